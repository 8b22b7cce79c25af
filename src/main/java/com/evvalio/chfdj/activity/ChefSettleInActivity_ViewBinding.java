/*
 * Wires ChefSettleInActivity's annotated fields and click handler to views using ButterKnife. The
 * constructor looks up each view by id, assigns it to the activity's field and attaches debouncing
 * listeners that all forward to the activity's single onClick. The view fields keep those
 * clickable views so that unbind can detach their listeners and clear every reference.
 */
package com.evvalio.chfdj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;

public class ChefSettleInActivity_ViewBinding implements Unbinder {
  private ChefSettleInActivity target;

  private View view2131297107;

  private View view2131296884;

  private View view2131296885;

  private View view2131296886;

  private View view2131296506;

  /**
   * Uses the window's decor view as the search root, so it must run after setContentView or the
   * required lookups fail.
   */
  public ChefSettleInActivity_ViewBinding(ChefSettleInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw IllegalStateException naming the field or
   * method when an id is absent or has the wrong type. A layout missing any of these ids therefore
   * fails at bind time rather than with a later NullPointerException.
   */
  public ChefSettleInActivity_ViewBinding(final ChefSettleInActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.img_check1 = Utils.findRequiredViewAsType(source, R.id.img_check1, "field 'img_check1'", ImageView.class);
    target.img_check2 = Utils.findRequiredViewAsType(source, R.id.img_check2, "field 'img_check2'", ImageView.class);
    target.img_check3 = Utils.findRequiredViewAsType(source, R.id.img_check3, "field 'img_check3'", ImageView.class);
    // tvOk is both a bound field and a click target, so it is found once, cast for the field and
    // kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tvOk, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tvOk, "field 'tvOk'", TextView.class);
    view2131297107 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a quick double tap on the confirm button does not open the next step twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUrl = Utils.findRequiredViewAsType(source, R.id.tvUrl, "field 'tvUrl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_check1, "method 'onClick'");
    view2131296884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check2, "method 'onClick'");
    view2131296885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check3, "method 'onClick'");
    view2131296886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClick'");
    view2131296506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears target first so a second call throws. It then nulls the activity's view fields and
   * removes every listener, so the views no longer hold references to the activity.
   */
  @Override
  public void unbind() {
    ChefSettleInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.img_check1 = null;
    target.img_check2 = null;
    target.img_check3 = null;
    target.tvOk = null;
    target.tvUrl = null;

    view2131297107.setOnClickListener(null);
    view2131297107 = null;
    view2131296884.setOnClickListener(null);
    view2131296884 = null;
    view2131296885.setOnClickListener(null);
    view2131296885 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131296506.setOnClickListener(null);
    view2131296506 = null;
  }
}
