/*
 * Builds and immediately shows a full-screen share dialog as soon as it is constructed. The
 * constructor stores the head image, name, age, score, title and two string lists, then initView
 * inflates dialog_share_btm and binds them. The first list fills a horizontal strip through
 * Foods2Adapter, and the second fills a three-column grid through FoodImgAdapter. Tapping tv_ok
 * hides the dialog and then fires OnCheckClickListener, while imgClose only hides it. The listener
 * is read at click time, so setting it after construction still takes effect.
 */
package com.evvalio.chfdj.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalio.chfdj.R;
import com.evvalio.chfdj.adapter.FoodImgAdapter;
import com.evvalio.chfdj.adapter.Foods2Adapter;
import com.evvalio.chfdj.utils.GlideDisplay;
import com.evvalio.chfdj.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ShareBtmDialog {
    private Context mContext;
    private Window window;
    private RelativeLayout rl_parent;
    private LinearLayout ll_btm;
    private ImageView imgClose;
    private TextView tv_ok;
    private CircleImageView imgChushiShare;
    private RecyclerView rcvHer;
    private RecyclerView imgRcv;
    private TextView tvChefName;
    private TextView tvChefAge;
    private TextView tv_score;
    private TextView tvTtile;
    /**
     * Both start as empty lists, but the constructor always replaces them with the caller's lists,
     * which are then handed to the adapters.
     */
    List<String> foodsList=new ArrayList<>();
    List<String> imgList=new ArrayList<>();
    private String head;
    private String name;
    private String age;
    private String score;
    private String shareDialogTitle;
    private Foods2Adapter foodsAdapter;
    private FoodImgAdapter imgAdapter;

    public ShareBtmDialog(Context mContext ,List<String> foodsList, List<String> imgList, String head, String name, String age, String score, String shareDialogTitle ) {
        this.mContext = mContext;
        this.foodsList = foodsList;
        this.imgList = imgList;
        this.head = head;
        this.name = name;
        this.age = age;
        this.score = score;
        this.shareDialogTitle = shareDialogTitle;
        // initView runs last because it reads every field assigned above; calling it earlier would
        // bind nulls into the views.
        initView();
    }

    public void initView() {
        // 加载到dialog中
        dlg = new AlertDialog.Builder(mContext, R.style.mydialog).create();
        // Showing first lets the window.setContentView call below replace the dialog's default
        // content with the custom layout.
        dlg.show();
        // 设置点击dlg以外区域不可关闭
        dlg.setCanceledOnTouchOutside(false);
        // With cancelable false, the back key also leaves the dialog open, so only tv_ok or
        // imgClose can close it.
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_share_btm);
        //设置dialog占全屏
        dlg.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        //允许弹出软键盘
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        rl_parent = window.findViewById(R.id.rl_parent);
        ll_btm = window.findViewById(R.id.ll_btm);
        imgClose = window.findViewById(R.id.imgClose);
        tv_ok = window.findViewById(R.id.tv_ok);
        imgChushiShare = window.findViewById(R.id.imgChushiShare);
        rcvHer = window.findViewById(R.id.rcvHer);
        imgRcv = window.findViewById(R.id.imgRcv);
        tvChefName = window.findViewById(R.id.tvChefName);
        tvChefAge = window.findViewById(R.id.tvChefAge);
        tv_score = window.findViewById(R.id.tv_score);
        tvTtile = window.findViewById(R.id.tvTtile);

        tvTtile.setText(shareDialogTitle);
        // The score string gets the suffix 分 by concatenation, so a null score is shown as null
        // followed by that suffix.
        tv_score.setText(score+"分");
        tvChefAge.setText(age);
        tvChefName.setText(name);
        GlideDisplay.display(mContext,imgChushiShare,head,R.mipmap.default_image_bg);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // Horizontal orientation lays the foodsList entries out side by side in one scrolling row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvHer.setLayoutManager(manager);
        foodsAdapter = new Foods2Adapter(mContext);
        rcvHer.setAdapter(foodsAdapter);
        foodsAdapter.setNewData(foodsList);

        //大图
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        // A span count of 3 puts three images on each row, so 7 entries fill rows of 3, 3 and 1.
        imgRcv.setLayoutManager(layoutManager);
        imgAdapter = new FoodImgAdapter(mContext);
        imgRcv.setAdapter(imgAdapter);
        imgAdapter.setNewData(imgList);

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hide runs before the callback, so the dialog is already closed when the share
                // action starts.
                hide();
                if (onCheckClickListener != null){
                    onCheckClickListener.onShareClick();
                }
            }
        });

        rl_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 拦截点击，不做处理
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });

    }



    /**
     * Hides the window and then cancels the dialog; cancel also dismisses it and fires any cancel
     * listener set on dlg.
     */
    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
        }
    }

    /**
     * Assigned in initView during construction, so it is non-null once the constructor returns.
     */
    private AlertDialog dlg;

    private OnCheckClickListener onCheckClickListener;

    /**
     * Fired only by tv_ok, after the dialog has been hidden.
     */
    public interface OnCheckClickListener {
        void onShareClick();
    }

    public void setOnCheckClickListener(OnCheckClickListener onCheckClickListener) {
        this.onCheckClickListener = onCheckClickListener;
    }


}
