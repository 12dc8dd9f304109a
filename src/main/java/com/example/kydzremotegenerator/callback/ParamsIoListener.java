package com.example.kydzremotegenerator.callback;

/**
 * Results of parameter reads and writes.
 */
public interface ParamsIoListener {
    void OnReadParams(int address, byte[] data);

    void OnReadParamsDone(boolean success);

    void OnWriteParamsDone(boolean success);

    /**
     * Writes report only progress and one final success flag, never per-address results.
     */
    void OnWriteParamsProcess(int progress);
}
