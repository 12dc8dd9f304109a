package com.lordavo.rccadmin.mvp.view;

import com.lordavo.rccadmin.base.BaseView;

public interface LoadingView extends BaseView {

    void showLoading();

    void hideLoading2();

    /**
     * Shown instead of content when a load returns nothing.
     */
    void showEmptyView();
}
