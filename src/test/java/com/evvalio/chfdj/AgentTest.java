package com.evvalio.chfdj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.evvalio.chfdj.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AgentTest {

    private ApiServer server;
    private Activity home;

    @Before
    public void setUp() {
        server = Host.startServer();
        Host.signInAgency(server, "13900000001");
        home = Host.startApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void explore() {
        View root = home.getWindow().getDecorView();
        Host.await(() -> Host.texts(root).contains("南昌示例家厨代理"));
        int[] ids = {R.id.llWatie, R.id.inComeDetail, R.id.llTakeRecord, R.id.llBtm1, R.id.llBtm2, R.id.imgInvite, R.id.tvTakeMoney};
        for (int id : ids) {
            home.findViewById(id).performClick();
            Activity a = Host.launchNext();
            try { Thread.sleep(1500); } catch (Exception e) {}
            Host.idle();
            System.out.println("SCREEN " + a.getClass().getSimpleName() + " " + Host.texts(a.getWindow().getDecorView()));
        }
    }

    @Test
    public void dashboard() {
        View root = home.getWindow().getDecorView();
        Host.await(() -> Host.texts(root).contains("南昌示例家厨代理"));
        System.out.println("TEXTS " + Host.texts(root));
    }
}
