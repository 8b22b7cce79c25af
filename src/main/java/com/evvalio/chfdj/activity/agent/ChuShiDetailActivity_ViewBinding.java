/*
 * Binds ChuShiDetailActivity's annotated view fields by looking up each id under a root view and
 * casting it to the field's type. It also routes clicks on llComment to the activity's onClick
 * through a debouncing listener. unbind reverses all of this: it clears target, nulls every bound
 * field and detaches the click listener, and a second call throws. The one-argument constructor
 * uses the window's decor view as the root, so it only finds the views once setContentView has
 * run.
 */
package com.evvalio.chfdj.activity.agent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;
import com.evvalio.chfdj.widget.RoundImageView;
import com.evvalio.chfdj.widget.StarRatingBar;

public class ChuShiDetailActivity_ViewBinding implements Unbinder {
  private ChuShiDetailActivity target;

  /**
   * Holds the llComment view, which has no field on the activity, so unbind can still remove its
   * listener.
   */
  private View view2131296627;

  public ChuShiDetailActivity_ViewBinding(ChuShiDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChuShiDetailActivity_ViewBinding(final ChuShiDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing from the layout or
    // the view is of another type, so layout edits must keep these ids and types.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.foodRcv = Utils.findRequiredViewAsType(source, R.id.foodRcv, "field 'foodRcv'", RecyclerView.class);
    target.mRatingBar0 = Utils.findRequiredViewAsType(source, R.id.mRatingBar0, "field 'mRatingBar0'", StarRatingBar.class);
    target.imgRcv = Utils.findRequiredViewAsType(source, R.id.imgRcv, "field 'imgRcv'", RecyclerView.class);
    target.tvChefName = Utils.findRequiredViewAsType(source, R.id.tvChefName, "field 'tvChefName'", TextView.class);
    target.tvChefAge = Utils.findRequiredViewAsType(source, R.id.tvChefAge, "field 'tvChefAge'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.imgHead, "field 'imgHead'", RoundImageView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.imgChuShiTag = Utils.findRequiredViewAsType(source, R.id.imgChuShiTag, "field 'imgChuShiTag'", ImageView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_addr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tv_addr'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvClearNum = Utils.findRequiredViewAsType(source, R.id.tvClearNum, "field 'tvClearNum'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tvCommentNum, "field 'tvCommentNum'", TextView.class);
    target.tvAllScore = Utils.findRequiredViewAsType(source, R.id.tvAllScore, "field 'tvAllScore'", TextView.class);
    target.rcvTop = Utils.findRequiredViewAsType(source, R.id.rcvTop, "field 'rcvTop'", RecyclerView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llComment, "method 'onClick'");
    view2131296627 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // opens the comment list only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChuShiDetailActivity target = this.target;
    // Guards against unbinding twice, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields means any later call hits the guard above.
    this.target = null;

    target.tv_page_name = null;
    target.foodRcv = null;
    target.mRatingBar0 = null;
    target.imgRcv = null;
    target.tvChefName = null;
    target.tvChefAge = null;
    target.tv_status = null;
    target.imgHead = null;
    target.tv_score = null;
    target.imgChuShiTag = null;
    target.tv_desc = null;
    target.tv_addr = null;
    target.tvPrice = null;
    target.tvClearNum = null;
    target.tvCommentNum = null;
    target.tvAllScore = null;
    target.rcvTop = null;
    target.rcv = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
  }
}
