/*
 * Confirms an order as finished by taking a service confirmation code and up to three completion
 * photos. The order id comes from the intent extra "id" (0 when missing) and is reused by the
 * send-code and completion requests. Photos picked through the base class's camera or gallery
 * hooks return in onActivityResult, are kept in selectImagesCom and are shown by the grid adapter.
 * Committing checks the code and photos, uploads the compressed files with OkHttp3Util, joins the
 * returned URLs and passes them with the code to the presenter, whose answer arrives in
 * getOrderCompletResult.
 */
package com.evvalio.chfdj.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.adapter.GridImageAdapter;
import com.evvalio.chfdj.base.BaseChooseImgPermissionActivity;
import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.event.OrderEvent;
import com.evvalio.chfdj.http.Constant;
import com.evvalio.chfdj.http.OkHttp3Util;
import com.evvalio.chfdj.model.FileUploadModle;
import com.evvalio.chfdj.presenter.OrderCompletePresenter;
import com.evvalio.chfdj.pview.OrderCompleteView;
import com.evvalio.chfdj.utils.AppManager;
import com.evvalio.chfdj.utils.FullyGridLayoutManager;
import com.evvalio.chfdj.utils.GlideEngine;
import com.evvalio.chfdj.utils.MyLog;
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

import org.greenrobot.eventbus.EventBus;

public class OrderCompleteActivity extends BaseChooseImgPermissionActivity implements OrderCompleteView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.edtCode)
    EditText edtCode;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.tvSendCode)
    TextView tvSendCode;
    @BindView(R.id.llTips)
    LinearLayout llTips;

    @Inject
    OrderCompletePresenter completePresenter;

    private int order_id;

    private GridImageAdapter mAdapter;
    private List<LocalMedia> selectImagesCom = new ArrayList<>();//完工图片列表
    /**
     * Compressed files, rebuilt on every commit attempt; upateImg uploads a copy of this list.
     */
    private List<File> files = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_order_complete);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        completePresenter.attachView(this);
        tv_page_name.setText("确认完工");

        order_id=getIntent().getIntExtra("id",0);

        initRecyclerView();

        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Commit is refused while the send-code button is visible, that is, until a code
                // has been requested successfully.
                if (tvSendCode.getVisibility()==View.VISIBLE) {
                    showMessage("请先发送确认码");
                    return;
                }
                if (TextUtils.isEmpty(edtCode.getText().toString().trim())) {
                    showMessage("请输入服务确认码");
                    return;
                }

                List<String>imgs=new ArrayList<>();
                files.clear();
                // Only photos with a compress path are uploaded; a photo without one is skipped,
                // and if none has one the commit stops below.
                for(int i=0;i<selectImagesCom.size();i++){
                    imgs.add(selectImagesCom.get(i).getPath());
                    if(!TextUtils.isEmpty(selectImagesCom.get(i).getCompressPath())){
                        File file=new File(selectImagesCom.get(i).getCompressPath());
                        files.add(file);
                    }
                }
                if(files.size()==0){
                    showMessage("请上传完工照片");
                    return;
                }
                upateImg();
            }
        });

        // Shows a progress dialog and asks the presenter to send a code for this order;
        // getOrderCodeResult handles the reply.
        tvSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgressDialog();
                completePresenter.getOrderSendCode(order_id);
            }
        });

        // Starts with the button hidden and the tips and code field shown, the same state a
        // successful send-code reply produces.
        tvSendCode.setVisibility(View.GONE);
        llTips.setVisibility(View.VISIBLE);
        edtCode.setVisibility(View.VISIBLE);
    }


    @Override
    public void getOrderCodeResult(BaseResult result) {
        // On success the button hides and the code entry appears, which also lifts the check at
        // the top of the commit handler.
        if (result.getCode()==1) {
            tvSendCode.setVisibility(View.GONE);
            llTips.setVisibility(View.VISIBLE);
            edtCode.setVisibility(View.VISIBLE);
        } else {
            showMessage(result.getMsg());
        }
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            showImagePopwindow();
        }
    };

    private GridImageAdapter.onDeletePicClickListener onDeletePicClickListener = new GridImageAdapter.onDeletePicClickListener() {
        @Override
        public void onDeletePicClick(int position) {
        }
    };

    private void initRecyclerView() {
        // Three-column grid with zero spacing; the adapter is capped at three, matching the limit
        // passed to the camera and gallery helpers.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 0), false));
        mAdapter = new GridImageAdapter(this, onAddPicClickListener, onDeletePicClickListener);
        mAdapter.setSelectMax(3);
        mRecyclerView.setAdapter(mAdapter);
        // Tapping a thumbnail opens the picker library's full-screen preview at that position over
        // the whole selection.
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            if (selectList.size() > 0) {
                int pictureType = PictureMimeType.getMimeType(selectList.get(position).getMimeType());
                PictureSelector.create(OrderCompleteActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(false)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList);
            }
        });
    }

    @Override
    protected void openCamera() {
        // The adapter's current data is passed in as the media already selected.
        TakePhotoUtil.openCamera(OrderCompleteActivity.this, 3, false, mAdapter.getData());
    }

    @Override
    protected void chooseImages() {
        TakePhotoUtil.openGallery(OrderCompleteActivity.this, 3, 2, false, mAdapter.getData());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 replaces the selection, 909 appends to it
        if (resultCode == RESULT_OK &&
                (requestCode == 188 ||
                        requestCode == 909)) {
            if (requestCode == 188) {
                selectImagesCom = PictureSelector.obtainMultipleResult(data);
            }
            if (requestCode == 909) {
                List<LocalMedia> selectList1 = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectList1) {
                    selectImagesCom.add(media);
                }
            }
            // The grid is shown and the adapter is given selectImagesCom, the same list the commit
            // handler reads.
            mRecyclerView.setVisibility(View.VISIBLE);
            mAdapter.setList(selectImagesCom);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void upateImg() {
        // Copies files so the upload works on its own list even if another commit attempt clears
        // files in the meantime.
        List<File> fileList = new ArrayList<>();
        fileList.addAll(files);
        showProgressDialog();
        TreeMap<String, String> mapData = new TreeMap<>();
        mapData.put("", "");
        OkHttp3Util.upLoadFiles(1, Constant.BASEURL + "common/qiniu/upload_multiple", mapData, "",
                fileList,
                new OkHttp3Util.MyCallback() {
                    @Override
                    public void onRequestComplete(String request, int flag, String result) {
                        // The reply may arrive after the screen has started finishing; nothing is
                        // shown in that case.
                        if (isFinishing()) return;
                        RDZLog.i("返回url:" + request);
                        RDZLog.i("返回response:" + result);
                        // flag 200 means the HTTP call succeeded; the body's own code must still
                        // be 1 before the URLs are used, otherwise its message is toasted.
                        if (flag == 200) {
                            Gson gson = new Gson();
                            FileUploadModle modle = gson.fromJson(result, new TypeToken<FileUploadModle>() {
                            }.getType());
                            if (modle.getCode() == 1) {
                                commitWithPictures(modle.getData());
                            } else {
                                hideProgressDialog();
                                ToastUtil.getInstance(OrderCompleteActivity.this, modle.getMsg()).show();
                            }
                        } else {
                            hideProgressDialog();
                            ToastUtil.getInstance(OrderCompleteActivity.this, "网络错误").show();
                        }
                    }
                });
    }

    /**
     * Joins the uploaded URLs with commas, e.g. a, b and c give "a,b,c"; an empty list gives an
     * empty string.
     */
    private void commitWithPictures(List<FileUploadModle.PictureBean> list) {
        String str = "";
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                str = list.get(i).getPath_url();
            } else {
                str = (str + "," + list.get(i).getPath_url());
            }
        }
        MyLog.i("上传图片：" + str);
        String code=edtCode.getText().toString().trim();
        completePresenter.getOrderComplete(order_id,code,str);
    }

    @Override
    public void getOrderCompletResult(BaseResult result) {
        // On success the ChesfOrderDetailActivity instance is closed through AppManager, an
        // OrderEvent with code 55 is posted for subscribers and this screen finishes; otherwise
        // the server message is shown.
        if (result.getCode()==1) {
            AppManager.getInstance().finishActivityOne(ChesfOrderDetailActivity.class);
            EventBus.getDefault().post(new OrderEvent(55));
            finish();
        } else {
            showMessage(result.getMsg());
        }
    }
}
