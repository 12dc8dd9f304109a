/*
 * Callbacks reporting an operation's status, description and file id, or an error message.
 */
package com.lordavo.rccadmin.mvp.view;

import com.lordavo.rccadmin.base.BaseView;

public interface OperationResultView extends BaseView {

    void showOperationResult(int status, String statusDesc, String fileId);

    void showErrorMessage(String message);
}
