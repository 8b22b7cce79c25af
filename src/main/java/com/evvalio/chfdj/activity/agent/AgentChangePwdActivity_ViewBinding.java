/*
 * Binds the title, the two password fields and the commit button of AgentChangePwdActivity from
 * the given root view, and routes commit clicks through a debouncing listener to the activity's
 * onClick. unbind clears those fields and the listener, and throws if it is called a second time.
 */
package com.evvalio.chfdj.activity.agent;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;

public class AgentChangePwdActivity_ViewBinding implements Unbinder {
  private AgentChangePwdActivity target;

  private View tvCommitView;

  public AgentChangePwdActivity_ViewBinding(AgentChangePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgentChangePwdActivity_ViewBinding(final AgentChangePwdActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.et_pwd1 = Utils.findRequiredViewAsType(source, R.id.et_pwd1, "field 'et_pwd1'", EditText.class);
    target.et_pwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'et_pwd2'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    // The commit view is held only here, since the activity keeps no field for it, so that unbind
    // can remove its listener.
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AgentChangePwdActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.et_pwd1 = null;
    target.et_pwd2 = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
