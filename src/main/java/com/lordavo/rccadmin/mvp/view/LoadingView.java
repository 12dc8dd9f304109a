package com.lordavo.rccadmin.mvp.view;

import com.lordavo.rccadmin.base.BaseView;

public interface LoadingView extends BaseView {

    void showEmptyPassword();

    void showMainPage();

    /**
     * Shown when the username is empty.
     */
    void showEmptyUsername();
}
