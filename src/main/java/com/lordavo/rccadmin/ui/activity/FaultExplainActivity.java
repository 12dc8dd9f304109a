/*
 * Shows the explanations for one OBD fault code. initData reads the code from the "error_code"
 * intent extra and asks ObdErrorPresenter to load matching entries. showObdErrors then puts the
 * returned list into a FaultExplainAdapter on the list view. A missing or empty code skips the
 * request, so the list stays empty.
 */
package com.lordavo.rccadmin.ui.activity;

import android.text.TextUtils;
import android.widget.ListView;

import butterknife.BindView;

import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.annotation.ActivityLayout;
import com.lordavo.rccadmin.base.BaseActivity;
import com.lordavo.rccadmin.bean.ObdErrorListRsp;
import com.lordavo.rccadmin.presenter2.ObdErrorPresenter;
import com.lordavo.rccadmin.mvp.view.ObdErrorView;
import com.lordavo.rccadmin.ui.adapter.FaultExplainAdapter;

import java.util.List;

/**
 * 故障码详情页
 */
@ActivityLayout(contentViewId = R.layout.activity_fault, toolbarTitle = R.string.fault_explain)
public class FaultExplainActivity extends BaseActivity<ObdErrorView, ObdErrorPresenter> implements
    ObdErrorView {

  @BindView(R.id.list_view)
  ListView mListView;

  @Override
  protected void initViews() {

  }

  @Override
  protected void initData() {
    String errorCode = getIntent().getStringExtra("error_code");
    if (!TextUtils.isEmpty(errorCode)) {
      presenter.loadObdErrors(errorCode);
    }
  }

  @Override
  public void showObdErrors(List<ObdErrorListRsp.ErrorCodeListBean> list) {
    // Each result gets a new adapter, so a later callback shows only its own list rather than
    // adding to the earlier one.
    FaultExplainAdapter adapter = new FaultExplainAdapter(this, list);
    mListView.setAdapter(adapter);
  }

  @Override
  protected ObdErrorPresenter createPresenter() {
    return new ObdErrorPresenter(this);
  }
}
