/*
 * Fills the shared state table with three maintenance rows, taken from the old API's maintenance
 * summary cast to MaintainState.
 */
package com.lordavo.rccadmin.ui.activity;

import com.lordavo.rccadmin.pojo.MaintainState;

/**
 * Cars by maintenance due: not yet, due soon, overdue.
 */
public class AdminMaintainActivity extends AdminStateActivity {

    @Override
    protected String title() {
        return "保养提醒";
    }

    @Override
    protected String[] labels() {
        return new String[] {"未到保养", "即将保养", "超期未保养"};
    }

    @Override
    protected void request() {
        BaseActivity.apiManager.getMaintainList(null, this);
    }

    @Override
    protected float[] values(Object response) {
        MaintainState state = (MaintainState) response;
        // The values follow labels(): not yet due, due soon, overdue. Each index pairs with the
        // label at the same index.
        return new float[] {state.getBefore_maintain(), state.getBetween_maintain(), state.getOver_maintain()};
    }
}
