/*
 * Looks up the view pager and the bottom bar of AgentHomeActivity under the given root view and
 * stores them in the activity's fields. unbind clears both and throws if it is called twice. No
 * click listeners are bound, so nothing else needs to be detached.
 */
package com.evvalio.chfdj.activity.agent;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chaychan.library.BottomBarLayout;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.widget.CustomViewPager;

public class AgentHomeActivity_ViewBinding implements Unbinder {
  private AgentHomeActivity target;

  public AgentHomeActivity_ViewBinding(AgentHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgentHomeActivity_ViewBinding(AgentHomeActivity target, View source) {
    this.target = target;

    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'mVpContent'", CustomViewPager.class);
    target.mBottomBarLayout = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'mBottomBarLayout'", BottomBarLayout.class);
  }

  @Override
  public void unbind() {
    AgentHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpContent = null;
    target.mBottomBarLayout = null;
  }
}
