/*
 * Connects BandPhoneActivity's annotated view fields and its onClick handler to the laid-out
 * views, and releases them in unbind. Each field is looked up by id and checked against its type.
 * img_check, tvGetCode and btn_band also get debouncing listeners that forward to target.onClick.
 * Those three views are kept in this class so unbind can detach their listeners.
 */
package com.evvalio.chfdj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;

public class BandPhoneActivity_ViewBinding implements Unbinder {
  private BandPhoneActivity target;

  private View imgCheckClickView;

  private View tvGetCodeClickView;

  private View btnBandClickView;

  /**
   * Searches the window decor view, so it must run after setContentView has installed the layout.
   */
  public BandPhoneActivity_ViewBinding(BandPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BandPhoneActivity_ViewBinding(final BandPhoneActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_check, "field 'img_check' and method 'onClick'");
    target.img_check = Utils.castView(view, R.id.img_check, "field 'img_check'", ImageView.class);
    imgCheckClickView = view;
    // Debouncing means a fast double tap on a view such as btn_band forwards only one click, so
    // only one request is sent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    tvGetCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_band, "field 'btn_band' and method 'onClick'");
    target.btn_band = Utils.castView(view, R.id.btn_band, "field 'btn_band'", Button.class);
    btnBandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BandPhoneActivity target = this.target;
    // A second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tvAgreement = null;
    target.etPhone = null;
    target.etCode = null;
    target.img_check = null;
    target.tvGetCode = null;
    target.btn_band = null;

    // Removing the listeners drops their captured reference to the activity.
    imgCheckClickView.setOnClickListener(null);
    imgCheckClickView = null;
    tvGetCodeClickView.setOnClickListener(null);
    tvGetCodeClickView = null;
    btnBandClickView.setOnClickListener(null);
    btnBandClickView = null;
  }
}
