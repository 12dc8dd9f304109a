/*
 * Stand-in for the Baidu navigation SDK (com.baidu.navisdk.adapter), which is not served here:
 * only the speech play-state callback the car location screen declares.
 */
package com.baidu.navisdk.adapter;

public class BaiduNaviManager {
    public interface TTSPlayStateListener {
        void playStart();

        void playEnd();
    }
}
