package com.evvalio.chfdj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.evvalio.chfdj.R;

/**
 * Spinner shown while a request runs. A touch outside does not close it; back still does.
 */
public class LoadingProgressDialog extends Dialog {

    public LoadingProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading_progress);
        setCanceledOnTouchOutside(false);
    }
}
