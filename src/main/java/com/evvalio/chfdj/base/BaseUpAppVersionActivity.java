/*
 * Compares a server version response with the installed version code, offers an update dialog,
 * then downloads and launches installation of an APK. checkAppVersion is the entry point and acts
 * only when code is 1 and the version is a plain integer string. Confirming the dialog checks
 * storage permission: the permission dialog's confirm button requests it, and its cancel button
 * proceeds anyway. initUPdate validates the URL, downloads new_app.apk into the app's external
 * files directory with a progress dialog, and starts the install intent. appUrl, path,
 * progressDialog and oKHttpUpdateHttpService are shared between these steps and their callbacks.
 */
package com.evvalio.chfdj.base;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.evvalio.chfdj.R;
import com.evvalio.chfdj.dialog.DownloadProgressDialog;
import com.evvalio.chfdj.dialog.PermissionDialog;
import com.evvalio.chfdj.dialog.UpdateDialog;
import com.evvalio.chfdj.http.OKHttpUpdateHttpService;
import com.evvalio.chfdj.model.UpDataResult;
import com.evvalio.chfdj.utils.ApkInstallUtil;
import com.evvalio.chfdj.utils.FileUtil;
import com.evvalio.chfdj.utils.StringUtils;
import com.evvalio.chfdj.utils.ToastUtil;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.File;

public class BaseUpAppVersionActivity extends BaseActivity {
    /**
     * Created by showDownloadDiaolog when a download starts. The progress, success and error
     * callbacks null-check it.
     */
    DownloadProgressDialog progressDialog;

    protected void checkAppVersion(final UpDataResult upDataResult) {

        if (upDataResult != null) {
            if (upDataResult.getData() != null) {
                if (upDataResult.getCode() == 1) {

                    // An empty version string ends the check silently, without calling
                    // hasNewVersion.
                    if (TextUtils.isEmpty(upDataResult.getData().getVersion())) {
                        return;
                    }
                    // Versions containing a dot, such as "1.2", are skipped because the comparison
                    // below treats versions as integer version codes.
                    if (upDataResult.getData().getVersion().contains(".")) {
                        return;
                    }

                    // Both strings must parse as integers, or Integer.valueOf throws
                    // NumberFormatException. For example, a server "15" against a local "14"
                    // counts as newer.
                    if (Integer.valueOf(upDataResult.getData().getVersion()) > Integer.valueOf(StringUtils.getVersionCode())) {
                        hasNewVersion(true);
                        // The dialog is built only once. Later checks just re-show it, keeping the
                        // content and is_forced setting from the first response.
                        if (updateDialog != null) {
                            if (!updateDialog.isShow()) {
                                updateDialog.show();
                            }
                        } else {
                            int is_forced = upDataResult.getData().getIs_forced();
                            updateDialog = new UpdateDialog(this);
                            updateDialog.setTitle("发现新版本");
                            updateDialog.setContent(upDataResult.getData().getContent());
                            // 1 hides the cancel button to force the update, and 2 shows it. Any
                            // other value leaves the dialog's default.
                            if (is_forced == 1) {
                                updateDialog.setCancelButtonVisble(false);
                            } else if (is_forced == 2) {
                                updateDialog.setCancelButtonVisble(true);
                            }
                            updateDialog.setOnItemClickListener(new UpdateDialog.OnItemClickListener() {
                                @Override
                                public void OnOkItemClick() {
                                    updateDialog.hide();
                                    // Stored in a field so the permission-result callback can
                                    // resume the same download.
                                    appUrl = upDataResult.getData().getApp_url();

                                    if (ActivityCompat.checkSelfPermission(BaseUpAppVersionActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                        PermissionDialog dialog = new PermissionDialog(BaseUpAppVersionActivity.this);
                                        dialog.setTitle(getResources().getString(R.string.permisson_title_file));
                                        dialog.setContent(getResources().getString(R.string.permisson_content_save_file));

                                        dialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                                            @Override
                                            public void OnOkItemClick() {
                                                ActivityCompat.requestPermissions(BaseUpAppVersionActivity.this, BASIC_PERMISSIONS, BASIC_PERMISSION_REQUEST_CODE);

                                            }

                                            @Override
                                            public void OnCancelItemClick() {
                                                initUPdate(appUrl);


                                            }
                                        });
                                        dialog.show();

                                        return;
                                    } else {
                                        initUPdate(appUrl);
                                    }


                                }

                                @Override
                                public void OnCancelItemClick() {
                                    updateDialog.hide();
                                }
                            });
                        }
                    } else {
                        // isClick is set by callers, so "already latest" appears only when it is
                        // true.
                        if (isClick) {
                            showMessage("已是最新版");
                        }

                        hasNewVersion(false);
                    }
                }
            }
        }
    }

    /**
     * Requested with BASIC_PERMISSION_REQUEST_CODE and handled in onRequestPermissionsResult.
     */
    private static final String[] BASIC_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,

    };

    /**
     * 存储权限 请求码
     */
    private static final int BASIC_PERMISSION_REQUEST_CODE = 1730;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case BASIC_PERMISSION_REQUEST_CODE:
                // The grant is re-checked directly instead of reading grantResults. If denied, the
                // toast is shown and nothing is downloaded; if granted, the download starts with
                // the saved appUrl.
                if (ActivityCompat.checkSelfPermission(BaseUpAppVersionActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                    ToastUtil.getInstance(this, getResources().getString(R.string.permisson_no_camer)).show();

                } else {
                    initUPdate(appUrl);
                }
                break;
            default:
                break;
        }
    }

    private void initUPdate(String url) {

        // Overwrites the field's initial path with getExternalFilesDir(null) + "/new_app",
        // creating the directory if absent.
        File file1 = new File(getExternalFilesDir(null).getPath() + "/new_app");
        if (!file1.exists()) {
            file1.mkdirs();
        }
        path = file1.getAbsolutePath();

        // The URL is validated after the directory is prepared. An empty URL or one rejected by
        // FileUtil.isAppUrl stops with a toast.
        if (TextUtils.isEmpty(url)) {

            ToastUtil.getInstance(this, "下载地址不能为空").show();
            return;
        }
        if (!FileUtil.isAppUrl(url)) {

            ToastUtil.getInstance(this, "下载地址错误").show();
            return;
        }

        // A new service is created per download and kept in a field so the progress dialog's
        // cancel handler can reach it.
        oKHttpUpdateHttpService = new OKHttpUpdateHttpService();
        oKHttpUpdateHttpService.download(url, path, "new_app.apk", new IUpdateHttpService.DownloadCallback() {
            @Override
            public void onStart() {

                showDownloadDiaolog();
            }

            @Override
            public void onProgress(float progress, long total) {
                if (progressDialog != null) {
                    // progress is treated as a fraction: 0.456 becomes 45%, because the int cast
                    // truncates.
                    progressDialog.setProgressText((int) (progress * 100) + "%");
                    progressDialog.setProgress((int) (progress * 100));
                }
            }

            @Override
            public void onSuccess(File file) {

                if (progressDialog != null) {
                    progressDialog.hide();
                }
                // The install path joins path with the same "new_app.apk" name passed to download.
                startActivity(ApkInstallUtil.getInstallApkIntent(BaseUpAppVersionActivity.this, path + "/new_app.apk"));
            }

            @Override
            public void onError(Throwable throwable) {
                if (progressDialog != null) {
                    progressDialog.hide();
                }
                ToastUtil.getInstance(BaseUpAppVersionActivity.this, "下载失败").show();
            }
        });
    }

    /**
     * Public so callers can mark a user-initiated check before calling checkAppVersion.
     */
    public boolean isClick = false;

    /**
     * Called with true when the server version is higher and false otherwise, but not on the early
     * returns.
     */
    protected void hasNewVersion(boolean hasNewVersion) {

    }


    UpdateDialog updateDialog;
    OKHttpUpdateHttpService oKHttpUpdateHttpService;
    /**
     * Used only until initUPdate replaces it with the app-specific directory.
     */
    String path = Environment.getExternalStorageDirectory() + "/new_app/";
    private String appUrl;

    /**
     * Called from onStart. The dialog's click handler cancels the download by appUrl through the
     * current service instance.
     */
    private void showDownloadDiaolog() {
        progressDialog = new DownloadProgressDialog(this);
        progressDialog.setOnItemClickListener(new DownloadProgressDialog.OnItemClickListener() {
            @Override
            public void OnItemClick() {
                oKHttpUpdateHttpService.cancelDownload(appUrl);
            }
        });
    }
}
