package com.evvalio.chfdj.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.evvalio.chfdj.R;
import com.evvalio.chfdj.dialog.LoadingProgressDialog;
import com.evvalio.chfdj.utils.ToastUtil;

/**
 * Base page that places the subclass layout inside frg_base, under the same page-state overlay
 * BaseActivity has. Views are bound before initView runs.
 */
public abstract class BaseFragment extends Fragment implements BaseView {

    public ReloadInterface reloadInterface;

    public interface ReloadInterface {
        public void reloadClickListener();
    }

    LinearLayout ll_base_state;
    ImageView base_iv;
    Button base_btn;

    private LoadingProgressDialog progressDialog;

    protected abstract int setContentViewLayoutID();

    protected void initView() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_base, container, false);
        FrameLayout content = view.findViewById(R.id.fl_base_content);
        inflater.inflate(setContentViewLayoutID(), content, true);
        ll_base_state = view.findViewById(R.id.ll_base_state);
        base_iv = view.findViewById(R.id.base_iv);
        base_btn = view.findViewById(R.id.base_btn);
        progressDialog = new LoadingProgressDialog(getActivity(), R.style.CustomDialog);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public void setReloadInterface(ReloadInterface reloadInterface) {
        this.reloadInterface = reloadInterface;
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.getInstance(getActivity(), message).show();
    }

    @Override
    public void setPageState(PageState pageState) {
        // Same rules as BaseActivity: ERROR, EMPTY and LOADING only apply while the overlay is GONE.
        switch (pageState) {
            case NORMAL:
                if (ll_base_state.getVisibility() == View.VISIBLE) {
                    ll_base_state.setVisibility(View.GONE);
                }
                break;
            case ERROR:
                if (ll_base_state.getVisibility() == View.GONE) {
                    ll_base_state.setVisibility(View.VISIBLE);
                    base_iv.setImageResource(R.mipmap.ic_not_network);
                    base_iv.clearAnimation();
                    base_btn.setText("网络异常，点击重新加载");
                    base_btn.setClickable(true);
                    base_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (reloadInterface != null) {
                                reloadInterface.reloadClickListener();
                            }
                        }
                    });
                }
                break;
            case EMPTY:
                if (ll_base_state.getVisibility() == View.GONE) {
                    ll_base_state.setVisibility(View.VISIBLE);
                    base_iv.setImageResource(R.mipmap.default_not_employee);
                    base_iv.clearAnimation();
                    base_btn.setText("暂无数据");
                    base_btn.setClickable(false);
                }
                break;
            case LOADING:
                if (ll_base_state.getVisibility() == View.GONE) {
                    ll_base_state.setVisibility(View.VISIBLE);
                    base_iv.setImageResource(R.mipmap.base_loading);
                    RotateAnimation rotateAnim = new RotateAnimation(
                            0f, 360f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    rotateAnim.setDuration(1000);
                    rotateAnim.setRepeatCount(Animation.INFINITE);
                    rotateAnim.setFillAfter(true);
                    base_iv.startAnimation(rotateAnim);
                    base_btn.setText("努力加载中...");
                    base_btn.setClickable(false);
                }
                break;
        }
    }

    @Override
    public void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }
}
