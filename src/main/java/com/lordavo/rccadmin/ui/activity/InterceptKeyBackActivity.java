/*
 * Makes the back key a two-press exit for every activity that extends this class. A press more
 * than 5 s after the previous one records its time and shows a toast. A press within 5 s releases
 * the map manager, broadcasts the "background" action and ends the process. Keys other than back
 * go to the superclass.
 */
package com.lordavo.rccadmin.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Toast;

import com.lordavo.rccadmin.RccApplication;

/**
 * 本类拦截对退出按键的处理，在上次按键时间5s内再次按键则退出
 */
public abstract class InterceptKeyBackActivity extends BaseActivity {
    /** 保存上次按下BACK时的毫秒数 */
    private long lastKeyBackAt;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                long currentTime = System.currentTimeMillis();
                // lastKeyBackAt starts at 0, so the first press always lands in the toast branch.
                // Presses at t and t+3000 ms exit; a second press at t+6000 ms shows the toast
                // again and restarts the window.
                if (currentTime - lastKeyBackAt < 5 * 1000) {
                    RccApplication app = (RccApplication) getApplication();

                    // The null check and reset keep destroy from running on a manager already
                    // cleared.
                    if (app.mBMapManager != null) {
                        app.mBMapManager.destroy();
                        app.mBMapManager = null;
                    }

                    Intent intent = new Intent();
                    intent.setAction("background");
                    sendBroadcast(intent);

                    /*要退出*/
                    System.exit(0);
                    finish();
                } else {
                    /*不退出*/

                    /*记录最后一次Back键的时间*/
                    lastKeyBackAt = currentTime;

                    Toast.makeText(this, "再按一次将退出“4S店客服平台”",
                            Toast.LENGTH_SHORT).show();
                }
                handled = true;
                break;

            default:
                break;
        }

        // Returning true consumes the back key, so the default back handling does not also finish
        // the activity; other keys fall through to the superclass.
        return handled ? handled : super.onKeyDown(keyCode, event);
    }
}
