package com.evvalio.chfdj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvalio.chfdj.http.Constant;
import com.evvalio.chfdj.server.ApiServer;
import com.evvalio.chfdj.utils.SPUtils;
import com.google.gson.JsonObject;
import com.tencent.bugly.crashreport.CrashReport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The host's part under Robolectric, shared by the start example and the tests: the API stand-in
 * started on a free port with the app pointed at it, the main looper driven, the next started
 * screen launched as the system would, and the texts a screen shows read out.
 */
public final class Host {

    private Host() {
    }

    /** Starts a fresh API stand-in and points the app's base URL at it. */
    public static ApiServer startServer() {
        ApiServer server;
        try {
            server = ApiServer.start(0);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("chfdj.api.url", server.baseUrl());
        Constant.setBaseUrl(false);
        // Bugly's crash reports, which the app starts once the privacy dialog is agreed to, go to
        // this machine too.
        CrashReport.setServerUrl(server.baseUrl() + "bugly");
        // Butter Knife turns taps back on by a main-looper post; a test that ended before it ran
        // would leave this test's taps ignored.
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return server;
    }

    /**
     * Signs a chef in as the SMS login does (LoginCodeActivity.loginResult): the token the stand-in
     * issues and what the screen saves. The app's start then routes by it.
     */
    public static void signInChef(ApiServer server, String phone) {
        JsonObject chef = server.state().chef(phone);
        int id = chef.get("id").getAsInt();
        boolean approved = chef.get("status").getAsInt() == 2;
        SPUtils.putString(RuntimeEnvironment.getApplication(), "token", server.state().newToken("chef", id));
        SPUtils.putString(RuntimeEnvironment.getApplication(), "phone", phone);
        SPUtils.put("login_type", 1);
        SPUtils.putBoolean("is_auth", approved);
        if (approved) {
            SPUtils.put("id", id);
        }
        SPUtils.putBoolean("isUserCheck", true);
    }

    /** Signs an agent or salesman account in as the password login does (LoginAgentActivity.loginResult). */
    public static void signInAgency(ApiServer server, String account) {
        JsonObject acc = server.state().find("accounts", "account", account);
        JsonObject agency = server.state().byId("agencies", acc.get("agency_id").getAsInt());
        int id = acc.get("id").getAsInt();
        SPUtils.putString(RuntimeEnvironment.getApplication(), "token", server.state().newToken("account", id));
        SPUtils.putString(RuntimeEnvironment.getApplication(), "phone", account);
        SPUtils.putString(RuntimeEnvironment.getApplication(), "sp_province", agency.get("province").getAsString());
        SPUtils.putString(RuntimeEnvironment.getApplication(), "sp_city", agency.get("city").getAsString());
        SPUtils.putString(RuntimeEnvironment.getApplication(), "sp_area", agency.get("area").getAsString());
        SPUtils.put("login_type", 2);
        SPUtils.put("manager_type", acc.get("type").getAsInt());
        SPUtils.put("id", id);
        SPUtils.putBoolean("isUserCheck", true);
    }

    /** Starts the app from its launcher screen and returns the screen its start routes to. */
    public static <T extends Activity> T startApp() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(800));
        return launchNext();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (and lets background calls finish) until the condition holds, at most 10 s. */
    public static void await(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10_000;
        try {
            while (true) {
                idle();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting");
                }
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Launches the activity that the app last asked the system to start, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launchNext() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity was started");
        }
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The texts of the shown text views under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) {
                out.add(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
