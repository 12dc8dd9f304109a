/*
 * Empty interface implemented by MendListPresenter; it declares no methods.
 */
package com.lordavo.rccadmin.presenter2;

public interface MendListContract {
}
