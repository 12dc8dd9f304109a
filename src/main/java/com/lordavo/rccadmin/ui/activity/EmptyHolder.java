/*
 * Declares a class with no fields or methods, so its instances carry no state.
 */
package com.lordavo.rccadmin.ui.activity;

class EmptyHolder {
}
