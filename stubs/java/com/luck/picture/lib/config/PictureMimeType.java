// Stand-in for PictureSelector (com.luck.picture.lib): the kinds of media to pick, and the photo
// format. The stand-in picks images only.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static final String PNG = ".png";

    public static int ofImage() {
        return 1;
    }

    private PictureMimeType() {
    }
}
