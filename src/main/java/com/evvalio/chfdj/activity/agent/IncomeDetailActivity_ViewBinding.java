/*
 * Looks up IncomeDetailActivity's views under a root view and assigns them to its fields. Both tab
 * containers get debouncing click listeners that forward to the activity's onClick. unbind nulls
 * every field and detaches both listeners, and it throws if called twice. The one-argument
 * constructor uses the window's decor view, so it must run after setContentView.
 */
package com.evvalio.chfdj.activity.agent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;
import com.evvalio.chfdj.widget.CustomViewPager;

public class IncomeDetailActivity_ViewBinding implements Unbinder {
  private IncomeDetailActivity target;

  /**
   * These two fields keep the tab views here, so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View view2131296750;

  private View view2131296751;

  public IncomeDetailActivity_ViewBinding(IncomeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IncomeDetailActivity_ViewBinding(final IncomeDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.vp_send_cv = Utils.findRequiredViewAsType(source, R.id.custom_viewPager, "field 'vp_send_cv'", CustomViewPager.class);
    // The view is found once and then cast separately, because it serves both as the lltab1 field
    // and as the click target; the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.lltab1, "field 'lltab1' and method 'onClick'");
    target.lltab1 = Utils.castView(view, R.id.lltab1, "field 'lltab1'", LinearLayout.class);
    view2131296750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltab2, "field 'lltab2' and method 'onClick'");
    target.lltab2 = Utils.castView(view, R.id.lltab2, "field 'lltab2'", LinearLayout.class);
    view2131296751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tvTab1, "field 'tvTab1'", TextView.class);
    target.tvTab2 = Utils.findRequiredViewAsType(source, R.id.tvTab2, "field 'tvTab2'", TextView.class);
    target.tvMoney1 = Utils.findRequiredViewAsType(source, R.id.tvMoney1, "field 'tvMoney1'", TextView.class);
    target.tvMoney2 = Utils.findRequiredViewAsType(source, R.id.tvMoney2, "field 'tvMoney2'", TextView.class);
  }

  @Override
  public void unbind() {
    IncomeDetailActivity target = this.target;
    // Fails on a second unbind, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.vp_send_cv = null;
    target.lltab1 = null;
    target.lltab2 = null;
    target.tvTab1 = null;
    target.tvTab2 = null;
    target.tvMoney1 = null;
    target.tvMoney2 = null;

    // Detaching both listeners releases their references to the activity.
    view2131296750.setOnClickListener(null);
    view2131296750 = null;
    view2131296751.setOnClickListener(null);
    view2131296751 = null;
  }
}
