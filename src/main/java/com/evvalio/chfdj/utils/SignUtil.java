package com.evvalio.chfdj.utils;

import java.util.Map;
import java.util.TreeMap;

/**
 * Builds the string that is signed for a request: the parameters sorted by key as
 * "k1=v1&k2=v2", with null values left out. HttpEngine takes the MD5 of it.
 */
public class SignUtil {

    public static String getSign(Map<String, Object> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }
}
