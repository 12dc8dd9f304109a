/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which is not served here. Fixes come
 * from the platform's LocationManager (GPS when the option opens it, and the network provider),
 * every scanSpan ms, on the main thread; the last known fix is posted there on start. The
 * coordinates are passed on as they are (no datum conversion).
 */
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private LocationManager manager;

    private final LocationListener platformListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    /** Stops and starts again with the current option. */
    public void restart() {
        stop();
        start();
    }

    /**
     * Private here, though the SDK's start() is public; only restart() begins locating.
     */
    private void start() {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        Location latest = null;
        List<String> providers = new ArrayList<>();
        if (option.openGps) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        providers.add(LocationManager.NETWORK_PROVIDER);
        for (String provider : providers) {
            try {
                if (!manager.isProviderEnabled(provider)) {
                    continue;
                }
                if (option.scanSpan >= 1000) {
                    manager.requestLocationUpdates(provider, option.scanSpan, 0f, platformListener, Looper.getMainLooper());
                } else {
                    manager.requestSingleUpdate(provider, platformListener, Looper.getMainLooper());
                }
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (latest == null || last.getTime() > latest.getTime())) {
                    latest = last;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // no permission or no such provider: no fixes from it
            }
        }
        if (latest != null) {
            Location first = latest;
            mainHandler.post(() -> deliver(first));
        }
    }

    public void stop() {
        mainHandler.removeCallbacksAndMessages(null);
        if (manager != null) {
            manager.removeUpdates(platformListener);
        }
    }

    private void deliver(Location location) {
        BDLocation fix = new BDLocation(location);
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(fix);
        }
    }
}
