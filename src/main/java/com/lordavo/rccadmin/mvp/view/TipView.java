/*
 * Callback a screen implements to show a tip string, passed as error.
 */
package com.lordavo.rccadmin.mvp.view;

import com.lordavo.rccadmin.base.BaseView;

public interface TipView extends BaseView {

    void showTip(String error);
}
