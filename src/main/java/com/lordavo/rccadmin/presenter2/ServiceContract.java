/*
 * Empty interface implemented by ServicePresenter; it declares no methods.
 */
package com.lordavo.rccadmin.presenter2;

public interface ServiceContract {
}
