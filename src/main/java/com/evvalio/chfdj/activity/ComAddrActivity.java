/*
 * Form for adding or editing a service address. When an addr_bean extra is present, its values
 * fill the fields and its id is sent on save; otherwise addr_id stays -1. Saving checks the
 * fields, then asks the presenter to geocode the typed address. getPointByAddrrResult then submits
 * the address with the returned coordinates, and addComAddrResult posts a ReleaseJobEvent on
 * EventBus and closes the screen. The list, delete and default callbacks of ComAddListView do
 * nothing here.
 */
package com.evvalio.chfdj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.base.BaseActivity;
import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.model.ComAddrListResult;
import com.evvalio.chfdj.model.PonitLocationResult;
import com.evvalio.chfdj.model.ReleaseJobEvent;
import com.evvalio.chfdj.presenter.ComAddrListPresenter;
import com.evvalio.chfdj.pview.ComAddListView;
import com.evvalio.chfdj.utils.RDZLog;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ComAddrActivity extends BaseActivity implements ComAddListView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @Inject
    ComAddrListPresenter comAddrListPresenter;

    @BindView(R.id.ll_input_addr)
    RelativeLayout ll_input_addr;
    /**
     * The three input rows contain children with the same ids, so each EditText is looked up
     * inside its own row container rather than bound by id.
     */
    private EditText tvAddr;

    @BindView(R.id.tv_addr_detail2)
    EditText tv_addr_detail2;

    @BindView(R.id.ll_input_name)
    RelativeLayout ll_input_name;
    private EditText etName;

    @BindView(R.id.ll_input_phone)
    RelativeLayout ll_input_phone;
    private EditText etPhone;
    @BindView(R.id.tv_sex11)
    TextView tv_sex11;
    @BindView(R.id.tv_sex22)
    TextView tv_sex22;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.switch1)
    Switch switch1;


    private ComAddrListResult.ComAddrModle addrModle;
    /**
     * Request code checked in onActivityResult to accept only this screen's location pick.
     */
    private int selectLocationRequestCode=111;

    /**
     * Selected salutation option: 1 highlights tv_sex11 and 2 highlights tv_sex22; the value is
     * sent as the sex argument of addComAddr.
     */
    private int settleType = 1;
    /**
     * Coordinates kept as strings; on save they are overwritten by the geocode result before being
     * submitted.
     */
    String longitude="";
    String latitude="";
    private boolean isDeflute =false;
    /**
     * Stays -1 unless an existing address is passed in; the value is forwarded unchanged to
     * addComAddr.
     */
    private int addr_id=-1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_com_addr_add);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        comAddrListPresenter.attachView(this);

        tv_page_name.setText("添加服务地址");
        // Null when the screen is opened without the extra, which keeps the add-mode title and
        // empty fields.
        addrModle= (ComAddrListResult.ComAddrModle) getIntent().getSerializableExtra("addr_bean");
        ((TextView)ll_input_addr.findViewById(R.id.key)).setText("服务地址");
        tvAddr =ll_input_addr.findViewById(R.id.et_input);
        tvAddr.setHint("请选择服务地址");

        // Registered before the prefill's setChecked, so a prefilled default also passes through
        // this listener with the same value.
        switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                RDZLog.i("是否选中："+b);
                isDeflute=b;
            }
        });

        ((TextView)ll_input_name.findViewById(R.id.key)).setText("称呼");
        etName =ll_input_name.findViewById(R.id.et_input);
        etName.setHint("请输入联系人姓氏");

        ((TextView)ll_input_phone.findViewById(R.id.key)).setText("手机号码");
        etPhone =ll_input_phone.findViewById(R.id.et_input);
        etPhone.setHint("请输入手机号码");
        etPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The filter caps input at 11 digits; together with the length check on save, exactly 11
        // are required.
        etPhone.setFilters(new InputFilter[] { new InputFilter.LengthFilter(11)});

        if (addrModle!=null){
            tv_page_name.setText("编辑服务地址");
            addr_id=addrModle.getId();
            longitude=addrModle.getLongitude();
            latitude=addrModle.getLatitude();
            // is_default 1 maps to true and any other value to false.
            isDeflute =addrModle.getIs_default()==1?true:false;
            settleType=addrModle.getSex();
            setSettleType();
            tvAddr.setText(addrModle.getAddress());
            // Moves the cursor to the end of the prefilled address.
            if (!TextUtils.isEmpty(addrModle.getAddress())){
                tvAddr.setSelection(addrModle.getAddress().length());
            }
            tv_addr_detail2.setText(addrModle.getHouse());
            etName.setText(addrModle.getName());
            etPhone.setText(addrModle.getPhone());
            switch1.setChecked(isDeflute);
        }
    }

    @OnClick({
            R.id.tv_sex11,
            R.id.tv_sex22,
            R.id.tv_save,
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sex11:
                settleType=1;
                setSettleType();
                break;
            case R.id.tv_sex22:
                settleType=2;
                setSettleType();
                break;
            case R.id.tv_save:
                // Checks run in screen order and stop at the first failure; trim makes
                // whitespace-only input count as empty.
                if (TextUtils.isEmpty(tvAddr.getText().toString().trim())){
                    showMessage("请选择服务地址");
                    return;
                }
                if (TextUtils.isEmpty(tv_addr_detail2.getText().toString().trim())){
                    showMessage("请输入详细地址");
                    return;
                }
                if (TextUtils.isEmpty(etName.getText().toString().trim())){
                    showMessage("请输入联系人姓氏");
                    return;
                }
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())){
                    showMessage("请输入手机号码");
                    return;
                }
                // For example a 10-digit entry passes the empty check but stops here.
                if (etPhone.getText().toString().trim().length()!=11){
                    showMessage("请输入11位手机号码");
                    return;
                }
                // The dialog stays up across the asynchronous geocode and add requests; it is
                // hidden on geocode failure or when addComAddrResult arrives.
                showProgressDialog();
                // Only the address line is geocoded; the house detail is sent later as a separate
                // field.
                comAddrListPresenter.getPointByAddr(tvAddr.getText().toString().trim());
                break;
        }
    }

    @Override
    public void getComAddListResult(ComAddrListResult result) {

    }

    @Override
    public void delComAddrResult(BaseResult result) {

    }

    @Override
    public void getPointByAddrrResult(PonitLocationResult result) {
        // On success the coordinates from the geocoder replace any picked or prefilled values, and
        // the save request starts at once.
        if (result.getCode()==1){
            longitude=result.getData().getLocation().getLng();
            latitude=result.getData().getLocation().getLat();
            // isDeflute is sent as 1 or 0.
            comAddrListPresenter.addComAddr(addr_id,longitude,latitude,tvAddr.getText().toString().trim(),tv_addr_detail2.getText().toString().trim(),
                    etName.getText().toString().trim(),etPhone.getText().toString().trim(),settleType, isDeflute?1:0);
        }else{
            hideProgressDialog();
            showMessage(result.getMsg());
        }

    }

    @Override
    public void setComAddrDefault(BaseResult result) {

    }

    /**
     * 根据settleType切换称呼选项（tv_sex11 / tv_sex22）的选中样式
     */
    private void setSettleType() {
        // Two separate checks, so a settleType other than 1 or 2 leaves both options styled as
        // they were.
        if (settleType == 1) {
            tv_sex11.setTextColor(getResources().getColor(R.color.color_007df2));
            tv_sex22.setTextColor(getResources().getColor(R.color.color_595959));
            tv_sex11.setBackground(getResources().getDrawable(R.drawable.shape_selector_more_blue_blue5));
            tv_sex22.setBackground(getResources().getDrawable(R.drawable.stationed_factory_bg));
        }
        if (settleType == 2) {
            tv_sex11.setTextColor(getResources().getColor(R.color.color_595959));
            tv_sex22.setTextColor(getResources().getColor(R.color.color_007df2));
            tv_sex11.setBackground(getResources().getDrawable(R.drawable.stationed_factory_bg));
            tv_sex22.setBackground(getResources().getDrawable(R.drawable.shape_selector_more_blue_blue5));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == selectLocationRequestCode) {
            // The name extra is read but its value is not used; only address and coordinates are
            // taken.
            data.getStringExtra("name");
            String address = data.getStringExtra("address");
            longitude = data.getStringExtra("longitude");
            latitude = data.getStringExtra("latitude");
            tvAddr.setText(address);
            tvAddr.setSelection(address.length());
        }
    }

    @Override
    public void addComAddrResult(BaseResult result) {
        hideProgressDialog();
        if (result.getCode()==1){
            // Posted only on success and before finish, so subscribers hear of the save while this
            // screen closes.
            EventBus.getDefault().post(new ReleaseJobEvent(2));
            showMessage("保存成功");
            finish();
        }else{
            showMessage(result.getMsg());
        }
    }
}
