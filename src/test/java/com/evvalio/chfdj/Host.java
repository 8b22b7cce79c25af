package com.evvalio.chfdj;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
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
            // Screens of earlier tests are never destroyed, so they would stay subscribed to the
            // app-wide EventBus and answer this test's events: each test gets a new one.
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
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

    /** The activity the app last asked the system to start, once the main looper has run. */
    public static Intent nextStarted() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** WeChat as the device would have it: the package is there (its signature is not WeChat's own). */
    public static void installWeChat() {
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new Signature[]{new Signature("3082")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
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

    /** The text of the screen's text view with this id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types the text into the screen's field with this id. */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The first shown text view under root whose text contains the given text. */
    public static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text as a user does: the text view itself, or the row or button holding it. */
    public static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** A tap, then the main looper runs (as between a user's taps). */
    public static void tap(View view) {
        view.performClick();
        idle();
    }

    /** A finger drag over the view, from y to y. */
    public static void drag(View view, float from, float to) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, from, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, 100,
                    from + (to - from) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, to, 0));
        idle();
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
