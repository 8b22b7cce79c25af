/*
 * Binds MainActivity's pager and bottom bar fields to views found by id in a source tree, and
 * clears them again in unbind.
 */
package com.evvalio.chfdj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chaychan.library.BottomBarLayout;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.widget.CustomViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both lookups are required, so the layout set in MainActivity.onCreate must contain vp_main and
   * bottom_bar.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'mVpContent'", CustomViewPager.class);
    target.mBottomBarLayout = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'mBottomBarLayout'", BottomBarLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpContent = null;
    target.mBottomBarLayout = null;
  }
}
