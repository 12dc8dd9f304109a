/*
 * Declares an empty package-private class, DataPlaceholder, with no members.
 */
package com.lordavo.rccadmin.ui.adapter;

class DataPlaceholder {

}
