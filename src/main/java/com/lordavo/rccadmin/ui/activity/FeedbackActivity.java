/*
 * Collects a feedback text plus an email or phone number and sends them through
 * ServicePresenter.saveService when the title bar's right view is tapped. Through the
 * OperationView callbacks, finishRefresh shows a success toast and closes the screen.
 * showOperationError shows the given message and leaves the form open for another try.
 */
package com.lordavo.rccadmin.ui.activity;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.annotation.ActivityLayout;
import com.lordavo.rccadmin.base.BaseActivity;
import com.lordavo.rccadmin.presenter2.ServicePresenter;
import com.lordavo.rccadmin.mvp.view.OperationView;

@ActivityLayout(contentViewId = R.layout.activity_feedback, toolbarTitle = R.string.feedback)
public class FeedbackActivity extends BaseActivity<OperationView, ServicePresenter> implements
    OperationView {

  @BindView(R.id.feedback_suggestion)
  EditText mSuggestionView;

  @BindView(R.id.feedback_email)
  EditText mEmailView;

  @BindView(R.id.feedback_phone_number)
  EditText mPhoneView;


  @Override
  protected void initViews() {

  }

  @Override
  protected void initData() {

  }

  @Override
  protected ServicePresenter createPresenter() {
    return new ServicePresenter();
  }

  @Override
  public void finishRefresh() {
    showToastMessage(getString(R.string.repair_operation_success));
    finish();
  }

  @Override
  public void showOperationError(String message) {
    showToastMessage(message);
  }

  @OnClick(R.id.titlebar_right_view)
  public void clickSubmit() {
    // Trimming makes input of only spaces count as empty.
    String suggestion = mSuggestionView.getText().toString().trim();
    String email = mEmailView.getText().toString().trim();
    String phone = mPhoneView.getText().toString().trim();
    if (suggestion.isEmpty()) {
      mSuggestionView.requestFocus();
      showToastMessage(getString(R.string.feedback_suggestion_empty));
      return;
    }
    // Either contact is enough, so an empty email with a filled phone passes; with both empty,
    // focus moves to the email field and nothing is sent.
    if (email.isEmpty() && phone.isEmpty()) {
      mEmailView.requestFocus();
      showToastMessage(getString(R.string.feedback_contact_empty));
      return;
    }
    // The arguments go in the order suggestion, phone, email, which differs from the order the
    // fields are read above.
    presenter.saveService(suggestion, phone, email);
  }
}
