/*
 * Connects ChefSettleStep2Activity's layout to its fields and click handler. The constructor looks
 * up each view by id, fails if a required one is missing, and routes clicks on five views to the
 * single onClick, which switches on the view id. The clicked views are kept so that unbind can
 * detach their listeners and clear the activity's fields, and unbind may run only once.
 */
package com.evvalio.chfdj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;

public class ChefSettleStep2Activity_ViewBinding implements Unbinder {
  private ChefSettleStep2Activity target;

  private View imgJkClickView;

  private View imgUpJkClickView;

  private View imgShow1ClickView;

  private View tvUpClickView;

  private View tvOkClickView;

  /**
   * Uses the window's decor view as the search root, so it must run after setContentView has
   * inflated the layout.
   */
  public ChefSettleStep2Activity_ViewBinding(ChefSettleStep2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChefSettleStep2Activity_ViewBinding(final ChefSettleStep2Activity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with the given description when the id is absent or the view has
    // the wrong type, so a layout change shows up at bind time rather than as a later null.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.ll_input_age = Utils.findRequiredViewAsType(source, R.id.ll_input_age, "field 'll_input_age'", RelativeLayout.class);
    target.ll_input_list = Utils.findRequiredViewAsType(source, R.id.ll_input_list, "field 'll_input_list'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgJk, "field 'imgJk' and method 'onClick'");
    target.imgJk = Utils.castView(view, R.id.imgJk, "field 'imgJk'", ImageView.class);
    imgJkClickView = view;
    // The debouncing listener ignores a second click that arrives in quick succession, which also
    // keeps a double tap on tvOk from starting two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgUpJk, "field 'imgUpJk' and method 'onClick'");
    target.imgUpJk = Utils.castView(view, R.id.imgUpJk, "field 'imgUpJk'", ImageView.class);
    imgUpJkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imgShow1, "field 'imgShow1' and method 'onClick'");
    target.imgShow1 = Utils.castView(view, R.id.imgShow1, "field 'imgShow1'", ImageView.class);
    imgShow1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvUp and tvOk have no fields in the activity, only click listeners, so only their views are
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvUp, "method 'onClick'");
    tvUpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOk, "method 'onClick'");
    tvOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChefSettleStep2Activity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.ll_input_age = null;
    target.ll_input_list = null;
    target.imgJk = null;
    target.imgUpJk = null;
    target.mRecyclerView = null;
    target.imgShow1 = null;

    // Removing the listeners drops the views' references to the activity, so they cannot call
    // onClick after unbinding.
    imgJkClickView.setOnClickListener(null);
    imgJkClickView = null;
    imgUpJkClickView.setOnClickListener(null);
    imgUpJkClickView = null;
    imgShow1ClickView.setOnClickListener(null);
    imgShow1ClickView = null;
    tvUpClickView.setOnClickListener(null);
    tvUpClickView = null;
    tvOkClickView.setOnClickListener(null);
    tvOkClickView = null;
  }
}
