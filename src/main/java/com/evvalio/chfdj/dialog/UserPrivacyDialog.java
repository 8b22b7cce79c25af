/*
 * Shows a non-cancelable privacy consent dialog from dialog_privacy on construction, then
 * userAgreementMsg builds its body as one string with two tappable ranges that open
 * WebViewActivity. The agree and cancel buttons each hide the dialog and then call their own
 * listener, so both listeners must be set before any tap. The Context must be an Activity, because
 * it is cast when a link is tapped. setContent replaces the spanned body and with it both links.
 */
package com.evvalio.chfdj.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.evvalio.chfdj.R;
import com.evvalio.chfdj.activity.WebViewActivity;
import com.evvalio.chfdj.utils.UIUtils;

public class UserPrivacyDialog {
    private Context mContext;
    private Window window;
    private TextView mCheckButton;
    private TextView mTitle;
    private TextView mCancelButton;
    private TextView mContent;
    private AlertDialog dlg;

    public UserPrivacyDialog(Context context) {
        mContext = context;
        initView();
    }

    public void initView() {
        // 加载到dialog中
        dlg = new AlertDialog.Builder(mContext, R.style.mydialog).create();
        dlg.show();
        // 设置点击dlg以外区域不可关闭
        dlg.setCanceledOnTouchOutside(false);
        // Only the two buttons can close the dialog, because both the back key and outside taps
        // are blocked.
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_privacy);
        mTitle = (TextView) window.findViewById(R.id.tv_upversion_title);
        mContent = (TextView) window.findViewById(R.id.upversion_tv);
        mCheckButton = (TextView) window.findViewById(R.id.toupdate_btn);
        mCancelButton = (TextView) window.findViewById(R.id.toupdate_cancel);
        //允许弹出软键盘
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        mCheckButton.setOnClickListener(v -> {
            hide();
            // Runs after hide, with no null check, so setOnCheckClickListener must be called
            // before the user can tap.
            onCheckClickListener.onClick();
        });

        mCancelButton.setOnClickListener(v -> {
            hide();
            // Likewise, setOnCancelClickListener has to be called before a cancel tap.
            onCancelClickListener.onClick();
        });

        // Called last because it writes into mContent, which is looked up above.
        userAgreementMsg();
   }

    public void setBgSize() {

    }

    public void setTitleColor() {
    }

    public void setTitleSize() {
    }


    public void setTitle(String title) {
        if (mTitle != null) {
            mTitle.setText(title);
        }
    }

    /**
     * Plain text here overwrites the spannable body, so the two links are lost.
     */
    public void setContent(String content) {
        if (mContent != null) {
            mContent.setText(content);
        }
    }

    public void setButton(String nextBtn) {
        if (mCheckButton != null) {
            mCheckButton.setText(nextBtn);
        }
    }

    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
        }
    }


    private OnCheckClickListener onCheckClickListener;

    public interface OnCheckClickListener {
        void onClick();
    }

    public void setOnCheckClickListener(OnCheckClickListener onCheckClickListener) {
        this.onCheckClickListener = onCheckClickListener;
    }

    private OnCancelClickListener onCancelClickListener;

    public interface OnCancelClickListener {
        void onClick();
    }

    public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }

    /**
     * 用户协议
     */
    private void userAgreementMsg(){

        // The app name is read from resources and used in three places: the opening sentence,
        // inside xieyi, and so in every span offset below.
        String app_name = mContent.getResources().getString(R.string.app_name);

        String firestStr = "感谢您选择使用"+ app_name +"，在使用我们的服务前，请您认真阅读并理解";
        String xieyi = "《" + app_name + "用户协议" + "》";
        String fenge="和";
        String yinsizhengce = "《隐私政策》";
        String end="的全部内容，了解您的个人信息与自主选择的权力。";
        // Span ranges come from part lengths. For an app name of n chars, firestStr has 27+n chars
        // and xieyi has n+6, so with n=4 the first link covers [31,41), fenge takes index 41, and
        // yinsizhengce covers [42,48).
        SpannableString spannableString = new SpannableString(firestStr+xieyi+fenge+yinsizhengce+end);
        //设置点击字体颜色
        spannableString.setSpan(new ClickableSpan() {
            // Draws the link in main_color with no underline or shadow, so it reads as colored
            // text.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(mContext, R.color.main_color));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                // Sends the agreement URL and a label to WebViewActivity under the keys url and
                // name.
                bundle.putString("url", WebViewActivity.xieyi_url);
                bundle.putString("name", "用户协议");
                // The cast needs mContext to be an Activity; any other Context throws
                // ClassCastException when the link is tapped.
                UIUtils.intentActivity(WebViewActivity.class, bundle, (Activity) mContext);
            }
        }, firestStr.length(), firestStr.length() + xieyi.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // This second span starts after fenge, so the joining character between the two links is
        // not clickable.
        spannableString.setSpan(new ClickableSpan() {
                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        ds.setColor(ContextCompat.getColor(mContext, R.color.main_color));
                                        ds.setUnderlineText(false);
                                        ds.clearShadowLayer();
                                    }
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                // Same launch as the first link, but it passes the privacy URL and its own label.
                bundle.putString("url", WebViewActivity.yinsi_url);
                bundle.putString("name", "隐私条款");
                UIUtils.intentActivity(WebViewActivity.class, bundle, (Activity) mContext);
            }
        }, firestStr.length()+xieyi.length()+fenge.length(), firestStr.length()+xieyi.length()+fenge.length()+yinsizhengce.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // A transparent highlight stops a colored background from flashing over the link when it
        // is pressed.
        mContent.setHighlightColor(mContext.getResources().getColor(android.R.color.transparent));
        // ClickableSpan.onClick fires only when the TextView uses LinkMovementMethod.
        mContent.setMovementMethod(LinkMovementMethod.getInstance());
        mContent.setText(spannableString);

    }

}
