/*
 * Butter Knife binding that looks up the settings screen's views, stores them in the activity's
 * fields and routes clicks on six rows to the activity's single onClick. The constructor does all
 * lookups eagerly, and unbind later reverses them: it nulls the activity fields and detaches every
 * click listener. The binding holds the activity until unbind, and unbind may run only once.
 */
package com.evvalio.chfdj.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Each clickable view is kept here, separately from the activity field, so unbind can still
   * reach it to remove its listener after the activity fields are nulled.
   */
  private View layoutXieyiView;

  private View layoutYinsiView;

  private View layoutXieyi2View;

  private View layoutOutView;

  private View layoutExitView;

  private View rlYyzzView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // With no explicit root, lookups search the whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different class, so a layout change fails at bind time, not later on use.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    View view;
    // The description string is used only in the exception message when the view is missing.
    view = Utils.findRequiredView(source, R.id.layout_xieyi, "field 'layout_xieyi' and method 'onClick'");
    target.layout_xieyi = Utils.castView(view, R.id.layout_xieyi, "field 'layout_xieyi'", RelativeLayout.class);
    layoutXieyiView = view;
    // The debouncing wrapper drops further clicks on any bound view until the current click has
    // been handled, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_yinsi, "field 'layout_yinsi' and method 'onClick'");
    target.layout_yinsi = Utils.castView(view, R.id.layout_yinsi, "field 'layout_yinsi'", RelativeLayout.class);
    layoutYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_xieyi2, "field 'layout_xieyi2' and method 'onClick'");
    target.layout_xieyi2 = Utils.castView(view, R.id.layout_xieyi2, "field 'layout_xieyi2'", RelativeLayout.class);
    layoutXieyi2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_out, "field 'layout_out' and method 'onClick'");
    target.layout_out = Utils.castView(view, R.id.layout_out, "field 'layout_out'", RelativeLayout.class);
    layoutOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_exit, "field 'layout_exit' and method 'onClick'");
    target.layout_exit = Utils.castView(view, R.id.layout_exit, "field 'layout_exit'", RelativeLayout.class);
    layoutExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views are bound as fields only and get no click handler.
    target.llTemp = Utils.findRequiredViewAsType(source, R.id.llTemp, "field 'llTemp'", LinearLayout.class);
    target.llPwd = Utils.findRequiredViewAsType(source, R.id.llPwd, "field 'llPwd'", LinearLayout.class);
    target.layout_pwd = Utils.findRequiredViewAsType(source, R.id.layout_pwd, "field 'layout_pwd'", RelativeLayout.class);
    // This row has a click handler but no activity field, so its view is reachable only through
    // rlYyzzView.
    view = Utils.findRequiredView(source, R.id.rl_yyzz, "method 'onClick'");
    rlYyzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.layout_xieyi = null;
    target.layout_yinsi = null;
    target.layout_xieyi2 = null;
    target.layout_out = null;
    target.layout_exit = null;
    target.llTemp = null;
    target.llPwd = null;
    target.layout_pwd = null;

    // Removing each listener drops its anonymous class, which holds the activity, from the view.
    layoutXieyiView.setOnClickListener(null);
    layoutXieyiView = null;
    layoutYinsiView.setOnClickListener(null);
    layoutYinsiView = null;
    layoutXieyi2View.setOnClickListener(null);
    layoutXieyi2View = null;
    layoutOutView.setOnClickListener(null);
    layoutOutView = null;
    layoutExitView.setOnClickListener(null);
    layoutExitView = null;
    rlYyzzView.setOnClickListener(null);
    rlYyzzView = null;
  }
}
