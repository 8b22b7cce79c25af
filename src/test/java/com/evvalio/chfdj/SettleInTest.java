package com.evvalio.chfdj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evvalio.chfdj.activity.ChefSettleFailActivity;
import com.evvalio.chfdj.activity.ChefSettleOkActivity;
import com.evvalio.chfdj.activity.ChefSettleStpe1Activity;
import com.evvalio.chfdj.activity.MainActivity;
import com.evvalio.chfdj.server.ApiServer;
import com.evvalio.chfdj.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Chef settle-in (issue 4): the application form, its pictures and address, step 2 and the result pages. */
@RunWith(RobolectricTestRunner.class)
public class SettleInTest {

    private ApiServer server;

    @Before
    public void setUp() {
        server = Host.startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** J11: the form follows the application's status. */
    @Test
    public void formFollowsTheApplicationStatus() {
        ChefSettleStpe1Activity form = openForm("13800000002");
        assertEquals("13800000002", field(form, R.id.ll_input_phone).getText().toString());
        assertEquals("", field(form, R.id.ll_input_card_name).getText().toString());

        Host.signInChef(server, "13800000003");
        ChefSettleStpe1Activity pending = Host.startApp();
        assertEquals(ChefSettleOkActivity.class, awaitNext().getClass());
        assertTrue(pending.isFinishing());

        Host.signInChef(server, "13800000003");
        server.state().review("13800000003", true, "");
        Host.startApp();
        assertEquals(MainActivity.class, awaitNext().getClass());
        assertTrue(SPUtils.getBoolean("is_auth", false));

        Host.signInChef(server, "13800000004");
        ChefSettleStpe1Activity rejected = Host.startApp();
        ChefSettleFailActivity fail = awaitNext();
        assertEquals("健康证照片不清晰，请重新上传", ((TextView) fail.findViewById(R.id.tvMsg)).getText().toString());
        assertEquals("审核结果：失败（健康证照片不清晰，请重新上传）",
                ((TextView) rejected.findViewById(R.id.tvCheckStatus)).getText().toString());
        assertEquals("赵强", field(rejected, R.id.ll_input_card_name).getText().toString());
    }

    private ChefSettleStpe1Activity openForm(String phone) {
        Host.signInChef(server, phone);
        ChefSettleStpe1Activity form = Host.startApp();
        Host.await(() -> form.findViewById(R.id.ll_base_state).getVisibility() == View.GONE);
        return form;
    }

    /** Waits for the screen the app asks for next and launches it. */
    private static <T extends Activity> T awaitNext() {
        Host.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return Host.launchNext();
    }

    private static TextView field(Activity activity, int row) {
        return activity.findViewById(row).findViewById(R.id.et_input);
    }
}
