// Stand-in for OkGo (com.lzy.okgo): a callback that saves the response body to a file in the
// app's download folder (named after the URL's last path segment) and reports downloadProgress on
// the main thread as bytes arrive.
package com.lzy.okgo.callback;

import android.content.Context;
import android.os.Environment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {

    @Override
    public File convertResponse(Response response) throws Throwable {
        Context context = OkGo.getInstance().getContext();
        File folder = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (folder == null) {
            folder = context.getFilesDir();
        }
        folder.mkdirs();
        // The file is named only from the URL's last path segment, or "download" when that segment
        // is empty; OkGo's FileCallback looks at a Content-Disposition header first.
        List<String> segments = response.request().url().pathSegments();
        String name = segments.get(segments.size() - 1);
        File file = new File(folder, name.isEmpty() ? "download" : name);
        ResponseBody body = response.body();
        final Progress progress = new Progress();
        progress.totalSize = body.contentLength();
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                progress.currentSize += n;
                final Progress snapshot = new Progress();
                snapshot.totalSize = progress.totalSize;
                snapshot.currentSize = progress.currentSize;
                OkGo.getInstance().getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        downloadProgress(snapshot);
                    }
                });
            }
        }
        response.close();
        return file;
    }
}
