/*
 * Full-screen prompt, shown by its constructor, that offers to turn message reminders on. The back
 * key and outside touches do not close it, so the user closes it with one of three controls. OK
 * hides it and then calls onOpenReminderClick. The text close button hides it and writes 2 under
 * the sp_message_reminder key through SPUtils, and the close icon just hides it without saving
 * anything.
 */
package com.evvalio.chfdj.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evvalio.chfdj.R;
import com.evvalio.chfdj.utils.SPUtils;

public class MessageReminderDialog {
    private Context mContext;
    private AlertDialog dlg;
    private Window window;
    private RelativeLayout rl_parent;
    private LinearLayout rl_btm;
    private ImageView imgClose;
    private TextView tv_ok, tvClose;
    private OnCheckClickListener onCheckClickListener;
    private int type;

    public MessageReminderDialog(Context context, int type) {
        this.mContext = context;
        this.type = type;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(mContext,R.style.mydialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_message_reminder);   //设置窗口里的布局
        // Makes the window fill the screen rather than wrap its layout.
        dlg.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        rl_parent = (RelativeLayout) window.findViewById(R.id.rl_parent);
        rl_btm = (LinearLayout) window.findViewById(R.id.rl_btm);

        imgClose = (ImageView) window.findViewById(R.id.imgClose);
        tv_ok = (TextView) window.findViewById(R.id.tv_ok);
        tvClose = (TextView) window.findViewById(R.id.tvClose);

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                if (onCheckClickListener != null) {
                        // The dialog is already hidden when this callback runs.
                        onCheckClickListener.onOpenReminderClick();
                }
            }
        });

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                // Only this button records the choice; the close icon leaves the stored value
                // unchanged.
                SPUtils.put("sp_message_reminder",2);
            }
        });

        // Empty handler, so the background consumes taps.
        rl_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });

    }

    public void hide() {
        if (dlg != null) {
            // Calls dismiss, hide and cancel in turn, and cancel also runs any cancel listener set
            // on dlg.
            dlg.dismiss();
            dlg.hide();
            dlg.cancel();
        }
    }

    public interface OnCheckClickListener {
        public void onOpenReminderClick();
    }

    public void setOnCheckClickListener(OnCheckClickListener onCheckClickListener) {
        this.onCheckClickListener = onCheckClickListener;
    }
}
