/*
 * Shows a chef's profile card for the user id passed in the launching intent. onCreate sets up
 * four lists (dishes, work photos, comment summary and comments) with their adapters, then asks
 * the injected presenter for the card. getUserCardResult is the AgentChefCardInfoView callback,
 * and it fills the profile views and all four adapters from that single result. The reload hook
 * repeats the same loading-state-then-request pair used at startup. Tapping a work photo or the
 * avatar opens SeeImageActivity with a URL list and a start position, and tapping the comment row
 * opens AgentUserCommentListActivity for the same user id.
 */
package com.evvalio.chfdj.activity.agent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.activity.SeeImageActivity;
import com.evvalio.chfdj.adapter.CommentTopAdapter;
import com.evvalio.chfdj.adapter.FoodImg2Adapter;
import com.evvalio.chfdj.adapter.FoodsAdapter;
import com.evvalio.chfdj.adapter.MyCommentAdapter;
import com.evvalio.chfdj.base.BaseActivity;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.model.AgentChefCardInfoResult;
import com.evvalio.chfdj.presenter.AgentChefCardInfoPresenter;
import com.evvalio.chfdj.pview.AgentChefCardInfoView;
import com.evvalio.chfdj.utils.GlideDisplay;
import com.evvalio.chfdj.utils.UIUtils;
import com.evvalio.chfdj.widget.RoundImageView;
import com.evvalio.chfdj.widget.StarRatingBar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChuShiDetailActivity extends BaseActivity implements AgentChefCardInfoView {
    @Inject
    AgentChefCardInfoPresenter infoPresenter;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.foodRcv)
    RecyclerView foodRcv;
    @BindView(R.id.mRatingBar0)
    StarRatingBar mRatingBar0;
    @BindView(R.id.imgRcv)
    RecyclerView imgRcv;
    @BindView(R.id.tvChefName)
    TextView tvChefName;
    @BindView(R.id.tvChefAge)
    TextView tvChefAge;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.imgHead)
    RoundImageView imgHead;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.imgChuShiTag)
    ImageView imgChuShiTag;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_addr)
    TextView tv_addr;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvClearNum)
    TextView tvClearNum;
    @BindView(R.id.tvCommentNum)
    TextView tvCommentNum;
    @BindView(R.id.tvAllScore)
    TextView tvAllScore;
    @BindView(R.id.rcvTop)
    RecyclerView rcvTop;
    @BindView(R.id.rcv)
    RecyclerView rcv;

    private FoodsAdapter foodsAdapter;
    private FoodImg2Adapter imgAdapter;
    private CommentTopAdapter topAdapter;
    private MyCommentAdapter commentAdapter;

    /**
     * Chef's user id, read from the intent extra "user_id", or 0 when that extra is absent; the
     * same value goes to every presenter request and to the comment list screen.
     */
    private int user_id=0;
    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.act_chushi_detail);
        // Injection has to run before attachView, because infoPresenter stays null until inject
        // fills it.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        infoPresenter.attachView(this);
        tv_page_name.setText(" ");

        user_id=getIntent().getIntExtra("user_id",0);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        foodRcv.setLayoutManager(linearLayoutManager);
        foodsAdapter = new FoodsAdapter(this);
        foodRcv.setAdapter(foodsAdapter);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(RecyclerView.HORIZONTAL);
        imgRcv.setLayoutManager(linearLayoutManager2);
        imgAdapter = new FoodImg2Adapter(this);
        imgRcv.setAdapter(imgAdapter);
        // The click passes the adapter's whole URL list plus the tapped index, so the viewer can
        // open on that photo and still page through the rest.
        imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                bundle.putStringArrayList("image_urls", (ArrayList<String>) imgAdapter.getData());
                bundle.putInt("position",position);
                UIUtils.intentActivity(SeeImageActivity.class, bundle, ChuShiDetailActivity.this);
            }
        });

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        linearLayoutManager3.setOrientation(RecyclerView.VERTICAL);
        rcvTop.setLayoutManager(linearLayoutManager3);
        topAdapter = new CommentTopAdapter(this);
        rcvTop.setAdapter(topAdapter);

        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(this);
        linearLayoutManager4.setOrientation(RecyclerView.VERTICAL);
        rcv.setLayoutManager(linearLayoutManager4);
        commentAdapter = new MyCommentAdapter(this);
        rcv.setAdapter(commentAdapter);


        // Retry path: it shows the loading state again and repeats the request with the stored
        // user_id, the same pair of steps run at the end of onCreate.
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                setPageState(PageState.LOADING);
                infoPresenter.getUserCardResult(user_id);
            }
        });

        // The loading state is set before the request, so the page shows it until
        // getUserCardResult or the reload path changes it.
        setPageState(PageState.LOADING);
        infoPresenter.getUserCardResult(user_id);
    }

    /**
     * Only llComment is bound to this handler, so the switch has a single case.
     */
    @OnClick({R.id.llComment})
    public void onClick(View paramView) {
        switch (paramView.getId()) {
            case R.id.llComment:
                Bundle bundle=new Bundle();
                bundle.putInt("user_id",user_id);
                UIUtils.intentActivity(AgentUserCommentListActivity.class,bundle, this);
                break;
        }
    }

    /**
     * Views are filled only when getCode() is 1; any other code shows getMsg() and leaves whatever
     * the views already held.
     */
    @Override
    public void getUserCardResult(AgentChefCardInfoResult result) {
        if (result.getCode() == 1) {
            tvChefName.setText(result.getData().getChef().getName());
            tvChefAge.setText(result.getData().getChef().getChef_age());

            // Status rule: a null or empty open_type gives grey "【休息中】", two or more entries give
            // green "【全年可接单】", and exactly one entry gives green entry text followed by "可接单". If
            // that single entry is empty, the text becomes grey "休息中" instead; for example, a
            // one-entry list holding "X" shows "X可接单".
            if(null==result.getData().getChef().getOpen_type()||result.getData().getChef().getOpen_type().size()==0){
                tv_status.setTextColor(getResources().getColor(R.color.color_999999));
                tv_status.setText("【休息中】");
            }else {
                tv_status.setTextColor(getResources().getColor(R.color.color_62c25b));
                if(result.getData().getChef().getOpen_type().size()>1){
                    tv_status.setText("【全年可接单】");
                }else{
                    if(TextUtils.isEmpty(result.getData().getChef().getOpen_type().get(0))){
                        // This overrides the green colour set just above, for the case of one
                        // empty entry.
                        tv_status.setTextColor(getResources().getColor(R.color.color_999999));
                        tv_status.setText("休息中");
                    }else{
                        tv_status.setText(result.getData().getChef().getOpen_type().get(0) + "可接单");
                    }
                }
            }
            GlideDisplay.display(this, imgHead, result.getData().getChef().getImage_url(), R.mipmap.default_image_bg);
            // The listener is replaced on every successful result, so the viewer always gets a
            // one-item list holding the latest image_url, opened at position 0.
            imgHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<String> list = new ArrayList<>();
                    list.add(result.getData().getChef().getImage_url());
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("image_urls", (ArrayList<String>) list);
                    bundle.putInt("position", 0);
                    UIUtils.intentActivity(SeeImageActivity.class, bundle, ChuShiDetailActivity.this);
                }
            });
            foodsAdapter.setNewData(result.getData().getChef().getDish());

            // The score string is parsed to a float only for the star bar, while tv_score and
            // tvAllScore show the raw text; for example, "4.5" gives 4.5 stars and "4.5分".
            float therdExpsire = Float.valueOf(result.getData().getChef().getScore());
            mRatingBar0.setStar(therdExpsire);
            tv_score.setText(result.getData().getChef().getScore()+"分");

            // Only whether chef_url is empty matters here: the tag icon is shown or hidden, and
            // the URL itself is not displayed.
            if(!TextUtils.isEmpty(result.getData().getChef().getChef_url())){
                imgChuShiTag.setVisibility(View.VISIBLE);
            }else{
                imgChuShiTag.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(result.getData().getChef().getIntroduction())) {
                tv_desc.setVisibility(View.VISIBLE);
                tv_desc.setText(result.getData().getChef().getIntroduction());
            } else {
                tv_desc.setVisibility(View.GONE);
            }

            imgAdapter.setNewData(result.getData().getChef().getWork_urls());
            tv_addr.setText(result.getData().getChef().getAddress());
            // For example, start_price 200 and num 4 give "¥200/4道菜".
            tvPrice.setText("¥"+result.getData().getChef().getStart_price()+"/"+result.getData().getChef().getNum()+"道菜");
            tvClearNum.setText(result.getData().getChef().getClear_amount()+"元/次");
            // The header shows the data-level total, while stat feeds the summary list and list
            // feeds the comment list.
            tvCommentNum.setText("客户评价（"+result.getData().getTotal()+"）");
            tvAllScore.setText(result.getData().getChef().getScore());

            topAdapter.setNewData(result.getData().getStat());
            commentAdapter.setNewData(result.getData().getList());
        } else {
            showMessage(result.getMsg());
        }
    }
}
