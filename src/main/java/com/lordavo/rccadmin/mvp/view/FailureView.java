/*
 * Callback a screen implements to show a failure description string.
 */
package com.lordavo.rccadmin.mvp.view;

import com.lordavo.rccadmin.base.BaseView;

public interface FailureView extends BaseView {

    void showFailure(String desc);
}
