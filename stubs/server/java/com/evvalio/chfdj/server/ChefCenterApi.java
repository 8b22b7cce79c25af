// Part of the stand-in for the app's backend (the real one can't be had): the chef's centre, wallet,
// invitations, reviews, messages and help.
package com.evvalio.chfdj.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.evvalio.chfdj.server.ApiServer.Auth.CHEF;
import static com.evvalio.chfdj.server.ApiServer.Auth.NONE;
import static com.evvalio.chfdj.server.ChefOrderApi.newestFirst;
import static com.evvalio.chfdj.server.Util.fail;
import static com.evvalio.chfdj.server.Util.fmt;
import static com.evvalio.chfdj.server.Util.i;
import static com.evvalio.chfdj.server.Util.m;
import static com.evvalio.chfdj.server.Util.obj;
import static com.evvalio.chfdj.server.Util.ok;
import static com.evvalio.chfdj.server.Util.s;

final class ChefCenterApi {

    private ChefCenterApi() {
    }

    static void register(ApiServer api, final State st) {
        api.get("chef/center/index", CHEF, r -> {
            JsonObject c = r.chef;
            String id = s(c, "id");
            JsonObject d = Util.pick(c, "name,account,image_url,open_type,start_price,chef_url,chef_age,dish_ids,"
                    + "total_balance,balance,award,wechat_name,openid,qr_code,origin_open_status,handle_open_status");
            for (String k : "id,status,is_open,num,type,is_perfect,chef_licence,is_first,is_view,is_activity,is_agency"
                    .split(",")) {
                d.addProperty(k, i(c, k));
            }
            d.addProperty("true_name", i(c, "is_bind") == 1 ? s(c, "true_name") : "");
            d.addProperty("score", score(st, i(c, "id")));
            d.addProperty("appraise_count", st.where("reviews", "chef_id", id).size());
            int newOrders = 0;
            int unread = 0;
            List<JsonObject> orders = st.where("orders", "chef_id", id);
            for (JsonObject o : orders) {
                newOrders += i(o, "status") == 1 ? 1 : 0;
            }
            for (JsonObject msg : st.where("messages", "chef_id", id)) {
                unread += i(msg, "is_read") == 0 ? 1 : 0;
            }
            d.addProperty("new_order_total", newOrders);
            d.addProperty("order_total", String.valueOf(orders.size()));
            d.addProperty("un_read", unread);
            JsonObject dishs = new JsonObject();
            for (String dishId : Util.split(s(c, "dish_ids"))) {
                JsonObject dish = st.find("dishes", "id", dishId);
                if (dish != null) {
                    dishs.addProperty(dishId, s(dish, "name"));
                }
            }
            d.add("dishs", dishs);
            d.add("work_url_arr", Util.strs(Util.split(s(c, "work_urls"))));
            JsonElement discount = c.get("user_discount");
            d.add("user_discount", discount == null ? null : discount.deepCopy());
            // The "order taking opened/closed" notice shows once after a change.
            c.addProperty("handle_open_status", "0");
            return ok(d);
        });

        // Opens (is_open 1, open_type "1" weekdays, "2" weekends and holidays, "1,2" all year) or closes
        // (is_open 2) order taking. A close sends the two day flags, e.g. "1,0", which are kept as open_type.
        api.post("chef/center/open", CHEF, r -> {
            int isOpen = r.i("is_open", 0);
            String type = r.s("open_type");
            if (isOpen == 1) {
                if (i(r.chef, "status") != 2 || i(r.chef, "is_perfect") != 1) {
                    throw fail("请先完善名片信息");
                }
                if (!type.equals("1") && !type.equals("2") && !type.equals("1,2")) {
                    throw fail("请选择接单时间");
                }
            } else if (isOpen == 2) {
                String[] flags = type.split(",");
                if (flags.length == 2) {
                    type = flags[0].equals("1") ? (flags[1].equals("1") ? "1,2" : "1") : (flags[1].equals("1") ? "2" : "");
                }
                if (type.isEmpty()) {
                    type = s(r.chef, "open_type");
                }
            } else {
                throw fail("参数错误");
            }
            r.chef.addProperty("origin_open_status", String.valueOf(i(r.chef, "is_open")));
            r.chef.addProperty("is_open", isOpen);
            r.chef.addProperty("open_type", type);
            r.chef.addProperty("handle_open_status", "1");
            return ok(null, isOpen == 1 ? "已开启接单" : "已关闭接单");
        });

        // Balance, and the ledger by type: 1 order income, 2 transferred in (rewards).
        api.get("chef/center/balance", CHEF, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : newestFirst(st.where("chef_ledger", "chef_id", s(r.chef, "id")))) {
                if (r.i("type", 1) == i(row, "type")) {
                    rows.add(Util.pick(row, "nickname,complete_time,order_no,total_amount"));
                }
            }
            return ok(wallet(r, rows));
        });

        api.get("chef/center/withdrawList", CHEF, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : newestFirst(st.where("chef_withdrawals", "chef_id", s(r.chef, "id")))) {
                JsonObject v = Util.pick(row, "remark,create_time,amount,wechat_name");
                v.addProperty("status", i(row, "status"));
                rows.add(v);
            }
            return ok(wallet(r, rows));
        });

        api.post("chef/center/withdrawByWe", CHEF, r -> {
            if (i(r.chef, "is_bind") != 1) {
                throw fail("请先绑定微信");
            }
            return withdraw(st, r.chef, r.s("amount"), "wechat", s(r.chef, "wechat_name"));
        });

        api.post("worker/center/withdraw", CHEF, r -> {
            r.need("ali_account", "请输入支付宝账号");
            return withdraw(st, r.chef, r.s("amount"), "alipay " + r.s("ali_account"),
                    r.need("ali_name", "请输入支付宝实名"));
        });

        api.post("worker/center/bind", CHEF, r -> {
            r.chef.addProperty("ali_auth_code", r.need("auth_code", "支付宝授权失败"));
            return ok(null, "绑定成功");
        });

        // Invitations (type 1; status 1 succeeded, 2 failed) or rewards (type 2).
        api.get("chef/income/list", CHEF, r -> {
            String id = s(r.chef, "id");
            List<JsonObject> invites = newestFirst(st.where("chef_invites", "chef_id", id));
            List<JsonObject> rewards = newestFirst(st.where("chef_rewards", "chef_id", id));
            int success = 0;
            BigDecimal amount = BigDecimal.ZERO;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject inv : invites) {
                success += i(inv, "status") == 1 ? 1 : 0;
                if (r.i("type", 1) == 1 && i(inv, "status") == r.i("status", 1)) {
                    rows.add(Util.pick(inv, "name,account,create_time,check_time"));
                }
            }
            for (JsonObject rew : rewards) {
                amount = amount.add(m(rew, "amount"));
                if (r.i("type", 1) == 2) {
                    rows.add(Util.pick(rew, "name,account,amount,complete_time"));
                }
            }
            JsonObject d = obj("total", rows.size(), "success", success, "fail", invites.size() - success,
                    "amount", fmt(amount));
            d.add("list", r.page(rows));
            return ok(d);
        });

        api.get("chef/income/activity", CHEF, r -> ok(Util.pick(st.conf("activity"), "rate4,end_time")));

        api.get("chef/center/appraise", CHEF, r -> ok(comments(st, i(r.chef, "id"), r)));

        // Messages, newest first; the ones shown become read.
        api.get("chef/center/msgs", CHEF, r -> {
            JsonArray page = r.page(newestFirst(st.where("messages", "chef_id", s(r.chef, "id"))));
            JsonArray list = new JsonArray();
            for (JsonElement e : page) {
                JsonObject msg = e.getAsJsonObject();
                msg.addProperty("is_read", 1);
                JsonObject v = Util.pick(msg, "title,content,create_time");
                v.addProperty("relation_type", i(msg, "relation_type"));
                v.addProperty("relation_id", i(msg, "relation_id"));
                list.add(v);
            }
            return ok(obj("list", list));
        });

        api.get("chef/center/helps", CHEF, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject h : st.table("helps")) {
                JsonObject v = Util.pick(h, "title,content,video_link,link");
                v.add("links", Util.strs(Util.strList(h, "links")));
                rows.add(v);
            }
            return ok(obj("list", r.page(rows)));
        });

        api.get("chef/index/agreement", NONE, r -> ok(obj("chef_agreement", s(st.conf("agreement"), "content"))));
    }

    private static JsonObject wallet(Req r, List<JsonObject> rows) {
        JsonObject d = obj("balance", obj("balance", s(r.chef, "balance"), "total_balance", s(r.chef, "total_balance")),
                "award", s(r.chef, "award"), "is_bind", i(r.chef, "is_bind"), "wechat_name", s(r.chef, "wechat_name"));
        d.add("list", r.page(rows));
        return d;
    }

    /** A withdrawal request: off the balance at once, then under review (status 0). */
    private static JsonObject withdraw(State st, JsonObject chef, String text, String channel, String name) {
        BigDecimal amount = m(text);
        if (amount.signum() <= 0) {
            throw fail("请输入正确的提现金额");
        }
        if (amount.compareTo(m(chef, "balance")) > 0) {
            throw fail("可提现余额不足");
        }
        chef.addProperty("balance", fmt(m(chef, "balance").subtract(amount)));
        st.insert("chef_withdrawals", obj("chef_id", i(chef, "id"), "status", 0, "remark", "", "create_time",
                Util.now(), "amount", fmt(amount), "wechat_name", name, "channel", channel));
        System.out.println("[WITHDRAW] chef " + s(chef, "account") + " " + fmt(amount) + " to " + channel);
        return ok(obj("status", 0), "提现申请已提交，等待审核");
    }

    /** A chef's reviews: count, average score, per-category scores and tags, and the page asked for. */
    static JsonObject comments(State st, int chefId, Req r) {
        List<JsonObject> reviews = newestFirst(st.where("reviews", "chef_id", String.valueOf(chefId)));
        JsonArray stat = new JsonArray();
        for (int cat = 1; cat <= 4; cat++) {
            BigDecimal sum = BigDecimal.ZERO;
            Map<String, Integer> tags = new LinkedHashMap<>();
            for (JsonObject rv : reviews) {
                sum = sum.add(rv.getAsJsonArray("scores").get(cat - 1).getAsBigDecimal());
                for (JsonElement tag : rv.getAsJsonArray("tags")) {
                    if (i(tag.getAsJsonObject(), "id") == cat) {
                        String name = s(tag.getAsJsonObject(), "name");
                        tags.put(name, tags.containsKey(name) ? tags.get(name) + 1 : 1);
                    }
                }
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, Integer> t : tags.entrySet()) {
                list.add(obj("name", t.getKey(), "num", t.getValue()));
            }
            stat.add(obj("id", cat, "score", average(sum, reviews.size()), "list", list));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject rv : reviews) {
            JsonObject v = Util.pick(rv, "user_name,user_avatar,create_time,remark");
            v.addProperty("score", reviewScore(rv));
            v.addProperty("avg_score", reviewScore(rv));
            v.addProperty("is_hide", i(rv, "is_hide"));
            v.add("image", Util.strs(Util.strList(rv, "image")));
            rows.add(v);
        }
        JsonObject d = obj("total", reviews.size(), "score", score(st, chefId), "stat", stat);
        d.add("list", r.page(rows));
        return d;
    }

    /** A chef's score: the mean of the reviews' scores, 5.0 with no reviews. */
    static String score(State st, int chefId) {
        BigDecimal sum = BigDecimal.ZERO;
        List<JsonObject> reviews = st.where("reviews", "chef_id", String.valueOf(chefId));
        for (JsonObject rv : reviews) {
            sum = sum.add(new BigDecimal(reviewScore(rv)));
        }
        return average(sum, reviews.size());
    }

    private static String reviewScore(JsonObject rv) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : rv.getAsJsonArray("scores")) {
            sum = sum.add(e.getAsBigDecimal());
        }
        return average(sum, rv.getAsJsonArray("scores").size());
    }

    private static String average(BigDecimal sum, int n) {
        return n == 0 ? "5.0" : sum.divide(new BigDecimal(n), 1, RoundingMode.HALF_UP).toPlainString();
    }
}
