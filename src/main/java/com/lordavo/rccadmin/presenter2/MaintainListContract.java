/*
 * Empty interface implemented by MaintainListPresenter; it declares no methods.
 */
package com.lordavo.rccadmin.presenter2;

public interface MaintainListContract {
}
