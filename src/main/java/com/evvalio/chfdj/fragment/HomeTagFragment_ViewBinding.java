/*
 * Binds HomeTagFragment's srl refresh layout and rcv list from the inflated view by id, failing if
 * either view is missing or of another type. unbind nulls both fields and drops the target.
 */
package com.evvalio.chfdj.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeTagFragment_ViewBinding implements Unbinder {
  private HomeTagFragment target;

  @UiThread
  public HomeTagFragment_ViewBinding(HomeTagFragment target, View source) {
    this.target = target;

    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTagFragment target = this.target;
    // A second unbind finds the target already cleared and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.rcv = null;
  }
}
