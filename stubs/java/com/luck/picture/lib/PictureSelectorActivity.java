// Stand-in for PictureSelector (com.luck.picture.lib): the picking screen. It lists the image files
// under the device's Pictures and DCIM folders, newest first; a tap returns that one file as a
// LocalMedia (compressed to a JPEG in the cache folder first when compression is on and the file
// is over the minimum size) with RESULT_OK. Back returns RESULT_CANCELED.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PictureSelectorActivity extends Activity {

    static final String EXTRA_THEME = "theme";
    static final String EXTRA_GIF = "gif";
    static final String EXTRA_COMPRESS = "compress";
    static final String EXTRA_MINIMUM_COMPRESS_SIZE = "minimumCompressSize";

    private final List<File> mImages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        boolean gif = getIntent().getBooleanExtra(EXTRA_GIF, true);
        // This stub only walks the public Pictures and DCIM folders on disk, unlike
        // PictureSelector, which loads media through the MediaStore, so images stored elsewhere do
        // not appear here.
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), gif);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), gif);
        Collections.sort(mImages, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        List<String> names = new ArrayList<>();
        for (File file : mImages) {
            names.add(file.getName());
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(mImages.get(position));
            }
        });
        setContentView(listView);
        setResult(RESULT_CANCELED);
    }

    private void collect(File dir, boolean gif) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                collect(file, gif);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                    || name.endsWith(".webp") || name.endsWith(".bmp") || (gif && name.endsWith(".gif"))) {
                mImages.add(file);
            }
        }
    }

    private void pick(File file) {
        String compressPath = file.getAbsolutePath();
        if (getIntent().getBooleanExtra(EXTRA_COMPRESS, false)
                && file.length() > getIntent().getIntExtra(EXTRA_MINIMUM_COMPRESS_SIZE, 100) * 1024L) {
            compressPath = compress(file);
        }
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(new LocalMedia(file.getAbsolutePath(), compressPath));
        setResult(RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, result));
        finish();
    }

    /**
     * A JPEG copy at quality 80 in the cache folder; the file's own path when it can't be decoded
     * or written.
     */
    private String compress(File file) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            return file.getAbsolutePath();
        }
        File out = new File(getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            return out.getAbsolutePath();
        } catch (IOException e) {
            return file.getAbsolutePath();
        } finally {
            bitmap.recycle();
        }
    }
}
