/*
 * Requests one page of the vehicle list and routes the reply to the BookListCallback. The Context
 * is used only to fetch the "no more data" text for an empty page. A caller paging forward
 * therefore sees that message once the list runs out.
 */
package com.lordavo.rccadmin.presenter;

import com.lordavo.rccadmin.R;
import android.content.Context;

import com.lordavo.rccadmin.base.BaseApiCallback;
import com.lordavo.rccadmin.bean.BookListRsp;
import com.lordavo.rccadmin.api.ApiException;

import java.util.Map;

/**
 * 车辆列表接口控制者
 */

public class BookListPresenter extends BaseApiCallback implements BookListCaller {

    private Context context;
    private BookListCallback callback;

    public BookListPresenter(Context context, BookListCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void queryBooks(int accountId, int pageNo, int pageSize) {
        apiManager.queryBooksAsync(String.valueOf(accountId), pageNo, pageSize, null, this);
    }

    @Override
    public void onSuccess(Map map, Object object) {
        BookListRsp rsp = (BookListRsp) object;
        // An empty page is reported as an error, not as an empty list, so showBooks is only called
        // with at least one item.
        if (rsp.getBookList().size() > 0) {
            callback.showBooks(rsp.getBookList());
        } else {
            callback.showBookError(context.getString(R.string.no_more_data));
        }
    }

    @Override
    public void onFailure(Map map, ApiException apiException) {
        super.onFailure(map, apiException);
        callback.showBookError(errorMessage);
    }
}
