/*
 * Shows a modal two-choice prompt with a title, body text and two buttons; the prompt cannot be
 * cancelled and is built and shown in the constructor. Either button dismisses the dialog first
 * and then calls the matching OnItemClickListener method, so the listener must be set before the
 * user can tap. show() and hide() reopen and dismiss the same dialog instance.
 */
package com.evvalio.chfdj.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evvalio.chfdj.R;

public class PermissionDialog {

    private AlertDialog dlg;
    private Window window;
    private Context context;
    private TextView tv_title;
    private TextView tv_content;
    private TextView button_yes;
    private TextView button_no;
    private OnItemClickListener listener;

    public PermissionDialog(Context context) {
        this.context = context;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(context, R.style.MyDialog).create();
        // show() runs before setContentView so that the custom layout replaces the dialog's own
        // layout.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_permisssion_layout);
        tv_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        tv_content = (TextView) window.findViewById(R.id.tv_dialog_content);
        button_yes = (TextView) window.findViewById(R.id.send_news_yes_three);
        button_no = (TextView) window.findViewById(R.id.send_news_no_three);
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        button_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                listener.OnCancelItemClick();
            }
        });
        button_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                listener.OnOkItemClick();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setTitleSize() {

    }

    public void setTitle(String title) {
        if (tv_title != null) {
            // Puts the app name, wrapped in curly quotes, in front of the title with no space
            // added. For an app name A and the title " needs access", the text becomes “A” needs
            // access.
            tv_title.setText("“" + context.getResources().getString(R.string.app_name) + "”" + title);
        }
    }

    public void setContent(String text) {
        if (tv_content != null) {
            tv_content.setText(text);
        }
    }

    public void setTitleColor() {

    }

    /**
     * dismiss() keeps the instance, so show() can bring the same dialog back with its texts and
     * listener.
     */
    public void hide() {
        if (dlg != null) {
            dlg.dismiss();
        }
    }

    public void show() {
        if (dlg != null) {
            dlg.show();
        }
    }

    public interface OnItemClickListener {

        void OnCancelItemClick();

        void OnOkItemClick();
    }
}
