// Part of the stand-in for the app's backend (the real one can't be had): sign-in, accounts, WeChat
// binding and feedback.
package com.evvalio.chfdj.server;

import com.google.gson.JsonObject;

import static com.evvalio.chfdj.server.ApiServer.Auth.AGENCY;
import static com.evvalio.chfdj.server.ApiServer.Auth.CHEF;
import static com.evvalio.chfdj.server.ApiServer.Auth.NONE;
import static com.evvalio.chfdj.server.Util.fail;
import static com.evvalio.chfdj.server.Util.i;
import static com.evvalio.chfdj.server.Util.obj;
import static com.evvalio.chfdj.server.Util.ok;
import static com.evvalio.chfdj.server.Util.s;

final class AccountApi {

    private AccountApi() {
    }

    static void register(ApiServer api, final State st) {
        api.post("chef/login/sendSms", NONE, r -> {
            String phone = r.s("account");
            if (!Util.isPhone(phone)) {
                throw fail("请输入正确的手机号");
            }
            st.newSms(phone);
            return ok(null, "验证码已发送");
        });

        // SMS login; an unknown phone becomes a new chef with no settle-in application.
        api.post("chef/login/login", NONE, r -> {
            String phone = r.need("account", "请输入手机号");
            if (st.deletedPhones.contains(phone)) {
                throw fail("该账号已注销");
            }
            st.useSms(phone, r.s("code"));
            JsonObject chef = chefFor(st, phone);
            chef.addProperty("device_token", r.s("device_token"));
            return ok(login(st, chef));
        });

        // WeChat login: signs in the chef bound to this WeChat identity; without a bound phone the app
        // goes on to chef/login/bind with the openid and unionid answered here.
        api.post("chef/login/appWechat", NONE, r -> {
            JsonObject wx = st.wechat(r.need("wechat_code", "微信授权失败"));
            JsonObject chef = st.find("chefs", "openid", s(wx, "openid"));
            if (chef != null && !s(chef, "account").isEmpty()) {
                chef.addProperty("device_token", r.s("device_token"));
                return ok(login(st, chef));
            }
            return ok(obj("token", "", "account", "", "openid", s(wx, "openid"), "unionid", s(wx, "unionid"),
                    "chef", null));
        });

        api.post("chef/login/bind", NONE, r -> {
            String openid = r.need("open_id", "微信授权失败");
            String phone = r.need("account", "请输入手机号");
            if (st.deletedPhones.contains(phone)) {
                throw fail("该账号已注销");
            }
            st.useSms(phone, r.s("code"));
            for (JsonObject other : st.where("chefs", "openid", openid)) {
                other.addProperty("openid", "");
            }
            JsonObject chef = chefFor(st, phone);
            chef.addProperty("openid", openid);
            chef.addProperty("unionid", r.s("unionid"));
            chef.addProperty("device_token", r.s("device_token"));
            return ok(login(st, chef));
        });

        api.post("chef/AgencyLogin/login", NONE, r -> {
            JsonObject acc = st.find("accounts", "account", r.s("account"));
            if (acc == null || !s(acc, "password").equals(r.s("password"))) {
                throw fail("账号或密码错误");
            }
            JsonObject agency = st.byId("agencies", i(acc, "agency_id"));
            return ok(obj("token", st.newToken("account", i(acc, "id")), "account", s(acc, "account"),
                    "name", s(acc, "name"), "agency_name", s(agency, "agency_name"),
                    "province", i(agency, "province"), "city", i(agency, "city"), "area", i(agency, "area"),
                    "type", i(acc, "type"), "account_id", i(acc, "id")));
        });

        // No caller in the app; drops the token it comes with.
        api.post("common/login/logout", NONE, r -> {
            if (r.token != null) {
                st.tokens.remove(r.token);
            }
            return ok();
        });

        // Account deletion: the chef goes, with every token; the phone can no longer sign in.
        api.post("chef/center/signOut", CHEF, r -> {
            st.table("chefs").remove(r.chef);
            st.dropTokens("chef", i(r.chef, "id"));
            st.deletedPhones.add(s(r.chef, "account"));
            System.out.println("[ACCOUNT] chef " + s(r.chef, "account") + " deleted");
            return ok(null, "账号已注销");
        });

        // The WeChat nickname for an auth code or openid; the identity is kept for the binding that follows.
        api.post("chef/center/getNick", CHEF, r -> {
            JsonObject wx = st.wechat(r.need("code", "微信授权失败"));
            r.chef.addProperty("pending_openid", s(wx, "openid"));
            return ok(obj("wechat_name", s(wx, "nickname")));
        });

        // Binds WeChat for withdrawals. openid holds the identity's openid, or an auth code when the
        // binding came through the WeChat callback screen; the identity found by getNick wins.
        api.post("chef/center/perfectTrueName", CHEF, r -> {
            JsonObject chef = r.chef;
            JsonObject wx = st.wechat(r.s("openid").isEmpty() ? s(chef, "account") : r.s("openid"));
            String openid = s(chef, "pending_openid").isEmpty() ? s(wx, "openid") : s(chef, "pending_openid");
            String nickname = r.s("wechat_name").isEmpty() ? s(wx, "nickname") : r.s("wechat_name");
            chef.addProperty("is_bind", 1);
            chef.addProperty("wechat_openid", openid);
            chef.addProperty("wechat_name", nickname);
            chef.addProperty("true_name", r.s("true_name").isEmpty() ? nickname : r.s("true_name"));
            chef.remove("pending_openid");
            return ok(obj("wechat_name", nickname), "绑定成功");
        });

        api.post("chef/center/unBindByWe", CHEF, r -> {
            st.useSms(s(r.chef, "account"), r.s("code"));
            r.chef.addProperty("is_bind", 0);
            r.chef.addProperty("wechat_openid", "");
            r.chef.addProperty("wechat_name", "");
            r.chef.addProperty("true_name", "");
            return ok(null, "解绑成功");
        });

        api.post("chef/center/addFeedback", CHEF, r -> feedback(st, r, "chef:" + s(r.chef, "id")));
        api.post("chef/agencyAccount/addFeedback", AGENCY, r -> feedback(st, r, "account:" + s(r.account, "id")));
    }

    private static JsonObject feedback(State st, Req r, String from) {
        st.insert("feedback", obj("from", from, "content", r.need("content", "请输入反馈内容"),
                "images", Util.strs(Util.split(r.s("image"))), "create_time", Util.now()));
        return ok(null, "提交成功");
    }

    private static JsonObject chefFor(State st, String phone) {
        JsonObject chef = st.chef(phone);
        if (chef == null) {
            chef = st.insert("chefs", obj("account", phone, "phone", phone, "status", 0, "name", "",
                    "is_open", 2, "open_type", "", "is_perfect", 0, "balance", "0.00", "total_balance", "0.00",
                    "award", "0.00", "is_bind", 0, "create_time", Util.now()));
            System.out.println("[ACCOUNT] new chef " + phone);
        }
        return chef;
    }

    private static JsonObject login(State st, JsonObject chef) {
        int id = i(chef, "id");
        return obj("token", st.newToken("chef", id), "account", s(chef, "account"), "openid", s(chef, "openid"),
                "unionid", s(chef, "unionid"), "chef", obj("id", id, "status", i(chef, "status")));
    }
}
