/*
 * Fills the six view fields of UserSearchActivity from the source view and attaches the key type
 * and search click listeners. unbind clears both, and the two clicked views are kept so their
 * listeners can be removed.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordavo.rccadmin.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Binds the UserSearchActivity fields and the key type and search clicks; unbind may run only
 * once.
 */
public class UserSearchActivity_ViewBinding implements Unbinder {
  private UserSearchActivity target;

  private View keyTypeView;

  private View searchView;

  public UserSearchActivity_ViewBinding(final UserSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mPtrLayout = Utils.findRequiredViewAsType(source, R.id.ptr_layout, "field 'mPtrLayout'", PtrClassicFrameLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
    // key_type is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.key_type, "field 'mKeyType' and method 'onClickKeyType'");
    // castView throws if that view is not a TextView.
    target.mKeyType = Utils.castView(view, R.id.key_type, "field 'mKeyType'", TextView.class);
    keyTypeView = view;
    view.setOnClickListener(new UserSearchKeyTypeClickListener(this, target));
    target.mDividerLine = Utils.findRequiredViewAsType(source, R.id.divider_line, "field 'mDividerLine'", TextView.class);
    target.mKeywordInput = Utils.findRequiredViewAsType(source, R.id.key_word, "field 'mKeywordInput'", EditText.class);
    target.mNoMessage = Utils.findRequiredViewAsType(source, R.id.no_message, "field 'mNoMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search, "method 'onClickSearch'");
    searchView = view;
    // The search view is not a field of the activity; only this binding holds it.
    view.setOnClickListener(new UserSearchSearchClickListener(this, target));
  }

  @Override
  public void unbind() {
    UserSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second unbind fails at the check above.
    this.target = null;

    target.mPtrLayout = null;
    target.mListView = null;
    target.mKeyType = null;
    target.mDividerLine = null;
    target.mKeywordInput = null;
    target.mNoMessage = null;

    // Removing the listeners before nulling the fields stops the views from holding this binding.
    keyTypeView.setOnClickListener(null);
    keyTypeView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
