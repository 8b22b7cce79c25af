/*
 * ButterKnife binding that finds ChefSettleFailActivity's title and message views and sends clicks
 * on the back and resubmit views to its onClick. The constructor assigns the fields and attaches
 * debouncing listeners. unbind clears the fields, removes both listeners and may run only once.
 */
package com.evvalio.chfdj.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;

public class ChefSettleFailActivity_ViewBinding implements Unbinder {
  private ChefSettleFailActivity target;

  /**
   * Click targets kept only so unbind can detach their listeners, since the activity has no fields
   * for these views.
   */
  private View backView;

  private View upView;

  public ChefSettleFailActivity_ViewBinding(ChefSettleFailActivity target) {
    // The decor view is the lookup root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ChefSettleFailActivity_ViewBinding(final ChefSettleFailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    backView = view;
    // Ignores clicks that arrive before the listener re-enables itself on the main thread, so
    // rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up, "method 'onClick'");
    upView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChefSettleFailActivity target = this.target;
    // A second unbind throws, since target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tvMsg = null;

    // Removing the listeners before dropping the references stops the views from holding anonymous
    // listeners that capture the activity.
    backView.setOnClickListener(null);
    backView = null;
    upView.setOnClickListener(null);
    upView = null;
  }
}
