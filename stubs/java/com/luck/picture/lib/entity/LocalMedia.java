// Stand-in for PictureSelector (com.luck.picture.lib): one picked file, its path and the path of
// its compressed copy (the same path when it wasn't compressed).
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {

    private final String path;
    private final String compressPath;

    public LocalMedia(String path, String compressPath) {
        this.path = path;
        this.compressPath = compressPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
