/*
 * Butter Knife binding that finds the title text and the progress web view of the agreement screen
 * and stores them in the activity's fields. unbind clears both fields and the activity reference,
 * and throws if it is called twice.
 */
package com.evvalio.chfdj.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;
import com.evvalio.chfdj.widget.ProgressWebView;

public class TuiGaiActivity_ViewBinding implements Unbinder {
  private TuiGaiActivity target;

  public TuiGaiActivity_ViewBinding(TuiGaiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TuiGaiActivity_ViewBinding(TuiGaiActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.progressWebView = Utils.findRequiredViewAsType(source, R.id.progressWebView, "field 'progressWebView'", ProgressWebView.class);
  }

  @Override
  public void unbind() {
    TuiGaiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.progressWebView = null;
  }
}
