/*
 * Binds the fragment's six views into its fields and sends clicks on the date row and the tips
 * icon to its onClick through DebouncingOnClickListener. unbind undoes this: it clears the fields,
 * detaches both listeners and drops its reference to the fragment.
 */
package com.evvalio.chfdj.fragment.agent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;
import com.evvalio.chfdj.widget.CustomViewPager;

public class HomeAgentOrderFragment_ViewBinding implements Unbinder {
  private HomeAgentOrderFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View view7f09017b;

  private View view7f090115;

  /**
   * Each findRequired call fails when the view is missing or of the wrong type, and its message
   * names the field or method that needed it.
   */
  public HomeAgentOrderFragment_ViewBinding(final HomeAgentOrderFragment target, View source) {
    this.target = target;

    // This local is reused for both clickable views; each one is also saved to its own field.
    View view;
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.imgSearchLeft = Utils.findRequiredViewAsType(source, R.id.imgSearchLeft, "field 'imgSearchLeft'", ImageView.class);
    target.imgSearchRight = Utils.findRequiredViewAsType(source, R.id.imgSearchRight, "field 'imgSearchRight'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.customViewPager = Utils.findRequiredViewAsType(source, R.id.custom_viewPager, "field 'customViewPager'", CustomViewPager.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llDate, "method 'onClick'");
    view7f09017b = view;
    // DebouncingOnClickListener drops rapid repeat clicks, and target.onClick tells the two views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgTips, "method 'onClick'");
    view7f090115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeAgentOrderFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the views keeps the fragment from holding its destroyed view tree.
    target.edtSearch = null;
    target.imgSearchLeft = null;
    target.imgSearchRight = null;
    target.tvTime = null;
    target.customViewPager = null;
    target.rcv = null;

    // Removing the listeners stops the views from holding this binding and, through it, the
    // fragment.
    view7f09017b.setOnClickListener(null);
    view7f09017b = null;
    view7f090115.setOnClickListener(null);
    view7f090115 = null;
  }
}
