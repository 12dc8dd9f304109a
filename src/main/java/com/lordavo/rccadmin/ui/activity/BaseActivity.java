package com.lordavo.rccadmin.ui.activity;

import android.app.Activity;

import com.lordavo.rccadmin.api.IApiManager;
import com.lordavo.rccadmin.api.impl.ApiManagerImpl;

/**
 * Base of the older screens. They share one old-API manager, and with it the token of the last
 * old-API login.
 */
public abstract class BaseActivity extends Activity {
    /**
     * Static, so one manager outlives any screen and every subclass sends through it.
     */
    public static IApiManager apiManager = new ApiManagerImpl();
}
