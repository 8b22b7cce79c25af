/*
 * Runs the agent's withdrawal request screen. It shows a balance, loads the bank binding through
 * the injected presenter, and lets the user pick one proof image by camera or gallery. On commit
 * it checks the entered amount, uploads the image with OkHttp3Util, then passes the amount and the
 * returned URL to the presenter. The presenter answers through getUserBankInfoResult and
 * getAgentTakeMoneyResult. isBand, imgPath and totalMoney are shared state, set by those callbacks
 * and by onActivityResult and read by the commit handler.
 */
package com.evvalio.chfdj.activity.agent;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.base.BaseActivity;
import com.evvalio.chfdj.base.BaseChooseImgPermissionActivity;
import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.http.Constant;
import com.evvalio.chfdj.http.OkHttp3Util;
import com.evvalio.chfdj.model.AgentBankInfoResult;
import com.evvalio.chfdj.model.FileUploadModle;
import com.evvalio.chfdj.presenter.AgentBankInfoPresenter;
import com.evvalio.chfdj.pview.AgentBankDetailView;
import com.evvalio.chfdj.utils.CashierInputFilter;
import com.evvalio.chfdj.utils.GlideDisplay;
import com.evvalio.chfdj.utils.RDZLog;
import com.evvalio.chfdj.utils.TakePhotoUtil;
import com.evvalio.chfdj.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

public class AgentTakeMoneyActivity extends BaseChooseImgPermissionActivity implements AgentBankDetailView {

  /**
   * Null until the component injects it in onCreate, so nothing may use it before that call.
   */
  @Inject
  AgentBankInfoPresenter bankInfoPresenter;

  @BindView(R.id.tv_page_name)
  TextView tv_page_name;
  @BindView(R.id.tv_money)
  TextView tv_money;
  @BindView(R.id.tv_all)
  TextView tv_all;
  @BindView(R.id.edit_money)
  EditText editMoney;
  @BindView(R.id.imgJk)
  ImageView imgJk;
  @BindView(R.id.imgUpJk)
  ImageView imgUpJk;
  @BindView(R.id.tvBankInfo)
  TextView tvBankInfo;
  /**
   * Set to true only when the server returns a non-empty bank account, and never set back to
   * false. Commit is refused while it is false.
   */
  private boolean isBand = false;
  /**
   * Filled by onActivityResult with the selected image's path; while it is empty, commit is
   * refused.
   */
  private String imgPath;
  /**
   * Kept as a string and parsed only when compared with the entered amount.
   */
  private String totalMoney;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.act_agent_take_money);
    // Must come before attachView, because the presenter field is null until injection.
    BaseApplication.getInstance().getActivityComponent().inject(this);
    bankInfoPresenter.attachView(this);
    tv_page_name.setText("提现申请");
    totalMoney = getIntent().getStringExtra("money");
    // A missing or empty extra falls back to "0", so the label reads " ¥0" until the server
    // balance arrives.
    if (TextUtils.isEmpty(totalMoney)) {
      totalMoney = "0";
    }
    tv_money.setText(" ¥" + totalMoney);
    InputFilter[] filters = {new CashierInputFilter()};
    // setFilters replaces any filters the field already had with this single filter.
    editMoney.setFilters(filters);
    setPageState(PageState.LOADING);
    bankInfoPresenter.getAgentBankInfo();
    // A reload repeats the same loading state and bank-info request that onCreate makes.
    setReloadInterface(new BaseActivity.ReloadInterface() {
      @Override
      public void reloadClickListener() {
        setPageState(PageState.LOADING);
        bankInfoPresenter.getAgentBankInfo();
      }
    });
  }

  @Override
  public void getUserBankInfoResult(AgentBankInfoResult result) {
    // Code 1 is treated as success here and in the other result handlers.
    if (result.getCode() == 1) {
      // The server balance replaces the intent value, so the label, "all" and the limit check
      // agree with the server.
      totalMoney = result.getData().getBalance();
      tv_money.setText(" ¥" + totalMoney);
      // With no account, isBand stays false. Otherwise bank name, number and account are joined
      // with two spaces.
      if (TextUtils.isEmpty(result.getData().getBank_account())) {
        tvBankInfo.setText("暂无绑定银行卡");
      } else {
        isBand = true;
        tvBankInfo.setText(result.getData().getBank_name() + "  " + result.getData().getBank_no() + "  " + result.getData().getBank_account());
      }
    } else {
      showMessage(result.getMsg());
    }
  }

  @Override
  public void getAgentTakeMoneyResult(BaseResult result) {
    // Closes the dialog opened before the upload. On success the screen finishes, and on failure
    // it stays with the server message.
    hideProgressDialog();
    if (result.getCode() == 1) {
      showMessage("申请成功，等待审核！");
      finish();
    } else {
      showMessage(result.getMsg());
    }
  }


  @Override
  protected void openCamera() {
    TakePhotoUtil.openCamera(this, 1, false, null);
  }

  @Override
  protected void chooseImages() {
    TakePhotoUtil.openGallery(this, 1, 2, false, null);
  }

  @OnClick({R.id.imgJk, R.id.imgUpJk, R.id.tv_all, R.id.tv_commit})
  public void onClick(View view) {
    // Both the preview and the upload button open the image chooser, so a chosen proof can be
    // replaced.
    switch (view.getId()) {
      case R.id.imgJk:
      case R.id.imgUpJk:
        //拍照
        showImagePopwindow();
        break;
      case R.id.tv_all:
        // The cursor is moved to the end of the text; for example, a balance of "128.50" gives
        // selection 6.
        editMoney.setText("" + totalMoney);
        if (!TextUtils.isEmpty(totalMoney)) {
          editMoney.setSelection(totalMoney.length());
        }
        break;
      case R.id.tv_commit:
        // The checks run in order: bank bound, amount non-empty, not zero, not above the balance,
        // image chosen. The first one that fails shows its message and stops the commit.
        if (!isBand){
          showMessage("请先绑定银行卡");
          return;
        }
        if (TextUtils.isEmpty(editMoney.getText().toString().trim())) {
          showMessage("请输入提现金额");
          return;
        }
        // This is a literal string comparison, so only the exact texts "0", "0.0" and "0.00" are
        // rejected here.
        if (editMoney.getText().toString().trim().equals("0") || editMoney.getText().toString().trim().equals("0.0") || editMoney.getText().toString().trim().equals("0.00")) {
          showMessage("金额需大于0元！");
          return;
        }
        // The comparison is numeric. For example, with a balance of "100.00", an entry of "100.5"
        // is rejected and "100" is accepted.
        if (Double.valueOf(editMoney.getText().toString().trim()) > Double.valueOf(totalMoney)) {
          showMessage("提现金额不足！");
          return;
        }
        if (TextUtils.isEmpty(imgPath)) {
          showMessage("请上传凭证！");
          return;
        }
        RDZLog.i("提现:" + editMoney.getText().toString().trim());
        upateUserHeader(imgPath, editMoney.getText().toString().trim());
        break;
    }
  }

  /**
   * Uploads the single proof file, then submits the withdrawal with the URL the upload returns.
   * The progress dialog opened here is hidden on upload failure. On success it stays open until
   * getAgentTakeMoneyResult hides it.
   */
  private void upateUserHeader(String filePath, String takeMnoey) {
    List<File> fs = new ArrayList<>();
    fs.add(new File(filePath));
    showProgressDialog();
    Map<String, String> parmMap = new TreeMap<>();
    parmMap.put("", "");
    OkHttp3Util.upLoadFiles(1, Constant.BASEURL + "common/qiniu/upload_multiple", parmMap, "", fs, new OkHttp3Util.MyCallback() {
      @Override
      public void onRequestComplete(String url, int code, String response) {
        // The callback can arrive after the screen has closed; returning early keeps it from
        // touching a finished activity.
        if (isFinishing()) {
          return;
        }
        RDZLog.i("返回url:" + url);
        RDZLog.i("返回response:" + response);
        // Only an HTTP 200 response is parsed; any other status shows a network error.
        if (code == 200) {
          Gson gson = new Gson();
          FileUploadModle modle = gson.fromJson(response, new TypeToken<FileUploadModle>() {
          }.getType());
          if (modle.getCode() == 1) {
            // Only the first returned URL is used, matching the one file placed in fs.
            String path = modle.getData().get(0).getAll_path_url();
            bankInfoPresenter.getAgentTakeMoney(takeMnoey,path);
          } else {
            hideProgressDialog();
            ToastUtil.getInstance(AgentTakeMoneyActivity.this, modle.getMsg()).show();
          }
        } else {
          hideProgressDialog();
          ToastUtil.getInstance(AgentTakeMoneyActivity.this, "网络错误").show();
        }
      }
    });
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any result other than RESULT_OK is ignored, so a cancelled pick keeps the previous imgPath.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        // camera and gallery results
        case 909:
        case 188:
          // The first selected item's real path becomes the proof. The upload button is then
          // hidden and the preview is shown with that image.
          List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
          imgPath = selectList.get(0).getRealPath();
          imgUpJk.setVisibility(View.GONE);
          imgJk.setVisibility(View.VISIBLE);
          GlideDisplay.display(this, imgJk, imgPath, R.mipmap.default_image_bg);
          break;
        default:
          break;
      }
    }
  }
}
