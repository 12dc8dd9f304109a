/*
 * Fills the shared state table with two yearly inspection rows, taken from the old API's
 * inspection summary cast to InspectionState.
 */
package com.lordavo.rccadmin.ui.activity;

import com.lordavo.rccadmin.pojo.InspectionState;

/**
 * Cars by yearly inspection: not yet due, due soon.
 */
public class AdminInspectionActivity extends AdminStateActivity {

    @Override
    protected String title() {
        return "年检提醒";
    }

    @Override
    protected String[] labels() {
        return new String[] {"年检正常", "年检即将到期"};
    }

    @Override
    protected void request() {
        BaseActivity.apiManager.getInspectionList(null, this);
    }

    @Override
    protected float[] values(Object response) {
        InspectionState state = (InspectionState) response;
        // The order must match labels(): the normal count first, the due-soon count second.
        return new float[] {state.getBefore_inspection(), state.getNearby_inspection()};
    }
}
