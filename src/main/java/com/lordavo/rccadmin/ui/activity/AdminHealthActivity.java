/*
 * Fills the shared state table with six health rows. It asks the old API for the health summary
 * and maps the returned HealthState to counts.
 */
package com.lordavo.rccadmin.ui.activity;

import com.lordavo.rccadmin.pojo.HealthState;

/**
 * Cars by health score band.
 */
public class AdminHealthActivity extends AdminStateActivity {

    @Override
    protected String title() {
        return "车辆健康";
    }

    @Override
    protected String[] labels() {
        return new String[] {"60分以下", "60-70分", "70-80分", "80-90分", "90-100分", "满分"};
    }

    @Override
    protected void request() {
        BaseActivity.apiManager.getHealthList(null, this);
    }

    @Override
    protected float[] values(Object response) {
        HealthState state = (HealthState) response;
        // The six values keep the same order as labels(), so each count lands next to its score
        // band.
        return new float[] {state.getBelow_sixty(), state.getBelow_seventy(), state.getBelow_eighty(), state.getBelow_ninety(), state.getBelow_full(), state.getFull_score()};
    }
}
