/*
 * Shows a full-width popup with a three-column grid of HotelSubKindBean choices and marks the one
 * whose id matches selId. Tapping a grid item only moves the selection inside the adapter, and
 * nothing is reported yet. OK looks up the name of the selected id and passes (id, name) to the
 * listener. Reset clears the selection and passes (0, ""), and tapping the background closes the
 * popup with no callback. OK and Reset both dismiss the popup even when no listener is set.
 */
package com.evvalio.chfdj.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.adapter.HotelTab1Adapter;
import com.evvalio.chfdj.model.HotelSubKindBean;

import java.util.List;

public class HotelTab1PopWindow extends PopupWindow {
    private Context context;
    private RecyclerView rcvView;
    private View view;
    private View view_bg;
    private TextView tvReset;
    private TextView tvOK;
    private HotelTab1Adapter tab1Adapter;
    private List<HotelSubKindBean> children;
    private OnSelKindClickListener onSelKindClickListener;
    private int selId;
    private boolean noAll;

    public void setOnSelKindClickListener(OnSelKindClickListener onSelKindClickListener) {
        this.onSelKindClickListener = onSelKindClickListener;
    }

    public void setNoAll(boolean noAll) {
        this.noAll = noAll;
    }

    public HotelTab1PopWindow(Context context , List<HotelSubKindBean> children,int selId) {
        this.context = context;
        this.children = children;
        this.selId = selId;
        view = LayoutInflater.from(context).inflate(R.layout.pop_hotel_tab1,null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(88000000));
        // This transparent drawable replaces the one set on the line above, so only this one takes
        // effect.
        setBackgroundDrawable(new ColorDrawable(0x0));
        rcvView = view.findViewById(R.id.rcvType);
        view_bg = view.findViewById(R.id.view_bg);
        tvReset = view.findViewById(R.id.tvReset);
        tvOK = view.findViewById(R.id.tvOK);
        // The grid has three columns.
        rcvView.setLayoutManager(new GridLayoutManager(context,3));
        // The adapter receives the starting selId, so the item with that id shows as selected when
        // the popup opens.
        tab1Adapter = new HotelTab1Adapter(context,selId);
        rcvView.setAdapter(tab1Adapter);
        tab1Adapter.setNewData(children);
        tab1Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id is read from the adapter's current data at the tapped position, and only
                // the adapter's selection changes. The caller hears of it only when OK is pressed.
                int id = tab1Adapter.getData().get(position).getId();
                tab1Adapter.setSelId(id);
            }
        });

        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelKindClickListener != null){
                    int id = tab1Adapter.getSelId();
                    // If no bean has the selected id, selName stays empty. For example, with
                    // nothing picked and id 0 matching no bean, the callback gets (0, ""). If
                    // several beans share the id, the last match wins.
                    String selName = "";
                    for (HotelSubKindBean bean : tab1Adapter.getData()){
                        if (bean.getId() == id ){
                            selName = bean.getName();
                        }
                    }
                    onSelKindClickListener.onSelKindClick(id,selName);
                }
                // Dismissing happens outside the null check, so OK always closes the popup.
                dismiss();
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zero is used as the "nothing selected" id, and the same 0 is reported to the
                // listener.
                tab1Adapter.setSelId(0);
                if (onSelKindClickListener != null){
                    onSelKindClickListener.onSelKindClick(0,"");
                }
                dismiss();
            }
        });
        // A tap on the background view closes the popup without calling the listener. Any item
        // tapped before that stays selected in the adapter but is never reported.
        view_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * Receives the chosen id and its name, or 0 and "" after Reset or when no name matches.
     */
    public interface OnSelKindClickListener{
        void onSelKindClick(int selId,String msg);
    }
}
