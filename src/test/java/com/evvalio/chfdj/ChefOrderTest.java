package com.evvalio.chfdj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvalio.chfdj.activity.ChesfOrderDetailActivity;
import com.evvalio.chfdj.activity.ConfirmVisitActivity;
import com.evvalio.chfdj.activity.MainActivity;
import com.evvalio.chfdj.activity.MessageListActivity;
import com.evvalio.chfdj.activity.OrderCompleteActivity;
import com.evvalio.chfdj.server.ApiServer;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An approved chef's orders, from the order tab of the home screen. Seed orders of chef 1:
 * 2 and 3 await the chef, 4 awaits the visit, 5 is in service (code 246810), 6 and 7 are done, 8 cancelled.
 * The life of an order runs over them: 2 is accepted, 4 (accepted) arrives, 5 (arrived) is completed;
 * 3 is refused and 4 cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class ChefOrderTest {

    private ApiServer server;

    @Before
    public void setUp() {
        server = Host.startServer();
        Host.signInChef(server, "13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void browseOrdersByStatus() {
        for (int n = 0; n < 20; n++) {
            JsonObject done = server.state().byId("orders", 6).deepCopy();
            done.addProperty("id", 100 + n);
            done.addProperty("name", "客户" + n);
            server.state().table("orders").add(done);
        }
        MainActivity main = Host.startApp();
        View root = main.getWindow().getDecorView();
        Host.await(() -> Host.find(root, "您有 2 笔新的家厨订单") != null);
        Host.click(root, "您有 2 笔新的家厨订单");
        Host.await(() -> Host.texts(root).contains("待确认(2)") && Host.find(root, "郑先生") != null);
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vp_main)).getCurrentItem());
        List<String> heads = Host.texts(main.findViewById(R.id.rcv));
        assertEquals("[待确认(2), 待上门(1), 服务中(1), 已完成(22), 已取消(1)]", heads.toString());
        RecyclerView tabs = main.findViewById(R.id.rcv);
        assertEquals(View.VISIBLE, tabs.getChildAt(0).findViewById(R.id.vPoint).getVisibility());
        assertEquals(View.GONE, tabs.getChildAt(1).findViewById(R.id.vPoint).getVisibility());
        assertTrue(Host.texts(Host.find(root, "郑先生").getRootView()).contains("南昌市东湖区豫章路33号2栋302"));

        // 22 done orders: a page of 20, then the rest on pulling up; pulling down reloads the first page
        // with the counts as they are now.
        Host.click(root, "已完成(22)");
        Host.await(() -> page(main).getAdapter() != null && page(main).getAdapter().getItemCount() == 20);
        server.state().byId("orders", 7).addProperty("status", 5);
        RecyclerView list = page(main);
        list.scrollToPosition(19);
        Host.idle();
        Host.drag((View) list.getParent(), 300, 0);
        Host.await(() -> list.getAdapter().getItemCount() == 21);
        list.scrollToPosition(0);
        Host.idle();
        Host.drag((View) list.getParent(), 0, 320);
        Host.await(() -> list.getAdapter().getItemCount() == 20 && Host.texts(tabs).contains("已取消(2)"));
    }

    @Test
    public void orderDetail() {
        server.state().byId("orders", 3).addProperty("total_amount", "258.80");
        server.state().byId("orders", 3).addProperty("total_service_amount", "20.10");
        ChesfOrderDetailActivity detail = openOrder(Host.startApp(), null, "郑先生");
        View root = detail.getWindow().getDecorView();
        List<String> texts = Host.texts(root);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("待确认，请尽快接单", "郑先生     13700000103",
                "南昌市东湖区豫章路33号2栋302", "需要厨师代买食材", "¥258.80", "CD202612160003")));
        assertEquals("¥238.70", Host.text(detail, R.id.tvServiceMoney1));
        assertEquals(View.GONE, detail.findViewById(R.id.llMoneyDetail).getVisibility());
        Host.tap(detail.findViewById(R.id.llMore));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.llMoneyDetail).getVisibility());
        assertEquals(0, server.state().byId("orders", 3).get("unread").getAsInt());

        MainActivity main = Host.startApp();
        Host.tap(main.findViewById(R.id.rlMsg));
        MessageListActivity messages = Host.launchNext();
        Host.await(() -> Host.find(messages.getWindow().getDecorView(), "新订单提醒") != null);
        Host.click(messages.getWindow().getDecorView(), "新订单提醒");
        ChesfOrderDetailActivity fromMessage = Host.launchNext();
        Host.await(() -> Host.texts(fromMessage.getWindow().getDecorView()).contains("CD202612160003"));
    }

    @Test
    public void acceptAnOrder() {
        MainActivity main = Host.startApp();
        ChesfOrderDetailActivity detail = openOrder(main, null, "吴女士");
        Host.tap(detail.findViewById(R.id.tvConfirmTakeOrder));
        Host.tap(Host.latestDialog().findViewById(R.id.send_news_yes_three));
        Host.await(() -> "待上门".equals(Host.text(detail, R.id.tvTopTile)));
        assertEquals("接单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.llCancelOrder).getVisibility());
        assertEquals(2, server.state().byId("orders", 2).get("status").getAsInt());
        Host.await(() -> Host.texts(main.findViewById(R.id.rcv)).contains("待上门(2)"));
    }

    @Test
    public void refuseAnOrder() {
        MainActivity main = Host.startApp();
        ChesfOrderDetailActivity detail = openOrder(main, null, "郑先生");
        Host.tap(detail.findViewById(R.id.tvRefuse));
        Host.tap(Host.latestDialog().findViewById(R.id.send_news_yes_three));
        Host.await(detail::isFinishing);
        assertEquals("已拒绝该订单", ShadowToast.getTextOfLatestToast());
        assertEquals(5, server.state().byId("orders", 3).get("status").getAsInt());
        Host.await(() -> Host.texts(main.findViewById(R.id.rcv)).contains("已取消(2)")
                && Host.find(main.getWindow().getDecorView(), "郑先生") == null);
    }

    @Test
    public void cancelAnAcceptedOrderWithAReason() {
        MainActivity main = Host.startApp();
        ChesfOrderDetailActivity detail = openOrder(main, "待上门", "黄女士");
        Host.tap(detail.findViewById(R.id.llCancelOrder));
        Host.await(() -> Host.find(Host.latestDialog().getWindow().getDecorView(), "食材无法采购") != null);
        Dialog dialog = Host.latestDialog();
        Host.click(dialog.getWindow().getDecorView(), "食材无法采购");
        Host.tap(dialog.findViewById(R.id.tv_ok));
        Host.await(() -> "订单已取消".equals(Host.text(detail, R.id.tvTopTile)));
        assertEquals("厨师取消了订单", Host.text(detail, R.id.tv_cancel_msg));
        JsonObject order = server.state().byId("orders", 4);
        assertEquals(5, order.get("status").getAsInt());
        assertEquals("食材无法采购", order.get("cancel_reason").getAsString());
        Host.await(() -> Host.texts(main.findViewById(R.id.rcv)).contains("已取消(2)"));
    }

    @Test
    public void askForAPriceDifference() {
        ChesfOrderDetailActivity detail = openOrder(Host.startApp(), "服务中", "林先生");
        assertEquals(View.GONE, detail.findViewById(R.id.llReplenish).getVisibility());
        Host.tap(detail.findViewById(R.id.tvPayMoney));
        Dialog dialog = Host.latestDialog();
        ((EditText) dialog.findViewById(R.id.edt_num)).setText("45.5");
        Host.tap(dialog.findViewById(R.id.tv_ok));
        Host.await(() -> detail.findViewById(R.id.llReplenish).getVisibility() == View.VISIBLE);
        assertEquals("¥45.5", Host.text(detail, R.id.tvReplenish));
        assertEquals("45.50", server.state().byId("orders", 5).get("replenish_amount").getAsString());
    }

    @Test
    public void callTheCustomerAndNavigate() {
        ChesfOrderDetailActivity detail = openOrder(Host.startApp(), "待上门", "黄女士");
        Host.tap(detail.findViewById(R.id.llCall));
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000104", dial.getDataString());

        Host.tap(detail.findViewById(R.id.llDistance));
        Host.tap(Host.latestDialog().findViewById(R.id.pop_tv_photo));
        assertEquals("请先安装高德地图App", ShadowToast.getTextOfLatestToast());
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        shadowOf(detail.getPackageManager()).installPackage(baidu);
        Host.tap(detail.findViewById(R.id.llDistance));
        Host.tap(Host.latestDialog().findViewById(R.id.pop_tv_img));
        assertEquals("baidumap://map/geocoder?src=openApiDemo&address=南昌市东湖区胜利路66号8栋1003",
                shadowOf(detail).getNextStartedActivity().getDataString());
    }

    @Test
    public void confirmArrival() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = Host.startApp();
        ChesfOrderDetailActivity detail = openOrder(main, "待上门", "黄女士");
        Host.tap(detail.findViewById(R.id.tvVisit));
        ConfirmVisitActivity visit = Host.launchNext();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(28.68);
        fix.setLongitude(115.9);
        fix.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) visit.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).simulateLocation(fix);
        // The page finishes loading (again after the fix); with no geocoder here the address is "lng,lat".
        WebView map = visit.findViewById(R.id.mapWebView);
        Host.await(() -> {
            shadowOf(map).getWebViewClient().onPageFinished(map, "file:///android_asset/workerClickCardMap.html");
            return "115.9,28.68".equals(Host.text(visit, R.id.tv_address));
        });
        assertTrue(shadowOf(map).getLastLoadedUrl().contains("\"centerLng\":\"115.9\""));
        Host.tap(visit.findViewById(R.id.tv_ok));
        Host.await(visit::isFinishing);
        assertTrue(detail.isFinishing());
        JsonObject order = server.state().byId("orders", 4);
        assertEquals(3, order.get("status").getAsInt());
        assertEquals("115.9,28.68", order.get("clock_address").getAsString());
        Host.await(() -> Host.texts(main.findViewById(R.id.rcv)).contains("服务中(2)"));
    }

    @Test
    public void sendTheServiceCode() {
        MainActivity main = Host.startApp();
        openOrders(main);
        Host.click(main.getWindow().getDecorView(), "服务中(1)");
        Host.await(() -> Host.find(main.getWindow().getDecorView(), "林先生") != null);
        server.state().byId("orders", 5).remove("service_code");
        Host.click(main.getWindow().getDecorView(), "发送确认码");
        Host.await(() -> "确认码已发送给用户".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(server.state().serviceCode(5));
    }

    @Test
    public void completeAnOrderWithPhotosAndTheCode() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = Host.startApp();
        ChesfOrderDetailActivity detail = openOrder(main, "服务中", "林先生");
        Host.tap(detail.findViewById(R.id.tvComplete));
        OrderCompleteActivity complete = Host.launchNext();
        RecyclerView grid = complete.findViewById(R.id.recycler);
        Host.tap(grid.getChildAt(0).findViewById(R.id.fiv));
        Host.tap(Host.latestDialog().findViewById(R.id.pop_tv_photo));
        ShadowActivity.IntentForResult picker = shadowOf(complete).getNextStartedActivityForResult();
        shadowOf(complete).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(photo(complete)));
        Host.idle();
        assertEquals(2, grid.getAdapter().getItemCount());

        ((EditText) complete.findViewById(R.id.edtCode)).setText("111111");
        Host.tap(complete.findViewById(R.id.tv_commit));
        Host.await(() -> "确认码错误".equals(ShadowToast.getTextOfLatestToast()));
        String balance = server.state().chef("13800000001").get("balance").getAsString();
        ((EditText) complete.findViewById(R.id.edtCode)).setText(server.state().serviceCode(5));
        Host.tap(complete.findViewById(R.id.tv_commit));
        Host.await(complete::isFinishing);
        assertTrue(detail.isFinishing());
        JsonObject order = server.state().byId("orders", 5);
        assertEquals(4, order.get("status").getAsInt());
        assertTrue(order.get("complete_images").getAsJsonArray().get(0).getAsString().contains("/uploads/"));
        assertTrue(Double.parseDouble(server.state().chef("13800000001").get("balance").getAsString())
                > Double.parseDouble(balance));
        Host.await(() -> Host.texts(main.findViewById(R.id.rcv)).contains("已完成(3)"));
    }

    @Test
    public void checksOfTheOrderDialogsAndScreens() {
        MainActivity main = Host.startApp();
        ChesfOrderDetailActivity detail = openOrder(main, "待上门", "黄女士");
        Host.tap(detail.findViewById(R.id.llCancelOrder));
        Host.await(() -> Host.find(Host.latestDialog().getWindow().getDecorView(), "食材无法采购") != null);
        Host.tap(Host.latestDialog().findViewById(R.id.tv_ok));
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.latestDialog().isShowing());
        Host.tap(Host.latestDialog().findViewById(R.id.imgClose));

        // The location permission refused: locating fails.
        Host.tap(detail.findViewById(R.id.tvVisit));
        ConfirmVisitActivity visit = Host.launchNext();
        visit.onRequestPermissionsResult(shadowOf(visit).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        WebView map = visit.findViewById(R.id.mapWebView);
        shadowOf(map).getWebViewClient().onPageFinished(map, "file:///android_asset/workerClickCardMap.html");
        Host.tap(visit.findViewById(R.id.tv_ok));
        assertEquals("定位失败，请稍候重试", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.state().byId("orders", 4).get("status").getAsInt());
        visit.onBackPressed();
        detail.onBackPressed();

        ChesfOrderDetailActivity serving = openOrder(main, "服务中", "林先生");
        Host.tap(serving.findViewById(R.id.tvPayMoney));
        Dialog price = Host.latestDialog();
        Host.tap(price.findViewById(R.id.tv_ok));
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());
        ((EditText) price.findViewById(R.id.edt_num)).setText("0.5");
        Host.tap(price.findViewById(R.id.tv_ok));
        assertEquals("价格不能以0开头", ShadowToast.getTextOfLatestToast());
        assertTrue(price.isShowing());
        Host.tap(price.findViewById(R.id.tv_cancel));

        Host.tap(serving.findViewById(R.id.tvComplete));
        OrderCompleteActivity complete = Host.launchNext();
        Host.tap(complete.findViewById(R.id.tv_commit));
        assertEquals("请输入服务确认码", ShadowToast.getTextOfLatestToast());
        ((EditText) complete.findViewById(R.id.edtCode)).setText("246810");
        Host.tap(complete.findViewById(R.id.tv_commit));
        assertEquals("请上传完工照片", ShadowToast.getTextOfLatestToast());
        assertEquals(3, server.state().byId("orders", 5).get("status").getAsInt());
    }

    /** Opens the order tab from the bottom bar and waits for its first page. */
    private static void openOrders(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(1).performClick();
        Host.await(() -> Host.texts(main.findViewById(R.id.rcv)).contains("待确认(2)"));
    }

    /** Opens the order tab, the status page of the head (null: the first), then the customer's order. */
    private static ChesfOrderDetailActivity openOrder(MainActivity main, String head, String customer) {
        openOrders(main);
        View root = main.getWindow().getDecorView();
        if (head != null) {
            Host.click(main.findViewById(R.id.rcv), head);
        }
        Host.await(() -> Host.find(root, customer) != null);
        Host.click(root, customer);
        ChesfOrderDetailActivity detail = Host.launchNext();
        Host.await(() -> Host.texts(detail.getWindow().getDecorView()).toString().contains(customer));
        return detail;
    }

    /** The order list of the status page on screen. */
    private static RecyclerView page(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.custom_viewPager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView().findViewById(R.id.rcv);
    }

    /** One picture as PictureSelector hands it back: a small real image, compressed. */
    private static List<LocalMedia> photo(Context context) throws Exception {
        File file = new File(context.getCacheDir(), "done.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        media.setCompressed(true);
        media.setMimeType("image/png");
        List<LocalMedia> list = new ArrayList<>();
        list.add(media);
        return list;
    }
}
