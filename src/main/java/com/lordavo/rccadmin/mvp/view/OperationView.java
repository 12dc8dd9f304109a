/*
 * Callbacks for reporting an operation error and for ending a refresh.
 */
package com.lordavo.rccadmin.mvp.view;

import com.lordavo.rccadmin.base.BaseView;

public interface OperationView extends BaseView {

    void showOperationError(String message);

    void finishRefresh();
}
