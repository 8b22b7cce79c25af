/*
 * Tests the approved chef's centre under Robolectric against a local ApiServer: signing in,
 * tapping through the screens, and checking both the views and the server's rows. Most tests go
 * through centre. It signs in and lets the splash screen start MainActivity. It keeps
 * MainActivity's controller in app for later lifecycle calls, and waits for the chef's name to
 * load. Tests change server rows before or during a flow to steer what the screens receive, such
 * as a refused open or extra invitations. dialogWith finds a showing dialog by its text, and
 * logged searches the log for the WeChat SDK's send. tap, pullUp and swipeLeft build raw touch
 * sequences for views that react only to gestures.
 */
package com.evvalio.chfdj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvalio.chfdj.activity.ChefInviteActivity;
import com.evvalio.chfdj.activity.ChefInviteDetailRecordActivity;
import com.evvalio.chfdj.activity.ChefSettleStpe1Activity;
import com.evvalio.chfdj.activity.ChesfOrderDetailActivity;
import com.evvalio.chfdj.activity.ChuShiCardActivity;
import com.evvalio.chfdj.activity.EditChefSettleActivity;
import com.evvalio.chfdj.activity.HelpsActivity;
import com.evvalio.chfdj.activity.ImgShowActivity;
import com.evvalio.chfdj.activity.MainActivity;
import com.evvalio.chfdj.activity.MessageListActivity;
import com.evvalio.chfdj.activity.MyCommentListActivity;
import com.evvalio.chfdj.activity.SeeImageActivity;
import com.evvalio.chfdj.activity.UserMoneyActivity;
import com.evvalio.chfdj.activity.WebViewActivity;
import com.evvalio.chfdj.server.ApiServer;
import com.evvalio.chfdj.utils.SPUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The chef centre, as an approved chef uses it. A phone-sized screen, so the
 * lists under the comment summary show rows; native graphics, so the gallery can decode the pictures saved to it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChefCentreTest {

    /**
     * The chef most tests sign in as. The server's state must hold a chef with this phone, because
     * centre reads its name from there.
     */
    private static final String CHEF = "13800000001";
    /**
     * A new server per test, stopped in tearDown even on failure.
     */
    private ApiServer server;
    /**
     * Set by centre, so a test can pause and resume the centre, as completeTheCard does.
     */
    private ActivityController<MainActivity> app;

    @Before
    public void setUp() {
        server = Host.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The dashboard shows the card, money, tags, banners and the unread dot; the server's notice pops up. */
    @Test
    public void dashboard() {
        // Setting handle_open_status on the server makes the centre pop up the open notice,
        // checked last.
        server.state().chef(CHEF).addProperty("handle_open_status", "1");
        MainActivity main = centre(CHEF);
        // srl holds the dashboard's content, so this search skips any dialog on top.
        assertTrue(Host.texts(main.findViewById(R.id.srl)).containsAll(Arrays.asList("张伟", "138****0001",
                "您有 2 笔新的家厨订单，请及时确认并处理", "全年可接单", "1280.50", "5680.50", "（总收益包含活动奖励¥19.90）",
                "12年厨龄", "在职厨师", "赣菜、川菜、家常菜", "298.00元/4道菜", "4.7分", "新用户下单立减20元", "可编辑")));
        assertEquals(View.VISIBLE, main.findViewById(R.id.viewRedMsgTag).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.imgInvite).getVisibility());
        assertTrue(dialogWith("已为您开启接单").isShowing());
    }

    /** Closing asks first, then reminds about notifications; reopening on weekdays only. */
    @Test
    public void orderTakingOffAndOn() {
        MainActivity main = centre(CHEF);
        // While orders are being taken, the first tap asks to confirm closing.
        main.findViewById(R.id.imgOpen).performClick();
        dialogWith("是否关闭接单模式？").findViewById(R.id.send_news_yes_three).performClick();
        TextView label = main.findViewById(R.id.tvOpenTag);
        Host.await(() -> label.getText().toString().equals("开启接单"));
        // The server stores 2 in is_open when closed and 1 when open, as the later assertion
        // shows.
        assertEquals(2, server.state().chef(CHEF).get("is_open").getAsInt());
        assertTrue(dialogWith("已为您关闭接单").isShowing());
        // Closing the reminder through its don't-remind option stores 2 under sp_message_reminder.
        // The get default of 1 would show nothing was written.
        dialogWith("不再提醒").findViewById(R.id.tvClose).performClick();
        assertEquals(2, (int) SPUtils.get("sp_message_reminder", 1));

        // The server now refuses to open. The schedule is still asked for first, then the refusal
        // toast shows and the progress dialog shown meanwhile is dismissed.
        server.state().chef(CHEF).addProperty("status", 1); // the server refuses to open
        main.findViewById(R.id.imgOpen).performClick();
        Dialog refused = dialogWith("请选择可接单时间");
        refused.findViewById(R.id.llSel2).performClick();
        refused.findViewById(R.id.tv_ok).performClick();
        Host.await(() -> "请先完善名片信息".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the progress dialog
        // Status 2 lets the next open succeed.
        server.state().chef(CHEF).addProperty("status", 2);

        main.findViewById(R.id.imgOpen).performClick();
        Dialog days = dialogWith("请选择可接单时间");
        // The server stores llSel2's option as open_type "1", and the label shows it as weekday
        // order taking.
        days.findViewById(R.id.llSel2).performClick();
        days.findViewById(R.id.tv_ok).performClick();
        Host.await(() -> label.getText().toString().equals("工作日接单"));
        JsonObject chef = server.state().chef(CHEF);
        assertEquals(1, chef.get("is_open").getAsInt());
        assertEquals("1", chef.get("open_type").getAsString());
    }

    /** My card with its status, price, fee and the first comments; opened before the centre loads, a score of 0. */
    @Test
    public void chefCard() {
        MainActivity main = centre(CHEF);
        main.findViewById(R.id.llMeCard).performClick();
        ChuShiCardActivity card = Host.launchNext();
        View root = card.getWindow().getDecorView();
        // Waiting for both the comment count and the fee text means the card holds all its data
        // before the checks.
        Host.await(() -> Host.texts(root).contains("客户评价（3）") && Host.texts(root).contains("30元/次"));
        assertTrue(Host.texts(root).containsAll(Arrays.asList("张伟", "【全年可接单】", "4.7分", "¥298.00/4道菜",
                "从事赣菜、川菜烹饪十二年，擅长家宴和小型聚会。", "南昌市东湖区八一大道100号", "何女士", "匿名用户")));
        // The comment summary opens the full comment list.
        card.findViewById(R.id.llComment).performClick();
        assertEquals(MyCommentListActivity.class.getName(), Host.nextStarted().getComponent().getClassName());

        // opened before the centre has loaded, the card shows a score of 0
        synchronized (server.state()) {
            // A fresh MainActivity, separate from app, whose chef data has not arrived when the
            // card is opened.
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.llMeCard).performClick();
        }
        ChuShiCardActivity early = Host.launchNext();
        // The card still loads the name itself, but the score stays at 0.
        Host.await(() -> Host.texts(early.getWindow().getDecorView()).containsAll(Arrays.asList("张伟", "0分")));
    }

    /** A newly approved chef completes the card; the dashboard then allows taking orders. */
    @Test
    public void completeTheCard() {
        // Reviews that chef with a true outcome and empty text, giving an approved chef whose card
        // is still incomplete.
        server.state().review("13800000003", true, "");
        MainActivity main = centre("13800000003");
        TextView status = main.findViewById(R.id.tvCardStatus);
        assertEquals("完善名片信息,即可开启接单模式", status.getText().toString());
        // The complete-your-card prompt shows after a delay, so 800 ms of looper time passes
        // first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertTrue(dialogWith("完善厨师名片").isShowing());
        // With the card incomplete, opening is refused with a toast and the card editor starts.
        main.findViewById(R.id.imgOpen).performClick();
        assertEquals("请先完善名片信息", ShadowToast.getTextOfLatestToast());
        EditChefSettleActivity edit = Host.launchNext();
        TextView cuisines = edit.findViewById(R.id.ll_input_list).findViewById(R.id.attribute2);
        // Waits for the form to hold the server's values before editing and saving.
        Host.await(() -> cuisines.getText().toString().equals("粤菜、家常菜"));
        ((EditText) edit.findViewById(R.id.etMoney)).setText("268");
        ((EditText) edit.findViewById(R.id.etNumber)).setText("5");
        edit.findViewById(R.id.tvSave).performClick();
        Host.await(edit::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JsonObject chef = server.state().chef("13800000003");
        // is_perfect 1 marks the card complete. start_price keeps the typed text.
        assertEquals(1, chef.get("is_perfect").getAsInt());
        assertEquals("268", chef.get("start_price").getAsString());

        // Pausing and resuming through the kept controller makes the centre show the new price and
        // dish count.
        app.pause().resume();
        Host.await(() -> status.getText().toString().equals("可编辑"));
        assertTrue(Host.texts(main.findViewById(R.id.srl)).contains("268元/5道菜"));
    }

    /** The card editor's checks: each emptied field stops the save with its message. */
    @Test
    public void editCardChecks() {
        MainActivity main = centre(CHEF);
        main.findViewById(R.id.llEdit).performClick();
        EditChefSettleActivity edit = Host.launchNext();
        TextView cuisines = edit.findViewById(R.id.ll_input_list).findViewById(R.id.attribute2);
        // Waits for the form to load, because each check below needs every other field filled.
        Host.await(() -> !cuisines.getText().toString().isEmpty());
        EditText phone = edit.findViewById(R.id.ll_input_phone).findViewById(R.id.et_input);
        EditText age = edit.findViewById(R.id.ll_input_age).findViewById(R.id.et_input);
        EditText fee = edit.findViewById(R.id.etFuWuMoney);
        List<String> messages = new ArrayList<>();
        // Blanks one field at a time in the save's check order and restores it before the next.
        // Each save therefore stops at exactly that field's check.
        for (EditText field : Arrays.asList(phone, age, edit.<EditText>findViewById(R.id.etMoney),
                edit.<EditText>findViewById(R.id.etNumber), fee)) {
            String kept = field.getText().toString();
            field.setText("");
            edit.findViewById(R.id.tvSave).performClick();
            messages.add(ShadowToast.getTextOfLatestToast());
            field.setText(kept);
            // Lets work posted by restoring the text run before the next save.
            Host.idle();
        }
        assertEquals(Arrays.asList("联系电话不能为空", "请输入工作年限", "请输入套餐价格", "请输入套餐菜品数量", "请输入上门服务费"),
                messages);
        // No save passed its checks, so the editor stays open.
        assertFalse(edit.isFinishing());
    }

    /** The card picture goes, compressed, into a mini-program message handed to WeChat's SDK. */
    @Test
    public void shareCard() {
        MainActivity main = centre(CHEF);
        main.findViewById(R.id.llMeShare).performClick();
        Dialog share = dialogWith("分享给微信好友");
        assertTrue(Host.texts(share.getWindow().getDecorView()).containsAll(Arrays.asList(
                "好友通过您的分享首次登录，好友可获得20元专属优惠卷", "张伟", "12", "4.7分", "家常菜")));
        // Cleared so only logs from this send are searched.
        ShadowLog.clear();
        share.findViewById(R.id.tv_ok).performClick();
        // Awaited because the send comes only after the picture has been prepared.
        Host.await(() -> logged("MicroMsg.SDK", "sendReq"));
        assertFalse(share.isShowing());
        File dir = new File(main.getCacheDir(), "share");
        // The compressed picture is written under the cache's share directory. At least one file
        // there shows it was.
        assertTrue(dir.list().length > 0);
    }

    /** Invitations by outcome, rewards, and the full list paged in the detail. */
    @Test
    public void invitations() {
        // 24 extra successful invitations by chef 1, added before the screen loads, so the totals
        // and the paging below include them.
        for (int i = 0; i < 24; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("chef_id", 1);
            row.addProperty("name", "厨师" + i);
            row.addProperty("account", "1370000" + (3000 + i));
            row.addProperty("status", 1);
            row.addProperty("create_time", "2025-07-01 10:00:00");
            row.addProperty("check_time", "2025-07-02 10:00:00");
            server.state().table("chef_invites").add(row);
        }
        ChefInviteActivity invite = openInvitations();
        View root = invite.getWindow().getDecorView();
        RecyclerView rcv = invite.findViewById(R.id.rcv);
        // 27 = 24 added + 3 already there. 26 = 24 + the 2 earlier successes. The one failure is
        // unchanged.
        assertTrue(Host.texts(root).containsAll(Arrays.asList("我的邀请 (27)", "我的奖励 (¥19.90)", "邀请成功 (26)",
                "邀请失败 (1)")));
        // The screen's list holds 5 rows even with 26 successes. The full list is in the detail
        // screen.
        assertEquals(5, rcv.getAdapter().getItemCount());
        invite.findViewById(R.id.tvFail).performClick();
        Host.await(() -> Host.texts(rcv).contains("孙丽"));
        // With the failure filter, the see-all link is hidden.
        assertEquals(View.GONE, invite.findViewById(R.id.tvAll).getVisibility());
        invite.findViewById(R.id.tvTab2).performClick();
        // The second tab lists rewards, each with its amount.
        Host.await(() -> Host.texts(rcv).containsAll(Arrays.asList("厨师  刘强 13800000005", "19.90")));
        // Back to the first tab and the success filter, so the see-all link is shown again.
        invite.findViewById(R.id.tvTab1).performClick();
        Host.idle();
        invite.findViewById(R.id.tvSuccess).performClick();
        Host.idle();
        invite.findViewById(R.id.tvAll).performClick();
        ChefInviteDetailRecordActivity detail = Host.launchNext();
        RecyclerView list = detail.findViewById(R.id.rcv);
        // The detail's first page holds 20 rows.
        Host.await(() -> list.getAdapter().getItemCount() == 20);
        assertTrue(Host.texts(detail.getWindow().getDecorView()).contains("邀请成功"));
        // Scrolling to the last row and pulling up past the end loads the next page: 20 + 6 = 26.
        list.scrollToPosition(19);
        Host.idle();
        pullUp(detail.findViewById(R.id.srl));
        Host.await(() -> list.getAdapter().getItemCount() == 26);
    }

    /** Save the poster, share it to WeChat through the share stand-in, send the mini-program link. */
    @Test
    public void shareInvitation() {
        Host.installWeChat();
        ChefInviteActivity invite = openInvitations();
        invite.findViewById(R.id.imgDialog).performClick();
        dialogWith("保存图片").findViewById(R.id.ll_save).performClick();
        // Without write permission, saving first explains the request in a dialog. Confirming it
        // asks the system.
        dialogWith(invite.getString(R.string.permisson_content_save_file)).findViewById(R.id.send_news_yes_three)
                .performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(invite).getLastRequestedPermission()
                .requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The test grants the permission, then replays the result callback with the request code
        // the screen checks.
        invite.onRequestPermissionsResult(0x165, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // A second of looper time lets the save finish and show its toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast());

        invite.findViewById(R.id.imgDialog).performClick();
        dialogWith("微信好友").findViewById(R.id.ll_weixin_friend).performClick();
        Host.await(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        // The friend share starts a chooser, whose wrapped intent carries a PNG.
        Intent chooser = Host.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("image/png", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());

        invite.findViewById(R.id.imgDialog).performClick();
        Dialog link = dialogWith("小程序链接");
        ShadowLog.clear();
        link.findViewById(R.id.ll_link).performClick();
        // Checked at once, unlike shareCard, because here the send happens inside the click.
        assertTrue(logged("MicroMsg.SDK", "sendReq"));
        assertFalse(link.isShowing());
    }

    /** The rules fill in the reward rate and the deadline; without the network the screen says so. */
    @Test
    public void invitationRules() {
        ChefInviteActivity invite = openInvitations();
        invite.findViewById(R.id.rlRule).performClick();
        Activity rules = Host.launchNext();
        TextView msg = rules.findViewById(R.id.tvMsg);
        // The rate and deadline are filled in once the rules load, so the text is awaited.
        Host.await(() -> msg.getText().toString().contains("5%"));
        assertTrue(msg.getText().toString().contains("奖励活动截止至2027-06-30"));

        // With the server stopped, the same tap shows a network-error toast. The message stays
        // empty and the screen stays open.
        server.stop();
        invite.findViewById(R.id.rlRule).performClick();
        Activity offline = Host.launchNext();
        Host.await(() -> "网络错误，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((TextView) offline.findViewById(R.id.tvMsg)).getText().toString());
        assertFalse(offline.isFinishing());
    }

    /** Messages newest first; each opens what it is about. */
    @Test
    public void messages() {
        MainActivity main = centre(CHEF);
        main.findViewById(R.id.rlMsg).performClick();
        MessageListActivity list = Host.launchNext();
        RecyclerView rcv = list.findViewById(R.id.rcv);
        // Four rows laid out, which the phone-sized screen still fits.
        Host.await(() -> rcv.getChildCount() == 4);
        assertEquals(Arrays.asList("【新订单提醒】", "【邀请奖励已到账】", "【提现已到账】", "【订单已完成】"),
                Arrays.asList(title(rcv, 0), title(rcv, 1), title(rcv, 2), title(rcv, 3)));
        // The newest message opens the order detail for order id 3.
        rcv.getChildAt(0).performClick();
        Intent order = Host.nextStarted();
        assertEquals(ChesfOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(3, order.getIntExtra("id", 0));
        // The reward message opens the invitation screen with type 2. 1 is the default when the
        // extra is absent.
        rcv.getChildAt(1).performClick();
        Intent rewards = Host.nextStarted();
        assertEquals(ChefInviteActivity.class.getName(), rewards.getComponent().getClassName());
        assertEquals(2, rewards.getIntExtra("type", 1));
        rcv.getChildAt(2).performClick();
        Intent wallet = Host.nextStarted();
        assertEquals(UserMoneyActivity.class.getName(), wallet.getComponent().getClassName());
        // The wallet screen receives the chef's name under open_id.
        assertEquals("张伟", wallet.getStringExtra("open_id"));
        // Opening the list marks every message read on the server.
        assertEquals(0, server.state().where("messages", "is_read", "0").size());
    }

    /** Score, total, tag counts and comments; a photo opens full screen. */
    @Test
    public void comments() {
        MainActivity main = centre(CHEF);
        main.findViewById(R.id.llComment).performClick();
        MyCommentListActivity list = Host.launchNext();
        View root = list.getWindow().getDecorView();
        Host.await(() -> Host.texts(root).contains("准时上门，服务态度好。"));
        assertEquals("4.7", ((TextView) list.findViewById(R.id.tvStarScore)).getText().toString());
        // tvNum1 is the comment total, matching the three adapter rows below.
        assertEquals("3", ((TextView) list.findViewById(R.id.tvNum1)).getText().toString());
        assertTrue(Host.texts(list.findViewById(R.id.rcvTop)).containsAll(Arrays.asList("味道鲜美(2)", "摆盘精致(1)",
                "热情周到(2)", "准时到达(2)")));
        RecyclerView rcv = list.findViewById(R.id.rcv);
        assertEquals(3, rcv.getAdapter().getItemCount());
        // The first comment's photos are reached through its laid-out row.
        RecyclerView photos = rcv.getChildAt(0).findViewById(R.id.rcv_imgs);
        photos.getChildAt(0).findViewById(R.id.img).performClick();
        Intent see = Host.nextStarted();
        assertEquals(SeeImageActivity.class.getName(), see.getComponent().getClassName());
        // The viewer receives the URL list of that comment's photos, here a single one.
        assertEquals(Arrays.asList(server.baseUrl() + "uploads/review3a.png"), see.getStringArrayListExtra("image_urls"));
    }

    /** The first answer is open; tapping toggles; a video opens the web page; pictures open full screen. */
    @Test
    public void helpCentre() {
        MainActivity main = centre(CHEF);
        main.findViewById(R.id.llHelp).performClick();
        HelpsActivity helps = Host.launchNext();
        RecyclerView rcv = helps.findViewById(R.id.rcv);
        Host.await(() -> rcv.getChildCount() == 3);
        // Only the first answer starts expanded.
        assertEquals(View.VISIBLE, rcv.getChildAt(0).findViewById(R.id.llConent).getVisibility());
        assertEquals(View.GONE, rcv.getChildAt(1).findViewById(R.id.llConent).getVisibility());
        // rlImg in the first answer opens the help video's web page.
        rcv.getChildAt(0).findViewById(R.id.rlImg).performClick();
        Intent video = Host.nextStarted();
        assertEquals(WebViewActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(server.baseUrl() + "h5/help_video.html", video.getStringExtra("url"));
        // Tapping a header toggles its answer: the first closes and the second opens, showing its
        // pictures.
        rcv.getChildAt(0).findViewById(R.id.llTop).performClick();
        rcv.getChildAt(1).findViewById(R.id.llTop).performClick();
        Host.idle();
        assertEquals(View.GONE, rcv.getChildAt(0).findViewById(R.id.llConent).getVisibility());
        RecyclerView pictures = rcv.getChildAt(1).findViewById(R.id.rcv_imgs);
        assertEquals(View.VISIBLE, pictures.getVisibility());
        pictures.getChildAt(0).findViewById(R.id.img).performClick();
        assertEquals(SeeImageActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        // ll_bake finishes the screen.
        helps.findViewById(R.id.ll_bake).performClick();
        assertTrue(helps.isFinishing());
    }

    /** The card's dish photos full screen (counter, swipe, save to the gallery); the settle-in samples. */
    @Test
    public void pictures() {
        MainActivity main = centre(CHEF);
        main.findViewById(R.id.llMeCard).performClick();
        ChuShiCardActivity card = Host.launchNext();
        RecyclerView works = card.findViewById(R.id.imgRcv);
        // More than one photo laid out, so row 1 can be tapped.
        Host.await(() -> works.getChildCount() > 1);
        works.getChildAt(1).performClick();
        SeeImageActivity see = Host.launchNext();
        TextView count = see.findViewById(R.id.tv_count);
        // The counter is 1-based over the card's 5 photos, so row 1 shows 2/5.
        assertEquals("2/5", count.getText().toString());
        // One left swipe moves one page, to 3/5.
        swipeLeft(see.findViewById(R.id.view_pager));
        assertEquals("3/5", count.getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        see.findViewById(R.id.iv_img_down).performClick();
        // With write permission, the download saves and toasts a fixed prefix followed by the
        // saved file's path.
        Host.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("图片已保存至相册"));
        // Stripping the prefix leaves the path. A non-empty file shows the picture was decoded and
        // written, which native graphics allow.
        File saved = new File(ShadowToast.getTextOfLatestToast().substring("图片已保存至相册".length()));
        assertTrue(saved.length() > 0);

        Host.signInChef(server, "13800000002");
        // A second chef signed in lands on the settle-in first step, as startApp's assignment type
        // requires.
        ChefSettleStpe1Activity settle = Host.startApp();
        settle.findViewById(R.id.imgShow1).performClick();
        ImgShowActivity sample = Host.launchNext();
        android.widget.ImageView photo = sample.findViewById(R.id.phtView);
        // The sample photo loads asynchronously, so its drawable is awaited.
        Host.await(() -> photo.getDrawable() != null);
        // The photo view handles a raw touch tap, which finishes the screen.
        tap(photo);
        assertTrue(sample.isFinishing());
    }

    /** Starts the app as the chef (as Host.startApp does, keeping MainActivity's controller) on the centre tab. */
    private MainActivity centre(String phone) {
        // Sign-in comes first so the splash routes to MainActivity.
        Host.signInChef(server, phone);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash starts the next screen after a delay, and 800 ms of looper time passes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        // Built from the intent the splash started, so MainActivity gets the same extras. The
        // controller stays in app.
        app = Robolectric.buildActivity(MainActivity.class, Host.nextStarted()).setup();
        MainActivity main = app.get();
        String name = server.state().chef(phone).get("name").getAsString();
        TextView tvName = main.findViewById(R.id.tvName);
        // The name comes from the server's chef row, so a match means the centre has loaded.
        Host.await(() -> tvName.getText().toString().equals(name));
        return main;
    }

    private ChefInviteActivity openInvitations() {
        MainActivity main = centre(CHEF);
        main.findViewById(R.id.imgInvite).performClick();
        ChefInviteActivity invite = Host.launchNext();
        // Waits for at least one invitation row.
        Host.await(() -> ((RecyclerView) invite.findViewById(R.id.rcv)).getAdapter().getItemCount() > 0);
        return invite;
    }

    private static Dialog dialogWith(String text) {
        // Idling first lets dialogs posted by a click appear.
        Host.idle();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searched newest first, skipping dismissed dialogs, so an older closed dialog with the
        // same text is never returned.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && Host.texts(d.getWindow().getDecorView()).contains(text)) {
                return d;
            }
        }
        throw new AssertionError("no dialog shows " + text);
    }

    /** The user's finger pulls the list up past its end. */
    private static void pullUp(View layout) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        // Starts 10 px above the bottom edge, centred across.
        float y = layout.getHeight() - 10;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves of 60 px, 10 ms apart: 600 px up in all.
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 600, 0));
    }

    /** A finger's tap (for views that take taps from their gesture detector). */
    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up 50 ms apart at the centre.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // 500 ms of idle lets delayed tap handling run, such as a gesture detector waiting out a
        // possible second tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The user's finger swipes a page to the left. */
    private static void swipeLeft(View pager) {
        long t = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        // Starts at 90% of the width: on 720 px, x = 648.
        float x = pager.getWidth() * 0.9f;
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 8; i++) {
            // Eight moves of x/10 each, ending at 0.2 x (129.6 px for 648). The lift is at x/10,
            // 64.8 px.
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * x / 10, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP, x / 10, y, 0));
        // The page settles frame by frame as the screen redraws (nothing draws under Robolectric).
        for (int i = 0; i < 60; i++) {
            // 60 frames of 16 ms, about 960 ms, each followed by computeScroll to advance the
            // settle.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            pager.computeScroll();
        }
    }

    private static String title(RecyclerView rcv, int row) {
        // The row's first text, which serves as its title here.
        return Host.texts(rcv.getChildAt(row)).get(0);
    }

    private static boolean logged(String tagPrefix, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // True as soon as any entry's tag starts with the prefix and its message contains the
            // text.
            if (item.tag.startsWith(tagPrefix) && item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
