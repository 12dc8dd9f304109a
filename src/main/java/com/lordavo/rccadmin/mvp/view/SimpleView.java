/*
 * Adds nothing to BaseView, for screens that need no extra callbacks.
 */
package com.lordavo.rccadmin.mvp.view;

import com.lordavo.rccadmin.base.BaseView;

public interface SimpleView extends BaseView {
}
