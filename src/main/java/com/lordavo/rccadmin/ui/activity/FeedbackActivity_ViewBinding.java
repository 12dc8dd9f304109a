/*
 * Binds the three feedback input fields into FeedbackActivity and wires the title bar's right
 * view, described as method 'clickSubmit', to a FeedbackSubmitListener. unbind removes that
 * listener and nulls the fields, and it throws on a second call because target is cleared on the
 * first.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordavo.rccadmin.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View submitView;

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.mSuggestionView = Utils.findRequiredViewAsType(source, R.id.feedback_suggestion, "field 'mSuggestionView'", EditText.class);
    target.mEmailView = Utils.findRequiredViewAsType(source, R.id.feedback_email, "field 'mEmailView'", EditText.class);
    target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.feedback_phone_number, "field 'mPhoneView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.titlebar_right_view, "method 'clickSubmit'");
    submitView = view;
    view.setOnClickListener(new FeedbackSubmitListener(this, target));
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuggestionView = null;
    target.mEmailView = null;
    target.mPhoneView = null;

    // The listener is removed before the reference is dropped, so later taps on the view no longer
    // reach the activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
