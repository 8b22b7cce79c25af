package com.evvalio.chfdj.http;

import com.evvalio.chfdj.base.BaseResult;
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
import com.evvalio.chfdj.model.ChushiListResult;
import com.evvalio.chfdj.model.ChushiMesListResult;
import com.evvalio.chfdj.model.CityCodeModle;
import com.evvalio.chfdj.model.ComAddrListResult;
import com.evvalio.chfdj.model.CommentListResult;
import com.evvalio.chfdj.model.DrawMoneyOkResult;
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

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @describe 数据请求API接口
 */

public interface APIService {

    /**
     * 验证码
     *
     * @param account
     * @param type
     * @param sign
     * @param timestamp
     * @return
     */
    @FormUrlEncoded
    @POST("chef/login/sendSms")
    Observable<SmsCodeResult> getSmsCode(@Field("account") String account,
                                         @Field("type") int type,
                                         @Field("sign") String sign,
                                         @Field("timestamp") long timestamp
    );


    /**
     * 管理员账号密码登录
     */
    @FormUrlEncoded
    @POST("chef/AgencyLogin/login")
    Observable<LoginAgentResult> getloginPwdResult2(@Field("account") String account,
                                                    @Field("password") String password,
                                                    @Field("device") String device,
                                                    @Field("sign") String sign,
                                                    @Field("timestamp") long timestamp
    );


    /**
     * 获取操厨人列表
     *
     * @param timestamp
     * @param sign
     * @param page
     * @param count
     * @param sort
     * @param type
     * @param area
     * @param serverType
     * @return
     */
    @GET("chef/AgencyChef/list")
    Observable<ChushiListResult> getChushiList(@Query("timestamp") String timestamp,
                                               @Query("sign") String sign,
                                               @Query("page") int page,
                                               @Query("count") int count,
                                               @Query("type") int sort,
                                               @Query("sort") int type,
                                               @Query("area") int area,
                                               @Query("server_type") int serverType,
                                               @Query("invite_id") int invite_id,
                                               @Query("keyword") String keyword);


    /**
     * 用户信息
     *
     * @param timestamp
     * @param sign
     * @return
     */
    @GET("chef/agencyIndex/index")
    Observable<AgentUserInfoResult> getAgentUserInfoResult(@Query("timestamp") String timestamp,
                                                           @Query("sign") String sign);


    /**
     * 获取操厨人订单列表
     *
     * @param timestamp
     * @param sign
     * @param page
     * @param count
     * @return
     */
    @GET("chef/agencyOrder/list")
    Observable<AgentOrderListResult> getAgentOrderList(@Query("timestamp") String timestamp,
                                                       @Query("sign") String sign,
                                                       @Query("page") int page,
                                                       @Query("count") int count,
                                                       @Query("status") String status,
                                                       @Query("make_date") String make_date,
                                                       @Query("keyword") String keyword
    );

    /**
     * 管理员订单详情
     *
     * @param timestamp
     * @param sign
     * @param id
     * @return
     */
    @GET("chef/agencyOrder/info")
    Observable<AgentOrderDetailResult> getAgentOrderDetail(@Query("timestamp") String timestamp,
                                                           @Query("sign") String sign,
                                                           @Query("id") int id
    );

    /**
     * 主任佣金
     *
     * @param timestamp
     * @param sign
     * @return
     */
    @GET("chef/Index/commission")
    Observable<SimpleResult> getCommissionResult(@Query("timestamp") String timestamp,
                                                        @Query("sign") String sign);


    /**
     * 获取子管理员列表
     *
     * @param timestamp
     * @param sign
     * @param page
     * @param count
     * @return
     */
    @GET("chef/agencyIndex/subAgencyList")
    Observable<AgentUserListResult> getAgentUserList(@Query("timestamp") String timestamp,
                                                     @Query("sign") String sign,
                                                     @Query("page") int page,
                                                     @Query("count") int count
    );


    /**
     * 绑定手机号
     *
     * @return
     */
    @FormUrlEncoded
    @POST("chef/login/bind")
    Observable<LoginResult> getBandPhone(@Field("timestamp") String timestamp,
                                         @Field("sign") String sign,
                                         @Field("open_id") String open_id,
                                         @Field("account") String account,
                                         @Field("code") String code,
                                         @Field("unionid") String unionid,
                                         @Field("device_token") String device_token
    );

    /**
     * 绑定微信
     *
     * @return
     */
    @FormUrlEncoded
    @POST("chef/center/perfectTrueName")
    Observable<BandWxResult> getBandWx(@Field("true_name") String true_name,
                                       @Field("openid") String openid,
                                       @Field("wechat_name") String wechat_name,
                                       @Field("sign") String sign,
                                       @Field("timestamp") long timestamp
    );


    /**
     * 绑定微信
     *
     * @return
     */

    @FormUrlEncoded
    @POST("chef/center/perfectTrueName")
    Observable<BaseResult> getBandWxName(@Field("true_name") String true_name,
                                         @Field("openid") String openid,
                                         @Field("wechat_name") String wechat_name,
                                         @Field("sign") String sign,
                                         @Field("timestamp") long timestamp
    );

    /**
     * 解绑微信
     */
    @FormUrlEncoded
    @POST("chef/center/unBindByWe")
    Observable<BaseResult> getUnbindWx(@Field("timestamp") String timestamp,
                                         @Field("sign") String sign,
                                       @Field("code") String code
       );


    /**
     * 退出登录
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/common/login/logout")
    Observable<LoginResult> getLoginResult(@Field("") String path);


    /**
     * 退出登录2
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/chef/center/signOut")
    Observable<BaseResult> getOutOffResult(@Field("timestamp") String timestamp,
                                           @Field("sign") String sign
    );

    /**
     * 检查版本更新
     *
     * @return
     */
    @GET("common/constant/appUpdate")
    Observable<UpDataResult> getUpdateResult(@Query("timestamp") String timestamp,
                                             @Query("sign") String sign,
                                             @Query("type") String type
    );


    /**
     * 获取常见问题类表
     *
     * @param timestamp
     * @param sign
     * @param page
     * @param count
     * @return
     */
    @GET("chef/center/helps")
    Observable<HelpsListResult> getHelpList(@Query("timestamp") String timestamp,
                                            @Query("sign") String sign,
                                            @Query("page") int page,
                                            @Query("count") int count
    );


    /**
     * 获取评价列表
     *
     * @param timestamp
     * @param sign
     * @param page
     * @param count
     * @return
     */
    @GET("chef/center/appraise")
    Observable<CommentListResult> getCommentList(@Query("timestamp") String timestamp,
                                                 @Query("sign") String sign,
                                                 @Query("page") int page,
                                                 @Query("count") int count
    );


    /**
     * 验证码登录
     *
     * @param timestamp
     * @param sign
     * @return
     */
    @FormUrlEncoded
    @POST("chef/login/login")
    Observable<LoginResult> getLoginResult2(@Field("device_token") String device_token,
                                            @Field("account") String account,
                                            @Field("code") String code,
                                            @Field("device") String device,
                                            @Field("sign") String sign,
                                            @Field("timestamp") long timestamp
    );


    /**
     *
     * 微信登录
     *
     * @param timestamp
     * @param sign
     * @param wechat_code
     * @param device_token
     * @return
     */
    @FormUrlEncoded
    @POST("chef/login/appWechat")
    Observable<LoginResult> getUserWxLoginData(@Field("timestamp") String timestamp,
                                               @Field("sign") String sign,
                                               @Field("wechat_code") String wechat_code,
                                               @Field("device_token") String device_token
    );


    /**
     * 消息列表
     *
     * @param timestamp
     * @param sign
     * @param page
     * @param count
     * @return
     */
    @GET("/chef/center/msgs")
    Observable<ChushiMesListResult> getMessageListResult(@Query("timestamp") String timestamp,
                                                         @Query("sign") String sign,
                                                         @Query("page") int page,
                                                         @Query("count") int count
    );


    /**
     * 个人中心首页
     *
     * @param timestamp
     * @param sign
     * @return
     */
    @GET("chef/center/index")
    Observable<HomeCenterResult> getHomeCenter(@Query("timestamp") String timestamp,
                                               @Query("sign") String sign
    );

    /**
     * 主页订单
     *
     * @param timestamp
     * @param sign
     * @param start_date
     * @param end_date
     * @return
     */
    @GET("chef/agencyIndex/indexOrder")
    Observable<HomeOrderDateResult> getHomeDateResult(@Query("timestamp") String timestamp,
                                                      @Query("sign") String sign,
                                                      @Query("start_date") String start_date,
                                                      @Query("end_date") String end_date
    );

    /**
     * 入驻
     *
     * @param timestamp
     * @param sign
     * @param id_card_zm
     * @param id_card_fm
     * @param name
     * @param id_card
     * @param phone
     * @param type
     * @param image_url
     * @param health_url
     * @param health_end_date
     * @param chef_age
     * @param chef_url
     * @param dish_ids
     * @param work_urls
     * @param province
     * @param city
     * @param area
     * @param address
     * @param lng
     * @param lat
     * @return
     */
    @FormUrlEncoded
    @POST("chef/center/enter")
    Observable<BaseResult> getSettleResult(@Field("timestamp") String timestamp,
                                           @Field("sign") String sign,
                                           @Field("id_card_zm") String id_card_zm,
                                           @Field("id_card_fm") String id_card_fm,
                                           @Field("name") String name,
                                           @Field("id_card") String id_card,
                                           @Field("phone") String phone,
                                           @Field("type") String type,
                                           @Field("image_url") String image_url,
                                           @Field("health_url") String health_url,
                                           @Field("health_end_date") String health_end_date,
                                           @Field("chef_age") String chef_age,
                                           @Field("chef_url") String chef_url,
                                           @Field("dish_ids") String dish_ids,
                                           @Field("work_urls") String work_urls,
                                           @Field("province") String province,
                                           @Field("city") String city,
                                           @Field("area") String area,
                                           @Field("address") String address,
                                           @Field("lng") String lng,
                                           @Field("lat") String lat
    );


    /**
     * 获取菜系列表
     *
     * @param timestamp
     * @param sign
     * @return
     */
    @FormUrlEncoded
    @POST("common/data/dishes")
    Observable<SimpleListResult> getCatesListResult(@Field("timestamp") String timestamp,
                                                    @Field("sign") String sign
    );

    /**
     * 获取入驻信息
     *
     * @param timestamp
     * @param sign
     * @return
     */
    @GET("chef/center/info")
    Observable<SettleDetailResult> getSettleDetail(@Query("timestamp") String timestamp,
                                                   @Query("sign") String sign
    );

    /**
     * 完善信息
     * @param timestamp
     * @param sign
     * @param phone
     * @param type
     * @param image_url
     * @param health_url
     * @param health_end_date
     * @param chef_age
     * @param chef_url
     * @param dish_ids
     * @param work_urls
     * @param start_price
     * @param num
     * @param introduction
     * @param lng
     * @param lat
     * @param address
     * @param clear_amount
     * @return
     */
    @FormUrlEncoded
    @POST("chef/center/perfect")
    Observable<BaseResult> perfectSettleResult(@Field("timestamp") String timestamp,
                                               @Field("sign") String sign,
                                               @Field("phone") String phone,
                                               @Field("type") String type,
                                               @Field("image_url") String image_url,
                                               @Field("health_url") String health_url,
                                               @Field("health_end_date") String health_end_date,
                                               @Field("chef_age") String chef_age,
                                               @Field("chef_url") String chef_url,
                                               @Field("dish_ids") String dish_ids,
                                               @Field("work_urls") String work_urls,
                                               @Field("start_price") String start_price,
                                               @Field("num") String num,
                                               @Field("introduction") String introduction,
                                               @Field("lng") String lng,
                                               @Field("lat") String lat,
                                               @Field("address") String address,
                                               @Field("clear_amount") String clear_amount
    );


    /**
     * 订单详情
     *
     * @param timestamp
     * @param sign
     * @param id
     * @return
     */
    @GET("chef/order/info")
    Observable<OrderDetailResult> getOrderDetail(@Query("timestamp") String timestamp,
                                                 @Query("sign") String sign,
                                                 @Query("id") int id
    );


    /**
     * 订单列表
     *
     * @param timestamp
     * @param sign
     * @param page
     * @param count
     * @param status
     * @return
     */
    @GET("chef/order/list")
    Observable<OrderListResult> getOrderList(@Query("timestamp") String timestamp,
                                             @Query("sign") String sign,
                                             @Query("page") int page,
                                             @Query("count") int count,
                                             @Query("status") String status
    );


    /**
     * 校验身份证信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("common/constant/checkIdCard")
    Observable<BaseResult> getCheckIdCardResult(@Field("timestamp") String timestamp,
                                                @Field("sign") String sign,
                                                @Field("account") String account,
                                                @Field("name") String name,
                                                @Field("id_card") String idcard);


    /**
     * 实名认证第一步：校验身份证
     *
     * @return
     */
    @FormUrlEncoded
    @POST("chef/center/checkIdCard")
    Observable<RealNameStepResult> getRealNameStep1(@Field("timestamp") String timestamp,
                                                    @Field("sign") String sign,
                                                    @Field("idcard") String idcard
    );


    /**
     * 设置在线状态,
     *
     * @param timestamp
     * @param sign
     * @param open
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("chef/center/open")
    Observable<BaseResult> setOpen(@Field("timestamp") String timestamp,
                                   @Field("sign") String sign,
                                   @Field("is_open") int open,
                                   @Field("open_type") String type
    );


    /**
     * 订单认领
     *
     * @param timestamp
     * @param sign
     * @param id 订单id
     * @return
     */
    @FormUrlEncoded
    @POST("chef/order/confirm")
    Observable<BaseResult> getOrderConfirm(@Field("timestamp") String timestamp,
                                           @Field("sign") String sign,
                                           @Field("id") int id
    );

    /**
     * 拒绝订单
     *
     * @param timestamp
     * @param sign
     * @param id 订单id
     * @return
     */
    @FormUrlEncoded
    @POST("chef/order/refuse")
    Observable<BaseResult> getOrderRefuseResult(@Field("timestamp") String timestamp,
                                                @Field("sign") String sign,
                                                @Field("id") int id
    );


    /**
     * 根据地址获取坐标
     *
     * @param timestamp
     * @param sign
     * @param address
     * @return
     */
    @FormUrlEncoded
    @POST("/common/district/getPoint")
    Observable<PonitLocationResult> getPointByAddr(@Query("timestamp") String timestamp,
                                                   @Query("sign") String sign,
                                                   @Field("address") String address);


    /**
     * 根据经纬度获取地址
     *
     * @param timestamp
     * @param sign
     * @param longitude
     * @param latitude
     * @return
     */
    @FormUrlEncoded
    @POST("common/constant/toAddress")
    Observable<CityCodeModle> getAddrByLngLatResult(@Field("timestamp") String timestamp,
                                                    @Field("sign") String sign,
                                                    @Field("longitude") String longitude,
                                                    @Field("latitude") String latitude
    );

    /**
     * 取消订单
     *
     * @param timestamp
     * @param sign
     * @param id 订单id
     * @param cancel_reason 取消原因
     * @return
     */
    @FormUrlEncoded
    @POST("chef/order/cancel")
    Observable<BaseResult> getOrderCancelResult(@Field("timestamp") String timestamp,
                                                @Field("sign") String sign,
                                                @Field("id") int id,
                                                @Field("cancel_reason") String cancel_reason
    );

    /**
     * 订单加价信息
     *
     * @param timestamp
     * @param sign
     * @param id 订单id
     * @param replenish_amount
     * @return
     */
    @FormUrlEncoded
    @POST("chef/order/apply")
    Observable<BaseResult> getOrderAddMoneyResult(@Field("timestamp") String timestamp,
                                                  @Field("sign") String sign,
                                                  @Field("id") int id,
                                                  @Field("replenish_amount") String replenish_amount
    );


    /**
     * 发送订单验证码
     *
     * @param timestamp
     * @param sign
     * @param id 订单id
     * @return
     */
    @FormUrlEncoded
    @POST("chef/order/sendCode")
    Observable<BaseResult> getOrderSendCode(@Field("timestamp") String timestamp,
                                            @Field("sign") String sign,
                                            @Field("id") int id
    );


    /**
     * 发送订单验证码
     *
     * @param timestamp
     * @param sign
     * @param id 订单id
     * @return
     */
    @FormUrlEncoded
    @POST("chef/order/sendCode")
    Observable<BaseResult> getOrderSendCodeResult(@Field("timestamp") String timestamp,
                                                  @Field("sign") String sign,
                                                  @Field("id") int id
    );


    /**
     * 取消订单原因
     *
     * @param timestamp
     * @param sign
     * @return
     */
    @GET("chef/order/cancelReason")
    Observable<OrderCancelListResult> getCancelReasonResult(@Query("timestamp") String timestamp,
                                                            @Query("sign") String sign
    );

    /**
     * 问题上报
     *
     * @param timestamp
     * @param sign
     * @param content
     * @param image
     * @return
     */
    @FormUrlEncoded
    @POST("chef/center/addFeedback")
    Observable<BaseResult> getFeedbackResult(@Field("timestamp") String timestamp,
                                             @Field("sign") String sign,
                                             @Field("content") String content,
                                             @Field("image") String image
    );


    /**
     * 提交验证码
     *
     * @param timestamp
     * @param sign
     * @param id
     * @param code
     * @param complete_images
     * @return
     */
    @FormUrlEncoded
    @POST("chef/order/complete")
    Observable<BaseResult> getOrderComplete(@Field("timestamp") String timestamp,
                                            @Field("sign") String sign,
                                            @Field("id") int id,
                                            @Field("code") String code,
                                            @Field("complete_images") String complete_images);


    /**
     * 余额
     * @param sign
     * @param timestamp
     * @param p
     * @return
     */
    @GET("chef/center/balance")
    Observable<BaseResult> getMoneyTotale(@Query("sign") String sign,
                                          @Query("timestamp") long timestamp,
                                          @Query("type") int p

    );

    /**
     * 提现记录
     * @param timestamp
     * @param sign
     * @param page
     * @param count
     * @return
     */
    @GET("chef/center/withdrawList")
    Observable<LgYueResult> getReocrdList(@Query("timestamp") String timestamp,
                                          @Query("sign") String sign,
                                          @Query("page") int page,
                                          @Query("count") int count
    );

    /**
     * 提现记录
     * @param timestamp
     * @param sign
     * @param page
     * @param count
     * @return
     */
    @GET("chef/center/withdrawList")
    Observable<LgYueResult> getIncomeSub2List(@Query("timestamp") String timestamp,
                                              @Query("sign") String sign,
                                              @Query("page") int page,
                                              @Query("count") int count
    );

    /**
     * 确认上门
     *
     * @param timestamp
     * @param sign
     * @param id
     * @param clock_address
     * @return
     */
    @FormUrlEncoded
    @POST("chef/order/call")
    Observable<BaseResult> getOrderConfirmVisit(@Field("timestamp") String timestamp,
                                                @Field("sign") String sign,
                                                @Field("id") int id,
                                                @Field("clock_address") String clock_address
    );

    /**
     * 常用地址-获取列表
     *
     * @param timestamp
     * @param sign
     * @param page
     * @param count
     * @return
     */
    @GET("user/flex_address/list")
    Observable<ComAddrListResult> getComAddrList(@Query("timestamp") String timestamp,
                                                 @Query("sign") String sign,
                                                 @Query("page") int page,
                                                 @Query("count") int count
    );

    /**
     * 获取全国地址列表
     *
     * @param timestamp
     * @param sign
     * @param pid
     * @return
     */
    @GET("common/district/list")
    Observable<CommentListResult> getAllAddrList(@Query("timestamp") String timestamp,
                                                 @Query("sign") String sign,
                                                 @Query("pid") String pid
    );


    /**
     * 获取活动规则
     *
     * @param timestamp
     * @param sign
     * @return
     */
    @GET("chef/income/activity")
    Observable<SimpleResult> getChefRule(@Query("timestamp") String timestamp,
                                                 @Query("sign") String sign
    );

    /**
     * 获取全部账户
     *
     * @param timestamp
     * @param sign
     * @return
     */
    @FormUrlEncoded
    @POST("chef/AgencyAccount/all")
    Observable<SimpleListResult> getAllUserList(@Field("timestamp") String timestamp,
                                                @Field("sign") String sign
    );

    /**
     * 收益列表
     *
     * @param timestamp
     * @param sign
     * @param page
     * @param count
     * @return
     */
    @GET("chef/income/list")
    Observable<ChefIntverUserListResult> getChefIntverList(@Query("timestamp") String timestamp,
                                                           @Query("sign") String sign,
                                                           @Query("page") int page,
                                                           @Query("count") int count,
                                                           @Query("type") int status,
                                                           @Query("status") int sort
       );


    /**
     * 添加常用地址
     *
     * @param timestamp
     * @param sign
     * @param longitude
     * @param latitude
     * @param address
     * @param house
     * @param name
     * @param phone
     * @param sex
     * @param is_default
     * @return
     */
    @FormUrlEncoded
    @POST("user/flex_address/add")
    Observable<BaseResult> addComAddr(@Field("timestamp") String timestamp,
                                      @Field("sign") String sign,
                                      @Field("longitude") String longitude,
                                      @Field("latitude") String latitude,
                                      @Field("address") String address,
                                      @Field("house") String house,
                                      @Field("name") String name,
                                      @Field("phone") String phone,
                                      @Field("sex") int sex,
                                      @Field("is_default") int is_default
    );


    /**
     * 编辑常用地址
     *
     * @param timestamp
     * @param sign
     * @param id
     * @param longitude
     * @param latitude
     * @param address
     * @param house
     * @param name
     * @param phone
     * @param sex
     * @param is_default
     * @return
     */
    @FormUrlEncoded
    @POST("user/flex_address/edit")
    Observable<BaseResult> editComAddr(@Field("timestamp") String timestamp,
                                       @Field("sign") String sign,
                                       @Field("id") int id,
                                       @Field("longitude") String longitude,
                                       @Field("latitude") String latitude,
                                       @Field("address") String address,
                                       @Field("house") String house,
                                       @Field("name") String name,
                                       @Field("phone") String phone,
                                       @Field("sex") int sex,
                                       @Field("is_default") int is_default
    );


    /**
     * 删除常用地址
     *
     * @param timestamp
     * @param sign
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("user/flex_address/del")
    Observable<BaseResult> delComAddr(@Field("timestamp") String timestamp,
                                      @Field("sign") String sign,
                                      @Field("ids") int id
    );


    /**
     * 常用地址设置默认
     *
     * @param timestamp
     * @param sign
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("user/flex_address/setDefault")
    Observable<BaseResult> setComAddrDefault(@Field("timestamp") String timestamp,
                                             @Field("sign") String sign,
                                             @Field("id") int id
    );

    /**
     * 新建账户
     *
     * @param timestamp
     * @param sign
     * @param type,name,password
     * @return
     */
    @FormUrlEncoded
    @POST("chef/AgencyAccount/create")
    Observable<BaseResult> addUserResult(@Field("timestamp") String timestamp,
                                         @Field("sign") String sign,
                                         @Field("name") String name,
                                         @Field("password") String password,
                                         @Field("account") String account,
                                         @Field("type") String type
    );

    /**
     * 删除账户
     *
     * @param timestamp
     * @param sign
     * @param id
     * @return
     */
    @GET("chef/AgencyAccount/delete")
    Observable<BaseResult> getDelUserResult(@Query("timestamp") String timestamp,
                                            @Query("sign") String sign,
                                            @Query("id") int id
    );


    /**
     * 修改账户密码
     *
     * @param timestamp
     * @param sign
     * @param id
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("chef/AgencyAccount/changePassword")
    Observable<BaseResult> chageUserPwdResult(@Field("timestamp") String timestamp,
                                              @Field("sign") String sign,
                                              @Field("id") int id,
                                              @Field("password") String password
    );


    /**
     * 获取账户列表
     *
     * @param timestamp
     * @param sign
     * @return
     */
    @GET("chef/AgencyAccount/list")
    Observable<AgentUserListResult> getAgentAcountList(@Query("timestamp") String timestamp,
                                                       @Query("sign") String sign,
                                                       @Query("page") int page,
                                                       @Query("count") int count

    );

    /**
     * 申请提现
     *
     * @param timestamp
     * @param sign
     * @param amount 金额
     * @param invoice_proof 发票凭证
     * @return
     */
    @FormUrlEncoded
    @POST("chef/agencyWithdraw/create")
    Observable<BaseResult> getAgentTakeMoney(@Field("timestamp") String timestamp,
                                             @Field("sign") String sign,
                                             @Field("amount") String amount,
                                             @Field("invoice_proof") String invoice_proof
    );


    /**
     * 绑定支付宝账号
     *
     * @param timestamp
     * @param sign
     * @param auth_code
     * @return
     */
    @FormUrlEncoded
    @POST("worker/center/bind")
    Observable<BindAliResult> bindAli(@Field("timestamp") String timestamp,
                                      @Field("sign") String sign,
                                      @Field("auth_code") String auth_code
    );


    /**
     *  支付宝提现
     *
     * @param timestamp
     * @param sign
     * @param ali_account
     * @return
     */
    @FormUrlEncoded
    @POST("worker/center/withdraw")
    Observable<DrawMoneyOkResult> takCaheResult(@Field("timestamp") String timestamp,
                                                @Field("sign") String sign,
                                                @Field("ali_account") String ali_account,
                                                @Field("ali_name") String ali_name,
                                                @Field("amount") String amount
     );

    /**
     *  微信提现
     *
     * @param timestamp
     * @param sign
     * @param amount
     * @return
     */
    @FormUrlEncoded
    @POST("chef/center/withdrawByWe")
    Observable<DrawMoneyOkResult> takCaheWxResult(@Field("timestamp") String timestamp,
                                                @Field("sign") String sign,
                                                @Field("amount") String amount
    );

    /**
     * 余额明细
     *
     * @param timestamp
     * @param sign
     * @param page
     * @param count
     * @param type
     * @return
     */
    @GET("chef/center/balance")
    Observable<LgYueResult> getYueResult(@Query("timestamp") String timestamp,
                                         @Query("sign") String sign,
                                         @Query("page") int page,
                                         @Query("count") int count,
                                         @Query("type") int type
    );


    /**
     * 获取微信昵称
     *
     * @param byteCode
     * @param sign
     * @param timeStamp
     * @return
     */
    @FormUrlEncoded
    @POST("chef/center/getNick")
    Observable<BandWxResult> getBandWxName(@Field("code") String byteCode,
                                  @Field("sign") String sign,
                                  @Field("timestamp") long timeStamp
    );


    /**
     * 获取操厨人名片信息
     *
     * @param timestamp
     * @param sign
     * @param chef_id
     * @return
     */
    @GET("chef/agencyChef/info")
    Observable<AgentChefCardInfoResult> getUserCardResult(@Query("timestamp") String timestamp,
                                                           @Query("sign") String sign,
                                                           @Query("chef_id") int chef_id
    );

    /**
     * 获取账户余额等信息
     *
     * @param sign
     * @param timestamp
     * @return
     */
    @GET("chef/agencyWithdraw/info")
    Observable<AgentBankInfoResult> getAgentBankInfo(@Query("timestamp") String timestamp,
                                                     @Query("sign") String sign);

    /**
     * 获取提现记录
     *
     * @param timestamp
     * @param sign
     * @param page
     * @param count
     * @return
     */
    @GET("chef/agencyWithdraw/list")
    Observable<AgentTakeMoeyRecordResult> getAgentReocrdList(@Query("timestamp") String timestamp,
                                                @Query("sign") String sign,
                                                @Query("page") int page,
                                                @Query("count") int count
    );

    /**
     * 问题上报
     *
     * @param timestamp
     * @param sign
     * @param content 内容
     * @param image 图片
     * @return
     */
    @FormUrlEncoded
    @POST("chef/agencyAccount/addFeedback")
    Observable<BaseResult> getAgentFeedbackResult(@Field("timestamp") String timestamp,
                                             @Field("sign") String sign,
                                             @Field("content") String content,
                                             @Field("image") String image
    );

    /**
     * 操厨人评价记录
     *
     * @param timestamp
     * @param sign
     * @param page
     * @param count
     * @param chef_id
     * @return
     */
    @GET("chef/agencyChef/appraise")
    Observable<CommentListResult> getAgentCommentList(@Query("timestamp") String timestamp,
                                                      @Query("sign") String sign,
                                                      @Query("page") int page,
                                                      @Query("count") int count,
                                                      @Query("chef_id") int chef_id
    );

    /**
     * 邀请列表
     *
     * @param timestamp
     * @param sign
     * @return
     */
    @GET("chef/AgencyChef/inviteList")
    Observable<AgentIntverUserListResult> getAgentIntverList(@Query("timestamp") String timestamp,
                                                   @Query("sign") String sign
    );


    /**
     * 未完成订单明细
     *
     * @param timestamp
     * @param sign
     * @param page
     * @param count
     * @param status
     * @param series_type
     * @return
     */
    @GET("chef/agencyOrder/unndoneList")
    Observable<IncomeDetailResult> getIncomeSub1List(@Query("timestamp") String timestamp,
                                                     @Query("sign") String sign,
                                                     @Query("page") int page,
                                                     @Query("count") int count,
                                                     @Query("status") int status,
                                                     @Query("type") int series_type
    );

    /**
     * 收益明细
     *
     * @param timestamp
     * @param sign
     * @param page
     * @param count
     * @param type
     * @return
     */
    @GET("chef/agencyWithdraw/profitList")
    Observable<IncomeDetailResult> getIncomeDetailList(@Query("timestamp") String timestamp,
                                                     @Query("sign") String sign,
                                                     @Query("page") int page,
                                                     @Query("count") int count,
                                                     @Query("type") int type
    );

    /**
     * 操厨人流失订单
     *
     * @param timestamp
     * @param sign
     * @param page
     * @param count
     * @param status
     * @return
     */
    @GET("chef/agencyOrder/unndoneList")
    Observable<IncomeDetailResult> getIncomeLoseList(@Query("timestamp") String timestamp,
                                                       @Query("sign") String sign,
                                                       @Query("page") int page,
                                                       @Query("count") int count,
                                                       @Query("status") int status
    );

    /**
     * 推广协议
     *
     * @param timestamp
     * @param sign
     * @return
     */
    @GET("/chef/index/agreement")
    Observable<TuiGaiResult> getTuiGaiResult(@Query("timestamp") String timestamp,
                                             @Query("sign") String sign
    );
}
