package com.evvalio.chfdj.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.math.BigDecimal;
import java.util.regex.Pattern;

/**
 * Money input: digits with at most one point, at most two decimals, no leading zeros or
 * leading point, and no more than MAX_VALUE. An edit that would break this is refused.
 */
public class CashierInputFilter implements InputFilter {

    private static final BigDecimal MAX_VALUE = new BigDecimal("1000000");
    private static final Pattern MONEY = Pattern.compile("(0|[1-9][0-9]*)(\\.[0-9]{0,2})?");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (MONEY.matcher(result).matches()
                && new BigDecimal(result.endsWith(".") ? result + "0" : result).compareTo(MAX_VALUE) <= 0) {
            return null;
        }
        // Refused: keep what the edit would have replaced.
        return dest.subSequence(dstart, dend);
    }
}
