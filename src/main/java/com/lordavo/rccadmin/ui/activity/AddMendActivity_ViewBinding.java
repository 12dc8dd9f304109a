/*
 * Binds the repair-note and push-message text fields of the layout into an AddMendActivity, and
 * nulls them again on unbind. No click handlers are attached.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordavo.rccadmin.R;

public class AddMendActivity_ViewBinding implements Unbinder {
  private AddMendActivity target;

  public AddMendActivity_ViewBinding(AddMendActivity target, View source) {
    this.target = target;

    target.mMendContent = Utils.findRequiredViewAsType(source, R.id.mend_content, "field 'mMendContent'", EditText.class);
    target.mPushContent = Utils.findRequiredViewAsType(source, R.id.push_content, "field 'mPushContent'", EditText.class);
  }

  @Override
  public void unbind() {
    AddMendActivity target = this.target;
    // Clearing target first means a repeated unbind throws here rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMendContent = null;
    target.mPushContent = null;
  }
}
