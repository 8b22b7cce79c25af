/*
 * Drives the sign-in screens end to end under Robolectric against the API server that Host starts
 * fresh for each test. It covers the agreement pages, SMS-code login, WeChat login for a bound and
 * an unbound user, password login for agent and salesman accounts, and the return to the login
 * screen when the server refuses a saved token. Each flow taps real views, runs the main looper,
 * and waits with Host.await for replies from background calls. It then launches the screen the app
 * asked for and checks the saved login against the server's token table through assertSignedIn.
 */
package com.evvalio.chfdj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.evvalio.chfdj.activity.BandPhoneActivity;
import com.evvalio.chfdj.activity.ChefSettleStpe1Activity;
import com.evvalio.chfdj.activity.LoginCodeActivity;
import com.evvalio.chfdj.activity.MainActivity;
import com.evvalio.chfdj.activity.WebViewActivity;
import com.evvalio.chfdj.activity.agent.AgentHomeActivity;
import com.evvalio.chfdj.activity.agent.LoginAgentActivity;
import com.evvalio.chfdj.activity.salesman.SalesmanActivity;
import com.evvalio.chfdj.server.ApiServer;
import com.evvalio.chfdj.utils.SPUtils;
import com.evvalio.chfdj.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Scanner;

/** Signing in (the start's routing is RouteTest): from the login screen the app's start opens, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * The toast shown whenever a login is tried before the agreement box is ticked, on any of the
     * login screens tested here.
     */
    private static final String AGREE = "请认真阅读并勾选《用户协议》和《隐私政策》后登陆";

    private ApiServer server;

    @Before
    public void setUp() {
        server = Host.startServer();
        // Set before the app starts, as both Host sign-in helpers also do.
        SPUtils.putBoolean("isUserCheck", true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void agreementAndPrivacyPagesOpen() throws Exception {
        TextView links = Host.<SelLoginActivity>startApp().findViewById(R.id.tv_agreement);
        String[][] pages = {{"用户协议", "h5/agreement.html", "用户协议"}, {"隐私条款", "h5/privacy.html", "隐私政策"}};
        for (String[] page : pages) {
            // Finds the link text in the agreement line, and the next step takes the clickable
            // span covering its first character; for the privacy link, the title checked on the
            // page (page[0]) differs from the link text (page[2]).
            int at = links.getText().toString().indexOf(page[2]);
            ((Spanned) links.getText()).getSpans(at, at + 1, ClickableSpan.class)[0].onClick(links);
            WebViewActivity web = Host.launchNext();
            assertEquals(page[0], ((TextView) web.findViewById(R.id.tv_page_name)).getText().toString());
            String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
            assertEquals(server.baseUrl() + page[1], url);
            // Fetches the page from the server itself to check that it serves the heading; the
            // Scanner's \A delimiter reads the whole stream as one token.
            try (InputStream in = new URL(url).openStream()) {
                assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("<h3>" + page[2] + "</h3>"));
            }
            web.onBackPressed();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    @Test
    public void smsCodeLoginOpensTheChefHome() {
        SelLoginActivity sel = Host.startApp();
        // The agreement box must be ticked first; smsCodeLoginChecks shows that the tap is refused
        // otherwise.
        tap(sel, R.id.img_check);
        tap(sel, R.id.tvLoginCode);
        LoginCodeActivity login = Host.launchNext();
        Host.type(login, R.id.et_login_user, "13800000001");
        assertEquals("获取验证码成功", tapForToast(login, R.id.tv_login_validation_code));
        // The code requested above is read from the server's state, so it is the one just issued
        // for this number.
        Host.type(login, R.id.et_login_password, server.state().smsCode("13800000001"));
        tap(login, R.id.img_check);
        tap(login, R.id.tv_login);
        // The login reply arrives through a background call, so the looper runs until the login
        // screen finishes.
        Host.await(login::isFinishing);
        assertEquals(MainActivity.class, Host.launchNext().getClass());
        assertTrue(sel.isFinishing());
        // The server records the token as chef:1, the id it holds for this phone, and login_type 1
        // marks a chef.
        assertSignedIn("13800000001", "chef:1", 1);
    }

    @Test
    public void smsCodeLoginChecks() {
        SelLoginActivity sel = Host.startApp();
        assertEquals(AGREE, tapForToast(sel, R.id.tvLoginCode));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        tap(sel, R.id.img_check);
        tap(sel, R.id.tvLoginCode);
        LoginCodeActivity login = Host.launchNext();
        assertEquals("请输入正确的手机号", tapForToast(login, R.id.tv_login_validation_code));
        Host.type(login, R.id.et_login_user, "1380000000");
        assertEquals("请输入正确的手机号", tapForToast(login, R.id.tv_login_validation_code));
        Host.type(login, R.id.et_login_password, "123456");
        // The login button checks the phone number before anything else, even with a code entered.
        assertEquals("请输入正确的手机号", tapForToast(login, R.id.tv_login));
        Host.type(login, R.id.et_login_user, "13800000001");
        Host.type(login, R.id.et_login_password, "");
        // An empty code keeps the login button off (a code field takes digits only).
        assertFalse(login.findViewById(R.id.tv_login).isEnabled());
        Host.type(login, R.id.et_login_password, "123456");
        // The login screen has its own agreement box, still unticked even though the selection
        // screen's box was ticked.
        assertEquals(AGREE, tapForToast(login, R.id.tv_login));
        tap(login, R.id.img_check);
        // 123456 was never issued for this number, so the server's refusal comes back as a toast,
        // the screen stays open and no token is saved.
        assertEquals("验证码错误", tapForToast(login, R.id.tv_login));
        assertFalse(login.isFinishing());
        assertEquals("", SPUtils.getString(login, "token", ""));
    }

    @Test
    public void weChatLoginOfABoundChefOpensTheChefHome() {
        // The server answers this WeChat code with the chef already bound to 13800000001.
        SelLoginActivity sel = weChatAnswers(Host.startApp(), "wx-code-chef1");
        Host.await(sel::isFinishing);
        assertEquals(MainActivity.class, Host.launchNext().getClass());
        assertSignedIn("13800000001", "chef:1", 1);
    }

    @Test
    public void weChatLoginOfflineSaysSo() {
        SelLoginActivity sel = Host.startApp();
        // Stopped after the start, so only the WeChat code exchange meets a dead server.
        server.stop();
        weChatAnswers(sel, "wx-code-chef1");
        Host.await(() -> "网络错误，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(sel.isFinishing());
    }

    @Test
    public void weChatLoginWithoutAPhoneBindsOne() {
        // The bound chef must end with login_type 1, so this earlier agent value has to be
        // overwritten.
        SPUtils.put("login_type", 2); // an agent was signed in on this phone before
        SelLoginActivity sel = weChatAnswers(Host.startApp(), "wx-code-new");
        // This code has no bound phone, so the app shows its success toast and then opens the
        // phone binding screen.
        Host.await(() -> "授权成功".equals(ShadowToast.getTextOfLatestToast()));
        BandPhoneActivity bind = Host.launchNext();
        Host.type(bind, R.id.et_phone, "13800000009");
        assertEquals("验证码发送成功！", tapForToast(bind, R.id.tvGetCode));
        Host.type(bind, R.id.et_code, server.state().smsCode("13800000009"));
        tap(bind, R.id.img_check);
        tap(bind, R.id.btn_band);
        Host.await(bind::isFinishing);
        // A newly bound chef is sent to the first settle step rather than to the chef home.
        assertEquals(ChefSettleStpe1Activity.class, Host.launchNext().getClass());
        assertTrue(sel.isFinishing());
        // The server creates the chef on binding, so its id is read back rather than assumed.
        String chef = "chef:" + server.state().chef("13800000009").get("id").getAsInt();
        assertSignedIn("13800000009", chef, 1); // the next start routes a chef
        // The screen's bandId extra is the openid the server stored for the new chef, which ties
        // the phone to the WeChat account.
        assertEquals(bind.getIntent().getStringExtra("bandId"),
                server.state().chef("13800000009").get("openid").getAsString());
    }

    @Test
    public void passwordLoginOpensTheAgentAndSalesmanHomes() {
        // login_type: 2 from the login, which the salesman's home turns into 3
        Object[][] accounts = {{"13900000001", AgentHomeActivity.class, 2}, {"13900000002", SalesmanActivity.class, 3}};
        // Empty on the first pass; after that it holds the account signed in on the pass before,
        // which the login screen fills in.
        String last = "";
        for (Object[] account : accounts) {
            // Dropping the token makes the next start route to the login screen instead of the
            // previous account's home.
            SPUtils.remove("token"); // signed out
            LoginAgentActivity login = openAgentLogin();
            assertEquals(last, Host.text(login, R.id.et_login_user)); // the last account is filled in
            last = (String) account[0];
            Host.type(login, R.id.et_login_user, (String) account[0]);
            Host.type(login, R.id.et_login_password, "123456");
            tap(login, R.id.img_check);
            tap(login, R.id.tv_login);
            Host.await(login::isFinishing);
            assertEquals(account[1], Host.launchNext().getClass());
            // Tokens map to account:<id>, with the id taken from the server's accounts table.
            String id = server.state().find("accounts", "account", (String) account[0]).get("id").getAsString();
            assertSignedIn((String) account[0], "account:" + id, (Integer) account[2]);
        }
    }

    @Test
    public void passwordLoginChecks() {
        LoginAgentActivity login = openAgentLogin();
        assertFalse(login.findViewById(R.id.tv_login).isEnabled());
        Host.type(login, R.id.et_login_user, "139000");
        Host.type(login, R.id.et_login_password, "123456");
        assertEquals("请输入正确的手机号", tapForToast(login, R.id.tv_login));
        Host.type(login, R.id.et_login_user, "13900000001");
        Host.type(login, R.id.et_login_password, "   ");
        assertEquals("请先输入密码", tapForToast(login, R.id.tv_login));
        Host.type(login, R.id.et_login_password, "654321");
        // The agreement is checked after both fields and before the password reaches the server.
        assertEquals(AGREE, tapForToast(login, R.id.tv_login));
        tap(login, R.id.img_check);
        assertEquals("账号或密码错误", tapForToast(login, R.id.tv_login));
        assertFalse(login.isFinishing());
    }

    @Test
    public void refusedTokenLeadsBackToTheLoginScreen() {
        Host.signInAgency(server, "13900000002");
        server.state().tokens.clear(); // the session ended on the server
        // The start routes by the saved login to the salesman home, and the refusal only surfaces
        // later, which is why the next step waits for it.
        SalesmanActivity home = Host.startApp();
        // Another dialog may be the latest one at first, so the wait is for a dialog that has the
        // title view.
        Host.await(() -> Host.latestDialog() != null && Host.latestDialog().findViewById(R.id.tv_dialog_title) != null);
        Dialog dialog = Host.latestDialog();
        assertEquals("登录已失效，请重新登录", ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        // The dialog's confirm button signs out: the home finishes, the token is cleared and the
        // login screen is started.
        dialog.findViewById(R.id.send_news_yes_three).performClick();
        Host.idle();
        assertTrue(home.isFinishing());
        assertEquals("", SPUtils.getString(home, "token", ""));
        assertEquals(SelLoginActivity.class, Host.launchNext().getClass());
    }

    private LoginAgentActivity openAgentLogin() {
        tap(Host.startApp(), R.id.tvBtm);
        return Host.launchNext();
    }

    /**
     * Ticks the agreement and taps WeChat login on a phone with WeChat; WeChat (a stand-in here) gets
     * the app's auth request and answers with code, to the app's WXEntryActivity as WeChat does.
     */
    private SelLoginActivity weChatAnswers(SelLoginActivity sel, String code) {
        Host.installWeChat();
        tap(sel, R.id.img_check);
        tap(sel, R.id.llWeChat);
        // The app's auth request is addressed to WeChat's package; Robolectric records it instead
        // of starting anything.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = request.getStringExtra("_wxapi_sendauth_req_state");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = sel.getPackageName();
        args.targetClassName = sel.getPackageName() + ".wxapi.WXEntryActivity";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        // A context that reports WeChat's package name, so the message is sent as if from WeChat.
        Context weChatApp = new ContextWrapper(sel) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        MMessageActV2.send(weChatApp, args);
        // MMessageActV2.send only starts an activity, so its intent is taken back from Robolectric
        // and the activity is built by hand below.
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        answer.putExtra("wx_token_key", "com.tencent.mm.openapi.token"); // WeChat's mark on its answers
        // Building WXEntryActivity with the answer hands the response to the app, which then
        // exchanges the code with the server.
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
        return sel;
    }

    private void assertSignedIn(String phone, String user, int loginType) {
        // Checks login_type, that the saved token is one the server issued to this user (kind:id),
        // and the saved phone.
        assertEquals(loginType, SPUtils.get("login_type", 0));
        String token = SPUtils.getString(RuntimeEnvironment.getApplication(), "token", "");
        assertEquals(user, server.state().tokens.get(token));
        assertEquals(phone, SPUtils.getString(RuntimeEnvironment.getApplication(), "phone", ""));
    }

    private static void tap(Activity activity, int id) {
        // A disabled view fails the test here instead of silently ignoring the tap.
        assertTrue(activity.findViewById(id).isEnabled());
        activity.findViewById(id).performClick();
        Host.idle();
    }

    private static String tapForToast(Activity activity, int id) {
        // Cleared first so that a toast from an earlier step cannot be taken for this tap's
        // answer; the wait covers toasts that come after a network reply.
        ShadowToast.reset();
        tap(activity, id);
        Host.await(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

}
