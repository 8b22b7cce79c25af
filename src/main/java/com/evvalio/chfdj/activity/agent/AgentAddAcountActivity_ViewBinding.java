/*
 * Connects AgentAddAcountActivity to its layout. The constructor looks up every annotated view
 * under the source view, stores it in the activity's fields, and routes the two role labels and
 * the submit button to the activity's onClick through debouncing listeners. The three clickable
 * views are also kept here so that unbind can detach their listeners. unbind may run only once: it
 * nulls the activity's view fields and removes the listeners, and a second call throws.
 */
package com.evvalio.chfdj.activity.agent;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;

public class AgentAddAcountActivity_ViewBinding implements Unbinder {
  private AgentAddAcountActivity target;

  private View tvType1View;
  private View tvType2View;
  private View tvAddView;

  public AgentAddAcountActivity_ViewBinding(AgentAddAcountActivity target) {
    // The one-argument form binds against the window's decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AgentAddAcountActivity_ViewBinding(final AgentAddAcountActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    View view;
    // findRequiredView fails immediately if the id is absent from the layout; the description
    // string names the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_type1, "field 'tv_type1' and method 'onClick'");
    target.tv_type1 = Utils.castView(view, R.id.tv_type1, "field 'tv_type1'", TextView.class);
    tvType1View = view;
    // A debouncing listener suppresses a second click that arrives in quick succession, so a
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type2, "field 'tv_type2' and method 'onClick'");
    target.tv_type2 = Utils.castView(view, R.id.tv_type2, "field 'tv_type2'", TextView.class);
    tvType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tvTag1, "field 'tvTag1'", TextView.class);
    target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tvTag2, "field 'tvTag2'", TextView.class);
    target.tvTag3 = Utils.findRequiredViewAsType(source, R.id.tvTag3, "field 'tvTag3'", TextView.class);
    target.tvStat1 = Utils.findRequiredViewAsType(source, R.id.tvStat1, "field 'tvStat1'", TextView.class);
    target.tvStat2 = Utils.findRequiredViewAsType(source, R.id.tvStat2, "field 'tvStat2'", TextView.class);
    target.tvStat3 = Utils.findRequiredViewAsType(source, R.id.tvStat3, "field 'tvStat3'", TextView.class);
    // The submit button has no field in the activity, so it is kept only here, for unbind.
    view = Utils.findRequiredView(source, R.id.tvAdd, "method 'onClick'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AgentAddAcountActivity target = this.target;
    // Clearing target first makes a repeated unbind fail with IllegalStateException instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_type1 = null;
    target.tv_type2 = null;
    target.et_name = null;
    target.et_phone = null;
    target.et_pwd = null;
    target.tvTag1 = null;
    target.tvTag2 = null;
    target.tvTag3 = null;
    target.tvStat1 = null;
    target.tvStat2 = null;
    target.tvStat3 = null;

    // Removing the listeners stops the views from holding a reference to the activity after
    // unbinding.
    tvType1View.setOnClickListener(null);
    tvType1View = null;
    tvType2View.setOnClickListener(null);
    tvType2View = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
