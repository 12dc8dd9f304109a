/*
 * Declares no methods, so implementing it requires nothing.
 */
package com.lordavo.rccadmin.io;

public interface Reusable {

}
