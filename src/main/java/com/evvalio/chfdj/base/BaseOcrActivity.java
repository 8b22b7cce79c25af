/*
 * Initializes the OCR SDK from a license file and recognizes ID-card photos, copying the
 * recognized fields into a ReturnBody. initOcrSdk must run first; its callbacks record success in
 * initOcrOk and give the SDK its access token. recIDCard shows a progress dialog, sends an
 * IDCardParams request, and on the UI thread either rejects an incomplete result with a toast or
 * fills returnBody and calls ocrOk. An SDK failure calls ocrErroe instead, and subclasses override
 * these two empty hooks to react.
 */
package com.evvalio.chfdj.base;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.evvalio.chfdj.model.ReturnBody;
import com.evvalio.chfdj.utils.MyLog;
import com.evvalio.chfdj.utils.ToastUtil;

import java.io.File;

public class BaseOcrActivity extends BaseChooseImgPermissionActivity {
    /**
     * Set only from the SDK callbacks: true after a token arrives while the activity is alive,
     * reset to false on any init error.
     */
    protected boolean initOcrOk = false;
    protected void initOcrSdk() {
        OCR.getInstance(getApplicationContext()).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                // A finishing activity skips the token hand-off, so initOcrOk stays false and the
                // SDK is never given the token.
                if (isFinishing()) {
                    return;
                }
                initOcrOk = true;
                OCR.getInstance(BaseOcrActivity.this).initWithToken(BaseOcrActivity.this, accessToken);
            }

            /**
             * 本方法在非UI线程中执行
             *
             * @param error 初始化失败的错误码和错误信息
             */
            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                initOcrOk = false;
                MyLog.i("初始化OCR失败：" + error.getMessage());
                if (isFinishing()) {
                    return;
                }
                // showMessage touches the UI, so it is posted to the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showMessage("获取orc token失败：" + error.getMessage());
                    }
                });
            }
        }, "aip-ocr.license", getApplicationContext());
    }
    /**
     * Selects which fields are required. With 1, all six front-side fields must be non-empty and
     * are then copied. With any other value, missing front fields are tolerated only if expiry
     * date, issue authority and sign date are all present, and nothing is copied.
     */
    private int cardType = 1;

    /**
     * idCardSide is passed straight to the SDK, and filePath must name a readable image file.
     */
    private void recIDCard(final String idCardSide, String filePath) {
        if (isFinishing()) {
            return;
        }
        showProgressDialog();
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像参数压缩质量0-100, 较大的图像参数值比较耗时
        param.setImageQuality(20);
        // 设置是否验证敏感加密信息
        param.setDetectRisk(true);
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(final IDCardResult result) {
                MyLog.i("身份证识别返回信息：" + result.toString());
                if (isFinishing()) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                        if (result != null) {
                            // A fresh ReturnBody is assigned before validation, so a rejected
                            // photo still leaves returnBody as an empty object.
                            returnBody = new ReturnBody();
                            // A field counts as missing when it is null or its string form is
                            // empty. For example, a name with an empty address triggers the retake
                            // toast and an early return, so ocrOk is not called.
                            if (result.getName() == null || result.getName().toString().equals("") || result.getAddress() == null || result.getAddress().toString().equals("")
                                    || result.getBirthday() == null || result.getBirthday().toString().equals("") || result.getIdNumber() == null || result.getIdNumber().toString().equals("")
                                    || result.getGender() == null || result.getGender().toString().equals("") || result.getEthnic() == null || result.getEthnic().toString().equals("")) {
                                if (cardType == 1) {
                                    ToastUtil.getInstance(BaseOcrActivity.this, "照片不清晰请重新拍照").show();
                                    return;
                                } else {
                                    if (result.getExpiryDate() == null || result.getExpiryDate().toString().equals("") ||
                                            result.getIssueAuthority() == null || result.getIssueAuthority().toString().equals("") ||
                                            result.getSignDate() == null || result.getSignDate().toString().equals("")) {
                                        ToastUtil.getInstance(BaseOcrActivity.this, "照片不清晰请重新拍照").show();
                                        return;
                                    }
                                }
                            }
                            // Birthday is stored as birth and ethnic as nationality. ocrOk runs
                            // only after every field is set.
                            if (cardType == 1) {
                                returnBody.setName(result.getName().toString());
                                returnBody.setAddress(result.getAddress().toString());
                                returnBody.setBirth(result.getBirthday().toString());
                                returnBody.setNum(result.getIdNumber().toString());
                                returnBody.setSex(result.getGender().toString());
                                returnBody.setNationality(result.getEthnic().toString());
                                ocrOk();
                            }

                        }
                    }
                });
            }

            @Override
            public void onError(OCRError error) {
                if (isFinishing()) {
                    return;
                }
                MyLog.i("身份证识别失败：" + error.getMessage());
                // The progress dialog is hidden and the hook runs before the toast, all on the
                // main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                        ocrErroe();
                        ToastUtil.getInstance(BaseOcrActivity.this, "照片解析出现问题请重新拍照:" + error.getMessage()).show();
                    }
                });
            }
        });
    }

    /**
     * Called on the UI thread once returnBody holds all six fields. The default does nothing.
     */
    protected void ocrOk(){

    };

    /**
     * Called on the UI thread only for SDK errors, not when a result is rejected for missing
     * fields.
     */
    protected void ocrErroe(){
    };

    /**
     * Read by subclasses inside ocrOk. It is replaced on every non-null recognition result.
     */
    ReturnBody returnBody;
}
