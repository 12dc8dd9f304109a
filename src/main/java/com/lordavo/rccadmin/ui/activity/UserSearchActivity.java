package com.lordavo.rccadmin.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.annotation.ActivityLayout;
import com.lordavo.rccadmin.base.BaseActivity;
import com.lordavo.rccadmin.bean.SearchCondition;
import com.lordavo.rccadmin.bean.UserListRsp;
import com.lordavo.rccadmin.mvp.view.UserListView;
import com.lordavo.rccadmin.presenter2.UserListPresenter;
import com.lordavo.rccadmin.ui.adapter.UserListAdapter;
import com.lordavo.widget.SearchConditionPopup;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the users by keyword, optionally narrowed to one key type, 10 per page; pulling up
 * loads the next page and a row opens the user's details.
 */
@ActivityLayout(contentViewId = R.layout.activity_user_search, toolbarTitle = R.string.user_search)
public class UserSearchActivity extends BaseActivity<UserListView, UserListPresenter> implements UserListView {

    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout mPtrLayout;
    @BindView(R.id.list_view)
    ListView mListView;
    @BindView(R.id.key_type)
    TextView mKeyType;
    @BindView(R.id.divider_line)
    TextView mDividerLine;
    @BindView(R.id.key_word)
    EditText mKeywordInput;
    @BindView(R.id.no_message)
    TextView mNoMessage;

    private SearchConditionPopup keyTypePopup;

    /**
     * Next page to request; reset to 1 by a new search and increased after each page arrives.
     */
    int pageNo;
    /**
     * False for a new search, where a reply replaces the list. When true, replies append and
     * failures keep the list.
     */
    boolean loadingMore;
    SearchCondition keyType;
    /**
     * The keyword and key type of the search now listed; its later pages ask for them again.
     */
    String keyword = "";
    String keyName = "";

    private List<UserListRsp.UserListBean> userList = new ArrayList<>();
    private UserListAdapter userAdapter;

    @Override
    protected UserListPresenter createPresenter() {
        return new UserListPresenter(this);
    }

    @Override
    protected void initViews() {
        userAdapter = new UserListAdapter(this, userList);
        mListView.setAdapter(userAdapter);
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            Bundle data = new Bundle();
            // position indexes userList directly, so the adapter must show exactly that list with
            // no header rows.
            data.putInt("user_id", userList.get(position).getUser().getId());
            startActivityWithBundle(UserDetailsActivity.class, data);
        });
        // An empty key name means the keyword is matched against every field.
        keyType = new SearchCondition("", "");
    }

    @Override
    protected void initData() {
        // The search button's autoRefresh also comes through this handler.
        mPtrLayout.setPtrHandler(new UserSearchRefreshListener(this));
    }

    /**
     * A new search: the first page for the keyword and key type now shown replaces the list.
     */
    final void reloadFirstPage() {
        loadingMore = false;
        pageNo = 1;
        // Trimmed, so spaces alone search with an empty keyword.
        keyword = mKeywordInput.getText().toString().trim();
        keyName = keyType.getKeyName();
        showLoading("");
        presenter.loadUserList(keyword, keyName, pageNo, 10);
    }

    @OnClick(R.id.search)
    public void onClickSearch() {
        hideSoftInput(mKeywordInput);
        // Runs the search through the pull-to-refresh handler, so the refresh header shows and
        // completes as for a pull.
        mPtrLayout.autoRefresh();
    }

    @OnClick(R.id.key_type)
    public void onClickKeyType() {
        hideSoftInput(mKeywordInput);
        // The popup is built once from two parallel arrays; key_type_keys must not be longer than
        // key_type_labels.
        if (keyTypePopup == null) {
            String[] keyTypeLabels = getResources().getStringArray(R.array.key_type_labels);
            String[] keyTypeKeys = getResources().getStringArray(R.array.key_type_keys);
            List<SearchCondition> conditions = new ArrayList<>();
            for (int i = 0; i < keyTypeKeys.length; i++) {
                conditions.add(new SearchCondition(keyTypeKeys[i], keyTypeLabels[i]));
            }
            keyTypePopup = new SearchConditionPopup(this, conditions, condition -> {
                // An empty key name, the search-all choice, shows the default hint instead of its
                // label.
                if (!TextUtils.isEmpty(condition.getKeyName())) {
                    mKeyType.setText(condition.getKeyValue());
                } else {
                    mKeyType.setText(getString(R.string.key_type));
                }
                // Takes effect on the next search.
                keyType = condition;
            });
            // The selected state marks the key type view while the popup is open.
            keyTypePopup.setOnDismissListener(() -> mKeyType.setSelected(false));
        }
        keyTypePopup.showAsDropDown(mDividerLine);
        mKeyType.setSelected(true);
    }

    @Override
    public void showUserList(List<UserListRsp.UserListBean> list) {
        // A new search replaces the list; a next page is added below it.
        if (!loadingMore) {
            userList.clear();
        }
        userList.addAll(list);
        userAdapter.notifyDataSetChanged();
        // Only a delivered page advances pageNo, so after page 1 arrives it is 2.
        pageNo++;
        mNoMessage.setVisibility(View.GONE);
        mPtrLayout.refreshComplete();
    }

    /**
     * Errors, and an empty page, come here. A failed new search empties the list and shows the
     * empty state; a failed next page keeps what is listed.
     */
    @Override
    public void showToast(String message) {
        super.showToast(message);
        mPtrLayout.refreshComplete();
        if (!loadingMore) {
            userList.clear();
            userAdapter.notifyDataSetChanged();
            mNoMessage.setVisibility(View.VISIBLE);
        }
    }

}
