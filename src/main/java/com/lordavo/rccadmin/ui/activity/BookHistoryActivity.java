/*
 * Shows a user's history of book list entries in a pull-to-refresh list. The adapter reads the
 * activity's own list. initData reads user_id from the intent, installs BookHistoryRefreshListener
 * and triggers an automatic refresh. Results come back through showBookList, and errors through
 * showToast. Both replace the list contents unless loadingMore is set, then end the refresh
 * animation.
 */
package com.lordavo.rccadmin.ui.activity;

import android.widget.ListView;

import butterknife.BindView;

import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.annotation.ActivityLayout;
import com.lordavo.rccadmin.base.BaseActivity;
import com.lordavo.rccadmin.bean.BookListRsp;
import com.lordavo.rccadmin.presenter2.BookListPresenter;
import com.lordavo.rccadmin.mvp.view.BookListView;
import com.lordavo.rccadmin.ui.adapter.BookHistoryAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

@ActivityLayout(contentViewId = 2131492898, toolbarTitle = 2131821072)
public class BookHistoryActivity extends BaseActivity<BookListView, BookListPresenter> implements BookListView {
    @BindView(R.id.ptrLayout)
    PtrClassicFrameLayout mPtrLayout;
    @BindView(R.id.listView)
    ListView mListView;

    private BookHistoryAdapter adapter;

    /**
     * The same instance is handed to the adapter, so it is changed in place and never reassigned.
     */
    private List<BookListRsp.BookListBean> bookList = new ArrayList<>();
    /**
     * Package-private so the refresh listener in this package can reach them; userId falls back to
     * 0 when the extra is missing.
     */
    int userId;
    int pageCount;
    boolean loadingMore;

    @Override
    protected void initData() {
        userId = getIntent().getIntExtra("user_id", 0);

        mPtrLayout.setPtrHandler(new BookHistoryRefreshListener(this));
        mPtrLayout.autoRefresh();
    }

    @Override
    protected void initViews() {
        adapter = new BookHistoryAdapter(this, bookList);
        mListView.setAdapter(adapter);
    }

    @Override
    public void showBookList(List<BookListRsp.BookListBean> bookListBeans) {
        // A normal refresh replaces the list; during load-more the new page is appended to the
        // rows already shown.
        if (!loadingMore) {
            bookList.clear();
        }
        bookList.addAll(bookListBeans);
        adapter.notifyDataSetChanged();
        mPtrLayout.refreshComplete();
        // Counts pages delivered so far; an error in showToast does not advance it.
        pageCount++;
    }

    @Override
    protected BookListPresenter createPresenter() {
        return new BookListPresenter(this);
    }

    @Override
    public void showToast(String message) {
        showMessage(message);
        mPtrLayout.refreshComplete();
        // On error during a refresh the list is emptied; during load-more the pages already shown
        // are kept.
        if (!loadingMore) {
            bookList.clear();
        }
        adapter.notifyDataSetChanged();
    }
}
