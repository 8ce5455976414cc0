// Stand-in for the video editing SDK's download listener. Every call comes on the main thread.
package com.rd.downfile.utils;

public interface IDownListener {

    /**
     * error is -1 when the server couldn't be reached, else the HTTP status (or 0 for a write failure).
     */
    void onFailed(long taskId, int error);

    void Canceled(long taskId);

    /**
     * progress in percent.
     */
    void onProgress(long taskId, int progress);

    void Finished(long taskId, String destPath);
}
