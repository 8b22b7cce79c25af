// Part of the stand-in for the app's backend (the real one can't be had): the in-memory state, loaded
// from /server-data.json at start. Tests reach it through ApiServer.state().
package com.evvalio.chfdj.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import static com.evvalio.chfdj.server.Util.fail;
import static com.evvalio.chfdj.server.Util.i;
import static com.evvalio.chfdj.server.Util.s;

public class State {


    /** The data file's arrays by name: chefs, accounts, agencies, orders, reviews, messages, ... */
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    /** The data file's single objects by name: version, commission, activity, agreement, pages. */
    private final Map<String, JsonObject> conf = new HashMap<>();
    /** Issued tokens: token → "chef:ID" or "account:ID". */
    public final Map<String, String> tokens = new HashMap<>();
    /** The last SMS code made per phone, with the time it was made. */
    public final Map<String, String[]> sms = new HashMap<>();
    /** Phones whose chef account was deleted; a login with them is refused. */
    public final Set<String> deletedPhones = new HashSet<>();
    /** How long an SMS code stays good; a test may shorten it to try a stale code. */
    public long smsTtlMs = 5 * 60 * 1000;
    /** Served files (uploads, placeholder images, pages, the APK) by path, e.g. "uploads/a.png". */
    public final Map<String, byte[]> files = new HashMap<>();
    final String baseUrl;
    private final SecureRandom random = new SecureRandom();

    State(String baseUrl) throws IOException {
        this.baseUrl = baseUrl;
        InputStream in = State.class.getResourceAsStream("/server-data.json");
        if (in == null) {
            throw new IOException("server-data.json is not on the class path");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        // Image and download URLs in the data are written against "{base}", this server's address.
        String text = new String(out.toByteArray(), StandardCharsets.UTF_8).replace("{base}", baseUrl);
        for (Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    rows.add(row.getAsJsonObject());
                }
                tables.put(e.getKey(), rows);
            } else if (e.getValue().isJsonObject()) {
                conf.put(e.getKey(), e.getValue().getAsJsonObject());
            }
        }
    }

    public List<JsonObject> table(String name) {
        List<JsonObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    public JsonObject conf(String name) {
        JsonObject o = conf.get(name);
        return o == null ? new JsonObject() : o;
    }

    public JsonObject find(String table, String key, String value) {
        for (JsonObject row : table(table)) {
            if (s(row, key).equals(value)) {
                return row;
            }
        }
        return null;
    }

    public JsonObject byId(String table, int id) {
        return find(table, "id", String.valueOf(id));
    }

    public List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (s(row, key).equals(value)) {
                rows.add(row);
            }
        }
        return rows;
    }

    int nextId(String table) {
        int max = 0;
        for (JsonObject row : table(table)) {
            max = Math.max(max, i(row, "id"));
        }
        return max + 1;
    }

    /** Adds row with the next id of its table. */
    JsonObject insert(String table, JsonObject row) {
        row.addProperty("id", nextId(table));
        table(table).add(row);
        return row;
    }

    /** All the data as text, to find the image URLs it names. */
    String dataText() {
        return tables.toString() + conf.toString();
    }

    public String newToken(String kind, int id) {
        String token = new BigInteger(130, random).toString(32);
        tokens.put(token, kind + ":" + id);
        return token;
    }

    void dropTokens(String kind, int id) {
        tokens.values().removeIf(v -> v.equals(kind + ":" + id));
    }

    /** The chef or account row a token stands for; null when unknown or the user is gone. */
    JsonObject user(String token, String kind) {
        String v = token == null ? null : tokens.get(token);
        if (v == null || !v.startsWith(kind + ":")) {
            return null;
        }
        return byId(kind.equals("chef") ? "chefs" : "accounts", Integer.parseInt(v.substring(kind.length() + 1)));
    }

    /** Makes and keeps a 6-digit SMS code for phone, and "sends" it (prints it). */
    String newSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis())});
        System.out.println("[SMS] " + phone + " code " + code);
        return code;
    }

    /** Refuses a wrong or stale code; a good code is used up. */
    void useSms(String phone, String code) {
        String[] kept = sms.get(phone);
        if (kept == null || !kept[0].equals(code)) {
            throw fail("验证码错误");
        }
        if (System.currentTimeMillis() - Long.parseLong(kept[1]) > smsTtlMs) {
            throw fail("验证码已过期，请重新获取");
        }
        sms.remove(phone);
    }

    /** The customer's service code of an order, made (and sent, i.e. printed) on first need. */
    String serviceCode(JsonObject order) {
        String code = s(order, "service_code");
        if (code.isEmpty()) {
            code = String.format("%06d", random.nextInt(1000000));
            order.addProperty("service_code", code);
        }
        System.out.println("[SERVICE CODE] order " + s(order, "id") + " (" + s(order, "phone") + ") code " + code);
        return code;
    }

    /** A stand-in WeChat identity for an auth code or openid: {openid, unionid, nickname}. */
    JsonObject wechat(String code) {
        JsonObject known = find("wechat", "code", code);
        if (known != null) {
            return known;
        }
        String openid = code.startsWith("o") && code.length() >= 20 ? code : "o" + md5(code).substring(0, 27);
        String hash = md5(openid);
        return Util.obj("code", code, "openid", openid, "unionid", "u" + hash.substring(0, 27),
                "nickname", "微信用户" + hash.substring(27, 31));
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // For tests.

    /** The SMS code last sent to phone, or null. */
    public String smsCode(String phone) {
        String[] kept = sms.get(phone);
        return kept == null ? null : kept[0];
    }

    /** The service code made for an order, or null when none was made yet. */
    public String serviceCode(int orderId) {
        JsonObject order = byId("orders", orderId);
        String code = order == null ? "" : s(order, "service_code");
        return code.isEmpty() ? null : code;
    }

    public JsonObject chef(String phone) {
        return find("chefs", "account", phone);
    }

    /** Reviews a chef's settle-in application: approved (status 2) or rejected (3) with a remark. */
    public void review(String phone, boolean approve, String remark) {
        JsonObject chef = chef(phone);
        chef.addProperty("status", approve ? 2 : 3);
        chef.addProperty("check_remark", approve ? "" : remark);
        chef.addProperty("check_time", Util.now());
    }
}
