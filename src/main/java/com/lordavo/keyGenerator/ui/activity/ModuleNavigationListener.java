package com.lordavo.keyGenerator.ui.activity;

import com.lordavo.rccadmin.R;
import com.lordavo.widget.MessageDialog;

/**
 * Confirm action for a message dialog raised from a menu item. Confirming opens the main activity
 * only for action_home; any other item id does nothing.
 */
class ModuleNavigationListener implements MessageDialog.ConfirmCallback {
  final GeneratorModuleActivity activity;
  final int itemId;

  ModuleNavigationListener(GeneratorModuleActivity activity, int itemId) {
    this.activity = activity;
    this.itemId = itemId;
  }

  @Override
  public void onConfirm() {
    if (R.id.action_home == itemId) {
      activity.openActivitySimple(GeneratorMainActivity.class);
    }
  }
}
