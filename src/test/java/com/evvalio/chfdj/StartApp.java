package com.evvalio.chfdj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.evvalio.chfdj.server.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The start command (see README): runs the app as a phone would, with Robolectric as its host. It
 * starts the API stand-in, creates the Application named in the manifest (Robolectric does), launches
 * the launcher activity, lets its start run and prints which screen shows and the texts on it.
 * With -Dtap=agree or -Dtap=cancel it then taps that button of the first-run privacy dialog and
 * prints where the app goes. Not a test: surefire runs it only when named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiServer server = Host.startServer();
        System.out.println("API stand-in: " + server.baseUrl());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        print(splash);
        Dialog dialog = Host.latestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + Host.texts(dialog.getWindow().getDecorView()));
            String tap = System.getProperty("tap", "");
            if (tap.isEmpty()) {
                return;
            }
            int id = "cancel".equals(tap) ? R.id.toupdate_cancel : R.id.toupdate_btn;
            System.out.println("tap: " + tap);
            dialog.getWindow().findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        }
        if (splash.isFinishing() && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null) {
            System.out.println("the app closed");
            return;
        }
        print(Host.launchNext());
        server.stop();
    }

    private static void print(Activity activity) {
        Host.idle();
        System.out.println("screen: " + activity.getClass().getSimpleName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        System.out.println("texts: " + Host.texts(activity.getWindow().getDecorView()));
    }
}
