/*
 * Connects ComAddrActivity's view fields to views in its layout and sends clicks on the two sex
 * options and the save button to the activity's onClick. The constructor finds each required view
 * by id under the source view and casts it to the field's type. For the clickable views it also
 * keeps a reference here, so that unbind can later detach their listeners. unbind may run only
 * once; it nulls the activity's view fields and clears the three listeners.
 */
package com.evvalio.chfdj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;

public class ComAddrActivity_ViewBinding implements Unbinder {
  private ComAddrActivity target;

  private View sex11View;
  private View sex22View;
  private View saveView;

  public ComAddrActivity_ViewBinding(ComAddrActivity target) {
    // The lookup root is the window's decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ComAddrActivity_ViewBinding(final ComAddrActivity target, View source) {
    this.target = target;

    // Each findRequired call throws if the id is absent or the view has another type, so a layout
    // missing any of these ids fails here rather than later on a null field.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.ll_input_addr = Utils.findRequiredViewAsType(source, R.id.ll_input_addr, "field 'll_input_addr'", RelativeLayout.class);
    target.ll_input_name = Utils.findRequiredViewAsType(source, R.id.ll_input_name, "field 'll_input_name'", RelativeLayout.class);
    target.ll_input_phone = Utils.findRequiredViewAsType(source, R.id.ll_input_phone, "field 'll_input_phone'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_sex11, "field 'tv_sex11' and method 'onClick'");
    target.tv_sex11 = Utils.castView(view, R.id.tv_sex11, "field 'tv_sex11'", TextView.class);
    sex11View = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession. All three
    // listeners pass the clicked view, so onClick tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex22, "field 'tv_sex22' and method 'onClick'");
    target.tv_sex22 = Utils.castView(view, R.id.tv_sex22, "field 'tv_sex22'", TextView.class);
    sex22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.switch1 = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'switch1'", Switch.class);
    target.tv_addr_detail2 = Utils.findRequiredViewAsType(source, R.id.tv_addr_detail2, "field 'tv_addr_detail2'", EditText.class);
  }

  @Override
  public void unbind() {
    ComAddrActivity target = this.target;
    // target is cleared first, so a second unbind fails fast with this exception instead of
    // running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.ll_input_addr = null;
    target.ll_input_name = null;
    target.ll_input_phone = null;
    target.tv_sex11 = null;
    target.tv_sex22 = null;
    target.tv_save = null;
    target.switch1 = null;
    target.tv_addr_detail2 = null;

    // Listeners are removed through the references kept here, because the activity's own fields
    // were nulled above.
    sex11View.setOnClickListener(null);
    sex11View = null;
    sex22View.setOnClickListener(null);
    sex22View = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
