package com.example.kydzremotegenerator.callback;

/**
 * Results of immobiliser and PKE switching and of simulated key events.
 */
public interface OperateListener {
    /**
     * Each result passes the device's state byte unchanged; its values aren't interpreted by this
     * interface.
     */
    void OnReadImmoResult(byte state);

    void OnOpenImmoResult(byte state);

    void OnCloseImmoResult(byte state);

    void OnReadPkeResult(byte state);

    void OnOpenPkeResult(byte state);

    void OnClosePkeResult(byte state);

    void OnKeyEvent(byte keyCode, byte keyAction);

    void OnOperateError(byte cmd, byte state);
}
