/*
 * Presenter bound to a SimpleView that adds nothing to BasePresenter.
 */
package com.lordavo.rccadmin.presenter2;

import com.lordavo.rccadmin.base.BasePresenter;
import com.lordavo.rccadmin.mvp.view.SimpleView;

public class ReportPresenter extends BasePresenter<SimpleView> {
}
