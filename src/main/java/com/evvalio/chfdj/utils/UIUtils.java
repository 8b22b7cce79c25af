package com.evvalio.chfdj.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evvalio.chfdj.BaseApplication;

/**
 * Screen navigation. The bundle, when not null, becomes the intent's extras.
 */
public class UIUtils {

    public static void intentActivity(Class<?> cls, Bundle bundle, Context context) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Starts from the screen on top, or from the application when none is open. */
    public static void intentActivity(Class<?> cls, Bundle bundle) {
        Activity top = AppManager.getInstance().currentActivity();
        intentActivity(cls, bundle, top != null ? top : BaseApplication.getInstance());
    }

    /** context must be the Activity that receives the result. */
    public static void intentActivityForResult(Class<?> cls, Bundle bundle, int requestCode, Context context) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        ((Activity) context).startActivityForResult(intent, requestCode);
    }
}
