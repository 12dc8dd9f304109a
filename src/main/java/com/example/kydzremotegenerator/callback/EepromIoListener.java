package com.example.kydzremotegenerator.callback;

/**
 * Results of plain EEPROM reads and writes and of smart-card copies.
 */
public interface EepromIoListener {
    /**
     * Reads pass back the data, writes only a success flag, and OnReadError and OnWriteError carry
     * no detail at all.
     */
    void OnReadByte(int address, byte[] data);

    void OnReadPage(int page, byte[] data);

    void OnReadLine(int line, byte[] data);

    void OnReadBlock(int block, byte[] data);

    void OnWriteByte(int address, boolean success);

    void OnWritePage(int page, boolean success);

    void OnWriteLine(int line, boolean success);

    void OnWriteBlock(int block, boolean success);

    void OnReadDoneSmart(boolean success);

    void OnWriteDoneSmart(boolean success);

    void OnReadSmartProcess(int progress);

    void OnWriteSmartProcess(int progress);

    void OnReadError();

    void OnWriteError();
}
