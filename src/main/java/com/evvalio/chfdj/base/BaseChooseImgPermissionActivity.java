/*
 * Base screen that checks storage or camera permission before calling hooks that subclasses fill
 * in: chooseImages, openCamera and selVideo. showImagePopwindow, clickSingCamera and openVideo
 * check the permission first. On API 23 and later, a missing permission goes through a
 * PermissionDialog whose OK button requests it under FILE_CODE, CAMEAR_CODE or VIDEO_CODE.
 * onRequestPermissionsResult maps each code back to its hook when the permission is granted, or to
 * a toast when it is refused. Below API 23 the hooks run at once.
 */
package com.evvalio.chfdj.base;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.evvalio.chfdj.R;
import com.evvalio.chfdj.dialog.PermissionDialog;
import com.evvalio.chfdj.popwindow.ImagePopWindow;
import com.evvalio.chfdj.utils.ToastUtil;

/**
 * 动态权限
 */

public class BaseChooseImgPermissionActivity extends BaseActivity {
    /**
     * Each request code must match a case in onRequestPermissionsResult. FILE_CODE leads to
     * chooseImages, CAMEAR_CODE to openCamera and VIDEO_CODE to selVideo.
     */
    public static final int FILE_CODE = 1025;
    public static final int CAMEAR_CODE = 1026;
    public static final int VIDEO_CODE = 1124;


    /**
     * Kept so that a new popup can dismiss the previous one first. This is separate from
     * BaseActivity's map popup field.
     */
    protected ImagePopWindow imagePopWindow;

    /**
     * No-argument overload, separate from BaseActivity's showImagePopwindow(String). onPhone needs
     * read access to storage before chooseImages, and onImg goes through clickSingCamera.
     */
    protected void showImagePopwindow() {
        if (imagePopWindow != null) {
            imagePopWindow.dismiss();
            imagePopWindow = null;
        }
        imagePopWindow = new ImagePopWindow(this, "上传图片", "拍照");
        imagePopWindow.show();
        imagePopWindow.setOnViewClickListener(new ImagePopWindow.OnImgPoplistener() {
            @Override
            public void onPhone() {
                // Runtime permissions start at API 23 (M). Earlier versions grant permissions at
                // install, so chooseImages runs directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ActivityCompat.checkSelfPermission(BaseChooseImgPermissionActivity.this,
                            Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        final PermissionDialog dialog = new PermissionDialog(BaseChooseImgPermissionActivity.this);
                        dialog.setTitle(getResources().getString(R.string.permisson_title_camer));
                        dialog.setContent(getResources().getString(R.string.permisson_content_camer));
                        dialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                            @Override
                            public void OnOkItemClick() {
                                ActivityCompat.requestPermissions(BaseChooseImgPermissionActivity.this,
                                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                        FILE_CODE);
                            }

                            @Override
                            public void OnCancelItemClick() {
                                // Cancel only shows a toast. No request is made, so chooseImages
                                // does not run.
                                ToastUtil.getInstance(BaseChooseImgPermissionActivity.this, getResources().getString(R.string.permisson_no_camer)).show();
                            }
                        });
                    } else {
                        chooseImages();
                    }
                } else {
                    chooseImages();
                }
            }

            @Override
            public void onImg() {
                clickSingCamera();
            }
        });
    }

    /**
     * Empty hook for subclasses, reached once read access to storage is granted or not needed.
     */
    protected void chooseImages() {
    }

    /**
     * Same flow as the gallery branch, but for CAMERA, with its own dialog texts and request code
     * CAMEAR_CODE.
     */
    public void clickSingCamera(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                final PermissionDialog dialog = new PermissionDialog(this);
                dialog.setTitle(getResources().getString(R.string.permisson_title_camer_file));
                dialog.setContent(getResources().getString(R.string.permisson_content_camer_file));
                dialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        ActivityCompat.requestPermissions(BaseChooseImgPermissionActivity.this,
                                new String[]{Manifest.permission.CAMERA},
                                CAMEAR_CODE);
                    }

                    @Override
                    public void OnCancelItemClick() {
                        // Cancel only shows a toast, and openCamera does not run.
                        ToastUtil.getInstance(BaseChooseImgPermissionActivity.this,
                                getResources().getString(R.string.permisson_no_camer_file))
                                .show();
                    }
                });
            } else {
                openCamera();
            }
        } else {
            openCamera();
        }

    }


    /**
     * Empty hook for subclasses, reached once camera permission is granted or not needed.
     */
    protected void openCamera() {
    }


    /**
     * Same storage check as the gallery path, but under VIDEO_CODE, so a granted result leads to
     * selVideo instead of chooseImages.
     */
    protected void openVideo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                final PermissionDialog dialog = new PermissionDialog(this);
                dialog.setTitle(getResources().getString(R.string.permisson_title_camer));
                dialog.setContent(getResources().getString(R.string.permisson_content_camer));
                dialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        ActivityCompat.requestPermissions(BaseChooseImgPermissionActivity.this,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                VIDEO_CODE);
                    }

                    @Override
                    public void OnCancelItemClick() {
                        ToastUtil.getInstance(BaseChooseImgPermissionActivity.this,
                                getResources().getString(R.string.permisson_no_camer))
                                .show();
                    }
                });
            } else {
                selVideo();
            }
        } else {
            selVideo();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Each request asks for a single permission, so only grantResults[0] is checked. An empty
        // array, which an interrupted request returns, is ignored without a toast.
        switch (requestCode) {
            case FILE_CODE: {
                if (grantResults != null && grantResults.length != 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        chooseImages();
                    } else {
                        ToastUtil.getInstance(BaseChooseImgPermissionActivity.this, getResources().getString(R.string.permisson_no_camer)).show();
                    }
                }
            }
            break;
            case VIDEO_CODE: {
                if (grantResults != null && grantResults.length != 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        selVideo();
                    } else {
                        ToastUtil.getInstance(BaseChooseImgPermissionActivity.this, getResources().getString(R.string.permisson_no_camer)).show();
                    }
                }
            }
            break;
            // Codes that match none of these cases are ignored here after the superclass call.
            case CAMEAR_CODE:{
                if (grantResults != null && grantResults.length != 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        openCamera();
                    } else {
                        ToastUtil.getInstance(BaseChooseImgPermissionActivity.this, getResources().getString(R.string.permisson_no_camer_file)).show();
                    }
                }
            }
        }

    }

    /**
     * Empty hook for subclasses, reached once read access to storage is granted or not needed for
     * video.
     */
    protected void selVideo() {
    }
}
