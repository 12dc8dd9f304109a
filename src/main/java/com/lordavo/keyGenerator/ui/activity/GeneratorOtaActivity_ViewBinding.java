/*
 * Binds GeneratorOtaActivity's start button and file-name text into its fields. It attaches click
 * listener objects that call clicksStartOta and chooseFile. The two clicked views are kept so that
 * unbind can detach their listeners. unbind nulls the fields and works only once: a second call
 * throws.
 */
package com.lordavo.keyGenerator.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordavo.rccadmin.R;

public class GeneratorOtaActivity_ViewBinding implements Unbinder {
  private GeneratorOtaActivity target;

  private View view2131296379;

  private View view2131296393;

  public GeneratorOtaActivity_ViewBinding(final GeneratorOtaActivity target, View source) {
    this.target = target;

    View view;
    // One lookup feeds both the btnStartOta field and its click handler, and it throws if the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.btn_start_ota, "field 'btnStartOta' and method 'clicksStartOta'");
    target.btnStartOta = Utils.castView(view, R.id.btn_start_ota, "field 'btnStartOta'", Button.class);
    view2131296393 = view;
    view.setOnClickListener(new OtaStartClickListener(this, target));
    target.tvOtaFileName = Utils.findRequiredViewAsType(source, R.id.tv_ota_file_name, "field 'tvOtaFileName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ota_choose_file, "method 'chooseFile'");
    view2131296379 = view;
    view.setOnClickListener(new OtaChooseFileClickListener(this, target));
  }

  @Override
  public void unbind() {
    GeneratorOtaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Rejects a second unbind, because target was set to null by the first one.
    this.target = null;

    target.btnStartOta = null;
    target.tvOtaFileName = null;

    // Removing the listeners means the views no longer hold the listener objects, which reference
    // the activity.
    view2131296393.setOnClickListener(null);
    view2131296393 = null;
    view2131296379.setOnClickListener(null);
    view2131296379 = null;
  }
}
