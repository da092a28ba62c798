// Stand-in for PictureSelector (com.luck.picture.lib): the selection mode, and the key under
// which a result intent carries the picked LocalMedia list (an ArrayList, as a Serializable extra).
package com.luck.picture.lib.config;

public final class PictureConfig {

    public static final int SINGLE = 1;

    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private PictureConfig() {
    }
}
