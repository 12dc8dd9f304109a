/*
 * Binds the key list and the read and change buttons of the key-adjust screen to the activity, and
 * releases them in unbind.
 */
package com.lordavo.keyGenerator.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordavo.rccadmin.R;

public class GeneratorKeyAdjustActivity_ViewBinding implements Unbinder {
  private GeneratorKeyAdjustActivity target;

  private View readView;
  private View changeView;

  public GeneratorKeyAdjustActivity_ViewBinding(GeneratorKeyAdjustActivity target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv, "field 'mListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_read, "method 'clickRead'");
    readView = view;
    // Each listener is given both the binding and the activity. btn_read and btn_change must both
    // be in the layout, or findRequiredView throws with the method name from the description.
    view.setOnClickListener(new KeyAdjustReadListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_change, "method 'clickChange'");
    changeView = view;
    view.setOnClickListener(new KeyAdjustChangeListener(this, target));
  }

  @Override
  public void unbind() {
    GeneratorKeyAdjustActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind throw at the check above.
    this.target = null;

    target.mListView = null;

    // Removing the click listeners means the buttons no longer refer to objects that were given
    // the activity.
    readView.setOnClickListener(null);
    readView = null;
    changeView.setOnClickListener(null);
    changeView = null;
  }
}
