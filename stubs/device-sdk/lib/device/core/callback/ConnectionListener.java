/*
 * Stand-in for the key SDK's connection callbacks (lib.device.core.callback.ConnectionListener).
 */
package lib.device.core.callback;

public interface ConnectionListener {
    void onConnected();

    void onDisconnected();

    void onOtaProgress(int progress);

    void onOtaComplete();

    void onOtaError();

    void onOtaStop();

    void onDataReceived(byte[] data, int length);

    void onReadyToStart();
}
