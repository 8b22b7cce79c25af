/*
 * Wraps each subclass layout in the frg_base shell, keeping its state views and a loading dialog.
 * onCreateView builds the shell, places the subclass layout in fl_base_content, binds and then
 * calls initView. setPageState hands the overlay to BaseActivity.showPageState and routes its
 * button to reloadInterface when one is set.
 */
package com.evvalio.chfdj.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

    /**
     * Null until setReloadInterface is called; while it is null, the button click does nothing.
     */
    public ReloadInterface reloadInterface;

    public interface ReloadInterface {
        public void reloadClickListener();
    }

    LinearLayout ll_base_state;
    ImageView base_iv;
    Button base_btn;

    private LoadingProgressDialog progressDialog;

    /**
     * The layout placed inside fl_base_content; read once for each onCreateView.
     */
    protected abstract int setContentViewLayoutID();

    protected void initView() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_base, container, false);
        FrameLayout content = view.findViewById(R.id.fl_base_content);
        // With attachToRoot true, the subclass views are added straight into the content frame.
        inflater.inflate(setContentViewLayoutID(), content, true);
        ll_base_state = view.findViewById(R.id.ll_base_state);
        base_iv = view.findViewById(R.id.base_iv);
        base_btn = view.findViewById(R.id.base_btn);
        // Built with getActivity(), so the fragment must already be attached here.
        progressDialog = new LoadingProgressDialog(getActivity(), R.style.CustomDialog);
        // Binding after both inflations lets @BindView fields find views in the subclass layout as
        // well as the shell.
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
        // The listener reads reloadInterface only when clicked, so a later setReloadInterface
        // still takes effect.
        BaseActivity.showPageState(pageState, ll_base_state, base_iv, base_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reloadInterface != null) {
                    reloadInterface.reloadClickListener();
                }
            }
        });
    }

    @Override
    public void showProgressDialog() {
        // progressDialog is null before onCreateView, so a call before then does nothing.
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null) {
            // Dismisses only a dialog that is showing, so calling this again is harmless.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }
}
