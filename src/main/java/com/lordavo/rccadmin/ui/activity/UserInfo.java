/*
 * Plain holder for a person's name, the name of whoever invited them, and a Baidu map LocationData
 * position, each with a getter and setter and no other logic.
 */
package com.lordavo.rccadmin.ui.activity;

import com.baidu.mapapi.map.LocationData;

public class UserInfo {

    private String name;
    private String inviterName;     // 邀请者姓名
    private LocationData data;      // 位置信息

    public String getName() {
        return name;
    }

    public String getInviterName() {
        return inviterName;
    }

    public void setInviterName(String inviterName) {
        this.inviterName = inviterName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public LocationData getData() {
        return data;
    }

    public void setData(LocationData data) {
        this.data = data;
    }
}
