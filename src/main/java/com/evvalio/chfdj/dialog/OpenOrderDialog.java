/*
 * Shows a full-screen modal with two independent on/off options, takes their starting states from
 * the constructor, and reports both when the user confirms. Each option is an int flag where 1
 * means checked. Tapping an option's row flips its flag, and setViewStatus repaints both check
 * icons from the flags. The OK button closes the dialog and passes the two flags to
 * OnCheckClickListener, while the close icon only closes it with no callback. The dialog is built
 * and shown inside the constructor.
 */
package com.evvalio.chfdj.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evvalio.chfdj.R;

public class OpenOrderDialog {
    private AlertDialog dlg;
    private Window window;
    private OnCheckClickListener onCheckClickListener;
    private LinearLayout rl_btm;
    private TextView tv_ok;
    /**
     * Only the value 1 counts as checked, but the constructor accepts any int; for example, 2 is
     * drawn as unchecked.
     */
    private int checkIndex1 = 0;
    private int checkIndex2 = 0;
    private ImageView imgClose, img_check1, img_check2;
    private LinearLayout llSel1, llSel2;
    private RelativeLayout rl_parent;
    private Context mContext;

    public OpenOrderDialog(Context mContext, int checkIndex1, int checkIndex2) {
        this.mContext = mContext;
        this.checkIndex1 = checkIndex1;
        this.checkIndex2 = checkIndex2;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(mContext, R.style.mydialog).create();
        // show() precedes setContentView so that the custom layout replaces the one the dialog
        // installs when it is first shown.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_open_order);
        // The size is set after the content so that the window spans the whole screen.
        dlg.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        rl_parent = window.findViewById(R.id.rl_parent);
        rl_btm = window.findViewById(R.id.rl_btm);
        imgClose = window.findViewById(R.id.imgClose);
        tv_ok = window.findViewById(R.id.tv_ok);
        img_check1 = window.findViewById(R.id.img_check1);
        img_check2 = window.findViewById(R.id.img_check2);
        llSel1 = window.findViewById(R.id.llSel1);
        llSel2 = window.findViewById(R.id.llSel2);
        // Draws the first icons from the constructor flags before any tap.
        setViewStatus();
        llSel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle turns 0 into 1 and any other value into 0, so an initial 2 becomes 0
                // on the first tap and still shows as unchecked.
                if (checkIndex1 == 0) {
                    checkIndex1 = 1;
                } else {
                    checkIndex1 = 0;
                }
                img_check1.setImageResource(checkIndex1 == 1 ? R.mipmap.ic_settle_c : R.mipmap.ic_settle_unc);
                setViewStatus();
            }
        });
        llSel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkIndex2 == 0) {
                    checkIndex2 = 1;
                } else {
                    checkIndex2 = 0;
                }
                img_check2.setImageResource(checkIndex2 == 1 ? R.mipmap.ic_settle_c : R.mipmap.ic_settle_unc);
                setViewStatus();

            }
        });


        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                // The dialog is already closed at this point; without a listener the choice is
                // simply dropped.
                if (onCheckClickListener != null) {
                    onCheckClickListener.onSaveClick(checkIndex1, checkIndex2);
                }
            }
        });

        // An empty listener makes the root layout clickable, so taps on it are consumed and do
        // nothing.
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

    private void setViewStatus() {
        img_check1.setImageResource(checkIndex1 == 1 ? R.mipmap.ic_settle_c : R.mipmap.ic_settle_unc);
        img_check2.setImageResource(checkIndex2 == 1 ? R.mipmap.ic_settle_c : R.mipmap.ic_settle_unc);
    }


    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
        }
    }


    public void setOnCheckClickListener(OnCheckClickListener onCheckClickListener) {
        this.onCheckClickListener = onCheckClickListener;
    }


    public interface OnCheckClickListener {
        /**
         * The first argument is the first row's flag and the second is the second row's flag; a
         * row that was never tapped keeps its constructor value.
         */
        void onSaveClick(int checkIndex, int badgeCheck);

    }

}
