/*
 * Shows a modal, full-screen prompt when constructed. The confirm button closes it and then calls
 * the listener's onSaveClick, while the close icon only closes it. Back presses, outside touches
 * and taps on the backdrop do nothing, so those two buttons are the only ways to leave.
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

/**
 * @desc 完善用户信息提示
 */
public class EditUserInfoDialog {

    private AlertDialog dlg;
    private Window window;
    private Context mContext;

    private RelativeLayout rl_parent;
    private LinearLayout rl_btm;
    private ImageView imgClose;
    private TextView tv_ok;
    private OnCheckClickListener onCheckClickListener;

    public EditUserInfoDialog(Context context){
        this.mContext = context;
        initView();
    }

    public void initView(){
        //先得到构造器
        dlg = new AlertDialog.Builder(mContext,R.style.mydialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_edit_user_info);
        // -1 is MATCH_PARENT for both sizes, so the layout's backdrop covers the whole screen.
        dlg.getWindow().setLayout(-1,-1);
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        rl_parent = window.findViewById(R.id.rl_parent);
        rl_btm = window.findViewById(R.id.rl_btm);
        imgClose = window.findViewById(R.id.imgClose);
        tv_ok = window.findViewById(R.id.tv_ok);

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing first means the dialog is already gone when onSaveClick runs; without a
                // listener, confirm only closes it.
                hide();
                if (onCheckClickListener!=null){
                    onCheckClickListener.onSaveClick();
                }
            }
        });
        rl_parent.setOnClickListener(new View.OnClickListener() {
            // An empty listener consumes backdrop taps, so touching outside the card leaves the
            // dialog open.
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

    /**
     * dlg stays assigned after closing, so later calls act on the same closed dialog.
     */
    public void hide(){
        if (dlg!=null){
            dlg.hide();
            dlg.cancel();
        }
    }

    public void setOnCheckClickListener(OnCheckClickListener onCheckClickListener){
        this.onCheckClickListener = onCheckClickListener;
    }

    public interface OnCheckClickListener{
        void onSaveClick();
    }
}
