/*
 * Binds AgentUserCommentListActivity's title text, refresh layout and RecyclerView by id into the
 * activity's fields. unbind nulls them and allows only one call; a second call throws
 * IllegalStateException.
 */
package com.evvalio.chfdj.activity.agent;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AgentUserCommentListActivity_ViewBinding implements Unbinder {
  private AgentUserCommentListActivity target;

  public AgentUserCommentListActivity_ViewBinding(AgentUserCommentListActivity target) {
    // Looks views up from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public AgentUserCommentListActivity_ViewBinding(AgentUserCommentListActivity target,
      View source) {
    this.target = target;

    // Required lookups fail at once when an id is missing or has the wrong type, instead of
    // leaving a null field.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AgentUserCommentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields is what turns a repeated unbind into an exception.
    this.target = null;

    target.tv_page_name = null;
    target.srl = null;
    target.rcv = null;
  }
}
