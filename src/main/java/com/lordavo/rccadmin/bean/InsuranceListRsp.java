/*
 * Holds the insurance list of a response, using the same element type as InspectionListRsp and
 * keeping the caller's list reference without copying it.
 */
package com.lordavo.rccadmin.bean;

import java.util.List;

public class InsuranceListRsp extends BaseResponse {
    private List<InsuranceAndInspectionBean> autoInsuranceList;

    public List<InsuranceAndInspectionBean> getAutoInsuranceList() {
        return autoInsuranceList;
    }

    public void setAutoInsuranceList(List<InsuranceAndInspectionBean> autoInsuranceList) {
        this.autoInsuranceList = autoInsuranceList;
    }
}
