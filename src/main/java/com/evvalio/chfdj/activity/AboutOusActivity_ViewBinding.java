/*
 * Connects AboutOusActivity's annotated view fields and its onClick handler to the laid-out views,
 * and undoes that in unbind. The constructor looks up each view by id and casts it to the field's
 * type. Each clickable row also gets a debouncing listener that forwards to target.onClick. The
 * click views are kept in fields of this class because rl_yyzz has no activity field, and unbind
 * still has to detach its listener.
 */
package com.evvalio.chfdj.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;

public class AboutOusActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private AboutOusActivity target;

  private View kefuClickView;

  private View xieyiClickView;

  private View yinsiClickView;

  private View rlYyzzClickView;

  /**
   * Searches the window's decor view, so it has to run after setContentView has installed the
   * layout, or none of the ids would be found.
   */
  public AboutOusActivity_ViewBinding(AboutOusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutOusActivity_ViewBinding(final AboutOusActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_jsz_version = Utils.findRequiredViewAsType(source, R.id.tv_jsz_version, "field 'tv_jsz_version'", TextView.class);
    // findRequiredView throws if the id is absent, and castView throws if the view has another
    // type, so a mismatched layout fails at bind time with the field named in the message.
    View view;
    view = Utils.findRequiredView(source, R.id.layout_kefu, "field 'layout_kefu' and method 'onClick'");
    target.layout_kefu = Utils.castView(view, R.id.layout_kefu, "field 'layout_kefu'", RelativeLayout.class);
    kefuClickView = view;
    // The debouncing listener drops a click that arrives right after the previous one, so a quick
    // double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_xieyi, "field 'layout_xieyi' and method 'onClick'");
    target.layout_xieyi = Utils.castView(view, R.id.layout_xieyi, "field 'layout_xieyi'", RelativeLayout.class);
    xieyiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_yinsi, "field 'layout_yinsi' and method 'onClick'");
    target.layout_yinsi = Utils.castView(view, R.id.layout_yinsi, "field 'layout_yinsi'", RelativeLayout.class);
    yinsiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_yyzz, "method 'onClick'");
    rlYyzzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutOusActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_jsz_version = null;
    target.layout_kefu = null;
    target.layout_xieyi = null;
    target.layout_yinsi = null;
    target.tv_year = null;

    // Listeners are removed so the views stop holding the anonymous listener, which captures the
    // activity.
    kefuClickView.setOnClickListener(null);
    kefuClickView = null;
    xieyiClickView.setOnClickListener(null);
    xieyiClickView = null;
    yinsiClickView.setOnClickListener(null);
    yinsiClickView = null;
    rlYyzzClickView.setOnClickListener(null);
    rlYyzzClickView = null;
  }
}
