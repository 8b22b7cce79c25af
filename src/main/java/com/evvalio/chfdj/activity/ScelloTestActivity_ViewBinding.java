/*
 * Butter Knife binding for ScelloTestActivity that looks up its single header text view under the
 * given root, or under the decor view by default, and clears it on unbind.
 */
package com.evvalio.chfdj.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;

public class ScelloTestActivity_ViewBinding implements Unbinder {
  private ScelloTestActivity target;

  @UiThread
  public ScelloTestActivity_ViewBinding(ScelloTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScelloTestActivity_ViewBinding(ScelloTestActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScelloTestActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
  }
}
