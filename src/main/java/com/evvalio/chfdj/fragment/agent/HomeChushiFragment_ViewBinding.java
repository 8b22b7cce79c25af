/*
 * Connects HomeChushiFragment's view fields and click handling to an inflated layout through
 * ButterKnife. The constructor looks up seven required views by id and assigns them straight into
 * the fragment's fields. It then attaches debouncing click listeners to three more views, all
 * forwarding to target.onClick, and keeps those three views so unbind can detach them later.
 * unbind can succeed only once: it clears the fragment's fields and the listeners.
 */
package com.evvalio.chfdj.fragment.agent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;
import com.evvalio.chfdj.widget.HotelSelTopView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeChushiFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null here means the bindings were already
   * cleared.
   */
  private HomeChushiFragment target;

  private View llSort1View;

  private View llSort2View;

  private View imgTipsView;

  /**
   * Each required lookup throws if its id is missing from source or has another type, so the
   * layout must contain all ten ids.
   */
  public HomeChushiFragment_ViewBinding(final HomeChushiFragment target, View source) {
    this.target = target;

    View view;
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.tabView = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'tabView'", HotelSelTopView.class);
    target.imgSort1 = Utils.findRequiredViewAsType(source, R.id.imgSort1, "field 'imgSort1'", ImageView.class);
    target.imgSort2 = Utils.findRequiredViewAsType(source, R.id.imgSort2, "field 'imgSort2'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llSort1, "method 'onClick'");
    llSort1View = view;
    // Debouncing drops rapid repeat clicks, and the fragment receives the clicked view itself so
    // it can tell the three views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSort2, "method 'onClick'");
    llSort2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgTips, "method 'onClick'");
    imgTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    HomeChushiFragment target = this.target;
    // target is nulled before anything else is cleared, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.rcv = null;
    target.tabView = null;
    target.imgSort1 = null;
    target.imgSort2 = null;
    target.tvNum = null;
    target.llEmpty = null;

    // Removing each listener drops the anonymous class's hold on the fragment.
    llSort1View.setOnClickListener(null);
    llSort1View = null;
    llSort2View.setOnClickListener(null);
    llSort2View = null;
    imgTipsView.setOnClickListener(null);
    imgTipsView = null;
  }
}
