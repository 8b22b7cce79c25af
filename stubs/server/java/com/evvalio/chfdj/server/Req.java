// Part of the stand-in for the app's backend (the real one can't be had): one request as the handlers see it.
package com.evvalio.chfdj.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Req {

    /** A file part of a multipart upload. */
    static final class Part {
        final String filename;
        final byte[] bytes;

        Part(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    /** Query and form parameters together; a parameter Retrofit left out (null) is simply absent. */
    final Map<String, String> params;
    final String token;
    final List<Part> files = new ArrayList<>();
    /** The signed-in chef or agency account, set by the router for endpoints that need one. */
    JsonObject chef;
    JsonObject account;

    Req(Map<String, String> params, String token) {
        this.params = params;
        this.token = token;
    }

    /** A parameter's text, trimmed; "" when absent. */
    String s(String key) {
        String v = params.get(key);
        return v == null ? "" : v.trim();
    }

    int i(String key, int def) {
        try {
            return Integer.parseInt(s(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A required parameter; refused with msg when empty. */
    String need(String key, String msg) {
        String v = s(key);
        if (v.isEmpty()) {
            throw Util.fail(msg);
        }
        return v;
    }

    /** Page `page` (1-based) of `count` rows (10 when not given). */
    JsonArray page(List<JsonObject> rows) {
        int count = Math.max(1, i("count", 10));
        int from = (Math.max(1, i("page", 1)) - 1) * count;
        return Util.arr(rows.subList(Math.min(from, rows.size()), Math.min(from + count, rows.size())));
    }
}
