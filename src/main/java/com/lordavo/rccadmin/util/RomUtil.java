package com.lordavo.rccadmin.util;

import android.os.Build;

import java.util.Locale;

/**
 * The phone maker's system, which chooses the push channel: "OPPO", "VIVO", "EMUI", "MIUI", or
 * the maker's name for any other phone.
 */
public class RomUtil {

    public static String getRomName() {
        // Upper-cased with Locale.ROOT so the match doesn't depend on the phone's language. For
        // example, "Xiaomi" gives "MIUI" and "oneplus" gives "OPPO".
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toUpperCase(Locale.ROOT);
        switch (maker) {
            case "OPPO":
            case "ONEPLUS":
            case "REALME":
                return "OPPO";
            case "VIVO":
                return "VIVO";
            case "HUAWEI":
            case "HONOR":
                return "EMUI";
            case "XIAOMI":
            case "REDMI":
                return "MIUI";
            default:
                return maker;
        }
    }
}
