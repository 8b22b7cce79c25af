package com.evvalio.chfdj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.evvalio.chfdj.activity.MainActivity;
import com.evvalio.chfdj.activity.UserMoneyActivity;
import com.evvalio.chfdj.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The chef's wallet (issue 7): balance, WeChat binding, withdrawals and their records. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    private ApiServer server;

    @Before
    public void setUp() {
        server = Host.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Chef 1 signed in, from the app's start: centre → balance. */
    private UserMoneyActivity openWallet() {
        Host.signInChef(server, "13800000001");
        MainActivity main = Host.startApp();
        Host.await(() -> Host.texts(main.findViewById(R.id.srl)).contains("张伟"));
        main.findViewById(R.id.llMoney).performClick();
        UserMoneyActivity money = Host.launchNext();
        Host.await(() -> text(money, R.id.tv_money2).endsWith("元"));
        return money;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void balanceAndSettlements() {
        UserMoneyActivity money = openWallet();
        List<String> shown = Host.texts(money.getWindow().getDecorView());
        System.out.println("TEXTS " + shown);
    }
}
