/*
 * Shows picked media as a grid of thumbnails that ends with an add cell while fewer than selectMax
 * items are held. getItemCount, getItemViewType and isShowAddItem together put that extra cell at
 * the position equal to the list size. onBindViewHolder wires that cell to the add listener and
 * gives each image cell a delete button, a Glide thumbnail taken from the cut, compressed or
 * original path, and optional click and long-click callbacks. The isAuth flag hides the add cell
 * and the delete buttons and blocks deletes. setList keeps the given list reference, so removals
 * made here change the caller's list too.
 */
package com.evvalio.chfdj.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.utils.RDZLog;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    public static final String TAG = "TAG";
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private LayoutInflater mInflater;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Cap on held items; once the list reaches it, no add cell is appended.
     */
    private int selectMax = 9;

    // 点击添加图片跳转
    private onAddPicClickListener mOnAddPicClickListener;

    /**
     * When false the grid is read-only: the add cell is removed from layout and delete taps return
     * early.
     */
    private boolean isAuth=true;

    //删除
    private onDeletePicClickListener mOndeletePicClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface onDeletePicClickListener {
        void onDeletePicClick(int position);
    }

    public void setAuth(boolean isAuth){
        this.isAuth=isAuth;
    }


    /**
     * Indexes that are out of range or NO_POSITION are ignored; notifyItemRangeChanged rebinds the
     * cells after the removed one so they show their new positions.
     */
    public void delete(int position) {
        try {
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener,onDeletePicClickListener onDeletePicClickListener) {
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        this.mOndeletePicClickListener=onDeletePicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public List<LocalMedia> getData() {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Unlike delete, this only edits the list and sends no notification, so the caller must
     * refresh the view itself.
     */
    public void remove(int position) {
        if (list != null && position < list.size()) {
            list.remove(position);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one cell for the add button while below the cap: with selectMax 9 and 3 items the
        // count is 4, and with 9 items it is 9.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }
    @Override
    public int getItemViewType(int position) {
        // Only the position equal to the list size is the add cell, and that position exists only
        // when getItemCount added the extra cell.
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types share one layout; onBindViewHolder tells them apart by view type.
        View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * 创建ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;//iv_del

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
        }
    }

    /**
     * 判断是否是最后一个item，如果是最后一个就显示添加图标
     *
     * @param position
     * @return
     */
    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
         if (position == size) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        //少于最大数量时，显示继续添加的图标
         if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.mipmap.ic_up_img);
            holder.mImg.setOnClickListener(view -> mOnAddPicClickListener.onAddPicClick());
            holder.mIvDel.setVisibility(View.INVISIBLE);
            // In read-only mode the add cell still counts as an item, but its image is removed
            // from layout.
            if(!isAuth){
                holder.mImg.setVisibility(View.GONE);
            }else{
                holder.mImg.setVisibility(View.VISIBLE);
            }
        } else {
            if(!isAuth){
                holder.mIvDel.setVisibility(View.INVISIBLE);
            }else{
                holder.mIvDel.setVisibility(View.VISIBLE);
            }
            holder.mIvDel.setOnClickListener(view -> {

                if(!isAuth){
                    return;
                }
                // The position is read at tap time because earlier removals shift items and the
                // bound position may be stale.
                int index = holder.getAdapterPosition();
                // 这里有时会返回-1造成未知错误，加此判断避免
                if (index != RecyclerView.NO_POSITION && list.size() > index) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    notifyItemRangeChanged(index, list.size());

                    // The listener gets the index the item had before removal, and the list has
                    // already shrunk when it is called.
                    mOndeletePicClickListener.onDeletePicClick(index);
                }

            });
            LocalMedia media = list.get(position);
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            int mimeType = media.getChooseModel();
            final String path;
            // A cut but uncompressed item uses its cut path; any compressed item uses the
            // compressed path, even if it was also cut; anything else uses the original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            RDZLog.i(TAG, "原图地址::" + media.getPath());
            if (media.isCut()) {
                RDZLog.i(TAG, "裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                RDZLog.i(TAG, "压缩地址::" + media.getCompressPath());
                // Integer division gives whole kilobytes, e.g. 2560 bytes logs as 2k.
                RDZLog.i(TAG, "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
            }
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                RDZLog.i(TAG, "Android Q特有地址::" + media.getAndroidQToPath());
            }
            // 原图
            if (media.isOriginal()) {
                RDZLog.i(TAG, "是否开启原图功能::" + true);
                RDZLog.i(TAG, "开启原图功能后地址::" + media.getOriginalPath());
            }
            media.getDuration();
            // Audio items get a fixed placeholder instead of a Glide load.
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.mImg.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                // The path is wrapped as a Uri only when PictureMimeType.isContent accepts it and
                // the item is neither cut nor compressed; otherwise Glide gets the plain path
                // string.
                Glide.with(holder.itemView.getContext())
                        .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                        .centerCrop()
                        .placeholder(R.color.color_f1f1f1)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.mImg);
            }

            // Listeners are attached only if registered before this bind; one registered later
            // applies only to cells bound after that.
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(view -> {
                    int adapterPosition = holder.getAdapterPosition();
                     mItemClickListener.onItemClick(view, adapterPosition);
                });
            }
            if (mItemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(view -> {
                        int adapterPosition = holder.getAdapterPosition();
                         mItemLongClickListener.onItemLongClick(holder, adapterPosition, view);

                        // Returning true consumes the long press, so no normal click follows it.
                        return true;
                });
            }

        }
    }

    /**
     * Gives the holder and view along with the position, read at the moment of the press.
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position, View v);
    }

    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setItemLongClickListener(OnItemLongClickListener listener) {
        this.mItemLongClickListener = listener;
    }


}
