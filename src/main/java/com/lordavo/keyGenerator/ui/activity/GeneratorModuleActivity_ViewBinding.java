/*
 * Binds GeneratorModuleActivity's button and six text views by id into its fields. No click
 * listeners are set here, because the activity attaches its own listener to the generate button.
 * unbind clears every field and works only once: a second call throws.
 */
package com.lordavo.keyGenerator.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordavo.rccadmin.R;

public class GeneratorModuleActivity_ViewBinding implements Unbinder {
  private GeneratorModuleActivity target;

  public GeneratorModuleActivity_ViewBinding(GeneratorModuleActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // type, and its message names the field.
    target.btnGenerator = Utils.findRequiredViewAsType(source, R.id.btn_generator, "field 'btnGenerator'", Button.class);
    target.tvKeyName = Utils.findRequiredViewAsType(source, R.id.tv_key_name, "field 'tvKeyName'", TextView.class);
    target.tvFrequency = Utils.findRequiredViewAsType(source, R.id.tv_frequency, "field 'tvFrequency'", TextView.class);
    target.tvGuard = Utils.findRequiredViewAsType(source, R.id.tv_guard, "field 'tvGuard'", TextView.class);
    target.tvGuardVer = Utils.findRequiredViewAsType(source, R.id.tv_guard_ver, "field 'tvGuardVer'", TextView.class);
    target.tvKeyVer = Utils.findRequiredViewAsType(source, R.id.tv_key_ver, "field 'tvKeyVer'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
  }

  @Override
  public void unbind() {
    GeneratorModuleActivity target = this.target;
    // Rejects a second unbind, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to these views.
    target.btnGenerator = null;
    target.tvKeyName = null;
    target.tvFrequency = null;
    target.tvGuard = null;
    target.tvGuardVer = null;
    target.tvKeyVer = null;
    target.tvUpdateTime = null;
  }
}
