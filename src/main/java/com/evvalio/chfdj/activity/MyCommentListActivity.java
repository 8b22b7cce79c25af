/*
 * Shows the reviews a user has received as a paged list, with a score text, the review total and a
 * second list filled from the response's stat data. onCreate injects the presenter, attaches
 * itself as its view, wires both RecyclerViews and the refresh layout, and requests the first
 * page. Pull-to-refresh, load-more and the base-class reload hook all call getReocrdList with the
 * shared page and count fields. Every answer comes back through getCommentListResult, which fills
 * the adapters and advances page. page is the only paging state, so its value decides whether a
 * response replaces or extends the list.
 */
package com.evvalio.chfdj.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;
import com.evvalio.chfdj.adapter.CommentTopAdapter;
import com.evvalio.chfdj.adapter.MyCommentAdapter;
import com.evvalio.chfdj.base.BaseActivity;
import com.evvalio.chfdj.model.CommentListResult;
import com.evvalio.chfdj.model.CommentModle;
import com.evvalio.chfdj.presenter.MyCommentListPresenter;
import com.evvalio.chfdj.pview.MyCommentListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyCommentListActivity extends BaseActivity implements MyCommentListView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.rcvTop)
    RecyclerView rcvTop;
    @BindView(R.id.view_emtpy)
    View view_emtpy;
    @BindView(R.id.tv_nothing)
    TextView tv_nothing;

    @BindView(R.id.tvStarScore)
    TextView tvStarScore;
    @BindView(R.id.tvNum1)
    TextView tvNum1;
    @BindView(R.id.tvNum2)
    TextView tvNum2;

    private MyCommentAdapter commentAdapter;
    private CommentTopAdapter topAdapter;
    /**
     * Next page to request: it starts at 1, refresh and reload reset it to 1, and only a
     * successful response advances it.
     */
    private int page=1;
    /**
     * Page size sent with every request and also the end-of-data threshold: a page shorter than
     * this stops further loading.
     */
    private int count=20;

    @Inject
    MyCommentListPresenter listPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_comment_list);
        // Injection must come before attachView, since listPresenter stays null until the
        // component fills it.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        listPresenter.attachView(this);
        tv_page_name.setText("我收到的评价");
        tv_nothing.setText("暂无评价");

        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rcvTop.setLayoutManager(manager);
        topAdapter=new CommentTopAdapter(this);
        rcvTop.setAdapter(topAdapter);

        srl.setOnRefreshListener(refreshLayout -> {
            page=1;
            listPresenter.getReocrdList(page,count);
        });
        // No reset here: page already points past the last page received, e.g. 3 after pages 1 and
        // 2 arrived.
        srl.setOnLoadMoreListener(refreshLayout -> {
            listPresenter.getReocrdList(page,count);
        });
        setReloadInterface(() -> {
            page=1;
            listPresenter.getReocrdList(page,count);
        });

        LinearLayoutManager llm=new LinearLayoutManager(this);
        llm.setOrientation(RecyclerView.VERTICAL);
        rcv.setLayoutManager(llm);
        commentAdapter=new MyCommentAdapter(this);
        rcv.setAdapter(commentAdapter);

        // Initial load of page 1; the result arrives in getCommentListResult.
        listPresenter.getReocrdList(page,count);

    }

    @Override
    public void getCommentListResult(CommentListResult result) {
        srl.finishRefresh();
        if (result.getCode()==1&&result.getData()!=null) {
            // With count 20, a reply of 7 items or a null list marks the end; exactly 20 items
            // keeps load-more on, even if the next page turns out empty.
            if (result.getData().getList()==null||result.getData().getList().size()<count) {
                srl.finishLoadMoreWithNoMoreData();
            } else {
                srl.setEnableLoadMore(true);
            }

            tvStarScore.setText(result.getData().getScore());
            tvNum1.setText(result.getData().getTotal()+"");
            tvNum2.setText(result.getData().getTotal()+"");

            // page still holds the number just requested, so 1 means a fresh load that replaces
            // the list, and any higher value appends.
            if (page == 1) {
                srl.finishRefresh();
                commentAdapter.setNewData(result.getData().getList());
            } else {
                srl.finishLoadMore();
                commentAdapter.addData(result.getData().getList());
            }
            topAdapter.setNewData(result.getData().getStat());

            view_emtpy.setVisibility(View.GONE);
            srl.setVisibility(View.VISIBLE);

            // Advanced only on success, so a failed load-more asks for the same page next time.
            page++;
        } else {
            // A failed first page hides the list and shows the empty view; a failed later page
            // only ends the load-more spinner and keeps the rows already shown.
            if (page == 1) {
                srl.finishRefresh();
                view_emtpy.setVisibility(View.VISIBLE);
                srl.setVisibility(View.GONE);
            } else {
                srl.finishLoadMore();
            }
        }
    }



    /*测试数据*/
    public List<CommentModle> getTest(){
        List<CommentModle> list=new ArrayList<>();
        CommentModle modle=new CommentModle();
        modle.setAvg_score("5.0");
        modle.setAttitude(4);
        modle.setRemark("做的菜还行");
        modle.setIs_hide(1);
        modle.setCreate_time("2024-01-22 15:47");
        modle.setUser_name("测试用户");
        List<String>images=new ArrayList<>();
        images.add("https://cdn.example/images/sample.png");
        images.add("https://cdn.example/images/sample.png");
        images.add("https://cdn.example/images/sample.png");
        modle.setImage(images);
        list.add(modle);
        return list;
    }
}
