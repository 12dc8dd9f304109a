/*
 * Callback through which a screen receives a list of book entries to display.
 */
package com.lordavo.rccadmin.mvp.view;

import com.lordavo.rccadmin.base.BaseView;
import com.lordavo.rccadmin.bean.BookListRsp;

import java.util.List;

public interface BookListView extends BaseView {

    void showBookList(List<BookListRsp.BookListBean> list);
}
