/*
 * Shows a modal download progress dialog when constructed. The caller then updates it with
 * setProgress and setProgressText, and the cancel text closes it and calls the listener. Back
 * presses and outside touches are disabled, so cancel or a call to hide are the only ways to close
 * it.
 */
package com.evvalio.chfdj.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evvalio.chfdj.R;

/**
 * @desc 下载进度
 */
public class DownloadProgressDialog {

    private Context context;
    private AlertDialog dlg;
    private Window window;

    private ProgressBar mProgress;
    private TextView tv_updata_progress,tv_cancel;
    private OnItemClickListener listener;

    public DownloadProgressDialog(Context context){
        this.context = context;
        initView();
    }

    public void initView(){
        dlg = new AlertDialog.Builder(context,R.style.MyDialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_download_progress_dialog);
        mProgress = window.findViewById(R.id.update_progress);
        tv_updata_progress = window.findViewById(R.id.tv_updata_progress);
        tv_cancel = window.findViewById(R.id.tv_cancel);
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                // The listener is called without a null check, so setOnItemClickListener must be
                // called before the user can tap cancel.
                listener.OnItemClick();
            }
        });

    }

    public void setProgressText(String text){
        if (tv_updata_progress!=null){
            tv_updata_progress.setText(text);
        }
    }

    /**
     * ProgressBar clamps the value to its range, so with the default max of 100 a value of 120
     * shows as 100.
     */
    public void setProgress(int progress){
        if (mProgress!=null){
            mProgress.setProgress(progress);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    public interface OnItemClickListener{
        void OnItemClick();
    }

    public void hide(){
        if (dlg!=null){
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }
}
