/*
 * Fills ConfirmVisitActivity's title, address and map WebView fields from its layout and forwards
 * clicks on tv_ok to the activity's onClick. The OK view is kept only in confirmView, not in an
 * activity field, so unbind can still detach its listener. unbind clears everything once and
 * throws if it is called again.
 */
package com.evvalio.chfdj.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;

public class ConfirmVisitActivity_ViewBinding implements Unbinder {
  private ConfirmVisitActivity target;

  private View confirmView;

  public ConfirmVisitActivity_ViewBinding(ConfirmVisitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmVisitActivity_ViewBinding(final ConfirmVisitActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.mapWebView = Utils.findRequiredViewAsType(source, R.id.mapWebView, "field 'mapWebView'", WebView.class);
    View view;
    // The message names only the method because the activity has no field for tv_ok; a missing id
    // still throws here.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmVisitActivity target = this.target;
    // Nulling target before the cleanup makes any repeated unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_address = null;
    target.mapWebView = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
