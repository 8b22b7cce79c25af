// Part of the stand-in for the app's backend (the real one can't be had): common data (app version,
// districts, geocoding stand-ins), saved service addresses and file uploads.
package com.evvalio.chfdj.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.evvalio.chfdj.server.ApiServer.Auth.CHEF;
import static com.evvalio.chfdj.server.ApiServer.Auth.NONE;
import static com.evvalio.chfdj.server.Util.fail;
import static com.evvalio.chfdj.server.Util.i;
import static com.evvalio.chfdj.server.Util.m;
import static com.evvalio.chfdj.server.Util.obj;
import static com.evvalio.chfdj.server.Util.ok;
import static com.evvalio.chfdj.server.Util.s;

final class CommonApi {

    private static final String ADDRESS_FIELDS = "longitude,latitude,address,house,name,phone";

    private CommonApi() {
    }

    static void register(ApiServer api, final State st) {
        api.get("common/constant/appUpdate", NONE, r -> {
            JsonObject d = Util.pick(st.conf("version"), "version,content,app_url");
            d.addProperty("is_forced", i(st.conf("version"), "is_forced"));
            return ok(d);
        });

        // The districts under pid (0 or none: the provinces).
        api.get("common/district/list", NONE, r -> {
            String pid = r.s("pid").matches("\\d+") ? r.s("pid") : "0";
            JsonArray list = new JsonArray();
            for (JsonObject d : st.where("districts", "pid", pid)) {
                list.add(obj("id", i(d, "id"), "name", s(d, "name"), "code", s(d, "code")));
            }
            return ok(obj("list", list));
        });

        // Geocoding stand-in (no map service here): the centre of the most specific district named in
        // the address.
        api.post("common/district/getPoint", NONE, r -> {
            String address = r.need("address", "请输入地址");
            JsonObject best = null;
            for (JsonObject d : st.table("districts")) {
                if (address.contains(s(d, "name")) && (best == null || depth(st, d) > depth(st, best))) {
                    best = d;
                }
            }
            if (best == null) {
                throw fail("未能识别该地址，请输入完整地址");
            }
            return ok(obj("location", obj("lng", s(best, "lng"), "lat", s(best, "lat"))));
        });

        // Reverse geocoding stand-in: the area whose centre is nearest the point, with its city and province.
        api.post("common/constant/toAddress", NONE, r -> {
            double lng = m(r.need("longitude", "请选择位置")).doubleValue();
            double lat = m(r.need("latitude", "请选择位置")).doubleValue();
            JsonObject area = null;
            double best = Double.MAX_VALUE;
            for (JsonObject d : st.table("districts")) {
                double dx = m(d, "lng").doubleValue() - lng;
                double dy = m(d, "lat").doubleValue() - lat;
                if (depth(st, d) == 3 && dx * dx + dy * dy < best) {
                    best = dx * dx + dy * dy;
                    area = d;
                }
            }
            JsonObject city = st.byId("districts", i(area, "pid"));
            JsonObject province = st.byId("districts", i(city, "pid"));
            return ok(obj("province", s(province, "id"), "city", s(city, "id"), "area", s(area, "id"),
                    "address", s(province, "name") + s(city, "name") + s(area, "name")));
        });

        api.get("user/flex_address/list", CHEF, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : st.where("addresses", "chef_id", s(r.chef, "id"))) {
                JsonObject v = Util.pick(a, ADDRESS_FIELDS);
                for (String k : new String[]{"id", "sex", "is_default"}) {
                    v.addProperty(k, i(a, k));
                }
                rows.add(v);
            }
            return ok(obj("list", r.page(rows)));
        });

        api.post("user/flex_address/add", CHEF, r -> saveAddress(st, r, null));

        api.post("user/flex_address/edit", CHEF, r -> saveAddress(st, r, ownAddress(st, r, "id")));

        api.post("user/flex_address/del", CHEF, r -> {
            st.table("addresses").remove(ownAddress(st, r, "ids"));
            return ok(null, "删除成功");
        });

        api.post("user/flex_address/setDefault", CHEF, r -> {
            makeDefault(st, r, ownAddress(st, r, "id"));
            return ok(null, "设置成功");
        });

        // Uploads: every file part in order, kept in memory and served under /uploads/.
        api.post("common/qiniu/upload_multiple", NONE, r -> {
            if (r.files.isEmpty()) {
                throw fail("请选择要上传的文件");
            }
            JsonArray list = new JsonArray();
            for (Req.Part part : r.files) {
                String ext = part.filename.matches(".*\\.\\w{1,5}") ? part.filename.substring(part.filename.lastIndexOf('.'))
                        : ".jpg";
                String path = "uploads/up" + (st.files.size() + 1) + ext.toLowerCase();
                st.files.put(path, part.bytes);
                System.out.println("[UPLOAD] " + part.filename + " (" + part.bytes.length + " bytes) -> " + path);
                list.add(obj("path_url", path, "all_path_url", st.baseUrl + path));
            }
            return ok(list);
        });
    }

    /** 1 province, 2 city, 3 area. */
    private static int depth(State st, JsonObject d) {
        int n = 1;
        for (JsonObject up = d; i(up, "pid") != 0; up = st.byId("districts", i(up, "pid"))) {
            n++;
        }
        return n;
    }

    /** Stores the form into address a, or into a new one when a is null. */
    private static JsonObject saveAddress(State st, Req r, JsonObject a) {
        r.need("address", "请选择服务地址");
        r.need("name", "请输入联系人");
        if (!Util.isPhone(r.s("phone"))) {
            throw fail("请输入正确的手机号");
        }
        if (a == null) {
            a = st.insert("addresses", obj("chef_id", i(r.chef, "id")));
        }
        for (String k : ADDRESS_FIELDS.split(",")) {
            a.addProperty(k, r.s(k));
        }
        a.addProperty("sex", r.i("sex", 1));
        a.addProperty("is_default", 0);
        if (r.i("is_default", 0) == 1) {
            makeDefault(st, r, a);
        }
        return ok(null, "保存成功");
    }

    private static void makeDefault(State st, Req r, JsonObject a) {
        for (JsonObject other : st.where("addresses", "chef_id", s(r.chef, "id"))) {
            other.addProperty("is_default", other == a ? 1 : 0);
        }
    }

    private static JsonObject ownAddress(State st, Req r, String key) {
        JsonObject a = st.byId("addresses", r.i(key, 0));
        if (a == null || i(a, "chef_id") != i(r.chef, "id")) {
            throw fail("地址不存在");
        }
        return a;
    }
}
