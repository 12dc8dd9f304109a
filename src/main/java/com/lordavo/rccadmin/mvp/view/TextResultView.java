/*
 * Callback a screen implements to display a result given as text.
 */
package com.lordavo.rccadmin.mvp.view;

import com.lordavo.rccadmin.base.BaseView;

public interface TextResultView extends BaseView {

    void showTextResult(String result);
}
