package com.evvalio.chfdj.http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.evvalio.chfdj.utils.SPUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Multipart uploads outside Retrofit. Results come back on the main thread.
 */
public class OkHttp3Util {

    private static OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    public interface MyCallback {
        /**
         * url is the request URL, code the HTTP status (-1 when the request failed) and response
         * the body text (or the failure message).
         */
        void onRequestComplete(String url, int code, String response);
    }

    /**
     * POSTs params as text parts and every file as a part named fileKey ("file" when empty), with
     * the saved token header. type is the request kind; 1 (upload) is the only one used.
     */
    public static void upLoadFiles(int type, final String url, Map<String, String> params, String fileKey,
                                   List<File> files, final MyCallback callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
        String key = TextUtils.isEmpty(fileKey) ? "file" : fileKey;
        for (File file : files) {
            builder.addFormDataPart(key, file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        Request.Builder request = new Request.Builder().url(url).post(builder.build());
        String token = (String) SPUtils.get("token", "");
        if (!TextUtils.isEmpty(token)) {
            request.header("token", token);
        }
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, url, -1, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    deliver(callback, url, response.code(), response.body().string());
                } catch (IOException e) {
                    deliver(callback, url, -1, e.getMessage());
                }
            }
        });
    }

    private static void deliver(final MyCallback callback, final String url, final int code, final String response) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onRequestComplete(url, code, response);
            }
        });
    }
}
