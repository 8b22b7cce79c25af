/*
 * Binds ChesfOrderDetailActivity's view fields to views in its layout and sends taps on eleven
 * views to the activity's single onClick method, using ButterKnife's Unbinder contract. A
 * constructor looks up each id under a root view, which is the window's decor view by default. It
 * stores each result in the matching activity field and, for each clickable view, also keeps a
 * private reference so the listener can be removed later. unbind is valid once per binding: it
 * nulls every activity field it set, detaches all eleven listeners and drops the activity
 * reference.
 */
package com.evvalio.chfdj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;
import com.evvalio.chfdj.widget.CircleImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the activity and the clickable views between construction and unbind; it has no other
 * state, so one instance serves exactly one bind and one unbind.
 */
public class ChesfOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and doubles as the flag that tells unbind whether it
   * has already run.
   */
  private ChesfOrderDetailActivity target;

  /**
   * References to the eleven clickable views, kept only so unbind can clear their listeners; five
   * of them belong to activity fields and are also reachable there.
   */
  private View tvCompleteView;
  private View llCallView;
  private View tvPayMoney2View;
  private View tvPayMoneyView;
  private View tvVisitView;
  /**
   * From here on, these six views get a listener but no activity field, so these private
   * references are the only handle on them.
   */
  private View llBakeView;
  private View tvRefuseView;
  private View tvConfirmTakeOrderView;
  private View llCancelOrderView;
  private View llDistanceView;
  private View llMoreView;

  /**
   * Uses the decor view as the root so any id in the activity's window can be found; the content
   * view must already be set, otherwise the first required lookup fails.
   */
  public ChesfOrderDetailActivity_ViewBinding(ChesfOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup and listener attachment in one pass; if any required view is absent or
   * has the wrong type, construction throws and the fields assigned before that point stay set.
   */
  public ChesfOrderDetailActivity_ViewBinding(final ChesfOrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, quoting the description string, when
    // the id is missing under source or the view is not of the given class.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.llTopParent = Utils.findRequiredViewAsType(source, R.id.llTopParent, "field 'llTopParent'", LinearLayout.class);
    target.llBtm = Utils.findRequiredViewAsType(source, R.id.llBtm, "field 'llBtm'", LinearLayout.class);
    target.llConfirm = Utils.findRequiredViewAsType(source, R.id.llConfirm, "field 'llConfirm'", LinearLayout.class);
    target.llCancel = Utils.findRequiredViewAsType(source, R.id.llCancel, "field 'llCancel'", LinearLayout.class);
    // A view that is both a field and a click target is found untyped first and then cast, so the
    // field and the listener refer to the same View instance.
    View view = Utils.findRequiredView(source, R.id.tvComplete, "field 'tvComplete' and method 'onClick'");
    target.tvComplete = Utils.castView(view, R.id.tvComplete, "field 'tvComplete'", TextView.class);
    // Kept so unbind can still remove this listener after the activity field has been nulled.
    tvCompleteView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous accepted
    // click has been re-enabled on the main thread, so a fast double tap reaches onClick once; the
    // flag is shared, so this also holds across different views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class forwards to the same method, so the activity must tell the
        // buttons apart by p0's id; p0 is the tapped view itself.
        target.onClick(p0);
      }
    });
    target.tvTopTile = Utils.findRequiredViewAsType(source, R.id.tvTopTile, "field 'tvTopTile'", TextView.class);
    target.tvTopTime = Utils.findRequiredViewAsType(source, R.id.tvTopTime, "field 'tvTopTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.civ_header = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'civ_header'", CircleImageView.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tvAddr, "field 'tvAddr'", TextView.class);
    target.tvNamePhone = Utils.findRequiredViewAsType(source, R.id.tvNamePhone, "field 'tvNamePhone'", TextView.class);
    target.tvFoodNum = Utils.findRequiredViewAsType(source, R.id.tvFoodNum, "field 'tvFoodNum'", TextView.class);
    target.tvFoodTag = Utils.findRequiredViewAsType(source, R.id.tvFoodTag, "field 'tvFoodTag'", TextView.class);
    // The layout id and the field name differ here, so renaming either one needs this line changed
    // to match.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'flowLayout'", TagFlowLayout.class);
    // No type check is done for this field, so any kind of view with this id is accepted.
    target.viewTemp = Utils.findRequiredView(source, R.id.viewTemp, "field 'viewTemp'");
    target.llBuy = Utils.findRequiredViewAsType(source, R.id.llBuy, "field 'llBuy'", LinearLayout.class);
    target.tvBuyMoney = Utils.findRequiredViewAsType(source, R.id.tvBuyMoney, "field 'tvBuyMoney'", TextView.class);
    // The local view variable is reused for each clickable lookup; only the stored field and the
    // private reference outlive this statement.
    view = Utils.findRequiredView(source, R.id.llCall, "field 'llCall' and method 'onClick'");
    target.llCall = Utils.castView(view, R.id.llCall, "field 'llCall'", LinearLayout.class);
    llCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llGetTime = Utils.findRequiredViewAsType(source, R.id.llGetTime, "field 'llGetTime'", LinearLayout.class);
    target.tv_get_time = Utils.findRequiredViewAsType(source, R.id.tv_get_time, "field 'tv_get_time'", TextView.class);
    target.llVisitTime = Utils.findRequiredViewAsType(source, R.id.llVisitTime, "field 'llVisitTime'", LinearLayout.class);
    target.tv_visit_time = Utils.findRequiredViewAsType(source, R.id.tv_visit_time, "field 'tv_visit_time'", TextView.class);
    target.llCompleteTime = Utils.findRequiredViewAsType(source, R.id.llCompleteTime, "field 'llCompleteTime'", LinearLayout.class);
    target.tv_complete_time = Utils.findRequiredViewAsType(source, R.id.tv_complete_time, "field 'tv_complete_time'", TextView.class);
    target.tvCommentStatus = Utils.findRequiredViewAsType(source, R.id.tvCommentStatus, "field 'tvCommentStatus'", TextView.class);
    target.llCancelTime = Utils.findRequiredViewAsType(source, R.id.llCancelTime, "field 'llCancelTime'", LinearLayout.class);
    target.tv_cancel_time = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time, "field 'tv_cancel_time'", TextView.class);
    target.llCompleteImg = Utils.findRequiredViewAsType(source, R.id.llCompleteImg, "field 'llCompleteImg'", LinearLayout.class);
    target.tvBuyTag = Utils.findRequiredViewAsType(source, R.id.tvBuyTag, "field 'tvBuyTag'", TextView.class);
    target.tvPriceTag = Utils.findRequiredViewAsType(source, R.id.tvPriceTag, "field 'tvPriceTag'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.llCancelDesc = Utils.findRequiredViewAsType(source, R.id.llCancelDesc, "field 'llCancelDesc'", LinearLayout.class);
    target.tv_cancel_msg = Utils.findRequiredViewAsType(source, R.id.tv_cancel_msg, "field 'tv_cancel_msg'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tvMark, "field 'tvMark'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    target.tvChuFanImg = Utils.findRequiredViewAsType(source, R.id.tvChuFanImg, "field 'tvChuFanImg'", TextView.class);
    target.tvCompImgTag = Utils.findRequiredViewAsType(source, R.id.tvCompImgTag, "field 'tvCompImgTag'", TextView.class);
    target.llReplenish = Utils.findRequiredViewAsType(source, R.id.llReplenish, "field 'llReplenish'", LinearLayout.class);
    target.tvReplenishTag = Utils.findRequiredViewAsType(source, R.id.tvReplenishTag, "field 'tvReplenishTag'", TextView.class);
    target.tvReplenish = Utils.findRequiredViewAsType(source, R.id.tvReplenish, "field 'tvReplenish'", TextView.class);
    target.llReplenishTime = Utils.findRequiredViewAsType(source, R.id.llReplenishTime, "field 'llReplenishTime'", LinearLayout.class);
    target.tv_replenish_time = Utils.findRequiredViewAsType(source, R.id.tv_replenish_time, "field 'tv_replenish_time'", TextView.class);
    target.llImgs = Utils.findRequiredViewAsType(source, R.id.llImgs, "field 'llImgs'", LinearLayout.class);
    // Two separate RecyclerViews are bound; any adapter or layout manager setup is left to the
    // activity.
    target.rcv_img = Utils.findRequiredViewAsType(source, R.id.rcv_img, "field 'rcv_img'", RecyclerView.class);
    target.rcv_img_complete = Utils.findRequiredViewAsType(source, R.id.rcv_img_complete, "field 'rcv_img_complete'", RecyclerView.class);
    target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
    target.tv_creat_time = Utils.findRequiredViewAsType(source, R.id.tv_creat_time, "field 'tv_creat_time'", TextView.class);
    // tvPayMoney2 and tvPayMoney below are distinct ids with separate listeners, even though both
    // call the same onClick.
    view = Utils.findRequiredView(source, R.id.tvPayMoney2, "field 'tvPayMoney2' and method 'onClick'");
    target.tvPayMoney2 = Utils.castView(view, R.id.tvPayMoney2, "field 'tvPayMoney2'", TextView.class);
    tvPayMoney2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPayMoney, "field 'tvPayMoney' and method 'onClick'");
    target.tvPayMoney = Utils.castView(view, R.id.tvPayMoney, "field 'tvPayMoney'", TextView.class);
    tvPayMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvVisit, "field 'tvVisit' and method 'onClick'");
    target.tvVisit = Utils.castView(view, R.id.tvVisit, "field 'tvVisit'", TextView.class);
    tvVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTimeTag1 = Utils.findRequiredViewAsType(source, R.id.tvTimeTag1, "field 'tvTimeTag1'", TextView.class);
    target.tvTimeTag2 = Utils.findRequiredViewAsType(source, R.id.tvTimeTag2, "field 'tvTimeTag2'", TextView.class);
    target.tvFoodNum1 = Utils.findRequiredViewAsType(source, R.id.tvFoodNum1, "field 'tvFoodNum1'", TextView.class);
    target.tvFoodNum2 = Utils.findRequiredViewAsType(source, R.id.tvFoodNum2, "field 'tvFoodNum2'", TextView.class);
    target.tvRateNum = Utils.findRequiredViewAsType(source, R.id.tvRateNum, "field 'tvRateNum'", TextView.class);
    target.tvServiceMoney1 = Utils.findRequiredViewAsType(source, R.id.tvServiceMoney1, "field 'tvServiceMoney1'", TextView.class);
    target.tvServiceMoney2 = Utils.findRequiredViewAsType(source, R.id.tvServiceMoney2, "field 'tvServiceMoney2'", TextView.class);
    target.tvServiceMoney3 = Utils.findRequiredViewAsType(source, R.id.tvServiceMoney3, "field 'tvServiceMoney3'", TextView.class);
    target.tvServiceMoney4 = Utils.findRequiredViewAsType(source, R.id.tvServiceMoney4, "field 'tvServiceMoney4'", TextView.class);
    target.tvServiceMoney5 = Utils.findRequiredViewAsType(source, R.id.tvServiceMoney5, "field 'tvServiceMoney5'", TextView.class);
    target.tvServiceMoney6 = Utils.findRequiredViewAsType(source, R.id.tvServiceMoney6, "field 'tvServiceMoney6'", TextView.class);
    target.llPrice1 = Utils.findRequiredViewAsType(source, R.id.llPrice1, "field 'llPrice1'", LinearLayout.class);
    target.llPrice2 = Utils.findRequiredViewAsType(source, R.id.llPrice2, "field 'llPrice2'", LinearLayout.class);
    target.llPrice4 = Utils.findRequiredViewAsType(source, R.id.llPrice4, "field 'llPrice4'", LinearLayout.class);
    target.llPrice5 = Utils.findRequiredViewAsType(source, R.id.llPrice5, "field 'llPrice5'", LinearLayout.class);
    target.llPrice6 = Utils.findRequiredViewAsType(source, R.id.llPrice6, "field 'llPrice6'", LinearLayout.class);
    target.llPrice7 = Utils.findRequiredViewAsType(source, R.id.llPrice7, "field 'llPrice7'", LinearLayout.class);
    target.tvServiceMoney22 = Utils.findRequiredViewAsType(source, R.id.tvServiceMoney22, "field 'tvServiceMoney22'", TextView.class);
    target.llBuChaJia = Utils.findRequiredViewAsType(source, R.id.llBuChaJia, "field 'llBuChaJia'", LinearLayout.class);
    target.llMoneyDetail = Utils.findRequiredViewAsType(source, R.id.llMoneyDetail, "field 'llMoneyDetail'", LinearLayout.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.imgMore, "field 'imgMore'", ImageView.class);
    target.tvFuWuTag = Utils.findRequiredViewAsType(source, R.id.tvFuWuTag, "field 'tvFuWuTag'", TextView.class);
    // The description names only the method, so this view gets a listener but no activity field;
    // the activity can reach it only through p0 in onClick.
    view = Utils.findRequiredView(source, R.id.ll_bake, "method 'onClick'");
    llBakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same listener-only binding as ll_bake: tvRefuse has no activity field.
    view = Utils.findRequiredView(source, R.id.tvRefuse, "method 'onClick'");
    tvRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Listener-only binding; a layout without tvConfirmTakeOrder makes construction throw here,
    // even though the activity never stores the view.
    view = Utils.findRequiredView(source, R.id.tvConfirmTakeOrder, "method 'onClick'");
    tvConfirmTakeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Listener-only binding for llCancelOrder, handled in the activity by checking the id in
    // onClick.
    view = Utils.findRequiredView(source, R.id.llCancelOrder, "method 'onClick'");
    llCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Listener-only binding for llDistance; the tvDistance text inside it is bound as a plain
    // field above and has no listener.
    view = Utils.findRequiredView(source, R.id.llDistance, "method 'onClick'");
    llDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Listener-only binding for llMore; tvMore and imgMore are bound above as fields without
    // listeners, so a tap on them can reach onClick only if it lands on llMore's area.
    view = Utils.findRequiredView(source, R.id.llMore, "method 'onClick'");
    llMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called at most once, after a successful construction; it first releases the activity's
   * view fields and then the listeners.
   */
  @Override
  public void unbind() {
    ChesfOrderDetailActivity target = this.target;
    // A second call finds target already null and throws, so callers must not unbind twice, for
    // example from two lifecycle callbacks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the binding counts as used from this point on.
    this.target = null;

    // After these assignments, any activity code that touches these fields gets null, so it must
    // not run after unbind.
    target.tv_page_name = null;
    target.llTopParent = null;
    target.llBtm = null;
    target.llConfirm = null;
    target.llCancel = null;
    target.tvComplete = null;
    target.tvTopTile = null;
    target.tvTopTime = null;
    target.tvName = null;
    target.civ_header = null;
    target.tvAddr = null;
    target.tvNamePhone = null;
    target.tvFoodNum = null;
    target.tvFoodTag = null;
    target.flowLayout = null;
    target.viewTemp = null;
    target.llBuy = null;
    target.tvBuyMoney = null;
    target.llCall = null;
    target.llGetTime = null;
    target.tv_get_time = null;
    target.llVisitTime = null;
    target.tv_visit_time = null;
    target.llCompleteTime = null;
    target.tv_complete_time = null;
    target.tvCommentStatus = null;
    target.llCancelTime = null;
    target.tv_cancel_time = null;
    target.llCompleteImg = null;
    target.tvBuyTag = null;
    target.tvPriceTag = null;
    target.tvPrice = null;
    target.llCancelDesc = null;
    target.tv_cancel_msg = null;
    target.tvMark = null;
    target.tvDistance = null;
    target.tvChuFanImg = null;
    target.tvCompImgTag = null;
    target.llReplenish = null;
    target.tvReplenishTag = null;
    target.tvReplenish = null;
    target.llReplenishTime = null;
    target.tv_replenish_time = null;
    target.llImgs = null;
    target.rcv_img = null;
    target.rcv_img_complete = null;
    target.tv_order_number = null;
    target.tv_creat_time = null;
    target.tvPayMoney2 = null;
    target.tvPayMoney = null;
    target.tvVisit = null;
    target.tvTimeTag1 = null;
    target.tvTimeTag2 = null;
    target.tvFoodNum1 = null;
    target.tvFoodNum2 = null;
    target.tvRateNum = null;
    target.tvServiceMoney1 = null;
    target.tvServiceMoney2 = null;
    target.tvServiceMoney3 = null;
    target.tvServiceMoney4 = null;
    target.tvServiceMoney5 = null;
    target.tvServiceMoney6 = null;
    target.llPrice1 = null;
    target.llPrice2 = null;
    target.llPrice4 = null;
    target.llPrice5 = null;
    target.llPrice6 = null;
    target.llPrice7 = null;
    target.tvServiceMoney22 = null;
    target.llBuChaJia = null;
    target.llMoneyDetail = null;
    target.tvMore = null;
    target.imgMore = null;
    target.tvFuWuTag = null;

    // Removing each listener drops the anonymous class, which captures the activity, so the views
    // no longer keep the activity reachable, and taps after unbind do nothing.
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
    llCallView.setOnClickListener(null);
    llCallView = null;
    tvPayMoney2View.setOnClickListener(null);
    tvPayMoney2View = null;
    tvPayMoneyView.setOnClickListener(null);
    tvPayMoneyView = null;
    tvVisitView.setOnClickListener(null);
    tvVisitView = null;
    // The views without an activity field are cleared the same way, using their private
    // references.
    llBakeView.setOnClickListener(null);
    llBakeView = null;
    tvRefuseView.setOnClickListener(null);
    tvRefuseView = null;
    tvConfirmTakeOrderView.setOnClickListener(null);
    tvConfirmTakeOrderView = null;
    llCancelOrderView.setOnClickListener(null);
    llCancelOrderView = null;
    llDistanceView.setOnClickListener(null);
    llDistanceView = null;
    llMoreView.setOnClickListener(null);
    // The last reference is cleared; the instance now holds nothing and cannot be bound again.
    llMoreView = null;
  }
}
