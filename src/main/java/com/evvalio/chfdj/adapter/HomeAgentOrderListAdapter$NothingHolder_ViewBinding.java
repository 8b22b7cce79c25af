/*
 * Binds the two views of the adapter's empty-list holder by id and releases them again. The
 * constructor stores each view on the holder, and unbind clears both fields and may run only once
 * per binding.
 */
package com.evvalio.chfdj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;

public class HomeAgentOrderListAdapter$NothingHolder_ViewBinding implements Unbinder {
  private HomeAgentOrderListAdapter.NothingHolder target;

  public HomeAgentOrderListAdapter$NothingHolder_ViewBinding(HomeAgentOrderListAdapter.NothingHolder target,
      View source) {
    this.target = target;

    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeAgentOrderListAdapter.NothingHolder target = this.target;
    // A second unbind finds target already null and fails here, so each binding allows exactly one
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
