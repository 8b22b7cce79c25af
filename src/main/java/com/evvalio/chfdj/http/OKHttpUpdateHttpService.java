/*
 * Serves the update library's download requests: download starts an asynchronous OkHttp GET,
 * streams the body into path/fileName on OkHttp's worker thread, and posts progress, success or
 * error through one main-thread Handler. onStart is called directly on the thread that calls
 * download. Only the last started call and its URL are kept, and cancelDownload acts on that call
 * alone.
 */
package com.evvalio.chfdj.http;

import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the new APK with OkHttp for the update dialog. Every callback runs on the main thread.
 */
public class OKHttpUpdateHttpService implements IUpdateHttpService {

    private OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Replaced by each download, so an earlier call can no longer be cancelled.
     */
    private Call downloadCall;
    private String downloadUrl;

    /**
     * GETs url into path/fileName, reporting progress as a 0..1 fraction of the body length.
     */
    @Override
    public void download(String url, final String path, final String fileName, final DownloadCallback callback) {
        callback.onStart();
        downloadUrl = url;
        downloadCall = client.newCall(new Request.Builder().url(url).build());
        downloadCall.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postError(callback, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                final File file = new File(path, fileName);
                try {
                    if (!response.isSuccessful()) {
                        // A non-2xx status becomes an IOException so it takes the same onError
                        // path, with the status code at the end of the message.
                        throw new IOException("下载失败：" + response.code());
                    }
                    ResponseBody body = response.body();
                    // contentLength is -1 when the server sends no length; then the total > 0
                    // check skips every progress post, and only onSuccess follows.
                    final long total = body.contentLength();
                    InputStream in = body.byteStream();
                    OutputStream out = new FileOutputStream(file);
                    try {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        int lastPercent = -1;
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            done += len;
                            // Posts only when the whole percent changes, so a download gets at
                            // most 101 progress posts. Example: with total 100,000,000 and
                            // 8192-byte reads, about 122 reads share each percent. done * 100 is a
                            // long, so it does not overflow.
                            if (total > 0 && (int) (done * 100 / total) != lastPercent) {
                                lastPercent = (int) (done * 100 / total);
                                // Copied into a final local so each posted Runnable keeps the
                                // value of its own read.
                                final float progress = done / (float) total;
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onProgress(progress, total);
                                    }
                                });
                            }
                        }
                    } finally {
                        // Runs on both success and a failed read or write; the IOException then
                        // reaches the catch below and onError.
                        out.close();
                        in.close();
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(file);
                        }
                    });
                } catch (IOException e) {
                    postError(callback, e);
                } finally {
                    // Closed on every path, including the non-2xx one.
                    response.close();
                }
            }
        });
    }

    @Override
    public void cancelDownload(String url) {
        // A cancelled OkHttp call ends in onFailure or a failed read, so the callback then gets
        // onError.
        if (downloadCall != null && url.equals(downloadUrl)) {
            downloadCall.cancel();
        }
    }

    private void postError(final DownloadCallback callback, final Throwable throwable) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(throwable);
            }
        });
    }
}
