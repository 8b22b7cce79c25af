/*
 * Binds the login screen's views into the fields of a LoginCodeActivity and routes every clickable
 * one to that activity's single onClick method. The constructor looks up each view by id in the
 * source tree, casts it where the field needs a specific widget type, and keeps its own reference
 * to each view that gets a listener. unbind undoes both steps once: it nulls the activity's fields
 * and detaches every listener. It must be called at most once per instance, and only after the
 * constructor has finished.
 */
package com.evvalio.chfdj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;

public class LoginCodeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which also marks this binding as cleared.
   */
  private LoginCodeActivity target;

  /**
   * Each view7f… field holds one view that received a click listener, so unbind can detach it
   * later; for ll_pwd_login and ll_code_login these fields are the only stored reference.
   */
  private View view7f0903d8;

  private View view7f0901db;

  private View view7f0901da;

  private View view7f0903da;

  private View view7f09013d;

  private View view7f09011d;

  private View view7f0903d7;

  private View view7f0903d9;

  private View view7f0901de;

  private View view7f0901c0;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set; otherwise the required lookups below find nothing and fail.
   */
  public LoginCodeActivity_ViewBinding(LoginCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it; each lookup passes a
   * description string that the library puts into its error if the view is missing or has the
   * wrong type.
   */
  public LoginCodeActivity_ViewBinding(final LoginCodeActivity target, View source) {
    this.target = target;

    View view;
    target.et_login_user = Utils.findRequiredViewAsType(source, R.id.et_login_user, "field 'et_login_user'", EditText.class);
    target.et_login_password = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'et_login_password'", EditText.class);
    // A view that needs both a field and a listener is looked up once as a plain View, then cast
    // for the field, so the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_login_forget_password, "field 'tv_login_forget_password' and method 'onClick'");
    target.tv_login_forget_password = Utils.castView(view, R.id.tv_login_forget_password, "field 'tv_login_forget_password'", TextView.class);
    view7f0903d8 = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, which guards against double-submitting actions such as login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same target.onClick, so that method must branch on the clicked
        // view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_user, "field 'll_login_user' and method 'onClick'");
    target.ll_login_user = Utils.castView(view, R.id.ll_login_user, "field 'll_login_user'", LinearLayout.class);
    view7f0901db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_password, "field 'll_login_password' and method 'onClick'");
    target.ll_login_password = Utils.castView(view, R.id.ll_login_password, "field 'll_login_password'", LinearLayout.class);
    view7f0901da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_validation_code, "field 'tv_login_validation_code' and method 'onClick'");
    target.tv_login_validation_code = Utils.castView(view, R.id.tv_login_validation_code, "field 'tv_login_validation_code'", TextView.class);
    view7f0903da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_look, "field 'iv_login_look' and method 'onClick'");
    target.iv_login_look = Utils.castView(view, R.id.iv_login_look, "field 'iv_login_look'", ImageView.class);
    view7f09013d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvAgreement and img_tag are bound without listeners; only img_check next to them reacts to
    // clicks.
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_check, "field 'img_check' and method 'onClick'");
    target.img_check = Utils.castView(view, R.id.img_check, "field 'img_check'", ImageView.class);
    view7f09011d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_tag = Utils.findRequiredViewAsType(source, R.id.img_tag, "field 'img_tag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onClick'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    view7f0903d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_pwd_login = Utils.findRequiredViewAsType(source, R.id.tv_pwd_login, "field 'tv_pwd_login'", TextView.class);
    // v_pwd_login and v_code_login are stored as plain View, with no cast or type check.
    target.v_pwd_login = Utils.findRequiredView(source, R.id.v_pwd_login, "field 'v_pwd_login'");
    target.tv_code_login = Utils.findRequiredViewAsType(source, R.id.tv_code_login, "field 'tv_code_login'", TextView.class);
    target.v_code_login = Utils.findRequiredView(source, R.id.v_code_login, "field 'v_code_login'");
    view = Utils.findRequiredView(source, R.id.tv_login_register, "field 'tv_login_register' and method 'onClick'");
    target.tv_login_register = Utils.castView(view, R.id.tv_login_register, "field 'tv_login_register'", TextView.class);
    view7f0903d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_test = Utils.findRequiredViewAsType(source, R.id.ll_test, "field 'll_test'", LinearLayout.class);
    target.tv_test = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'tv_test'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.tv_release = Utils.findRequiredViewAsType(source, R.id.tv_release, "field 'tv_release'", TextView.class);
    // Bound only for its click; LoginCodeActivity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.ll_pwd_login, "method 'onClick'");
    view7f0901de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_code_login, "method 'onClick'");
    view7f0901c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginCodeActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity throws a NullPointerException.
    target.et_login_user = null;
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

    // Detaching each listener drops its captured reference to the activity, so the views no longer
    // keep the activity reachable.
    view7f0903d8.setOnClickListener(null);
    view7f0903d8 = null;
    view7f0901db.setOnClickListener(null);
    view7f0901db = null;
    view7f0901da.setOnClickListener(null);
    view7f0901da = null;
    view7f0903da.setOnClickListener(null);
    view7f0903da = null;
    view7f09013d.setOnClickListener(null);
    view7f09013d = null;
    view7f09011d.setOnClickListener(null);
    view7f09011d = null;
    view7f0903d7.setOnClickListener(null);
    view7f0903d7 = null;
    view7f0903d9.setOnClickListener(null);
    view7f0903d9 = null;
    view7f0901de.setOnClickListener(null);
    view7f0901de = null;
    view7f0901c0.setOnClickListener(null);
    view7f0901c0 = null;
  }
}
