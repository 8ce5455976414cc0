/*
 * Shows the user's messages as a paged list with pull to refresh and load more. Every request goes
 * through getData, which records the page before asking the presenter. setData and
 * setMultiViewStatus are the presenter's answers, and setData uses the recorded page to decide
 * between replacing the rows and appending to them. A tapped row goes to the presenter as readMsg,
 * and onClickItem, from the view contract, opens the detail screen.
 */
package com.calvitor.cliped.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calvitor.cliped.R;
import com.calvitor.cliped.app.BaseActivity;
import com.calvitor.cliped.di.component.DaggerMessageComponent;
import com.calvitor.cliped.mvp.contract.MessageContract;
import com.calvitor.cliped.mvp.model.entity.MsgBean;
import com.calvitor.cliped.mvp.presenter.MessagePresenter;
import com.calvitor.cliped.mvp.ui.adapter.MessageAdapter;
import com.calvitor.cliped.widge.MultipleStatusView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @description : 我的消息. Pages of messages with an unread dot; a tap marks the message read and
 * opens MessageDetailActivity.
 */
public class MessageActivity extends BaseActivity<MessagePresenter> implements MessageContract.View {

    @BindView(R.id.top_bar)
    QMUITopBar topBar;
    @BindView(R.id.message_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.message_lv)
    ListView listView;
    @BindView(R.id.message_multi_view)
    MultipleStatusView multipleView;

    /**
     * Handed to MessageAdapter at creation. setData edits it in place and then notifies the
     * adapter.
     */
    private final List<MsgBean.Msg> mMsgList = new ArrayList<>();
    private MessageAdapter mAdapter;
    /**
     * The page of the last request: 1 after a refresh, one more on each load-more.
     */
    private int pageNum = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMessageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {
        topBar.setBackgroundDividerEnabled(false);
        topBar.addLeftBackImageButton().setOnClickListener(view -> killMyself());
        topBar.setTitle("我的消息").getPaint().setFakeBoldText(true);
        // Load more asks for the page after the last one requested. Refresh restarts at page 1,
        // which makes setData clear the rows.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData(pageNum + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(1);
            }
        });
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mAdapter = new MessageAdapter(this, mMsgList);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Positions at or beyond the list size are ignored.
            if (position < mMsgList.size()) {
                mPresenter.readMsg(mMsgList.get(position));
            }
        });
        // Retry starts over from page 1, the same as a pull to refresh.
        multipleView.setOnRetryClickListener(view -> getData(1));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getData(1);
    }

    /**
     * setData reads pageNum to tell a first page from a later one, so it is set here, before the
     * answer can arrive.
     */
    private void getData(int page) {
        pageNum = page;
        mPresenter.getData(page);
    }

    /**
     * Page 1 replaces the rows, later pages append; load-more ends once every message is shown.
     */
    @Override
    public void setData(MsgBean data) {
        if (pageNum == 1) {
            mMsgList.clear();
        }
        if (data.getList() != null) {
            mMsgList.addAll(data.getList());
        }
        mAdapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        // No more data when the page came back null or empty, or when the rows reached the
        // server's total, e.g. 20 rows with total 20. Otherwise the footer is reset, so a state
        // left over from an earlier end does not block further loads.
        if (data.getList() == null || data.getList().isEmpty() || mMsgList.size() >= data.getTotal()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.resetNoMoreData();
            refreshLayout.finishLoadMore();
        }
        // An empty list sets multipleView to status 2. A non-empty result leaves the status view
        // as it was.
        if (mMsgList.isEmpty()) {
            setMultiViewStatus(2);
        }
    }

    @Override
    public void setMultiViewStatus(int status) {
        if (multipleView != null) {
            multipleView.showViewByStatus(status);
        }
        // Status 3 also stops both refresh and load-more indicators, so neither stays spinning
        // after that answer.
        if (status == 3 && refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onClickItem(MsgBean.Msg msg) {
        Intent intent = new Intent(getActivity(), MessageDetailActivity.class);
        intent.putExtra(MessageDetailActivity.EXTRA_TITLE, msg.getMsgTitle());
        intent.putExtra(MessageDetailActivity.EXTRA_DATE, msg.getCreateTime());
        intent.putExtra(MessageDetailActivity.EXTRA_CONTENT, msg.getMsgContent());
        launchActivity(intent);
        // Reloaded from the server, so the unread dots follow the read state.
        getData(1);
    }

    @Override
    public MessageActivity getActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
