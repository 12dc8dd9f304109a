/*
 * Binds the refresh container, the list, the status and key-type labels, the divider and the
 * keyword field into an AlarmUsersActivity. It also routes clicks on the status label, the
 * key-type label and the search button to their handlers through debouncing listeners. unbind
 * nulls the fields and detaches all three listeners. It may be called only once.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordavo.rccadmin.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class AlarmUsersActivity_ViewBinding implements Unbinder {
  private AlarmUsersActivity target;

  /**
   * The three click views are kept only so unbind can detach their listeners.
   */
  private View statusView;

  private View keyTypeView;

  private View searchView;

  public AlarmUsersActivity_ViewBinding(final AlarmUsersActivity target, View source) {
    this.target = target;

    View view;
    target.mPtrLayout = Utils.findRequiredViewAsType(source, R.id.ptr_layout, "field 'mPtrLayout'", PtrClassicFrameLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
    // The status label is both a field and a click target, so it is looked up once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.alarmStatus, "field 'mAlarmStatus' and method 'onClickStatus'");
    target.mAlarmStatus = Utils.castView(view, R.id.alarmStatus, "field 'mAlarmStatus'", TextView.class);
    statusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickStatus();
      }
    });
    view = Utils.findRequiredView(source, R.id.key_type, "field 'mKeyType' and method 'onClickKeyType'");
    target.mKeyType = Utils.castView(view, R.id.key_type, "field 'mKeyType'", TextView.class);
    keyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickKeyType();
      }
    });
    // The divider line is the anchor that both filter popups drop down from.
    target.mDividerLine = Utils.findRequiredViewAsType(source, R.id.divider_line, "field 'mDividerLine'", TextView.class);
    target.mKeywordInput = Utils.findRequiredViewAsType(source, R.id.key_word, "field 'mKeywordInput'", EditText.class);
    // The search button is bound only for its click, so no field of the activity holds it.
    view = Utils.findRequiredView(source, R.id.search, "method 'onClickSearch'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSearch();
      }
    });
  }

  @Override
  public void unbind() {
    AlarmUsersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind throws instead of touching fields that are
    // already null.
    this.target = null;

    target.mPtrLayout = null;
    target.mListView = null;
    target.mAlarmStatus = null;
    target.mKeyType = null;
    target.mDividerLine = null;
    target.mKeywordInput = null;

    // Detaching the listeners drops the references the views hold to the activity through the
    // anonymous classes.
    statusView.setOnClickListener(null);
    statusView = null;
    keyTypeView.setOnClickListener(null);
    keyTypeView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
