/*
 * Connects HomeAgentOrderSubFragment's seven annotated view fields to the views in its inflated
 * layout, and disconnects them again. The constructor looks up each id under source and casts it
 * to the field's type, failing on a missing or mismatched view. unbind nulls the same fields and
 * may run only once.
 */
package com.evvalio.chfdj.fragment.agent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeAgentOrderSubFragment_ViewBinding implements Unbinder {
  private HomeAgentOrderSubFragment target;

  @UiThread
  public HomeAgentOrderSubFragment_ViewBinding(HomeAgentOrderSubFragment target, View source) {
    // The target is kept so that unbind can later clear the same fragment's fields.
    this.target = target;

    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.tv_top_tag1 = Utils.findRequiredViewAsType(source, R.id.tv_top_tag1, "field 'tv_top_tag1'", TextView.class);
    target.tv_top_tag2 = Utils.findRequiredViewAsType(source, R.id.tv_top_tag2, "field 'tv_top_tag2'", TextView.class);
    target.tv_top_num1 = Utils.findRequiredViewAsType(source, R.id.tv_top_num1, "field 'tv_top_num1'", TextView.class);
    target.tv_top_num2 = Utils.findRequiredViewAsType(source, R.id.tv_top_num2, "field 'tv_top_num2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAgentOrderSubFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, which is the state the null check on srl
    // in getNewData covers.
    target.srl = null;
    target.rcv = null;
    target.ll_top = null;
    target.tv_top_tag1 = null;
    target.tv_top_tag2 = null;
    target.tv_top_num1 = null;
    target.tv_top_num2 = null;
  }
}
