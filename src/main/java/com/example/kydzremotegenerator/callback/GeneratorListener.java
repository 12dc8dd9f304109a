package com.example.kydzremotegenerator.callback;

import java.util.HashMap;

/**
 * Results of key generation, board-info reads and key-map switches from RemoteGeneratorManager.
 */
public interface GeneratorListener {
    void OnError(String error);

    /**
     * A failed read has its own callback, OnReadKeyMapFail, which carries no detail.
     */
    void OnReadKeyMap(HashMap<String, String> keyMap);

    void OnReadKeyMapFail();

    void OnStepProcess(String step, int progress);

    void OnSuccess();

    void OnSwitchKeyFail();

    void OnSwitchKeySuccess();
}
