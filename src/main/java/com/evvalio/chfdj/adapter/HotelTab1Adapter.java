/*
 * Binds sub-kind beans into a selectable tab list and highlights the row whose bean id equals the
 * stored selId. The selection is kept by id rather than by position, so it follows the item when
 * the list is reordered. Callers change it through setSelId, which rebinds every row, and read it
 * back with getSelId.
 */
package com.evvalio.chfdj.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.model.HotelSubKindBean;

public class HotelTab1Adapter extends BaseQuickAdapter<HotelSubKindBean, BaseViewHolder> {
    /**
     * Holds a bean id, not a row index, and keeps the value the constructor passes until setSelId
     * replaces it.
     */
    private int selId=0;
    public HotelTab1Adapter(Context mContext,int selId) {
        super(R.layout.item_pop_tab1);
        this.mContext = mContext;
        this.selId=selId;
    }
    public void setSelId(int selId){
        this.selId=selId;
        notifyDataSetChanged();
    }
    public int getSelId(){
        return selId;
    }

    @Override
    protected void convert(BaseViewHolder holder, HotelSubKindBean bean) {
        TextView view = holder.getView(R.id.tv_name);
        view.setText(bean.getName());
        ImageView imgTag = holder.getView(R.id.img_tag);
        // Both branches set text colour, background and tag visibility, so a recycled row never
        // keeps the previous row's highlight.
        if (selId==bean.getId()){
            view.setTextColor(mContext.getResources().getColor(R.color.main_color));
            view.setBackground(mContext.getResources().getDrawable(R.drawable.shape_main_all52));
            imgTag.setVisibility(View.VISIBLE);
        }else{
            imgTag.setVisibility(View.GONE);
            view.setTextColor(mContext.getResources().getColor(R.color.color_595959));
            view.setBackground(mContext.getResources().getDrawable(R.drawable.shape_search_all5));
        }
    }
}
