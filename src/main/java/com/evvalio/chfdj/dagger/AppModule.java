package com.evvalio.chfdj.dagger;

import android.text.TextUtils;

import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.event.MessageEvent;
import com.evvalio.chfdj.http.APIService;
import com.evvalio.chfdj.http.Constant;
import com.evvalio.chfdj.utils.SPUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @desc 全局Module: builds the Retrofit APIService every request goes through.
 */
@Module
public class AppModule {

    private BaseApplication application;

    public AppModule(BaseApplication application) {
        this.application = application;
    }

    /**
     * Runs on first use, after BaseApplication has called Constant.setBaseUrl, so BASEURL is read
     * here and not in the constructor.
     */
    @Provides
    @Singleton
    public APIService provideAPIService() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // The token saved at login goes out as the "token" header of every request.
                        Request request = chain.request();
                        String token = (String) SPUtils.get("token", "");
                        if (!TextUtils.isEmpty(token)) {
                            request = request.newBuilder().header("token", token).build();
                        }
                        Response response = chain.proceed(request);
                        // A body code of 401 means the server refused the token: BaseActivity turns
                        // this event into the re-login dialog. peekBody leaves the body for Retrofit.
                        try {
                            JSONObject json = new JSONObject(response.peekBody(Long.MAX_VALUE).string());
                            if (json.optInt("code") == 401) {
                                EventBus.getDefault().post(new MessageEvent("restart_app", json.optString("msg")));
                            }
                        } catch (JSONException e) {
                            // Not a JSON envelope; Retrofit reports it.
                        }
                        return response;
                    }
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(Constant.BASEURL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(APIService.class);
    }
}
