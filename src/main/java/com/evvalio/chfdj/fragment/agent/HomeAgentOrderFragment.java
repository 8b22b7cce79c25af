/*
 * Runs an order screen with a search box, a five-tab strip, a swipeable pager of five
 * HomeAgentOrderSubFragment pages, and a date filter dialog. Each page gets a "type" argument from
 * "1" to "5" in tab order. A search action, clearing the box or confirming a date reloads all five
 * pages through getNewData(selTime, key). Swiping to a page or tapping its tab reloads only that
 * page. The date filter lives in selTime, and the static key2 and selTime2 copy the last search
 * key and date for other code.
 */
package com.evvalio.chfdj.fragment.agent;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.adapter.AgentTopReadAdapter;
import com.evvalio.chfdj.base.BaseFragmentPagerAdapter;
import com.evvalio.chfdj.base.LazyLoadFragment;
import com.evvalio.chfdj.dialog.SelUserHomeDialog;
import com.evvalio.chfdj.model.SimlpModle;
import com.evvalio.chfdj.utils.CenterLayoutManager;
import com.evvalio.chfdj.utils.KeyboardUtils;
import com.evvalio.chfdj.utils.MyLog;
import com.evvalio.chfdj.utils.RDZLog;
import com.evvalio.chfdj.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 代理订单
 */
public class HomeAgentOrderFragment extends LazyLoadFragment {

    /**
     * Set by HomeAgentOrderFragment_ViewBinding before initView uses them, and set back to null by
     * its unbind.
     */
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.imgSearchLeft)
    ImageView imgSearchLeft;
    @BindView(R.id.imgSearchRight)
    ImageView imgSearchRight;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.custom_viewPager)
    CustomViewPager customViewPager;
    @BindView(R.id.rcv)
    RecyclerView rcv;

    /**
     * The pager pages in tab order, so index i here is also tab i, pager position i and TYPE[i].
     */
    private List<Fragment> list;
    private BaseFragmentPagerAdapter adapter;
    private String[] CHANNELS = new String[]{"待确认", "待上门", "服务中", "已完成", "已取消"};
    /**
     * TYPE[i] is passed as the "type" argument of page i; for example, page three gets "3".
     */
    private String[] TYPE = new String[]{"1", "2", "3", "4", "5"};
    private List<String> mDataList = Arrays.asList(CHANNELS);

    /**
     * Kept as fields so every listener can call getNewData on a page directly. They stay null
     * until initView runs, which is why each call is null-checked.
     */
    private HomeAgentOrderSubFragment one, two, three, four, five;
    private CenterLayoutManager centerLayoutManager;
    private AgentTopReadAdapter readAdapter;
    // 过滤
    private SelUserHomeDialog selUserHomeDialog;
    /**
     * An empty string means no date filter. The label then shows the all-times text and not a
     * date.
     */
    private String selTime = "";
    // 搜索
    public static String key2 = "";
    /**
     * Being static, key2 and selTime2 hold the last search key and date for any instance or class.
     * key2 changes on a search or when the box is cleared, and selTime2 changes on a date confirm.
     */
    public static String selTime2 = "";

    /**
     * The activity component is created and injected here, before initView runs, so injected
     * members are ready for the view setup.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance().createActivityComponent(getActivity());
        BaseApplication.getInstance().getActivityComponent().inject(this);
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.frg_home_agent_order;
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initView() {

        imgSearchLeft.setVisibility(View.GONE);
        imgSearchRight.setVisibility(View.VISIBLE);
        edtSearch.setHint("厨师电话/客户电话/订单编号");
        //注册搜索回调事件
        edtSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        edtSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        // A single-line field makes the keyboard offer the search action instead of a newline,
        // which the editor action listener below relies on.
        edtSearch.setSingleLine(true);
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_ACTION_UNSPECIFIED (0) is also accepted because a single-line field reports
                // that id for an Enter key press. Any other action id returns false and keeps the
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {// 点击搜索
                    KeyboardUtils.hideSoftKeyboard(edtSearch, getActivity());
                    String searchStr = edtSearch.getText().toString().trim();
                    MyLog.i("去搜索:" + searchStr);

                    // Every page reloads, not just the visible one, so any tab you switch to
                    // already shows results for the same key and date.
                    if (one != null) {
                        one.getNewData(selTime,searchStr);
                    }
                    if (two != null) {
                        two.getNewData(selTime,searchStr);
                    }
                    if (three != null) {
                        three.getNewData(selTime,searchStr);
                    }
                    if (four != null) {
                        four.getNewData(selTime,searchStr);
                    }
                    if (five != null) {
                        five.getNewData(selTime,searchStr);
                    }
                    // Returning true consumes the action, so the field does not also handle it.
                    key2 = searchStr;
                    return true;
                }
                return false;
            }
        });
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String key = edtSearch.getText().toString().trim();
                // Only empty trimmed text triggers a reload. Typing "ab" does nothing until the
                // search action, but deleting back to "" or to only spaces reloads all five pages
                // with no key.
                if (TextUtils.isEmpty(key)) {
                    key2 = key;
                    if (one != null) {
                        one.getNewData(selTime,key);
                    }
                    if (two != null) {
                        two.getNewData(selTime,key);
                    }
                    if (three != null) {
                        three.getNewData(selTime,key);
                    }
                    if (four != null) {
                        four.getNewData(selTime,key);
                    }
                    if (five != null) {
                        five.getNewData(selTime,key);
                    }
                }

            }
        });

        // This local list hides the field of the same name. It holds the five tab labels, and the
        // 5-column grid puts all five on one row.
        List<SimlpModle> list = new ArrayList<>();
        list.add(new SimlpModle("待确认"));
        list.add(new SimlpModle("待上门"));
        list.add(new SimlpModle("服务中"));
        list.add(new SimlpModle("已完成"));
        list.add(new SimlpModle("已取消"));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        rcv.setLayoutManager(gridLayoutManager);
        readAdapter = new AgentTopReadAdapter(getContext());
        rcv.setAdapter(readAdapter);
        readAdapter.setNewData(list);
        // this.list is the field that the pager adapter reads.
        this.list = new ArrayList<>();
        // 一
        one = new HomeAgentOrderSubFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", TYPE[0]);
        one.setArguments(bundle);
        this.list.add(one);
        // 二
        two = new HomeAgentOrderSubFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", TYPE[1]);
        two.setArguments(bundle2);
        this.list.add(two);
        // 三
        three = new HomeAgentOrderSubFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("type", TYPE[2]);
        three.setArguments(bundle3);
        this.list.add(three);
        // 四
        four = new HomeAgentOrderSubFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putString("type", TYPE[3]);
        four.setArguments(bundle4);
        this.list.add(four);
        // 五
        five = new HomeAgentOrderSubFragment();
        Bundle bundle5 = new Bundle();
        bundle5.putString("type", TYPE[4]);
        five.setArguments(bundle5);
        this.list.add(five);

        // The child fragment manager is used because the pages are nested inside this fragment.
        adapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), this.list);
        customViewPager.setAdapter(adapter);
        customViewPager.setScanScroll(true);
        // A limit of 5 keeps every page's fragment alive, not only the pages next to the current
        // one.
        customViewPager.setOffscreenPageLimit(5);
        customViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the selected page reloads. It uses the box's live text rather than key2, so
                // text typed but not yet searched applies too: type "138", swipe to position 1,
                // and page two loads with "138".
                if (position == 0) {
                    if (one != null) {
                        one.getNewData(selTime,edtSearch.getText().toString().trim());
                    }
                }
                if (position == 1) {
                    if (two != null) {
                        two.getNewData(selTime,edtSearch.getText().toString().trim());
                    }
                }
                if (position == 2) {
                    if (three != null) {
                        three.getNewData(selTime,edtSearch.getText().toString().trim());
                    }
                }
                if (position == 3) {
                    if (four != null) {
                        four.getNewData(selTime,edtSearch.getText().toString().trim());
                    }
                }
                if (position == 4) {
                    if (five != null) {
                        five.getNewData(selTime,edtSearch.getText().toString().trim());
                    }
                }
                if (centerLayoutManager != null) {
                    centerLayoutManager.smoothScrollToPosition(rcv, new RecyclerView.State(), position);
                }

                // Moves the tab highlight to match the page, whether the page changed by swipe or
                // by tab tap.
                readAdapter.setSelIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        readAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When the page actually changes, ViewPager calls onPageSelected, which also
                // reloads that page and moves the highlight. The reload below still runs when the
                // tapped tab is already the current one.
                customViewPager.setCurrentItem(position);
                if (centerLayoutManager != null) {
                    centerLayoutManager.smoothScrollToPosition(rcv, new RecyclerView.State(), position);
                }
                if (position == 0) {
                    if (one != null) {
                        one.getNewData(selTime,edtSearch.getText().toString().trim());
                    }
                }
                if (position == 1) {
                    if (two != null) {
                        two.getNewData(selTime,edtSearch.getText().toString().trim());
                    }
                }
                if (position == 2) {
                    if (three != null) {
                        three.getNewData(selTime,edtSearch.getText().toString().trim());
                    }
                }
                if (position == 3) {
                    if (four != null) {
                        four.getNewData(selTime,edtSearch.getText().toString().trim());
                    }
                }
                if (position == 4) {
                    if (five != null) {
                        five.getNewData(selTime,edtSearch.getText().toString().trim());
                    }
                }

            }
        });
    }

    /**
     * Butter Knife routes clicks on the tips icon and the date row here through
     * HomeAgentOrderFragment_ViewBinding.
     */
    @OnClick({R.id.imgTips, R.id.llDate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgTips:
                showMessage("代理区域内所产生的订单，即订单的服务地区为本区域");
                break;
            case R.id.llDate:
                // An existing dialog that is not showing is shown again. Otherwise (no dialog yet,
                // or one is showing) a new dialog is built and given the confirm listener.
                if (selUserHomeDialog != null && !selUserHomeDialog.isShow()) {
                    selUserHomeDialog.show();
                } else {
                    selUserHomeDialog = new SelUserHomeDialog(getActivity());
                    selUserHomeDialog.setOnSelTimeClickListener(new SelUserHomeDialog.OnSelTimeClickListener() {
                        @Override
                        public void onConfirmClick(String dateId) {
                            // If dateId is empty, the label shows the all-times text and the pages
                            // load with no date filter. Otherwise the label shows dateId itself.
                            selTime = dateId;
                            if (TextUtils.isEmpty(selTime)) {
                                tvTime.setText("全部用餐时间");
                            } else {
                                tvTime.setText(selTime);
                            }
                            RDZLog.i("选择时间：" + dateId);
                            selTime2 = dateId;
                            // All five pages reload with the new date and the box's current
                            // trimmed text.
                            if (one != null) {
                                one.getNewData(selTime,edtSearch.getText().toString().trim());
                            }
                            if (two != null) {
                                two.getNewData(selTime,edtSearch.getText().toString().trim());
                            }
                            if (three != null) {
                                three.getNewData(selTime,edtSearch.getText().toString().trim());
                            }
                            if (four != null) {
                                four.getNewData(selTime,edtSearch.getText().toString().trim());
                            }
                            if (five != null) {
                                five.getNewData(selTime,edtSearch.getText().toString().trim());
                            }
                        }
                    });
                }

                break;
        }
    }
}
