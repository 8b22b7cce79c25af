/*
 * ButterKnife binding that finds the title text, refresh layout and list of
 * ChefInviteDetailRecordActivity under a root view and assigns them to the activity's fields.
 * unbind clears those fields once, and a second call throws.
 */
package com.evvalio.chfdj.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChefInviteDetailRecordActivity_ViewBinding implements Unbinder {
  private ChefInviteDetailRecordActivity target;

  public ChefInviteDetailRecordActivity_ViewBinding(ChefInviteDetailRecordActivity target) {
    // Looks up views in the window's decor view, so the content view must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ChefInviteDetailRecordActivity_ViewBinding(ChefInviteDetailRecordActivity target,
      View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChefInviteDetailRecordActivity target = this.target;
    // target becomes null after the first unbind, which is how a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.srl = null;
    target.rcv = null;
  }
}
