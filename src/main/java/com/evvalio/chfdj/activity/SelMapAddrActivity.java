/*
 * Lets the user choose a place on a web map loaded from the app's assets, or by keyword search.
 * The place's province, city and area ids are then resolved through LngLatToAddrPresenter and
 * returned to the caller. Java calls page functions with loadUrl("javascript:…"), and the page
 * answers through MapJsInterface, whose results are moved to the UI thread into pickPoint and
 * searchArray. longitude and latitude hold the map centre, which showMap resends after each page
 * load and after a search row is tapped. Confirming needs pickPoint; the presenter's answer
 * arrives in getAddrByLngLatResult, which closes the screen on success.
 */
package com.evvalio.chfdj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.adapter.SearchMapAddrAdapter;
import com.evvalio.chfdj.base.BaseActivity;
import com.evvalio.chfdj.model.CityCodeModle;
import com.evvalio.chfdj.model.LngLatListModel;
import com.evvalio.chfdj.model.SearchAddrModle;
import com.evvalio.chfdj.presenter.LngLatToAddrPresenter;
import com.evvalio.chfdj.pview.LngLatToAddrView;
import com.evvalio.chfdj.utils.RDZLog;
import com.evvalio.chfdj.widget.SearchView;

import java.util.List;

import javax.inject.Inject;

/**
 * 地图选择地址。extras: city, latitude, longitude（可为空）。
 * 返回 name, address, longitude, latitude, provinceId, cityId, areaId。
 * 地图页面（assets/workerClickCardMap.html）通过 window.android 回调：
 * onPickPoint(点的 json) 和 onSearchResult(点的 json 数组)，点为 {name, address, distance, lng, lat}；
 * 本页调用页面的 showMarks(中心点 json) 和 searchAddr(关键字, 城市)。
 */
public class SelMapAddrActivity extends BaseActivity implements LngLatToAddrView {
    /**
     * Injected in onCreate before attachView, and detached in onDestroy.
     */
    @Inject
    LngLatToAddrPresenter addrPresenter;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.et_keyword)
    SearchView et_keyword;
    @BindView(R.id.rlCurrent)
    RelativeLayout rlCurrent;//当前选中的地点
    @BindView(R.id.webView2)
    WebView webView2;
    @BindView(R.id.webView)
    WebView webView;//地图
    @BindView(R.id.llMap)
    LinearLayout llMap;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;//搜索结果
    @BindView(R.id.view_emtpy)
    View view_emtpy;
    @BindView(R.id.tv_nothing)
    TextView tv_nothing;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.btmInc)
    View btmInc;//确定
    @BindView(R.id.searchRcv)
    RecyclerView searchRcv;

    /**
     * An asset inside the APK; onCreate enables file access so the WebView can read it.
     */
    private static final String MAP_URL = "file:///android_asset/workerClickCardMap.html";

    /**
     * Filled only by onSearchResult. Its rows are parsed from the same array as searchArray, so a
     * tapped position indexes both.
     */
    private SearchMapAddrAdapter searchAdapter;
    /**
     * The last search result as sent by the page; its rows carry the coordinates the adapter's
     * model does not hold.
     */
    private JsonArray searchArray;
    /**
     * Taken from the extras and sent as the second argument of every keyword search.
     */
    private String city;
    /**
     * These start as the caller's extras and are replaced when a search row is tapped. A point
     * picked on the map itself does not change them.
     */
    private String longitude, latitude;
    /**
     * The chosen point; null until the page reports one or a search row is tapped.
     */
    private JsonObject pickPoint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sel_map_addr);
        // Must run before attachView, because addrPresenter stays null until injection.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        addrPresenter.attachView(this);
        tv_page_name.setText("选择地址");
        city = getIntent().getStringExtra("city");
        longitude = getIntent().getStringExtra("longitude");
        latitude = getIntent().getStringExtra("latitude");
        tv_nothing.setText("没有找到相关地点");
        // Stays hidden until setPickPoint has a point to show.
        rlCurrent.setVisibility(View.GONE);

        searchRcv.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new SearchMapAddrAdapter(this);
        searchRcv.setAdapter(searchAdapter);
        // A tapped row becomes the chosen point and the map comes back centred on it.
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setPickPoint(searchArray.get(position).getAsJsonObject());
                longitude = pickPoint.get("lng").getAsString();
                latitude = pickPoint.get("lat").getAsString();
                // Clearing the box fires the TextWatcher, which hides the search list and shows
                // the map again.
                et_keyword.setText("");
                showMap();
            }
        });

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        // Exposes MapJsInterface to the page under the name window.android.
        webView.addJavascriptInterface(new MapJsInterface(), "android");
        // showMap runs after every page load.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                showMap();
            }
        });
        // Comes after the bridge and the client are set, so the first load already has both.
        webView.loadUrl(MAP_URL);

        // Typing searches; an empty box goes back to the map.
        et_keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The keyword is trimmed, so spaces alone count as empty.
                String keyword = s.toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    llSearch.setVisibility(View.GONE);
                    llMap.setVisibility(View.VISIBLE);
                } else {
                    llMap.setVisibility(View.GONE);
                    llSearch.setVisibility(View.VISIBLE);
                    // The keyword goes inside a single-quoted JavaScript string, so quotes are
                    // stripped. For example, typing O'Hare sends searchAddr('OHare', city).
                    // Results return through onSearchResult.
                    webView.loadUrl("javascript:searchAddr('" + keyword.replace("'", "") + "','" + city + "')");
                }
            }
        });

        btmInc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pickPoint == null) {
                    showMessage("请在地图上选择地址");
                    return;
                }
                // The area ids of the point come from the server; the answer closes this page.
                showProgressDialog();
                // The name shown for pickPoint goes to the server and comes back as addr in
                // getAddrByLngLatResult.
                addrPresenter.getAddrByLngLatResult(tv_name.getText().toString(),
                        pickPoint.get("lng").getAsString(), pickPoint.get("lat").getAsString());
            }
        });
    }

    /**
     * Centres the map on the last chosen coordinates, or on Nanchang when there are none.
     */
    private void showMap() {
        // The model is serialised to JSON and placed inside a single-quoted JavaScript string for
        // showMarks.
        LngLatListModel model = new LngLatListModel();
        // Only longitude is checked; latitude is taken to be set together with it.
        if (!TextUtils.isEmpty(longitude)) {
            model.setCenterLng(longitude);
            model.setCenterLat(latitude);
        } else {
            model.setCenterLng("115.858198");
            model.setCenterLat("28.682892");
        }
        webView.loadUrl("javascript:showMarks('" + new Gson().toJson(model, LngLatListModel.class) + "')");
    }

    private void setPickPoint(JsonObject point) {
        pickPoint = point;
        rlCurrent.setVisibility(View.VISIBLE);
        // A missing key shows as empty text. lng and lat are not read here, but the tap handler
        // and confirm read them later.
        tv_name.setText(point.has("name") ? point.get("name").getAsString() : "");
        tv_address.setText(point.has("address") ? point.get("address").getAsString() : "");
        tv_distance.setText(point.has("distance") ? point.get("distance").getAsString() : "");
    }

    /**
     * Called by the map page on its own thread, so the work is moved to the main thread.
     */
    public class MapJsInterface {
        @JavascriptInterface
        public void onPickPoint(final String json) {
            RDZLog.i("地图选点：" + json);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The page must send a single JSON object here.
                    setPickPoint(new JsonParser().parse(json).getAsJsonObject());
                }
            });
        }

        @JavascriptInterface
        public void onSearchResult(final String json) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    searchArray = new JsonParser().parse(json).getAsJsonArray();
                    // Gson maps each row to SearchAddrModle by field name.
                    List<SearchAddrModle> list = new Gson().fromJson(searchArray, new TypeToken<List<SearchAddrModle>>() {
                    }.getType());
                    searchAdapter.setNewData(list);
                    // An empty array shows the empty view with the tv_nothing text and hides the
                    // list.
                    view_emtpy.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                    searchRcv.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
                }
            });
        }
    }

    /**
     * Hands the chosen point and its province, city and area ids back to the form.
     */
    @Override
    public void getAddrByLngLatResult(String addr, CityCodeModle model) {
        // Succeeds only on code 1 with data. Anything else shows the server message and leaves the
        // screen open for another try.
        if (model.getCode() == 1 && model.getData() != null) {
            Intent intent = new Intent();
            intent.putExtra("name", addr);
            intent.putExtra("address", tv_address.getText().toString());
            // The coordinates come from pickPoint; the name extra is the addr the presenter passes
            // back.
            intent.putExtra("longitude", pickPoint.get("lng").getAsString());
            intent.putExtra("latitude", pickPoint.get("lat").getAsString());
            intent.putExtra("provinceId", model.getData().getProvince());
            intent.putExtra("cityId", model.getData().getCity());
            intent.putExtra("areaId", model.getData().getArea());
            setResult(RESULT_OK, intent);
            finish();
        } else {
            showMessage(model.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        addrPresenter.detachView();
    }
}
