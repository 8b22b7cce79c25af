/*
 * Finds the activity's views inside a source view, stores them in the activity's fields and routes
 * clicks on both tabs and the share icon to its onClick. unbind clears those fields and listeners
 * and may run only once per binding.
 */
package com.evvalio.chfdj.activity.agent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;

public class InviterUserActivity_ViewBinding implements Unbinder {
  private InviterUserActivity target;

  private View viewTvTab1;

  private View viewTvTab2;

  private View viewImgDialog;

  @UiThread
  public InviterUserActivity_ViewBinding(InviterUserActivity target) {
    // The one-argument form searches the whole window decor view, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviterUserActivity_ViewBinding(final InviterUserActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    // findRequiredView throws when the id is absent, and this description names the field and
    // method in the error message.
    view = Utils.findRequiredView(source, R.id.tvTab1, "field 'tvTab1' and method 'onClick'");
    target.tvTab1 = Utils.castView(view, R.id.tvTab1, "field 'tvTab1'", TextView.class);
    viewTvTab1 = view;
    // DebouncingOnClickListener ignores a click that comes before the previous one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTab2, "field 'tvTab2' and method 'onClick'");
    target.tvTab2 = Utils.castView(view, R.id.tvTab2, "field 'tvTab2'", TextView.class);
    viewTvTab2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.imgGif = Utils.findRequiredViewAsType(source, R.id.imgGif, "field 'imgGif'", ImageView.class);
    // imgDialog gets only a listener and no field, so only its view reference is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.imgDialog, "method 'onClick'");
    viewImgDialog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviterUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind fails the null check above with
    // IllegalStateException.
    this.target = null;

    target.tv_page_name = null;
    target.tvTab1 = null;
    target.tvTab2 = null;
    target.llEmpty = null;
    target.rcv = null;
    target.imgGif = null;

    viewTvTab1.setOnClickListener(null);
    viewTvTab1 = null;
    viewTvTab2.setOnClickListener(null);
    viewTvTab2 = null;
    viewImgDialog.setOnClickListener(null);
    viewImgDialog = null;
  }
}
