/*
 * Wraps each backend operation as an asynchronous RxJava call. Every public method except getLogin
 * builds a HashMap holding a fresh timestamp plus its arguments under wire key names. It passes
 * that map to SignUtil.getSign, runs the result through MD5Utils.getStringMD5, and hands the
 * timestamp, that digest and the raw arguments to the injected DataManager, which returns an
 * Observable. setSubscribe then subscribes the caller's Observer so the work starts off the
 * calling thread and callbacks arrive on the Android main thread. No state is shared between calls
 * beyond the DataManager, and each call reads the clock anew.
 */
package com.evvalio.chfdj.http;

import com.evvalio.chfdj.base.BaseResult;
import com.evvalio.chfdj.base.DataManager;
import com.evvalio.chfdj.model.AgentBankInfoResult;
import com.evvalio.chfdj.model.AgentChefCardInfoResult;
import com.evvalio.chfdj.model.AgentIntverUserListResult;
import com.evvalio.chfdj.model.AgentOrderDetailResult;
import com.evvalio.chfdj.model.AgentOrderListResult;
import com.evvalio.chfdj.model.AgentTakeMoeyRecordResult;
import com.evvalio.chfdj.model.AgentUserInfoResult;
import com.evvalio.chfdj.model.AgentUserListResult;
import com.evvalio.chfdj.model.BandWxResult;
import com.evvalio.chfdj.model.BindAliResult;
import com.evvalio.chfdj.model.ChefIntverUserListResult;
import com.evvalio.chfdj.model.ChefSettleInModle;
import com.evvalio.chfdj.model.ChushiListResult;
import com.evvalio.chfdj.model.ChushiMesListResult;
import com.evvalio.chfdj.model.CityCodeModle;
import com.evvalio.chfdj.model.ComAddrListResult;
import com.evvalio.chfdj.model.CommentListResult;
import com.evvalio.chfdj.model.DrawMoneyOkResult;
import com.evvalio.chfdj.model.EditSettleModle;
import com.evvalio.chfdj.model.HelpsListResult;
import com.evvalio.chfdj.model.HomeCenterResult;
import com.evvalio.chfdj.model.HomeOrderDateResult;
import com.evvalio.chfdj.model.IncomeDetailResult;
import com.evvalio.chfdj.model.LgYueResult;
import com.evvalio.chfdj.model.LoginAgentResult;
import com.evvalio.chfdj.model.LoginResult;
import com.evvalio.chfdj.model.OrderCancelListResult;
import com.evvalio.chfdj.model.OrderDetailResult;
import com.evvalio.chfdj.model.OrderListResult;
import com.evvalio.chfdj.model.PonitLocationResult;
import com.evvalio.chfdj.model.RealNameStepResult;
import com.evvalio.chfdj.model.SettleDetailResult;
import com.evvalio.chfdj.model.SimpleListResult;
import com.evvalio.chfdj.model.SimpleResult;
import com.evvalio.chfdj.model.SmsCodeResult;
import com.evvalio.chfdj.model.TuiGaiResult;
import com.evvalio.chfdj.model.UpDataResult;
import com.evvalio.chfdj.utils.MD5Utils;
import com.evvalio.chfdj.utils.SignUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Holds no mutable state. Every public method returns void and reports success or failure only
 * through the Observer passed in. That Observer's onSubscribe receives the Disposable a caller
 * must keep in order to cancel a request.
 */
public class HttpEngine {
    /**
     * Source of every Observable used below. It is final and set once by the injected constructor,
     * so all requests made through one instance go through the same DataManager.
     */
    private final DataManager dataManager;

    /**
     * The injection framework supplies the DataManager. The constructor only stores it and starts
     * no request, so building a HttpEngine has no network side effect.
     */
    @Inject
    public HttpEngine(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * 标准化设置订阅的方法
     */
    private static <T> void setSubscribe(Observable<T> ob, Observer<T> observer) {
        // subscribeOn puts the upstream subscription work on a Schedulers.io() worker instead of
        // the caller's thread. observeOn moves onNext, onError and onComplete to the Android main
        // thread, so observers may update views directly. The subscribe call is what starts the
        // request, right inside the public method that called this helper.
        ob.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 登录接口
     *
     * @param mobile
     * @param password
     * @param device
     * @param deviceToken
     * @param observer
     */
    public void getLogin(String mobile, String password, String device, String deviceToken, Observer<LoginResult> observer) {
        // Unlike every other method here, no timestamp, map or digest is built. The four arguments
        // go straight to DataManager.getLoginResult, and only the scheduling from setSubscribe is
        // added.
        setSubscribe(dataManager.getLoginResult(mobile, password, device, deviceToken), observer);
    }

    /**
     * 余额明细
     *
     * @param page
     * @param count
     * @param observer
     */
    public void getYueResult(int page, int count, int status, Observer<LgYueResult> observer) {
        // System.currentTimeMillis() plus "" turns the epoch milliseconds into a decimal string,
        // so 1234567890123 becomes "1234567890123". The same string goes into the map and is
        // passed to dataManager, so the signed timestamp and the sent one are identical.
        String timestamp = System.currentTimeMillis() + "";
        // A HashMap keeps no insertion order, so the order of the put calls below has no effect on
        // the map's contents.
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        maps.put("page", page);
        maps.put("count", count);
        // The status argument is signed under the key "type", while dataManager receives it by
        // position as the last argument.
        maps.put("type", status);
        // SignUtil.getSign reads the whole map. Any key added or left out here changes the string
        // it returns and therefore the digest that follows.
        String sign = SignUtil.getSign(maps);
        // timestamp2 holds the MD5Utils.getStringMD5 result of the sign string, not a time. It
        // travels as the second argument, right after the plain timestamp.
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getYueResult(timestamp, timestamp2, page, count, status), observer);
    }

    /**
     * Signs only timestamp, page and count, following the same steps as getYueResult but with no
     * filter value.
     */
    public void getMessageListResult(int page, int count, Observer<ChushiMesListResult> observer) {
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        maps.put("page", page);
        maps.put("count", count);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getMessageListResult(timestamp, timestamp2, page, count), observer);
    }

    /**
     * 提现记录
     *
     * @param page
     * @param count
     * @param observer
     */
    public void getReocrdList(int page, int count, Observer<LgYueResult> observer) {
        // Signs the same three keys as getMessageListResult, but routes to
        // DataManager.getReocrdList and reports an LgYueResult.
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        maps.put("page", page);
        maps.put("count", count);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getReocrdList(timestamp, timestamp2, page, count), observer);
    }

    /**
     * 佣金明细
     *
     * @param page
     * @param count
     * @param observer
     */
    public void getIncomeLoseList(int page, int count, int status, Observer<IncomeDetailResult> observer) {
        // Here the extra filter is signed under "status", whereas getYueResult signs a similar int
        // under "type". Each request keeps its own key naming.
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        maps.put("page", page);
        maps.put("count", count);
        maps.put("status", status);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getIncomeLoseList(timestamp, timestamp2, page, count, status), observer);
    }

    /**
     * 佣金收入明细
     *
     * @param page
     * @param count
     * @param observer
     */
    public void getIncomeSub1List(int page, int count, int status, int type, Observer<IncomeDetailResult> observer) {
        // Both the status and the type argument are signed under their own names, so the map holds
        // five keys including the timestamp.
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        maps.put("page", page);
        maps.put("count", count);
        maps.put("status", status);
        maps.put("type", type);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getIncomeSub1List(timestamp, timestamp2, page, count, status, type), observer);
    }

    /**
     * Parameter names and wire keys differ in this method. The put calls below are the only place
     * that records which argument goes under which key.
     */
    public void getChushiList(int page, int count, int workStatus, int sort, int type, int category, int rangeId, String address, Observer<ChushiListResult> observer) {
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        maps.put("page", page);
        maps.put("count", count);
        // The key "type" carries workStatus, not the parameter named type.
        maps.put("type", workStatus);
        maps.put("sort", sort);
        // The key "area" carries the parameter named type, "server_type" carries category, and
        // "invite_id" carries rangeId.
        maps.put("area", type);
        maps.put("server_type", category);
        maps.put("invite_id", rangeId);
        // The address string is signed under "keyword". A null address is stored as a null value,
        // which HashMap accepts, and it is still passed to dataManager.
        maps.put("keyword", address);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        // dataManager receives the arguments in declaration order, whatever key names were used in
        // the map above.
        setSubscribe(dataManager.getChushiList(timestamp, timestamp2, page, count, workStatus, sort, type, category, rangeId, address), observer);
    }

    /**
     * 代理商首页所有用户
     *
     * @param observer
     */
    public void getAllUserList(Observer<SimpleListResult> observer) {
        // The timestamp is the only signed field. Because the clock moves, the digest differs on
        // every call even though the request has no other input.
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getAllUserList(timestamp, timestamp2), observer);
    }

    /**
     * Uses the same timestamp-only signing as getAllUserList, but calls getAllUserAddrList and
     * expects a CommentListResult.
     */
    public void getAllUserAddrList(Observer<CommentListResult> observer) {
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getAllUserAddrList(timestamp, timestamp2), observer);
    }

    /**
     * 收益明细
     *
     * @param page
     * @param count
     * @param type
     * @param observer
     */
    public void getIncomeDetailList(int page, int count, int type, Observer<IncomeDetailResult> observer) {
        // The type argument is signed under its own name next to page and count, and is passed
        // last to dataManager.
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        maps.put("page", page);
        maps.put("count", count);
        maps.put("type", type);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getIncomeDetailList(timestamp, timestamp2, page, count, type), observer);
    }

    /**
     * 二级收益
     *
     * @param page
     * @param count
     * @param observer
     */
    public void getIncomeSub2List(int page, int count, Observer<LgYueResult> observer) {
        // Signs only the paging values. The result type LgYueResult is shared with the balance and
        // withdrawal record lists above.
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        maps.put("page", page);
        maps.put("count", count);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getIncomeSub2List(timestamp, timestamp2, page, count), observer);
    }

    /**
     * 代理商提现记录
     *
     * @param page
     * @param count
     * @param observer
     */
    public void getAgentReocrdList(int page, int count, Observer<AgentTakeMoeyRecordResult> observer) {
        // Same paging-only signature as getAgentUserList, but the observer receives an
        // AgentTakeMoeyRecordResult.
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        maps.put("page", page);
        maps.put("count", count);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getAgentReocrdList(timestamp, timestamp2, page, count), observer);
    }

    /**
     * 代理商银行卡信息
     *
     * @param observer
     */
    public void getAgentBankInfo(Observer<AgentBankInfoResult> observer) {
        // Takes no input besides the clock, so the signed map holds the timestamp alone.
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getAgentBankInfo(timestamp, timestamp2), observer);
    }

    public void getUpdateResult(String agent, Observer<UpDataResult> observer) {
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        // The agent string is signed under the key "type" and passed as the last argument to
        // getUpdateResult.
        maps.put("type", agent);
        maps.put("timestamp", timestamp);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getUpdateResult(timestamp, timestamp2, agent), observer);
    }

    /**
     * @param money      金额
     * @param invoiceImg 照片
     * @param observer
     */
    public void getAgentTakeMoney(String money, String invoiceImg, Observer<BaseResult> observer) {
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        // money and invoiceImg are signed as the caller's strings under "amount" and
        // "invoice_proof". No parsing, rounding or validation of the amount happens here.
        maps.put("amount", money);
        maps.put("invoice_proof", invoiceImg);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getAgentTakeMoney(timestamp, timestamp2, money, invoiceImg), observer);
    }

    /**
     * 代理商订单详情
     *
     * @param id
     * @param observer
     */
    public void getAgentOrderDetail(int id, Observer<AgentOrderDetailResult> observer) {
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        // The int id is autoboxed to an Integer when stored, and is signed under "id".
        maps.put("id", id);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getAgentOrderDetail(timestamp, timestamp2, id), observer);
    }

    /**
     * 查看厨师银行卡信息
     *
     * @param id
     * @param observer
     */
    public void getUserCardResult(int id, Observer<AgentChefCardInfoResult> observer) {
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        // The id parameter is signed under "chef_id", not under "id" as in most single-id requests
        // here.
        maps.put("chef_id", id);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getUserCardResult(timestamp, timestamp2, id), observer);
    }

    /**
     * 获取地址详细信息
     *
     * @param log
     * @param lat
     * @param observer
     */
    public void getAddrByLngLatResult(String log, String lat, Observer<CityCodeModle> observer) {
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        // Longitude and latitude stay strings under "longitude" and "latitude", so their exact
        // text is what gets signed. The same strings are passed on, so "1.50" and "1.5" would give
        // different digests.
        maps.put("longitude", log);
        maps.put("latitude", lat);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getAddrByLngLatResult(timestamp, timestamp2, log, lat), observer);

    }

    /**
     * 添加用户
     *
     * @param name
     * @param pwd
     * @param phone
     * @param userType
     * @param observer
     */
    public void addUserResult(String name, String pwd, String phone, String userType, Observer<BaseResult> observer) {
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        maps.put("name", name);
        // The password is stored as given by the caller, with no hashing in this method. phone
        // goes under "account" and userType under "type".
        maps.put("password", pwd);
        maps.put("account", phone);
        maps.put("type", userType);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.addUserResult(timestamp, timestamp2, name, pwd, phone, userType), observer);
    }

    /**
     * 修改密码
     *
     * @param id
     * @param pwd
     * @param observer
     */
    public void chageUserPwdResult(int id, String pwd, Observer<BaseResult> observer) {
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        // The numeric id and the new password are the only values signed besides the timestamp.
        maps.put("id", id);
        maps.put("password", pwd);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.chageUserPwdResult(timestamp, timestamp2, id, pwd), observer);
    }

    /**
     * 代理商客户列表
     *
     * @param page
     * @param count
     * @param observer
     */
    public void getAgentUserList(int page, int count, Observer<AgentUserListResult> observer) {
        // Paging-only signature. getAgentAcountList builds an identical map and differs only in
        // which DataManager method it calls.
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        maps.put("page", page);
        maps.put("count", count);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getAgentUserList(timestamp, timestamp2, page, count), observer);
    }

    /**
     * 代理商账户列表
     *
     * @param page
     * @param count
     * @param observer
     */
    public void getAgentAcountList(int page, int count, Observer<AgentUserListResult> observer) {
        // Built exactly like getAgentUserList; only the DataManager method differs, while the
        // result type AgentUserListResult is the same.
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        maps.put("page", page);
        maps.put("count", count);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getAgentAcountList(timestamp, timestamp2, page, count), observer);
    }

    /**
     * Timestamp-only signature with no paging, so the observer gets whatever list
     * getAgentIntverList returns in one response.
     */
    public void getAgentIntverList(Observer<AgentIntverUserListResult> observer) {
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getAgentIntverList(timestamp, timestamp2), observer);
    }

    /**
     * 代理商获取厨师邀请统计列表
     *
     * @param page
     * @param count
     * @param userType
     * @param orderType
     * @param observer
     */
    public void getChefIntverList(int page, int count, int userType, int orderType, Observer<ChefIntverUserListResult> observer) {
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        maps.put("page", page);
        maps.put("count", count);
        // userType is signed as "type" and orderType as "status", which is the reverse of what
        // their names might suggest.
        maps.put("type", userType);
        maps.put("status", orderType);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getChefIntverList(timestamp, timestamp2, page, count, userType, orderType), observer);
    }

    /**
     * Timestamp-only signature; the observer receives a SimpleResult.
     */
    public void getChefRule(Observer<SimpleResult> observer) {
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getChefRule(timestamp, timestamp2), observer);
    }

    public void getDelUserResult(int id, Observer<BaseResult> observer) {
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        // The user id is signed under "id". The BaseResult observer learns only the outcome of the
        // request.
        maps.put("id", id);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getDelUserResult(timestamp, timestamp2, id), observer);
    }

    /**
     * 代理商信息
     *
     * @param observer
     */
    public void getAgentUserInfoResult(Observer<AgentUserInfoResult> observer) {
        // Timestamp-only signature; the agent whose information is returned is not named in the
        // request.
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getAgentUserInfoResult(timestamp, timestamp2), observer);
    }

    /**
     * 首页时间范围
     *
     * @param startTime
     * @param endTime
     * @param observer
     */
    public void getHomeDateResult(String startTime, String endTime, Observer<HomeOrderDateResult> observer) {
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        // startTime and endTime are signed verbatim under "start_date" and "end_date". Neither
        // their format nor their order is checked here.
        maps.put("start_date", startTime);
        maps.put("end_date", endTime);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getHomeDateResult(timestamp, timestamp2, startTime, endTime), observer);
    }

    /**
     * 代理销售员评论列表
     *
     * @param page
     * @param count
     * @param id
     * @param observer
     */
    public void getAgentCommentList(int page, int count, int id, Observer<CommentListResult> observer) {
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        maps.put("page", page);
        maps.put("count", count);
        // The id argument is signed under "chef_id" together with the paging values.
        maps.put("chef_id", id);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getAgentCommentList(timestamp, timestamp2, page, count, id), observer);
    }

    /**
     * 评论列表
     *
     * @param page
     * @param count
     * @param observer
     */
    public void getCommentList(int page, int count, Observer<CommentListResult> observer) {
        // Paging-only signature; there is no id, unlike getAgentCommentList.
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        maps.put("page", page);
        maps.put("count", count);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getCommentList(timestamp, timestamp2, page, count), observer);
    }

    /**
     * 帮助文档
     *
     * @param page
     * @param count
     * @param observer
     */
    public void getHelpList(int page, int count, Observer<HelpsListResult> observer) {
        // Paging-only signature routed to getHelpList.
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        maps.put("page", page);
        maps.put("count", count);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getHelpList(timestamp, timestamp2, page, count), observer);
    }

    /**
     * 订单首页切换
     *
     * @param page
     * @param count
     * @param type
     * @param observer
     */
    public void getOrderList(int page, int count, String type, Observer<OrderListResult> observer) {
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        maps.put("page", page);
        maps.put("count", count);
        // The type argument is a String here and is signed under "status", not "type".
        maps.put("status", type);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getOrderList(timestamp, timestamp2, page, count, type), observer);
    }

    /**
     * 代理商订单列表
     *
     * @param page
     * @param count
     * @param type
     * @param date
     * @param searchInfo
     * @param observer
     */
    public void getAgentOrderList(int page, int count, String type, String date, String searchInfo, Observer<AgentOrderListResult> observer) {
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        maps.put("page", page);
        maps.put("count", count);
        // type, date and searchInfo go under "type", "make_date" and "keyword". Any of them may be
        // null, which HashMap accepts.
        maps.put("type", type);
        maps.put("make_date", date);
        maps.put("keyword", searchInfo);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getAgentOrderList(timestamp, timestamp2, page, count, type, date, searchInfo), observer);
    }

    /**
     * 订单确认
     *
     * @param orderId
     * @param observer
     */
    public void getOrderConfirm(int orderId, Observer<BaseResult> observer) {
        // Signs the order id under "id". getOrderRefuseResult builds an identical map but calls a
        // different DataManager method.
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        maps.put("id", orderId);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getOrderConfirm(timestamp, timestamp2, orderId), observer);
    }

    /**
     * 拒绝接单
     *
     * @param orderId
     * @param observer
     */
    public void getOrderRefuseResult(int orderId, Observer<BaseResult> observer) {
        // Same {id, timestamp} map as getOrderConfirm, routed to getOrderRefuseResult.
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        maps.put("id", orderId);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getOrderRefuseResult(timestamp, timestamp2, orderId), observer);
    }

    /**
     * 补加差价
     *
     * @param orderId
     * @param money
     * @param observer
     */
    public void getOrderAddMoneyResult(int orderId, String money, Observer<BaseResult> observer) {
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        maps.put("id", orderId);
        // money is signed under "replenish_amount" exactly as the caller's string, with no numeric
        // conversion.
        maps.put("replenish_amount", money);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getOrderAddMoneyResult(timestamp, timestamp2, orderId, money), observer);
    }

    /**
     * 发送验证码
     *
     * @param orderId
     * @param observer
     */
    public void getOrderSendCodeResult(int orderId, Observer<BaseResult> observer) {
        // Builds the same {id, timestamp} map as getOrderSendCode but calls getOrderSendCodeResult
        // on the DataManager.
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        maps.put("id", orderId);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getOrderSendCodeResult(timestamp, timestamp2, orderId), observer);
    }

    /**
     * 取消订单
     *
     * @param orderId
     * @param cart
     * @param observer
     */
    public void getOrderCancelResult(int orderId, String cart, Observer<BaseResult> observer) {
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        maps.put("id", orderId);
        // The cart argument is signed under "cancel_reason" and passed to dataManager after the
        // order id.
        maps.put("cancel_reason", cart);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getOrderCancelResult(timestamp, timestamp2, orderId, cart), observer);
    }

    /**
     * Timestamp-only signature; the OrderCancelListResult comes entirely from the DataManager
     * call.
     */
    public void getCancelReasonResult(Observer<OrderCancelListResult> observer) {
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getCancelReasonResult(timestamp, timestamp2), observer);
    }

    /**
     * 订单详情
     *
     * @param orderId
     * @param observer
     */
    public void getOrderDetail(int orderId, Observer<OrderDetailResult> observer) {
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        // The order id is signed under "id"; this map is the same shape as those in the confirm
        // and refuse requests.
        maps.put("id", orderId);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getOrderDetail(timestamp, timestamp2, orderId), observer);
    }

    /**
     * 获取当前认证进展
     *
     * @param observer
     */
    public void getSettleDetail(Observer<SettleDetailResult> observer) {
        // Timestamp-only signature; nothing about the user is sent besides what the DataManager
        // adds itself.
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getSettleDetail(timestamp, timestamp2), observer);
    }

    /**
     * 实名认证第一步
     *
     * @param idCard
     * @param observer
     */
    public void getRealNameStep1(String idCard, Observer<RealNameStepResult> observer) {
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        // idCard is signed under "idcard", without the underscore that getSettleResult and
        // getCheckIdCardResult use for "id_card".
        maps.put("idcard", idCard);
        maps.put("timestamp", timestamp);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getRealNameStep1(timestamp, timestamp2, idCard), observer);
    }

    /**
     * 获取厨师擅长菜系
     *
     * @param observer
     */
    public void getCatesListResult(Observer<SimpleListResult> observer) {
        // Timestamp-only signature, returning a SimpleListResult like getAllUserList.
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getCatesListResult(timestamp, timestamp2), observer);
    }

    /**
     * 厨师入驻
     *
     * @param model
     * @param observer
     */
    public void getSettleResult(ChefSettleInModle model, Observer<BaseResult> observer) {
        // Each getter below is read once for signing only. dataManager receives the whole model
        // object, so these put calls are the only place in this class that ties model fields to
        // wire key names.
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        // The two image paths go under "id_card_zm" and "id_card_fm".
        maps.put("id_card_zm", model.getFacePath());
        maps.put("id_card_fm", model.getBackPath());
        maps.put("name", model.getName());
        maps.put("id_card", model.getIdCard());
        maps.put("phone", model.getPhone());
        // getStatus() is concatenated with "" so the map holds its text form; for example, a
        // status of 2 is signed as "2".
        maps.put("type", model.getStatus() + "");
        maps.put("image_url", model.getUserImg());
        maps.put("health_url", model.getJkPath());
        maps.put("health_end_date", model.getJkTime());
        maps.put("chef_age", model.getAge());
        maps.put("chef_url", model.getChushiPath());
        // dish_ids and work_urls take whatever getCate_ids and getCaseImgs return, so their
        // formatting is left to the model.
        maps.put("dish_ids", model.getCate_ids());
        maps.put("work_urls", model.getCaseImgs());
        maps.put("province", model.getProvince());
        maps.put("city", model.getCity());
        maps.put("area", model.getArea());
        maps.put("address", model.getAddr());
        maps.put("lng", model.getLng());
        maps.put("lat", model.getLat());
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getSettleResult(timestamp, timestamp2, model), observer);
    }

    /**
     * 厨师信息修改
     *
     * @param model
     * @param observer
     */
    public void perfectSettleResult(EditSettleModle model, Observer<BaseResult> observer) {
        // Signs the editable profile fields. Compared with getSettleResult it leaves out the id
        // card images, name, id card, province, city and area. It adds start_price, num,
        // introduction and clear_amount.
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        maps.put("phone", model.getPhone());
        maps.put("type", model.getStatus() + "");
        // Here "image_url" is filled from getFacePath, whereas getSettleResult fills the same key
        // from getUserImg.
        maps.put("image_url", model.getFacePath());
        maps.put("health_url", model.getJkPath());
        maps.put("health_end_date", model.getJkTime());
        maps.put("chef_age", model.getAge());
        maps.put("chef_url", model.getChuShiPath());
        maps.put("dish_ids", model.getCate_ids());
        maps.put("work_urls", model.getCaseImgs());
        maps.put("start_price", model.getMoney());
        maps.put("num", model.getCaseNumber());
        maps.put("introduction", model.getDesc());
        maps.put("lng", model.getLng());
        maps.put("lat", model.getLat());
        maps.put("address", model.getAddr());
        maps.put("clear_amount", model.getClear_amount());
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.perfectSettleResult(timestamp, timestamp2, model), observer);
    }

    /**
     * 提现请求
     *
     * @param card_id
     * @param amount
     * @param observer
     */
    public void takCaheResult(int card_id, String amount, Observer<DrawMoneyOkResult> observer) {
        // Only timestamp and amount are signed. card_id is passed to dataManager as the first
        // argument but never enters the map.
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        maps.put("amount", amount);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.takCaheResult(card_id, timestamp, timestamp2, amount), observer);
    }

    /**
     * Timestamp-only signature; the observer receives a SimpleResult.
     */
    public void getCommissionResult(Observer<SimpleResult> observer) {
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getCommissionResult(timestamp, timestamp2), observer);
    }

    /**
     * 提现请求
     *
     * @param ali_account
     * @param ali_name
     * @param amount
     * @param observer
     */
    public void takCaheResult(String ali_account, String ali_name, String amount, Observer<DrawMoneyOkResult> observer) {
        // This overload signs ali_account, ali_name and amount. It differs from the card-based
        // overload both in its signed keys and in which DataManager method it calls.
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        maps.put("ali_account", ali_account);
        maps.put("ali_name", ali_name);
        maps.put("amount", amount);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.takCaheResult(timestamp, timestamp2, ali_account, ali_name, amount), observer);
    }

    /**
     * 绑定支付宝
     *
     * @param code
     * @param observer
     */
    public void bindAli(String code, Observer<BindAliResult> observer) {
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        // code is signed under "auth_code" and passed as the last argument.
        maps.put("auth_code", code);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.bindAli(timestamp, timestamp2, code), observer);
    }

    /**
     * 修改实名信息
     *
     * @param phone
     * @param name
     * @param idcard
     * @param observer
     */
    public void getCheckIdCardResult(String phone, String name, String idcard, Observer<BaseResult> observer) {
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        // phone goes under "account", name under "name" and idcard under "id_card".
        maps.put("account", phone);
        maps.put("name", name);
        maps.put("id_card", idcard);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getCheckIdCardResult(timestamp, timestamp2, phone, name, idcard), observer);
    }

    /**
     * @param openid
     * @param name
     * @param code
     * @param observer
     */
    public void getBandWx(String openid, String name, String code, Observer<BandWxResult> observer) {
        // The timestamp stays a long here, so the map holds a Long rather than a String.
        // dataManager receives the digest first and the raw timestamp last.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> maps = new HashMap<>();
        // Keys and parameters cross over: "openid" carries name, "true_name" carries openid, and
        // "wechat_name" carries code. dataManager still gets openid, name and code in declaration
        // order.
        maps.put("openid", name);
        maps.put("true_name", openid);
        maps.put("wechat_name", code);
        maps.put("timestamp", timestamp);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getBandWx(openid, name, code, timestamp2, timestamp), observer);
    }

    /**
     * @param openid
     * @param name
     * @param code
     * @param observer
     */
    public void getBandWxName(String openid, String name, String code, Observer<BaseResult> observer) {
        // Builds the same crossed-over map as getBandWx, with a Long timestamp, but calls
        // getBandWxName and reports only a BaseResult.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> maps = new HashMap<>();
        maps.put("openid", name);
        maps.put("true_name", openid);
        maps.put("wechat_name", code);
        maps.put("timestamp", timestamp);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getBandWxName(openid, name, code, timestamp2, timestamp), observer);
    }

    /**
     * @param code
     * @param observer
     */
    public void getBandWxName(String code, Observer<BandWxResult> observer) {
        // Single-argument overload: signs code with a Long timestamp, then calls the
        // three-argument getBandWxName on dataManager.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> maps = new HashMap<>();
        maps.put("code", code);
        maps.put("timestamp", timestamp);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getBandWxName(code, timestamp2, timestamp), observer);
    }

    public void getMoneyTotale(int type, Observer<BaseResult> observer) {
        // A long timestamp and an int type are signed. dataManager takes the digest before the raw
        // timestamp, the reverse of the String-timestamp methods.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        maps.put("type", type);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getMoneyTotale(timestamp2, timestamp, type), observer);
    }

    /**
     * 获取验证码
     *
     * @param phone
     * @param verType
     * @param observer
     */
    public void getSmsCode(String phone, int verType, Observer<SmsCodeResult> observer) {
        long timestamp = System.currentTimeMillis();
        Map<String, Object> maps = new HashMap<>();
        // phone goes under "account" and verType under "type". Both are passed by position, with
        // the digest ahead of the Long timestamp.
        maps.put("account", phone);
        maps.put("type", verType);
        maps.put("timestamp", timestamp);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getSmsCode(phone, verType, timestamp2, timestamp), observer);
    }

    /**
     * 登录接口
     *
     * @param deviceToken
     * @param mobile
     * @param code
     * @param observer
     */
    public void loginCode(String deviceToken, String mobile, String code, Observer<LoginResult> observer) {
        long timestamp = System.currentTimeMillis();
        Map<String, Object> maps = new HashMap<>();
        maps.put("account", mobile);
        maps.put("code", code);
        // The device is fixed to "1" both in the signed map and in the call, so the caller cannot
        // choose it. Changing one without the other would make the signed value and the sent value
        // disagree.
        maps.put("device", "1");
        maps.put("device_token", deviceToken);
        maps.put("timestamp", timestamp);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getLoginResult2(deviceToken, mobile, code, "1", timestamp2, timestamp), observer);
    }

    /**
     * 密码登录接口
     *
     * @param mobile
     * @param pwd
     * @param observer
     */
    public void loginPwd(String mobile, String pwd, Observer<LoginAgentResult> observer) {
        // Uses the same fixed device "1" as loginCode. The password is signed as given, and no
        // device token is sent.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> maps = new HashMap<>();
        maps.put("account", mobile);
        maps.put("password", pwd);
        maps.put("device", "1");
        maps.put("timestamp", timestamp);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getloginPwdResult2(mobile, pwd, "1", timestamp2, timestamp), observer);
    }

    /**
     * 解绑
     *
     * @param code
     * @param observer
     */
    public void getUnbindWx(String code, Observer<BaseResult> observer) {
        // Returns to a String timestamp. Only code and timestamp are signed, and dataManager gets
        // the timestamp before the digest.
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("code", code);
        maps.put("timestamp", timestamp);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getUnbindWx(timestamp, timestamp2, code), observer);
    }

    /**
     * Timestamp-only signature routed to getHomeCenter.
     */
    public void getHomeCenter(Observer<HomeCenterResult> observer) {
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getHomeCenter(timestamp, timestamp2), observer);

    }

    /**
     * Timestamp-only signature; the TuiGaiResult comes entirely from the DataManager call.
     */
    public void getTuiGaiResult(Observer<TuiGaiResult> observer) {
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getTuiGaiResult(timestamp, timestamp2), observer);
    }

    /**
     * Timestamp-only signature; the BaseResult observer learns only whether the call succeeded.
     */
    public void getOutOffResult(Observer<BaseResult> observer) {
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getOutOffResult(timestamp, timestamp2), observer);

    }

    /**
     * @param isOpen
     * @param openType
     * @param observer
     */
    public void setOpen(int isOpen, String openType, Observer<BaseResult> observer) {
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("timestamp", timestamp);
        // isOpen is signed as an Integer under "is_open" and openType as a String under
        // "open_type".
        maps.put("is_open", isOpen);
        maps.put("open_type", openType);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.setOpen(timestamp, timestamp2, isOpen, openType), observer);
    }

    /**
     * 投诉建议
     *
     * @param content
     * @param path
     * @param observer
     */
    public void getFeedbackResult(String content, String path, Observer<BaseResult> observer) {
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        // content and path go under "content" and "image". Both may be null, which HashMap
        // accepts.
        maps.put("content", content);
        maps.put("image", path);
        maps.put("timestamp", timestamp);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getFeedbackResult(timestamp, timestamp2, content, path), observer);
    }

    /**
     * 地址管理列表
     *
     * @param page
     * @param count
     * @param observer
     */
    public void getComAddrList(int page, int count, Observer<ComAddrListResult> observer) {
        // Paging is signed the same way as getCommentList, then routed to getComAddrList.
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("page", page);
        maps.put("count", count);
        maps.put("timestamp", timestamp);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getComAddrList(timestamp, timestamp2, page, count), observer);
    }

    /**
     * 新增或修改地址，addrId 为 -1 时不传 id
     *
     * @param addrId
     * @param observer
     */
    public void addComAddr(int addrId, String lng, String lat, String addr, String detailaddr, String name, String phone, int sex, int type, Observer<BaseResult> observer) {
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        // When addrId is -1 the "id" key is left out of the signed map, yet addrId is still passed
        // to dataManager. With addrId 7 the map gets "id" = 7. Any other value, including 0 or
        // another negative number, is treated as a real id.
        if (addrId != -1) {
            maps.put("id", addrId);
        }
        maps.put("longitude", lng);
        maps.put("latitude", lat);
        maps.put("address", addr);
        // detailaddr is signed as "house" and type as "is_default", while sex stays an Integer
        // under "sex".
        maps.put("house", detailaddr);
        maps.put("name", name);
        maps.put("phone", phone);
        maps.put("sex", sex);
        maps.put("is_default", type);

        maps.put("timestamp", timestamp);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.addComAddr(timestamp, timestamp2, addrId, lng, lat, addr, detailaddr, name, phone, sex, type), observer);
    }

    /**
     * 删除地址
     *
     * @param id
     * @param observer
     */
    public void delComAddr(int id, Observer<BaseResult> observer) {
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        // The single id is signed under the plural key "ids".
        maps.put("ids", id);
        maps.put("timestamp", timestamp);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.delComAddr(timestamp, timestamp2, id), observer);
    }

    /**
     * 设为默认地址
     *
     * @param id
     * @param observer
     */
    public void setComAddrDefault(int id, Observer<BaseResult> observer) {
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        // The address id is signed under "id", the same shape as the other single-id requests.
        maps.put("id", id);
        maps.put("timestamp", timestamp);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.setComAddrDefault(timestamp, timestamp2, id), observer);
    }

    /**
     * 上门确认
     *
     * @param id
     * @param address
     * @param observer
     */
    public void getOrderConfirmVisit(int id, String address, Observer<BaseResult> observer) {
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("id", id);
        // address is signed under "clock_address" next to the order id.
        maps.put("clock_address", address);
        maps.put("timestamp", timestamp);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getOrderConfirmVisit(timestamp, timestamp2, id, address), observer);
    }

    /**
     * 完成订单
     *
     * @param orderId
     * @param code
     * @param images
     * @param observer
     */
    public void getOrderComplete(int orderId, String code, String images, Observer<BaseResult> observer) {
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        maps.put("id", orderId);
        maps.put("code", code);
        // images travels as one string under "complete_images", and code goes under "code".
        maps.put("complete_images", images);
        maps.put("timestamp", timestamp);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getOrderComplete(timestamp, timestamp2, orderId, code, images), observer);
    }

    /**
     * 重新发送验证码
     *
     * @param orderId
     * @param observer
     */
    public void getOrderSendCode(int orderId, Observer<BaseResult> observer) {
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        // Same {id, timestamp} map as getOrderSendCodeResult, but routed to getOrderSendCode.
        maps.put("id", orderId);
        maps.put("timestamp", timestamp);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getOrderSendCode(timestamp, timestamp2, orderId), observer);
    }

    /**
     * 厨师端获取坐标
     *
     * @param addr
     * @param observer
     */
    public void getPointByAddr(String addr, Observer<PonitLocationResult> observer) {
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        // addr is signed under "address" and passed as the only argument besides timestamp and
        // digest.
        maps.put("address", addr);
        maps.put("timestamp", timestamp);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getPointByAddr(timestamp, timestamp2, addr), observer);
    }

    /**
     * 微信登录
     *
     * @param code
     * @param deviceToken
     * @param observer
     */
    public void getWxLoginData(String code, String deviceToken, Observer<LoginResult> observer) {
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();
        // code goes under "wechat_code" and the device token under "device_token".
        maps.put("wechat_code", code);
        maps.put("device_token", deviceToken);
        maps.put("timestamp", timestamp);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getWxLoginData(timestamp, timestamp2, code, deviceToken), observer);
    }

    /**
     * 绑定手机
     *
     * @param openId
     * @param phone
     * @param code
     * @param uniond
     * @param deviceToken
     * @param observer
     */
    public void getBandPhone(String openId, String phone, String code, String uniond, String deviceToken, Observer<LoginResult> observer) {
        String timestamp = System.currentTimeMillis() + "";
        Map<String, Object> maps = new HashMap<>();

        // openId and uniond are signed as "open_id" and "unionid", and phone as "account".
        // dataManager receives them in parameter order, which differs from the order of the put
        // calls.
        maps.put("open_id", openId);
        maps.put("unionid", uniond);
        maps.put("account", phone);
        maps.put("device_token", deviceToken);
        maps.put("code", code);
        maps.put("timestamp", timestamp);
        String sign = SignUtil.getSign(maps);
        String timestamp2 = MD5Utils.getStringMD5(sign);
        setSubscribe(dataManager.getBandPhone(timestamp, timestamp2, openId, phone, code, uniond, deviceToken), observer);
    }

}
