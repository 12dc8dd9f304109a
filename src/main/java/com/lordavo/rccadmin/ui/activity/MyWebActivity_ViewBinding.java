/*
 * Assigns MyWebActivity's web container from the layout, throwing if the id is missing or not a
 * LinearLayout, and nulls it on unbind; a second unbind throws IllegalStateException.
 */
package com.lordavo.rccadmin.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordavo.rccadmin.R;

public class MyWebActivity_ViewBinding implements Unbinder {
  private MyWebActivity target;

  public MyWebActivity_ViewBinding(MyWebActivity target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.attention_web_container, "field 'mContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
  }
}
