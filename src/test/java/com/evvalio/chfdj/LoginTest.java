package com.evvalio.chfdj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.evvalio.chfdj.server.ApiServer;
import com.evvalio.chfdj.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private ApiServer server;

    @Before
    public void setUp() {
        server = Host.startServer();
        SPUtils.putBoolean("isUserCheck", true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void explore() {
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
        SelLoginActivity sel = Host.startApp();
        sel.findViewById(R.id.img_check).performClick();
        Host.idle();
        sel.findViewById(R.id.llWeChat).performClick();
        Host.idle();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            System.out.println("STARTED " + next + " extras " + next.getExtras());
        }
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
