package com.evvalio.chfdj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evvalio.chfdj.activity.BandWxInputNameActivity;
import com.evvalio.chfdj.activity.DrawMoneyActivity;
import com.evvalio.chfdj.activity.DrawMoneyWaiteActivity;
import com.evvalio.chfdj.activity.MainActivity;
import com.evvalio.chfdj.activity.TakeMoneyRecordActivity;
import com.evvalio.chfdj.activity.UnBandWxActivity;
import com.evvalio.chfdj.activity.UserMoneyActivity;
import com.evvalio.chfdj.server.ApiServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The chef's wallet: balance, WeChat binding, withdrawals and their records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class WalletTest {

    private static final String PHONE = "13800000001";

    private ApiServer server;
    private JsonObject chef;

    @Before
    public void setUp() {
        server = Host.startServer();
        chef = server.state().chef(PHONE);
        // WeChat is installed on the phone (binding and unbinding ask for it).
        Host.installWeChat();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Chef 1 signed in, from the app's start: centre → balance. */
    private UserMoneyActivity openWallet() {
        Host.signInChef(server, PHONE);
        MainActivity main = Host.startApp();
        // The chef's name in the refresh layout shows the profile request has answered before the
        // balance entry is tapped.
        Host.await(() -> Host.texts(main.findViewById(R.id.srl)).contains("张伟"));
        click(main, R.id.llMoney);
        UserMoneyActivity money = Host.launchNext();
        // A total ending in 元 marks that the wallet data has loaded; the other fields are read
        // only after this.
        Host.await(() -> Host.text(money, R.id.tv_money2).endsWith("元"));
        return money;
    }

    /** A tap; the looper runs first, as between a user's taps (the click debouncer resets). */
    private static void click(Activity a, int id) {
        Host.idle();
        a.findViewById(id).performClick();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Adds n rows to a table of the stand-in, from a JSON template with %d for 1..n. */
    private void addRows(String table, int n, String template) {
        for (int k = 1; k <= n; k++) {
            // %1$d reuses the one argument k: for k = 3 the ledger template gives id 30, nickname
            // 顾客3 and, through %1$02d, the day 2026-11-03. Keys are unquoted and strings
            // single-quoted, which Gson's lenient parser accepts.
            server.state().table(table).add(JsonParser.parseString(String.format(template, k)).getAsJsonObject());
        }
    }

    /** The texts of the list row at an adapter position, scrolled into view. */
    private static List<String> row(Activity a, int position) {
        RecyclerView rcv = a.findViewById(R.id.rcv);
        rcv.scrollToPosition(position);
        // The layout pass after the scroll binds the row; before it,
        // findViewHolderForAdapterPosition gives null for a row that is not laid out.
        Host.idle();
        return Host.texts(rcv.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void balanceAndSettlements() {
        addRows("chef_ledger", 10, "{id:%1$d0,chef_id:1,type:1,nickname:'顾客%1$d',complete_time:'2026-11-%1$02d 19:00:00',"
                + "order_no:'CD%1$d',total_amount:'100.00'}");
        UserMoneyActivity money = openWallet();
        assertEquals("1280.50", Host.text(money, R.id.tv_money1));
        assertEquals("5680.50元", Host.text(money, R.id.tv_money2));
        assertEquals("¥19.90", Host.text(money, R.id.tvMoneyTips));
        assertEquals("张伟的微信", Host.text(money, R.id.tv_wx_name));
        assertEquals("解除绑定", Host.text(money, R.id.tv_wx_band));
        // Row 0 is the added row with the latest date, 2026-11-10, so the list is newest first.
        assertEquals(Arrays.asList("顾客10", "2026-11-10 19:00:00", "+100.00"), row(money, 0));
        // Scrolling to the end loads the next page: 12 order incomes in all, the oldest last.
        RecyclerView rcv = money.findViewById(R.id.rcv);
        row(money, 9);
        Host.await(() -> rcv.getAdapter().getItemCount() == 12);
        assertEquals(Arrays.asList("罗先生", "2026-12-03 20:00:00", "+587.20"), row(money, 11));

        // The second tab lists a different set, here a single row whose 19.90 matches the amount
        // shown in tvMoneyTips.
        click(money, R.id.tv_title2);
        Host.await(() -> rcv.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("刘强", "订单编号：CD202612050009", "19.90"), row(money, 0));
    }

    @Test
    public void bindWechat() {
        // Clearing the binding fields before the wallet opens makes the chef unbound, so the
        // button offers to bind.
        chef.addProperty("is_bind", 0);
        chef.addProperty("wechat_name", "");
        chef.addProperty("wechat_openid", "");
        UserMoneyActivity money = openWallet();
        assertEquals("去绑定", Host.text(money, R.id.tv_wx_band));
        click(money, R.id.btn_take);
        assertEquals("请先绑定微信！", toast());

        click(money, R.id.tv_wx_band);
        Host.idle();
        BandWxInputNameActivity bind = Host.launchNext();
        // The openid the binding screen got in its extra; after submitting, it must be the one
        // stored on the chef.
        String openid = bind.getIntent().getStringExtra("opend_id");
        Host.await(() -> Host.text(bind, R.id.tvName).startsWith("微信用户"));
        String nickname = Host.text(bind, R.id.tvName);
        click(bind, R.id.tv_submit);
        assertEquals("请输入微信账号真实姓名", toast());
        Host.type(bind, R.id.et_name, "张伟");
        click(bind, R.id.tv_submit);
        // The binding screen finishes once the submit has gone through; the balance screen below
        // is then checked without being reopened.
        Host.await(bind::isFinishing);
        assertEquals("微信绑定成功", toast());

        assertEquals("解除绑定", Host.text(money, R.id.tv_wx_band));
        assertEquals(nickname, Host.text(money, R.id.tv_wx_name));
        assertEquals(1, chef.get("is_bind").getAsInt());
        assertEquals(openid, chef.get("wechat_openid").getAsString());
        assertEquals(nickname, chef.get("wechat_name").getAsString());
        assertEquals("张伟", chef.get("true_name").getAsString());
    }

    @Test
    public void unbindWechat() {
        UserMoneyActivity money = openWallet();
        click(money, R.id.tv_wx_band);
        UnBandWxActivity unbind = Host.launchNext();
        assertEquals(PHONE, Host.text(unbind, R.id.tvPhone));
        click(unbind, R.id.tv_login_validation_code);
        // The countdown text replacing the button label shows that the code request has answered.
        Host.await(() -> Host.text(unbind, R.id.tv_login_validation_code).endsWith("秒后可重发"));
        assertEquals("验证码已发送", toast());
        click(unbind, R.id.tv_submit);
        assertEquals("请输入验证码", toast());
        Host.type(unbind, R.id.et_code, server.state().smsCode(PHONE));
        click(unbind, R.id.tv_submit);
        Host.await(unbind::isFinishing);
        assertEquals("解绑成功", toast());

        assertEquals("去绑定", Host.text(money, R.id.tv_wx_band));
        // With no WeChat name, the label falls back to 微信账号.
        assertEquals("微信账号", Host.text(money, R.id.tv_wx_name));
        assertEquals(0, chef.get("is_bind").getAsInt());
    }

    /** Opens the withdrawal screen from the balance. */
    private DrawMoneyActivity openDraw(UserMoneyActivity money) {
        click(money, R.id.btn_take);
        DrawMoneyActivity draw = Host.launchNext();
        assertEquals("¥1280.50", Host.text(draw, R.id.tv_money).trim());
        return draw;
    }

    @Test
    public void withdraw() {
        UserMoneyActivity money = openWallet();
        DrawMoneyActivity draw = openDraw(money);
        Host.type(draw, R.id.edit_money, "100");
        click(draw, R.id.tv_commit);
        Host.await(draw::isFinishing);
        Activity done = Host.launchNext();
        assertEquals(DrawMoneyWaiteActivity.class, done.getClass());
        assertEquals("¥100", Host.text(done, R.id.tv_money));
        // The system hands the result back to the balance screen, which reloads.
        shadowOf(money).receiveResult(draw.getIntent(), shadowOf(draw).getResultCode(), null);
        Host.await(() -> Host.text(money, R.id.tv_money1).equals("1180.50"));
        assertEquals("1180.50", chef.get("balance").getAsString());

        click(money, R.id.tv_record2);
        TakeMoneyRecordActivity records = Host.launchNext();
        RecyclerView rcv = records.findViewById(R.id.rcv);
        Host.await(() -> rcv.getAdapter().getItemCount() == 4);
        List<String> newest = row(records, 0);
        // Index 2, the record's time, is left out of the check.
        assertEquals(Arrays.asList("提现至 张伟的微信", "¥ 100.00", "后台验证中"),
                Arrays.asList(newest.get(0), newest.get(1), newest.get(3)));
    }

    @Test
    public void withdrawAmountChecks() {
        UserMoneyActivity money = openWallet();
        DrawMoneyActivity draw = openDraw(money);
        click(draw, R.id.tv_commit);
        assertEquals("请输入提现金额", toast());
        Host.type(draw, R.id.edit_money, "0");
        click(draw, R.id.tv_commit);
        assertEquals("金额需大于0元！", toast());
        // One cent above the balance of 1280.50 is refused.
        Host.type(draw, R.id.edit_money, "1280.51");
        click(draw, R.id.tv_commit);
        assertEquals("提现金额不足！", toast());
        click(draw, R.id.tv_all);
        assertEquals("1280.50", Host.text(draw, R.id.edit_money));
        assertEquals("1280.50", chef.get("balance").getAsString());
    }

    @Test
    public void withdrawalRecords() {
        // Twenty records, ids 10 to 200, created from 09:01 to 09:20 on one day; the newest,
        // 09:20, is row 0.
        addRows("chef_withdrawals", 20, "{id:%1$d0,chef_id:1,status:1,remark:'',create_time:'2026-12-20 09:%1$02d:00',"
                + "amount:'10.00',wechat_name:'张伟的微信',channel:'wechat'}");
        UserMoneyActivity money = openWallet();
        click(money, R.id.tv_record2);
        TakeMoneyRecordActivity records = Host.launchNext();
        RecyclerView rcv = records.findViewById(R.id.rcv);
        // The null check covers the time before the list's adapter is set.
        Host.await(() -> rcv.getAdapter() != null && rcv.getAdapter().getItemCount() == 20);
        assertEquals(Arrays.asList("提现至 张伟的微信", "¥ 10.00", "2026-12-20 09:20:00", "已到账"), row(records, 0));
        // Pulling up at the end of the list loads the next page: the three older records.
        row(records, 19);
        // Unlike the balance list, which loads more on scrolling to the end, this list needs the
        // pull-up gesture.
        pullUp(records.findViewById(R.id.srl));
        Host.await(() -> rcv.getAdapter().getItemCount() == 23);
        assertEquals(Arrays.asList("提现至 张伟的微信", "¥ 50.00", "2026-12-16 18:00:00", "后台验证中"), row(records, 20));
        // A failed record has two more texts: the label 失败原因： and the reason.
        assertEquals(Arrays.asList("提现至 张伟的微信", "¥ 100.00", "2026-12-13 10:00:00", "提现失败", "失败原因：",
                "微信账户未实名认证，提现失败，款项已退回余额"), row(records, 21));
        assertEquals(Arrays.asList("提现至 张伟的微信", "¥ 200.00", "2026-12-11 09:00:00", "已到账"), row(records, 22));
    }

    /** A finger dragging the list up by 400 px and letting go. */
    private static void pullUp(View view) {
        // All events share this down time t, with event times rising from it, as one gesture
        // needs.
        long t = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        // The finger starts 50 px above the bottom edge, in the centre column.
        float y = view.getHeight() - 50;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Eight moves of 50 px each, at 50 ms steps of event time, reach 400 px; the release
        // follows at 500 ms.
        for (int dy = 50; dy <= 400; dy += 50) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + dy, MotionEvent.ACTION_MOVE, x, y - dy, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x, y - 400, 0));
    }
}
