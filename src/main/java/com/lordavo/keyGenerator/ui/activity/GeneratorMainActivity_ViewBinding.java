/*
 * Wires GeneratorMainActivity's views. It looks up the connect button and stores it in the
 * activity's field, and it gives each of six buttons a click listener object that calls the
 * matching activity method. Each looked-up view is kept in a field so that unbind can detach its
 * listener later. unbind can run only once: it throws if called a second time.
 */
package com.lordavo.keyGenerator.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordavo.rccadmin.R;

public class GeneratorMainActivity_ViewBinding implements Unbinder {
  private GeneratorMainActivity target;

  private View view2131296375;

  private View view2131296377;

  private View view2131296380;

  private View view2131296387;

  private View view2131296392;

  private View view2131296394;

  public GeneratorMainActivity_ViewBinding(final GeneratorMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and its error message names
    // the field and method.
    view = Utils.findRequiredView(source, R.id.btn_connect, "field 'btnConnect' and method 'startScanList'");
    // One view serves as both the btnConnect field and the click target for startScanList.
    target.btnConnect = Utils.castView(view, R.id.btn_connect, "field 'btnConnect'", Button.class);
    view2131296380 = view;
    view.setOnClickListener(new MainScanListClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_brand_list, "method 'startSmartCard'");
    view2131296377 = view;
    view.setOnClickListener(new MainSmartCardClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_fun_switch, "method 'startFuncSwitch'");
    view2131296394 = view;
    view.setOnClickListener(new MainFuncSwitchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_switch_key, "method 'startSwitchKey'");
    view2131296375 = view;
    view.setOnClickListener(new MainSwitchKeyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_simulate_key, "method 'startSimulateKey'");
    view2131296392 = view;
    view.setOnClickListener(new MainSimulateKeyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_generator_ota, "method 'startOTA'");
    view2131296387 = view;
    view.setOnClickListener(new MainOtaClickListener(this, target));
  }

  @Override
  public void unbind() {
    GeneratorMainActivity target = this.target;
    // A second unbind is rejected, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field is cleared so the activity no longer holds the view after unbinding.
    target.btnConnect = null;

    // Removing the listeners means the views no longer hold the listener objects, which reference
    // the activity.
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
    view2131296377.setOnClickListener(null);
    view2131296377 = null;
    view2131296394.setOnClickListener(null);
    view2131296394 = null;
    view2131296375.setOnClickListener(null);
    view2131296375 = null;
    view2131296392.setOnClickListener(null);
    view2131296392 = null;
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
  }
}
