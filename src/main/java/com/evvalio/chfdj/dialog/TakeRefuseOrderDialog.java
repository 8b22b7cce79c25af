/*
 * Shows a two-button order refusal prompt built from dialog_refuse_order when constructed, and
 * passes the two button taps to OnItemClickListener. Closing is left to the caller through hide,
 * because neither tap dismisses the dialog.
 */
package com.evvalio.chfdj.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evvalio.chfdj.R;

public class TakeRefuseOrderDialog {
    private Context context;
    private OnItemClickListener listener;
    private TextView button_no;
    private TextView button_yes;
    private Window window;
    private AlertDialog dlg;
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void OnOkItemClick();
        void OnCancelItemClick();
    }

    public TakeRefuseOrderDialog(Context context) {
        this.context = context;
        initView();
    }


    public void initView() {

        // 加载到dialog中
        dlg = new AlertDialog.Builder(context, R.style.MyDialog).create();
        dlg.show();
        // 设置点击dlg以外区域不可关闭
        dlg.setCanceledOnTouchOutside(false);
        // The back key may dismiss it, although outside taps cannot, and a back dismissal reaches
        // no callback.
        dlg.setCancelable(true);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_refuse_order);
        // Both buttons are looked up by the same ids as in the other confirmation dialogs, so
        // dialog_refuse_order must define send_news_yes_three and send_news_no_three.
        button_yes = (TextView) window.findViewById(R.id.send_news_yes_three);
        button_no = (TextView) window.findViewById(R.id.send_news_no_three);
        //允许弹出软键盘
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        button_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a cancel tap does nothing and the dialog stays on screen.
                if (listener != null) {
                    listener.OnCancelItemClick();
                }
            }
        });
        button_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.OnOkItemClick();
                }
            }
        });

    }



    /**
     * Hides and then cancels; repeated calls on an already closed dialog go through the same
     * steps.
     */
    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
        }
    }



}
