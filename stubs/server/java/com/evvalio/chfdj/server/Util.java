// Part of the stand-in for the app's backend (the real one can't be had): JSON, money and time helpers.
package com.evvalio.chfdj.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class Util {

    private Util() {
    }

    /** A business refusal: answered as HTTP 200 {code:0, msg}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Fail fail(String msg) {
        return new Fail(0, msg);
    }

    static JsonObject ok() {
        return ok(null, "ok");
    }

    static JsonObject ok(JsonElement data) {
        return ok(data, "ok");
    }

    static JsonObject ok(JsonElement data, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("msg", msg);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    /** The text of o[k]; "" when absent or null. Numbers come back as their digits. */
    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    static int i(JsonObject o, String k) {
        try {
            return new BigDecimal(s(o, k).trim()).intValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Money text as a number; 0 when empty or not a number. */
    static BigDecimal m(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    static BigDecimal m(JsonObject o, String k) {
        return m(s(o, k));
    }

    static String fmt(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** rate percent of amount, to the cent. */
    static BigDecimal percent(BigDecimal amount, BigDecimal rate) {
        return amount.multiply(rate).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
    }

    /** Builds an object from key, value pairs; values may be String, Number, Boolean or JsonElement. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n < kv.length; n += 2) {
            o.add((String) kv[n], el(kv[n + 1]));
        }
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        return new JsonPrimitive(v.toString());
    }

    /** Copies the listed keys of src (comma separated); absent keys become "". */
    static JsonObject pick(JsonObject src, String keys) {
        JsonObject o = new JsonObject();
        for (String k : keys.split(",")) {
            JsonElement e = src.get(k);
            o.add(k, e == null || e.isJsonNull() ? new JsonPrimitive("") : e.deepCopy());
        }
        return o;
    }

    /** The non-empty parts of comma-joined text, as a list. */
    static List<String> split(String csv) {
        List<String> list = new ArrayList<>();
        for (String part : csv.split(",")) {
            if (!part.trim().isEmpty()) {
                list.add(part.trim());
            }
        }
        return list;
    }

    static JsonArray strs(List<String> list) {
        JsonArray a = new JsonArray();
        for (String x : list) {
            a.add(x);
        }
        return a;
    }

    static JsonArray arr(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject x : list) {
            a.add(x);
        }
        return a;
    }

    static List<String> strList(JsonObject o, String k) {
        List<String> list = new ArrayList<>();
        JsonElement e = o.get(k);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                list.add(x.getAsString());
            }
        }
        return list;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    static boolean isPhone(String s) {
        return s.matches("1\\d{10}");
    }

    /** A mainland resident ID number: 17 digits and the ISO 7064 MOD 11-2 check character. */
    static boolean isIdCard(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int n = 0; n < 17; n++) {
            sum += (id.charAt(n) - '0') * w[n];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }
}
