/*
 * Binds SelMapAddrActivity's view fields to views found by id, either in the activity's decor view
 * or in a supplied root view. unbind nulls them all again. Each lookup is required, so a layout
 * missing any of these ids, or holding one with the wrong view type, fails at bind time instead of
 * leaving a null field.
 */
package com.evvalio.chfdj.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;
import com.evvalio.chfdj.widget.SearchView;

public class SelMapAddrActivity_ViewBinding implements Unbinder {
  private SelMapAddrActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set when
   * this is constructed.
   */
  public SelMapAddrActivity_ViewBinding(SelMapAddrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The last argument of each call names the field in the error message raised when the view is
   * missing or has a different class.
   */
  public SelMapAddrActivity_ViewBinding(SelMapAddrActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.et_keyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'et_keyword'", SearchView.class);
    target.rlCurrent = Utils.findRequiredViewAsType(source, R.id.rlCurrent, "field 'rlCurrent'", RelativeLayout.class);
    target.webView2 = Utils.findRequiredViewAsType(source, R.id.webView2, "field 'webView2'", WebView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.llMap = Utils.findRequiredViewAsType(source, R.id.llMap, "field 'llMap'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    // view_emtpy and btmInc are bound as plain View, so any view type is accepted for those ids.
    target.view_emtpy = Utils.findRequiredView(source, R.id.view_emtpy, "field 'view_emtpy'");
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.btmInc = Utils.findRequiredView(source, R.id.btmInc, "field 'btmInc'");
    target.searchRcv = Utils.findRequiredViewAsType(source, R.id.searchRcv, "field 'searchRcv'", RecyclerView.class);
  }

  /**
   * The target is cleared before the fields, so a second unbind throws IllegalStateException
   * instead of silently running twice.
   */
  @Override
  public void unbind() {
    SelMapAddrActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.et_keyword = null;
    target.rlCurrent = null;
    target.webView2 = null;
    target.webView = null;
    target.llMap = null;
    target.llSearch = null;
    target.view_emtpy = null;
    target.tv_nothing = null;
    target.tv_name = null;
    target.tv_address = null;
    target.tv_distance = null;
    target.btmInc = null;
    target.searchRcv = null;
  }
}
