/*
 * Lets a chef edit and share their card. onCreate reads the intent extras, wires each form row and
 * list, then asks the presenter for the saved card and the commission rates. getSettleDetailResult
 * fills the form and then requests the cuisine list, whose entries getCatesListResult matches
 * against the saved ids. Picking a picture is one shared flow: ingType is set before the picker
 * opens, and openCamera, chooseImages, onActivityResult and the upload callback all branch on it.
 * Saving validates the form, builds editModle, uploads any local dish photos, and
 * commitWithPictures hands the model to the presenter; getSettleResult closes the page on success.
 */
package com.evvalio.chfdj.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.adapter.FoodImg3Adapter;
import com.evvalio.chfdj.adapter.Foods2Adapter;
import com.evvalio.chfdj.adapter.GridImageAdapter;
import com.evvalio.chfdj.adapter.SelUserTypeAdapter;
import com.evvalio.chfdj.base.BaseChooseImgPermissionActivity;
import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.constants.Constants;
import com.evvalio.chfdj.dialog.SelFoodCateDialog;
import com.evvalio.chfdj.http.Constant;
import com.evvalio.chfdj.http.OkHttp3Util;
import com.evvalio.chfdj.model.EditSettleModle;
import com.evvalio.chfdj.model.FileUploadModle;
import com.evvalio.chfdj.model.RealNameStepResult;
import com.evvalio.chfdj.model.SettleDetailResult;
import com.evvalio.chfdj.model.SimlpModle;
import com.evvalio.chfdj.model.SimpleListResult;
import com.evvalio.chfdj.model.SimpleResult;
import com.evvalio.chfdj.presenter.SettleDetailPresenter;
import com.evvalio.chfdj.pview.SettleDetailView;
import com.evvalio.chfdj.utils.FileUtil;
import com.evvalio.chfdj.utils.FullyGridLayoutManager;
import com.evvalio.chfdj.utils.GlideDisplay;
import com.evvalio.chfdj.utils.RDZLog;
import com.evvalio.chfdj.utils.SPUtils;
import com.evvalio.chfdj.utils.SystemUtil;
import com.evvalio.chfdj.utils.TakePhotoUtil;
import com.evvalio.chfdj.utils.ToastUtil;
import com.evvalio.chfdj.utils.UIUtils;
import com.evvalio.chfdj.widget.HorizontalTextView;
import com.evvalio.chfdj.widget.RoundImageView;
import com.evvalio.chfdj.widget.datepicker.DateSelecterUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * 编辑名片：服务信息、套餐价格、上门服务费、照片，以及名片预览和分享。
 * extras: price, num, is_open, open_type, score, foodsList, isShare（显示分享）。
 */
public class EditChefSettleActivity extends BaseChooseImgPermissionActivity implements SettleDetailView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.ll_input_addr)
    RelativeLayout ll_input_addr;
    @BindView(R.id.ll_input_phone)
    RelativeLayout ll_input_phone;
    @BindView(R.id.ll_input_age)
    RelativeLayout ll_input_age;
    @BindView(R.id.ll_input_list)
    RelativeLayout ll_input_list;
    @BindView(R.id.ll_input_jkTime)
    RelativeLayout ll_input_jkTime;
    @BindView(R.id.ll_desc)
    LinearLayout ll_desc;
    @BindView(R.id.etMoney)
    EditText etMoney;//套餐价格
    @BindView(R.id.etNumber)
    EditText etNumber;//菜品数量
    @BindView(R.id.etFuWuMoney)
    EditText etFuWuMoney;//上门服务费
    @BindView(R.id.llSaveBtm)
    LinearLayout llSaveBtm;
    @BindView(R.id.llChuShi)
    LinearLayout llChuShi;
    @BindView(R.id.llFuWu)
    LinearLayout llFuWu;
    @BindView(R.id.tvFuWu1)
    TextView tvFuWu1;//收取服务费
    @BindView(R.id.tvFuWu2)
    TextView tvFuWu2;//不收取服务费
    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.tvPerView)
    TextView tvPerView;
    @BindView(R.id.tvShare)
    TextView tvShare;
    @BindView(R.id.tvChefName)
    TextView tvChefName;
    @BindView(R.id.tvChefAge)
    TextView tvChefAge;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.rcvHer)
    RecyclerView rcvHer;
    @BindView(R.id.imgRcv)
    RecyclerView imgRcv;
    @BindView(R.id.tvActMsg)
    TextView tvActMsg;
    @BindView(R.id.imgFace)
    RoundImageView imgFace;//职业形象照
    @BindView(R.id.imgJk)
    RoundImageView imgJk;//健康证
    @BindView(R.id.imgChushi)
    RoundImageView imgChushi;//厨师证
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;//菜品图片
    @BindView(R.id.rcvUserType)
    RecyclerView rcvUserType;
    @BindView(R.id.tvAddFaceImg)
    TextView tvAddFaceImg;
    @BindView(R.id.tvAddJkImg)
    TextView tvAddJkImg;
    @BindView(R.id.tvAddChushiImg)
    TextView tvAddChushiImg;
    @BindView(R.id.tvTopTips)
    TextView tvTopTips;
    @BindView(R.id.tvTipsMoney)
    TextView tvTipsMoney;
    @BindView(R.id.llBtmRate)
    LinearLayout llBtmRate;
    @BindView(R.id.tvBtmTips)
    HorizontalTextView tvBtmTips;
    @BindView(R.id.llShare)
    LinearLayout llShare;
    @BindView(R.id.imgChushiShare)
    ImageView imgChushiShare;

    /**
     * Attached in onCreate and detached in onDestroy; its answers arrive through the
     * SettleDetailView methods below.
     */
    @Inject
    SettleDetailPresenter settleDetailPresenter;

    /**
     * Found inside the included form rows in onCreate rather than bound, because every row reuses
     * the same child ids key, et_input and attribute2.
     */
    private TextView tvAddr;
    private EditText etPhone;
    private EditText edtAge;
    private TextView caseName;
    private TextView jkTime;
    private EditText etDesc;

    private GridImageAdapter mAdapter;
    private SelUserTypeAdapter typeAdapter;
    private Foods2Adapter foodsAdapter;
    private FoodImg3Adapter imgAdapter;
    /**
     * Dish grid contents; an entry whose path starts with "http" is already on the server, any
     * other is a local pick that save uploads. The gallery branch of onActivityResult swaps this
     * reference, so the adapter is handed the list again after each change.
     */
    private List<LocalMedia> selectImagesCom = new ArrayList<>();
    /**
     * Compressed local dish files gathered by save for the multi-file upload; cleared at the start
     * of each save.
     */
    private List<File> files = new ArrayList<>();
    /**
     * Full cuisine list from the server; it stays empty until getCatesListResult succeeds, and the
     * cuisine row checks that to decide whether to fetch.
     */
    private List<SimlpModle> listCate = new ArrayList<>();
    /**
     * Chosen cuisines, filled from the saved dishIds or by the dialog; both the label and the
     * cate_ids sent by save come from this list.
     */
    private List<SimlpModle> listSelCate = new ArrayList<>();
    /**
     * Set once the cuisine row is tapped and never cleared, so from then on every cuisine-list
     * answer opens the dialog and shows errors; before that the fetch made after loading stays
     * silent.
     */
    private boolean isClickCate = false;

    /**
     * Says which picture is being picked: 1 professional photo, 2 dish photo grid, 3 health
     * certificate, 4 chef certificate. The camera, gallery, result and upload callbacks branch on it.
     */
    private int ingType = -1;
    /**
     * The chosen chef type id 1 to 4; -1 means nothing has been picked.
     */
    private int statusIndex = -1;
    private boolean isFuWu = false;//是否收取上门服务费
    /**
     * Server URLs of the three single pictures, set from the saved card or by the upload callback;
     * save requires facePath and jkPath.
     */
    private String facePath, jkPath, chushiPath;
    /**
     * Kept as strings from the saved card or the map picker; they seed the map page and are sent
     * with the card.
     */
    private String longitude, latitude;
    /**
     * Saved cuisine ids such as "2,5", matched against the cuisine list when it arrives.
     */
    private String dishIds;

    /**
     * Read from the intent and only forwarded to the preview page, like open_type and score.
     */
    private int is_open;
    private String open_type;
    private String score;
    /**
     * Built by save and read by commitWithPictures, which may run later inside the upload
     * callback, so it must stay set until the submit is sent.
     */
    private EditSettleModle editModle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_edit_chef_settle);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // Attach before any presenter call below so its answers have a view to reach.
        settleDetailPresenter.attachView(this);
        tv_page_name.setText("编辑名片");
        // Without the extras the preview shows the chef as resting with score 0.
        is_open = getIntent().getIntExtra("is_open", 2);
        open_type = getIntent().getStringExtra("open_type");
        score = getIntent().getStringExtra("score");
        if (TextUtils.isEmpty(score)) {
            score = "0";
        }
        // Shown as given; replaced by the saved start price when the card arrives with one.
        etMoney.setText(getIntent().getStringExtra("price"));
        // A count of "0" leaves the field empty so the hint shows instead.
        if (!"0".equals(getIntent().getStringExtra("num"))) {
            etNumber.setText(getIntent().getStringExtra("num"));
        }
        // Sharing is offered only from the card entry of the centre page.
        if (getIntent().getBooleanExtra("isShare", false)) {
            tvShare.setVisibility(View.VISIBLE);
            llShare.setVisibility(View.VISIBLE);
        } else {
            tvShare.setVisibility(View.GONE);
            llShare.setVisibility(View.GONE);
        }

        ((TextView) ll_input_phone.findViewById(R.id.key)).setText("联系电话");
        etPhone = ll_input_phone.findViewById(R.id.et_input);
        etPhone.setHint("请输入联系电话");
        // Number keyboard only; save checks nothing beyond the field not being empty.
        etPhone.setInputType(InputType.TYPE_CLASS_NUMBER);

        ((TextView) ll_input_addr.findViewById(R.id.key)).setText("联系地址");
        tvAddr = ll_input_addr.findViewById(R.id.attribute2);
        tvAddr.setHint("请选择您所在的地区地址");
        // Opens the map picker, answered in onActivityResult under Constants.selReportAddr; the
        // coordinates are null until the card loads or an address is picked.
        ll_input_addr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("city", "南昌");
                bundle.putString("latitude", latitude);
                bundle.putString("longitude", longitude);
                UIUtils.intentActivityForResult(SelMapAddrActivity.class, bundle, Constants.selReportAddr, EditChefSettleActivity.this);
            }
        });

        ((TextView) ll_input_age.findViewById(R.id.key)).setText("厨龄");
        edtAge = ll_input_age.findViewById(R.id.et_input);
        edtAge.setHint("请输入您当厨师的工作年限");
        edtAge.setInputType(InputType.TYPE_CLASS_NUMBER);

        ((TextView) ll_input_list.findViewById(R.id.key)).setText("擅长菜系");
        caseName = ll_input_list.findViewById(R.id.attribute2);
        caseName.setHint("请选择您的擅长烹饪的菜系");
        ll_input_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First tap fetches the list and the dialog then opens from getCatesListResult,
                // which also hides this progress dialog.
                isClickCate = true;
                if (listCate.size() == 0) {
                    showProgressDialog();
                    settleDetailPresenter.getCateList();
                } else {
                    showSelCateDialog();
                }
            }
        });

        ((TextView) ll_input_jkTime.findViewById(R.id.key)).setText("有效期");
        jkTime = ll_input_jkTime.findViewById(R.id.attribute2);
        jkTime.setHint("至 XXXX年-XX月-XX日");
        ll_input_jkTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker is given jkTime; the returned date gets the same prefix that save
                // strips off again.
                new DateSelecterUtils(EditChefSettleActivity.this, jkTime, true).setDatePickerReturn(new DateSelecterUtils.DatePickerReturn() {
                    @Override
                    public void getDatePickerReturn(String time) {
                        jkTime.setText("至   " + time);
                    }
                });
            }
        });

        ((TextView) ll_desc.findViewById(R.id.key)).setText("个人简介");
        etDesc = ll_desc.findViewById(R.id.et_input);
        etDesc.setHint("介绍一下您的从业经历和拿手菜");

        // Same four chef types as the settle-in form, two per row.
        rcvUserType.setLayoutManager(new GridLayoutManager(this, 2));
        typeAdapter = new SelUserTypeAdapter(this);
        rcvUserType.setAdapter(typeAdapter);
        List<SimlpModle> listType = new ArrayList<>();
        String[] typeNames = {"在职厨师", "待业厨师", "自由职业者", "烹饪爱好者"};
        for (int i = 0; i < typeNames.length; i++) {
            SimlpModle type = new SimlpModle();
            // Ids start at 1 so that statusIndex -1 can mean none chosen; the saved type from the
            // server uses the same ids.
            type.setId(i + 1);
            type.setName(typeNames[i]);
            listType.add(type);
        }
        typeAdapter.setNewData(listType);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                statusIndex = typeAdapter.getData().get(position).getId();
                // setPos is given the id, which is position + 1, the same value
                // getSettleDetailResult passes for the saved type.
                typeAdapter.setPos(statusIndex);
            }
        });

        // Dish photos: up to 9 in 3 columns, at least 5 on save.
        mRecyclerView.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Mark the grid as the target before the picker opens so the result and the upload
                // take the multi-picture path.
                ingType = 2;
                showImagePopwindow();
            }
        }, new GridImageAdapter.onDeletePicClickListener() {
            @Override
            public void onDeletePicClick(int position) {
            }
        });
        mAdapter.setSelectMax(9);
        mAdapter.setList(selectImagesCom);
        mRecyclerView.setAdapter(mAdapter);

        // Share card preview: cuisines in one row, at most three dish photos.
        LinearLayoutManager managerFoods = new LinearLayoutManager(this);
        managerFoods.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvHer.setLayoutManager(managerFoods);
        foodsAdapter = new Foods2Adapter(this);
        rcvHer.setAdapter(foodsAdapter);
        // Three columns for the card's dish photos, filled by getSettleDetailResult.
        imgRcv.setLayoutManager(new GridLayoutManager(this, 3));
        imgAdapter = new FoodImg3Adapter(this);
        imgRcv.setAdapter(imgAdapter);

        // Start with no visit fee; a positive saved fee turns it on when the card loads.
        setFuWuView(false);
        // The retry on the error page reloads only the card; the commission tips are fetched once.
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                setPageState(PageState.LOADING);
                settleDetailPresenter.getSettleDetail();
            }
        });
        setPageState(PageState.LOADING);
        // These two requests run independently; the cuisine list is requested only after the card
        // arrives.
        settleDetailPresenter.getSettleDetail();
        settleDetailPresenter.getCommissionResult();
    }

    /**
     * Charging a visit fee shows the fee input; not charging hides it and saves 0.
     */
    private void setFuWuView(boolean fuWu) {
        isFuWu = fuWu;
        llFuWu.setVisibility(fuWu ? View.VISIBLE : View.GONE);
        // The chosen option gets the main colour and the other one the grey.
        tvFuWu1.setTextColor(getResources().getColor(fuWu ? R.color.main_color : R.color.color_595959));
        tvFuWu2.setTextColor(getResources().getColor(fuWu ? R.color.color_595959 : R.color.main_color));
    }

    /**
     * Opens the picker with the full list and the current picks; on save the contents of
     * listSelCate are replaced by the returned list and the label and card are refreshed.
     */
    private void showSelCateDialog() {
        new SelFoodCateDialog(this, listCate, listSelCate).setOnCheckClickListener(new SelFoodCateDialog.OnCheckClickListener() {
            @Override
            public void onSaveClick(List<SimlpModle> clist) {
                listSelCate.clear();
                listSelCate.addAll(clist);
                setCateView();
            }
        });
    }

    /**
     * Shows the chosen cuisines joined with "、" and puts them on the share card.
     */
    private void setCateView() {
        String caseNameStr = "";
        List<String> foodsList = new ArrayList<>();
        for (SimlpModle cons : listSelCate) {
            // Example: picking cuisines A then B gives "A、B"; no picks give an empty label, which
            // save treats as no cuisine chosen.
            caseNameStr = TextUtils.isEmpty(caseNameStr) ? cons.getName() : caseNameStr + "、" + cons.getName();
            foodsList.add(cons.getName());
        }
        caseName.setText(caseNameStr);
        foodsAdapter.setNewData(foodsList);
    }

    @Override
    protected void openCamera() {
        if (ingType == 2) {
            // The grid passes its current items with a limit of 9; single pictures use a limit of
            // 1 and no preset items.
            TakePhotoUtil.openCamera(this, 9, false, mAdapter.getData());
        } else {
            TakePhotoUtil.openCamera(this, 1, false, null);
        }
    }

    @Override
    protected void chooseImages() {
        if (ingType == 2) {
            // Same split as openCamera: the grid opens the gallery with its items and a limit of
            // 9, single pictures with a limit of 1.
            TakePhotoUtil.openGallery(this, 9, PictureConfig.MULTIPLE, false, mAdapter.getData());
        } else {
            TakePhotoUtil.openGallery(this, 1, PictureConfig.MULTIPLE, false, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled picker or map page leaves every field unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The map page returns name, longitude and latitude extras.
        if (requestCode == Constants.selReportAddr) {
            tvAddr.setText(intent.getStringExtra("name"));
            longitude = intent.getStringExtra("longitude");
            latitude = intent.getStringExtra("latitude");
        }
        // Both request codes carry picker results; ingType, not the code, decides which target
        // they fill.
        if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == 909) {
            List<LocalMedia> selectImages = PictureSelector.obtainMultipleResult(intent);
            if (ingType == 2) {
                // A gallery result replaces the grid; a camera shot is appended.
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    // Swapping the reference is why the adapter is given the list again just
                    // below.
                    selectImagesCom = selectImages;
                } else {
                    selectImagesCom.addAll(selectImages);
                }
                mAdapter.setList(selectImagesCom);
                mAdapter.notifyDataSetChanged();
            } else {
                // Single pictures are uploaded right away.
                upateImg(selectImages.get(0).getRealPath());
            }
        }
    }

    @OnClick({R.id.tvFuWu1, R.id.tvFuWu2, R.id.tvSave, R.id.tvPerView, R.id.tvShare, R.id.imgFace,
            R.id.imgJk, R.id.imgChushi, R.id.tvAddFaceImg, R.id.tvAddJkImg, R.id.tvAddChushiImg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvFuWu1:
                setFuWuView(true);
                break;
            case R.id.tvFuWu2:
                setFuWuView(false);
                break;
            // Each add button sets its target type before the shared picker popup opens.
            case R.id.tvAddFaceImg:
                ingType = 1;
                showImagePopwindow();
                break;
            case R.id.tvAddJkImg:
                ingType = 3;
                showImagePopwindow();
                break;
            case R.id.tvAddChushiImg:
                ingType = 4;
                showImagePopwindow();
                break;
            // Tapping a picture opens it full size; seeImage does nothing while its URL is empty.
            case R.id.imgFace:
                seeImage(facePath);
                break;
            case R.id.imgJk:
                seeImage(jkPath);
                break;
            case R.id.imgChushi:
                seeImage(chushiPath);
                break;
            case R.id.tvSave:
                save();
                break;
            case R.id.tvPerView:
                // The card page shows the cuisines and dish photos as edited here.
                ArrayList<String> foodsList = new ArrayList<>();
                for (SimlpModle cons : listSelCate) {
                    foodsList.add(cons.getName());
                }
                ArrayList<String> imgList = new ArrayList<>();
                for (LocalMedia media : selectImagesCom) {
                    // The path is a server URL for saved photos and a local path for new picks.
                    imgList.add(media.getPath());
                }
                Bundle bundle = new Bundle();
                bundle.putInt("is_open", is_open);
                bundle.putString("open_type", open_type);
                bundle.putString("score", score);
                bundle.putStringArrayList("foodsList", foodsList);
                bundle.putStringArrayList("imgList", imgList);
                UIUtils.intentActivity(ChuShiCardActivity.class, bundle, this);
                break;
            case R.id.tvShare:
                shareCard();
                break;
        }
    }

    /**
     * Opens the viewer on a one-item list at index 0 with saving off; returns early for a picture
     * never uploaded.
     */
    private void seeImage(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        ArrayList<String> listPath = new ArrayList<>();
        listPath.add(path);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("image_urls", listPath);
        bundle.putInt("position", 0);
        bundle.putBoolean("isSave", false);
        UIUtils.intentActivity(SeeImageActivity.class, bundle, this);
    }

    /**
     * Checks run in order and only the first failure is shown. Local dish photos are uploaded
     * first; the card is then submitted in commitWithPictures.
     */
    private void save() {
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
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
        if (TextUtils.isEmpty(facePath)) {
            showMessage("请上传职业形象照");
            return;
        }
        if (TextUtils.isEmpty(edtAge.getText().toString().trim())) {
            showMessage("请输入工作年限");
            return;
        }
        if (TextUtils.isEmpty(caseName.getText().toString())) {
            showMessage("请选择菜系");
            return;
        }
        if (TextUtils.isEmpty(jkPath)) {
            showMessage("请拍摄/上传健康证");
            return;
        }
        if (TextUtils.isEmpty(jkTime.getText().toString())) {
            showMessage("请选择健康证有效期");
            return;
        }
        if (TextUtils.isEmpty(etMoney.getText().toString().trim())) {
            showMessage("请输入套餐价格");
            return;
        }
        if (TextUtils.isEmpty(etNumber.getText().toString().trim())) {
            showMessage("请输入套餐菜品数量");
            return;
        }
        if (isFuWu && TextUtils.isEmpty(etFuWuMoney.getText().toString().trim())) {
            showMessage("请输入上门服务费");
            return;
        }
        // Only local picks with a compressed file are uploaded; server URLs are kept as they are
        // by commitWithPictures.
        files.clear();
        for (LocalMedia media : selectImagesCom) {
            if (!media.getPath().startsWith("http") && !TextUtils.isEmpty(media.getCompressPath())) {
                files.add(new File(media.getCompressPath()));
            }
        }
        // The count covers both kinds, so 3 server photos plus 2 new picks pass.
        if (selectImagesCom.size() < 5) {
            showMessage("请选择烹饪菜品图片，至少5张");
            return;
        }
        String cateIds = "";
        for (SimlpModle cons : listSelCate) {
            // Example: cuisines with ids 2 and 5 give "2,5".
            cateIds = TextUtils.isEmpty(cateIds) ? cons.getId() + "" : cateIds + "," + cons.getId();
        }
        editModle = new EditSettleModle();
        editModle.setPhone(etPhone.getText().toString().trim());
        editModle.setStatus(statusIndex);
        editModle.setFacePath(facePath);
        editModle.setJkPath(jkPath);
        // Strips the prefix added by the date picker and by the loader, leaving the date alone.
        editModle.setJkTime(jkTime.getText().toString().replace("至", "").trim());
        editModle.setAge(edtAge.getText().toString().trim());
        editModle.setChuShiPath(chushiPath);
        editModle.setCate_ids(cateIds);
        editModle.setMoney(etMoney.getText().toString().trim());
        editModle.setCaseNumber(etNumber.getText().toString().trim());
        editModle.setDesc(etDesc.getText().toString().trim());
        editModle.setLng(longitude);
        editModle.setLat(latitude);
        editModle.setAddr(tvAddr.getText().toString().trim());
        editModle.setClear_amount(isFuWu ? etFuWuMoney.getText().toString().trim() : "0");
        // Forces the upload callback onto the dish path, even if a single-picture type was chosen
        // last.
        ingType = 2;
        showProgressDialog();
        // With no local photos the upload is skipped and only server URLs are submitted; on the
        // dish path upateImg ignores its path argument.
        if (files.size() == 0) {
            commitWithPictures(new ArrayList<FileUploadModle.PictureBean>());
        } else {
            upateImg("");
        }
    }

    /**
     * Uploads one picture for the single-picture types, or the prepared dish files for type 2. The
     * returned URL goes to the field chosen by ingType when the answer arrives.
     */
    private void upateImg(String imgPath) {
        // The dish path sends every prepared file in one request; any other type sends the single
        // picked file.
        ArrayList<File> listF = new ArrayList<>();
        if (ingType == 2) {
            listF.addAll(files);
        } else {
            listF.add(new File(imgPath));
        }
        // When called from save the dialog is already showing.
        showProgressDialog();
        TreeMap<String, String> mapCodes = new TreeMap<>();
        mapCodes.put("", "");
        OkHttp3Util.upLoadFiles(1, Constant.BASEURL + "common/qiniu/upload_multiple", mapCodes, "", listF,
                new OkHttp3Util.MyCallback() {
                    @Override
                    public void onRequestComplete(String result, int resultCode, String resultContent) {
                        // An answer arriving after the page closed is dropped so no view of a
                        // finishing activity is touched.
                        if (isFinishing()) return;
                        RDZLog.i("返回response:" + resultContent);
                        // 200 is the HTTP status; the body's own code must then be 1 for success.
                        if (resultCode == 200) {
                            FileUploadModle uploadModle = new Gson().fromJson(resultContent, new TypeToken<FileUploadModle>() {
                            }.getType());
                            if (uploadModle.getCode() == 1) {
                                if (ingType == 2) {
                                    // The dialog stays up until getSettleResult hides it.
                                    commitWithPictures(uploadModle.getData());
                                    return;
                                }
                                // A single upload sends one file, so the first returned URL
                                // belongs to the picture.
                                String url = uploadModle.getData().get(0).getAll_path_url();
                                if (ingType == 1) {
                                    facePath = url;
                                    // The professional photo is also shown on the share card.
                                    GlideDisplay.display(EditChefSettleActivity.this, imgFace, url, R.mipmap.default_image_bg);
                                    GlideDisplay.display(EditChefSettleActivity.this, imgChushiShare, url, R.mipmap.default_image_bg);
                                } else if (ingType == 3) {
                                    jkPath = url;
                                    GlideDisplay.display(EditChefSettleActivity.this, imgJk, url, R.mipmap.default_image_bg);
                                } else if (ingType == 4) {
                                    chushiPath = url;
                                    GlideDisplay.display(EditChefSettleActivity.this, imgChushi, url, R.mipmap.default_image_bg);
                                }
                                hideProgressDialog();
                            } else {
                                hideProgressDialog();
                                ToastUtil.getInstance(EditChefSettleActivity.this, uploadModle.getMsg()).show();
                            }
                        } else {
                            hideProgressDialog();
                            ToastUtil.getInstance(EditChefSettleActivity.this, "网络错误").show();
                        }
                    }
                });
    }

    /**
     * Dish photo URLs: remote grid URLs first in grid order, then the uploaded ones.
     */
    private void commitWithPictures(List<FileUploadModle.PictureBean> fileBeans) {
        // Example: a grid of server A, local b, server C, with b uploaded as B, gives "A,C,B", so
        // new photos always follow the saved ones whatever their place in the grid.
        String caseImgs = "";
        for (LocalMedia media : selectImagesCom) {
            if (media.getPath().startsWith("http")) {
                caseImgs = TextUtils.isEmpty(caseImgs) ? media.getPath() : caseImgs + "," + media.getPath();
            }
        }
        for (FileUploadModle.PictureBean bean : fileBeans) {
            caseImgs = TextUtils.isEmpty(caseImgs) ? bean.getAll_path_url() : caseImgs + "," + bean.getAll_path_url();
        }
        editModle.setCaseImgs(caseImgs);
        // The progress dialog shown by save is hidden in getSettleResult.
        settleDetailPresenter.perfectSettleResult(editModle);
    }

    /**
     * Sends a snapshot of the card preview to a WeChat chat as a mini-program card.
     */
    private void shareCard() {
        if (!SystemUtil.isWeixinAvilible(this)) {
            showMessage("请先安装微信客户端！");
            return;
        }
        // Renders llShare as laid out on screen; the share button is shown only together with it.
        Bitmap bitmap = FileUtil.loadBitmapFromView(llShare);
        // The stored user id fills both the inviter and the chef id in the mini-program path, with
        // 0 passed as the fallback.
        int user_id = (int) SPUtils.get("id", 0);
        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        miniProgramObject.webpageUrl = Constant.BASEURL;// 兼容低版本的网页链接
        miniProgramObject.miniprogramType = 0;
        miniProgramObject.userName = "YOUR_MINIPROGRAM_USERNAME";//小程序原始id
        miniProgramObject.path = "pages/home/chefdetails3?invite_id=" + user_id + "&invite_type=2&id=" + user_id;
        WXMediaMessage mediaMessage = new WXMediaMessage(miniProgramObject);
        mediaMessage.title = "星级大厨 上门做饭 坐享美味";
        mediaMessage.thumbData = FileUtil.bmpToByteArray(bitmap, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "miniProgram";
        req.message = mediaMessage;
        // WXSceneSession sends to a single chat.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        BaseApplication.iwxapi.sendReq(req);
    }

    /**
     * Fills the form and the share card from the saved card; the cuisine names follow once the
     * cuisine list arrives.
     */
    @Override
    public void getSettleDetailResult(SettleDetailResult result) {
        if (result.getCode() == 1) {
            setPageState(PageState.NORMAL);
            SettleDetailResult.DataBean data = result.getData();
            tvAddr.setText(data.getAddress());
            longitude = data.getLng();
            latitude = data.getLat();
            etPhone.setText(data.getPhone());
            edtAge.setText(data.getChef_age());
            if (!TextUtils.isEmpty(data.getHealth_end_date())) {
                jkTime.setText("至   " + data.getHealth_end_date());
            }
            etDesc.setText(data.getIntroduction());
            if (!TextUtils.isEmpty(data.getType())) {
                // The saved type is the same 1 to 4 id used by the type grid.
                statusIndex = Integer.valueOf(data.getType());
                typeAdapter.setPos(statusIndex);
            }
            facePath = data.getImage_url();
            jkPath = data.getHealth_url();
            chushiPath = data.getChef_url();
            GlideDisplay.display(this, imgFace, facePath, R.mipmap.default_image_bg);
            GlideDisplay.display(this, imgJk, jkPath, R.mipmap.default_image_bg);
            GlideDisplay.display(this, imgChushi, chushiPath, R.mipmap.default_image_bg);
            // Saved photos enter the grid as LocalMedia holding their URL, which marks them as
            // already uploaded for save and commitWithPictures.
            selectImagesCom.clear();
            List<String> shareImgs = new ArrayList<>();
            if (data.getWork_url_arr() != null) {
                for (String url : data.getWork_url_arr()) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(url);
                    selectImagesCom.add(localMedia);
                    // Example: five saved photos fill the grid with five and the share card with
                    // the first three.
                    if (shareImgs.size() < 3) {
                        shareImgs.add(url);
                    }
                }
            }
            mAdapter.setList(selectImagesCom);
            mAdapter.notifyDataSetChanged();
            // Saved values replace the extras only when present.
            if (!TextUtils.isEmpty(data.getStart_price())) {
                etMoney.setText(data.getStart_price());
            }
            // A count of "0" is treated as unset, as in onCreate.
            if (!TextUtils.isEmpty(data.getNum()) && !"0".equals(data.getNum())) {
                etNumber.setText(data.getNum());
            }
            // A positive visit fee means the chef charges one.
            String clearAmount = data.getClear_amount();
            // Example: "0.00" parses to 0 and leaves the fee off; "15" turns it on and fills the
            // input.
            if (!TextUtils.isEmpty(clearAmount) && Double.valueOf(clearAmount) > 0) {
                etFuWuMoney.setText(clearAmount);
                setFuWuView(true);
            }
            // Kept for getCatesListResult, which turns it into selected cuisines.
            dishIds = data.getDish_ids();
            tvChefName.setText(data.getName());
            tvChefAge.setText(data.getChef_age());
            // The score comes from the intent, not from this result.
            tv_score.setText(score + "分");
            GlideDisplay.display(this, imgChushiShare, facePath, R.mipmap.default_image_bg);
            imgAdapter.setNewData(shareImgs);
            // Requested after the card so dishIds is set by the time the list arrives.
            settleDetailPresenter.getCateList();
        } else {
            setPageState(PageState.ERROR);
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getCatesListResult(SimpleListResult result) {
        // Hides the dialog shown when the cuisine row triggered the fetch.
        hideProgressDialog();
        if (result.getCode() == 1) {
            // Replaces the reference, so the dialog always gets the latest list.
            listCate = result.getData();
            // The saved ids pick the cuisines, in the list's order.
            if (listSelCate.size() == 0 && !TextUtils.isEmpty(dishIds)) {
                for (SimlpModle cate : listCate) {
                    for (String id : dishIds.split(",")) {
                        // Example: dishIds "2, 5" selects cuisines 2 and 5; trim allows spaces
                        // after commas and blank pieces are skipped.
                        if (!TextUtils.isEmpty(id) && cate.getId() == Integer.valueOf(id.trim())) {
                            listSelCate.add(cate);
                        }
                    }
                }
                setCateView();
            }
            if (isClickCate) {
                showSelCateDialog();
            }
        } else if (isClickCate) {
            showMessage(result.getMsg());
        }
    }

    /**
     * Result of chef/center/perfect.
     */
    @Override
    public void getSettleResult(BaseResult result) {
        // Closes the dialog from save in both cases; success also closes the page, failure keeps
        // the form for another try.
        hideProgressDialog();
        if (result.getCode() == 1) {
            showMessage("保存成功");
            finish();
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * The platform and chef shares of the order amount, shown under the price.
     */
    @Override
    public void getCommissionResult(SimpleResult result) {
        if (result.getCode() == 1 && result.getData() != null) {
            llBtmRate.setVisibility(View.VISIBLE);
            // Example: chef_rate 80 and platform_rate 20 show 80% as the chef's share and 20% in
            // the fee sentence.
            tvTipsMoney.setText("厨师收益" + result.getData().getChef_rate() + "%");
            tvBtmTips.setText("平台收取订单金额的" + result.getData().getPlatform_rate() + "%作为平台服务费，上门服务费全部归厨师所有");
        } else {
            llBtmRate.setVisibility(View.GONE);
        }
    }

    @Override
    public void getRealNameStep1(RealNameStepResult result) {

    }

    @Override
    public void getCheckIdCardResult(BaseResult result) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        settleDetailPresenter.detachView();
    }
}
