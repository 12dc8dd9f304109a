/*
 * Hosts Baidu route guidance in a full-screen activity. Every lifecycle, back-press and
 * configuration callback is forwarded to one of two guidance back ends: the navi common module
 * obtained in onCreate, or the BNRouteGuideManager singleton. A shared flag picks the back end, so
 * both get the same sequence of calls. onCreate takes its content view from the chosen back end
 * and reads the destination node from the launching intent. It then posts message 1 to a handler
 * on the main looper with a five-second delay. showDestinationLayer is the package-visible method
 * that puts a destination marker on the guidance map.
 */
package com.lordavo.rccadmin.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.baidu.navisdk.adapter.BNRouteGuideManager;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviCommonModule;
import com.baidu.navisdk.adapter.NaviModuleFactory;

import java.util.ArrayList;
import java.util.List;

public class BNGuideActivity extends Activity {
    final String TAG = BNGuideActivity.class.getName();
    /**
     * Destination from the intent's routePlanNode extra; stays null when the extra is absent, and
     * showDestinationLayer then adds no marker.
     */
    private BNRoutePlanNode routePlanNode = null;
    /**
     * Set in onCreate from the module factory; every use checks for null first, so a null result
     * only skips the forwarded calls.
     */
    private BaiduNaviCommonModule naviCommonModule = null;
    /**
     * Picks the back end for every forwarded call: true uses naviCommonModule, false uses the
     * BNRouteGuideManager singleton.
     */
    private boolean bNaviCommonModuleLoadSuccess = true;
    private Handler timeoutHandler = null;
    /**
     * One listener instance is created up front and passed to whichever back end onCreate chooses.
     */
    private BNRouteGuideManager.OnNavigationListener navigationListener = new BNGuideNavigationListener(this);

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called on either path, so leaving the screen is left to the
        // guidance back end.
        if (bNaviCommonModuleLoadSuccess) {
            if (naviCommonModule != null) {
                naviCommonModule.onBackPressed(true);
            }
        } else {
            BNRouteGuideManager.getInstance().onBackPressed(false);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (bNaviCommonModuleLoadSuccess) {
            if (naviCommonModule != null) {
                naviCommonModule.onConfigurationChanged(newConfig);
            }
        } else {
            BNRouteGuideManager.getInstance().onConfigurationChanged(newConfig);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the display from sleeping while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        
        // The handler must exist before the delayed message is posted at the end of onCreate.
        initTimeoutHandler();

        View view = null;
        // The module is created, then asked for its view; a null module leaves view null.
        if (bNaviCommonModuleLoadSuccess) {
            naviCommonModule = NaviModuleFactory.getNaviModuleManager().getNaviCommonModule(0, this,
                5, navigationListener);
            if (naviCommonModule != null) {
                naviCommonModule.onCreate();
                view = naviCommonModule.getView();
            }
        } else {
            view = BNRouteGuideManager.getInstance().onCreate(this, navigationListener);
        }

        // Content is replaced only when a back end produced a view; otherwise the window keeps its
        // default content.
        if (view != null) {
            setContentView(view);
        }

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // A missing key yields null; an extra of some other Serializable type would throw
                // ClassCastException here.
                routePlanNode = (BNRoutePlanNode) bundle.getSerializable("routePlanNode");
            }
        }

        // The destination layer is shown 5 seconds from now, once navigation is ready.
        if (null != timeoutHandler) {
            timeoutHandler.sendEmptyMessageDelayed(1, 5000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bNaviCommonModuleLoadSuccess) {
            if (naviCommonModule != null) {
                naviCommonModule.onDestroy();
            }
        } else {
            BNRouteGuideManager.getInstance().onDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The key is passed to the module in a Bundle under code 1. Whether it was consumed is
        // read back from the same Bundle under module.ret, so the module has to write a Boolean
        // there.
        if (bNaviCommonModuleLoadSuccess && naviCommonModule != null) {
            Bundle params = new Bundle();
            params.putInt("keyCode", keyCode);
            params.putParcelable("event", event);
            naviCommonModule.setModuleParams(1, params);

            try {
                // The cast sits in a try because module.ret may hold a non-Boolean; any failure
                // falls through to the default key handling.
                Boolean ret = (Boolean) params.get("module.ret");
                if (ret != null && ret) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Reached when the module is absent, did not set module.ret to true, or the check threw.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (bNaviCommonModuleLoadSuccess) {
            if (naviCommonModule != null) {
                naviCommonModule.onPause();
            }
        } else {
            BNRouteGuideManager.getInstance().onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (bNaviCommonModuleLoadSuccess) {
            if (naviCommonModule != null) {
                naviCommonModule.onResume();
            }
        } else {
            BNRouteGuideManager.getInstance().onResume();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (bNaviCommonModuleLoadSuccess) {
            if (naviCommonModule != null) {
                naviCommonModule.onStart();
            }
        } else {
            BNRouteGuideManager.getInstance().onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (bNaviCommonModuleLoadSuccess) {
            if (naviCommonModule != null) {
                naviCommonModule.onStop();
            }
        } else {
            BNRouteGuideManager.getInstance().onStop();
        }
    }

    /**
     * Builds a one-item list from the destination's longitude, latitude and coordinate type plus a
     * drawable icon, and hands it to the manager before showing the layer.
     */
    final void showDestinationLayer() {
        List<BNRouteGuideManager.CustomizedLayerItem> list = new ArrayList<BNRouteGuideManager.CustomizedLayerItem>();
        if (null != routePlanNode) {
            list.add(new BNRouteGuideManager.CustomizedLayerItem(routePlanNode.getLongitude(), routePlanNode.getLatitude(),
                    routePlanNode.getCoordinateType(), ContextCompat.getDrawable(this, 2131623936),
                    1));

            BNRouteGuideManager.getInstance().setCustomizedLayerItems(list);
        }

        // Runs even without a destination, so the layer is shown with whatever items were set
        // before, if any.
        BNRouteGuideManager.getInstance().showCustomizedLayer(true);
    }
    
    /**
     * Lazy and idempotent: a second call keeps the existing handler, so messages already queued on
     * it are not lost.
     */
    private void initTimeoutHandler(){
        if (null == timeoutHandler) {
            timeoutHandler = new BNGuideHandler(this, getMainLooper());
        }
    }

}
