// Stand-in for OkGo (com.lzy.okgo): how far a download has got, in bytes (totalSize is -1 while
// the server gives no length).
package com.lzy.okgo.model;

public class Progress {
    public long totalSize;
    public long currentSize;
}
