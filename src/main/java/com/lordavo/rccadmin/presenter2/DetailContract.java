/*
 * Empty interface implemented by DetailPresenter; it declares no members.
 */
package com.lordavo.rccadmin.presenter2;

public interface DetailContract {
}
