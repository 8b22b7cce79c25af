/*
 * Looks up the views of an AgentOrderDetailActivity by resource id, stores them in the activity's
 * fields, and routes clicks on two views to the activity's onClick through debouncing listeners.
 * The one-argument constructor searches the activity window's decor view, and the two-argument
 * constructor does the actual lookups. unbind undoes this: it clears the saved target, nulls every
 * bound field and detaches both listeners. unbind may run only once per binding, because a second
 * call throws.
 */
package com.evvalio.chfdj.activity.agent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;
import com.evvalio.chfdj.widget.RoundImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AgentOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Saved so that unbind can reach the activity's fields; unbind sets it back to null, which marks
   * these bindings as cleared.
   */
  private AgentOrderDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listener from this view, since the view is not
   * stored in any activity field.
   */
  private View view7f090486;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  private View view7f09016a;

  public AgentOrderDetailActivity_ViewBinding(AgentOrderDetailActivity target) {
    // The decor view is the root of the whole window, so any view placed by setContentView can be
    // found under it. The activity's content view must already be set, or the required lookups
    // below fail.
    this(target, target.getWindow().getDecorView());
  }

  public AgentOrderDetailActivity_ViewBinding(final AgentOrderDetailActivity target, View source) {
    this.target = target;

    // Reused for both click bindings, with each view copied into its own field before the local is
    // reassigned.
    View view;
    // Each required lookup throws if the id is missing under source. The quoted text names the
    // field in that error, and the view is cast to the class given. Adding a field means adding
    // both a lookup here and a null assignment in unbind.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.imgTop, "field 'imgTop'", ImageView.class);
    target.imgTag1 = Utils.findRequiredViewAsType(source, R.id.imgTag1, "field 'imgTag1'", ImageView.class);
    target.llTopBg = Utils.findRequiredViewAsType(source, R.id.llTopBg, "field 'llTopBg'", LinearLayout.class);
    target.tvTopMoney1 = Utils.findRequiredViewAsType(source, R.id.tvTopMoney1, "field 'tvTopMoney1'", TextView.class);
    target.tvTopMoney2 = Utils.findRequiredViewAsType(source, R.id.tvTopMoney2, "field 'tvTopMoney2'", TextView.class);
    target.tvTopMoneyTag1 = Utils.findRequiredViewAsType(source, R.id.tvTopMoneyTag1, "field 'tvTopMoneyTag1'", TextView.class);
    target.tvTopMoneyTag2 = Utils.findRequiredViewAsType(source, R.id.tvTopMoneyTag2, "field 'tvTopMoneyTag2'", TextView.class);
    // The field name and the resource id differ here, so a rename of either one must be matched in
    // this line.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'flowLayout'", TagFlowLayout.class);
    target.tvChuFanImg = Utils.findRequiredViewAsType(source, R.id.tvChuFanImg, "field 'tvChuFanImg'", TextView.class);
    target.rcv_img = Utils.findRequiredViewAsType(source, R.id.rcv_img, "field 'rcv_img'", RecyclerView.class);
    target.foodRcv = Utils.findRequiredViewAsType(source, R.id.foodRcv, "field 'foodRcv'", RecyclerView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tvRate, "field 'tvRate'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.imgHead, "field 'imgHead'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvMakeTime = Utils.findRequiredViewAsType(source, R.id.tvMakeTime, "field 'tvMakeTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tvAddr, "field 'tvAddr'", TextView.class);
    target.tvAddrUserName = Utils.findRequiredViewAsType(source, R.id.tvAddrUserName, "field 'tvAddrUserName'", TextView.class);
    target.tvGoodNum = Utils.findRequiredViewAsType(source, R.id.tvGoodNum, "field 'tvGoodNum'", TextView.class);
    target.llDaiMai = Utils.findRequiredViewAsType(source, R.id.llDaiMai, "field 'llDaiMai'", LinearLayout.class);
    target.tvMoneyTotal = Utils.findRequiredViewAsType(source, R.id.tvMoneyTotal, "field 'tvMoneyTotal'", TextView.class);
    target.tvMonetDetail = Utils.findRequiredViewAsType(source, R.id.tvMonetDetail, "field 'tvMonetDetail'", TextView.class);
    target.tvFuWuMoney = Utils.findRequiredViewAsType(source, R.id.tvFuWuMoney, "field 'tvFuWuMoney'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tvMark, "field 'tvMark'", TextView.class);
    target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
    target.tv_creat_time = Utils.findRequiredViewAsType(source, R.id.tv_creat_time, "field 'tv_creat_time'", TextView.class);
    target.tv_confirm_time = Utils.findRequiredViewAsType(source, R.id.tv_confirm_time, "field 'tv_confirm_time'", TextView.class);
    target.tv_get_time = Utils.findRequiredViewAsType(source, R.id.tv_get_time, "field 'tv_get_time'", TextView.class);
    target.tv_visit_time = Utils.findRequiredViewAsType(source, R.id.tv_visit_time, "field 'tv_visit_time'", TextView.class);
    target.tv_replenish_time = Utils.findRequiredViewAsType(source, R.id.tv_replenish_time, "field 'tv_replenish_time'", TextView.class);
    target.tv_ko_time = Utils.findRequiredViewAsType(source, R.id.tv_ko_time, "field 'tv_ko_time'", TextView.class);
    target.tv_cancel_time = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time, "field 'tv_cancel_time'", TextView.class);
    target.tv_card_addr = Utils.findRequiredViewAsType(source, R.id.tv_card_addr, "field 'tv_card_addr'", TextView.class);
    target.tvCompImgTag = Utils.findRequiredViewAsType(source, R.id.tvCompImgTag, "field 'tvCompImgTag'", TextView.class);
    target.tvChefPhone = Utils.findRequiredViewAsType(source, R.id.tvChefPhone, "field 'tvChefPhone'", TextView.class);
    target.tvTimeTag1 = Utils.findRequiredViewAsType(source, R.id.tvTimeTag1, "field 'tvTimeTag1'", TextView.class);
    target.tvTimeTag2 = Utils.findRequiredViewAsType(source, R.id.tvTimeTag2, "field 'tvTimeTag2'", TextView.class);
    target.llConfirmTime = Utils.findRequiredViewAsType(source, R.id.llConfirmTime, "field 'llConfirmTime'", LinearLayout.class);
    target.llGetTime = Utils.findRequiredViewAsType(source, R.id.llGetTime, "field 'llGetTime'", LinearLayout.class);
    target.llVisitTime = Utils.findRequiredViewAsType(source, R.id.llVisitTime, "field 'llVisitTime'", LinearLayout.class);
    target.llReplenishTime = Utils.findRequiredViewAsType(source, R.id.llReplenishTime, "field 'llReplenishTime'", LinearLayout.class);
    target.llCardAddr = Utils.findRequiredViewAsType(source, R.id.llCardAddr, "field 'llCardAddr'", LinearLayout.class);
    target.llOkTime = Utils.findRequiredViewAsType(source, R.id.llOkTime, "field 'llOkTime'", LinearLayout.class);
    target.llComplete = Utils.findRequiredViewAsType(source, R.id.llComplete, "field 'llComplete'", LinearLayout.class);
    target.llCancelTime = Utils.findRequiredViewAsType(source, R.id.llCancelTime, "field 'llCancelTime'", LinearLayout.class);
    target.llMark = Utils.findRequiredViewAsType(source, R.id.llMark, "field 'llMark'", LinearLayout.class);
    target.llChuFangImg = Utils.findRequiredViewAsType(source, R.id.llChuFangImg, "field 'llChuFangImg'", LinearLayout.class);
    target.rcv_img_complete = Utils.findRequiredViewAsType(source, R.id.rcv_img_complete, "field 'rcv_img_complete'", RecyclerView.class);
    // The quoted text is only used in the error message if the view is missing. The view itself is
    // stored in view7f090486, not in the activity.
    view = Utils.findRequiredView(source, R.id.userDetail, "method 'onClick'");
    view7f090486 = view;
    // ButterKnife's debouncing listener uses one enabled flag shared by every such listener. After
    // a click it ignores further clicks on either view until the main thread re-enables it, so a
    // quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same onClick, so the activity must tell them apart by the
        // id of p0.
        target.onClick(p0);
      }
    });
    // Bound the same way as the view above, and guarded by the same shared debounce flag.
    view = Utils.findRequiredView(source, R.id.llCallChef, "method 'onClick'");
    view7f09016a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same handler as the first view, which receives this view as p0.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared before any work is done. A second
    // unbind therefore finds null and throws instead of running the clearing twice.
    AgentOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the activity holding no views from this layout. After this point,
    // any code in the activity that reads these fields gets null.
    target.tv_page_name = null;
    target.tvTitle = null;
    target.imgTop = null;
    target.imgTag1 = null;
    target.llTopBg = null;
    target.tvTopMoney1 = null;
    target.tvTopMoney2 = null;
    target.tvTopMoneyTag1 = null;
    target.tvTopMoneyTag2 = null;
    target.flowLayout = null;
    target.tvChuFanImg = null;
    target.rcv_img = null;
    target.foodRcv = null;
    target.tvRate = null;
    target.imgHead = null;
    target.tvName = null;
    target.tvAge = null;
    target.tv_score = null;
    target.tvStatus = null;
    target.tvMakeTime = null;
    target.tvNum = null;
    target.tvAddr = null;
    target.tvAddrUserName = null;
    target.tvGoodNum = null;
    target.llDaiMai = null;
    target.tvMoneyTotal = null;
    target.tvMonetDetail = null;
    target.tvFuWuMoney = null;
    target.tvMark = null;
    target.tv_order_number = null;
    target.tv_creat_time = null;
    target.tv_confirm_time = null;
    target.tv_get_time = null;
    target.tv_visit_time = null;
    target.tv_replenish_time = null;
    target.tv_ko_time = null;
    target.tv_cancel_time = null;
    target.tv_card_addr = null;
    target.tvCompImgTag = null;
    target.tvChefPhone = null;
    target.tvTimeTag1 = null;
    target.tvTimeTag2 = null;
    target.llConfirmTime = null;
    target.llGetTime = null;
    target.llVisitTime = null;
    target.llReplenishTime = null;
    target.llCardAddr = null;
    target.llOkTime = null;
    target.llComplete = null;
    target.llCancelTime = null;
    target.llMark = null;
    target.llChuFangImg = null;
    target.rcv_img_complete = null;

    // The anonymous listeners capture the final target, so removing them stops these views from
    // keeping a reference to the activity. The saved views are then released too.
    view7f090486.setOnClickListener(null);
    view7f090486 = null;
    view7f09016a.setOnClickListener(null);
    view7f09016a = null;
  }
}
