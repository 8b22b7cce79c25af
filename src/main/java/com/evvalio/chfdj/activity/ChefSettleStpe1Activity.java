/*
 * Runs the first step of a chef's application to join. It loads any earlier application from the
 * presenter, then collects name, ID number, phone, a map-picked address, a user type, ID card
 * photos, and health and chef certificate images. Each image goes through the camera or gallery,
 * then onActivityResult, then an upload; the returned URL is stored in the slot chosen by the
 * shared cardType, and a front-of-ID upload also asks the server to read the card. Next validates
 * the form, packs it into a ChefSettleInModle and asks the presenter to check the ID; only a
 * successful check opens step two.
 */
package com.evvalio.chfdj.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.SelLoginActivity;
import com.evvalio.chfdj.adapter.SelUserTypeAdapter;
import com.evvalio.chfdj.base.BaseActivity;
import com.evvalio.chfdj.base.BaseOcrActivity;
import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.constants.Constants;
import com.evvalio.chfdj.http.Constant;
import com.evvalio.chfdj.http.OkHttp3Util;
import com.evvalio.chfdj.model.ChefSettleInModle;
import com.evvalio.chfdj.model.FileUploadModle;
import com.evvalio.chfdj.model.RealNameStepResult;
import com.evvalio.chfdj.model.SettleDetailResult;
import com.evvalio.chfdj.model.SimlpModle;
import com.evvalio.chfdj.model.SimpleListResult;
import com.evvalio.chfdj.model.SimpleResult;
import com.evvalio.chfdj.presenter.SettleDetailPresenter;
import com.evvalio.chfdj.pview.SettleDetailView;
import com.evvalio.chfdj.utils.FileUtil;
import com.evvalio.chfdj.utils.GlideDisplay;
import com.evvalio.chfdj.utils.MyLog;
import com.evvalio.chfdj.utils.RDZLog;
import com.evvalio.chfdj.utils.SPUtils;
import com.evvalio.chfdj.utils.TakePhotoUtil;
import com.evvalio.chfdj.utils.ToastUtil;
import com.evvalio.chfdj.utils.UIUtils;
import com.evvalio.chfdj.widget.datepicker.DateSelecterUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 厨师入驻 第一步
 */
public class ChefSettleStpe1Activity extends BaseOcrActivity implements SettleDetailView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    /**
     * Inner views of the included rows, looked up in onCreate because every row reuses the same
     * child ids (key, et_input, attribute2).
     */
    private TextView tvAddr;
    private EditText etName;
    private EditText etNumber;
    private EditText etPhone;
    private TextView jkTime;
    @BindView(R.id.ll_input_addr)
    RelativeLayout ll_input_addr;
    @BindView(R.id.ll_input_card_name)
    RelativeLayout ll_input_card_name;
    @BindView(R.id.ll_input_card_num)
    RelativeLayout ll_input_card_num;
    @BindView(R.id.ll_input_phone)
    RelativeLayout ll_input_phone;
    @BindView(R.id.ll_input_jkTime)
    RelativeLayout ll_input_jkTime;
    @BindView(R.id.iv_idcard_zm)
    ImageView iv_idcard_zm;
    @BindView(R.id.iv_idcard_fm)
    ImageView iv_idcard_fm;
    @BindView(R.id.imgJk)
    ImageView imgJk;//健康证预览图
    @BindView(R.id.imgChuShi)
    ImageView imgChuShi;//厨师证预览图
    @BindView(R.id.imgShow1)
    ImageView imgShow1;
    @BindView(R.id.imgShow2)
    ImageView imgShow2;
    @Inject
    SettleDetailPresenter settleDetailPresenter;
    //用户类型
    @BindView(R.id.rcvUserType)
    RecyclerView rcvUserType;
    /**
     * Fixed list of four user types built in onCreate; each id from 1 to 4 is what statusIndex
     * stores and what is sent as the status.
     */
    private List<SimlpModle> listType = new ArrayList<>();
    private SelUserTypeAdapter typeAdapter;

    /**
     * Set by the map picker or by a rejected application. The region ids stay empty strings and
     * the coordinates stay null until then, and they are copied into the submission as they are.
     */
    String provinceId = "";// 省
    String cityId = "";// 市
    String areaId = "";// 县
    private String longitude, latitude;//经度,纬度
    /**
     * Request code for the ID card camera only; certificate images come back under 188 or 909
     * instead.
     */
    private static final int REQUEST_CODE_CAMERA = 1010;

    /**
     * Id of the chosen user type, or -1 while none is chosen; Next refuses to continue on -1.
     */
    private int statusIndex = -1;

    /**
     * These hold URLs returned by the upload, not local files. jkPath is required to continue; the
     * other three may stay null and are passed on as they are.
     */
    private String jkPath, chushiPath;
    private String facePath, backPath;
    /**
     * Set on click and read again when the upload reply arrives, so a URL lands in the slot of the
     * most recent click.
     */
    private int cardType = 1;//1-身份证正面  2-身份证反面   3- 健康证  4-厨师证
    @BindView(R.id.tvTopTips)
    TextView tvTopTips;
    @BindView(R.id.tvCheckStatus)
    TextView tvCheckStatus;
    /**
     * Read from the up_again extra; when true, a rejected application does not open the failure
     * page again.
     */
    private boolean up_again;
    /**
     * Rejected application as loaded from the server and forwarded to step two; it stays null when
     * there was none.
     */
    private SettleDetailResult.DataBean dataBean;
    /**
     * Built by Next and kept in a field because the ID check reply, which arrives later, forwards
     * it.
     */
    ChefSettleInModle inModle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_chef_settle1);
        // The presenter is injected here, so injection has to come before attachView or the field
        // would still be null.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        settleDetailPresenter.attachView(this);
        up_again = getIntent().getBooleanExtra("up_again", false);
        tv_page_name.setText("厨师申请入驻");
        ((TextView) ll_input_card_name.findViewById(R.id.key)).setText("姓名");
        etName = ((EditText) ll_input_card_name.findViewById(R.id.et_input));
        etName.setHint("请输入真实姓名");

        ((TextView) ll_input_card_num.findViewById(R.id.key)).setText("身份证号");
        etNumber = ((EditText) ll_input_card_num.findViewById(R.id.et_input));
        etNumber.setHint("请输入身份证号码");

        ((TextView) ll_input_phone.findViewById(R.id.key)).setText("联系电话");
        etPhone = ((EditText) ll_input_phone.findViewById(R.id.et_input));
        etPhone.setHint("请输入联系电话");
        etPhone.setInputType(InputType.TYPE_CLASS_NUMBER);

        ((TextView) ll_input_addr.findViewById(R.id.key)).setText("联系地址");
        ((TextView) ll_input_addr.findViewById(R.id.attribute2)).setHint("请选择您所在的地区地址");
        ((ImageView) ll_input_addr.findViewById(R.id.setting_arrow)).setImageResource(R.mipmap.ic_arrow_right);
        tvAddr = ((TextView) ll_input_addr.findViewById(R.id.attribute2));
        // Opens the map picker with the current coordinates (null before any pick) and a fixed
        // city; the reply is read in onActivityResult under Constants.selReportAddr.
        ll_input_addr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("city", "南昌");
                bundle.putString("latitude", latitude);
                bundle.putString("longitude", longitude);
                UIUtils.intentActivityForResult(SelMapAddrActivity.class, bundle, Constants.selReportAddr, ChefSettleStpe1Activity.this);
            }
        });
        // Pre-fills the phone from stored preferences; a rejected application later overwrites it
        // with the phone on record.
        String phone = SPUtils.getString(this, "phone", "");
        etPhone.setText(phone);

        //健康证有效期
        ((TextView) ll_input_jkTime.findViewById(R.id.key)).setText("有效期");
        ((TextView) ll_input_jkTime.findViewById(R.id.attribute2)).setHint("至 XXXX年-XX月-XX日");
        ((ImageView) ll_input_jkTime.findViewById(R.id.setting_arrow)).setImageResource(R.mipmap.ic_arrow_right);
        jkTime = ((TextView) ll_input_jkTime.findViewById(R.id.attribute2));
        ll_input_jkTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker's callback writes the date after a leading 至 and spaces; Next strips
                // them again before sending.
                new DateSelecterUtils(ChefSettleStpe1Activity.this, jkTime, true).setDatePickerReturn(new DateSelecterUtils.DatePickerReturn() {
                    @Override
                    public void getDatePickerReturn(String time) {
                        jkTime.setText("至   " + time);
                    }
                });
            }
        });

        // Two-column grid holding the four user types.
        rcvUserType.setLayoutManager(new GridLayoutManager(this, 2));
        typeAdapter = new SelUserTypeAdapter(this);
        rcvUserType.setAdapter(typeAdapter);

        SimlpModle type1 = new SimlpModle();
        type1.setId(1);
        type1.setName("在职厨师");
        listType.add(type1);
        SimlpModle type2 = new SimlpModle();
        type2.setId(2);
        type2.setName("待业厨师");
        listType.add(type2);
        SimlpModle type3 = new SimlpModle();
        type3.setId(3);
        type3.setName("自由职业者");
        listType.add(type3);
        SimlpModle type4 = new SimlpModle();
        type4.setId(4);
        type4.setName("烹饪爱好者");
        listType.add(type4);

        typeAdapter.setNewData(listType);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores the item's id, not its position, and passes that id to setPos, so tapping
                // the first item gives 1, not 0.
                statusIndex = typeAdapter.getData().get(position).getId();
                typeAdapter.setPos(statusIndex);
            }
        });
        initOcrSdk();
        // The page stays in the loading state until getSettleDetailResult decides what to show.
        setPageState(PageState.LOADING);
        settleDetailPresenter.getSettleDetail();

        // A retry from the error page repeats the same loading request.
        setReloadInterface(new BaseActivity.ReloadInterface() {
            @Override
            public void reloadClickListener() {
                setPageState(PageState.LOADING);
                settleDetailPresenter.getSettleDetail();
            }
        });
        // The back button acts only while the stored is_auth flag is false: it opens the login
        // page and closes this one. With is_auth true, this listener does nothing.
        ll_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SPUtils.getBoolean("is_auth", false)) {
                    UIUtils.intentActivity(SelLoginActivity.class, null, ChefSettleStpe1Activity.this);
                    finish();
                }
            }
        });
    }


    /**
     * Overrides the base-class hook and picks the camera by cardType. Values 1 and 2 open the OCR
     * camera in front or back ID card mode, each side writing to its own fixed file. Values 3 and
     * 4 use TakePhotoUtil's camera instead.
     */
    @Override
    protected void openCamera() {
        if (cardType == 1) {
            Intent intent = new Intent(this, CameraActivity.class);
            intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                    FileUtil.getSaveIdCardFaceFile(getApplication()).getAbsolutePath());
            intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                    CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
            startActivityForResult(intent, REQUEST_CODE_CAMERA);
        }

        if (cardType == 2) {
            Intent intent = new Intent(this, CameraActivity.class);
            intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                    FileUtil.getSaveIdCardBackFile(getApplication()).getAbsolutePath());
            intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                    CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
            startActivityForResult(intent, REQUEST_CODE_CAMERA);
        }
        if (cardType == 3 || cardType == 4) {
            TakePhotoUtil.openCamera(this, 1, false, null);
        }
    }

    /**
     * Single-image gallery pick; onActivityResult uses the result only when cardType is 3 or 4.
     */
    @Override
    protected void chooseImages() {
        //本地图库，单选
        TakePhotoUtil.openGallery(this, 1, 2, false, null);
    }

    /**
     * Holds three independent checks, one for each source: the ID card camera, the picture
     * selector and the map picker. The camera result is told apart by the content type it echoes
     * back, not by cardType, and the code re-reads the fixed file the camera wrote.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK && data != null) {
            String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
            if (!TextUtils.isEmpty(contentType)) {
                if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                    String filePath = FileUtil.getSaveIdCardFaceFile(getApplicationContext()).getAbsolutePath();
                    // The type passed here (1 front, 2 back) picks which preview is filled once
                    // compression finishes.
                    lubanMethod(new File(filePath), 1);
                } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                    String filePath = FileUtil.getSaveIdCardBackFile(getApplicationContext()).getAbsolutePath();
                    lubanMethod(new File(filePath), 2);
                }
            }
        }

        //相册
        if (resultCode == Activity.RESULT_OK && (requestCode == 188 || requestCode == 909)) {
            // Only the first selected item is used, and only for the health (3) or chef (4)
            // certificate; other cardType values ignore the pick. These images are uploaded
            // without compression.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (cardType == 3) {
                upateUserHeader(selectList.get(0).getRealPath());
            }
            if (cardType == 4) {
                upateUserHeader(selectList.get(0).getRealPath());
            }
        }

        //选择地址获取返回值
        if (resultCode == Activity.RESULT_OK && requestCode == Constants.selReportAddr) {
            // The picker returns a display name, coordinates and region ids. Only the name is
            // shown; the rest is kept for the submission.
            String addrName = data.getStringExtra("name");
            String addrStr = data.getStringExtra("address");
            longitude = data.getStringExtra("longitude");
            latitude = data.getStringExtra("latitude");
            provinceId = data.getStringExtra("provinceId");
            cityId = data.getStringExtra("cityId");
            areaId = data.getStringExtra("areaId");
            MyLog.i("选择 name:" + addrName);
            MyLog.i("选择 addrStr:" + addrStr);
            MyLog.i("选择 longitude:" + longitude);
            MyLog.i("选择 latitude:" + latitude);
            MyLog.i("选择 provinceId:" + provinceId);
            MyLog.i("选择 cityId:" + cityId);
            MyLog.i("选择 areaId:" + areaId);
            tvAddr.setText(addrName);
        }
    }

    /**
     * 压缩处理
     * 鲁班压缩
     */
    private void lubanMethod(File file, int type) {
        Luban.with(this)
                .load(file)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        String savePath = file.getAbsolutePath();
                        MyLog.i("压缩地址：" + savePath);
                        if (type == 1) {
                            iv_idcard_zm.setImageBitmap(BitmapFactory.decodeFile(savePath));
                            // The preview is decoded straight from the local file while the same
                            // file is uploaded; cardType, not type, later decides where the
                            // returned URL is stored.
                            upateUserHeader(savePath);

                        } else if (type == 2) {
                            iv_idcard_fm.setImageBitmap(BitmapFactory.decodeFile(savePath));
                            upateUserHeader(savePath);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
    }

    /**
     * Routes taps on the ID card tiles, certificate buttons, previews, sample images and Next.
     * Each upload entry sets cardType first and then opens its chooser, so the later callbacks
     * know the slot.
     */
    @OnClick({R.id.ll_idcard_zm, R.id.ll_idcard_fm, R.id.tvNext, R.id.imgShow1, R.id.imgShow2,
            R.id.imgUpJk, R.id.imgUpChuShi, R.id.imgJk, R.id.imgChuShi})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgJk://健康证预览图
                // Opens the uploaded health certificate URL in the image viewer with saving turned
                // off; jkPath is null here if nothing was uploaded or restored.
                List<String> listPath = new ArrayList<>();
                listPath.add(jkPath);
                Bundle bundle1 = new Bundle();
                bundle1.putStringArrayList("image_urls", (ArrayList<String>) listPath);
                bundle1.putInt("position", 0);
                bundle1.putBoolean("isSave", false);
                UIUtils.intentActivity(SeeImageActivity.class, bundle1);
                break;
            case R.id.imgChuShi://厨师证预览图
                List<String> listPath2 = new ArrayList<>();
                listPath2.add(chushiPath);

                Bundle bundle2 = new Bundle();
                bundle2.putStringArrayList("image_urls", (ArrayList<String>) listPath2);
                bundle2.putInt("position", 0);
                bundle2.putBoolean("isSave", false);
                UIUtils.intentActivity(SeeImageActivity.class, bundle2);
                break;
            case R.id.imgShow1:// 查看健康证示例
                // Sample pages are chosen by type: 2 for the health certificate, 3 for the chef
                // certificate.
                toImgShow(2);
                break;
            case R.id.imgShow2:// 查看厨师证示例
                toImgShow(3);
                break;
            case R.id.imgUpJk:// 上传健康证
                cardType = 3;
                showImagePopwindow();
                break;
            case R.id.imgUpChuShi:// 上传厨师证
                cardType = 4;
                showImagePopwindow();
                break;
            case R.id.ll_idcard_zm:
                cardType = 1;
                clickSingCamera();
                break;
            case R.id.ll_idcard_fm:
                cardType = 2;
                clickSingCamera();
                break;
            case R.id.tvNext:
                // Checks run in this order and stop at the first failure: name, ID number, phone,
                // address, user type, health certificate, expiry date. The ID card images and the
                // chef certificate are not required here.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    showMessage("姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etNumber.getText().toString())) {
                    showMessage("身份证号不能为空");
                    return;
                }

                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    showMessage("联系电话不能为空");
                    return;
                }
                if (TextUtils.isEmpty(tvAddr.getText().toString())) {
                    showMessage("请选择您所在的地区地址");
                    return;
                }

                if (statusIndex == -1) {
                    showMessage("请选择当前状态");
                    return;
                }
                if (TextUtils.isEmpty(jkPath)) {
                    showMessage("请拍摄/上传健康证");
                    return;
                }

                // A hint is not text, so this check passes only once a date has been picked or
                // restored.
                if (TextUtils.isEmpty(jkTime.getText().toString())) {
                    showMessage("请选择健康证有效期");
                    return;
                }
                inModle = new ChefSettleInModle();
                inModle.setAddr(tvAddr.getText().toString().trim());
                inModle.setFacePath(facePath);
                inModle.setBackPath(backPath);
                inModle.setName(etName.getText().toString());
                inModle.setIdCard(etNumber.getText().toString());
                inModle.setPhone(etPhone.getText().toString());
                inModle.setJkPath(jkPath);
                inModle.setStatus(statusIndex);
                inModle.setLng(longitude);
                inModle.setLat(latitude);
                inModle.setProvince(provinceId);
                inModle.setCity(cityId);
                inModle.setArea(areaId);
                // Example: the text 至, three spaces and a date becomes just the date after replace
                // and trim.
                String replace = jkTime.getText().toString().replace("至", "");
                inModle.setJkTime(replace.trim());
                inModle.setChushiPath(chushiPath);
                showProgressDialog();
                String phone = SPUtils.getString(this, "phone", "");
                // The ID check sends the phone stored in preferences, not the one in the field.
                // The reply arrives in getCheckIdCardResult, which forwards the inModle built just
                // above.
                settleDetailPresenter.getCheckIdCardResult(phone, etName.getText().toString(), etNumber.getText().toString());
                break;
        }
    }

    /**
     * Closes the dialog opened by Next. On code 1, step two receives the new form and dataBean,
     * which is null unless a rejected application was loaded, and this page stays open underneath.
     * Any other code shows the server message.
     */
    @Override
    public void getCheckIdCardResult(BaseResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("inModle", inModle);
            bundle.putSerializable("dataBean", dataBean);
            UIUtils.intentActivity(ChefSettleStep2Activity.class, bundle);
        } else {
            showMessage(result.getMsg());
        }
    }


    /**
     * Opens the sample image page for the given type.
     */
    private void toImgShow(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        UIUtils.intentActivity(ImgShowActivity.class, bundle);
    }

    /**
     * Uploads one local image through OkHttp3Util and stores the first returned URL in the slot
     * named by cardType at reply time. A reply that arrives while the page is finishing is ignored
     * before any view is touched. A non-200 HTTP code shows a network error; a 200 reply whose
     * code is not 1 shows the server message.
     */
    private void upateUserHeader(String path) {
        ArrayList<File> filList = new ArrayList<>();
        File file = new File(path);
        filList.add(file);
        showProgressDialog();
        TreeMap<String, String> paramsMap = new TreeMap<>();
        paramsMap.put("", "");
        OkHttp3Util.upLoadFiles(1, Constant.BASEURL + "common/qiniu/upload_multiple", paramsMap, "", filList, new OkHttp3Util.MyCallback() {
            @Override
            public void onRequestComplete(String url, int code, String response) {
                if (isFinishing()) {
                    return;
                }
                RDZLog.i("返回url:" + url);
                RDZLog.i("返回response:" + response);
                hideProgressDialog();
                if (code == 200) {
                    FileUploadModle fileUploadModle = new Gson().fromJson(response, new TypeToken<FileUploadModle>() {
                    }.getType());
                    if (fileUploadModle.getCode() == 1) {
                        if (cardType == 1) {
                            // For the ID front, the URL goes to getRealNameStep1 under a new
                            // progress dialog, and that reply fills in the name and ID number.
                            facePath = fileUploadModle.getData().get(0).getAll_path_url();
                            showProgressDialog();
                            settleDetailPresenter.getRealNameStep1(facePath);
                        }

                        if (cardType == 2) {
                            // The back image URL is only stored, for the submission.
                            backPath = fileUploadModle.getData().get(0).getAll_path_url();
                        }

                        if (cardType == 3) {
                            // Shows the uploaded certificate from its URL and hides the matching
                            // sample button.
                            imgJk.setVisibility(View.VISIBLE);
                            jkPath = fileUploadModle.getData().get(0).getAll_path_url();
                            GlideDisplay.display(ChefSettleStpe1Activity.this, imgJk, jkPath, R.mipmap.default_image_bg);

                            imgShow1.setVisibility(View.GONE);
                        }
                        if (cardType == 4) {
                            chushiPath = fileUploadModle.getData().get(0).getAll_path_url();
                            imgChuShi.setVisibility(View.VISIBLE);
                            GlideDisplay.display(ChefSettleStpe1Activity.this, imgChuShi, chushiPath, R.mipmap.default_image_bg);

                            imgShow2.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtil.getInstance(ChefSettleStpe1Activity.this, fileUploadModle.getMsg()).show();
                    }
                } else {
                    ToastUtil.getInstance(ChefSettleStpe1Activity.this, "网络错误").show();
                }
            }
        });
    }

    /**
     * Reply to the front-of-ID upload. On code 1, the name and ID number fields are overwritten
     * with the server's reading of the card, replacing anything typed; otherwise the message is
     * shown.
     */
    @Override
    public void getRealNameStep1(RealNameStepResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            etName.setText(result.getData().getName());
            etNumber.setText(result.getData().getId_card());
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * Decides the page from the application status. 0 shows an empty form; 1 replaces this page
     * with the pending page; 2 marks the user as authorised and goes to the main page; any other
     * status refills the form. A failed request shows the error state, whose retry calls the
     * presenter again.
     */
    @Override
    public void getSettleDetailResult(SettleDetailResult result) {
        if (result.getCode() == 1) {
            if (result.getData().getStatus() == 0) {
                setPageState(PageState.NORMAL);
            } else if (result.getData().getStatus() == 1) {
                UIUtils.intentActivity(ChefSettleOkActivity.class, null, this);
                finish();
            } else if (result.getData().getStatus() == 2) {
                // This is the same is_auth flag the back button checks.
                SPUtils.putBoolean("is_auth", true);
                UIUtils.intentActivity(MainActivity.class, null, this);
                finish();
            } else {
                // Refills the form with the rejected submission, so resubmitting without new
                // uploads reuses the stored image URLs. The failure page is then opened on top of
                // this one, unless the user came from it to submit again (up_again).
                setPageState(PageState.NORMAL);
                // Kept so that step two receives the earlier application.
                dataBean = result.getData();
                tvTopTips.setVisibility(View.GONE);
                tvCheckStatus.setVisibility(View.VISIBLE);
                // Shows the reviewer's remark in place of the top tips.
                tvCheckStatus.setText("审核结果：失败（" + result.getData().getCheck_remark() + "）");
                // 数据回显
                tvAddr.setText(result.getData().getAddress());
                longitude = result.getData().getLng();
                latitude = result.getData().getLat();
                provinceId = result.getData().getProvince();
                cityId = result.getData().getCity();
                areaId = result.getData().getArea();
                facePath = result.getData().getId_card_zm();
                backPath = result.getData().getId_card_fm();
                GlideDisplay.display(this, iv_idcard_zm, facePath, R.mipmap.default_image_bg);
                GlideDisplay.display(this, iv_idcard_fm, backPath, R.mipmap.default_image_bg);
                etName.setText(result.getData().getName());
                etNumber.setText(result.getData().getId_card());
                etPhone.setText(result.getData().getPhone());
                // Restores the user-type selection, so the type check in Next passes.
                statusIndex = Integer.valueOf(result.getData().getType());
                typeAdapter.setPos(statusIndex);
                // 健康证图处理
                imgJk.setVisibility(View.VISIBLE);
                jkPath = result.getData().getHealth_url();
                GlideDisplay.display(this, imgJk, jkPath, R.mipmap.default_image_bg);
                // Uses the same 至 prefix as the date picker, so Next strips it the same way.
                jkTime.setText("至  " + result.getData().getHealth_end_date());
                // Both previews are made visible without condition, but each sample button is
                // hidden only when its URL is non-empty.
                if (!TextUtils.isEmpty(jkPath)) {
                    imgShow1.setVisibility(View.GONE);
                }
                //厨师证图处理
                chushiPath = result.getData().getChef_url();
                imgChuShi.setVisibility(View.VISIBLE);
                GlideDisplay.display(this, imgChuShi, chushiPath, R.mipmap.default_image_bg);
                if (!TextUtils.isEmpty(chushiPath)) {
                    imgShow2.setVisibility(View.GONE);
                }
                if (!up_again) {
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", result.getData().getCheck_remark());
                    UIUtils.intentActivity(ChefSettleFailActivity.class, bundle, this);
                }
            }
        } else {
            setPageState(PageState.ERROR);
            showMessage(result.getMsg());
        }
    }

    /**
     * Left empty: this page takes no action on these presenter replies.
     */
    @Override
    public void getCatesListResult(SimpleListResult result) {

    }

    @Override
    public void getSettleResult(BaseResult result) {
    }

    @Override
    public void getCommissionResult(SimpleResult result) {

    }
}
