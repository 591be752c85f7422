/*
 * Stand-in for OkGo's com.lzy.okgo.callback.FileCallback (OkGo is served by no registry).
 * A callback type only: it names where the downloaded file goes and receives the outcome;
 * the download itself is UntilHttp.HttpDown's, on OkHttp, which writes to getFile() and calls
 * downloadProgress, then onSuccess or onError.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;

public abstract class FileCallback {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    /** The file the download is saved as: destFileName inside destFileDir. */
    public File getFile() {
        return new File(destFileDir, destFileName);
    }

    /** The file is complete; response.body() is it. */
    public abstract void onSuccess(Response<File> response);

    /** The download failed; response.body() is null. */
    public void onError(Response<File> response) {
    }

    /** Called as bytes arrive. */
    public void downloadProgress(Progress progress) {
    }
}
