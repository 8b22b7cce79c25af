/*
 * Butter Knife binding for OrderCompleteActivity: the constructor resolves each required view
 * under the root and assigns it to the matching field, failing at once if one is missing or has
 * the wrong type, and unbind nulls every field.
 */
package com.evvalio.chfdj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;

public class OrderCompleteActivity_ViewBinding implements Unbinder {
  private OrderCompleteActivity target;

  @UiThread
  public OrderCompleteActivity_ViewBinding(OrderCompleteActivity target) {
    // Uses the decor view as root, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderCompleteActivity_ViewBinding(OrderCompleteActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    // The field name differs from the id here: R.id.recycler feeds mRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", EditText.class);
    target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    target.tvSendCode = Utils.findRequiredViewAsType(source, R.id.tvSendCode, "field 'tvSendCode'", TextView.class);
    target.llTips = Utils.findRequiredViewAsType(source, R.id.llTips, "field 'llTips'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCompleteActivity target = this.target;
    // Unbinding twice throws; the target reference is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.mRecyclerView = null;
    target.edtCode = null;
    target.tv_commit = null;
    target.tvSendCode = null;
    target.llTips = null;
  }
}
