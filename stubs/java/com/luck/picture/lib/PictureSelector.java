// Stand-in for PictureSelector (com.luck.picture.lib): the entry of the picker. create(activity)
// .openGallery(...) starts the builder; forResult(requestCode) opens PictureSelectorActivity, which
// lists the images on the device and returns the one the user taps; obtainMultipleResult reads the
// picked files back in onActivityResult.
// A test hands in a picked file by answering that request itself, e.g.
//   Intent data = new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION,
//           new ArrayList<>(Collections.singletonList(new LocalMedia(path, path))));
//   shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, data);
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private final Activity mActivity;

    private PictureSelector(Activity activity) {
        mActivity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * @param mimeType {@link com.luck.picture.lib.config.PictureMimeType#ofImage()}
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(mActivity);
    }

    /**
     * The files picked, from a result intent; empty when it carries none.
     */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        Serializable list = data == null ? null : data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        return list == null ? new ArrayList<LocalMedia>() : (List<LocalMedia>) list;
    }
}
