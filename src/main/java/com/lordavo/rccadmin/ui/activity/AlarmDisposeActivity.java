/*
 * Screen for recording how one alarm was handled. initViews reads the alarm id and an optional
 * title resource from the intent and shows a done icon. The icon sends the trimmed text, the title
 * id and the alarm id to TaskPresenter.saveTask. showFailure is the presenter's callback: it shows
 * the message, returns RESULT_OK and closes the screen.
 */
package com.lordavo.rccadmin.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.annotation.ActivityLayout;
import com.lordavo.rccadmin.base.BaseActivity;
import com.lordavo.rccadmin.presenter2.TaskPresenter;
import com.lordavo.rccadmin.mvp.view.FailureView;

@ActivityLayout(contentViewId = R.layout.activity_alarm_dispose,toolbarTitle = R.string.alarm_dispose)
public class AlarmDisposeActivity extends BaseActivity<FailureView,TaskPresenter> implements FailureView {

    @BindView(R.id.input_content)
    EditText mInputContent;

    /**
     * The alarm id from the alarm_id extra. It is 0 when the extra is missing.
     */
    private int alarmId;

    /**
     * The title string resource passed in the title extra. It is also handed unchanged to the
     * presenter.
     */
    private int titleResId;

    @Override
    protected void initData() {
        menuButton.setOnClickListener(v -> {
            String disposeResult = mInputContent.getText().toString().trim();
            // Blank input after trimming sends nothing and leaves the screen open.
            if (TextUtils.isEmpty(disposeResult)){
                return;
            }
            presenter.saveTask(getString(R.string.operation_ok),titleResId,alarmId,disposeResult);
        });
    }

    @Override
    protected void initViews() {
        menuButton.setImageResource(R.mipmap.ic_done);
        menuButton.setVisibility(View.VISIBLE);
        alarmId = getIntent().getIntExtra("alarm_id",0);
        titleResId = getIntent().getIntExtra("title",0);
        // A value of 0 means no title extra was given, so the layout's default toolbar title
        // stays.
        if(titleResId != 0) {
            titleText.setText(titleResId);
        }
    }

    @Override
    public void showFailure(String message) {
        showMessage(message);
        // RESULT_OK is set on every presenter callback. A caller that reloads on RESULT_OK, as
        // AlarmUsersActivity does, therefore refreshes its list.
        setResult(RESULT_OK,new Intent());
        finish();
    }

    @Override
    protected TaskPresenter createPresenter() {
        return new TaskPresenter();
    }
}
