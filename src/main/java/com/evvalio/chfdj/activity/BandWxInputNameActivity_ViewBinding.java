/*
 * Connects BandWxInputNameActivity's layout to its fields. The constructor looks up three
 * TextViews by id in the source view and routes taps on tv_submit to the activity's onClick.
 * unbind() later nulls those fields and removes the listener. The one-argument constructor uses
 * the activity window's decor view as the source.
 */
package com.evvalio.chfdj.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;

/**
 * Binds the views and click handler of BandWxInputNameActivity. unbind() undoes every binding made
 * here.
 */
public class BandWxInputNameActivity_ViewBinding implements Unbinder {
  private BandWxInputNameActivity target;

  private View submitClickView;

  public BandWxInputNameActivity_ViewBinding(BandWxInputNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BandWxInputNameActivity_ViewBinding(final BandWxInputNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in source or the view is not a TextView, so a
    // layout mismatch fails here when binding starts.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    // Kept so that unbind can remove the listener set next.
    submitClickView = view;
    // The debouncing listener drops rapid repeat taps, so a fast double tap reaches onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BandWxInputNameActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.et_name = null;
    target.tvName = null;

    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
