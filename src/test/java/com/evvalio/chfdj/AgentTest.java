/*
 * Exercises the agency owner's screens under Robolectric against a local ApiServer whose state the
 * tests read and edit directly. setUp signs the agency in before any screen starts. openHome then
 * launches the app and keeps the dashboard fragment's view in dash. tap and open act on that view,
 * and open returns whichever screen the tap started, typed by the caller. Tests change server rows
 * before a screen loads to steer what it shows. After actions such as a withdrawal or a deletion,
 * they check the server's rows. The helpers at the end fake a wheel drag, a gallery result, and a
 * return to a lower screen.
 */
package com.evvalio.chfdj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvalio.chfdj.activity.agent.AgentAccountListActivity;
import com.evvalio.chfdj.activity.agent.AgentAddAcountActivity;
import com.evvalio.chfdj.activity.agent.AgentHomeActivity;
import com.evvalio.chfdj.activity.agent.AgentTakeMoneyActivity;
import com.evvalio.chfdj.activity.agent.AgentTakeMoneyRecordActivity;
import com.evvalio.chfdj.activity.agent.AgentUserListActivity;
import com.evvalio.chfdj.activity.agent.IncomeDetailActivity;
import com.evvalio.chfdj.activity.agent.InviterUserActivity;
import com.evvalio.chfdj.activity.agent.WaiteIncomeActivity;
import com.evvalio.chfdj.activity.salesman.SalesmanActivity;
import com.evvalio.chfdj.fragment.agent.HomeDataFragment;
import com.evvalio.chfdj.fragment.agent.WaiteIncomeLoseFragment;
import com.evvalio.chfdj.fragment.agent.WaiteIncomeSub1Fragment;
import com.evvalio.chfdj.fragment.agent.WaiteIncomeSub2Fragment;
import com.evvalio.chfdj.server.ApiServer;
import com.evvalio.chfdj.utils.DateUtils;
import com.evvalio.chfdj.utils.SPUtils;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/** The agent's side: dashboard, incomes, withdrawing, records, sub-agents, staff, invitations. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class AgentTest {

    /**
     * Each test gets a new server object from setUp. Tests write its state to set up data and read
     * it back to check what the app sent.
     */
    private ApiServer server;
    /**
     * Set by openHome, and used by backTo to replay the dashboard's return to the front after the
     * withdrawal screen.
     */
    private AgentHomeActivity home;
    /**
     * Root view of the dashboard fragment, null until openHome has run. tap, open and orderCounts
     * all need openHome to have been called first.
     */
    private View dash;

    /**
     * Signing in before any activity starts is what lets openHome's startApp land on
     * AgentHomeActivity.
     */
    @Before
    public void setUp() {
        server = Host.startServer();
        Host.signInAgency(server, "13900000001");
    }

    @After
    public void tearDown() {
        // @After runs even when a test fails, so the server is always stopped before the next
        // test's server starts.
        server.stop();
    }

    /** The figures, today's orders, and a picked range with the picker's checks. */
    @Test
    public void dashboardAndDateFilters() {
        // Dates are relative to the real clock. Order 5 falls on today and order 4 on yesterday,
        // so the filters below select them whatever day the test runs.
        server.state().byId("orders", 5).addProperty("make_time", day(0) + " 12:00");  // in service
        server.state().byId("orders", 4).addProperty("make_time", day(-1) + " 18:00"); // awaiting the chef
        openHome();
        assertTrue(Host.texts(dash).containsAll(Arrays.asList("南昌示例家厨代理", "13900000001",
                "2025-03-15   成为代理商", "3560.00", "8860.00", "5300.00", "94.00", "提现")));
        // One count per status row, in row order, read from the rows the dashboard's list has laid
        // out.
        assertEquals(Arrays.asList("2", "2", "1", "3", "2"), orderCounts());

        tap(R.id.tvDay1);
        // After the single-day filter only one order is counted. The counts change asynchronously,
        // so they are awaited, not asserted at once.
        Host.await(() -> orderCounts().equals(Arrays.asList("0", "0", "1", "0", "0")));

        tap(R.id.llSelDate);
        Dialog picker = Host.latestDialog();
        // The date picker's wheels. Child 2 is the wheel every drag below moves, one day per row.
        ViewGroup wheels = picker.findViewById(R.id.myPickerView);
        // OK with no start picked is refused with a toast and the picker stays open. The
        // missing-end and end-before-start cases below behave the same way.
        Host.tap(picker.findViewById(R.id.tv_ok));
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        // A drag of 0 rows is a press and lift in place, which takes the wheel's current value.
        drag(wheels.getChildAt(2), 0);                        // the start: today
        Host.tap(picker.findViewById(R.id.tv_ok));
        assertEquals("请选择结束时间", ShadowToast.getTextOfLatestToast());
        Host.tap(picker.findViewById(R.id.tvEndTime));
        drag(wheels.getChildAt(2), 0);                        // the end: today
        // tvStartTime switches the wheel back to editing the start. tvEndTime does the same for
        // the end.
        Host.tap(picker.findViewById(R.id.tvStartTime));
        drag(wheels.getChildAt(2), 1);                        // the start: tomorrow
        Host.tap(picker.findViewById(R.id.tv_ok));
        assertEquals("结束时间不能小于开始时间", ShadowToast.getTextOfLatestToast());
        Host.tap(picker.findViewById(R.id.tvStartTime));
        // Minus 2 rows from tomorrow lands on yesterday, making a valid yesterday-to-today range.
        drag(wheels.getChildAt(2), -2);                       // the start: yesterday
        Host.tap(picker.findViewById(R.id.tv_ok));
        assertFalse(picker.isShowing());
        assertEquals(day(-1) + "  至  " + day(0), text(dash, R.id.tvSelTime));
        // The range takes in order 4, dated yesterday, so the second row goes from 0 to 1. Order 5
        // keeps the third row at 1.
        Host.await(() -> orderCounts().equals(Arrays.asList("0", "1", "1", "0", "0")));

        // tvDay0 drops the custom range. The counts return to the unfiltered values and the range
        // label falls back to its default text.
        tap(R.id.tvDay0);
        Host.await(() -> orderCounts().equals(Arrays.asList("2", "2", "1", "3", "2")));
        assertEquals("自定义时间筛选", text(dash, R.id.tvSelTime));
    }

    /** Pending income by sub-tab (order profit, invite rewards) and the lost income tab. */
    @Test
    public void pendingAndLostIncome() {
        openHome();
        // open taps the dashboard view with this id and returns the activity that tap started.
        WaiteIncomeActivity income = open(R.id.llWatie);
        // view searches child fragment managers too, so the sub-tab fragment is found even when
        // nested inside a pager fragment.
        View orders = view(income, WaiteIncomeSub1Fragment.class);
        Host.await(() -> Host.texts(orders).contains("订单编号：CD202612170005"));
        // The two totals sit in the activity's tab headers, outside the fragment, so the whole
        // window is searched.
        assertTrue(Host.texts(income.getWindow().getDecorView()).containsAll(Arrays.asList("(¥94.00)", "(¥19.08)")));
        // getItemCount counts every adapter row, not just the laid-out ones: five pending orders.
        assertEquals(5, ((RecyclerView) orders.findViewById(R.id.rcv)).getAdapter().getItemCount());
        assertTrue(Host.texts(orders).containsAll(Arrays.asList("【待确认】", "【待上门】", "【服务中】", "服务厨师：陈刚")));

        Host.tap(income.findViewById(R.id.lltab2));
        View rewards = view(income, WaiteIncomeSub2Fragment.class);
        Host.await(() -> Host.texts(rewards).containsAll(Arrays.asList("厨师   张伟", "邀请人：王建国", "厨师   陈刚", "邀请人：赵敏")));

        // The lost-income tab is reached through click, by its exact label text.
        click(income, "失效收益");
        View lost = view(income, WaiteIncomeLoseFragment.class);
        Host.await(() -> Host.texts(lost).containsAll(Arrays.asList("用户 【已取消用餐】", "【系统自动取消订单】",
                "服务厨师：刘强   邀请人：李晓")));
    }

    /** Credited income, order profit and invite rewards. */
    @Test
    public void incomeDetails() {
        openHome();
        IncomeDetailActivity detail = open(R.id.inComeDetail);
        // shows returns false while a page has no view, so await keeps polling instead of failing
        // on null.
        ViewPager pager = detail.findViewById(R.id.custom_viewPager);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        Host.await(() -> shows(pages.getItem(0), "2026-12-10 19:30:00 用餐完成", "14.90", "订单编号：CD202612080006"));
        assertTrue(Host.texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("(¥64.70)", "(¥13.92)")));
        Host.tap(detail.findViewById(R.id.lltab2));
        Host.await(() -> shows(pages.getItem(1), "厨师  张伟  完成订单", "邀请人：王建国", "5.96", "邀请人：李晓"));
    }

    /** A withdrawal with an invoice photo lowers the balance, also on the dashboard. */
    @Test
    public void withdraw() throws Exception {
        openHome();
        AgentTakeMoneyActivity take = open(R.id.tvTakeMoney);
        Host.await(() -> Host.texts(take.getWindow().getDecorView()).contains("中国建设银行南昌分行  6217000012345672468  王建国"));
        ((EditText) take.findViewById(R.id.edit_money)).setText("560");
        // Attaches the invoice photo first. Without it the submit is refused, as withdrawChecks
        // shows with the 100 case.
        pickInvoice(take);
        Host.tap(take.findViewById(R.id.tv_commit));
        // The screen finishes only once the server has accepted the request.
        Host.await(take::isFinishing);
        assertEquals("申请成功，等待审核！", ShadowToast.getTextOfLatestToast());
        JsonObject agency = server.state().byId("agencies", 1);
        // The dashboard's balance of 3560.00 minus the 560 withdrawn gives 3000.00.
        assertEquals("3000.00", agency.get("balance").getAsString());
        JsonObject record = server.state().find("agency_withdrawals", "amount", "560.00");
        assertEquals(1, record.get("status").getAsInt());
        // The photo was uploaded: the record's proof URL points under the server's uploads path.
        assertTrue(record.get("invoice_proof").getAsString().startsWith(server.baseUrl() + "uploads/"));

        // backTo replays the pause and resume the dashboard gets when the screen above closes,
        // which is what makes it show the new balance.
        backTo(home);
        Host.await(() -> "3000.00".equals(text(dash, R.id.tvMoney0)));
    }

    /** The withdrawal's checks: no card, no amount, zero, over the balance, no invoice. */
    @Test
    public void withdrawChecks() throws Exception {
        // With the bank account blanked, the screen shows the no-card text and refuses any submit.
        server.state().byId("agencies", 1).addProperty("bank_account", "");
        openHome();
        AgentTakeMoneyActivity take = open(R.id.tvTakeMoney);
        Host.await(() -> Host.texts(take.getWindow().getDecorView()).contains("暂无绑定银行卡"));
        Host.tap(take.findViewById(R.id.tv_commit));
        assertEquals("请先绑定银行卡", ShadowToast.getTextOfLatestToast());

        server.state().byId("agencies", 1).addProperty("bank_account", "王建国");
        // A new screen is opened because the first one already loaded the blank account.
        AgentTakeMoneyActivity again = open(R.id.tvTakeMoney);
        Host.await(() -> Host.texts(again.getWindow().getDecorView()).contains("中国建设银行南昌分行  6217000012345672468  王建国"));
        EditText amount = again.findViewById(R.id.edit_money);
        // Cases run in the screen's check order, and each passes every check before its own.
        // 3560.01 is one cent over the 3560.00 balance. 100 passes all amount checks, so it stops
        // at the missing invoice.
        String[][] cases = {{"", "请输入提现金额"}, {"0.00", "金额需大于0元！"}, {"3560.01", "提现金额不足！"}, {"100", "请上传凭证！"}};
        for (String[] c : cases) {
            amount.setText(c[0]);
            Host.tap(again.findViewById(R.id.tv_commit));
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        // tv_all fills the field with the full balance, two decimals.
        Host.tap(again.findViewById(R.id.tv_all));
        assertEquals("3560.00", amount.getText().toString());
        // Filling the field sends nothing: the server balance is unchanged.
        assertEquals("3560.00", server.state().byId("agencies", 1).get("balance").getAsString());

        // The balance changed since the dashboard loaded: 全部 and the limit follow the server's.
        server.state().byId("agencies", 1).addProperty("balance", "3000.00");
        AgentTakeMoneyActivity later = open(R.id.tvTakeMoney);
        // A newly opened screen reads the balance from the server, so it shows 3000.00 even though
        // the dashboard loaded 3560.00. The shown text starts with a space.
        Host.await(() -> " ¥3000.00".equals(Host.text(later, R.id.tv_money)));
        Host.tap(later.findViewById(R.id.tv_all));
        assertEquals("3000.00", Host.text(later, R.id.edit_money));
    }

    /** Each withdrawal's state, with the failure's reason. */
    @Test
    public void withdrawalRecords() {
        openHome();
        AgentTakeMoneyRecordActivity records = open(R.id.llTakeRecord);
        // Waits for one status text so the rows have arrived before the full set is checked.
        Host.await(() -> Host.texts(records.getWindow().getDecorView()).contains("已到账"));
        assertTrue(Host.texts(records.getWindow().getDecorView()).containsAll(Arrays.asList(
                "¥ 2300.00", "后台处理中", "¥ 800.00", "提现失败", "发票抬头有误，请重新提交", "¥ 3000.00",
                "提现至银行卡 （6217000012345672468）")));
    }

    /** The regional sub-agents. */
    @Test
    public void subAgents() {
        openHome();
        AgentUserListActivity list = open(R.id.llBtm1);
        Host.await(() -> Host.texts(list.getWindow().getDecorView()).containsAll(Arrays.asList(
                "东湖区家厨服务站", "陈芳    13900000011", "东湖区", "红谷滩区家厨服务站", "刘洋    13900000012")));
    }

    /** The staff accounts; deleting one takes it off the list and out of the stand-in. */
    @Test
    public void staffAccounts() {
        openHome();
        AgentAccountListActivity list = open(R.id.llBtm2);
        RecyclerView rows = list.findViewById(R.id.rcv);
        // getChildCount sees only laid-out rows. The h1600dp screen is tall enough for all three
        // staff rows to lay out.
        Host.await(() -> rows.getChildCount() == 3);
        assertTrue(Host.texts(rows).containsAll(Arrays.asList("王建国", "管理员", "赵敏", "业务员", "13900000003")));
        // Child 2 is the third row, the account the confirm dialog must name.
        Host.tap(rows.getChildAt(2).findViewById(R.id.tv_del));
        Dialog confirm = Host.latestDialog();
        assertTrue(Host.texts(confirm.getWindow().getDecorView()).contains("赵敏  13900000003"));
        // send_news_yes_three is the confirm button. The row disappears only after the server's
        // delete answer.
        Host.tap(confirm.findViewById(R.id.send_news_yes_three));
        Host.await(() -> rows.getChildCount() == 2);
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        // find returns null once no account row holds that account.
        assertNull(server.state().find("accounts", "account", "13900000003"));
    }

    /** A new salesman account (with the form's checks), then a password reset; it signs in. */
    @Test
    public void addStaffAccountThatSignsIn() {
        openHome();
        AgentAccountListActivity list = open(R.id.llBtm2);
        RecyclerView rows = list.findViewById(R.id.rcv);
        Host.await(() -> rows.getChildCount() == 3);
        Host.tap(list.findViewById(R.id.tvAdd));
        AgentAddAcountActivity add = Host.launchNext();
        // Each submit is refused until the next field is set, in this order: role, name, phone,
        // password.
        assertEquals("请选择角色类型", submit(add));
        // tv_type2 picks the second role type, the one that routes to SalesmanActivity at the end.
        Host.tap(add.findViewById(R.id.tv_type2));
        assertEquals("请输入姓名", submit(add));
        ((EditText) add.findViewById(R.id.et_name)).setText("钱多多");
        assertEquals("请输入手机号码", submit(add));
        ((EditText) add.findViewById(R.id.et_phone)).setText("13900000009");
        assertEquals("请设置登录密码", submit(add));
        ((EditText) add.findViewById(R.id.et_pwd)).setText("654321");
        // Its toast is not read here. Success shows as the screen finishing and the toast checked
        // after.
        submit(add);
        Host.await(add::isFinishing);
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
        // The new account is appended as the fourth row, which the reset tap below relies on.
        Host.await(() -> rows.getChildCount() == 4);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the screen ignores a second start within 500 ms
        Host.tap(rows.getChildAt(3).findViewById(R.id.tv_reset));
        AgentAddAcountActivity reset = Host.launchNext();
        // Reset opens the same activity class in password mode, shown by its page title.
        assertEquals("修改密码", text(reset.getWindow().getDecorView(), R.id.tv_page_name));
        ((EditText) reset.findViewById(R.id.et_pwd)).setText("112233");
        submit(reset);
        Host.await(reset::isFinishing);
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());

        // the new salesman signs in on a fresh start
        SPUtils.remove("token");
        // With the token removed, startApp opens the login chooser instead of a home screen.
        SelLoginActivity sel = Host.startApp();
        Host.tap(sel.findViewById(R.id.tvBtm));
        Activity login = Host.launchNext();
        ((EditText) login.findViewById(R.id.et_login_user)).setText("13900000009");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("112233");
        // img_check is tapped before tv_login.
        Host.tap(login.findViewById(R.id.img_check));
        Host.tap(login.findViewById(R.id.tv_login));
        Host.await(login::isFinishing);
        // The second password, not the first, signs the new account in, and the app sends that
        // role to SalesmanActivity.
        assertEquals(SalesmanActivity.class, Host.launchNext().getClass());
    }

    /** The chefs this agency invited, accepted and refused. */
    @Test
    public void invitedChefs() {
        openHome();
        InviterUserActivity invite = open(R.id.imgInvite);
        View root = invite.getWindow().getDecorView();
        // Tab labels carry their counts: three accepted, one refused.
        Host.await(() -> Host.texts(root).contains("邀请成功 (3)"));
        assertTrue(Host.texts(root).containsAll(Arrays.asList("邀请失败 (1)", "厨师-陈刚", "13800000006", "邀请人：赵敏",
                "入驻时间：2025-09-01 10:00:00", "厨师-张伟")));
        Host.tap(invite.findViewById(R.id.tvTab2));
        assertTrue(Host.texts(root).containsAll(Arrays.asList("赵强", "邀请人：李晓", "审核时间：2026-12-05 09:30:00")));
        // Switching tabs replaces the list, so an accepted chef is no longer shown.
        assertFalse(Host.texts(root).contains("厨师-陈刚"));
    }

    /** The invitation poster saved to the gallery, shared to WeChat, and sent as a mini-program. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareInvitation() throws Exception {
        // Write permission is granted up front, so saving the poster runs without a permission
        // prompt.
        Host.installWeChat();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openHome();
        InviterUserActivity invite = open(R.id.imgInvite);
        Host.await(() -> Host.texts(invite.getWindow().getDecorView()).contains("邀请成功 (3)"));
        Host.tap(invite.findViewById(R.id.imgDialog));
        Dialog share = Host.latestDialog();
        Host.tap(share.findViewById(R.id.ll_save));
        // Saving finishes in posted work, so the main looper is advanced a second before the toast
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast());
        assertFalse(share.isShowing());

        Host.tap(invite.findViewById(R.id.imgDialog));
        Dialog again = Host.latestDialog();
        Host.tap(again.findViewById(R.id.ll_weixin_friend));
        Host.await(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        // Sharing to friends starts a chooser, whose wrapped intent carries a PNG.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("image/png", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());

        Host.tap(invite.findViewById(R.id.imgDialog));
        Dialog link = Host.latestDialog();
        // Cleared so only logs written by the link tap are searched.
        ShadowLog.clear();
        Host.tap(link.findViewById(R.id.ll_link));
        assertFalse(link.isShowing());
        boolean sent = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Any entry under a MicroMsg.SDK tag that mentions sendReq counts. |= keeps the flag
            // true once it is found.
            sent |= item.tag.startsWith("MicroMsg.SDK") && item.msg.contains("sendReq");
        }
        assertTrue(sent);
    }

    private void openHome() {
        // The result is assigned to an AgentHomeActivity field, so startApp must land there for
        // the signed-in agency.
        home = Host.startApp();
        // If several fragments matched, the last one found would win.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeDataFragment) {
                dash = f.getView();
            }
        }
        // Waiting for the agency name means the dashboard's data has loaded before any assertion.
        Host.await(() -> Host.texts(dash).contains("南昌示例家厨代理"));
    }

    /**
     * The type comes from the caller's variable and is unchecked. A wrong screen fails as a
     * ClassCastException at the assignment.
     */
    private <T extends Activity> T open(int id) {
        tap(id);
        return Host.launchNext();
    }

    private void tap(int id) {
        Host.tap(dash.findViewById(id));
    }

    /** Returns to a screen below, as when the one on top finishes: it pauses and resumes. */
    private static void backTo(Activity below) {
        // Calls Activity's hidden performPause, then performResume with (boolean, String)
        // arguments, here false and "back", so the callbacks run as on a real return.
        ReflectionHelpers.callInstanceMethod(Activity.class, below, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, below, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
        // Idling runs the work those callbacks posted.
        Host.idle();
    }

    /** Picks an invoice photo from the gallery, as PictureSelector hands it back. */
    private static void pickInvoice(Activity take) throws Exception {
        // Read permission is granted so the photo option goes straight to the gallery picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Host.tap(take.findViewById(R.id.imgUpJk));
        Host.tap(Host.latestDialog().findViewById(R.id.pop_tv_photo));
        // The picker request the screen started. Its intent routes the result back to the right
        // request.
        ShadowActivity.IntentForResult picker = shadowOf(take).getNextStartedActivityForResult();
        File file = new File(take.getCacheDir(), "invoice.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8x8 PNG gives the upload a real, decodable file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        // Delivers RESULT_OK for that request, with the media list packed by PictureSelector's own
        // result format.
        shadowOf(take).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        Host.idle();
    }

    /** The view of the first fragment of a type, among the screen's fragments and theirs. */
    private static View view(FragmentActivity screen, Class<? extends Fragment> type) {
        // A growing list walked by index: each fragment's children are appended as it is visited,
        // giving a breadth-first search. A for-each over it would throw
        // ConcurrentModificationException.
        List<Fragment> all = new ArrayList<>(screen.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (type.isInstance(all.get(i))) {
                return all.get(i).getView();
            }
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        // If nothing matches anywhere, the test fails with the type's name.
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static boolean shows(Fragment page, String... texts) {
        // False while the page has no view yet, so callers can poll it.
        return page.getView() != null && Host.texts(page.getView()).containsAll(Arrays.asList(texts));
    }

    /** Taps the add screen's submit button; the message it shows. */
    private static String submit(Activity add) {
        // tvAdd here is the add screen's own submit button, not the list's add button with the
        // same id.
        Host.tap(add.findViewById(R.id.tvAdd));
        // If the tap shows no toast, this is the previous one.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks the shown text view with this text. */
    private static void click(Activity screen, String label) {
        click(screen.getWindow().getDecorView(), label);
    }

    private static void click(View root, String label) {
        // Only an exact match on the full text counts. A match is clicked, idled, and its branch
        // ends there.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(label)) {
            root.performClick();
            Host.idle();
            return;
        }
        // The walk goes on through every sibling, so every view with this label gets clicked, not
        // just the first.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                click(((ViewGroup) root).getChildAt(i), label);
            }
        }
    }

    /** The order count of each status row of the dashboard. */
    private List<String> orderCounts() {
        // Only laid-out rows are read. The tall screen lets all five status rows lay out.
        RecyclerView rows = dash.findViewById(R.id.rcv);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            out.add(text(rows.getChildAt(i), R.id.tvMoney1));
        }
        return out;
    }

    private static String text(View root, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // id is not under root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** "yyyy-MM-dd" of today plus offset days. */
    private static String day(int offset) {
        // Calendar.add rolls over months and years, so -1 on a month's first day gives the last
        // day of the previous month.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        return DateUtils.FORMATTER1.format(c.getTime());
    }

    /** Drags a picker wheel by rows (positive: on to later values) and lifts the finger. */
    private static void drag(View wheel, int rows) {
        // One row is 40 dp in pixels: at density 2 a step is 80 px.
        float step = 40 * wheel.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // All events share down time t. The press starts at (10, 400).
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 400, 0));
        for (int i = 1; i <= Math.abs(rows); i++) {
            // One move per row, 20 ms apart. Positive rows move the finger up, toward later
            // values.
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 10,
                    400 - Integer.signum(rows) * i * step, 0));
        }
        // Lifts at the full offset: rows = -2 at density 2 lifts at 400 + 160 = 560 px.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 10,
                400 - rows * step, 0));
    }
}
