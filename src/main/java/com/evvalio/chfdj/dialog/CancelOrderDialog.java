/*
 * Shows a modal, full-screen cancel-reason picker when constructed. The given reasons are copied
 * into list and shown in a vertical RecyclerView through SelCancelAdapter, and tapping a row
 * stores its position as the selection. The confirm button rejects an empty selection with a
 * toast. Otherwise it closes the dialog and reports the chosen reason's id and value to the
 * listener. Back presses and outside touches are disabled, so only confirm or the close icon end
 * it.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.adapter.SelCancelAdapter;
import com.evvalio.chfdj.model.SimlpModle;
import com.evvalio.chfdj.utils.ToastUtil;
import com.evvalio.chfdj.widget.MaxHeightRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 取消订单
 */
public class CancelOrderDialog {

    private SelCancelAdapter cancelAdapter;
    private AlertDialog dlg;
    private Window window;
    private Context mContext;
    private RelativeLayout rl_parent;
    private LinearLayout rl_btm;
    private ImageView imgClose;
    private TextView tv_ok;
    private OnCheckClickListener onCheckClickListener;
    private MaxHeightRecyclerView rcy;
    private List<SimlpModle> list = new ArrayList<>();

    /**
     * Copies the caller's elements, so later changes to that list don't change the rows; a null
     * list throws NullPointerException at addAll.
     */
    public CancelOrderDialog(Context context,List<SimlpModle> _list){
        this.mContext = context;
        list.addAll(_list);
        initView();
    }

    public void initView(){
        //先得到构造器
        dlg = new AlertDialog.Builder(mContext,R.style.mydialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_cancel_order);
        dlg.getWindow().setLayout(-1,-1);
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        rl_parent = window.findViewById(R.id.rl_parent);
        rl_btm = window.findViewById(R.id.rl_btm);
        imgClose = window.findViewById(R.id.imgClose);
        tv_ok = window.findViewById(R.id.tv_ok);
        rcy = window.findViewById(R.id.rcy);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy.setLayoutManager(manager);
        cancelAdapter = new SelCancelAdapter(mContext);
        rcy.setAdapter(cancelAdapter);

        cancelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                cancelAdapter.setSelIndex(position);
            }
        });
        cancelAdapter.setNewData(list);
        //确定
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 is the adapter's value for no row chosen, so confirm is refused until a row
                // is tapped.
                if (cancelAdapter.getSelIndex()==-1){
                    ToastUtil.getInstance(mContext,"请选择取消原因").show();
                }else{
                    // The dialog closes before the callback runs; with no listener set, confirm
                    // just closes it.
                    hide();
                    if (onCheckClickListener!=null){
                        int position = cancelAdapter.getSelIndex();
                        // The stored position indexes the adapter's data. For example, tapping the
                        // third row gives index 2 and reports the id and value of
                        // getData().get(2).
                        onCheckClickListener.onSaveClick(cancelAdapter.getData().get(position).getId(),cancelAdapter.getData().get(position).getValue());
                    }
                }
            }
        });

        rl_parent.setOnClickListener(new View.OnClickListener() {
            // Consumes backdrop taps, so touching outside the card leaves the dialog open.
            @Override
            public void onClick(View v) {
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
     * dlg stays assigned after closing, so later calls act on the same closed dialog.
     */
    public void hide(){
        if (dlg!=null){
            dlg.hide();
            dlg.cancel();
        }
    }

    public void setOnCheckClickListener(OnCheckClickListener onCheckClickListener){
        this.onCheckClickListener = onCheckClickListener;
    }

    public interface OnCheckClickListener{
        void onSaveClick(int id,String value);
    }
}
