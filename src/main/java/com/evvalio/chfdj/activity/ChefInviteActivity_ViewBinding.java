/*
 * ButterKnife binding that finds ChefInviteActivity's views under a root view, stores them in the
 * activity's fields and sends clicks on eight views to the activity's single onClick method. The
 * constructor does every lookup at once, so a missing id or wrong view type fails when binding
 * runs rather than at first use. Each clickable view is also kept in a field here so unbind can
 * remove its listener. unbind then clears the activity fields and those references, and it may run
 * only once.
 */
package com.evvalio.chfdj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;

public class ChefInviteActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks this binding as already
   * released.
   */
  private ChefInviteActivity target;

  /**
   * Click targets are kept here only so unbind can detach their listeners. For imgDialog, rlRule
   * and tvTakeMoney these fields are the only references, since the activity has no fields for
   * them.
   */
  private View tvTab1View;

  private View tvTab2View;

  private View tvSuccessView;

  private View tvFailView;

  private View tvAllView;

  private View imgDialogView;

  private View rlRuleView;

  private View tvTakeMoneyView;

  public ChefInviteActivity_ViewBinding(ChefInviteActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ChefInviteActivity_ViewBinding(final ChefInviteActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    // findRequiredView followed by castView lets one view serve as both the tvTab1 field and a
    // click source. The description string goes into the error raised if the id is absent or the
    // type does not match.
    view = Utils.findRequiredView(source, R.id.tvTab1, "field 'tvTab1' and method 'onClick'");
    target.tvTab1 = Utils.castView(view, R.id.tvTab1, "field 'tvTab1'", TextView.class);
    tvTab1View = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick burst of taps reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTab2, "field 'tvTab2' and method 'onClick'");
    target.tvTab2 = Utils.castView(view, R.id.tvTab2, "field 'tvTab2'", TextView.class);
    tvTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSuccess, "field 'tvSuccess' and method 'onClick'");
    target.tvSuccess = Utils.castView(view, R.id.tvSuccess, "field 'tvSuccess'", TextView.class);
    tvSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFail, "field 'tvFail' and method 'onClick'");
    target.tvFail = Utils.castView(view, R.id.tvFail, "field 'tvFail'", TextView.class);
    tvFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are display-only, bound as fields with no listener.
    target.tvMoneyTop = Utils.findRequiredViewAsType(source, R.id.tvMoneyTop, "field 'tvMoneyTop'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.llYq = Utils.findRequiredViewAsType(source, R.id.llYq, "field 'llYq'", LinearLayout.class);
    target.llTakeMoney = Utils.findRequiredViewAsType(source, R.id.llTakeMoney, "field 'llTakeMoney'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAll, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tvAll, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgGif = Utils.findRequiredViewAsType(source, R.id.imgGif, "field 'imgGif'", ImageView.class);
    // Bound only for clicks; no activity field receives this view, so the description names only
    // the method.
    view = Utils.findRequiredView(source, R.id.imgDialog, "method 'onClick'");
    imgDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRule, "method 'onClick'");
    rlRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTakeMoney, "method 'onClick'");
    tvTakeMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChefInviteActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its references to views after the layout is torn
    // down.
    target.tv_page_name = null;
    target.tvTab1 = null;
    target.tvTab2 = null;
    target.tvSuccess = null;
    target.tvFail = null;
    target.tvMoneyTop = null;
    target.llEmpty = null;
    target.rcv = null;
    target.llYq = null;
    target.llTakeMoney = null;
    target.tvAll = null;
    target.imgGif = null;

    // Listeners are removed before the references are dropped, so the views stop holding anonymous
    // listeners that capture the activity.
    tvTab1View.setOnClickListener(null);
    tvTab1View = null;
    tvTab2View.setOnClickListener(null);
    tvTab2View = null;
    tvSuccessView.setOnClickListener(null);
    tvSuccessView = null;
    tvFailView.setOnClickListener(null);
    tvFailView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    imgDialogView.setOnClickListener(null);
    imgDialogView = null;
    rlRuleView.setOnClickListener(null);
    rlRuleView = null;
    tvTakeMoneyView.setOnClickListener(null);
    tvTakeMoneyView = null;
  }
}
