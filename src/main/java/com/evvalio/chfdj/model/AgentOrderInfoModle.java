/*
 * Plain holder for one order record, with a getter and setter per field and no logic or checks.
 * Identifiers, counts and yes/no flags are ints that read 0 when never set. Most amounts, times
 * and coordinates are Strings that read null. The lists and the nested chef object are stored and
 * handed back by reference.
 */
package com.evvalio.chfdj.model;

import java.util.List;

public class AgentOrderInfoModle {
    /**
     * Unset int fields read 0, so a missing value cannot be told apart from a real 0.
     */
    private int id;
    private int user_id;
    private int chef_id;
    private int province;
    private int city;
    private int area;
    private int cancel_type;
    /**
     * These flags are ints rather than booleans, so callers compare against numbers and any value,
     * not just 0 or 1, can be stored.
     */
    private int is_pay;
    private int is_buy;
    private int is_appraise;
    private int appraise_id;
    /**
     * Both counts are Strings, so they must be parsed before arithmetic, and either may be null.
     */
    private String num;
    private String foods_num;
    /**
     * Stored and returned as the same list object; changes made through the getter's result alter
     * this record.
     */
    private List<String> foods;
    private String order_no;
    /**
     * Times are kept as raw Strings with no parsing or format check here.
     */
    private String make_time;
    private String pay_time;
    private String verify_time;
    private String call_time;
    private String address;
    private String name;
    private String avatar;
    private String user_name;
    private String phone;
    private String house;
    /**
     * Coordinates are Strings, so distance or map code has to convert them and handle null or
     * non-numeric text.
     */
    private String longitude;
    private String latitude;
    /**
     * The only amount held as a double; the other money-like fields below are Strings, so mixing
     * them needs explicit conversion.
     */
    private double replenish_amount;
    /**
     * A String, unlike replenish_amount, so it is null when unset rather than 0.
     */
    private String total_amount;
    private String code;
    private String complete_time;
    private String cancel_time;
    private String create_time;
    private String distance;
    private String full_address;
    /**
     * Nested object that is null when not supplied; callers must check before reading its fields.
     */
    private AgentChecfModle chef;
    private String appraise_score;
    private String remark;
    private String profit_rate;
    private String profit;
    private String amount;
    private String extra_dish_amount;
    /**
     * Two separate image lists, each null until set and shared by reference with whoever sets or
     * reads them.
     */
    private List<String> images;
    private List<String> complete_images;
    private String clock_address;
    private String replenish_time;
    private String total_service_amount;
    private String service_amount;

    public String getTotal_service_amount() {
        return total_service_amount;
    }

    public void setTotal_service_amount(String total_service_amount) {
        this.total_service_amount = total_service_amount;
    }

    public String getService_amount() {
        return service_amount;
    }

    public void setService_amount(String service_amount) {
        this.service_amount = service_amount;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<String> getComplete_images() {
        return complete_images;
    }

    public void setComplete_images(List<String> complete_images) {
        this.complete_images = complete_images;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getExtra_dish_amount() {
        return extra_dish_amount;
    }

    public void setExtra_dish_amount(String extra_dish_amount) {
        this.extra_dish_amount = extra_dish_amount;
    }

    public String getClock_address() {
        return clock_address;
    }

    public void setClock_address(String clock_address) {
        this.clock_address = clock_address;
    }

    public String getReplenish_time() {
        return replenish_time;
    }

    public void setReplenish_time(String replenish_time) {
        this.replenish_time = replenish_time;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getProfit_rate() {
        return profit_rate;
    }

    public void setProfit_rate(String profit_rate) {
        this.profit_rate = profit_rate;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public AgentChecfModle getChef() {
        return chef;
    }

    public void setChef(AgentChecfModle chef) {
        this.chef = chef;
    }

    public String getAppraise_score() {
        return appraise_score;
    }

    public void setAppraise_score(String appraise_score) {
        this.appraise_score = appraise_score;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getChef_id() {
        return chef_id;
    }

    public void setChef_id(int chef_id) {
        this.chef_id = chef_id;
    }

    public String getMake_time() {
        return make_time;
    }

    public void setMake_time(String make_time) {
        this.make_time = make_time;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getFoods_num() {
        return foods_num;
    }

    public void setFoods_num(String foods_num) {
        this.foods_num = foods_num;
    }

    public List<String> getFoods() {
        return foods;
    }

    /**
     * Keeps the caller's list object, so later changes to that list show up here.
     */
    public void setFoods(List<String> foods) {
        this.foods = foods;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getVerify_time() {
        return verify_time;
    }

    public void setVerify_time(String verify_time) {
        this.verify_time = verify_time;
    }

    public String getCall_time() {
        return call_time;
    }

    public void setCall_time(String call_time) {
        this.call_time = call_time;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    public int getProvince() {
        return province;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHouse() {
        return house;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * Reads 0.0 when never set, because the field is a primitive double.
     */
    public double getReplenish_amount() {
        return replenish_amount;
    }

    public void setReplenish_amount(double replenish_amount) {
        this.replenish_amount = replenish_amount;
    }

    /**
     * May be null; parse before comparing it with getReplenish_amount.
     */
    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public int getAppraise_id() {
        return appraise_id;
    }

    public void setAppraise_id(int appraise_id) {
        this.appraise_id = appraise_id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getComplete_time() {
        return complete_time;
    }

    public void setComplete_time(String complete_time) {
        this.complete_time = complete_time;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public void setCancel_time(String cancel_time) {
        this.cancel_time = cancel_time;
    }

    public int getCancel_type() {
        return cancel_type;
    }

    public void setCancel_type(int cancel_type) {
        this.cancel_type = cancel_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getFull_address() {
        return full_address;
    }

    public void setFull_address(String full_address) {
        this.full_address = full_address;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * Returns the raw int flag; 0 both when it was never set and when it was set to 0.
     */
    public int getIs_appraise() {
        return is_appraise;
    }

    public void setIs_appraise(int is_appraise) {
        this.is_appraise = is_appraise;
    }

    /**
     * Raw String value with no unit or numeric check applied here.
     */
    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
