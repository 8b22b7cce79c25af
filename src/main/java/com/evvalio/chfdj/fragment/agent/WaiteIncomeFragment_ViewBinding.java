/*
 * Connects a fragment's fields to views in an inflated layout and later disconnects them. The
 * constructor looks up a pager, two tab containers, two tab labels and two money labels by id in
 * the source view and stores each on the target. The two tab containers also get click listeners
 * that pass the clicked view to the target's onClick. unbind undoes all of this once: it clears
 * every field it set and removes both listeners.
 */
package com.evvalio.chfdj.fragment.agent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;
import com.evvalio.chfdj.widget.CustomViewPager;

public class WaiteIncomeFragment_ViewBinding implements Unbinder {
  private WaiteIncomeFragment target;

  /**
   * Kept so unbind can still reach this view and remove its click listener after the target's own
   * lltab1 field has been nulled.
   */
  private View lltab1ClickTarget;

  private View lltab2ClickTarget;

  public WaiteIncomeFragment_ViewBinding(WaiteIncomeFragment target, View source) {
    this.target = target;

    target.vp_send_cv = Utils.findRequiredViewAsType(source, R.id.custom_viewPager, "field 'vp_send_cv'", CustomViewPager.class);
    View view;
    // One lookup serves both the field and the click listener, so the description names both for
    // the error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.lltab1, "field 'lltab1' and method 'onClick'");
    target.lltab1 = Utils.castView(view, R.id.lltab1, "field 'lltab1'", LinearLayout.class);
    lltab1ClickTarget = view;
    // The debouncing listener ignores a click that follows too closely on a previous one, so a
    // quick double tap on a tab reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltab2, "field 'lltab2' and method 'onClick'");
    target.lltab2 = Utils.castView(view, R.id.lltab2, "field 'lltab2'", LinearLayout.class);
    lltab2ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tvTab1, "field 'tvTab1'", TextView.class);
    target.tvTab2 = Utils.findRequiredViewAsType(source, R.id.tvTab2, "field 'tvTab2'", TextView.class);
    target.tvMoney1 = Utils.findRequiredViewAsType(source, R.id.tvMoney1, "field 'tvMoney1'", TextView.class);
    target.tvMoney2 = Utils.findRequiredViewAsType(source, R.id.tvMoney2, "field 'tvMoney2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaiteIncomeFragment target = this.target;
    // this.target is nulled right after this check, so a second unbind call throws here instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_send_cv = null;
    target.lltab1 = null;
    target.lltab2 = null;
    target.tvTab1 = null;
    target.tvTab2 = null;
    target.tvMoney1 = null;
    target.tvMoney2 = null;

    lltab1ClickTarget.setOnClickListener(null);
    lltab1ClickTarget = null;
    lltab2ClickTarget.setOnClickListener(null);
    lltab2ClickTarget = null;
  }
}
