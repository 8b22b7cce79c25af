/*
 * Binds the views of a ChefSettleStpe1Activity layout to the activity's fields and routes clicks
 * to its onClick method, following ButterKnife's Unbinder contract. The constructor finds each
 * view by id under a root view, casting it where a typed field receives it. It attaches a
 * debounced listener to nine views and keeps those nine in its own fields. unbind later nulls the
 * activity's fields and removes those listeners; it works once, and a second call throws.
 */
package com.evvalio.chfdj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;

/**
 * target is non-null from construction until unbind, and a null target marks the bindings as
 * already cleared.
 */
public class ChefSettleStpe1Activity_ViewBinding implements Unbinder {
  private ChefSettleStpe1Activity target;

  /**
   * These nine fields exist only so unbind can detach the click listeners; ll_idcard_zm,
   * ll_idcard_fm, tvNext, imgUpJk and imgUpChuShi have no matching activity field.
   */
  private View viewImgJk;

  private View viewImgChuShi;

  private View viewImgShow1;

  private View viewImgShow2;

  private View viewIdcardZm;

  private View viewIdcardFm;

  private View viewNext;

  private View viewImgUpJk;

  private View viewImgUpChuShi;

  public ChefSettleStpe1Activity_ViewBinding(ChefSettleStpe1Activity target) {
    // Uses the window's decor view as the root, so the content view must already be set; otherwise
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ChefSettleStpe1Activity_ViewBinding(final ChefSettleStpe1Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tvCheckStatus = Utils.findRequiredViewAsType(source, R.id.tvCheckStatus, "field 'tvCheckStatus'", TextView.class);
    target.tvTopTips = Utils.findRequiredViewAsType(source, R.id.tvTopTips, "field 'tvTopTips'", TextView.class);
    target.iv_idcard_zm = Utils.findRequiredViewAsType(source, R.id.iv_idcard_zm, "field 'iv_idcard_zm'", ImageView.class);
    target.iv_idcard_fm = Utils.findRequiredViewAsType(source, R.id.iv_idcard_fm, "field 'iv_idcard_fm'", ImageView.class);
    target.ll_input_card_name = Utils.findRequiredViewAsType(source, R.id.ll_input_card_name, "field 'll_input_card_name'", RelativeLayout.class);
    target.ll_input_card_num = Utils.findRequiredViewAsType(source, R.id.ll_input_card_num, "field 'll_input_card_num'", RelativeLayout.class);
    target.ll_input_phone = Utils.findRequiredViewAsType(source, R.id.ll_input_phone, "field 'll_input_phone'", RelativeLayout.class);
    target.ll_input_jkTime = Utils.findRequiredViewAsType(source, R.id.ll_input_jkTime, "field 'll_input_jkTime'", RelativeLayout.class);
    target.ll_input_addr = Utils.findRequiredViewAsType(source, R.id.ll_input_addr, "field 'll_input_addr'", RelativeLayout.class);
    // A view that is both a field and a click target is found once and then cast, so the field and
    // the listener share the same View object.
    view = Utils.findRequiredView(source, R.id.imgJk, "field 'imgJk' and method 'onClick'");
    target.imgJk = Utils.castView(view, R.id.imgJk, "field 'imgJk'", ImageView.class);
    viewImgJk = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before it forwards the
    // click to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same target.onClick, so the activity must tell the clicks
        // apart by the id of the view it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgChuShi, "field 'imgChuShi' and method 'onClick'");
    target.imgChuShi = Utils.castView(view, R.id.imgChuShi, "field 'imgChuShi'", ImageView.class);
    viewImgChuShi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgShow1, "field 'imgShow1' and method 'onClick'");
    target.imgShow1 = Utils.castView(view, R.id.imgShow1, "field 'imgShow1'", ImageView.class);
    viewImgShow1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgShow2, "field 'imgShow2' and method 'onClick'");
    target.imgShow2 = Utils.castView(view, R.id.imgShow2, "field 'imgShow2'", ImageView.class);
    viewImgShow2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rcvUserType is bound as a field only and gets no listener here.
    target.rcvUserType = Utils.findRequiredViewAsType(source, R.id.rcvUserType, "field 'rcvUserType'", RecyclerView.class);
    // For click-only bindings the message mentions only the method, because no activity field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.ll_idcard_zm, "method 'onClick'");
    viewIdcardZm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_idcard_fm, "method 'onClick'");
    viewIdcardFm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNext, "method 'onClick'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgUpJk, "method 'onClick'");
    viewImgUpJk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgUpChuShi, "method 'onClick'");
    viewImgUpChuShi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChefSettleStpe1Activity target = this.target;
    // The target is copied to a local before the field is nulled, so a repeated unbind finds null
    // here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the views be released even while the activity instance is still
    // referenced.
    target.tv_page_name = null;
    target.tvCheckStatus = null;
    target.tvTopTips = null;
    target.iv_idcard_zm = null;
    target.iv_idcard_fm = null;
    target.ll_input_card_name = null;
    target.ll_input_card_num = null;
    target.ll_input_phone = null;
    target.ll_input_jkTime = null;
    target.ll_input_addr = null;
    target.imgJk = null;
    target.imgChuShi = null;
    target.imgShow1 = null;
    target.imgShow2 = null;
    target.rcvUserType = null;

    // Each anonymous listener captures target, so removing it stops the view from keeping the
    // activity reachable; the view references are then dropped.
    viewImgJk.setOnClickListener(null);
    viewImgJk = null;
    viewImgChuShi.setOnClickListener(null);
    viewImgChuShi = null;
    viewImgShow1.setOnClickListener(null);
    viewImgShow1 = null;
    viewImgShow2.setOnClickListener(null);
    viewImgShow2 = null;
    viewIdcardZm.setOnClickListener(null);
    viewIdcardZm = null;
    viewIdcardFm.setOnClickListener(null);
    viewIdcardFm = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewImgUpJk.setOnClickListener(null);
    viewImgUpJk = null;
    viewImgUpChuShi.setOnClickListener(null);
    viewImgUpChuShi = null;
  }
}
