/*
 * Binds HomeCenterFragment's views from an inflated layout and wires their clicks. The constructor
 * looks up each view by resource id inside source, casts it to the field's type and stores it on
 * the fragment. For 14 of the views it also attaches a debouncing listener that forwards to the
 * fragment's single onClick, and it keeps those views in its own fields. unbind reverses this
 * once: it clears the fragment's fields, then removes each listener, and a second call throws.
 */
package com.evvalio.chfdj.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;
import com.evvalio.chfdj.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeCenterFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first thing in unbind, so it doubles as the flag showing
   * whether the bindings are still live.
   */
  private HomeCenterFragment target;

  /**
   * Each clickable view is kept here so that unbind can detach its listener. For llComment through
   * llMeShare this is the only reference, since the fragment has no field for them.
   */
  private View imgOpenView;
  private View imgInviteView;
  private View llNewView;
  private View rlMsgView;
  private View llInJioView;
  private View llCommentView;
  private View llServiceView;
  private View llHelpView;
  private View llSettingView;
  private View llEditView;
  private View llMoneyView;
  private View llFaceBackView;
  private View llMeCardView;
  private View llMeShareView;

  /**
   * All lookups are Butter Knife "required" lookups, so a missing id or a view of the wrong class
   * makes construction fail with an exception. The quoted description string names the field or
   * method in that error message.
   */
  public HomeCenterFragment_ViewBinding(final HomeCenterFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so that one view can be cast into the fragment's field,
    // saved for unbind and given a listener.
    View view;
    // The description names both the field and the method, because this view is stored on the
    // fragment and also gets a click handler.
    view = Utils.findRequiredView(source, R.id.imgOpen, "field 'imgOpen' and method 'onClick'");
    target.imgOpen = Utils.castView(view, R.id.imgOpen, "field 'imgOpen'", ImageView.class);
    imgOpenView = view;
    // Butter Knife's debouncing listener shares one enabled flag across all its instances. A burst
    // of taps, even on different bound views, therefore gives one onClick until the main thread
    // re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick with the tapped view, so the fragment must tell
        // the sources apart, typically by p0's id.
        target.onClick(p0);
      }
    });
    // Views that are only displayed use the combined find-and-cast call and get no listener or
    // saved reference here.
    target.tvOpenTag = Utils.findRequiredViewAsType(source, R.id.tvOpenTag, "field 'tvOpenTag'", TextView.class);
    target.civ_header = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'civ_header'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.imgChuShiTag = Utils.findRequiredViewAsType(source, R.id.imgChuShiTag, "field 'imgChuShiTag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgInvite, "field 'imgInvite' and method 'onClick'");
    target.imgInvite = Utils.castView(view, R.id.imgInvite, "field 'imgInvite'", ImageView.class);
    imgInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    target.tv_current_money = Utils.findRequiredViewAsType(source, R.id.tv_current_money, "field 'tv_current_money'", TextView.class);
    target.tvMoneyTips = Utils.findRequiredViewAsType(source, R.id.tvMoneyTips, "field 'tvMoneyTips'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tvCommentNum, "field 'tvCommentNum'", TextView.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tvTag1, "field 'tvTag1'", TextView.class);
    target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tvTag2, "field 'tvTag2'", TextView.class);
    target.tvTag3 = Utils.findRequiredViewAsType(source, R.id.tvTag3, "field 'tvTag3'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.llPrice, "field 'llPrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llNew, "field 'llNew' and method 'onClick'");
    target.llNew = Utils.castView(view, R.id.llNew, "field 'llNew'", LinearLayout.class);
    llNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.tvCardStatus = Utils.findRequiredViewAsType(source, R.id.tvCardStatus, "field 'tvCardStatus'", TextView.class);
    target.tvFirstTag = Utils.findRequiredViewAsType(source, R.id.tvFirstTag, "field 'tvFirstTag'", TextView.class);
    // Bound as a plain View with no cast, so any view class in the layout at this id is accepted.
    target.viewRedMsgTag = Utils.findRequiredView(source, R.id.viewRedMsgTag, "field 'viewRedMsgTag'");
    view = Utils.findRequiredView(source, R.id.rlMsg, "field 'rlMsg' and method 'onClick'");
    target.rlMsg = Utils.castView(view, R.id.rlMsg, "field 'rlMsg'", RelativeLayout.class);
    rlMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The refresh container is bound like any other field; its refresh callbacks are not wired
    // here.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.llInJio, "field 'llInJio' and method 'onClick'");
    target.llInJio = Utils.castView(view, R.id.llInJio, "field 'llInJio'", LinearLayout.class);
    llInJioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewJio = Utils.findRequiredView(source, R.id.viewJio, "field 'viewJio'");
    // rcvHer and imgRcv are both RecyclerViews, so the fragment must supply their adapters and
    // layout managers itself.
    target.rcvHer = Utils.findRequiredViewAsType(source, R.id.rcvHer, "field 'rcvHer'", RecyclerView.class);
    target.imgRcv = Utils.findRequiredViewAsType(source, R.id.imgRcv, "field 'imgRcv'", RecyclerView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.llShare, "field 'llShare'", LinearLayout.class);
    target.imgChushiShare = Utils.findRequiredViewAsType(source, R.id.imgChushiShare, "field 'imgChushiShare'", CircleImageView.class);
    target.tvChefName = Utils.findRequiredViewAsType(source, R.id.tvChefName, "field 'tvChefName'", TextView.class);
    target.tvChefAge = Utils.findRequiredViewAsType(source, R.id.tvChefAge, "field 'tvChefAge'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tvActMsg = Utils.findRequiredViewAsType(source, R.id.tvActMsg, "field 'tvActMsg'", TextView.class);
    // From here on, the views are click-only: the description mentions just the method, nothing is
    // assigned on the fragment, and the view lives only in this binder's field.
    view = Utils.findRequiredView(source, R.id.llComment, "method 'onClick'");
    llCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llService, "method 'onClick'");
    llServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llHelp, "method 'onClick'");
    llHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSetting, "method 'onClick'");
    llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llEdit, "method 'onClick'");
    llEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMoney, "method 'onClick'");
    llMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llFaceBack, "method 'onClick'");
    llFaceBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMeCard, "method 'onClick'");
    llMeCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMeShare, "method 'onClick'");
    llMeShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases what the constructor set up, and may run only once per binding.
   */
  @Override
  public void unbind() {
    HomeCenterFragment target = this.target;
    // A second unbind, or one after a failed construction left target null, ends here with an
    // exception instead of touching already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the state counts as unbound even if a later step throws.
    this.target = null;

    // Nulling the fragment's fields lets it drop every view reference, so stale views are not used
    // once the view hierarchy is gone. Any later access to these fields gives null.
    target.imgOpen = null;
    target.tvOpenTag = null;
    target.civ_header = null;
    target.tvName = null;
    target.tvPhone = null;
    target.imgChuShiTag = null;
    target.imgInvite = null;
    target.tv_total_money = null;
    target.tv_current_money = null;
    target.tvMoneyTips = null;
    target.tvCommentNum = null;
    target.tvTag1 = null;
    target.tvTag2 = null;
    target.tvTag3 = null;
    target.tvPrice = null;
    target.llPrice = null;
    target.llNew = null;
    target.tvOrderNum = null;
    target.tvCardStatus = null;
    target.tvFirstTag = null;
    target.viewRedMsgTag = null;
    target.rlMsg = null;
    target.srl = null;
    target.llInJio = null;
    target.viewJio = null;
    target.rcvHer = null;
    target.imgRcv = null;
    target.llShare = null;
    target.imgChushiShare = null;
    target.tvChefName = null;
    target.tvChefAge = null;
    target.tv_score = null;
    target.tvActMsg = null;

    // Each listener captures the fragment. Removing it stops a view that outlives the binding from
    // keeping the fragment reachable or sending it clicks, and nulling the binder field then drops
    // the view too.
    imgOpenView.setOnClickListener(null);
    imgOpenView = null;
    imgInviteView.setOnClickListener(null);
    imgInviteView = null;
    llNewView.setOnClickListener(null);
    llNewView = null;
    rlMsgView.setOnClickListener(null);
    rlMsgView = null;
    llInJioView.setOnClickListener(null);
    llInJioView = null;
    llCommentView.setOnClickListener(null);
    llCommentView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
    llHelpView.setOnClickListener(null);
    llHelpView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;
    llEditView.setOnClickListener(null);
    llEditView = null;
    llMoneyView.setOnClickListener(null);
    llMoneyView = null;
    llFaceBackView.setOnClickListener(null);
    llFaceBackView = null;
    llMeCardView.setOnClickListener(null);
    llMeCardView = null;
    llMeShareView.setOnClickListener(null);
    llMeShareView = null;
  }
}
