/*
 * Callback through which a screen receives a list of insurance and inspection entries.
 */
package com.lordavo.rccadmin.mvp.view;

import com.lordavo.rccadmin.base.BaseView;
import com.lordavo.rccadmin.bean.InsuranceAndInspectionBean;

import java.util.List;

public interface InsuranceView extends BaseView {

    void showInsuranceList(List<InsuranceAndInspectionBean> list);
}
