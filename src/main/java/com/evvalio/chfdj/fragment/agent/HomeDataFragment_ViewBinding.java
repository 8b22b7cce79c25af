/*
 * Connects a HomeDataFragment instance to the views of an inflated layout, and later undoes that
 * link. The constructor looks up each view by its resource id in source and writes the typed views
 * into the fragment's fields. It also attaches a debounced click listener to 18 views, and each
 * listener forwards to the fragment's single onClick(View). The clickable views are also kept in
 * this object's own fields, because unbind needs them to detach the listeners after it has nulled
 * the fragment's fields. unbind is meant to run once, after the constructor.
 */
package com.evvalio.chfdj.fragment.agent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ButterKnife's Unbinder, so the owning fragment can release every view reference and
 * click listener in one call.
 */
public class HomeDataFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private HomeDataFragment target;

  /**
   * Holds the same view as target.tvDay0, so its listener can still be removed in unbind after the
   * fragment's field has been cleared.
   */
  private View tvDay0Click;

  private View tvDay1Click;

  private View tvDay2Click;

  private View tvDay3Click;

  private View imgInviteClick;

  private View tvTakeMoneyClick;

  /**
   * Click-only views such as this one have no matching fragment field, so this reference is the
   * only handle unbind has on them.
   */
  private View llFaceBackClick;

  private View llTakeRecordClick;

  private View llWatieClick;

  private View inComeDetailClick;

  private View llTop1Click;

  private View llBtm1Click;

  private View llBtm2Click;

  private View llKefuClick;

  private View llSettingClick;

  private View llSelDateClick;

  private View imgTips1Click;

  private View imgTips2Click;

  /**
   * source is the root view that contains every id looked up below. target is final because the
   * anonymous listeners capture it.
   */
  public HomeDataFragment_ViewBinding(final HomeDataFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the untyped lookup result until the view is cast,
    // stored and given its listener.
    View view;
    // ButterKnife's findRequiredViewAsType throws, naming the quoted field, when the id is absent
    // from source or the view is not the requested class. A layout change therefore fails here
    // rather than as a later null.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.scr = Utils.findRequiredViewAsType(source, R.id.scr, "field 'scr'", NestedScrollView.class);
    target.llTopBanner = Utils.findRequiredViewAsType(source, R.id.llTopBanner, "field 'llTopBanner'", LinearLayout.class);
    target.tvMoney0 = Utils.findRequiredViewAsType(source, R.id.tvMoney0, "field 'tvMoney0'", TextView.class);
    target.tvAgentName = Utils.findRequiredViewAsType(source, R.id.tvAgentName, "field 'tvAgentName'", TextView.class);
    target.tvAgentPhone = Utils.findRequiredViewAsType(source, R.id.tvAgentPhone, "field 'tvAgentPhone'", TextView.class);
    target.tvAgentTime = Utils.findRequiredViewAsType(source, R.id.tvAgentTime, "field 'tvAgentTime'", TextView.class);
    target.tvMoney1 = Utils.findRequiredViewAsType(source, R.id.tvMoney1, "field 'tvMoney1'", TextView.class);
    target.tvMoney2 = Utils.findRequiredViewAsType(source, R.id.tvMoney2, "field 'tvMoney2'", TextView.class);
    target.tvMoney3 = Utils.findRequiredViewAsType(source, R.id.tvMoney3, "field 'tvMoney3'", TextView.class);
    target.tvStatuNum1 = Utils.findRequiredViewAsType(source, R.id.tvStatuNum1, "field 'tvStatuNum1'", TextView.class);
    target.tvStatuNum2 = Utils.findRequiredViewAsType(source, R.id.tvStatuNum2, "field 'tvStatuNum2'", TextView.class);
    target.tvStatuNum3 = Utils.findRequiredViewAsType(source, R.id.tvStatuNum3, "field 'tvStatuNum3'", TextView.class);
    target.tvStatuNum4 = Utils.findRequiredViewAsType(source, R.id.tvStatuNum4, "field 'tvStatuNum4'", TextView.class);
    target.tvTopName = Utils.findRequiredViewAsType(source, R.id.tvTopName, "field 'tvTopName'", TextView.class);
    target.tvTopPhone = Utils.findRequiredViewAsType(source, R.id.tvTopPhone, "field 'tvTopPhone'", TextView.class);
    // The description names both the field and onClick, so a missing view is reported against both
    // bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.tvDay0, "field 'tvDay0' and method 'onClick'");
    // castView checks the view already found against TextView instead of searching source a second
    // time.
    target.tvDay0 = Utils.castView(view, R.id.tvDay0, "field 'tvDay0'", TextView.class);
    tvDay0Click = view;
    // DebouncingOnClickListener drops clicks that arrive before ButterKnife re-enables it after a
    // previous click, so a fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same fragment method with the clicked view,
        // so onClick must tell the sources apart by the id of v.
        target.onClick(v);
      }
    });
    // tvDay1 to tvDay3 repeat the tvDay0 steps. Each needs its own stored reference because unbind
    // clears listeners one view at a time.
    view = Utils.findRequiredView(source, R.id.tvDay1, "field 'tvDay1' and method 'onClick'");
    target.tvDay1 = Utils.castView(view, R.id.tvDay1, "field 'tvDay1'", TextView.class);
    tvDay1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDay2, "field 'tvDay2' and method 'onClick'");
    target.tvDay2 = Utils.castView(view, R.id.tvDay2, "field 'tvDay2'", TextView.class);
    tvDay2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDay3, "field 'tvDay3' and method 'onClick'");
    target.tvDay3 = Utils.castView(view, R.id.tvDay3, "field 'tvDay3'", TextView.class);
    tvDay3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvSelTime is bound for display only and gets no listener, so it has no Click field and
    // unbind only nulls it.
    target.tvSelTime = Utils.findRequiredViewAsType(source, R.id.tvSelTime, "field 'tvSelTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgInvite, "field 'imgInvite' and method 'onClick'");
    // Unlike the other clickable fields, this one is cast to ImageView, so the layout must declare
    // imgInvite as an ImageView or a subclass.
    target.imgInvite = Utils.castView(view, R.id.imgInvite, "field 'imgInvite'", ImageView.class);
    imgInviteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTakeMoney, "field 'tvTakeMoney' and method 'onClick'");
    target.tvTakeMoney = Utils.castView(view, R.id.tvTakeMoney, "field 'tvTakeMoney'", TextView.class);
    tvTakeMoneyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    // From here on, each id is bound only for clicks: there is no castView step and no fragment
    // field, and the description names just the method.
    view = Utils.findRequiredView(source, R.id.llFaceBack, "method 'onClick'");
    llFaceBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTakeRecord, "method 'onClick'");
    llTakeRecordClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWatie, "method 'onClick'");
    llWatieClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.inComeDetail, "method 'onClick'");
    inComeDetailClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTop1, "method 'onClick'");
    llTop1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBtm1, "method 'onClick'");
    llBtm1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBtm2, "method 'onClick'");
    llBtm2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llKefu, "method 'onClick'");
    llKefuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSetting, "method 'onClick'");
    llSettingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSelDate, "method 'onClick'");
    llSelDateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgTips1, "method 'onClick'");
    imgTips1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This is the last click binding; its Click field is the final one released in unbind.
    view = Utils.findRequiredView(source, R.id.imgTips2, "method 'onClick'");
    imgTips2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases everything the constructor set up; calling it a second time throws.
   */
  @Override
  public void unbind() {
    // Keeps a local copy so the fragment fields can still be cleared after this.target is set to
    // null.
    HomeDataFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails here before touching any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 24 view fields the constructor assigned, which drops the fragment's references to
    // the layout views.
    target.rcv = null;
    target.scr = null;
    target.llTopBanner = null;
    target.tvMoney0 = null;
    target.tvAgentName = null;
    target.tvAgentPhone = null;
    target.tvAgentTime = null;
    target.tvMoney1 = null;
    target.tvMoney2 = null;
    target.tvMoney3 = null;
    target.tvStatuNum1 = null;
    target.tvStatuNum2 = null;
    target.tvStatuNum3 = null;
    target.tvStatuNum4 = null;
    target.tvTopName = null;
    target.tvTopPhone = null;
    target.tvDay0 = null;
    target.tvDay1 = null;
    target.tvDay2 = null;
    target.tvDay3 = null;
    target.tvSelTime = null;
    target.imgInvite = null;
    target.tvTakeMoney = null;
    target.srl = null;

    // Each listener captures target, so removing it from its view drops that view's hold on the
    // fragment. The Click field is then nulled as well.
    tvDay0Click.setOnClickListener(null);
    tvDay0Click = null;
    tvDay1Click.setOnClickListener(null);
    tvDay1Click = null;
    tvDay2Click.setOnClickListener(null);
    tvDay2Click = null;
    tvDay3Click.setOnClickListener(null);
    tvDay3Click = null;
    imgInviteClick.setOnClickListener(null);
    imgInviteClick = null;
    tvTakeMoneyClick.setOnClickListener(null);
    tvTakeMoneyClick = null;
    llFaceBackClick.setOnClickListener(null);
    llFaceBackClick = null;
    llTakeRecordClick.setOnClickListener(null);
    llTakeRecordClick = null;
    llWatieClick.setOnClickListener(null);
    llWatieClick = null;
    inComeDetailClick.setOnClickListener(null);
    inComeDetailClick = null;
    llTop1Click.setOnClickListener(null);
    llTop1Click = null;
    llBtm1Click.setOnClickListener(null);
    llBtm1Click = null;
    llBtm2Click.setOnClickListener(null);
    llBtm2Click = null;
    llKefuClick.setOnClickListener(null);
    llKefuClick = null;
    llSettingClick.setOnClickListener(null);
    llSettingClick = null;
    llSelDateClick.setOnClickListener(null);
    llSelDateClick = null;
    imgTips1Click.setOnClickListener(null);
    imgTips1Click = null;
    imgTips2Click.setOnClickListener(null);
    imgTips2Click = null;
  }
}
