/*
 * Shows a chef's card by combining values passed in the launching Intent (open status, reception
 * type, score, dish names and photo URLs) with data the injected presenter fetches. onCreate
 * stores the Intent values, sets up the four lists, then requests the chef details and a comment
 * page. The presenter answers through the ChefCardInfoView callbacks getSettleDetailResult and
 * getCommentListResult, which fill the views. Because getSettleDetailResult reads the stored
 * Intent values, they must be set before the requests go out. A reload handler repeats the same
 * two requests after a failed load.
 */
package com.evvalio.chfdj.activity;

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
import com.evvalio.chfdj.adapter.CommentTopAdapter;
import com.evvalio.chfdj.adapter.FoodImg2Adapter;
import com.evvalio.chfdj.adapter.FoodsAdapter;
import com.evvalio.chfdj.adapter.MyCommentAdapter;
import com.evvalio.chfdj.base.BaseActivity;
import com.evvalio.chfdj.base.PageState;
import com.evvalio.chfdj.model.CommentListResult;
import com.evvalio.chfdj.model.SettleDetailResult;
import com.evvalio.chfdj.presenter.ChefCardInfoPresenter;
import com.evvalio.chfdj.pview.ChefCardInfoView;
import com.evvalio.chfdj.utils.GlideDisplay;
import com.evvalio.chfdj.utils.RDZLog;
import com.evvalio.chfdj.utils.UIUtils;
import com.evvalio.chfdj.widget.RoundImageView;
import com.evvalio.chfdj.widget.StarRatingBar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChuShiCardActivity extends BaseActivity implements ChefCardInfoView {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.foodRcv)
    RecyclerView foodRcv;
    /**
     * Horizontal strip of dish names, fed only from the Intent's foodsList and never from the
     * server result.
     */
    private FoodsAdapter foodsAdapter;
    @BindView(R.id.mRatingBar0)
    StarRatingBar mRatingBar0;
    @BindView(R.id.imgRcv)
    RecyclerView imgRcv;
    /**
     * Work photo strip; tapping an item opens SeeImageActivity with the adapter's whole list and
     * the tapped index.
     */
    private FoodImg2Adapter imgAdapter;
    @BindView(R.id.tvChefName)
    TextView tvChefName;
    @BindView(R.id.tvChefAge)
    TextView tvChefAge;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @Inject
    ChefCardInfoPresenter infoPresenter;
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
    /**
     * topAdapter shows the comment statistics (getStat) and commentAdapter the comment entries
     * (getList) of the same comment result.
     */
    private CommentTopAdapter topAdapter;
    private MyCommentAdapter commentAdapter;
    /**
     * Defaults to 1 when the extra is missing, so a card opened without it shows the green
     * reception text; any other value shows the grey resting text.
     */
    private int is_open;
    /**
     * Matched as an exact string against "1", "2" and "1,2"; any other value keeps the green
     * colour but leaves the status text as the layout set it.
     */
    private String open_type;
    /**
     * Kept as text so the same value can be parsed for the star bar and shown with the 分 suffix.
     */
    private String score;

    /**
     * Both lists are replaced in onCreate by getStringArrayListExtra, which returns null when the
     * extra is absent; that is why getSettleDetailResult null-checks imgEditList.
     */
    List<String> foodsList=new ArrayList<>();
    List<String> imgEditList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_chushi_card);
        // Injection must come before attachView, since infoPresenter is null until the component
        // fills it.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        infoPresenter.attachView(this);
        tv_page_name.setText(" ");
        is_open=getIntent().getIntExtra("is_open", 1);
        open_type=getIntent().getStringExtra("open_type");
        score=getIntent().getStringExtra("score");
        // The centre passes no score when the card is opened before its first load; it shows as 0.
        if (TextUtils.isEmpty(score)){
            score="0";
        }
        // Stored now and read later, when the chef details arrive.
        foodsList=getIntent().getStringArrayListExtra("foodsList");
        imgEditList=getIntent().getStringArrayListExtra("imgList");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        foodRcv.setLayoutManager(layoutManager);
        foodsAdapter = new FoodsAdapter(this);
        foodRcv.setAdapter(foodsAdapter);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        imgRcv.setLayoutManager(layoutManager1);
        imgAdapter = new FoodImg2Adapter(this);
        imgRcv.setAdapter(imgAdapter);
        // Reads imgAdapter.getData() at click time, so the viewer gets whichever list was set
        // last, from the Intent or from the server.
        imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                bundle.putStringArrayList("image_urls", (ArrayList<String>) imgAdapter.getData());
                bundle.putInt("position",position);
                UIUtils.intentActivity(SeeImageActivity.class,bundle,ChuShiCardActivity.this);
            }
        });

        LinearLayoutManager layoutManager11 = new LinearLayoutManager(this);
        layoutManager11.setOrientation(LinearLayoutManager.VERTICAL);
        rcvTop.setLayoutManager(layoutManager11);
        topAdapter = new CommentTopAdapter(this);
        rcvTop.setAdapter(topAdapter);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rcv.setLayoutManager(layoutManager2);
        commentAdapter = new MyCommentAdapter(this);
        rcv.setAdapter(commentAdapter);

        // The retry path repeats the initial sequence: loading state first, then both requests.
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                setPageState(PageState.LOADING);
                infoPresenter.getUserCardResult();
                infoPresenter.getCommentList(1,5);
            }
        });
        // The two requests are separate, so either callback may arrive first; each fills only its
        // own views.
        setPageState(PageState.LOADING);
        infoPresenter.getUserCardResult();
        infoPresenter.getCommentList(1,5);
    }

    @Override
    public void getSettleDetailResult(SettleDetailResult result) {
        // Code 1 means success; any other code only shows the server message and leaves the views
        // as they were.
        if (result.getCode() == 1) {
            tvChefName.setText(result.getData().getName());
            tvChefAge.setText(result.getData().getChef_age());
            if (is_open==1){
                tv_status.setTextColor(getResources().getColor(R.color.color_62c25b));
                // The three checks are independent; for example open_type "1,2" matches only the
                // first and shows 全年可接单.
                if ("1,2".equals(open_type)){
                    tv_status.setText("【全年可接单】");
                }
                if ("1".equals(open_type)){
                    tv_status.setText("【工作日可接单】");
                }
                if ("2".equals(open_type)){
                    tv_status.setText("【周末及节假日可接单】");
                }
            }else{
                tv_status.setTextColor(getResources().getColor(R.color.color_999999));
                tv_status.setText("【休息中】");
            }


            GlideDisplay.display(this, imgHead, result.getData().getImage_url(), R.mipmap.default_image_bg);
            // The listener is rebuilt on each successful result; it wraps the single head image
            // URL in a list and opens the viewer at position 0.
            imgHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<String> image_urls = new ArrayList<>();
                    image_urls.add(result.getData().getImage_url());
                    Bundle b = new Bundle();
                    b.putStringArrayList("image_urls", (ArrayList<String>) image_urls);
                    b.putInt("position", 0);
                    UIUtils.intentActivity(SeeImageActivity.class, b, ChuShiCardActivity.this);
                }
            });

            RDZLog.i("菜系："+foodsList);
            foodsAdapter.setNewData(foodsList);

            // For example an Intent score of "4.5" gives 4.5 stars and the text "4.5分"; an empty
            // score was replaced by "0" in onCreate.
            float score_=Float.valueOf(score);
            mRatingBar0.setStar(score_);
            tv_score.setText(score+"分");
            // Only the presence of chef_url matters here; the URL itself is not displayed.
            if (!TextUtils.isEmpty(result.getData().getChef_url())){
                imgChuShiTag.setVisibility(View.VISIBLE);
            }else{
                imgChuShiTag.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(result.getData().getIntroduction())){
                tv_desc.setVisibility(View.VISIBLE);
                tv_desc.setText(result.getData().getIntroduction());
            }else{
                tv_desc.setVisibility(View.GONE);
            }

            // Photos passed in the Intent take precedence; the server's work_url_arr is used only
            // when that list is null or empty.
            if (imgEditList!=null&&imgEditList.size()>0){
                imgAdapter.setNewData(imgEditList);
            }else{
                imgAdapter.setNewData(result.getData().getWork_url_arr());
            }
            tv_addr.setText(result.getData().getAddress());
            // For example start_price 199 and num 4 give "¥199/4道菜".
            tvPrice.setText("¥"+result.getData().getStart_price()+"/"+result.getData().getNum()+"道菜");
            // For example a clear_amount of 30 shows as "30元/次".
            tvClearNum.setText(result.getData().getClear_amount()+"元/次");
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getCommentListResult(CommentListResult result) {
        if (result.getCode() == 1) {
            // For example a total of 12 shows as "客户评价（12）".
            tvCommentNum.setText("客户评价（"+result.getData().getTotal()+"）");
            tvAllScore.setText(result.getData().getScore());
            topAdapter.setNewData(result.getData().getStat());
            commentAdapter.setNewData(result.getData().getList());
        } else {
            showMessage(result.getMsg());
        }
    }

    @OnClick({
            R.id.llComment,
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llComment:
                UIUtils.intentActivity(MyCommentListActivity.class, null, ChuShiCardActivity.this);
                break;
        }
    }
}
