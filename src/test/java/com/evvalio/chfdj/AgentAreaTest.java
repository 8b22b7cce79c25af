/*
 * Robolectric tests of an agency account's area orders and area chefs, run against a local server.
 * Each test gets a fresh server and signs in before running. A test may edit the server's tables
 * before the app starts, then opens a bottom-bar tab and checks what the screens show. The helpers
 * open a tab, reach a status page's list, apply a chef filter and read chef names in list order.
 */
package com.evvalio.chfdj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalio.chfdj.activity.agent.AgentOrderDetailActivity;
import com.evvalio.chfdj.activity.agent.AgentUserCommentListActivity;
import com.evvalio.chfdj.activity.agent.ChuShiDetailActivity;
import com.evvalio.chfdj.adapter.HomeChushiListAdapter;
import com.evvalio.chfdj.model.ChecfModle;
import com.evvalio.chfdj.server.ApiServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The agent's area orders and area chefs. The area (南昌市) holds orders 2-11 of
 * chefs 张伟 (1), 刘强 (5, 13800000005) and 陈刚 (6); the completed ones are 6 (何女士, 12-10), 7 and 9
 * (谢先生, 刘强's).
 */
@RunWith(RobolectricTestRunner.class)
public class AgentAreaTest {

    private ApiServer server;

    @Before
    public void setUp() {
        // A new server for every test keeps one test's edits to the state tables out of the
        // others.
        server = Host.startServer();
        Host.signInAgency(server, "13900000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void areaOrdersByStatusDateAndSearch() {
        // Twenty copies of completed order 7 get ids 100–119, bringing the completed total to 3 +
        // 20 = 23. That fills a first page of 20 and leaves 3 for the next page.
        for (int n = 0; n < 20; n++) {
            JsonObject done = server.state().byId("orders", 7).deepCopy();
            done.addProperty("id", 100 + n);
            server.state().table("orders").add(done);
        }
        View orders = openTab(Host.startApp(), 1);
        Host.await(() -> Host.texts(orders).containsAll(Arrays.asList("待确认订单：", "¥46.30")));
        Host.click(orders, "已完成");
        // Index 3 is the page that the 已完成 tap selects.
        RecyclerView list = page(orders, 3);
        Host.await(() -> list.getAdapter().getItemCount() == 20);
        // The header shows the full total of 23 even though only 20 rows are loaded.
        assertTrue(Host.texts(list.getRootView()).containsAll(Arrays.asList("已完成订单：", "23", ",    累计收益：")));
        list.scrollToPosition(19);
        Host.idle();
        // Dragging on the list's parent after scrolling to the last row loads the next page, which
        // takes the count from 20 to 23.
        Host.drag((View) list.getParent(), 400, 50);
        Host.await(() -> list.getAdapter().getItemCount() == 23);

        // The keyboard's search key searches by the chef's phone.
        EditText search = orders.findViewById(R.id.edt_search);
        search.setText("13800000005");
        // The box does nothing until the keyboard's search action is fired.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The searched phone number matches exactly one completed order.
        Host.await(() -> list.getAdapter().getItemCount() == 1 && Host.find(list, "用户   谢先生") != null);
        search.setText("");
        // Clearing the box brings back the first page of 20 without another search action.
        Host.await(() -> list.getAdapter().getItemCount() == 20);

        // A meal date from the calendar.
        orders.findViewById(R.id.llDate).performClick();
        Host.idle();
        ListView calendar = Host.latestDialog().getWindow().findViewById(R.id.calendar_view);
        // Scrolled down month by month to December 2026, as a user does.
        for (int i = 0; Host.find(calendar, "2026年12月") == null; i++) {
            calendar.setSelection(i);
            Host.idle();
        }
        TextView month = Host.find(calendar, "2026年12月");
        // The header's parent holds that month's day cells, so the click lands on day 10 of that
        // month and not another.
        Host.click((View) month.getParent(), "10");
        assertEquals("2026-12-10", ((TextView) orders.findViewById(R.id.tvTime)).getText().toString());
        Host.await(() -> list.getAdapter().getItemCount() == 1 && Host.find(list, "用户   何女士") != null);
    }

    @Test
    public void orderDetailCallsItsChef() {
        // The total of 258.80 minus the service fee of 20.10 gives the starting price of 238.70
        // asserted below.
        server.state().byId("orders", 3).addProperty("total_amount", "258.80");
        server.state().byId("orders", 3).addProperty("total_service_amount", "20.10");
        View orders = openTab(Host.startApp(), 1);
        Host.await(() -> Host.find(page(orders, 0), "用户   郑先生") != null);
        Host.click(page(orders, 0), "用户   郑先生");
        AgentOrderDetailActivity detail = Host.launchNext();
        View root = detail.getWindow().getDecorView();
        Host.await(() -> Host.texts(root).contains("CD202612160003"));
        List<String> texts = Host.texts(root);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("待厨师确认", "¥258.80", "张伟", "13800000001",
                "郑先生     13700000103", "南昌市东湖区豫章路33号2栋302", "（起步价¥238.70，服务费¥20.10）")));

        detail.findViewById(R.id.llCallChef).performClick();
        // The call button opens the dialer with the chef's number and does not place the call.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());
        // The looper is drained before the next click.
        Host.idle();

        detail.findViewById(R.id.userDetail).performClick();
        ChuShiDetailActivity card = Host.launchNext();
        Host.await(() -> Host.texts(card.getWindow().getDecorView()).contains("张伟"));
    }

    @Test
    public void areaChefsFilteredAndSorted() {
        View chefs = openTab(Host.startApp(), 2);
        TextView num = chefs.findViewById(R.id.tvNum);
        // 3 is the count of chefs in the whole area.
        Host.await(() -> num.getText().toString().equals("3"));
        pick(chefs, "全部区域", "红谷滩区");
        Host.await(() -> num.getText().toString().equals("1"));
        assertEquals("[刘强]", names(chefs).toString());
        pick(chefs, "红谷滩区", "重置");
        // pick looks up the filter by the tab's current title. After an area is chosen, the title
        // is that area's name, so resetting opens the filter by that name.
        Host.await(() -> num.getText().toString().equals("3"));
        pick(chefs, "邀请人", "赵敏");
        Host.await(() -> names(chefs).toString().equals("[陈刚]"));
        pick(chefs, "赵敏", "重置");
        Host.await(() -> num.getText().toString().equals("3"));

        // Sorted by years of experience, high to low, then (a second later) low to high.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Host.click(chefs, "厨龄");
        Host.await(() -> names(chefs).toString().equals("[陈刚, 张伟, 刘强]"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Host.click(chefs, "厨龄");
        Host.await(() -> names(chefs).toString().equals("[刘强, 张伟, 陈刚]"));
        // The certified tag shows for the chefs with a certificate, 刘强 and 张伟, and not for 陈刚.
        RecyclerView rows = chefs.findViewById(R.id.rcv);
        HomeChushiListAdapter adapter = (HomeChushiListAdapter) rows.getAdapter();
        List<Integer> tags = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Each position is bound into a new holder, so all three rows' tags are read whatever
            // the RecyclerView has laid out.
            BaseViewHolder row = adapter.createViewHolder(rows, 0);
            adapter.bindViewHolder(row, i);
            tags.add(row.itemView.findViewById(R.id.imgChuShiTag).getVisibility());
        }
        // The rows follow the low-to-high order left by the second sort.
        assertEquals(Arrays.asList(View.VISIBLE, View.VISIBLE, View.GONE), tags);
    }

    @Test
    public void chefCardAndComments() {
        View chefs = openTab(Host.startApp(), 2);
        Host.await(() -> Host.find(chefs, "张伟") != null);
        Host.click(chefs, "张伟");
        ChuShiDetailActivity card = Host.launchNext();
        View root = card.getWindow().getDecorView();
        // The rating text marks that the card has loaded before the other texts are checked.
        Host.await(() -> Host.texts(root).contains("4.7分"));
        assertTrue(Host.texts(root).containsAll(Arrays.asList("张伟", "【全年可接单】", "¥298.00/4道菜", "30元/次",
                "客户评价（3）", "味道鲜美(2)")));
        card.findViewById(R.id.llComment).performClick();
        AgentUserCommentListActivity comments = Host.launchNext();
        RecyclerView list = comments.findViewById(R.id.rcv);
        Host.await(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(Host.texts(list).containsAll(Arrays.asList("钟女士", "准时上门，服务态度好。", "匿名用户")));
    }

    /** Opens a filter of the bar above the chef list (by its title) and taps an option, then 确定. */
    private static void pick(View chefs, String filter, String option) {
        // The popup from before the click is kept so the wait can tell when a different one has
        // opened.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Host.click(chefs.findViewById(R.id.tab_view), filter);
        Host.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Host.click(pop, option);
        // 重置 is applied without a 确定 tap.
        if (!option.equals("重置")) {
            Host.click(pop, "确定");
        }
    }

    /** The chefs' names in the list's rows, top to bottom. */
    private static List<String> names(View chefs) {
        List<String> names = new ArrayList<>();
        // Names come from the adapter's data list, so they follow the sorted order rather than
        // which rows happen to be on screen.
        for (ChecfModle chef : ((HomeChushiListAdapter) ((RecyclerView) chefs.findViewById(R.id.rcv)).getAdapter()).getData()) {
            names.add(chef.getName());
        }
        return names;
    }

    /** Taps the bottom bar's tab and returns that tab's page. */
    private static View openTab(Activity home, int tab) {
        ((ViewGroup) home.findViewById(R.id.bottom_bar)).getChildAt(tab).performClick();
        // The looper is drained so the tab switch has been handled before the pager is read.
        Host.idle();
        ViewPager pager = home.findViewById(R.id.vp_main);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
    }

    /** The list of the order status page. */
    private static RecyclerView page(View orders, int index) {
        ViewPager pager = orders.findViewById(R.id.custom_viewPager);
        // Every status page keeps its list under the same view id, so only the index picks the
        // page.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.rcv);
    }
}
