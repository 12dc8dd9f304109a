package com.example.kydzremotegenerator.entity;

import com.example.kydzremotegenerator.callback.BlueDataExchangerListener;

/**
 * The link RemoteGeneratorManager talks to the key device through: a data channel, a special
 * control channel, and one listener for the replies.
 */
public interface BlueExchanger {
    void sendData(byte[] data);

    /**
     * Control commands go through this channel, not through sendData.
     */
    void sendSpecialControlCommand(byte[] data);

    void setBluExchangerListener(BlueDataExchangerListener listener);
}
