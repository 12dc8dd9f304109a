/*
 * Shows a pull-to-refresh list of repair orders for one car. MendListPresenter fills it through
 * showMendList, and showToast handles failure. Refreshing is handed to MendHistoryRefreshHandler
 * and started at once in initData; the rows get no click handler.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.annotation.ActivityLayout;
import com.lordavo.rccadmin.base.BaseActivity;
import com.lordavo.rccadmin.bean.MendListRsp;
import com.lordavo.rccadmin.presenter2.MendListPresenter;
import com.lordavo.rccadmin.mvp.view.MendView;
import com.lordavo.rccadmin.ui.adapter.MendHistoryAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

@ActivityLayout(contentViewId = R.layout.activity_fragment_replace_and_refresh, toolbarTitle = R.string.mend_order_list)
public class MendHistoryActivity extends BaseActivity<MendView, MendListPresenter> implements MendView {

    @BindView(R.id.ptr_layout) PtrClassicFrameLayout mPtrLayout;
    @BindView(R.id.list_view) ListView mListView;
    @BindView(R.id.tv_no_message) TextView mNoMessage;

    /**
     * carInfoId is 0 when the intent carries no car_info_id extra.
     */
    int carInfoId;
    int pageNumber;
    boolean isLoadMore;
    private MendHistoryAdapter adapter;
    /**
     * The adapter holds this list object, so updates clear and refill it in place rather than
     * assigning a new list.
     */
    private List<MendListRsp.MendListBean> mendList = new ArrayList<>();

    @Override
    protected void initData() {
        carInfoId = getIntent().getIntExtra("car_info_id", 0);
        mPtrLayout.setPtrHandler(new MendHistoryRefreshHandler(this));
        mPtrLayout.autoRefresh();
    }

    @Override
    protected void initViews() {
        adapter = new MendHistoryAdapter(this, mendList);
        mListView.setAdapter(adapter);
        showLoading("");
    }

    @Override
    public void showMendList(List<MendListRsp.MendListBean> list) {
        // A refresh replaces the rows and a load-more appends them: 8 rows plus a page of 5 gives
        // 13 when isLoadMore is true and 5 when false. pageNumber grows by one per delivered page.
        if (!isLoadMore) {
            mendList.clear();
        }
        mendList.addAll(list);
        adapter.notifyDataSetChanged();
        mPtrLayout.refreshComplete();
        pageNumber++;
        mNoMessage.setVisibility(View.GONE);
    }

    @Override
    protected MendListPresenter createPresenter() {
        return new MendListPresenter(this);
    }

    @Override
    public void showToast(String message) {
        showMessage(message);
        mPtrLayout.refreshComplete();
        // A failed load-more leaves the shown rows in place; a failed refresh empties the list and
        // shows the no-message text.
        if (!isLoadMore) {
            mendList.clear();
            adapter.notifyDataSetChanged();
            mNoMessage.setVisibility(View.VISIBLE);
        }
    }
}
