package com.lordavo.rccadmin.base;

/**
 * What every presenter may ask of its screen besides the screen's own callbacks.
 */
public interface BaseView {

    /**
     * BaseActivity implements these, so every screen offers them.
     */
    void showLoading(String message);

    void hideLoading();

    void showToast(String message);
}
