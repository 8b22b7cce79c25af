/*
 * Connects UnBandWxActivity's fields and click handler to its layout with ButterKnife. The
 * constructor finds five required views in the source view and stores them on the target. It gives
 * the validation-code view and the submit view each a debouncing listener that forwards to
 * target.onClick. Both clickable views are also kept here so unbind can detach their listeners;
 * unbind may run only once, after which the target's view fields are null.
 */
package com.evvalio.chfdj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;

public class UnBandWxActivity_ViewBinding implements Unbinder {
  private UnBandWxActivity target;

  private View loginValidationCodeClickView;

  private View submitClickView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public UnBandWxActivity_ViewBinding(UnBandWxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnBandWxActivity_ViewBinding(final UnBandWxActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tvWxName = Utils.findRequiredViewAsType(source, R.id.tvWxName, "field 'tvWxName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    // This view is both a field and a click source, so it is found untyped, cast for the field,
    // and the same reference then receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_login_validation_code, "field 'tv_login_validation_code' and method 'onClick'");
    target.tv_login_validation_code = Utils.castView(view, R.id.tv_login_validation_code, "field 'tv_login_validation_code'", TextView.class);
    loginValidationCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UnBandWxActivity target = this.target;
    // A second unbind finds target already null and throws, so this can run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tvWxName = null;
    target.tvPhone = null;
    target.tv_login_validation_code = null;
    target.et_code = null;

    loginValidationCodeClickView.setOnClickListener(null);
    loginValidationCodeClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
