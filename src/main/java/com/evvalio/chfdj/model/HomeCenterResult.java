/*
 * Response type for a chef home screen: BaseResult fields plus one large DataBean of profile,
 * status, money and counter values. Everything is a plain field with an accessor and no logic. int
 * fields read 0 when unset. String, List, Map and nested-object fields read null, and collections
 * are handed back by reference rather than copied.
 */
package com.evvalio.chfdj.model;

import com.evvalio.chfdj.base.BaseResult;

import java.util.List;
import java.util.Map;

public class HomeCenterResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so it can only be built through an enclosing HomeCenterResult and
     * keeps a reference to it.
     */
    public class DataBean {

        private int id;
        private String name;
        private String account;
        /**
         * status, is_open and the other is_ fields are ints rather than booleans, so any number
         * can be stored and an unset value reads 0.
         */
        private int status;
        private String image_url;
        private int is_open;
        /**
         * open_type is a String alongside the int is_open, so the two may disagree and neither is
         * derived from the other here.
         */
        private String open_type;
        private String score;
        /**
         * Prices and balances are Strings that need parsing and a null check before any
         * arithmetic.
         */
        private String start_price;
        private int num;
        private String chef_url;
        private String chef_age;
        private String dish_ids;
        private int type;
        private int is_perfect;
        private int chef_licence;
        private int is_first;
        private int appraise_count;
        private int is_view;
        private String total_balance;
        private String balance;
        /**
         * new_order_total is an int but order_total is a String, so they cannot be compared
         * without conversion.
         */
        private int new_order_total;
        private String order_total;
        /**
         * Map of String to String that is null when unset; getDishs returns this same map, so
         * edits through it change this object.
         */
        private Map<String, String> dishs;
        private String wechat_name;
        private String true_name;
        private String openid;
        private int is_activity;
        private String qr_code;
        private int is_agency;
        private String award;
        /**
         * Nested object that is null when missing; check before reading its fields.
         */
        private ChefActModle user_discount;
        /**
         * Returned by reference, so a caller modifying the list changes this object.
         */
        private List<String> work_url_arr;
        private int un_read;
        /**
         * Two open-status Strings kept separately from is_open and open_type; this class does
         * nothing to reconcile them.
         */
        private String origin_open_status;
        private String handle_open_status;

        public String getHandle_open_status() {
            return handle_open_status;
        }

        public void setHandle_open_status(String handle_open_status) {
            this.handle_open_status = handle_open_status;
        }

        public String getOrigin_open_status() {
            return origin_open_status;
        }

        public void setOrigin_open_status(String origin_open_status) {
            this.origin_open_status = origin_open_status;
        }

        public int getUn_read() {
            return un_read;
        }

        public void setUn_read(int un_read) {
            this.un_read = un_read;
        }

        public List<String> getWork_url_arr() {
            return work_url_arr;
        }

        public void setWork_url_arr(List<String> work_url_arr) {
            this.work_url_arr = work_url_arr;
        }

        public ChefActModle getUser_discount() {
            return user_discount;
        }

        public void setUser_discount(ChefActModle user_discount) {
            this.user_discount = user_discount;
        }

        public String getAward() {
            return award;
        }

        public void setAward(String award) {
            this.award = award;
        }

        public int getIs_agency() {
            return is_agency;
        }

        public void setIs_agency(int is_agency) {
            this.is_agency = is_agency;
        }

        public String getQr_code() {
            return qr_code;
        }

        public void setQr_code(String qr_code) {
            this.qr_code = qr_code;
        }

        public int getIs_activity() {
            return is_activity;
        }

        public void setIs_activity(int is_activity) {
            this.is_activity = is_activity;
        }

        public int getIs_view() {
            return is_view;
        }

        public void setIs_view(int is_view) {
            this.is_view = is_view;
        }

        public String getTrue_name() {
            return true_name;
        }

        public void setTrue_name(String true_name) {
            this.true_name = true_name;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getWechat_name() {
            return wechat_name;
        }

        public void setWechat_name(String wechat_name) {
            this.wechat_name = wechat_name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public int getIs_open() {
            return is_open;
        }

        public void setIs_open(int is_open) {
            this.is_open = is_open;
        }

        public String getOpen_type() {
            return open_type;
        }

        public void setOpen_type(String open_type) {
            this.open_type = open_type;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getStart_price() {
            return start_price;
        }

        public void setStart_price(String start_price) {
            this.start_price = start_price;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getChef_url() {
            return chef_url;
        }

        public void setChef_url(String chef_url) {
            this.chef_url = chef_url;
        }

        public String getChef_age() {
            return chef_age;
        }

        public void setChef_age(String chef_age) {
            this.chef_age = chef_age;
        }

        /**
         * dish_ids is a single String kept apart from the dishs map, with no parsing or link
         * between the two here.
         */
        public String getDish_ids() {
            return dish_ids;
        }

        public void setDish_ids(String dish_ids) {
            this.dish_ids = dish_ids;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIs_perfect() {
            return is_perfect;
        }

        public void setIs_perfect(int is_perfect) {
            this.is_perfect = is_perfect;
        }

        public String getTotal_balance() {
            return total_balance;
        }

        public void setTotal_balance(String total_balance) {
            this.total_balance = total_balance;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public int getIs_first() {
            return is_first;
        }

        public void setIs_first(int is_first) {
            this.is_first = is_first;
        }

        public int getAppraise_count() {
            return appraise_count;
        }

        public void setAppraise_count(int appraise_count) {
            this.appraise_count = appraise_count;
        }

        public int getChef_licence() {
            return chef_licence;
        }

        public void setChef_licence(int chef_licence) {
            this.chef_licence = chef_licence;
        }

        public int getNew_order_total() {
            return new_order_total;
        }

        public void setNew_order_total(int new_order_total) {
            this.new_order_total = new_order_total;
        }

        public String getOrder_total() {
            return order_total;
        }

        public void setOrder_total(String order_total) {
            this.order_total = order_total;
        }

        /**
         * Returns the stored map itself; iterate only after checking for null.
         */
        public Map<String, String> getDishs() {
            return dishs;
        }

        public void setDishs(Map<String, String> dishs) {
            this.dishs = dishs;
        }
    }
}
