// Part of the stand-in for the app's backend (the real one can't be had): the agency side (agent
// manager and salesman accounts). An agency's region is its city, or one area of it when area is set.
package com.evvalio.chfdj.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.evvalio.chfdj.server.ApiServer.Auth.AGENCY;
import static com.evvalio.chfdj.server.ChefOrderApi.newestFirst;
import static com.evvalio.chfdj.server.Util.fail;
import static com.evvalio.chfdj.server.Util.fmt;
import static com.evvalio.chfdj.server.Util.i;
import static com.evvalio.chfdj.server.Util.m;
import static com.evvalio.chfdj.server.Util.obj;
import static com.evvalio.chfdj.server.Util.ok;
import static com.evvalio.chfdj.server.Util.s;

final class AgentApi {

    /** The order buckets the agency screens show, by status 1..5. */
    private static final String[] BUCKETS = {"confirm_ing", "call_ing", "service_ing", "finish", "cancel"};

    private AgentApi() {
    }

    static void register(ApiServer api, final State st) {
        api.get("chef/agencyIndex/index", AGENCY, r -> {
            JsonObject agency = agency(st, r);
            JsonObject info = Util.pick(agency, "agency_name,create_time,balance,total_balance,withdraw_total");
            info.addProperty("account", s(r.account, "account"));
            info.addProperty("is_main", i(agency, "is_main"));
            info.addProperty("commission_status", i(agency, "commission_status"));
            BigDecimal undone = BigDecimal.ZERO;
            for (JsonObject row : pending(st, agency, 1)) {
                undone = undone.add(m(row, "profit"));
            }
            info.addProperty("undone_total", fmt(undone));
            int[] chefs = new int[4];
            for (JsonObject chef : chefs(st, agency)) {
                List<String> open = openTypes(chef);
                chefs[open.isEmpty() ? 3 : open.size() == 2 ? 2 : open.get(0).equals("工作日") ? 0 : 1]++;
            }
            return ok(obj("info", info, "chef", obj("workday", String.valueOf(chefs[0]), "holiday",
                    String.valueOf(chefs[1]), "all_day", String.valueOf(chefs[2]), "not_open", String.valueOf(chefs[3])),
                    "order", buckets(orders(st, agency), "", "")));
        });

        // The same order figures for a range of dining dates ("yyyy-MM-dd"; empty = all).
        api.get("chef/agencyIndex/indexOrder", AGENCY, r ->
                ok(buckets(orders(st, agency(st, r)), r.s("start_date"), r.s("end_date"))));

        api.get("chef/agencyOrder/list", AGENCY, r -> {
            List<JsonObject> all = orders(st, agency(st, r));
            String key = r.s("keyword");
            List<JsonObject> rows = new ArrayList<>();
            BigDecimal profit = BigDecimal.ZERO;
            int[] totals = new int[6];
            for (JsonObject o : all) {
                totals[i(o, "status")]++;
                JsonObject chef = st.byId("chefs", i(o, "chef_id"));
                String text = s(o, "order_no") + s(o, "name") + s(o, "phone") + s(o, "user_name") + s(o, "address")
                        + s(chef, "name") + s(chef, "account");
                if ((r.s("status").isEmpty() || r.s("status").equals(s(o, "status")))
                        && s(o, "make_time").startsWith(r.s("make_date")) && text.contains(key)) {
                    rows.add(order(st, o));
                    profit = profit.add(m(o, "profit"));
                }
            }
            JsonObject d = obj("total", rows.size(), "total_profit", fmt(profit), "page", r.s("page"),
                    "count", r.s("count"), "pay_ing_total", totals[0], "confirm_ing_total", totals[1],
                    "call_ing_total", totals[2], "service_ing_total", totals[3], "finish_total", totals[4],
                    "cancel_total", totals[5]);
            d.add("list", r.page(rows));
            return ok(d);
        });

        api.get("chef/agencyOrder/info", AGENCY, r -> {
            JsonObject o = st.byId("orders", r.i("id", 0));
            if (o == null || !inRegion(agency(st, r), o)) {
                throw fail("订单不存在");
            }
            return ok(order(st, o));
        });

        // The region's chefs. type 3 sorts by score, 4 by years of experience; sort 1 high to low, 2 low
        // to high. server_type: 1 weekdays, 2 weekends and holidays, 3 all year, 4 resting.
        api.get("chef/AgencyChef/list", AGENCY, r -> {
            List<JsonObject> rows = new ArrayList<>();
            int serverType = r.i("server_type", 0);
            for (JsonObject chef : chefs(st, agency(st, r))) {
                List<String> open = openTypes(chef);
                int kind = open.isEmpty() ? 4 : open.size() == 2 ? 3 : open.get(0).equals("工作日") ? 1 : 2;
                if ((r.i("area", 0) == 0 || r.s("area").equals(s(chef, "area")))
                        && (serverType == 0 || serverType == kind)
                        && (r.i("invite_id", 0) == 0 || r.i("invite_id", 0) == i(chef, "invite_account_id"))
                        && (s(chef, "name") + s(chef, "account")).contains(r.s("keyword"))) {
                    JsonObject v = Util.pick(chef, "name,chef_age,image_url,chef_url,start_price");
                    v.addProperty("id", i(chef, "id"));
                    v.addProperty("num", i(chef, "num"));
                    v.addProperty("score", ChefCenterApi.score(st, i(chef, "id")));
                    v.add("open_type", Util.strs(open));
                    v.add("dish_name", Util.strs(dishNames(st, chef)));
                    v.add("work_urls", Util.strs(Util.split(s(chef, "work_urls"))));
                    rows.add(v);
                }
            }
            String by = r.i("type", 0) == 3 ? "score" : r.i("type", 0) == 4 ? "chef_age" : null;
            if (by != null && r.i("sort", 0) != 0) {
                Comparator<JsonObject> c = Comparator.comparing(v -> m(v, by));
                rows.sort(r.i("sort", 0) == 1 ? c.reversed() : c);
            }
            JsonObject d = obj("total", rows.size());
            d.add("list", r.page(rows));
            return ok(d);
        });

        api.get("chef/agencyChef/info", AGENCY, r -> {
            JsonObject chef = regionChef(st, r);
            JsonObject v = Util.pick(chef, "name,chef_age,image_url,chef_url,introduction,address,start_price,clear_amount");
            v.addProperty("num", i(chef, "num"));
            v.addProperty("score", ChefCenterApi.score(st, i(chef, "id")));
            v.add("open_type", Util.strs(openTypes(chef)));
            v.add("dish", Util.strs(dishNames(st, chef)));
            v.add("work_urls", Util.strs(Util.split(s(chef, "work_urls"))));
            JsonObject d = ChefCenterApi.comments(st, i(chef, "id"), r);
            d.add("chef", v);
            return ok(d);
        });

        api.get("chef/agencyChef/appraise", AGENCY, r -> ok(ChefCenterApi.comments(st, i(regionChef(st, r), "id"), r)));

        // The agency's accounts, as the inviter filter of the chef list.
        api.post("chef/AgencyAccount/all", AGENCY, r -> {
            JsonArray list = new JsonArray();
            for (JsonObject acc : st.where("accounts", "agency_id", s(r.account, "agency_id"))) {
                list.add(obj("id", i(acc, "id"), "name", s(acc, "name")));
            }
            return ok(list);
        });

        // Income not yet credited: status 1 pending (type 1 order profit, 2 invite reward), status 2 lost
        // through cancelled orders.
        api.get("chef/agencyOrder/unndoneList", AGENCY, r -> {
            JsonObject agency = agency(st, r);
            List<JsonObject> orderRows = r.i("status", 1) == 2 ? lost(st, agency) : pending(st, agency, 1);
            List<JsonObject> inviteRows = r.i("status", 1) == 2 ? new ArrayList<JsonObject>() : pending(st, agency, 2);
            JsonObject d = obj("order_total", sum(orderRows, "profit"), "invite_total", sum(inviteRows, "profit"));
            d.add("list", r.page(r.i("status", 1) != 2 && r.i("type", 1) == 2 ? inviteRows : orderRows));
            return ok(d);
        });

        // Credited income: type 1 order profit, 2 invite reward.
        api.get("chef/agencyWithdraw/profitList", AGENCY, r -> {
            List<JsonObject> all = newestFirst(st.where("agency_profits", "agency_id", s(r.account, "agency_id")));
            List<JsonObject> orderRows = new ArrayList<>();
            List<JsonObject> inviteRows = new ArrayList<>();
            for (JsonObject row : all) {
                JsonObject v = Util.pick(row, "create_time,order_no,chef_name,invite_name,total_amount,change_balance");
                (i(row, "type") == 2 ? inviteRows : orderRows).add(v);
            }
            JsonObject d = obj("order_total", sum(orderRows, "change_balance"),
                    "invite_total", sum(inviteRows, "change_balance"));
            d.add("list", r.page(r.i("type", 1) == 2 ? inviteRows : orderRows));
            return ok(d);
        });

        api.get("chef/agencyWithdraw/info", AGENCY, r ->
                ok(Util.pick(agency(st, r), "balance,bank_account,bank_name,bank_no")));

        // A withdrawal to the agency's bank card: off the balance at once, then processing (status 1).
        api.post("chef/agencyWithdraw/create", AGENCY, r -> {
            JsonObject agency = agency(st, r);
            if (i(agency, "is_main") != 1 || i(r.account, "type") != 1) {
                throw fail("当前账号不能提现");
            }
            if (s(agency, "bank_account").isEmpty()) {
                throw fail("请先绑定银行卡");
            }
            BigDecimal amount = m(r.s("amount"));
            if (amount.signum() <= 0) {
                throw fail("请输入正确的提现金额");
            }
            if (amount.compareTo(m(agency, "balance")) > 0) {
                throw fail("可提现余额不足");
            }
            String proof = r.need("invoice_proof", "请上传凭证！");
            agency.addProperty("balance", fmt(m(agency, "balance").subtract(amount)));
            agency.addProperty("withdraw_total", fmt(m(agency, "withdraw_total").add(amount)));
            st.insert("agency_withdrawals", obj("agency_id", i(agency, "id"), "status", 1, "reason", "",
                    "create_time", Util.now(), "amount", fmt(amount), "bank_no", s(agency, "bank_no"),
                    "invoice_proof", proof));
            System.out.println("[WITHDRAW] agency " + s(agency, "agency_name") + " " + fmt(amount));
            return ok(null, "申请成功，等待审核！");
        });

        api.get("chef/agencyWithdraw/list", AGENCY, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : newestFirst(st.where("agency_withdrawals", "agency_id", s(r.account, "agency_id")))) {
                JsonObject v = Util.pick(row, "reason,create_time,amount,bank_no");
                v.addProperty("status", i(row, "status"));
                rows.add(v);
            }
            return ok(obj("list", r.page(rows)));
        });

        api.get("chef/agencyIndex/subAgencyList", AGENCY, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject sub : st.where("agencies", "parent_id", s(r.account, "agency_id"))) {
                JsonObject v = Util.pick(sub, "contact_person,contact_phone,area_str,city_str");
                v.addProperty("id", i(sub, "id"));
                v.addProperty("name", s(sub, "agency_name"));
                v.addProperty("account", s(sub, "contact_phone"));
                v.addProperty("type", 1);
                rows.add(v);
            }
            return ok(obj("list", r.page(rows)));
        });

        api.get("chef/AgencyAccount/list", AGENCY, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject acc : st.where("accounts", "agency_id", s(r.account, "agency_id"))) {
                rows.add(obj("id", i(acc, "id"), "account", s(acc, "account"), "name", s(acc, "name"),
                        "type", i(acc, "type"), "contact_person", s(acc, "name"), "contact_phone", s(acc, "account"),
                        "area_str", "", "city_str", ""));
            }
            return ok(obj("list", r.page(rows)));
        });

        // Staff accounts: type 1 manager, 2 salesman. Only a manager adds, deletes or resets others.
        api.post("chef/AgencyAccount/create", AGENCY, r -> {
            manager(r);
            String name = r.need("name", "请输入姓名");
            String phone = r.s("account");
            if (!Util.isPhone(phone)) {
                throw fail("请输入正确的手机号");
            }
            if (st.find("accounts", "account", phone) != null) {
                throw fail("该账号已存在");
            }
            int type = r.i("type", 0);
            if (type != 1 && type != 2) {
                throw fail("请选择账号类型");
            }
            st.insert("accounts", obj("agency_id", i(r.account, "agency_id"), "account", phone,
                    "password", password(r), "name", name, "type", type, "create_time", Util.now()));
            return ok(null, "添加成功");
        });

        api.post("chef/AgencyAccount/changePassword", AGENCY, r -> {
            JsonObject acc = staff(st, r);
            if (acc != r.account) {
                manager(r);
            }
            acc.addProperty("password", password(r));
            return ok(null, "修改成功");
        });

        api.get("chef/AgencyAccount/delete", AGENCY, r -> {
            manager(r);
            JsonObject acc = staff(st, r);
            if (acc == r.account) {
                throw fail("不能删除当前登录的账号");
            }
            st.table("accounts").remove(acc);
            st.dropTokens("account", i(acc, "id"));
            return ok(null, "删除成功");
        });

        api.get("chef/AgencyChef/inviteList", AGENCY, r -> {
            JsonArray success = new JsonArray();
            JsonArray failed = new JsonArray();
            for (JsonObject inv : newestFirst(st.where("agency_invites", "agency_id", s(r.account, "agency_id")))) {
                if (i(r.account, "type") == 1 || i(inv, "account_id") == i(r.account, "id")) {
                    (i(inv, "status") == 1 ? success : failed).add(Util.pick(inv, "account,invite_name,chef_name,check_time"));
                }
            }
            String qr = s(r.account, "qr_code").isEmpty() ? s(agency(st, r), "qr_code") : s(r.account, "qr_code");
            return ok(obj("qr_code", qr, "success_total", success.size(), "fail_total", failed.size(),
                    "success_list", success, "fail_list", failed));
        });
    }

    static boolean inRegion(JsonObject agency, JsonObject row) {
        return s(row, "city").equals(s(agency, "city"))
                && (i(agency, "area") == 0 || s(row, "area").equals(s(agency, "area")));
    }

    /** The top agency whose region holds the order; it earns the order's profit. */
    static JsonObject agencyOf(State st, JsonObject order) {
        for (JsonObject agency : st.table("agencies")) {
            if (i(agency, "parent_id") == 0 && inRegion(agency, order)) {
                return agency;
            }
        }
        return null;
    }

    private static JsonObject agency(State st, Req r) {
        return st.byId("agencies", i(r.account, "agency_id"));
    }

    private static void manager(Req r) {
        if (i(r.account, "type") != 1) {
            throw fail("无权限操作");
        }
    }

    private static String password(Req r) {
        String pwd = r.s("password");
        if (pwd.length() < 6) {
            throw fail("密码至少6位");
        }
        return pwd;
    }

    /** The account `id` of the signed-in account's agency. */
    private static JsonObject staff(State st, Req r) {
        JsonObject acc = st.byId("accounts", r.i("id", 0));
        if (acc == null || i(acc, "agency_id") != i(r.account, "agency_id")) {
            throw fail("账号不存在");
        }
        return acc;
    }

    /** The region's orders past payment, newest first. */
    private static List<JsonObject> orders(State st, JsonObject agency) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : st.table("orders")) {
            if (i(o, "status") > 0 && inRegion(agency, o)) {
                rows.add(o);
            }
        }
        return newestFirst(rows);
    }

    /** Approved chefs of the region. */
    private static List<JsonObject> chefs(State st, JsonObject agency) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject chef : st.table("chefs")) {
            if (i(chef, "status") == 2 && inRegion(agency, chef)) {
                rows.add(chef);
            }
        }
        return rows;
    }

    private static JsonObject regionChef(State st, Req r) {
        JsonObject chef = st.byId("chefs", r.i("chef_id", 0));
        if (chef == null || i(chef, "status") != 2 || !inRegion(agency(st, r), chef)) {
            throw fail("厨师不存在");
        }
        return chef;
    }

    private static JsonObject order(State st, JsonObject o) {
        JsonObject v = ChefOrderApi.view(o);
        JsonObject chef = st.byId("chefs", i(o, "chef_id"));
        if (chef != null) {
            JsonObject c = Util.pick(chef, "name,account,image_url,chef_age");
            c.addProperty("id", i(chef, "id"));
            c.addProperty("score", ChefCenterApi.score(st, i(chef, "id")));
            c.add("open_type_name", Util.strs(openTypes(chef)));
            c.add("dish_name", Util.strs(dishNames(st, chef)));
            v.add("chef", c);
        }
        return v;
    }

    /** Per bucket: order count, order amount and agency profit, for dining dates in [start, end]. */
    private static JsonObject buckets(List<JsonObject> orders, String start, String end) {
        JsonObject d = new JsonObject();
        for (int b = 0; b < BUCKETS.length; b++) {
            int total = 0;
            BigDecimal amount = BigDecimal.ZERO;
            BigDecimal profit = BigDecimal.ZERO;
            for (JsonObject o : orders) {
                String day = s(o, "make_time").split(" ")[0];
                if (i(o, "status") == b + 1 && (start.isEmpty() || day.compareTo(start) >= 0)
                        && (end.isEmpty() || day.compareTo(end) <= 0)) {
                    total++;
                    amount = amount.add(m(o, "total_amount"));
                    profit = profit.add(m(o, "profit"));
                }
            }
            d.add(BUCKETS[b], obj("total", String.valueOf(total), "amount", fmt(amount), "profit", fmt(profit)));
        }
        return d;
    }

    /** Income still to come from open orders: type 1 the region's order profit (status 1 awaiting the
     *  chef to 3 in service), type 2 the reward for accepted orders (2, 3) of chefs this agency invited. */
    private static List<JsonObject> pending(State st, JsonObject agency, int type) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : newestFirst(new ArrayList<>(st.table("orders")))) {
            int status = i(o, "status");
            JsonObject chef = st.byId("chefs", i(o, "chef_id"));
            JsonObject inviter = invitedBy(st, agency, chef);
            if (status >= type && status <= 3 && (type == 1 ? inRegion(agency, o) : inviter != null)) {
                String profit = type == 1 ? s(o, "profit")
                        : fmt(Util.percent(m(o, "total_amount"), m(st.conf("commission"), "invite_rate")));
                rows.add(income(o, chef, inviter, profit));
            }
        }
        return rows;
    }

    /** Profit lost through the region's cancelled orders. */
    private static List<JsonObject> lost(State st, JsonObject agency) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : orders(st, agency)) {
            if (i(o, "status") == 5) {
                JsonObject chef = st.byId("chefs", i(o, "chef_id"));
                rows.add(income(o, chef, invitedBy(st, agency, chef), s(o, "profit")));
            }
        }
        return rows;
    }

    private static JsonObject income(JsonObject o, JsonObject chef, JsonObject inviter, String profit) {
        JsonObject v = Util.pick(o, "order_no,create_time,make_time,cancel_time,total_amount");
        v.addProperty("status", i(o, "status"));
        v.addProperty("cancel_type", i(o, "cancel_type"));
        v.addProperty("chef_name", s(chef, "name"));
        v.addProperty("invite_name", s(inviter, "name"));
        v.addProperty("profit", profit);
        v.addProperty("change_balance", profit);
        return v;
    }

    /** The account of this agency that invited the chef, or null. */
    private static JsonObject invitedBy(State st, JsonObject agency, JsonObject chef) {
        JsonObject acc = chef == null ? null : st.byId("accounts", i(chef, "invite_account_id"));
        return acc != null && i(acc, "agency_id") == i(agency, "id") ? acc : null;
    }

    private static String sum(List<JsonObject> rows, String key) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject row : rows) {
            total = total.add(m(row, key));
        }
        return fmt(total);
    }

    /** Order-taking days as names; empty while resting. */
    static List<String> openTypes(JsonObject chef) {
        List<String> names = new ArrayList<>();
        if (i(chef, "is_open") == 1) {
            for (String t : Util.split(s(chef, "open_type"))) {
                names.add(t.equals("1") ? "工作日" : "周末节假日");
            }
        }
        return names;
    }

    static List<String> dishNames(State st, JsonObject chef) {
        List<String> names = new ArrayList<>();
        for (String id : Util.split(s(chef, "dish_ids"))) {
            JsonObject dish = st.find("dishes", "id", id);
            if (dish != null) {
                names.add(s(dish, "name"));
            }
        }
        return names;
    }
}
