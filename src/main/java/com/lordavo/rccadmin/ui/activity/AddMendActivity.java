/*
 * Screen for adding a repair note to one car. initViews shows a done icon in the toolbar. initData
 * reads the car id and makes that icon send the note and the optional push text to
 * RecordPresenter.saveRecord. The presenter answers through showNotice, which shows the text and
 * closes the screen.
 */
package com.lordavo.rccadmin.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.annotation.ActivityLayout;
import com.lordavo.rccadmin.base.BaseActivity;
import com.lordavo.rccadmin.presenter2.RecordPresenter;
import com.lordavo.rccadmin.mvp.view.NoticeView;

@ActivityLayout(contentViewId = R.layout.activity_add_mend,toolbarTitle = R.string.add_mend)
public class AddMendActivity extends BaseActivity<NoticeView,RecordPresenter> implements NoticeView{

    @BindView(R.id.mend_content)
    EditText mMendContent;
    @BindView(R.id.push_content)
    EditText mPushContent;

    private int carInfoId;

    @Override
    protected void initData() {
        // If the intent has no car_info_id extra, carInfoId is 0.
        carInfoId = getIntent().getIntExtra("car_info_id",0);
        menuButton.setOnClickListener(v -> {
            String mendContent = mMendContent.getText().toString().trim();
            String pushMsg = mPushContent.getText().toString().trim();
            // Trimmed repair text that is empty aborts silently. The push text is not checked and
            // may be sent empty.
            if (TextUtils.isEmpty(mendContent)){
                return;
            }
            presenter.saveRecord(getString(R.string.operation_ok),carInfoId,mendContent,pushMsg);
        });
    }

    @Override
    protected void initViews() {
        menuButton.setImageResource(R.mipmap.ic_done);
        menuButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNotice(String message) {
        showMessage(message);
        finish();
    }

    @Override
    protected RecordPresenter createPresenter() {
        return new RecordPresenter();
    }
}
