/*
 * Binds the refresh layout and the list view by id from the fragment's layout, failing when either
 * is missing or of the wrong type. unbind clears both fields.
 */
package com.evvalio.chfdj.fragment.agent;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WaiteIncomeLoseFragment_ViewBinding implements Unbinder {
  private WaiteIncomeLoseFragment target;

  public WaiteIncomeLoseFragment_ViewBinding(WaiteIncomeLoseFragment target, View source) {
    this.target = target;

    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaiteIncomeLoseFragment target = this.target;
    // unbind works only once. target is nulled right after this check, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.rcv = null;
  }
}
