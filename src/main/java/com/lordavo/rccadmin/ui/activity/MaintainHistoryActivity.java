/*
 * Shows a pull-to-refresh list of maintenance records for one car and opens a tapped record in
 * AddMaintainActivity. Refreshing is handed to MaintainHistoryRefreshHandler and started at once.
 * The presenter answers through showMaintainList or, on failure, showToast; both end the refresh
 * indicator and use isLoadMore to choose between replacing and extending the list.
 */
package com.lordavo.rccadmin.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.annotation.ActivityLayout;
import com.lordavo.rccadmin.base.BaseActivity;
import com.lordavo.rccadmin.bean.MaintainListRsp;
import com.lordavo.rccadmin.presenter2.MaintainListPresenter;
import com.lordavo.rccadmin.mvp.view.MaintainView;
import com.lordavo.rccadmin.ui.adapter.MaintainHistoryAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

@ActivityLayout(contentViewId = R.layout.activity_fragment_replace_and_refresh, toolbarTitle = R.string.maintain_history)
public class MaintainHistoryActivity extends BaseActivity<MaintainView, MaintainListPresenter> implements MaintainView {

    @BindView(R.id.ptr_layout) PtrClassicFrameLayout mPtrLayout;
    @BindView(R.id.list_view) ListView mListView;
    @BindView(R.id.tv_no_message) TextView mNoMessage;

    /**
     * carInfoId is 0 when the intent carries no car_info_id extra.
     */
    int carInfoId;
    int pageNumber;
    boolean isLoadMore;
    private MaintainHistoryAdapter adapter;
    /**
     * The adapter holds this exact list, so it is only cleared and refilled in place; assigning a
     * new list would leave the adapter showing the old one.
     */
    private List<MaintainListRsp.MaintainListBean> maintainList = new ArrayList<>();

    @Override
    protected void initData() {
        carInfoId = getIntent().getIntExtra("car_info_id", 0);
        mListView.setOnItemClickListener((parent, view1, position, id) -> {
            Bundle bundle = new Bundle();
            // position indexes maintainList directly, which holds because the adapter is built
            // over the same list.
            bundle.putSerializable("maintain_history", maintainList.get(position));
            startActivityWithBundle(AddMaintainActivity.class, bundle);
        });
        mPtrLayout.setPtrHandler(new MaintainHistoryRefreshHandler(this));
        mPtrLayout.autoRefresh();
    }

    @Override
    protected void initViews() {
        adapter = new MaintainHistoryAdapter(this, maintainList);
        mListView.setAdapter(adapter);
        showLoading("");
    }

    @Override
    public void showMaintainList(List<MaintainListRsp.MaintainListBean> list) {
        // A refresh replaces the rows and a load-more appends them: with 10 rows shown and 10
        // delivered, the list holds 20 when isLoadMore is true and 10 when false. pageNumber rises
        // by one per delivered page either way.
        if (!isLoadMore) {
            maintainList.clear();
        }
        maintainList.addAll(list);
        adapter.notifyDataSetChanged();
        mPtrLayout.refreshComplete();
        pageNumber++;
        mNoMessage.setVisibility(View.GONE);
    }

    @Override
    protected MaintainListPresenter createPresenter() {
        return new MaintainListPresenter(this);
    }

    @Override
    public void showToast(String message) {
        showMessage(message);
        mPtrLayout.refreshComplete();
        // A failed load-more keeps the rows already shown; only a failed refresh empties the list
        // and shows the no-message text.
        if (!isLoadMore) {
            maintainList.clear();
            adapter.notifyDataSetChanged();
            mNoMessage.setVisibility(View.VISIBLE);
        }
    }
}
