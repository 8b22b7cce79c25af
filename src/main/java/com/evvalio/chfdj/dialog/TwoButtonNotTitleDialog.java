/*
 * Shows a cancelable two-button dialog from dialog_tow_button_not_title on construction, then lets
 * callers fill in the title, content, button texts and confirm color while it is already visible.
 * Button taps go straight to OnItemClickListener, which must be set before the user can tap, and
 * neither button closes the dialog. Each setter changes a view in place, so it can be called at
 * any time after the constructor.
 */
package com.evvalio.chfdj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evvalio.chfdj.R;

public class TwoButtonNotTitleDialog {
    private Context context;
    private TwoButtonNotTitleDialog.OnItemClickListener listener;
    private TextView tv_title;
    private TextView tv_content;
    private TextView button_no;
    private TextView button_yes;
    private Window window;
    private AlertDialog dlg;
    public void setOnItemClickListener(TwoButtonNotTitleDialog.OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void OnOkItemClick();
        void OnCancelItemClick();
    }

    public TwoButtonNotTitleDialog(Context context) {
        this.context = context;
        initView();
    }


    public void initView() {

        // 加载到dialog中
        dlg = new AlertDialog.Builder(context, R.style.MyDialog).create();
        dlg.show();
        // 设置点击dlg以外区域不可关闭
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(true);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_tow_button_not_title);
        tv_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        tv_content = (TextView) window.findViewById(R.id.tv_dialog_content);
        button_yes = (TextView) window.findViewById(R.id.send_news_yes_three);
        button_no = (TextView) window.findViewById(R.id.send_news_no_three);
        //允许弹出软键盘
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        button_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No null check here, so setOnItemClickListener has to be called before the dialog
                // can receive a tap.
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
     * Unlike setTitle, this always sets the text, even an empty one, and turns off fake bold on
     * the title paint.
     */
    public void setTitleMin(String title ) {
        if (tv_title != null) {
            tv_title.getPaint().setFakeBoldText(false);
            tv_title.setText(title);
        }
    }

    public void setTitle(String title) {
        if (tv_title!=null) {
            // A null or empty title hides the title view. A later call with text sets it but
            // leaves the view GONE, because nothing here makes it visible again.
            if (!TextUtils.isEmpty(title)) {
                tv_title.setText(title);
            }else {
                tv_title.setVisibility(View.GONE);
            }
        }
    }


    public void setContent(String content) {
        // Empty content hides the view, but the text is still assigned below, so the view ends up
        // GONE with an empty string.
        if (TextUtils.isEmpty(content)) {
            tv_content.setVisibility(View.GONE);
        }
        if (tv_content != null) {
            tv_content.setText(content);
        }
    }

    /**
     * Calls dismiss, hide and cancel in turn; after dismiss the other two act on an already closed
     * dialog.
     */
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
     * Takes a packed ARGB color value, not a color resource id.
     */
    public void setButtonSureColor(int color) {
        button_yes.setTextColor(color);
    }


    public interface OnListener {
        void onConfirm(Dialog dialog);
        void onCancel(Dialog dialog);
    }
}
