// Part of the stand-in for the app's backend (the real one can't be had): the chef's orders.
// Status: 0 awaiting payment, 1 awaiting the chef, 2 awaiting the visit, 3 in service, 4 done, 5 cancelled.
package com.evvalio.chfdj.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static com.evvalio.chfdj.server.ApiServer.Auth.CHEF;
import static com.evvalio.chfdj.server.Util.fail;
import static com.evvalio.chfdj.server.Util.fmt;
import static com.evvalio.chfdj.server.Util.i;
import static com.evvalio.chfdj.server.Util.m;
import static com.evvalio.chfdj.server.Util.obj;
import static com.evvalio.chfdj.server.Util.ok;
import static com.evvalio.chfdj.server.Util.s;

final class ChefOrderApi {

    /** cancel_type of a cancellation by the chef (1 is the system's, 2 the customer's). */
    static final int CANCEL_BY_CHEF = 3;

    private ChefOrderApi() {
    }

    static void register(ApiServer api, final State st) {
        api.get("chef/order/list", CHEF, r -> {
            List<JsonObject> mine = newestFirst(st.where("orders", "chef_id", s(r.chef, "id")));
            int[] totals = new int[6];
            int[] unread = new int[6];
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : mine) {
                int status = i(o, "status");
                totals[status]++;
                unread[status] += i(o, "unread");
                if (r.s("status").isEmpty() || r.s("status").equals(String.valueOf(status))) {
                    rows.add(view(o));
                }
            }
            JsonObject d = obj("page", r.s("page"), "count", r.s("count"), "total", rows.size(),
                    "pay_ing_total", totals[0], "confirm_ing_total", totals[1], "call_ing_total", totals[2],
                    "service_ing_total", totals[3], "finish_total", totals[4], "cancel_total", totals[5],
                    "not_read", obj("confirm_ing_not_total", unread[1], "call_ing_not_read", unread[2],
                            "service_ing_not_read", unread[3], "finish_read", unread[4], "cancel_not_total", unread[5]));
            d.add("list", r.page(rows));
            return ok(d);
        });

        // Reading an order marks it read.
        api.get("chef/order/info", CHEF, r -> {
            JsonObject o = own(st, r);
            o.addProperty("unread", 0);
            return ok(view(o));
        });

        api.post("chef/order/confirm", CHEF, r -> {
            JsonObject o = own(st, r, 1);
            o.addProperty("status", 2);
            o.addProperty("verify_time", Util.now());
            return ok(null, "接单成功");
        });

        api.post("chef/order/refuse", CHEF, r -> {
            cancel(own(st, r, 1), "厨师拒绝接单");
            return ok(null, "已拒绝该订单");
        });

        api.get("chef/order/cancelReason", CHEF, r -> {
            JsonArray list = new JsonArray();
            for (JsonObject reason : st.table("cancel_reasons")) {
                list.add(obj("id", i(reason, "id"), "value", s(reason, "value")));
            }
            return ok(list);
        });

        // Before the visit the chef may cancel, giving a reason (its text or id).
        api.post("chef/order/cancel", CHEF, r -> {
            JsonObject o = own(st, r);
            if (i(o, "status") != 1 && i(o, "status") != 2) {
                throw fail("当前订单状态不能取消");
            }
            String reason = r.need("cancel_reason", "请选择取消原因");
            JsonObject byId = st.find("cancel_reasons", "id", reason);
            cancel(o, byId == null ? reason : s(byId, "value"));
            return ok(null, "订单已取消");
        });

        // A price difference the customer is asked to pay, while in service.
        api.post("chef/order/apply", CHEF, r -> {
            JsonObject o = own(st, r, 3);
            BigDecimal amount = m(r.s("replenish_amount"));
            if (amount.signum() <= 0) {
                throw fail("请输入正确的补差金额");
            }
            o.addProperty("replenish_amount", new BigDecimal(fmt(amount)));
            o.addProperty("replenish_time", Util.now());
            return ok(null, "补差价已提交，等待用户支付");
        });

        // Arrival (clock-in): the customer gets the service code the completion will ask for.
        api.post("chef/order/call", CHEF, r -> {
            JsonObject o = own(st, r, 2);
            o.addProperty("status", 3);
            o.addProperty("call_time", Util.now());
            o.addProperty("clock_address", r.s("clock_address"));
            st.serviceCode(o);
            return ok(null, "已确认上门");
        });

        api.post("chef/order/sendCode", CHEF, r -> {
            st.serviceCode(own(st, r, 3));
            return ok(null, "确认码已发送给用户");
        });

        api.post("chef/order/complete", CHEF, r -> {
            JsonObject o = own(st, r, 3);
            String code = s(o, "service_code");
            if (code.isEmpty() || !code.equals(r.s("code"))) {
                throw fail("确认码错误");
            }
            List<String> images = new ArrayList<>();
            for (String path : Util.split(r.s("complete_images"))) {
                images.add(path.startsWith("http") ? path : st.baseUrl + path);
            }
            if (images.isEmpty()) {
                throw fail("请上传完工照片");
            }
            o.addProperty("status", 4);
            o.addProperty("complete_time", Util.now());
            o.add("complete_images", Util.strs(images));
            settle(st, o, r.chef);
            return ok(null, "订单已完成");
        });
    }

    /** Pays out a completed order: the chef, the region's agency, and whoever invited the chef. */
    static void settle(State st, JsonObject o, JsonObject chef) {
        JsonObject rates = st.conf("commission");
        BigDecimal total = m(o, "total_amount");
        BigDecimal service = m(o, "total_service_amount");
        BigDecimal income = Util.percent(total.subtract(service), m(rates, "chef_rate"))
                .add(service).add(m(o, "replenish_amount"));
        credit(chef, income);
        st.insert("chef_ledger", obj("chef_id", i(chef, "id"), "type", 1, "nickname", s(o, "user_name"),
                "complete_time", s(o, "complete_time"), "order_no", s(o, "order_no"), "total_amount", fmt(income)));

        JsonObject agency = AgentApi.agencyOf(st, o);
        if (agency != null) {
            credit(agency, m(o, "profit"));
            st.insert("agency_profits", obj("agency_id", i(agency, "id"), "type", 1, "create_time", Util.now(),
                    "order_no", s(o, "order_no"), "chef_name", s(chef, "name"), "invite_name", "",
                    "total_amount", s(o, "total_amount"), "change_balance", s(o, "profit")));
        }
        JsonObject inviter = st.byId("accounts", i(chef, "invite_account_id"));
        if (inviter != null) {
            JsonObject invAgency = st.byId("agencies", i(inviter, "agency_id"));
            BigDecimal reward = Util.percent(total, m(rates, "invite_rate"));
            credit(invAgency, reward);
            st.insert("agency_profits", obj("agency_id", i(invAgency, "id"), "type", 2, "create_time", Util.now(),
                    "order_no", s(o, "order_no"), "chef_name", s(chef, "name"), "invite_name", s(inviter, "name"),
                    "total_amount", s(o, "total_amount"), "change_balance", fmt(reward)));
        }
        JsonObject inviterChef = st.byId("chefs", i(chef, "inviter_chef_id"));
        if (inviterChef != null) {
            BigDecimal reward = Util.percent(total, m(st.conf("activity"), "rate4"));
            credit(inviterChef, reward);
            inviterChef.addProperty("award", fmt(m(inviterChef, "award").add(reward)));
            st.insert("chef_rewards", obj("chef_id", i(inviterChef, "id"), "name", s(chef, "name"),
                    "account", s(chef, "account"), "amount", fmt(reward), "complete_time", s(o, "complete_time")));
            st.insert("chef_ledger", obj("chef_id", i(inviterChef, "id"), "type", 2, "nickname", s(chef, "name"),
                    "complete_time", s(o, "complete_time"), "order_no", s(o, "order_no"), "total_amount", fmt(reward)));
        }
    }

    /** Adds to a chef's or agency's balance and running total. */
    static void credit(JsonObject who, BigDecimal amount) {
        who.addProperty("balance", fmt(m(who, "balance").add(amount)));
        who.addProperty("total_balance", fmt(m(who, "total_balance").add(amount)));
    }

    static void cancel(JsonObject o, String reason) {
        o.addProperty("status", 5);
        o.addProperty("cancel_type", CANCEL_BY_CHEF);
        o.addProperty("cancel_time", Util.now());
        o.addProperty("cancel_reason", reason);
    }

    /** The signed-in chef's order named by `id`. */
    private static JsonObject own(State st, Req r) {
        JsonObject o = st.byId("orders", r.i("id", 0));
        if (o == null || i(o, "chef_id") != i(r.chef, "id")) {
            throw fail("订单不存在");
        }
        return o;
    }

    /** The same, in the status an action needs. */
    private static JsonObject own(State st, Req r, int status) {
        JsonObject o = own(st, r);
        if (i(o, "status") != status) {
            throw fail("订单状态已变化，请刷新后重试");
        }
        return o;
    }

    /** An order as the models read it, without what only the server may see. */
    static JsonObject view(JsonObject o) {
        JsonObject v = o.deepCopy();
        v.remove("service_code");
        v.remove("unread");
        v.addProperty("full_address", s(o, "address") + s(o, "house"));
        return v;
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort((a, b) -> Integer.compare(i(b, "id"), i(a, "id")));
        return rows;
    }
}
