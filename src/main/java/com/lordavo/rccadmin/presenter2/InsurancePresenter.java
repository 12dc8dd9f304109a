/*
 * Pages insurance records for an InsuranceView through presenter.InsurancePresenter, which is
 * built with the context and this instance as its InsuranceCallback. The list or an error toast
 * reaches the view only while one is attached, and loading is never shown or hidden here.
 */
package com.lordavo.rccadmin.presenter2;

import android.content.Context;

import com.lordavo.rccadmin.base.BasePresenter;
import com.lordavo.rccadmin.bean.InsuranceAndInspectionBean;
import com.lordavo.rccadmin.presenter.InsuranceCaller;
import com.lordavo.rccadmin.mvp.view.InsuranceView;

import java.util.List;

public class InsurancePresenter extends BasePresenter<InsuranceView>
    implements InsuranceContract, InsuranceCaller.InsuranceCallback {
    private InsuranceCaller model;

    public InsurancePresenter(Context context) {
        model = new com.lordavo.rccadmin.presenter.InsurancePresenter(context, this);
    }

    public void loadInsurance(int pageNo, int pageSize, int type, int number) {
        // The four integers pass unchanged, in the same order, to queryInsurance.
        model.queryInsurance(pageNo, pageSize, type, number);
    }

    @Override
    public void showInsurance(List<InsuranceAndInspectionBean> insurances) {
        if (isViewAttached() && getView() != null) {
            getView().showInsuranceList(insurances);
        }
    }

    @Override
    public void showInsuranceError(String msg) {
        if (isViewAttached() && getView() != null) {
            getView().showToast(msg);
        }
    }
}
