/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.lordavo.rccadmin.ui.activity;

class PlaceholderHolder2 {
}
