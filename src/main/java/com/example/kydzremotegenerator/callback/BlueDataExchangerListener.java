package com.example.kydzremotegenerator.callback;

/**
 * Receives every reply the key device sends over the Bluetooth link.
 */
public interface BlueDataExchangerListener {
    /**
     * Registered through BlueExchanger.setBluExchangerListener; the reply bytes arrive as one
     * array.
     */
    void onDataReceiver(byte[] data);
}
