/*
 * Collects the second step of a chef's application (a portrait photo, years of cooking experience,
 * chosen cuisine categories and at least five dish pictures) and submits it together with the
 * model passed in from the first step. SettleDetailPresenter fetches the category list and
 * performs the final submission, and its answers come back through the SettleDetailView callbacks.
 * The shared field ingType decides which flow the camera, gallery, upload and result callbacks
 * serve: 1 for the single portrait, 2 for the dish grid. A submission runs from the tvOk checks,
 * to upateUserHeader for any local files, to commitWithPictures, and ends in getSettleResult.
 */
package com.evvalio.chfdj.activity;

import android.content.Intent;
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.adapter.GridImageAdapter;
import com.evvalio.chfdj.base.BaseChooseImgPermissionActivity;
import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.dialog.SelFoodCateDialog;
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
import com.evvalio.chfdj.utils.AppManager;
import com.evvalio.chfdj.utils.FullyGridLayoutManager;
import com.evvalio.chfdj.utils.GlideDisplay;
import com.evvalio.chfdj.utils.GlideEngine;
import com.evvalio.chfdj.utils.MyLog;
import com.evvalio.chfdj.utils.RDZLog;
import com.evvalio.chfdj.utils.TakePhotoUtil;
import com.evvalio.chfdj.utils.ToastUtil;
import com.evvalio.chfdj.utils.UIUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * 厨师入驻第二步（职业形象照、厨龄、擅长菜系、菜品图片）
 */
public class ChefSettleStep2Activity extends BaseChooseImgPermissionActivity implements SettleDetailView {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.ll_input_age)
    RelativeLayout ll_input_age;
    @BindView(R.id.ll_input_list)
    RelativeLayout ll_input_list;

    @BindView(R.id.imgJk)
    ImageView imgJk;//职业形象照
    @BindView(R.id.imgUpJk)
    ImageView imgUpJk;//上传职业形象照按钮
    /**
     * Dish picture grid, capped at nine entries in initRecyclerView; its current data is handed to
     * the camera and gallery calls as the existing selection.
     */
    private GridImageAdapter mAdapter;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    /**
     * Found by id inside the included input rows in onCreate rather than bound, since each row
     * reuses the same inner ids.
     */
    private EditText edtAge;
    private TextView caseName;
    /**
     * Remote URL of the portrait, set only from dataBean or after a successful upload; tvOk
     * refuses to submit while it is empty.
     */
    private String userImgPath;

    /**
     * -1 until a picker is opened; 1 routes picker and upload results to the portrait, 2 to the
     * dish grid. tvOk forces 2 before uploading, so the upload callback continues into submission.
     */
    private int ingType = -1;
    /**
     * Grid contents; a path starting with "http" marks a picture already on the server, any other
     * path is local and is uploaded through its compressed path.
     */
    private List<LocalMedia> selectImagesCom = new ArrayList<>();
    /**
     * Local compressed files rebuilt on every tvOk press and uploaded by upateUserHeader when
     * ingType is not 1.
     */
    private List<File> files = new ArrayList<>();
    /**
     * Every category from the server; an empty list means not fetched yet, which the cuisine row
     * click uses to decide between fetching and opening the dialog.
     */
    private List<SimlpModle> listCate = new ArrayList<>();
    /**
     * Categories the user picked, shared with SelFoodCateDialog and joined into comma-separated
     * ids on submit.
     */
    private List<SimlpModle> listSelCate = new ArrayList<>();
    /**
     * Becomes true once the user taps the cuisine row; getCatesListResult opens the dialog or
     * shows an error only then, so the fetch started in onCreate stays silent.
     */
    private boolean isClickCate = false;

    @BindView(R.id.imgShow1)
    ImageView imgShow1;

    @Inject
    SettleDetailPresenter settleDetailPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_chef_settle2);

        // Injection must come before attachView, because settleDetailPresenter is null until this
        // call fills it.
        BaseApplication.getInstance().getActivityComponent().inject(ChefSettleStep2Activity.this);
        settleDetailPresenter.attachView(this);
        tv_page_name.setText("厨师申请入驻");
        // inModle carries the first step's answers and is completed and submitted here; dataBean
        // is non-null only when an earlier application is being edited.
        inModle = (ChefSettleInModle) getIntent().getSerializableExtra("inModle");
        dataBean = (SettleDetailResult.DataBean) getIntent().getSerializableExtra("dataBean");

        ((TextView) ll_input_age.findViewById(R.id.key)).setText("厨龄");
        ((TextView) ll_input_age.findViewById(R.id.value)).setText("年");
        edtAge = ll_input_age.findViewById(R.id.et_input);
        edtAge.setHint("请输入您当厨师的工作年限");
        edtAge.setInputType(InputType.TYPE_CLASS_NUMBER);

        ((TextView) ll_input_list.findViewById(R.id.key)).setText("擅长菜系");
        ((TextView) ll_input_list.findViewById(R.id.attribute2)).setHint("请选择您的擅长烹饪的菜系");
        ((ImageView) ll_input_list.findViewById(R.id.setting_arrow)).setImageResource(R.mipmap.ic_arrow_right);
        caseName = ll_input_list.findViewById(R.id.attribute2);
        ll_input_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isClickCate = true;
                // With no categories yet, the dialog opens later from getCatesListResult, which
                // sees isClickCate set here.
                if (listCate.size() == 0) {
                    showProgressDialog();
                    settleDetailPresenter.getCateList();
                } else {
                    showSelCateDialog();
                }
            }
        });
        initRecyclerView();
        // Prefill happens only when dataBean has at least one work picture; otherwise the portrait
        // and age stay empty even if dataBean holds them.
        if (dataBean != null) {
            if (dataBean.getWork_url_arr() != null && dataBean.getWork_url_arr().size() != 0) {
                setImgsView(dataBean.getWork_url_arr());
                userImgPath = dataBean.getImage_url();
                imgJk.setVisibility(View.VISIBLE);
                GlideDisplay.display(ChefSettleStep2Activity.this, imgJk, userImgPath, R.mipmap.default_image_bg);
                if (!TextUtils.isEmpty(userImgPath)) {
                    imgShow1.setVisibility(View.GONE);
                }
                edtAge.setText(dataBean.getChef_age());
            }
        }
        // Fetched on every open so that dataBean's dish ids can be turned into names; isClickCate
        // is still false here, so no dialog appears.
        settleDetailPresenter.getCateList();
    }

    /**
     * Wraps each remote URL in a LocalMedia so server pictures share the grid with newly picked
     * ones; their "http" prefix later marks them as already uploaded. Entries are appended, not
     * replaced.
     */
    private void setImgsView(List<String> imgsUrls) {
        if (imgsUrls != null && imgsUrls.size() > 0) {
            for (int i = 0; i < imgsUrls.size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(imgsUrls.get(i));
                selectImagesCom.add(localMedia);
            }
        }
        mAdapter.setList(selectImagesCom);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the picker with the full and current lists; on save listSelCate is replaced and the
     * names are joined with 、, so picks A and B show "A、B". tvOk checks that caseName text, not
     * listSelCate, before submitting.
     */
    private void showSelCateDialog() {
        new SelFoodCateDialog(ChefSettleStep2Activity.this, listCate, listSelCate).setOnCheckClickListener(new SelFoodCateDialog.OnCheckClickListener() {
            @Override
            public void onSaveClick(List<SimlpModle> clist) {
                listSelCate.clear();
                listSelCate.addAll(clist);
                String caseNameStr = "";
                for (SimlpModle cons : clist) {
                    if (TextUtils.isEmpty(caseNameStr)) {
                        caseNameStr = cons.getName();
                    } else {
                        caseNameStr += "、" + cons.getName();
                    }
                }
                caseName.setText(caseNameStr);
            }
        });
    }

    private void initRecyclerView() {
        // Three columns with zero spacing and no edge padding; the nine-picture cap also matches
        // the count passed to the grid picker calls.
        int maxSelectNum = 9;// 图片最大可选数量
        int columnCount = 3;// 每行显示个数

        FullyGridLayoutManager manager = new FullyGridLayoutManager(ChefSettleStep2Activity.this,
                columnCount, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        int spacingPx = ScreenUtils.dip2px(this, 0);
        int spanCount = 3;
        boolean includeEdge = false;
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacingPx, includeEdge));
        mAdapter = new GridImageAdapter(this, onAddPicClickListener, onDeletePicClickListener);
        mAdapter.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(mAdapter);
        // Tapping a tile previews the whole grid list, starting at the tapped position.
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                PictureMimeType.getMimeType(media.getMimeType());
                // 预览图片
                PictureSelector.create(ChefSettleStep2Activity.this).themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(-1)
                        .isNotPreviewDownload(false)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList);
            }
        });
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Set before the popup so that the chosen images land in the grid rather than the
            // portrait.
            ingType = 2;
            showImagePopwindow();
        }
    };
    private GridImageAdapter.onDeletePicClickListener onDeletePicClickListener = new GridImageAdapter.onDeletePicClickListener() {
        @Override
        public void onDeletePicClick(int position) {
        }
    };

    /**
     * Invoked from the image popup; portrait capture allows one picture, grid capture up to nine
     * with the current grid data passed along.
     */
    @Override
    protected void openCamera() {
        if (ingType == 1) {
            //调相机
            TakePhotoUtil.openCamera(this, 1, false, null);
        }
        if (ingType == 2) {
            TakePhotoUtil.openCamera(this, 9, false, mAdapter.getData());
        }
    }

    /**
     * Mirrors openCamera for the gallery: one picture for the portrait, up to nine for the grid.
     */
    @Override
    protected void chooseImages() {
        if (ingType == 1) {
            //进相册
            TakePhotoUtil.openGallery(this, 1, PictureConfig.MULTIPLE, false, null);
        }
        if (ingType == 2) {
            //进相册
            TakePhotoUtil.openGallery(this, 9, PictureConfig.MULTIPLE, false, mAdapter.getData());
        }
    }

    /**
     * Only RESULT_OK answers to CHOOSE_REQUEST or request code 909 are handled; anything else is
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == 909) {   //图片选择结果回调
                List<LocalMedia> selectImages = PictureSelector.obtainMultipleResult(intent);
                if (ingType == 1) {
                    // The portrait uses only the first picked image and uploads it at once, before
                    // any submission.
                    upateUserHeader(selectImages.get(0).getRealPath());
                    imgShow1.setVisibility(View.GONE);
                }
                if (ingType == 2) {
                    if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                        // A CHOOSE_REQUEST result replaces the grid list as a whole, while a 909
                        // result is appended to the existing list below.
                        selectImagesCom = PictureSelector.obtainMultipleResult(intent);
                    }
                    if (requestCode == 909) {
                        for (LocalMedia localMedia : PictureSelector.obtainMultipleResult(intent)) {
                            selectImagesCom.add(localMedia);
                        }
                    }
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mAdapter.setList(selectImagesCom);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @OnClick({R.id.imgJk, R.id.imgUpJk, R.id.imgShow1, R.id.tvUp, R.id.tvOk})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgJk:
                // Tapping the shown portrait opens it full screen as a one-item list at position
                // 0.
                List<String> mlistUrls = new ArrayList<>();
                mlistUrls.add(userImgPath);
                Bundle bundle3 = new Bundle();
                bundle3.putStringArrayList("image_urls", (ArrayList<String>) mlistUrls);
                bundle3.putInt("position", 0);
                bundle3.putBoolean("isSave", false);
                UIUtils.intentActivity(SeeImageActivity.class, bundle3);
                break;
            case R.id.imgShow1:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                UIUtils.intentActivity(ImgShowActivity.class, bundle);
                break;
            case R.id.imgUpJk:
                ingType = 1;
                showImagePopwindow();
                break;
            case R.id.tvOk:
                // Checks run in order portrait, age, cuisine, then picture count, and the first
                // failure stops the submission with its message.
                if (TextUtils.isEmpty(userImgPath)) {
                    showMessage("请上传职业形象照");
                    return;
                }
                if (TextUtils.isEmpty(edtAge.getText().toString())) {
                    showMessage("请输入工作年限");
                    return;
                }

                if (TextUtils.isEmpty(caseName.getText().toString())) {
                    showMessage("请选择菜系");
                    return;
                }
                // Joins the picked ids, e.g. ids 3 and 7 give "3,7"; with nothing picked the
                // string stays empty.
                String cateIds = "";
                for (SimlpModle cons : listSelCate) {
                    if (TextUtils.isEmpty(cateIds)) {
                        cateIds = cons.getId() + "";
                    } else {
                        cateIds += "," + cons.getId();
                    }
                }
                List<String> mlist = new ArrayList<>();
                files.clear();
                // mlist counts every grid entry, remote or local, while only local entries with a
                // non-empty compressed path become upload files.
                for (int i = 0; i < selectImagesCom.size(); i++) {
                    mlist.add(selectImagesCom.get(i).getPath());
                    if (!selectImagesCom.get(i).getPath().startsWith("http")) {
                        if (!TextUtils.isEmpty(selectImagesCom.get(i).getCompressPath())) {
                            File file = new File(selectImagesCom.get(i).getCompressPath());
                            files.add(file);
                        }
                    }
                }
                // Five is the minimum over remote and local pictures together, e.g. three from the
                // server plus two new ones pass.
                if (mlist.size() < 5) {
                    showMessage("请选择烹饪菜品图片，至少5张");
                    return;
                }
                inModle.setUserImg(userImgPath);
                inModle.setAge(edtAge.getText().toString());
                inModle.setCate_ids(cateIds);
                // Forced to 2 so that the upload callback treats the returned URLs as dish
                // pictures and calls commitWithPictures.
                ingType = 2;
                // With nothing local to upload, the grid's remote URLs are submitted as they are.
                // Otherwise the local files are uploaded first. Submission continues in
                // commitWithPictures either way.
                if (files.size() == 0) {
                    showProgressDialog();
                    commitWithPictures(new ArrayList<>());
                } else {
                    upateUserHeader("");
                }
                break;
            case R.id.tvUp:
                finish();
                break;
        }
    }

    /**
     * Uploads the single portrait file when ingType is 1, otherwise all collected local dish
     * files, in one multipart request. On body code 1, portrait mode stores the first returned
     * URL, shows it and closes the dialog; grid mode passes all returned pictures on and leaves
     * the dialog open for getSettleResult. Any failure closes the dialog and shows a toast.
     */
    private void upateUserHeader(String imgPath) {
        ArrayList<File> listF = new ArrayList<>();
        if (ingType == 1) {
            listF.add(new File(imgPath));
        } else {
            listF.addAll(files);
        }
        showProgressDialog();

        TreeMap<String, String> mapCodes = new TreeMap<>();
        String photoParm = "";
        mapCodes.put("", "");
        OkHttp3Util.upLoadFiles(1, Constant.BASEURL + "common/qiniu/upload_multiple", mapCodes, photoParm, listF,
                new OkHttp3Util.MyCallback() {
                    @Override
                    public void onRequestComplete(String result, int resultCode, String resultContent) {
                        // Once the activity is finishing the result is dropped, so no view or
                        // dialog is touched.
                        if (isFinishing()) return;
                        RDZLog.i("返回url:" + result);
                        RDZLog.i("返回response:" + resultContent);
                        // Both the HTTP status 200 and a body code of 1 are needed before the
                        // returned URLs are used.
                        if (resultCode == 200) {
                            Gson gson = new Gson();
                            FileUploadModle simpleResult = gson.fromJson(resultContent, new TypeToken<FileUploadModle>() {
                            }.getType());
                            if (simpleResult.getCode() == 1) {
                                if (ingType == 1) {
                                    userImgPath = simpleResult.getData().get(0).getAll_path_url();
                                    imgJk.setVisibility(View.VISIBLE);
                                    GlideDisplay.display(ChefSettleStep2Activity.this, imgJk, userImgPath, R.mipmap.default_image_bg);
                                    hideProgressDialog();
                                }
                                if (ingType == 2) {
                                    commitWithPictures(simpleResult.getData());
                                }
                            } else {
                                hideProgressDialog();
                                ToastUtil.getInstance(ChefSettleStep2Activity.this, simpleResult.getMsg()).show();
                            }
                        } else {
                            hideProgressDialog();
                            ToastUtil.getInstance(ChefSettleStep2Activity.this, "网络错误").show();
                        }

                    }
                });

    }

    /**
     * Builds the comma-separated picture list: remote grid paths first in grid order, then the
     * uploaded URLs in returned order. Remote r1 with uploads u1 and u2 gives "r1,u1,u2"; with no
     * remote paths it starts at "u1"; with neither it stays empty.
     */
    private void commitWithPictures(List<FileUploadModle.PictureBean> fileBeans) {
        String isPhotoUp = "";
        for (int i = 0; i < selectImagesCom.size(); i++) {
            if (selectImagesCom.get(i).getPath().startsWith("http")) {
                if (TextUtils.isEmpty(isPhotoUp)) {
                    isPhotoUp = selectImagesCom.get(i).getPath();
                } else {
                    isPhotoUp = isPhotoUp + "," + selectImagesCom.get(i).getPath();
                }
            }
        }
        // Only the first uploaded URL needs the empty check, since after it the string is never
        // empty and each later URL is simply appended after a comma.
        for (int i = 0; i < fileBeans.size(); i++) {
            if (i == 0) {
                if (TextUtils.isEmpty(isPhotoUp)) {
                    isPhotoUp = fileBeans.get(i).getAll_path_url();
                } else {
                    isPhotoUp = isPhotoUp + "," + fileBeans.get(i).getAll_path_url();
                }
            } else {
                isPhotoUp = isPhotoUp + "," + fileBeans.get(i).getAll_path_url();
            }
        }

        MyLog.i("上传作品集：" + isPhotoUp);
        inModle.setCaseImgs(isPhotoUp);
        // The outcome arrives in getSettleResult, which also closes the progress dialog opened on
        // submit.
        settleDetailPresenter.getSettleResult(inModle);
    }

    @Override
    public void getSettleDetailResult(SettleDetailResult mResult) {

    }

    @Override
    public void getRealNameStep1(RealNameStepResult mResult) {

    }

    @Override
    public void getCheckIdCardResult(BaseResult mResult) {

    }

    private ChefSettleInModle inModle;
    private SettleDetailResult.DataBean dataBean;

    /**
     * Closes the dialog left open since tvOk. On code 1 the first-step activity is closed too, the
     * success screen opens and this one finishes; otherwise the server message is shown and the
     * form stays for another try.
     */
    @Override
    public void getSettleResult(BaseResult mResult) {
        hideProgressDialog();
        if (mResult.getCode() == 1) {
            showMessage("提交成功");

            AppManager.getInstance().finishActivityOne(ChefSettleStpe1Activity.class);
            UIUtils.intentActivity(ChefSettleOkActivity.class, null, ChefSettleStep2Activity.this);
            finish();
        } else {
            showMessage(mResult.getMsg());
        }
    }

    @Override
    public void getCommissionResult(SimpleResult mResult) {

    }

    /**
     * Stores the categories, and when editing, marks each one whose id appears in dataBean's dish
     * ids and rebuilds the joined names, e.g. "2,5" selects categories 2 and 5 in listCate order.
     * The dialog opens only after a user tap.
     */
    @Override
    public void getCatesListResult(SimpleListResult mResult) {
        hideProgressDialog();
        if (mResult.getCode() == 1) {
            listCate.clear();
            listCate = mResult.getData();

            if (dataBean != null) {//为了编辑初始数据
                if (!TextUtils.isEmpty(dataBean.getDish_ids())) {
                    List<String> ids = new ArrayList<>();
                    // A single id without a comma is taken as one entry.
                    if (dataBean.getDish_ids().contains(",")) {
                        String[] idArr = dataBean.getDish_ids().split(",");
                        for (int i = 0; i < idArr.length; i++) {
                            ids.add(idArr[i]);
                        }
                    } else {
                        ids.add(dataBean.getDish_ids());
                    }

                    listSelCate.clear();
                    String caseNameStr = "";
                    for (int i = 0; i < listCate.size(); i++) {
                        for (int j = 0; j < ids.size(); j++) {
                            // Empty entries are skipped, e.g. "2,,5" splits into "2", "" and "5",
                            // and only 2 and 5 are converted and compared.
                            if (!TextUtils.isEmpty(ids.get(j))) {
                                if (listCate.get(i).getId() == Integer.valueOf(ids.get(j))) {
                                    listSelCate.add(listCate.get(i));
                                    if (TextUtils.isEmpty(caseNameStr)) {
                                        caseNameStr = listCate.get(i).getName();
                                    } else {
                                        caseNameStr += "、" + listCate.get(i).getName();
                                    }
                                }
                            }
                        }
                    }
                    caseName.setText(caseNameStr);
                }
            }
            if (isClickCate) {
                showSelCateDialog();
            }
        } else {
            // Errors from the silent fetch in onCreate are not shown; only a fetch the user
            // triggered reports one.
            if (isClickCate) {
                showMessage(mResult.getMsg());
            }
        }
    }
}
