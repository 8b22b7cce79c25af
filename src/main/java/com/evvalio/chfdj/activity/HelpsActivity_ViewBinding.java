/*
 * Binds HelpsActivity to its views. The constructor finds the title text, refresh layout and
 * recycler by id, casting each to its field type, stores them on the activity, and sends clicks on
 * the back container to onClick. unbind clears those fields and the listener, and a second call
 * throws.
 */
package com.evvalio.chfdj.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HelpsActivity_ViewBinding implements Unbinder {
  private HelpsActivity target;

  private View view7f0901ba;

  public HelpsActivity_ViewBinding(HelpsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpsActivity_ViewBinding(final HelpsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    // The back view serves only as a click source; HelpsActivity.onClick finishes the activity
    // when it sees this id.
    view = Utils.findRequiredView(source, R.id.ll_bake, "method 'onClick'");
    view7f0901ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HelpsActivity target = this.target;
    // Stops a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.srl = null;
    target.rcv = null;

    view7f0901ba.setOnClickListener(null);
    view7f0901ba = null;
  }
}
