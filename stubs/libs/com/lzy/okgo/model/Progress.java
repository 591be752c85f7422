/*
 * Stand-in for OkGo's com.lzy.okgo.model.Progress (OkGo is served by no registry): how far a
 * download has come, as UntilHttp.HttpDown reports it to FileCallback.downloadProgress.
 */
package com.lzy.okgo.model;

public class Progress {
    /** Share done, 0..1; 0 while the total size is unknown. */
    public float fraction;

    public Progress(long currentSize, long totalSize) {
        fraction = totalSize > 0 ? (float) currentSize / totalSize : 0f;
    }
}
