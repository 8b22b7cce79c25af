/*
 * Robolectric tests for settings, legal pages, logout, account deletion, password change,
 * feedback, customer service, About us, the agent page and the update flow, under chef, agent and
 * salesman sign-ins against a fresh local API server. The tests chain a few helpers. open drains
 * queued start requests, taps a view and launches whatever it started. tap first advances looper
 * time by 600 ms to clear the app's 500 ms repeat guard. button and assertDials press buttons on
 * the latest dialog. Results are read back from server.state() tables, files and settings to
 * confirm what the app sent, fetched or stored.
 */
package com.evvalio.chfdj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvalio.chfdj.activity.AboutOusActivity;
import com.evvalio.chfdj.activity.FeedbackActivity;
import com.evvalio.chfdj.activity.MainActivity;
import com.evvalio.chfdj.activity.SettingActivity;
import com.evvalio.chfdj.activity.TuiGaiActivity;
import com.evvalio.chfdj.activity.WebViewActivity;
import com.evvalio.chfdj.activity.YYzzActivity;
import com.evvalio.chfdj.activity.agent.AgentChangePwdActivity;
import com.evvalio.chfdj.activity.agent.AgentHomeActivity;
import com.evvalio.chfdj.activity.agent.LoginAgentActivity;
import com.evvalio.chfdj.activity.salesman.SalesmanActivity;
import com.evvalio.chfdj.http.Constant;
import com.evvalio.chfdj.server.ApiServer;
import com.evvalio.chfdj.utils.SPUtils;
import com.evvalio.chfdj.widget.ProgressWebView;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Settings, legal pages, account, feedback, service, about, agent page, update. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * One server per test, created in setUp and stopped in tearDown; tests read its state to see
     * what the app sent.
     */
    private ApiServer server;

    @Before
    public void setUp() {
        server = Host.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The chef's settings rows and each legal page they open. */
    @Test
    public void chefSettingsOpenTheLegalPages() {
        SettingActivity setting = chefSettings();
        // The chef's settings show the llTemp row and hide the password row; for the salesman it
        // is the other way round further down.
        assertEquals(View.VISIBLE, setting.findViewById(R.id.llTemp).getVisibility());
        assertEquals(View.GONE, setting.findViewById(R.id.llPwd).getVisibility());

        WebViewActivity page = open(setting, R.id.layout_xieyi);
        assertEquals("用户协议", title(page));
        // The loaded URL must be the base URL joined with the page's path, with nothing added.
        assertEquals(Constant.BASEURL + WebViewActivity.xieyi_url, loaded(page));
        page = open(setting, R.id.layout_yinsi);
        assertEquals(Constant.BASEURL + WebViewActivity.yinsi_url, loaded(page));
        // The server holding a file under each path shows that both URLs point at content it
        // actually serves.
        assertNotNull(server.state().files.get(WebViewActivity.xieyi_url));
        assertNotNull(server.state().files.get(WebViewActivity.yinsi_url));

        TuiGaiActivity tuiGai = open(setting, R.id.layout_xieyi2);
        ProgressWebView web = tuiGai.findViewById(R.id.progressWebView);
        // The refund page hands HTML to loadDataWithBaseURL instead of loading a URL, so the test
        // waits for that data and then checks its heading.
        Host.await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<h4>退改协议</h4>"));

        YYzzActivity yyzz = open(setting, R.id.rl_yyzz);
        assertEquals("营业执照", title(yyzz));
        // The licence screen must point at an image the server has.
        assertNotNull(server.state().files.get(YYzzActivity.yyzz_img));
    }

    /** Log out from the chef's and the salesman's settings, each to its side's login screen. */
    @Test
    public void logOutReturnsToEachSidesLogin() {
        SettingActivity setting = chefSettings();
        tap(setting, R.id.layout_out);
        button(R.id.send_news_yes_three);
        // Confirming logout must lead to the chef's selection screen, clear the stored token and
        // close settings.
        assertEquals(SelLoginActivity.class, Host.launchNext().getClass());
        assertNull(SPUtils.getString(RuntimeEnvironment.getApplication(), "token", null));
        assertTrue(setting.isFinishing());

        // Signing in again within the same test switches to the salesman account without a new
        // server.
        Host.signInAgency(server, "13900000002");
        SalesmanActivity salesman = Host.startApp();
        setting = fromMenu(salesman, R.id.llSetting);
        assertEquals(View.VISIBLE, setting.findViewById(R.id.llPwd).getVisibility());
        assertEquals(View.GONE, setting.findViewById(R.id.llTemp).getVisibility());
        tap(setting, R.id.layout_out);
        button(R.id.send_news_yes_three);
        LoginAgentActivity login = Host.launchNext();
        // The agent login is told through isToLogin that it came from logout, and the salesman
        // home, not only settings, must close.
        assertTrue(login.getIntent().getBooleanExtra("isToLogin", false));
        assertTrue(salesman.isFinishing());
    }

    /** The warning's 意见反馈 opens feedback; confirming deletes the chef, whose phone then can't sign in. */
    @Test
    public void deletedAccountCannotSignInAgain() {
        SettingActivity setting = chefSettings();
        tap(setting, R.id.layout_exit);
        assertTrue(Host.texts(Host.latestDialog().getWindow().getDecorView()).contains("温馨提示"));
        // On this warning the no-button opens feedback instead of simply cancelling.
        button(R.id.send_news_no_three);
        assertEquals(FeedbackActivity.class, Host.launchNext().getClass());

        tap(setting, R.id.layout_exit);
        button(R.id.send_news_yes_three);
        // Deletion waits for the server's answer, so the next screen is started asynchronously and
        // is polled for.
        Host.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        SelLoginActivity sel = Host.launchNext();
        // The chef's record is gone from the server, which is what makes the sign-in below fail.
        assertNull(server.state().chef("13800000001"));

        tap(sel, R.id.img_check);
        tap(sel, R.id.tvLoginCode);
        Activity login = Host.launchNext();
        Host.type(login, R.id.et_login_user, "13800000001");
        tap(login, R.id.tv_login_validation_code);
        // The code is read back from the server's state, because the SMS is never actually sent.
        Host.await(() -> server.state().smsCode("13800000001") != null);
        Host.type(login, R.id.et_login_password, server.state().smsCode("13800000001"));
        tap(login, R.id.img_check);
        tap(login, R.id.tv_login);
        // The refusal arrives only as a toast, and the login screen must stay open.
        Host.await(() -> "该账号已注销".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
    }

    /** The agent changes the password; the old one is then refused and the new one signs in. */
    @Test
    public void changedPasswordSignsIn() {
        Host.signInAgency(server, "13900000001");
        AgentHomeActivity home = Host.startApp();
        SettingActivity setting = open(home, R.id.llSetting);
        AgentChangePwdActivity pwd = open(setting, R.id.layout_pwd);
        Host.type(pwd, R.id.et_pwd1, "abc12345");
        Host.type(pwd, R.id.et_pwd2, "abc12345");
        tap(pwd, R.id.tv_commit);
        // The change screen closes only after the server accepts the new password.
        Host.await(pwd::isFinishing);
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());

        tap(setting, R.id.layout_out);
        button(R.id.send_news_yes_three);
        LoginAgentActivity login = Host.launchNext();
        Host.type(login, R.id.et_login_user, "13900000001");
        // The password from before the change, the same seeded value that
        // passwordChecksShowTheirMessages finds unchanged, must now be refused.
        Host.type(login, R.id.et_login_password, "123456");
        tap(login, R.id.img_check);
        tap(login, R.id.tv_login);
        Host.await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        Host.type(login, R.id.et_login_password, "abc12345");
        tap(login, R.id.tv_login);
        Host.await(login::isFinishing);
        // The new password opens the agent home again.
        assertEquals(AgentHomeActivity.class, Host.launchNext().getClass());
    }

    /** The password change's checks, in the order the screen makes them. */
    @Test
    public void passwordChecksShowTheirMessages() {
        Host.signInAgency(server, "13900000002");
        SettingActivity setting = fromMenu(Host.startApp(), R.id.llSetting);
        AgentChangePwdActivity pwd = open(setting, R.id.layout_pwd);
        // Each row holds the new password, its confirmation and the expected toast: empty; 5
        // characters, below 6; 21 characters, above 20; no confirmation; a confirmation that does
        // not match.
        String[][] cases = {{"", "", "请输入新密码"}, {"abc12", "", "请输入新密码（6-20位数字或字母）"},
                {"abcdefghij12345678901", "", "请输入新密码（6-20位数字或字母）"}, {"abc123", "", "请确认新密码"},
                {"abc123", "abc124", "两次密码输入不一致"}};
        for (String[] c : cases) {
            // Both fields are retyped each round so that nothing is left over from the case
            // before.
            Host.type(pwd, R.id.et_pwd1, c[0]);
            Host.type(pwd, R.id.et_pwd2, c[1]);
            tap(pwd, R.id.tv_commit);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // Every case failed in the app, so the stored password is still the seeded one.
        assertEquals("123456", server.state().find("accounts", "account", "13900000002").get("password").getAsString());
    }

    /** Empty feedback is refused; the chef's with two pictures (a third deleted) and the salesman's are kept by login type; offline it says so. */
    @Test
    public void feedbackIsKeptByLoginType() throws Exception {
        MainActivity main = chefHome();
        FeedbackActivity feedback = open(main, R.id.llFaceBack);
        tap(feedback, R.id.tv_commit);
        // Empty content is refused locally, before any request.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        Host.type(feedback, R.id.et_input, "接单提醒声音太小");
        // With read access granted the picker opens straight away instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(feedback, R.id.ll_complaint_suggest_pictures);
        Host.latestDialog().findViewById(R.id.pop_tv_photo).performClick();
        Intent picker = shadowOf(feedback).getNextStartedActivityForResult().intent;
        assertNotNull(picker);
        List<LocalMedia> picked = new ArrayList<>();
        // Builds three picked media whose compressed paths point at tiny files in the cache,
        // delivered as the picker's result.
        for (int n = 1; n <= 3; n++) {
            LocalMedia media = new LocalMedia();
            media.setCompressPath(picture("fb" + n + ".jpg").getPath());
            picked.add(media);
        }
        shadowOf(feedback).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        RecyclerView grid = feedback.findViewById(R.id.recycler);
        Host.idle();
        // Deleting the second tile leaves two of the nine allowed pictures, which the counter must
        // show.
        Host.tap(grid.getChildAt(1).findViewById(R.id.iv_del));
        assertEquals("（上传 2/9）", ((TextView) feedback.findViewById(R.id.attribute2)).getText().toString());
        tap(feedback, R.id.tv_commit);
        Host.await(feedback::isFinishing);
        JsonObject kept = server.state().table("feedback").get(0);
        // The chef's feedback is stored under the chef's id, and only the two remaining images go
        // up.
        assertEquals("chef:1", kept.get("from").getAsString());
        assertEquals("接单提醒声音太小", kept.get("content").getAsString());
        assertEquals(2, kept.getAsJsonArray("images").size());

        Host.signInAgency(server, "13900000002");
        feedback = fromMenu(Host.startApp(), R.id.llFack);
        Host.type(feedback, R.id.et_input, "希望增加邀请统计");
        tap(feedback, R.id.tv_commit);
        Host.await(feedback::isFinishing);
        // Salesman feedback is keyed by the account's id from the accounts table, prefixed with
        // account:.
        assertEquals("account:" + server.state().find("accounts", "account", "13900000002").get("id").getAsString(),
                server.state().table("feedback").get(1).get("from").getAsString());

        // without the network the progress dialog goes and the screen says so
        feedback = fromMenu(Host.startApp(), R.id.llFack);
        // Stopping the server mid-test makes the next submit fail at the network level.
        server.stop();
        Host.type(feedback, R.id.et_input, "离线反馈");
        tap(feedback, R.id.tv_commit);
        Host.await(() -> "网络错误，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the progress dialog is dismissed and the screen stays open so the text
        // is not lost.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(feedback.isFinishing());
    }

    /** Each side's customer-service dialog opens the dialer with its number. */
    @Test
    public void customerServiceOpensTheDialer() {
        MainActivity main = chefHome();
        tap(main, R.id.llService);
        // The chef's number comes from a string resource, the agent's and the salesman's from
        // their account data.
        assertDials(RuntimeEnvironment.getApplication().getString(R.string.kefu_phone));

        Host.signInAgency(server, "13900000001");
        tap(Host.startApp(), R.id.llKefu);
        assertDials("12345678900");

        Host.signInAgency(server, "13900000002");
        SalesmanActivity salesman = Host.startApp();
        tap(salesman, R.id.imgMore);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.llKefu).performClick();
        assertDials("13800000000");
    }

    /** Nothing in the app opens About us; started by name it shows the version and its rows work. */
    @Test
    public void aboutUsStartedByName() {
        // Started directly because no screen in the app leads to it; setup runs it through create,
        // start and resume.
        AboutOusActivity about = Robolectric.buildActivity(AboutOusActivity.class).setup().get();
        assertEquals("关于我们", title(about));
        assertTrue(Host.texts(about.findViewById(android.R.id.content)).contains("当前版本号：1.0.0"));
        assertEquals("营业执照", title(open(about, R.id.rl_yyzz)));
        assertEquals("用户协议", title(open(about, R.id.layout_xieyi)));
        tap(about, R.id.layout_kefu);
        // The About page's service row dials a number of its own.
        assertDials("400-000-0000");
    }

    /** The 加盟代理 page from the agent login screen and from the chef centre. */
    @Test
    public void agentPageFromLoginAndCentre() {
        // The flag is stored before the app starts, so the selection screen opens with it already
        // set.
        SPUtils.putBoolean("isUserCheck", true);
        SelLoginActivity sel = Host.startApp();
        tap(sel, R.id.tvBtm);
        LoginAgentActivity login = Host.launchNext();
        WebViewActivity page = open(login, R.id.rlAgentAdd);
        assertEquals("加盟代理", title(page));
        assertEquals(Constant.BASEURL + WebViewActivity.agent_url, loaded(page));
        assertNotNull(server.state().files.get(WebViewActivity.agent_url));

        MainActivity main = chefHome();
        // The agent row on the chef home becomes visible only once the home has its data, so the
        // test waits for it.
        Host.await(() -> main.findViewById(R.id.llInJio).getVisibility() == View.VISIBLE);
        assertEquals("加盟代理", title(open(main, R.id.llInJio)));
    }

    /**
     * The same version shows nothing; a newer forced one shows the update dialog without cancel, asks
     * for storage, downloads the APK from the stand-in with progress and hands it to the installer; the
     * progress dialog's 取消 stops a download.
     */
    @Test
    public void newerVersionDownloadsAndInstalls() {
        Host.signInAgency(server, "13900000002");
        SalesmanActivity salesman = Host.startApp();
        // Waiting for the tab label means the salesman home has loaded before it is checked for an
        // update prompt.
        Host.await(() -> ((TextView) salesman.findViewById(R.id.tvTab1)).getText().toString().startsWith("邀请成功 ("));
        Host.idle();
        // The server reports the same version as the app here, so no update dialog may show.
        assertNull(updateDialog());

        // Changing the server's version config means the next app start sees a newer, forced
        // update.
        JsonObject version = server.state().conf("version");
        version.addProperty("version", "2");
        version.addProperty("is_forced", 1);
        AgentHomeActivity home = agentHome();
        Dialog update = updateDialog();
        assertTrue(Host.texts(update.getWindow().getDecorView()).contains(version.get("content").getAsString()));
        // A forced update hides the cancel button.
        assertEquals(View.GONE, update.findViewById(R.id.send_news_no_three).getVisibility());
        update.findViewById(R.id.send_news_yes_three).performClick();

        // A further dialog's confirm is what leads to the storage permission request checked next.
        button(R.id.send_news_yes_three);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        drain();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric does not deliver the permission result on its own, so the test grants the
        // permission and calls the activity's callback itself.
        home.onRequestPermissionsResult(1730, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Dialog progress = Host.latestDialog();
        // The progress dialog is recognised by its progress text view.
        assertNotNull(progress.findViewById(R.id.tv_updata_progress));
        Host.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(home.getExternalFilesDir(null), "new_app/new_app.apk");
        // The installer is handed a file as long as the APK the server holds, so the whole
        // download was written.
        assertEquals(server.state().files.get("download/app.apk").length, apk.length());
        assertFalse(progress.isShowing());

        // With is_forced set to 2 the dialog keeps its cancel button, and the download can be
        // stopped from the progress dialog.
        version.addProperty("is_forced", 2);
        agentHome();
        update = updateDialog();
        assertEquals(View.VISIBLE, update.findViewById(R.id.send_news_no_three).getVisibility());
        update.findViewById(R.id.send_news_yes_three).performClick();
        progress = Host.latestDialog();
        progress.findViewById(R.id.tv_cancel).performClick();
        Host.idle();
        // Cancelling closes the progress dialog.
        assertFalse(progress.isShowing());
    }

    private MainActivity chefHome() {
        Host.signInChef(server, "13800000001");
        MainActivity main = Host.startApp();
        Host.idle();
        // Drains the screens the chef home started on its own, so a later launchNext gets the
        // screen a tap opened.
        drain();
        return main;
    }

    private SettingActivity chefSettings() {
        return open(chefHome(), R.id.llSetting);
    }

    /** Taps an item of the salesman's 更多 menu and opens the screen it starts. */
    private <T extends Activity> T fromMenu(SalesmanActivity salesman, int item) {
        // Clears earlier start requests so that launchNext returns the screen the menu row opens.
        drain();
        tap(salesman, R.id.imgMore);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
        return Host.launchNext();
    }

    /** Taps a view and opens the screen it starts. */
    private static <T extends Activity> T open(Activity from, int id) {
        drain();
        tap(from, id);
        return Host.launchNext();
    }

    /** Taps a view as a user does, a moment after the last tap (the app ignores a screen opened twice in 500 ms). */
    private static void tap(Activity a, int id) {
        // 600 ms of looper time is more than the 500 ms window in which the app ignores a repeat
        // start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        a.findViewById(id).performClick();
        Host.idle();
    }

    private static void drain() {
        // The empty loop only takes each queued start request until none is left.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens started earlier are not the ones under test
        }
    }

    private static void button(int id) {
        Host.latestDialog().findViewById(id).performClick();
        Host.idle();
    }

    private static void assertDials(String number) {
        drain();
        // Drains first, so the next started activity must be the dial intent from this button.
        Host.latestDialog().findViewById(R.id.send_news_yes_three).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + number, dial.getDataString());
    }

    /** Starts the app as the agent and waits for its update dialog. */
    private AgentHomeActivity agentHome() {
        Host.signInAgency(server, "13900000001");
        AgentHomeActivity home = Host.startApp();
        // Returns only once the update dialog has shown, so callers can read it at once.
        Host.await(() -> updateDialog() != null);
        return home;
    }

    private static Dialog updateDialog() {
        // Looks through every dialog shown so far and returns the first still-showing one whose
        // texts include the new-version title, or null when none does.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && Host.texts(d.getWindow().getDecorView()).contains("发现新版本")) {
                return d;
            }
        }
        return null;
    }

    private static String loaded(Activity page) {
        // Reads the last URL handed to the page's WebView.
        return shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_page_name)).getText().toString();
    }

    /**
     * Writes a small file of four fixed bytes into the cache so the app has something to upload.
     */
    private static File picture(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        return f;
    }
}
