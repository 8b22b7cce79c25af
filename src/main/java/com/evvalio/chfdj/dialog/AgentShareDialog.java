/*
 * Builds and shows a full-screen share dialog as soon as it is constructed and loads the QR code
 * image from imgCodeUrl into it. Save, WeChat-friend and link taps go to an OnCheckClickListener,
 * and each callback receives rl_content so the caller can act on that view. The three buttons
 * share one lastClickTime, so a tap on any of them within 1000 ms of an accepted tap on another is
 * ignored. The cancel text and the backdrop close the dialog, while taps inside the content and
 * bottom areas are consumed. Until setOnCheckClickListener is called the three buttons do nothing.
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
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.evvalio.chfdj.R;
import com.evvalio.chfdj.utils.GlideDisplay;
import com.evvalio.chfdj.utils.SystemUtil;

/**
 * @desc 分享
 */
public class AgentShareDialog {

    private AlertDialog dlg;
    /**
     * Starts at 0, so the first tap always passes. For example, an accepted tap at 5000 ms blocks
     * taps until 6000 ms: one at 5600 is dropped and one at 6100 goes through.
     */
    private long lastClickTime=0;
    private static final int FAST_CLICK_DELAY_TIME = 1000;
    private Window window;
    private Context mContext;

    private RelativeLayout rl_parent;
    private RelativeLayout rl_btm,rl_content;
    private TextView tvCancel;
    private ImageView img_code;
    private LinearLayout ll_save,ll_weixin_friend,ll_link;
    private OnCheckClickListener onCheckClickListener;

    //二维码
    private String imgCodeUrl,path;

    public AgentShareDialog(Context context, String imgCodeUrl,String path){
        this.mContext = context;
        this.imgCodeUrl=imgCodeUrl;
        this.path=path;
        initView();
    }

    public void initView(){
        //先得到构造器
        dlg = new AlertDialog.Builder(mContext, R.style.mydialog).create();
        // Shown before setContentView because AlertDialog installs its own layout when first
        // shown, and that layout would replace any content view set earlier.
        dlg.show();
        dlg.setCanceledOnTouchOutside(true);
        dlg.setCancelable(true);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_share_agent);

        rl_parent = window.findViewById(R.id.rl_parent);
        rl_btm = window.findViewById(R.id.rl_btm);
        rl_content = window.findViewById(R.id.rl_content);
        tvCancel = window.findViewById(R.id.tvCancel);
        ll_save = window.findViewById(R.id.ll_save);
        ll_weixin_friend = window.findViewById(R.id.ll_weixin_friend);
        ll_link = window.findViewById(R.id.ll_link);
        img_code = window.findViewById(R.id.img_code);

        GlideDisplay.loadRound(mContext,imgCodeUrl,img_code, R.mipmap.default_image_bg);

        // -1 is MATCH_PARENT for width and height, so rl_parent covers the screen and a tap on it
        // acts as a tap outside the content.
        dlg.getWindow().setLayout(-1,-1);
        // AlertDialog sets this flag when its layout has no text editor; clearing it lets an input
        // method show for this window.
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        ll_save.setOnClickListener(v->{
            if (onCheckClickListener!=null && (System.currentTimeMillis()-lastClickTime)>=FAST_CLICK_DELAY_TIME) {
                lastClickTime = System.currentTimeMillis();
                onCheckClickListener.onSaveClick(rl_content);
            }
        });
        ll_weixin_friend.setOnClickListener(v->{
            if (onCheckClickListener!=null){
                // The WeChat check comes before the time check, so without WeChat every tap shows
                // the toast and lastClickTime stays unchanged.
                if(SystemUtil.isWeixinAvilible(mContext)){
                    if ((System.currentTimeMillis()-lastClickTime)>=FAST_CLICK_DELAY_TIME) {
                        lastClickTime = System.currentTimeMillis();
                        onCheckClickListener.onWeinFriendClick(rl_content);
                    }
                }else{
                    Toast.makeText(mContext, "请先安装微信客户端！", Toast.LENGTH_SHORT).show();
                }

            }
        });
        ll_link.setOnClickListener(v->{
            if (onCheckClickListener!=null){
                if(SystemUtil.isWeixinAvilible(mContext)){
                    if ((System.currentTimeMillis()-lastClickTime)>=FAST_CLICK_DELAY_TIME) {
                        lastClickTime = System.currentTimeMillis();
                        onCheckClickListener.onLinkClick(rl_content);
                    }
                }else{
                    Toast.makeText(mContext, "请先安装微信客户端！", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //取消
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        //点击外部
        rl_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        //内容
        rl_content.setOnClickListener(new View.OnClickListener() {
            // An empty listener makes rl_content clickable, so taps on it are consumed instead of
            // reaching rl_parent and closing the dialog.
            @Override
            public void onClick(View v) {
            }
        });
        //底部
        rl_btm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    /**
     * dlg stays assigned after closing, so repeat calls act on the same closed dialog.
     */
    public void hide(){
        if (dlg!=null){
            dlg.dismiss();
            dlg.hide();
            dlg.cancel();
        }
    }

    public void setOnCheckClickListener(OnCheckClickListener onCheckClickListener){
        this.onCheckClickListener = onCheckClickListener;
    }

    public interface OnCheckClickListener{
        void onSaveClick(RelativeLayout rl_cons);
        void onWeinFriendClick(RelativeLayout rl_cons);
        void onLinkClick(RelativeLayout rl_cons);
    }
}
