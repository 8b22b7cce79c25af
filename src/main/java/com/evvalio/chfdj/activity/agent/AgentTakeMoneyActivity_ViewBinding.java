/*
 * Wires an AgentTakeMoneyActivity to its layout. The constructor looks up each required view under
 * the source root and stores the typed ones in the activity's fields. It attaches click listeners
 * that all forward to the activity's single onClick(View). The four clickable views are also kept
 * in this binding's own fields so that unbind can detach their listeners later. unbind clears the
 * activity's view fields and the listeners, and it may run only once; a second call throws
 * IllegalStateException.
 */
package com.evvalio.chfdj.activity.agent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;

public class AgentTakeMoneyActivity_ViewBinding implements Unbinder {
  private AgentTakeMoneyActivity target;

  private View tvAllView;
  private View imgJkView;
  private View imgUpJkView;
  private View tvCommitView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public AgentTakeMoneyActivity_ViewBinding(AgentTakeMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgentTakeMoneyActivity_ViewBinding(final AgentTakeMoneyActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the activity field where there
    // is one, then given a listener.
    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'onClick'");
    target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    tvAllView = view;
    // The debouncing listener calls doClick, which passes the tapped view on so onClick can branch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBankInfo = Utils.findRequiredViewAsType(source, R.id.tvBankInfo, "field 'tvBankInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgJk, "field 'imgJk' and method 'onClick'");
    target.imgJk = Utils.castView(view, R.id.imgJk, "field 'imgJk'", ImageView.class);
    imgJkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgUpJk, "field 'imgUpJk' and method 'onClick'");
    target.imgUpJk = Utils.castView(view, R.id.imgUpJk, "field 'imgUpJk'", ImageView.class);
    imgUpJkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_commit has no field on the activity; only its listener is wired, so this binding holds
    // the only reference to it.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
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
    AgentTakeMoneyActivity target = this.target;
    // Clearing target first makes any later unbind call fail here instead of clearing everything
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_money = null;
    target.editMoney = null;
    target.tv_all = null;
    target.tvBankInfo = null;
    target.imgJk = null;
    target.imgUpJk = null;

    // Each listener is removed before its view reference is dropped, so the views stop holding the
    // anonymous classes that capture the activity.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    imgJkView.setOnClickListener(null);
    imgJkView = null;
    imgUpJkView.setOnClickListener(null);
    imgUpJkView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
