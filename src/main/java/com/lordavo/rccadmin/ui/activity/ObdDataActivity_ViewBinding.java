/*
 * Looks up the pull-to-refresh layout and the list view for ObdDataActivity on construction, and
 * nulls both fields on unbind. Unbinding twice throws IllegalStateException, because the first
 * call clears the target.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordavo.rccadmin.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ObdDataActivity_ViewBinding implements Unbinder {
	private ObdDataActivity target;

	public ObdDataActivity_ViewBinding(ObdDataActivity target, View source) {
		this.target = target;

		// Each lookup fails, quoting the field name in its message, if the view is missing or of
		// the wrong type.
		target.mPtrLayout = Utils.findRequiredViewAsType(source, R.id.ptr_layout, "field 'mPtrLayout'", PtrClassicFrameLayout.class);
		target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
	}

	@Override
	public void unbind() {
		ObdDataActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mPtrLayout = null;
		target.mListView = null;
	}
}
