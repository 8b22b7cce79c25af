/*
 * Binds three view fields of SelLoginActivity and routes clicks on five views to its single
 * onClick method. Each lookup uses findRequiredView, so a missing id or a wrong view type throws
 * at bind time, with the quoted field or method description in the message. The click listeners
 * are DebouncingOnClickListener instances, which filter rapid repeated clicks. unbind clears the
 * fields and listeners and may be called only once.
 */
package com.evvalio.chfdj;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelLoginActivity_ViewBinding implements Unbinder {
  private SelLoginActivity target;

  private View imgCheckView;

  private View imgCloseView;

  private View tvLoginCodeView;

  private View llWeChatView;

  private View tvBtmView;

  public SelLoginActivity_ViewBinding(SelLoginActivity target) {
    // The one-argument form uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SelLoginActivity_ViewBinding(final SelLoginActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    // img_check is both a bound field and a click target, so the view is found once, then cast for
    // the field and given a listener.
    view = Utils.findRequiredView(source, R.id.img_check, "field 'img_check' and method 'onClick'");
    target.img_check = Utils.castView(view, R.id.img_check, "field 'img_check'", ImageView.class);
    imgCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'onClick'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLoginCode, "method 'onClick'");
    tvLoginCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWeChat, "method 'onClick'");
    llWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBtm, "method 'onClick'");
    tvBtmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SelLoginActivity target = this.target;
    // The target is nulled first, so a second unbind call fails with IllegalStateException instead
    // of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tvAgreement = null;
    target.img_check = null;

    // Removing each listener drops the view's reference to the activity through the anonymous
    // listener class.
    imgCheckView.setOnClickListener(null);
    imgCheckView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    tvLoginCodeView.setOnClickListener(null);
    tvLoginCodeView = null;
    llWeChatView.setOnClickListener(null);
    llWeChatView = null;
    tvBtmView.setOnClickListener(null);
    tvBtmView = null;
  }
}
