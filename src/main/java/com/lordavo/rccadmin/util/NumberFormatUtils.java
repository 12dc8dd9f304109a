/*
 * Formats a float as text with exactly two decimals.
 */
package com.lordavo.rccadmin.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumberFormatUtils {

    /**
     * 格式化float 保留两位小数
     */
    public static String formatFloat(float value){
        BigDecimal bigDecimal = new BigDecimal(value);
        double newVale = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // The 0.00 pattern pads to two places, e.g. 3f gives 3.00.
        return new DecimalFormat("0.00").format(newVale);
    }
}
