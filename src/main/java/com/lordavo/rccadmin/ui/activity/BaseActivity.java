package com.lordavo.rccadmin.ui.activity;

import android.app.Activity;

import com.lordavo.rccadmin.api.IApiManager;

/**
 * Base of the older screens. They share one old-API manager, which RccApplication creates on the
 * main thread at start-up, because its handler answers on the thread that created it.
 */
public abstract class BaseActivity extends Activity {
    public static IApiManager apiManager;
}
