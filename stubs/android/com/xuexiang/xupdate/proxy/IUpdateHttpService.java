package com.xuexiang.xupdate.proxy;

import java.io.File;

/**
 * Stand-in for XUpdate's network interface (not served): the members the app's
 * OKHttpUpdateHttpService implements and BaseUpAppVersionActivity calls.
 */
public interface IUpdateHttpService {

    void download(String url, String path, String fileName, DownloadCallback callback);

    void cancelDownload(String url);

    interface DownloadCallback {

        void onStart();

        /** progress runs from 0 to 1; total is the length in bytes. */
        void onProgress(float progress, long total);

        void onSuccess(File file);

        void onError(Throwable throwable);
    }
}
