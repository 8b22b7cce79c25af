/*
 * Runs a feedback form where the user types up to 400 characters and may attach up to nine images
 * from the gallery or camera, then submits through the injected FeedbackPresenter. Picked images
 * arrive in onActivityResult and are kept in three parallel lists (media, compressed paths,
 * files), which the grid and the delete callback read by the same index. On commit, text alone
 * goes straight to the presenter. With images, the files are first uploaded in one multipart
 * request, and the returned URLs are joined with commas and sent with the text. The presenter
 * answers through getComplaintSuggestResult, which closes the progress dialog and finishes the
 * screen on success.
 */
package com.evvalio.chfdj.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.evvalio.chfdj.http.Constant;
import com.evvalio.chfdj.http.OkHttp3Util;
import com.evvalio.chfdj.model.FileUploadModle;
import com.evvalio.chfdj.presenter.FeedbackPresenter;
import com.evvalio.chfdj.pview.FeedbackView;
import com.evvalio.chfdj.utils.FullyGridLayoutManager;
import com.evvalio.chfdj.utils.GlideEngine;
import com.evvalio.chfdj.utils.RDZLog;
import com.evvalio.chfdj.utils.TakePhotoUtil;
import com.evvalio.chfdj.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

public class FeedbackActivity extends BaseChooseImgPermissionActivity implements FeedbackView {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    /**
     * Grid of picked images; it is created in initRecyclerView, which onCreate runs before any
     * picker result can arrive, so chooseImages, openCamera and onActivityResult can use it.
     */
    private GridImageAdapter mAdapter;

    TextView tips;
    TextView tv_pictures;
    EditText edContent;
    ImageView iv_camera;

    @BindView(R.id.ll_complaint_suggest_content)
    LinearLayout ll_complaint_suggest_content;

    @BindView(R.id.ll_complaint_suggest_pictures)
    RelativeLayout ll_complaint_suggest_pictures;

    /**
     * Parallel with selectImages and files: entry i of each list describes the same picture. All
     * three stay null until the first picker result.
     */
    List<String> selectImagePaths;
    List<LocalMedia> selectImages;
    private static final int selectRequestCode = 1091;
    ArrayList<File> files = null;
    /**
     * Holds the last text read by commit().
     */
    String content = "";
    int companyId = -1;

    @Inject
    FeedbackPresenter feedbackPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_feedback);
        // Injection must come before attachView, since feedbackPresenter is null until inject
        // runs.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        feedbackPresenter.attachView(this);

        tv_page_name.setText("意见反馈");

        // Both rows reuse a layout with the same child ids (key, tips, et_input and others), so
        // each lookup is scoped to its row container to get that row's own child.
        TextView tvInput = ll_complaint_suggest_content.findViewById(R.id.key);
        tvInput.setText("反馈内容");
        TextView tvUpload = ll_complaint_suggest_pictures.findViewById(R.id.key);
        tvUpload.setText("上传图片");
        ll_complaint_suggest_pictures.findViewById(R.id.line).setVisibility(View.GONE);
        TextView tvStar = ll_complaint_suggest_pictures.findViewById(R.id.tv_star);
        tvStar.setText("");
        tips = ll_complaint_suggest_content.findViewById(R.id.tips);
        // Initial counter text; afterTextChanged replaces it on the first edit.
        tips.setText("0/400字）");
        edContent = ll_complaint_suggest_content.findViewById(R.id.et_input);
        edContent.setMinHeight(200);
        // Caps input at 400 characters, so the counter built in afterTextChanged never shows more
        // than 400.
        edContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(400)});
        edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recounts the whole text after every change; for example, typing the 12th
                // character shows （12/400字）.
                tips.setText("（" + edContent.getText().toString().length() + "/400字）");
            }
        });


        tv_pictures = ll_complaint_suggest_pictures.findViewById(R.id.attribute2);
        edContent.setHint("请输入反馈内容（400字以内）");
        tv_pictures.setHint("请上传图片（限9张）");
        // The row's arrow image is reused as the camera icon; setImageList hides it while the grid
        // shows pictures, and the delete callback shows it again when none remain.
        iv_camera = ll_complaint_suggest_pictures.findViewById(R.id.setting_arrow);
        iv_camera.setImageResource(R.mipmap.ic_camera);
        iv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImagePopwindow();
            }
        });
        // Tapping anywhere on the pictures row opens the same image chooser as the icon.
        ll_complaint_suggest_pictures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImagePopwindow();
            }
        });
        initRecyclerView();
    }

    /**
     * Whether images are attached is judged by the tv_pictures label, not by the lists:
     * setImageList fills the label, and the delete callback empties it once the last picture is
     * removed.
     */
    private void commit() {
        content = edContent.getText().toString();
        // Empty text stops here with a toast, before any dialog is shown or request is sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.getInstance(FeedbackActivity.this, "请输入反馈内容").show();
            return;
        }
        if (TextUtils.isEmpty(tv_pictures.getText().toString())) {
            feedbackPresenter.getFeedbackResult(content, "");
        } else {
            uploadImg();
        }
    }

    /**
     * Joins the returned URLs in order: two pictures with URLs u1 and u2 give fuj = "u1,u2", one
     * picture gives just u1, and none gives "". The progress dialog from uploadImg stays up until
     * the presenter's result callback hides it.
     */
    private void commitWithPictures(List<FileUploadModle.PictureBean> data) {
        String text = edContent.getText().toString();
        String fuj = "";
        for (int i = 0; i < data.size(); i++) {
            if (i == 0) {
                fuj = data.get(i).getPath_url();
            } else {
                fuj = fuj + "," + data.get(i).getPath_url();
            }
        }
        feedbackPresenter.getFeedbackResult(text, fuj);
    }

    /**
     * Sends every file in one multipart request; only a 200 response whose JSON body carries code
     * 1 leads on to commitWithPictures, and every other outcome closes the dialog and shows a
     * toast (the server's msg, or a generic network-error text).
     */
    private void uploadImg(){
        showProgressDialog();
        RDZLog.i("上传文件个数："+files.size());
        TreeMap<String, String> params = new TreeMap<>();
        params.put("", "");
        OkHttp3Util.upLoadFiles(1, Constant.BASEURL + "common/qiniu/upload_multiple",
                params, "", files, new OkHttp3Util.MyCallback() {
                    @Override
                    public void onRequestComplete(String result, int code, String msg) {
                        RDZLog.i("返回url:"+result);
                        RDZLog.i("返回response:"+msg);
                        if(code==200){
                            Gson gson = new Gson();
                            // The JSON body is parsed from the msg argument of the callback;
                            // result is only logged.
                            FileUploadModle resp = gson.fromJson(msg,
                                    new TypeToken<FileUploadModle>() {
                                    }.getType());
                            if(resp.getCode()==1){
                                List<FileUploadModle.PictureBean> perfectureBeans = resp.getData();
                                commitWithPictures(perfectureBeans);
                            }else {
                                hideProgressDialog();
                                ToastUtil.getInstance(FeedbackActivity.this, resp.getMsg()).show();
                            }
                        }else {
                            hideProgressDialog();
                            ToastUtil.getInstance(FeedbackActivity.this, "网络错误").show();
                        }
                    }
                });
    }

    @Override
    protected void chooseImages() {
        // Passes the adapter's current list with a maximum of 9, so the picker starts from what is
        // already selected.
        TakePhotoUtil.openGallery(FeedbackActivity.this, 9, 2, false, mAdapter.getData());
    }

    @Override
    protected void openCamera() {
        TakePhotoUtil.openCamera(FeedbackActivity.this, 9, false, mAdapter.getData());
    }

    /**
     * The grid's add tile leads to the same chooser as the row and the camera icon.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            showImagePopwindow();
        }
    };

    private GridImageAdapter.onDeletePicClickListener onDeletePicClickListener = new GridImageAdapter.onDeletePicClickListener() {
        @Override
        public void onDeletePicClick(int position) {
            // Removes the same index from paths and files, keeping both aligned with the grid
            // position.
            if (selectImagePaths != null && selectImagePaths.size() > 0) {
                selectImagePaths.remove(position);
                files.remove(position);
            }
            // When the last picture goes, the row returns to its empty state; otherwise the
            // counter is refreshed, e.g. deleting one of three pictures leaves （上传 2/9）.
            if (selectImagePaths.size() == 0) {
                mRecyclerView.setVisibility(View.GONE);
                iv_camera.setVisibility(View.VISIBLE);
                tv_pictures.setText("");
                tv_pictures.setHint("请上传照片（限9张）");
            } else {
                tv_pictures.setText("（上传 " + (selectImagePaths.size()) + "/9）");
            }
        }
    };

    private void initRecyclerView() {
        // Three columns with zero spacing; the adapter is capped at 9 pictures, matching the limit
        // passed to the picker.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(FeedbackActivity.this, 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(FeedbackActivity.this, 0), false));
        mAdapter = new GridImageAdapter(FeedbackActivity.this, onAddPicClickListener, onDeletePicClickListener);
        mAdapter.setSelectMax(9);
        mRecyclerView.setAdapter(mAdapter);
        // Tapping a thumbnail opens a full-screen preview of the adapter's list starting at that
        // position; the size check skips the preview when the list is empty.
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                PictureMimeType.getMimeType(media.getMimeType());
                PictureSelector.create(FeedbackActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//选择屏幕方向
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 replaces the current selection, 909 adds to it
        if (resultCode == RESULT_OK && (requestCode == 188 || requestCode == 909)) {
            // The lists are created on the first successful result and then reused, so later
            // results can append to them.
            if (selectImages == null) {
                selectImages = new ArrayList<>();
            }
            if (selectImagePaths == null) {
                selectImagePaths = new ArrayList<>();
            }
            if (files == null) {
                files = new ArrayList<>();
            }
            if (requestCode == 188) {
                selectImages.clear();
                selectImagePaths.clear();
                files.clear();
            }
            // Each returned item adds one entry to all three lists, using the compressed path for
            // both the path and the File; e.g. with two pictures held, a 909 result with one more
            // gives three, while a 188 result with one gives one.
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia localMedia : result) {
                selectImages.add(localMedia);
                selectImagePaths.add(localMedia.getCompressPath());
                File file = new File(localMedia.getCompressPath());
                files.add(file);
            }
            setImageList();
        }
    }

    /**
     * Shows the grid in place of the camera icon and sets the counter (three pictures give （上传
     * 3/9）), then hands selectImages itself to the adapter and tells it to redraw.
     */
    private void setImageList() {
        mRecyclerView.setVisibility(View.VISIBLE);
        iv_camera.setVisibility(View.GONE);
        tv_pictures.setText("（上传 " + selectImagePaths.size() + "/9）");
        mAdapter.setList(selectImages);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Only the submit button is bound here; the picture row and the camera icon get their
     * listeners in onCreate.
     */
    @OnClick({R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                commit();
                break;

        }
    }

    @Override
    public void getComplaintSuggestResult(BaseResult baseBean) {
        hideProgressDialog();
        if (baseBean.getCode() == 1) {
            ToastUtil.Show(FeedbackActivity.this, "提交成功", ToastUtil.Type.FINISH).show();
            FeedbackActivity.this.finish();
        } else {
            ToastUtil.Show(FeedbackActivity.this, baseBean.getMsg(), ToastUtil.Type.ERROR).show();
        }
    }

}
