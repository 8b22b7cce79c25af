/*
 * ButterKnife binding that finds the title and rule text views of ChefInviteRuleActivity under a
 * root view and stores them in its fields. unbind clears them and may run only once.
 */
package com.evvalio.chfdj.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;

public class ChefInviteRuleActivity_ViewBinding implements Unbinder {
  private ChefInviteRuleActivity target;

  public ChefInviteRuleActivity_ViewBinding(ChefInviteRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChefInviteRuleActivity_ViewBinding(ChefInviteRuleActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    ChefInviteRuleActivity target = this.target;
    // Throws on a repeated call, because the first unbind set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tvMsg = null;
  }
}
