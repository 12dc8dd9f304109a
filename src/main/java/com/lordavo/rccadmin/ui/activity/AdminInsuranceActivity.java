/*
 * Fills the shared state table with two insurance rows, taken from the old API's insurance summary
 * cast to InsuranceState.
 */
package com.lordavo.rccadmin.ui.activity;

import com.lordavo.rccadmin.pojo.InsuranceState;

/**
 * Cars by insurance end: not yet due, due soon.
 */
public class AdminInsuranceActivity extends AdminStateActivity {

    @Override
    protected String title() {
        return "保险提醒";
    }

    @Override
    protected String[] labels() {
        return new String[] {"保险正常", "保险即将到期"};
    }

    @Override
    protected void request() {
        BaseActivity.apiManager.getInsuranceList(null, this);
    }

    @Override
    protected float[] values(Object response) {
        InsuranceState state = (InsuranceState) response;
        // The order must match labels(): the normal count first, the due-soon count second.
        return new float[] {state.getBefore_insurance(), state.getNearby_insurance()};
    }
}
