/*
 * Pull-to-refresh list of pushed messages. initViews reads the message type, attaches a
 * MessageListAdapter over the messages list and shows a loading indicator. initData installs
 * AlarmMsgRefreshHandler and calls autoRefresh to start the first load. The presenter replies with
 * showMessageList on success or showToast on failure. Both end the refresh, and loadingMore
 * decides whether results replace the list or are appended to it.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.annotation.ActivityLayout;
import com.lordavo.rccadmin.base.BaseActivity;
import com.lordavo.rccadmin.bean.MessageListRsp;
import com.lordavo.rccadmin.presenter2.MessageListPresenter;
import com.lordavo.rccadmin.mvp.view.MessageListView;
import com.lordavo.rccadmin.ui.adapter.MessageListAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

@ActivityLayout(contentViewId = R.layout.activity_alarm_msg,toolbarTitle = R.string.message_list)
public class AlarmMsgActivity extends BaseActivity<MessageListView,MessageListPresenter> implements MessageListView{

    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout mPtrLayout;
    @BindView(R.id.list_view)
    ListView mMessageListView;
    @BindView(R.id.no_message)
    TextView mNoMessage;

    private MessageListAdapter messageAdapter;

    /**
     * The adapter is built over this list, which is changed in place and never reassigned. Each
     * change is followed by notifyDataSetChanged.
     */
    List<MessageListRsp.MessageListBean> messages = new ArrayList<>();

    /**
     * When true, delivered pages are appended and a failure keeps the rows already shown. When
     * false, the list is replaced or cleared.
     */
    boolean loadingMore;
    int pushMsgType;


    @Override
    protected void initData() {
        mPtrLayout.setPtrHandler(new AlarmMsgRefreshHandler(this));
        mPtrLayout.autoRefresh();
    }

    @Override
    protected void initViews() {
        // -1 when no push_msg_type extra was passed. AlarmUsersActivity, for example, omits it for
        // report titles.
        pushMsgType = getIntent().getIntExtra("push_msg_type",-1);
        messageAdapter = new MessageListAdapter(this,messages);
        mMessageListView.setAdapter(messageAdapter);
        showLoading("");
    }



    @Override
    public void showMessageList(List<MessageListRsp.MessageListBean> messages) {
        if(!loadingMore) {
            // A fresh load replaces the old rows instead of adding to them.
            this.messages.clear();
        }
        this.messages.addAll(messages);
        messageAdapter.notifyDataSetChanged();
        // Stops the pull-to-refresh spinner that autoRefresh started.
        mPtrLayout.refreshComplete();
        mNoMessage.setVisibility(View.GONE);
    }

    @Override
    protected MessageListPresenter createPresenter() {
        return new MessageListPresenter(this);
    }

    @Override
    public void showToast(String message) {
        showMessage(message);
        mPtrLayout.refreshComplete();
        // After a failed fresh load the list is emptied. After a failed load-more the rows already
        // shown are kept.
        if(!loadingMore) {
            messages.clear();
        }
        messageAdapter.notifyDataSetChanged();
        // The empty label appears only when nothing is left to show, for example after a failed
        // first load.
        if(messages.size() <= 0) {
            mNoMessage.setVisibility(View.VISIBLE);
        }
    }
}
