/*
 * Binds ChefSettleOkActivity's tv_page_name field and routes tv_back clicks through a debouncing
 * listener to the activity's onClick; unbind reverses this.
 */
package com.evvalio.chfdj.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;

public class ChefSettleOkActivity_ViewBinding implements Unbinder {
  private ChefSettleOkActivity target;

  private View view2131297198;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  public ChefSettleOkActivity_ViewBinding(ChefSettleOkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Throws IllegalStateException if tv_page_name or tv_back is absent, or if tv_page_name is not a
   * TextView.
   */
  public ChefSettleOkActivity_ViewBinding(final ChefSettleOkActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    view2131297198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws because target is cleared first. Removing the tv_back listener drops that
   * listener's reference to the activity.
   */
  @Override
  public void unbind() {
    ChefSettleOkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;

    view2131297198.setOnClickListener(null);
    view2131297198 = null;
  }
}
