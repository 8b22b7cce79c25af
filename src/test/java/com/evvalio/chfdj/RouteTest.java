/*
 * Checks that the app's start opens the right home screen for each kind of saved login, signing in
 * through Host's helpers against a fresh API server before each start.
 */
package com.evvalio.chfdj;

import static org.junit.Assert.assertEquals;

import com.evvalio.chfdj.activity.ChefSettleStpe1Activity;
import com.evvalio.chfdj.activity.MainActivity;
import com.evvalio.chfdj.activity.agent.AgentHomeActivity;
import com.evvalio.chfdj.activity.salesman.SalesmanActivity;
import com.evvalio.chfdj.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start routes by the saved login to each side's home screen. */
@RunWith(RobolectricTestRunner.class)
public class RouteTest {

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
    public void startRoutesEachSide() {
        Host.signInChef(server, "13800000001");
        assertEquals(MainActivity.class, Host.startApp().getClass());
        // This chef's status is not 2 on the server, so signInChef saves it as not approved and
        // the start sends it to the first settle step.
        Host.signInChef(server, "13800000002");
        assertEquals(ChefSettleStpe1Activity.class, Host.startApp().getClass());
        Host.signInAgency(server, "13900000001");
        assertEquals(AgentHomeActivity.class, Host.startApp().getClass());
        Host.signInAgency(server, "13900000002");
        assertEquals(SalesmanActivity.class, Host.startApp().getClass());
    }
}
