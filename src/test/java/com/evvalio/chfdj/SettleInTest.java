/*
 * Robolectric tests of the chef settle-in flow: routing by application status on start, the step-1
 * form with ID photos, map address and certificates, its checks in order, step 2 and submission,
 * resubmission after rejection, the notice page and the common-address screen. Camera and storage
 * permissions are granted in setUp so the pickers open without prompts. The helpers act as a user
 * would. tap idles before each click, answer hands a finished screen's result back to its caller,
 * pickPictures writes real JPEGs and returns them as picker results, and pickNextYear drags the
 * date wheel. The tests assert on toasts, intent extras and the server's tables and uploaded
 * files.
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
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvalio.chfdj.activity.ChefSettleFailActivity;
import com.evvalio.chfdj.activity.ChefSettleInActivity;
import com.evvalio.chfdj.activity.ChefSettleOkActivity;
import com.evvalio.chfdj.activity.ChefSettleStep2Activity;
import com.evvalio.chfdj.activity.ChefSettleStpe1Activity;
import com.evvalio.chfdj.activity.ComAddrActivity;
import com.evvalio.chfdj.activity.EditChefSettleActivity;
import com.evvalio.chfdj.activity.ImgShowActivity;
import com.evvalio.chfdj.activity.MainActivity;
import com.evvalio.chfdj.activity.SeeImageActivity;
import com.evvalio.chfdj.activity.SelMapAddrActivity;
import com.evvalio.chfdj.activity.WebViewActivity;
import com.evvalio.chfdj.model.ChefSettleInModle;
import com.evvalio.chfdj.server.ApiServer;
import com.evvalio.chfdj.utils.SPUtils;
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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** Chef settle-in: the application form, its pictures and address, step 2 and the result pages. */
@RunWith(RobolectricTestRunner.class)
public class SettleInTest {

    /** A valid ID number no account uses yet. */
    private static final String ID_CARD = "360102199203184024";

    /**
     * One server per test, created in setUp and stopped in tearDown; uploads and saved records are
     * read from its state.
     */
    private ApiServer server;

    @Before
    public void setUp() {
        server = Host.startServer();
        // Granting both permissions up front lets the camera and gallery pickers start without a
        // permission dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The form follows the application's status. */
    @Test
    public void formFollowsTheApplicationStatus() {
        ChefSettleStpe1Activity form = openForm("13800000002");
        // A new applicant's form fills in the signed-in phone and leaves the name empty.
        assertEquals("13800000002", field(form, R.id.ll_input_phone).getText().toString());
        assertEquals("", field(form, R.id.ll_input_card_name).getText().toString());

        Host.signInChef(server, "13800000003");
        ChefSettleStpe1Activity pending = Host.startApp();
        // An account with a pending application is sent to the submitted page, and the form closes
        // behind it.
        assertEquals(ChefSettleOkActivity.class, awaitNext().getClass());
        assertTrue(pending.isFinishing());

        Host.signInChef(server, "13800000003");
        // Approving the review on the server makes the next start go to the main screen and record
        // is_auth.
        server.state().review("13800000003", true, "");
        Host.startApp();
        assertEquals(MainActivity.class, awaitNext().getClass());
        assertTrue(SPUtils.getBoolean("is_auth", false));

        Host.signInChef(server, "13800000004");
        ChefSettleStpe1Activity rejected = Host.startApp();
        ChefSettleFailActivity fail = awaitNext();
        // The rejected account gets the fail page with the server's reason; the form also shows
        // that reason and refills the earlier name.
        assertEquals("健康证照片不清晰，请重新上传", ((TextView) fail.findViewById(R.id.tvMsg)).getText().toString());
        assertEquals("审核结果：失败（健康证照片不清晰，请重新上传）",
                ((TextView) rejected.findViewById(R.id.tvCheckStatus)).getText().toString());
        assertEquals("赵强", field(rejected, R.id.ll_input_card_name).getText().toString());
    }

    /** Both sides of the ID card through the camera stand-in; the name and number are typed by hand. */
    @Test
    public void idCardPhotos() {
        ChefSettleStpe1Activity form = openForm("13800000002");
        tap(form.findViewById(R.id.ll_idcard_zm));
        // The camera screen's result is handed straight back to the form, with no real camera
        // involved.
        answer(form, Host.launchNext());
        // The picture is not recognised, so the name and number must be typed, but the photo still
        // shows.
        Host.await(() -> "未能识别身份证信息，请手动填写姓名和身份证号".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(((ImageView) form.findViewById(R.id.iv_idcard_zm)).getDrawable() instanceof BitmapDrawable);
        tap(form.findViewById(R.id.ll_idcard_fm));
        answer(form, Host.launchNext());
        // Both sides were uploaded: uploads() counts server files whose names start with
        // uploads/up.
        Host.await(() -> uploads() == 2);
        assertTrue(((ImageView) form.findViewById(R.id.iv_idcard_fm)).getDrawable() instanceof BitmapDrawable);
    }

    /** A keyword search on the map page, a result row picked; the area ids come from the stand-in. */
    @Test
    public void mapAddress() {
        ChefSettleStpe1Activity form = openForm("13800000002");
        tap(form.findViewById(R.id.ll_input_addr));
        SelMapAddrActivity map = Host.launchNext();
        ShadowWebView page = shadowOf((WebView) map.findViewById(R.id.webView));
        // The map page is a bundled HTML file shown in a WebView.
        assertEquals("file:///android_asset/workerClickCardMap.html", page.getLastLoadedUrl());
        ((EditText) map.findViewById(R.id.et_keyword)).setText("八一广场");
        assertEquals("javascript:searchAddr('八一广场','南昌')", page.getLastLoadedUrl());
        // What the page's searchAddr hands back: the typed place at the map's centre.
        SelMapAddrActivity.MapJsInterface js = (SelMapAddrActivity.MapJsInterface) page.getJavascriptInterface("android");
        // Calls the page's JavaScript bridge directly with one result, as the page would after
        // searching.
        js.onSearchResult("[{\"name\":\"八一广场\",\"address\":\"南昌八一广场\",\"distance\":\"0m\","
                + "\"lng\":\"115.858198\",\"lat\":\"28.682892\"}]");
        tapRow(map.findViewById(R.id.searchRcv), 0);
        assertEquals("南昌八一广场", ((TextView) map.findViewById(R.id.tv_address)).getText().toString());
        tap(map.findViewById(R.id.btmInc));
        Host.await(map::isFinishing);
        Intent picked = shadowOf(map).getResultIntent();
        // Joins all six extras with | so that one assertion checks the place, the coordinates and
        // the area ids the server looked up.
        assertEquals("八一广场|115.858198|28.682892|36|3601|360113", picked.getStringExtra("name") + "|"
                + picked.getStringExtra("longitude") + "|" + picked.getStringExtra("latitude") + "|"
                + picked.getStringExtra("provinceId") + "|" + picked.getStringExtra("cityId") + "|"
                + picked.getStringExtra("areaId"));
        answer(form, map);
        // The form's address row shows the picked place name.
        assertEquals("八一广场", ((TextView) form.findViewById(R.id.ll_input_addr).findViewById(R.id.attribute2)).getText().toString());
    }

    /** Health certificate from the gallery with its expiry date, chef certificate by camera, the viewers. */
    @Test
    public void certificates() {
        ChefSettleStpe1Activity form = openForm("13800000002");
        tap(form.findViewById(R.id.imgShow2));
        ImgShowActivity sample = Host.launchNext();
        // The sample viewer for this certificate is opened with type 3.
        assertEquals(3, sample.getIntent().getIntExtra("type", 0));

        pickPictures(form, form.findViewById(R.id.imgUpJk), R.id.pop_tv_photo, 1);
        Host.await(() -> form.findViewById(R.id.imgJk).getVisibility() == View.VISIBLE);
        // Once a health-certificate photo is set, its preview shows and the sample button hides.
        assertEquals(View.GONE, form.findViewById(R.id.imgShow1).getVisibility());
        String expiry = pickNextYear(form);
        // The expiry row shows the chosen date after 至 and three spaces.
        assertEquals("至   " + expiry, ((TextView) form.findViewById(R.id.ll_input_jkTime)
                .findViewById(R.id.attribute2)).getText().toString());

        // The chef certificate goes through the sheet's other choice, pop_tv_img, instead of
        // pop_tv_photo.
        pickPictures(form, form.findViewById(R.id.imgUpChuShi), R.id.pop_tv_img, 1);
        Host.await(() -> form.findViewById(R.id.imgChuShi).getVisibility() == View.VISIBLE);
        // Two uploads so far: one for each certificate.
        assertEquals(2, uploads());
        tap(form.findViewById(R.id.imgChuShi));
        SeeImageActivity viewer = Host.launchNext();
        // The viewer gets the uploaded file's URL on the server, not the local path.
        assertTrue(viewer.getIntent().getStringArrayListExtra("image_urls").get(0).startsWith(server.baseUrl() + "uploads/up"));
    }

    /** The form's checks: each empty field shows its message in the code's order; the ID check; step 2. */
    @Test
    public void formChecksThenStep2() {
        ChefSettleStpe1Activity form = openForm("13800000002");
        // This ID number already belongs to another account, so the server refuses it before the
        // unused ID_CARD is tried.
        fillStep1(form, true, "360102198503124512");
        tap(form.findViewById(R.id.tvNext));
        Host.await(() -> "该身份证已被其他账号使用".equals(ShadowToast.getTextOfLatestToast()));
        field(form, R.id.ll_input_card_num).setText(ID_CARD);
        tap(form.findViewById(R.id.tvNext));
        ChefSettleStep2Activity step2 = awaitNext();
        ChefSettleInModle in = (ChefSettleInModle) step2.getIntent().getSerializableExtra("inModle");
        // Checks the model handed to step 2 in one joined string; status 2 follows from tapping
        // row 1 of rcvUserType in fillStep1.
        assertEquals("王芳|" + ID_CARD + "|13800000002|八一广场|2|36|3601|360113", in.getName() + "|" + in.getIdCard()
                + "|" + in.getPhone() + "|" + in.getAddr() + "|" + in.getStatus() + "|" + in.getProvince() + "|"
                + in.getCity() + "|" + in.getArea());
    }

    /** Step 2's checks, its photo, age, cuisines and dish photos; the submission leaves the application pending. */
    @Test
    public void step2SubmitsTheApplication() {
        ChefSettleStpe1Activity form = openForm("13800000002");
        fillStep1(form, false, ID_CARD);
        tap(form.findViewById(R.id.tvNext));
        ChefSettleStep2Activity step2 = awaitNext();
        // Step 2 checks the photo, the years, the cuisines and the dish photos, in that order,
        // each with its own toast.
        check(step2, R.id.tvOk, "请上传职业形象照");
        pickPictures(step2, step2.findViewById(R.id.imgUpJk), R.id.pop_tv_photo, 1);
        Host.await(() -> step2.findViewById(R.id.imgJk).getVisibility() == View.VISIBLE);
        check(step2, R.id.tvOk, "请输入工作年限");
        field(step2, R.id.ll_input_age).setText("5");
        check(step2, R.id.tvOk, "请选择菜系");
        tap(step2.findViewById(R.id.ll_input_list));
        Host.await(() -> Host.latestDialog() != null && Host.latestDialog().findViewById(R.id.rcy) != null);
        Dialog cuisines = Host.latestDialog();
        tapRow(cuisines.findViewById(R.id.rcy), 0);
        // Rows 0 and 2 are ticked; they show as two cuisines joined by 、 and are stored later as
        // dish ids 1 and 3.
        tapRow(cuisines.findViewById(R.id.rcy), 2);
        tap(cuisines.findViewById(R.id.tv_ok));
        assertEquals("赣菜、粤菜", ((TextView) step2.findViewById(R.id.ll_input_list).findViewById(R.id.attribute2)).getText().toString());
        check(step2, R.id.tvOk, "请选择烹饪菜品图片，至少5张");
        RecyclerView grid = step2.findViewById(R.id.recycler);
        // Lets the grid lay out first, because findViewHolderForAdapterPosition returns null
        // before layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Five dish photos, the minimum the last check asks for.
        pickPictures(step2, grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fiv), R.id.pop_tv_photo, 5);
        tap(step2.findViewById(R.id.tvOk));
        ChefSettleOkActivity ok = awaitNext();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // A successful submit also closes the step-1 form.
        assertTrue(form.isFinishing());
        JsonObject chef = server.state().chef("13800000002");
        // Status 1 is the pending state the tests above route to the submitted page.
        assertEquals(1, chef.get("status").getAsInt());
        assertEquals("5|1,3|360113|王芳", chef.get("chef_age").getAsString() + "|" + chef.get("dish_ids").getAsString()
                + "|" + chef.get("area").getAsString() + "|" + chef.get("name").getAsString());
        // All five dish photos are stored as comma-separated URLs.
        assertEquals(5, chef.get("work_urls").getAsString().split(",").length);
        tap(ok.findViewById(R.id.ll_return));
        assertEquals(SelLoginActivity.class.getName(), shadowOf(ok).getNextStartedActivity().getComponent().getClassName());
    }

    /** The rejected page's "重新提交" reopens the refilled form, which submits again without new pictures. */
    @Test
    public void rejectedApplicationIsSubmittedAgain() {
        Host.signInChef(server, "13800000004");
        Host.startApp();
        ChefSettleFailActivity fail = awaitNext();
        tap(fail.findViewById(R.id.tv_up));
        assertTrue(fail.isFinishing());
        ChefSettleStpe1Activity form = Host.launchNext();
        Host.await(() -> "赵强".equals(field(form, R.id.ll_input_card_name).getText().toString()));
        // No screen is started while the form refills, so the rejected form stays in place.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        tap(form.findViewById(R.id.tvNext));
        ChefSettleStep2Activity step2 = awaitNext();
        TextView cuisines = step2.findViewById(R.id.ll_input_list).findViewById(R.id.attribute2);
        // Step 2 refills the stored cuisines, so the test waits for them before submitting.
        Host.await(() -> "湘菜、家常菜".equals(cuisines.getText().toString()));
        tap(step2.findViewById(R.id.tvOk));
        ChefSettleOkActivity ok = awaitNext();
        JsonObject chef = server.state().chef("13800000004");
        assertEquals(1, chef.get("status").getAsInt());
        // The resubmission keeps the dish photo URL the server already had, so no new pictures are
        // needed.
        assertEquals(server.baseUrl() + "uploads/work4a.png", chef.get("work_urls").getAsString().split(",")[0]);
        tap(ok.findViewById(R.id.tv_back));
        // tv_back on the submitted page opens the edit screen, while ll_return goes to the
        // selection screen.
        assertEquals(EditChefSettleActivity.class.getName(), shadowOf(ok).getNextStartedActivity().getComponent().getClassName());
    }

    /** The settle-in notice, started by name: three ticks enable the button, which opens the form; a link opens its page. */
    @Test
    public void agreementPage() {
        Host.signInChef(server, "13800000002");
        // Started by name with a signed-in chef, since the test reaches this screen directly.
        ChefSettleInActivity page = Robolectric.buildActivity(ChefSettleInActivity.class).setup().get();
        TextView ok = page.findViewById(R.id.tvOk);
        tap(page.findViewById(R.id.rl_check1));
        tap(page.findViewById(R.id.rl_check2));
        // Two ticks out of three leave the button disabled.
        assertFalse(ok.isEnabled());
        tap(page.findViewById(R.id.rl_check3));
        assertTrue(ok.isEnabled());
        tap(ok);
        ChefSettleStpe1Activity form = Host.launchNext();
        // The form has loaded once its state row is hidden.
        Host.await(() -> form.findViewById(R.id.ll_base_state).getVisibility() == View.GONE);
        TextView links = page.findViewById(R.id.tvUrl);
        ((Spanned) links.getText()).getSpans(13, 22, ClickableSpan.class)[0].onClick(links);
        WebViewActivity web = Host.launchNext();
        // That link's page is served from the server's h5 folder.
        assertEquals(server.baseUrl() + "h5/food_safety.html", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** The common address screen, started by name: the checks in order, then the address geocoded and saved. */
    @Test
    public void serviceAddressIsAdded() {
        Host.signInChef(server, "13800000001");
        ComAddrActivity page = Robolectric.buildActivity(ComAddrActivity.class).setup().get();
        // The address screen checks address, detail, name, empty phone and phone length in that
        // order; a 7-digit phone gets the 11-digit message.
        check(page, R.id.tv_save, "请选择服务地址");
        field(page, R.id.ll_input_addr).setText("南昌市东湖区八一大道100号");
        check(page, R.id.tv_save, "请输入详细地址");
        ((TextView) page.findViewById(R.id.tv_addr_detail2)).setText("3栋2单元501");
        check(page, R.id.tv_save, "请输入联系人姓氏");
        field(page, R.id.ll_input_name).setText("王");
        check(page, R.id.tv_save, "请输入手机号码");
        field(page, R.id.ll_input_phone).setText("1390000");
        check(page, R.id.tv_save, "请输入11位手机号码");
        field(page, R.id.ll_input_phone).setText("13900001111");
        // tv_sex22 and the switch are stored as sex 2 and is_default 1.
        tap(page.findViewById(R.id.tv_sex22));
        tap(page.findViewById(R.id.switch1));
        tap(page.findViewById(R.id.tv_save));
        Host.await(page::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = server.state().table("addresses").get(0);
        // The coordinates come from geocoding the typed address on the server, not from the map.
        assertEquals("115.90|28.69|3栋2单元501|王|13900001111|2|1", saved.get("longitude").getAsString() + "|"
                + saved.get("latitude").getAsString() + "|" + saved.get("house").getAsString() + "|"
                + saved.get("name").getAsString() + "|" + saved.get("phone").getAsString() + "|"
                + saved.get("sex").getAsInt() + "|" + saved.get("is_default").getAsInt());
    }

    /**
     * Fills step 1 as a user does, top to bottom; with checks, taps "下一步" before each field and
     * expects that field's message.
     */
    private void fillStep1(ChefSettleStpe1Activity form, boolean checks, String idCard) {
        // With checks on, each field is left empty until its message is seen, so the messages must
        // come in the screen's order.
        if (checks) {
            check(form, R.id.tvNext, "姓名不能为空");
        }
        field(form, R.id.ll_input_card_name).setText("王芳");
        if (checks) {
            check(form, R.id.tvNext, "身份证号不能为空");
        }
        field(form, R.id.ll_input_card_num).setText(idCard);
        if (checks) {
            // The phone is filled in advance, so it is cleared to reach its check and then typed
            // back.
            field(form, R.id.ll_input_phone).setText("");
            check(form, R.id.tvNext, "联系电话不能为空");
            field(form, R.id.ll_input_phone).setText("13800000002");
            check(form, R.id.tvNext, "请选择您所在的地区地址");
        }
        tap(form.findViewById(R.id.ll_input_addr));
        SelMapAddrActivity map = Host.launchNext();
        // What the page hands back when the map is tapped.
        SelMapAddrActivity.MapJsInterface js = (SelMapAddrActivity.MapJsInterface)
                shadowOf((WebView) map.findViewById(R.id.webView)).getJavascriptInterface("android");
        // Feeds a tapped map point through the bridge; the name and coordinates match the search
        // test, so the area ids are the same.
        js.onPickPoint("{\"name\":\"八一广场\",\"address\":\"东经 115.858198，北纬 28.682892\","
                + "\"distance\":\"0m\",\"lng\":\"115.858198\",\"lat\":\"28.682892\"}");
        tap(map.findViewById(R.id.btmInc));
        // The map screen must finish before its result is handed back to the form.
        Host.await(map::isFinishing);
        answer(form, map);
        if (checks) {
            check(form, R.id.tvNext, "请选择当前状态");
        }
        tapRow(form.findViewById(R.id.rcvUserType), 1);
        if (checks) {
            check(form, R.id.tvNext, "请拍摄/上传健康证");
        }
        pickPictures(form, form.findViewById(R.id.imgUpJk), R.id.pop_tv_photo, 1);
        Host.await(() -> form.findViewById(R.id.imgJk).getVisibility() == View.VISIBLE);
        if (checks) {
            check(form, R.id.tvNext, "请选择健康证有效期");
        }
        // Last of the fields; the form is now complete and can go on to step 2.
        pickNextYear(form);
    }

    /** Taps the button and expects the message of the check that stops it. */
    private static void check(Activity screen, int button, String message) {
        tap(screen.findViewById(button));
        // Reads the latest toast, which is the one the tap just raised.
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    private ChefSettleStpe1Activity openForm(String phone) {
        Host.signInChef(server, phone);
        ChefSettleStpe1Activity form = Host.startApp();
        // The hidden state row marks the form as loaded, after which its fields can be read.
        Host.await(() -> form.findViewById(R.id.ll_base_state).getVisibility() == View.GONE);
        return form;
    }

    /** Waits for the screen the app asks for next and launches it. */
    private static <T extends Activity> T awaitNext() {
        // The start is asynchronous after a server answer, so the test polls until a request is
        // queued.
        Host.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return Host.launchNext();
    }

    /** Hands what a screen started for a result ended with back to the screen that started it. */
    private static void answer(Activity caller, Activity screen) {
        // Only a finished screen has a final result to hand back.
        assertTrue(screen.isFinishing());
        // Delivers the screen's own starting intent, result code and data, as the system would to
        // the screen that started it.
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(),
                shadowOf(screen).getResultIntent());
        // The user takes a moment before the next tap (the app drops a second start within 500 ms).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Taps the upload button, then the sheet's choice (gallery or camera), and answers the picker as a
     * user picking count photos would: PictureSelector hands back compressed copies.
     */
    private static void pickPictures(Activity screen, View button, int choice, int count) {
        // Sleeps 850 ms of real time, past the 800 ms window, since looper time does not move this
        // clock.
        try {
            // PictureSelector takes an open within 800 ms (real time) of the last one for a double tap.
            Thread.sleep(850);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        tap(button);
        tap(Host.latestDialog().findViewById(choice));
        // Takes the picker's start request so that the result below is delivered against it.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        List<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File photo = new File(screen.getCacheDir(), "photo" + System.nanoTime() + ".jpg");
            // A 64 by 64 bitmap compressed as JPEG at quality 80 gives a real, decodable image
            // file.
            Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            LocalMedia media = new LocalMedia();
            // Every path points at the same file and it is marked compressed, so whichever path
            // the app reads, it finds the photo.
            media.setPath(photo.getPath());
            media.setRealPath(photo.getPath());
            media.setCompressPath(photo.getPath());
            media.setCompressed(true);
            media.setMimeType("image/jpeg");
            picked.add(media);
        }
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // A second of looper time lets the picked photos show and their uploads start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Opens the expiry date picker, drags its year wheel up one row and confirms; returns the day shown. */
    private static String pickNextYear(Activity form) {
        tap(form.findViewById(R.id.ll_input_jkTime));
        Dialog picker = Host.latestDialog();
        ViewGroup wheels = picker.findViewById(R.id.datePickerView);
        View year = wheels.getChildAt(0);
        // One wheel row is 40 dp in pixels; at density 1.0 that is 40, so the drag goes from y 200
        // up to 160.
        float row = 40 * form.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // Down, move and up, 50 ms apart, on the year wheel make one upward drag, moving the
        // selection one year on.
        year.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 200, 0));
        year.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 200 - row, 0));
        year.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 200 - row, 0));
        tap(picker.findViewById(R.id.tvDateSure));
        // The expected date is today plus one year in yyyy-MM-dd, the day the wheel starts from
        // with its year moved up by one.
        Calendar next = Calendar.getInstance();
        next.add(Calendar.YEAR, 1);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(next.getTime());
    }

    /** A tap after the screen has settled (the app's click handlers drop a second tap until then). */
    private static void tap(View view) {
        // Idling first lets earlier work finish, so the click is not dropped as a second tap.
        Host.idle();
        view.performClick();
    }

    private static void tapRow(RecyclerView list, int position) {
        // 100 ms of looper time gives the list time to lay out, so the view holder exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private int uploads() {
        int n = 0;
        // Counts only server files under uploads/up, which are the ones the app uploads during the
        // test.
        for (String name : server.state().files.keySet()) {
            n += name.startsWith("uploads/up") ? 1 : 0;
        }
        return n;
    }

    private static TextView field(Activity activity, int row) {
        // Each form row holds its text box under et_input, so rows are reached by their own id.
        return activity.findViewById(row).findViewById(R.id.et_input);
    }
}
