/*
 * Lets the user withdraw part or all of a balance passed in by the opening screen. The submit
 * button checks the typed amount against that balance and sends it through LgTakeCahePresenter.
 * The answer arrives in takeCaheResult, which opens the arrived or awaiting-review screen with the
 * same amount and closes this one. takeMoney carries the amount from the tap to that callback.
 */
package com.evvalio.chfdj.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.base.BaseActivity;
import com.evvalio.chfdj.model.BandWxResult;
import com.evvalio.chfdj.model.BindAliResult;
import com.evvalio.chfdj.model.DrawMoneyOkResult;
import com.evvalio.chfdj.presenter.LgTakeCahePresenter;
import com.evvalio.chfdj.pview.LgTakeCaheView;
import com.evvalio.chfdj.utils.CashierInputFilter;
import com.evvalio.chfdj.utils.UIUtils;

import javax.inject.Inject;

/**
 * 余额提现到微信。extra "money" 为当前可提现余额。
 */
public class DrawMoneyActivity extends BaseActivity implements LgTakeCaheView {
    @Inject
    LgTakeCahePresenter takeCahePresenter;

    private EditText editMoney;
    private String totalMoney;
    /**
     * Set on each submit tap and read by takeCaheResult; a second tap before the answer arrives
     * replaces it.
     */
    private String takeMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_draw_money);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        takeCahePresenter.attachView(this);
        ((TextView) findViewById(R.id.tv_page_name)).setText("提现");
        // A missing or empty "money" extra becomes "0", so "all" and the limit check always have a
        // value.
        totalMoney = getIntent().getStringExtra("money");
        if (TextUtils.isEmpty(totalMoney)) {
            totalMoney = "0";
        }
        ((TextView) findViewById(R.id.tv_money)).setText(" ¥" + totalMoney);
        editMoney = findViewById(R.id.edit_money);
        editMoney.setFilters(new InputFilter[]{new CashierInputFilter()});
        findViewById(R.id.tv_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fills the field with the whole balance and puts the cursor at its end.
                editMoney.setText(totalMoney);
                editMoney.setSelection(totalMoney.length());
            }
        });
        findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takeMoney = editMoney.getText().toString().trim();
                // Checks run in order, and the first failure shows its message and stops.
                if (TextUtils.isEmpty(takeMoney)) {
                    showMessage("请输入提现金额");
                    return;
                }
                // With a balance of "30", "0" stops here, "45" stops at the next check and "30"
                // passes, since only an amount above the balance fails.
                if (Double.valueOf(takeMoney) <= 0) {
                    showMessage("金额需大于0元！");
                    return;
                }
                if (Double.valueOf(takeMoney) > Double.valueOf(totalMoney)) {
                    showMessage("提现金额不足！");
                    return;
                }
                showProgressDialog();
                // The WeChat withdrawal sends only the amount; the first argument is not sent.
                takeCahePresenter.takCahe(0, takeMoney);
            }
        });
    }

    /**
     * Success closes this screen with RESULT_OK, so the balance screen reloads, and shows the
     * outcome: status 1 means the money has arrived, anything else that it awaits review.
     */
    @Override
    public void takeCaheResult(DrawMoneyOkResult result) {
        if (result.getCode() == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("money", takeMoney);
            if (result.getData() != null && result.getData().getStatus() == 1) {
                UIUtils.intentActivity(DrawMoneyOkActivity.class, bundle, this);
            } else {
                UIUtils.intentActivity(DrawMoneyWaiteActivity.class, bundle, this);
            }
            setResult(RESULT_OK);
            finish();
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * This method and bindAli are required by LgTakeCaheView and do nothing on this screen.
     */
    @Override
    public void getBandWxResult(BandWxResult result) {

    }

    @Override
    public void bindAli(BindAliResult result) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        takeCahePresenter.detachView();
    }
}
