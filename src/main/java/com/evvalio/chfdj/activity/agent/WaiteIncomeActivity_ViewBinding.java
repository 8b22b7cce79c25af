/*
 * Binds WaiteIncomeActivity's three view fields by ID from a root view and clears them in
 * unbind(); no listeners are attached, so unbinding only nulls fields.
 */
package com.evvalio.chfdj.activity.agent;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalio.chfdj.R;
import com.evvalio.chfdj.widget.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * WaiteIncomeActivity ViewBinding Class
 */
public class WaiteIncomeActivity_ViewBinding implements Unbinder {
    // Target object
    private WaiteIncomeActivity target;


    /**
     * Uses the window's decor view as the root, so the content view must be set before this runs.
     */
    public WaiteIncomeActivity_ViewBinding(WaiteIncomeActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Constructor to initialize activity binders
     *
     * @param target Activity
     * @param source View holder
     */
    public WaiteIncomeActivity_ViewBinding(WaiteIncomeActivity target, View source) {

        this.target = target;

        // Each lookup throws IllegalStateException if its ID is missing or the view has another
        // type; the quoted field name appears in that message.
        target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field " +
                "'tv_page_name'", TextView.class);
        target.mi_send_cv = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field " +
                "'mi_send_cv'", MagicIndicator.class);
        target.vp_send_cv = Utils.findRequiredViewAsType(source, R.id.custom_viewPager, "field " +
                "'vp_send_cv'", CustomViewPager.class);
    }

    @Override
    public void unbind() {

        WaiteIncomeActivity target = this.target;
        // A second unbind() call throws here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Unlink the controls
        target.tv_page_name = null;
        target.mi_send_cv = null;
        target.vp_send_cv = null;
    }
}
