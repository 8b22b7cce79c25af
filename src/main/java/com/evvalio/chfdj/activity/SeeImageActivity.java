/*
 * Shows a swipeable full-screen gallery of the image strings passed in the intent and saves the
 * current page's image to external storage. onCreate reads the extras, builds the pager and the
 * "n/total" counter and wires the download button. On API 23 and up the button checks the storage
 * write permission first, and if it is missing a PermissionDialog asks for it;
 * onRequestPermissionsResult resumes the save once it is granted. downImages fetches the image
 * with OkHttp on a background thread and writes it as a JPEG. It then signals the main-thread
 * handler, which reads the shared file field to trigger a media scan and show a toast.
 */
package com.evvalio.chfdj.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.base.BaseActivity;
import com.evvalio.chfdj.dialog.PermissionDialog;
import com.evvalio.chfdj.utils.FileUtil;
import com.evvalio.chfdj.utils.ToastUtil;
import com.evvalio.chfdj.widget.HackyViewPager;
import com.luck.picture.lib.photoview.PhotoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SeeImageActivity extends BaseActivity {

    /**
     * Intent extra key for the string list of images; the caller must supply it, because onCreate
     * calls list.size() right away.
     */
    public static final String URLS = "image_urls";
    private HackyViewPager viewPager;
    private ImageView imageView;
    private TextView tv_count;
    private LinearLayout llWhiteBack;
    private LinearLayout ll_down;
    private List<String> list;
    private int position;
    /**
     * Only checked in onActivityResult, where a RESULT_OK for this code retries the save of the
     * current page.
     */
    private static final int GET_INTERNAL_STORAGE_SETTINGS = 17;
    /**
     * Request code that ties the permission request made from the dialog to the check in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_WRITE_EXTERNAL_STORAGE = 273;
    private boolean isSign;
    /**
     * Target directory for saved images: the external storage root plus the package name. It is
     * evaluated when the activity is constructed, so BaseApplication must already be initialised.
     */
    private String sdCardpath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + BaseApplication.getInstance().getPackageName();
    private String path = Environment.getDataDirectory().getAbsolutePath() + File.separator + BaseApplication.getInstance().getPackageName();
    /**
     * Written on the OkHttp callback thread just before the success message is sent, and read by
     * the handler when it builds the scan intent and the toast.
     */
    private File file;
    /**
     * Defaults to true, so the download row stays visible unless the caller passes isSave=false.
     */
    private boolean isSave = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_see_image);
        layout_base_top.setVisibility(View.GONE);
        list = getIntent().getStringArrayListExtra(URLS);
        llWhiteBack = findViewById(R.id.llWhiteBack);
        ll_down = findViewById(R.id.ll_down);
        // Starting page index, defaulting to 0; it seeds both the pager position and the counter.
        position = getIntent().getIntExtra("position", 0);
        isSign = getIntent().getBooleanExtra("sign_img", false);
        isSave = getIntent().getBooleanExtra("isSave", true);

        FrameLayout activity_see_image = findViewById(R.id.activity_see_image);
        // The sign_img flag switches the root background to white, presumably for images that need
        // a light backdrop.
        if(isSign){
            activity_see_image.setBackgroundColor(getResources().getColor(R.color.color_white));
        }
        if(!isSave){
            ll_down.setVisibility(View.GONE);
        }
        viewPager = (HackyViewPager) findViewById(R.id.view_pager);
        tv_count = (TextView) findViewById(R.id.tv_count);
        viewPager.setAdapter(new SamplePagerAdapter(this));
        viewPager.setCurrentItem(position);
        // The counter is 1-based, so position 2 in a list of 5 shows "3/5".
        tv_count.setText(position + 1 + "/" + list.size());
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // The counter updates while the user drags, using the index of the page currently
                // at the left edge. Mid-swipe from page 0 toward page 1 it still shows "1/total"
                // until the new page settles.
                tv_count.setText(i + 1 + "/" + list.size());
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        imageView = (ImageView) findViewById(R.id.iv_img_down);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The save acts on whichever page is showing when the button is tapped, not on the
                // starting position.
                int currentItem = viewPager.getCurrentItem();
                // Both branches run the same permission-gated path. A non-http entry still reaches
                // downImages, which rejects it with an "address error" toast.
                if (list.get(currentItem).startsWith("http")) {
                    // Runtime permissions exist only from API 23. Below that, the manifest grant
                    // is enough and the save goes straight through.
                    if (Build.VERSION.SDK_INT >= 23) {
                        int checkPermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                            // The dialog only explains the request. The system prompt appears
                            // after OK, and Cancel just shows a toast without requesting.
                            PermissionDialog dialog = new PermissionDialog(SeeImageActivity.this);
                            dialog.setTitle(getResources().getString(R.string.permisson_title_file));
                            dialog.setContent(getResources().getString(R.string.permisson_content_save_file));
                            dialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                                @Override
                                public void OnOkItemClick() {
                                    ActivityCompat.requestPermissions(SeeImageActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_WRITE_EXTERNAL_STORAGE);
                                }

                                @Override
                                public void OnCancelItemClick() {
                                    ToastUtil.getInstance(SeeImageActivity.this, getResources().getString(R.string.permisson_no_camer)).show();
                                }
                            });
                        } else {
                            downImages(list.get(currentItem));
                        }
                    } else {
                        downImages(list.get(currentItem));
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= 23) {
                        int checkPermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                            PermissionDialog dialog = new PermissionDialog(SeeImageActivity.this);
                            dialog.setTitle(getResources().getString(R.string.permisson_title_file));
                            dialog.setContent(getResources().getString(R.string.permisson_content_save_file));
                            dialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                                @Override
                                public void OnOkItemClick() {
                                    ActivityCompat.requestPermissions(SeeImageActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_WRITE_EXTERNAL_STORAGE);
                                }

                                @Override
                                public void OnCancelItemClick() {
                                    ToastUtil.getInstance(SeeImageActivity.this, getResources().getString(R.string.permisson_no_camer)).show();
                                }
                            });
                        } else {
                            downImages(list.get(currentItem));
                        }
                    } else {
                        downImages(list.get(currentItem));
                    }
                }
            }
        });
        llWhiteBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Any string beginning with "http" passes, which also covers "https"; local file paths and
     * content URIs return false.
     */
    private boolean isUrl(String path) {
        if (path.startsWith("http") || path.startsWith("https")) {
            return true;
        }
        return false;
    }


    /**
     * Rejects an empty string with a toast, and rejects anything that is not http(s) with a
     * different toast. A valid URL is fetched asynchronously, so this method returns before the
     * file exists.
     */
    private void downImages(String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.getInstance(SeeImageActivity.this, "图片地址不能为空").show();
            return;
        }
        if (isUrl(url)) {
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder()
                    .get()
                    .url(url)
                    .build();
            // The enqueue callbacks run on an OkHttp worker thread. All UI work is therefore
            // handed to the main-thread handler instead of being done here.
            client.newCall(request).enqueue(new Callback() {

                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // If the activity is finishing, nothing is written or reported, but the
                    // response is still closed below.
                    if (!isFinishing()) {
                        try {
                            // If the body cannot be decoded, the bitmap is null and the compress
                            // call throws. The catch then reports failure through message -1.
                            Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                            // A millisecond timestamp name keeps repeated saves of the same image
                            // from overwriting each other, e.g. "1700000000000.jpg".
                            String fileName = System.currentTimeMillis() + ".jpg";
                            file = FileUtil.newFile(sdCardpath, fileName);
                            FileOutputStream out = new FileOutputStream(file);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            out.flush();
                            out.close();
                            Message message = Message.obtain();
                            message.obj = bitmap;
                            // Only the what code 0 reaches the handler; the success path reads the
                            // saved location from the file field.
                            handler.sendEmptyMessage(0);
                        } catch (Exception e) {
                            handler.sendEmptyMessage(-1);
                            e.printStackTrace();
                        }
                    }
                    response.close();
                }
            });
        } else {
            ToastUtil.getInstance(SeeImageActivity.this, "图片地址错误").show();
        }
    }

    /**
     * Created without an explicit Looper, so it binds to the thread that constructs the activity,
     * the main thread. That is why toasts and broadcasts can be issued here.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case -1:
                    if (!isFinishing())
                        ToastUtil.getInstance(SeeImageActivity.this, "图片保存失败").show();
                    break;
                case 0:
                    // let the media scanner pick up the saved image
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    // The scan broadcast makes the gallery index the new JPEG at the path saved in
                    // file.
                    intent.setData(Uri.fromFile(file));
                    sendBroadcast(intent);
                    if (!isFinishing())
                        ToastUtil.getInstance(SeeImageActivity.this, "图片已保存至相册" + file.getAbsolutePath()).show();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Retries the save for the current page when a result for GET_INTERNAL_STORAGE_SETTINGS
     * returns RESULT_OK; other results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == GET_INTERNAL_STORAGE_SETTINGS) {
                int currentItem = viewPager.getCurrentItem();
                downImages(list.get(currentItem));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_WRITE_EXTERNAL_STORAGE) {
            // An empty grantResults array means the request was interrupted, and it is treated the
            // same as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                int currentItem = viewPager.getCurrentItem();
                if (list.get(currentItem).startsWith("http")) {
                    downImages(list.get(currentItem));
                } else {
                    downImages(list.get(currentItem));
                }
            } else {
                ToastUtil.getInstance(SeeImageActivity.this, "权限被拒绝").show();
            }
        }
    }

    /**
     * Creates one zoomable PhotoView per list entry on demand. Glide loads the image from the list
     * string, and ViewPager discards pages through destroyItem.
     */
    class SamplePagerAdapter extends PagerAdapter {
        private Context context;

        public SamplePagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return list.size();
        }
        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            Glide.with(context).load(list.get(position)).into(photoView);
            container.addView(photoView, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
            // Tapping the image closes the viewer, the same as the back row.
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * instantiateItem returns the view itself as the page key, so an identity check is enough
         * to match them.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
