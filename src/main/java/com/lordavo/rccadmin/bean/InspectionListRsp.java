/*
 * Holds the yearly-inspection list of a response, storing and returning the same list reference,
 * with an element type shared with InsuranceListRsp.
 */
package com.lordavo.rccadmin.bean;

import java.util.List;

public class InspectionListRsp extends BaseResponse {

    private List<InsuranceAndInspectionBean> yearlyInspectionList;

    public List<InsuranceAndInspectionBean> getYearlyInspectionList() {
        return yearlyInspectionList;
    }

    public void setYearlyInspectionList(List<InsuranceAndInspectionBean> yearlyInspectionList) {
        this.yearlyInspectionList = yearlyInspectionList;
    }
}
