/*
 * Lists paged records for one car with pull-to-refresh. initViews reads a string resource id from
 * "title" and a car id from "car_info_id", then attaches the adapter, and initData installs
 * InsuranceHistoryRefreshHandler and starts a refresh. Results arrive in showInsuranceList, which
 * replaces or appends rows depending on loadMore and advances currentPage. Errors arrive in
 * showToast, which ends the refresh and shows the empty message when no rows remain.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.annotation.ActivityLayout;
import com.lordavo.rccadmin.base.BaseActivity;
import com.lordavo.rccadmin.bean.InsuranceAndInspectionBean;
import com.lordavo.rccadmin.presenter2.InsurancePresenter;
import com.lordavo.rccadmin.mvp.view.InsuranceView;
import com.lordavo.rccadmin.ui.adapter.InsuranceHistoryAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

@ActivityLayout(contentViewId = R.layout.activity_insurance_history, toolbarTitle = R.string.insurance_history)
public class InsuranceHistoryActivity extends BaseActivity<InsuranceView, InsurancePresenter> implements InsuranceView {

    @BindView(R.id.insurance_ptr)
    PtrClassicFrameLayout mPtrLayout;

    @BindView(R.id.list_view)
    ListView mListView;

    @BindView(R.id.insurance_no_message)
    TextView mNoMessage;

    private InsuranceHistoryAdapter adapter;
    private List<InsuranceAndInspectionBean> records = new ArrayList<>();
    int currentPage, title;

    int carInfoId;
    boolean loadMore;


    @Override
    protected void initViews() {
        title = getIntent().getIntExtra("title", 0);
        carInfoId = getIntent().getIntExtra("car_info_id", 0);
        // The "title" extra must carry a valid string resource id, because setText with the
        // default id 0 cannot be resolved.
        titleText.setText(title);

        adapter = new InsuranceHistoryAdapter(this, records, title);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        mPtrLayout.setPtrHandler(new InsuranceHistoryRefreshHandler(this));

        mPtrLayout.autoRefresh();
    }

    @Override
    protected InsurancePresenter createPresenter() {
        return new InsurancePresenter(this);
    }

    @Override
    public void showInsuranceList(List<InsuranceAndInspectionBean> list) {
        // A refresh clears the old rows first; a load-more appends the new rows after them.
        if (!loadMore)
            records.clear();
        records.addAll(list);
        adapter.notifyDataSetChanged();
        mPtrLayout.refreshComplete();
        // Only a successful result advances the page, so a failed request leaves currentPage where
        // it was.
        currentPage++;
        mNoMessage.setVisibility(View.GONE);
    }

    @Override
    public void showToast(String message) {
        super.showToast(message);
        mPtrLayout.refreshComplete();
        // A failed refresh empties the list, while a failed load-more keeps the rows already
        // shown.
        if (!loadMore)
            records.clear();
        adapter.notifyDataSetChanged();
        // The empty message appears only when no rows remain; the next successful result hides it
        // again.
        if (records.size() <= 0)
            mNoMessage.setVisibility(View.VISIBLE);
    }
}
