/*
 * Shows a two-button order confirmation built from dialog_take_order as soon as it is constructed,
 * and forwards the yes and no taps to OnItemClickListener. Neither button closes the dialog, so
 * callers have to call hide from their callbacks.
 */
package com.evvalio.chfdj.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evvalio.chfdj.R;

public class TakeOrderDialog {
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

    public TakeOrderDialog(Context context) {
        this.context = context;
        initView();
    }


    public void initView() {

        // 加载到dialog中
        dlg = new AlertDialog.Builder(context, R.style.MyDialog).create();
        dlg.show();
        // 设置点击dlg以外区域不可关闭
        dlg.setCanceledOnTouchOutside(false);
        // Unlike an outside tap, the back key can still close the dialog, and that path calls
        // neither listener method.
        dlg.setCancelable(true);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_take_order);
        button_yes = (TextView) window.findViewById(R.id.send_news_yes_three);
        button_no = (TextView) window.findViewById(R.id.send_news_no_three);
        //允许弹出软键盘
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        button_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps made before setOnItemClickListener are ignored, and the dialog stays open.
                if (listener != null) {
                    listener.OnCancelItemClick();
                }
            }
        });
        button_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the yes button leads to OnOkItemClick; the dialog remains visible until
                // hide is called.
                if (listener != null) {
                    listener.OnOkItemClick();
                }
            }
        });

    }



    /**
     * Calling hide then cancel closes the dialog; the null check covers only a dlg that was never
     * assigned.
     */
    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
        }
    }



}
