// Part of the stand-in for the app's backend (the real one can't be had): the chef's settle-in
// application and card.
package com.evvalio.chfdj.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static com.evvalio.chfdj.server.ApiServer.Auth.CHEF;
import static com.evvalio.chfdj.server.ApiServer.Auth.NONE;
import static com.evvalio.chfdj.server.Util.fail;
import static com.evvalio.chfdj.server.Util.i;
import static com.evvalio.chfdj.server.Util.obj;
import static com.evvalio.chfdj.server.Util.ok;
import static com.evvalio.chfdj.server.Util.s;

final class SettleApi {

    /** What chef/center/enter sends, and the part of it an application cannot do without. */
    static final String ENTER_FIELDS = "id_card_zm,id_card_fm,name,id_card,phone,type,image_url,health_url,"
            + "health_end_date,chef_age,chef_url,dish_ids,work_urls,province,city,area,address,lng,lat";
    static final String ENTER_NEEDED = "name,id_card,phone,type,image_url,health_url,health_end_date,chef_age,"
            + "dish_ids,work_urls,province,city,area,address";
    /** What chef/center/perfect (edit card) sends. */
    static final String CARD_FIELDS = "phone,type,image_url,health_url,health_end_date,chef_age,chef_url,dish_ids,"
            + "work_urls,start_price,num,introduction,lng,lat,address,clear_amount";

    private SettleApi() {
    }

    static void register(ApiServer api, final State st) {
        // Settle-in status (0 none, 1 pending, 2 approved, 3 rejected) with the application and card.
        api.get("chef/center/info", CHEF, r -> {
            JsonObject d = Util.pick(r.chef, ENTER_FIELDS + ",check_remark,introduction,start_price,num,clear_amount");
            d.addProperty("status", i(r.chef, "status"));
            d.add("work_url_arr", Util.strs(Util.split(s(r.chef, "work_urls"))));
            return ok(d);
        });

        // Real-name check of a name and ID number.
        api.post("common/constant/checkIdCard", NONE, r -> {
            r.need("name", "请输入真实姓名");
            String id = r.s("id_card");
            if (!Util.isIdCard(id)) {
                throw fail("身份证号码有误，请核对");
            }
            for (JsonObject other : st.where("chefs", "id_card", id.toUpperCase())) {
                if (!s(other, "account").equals(r.s("account"))) {
                    throw fail("该身份证已被其他账号使用");
                }
            }
            return ok();
        });

        // Reading the ID card photo is a service that can't be had here: the picture is never read, and
        // the chef types name and number by hand.
        api.post("chef/center/checkIdCard", CHEF, r -> {
            r.need("idcard", "请上传身份证正面照");
            throw fail("未能识别身份证信息，请手动填写姓名和身份证号");
        });

        api.post("common/data/dishes", NONE, r -> {
            JsonArray list = new JsonArray();
            for (JsonObject d : st.table("dishes")) {
                list.add(obj("id", i(d, "id"), "name", s(d, "name")));
            }
            return ok(list);
        });

        // Files the application; it waits for review (status 1). Tests review it with State.review.
        api.post("chef/center/enter", CHEF, r -> {
            int status = i(r.chef, "status");
            if (status == 1) {
                throw fail("您的入驻申请正在审核中");
            } else if (status == 2) {
                throw fail("您已入驻成功");
            }
            for (String k : ENTER_NEEDED.split(",")) {
                r.need(k, "请完善入驻信息");
            }
            if (!Util.isIdCard(r.s("id_card"))) {
                throw fail("身份证号码有误，请核对");
            }
            for (String k : ENTER_FIELDS.split(",")) {
                r.chef.addProperty(k, r.s(k));
            }
            r.chef.addProperty("id_card", r.s("id_card").toUpperCase());
            r.chef.addProperty("status", 1);
            r.chef.addProperty("check_remark", "");
            r.chef.addProperty("apply_time", Util.now());
            System.out.println("[SETTLE] chef " + s(r.chef, "account") + " applied, pending review");
            return ok(null, "提交成功，请等待审核");
        });

        // Edits an approved chef's card; a card with a price and dish count is complete (is_perfect 1).
        api.post("chef/center/perfect", CHEF, r -> {
            if (i(r.chef, "status") != 2) {
                throw fail("入驻审核通过后才能编辑名片");
            }
            if (Util.m(r.s("start_price")).signum() <= 0 || r.i("num", 0) <= 0) {
                throw fail("请填写套餐价格和菜品数量");
            }
            for (String k : CARD_FIELDS.split(",")) {
                if (r.params.containsKey(k)) {
                    r.chef.addProperty(k, r.s(k));
                }
            }
            r.chef.addProperty("is_perfect", 1);
            return ok(null, "保存成功");
        });

        api.get("chef/Index/commission", CHEF, r -> ok(Util.pick(st.conf("commission"), "platform_rate,chef_rate")));
    }
}
