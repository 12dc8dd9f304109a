/*
 * Handles Baidu geocoder results for AlarmUsersActivity and drives a one-at-a-time reverse geocode
 * over the activity's userList. Each reverse result writes an address into the entry at
 * currentIndex, then advances the index and asks the activity to geocode the next entry. Forward
 * geocode results are only logged.
 */
package com.lordavo.rccadmin.ui.activity;

import android.text.TextUtils;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.bean.AlarmUserListRps;
import com.lordavo.rccadmin.util.LogUtil;

class GeoCodeListener implements OnGetGeoCoderResultListener {
    final AlarmUsersActivity activity;

    GeoCodeListener(AlarmUsersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            return;
        } else {
            LogUtil.info(AlarmUsersActivity.TAG, "GetGeoCodeResult SUCCESS!");
        }
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // The failure text is written first, so an error, a null result or an empty address leaves
        // it in place; a usable address overwrites it.
        activity.userList.get(activity.currentIndex).setAddress(activity.getString(R.string.get_address_failed));
        if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
            if (!TextUtils.isEmpty(result.getAddress())) {
                // The address and its semantic description are joined with no separator.
                activity.userList.get(activity.currentIndex).setAddress(result.getAddress() + result.getSematicDescription());
            }
            LogUtil.info(AlarmUsersActivity.TAG, "onGetReverseGeoCodeResult mGeoCoderIndex = " + activity.currentIndex
                    + "..addr = " + result.getAddress());
        }
        // 继续解析下一条用户的地址
        activity.currentIndex++;
        // The index is advanced before this call, so the next request targets the following entry
        // rather than repeating this one.
        activity.geocodeCurrentItem();
    }
}
