/*
 * Stand-in for the vivo push SDK's PushClient (com.vivo.push), which is not served here: the
 * client of this install, initialized before push is turned on.
 */
package com.vivo.push;

import android.content.Context;

import com.vivo.push.util.VivoPushException;

public class PushClient {
    private static PushClient instance;
    private boolean initialized;

    private PushClient() {
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    public void initialize() throws VivoPushException {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
