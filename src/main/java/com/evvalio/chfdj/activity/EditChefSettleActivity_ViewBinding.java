/*
 * Binds the views of EditChefSettleActivity's layout into the activity's fields and routes taps on
 * eleven of them to the activity's single onClick(View) method, then undoes all of it in unbind().
 * The constructor looks up every view under one root and casts each to its declared widget type.
 * For each clickable view it also keeps a private reference alongside the target field. unbind()
 * may run only once and only after construction: it clears the target fields, then uses those
 * private references to detach the listeners, which hold the activity through the captured target.
 */
package com.evvalio.chfdj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;
import com.evvalio.chfdj.widget.HorizontalTextView;
import com.evvalio.chfdj.widget.RoundImageView;

public class EditChefSettleActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind() sets this to null, which is how a second
   * unbind() is detected.
   */
  private EditChefSettleActivity target;

  /**
   * Private handle on the tvFuWu1 view, kept apart from target.tvFuWu1 so unbind() can still reach
   * the view after the target's fields are cleared; each other ...ClickView field does the same
   * for its own view.
   */
  private View tvFuWu1ClickView;

  private View tvFuWu2ClickView;

  private View tvSaveClickView;

  private View tvPerViewClickView;

  private View tvShareClickView;

  private View imgFaceClickView;

  private View imgJkClickView;

  private View imgChushiClickView;

  private View tvAddFaceImgClickView;

  private View tvAddJkImgClickView;

  private View tvAddChushiImgClickView;

  /**
   * Uses the window's decor view as the search root, so the whole window is searched; the activity
   * must already have its content view set, or the first required lookup fails.
   */
  public EditChefSettleActivity_ViewBinding(EditChefSettleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches source by resource id, and the quoted description only feeds the error
   * thrown when a required view is absent or of the wrong type, so a layout change that drops or
   * retypes any of these ids makes construction fail instead of leaving a null field.
   */
  public EditChefSettleActivity_ViewBinding(final EditChefSettleActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into the target field, stored
    // in its ...ClickView field, then given a listener.
    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.ll_input_addr = Utils.findRequiredViewAsType(source, R.id.ll_input_addr, "field 'll_input_addr'", RelativeLayout.class);
    target.ll_input_phone = Utils.findRequiredViewAsType(source, R.id.ll_input_phone, "field 'll_input_phone'", RelativeLayout.class);
    target.ll_input_age = Utils.findRequiredViewAsType(source, R.id.ll_input_age, "field 'll_input_age'", RelativeLayout.class);
    target.ll_input_list = Utils.findRequiredViewAsType(source, R.id.ll_input_list, "field 'll_input_list'", RelativeLayout.class);
    target.ll_input_jkTime = Utils.findRequiredViewAsType(source, R.id.ll_input_jkTime, "field 'll_input_jkTime'", RelativeLayout.class);
    target.ll_desc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'll_desc'", LinearLayout.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.etMoney, "field 'etMoney'", EditText.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", EditText.class);
    target.etFuWuMoney = Utils.findRequiredViewAsType(source, R.id.etFuWuMoney, "field 'etFuWuMoney'", EditText.class);
    target.llSaveBtm = Utils.findRequiredViewAsType(source, R.id.llSaveBtm, "field 'llSaveBtm'", LinearLayout.class);
    target.llChuShi = Utils.findRequiredViewAsType(source, R.id.llChuShi, "field 'llChuShi'", LinearLayout.class);
    target.llFuWu = Utils.findRequiredViewAsType(source, R.id.llFuWu, "field 'llFuWu'", LinearLayout.class);
    // Found untyped first so the same View instance can both be cast into tvFuWu1 and be kept for
    // listener removal in unbind().
    view = Utils.findRequiredView(source, R.id.tvFuWu1, "field 'tvFuWu1' and method 'onClick'");
    target.tvFuWu1 = Utils.castView(view, R.id.tvFuWu1, "field 'tvFuWu1'", TextView.class);
    tvFuWu1ClickView = view;
    // Every listener here forwards to target.onClick, so the activity tells these views apart by
    // the clicked view's id; the debouncing base class ignores a click that arrives immediately
    // after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFuWu2, "field 'tvFuWu2' and method 'onClick'");
    target.tvFuWu2 = Utils.castView(view, R.id.tvFuWu2, "field 'tvFuWu2'", TextView.class);
    tvFuWu2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
    tvSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPerView, "field 'tvPerView' and method 'onClick'");
    target.tvPerView = Utils.castView(view, R.id.tvPerView, "field 'tvPerView'", TextView.class);
    tvPerViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShare, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tvShare, "field 'tvShare'", TextView.class);
    tvShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Display-only views are bound straight to fields with no listener, so they need no
    // ...ClickView handle.
    target.tvChefName = Utils.findRequiredViewAsType(source, R.id.tvChefName, "field 'tvChefName'", TextView.class);
    target.tvChefAge = Utils.findRequiredViewAsType(source, R.id.tvChefAge, "field 'tvChefAge'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.rcvHer = Utils.findRequiredViewAsType(source, R.id.rcvHer, "field 'rcvHer'", RecyclerView.class);
    target.imgRcv = Utils.findRequiredViewAsType(source, R.id.imgRcv, "field 'imgRcv'", RecyclerView.class);
    target.tvActMsg = Utils.findRequiredViewAsType(source, R.id.tvActMsg, "field 'tvActMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgFace, "field 'imgFace' and method 'onClick'");
    target.imgFace = Utils.castView(view, R.id.imgFace, "field 'imgFace'", RoundImageView.class);
    imgFaceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgJk, "field 'imgJk' and method 'onClick'");
    target.imgJk = Utils.castView(view, R.id.imgJk, "field 'imgJk'", RoundImageView.class);
    imgJkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgChushi, "field 'imgChushi' and method 'onClick'");
    target.imgChushi = Utils.castView(view, R.id.imgChushi, "field 'imgChushi'", RoundImageView.class);
    imgChushiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The field name differs from its id: mRecyclerView is bound to R.id.recycler.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.rcvUserType = Utils.findRequiredViewAsType(source, R.id.rcvUserType, "field 'rcvUserType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvAddFaceImg, "field 'tvAddFaceImg' and method 'onClick'");
    target.tvAddFaceImg = Utils.castView(view, R.id.tvAddFaceImg, "field 'tvAddFaceImg'", TextView.class);
    tvAddFaceImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddJkImg, "field 'tvAddJkImg' and method 'onClick'");
    target.tvAddJkImg = Utils.castView(view, R.id.tvAddJkImg, "field 'tvAddJkImg'", TextView.class);
    tvAddJkImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddChushiImg, "field 'tvAddChushiImg' and method 'onClick'");
    target.tvAddChushiImg = Utils.castView(view, R.id.tvAddChushiImg, "field 'tvAddChushiImg'", TextView.class);
    tvAddChushiImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTopTips = Utils.findRequiredViewAsType(source, R.id.tvTopTips, "field 'tvTopTips'", TextView.class);
    target.tvTipsMoney = Utils.findRequiredViewAsType(source, R.id.tvTipsMoney, "field 'tvTipsMoney'", TextView.class);
    target.llBtmRate = Utils.findRequiredViewAsType(source, R.id.llBtmRate, "field 'llBtmRate'", LinearLayout.class);
    // The typed lookup checks the view against the project's HorizontalTextView class, so the
    // layout must use that widget for tvBtmTips, not a plain TextView.
    target.tvBtmTips = Utils.findRequiredViewAsType(source, R.id.tvBtmTips, "field 'tvBtmTips'", HorizontalTextView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.llShare, "field 'llShare'", LinearLayout.class);
    target.imgChushiShare = Utils.findRequiredViewAsType(source, R.id.imgChushiShare, "field 'imgChushiShare'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Read into a local before the field is cleared, so the rest of the method can still use it.
    EditChefSettleActivity target = this.target;
    // A second call fails here with a clear message instead of dereferencing null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected along with the layout; any access to
    // them from the activity after this point sees null.
    target.tv_page_name = null;
    target.ll_input_addr = null;
    target.ll_input_phone = null;
    target.ll_input_age = null;
    target.ll_input_list = null;
    target.ll_input_jkTime = null;
    target.ll_desc = null;
    target.etMoney = null;
    target.etNumber = null;
    target.etFuWuMoney = null;
    target.llSaveBtm = null;
    target.llChuShi = null;
    target.llFuWu = null;
    target.tvFuWu1 = null;
    target.tvFuWu2 = null;
    target.tvSave = null;
    target.tvPerView = null;
    target.tvShare = null;
    target.tvChefName = null;
    target.tvChefAge = null;
    target.tv_score = null;
    target.rcvHer = null;
    target.imgRcv = null;
    target.tvActMsg = null;
    target.imgFace = null;
    target.imgJk = null;
    target.imgChushi = null;
    target.mRecyclerView = null;
    target.rcvUserType = null;
    target.tvAddFaceImg = null;
    target.tvAddJkImg = null;
    target.tvAddChushiImg = null;
    target.tvTopTips = null;
    target.tvTipsMoney = null;
    target.llBtmRate = null;
    target.tvBtmTips = null;
    target.llShare = null;
    target.imgChushiShare = null;

    // Listeners are removed after the fields are cleared, because each anonymous listener captured
    // target and would otherwise keep the activity reachable from its view; each ...ClickView is
    // non-null here because the constructor either assigns all of them or throws.
    tvFuWu1ClickView.setOnClickListener(null);
    tvFuWu1ClickView = null;
    tvFuWu2ClickView.setOnClickListener(null);
    tvFuWu2ClickView = null;
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;
    tvPerViewClickView.setOnClickListener(null);
    tvPerViewClickView = null;
    tvShareClickView.setOnClickListener(null);
    tvShareClickView = null;
    imgFaceClickView.setOnClickListener(null);
    imgFaceClickView = null;
    imgJkClickView.setOnClickListener(null);
    imgJkClickView = null;
    imgChushiClickView.setOnClickListener(null);
    imgChushiClickView = null;
    tvAddFaceImgClickView.setOnClickListener(null);
    tvAddFaceImgClickView = null;
    tvAddJkImgClickView.setOnClickListener(null);
    tvAddJkImgClickView = null;
    tvAddChushiImgClickView.setOnClickListener(null);
    tvAddChushiImgClickView = null;
  }
}
