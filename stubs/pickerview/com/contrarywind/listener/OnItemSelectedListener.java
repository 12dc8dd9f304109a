/*
 * Stand-in for Android-PickerView's wheel (com.contrarywind), which is not served here: told the
 * index a wheel settles on.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
