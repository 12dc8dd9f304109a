/*
 * Stand-in for the Baidu map SDK v2 (com.baidu.mapapi.map.PopupClickListener), which is not served
 * here: told which part of a popup was tapped.
 */
package com.baidu.mapapi.map;

public interface PopupClickListener {
    void onClickedPopup(int index);
}
