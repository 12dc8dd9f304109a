/*
 * Empty class with no members; nothing in it runs.
 */
package com.lordavo.keyGenerator.ui.activity;

class MainActivityPlaceholder {
}
