/*
 * Connects UserMoneyActivity's @BindView fields and @OnClick handler to its layout with
 * ButterKnife. The constructor finds each required view in the source view, casts it to the
 * field's type and assigns it to the target. Each of the seven clickable views gets a debouncing
 * listener that forwards to target.onClick. Each clickable view is also kept here so unbind can
 * remove its listener; ll_bake, tv_record2 and rlTopMoney are held only for that, since the
 * activity has no fields for them. unbind nulls every field and listener and may run only once.
 */
package com.evvalio.chfdj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;

public class UserMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, whose null check depends on it.
   */
  private UserMoneyActivity target;

  private View tvTitle1ClickView;

  private View tvTitle2ClickView;

  private View btnTakeClickView;

  private View tvWxBandClickView;

  private View llBakeClickView;

  private View tvRecord2ClickView;

  private View rlTopMoneyClickView;

  /**
   * Uses the decor view, so setContentView must have run first or the required lookups fail.
   */
  public UserMoneyActivity_ViewBinding(UserMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserMoneyActivity_ViewBinding(final UserMoneyActivity target, View source) {
    this.target = target;

    View view;
    // Views that are both fields and click sources are found untyped, cast for the field, and then
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_title1, "field 'tv_title1' and method 'onClick'");
    target.tv_title1 = Utils.castView(view, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    tvTitle1ClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled and clicks are re-enabled on the main thread. A fast double tap on a tab therefore
    // sends a single reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title2, "field 'tv_title2' and method 'onClick'");
    target.tv_title2 = Utils.castView(view, R.id.tv_title2, "field 'tv_title2'", TextView.class);
    tvTitle2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // v_kine1 and v_kine2 are plain View fields, so no cast is needed.
    target.v_kine1 = Utils.findRequiredView(source, R.id.v_kine1, "field 'v_kine1'");
    target.v_kine2 = Utils.findRequiredView(source, R.id.v_kine2, "field 'v_kine2'");
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.tv_money1 = Utils.findRequiredViewAsType(source, R.id.tv_money1, "field 'tv_money1'", TextView.class);
    target.tv_money2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'tv_money2'", TextView.class);
    target.view_emtpy = Utils.findRequiredView(source, R.id.view_emtpy, "field 'view_emtpy'");
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_take, "field 'btn_take' and method 'onClick'");
    target.btn_take = Utils.castView(view, R.id.btn_take, "field 'btn_take'", Button.class);
    btnTakeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_band, "field 'tv_wx_band' and method 'onClick'");
    target.tv_wx_band = Utils.castView(view, R.id.tv_wx_band, "field 'tv_wx_band'", TextView.class);
    tvWxBandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_wx_name = Utils.findRequiredViewAsType(source, R.id.tv_wx_name, "field 'tv_wx_name'", TextView.class);
    target.llTips = Utils.findRequiredViewAsType(source, R.id.llTips, "field 'llTips'", LinearLayout.class);
    target.tvMoneyTips = Utils.findRequiredViewAsType(source, R.id.tvMoneyTips, "field 'tvMoneyTips'", TextView.class);
    target.llBandWx = Utils.findRequiredViewAsType(source, R.id.llBandWx, "field 'llBandWx'", LinearLayout.class);
    // ll_bake only needs the click handler, so it is found without assigning a field.
    view = Utils.findRequiredView(source, R.id.ll_bake, "method 'onClick'");
    llBakeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record2, "method 'onClick'");
    tvRecord2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlTopMoney, "method 'onClick'");
    rlTopMoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserMoneyActivity target = this.target;
    // A second unbind throws instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title1 = null;
    target.tv_title2 = null;
    target.v_kine1 = null;
    target.v_kine2 = null;
    target.rcv = null;
    target.tv_money1 = null;
    target.tv_money2 = null;
    target.view_emtpy = null;
    target.tv_nothing = null;
    target.btn_take = null;
    target.tv_wx_band = null;
    target.tv_wx_name = null;
    target.llTips = null;
    target.tvMoneyTips = null;
    target.llBandWx = null;

    // Detaching each listener stops these views from keeping the target through the anonymous
    // listeners after unbind.
    tvTitle1ClickView.setOnClickListener(null);
    tvTitle1ClickView = null;
    tvTitle2ClickView.setOnClickListener(null);
    tvTitle2ClickView = null;
    btnTakeClickView.setOnClickListener(null);
    btnTakeClickView = null;
    tvWxBandClickView.setOnClickListener(null);
    tvWxBandClickView = null;
    llBakeClickView.setOnClickListener(null);
    llBakeClickView = null;
    tvRecord2ClickView.setOnClickListener(null);
    tvRecord2ClickView = null;
    rlTopMoneyClickView.setOnClickListener(null);
    rlTopMoneyClickView = null;
  }
}
