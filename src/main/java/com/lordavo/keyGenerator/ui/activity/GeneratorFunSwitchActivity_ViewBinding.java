/*
 * Binds the two state labels and the six command buttons of the function-switch screen to the
 * activity, gives each button a click listener, and undoes all of it in unbind. The button views
 * are kept in fields so that unbind can detach their listeners.
 */
package com.lordavo.keyGenerator.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordavo.rccadmin.R;

public class GeneratorFunSwitchActivity_ViewBinding implements Unbinder {
  private GeneratorFunSwitchActivity target;

  private View guardCloseView;
  private View guardOpenView;
  private View guardReadView;
  private View pkeCloseView;
  private View pkeOpenView;
  private View pkeReadView;

  public GeneratorFunSwitchActivity_ViewBinding(GeneratorFunSwitchActivity target,
      View source) {
    this.target = target;

    // One local is reused for every button: looked up, stored in its field, then given its
    // listener. The order is guard close, open and read, then pke close, open and read.
    View view;
    target.tvGuardState = Utils.findRequiredViewAsType(source, R.id.tv_guard, "field 'tvGuardState'", TextView.class);
    target.tvPkeState = Utils.findRequiredViewAsType(source, R.id.tv_pke, "field 'tvPkeState'", TextView.class);
    // The description string only appears in the exception findRequiredView throws when the id is
    // not in the layout.
    view = Utils.findRequiredView(source, R.id.btn_guard_close, "method 'guardClose'");
    guardCloseView = view;
    // Each listener is given both this binding and the target activity.
    view.setOnClickListener(new GuardCloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_guard_open, "method 'guardOpen'");
    guardOpenView = view;
    view.setOnClickListener(new GuardOpenClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_guard_read, "method 'guardRead'");
    guardReadView = view;
    view.setOnClickListener(new GuardReadClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_pke_close, "method 'pkeClose'");
    pkeCloseView = view;
    view.setOnClickListener(new FunSwitchCloseListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_pke_open, "method 'pkeOpen'");
    pkeOpenView = view;
    view.setOnClickListener(new FunSwitchOpenListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_pke_read, "method 'pkeRead'");
    pkeReadView = view;
    view.setOnClickListener(new FunSwitchReadListener(this, target));
  }

  @Override
  public void unbind() {
    GeneratorFunSwitchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second call fail at the check above instead of nulling the
    // fields twice.
    this.target = null;

    target.tvGuardState = null;
    target.tvPkeState = null;

    // Detaching each listener drops the button's reference to an object that was given the
    // activity, so the views no longer lead back to it.
    guardCloseView.setOnClickListener(null);
    guardCloseView = null;
    guardOpenView.setOnClickListener(null);
    guardOpenView = null;
    guardReadView.setOnClickListener(null);
    guardReadView = null;
    pkeCloseView.setOnClickListener(null);
    pkeCloseView = null;
    pkeOpenView.setOnClickListener(null);
    pkeOpenView = null;
    pkeReadView.setOnClickListener(null);
    pkeReadView = null;
  }
}
