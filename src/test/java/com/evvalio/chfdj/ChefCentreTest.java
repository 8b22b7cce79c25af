package com.evvalio.chfdj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import com.evvalio.chfdj.activity.MainActivity;
import com.evvalio.chfdj.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The chef centre (issue 6). */
@RunWith(RobolectricTestRunner.class)
public class ChefCentreTest {

    private ApiServer server;

    @Before
    public void setUp() {
        server = Host.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void shareCard() throws Exception {
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
        Host.signInChef(server, "13800000001");
        MainActivity main = Host.startApp();
        View root = main.findViewById(R.id.srl);
        Host.await(() -> Host.texts(root).contains("张伟"));
        ShadowLog.clear();
        main.findViewById(R.id.llMeShare).performClick();
        Host.idle();
        System.out.println("DIALOG " + Host.texts(Host.latestDialog().getWindow().getDecorView()));
        Host.latestDialog().getWindow().findViewById(R.id.tv_ok).performClick();
        for (int i = 0; i < 50; i++) { Host.idle(); Thread.sleep(50); }
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            System.out.println("STARTED " + next + " extras " + next.getExtras());
        }
        for (ShadowLog.LogItem l : ShadowLog.getLogs()) System.out.println("LOG " + l.tag + " " + l.msg);
        System.out.println("BCAST " + shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents());
    }
}
