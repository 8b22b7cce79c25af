/*
 * Butter Knife binding that finds the title, refresh layout and list views of the
 * withdrawal-record screen and puts them into the activity's fields. unbind nulls those fields and
 * the held activity reference. No click handlers are bound here.
 */
package com.evvalio.chfdj.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TakeMoneyRecordActivity_ViewBinding implements Unbinder {
  private TakeMoneyRecordActivity target;

  public TakeMoneyRecordActivity_ViewBinding(TakeMoneyRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TakeMoneyRecordActivity_ViewBinding(TakeMoneyRecordActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TakeMoneyRecordActivity target = this.target;
    // A second unbind throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.srl = null;
    target.rcv = null;
  }
}
