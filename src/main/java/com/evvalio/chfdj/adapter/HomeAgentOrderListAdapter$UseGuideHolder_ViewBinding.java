/*
 * Binds the eighteen views of the adapter's order card holder and releases them again. The
 * constructor looks up each resource id in the inflated row and writes the view into the matching
 * holder field. unbind clears the same fields and may be called only once per binding.
 */
package com.evvalio.chfdj.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;
import com.evvalio.chfdj.widget.RoundImageView;

public class HomeAgentOrderListAdapter$UseGuideHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is kept so unbind can reach its fields, and it is set to null once
   * they are cleared.
   */
  private HomeAgentOrderListAdapter.UseGuideHolder target;

  public HomeAgentOrderListAdapter$UseGuideHolder_ViewBinding(HomeAgentOrderListAdapter.UseGuideHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field when the id is missing from
    // the row layout or the view found is not of the requested class. The layout and the holder
    // must therefore stay in step.
    target.item_parent = Utils.findRequiredViewAsType(source, R.id.item_parent, "field 'item_parent'", LinearLayout.class);
    // viewTop is fetched as a plain View with no class check, matching its holder field's declared
    // type.
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    target.foodRcv = Utils.findRequiredViewAsType(source, R.id.foodRcv, "field 'foodRcv'", RecyclerView.class);
    target.tvTimeTag = Utils.findRequiredViewAsType(source, R.id.tvTimeTag, "field 'tvTimeTag'", TextView.class);
    target.tvPriceTag0 = Utils.findRequiredViewAsType(source, R.id.tvPriceTag0, "field 'tvPriceTag0'", TextView.class);
    target.tvPriceTag1 = Utils.findRequiredViewAsType(source, R.id.tvPriceTag1, "field 'tvPriceTag1'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvMakeTime = Utils.findRequiredViewAsType(source, R.id.tvMakeTime, "field 'tvMakeTime'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
    // The layout must supply a RoundImageView here, not just any ImageView.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.imgHead, "field 'imgHead'", RoundImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tvTag1, "field 'tvTag1'", TextView.class);
    target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tvTag2, "field 'tvTag2'", TextView.class);
    target.tvTag3 = Utils.findRequiredViewAsType(source, R.id.tvTag3, "field 'tvTag3'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeAgentOrderListAdapter.UseGuideHolder target = this.target;
    // Reading and nulling target first makes a repeated unbind fail here instead of clearing an
    // already cleared holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder no longer keeps any of the row's views reachable.
    target.item_parent = null;
    target.viewTop = null;
    target.foodRcv = null;
    target.tvTimeTag = null;
    target.tvPriceTag0 = null;
    target.tvPriceTag1 = null;
    target.tvPrice = null;
    target.tvMakeTime = null;
    target.tvOrderTime = null;
    target.imgHead = null;
    target.tvStatus = null;
    target.tvName = null;
    target.tvAge = null;
    target.tvTag1 = null;
    target.tvTag2 = null;
    target.tvTag3 = null;
    target.tvUserName = null;
    target.tvMoney = null;
  }
}
