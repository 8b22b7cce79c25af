/*
 * Shows a non-cancelable update prompt from dialog_update on construction, with setters for the
 * title, content, button texts and cancel button visibility. Button taps go to
 * OnItemClickListener, and the dialog stays up until the caller calls hide. show and isShow let
 * the caller reopen the same dialog and query its state after it has been hidden.
 */
package com.evvalio.chfdj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evvalio.chfdj.R;

public  class UpdateDialog {
    private Context context;
    private UpdateDialog.OnItemClickListener listener;
    private TextView tv_title;
    private TextView tv_content;
    private TextView button_no;
    private TextView button_yes;
    private Window window;
    private AlertDialog dlg;
    public void setOnItemClickListener(UpdateDialog.OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void OnOkItemClick();
        void OnCancelItemClick();
    }

    public UpdateDialog(Context context) {
        this.context = context;
        initView();
    }


    public void initView() {
        // 加载到dialog中
        dlg = new AlertDialog.Builder(context, R.style.mydialog).create();
        dlg.show();
        // 设置点击dlg以外区域不可关闭
        dlg.setCanceledOnTouchOutside(false);
        // Back key and outside taps are both blocked, so hiding the cancel button leaves the yes
        // button as the only way forward.
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_update);
        tv_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        tv_content = (TextView) window.findViewById(R.id.tv_dialog_content);
        button_yes = (TextView) window.findViewById(R.id.send_news_yes_three);
        button_no = (TextView) window.findViewById(R.id.send_news_no_three);
        //允许弹出软键盘
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        button_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called without a null check, so it must be set before the dialog
                // can receive taps.
                listener.OnCancelItemClick();
            }
        });
        button_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.OnOkItemClick();
            }
        });

    }
    /**
     * Returns false when dlg was never created; otherwise it reports the dialog's current
     * visibility.
     */
    public boolean isShow() {
        if (dlg != null) {
            return dlg.isShowing();
        }
        return false;
    }


    /**
     * Reopens the same dialog with its texts intact after hide has closed it.
     */
    public void show() {
        if (dlg != null) {
            dlg.show();
        }
    }

    public void setTitle(String title) {
        if (tv_title != null) {
            tv_title.setText(title);
        }
    }


    public void setContent(String content) {
        if (tv_content != null) {
            tv_content.setText(content);
        }
    }

    public void hide() {
        if (dlg != null) {
            dlg.dismiss();
            dlg.hide();
            dlg.cancel();
        }
    }

    public void setButton(String sure, String cancel) {

        button_yes.setText(sure);
        button_no.setText(cancel);
    }

    /**
     * GONE removes the cancel button from the layout, so the yes button can take its space; true
     * restores it.
     */
    public void setCancelButtonVisble( boolean visble) {

        if (visble) {
            button_no.setVisibility(View.VISIBLE);
        }else {
            button_no.setVisibility(View.GONE);
        }
    }


    public interface OnListener {
        void onConfirm(Dialog dialog);
        void onCancel(Dialog dialog);
    }
}
