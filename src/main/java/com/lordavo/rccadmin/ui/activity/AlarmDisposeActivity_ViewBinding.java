/*
 * Binds the single input field of the alarm-handling layout into an AlarmDisposeActivity, and
 * nulls it on unbind.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordavo.rccadmin.R;

public class AlarmDisposeActivity_ViewBinding implements Unbinder {
  private AlarmDisposeActivity target;

  public AlarmDisposeActivity_ViewBinding(AlarmDisposeActivity target, View source) {
    this.target = target;

    target.mInputContent = Utils.findRequiredViewAsType(source, R.id.input_content, "field 'mInputContent'", EditText.class);
  }

  @Override
  public void unbind() {
    AlarmDisposeActivity target = this.target;
    // target is cleared before the field, so the guard above catches any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputContent = null;
  }
}
