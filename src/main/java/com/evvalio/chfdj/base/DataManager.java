/*
 * Acts as the single injected entry point that forwards app requests to the HTTP service interface
 * and returns its RxJava Observables unchanged. Most methods pass their arguments straight
 * through. A few reshape them first: the settlement calls unpack a form model into positional
 * fields, and some calls read shared preferences to add a city or to choose between two endpoints.
 * No method here subscribes, sets threads, caches or handles errors, so callers own all of that.
 * The only state is the service reference set at construction.
 */
package com.evvalio.chfdj.base;

import com.evvalio.chfdj.http.APIService;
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
import com.evvalio.chfdj.utils.SPUtils;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Under Dagger this scope gives one instance per component with the same scope, so every caller in
 * that component shares one service reference.
 */
@Singleton
public class DataManager {
    /**
     * Set once in the constructor and never reassigned; every request in this class goes through
     * it.
     */
    private final APIService apiService;

    /**
     * Dagger supplies the service through this constructor; DataManager_Factory shows the call it
     * makes.
     */
    @Inject
    public DataManager(APIService apiService) {
        this.apiService = apiService;
    }

    public Observable<LoginResult> getLoginResult(String telPhone, String veriCode, String devIds, String code) {
        return apiService.getLoginResult(telPhone);
    }

    /**
     * The list methods from here through getAgentReocrdList take token before sign, while most
     * later methods take sign before token. Both are Strings, so a swapped pair still compiles,
     * and each call has to be checked against the service signature.
     */
    public Observable<LgYueResult> getYueResult(String token, String sign, int pageIndex, int pageSize, int type) {
        return apiService.getYueResult(token, sign, pageIndex, pageSize, type);
    }

    public Observable<ChushiMesListResult> getMessageListResult(String token, String sign, int pageIndex, int pageSize) {
        return apiService.getMessageListResult(token, sign, pageIndex, pageSize);
    }

    public Observable<LgYueResult> getReocrdList(String token, String sign, int pageIndex, int pageSize) {
        return apiService.getReocrdList(token, sign, pageIndex, pageSize);
    }

    public Observable<IncomeDetailResult> getIncomeLoseList(String token, String sign, int pageIndex, int pageSize,int type) {
        return apiService.getIncomeLoseList(token, sign, pageIndex, pageSize, type);
    }

    public Observable<IncomeDetailResult> getIncomeSub1List(String token, String sign, int pageIndex, int pageSize, int type, int dateType) {
        return apiService.getIncomeSub1List(token, sign, pageIndex, pageSize, type, dateType);
    }

    /**
     * Ten arguments go through in the same order. Five of them are adjacent ints (orderIndex,
     * orderType, cateType, status, dateType), so a reordering would compile silently and send the
     * wrong filters.
     */
    public Observable<ChushiListResult> getChushiList(String token, String sign, int pageIndex, int pageSize, int orderIndex, int orderType, int cateType, int status, int dateType, String keyWords) {
        return apiService.getChushiList(token, sign, pageIndex, pageSize, orderIndex, orderType, cateType, status, dateType, keyWords);
    }

    public Observable<IncomeDetailResult> getIncomeDetailList(String token, String sign, int pageIndex, int pageSize, int status) {
        return apiService.getIncomeDetailList(token, sign, pageIndex, pageSize, status);
    }


    public Observable<SimpleListResult> getAllUserList(String sign, String token) {
        return apiService.getAllUserList(sign, token);
    }
    /**
     * Asks for the address list of the city saved in preferences, adding it as a third argument
     * after sign and token.
     */
    public Observable<CommentListResult> getAllUserAddrList(String sign, String token) {
        // The cast to String means a value of another type stored under sp_city throws
        // ClassCastException here.
        String city = (String) SPUtils.get("sp_city", "");
        return apiService.getAllAddrList(sign, token,city);
    }
    public Observable<LgYueResult> getIncomeSub2List(String token, String sign, int pageIndex, int pageSize) {
        return apiService.getIncomeSub2List(token, sign, pageIndex, pageSize);
    }


    public Observable<AgentTakeMoeyRecordResult> getAgentReocrdList(String token, String sign, int pageIndex, int pageSize) {
        return apiService.getAgentReocrdList(token, sign, pageIndex, pageSize);
    }

    public Observable<AgentBankInfoResult> getAgentBankInfo(String sign, String token) {
        return apiService.getAgentBankInfo(sign, token);
    }

    public Observable<UpDataResult> getUpdateResult(String sign, String token, String from) {
        return apiService.getUpdateResult(sign, token, from);
    }

    /**
     * orderId and money travel as Strings and are not parsed or validated here, so any format
     * check happens before or after this layer.
     */
    public Observable<BaseResult> getAgentTakeMoney(String sign, String token, String orderId, String money) {
        return apiService.getAgentTakeMoney(sign, token, orderId, money);
    }

    public Observable<AgentOrderDetailResult> getAgentOrderDetail(String sign, String token, int cookId) {
        return apiService.getAgentOrderDetail(sign, token, cookId);
    }

    public Observable<AgentChefCardInfoResult> getUserCardResult(String sign, String token, int cookId) {
        return apiService.getUserCardResult(sign, token, cookId);
    }

    public Observable<CityCodeModle> getAddrByLngLatResult(String sign, String token, String lng, String lat) {
        return apiService.getAddrByLngLatResult(sign, token, lng, lat);
    }

    public Observable<BaseResult> addUserResult(String sign, String token, String phone, String userName, String veriCode, String passWord) {
        return apiService.addUserResult(sign, token, phone, userName, veriCode, passWord);
    }

    public Observable<BaseResult> chageUserPwdResult(String sign, String token, int from, String passWord) {
        return apiService.chageUserPwdResult(sign, token, from, passWord);
    }

    public Observable<AgentUserListResult> getAgentUserList(String sign, String token, int pageIndex, int pageSize) {
        return apiService.getAgentUserList(sign, token, pageIndex, pageSize);
    }

    public Observable<AgentUserListResult> getAgentAcountList(String sign, String token, int pageIndex, int pageSize) {
        return apiService.getAgentAcountList(sign, token, pageIndex, pageSize);
    }

    public Observable<AgentIntverUserListResult> getAgentIntverList(String sign, String token) {
        return apiService.getAgentIntverList(sign, token);
    }

    public Observable<ChefIntverUserListResult> getChefIntverList(String sign, String token, int pageIndex, int pageSize,int type,int orderType) {
        return apiService.getChefIntverList(sign, token, pageIndex, pageSize,type,orderType);
    }

    public Observable<BaseResult> getDelUserResult(String sign, String token, int id) {
        return apiService.getDelUserResult(sign, token, id);
    }

    public Observable<SimpleResult> getChefRule(String sign, String token) {
        return apiService.getChefRule(sign, token);
    }

    public Observable<AgentUserInfoResult> getAgentUserInfoResult(String sign, String token) {
        return apiService.getAgentUserInfoResult(sign, token);

    }

    public Observable<HomeOrderDateResult> getHomeDateResult(String sign, String token, String startTime, String endTime) {
        return apiService.getHomeDateResult(sign, token, startTime, endTime);
    }

    public Observable<CommentListResult> getCommentList(String sign, String token, int pageIndex, int pageSize) {
        return apiService.getCommentList(sign, token, pageIndex, pageSize);
    }


    public Observable<CommentListResult> getAgentCommentList(String sign, String token, int pageIndex, int pageSize,int chefID) {
        return apiService.getAgentCommentList(sign, token, pageIndex, pageSize,chefID);
    }
    public Observable<HelpsListResult> getHelpList(String sign, String token, int pageIndex, int pageSize) {
        return apiService.getHelpList(sign, token, pageIndex, pageSize);
    }

    public Observable<OrderListResult> getOrderList(String sign, String token, int pageIndex, int pageSize, String key) {
        return apiService.getOrderList(sign, token, pageIndex, pageSize, key);
    }

    public Observable<AgentOrderListResult> getAgentOrderList(String sign, String token, int pageIndex, int pageSize, String key, String startTime, String endTime) {
        return apiService.getAgentOrderList(sign, token, pageIndex, pageSize, key, startTime, endTime);
    }

    public Observable<BaseResult> getOrderConfirm(String sign, String token, int orderId) {
        return apiService.getOrderConfirm(sign, token, orderId);
    }

    public Observable<BaseResult> getOrderRefuseResult(String sign, String token, int orderId) {
        return apiService.getOrderRefuseResult(sign, token, orderId);
    }

    public Observable<BaseResult> getOrderAddMoneyResult(String sign, String token, int orderId, String money) {
        return apiService.getOrderAddMoneyResult(sign, token, orderId, money);
    }

    public Observable<BaseResult> getOrderSendCodeResult(String sign, String token, int orderId) {
        return apiService.getOrderSendCodeResult(sign, token, orderId);
    }

    public Observable<BaseResult> getOrderCancelResult(String sign, String token, int orderId, String reasonId) {
        return apiService.getOrderCancelResult(sign, token, orderId, reasonId);
    }

    public Observable<OrderCancelListResult> getCancelReasonResult(String sign, String token) {
        return apiService.getCancelReasonResult(sign, token);
    }

    public Observable<OrderDetailResult> getOrderDetail(String sign, String token, int orderId) {
        return apiService.getOrderDetail(sign, token, orderId);
    }

    public Observable<SettleDetailResult> getSettleDetail(String sign, String token) {
        return apiService.getSettleDetail(sign, token);
    }

    public Observable<RealNameStepResult> getRealNameStep1(String sign, String token, String code) {
        return apiService.getRealNameStep1(sign, token, code);
    }

    public Observable<SimpleListResult> getCatesListResult(String sign, String token) {
        return apiService.getCatesListResult(sign, token);
    }

    /**
     * Unpacks the settle-in form into nineteen positional values after sign and token. Since most
     * of them are Strings, the order must track the service's parameter list exactly.
     */
    public Observable<BaseResult> getSettleResult(String sign, String token, ChefSettleInModle modle) {
        // Status is turned into text by string concatenation, so a numeric status 2 is sent as
        // "2". Every other field goes through as the model's getter returns it.
        return apiService.getSettleResult(sign, token, modle.getFacePath(),modle.getBackPath(),modle.getName(),modle.getIdCard(),modle.getPhone(),modle.getStatus()+"",modle.getUserImg(),modle.getJkPath(),modle.getJkTime(),modle.getAge(),modle.getChushiPath(),modle.getCate_ids(),modle.getCaseImgs(),modle.getProvince(),modle.getCity(),modle.getArea(),modle.getAddr(),modle.getLng(),modle.getLat());
    }
    /**
     * Uses the same pattern for the edit form: sixteen values after sign and token, with status
     * turned into text the same way. Here lng and lat come before addr, the reverse of
     * getSettleResult, and getClear_amount goes last.
     */
    public Observable<BaseResult> perfectSettleResult(String sign, String token, EditSettleModle modle) {
        return apiService.perfectSettleResult(sign, token,modle.getPhone(),modle.getStatus()+"",modle.getFacePath(),modle.getJkPath(),modle.getJkTime(),modle.getAge(),modle.getChuShiPath(),modle.getCate_ids(),modle.getCaseImgs(),modle.getMoney(),modle.getCaseNumber(),modle.getDesc(),modle.getLng(),modle.getLat(),modle.getAddr(),modle.getClear_amount());
    }


    /**
     * The leading int only separates this overload from the five-argument one below and is not
     * forwarded. The request goes to takCaheWxResult with just sign, token and the amount.
     */
    public Observable<DrawMoneyOkResult> takCaheResult(int from,String sign, String token, String moneny) {
        return apiService.takCaheWxResult(sign,token,moneny);
    }
    /**
     * This overload calls takCaheResult and also sends a phone number and codes, which the variant
     * above does not.
     */
    public Observable<DrawMoneyOkResult> takCaheResult(String sign, String token,String moneny,String phone,String codes) {
        return apiService.takCaheResult(sign,token, moneny,phone,codes);
    }

    public Observable<SimpleResult> getCommissionResult(String sign, String token) {
        return apiService.getCommissionResult(sign,token);
    }

    public Observable<BindAliResult> bindAli(String sign, String token, String account) {
        return apiService.bindAli(sign,token,account);
    }

    public Observable<BaseResult> getCheckIdCardResult(String sign, String token, String name, String idCard,String deviceNo) {
        return apiService.getCheckIdCardResult(sign,token,name,idCard,deviceNo);
    }

    public Observable<BandWxResult> getBandWx(String sign, String token, String accessToken, String openId, long timestamp) {
        return apiService.getBandWx(sign,  token,  accessToken,  openId, timestamp);
    }
    /**
     * The two getBandWxName overloads differ in result type: this five-argument one returns
     * BaseResult, while the three-argument one below returns BandWxResult.
     */
    public Observable<BaseResult> getBandWxName(String sign, String token, String accessToken, String name, long timestamp) {
        return apiService.getBandWxName(sign,  token,  accessToken,  name, timestamp);
    }
    public Observable<BandWxResult> getBandWxName(String sign, String token, long timestamp) {
        return apiService.getBandWxName(sign,  token,timestamp);
    }

    /**
     * Unlike most methods, this one and getSmsCode send a sign and a timestamp but no token.
     */
    public Observable<BaseResult> getMoneyTotale(String sign, long timestamp,int money5) {
        return apiService.getMoneyTotale(sign, timestamp,money5);
    }
    public Observable<SmsCodeResult> getSmsCode(String sign, int id,String phone, long timestamp) {
        return apiService.getSmsCode(sign, id,phone, timestamp);
    }
    /**
     * Both login variants here take neither sign nor token. This one also passes key and yields
     * LoginResult, while getloginPwdResult2 yields LoginAgentResult.
     */
    public Observable<LoginResult> getLoginResult2(String phone, String code,String extra,String userType,String key, long timestamp) {
        return apiService.getLoginResult2(phone, code,extra,userType,key, timestamp);
    }
    public Observable<LoginAgentResult> getloginPwdResult2(String phone, String code,String extra,String userType, long timestamp) {
        return apiService.getloginPwdResult2(phone, code,extra,userType, timestamp);
    }
    public Observable<BaseResult> getUnbindWx(String sign, String token,String key) {
        return apiService.getUnbindWx(sign, token,key);
    }

    public Observable<HomeCenterResult> getHomeCenter(String sign, String token) {
        return apiService.getHomeCenter(sign, token);
    }
    public Observable<TuiGaiResult> getTuiGaiResult(String sign, String token) {
        return apiService.getTuiGaiResult(sign, token);
    }

    public Observable<BaseResult> getOutOffResult(String sign, String token) {
        return apiService.getOutOffResult(sign, token);
    }
    public Observable<BaseResult> setOpen(String sign, String token, int onOff, String date) {
        return apiService.setOpen(sign, token, onOff, date);
    }

    /**
     * Chooses the endpoint from the saved login type. A value of 1, which is also the default,
     * goes to getFeedbackResult; any other value, such as 2, goes to getAgentFeedbackResult with
     * the same four arguments.
     */
    public Observable<BaseResult> getFeedbackResult(String sign, String token, String auth_status, String reason) {
        // The Integer cast plus auto-unboxing means a value of another type stored under
        // login_type throws ClassCastException.
        int type = (Integer) SPUtils.get("login_type", 1);
        if (type == 1) {
            return apiService.getFeedbackResult(sign, token, auth_status, reason);
        } else {
            return apiService.getAgentFeedbackResult(sign, token, auth_status, reason);
        }
    }
    public Observable<ComAddrListResult> getComAddrList(String sign, String token,int pageIndex, int pageSize) {
        return apiService.getComAddrList(sign,token,pageIndex,pageSize);
    }
    /**
     * Acts as one entry point for saving an address. An id of -1 calls addComAddr with no id, and
     * any other id, e.g. 15, calls editComAddr for that record. Here lng and lat are ints, unlike
     * the String coordinates in getOrderComplete and getAddrByLngLatResult.
     */
    public Observable<BaseResult> addComAddr(String sign, String token,int id, String name, String phone, String province, String city, String area,String addr, int lng, int lat) {
        if(id==-1){
            return apiService.addComAddr(sign,token,name,phone,province,city,area,addr,lng,lat);
        }else {
            return apiService.editComAddr(sign,token,id,name,phone,province,city,area,addr,lng,lat);
        }

    }
    public Observable<BaseResult> delComAddr(String sign, String token,int id) {
        return apiService.delComAddr(sign,token,id);
    }
    public Observable<BaseResult> setComAddrDefault(String sign, String token,int id) {
        return apiService.setComAddrDefault(sign,token,id);
    }
    public Observable<BaseResult> getOrderConfirmVisit(String sign, String token, int orderId, String visit) {
        return apiService.getOrderConfirmVisit(sign, token, orderId,visit);
    }
    /**
     * Here lat comes before lng, the reverse of getAddrByLngLatResult; both are Strings, so a swap
     * would compile.
     */
    public Observable<BaseResult> getOrderComplete(String sign, String token, int orderId,String lat,String lng) {
        return apiService.getOrderComplete(sign, token, orderId,lat,lng);
    }

    public Observable<BaseResult> getOrderSendCode(String sign, String token, int orderId) {
        return apiService.getOrderSendCode(sign, token, orderId);
    }

    public Observable<PonitLocationResult>  getPointByAddr(String sign, String token, String location) {
        return apiService.getPointByAddr(sign, token, location);
    }
    /**
     * Forwards to the service method getUserWxLoginData, whose name differs from this one.
     */
    public Observable<LoginResult>  getWxLoginData(String sign, String token, String extra, String key) {
        return apiService.getUserWxLoginData(sign, token, extra, key);
    }
    public Observable<LoginResult>  getBandPhone(String sign, String token, String phone, String veriCode, String key,String deviceInfo,String autoCode) {
        return apiService.getBandPhone(sign, token, phone, veriCode, key,deviceInfo,autoCode);
    }
}
