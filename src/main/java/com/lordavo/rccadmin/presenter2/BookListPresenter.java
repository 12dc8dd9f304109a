/*
 * Forwards book page requests from a BookListView to presenter.BookListPresenter, which is built
 * with the context and this instance as its callback, and relays the list or an error back. The
 * callbacks act only while a view is attached.
 */
package com.lordavo.rccadmin.presenter2;

import android.content.Context;

import com.lordavo.rccadmin.base.BasePresenter;
import com.lordavo.rccadmin.bean.BookListRsp;
import com.lordavo.rccadmin.presenter.BookListCaller;
import com.lordavo.rccadmin.mvp.view.BookListView;

import java.util.List;

public class BookListPresenter extends BasePresenter<BookListView>
    implements BookListContract, BookListCaller.BookListCallback {
    private BookListCaller model;

    public BookListPresenter(Context context) {
        // The full package name is needed because this class has the same simple name.
        model = new com.lordavo.rccadmin.presenter.BookListPresenter(context, this);
    }

    public void loadBooks(int pageNo, int pageSize, int type) {
        // No loading is shown here, yet both callbacks call hideLoading.
        model.queryBooks(pageNo, pageSize, type);
    }

    @Override
    public void showBooks(List<BookListRsp.BookListBean> result) {
        if (isViewAttached() && getView() != null) {
            getView().hideLoading();
            getView().showBookList(result);
        }
    }

    @Override
    public void showBookError(String msg) {
        if (isViewAttached() && getView() != null) {
            getView().hideLoading();
            getView().showToast(msg);
        }
    }
}
