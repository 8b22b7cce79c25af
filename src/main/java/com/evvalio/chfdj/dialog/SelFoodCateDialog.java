/*
 * Shows a full-screen modal grid of selectable items, three per row, and returns the chosen ones
 * when the user confirms. The selection lives in each item's sel flag inside the list given to the
 * constructor, so that list is changed in place and keeps its flags after the dialog closes. On
 * open, items whose id matches an entry of the preselected list are marked. Taps toggle flags,
 * reset clears them, and OK gathers the marked items and passes them to OnCheckClickListener. The
 * close icon exits without a callback.
 */
package com.evvalio.chfdj.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.adapter.SelGoodCateAdapter;
import com.evvalio.chfdj.model.SimlpModle;
import com.evvalio.chfdj.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SelFoodCateDialog {
    private AlertDialog dlg;
    private Window window;
    private OnCheckClickListener onCheckClickListener;
    private LinearLayout rl_btm;
    private List<SimlpModle> list;
    private TextView tv_ok, tv_reset;
    private ImageView imgClose;
    private RecyclerView rcy;
    private SelGoodCateAdapter cateAdapter;
    /**
     * Starts as an empty list. A non-null constructor argument replaces it by reference, so reset
     * clears the caller's own list.
     */
    private List<SimlpModle> listSel = new ArrayList<>();
    private RelativeLayout rl_parent;
    private Context mContext;

    public SelFoodCateDialog(Context mContext, List<SimlpModle> list, List<SimlpModle> listSel) {
        this.mContext = mContext;
        this.list = list;
        if (listSel != null) {
            this.listSel = listSel;
        }
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(mContext, R.style.mydialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_sel_cate);
        dlg.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        rcy = window.findViewById(R.id.rcy);

        rl_parent = window.findViewById(R.id.rl_parent);
        rl_btm = window.findViewById(R.id.rl_btm);
        imgClose = window.findViewById(R.id.imgClose);
        tv_ok = window.findViewById(R.id.tv_ok);
        tv_reset = window.findViewById(R.id.tv_reset);
        // Sets three columns. The item click handler indexes list by adapter position, so it
        // relies on the adapter showing list in its own order.
        rcy.setLayoutManager(new GridLayoutManager(mContext, 3));
        cateAdapter = new SelGoodCateAdapter(mContext);
        rcy.setAdapter(cateAdapter);
        cateAdapter.setNewData(list);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh local list, which shadows the field, collects the marked items in list
                // order; the field listSel is not updated.
                List<SimlpModle> listSel = new ArrayList<>();
                for (int i = 0; i < SelFoodCateDialog.this.list.size(); i++) {
                    if (SelFoodCateDialog.this.list.get(i).isSel()) {
                        listSel.add(SelFoodCateDialog.this.list.get(i));
                    }
                }
                // With nothing marked, a toast appears and the dialog stays open, so the callback
                // never receives an empty list.
                if (listSel.size() == 0) {
                    ToastUtil.getInstance(mContext, "请选择菜系").show();
                    return;
                }
                hide();
                if (onCheckClickListener != null) {
                    onCheckClickListener.onSaveClick(listSel);
                }
            }
        });
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the flags and the preselection list, but keeps the dialog open and
                // calls no listener.
                listSel.clear();
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSel(false);
                }
                cateAdapter.notifyDataSetChanged();
            }
        });

        // Runs only when a non-empty preselection was given; otherwise the existing sel flags in
        // list are left as they are. Each item is first cleared and then marked if any preselected
        // id equals its id. For ids 1, 2 and 3 and a preselection holding id 2, only item 2 ends
        // up marked.
        if (list != null && listSel != null && listSel.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSel(false);
                for (int j = 0; j < listSel.size(); j++) {
                    if (list.get(i).getId() == listSel.get(j).getId()) {
                        list.get(i).setSel(true);
                    }
                }
            }
            cateAdapter.notifyDataSetChanged();
        }

        cateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the tapped item's flag and redraws the whole grid.
                if (list.get(position).isSel()) {
                    list.get(position).setSel(false);
                } else {
                    list.get(position).setSel(true);
                }
                cateAdapter.notifyDataSetChanged();
            }
        });

        // Makes the root clickable so that taps on it are absorbed.
        rl_parent.setOnClickListener(new View.OnClickListener() {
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


    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
        }
    }


    public void setOnCheckClickListener(OnCheckClickListener onCheckClickListener) {
        this.onCheckClickListener = onCheckClickListener;
    }


    public interface OnCheckClickListener {
        void onSaveClick(List<SimlpModle> listSel);

    }

}
