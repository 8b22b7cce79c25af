/*
 * Shows a modal dialog with one text line and one button that cannot be cancelled; the constructor
 * builds and displays it at once, so callers set the texts and the listener after construction.
 * Tapping the button closes the dialog and then calls the registered OnItemClickListener, which
 * must be set before the user can tap.
 */
package com.evvalio.chfdj.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evvalio.chfdj.R;

public class OneButtonNotTitleDialog {

    private AlertDialog dlg;
    private Window window;
    private Context context;
    private TextView tv_title;
    private TextView button_yes;
    private OnItemClickListener listener;

    public OneButtonNotTitleDialog(Context context) {
        this.context = context;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(context, R.style.MyDialog).create();
        // show() comes before setContentView because the dialog installs its own layout when it is
        // first shown, and content set afterwards replaces that layout.
        dlg.show();
        // Back presses and outside taps cannot close it, so the button is the only way out.
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_one_button_not_title);
        tv_title = window.findViewById(R.id.tv_dialog_title);
        button_yes = (TextView) window.findViewById(R.id.send_news_yes_three);
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        button_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                listener.OnItemClick();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public void setTitle(String title) {
        if (tv_title != null) {
            tv_title.setText(title);
        }
    }

    public void setButtonText(String text) {
        if (button_yes != null) {
            button_yes.setText(text);
        }

    }


    /**
     * cancel() also dismisses the window, and this class offers no show(), so a closed instance is
     * not reopened through it.
     */
    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
        }
    }


    public void setButton(String yes, String No) {
        button_yes.setText(yes);
    }


    public interface OnItemClickListener {

        void OnItemClick();
    }
}
