package com.lordavo.rccadmin.ui.activity;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

/**
 * Opens the car's info window once the address of its point is known; a failed lookup opens it
 * with no address.
 */
class GeoCodeResultListener implements OnGetGeoCoderResultListener {
    final CarLocationActivity activity;

    GeoCodeResultListener(CarLocationActivity activity) {
        this.activity = activity;
    }

    /**
     * Forward lookups are not used; only reverse results open the window.
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // No result at all opens no window, unlike a failed lookup, which still opens one.
        if (result == null) {
            return;
        }
        String address = result.error == SearchResult.ERRORNO.NO_ERROR ? result.getAddress() : null;
        CarLocationActivity.displayInfoWindow(activity, result.getLocation(), address);
    }
}
