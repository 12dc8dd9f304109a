/*
 * Callback a screen implements to display a notice given as text.
 */
package com.lordavo.rccadmin.mvp.view;

import com.lordavo.rccadmin.base.BaseView;

public interface NoticeView extends BaseView {

    void showNotice(String notice);
}
