/*
 * Builds a confirm dialog with a title and one button, and shows it at once, because the
 * constructor calls initView. Back presses and outside touches do not close it, so for the user
 * the button is the way out. A tap hides the dialog and then notifies the listener, if one is set.
 * setTitle and setButtonText change the texts of the dialog already on screen.
 */
package com.evvalio.chfdj.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evvalio.chfdj.R;

public class HomeCloseOrderDialog {

    private Context context;
    private AlertDialog dlg;
    private TextView tv_title, button_yes;
    private OnItemClickListener listener;
    private Window window;

    public HomeCloseOrderDialog(Context context) {
        this.context = context;
        initView();
    }

    @SuppressLint("CutPasteId")
    public void initView() {
        dlg = new AlertDialog.Builder(context, R.style.MyDialog).create();
        // The dialog is shown before the window content is set, so the custom layout replaces the
        // AlertDialog's own layout.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_home_close_order); // 设置窗口里的布局
        tv_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        button_yes = (TextView) window.findViewById(R.id.send_news_yes_three);
        // Clearing this flag lets views in the custom layout take soft keyboard input.
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        button_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first, so the listener runs after it is gone.
                hide();
                if (listener != null) {
                    listener.OnItemClick();
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void OnItemClick();
    }


    public void setTitle(String title) {
        if (tv_title != null) {
            tv_title.setText(title);
        }
    }

    public void setButtonText(String yestext) {
        if (button_yes != null) {
            button_yes.setText(yestext);
        }
    }

    public void hide() {
        // cancel also dismisses the dialog and runs any cancel listener set on dlg.
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
        }
    }

    /**
     * Only the first argument is used, and it becomes the button text.
     */
    public void setButton(String s, String quxiao) {
        button_yes.setText(s);
    }

}
