/*
 * Robolectric tests drive the salesman's home screen against a local API server that is started
 * before each test, stopped after it, and signed into with an agency account before the app opens.
 * The tests check the invited-chef list and its success and fail tabs, the top-right menu rows for
 * settings, feedback and customer service, and the share dialog's save, chooser and link paths.
 * The menu helper idles the main looper before and after opening the popup, so earlier clicks and
 * list updates have settled before a row is tapped.
 */
package com.evvalio.chfdj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evvalio.chfdj.activity.FeedbackActivity;
import com.evvalio.chfdj.activity.SettingActivity;
import com.evvalio.chfdj.activity.salesman.SalesmanActivity;
import com.evvalio.chfdj.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

/**
 * The salesman 李晓 (13900000002), who invited 刘强 (approved) and 赵强 (rejected).
 */
@RunWith(RobolectricTestRunner.class)
public class SalesmanTest {

    /**
     * Each test gets its own server: it is created in setUp and stopped in tearDown, so no test
     * sees another's data.
     */
    private ApiServer server;

    @Before
    public void setUp() {
        server = Host.startServer();
        // Signing in before any screen starts makes the app open straight on the salesman home.
        Host.signInAgency(server, "13900000002");
    }

    @After
    public void tearDown() {
        // Runs even when a test fails, so the server never outlives its test.
        server.stop();
    }

    /** The 邀请失败 tab chosen before the list arrives shows the refused chef once it does. */
    @Test
    public void failTabChosenBeforeTheListArrives() {
        SalesmanActivity home;
        // The fail tab is tapped while the list is still empty, so the test covers a tab choice
        // made before any data exists.
        synchronized (server.state()) { // the stand-in answers only after the tab is chosen
            home = Host.startApp();
            home.findViewById(R.id.tvTab2).performClick();
        }
        View root = home.getWindow().getDecorView();
        // The fail-tab count label carries the total, which can only appear once the list has
        // arrived.
        Host.await(() -> Host.texts(root).contains("邀请失败 (1)"));
        // Only the refused chef's three rows (name, phone, review time) may show, so the earlier
        // tab choice survived the data arriving.
        assertEquals(Arrays.asList("赵强", "13800000004", "审核时间：2026-12-05 09:30:00"),
                Host.texts(home.findViewById(R.id.rcv)));
    }

    @Test
    public void homeListsInvitedChefsAndMenu() {
        SalesmanActivity home = Host.startApp();
        View root = home.getWindow().getDecorView();
        RecyclerView list = home.findViewById(R.id.rcv);
        // The default tab is the success tab, so the approved chef's row must show up first.
        Host.await(() -> Host.texts(list).contains("厨师-刘强"));
        assertTrue(Host.texts(list).containsAll(Arrays.asList("13800000005", "入驻时间：2025-08-10 10:00:00")));
        assertTrue(Host.texts(root).containsAll(Arrays.asList("邀请成功 (1)", "邀请失败 (1)")));
        // The update check answers the app's own version: no prompt.
        long settled = System.currentTimeMillis() + 500;
        // Waits half a second of real time rather than looper time, so an asynchronous
        // update-check answer has a chance to arrive before the next assertion.
        Host.await(() -> System.currentTimeMillis() > settled);
        // A null latest dialog means no dialog at all has been shown during this test.
        assertNull(ShadowDialog.getLatestDialog());

        home.findViewById(R.id.tvTab2).performClick();
        // Idling lets the list rebind to the fail tab before its rows are read.
        Host.idle();
        assertEquals(Arrays.asList("赵强", "13800000004", "审核时间：2026-12-05 09:30:00"), Host.texts(list));

        menu(home, R.id.llSetting);
        // Each menu row must start its own screen; nextStarted takes that request off the queue so
        // the next row's check starts clean.
        assertEquals(SettingActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        menu(home, R.id.llFack);
        assertEquals(FeedbackActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        menu(home, R.id.llKefu);
        Dialog kefu = ShadowDialog.getLatestDialog();
        // The service dialog must show the phone number that the dial intent below uses.
        assertTrue(Host.texts(kefu.getWindow().getDecorView()).contains("13800000000"));
        kefu.findViewById(R.id.send_news_yes_three).performClick();
        Intent dial = Host.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL with a tel: URI only opens the dialer; nothing places a call.
        assertEquals("tel:13800000000", dial.getDataString());
    }

    /**
     * Native graphics make the shared poster really render, which gives the saved PNG real bytes
     * for the size check.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareInvitation() {
        Host.installWeChat();
        // With the write permission granted up front, saving goes straight ahead and no permission
        // request gets in the way.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SalesmanActivity home = Host.startApp();
        Host.await(() -> Host.texts(home.getWindow().getDecorView()).contains("邀请成功 (1)"));

        home.findViewById(R.id.imgDialog).performClick();
        Host.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_save).performClick();
        // Advances looper time by one second so the delayed save work and its toast can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast());
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).listFiles();
        // Exactly one non-empty PNG in DCIM proves that one tap saved one image.
        assertTrue(saved.length == 1 && saved[0].getName().endsWith(".png") && saved[0].length() > 0);

        home.findViewById(R.id.imgDialog).performClick();
        Host.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_weixin_friend).performClick();
        Host.await(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        Intent chooser = Host.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent, which must carry a PNG.
        assertEquals("image/png", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());

        home.findViewById(R.id.imgDialog).performClick();
        Host.idle();
        Dialog link = ShadowDialog.getLatestDialog();
        // Clearing the log first means that only entries written by the link tap can count.
        ShadowLog.clear();
        link.findViewById(R.id.ll_link).performClick();
        boolean sent = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // ORs over every entry, so any single sendReq line under the MicroMsg.SDK tag is
            // enough.
            sent |= item.tag.startsWith("MicroMsg.SDK") && item.msg.contains("sendReq");
        }
        assertTrue(sent);
        // The link option must also close its dialog.
        assertFalse(link.isShowing());
    }

    /** Opens the menu at the top right and taps one of its rows. */
    private static void menu(SalesmanActivity home, int row) {
        Host.idle();
        home.findViewById(R.id.imgMore).performClick();
        // Reads the row from the most recent popup window, which is the one imgMore just opened.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(row).performClick();
        Host.idle();
    }
}
