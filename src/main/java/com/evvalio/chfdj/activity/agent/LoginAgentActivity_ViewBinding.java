/*
 * Looks up the login screen's views by ID in a root view, stores them in the LoginAgentActivity
 * fields and sends taps on twelve of them to the activity's single onClick(View) handler. The
 * constructors do all of the binding at once. unbind() reverses it: it nulls the twenty activity
 * fields, removes every listener attached here, and may run only once per binding object. The
 * click-view fields exist so unbind() can reach each view that was given a listener, including
 * four views that have no activity field. A view that is missing from the layout or has the wrong
 * type makes the constructor throw, so the layout and these IDs must change together.
 */
package com.evvalio.chfdj.activity.agent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;

/**
 * LoginAgentActivity ViewBinding Class
 */
public class LoginAgentActivity_ViewBinding implements Unbinder {
    // Target object
    private LoginAgentActivity target;

    // Click listener view objects
    private View forgetPasswordClickView;
    /**
     * Each of these holds a view that received a listener and is kept only so unbind() can detach
     * it; unbind() does not null-check them, so the constructor must set every one.
     */
    private View llLoginUserClickView;
    private View llLoginPasswordClickView;
    private View validationCodeClickView;
    private View ivLoginLookClickView;
    private View imgCheckClickView;
    private View loginClickView;
    private View registerClickView;
    private View llPwdLoginClickView;
    private View llCodeLoginClickView;
    private View rlAgentAddClickView;
    private View llReturnClickView;


    /**
     * Binds against the window's decor view, so IDs are searched across the whole window; the
     * activity's content view must already be set or the required lookups fail.
     */
    public LoginAgentActivity_ViewBinding(LoginAgentActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Constructor to initialize activity binders
     *
     * @param target Activity
     * @param source View holder
     */
    public LoginAgentActivity_ViewBinding(final LoginAgentActivity target, View source) {

        // Stored so unbind() can tell a live binding from one that has already been cleared.
        this.target = target;

        // Reused scratch reference: each clickable view is found once as a plain View, then cast
        // for its field and kept for its listener.
        View view;
        // findRequiredViewAsType throws IllegalStateException when the ID is absent or the view is
        // not an EditText; the quoted text names the field in that message.
        target.et_login_user = Utils.findRequiredViewAsType(source, R.id.et_login_user, "field " +
                "'et_login_user'", EditText.class);
        target.et_login_password = Utils.findRequiredViewAsType(source,
                R.id.et_login_password, "field 'et_login_password'", EditText.class);
        // Fetched as a plain View first because it serves two roles, a typed field and a click
        // target; the description names both, so a failure message shows which binding broke.
        view = Utils.findRequiredView(source, R.id.tv_login_forget_password, "field " +
                "'tv_login_forget_password' and method 'onClick'");
        target.tv_login_forget_password = Utils.castView(view, R.id.tv_login_forget_password,
                "field 'tv_login_forget_password'", TextView.class);
        forgetPasswordClickView = view;
        // The anonymous listener captures target, so the view keeps the activity reachable until
        // unbind() clears the listener. DebouncingOnClickListener drops repeat clicks delivered
        // before the main thread re-enables clicking.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All clickable views share one handler, so the activity must tell them apart by
                // the ID of the view passed in.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_login_user, "field 'll_login_user' and " +
                "method 'onClick'");
        target.ll_login_user = Utils.castView(view, R.id.ll_login_user, "field 'll_login_user'",
                LinearLayout.class);
        llLoginUserClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_login_password, "field 'll_login_password' " +
                "and method 'onClick'");
        target.ll_login_password = Utils.castView(view, R.id.ll_login_password, "field " +
                "'ll_login_password'", LinearLayout.class);
        llLoginPasswordClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_validation_code, "field " +
                "'tv_login_validation_code' and method 'onClick'");
        target.tv_login_validation_code = Utils.castView(view, R.id.tv_login_validation_code,
                "field 'tv_login_validation_code'", TextView.class);
        validationCodeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_login_look, "field 'iv_login_look' and " +
                "method 'onClick'");
        target.iv_login_look = Utils.castView(view, R.id.iv_login_look, "field 'iv_login_look'",
                ImageView.class);
        ivLoginLookClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tvAgreement and img_tag are bound as fields only and get no listener.
        target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field " +
                "'tvAgreement'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_check, "field 'img_check' and method " +
                "'onClick'");
        target.img_check = Utils.castView(view, R.id.img_check, "field 'img_check'",
                ImageView.class);
        imgCheckClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.img_tag = Utils.findRequiredViewAsType(source, R.id.img_tag, "field 'img_tag'",
                ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onClick'");
        target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
        loginClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_pwd_login = Utils.findRequiredViewAsType(source, R.id.tv_pwd_login, "field " +
                "'tv_pwd_login'", TextView.class);
        // findRequiredView with no type keeps these as plain View, which matches the field types.
        target.v_pwd_login = Utils.findRequiredView(source, R.id.v_pwd_login, "field " +
                "'v_pwd_login'");
        target.tv_code_login = Utils.findRequiredViewAsType(source, R.id.tv_code_login, "field " +
                "'tv_code_login'", TextView.class);
        target.v_code_login = Utils.findRequiredView(source, R.id.v_code_login, "field " +
                "'v_code_login'");
        view = Utils.findRequiredView(source, R.id.tv_login_register, "field " +
                "'tv_login_register' and method 'onClick'");
        target.tv_login_register = Utils.castView(view, R.id.tv_login_register, "field " +
                "'tv_login_register'", TextView.class);
        registerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_test = Utils.findRequiredViewAsType(source, R.id.ll_test, "field 'll_test'",
                LinearLayout.class);
        target.tv_test = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'tv_test'",
                TextView.class);
        target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'",
                TextView.class);
        target.tv_release = Utils.findRequiredViewAsType(source, R.id.tv_release, "field " +
                "'tv_release'", TextView.class);
        // From here on, the four views get listeners but no activity field; their descriptions
        // mention only the method, and only the ...ClickView fields keep them reachable for
        // unbind().
        view = Utils.findRequiredView(source, R.id.ll_pwd_login, "method 'onClick'");
        llPwdLoginClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_code_login, "method 'onClick'");
        llCodeLoginClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlAgentAdd, "method 'onClick'");
        rlAgentAddClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
        llReturnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Must be called at most once; a second call hits the null check and throws.
     */
    @Override
    public void unbind() {

        // Copied to a local before the field is cleared, so the guard and the clearing below work
        // on the same object.
        LoginAgentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that a repeat call fails fast, while the remaining steps still run on
        // the local copy.
        this.target = null;

        // Unlink the controls and their click listeners
        target.et_login_user = null;
        // Nulling the activity's view fields leaves no stale view reachable through it after the
        // layout is gone; any later code that reads them gets null.
        target.et_login_password = null;
        target.tv_login_forget_password = null;
        target.ll_login_user = null;
        target.ll_login_password = null;
        target.tv_login_validation_code = null;
        target.iv_login_look = null;
        target.tvAgreement = null;
        target.img_check = null;
        target.img_tag = null;
        target.tv_login = null;
        target.tv_pwd_login = null;
        target.v_pwd_login = null;
        target.tv_code_login = null;
        target.v_code_login = null;
        target.tv_login_register = null;
        target.ll_test = null;
        target.tv_test = null;
        target.tv_tag = null;
        target.tv_release = null;
        // Removing the listeners drops the anonymous listeners, and with them their captured
        // reference to the activity, from views that may outlive it; each click-view field is then
        // nulled too.
        forgetPasswordClickView.setOnClickListener(null);
        forgetPasswordClickView = null;
        llLoginUserClickView.setOnClickListener(null);
        llLoginUserClickView = null;
        llLoginPasswordClickView.setOnClickListener(null);
        llLoginPasswordClickView = null;
        validationCodeClickView.setOnClickListener(null);
        validationCodeClickView = null;
        ivLoginLookClickView.setOnClickListener(null);
        ivLoginLookClickView = null;
        imgCheckClickView.setOnClickListener(null);
        imgCheckClickView = null;
        loginClickView.setOnClickListener(null);
        loginClickView = null;
        registerClickView.setOnClickListener(null);
        registerClickView = null;
        llPwdLoginClickView.setOnClickListener(null);
        llPwdLoginClickView = null;
        llCodeLoginClickView.setOnClickListener(null);
        llCodeLoginClickView = null;
        rlAgentAddClickView.setOnClickListener(null);
        rlAgentAddClickView = null;
        llReturnClickView.setOnClickListener(null);
        llReturnClickView = null;
    }
}
