/*
 * Stand-in for the key SDK's OTA status keeper (lib.device.core.callback.OtaStatusHelper): keeps the
 * last OTA progress in the "ota_status" preferences until reset.
 */
package lib.device.core.callback;

import android.content.Context;

public class OtaStatusHelper {
    public static void updateProgress(Context context, int progress) {
        context.getSharedPreferences("ota_status", Context.MODE_PRIVATE).edit().putInt("progress", progress).apply();
    }

    public static void reset(Context context) {
        context.getSharedPreferences("ota_status", Context.MODE_PRIVATE).edit().clear().apply();
    }
}
