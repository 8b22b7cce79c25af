package com.evvalio.chfdj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evvalio.chfdj.widget.ViewHolder;

import java.util.List;

/**
 * Generic base for ListView-style adapters. It holds the list and the layout id, delegates each
 * row to a ViewHolder, and leaves the field binding to subclasses through convert.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
   protected LayoutInflater mInflater;
   protected Context mContext;
   /**
    * The list is held by reference and never copied, so mDatas must be non-null before getCount
    * runs.
    */
   protected List<T> mDatas;
   private int layoutId;

   public CommonAdapter(Context context, List<T> datas, int layoutId) {
      this.mContext = context;
      this.mInflater = LayoutInflater.from(context);
      this.mDatas = datas;
      this.layoutId = layoutId;
   }

   @Override
   public int getCount() {
      return this.mDatas.size();
   }

   @Override
   public T getItem(int position) {
      return this.mDatas.get(position);
   }

   @Override
   public long getItemId(int position) {
      // The position is used as the id, so ids are not stable across inserts or removals.
      return position;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      // The recycled convertView and the layoutId are handed to ViewHolder.get. The subclass then
      // fills the returned holder, and its root view is returned as the row.
      ViewHolder viewHolder =  ViewHolder.get(this.mContext, convertView, parent, this.layoutId, position);
      convert(viewHolder, getItem(position));
      return viewHolder.getConvertView();
   }

   /**
    * Subclasses must write every field on each call, because the holder may come from a recycled
    * row.
    */
   public abstract void convert(ViewHolder viewHolder, T item);
}
