/*
 * Checks that each dialog and popup window listed here can be shown on a started activity under
 * Robolectric. The dialogs are built one at a time from a list of builders. After each one, the
 * main looper runs, the latest dialog Robolectric saw must be showing, and it is then dismissed so
 * the next check starts clean. The two PopupWindow subclasses are not dialogs, so they are shown
 * as drop-downs under the activity's decor view and checked through their own isShowing.
 */
package com.evvalio.chfdj;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;

import com.evvalio.chfdj.dialog.AgentShareDialog;
import com.evvalio.chfdj.dialog.CancelOrderDialog;
import com.evvalio.chfdj.dialog.DownloadProgressDialog;
import com.evvalio.chfdj.dialog.EditUserInfoDialog;
import com.evvalio.chfdj.dialog.HomeCloseOrderDialog;
import com.evvalio.chfdj.dialog.HomeSelDateDialog;
import com.evvalio.chfdj.dialog.HomeTakeOrderDialog;
import com.evvalio.chfdj.dialog.InputTextMsgDialog;
import com.evvalio.chfdj.dialog.LoadingProgressDialog;
import com.evvalio.chfdj.dialog.MessageReminderDialog;
import com.evvalio.chfdj.dialog.OneButtonNotTitleDialog;
import com.evvalio.chfdj.dialog.OpenOrderDialog;
import com.evvalio.chfdj.dialog.PermissionDialog;
import com.evvalio.chfdj.dialog.SelFoodCateDialog;
import com.evvalio.chfdj.dialog.SelUserHomeDialog;
import com.evvalio.chfdj.dialog.ShareBtmDialog;
import com.evvalio.chfdj.dialog.TakeOrderDialog;
import com.evvalio.chfdj.dialog.TakeRefuseOrderDialog;
import com.evvalio.chfdj.dialog.TwoButtonNotTitleDialog;
import com.evvalio.chfdj.dialog.UpdateDialog;
import com.evvalio.chfdj.dialog.UserPrivacyDialog;
import com.evvalio.chfdj.model.HotelSubKindBean;
import com.evvalio.chfdj.model.SimlpModle;
import com.evvalio.chfdj.popwindow.HotelTab1PopWindow;
import com.evvalio.chfdj.popwindow.ImagePopWindow;
import com.evvalio.chfdj.popwindow.SettingPopWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Every dialog and popup window the code builds can show. */
@RunWith(RobolectricTestRunner.class)
public class DialogsShowTest {

    @Test
    public void everyDialogAndPopupShows() {
        // The login selection screen only serves as a started activity whose window the dialogs
        // and popups attach to.
        Activity a = Robolectric.buildActivity(SelLoginActivity.class).setup().get();
        // A one-item, resizable list of a default SimlpModle, passed to both dialogs that take a
        // list.
        List<SimlpModle> items = new ArrayList<>(Collections.singletonList(new SimlpModle()));
        List<String> pictures = Arrays.asList("a.png", "b.png");
        // Entries without show() rely on the constructor to show the dialog itself; if one did
        // not, the check below would find the previous, already dismissed dialog (or null) and
        // fail.
        List<Runnable> builders = Arrays.asList(
                () -> new AgentShareDialog(a, "qr.png", "pages/index"),
                () -> new CancelOrderDialog(a, items),
                () -> new DownloadProgressDialog(a),
                () -> new EditUserInfoDialog(a),
                () -> new HomeCloseOrderDialog(a),
                () -> new HomeSelDateDialog(a).show(),
                () -> new HomeTakeOrderDialog(a),
                () -> new InputTextMsgDialog(a, R.style.MyDialog).show(),
                () -> new LoadingProgressDialog(a, R.style.CustomDialog).show(),
                () -> new MessageReminderDialog(a, 1),
                () -> new OneButtonNotTitleDialog(a),
                () -> new OpenOrderDialog(a, 1, 2),
                () -> new PermissionDialog(a).show(),
                () -> new SelFoodCateDialog(a, items, new ArrayList<>()),
                () -> new SelUserHomeDialog(a).show(),
                () -> new ShareBtmDialog(a, pictures, pictures, "h.png", "name", "5", "4.8", "title"),
                () -> new TakeOrderDialog(a),
                () -> new TakeRefuseOrderDialog(a),
                () -> new TwoButtonNotTitleDialog(a),
                () -> new UpdateDialog(a).show(),
                () -> new UserPrivacyDialog(a),
                () -> new ImagePopWindow(a, "one", "two").show());
        for (Runnable builder : builders) {
            builder.run();
            // Runs work that the dialog posted to the main looper, so a show done in a post is
            // seen.
            Host.idle();
            Dialog shown = ShadowDialog.getLatestDialog();
            // The message names the dialog, or reads null when none was ever shown, which points
            // at the failing entry.
            assertTrue(String.valueOf(shown), shown != null && shown.isShowing());
            // Dismissed so it is not left open over the activity while the next builder runs.
            shown.dismiss();
        }
        View anchor = a.getWindow().getDecorView();
        List<PopupWindow> popups = Arrays.asList(new SettingPopWindow(a),
                new HotelTab1PopWindow(a, Collections.singletonList(new HotelSubKindBean(1, "南昌", "1")), 1));
        // Popups are shown and checked one after the other, without being dismissed in between.
        for (PopupWindow popup : popups) {
            popup.showAsDropDown(anchor);
            Host.idle();
            assertTrue(popup.isShowing());
        }
    }
}
