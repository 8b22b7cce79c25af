package com.evvalio.chfdj.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic on numeric strings.
 */
public class BigDecimalUtils {

    /**
     * v1 / v2 rounded half-up to scale decimals, e.g. div("85", "10", 1, false) gives "8.5" and
     * div("80", "10", 1, false) gives "8.0". With stripZeros trailing zeros are dropped ("8").
     */
    public static String div(String v1, String v2, int scale, boolean stripZeros) {
        BigDecimal result = new BigDecimal(v1.trim()).divide(new BigDecimal(v2.trim()), scale, RoundingMode.HALF_UP);
        if (stripZeros) {
            result = result.stripTrailingZeros();
        }
        return result.toPlainString();
    }

    /** v1 - v2 rounded half-up to scale decimals, e.g. sub("258.80", "20.10", 2) gives "238.70". */
    public static String sub(String v1, String v2, int scale) {
        return new BigDecimal(v1.trim()).subtract(new BigDecimal(v2.trim())).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
