/*
 * Connects SalesmanActivity to its layout. The constructor finds each required view in source,
 * casts it into the activity's field, and routes clicks on tvTab1, tvTab2, imgMore and imgDialog
 * to the single onClick method. unbind undoes all of this and works only once per binding, because
 * it clears target first.
 */
package com.evvalio.chfdj.activity.salesman;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;

/**
 * 业务员页面
 */
public class SalesmanActivity_ViewBinding implements Unbinder {
  private SalesmanActivity target;

  private View tvTab1View;
  private View tvTab2View;
  private View imgMoreView;
  private View imgDialogView;

  /**
   * This form binds against the activity's window decor view, so setContentView must already have
   * run.
   */
  public SalesmanActivity_ViewBinding(SalesmanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalesmanActivity_ViewBinding(final SalesmanActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);

    View view;
    // findRequiredView throws when the id is absent from the layout, and its message names the
    // field and method.
    view = Utils.findRequiredView(source, R.id.tvTab1, "field 'tvTab1' and method 'onClick'");
    target.tvTab1 = Utils.castView(view, R.id.tvTab1, "field 'tvTab1'", TextView.class);
    tvTab1View = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTab2, "field 'tvTab2' and method 'onClick'");
    target.tvTab2 = Utils.castView(view, R.id.tvTab2, "field 'tvTab2'", TextView.class);
    tvTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgMore, "field 'imgMore' and method 'onClick'");
    target.imgMore = Utils.castView(view, R.id.imgMore, "field 'imgMore'", ImageView.class);
    imgMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.imgGif = Utils.findRequiredViewAsType(source, R.id.imgGif, "field 'imgGif'", ImageView.class);

    // imgDialog has no field in the activity. Only its view is kept, in imgDialogView, so that
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.imgDialog, "method 'onClick'");
    imgDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SalesmanActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tvTab1 = null;
    target.tvTab2 = null;
    target.imgMore = null;
    target.llEmpty = null;
    target.rcv = null;
    target.imgGif = null;

    // The kept views let unbind detach every listener, so clicks stop reaching the activity.
    tvTab1View.setOnClickListener(null);
    tvTab1View = null;
    tvTab2View.setOnClickListener(null);
    tvTab2View = null;
    imgMoreView.setOnClickListener(null);
    imgMoreView = null;
    imgDialogView.setOnClickListener(null);
    imgDialogView = null;
  }
}
