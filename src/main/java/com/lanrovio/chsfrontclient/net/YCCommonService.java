/*
 * Declares the shop client's HTTP endpoints as a Retrofit service. A Retrofit instance configured
 * elsewhere turns the interface into a proxy, and each method describes one request by its verb,
 * relative path, headers and body. Callers build the payload themselves, mostly as a ready
 * RequestBody, sometimes as form fields, multipart parts or path segments. Where a method asks for
 * it, they also pass the session token for the TOKEN header. They get back an RxJava stream that
 * sends the request only when subscribed. Every reply is decoded into a YCBaseBean wrapper around
 * the declared type, except UploadOnePhoto, which decodes straight into UploadImageBean.
 */
package com.lanrovio.chsfrontclient.net;

import com.lanrovio.baselib.bean.YCBaseBean;
import com.lanrovio.chsfrontclient.adapter.V3.NewHomeAdvertProductList;
import com.lanrovio.chsfrontclient.bean.response.ClassIfyTabListBean;
import com.lanrovio.chsfrontclient.bean.response.ClassifyProductListBean;
import com.lanrovio.chsfrontclient.bean.response.CouponClassIfyTabListBean;
import com.lanrovio.chsfrontclient.bean.response.CouponListBean;
import com.lanrovio.chsfrontclient.bean.response.CouponProductListBean;
import com.lanrovio.chsfrontclient.bean.response.GetInviteShareWxMessageBean;
import com.lanrovio.chsfrontclient.bean.response.GoodsDetailBuyList;
import com.lanrovio.chsfrontclient.bean.response.HeadRecords;
import com.lanrovio.chsfrontclient.bean.response.HeaderInfo;
import com.lanrovio.chsfrontclient.bean.response.HomeBannerBean;
import com.lanrovio.chsfrontclient.bean.response.HomeCommedProductList;
import com.lanrovio.chsfrontclient.bean.response.HomeInfoListBean;
import com.lanrovio.chsfrontclient.bean.response.HomeSeckillBean;
import com.lanrovio.chsfrontclient.bean.response.OrderDetailBean;
import com.lanrovio.chsfrontclient.bean.response.PayOrderMessage;
import com.lanrovio.chsfrontclient.bean.response.RedPacketList;
import com.lanrovio.chsfrontclient.bean.response.RefundCauseDataList;
import com.lanrovio.chsfrontclient.bean.response.SearchRealTimeBean;
import com.lanrovio.chsfrontclient.bean.response.SeminarExeriseListBean;
import com.lanrovio.chsfrontclient.bean.response.ShareContentMessage;
import com.lanrovio.chsfrontclient.bean.response.ShoppingCartBean;
import com.lanrovio.chsfrontclient.bean.response.TabListBean;
import com.lanrovio.chsfrontclient.bean.response.UploadImageBean;
import com.lanrovio.chsfrontclient.bean.response.UploadPhotoBean;
import com.lanrovio.chsfrontclient.bean.response.V3.BindWxPhoneBean;
import com.lanrovio.chsfrontclient.bean.response.V3.CheckAddressBean;
import com.lanrovio.chsfrontclient.bean.response.V3.CouponListBean3;
import com.lanrovio.chsfrontclient.bean.response.V3.DistributorPositionBean;
import com.lanrovio.chsfrontclient.bean.response.V3.EvalutionCommentBean;
import com.lanrovio.chsfrontclient.bean.response.V3.GetBalanceMessageBean;
import com.lanrovio.chsfrontclient.bean.response.V3.GetCityInfoBean;
import com.lanrovio.chsfrontclient.bean.response.V3.GetCommentMessageBean;
import com.lanrovio.chsfrontclient.bean.response.V3.GetContarctInfoBean;
import com.lanrovio.chsfrontclient.bean.response.V3.GetEvalutionCommentLabelBean;
import com.lanrovio.chsfrontclient.bean.response.V3.GetHomeCommendTitleBean;
import com.lanrovio.chsfrontclient.bean.response.V3.GetInviteUserInfoBean;
import com.lanrovio.chsfrontclient.bean.response.V3.GetLogisticsCompanyBean;
import com.lanrovio.chsfrontclient.bean.response.V3.GetMemberUpgradeBean;
import com.lanrovio.chsfrontclient.bean.response.V3.GetMineAddressListBean;
import com.lanrovio.chsfrontclient.bean.response.V3.GetMineButtonSetBean;
import com.lanrovio.chsfrontclient.bean.response.V3.GetMyCommendMessage;
import com.lanrovio.chsfrontclient.bean.response.V3.GetMyFollowerListBean;
import com.lanrovio.chsfrontclient.bean.response.V3.GetPayAddressBean;
import com.lanrovio.chsfrontclient.bean.response.V3.GetPayOrderMessage;
import com.lanrovio.chsfrontclient.bean.response.V3.GetServiceGroupId;
import com.lanrovio.chsfrontclient.bean.response.V3.GetShopcartCountBean;
import com.lanrovio.chsfrontclient.bean.response.V3.GetUserBalanceCountBean;
import com.lanrovio.chsfrontclient.bean.response.V3.GetWithDrawMessageSuccessBean;
import com.lanrovio.chsfrontclient.bean.response.V3.GetWithDrawTaxBean;
import com.lanrovio.chsfrontclient.bean.response.V3.GoodDetail3Bean;
import com.lanrovio.chsfrontclient.bean.response.V3.HomeCommendBean;
import com.lanrovio.chsfrontclient.bean.response.V3.HomeDialogBean;
import com.lanrovio.chsfrontclient.bean.response.V3.HomeSelectHeadBean;
import com.lanrovio.chsfrontclient.bean.response.V3.HomeSpecialActionBean;
import com.lanrovio.chsfrontclient.bean.response.V3.MineBalanceInfoBean;
import com.lanrovio.chsfrontclient.bean.response.V3.MineBalanceSelectTypeBean;
import com.lanrovio.chsfrontclient.bean.response.V3.MineFragmentMessage;
import com.lanrovio.chsfrontclient.bean.response.V3.NewCheckAddressBean;
import com.lanrovio.chsfrontclient.bean.response.V3.NewHomeBannerBean;
import com.lanrovio.chsfrontclient.bean.response.V3.OrderDetailBean3;
import com.lanrovio.chsfrontclient.bean.response.V3.OrderListBeanV3;
import com.lanrovio.chsfrontclient.bean.response.V3.PayAgainGetPriceBean;
import com.lanrovio.chsfrontclient.bean.response.V3.PayCouponListBean;
import com.lanrovio.chsfrontclient.bean.response.V3.PaySelectAddressListBean;
import com.lanrovio.chsfrontclient.bean.response.V3.RefundOrderMoneyBean;
import com.lanrovio.chsfrontclient.bean.response.V3.RefundSelectProductListBean;
import com.lanrovio.chsfrontclient.bean.response.V3.SaveAlipayMessageBean;
import com.lanrovio.chsfrontclient.bean.response.V3.SearchAddreessBean;
import com.lanrovio.chsfrontclient.bean.response.V3.SearchCommendBean;
import com.lanrovio.chsfrontclient.bean.response.V3.SearchLabelBean;
import com.lanrovio.chsfrontclient.bean.response.V3.SearchProductListBean;
import com.lanrovio.chsfrontclient.bean.response.V3.SearchWorldsGetBean;
import com.lanrovio.chsfrontclient.bean.response.V3.SelectTimeListBean;
import com.lanrovio.chsfrontclient.bean.response.V3.ShoppingCartBean3;
import com.lanrovio.chsfrontclient.bean.response.V3.StorehouseCodeList;
import com.lanrovio.chsfrontclient.bean.response.V3.SystemParamsBean;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

/**
 * Retrofit accepts only an interface here and checks each method's annotations on its first use,
 * so a bad annotation fails that call rather than the build, unless eager validation is switched
 * on. Paths have no leading slash, so they resolve under the base URL's own path, which Retrofit
 * requires to end in a slash. Several paths are declared twice with different result types, for
 * example member/v2/redpaper/list as List<CouponListBean> and as CouponListBean3, or
 * member/v3/cart/count as GetShopcartCountBean and as String. The method a caller picks decides
 * how the same reply is parsed, so it must match what the server sends.
 */
public interface YCCommonService {

    /**
     * 获取地址
     *
     * @param requestBody
     * @return
     */
     @POST("api/place/search")
     @Headers({"Content-Type: application/json",
            "Accept: application/json"})
     Observable<YCBaseBean<SearchAddreessBean>> searchAddress(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);

    /**
     * code登录
     *
     * @return
     */
    @FormUrlEncoded
    @POST("member/code/login")
    Observable<YCBaseBean<String>> appLogin(@FieldMap HashMap<String, Object> params);

    /**
     * 发送短信验证码
     *
     * @param params
     * @return
     */
    @POST("public/mobile/code")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<Boolean>> sendCode(@Body RequestBody params);

    /**
     * 获取用户消息数量
     *
     * @return
     */
    @GET("api/msg/unread/count")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<Integer>> getMessageCount(@Header("TOKEN") String TOKEN);

    /**
     * 公共接口 获取城市信息
     */
    @POST("public/city/info")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<GetCityInfoBean>> getCityCodeMessage(@Body RequestBody params);

    /**
     * 首页tabs
     *
     * @return
     */
    @POST("member/mainpage/getBigTypeInfoList")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<List<TabListBean>>> getHomeTab(@Header("TOKEN") String TOKEN);

    /**
     * 获取评论快捷回复标签
     *
     * @return
     */
    @POST("system/comment/fast/reply/list")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<List<GetEvalutionCommentLabelBean>>> GetCommentLabelList(@Header("TOKEN") String TOKEN);

    /**
     * 首页广告列表
     *
     * @return
     */
    @POST("public/banner/list")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<HomeBannerBean>> getHomeBannerList(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);

    /**
     * 首页轮播图
     *
     * @return
     */
    @POST("public/simple/banner/list")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<List<NewHomeBannerBean>>> getNewHomeBannerList(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);

    /**
     * 首页商品数据展示列表
     *
     * @return
     */
    @POST("public/goods/listpage")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<HomeInfoListBean>> getHomeInfoList(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);

    /**
     * 首页商品数据展示列表v3
     *
     * @return
     */
    @POST("goods/goodsListByCategories")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<HomeInfoListBean>> getHomeInfoListV3(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);


    /**
     * 商品详情数据
     *
     * @return
     */
    @POST("goods/goodsDetail")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<GoodDetail3Bean>> getGoodsDetail(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);

    /**
     * 商品详情购买记录
     *
     * @return
     */
    @POST("goods/saleGoodsRecordMemberPaths")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<GoodsDetailBuyList>> getDetailBuyHistoryList(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);

    /**
     * 我的 获取用户信息
     *
     * @param TOKEN
     * @return
     */

    @POST("member/info")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<HeaderInfo>> getHeaderInfo(@Header("TOKEN") String TOKEN);

    /**
     * 上传头像
     *
     * @param TOKEN
     * @param param
     * @return
     */
    @POST("public/images/upload")
    @Multipart
    Observable<YCBaseBean<List<UploadPhotoBean>>> UploadPhoto(@Header("TOKEN") String TOKEN, @PartMap() Map<String, RequestBody> param);

    /**
     * 申请头像
     *
     * @param TOKEN
     * @return
     */
    @POST("member/mine/header/apply")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<Boolean>> applyHead(@Header("TOKEN") String TOKEN, @Body RequestBody applyHeadBody);

    /**
     * 上传单张图片
     *
     * @param TOKEN
     * @return
     */
    @POST("public/images/upload")
    @Multipart
    Observable<UploadImageBean> UploadOnePhoto(@Header("TOKEN") String TOKEN, @PartMap() Map<String, RequestBody> param);

    /**
     * 收货地址列表
     *
     * @param TOKEN
     * @return
     */
    @POST("member/address/list")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<List<GetMineAddressListBean>>> getMineAddressList(@Header("TOKEN") String TOKEN, @Body RequestBody getList);

    /**
     * 分类一级菜单
     *
     * @param TOKEN
     * @return
     */
    @POST("goods/newCategories")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<List<ClassIfyTabListBean>>> getClassifyTab(@Header("TOKEN") String TOKEN, @Body RequestBody getList);

    /**
     * 分类二级级菜单
     *
     * @param TOKEN
     * @return
     */
    @POST("public/goods/display/goodsListPage")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<List<ClassifyProductListBean>>> getClassifyProductList(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);

    /**
     * 首页上拉推荐列表信息
     *
     * @param TOKEN
     * @return
     */
    @POST("public/goods/getRecommendList")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<List<HomeCommedProductList>>> getHomeCommendList(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);

    /**
     * 搜索推荐
     *
     * @param TOKEN
     * @return
     */
    @POST("public/search/banner/list")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<List<SearchCommendBean>>> getSearchCommend(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);

    /**
     * 刷新搜索标签
     *
     * @param TOKEN
     * @return
     */
    @POST("public/search/label/page")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<SearchLabelBean>> refreshSearchWorld(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);

    /**
     * 获取搜索词分组
     *
     * @param TOKEN
     * @return
     */
    @POST("public/search/group/get")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<List<SearchWorldsGetBean>>> getSearchWorldsGet(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);

    /**
     * 商品搜索
     *
     * @param TOKEN
     * @return
     */
    @POST("goods/getGoodsearchReal")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<SearchProductListBean>> getSearchProductList(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);

    /**
     * 商品电子券商品列表信息
     *
     * @param TOKEN
     * @return
     */
    @POST("member/v2/redpaper/list")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<List<CouponListBean>>> getCouponList(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);

    /**
     * 电子券列表v3
     *
     * @param TOKEN
     * @return
     */
    @POST("member/v2/redpaper/list")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<CouponListBean3>> getCouponListV3(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);

    /**
     * 电子券可用商品列表
     *
     * @param TOKEN
     * @return
     */
    @POST("member/v2/redpaper/goods/list")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<CouponProductListBean>> getCouponProductList(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);

    /**
     * 商品电子券商品列表信息
     *
     * @param TOKEN
     * @return
     */
    @POST("member/redpaper/memberRedpaperList")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<List<CouponListBean>>> getCouponCount(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);

    /**
     * 获取赠品券
     *
     * @param TOKEN
     * @return
     */
    @POST("member/v2/redpaper/gifts-to-redpaper")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<Boolean>> getGiftCoupon(@Header("TOKEN") String TOKEN);

    /**
     * 商品电子券商品分类
     *
     * @param TOKEN
     * @return
     */
    @POST("member/v2/redpaper/category")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<List<CouponClassIfyTabListBean>>> getCouponClassifyTab(@Header("TOKEN") String TOKEN, @Body RequestBody getList);

    /**
     * 商品电子券商品
     *
     * @param TOKEN
     * @return
     */
    @POST("member/v2/redpaper/category/goods")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<CouponProductListBean>> getCouponAllGoodsList(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);

    /**
     * 购物车列表
     *
     * @param TOKEN
     * @return
     */
    @POST("member/purchasing/cart/goods/list")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<List<ShoppingCartBean>>> getShoppingCartList(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);

    /**
     * 购物车列表v3
     *
     * @param TOKEN
     * @return
     */
    @POST("member/v2/cart/all")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<ShoppingCartBean3>> getShoppingCartListV3(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);

    /**
     * 获取商品某件的购买数量
     *
     * @param TOKEN
     * @return
     */
    @POST("member/v3/cart/count")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<GetShopcartCountBean>> getShopCartCount(@Header("TOKEN") String TOKEN, @Body RequestBody rquestBody);


    /**
     * 获取商品某件的购买数量
     *
     * @param TOKEN
     * @return
     */
    @POST("member/v3/cart/count")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<String>> getShopCartCountV3(@Header("TOKEN") String TOKEN, @Body RequestBody rquestBody);

    /**
     * 我的页面获取用户余额信息
     *
     * @param TOKEN
     * @return
     */
    @POST("member/v2/balance/info")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<GetBalanceMessageBean>> getMineBalanceMessage(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);

    /**
     * 删除地址
     *
     * @param TOKEN
     * @param id
     * @return
     */
    @GET("member/address/delete/{addressId}")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<Boolean>> deleteAddress(@Header("TOKEN") String TOKEN, @Path("addressId") String id);

    /**
     * 设置默认地址
     *
     * @param TOKEN
     * @param id
     * @return
     */
    @GET("address/setDefault/{addressId}")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<Boolean>> setDefaultAddress(@Header("TOKEN") String TOKEN, @Path("addressId") String id);

    /**
     * 获取物流信息
     *
     * @param TOKEN
     * @return
     */
    @POST("order/express/list")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<List<GetLogisticsCompanyBean>>> getLogisticsCompany(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);

    /**
     * 获取提现预览信息
     *
     * @param TOKEN
     * @return
     */
    @POST("member/v2/withdraw/tax")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<GetWithDrawTaxBean>> computeDrawCommisonMoney(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);


    /**
     * 申请提现
     *
     * @param TOKEN
     * @return
     */
    @POST("member/v2/withdraw/apply")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<Boolean>> applyWithDrawMoney(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);

    /**
     * 获取申请提现信息
     *
     * @param TOKEN
     * @return
     */
    @POST("member/v2/withdraw/page/data")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<GetWithDrawMessageSuccessBean>> getApplyWithDrawMessage(@Header("TOKEN") String TOKEN);

    /**
     * 提交评论信息
     *
     * @param TOKEN
     * @return
     */
    @POST("system/order/comment/submit")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<Boolean>> submitComment(@Header("TOKEN") String TOKEN, @Body RequestBody getList);

    /**
     * 获取评论信息
     *
     * @param TOKEN
     * @return
     */
    @POST("system/order/comment/info")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<GetCommentMessageBean>> getCommentMessage(@Header("TOKEN") String TOKEN, @Body RequestBody getList);

    /**
     * 微信绑定手机号
     *
     * @param TOKEN
     * @return
     */
    @POST("public/app/bind/wechat")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<Boolean>> phoneBindWx(@Header("TOKEN") String TOKEN, @Body RequestBody getList);

    /**
     * 获取客户服务群组id
     *
     * @param TOKEN
     * @return
     */
    @POST("api/v2/customer/service/groupid")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<GetServiceGroupId>> getServiceGroupId(@Header("TOKEN") String TOKEN, @Body RequestBody getList);

    /**
     * 获取余额明细
     *
     * @param TOKEN
     * @return
     */
    @POST("member/v2/balance/detail")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<MineBalanceInfoBean>> getMineBalanceInfo(@Header("TOKEN") String TOKEN, @Body RequestBody getList);


    /**
     * 获取我的页面所有信息
     *
     * @param TOKEN
     * @return
     */
    @POST("member/v2/my/index/info")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<MineFragmentMessage>> getMineFragmentMessage(@Header("TOKEN") String TOKEN);

    /**
     * 获取我的订单页面列表
     *
     * @param TOKEN
     * @return
     */
    @POST("member/order/list")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<OrderListBeanV3>> getOrderList(@Header("TOKEN") String TOKEN, @Body RequestBody getList);

    /**
     * 删除订单
     *
     * @param TOKEN
     * @return
     */
    @POST("member/order/delete")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<Boolean>> deleteOrder(@Header("TOKEN") String TOKEN, @Body RequestBody removeOrderBody);

    /**
     * 订单详情
     *
     * @param TOKEN
     * @return
     */
    @POST("member/order/info")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<OrderDetailBean>> getOrderDetail(@Header("TOKEN") String TOKEN, @Body RequestBody detailBody);

    @POST("member/order/detail")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<OrderDetailBean3>> getOrderDetailV3(@Header("TOKEN") String TOKEN, @Body RequestBody detailBody);

    /**
     * 再次购买订单
     *
     * @param TOKEN
     * @return
     */
    @POST("member/order/one/more")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<Boolean>> replayOrder(@Header("TOKEN") String TOKEN, @Body RequestBody getOrderBody);

    /**
     * 退款订单
     *
     * @param TOKEN
     * @return
     */
    @POST("order/refund/apply")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<Boolean>> setRefundOrder(@Header("TOKEN") String TOKEN, @Body RequestBody setRefundOrder);

    /**
     * 商城项目退款订单
     *
     * @param TOKEN
     * @return
     */
    @POST("order/refund/direct")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<Boolean>> refundOrder(@Header("TOKEN") String TOKEN, @Body RequestBody setRefundOrder);

    /**
     * 退款订单
     *
     * @param TOKEN
     * @return
     */
    @POST("order/refund/direct/{orderId}")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<Boolean>> refundOrderV3(@Header("TOKEN") String TOKEN, @Path("orderId") String orderId);

    /**
     * 填写快递单号
     *
     * @param TOKEN
     * @return
     */
    @POST("order/refund/expressIdUpdate")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<Boolean>> setFillInWayNumber(@Header("TOKEN") String TOKEN, @Body RequestBody fillInWayBody);

    /**
     * 确认收货
     *
     * @param TOKEN
     * @return
     */
    @POST("member/order/confirm")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<Boolean>> confirmGetProduct(@Header("TOKEN") String TOKEN, @Body RequestBody fillInWayBody);

    /**
     * 删除购物车内商品
     *
     * @param TOKEN
     * @return
     */
    @POST("member/purchasing/cart/goods/delByGoodsIds")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<Boolean>> deleteShoppingCart(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);

    /**
     * 删除购物车内商品
     *
     * @param TOKEN
     * @return
     */
    @POST("member/v2/cart/del")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<Boolean>> deleteShoppingCartV3(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);

    /**
     * 增加购物车
     *
     * @param TOKEN
     * @return
     */
    @POST("member/v2/cart/incr")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<Boolean>> addToShoppingCart(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);

    /**
     * 增加购物车
     *
     * @param TOKEN
     * @return
     */
    @POST("member/v2/cart/incr")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<Boolean>> addToShoppingCartV3(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);

    /**
     * 减少购物车
     *
     * @param TOKEN
     * @return
     */
    @POST("member/purchasing/cart/goods/decr")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<Boolean>> minusToShoppingCart(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);

    /**
     * 减少购物车
     *
     * @param TOKEN
     * @return
     */
    @POST("member/v2/cart/decr")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<Boolean>> minusToShoppingCartV3(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);

    /**
     * 根据商品id获取下单时的地址信息
     *
     * @param TOKEN
     * @return
     */
    @POST("member/v2/order/address/check/send")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<CheckAddressBean>> checkAddress(@Header("TOKEN") String TOKEN, @Body RequestBody rquestBody);

    /**
     * 根据商品id获取下单时的地址信息
     *
     * @param TOKEN
     * @return
     */
    @POST("member/v2/order/address/check/send")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<NewCheckAddressBean>> NewcheckAddress(@Header("TOKEN") String TOKEN, @Body RequestBody rquestBody);

    /**
     * 获取下单时的地址列表
     *
     * @param TOKEN
     * @return
     */
    @POST("member/address/settle/list")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<PaySelectAddressListBean>> getPayAddressList(@Header("TOKEN") String TOKEN, @Body RequestBody rquestBody);

    /**
     * 获取下单时可选的时间列表
     *
     * @param TOKEN
     * @return
     */
    @GET("member/v2/order/times/{type}/{storehouseCode}")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<SelectTimeListBean>> selectTimeList(@Header("TOKEN") String TOKEN, @Path("type") String type,
                                                              @Path("storehouseCode") String storehouseCode);

    /**
     * 获取支付地址
     *
     * @param TOKEN
     * @return
     */
    @POST("member/v2/order/default/address")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<GetPayAddressBean>> getPayAddress(@Header("TOKEN") String TOKEN, @Body RequestBody getList);

    /**
     * 获取第二次次支付价格
     *
     * @param TOKEN
     * @return
     */
    @POST("member/v2/order/second/pay/calculate")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<PayAgainGetPriceBean>> getPayAgainOrderPrice(@Header("TOKEN") String TOKEN, @Body RequestBody getList);

    /**
     * 提交添加地址
     *
     * @param TOKEN
     * @return
     */
    @POST("member/address/add")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<Boolean>> addMineAddress(@Header("TOKEN") String TOKEN, @Body RequestBody getList);

    /**
     * 获取退款时的商品列表
     *
     * @param TOKEN
     * @return
     */
    @POST("order/refund/goods/canrefund/{orderId}")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<List<RefundSelectProductListBean>>> getRefundSelectProductList(@Header("TOKEN") String TOKEN, @Path("orderId") String orderId);

    /**
     * 获取退款原因列表
     *
     * @param TOKEN
     * @return
     */
    @POST("order/refund/reason/list")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<List<RefundCauseDataList>>> getRefundCauseData(@Header("TOKEN") String TOKEN);

    /**
     * 获取退款金额信息
     *
     * @param TOKEN
     * @return
     */
    @POST("order/refund/applyReturnInfo")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<RefundOrderMoneyBean>> getRefundMoneyCount(@Header("TOKEN") String TOKEN, @Body RequestBody getList);

    /**
     * 设置快递单号
     *
     * @param TOKEN
     * @return
     */
    @POST("v2/order/refund/fill/expressNo")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<Boolean>> setCourierNumber(@Header("TOKEN") String TOKEN, @Body RequestBody getList);

    /**
     * 根据payOrderId取消支付订单
     *
     * @param TOKEN
     * @return
     */
    @POST("member/order/cancelPayOrder/{payOrderId}")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<Boolean>> canelOrderPay(@Header("TOKEN") String TOKEN, @Path("payOrderId") String payOrderId);

    /**
     * 取消支付订单
     *
     * @param TOKEN
     * @return
     */
    @POST("member/v2/order/pay/cancel")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<Boolean>> canelOrderPayV3(@Header("TOKEN") String TOKEN, @Body RequestBody getList);

    /**
     * 取消没有完成的支付订单
     *
     * @param TOKEN
     * @return
     */
    @POST("member/order/cancelOrder")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<Boolean>> canelPayOrder(@Header("TOKEN") String TOKEN, @Body RequestBody getList);

    /**
     * 取消没有完成的支付订单
     *
     * @param TOKEN
     * @return
     */
    @POST("member/v2/order/cancel")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<Boolean>> canelNoPayOrder(@Header("TOKEN") String TOKEN, @Body RequestBody getList);

    /**
     * 获取支付订单信息
     *
     * @param TOKEN
     * @return
     */
    @POST("member/order/app/create")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<PayOrderMessage>> getPayOrderMessage(@Header("TOKEN") String TOKEN, @Body RequestBody getList);

    /**
     * 获取支付订单信息
     *
     * @param TOKEN
     * @return
     */
    @POST("member/v2/order/create")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<PayOrderMessage>> getPayOrderMessageV3(@Header("TOKEN") String TOKEN, @Body RequestBody getList);

    /**
     * 获取再次支付订单信息
     *
     * @param TOKEN
     * @return
     */
    @POST("member/order/app/payAgain")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<PayOrderMessage>> getAgainPayOrderMessage(@Header("TOKEN") String TOKEN, @Body RequestBody getList);

    /**
     * 获取再次支付订单信息
     *
     * @param TOKEN
     * @return
     */
    @POST("member/v2/order/second/pay")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<PayOrderMessage>> getAgainPayOrderMessageV3(@Header("TOKEN") String TOKEN, @Body RequestBody getList);


    /**
     * 校验手机
     *
     * @param TOKEN
     * @return
     */
    @POST("api/v2/phone/validate")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<Boolean>> checkPhone(@Header("TOKEN") String TOKEN, @Body RequestBody getList);

    /**
     * 获取支付单总价
     *
     * @param TOKEN
     * @return
     */
    @POST("member/order/weapp/getPayOrderAmount")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<String>> getPayOrderCountMessage(@Header("TOKEN") String TOKEN, @Body RequestBody getList);

    /**
     * 获取支付单总价
     *
     * @param TOKEN
     * @return
     */
    @POST("member/v3/order/pre/calcute")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<GetPayOrderMessage>> getPayOrderCountMessage3(@Header("TOKEN") String TOKEN, @Body RequestBody getList);


    /**
     * 获取可选团长列表
     *
     * @return
     */
    @POST("public/settle/heads")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<HomeSelectHeadBean>> getSelectHeadList(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);

    /**
     * 实时搜索列表
     *
     * @return
     */
    @POST("goods/search")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<List<SearchRealTimeBean>>> getSearchRealTimeList(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);

    /**
     * 搜索社区列表
     *
     * @return
     */
    @POST("public/area/community/list/search")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<List<HeadRecords>>> getSearchVillageList(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);

    /**
     * 获取启动页网络参数
     *
     * @return
     */
    @POST("public/params/get")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<SystemParamsBean>> getSystemParams(@Body RequestBody requestBody);

    /**
     * 获取appapk信息
     *
     * @return
     */
    @POST("public/module/update/get")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<Object>> getApkInfo(@Body RequestBody requestBody);

    /**
     * 根据当前经纬度获取附近的仓库
     *
     * @return
     */
    @POST("public/nearest-shop")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<StorehouseCodeList>> getVillageList(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);

    /**
     * 根据当前经纬度获取附近的仓库V3
     *
     * @return
     */
    @POST("public/storehouse/nearby")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<StorehouseCodeList>> getVillageListV3(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);

    /**
     * 获取历史社区
     *
     * @return
     */
    @POST("member/mainpage/community/list/recent/")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<List<HeadRecords>>> getVillageHistoryList(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);

    /**
     * 微信登录
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("member/app-weixin/login")
    Observable<YCBaseBean<String>> wxLogin(@FieldMap HashMap<String, String> params);

    /**
     * 获取微信用户token
     *
     * @param requestBody
     * @return
     */
    @POST("public/wxapp/user-info")
    Observable<YCBaseBean<String>> getWxToekn(@Body RequestBody requestBody);

    /**
     * 退出登录
     *
     * @param TOKEN
     * @return
     */
    @POST("public/logout")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<Boolean>> logoutLogin(@Header("TOKEN") String TOKEN);

    /**
     * 获取用户可用余额
     *
     * @param TOKEN
     * @return
     */
    @GET("member/v2/balance/available")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<GetUserBalanceCountBean>> getUserBalanceCOunt(@Header("TOKEN") String TOKEN);

    /**
     * 更新用户信息
     *
     * @param TOKEN
     * @return
     */
    @POST("member/mine/updateMemberInfo")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<Boolean>> updateUserMessage(@Header("TOKEN") String TOKEN, @Body RequestBody getList);

    /**
     * 获取推荐人信息
     *
     * @param TOKEN
     * @return
     */
    @POST("member/recommendMemberInfo")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<GetInviteUserInfoBean>> getCommendUserInfo(@Header("TOKEN") String TOKEN, @Body RequestBody getList);

    /**
     * 获取推广信息
     *
     * @param TOKEN
     * @return
     */
    @POST("member/invite/forwardinvitecode")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<GetInviteShareWxMessageBean>> getInviteShareWxMessage(@Header("TOKEN") String TOKEN, @Body RequestBody getList);

    /**
     * 获取推广图像
     *
     * @param TOKEN
     * @return
     */
    @GET("member/invite/getInvitecodeUrl/{id}/{source}")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<String>> getInviteShareWxPhoto(@Header("TOKEN") String TOKEN, @Path("id") String id, @Path("source") String source);

    /**
     * 获取分享信息
     *
     * @param TOKEN
     * @return
     */
    @POST("member/goods/app/wx/share/info")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<ShareContentMessage>> getShareContentMessage(@Header("TOKEN") String TOKEN, @Body RequestBody getList);

    /**
     * 获取分享图像
     *
     * @param TOKEN
     * @return
     */
    @GET("member/goods/getGoodsShareUrl/{goodsId}/{storehouseCode}/{communityHeadId}")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<String>> getSharePhotoMessage(@Header("TOKEN") String TOKEN, @Path("goodsId") String id,
                                                        @Path("storehouseCode") String storehouseCode, @Path("communityHeadId") String communityHeadId);

    /**
     * 获取粉丝页信息
     *
     * @param TOKEN
     * @return
     */
    @POST("member/fans/page/info")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<GetMyCommendMessage>> getMyCommendMessage(@Header("TOKEN") String TOKEN, @Body RequestBody getList);

    /**
     * 获取自己的粉丝列表
     *
     * @param TOKEN
     * @return
     */
    @POST("member/fans/list")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<GetMyFollowerListBean>> getMyFollowerList(@Header("TOKEN") String TOKEN, @Body RequestBody getList);

    /**
     * 获取配置信息
     *
     * @param TOKEN
     * @return
     */
    @POST("public/personal/center/menu/list")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<List<GetMineButtonSetBean>>> getMineButtonSetting(@Header("TOKEN") String TOKEN);

    /**
     * 获取用户协议
     *
     * @param TOKEN
     * @return
     */
    @POST("member/v2/contract/info")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<GetContarctInfoBean>> getContractInfo(@Header("TOKEN") String TOKEN);

    /**
     * 保存电子协议
     *
     * @param TOKEN
     * @return
     */
    @POST("member/v2/contract/save")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<SaveAlipayMessageBean>> saveAlipayMessage(@Header("TOKEN") String TOKEN, @Body RequestBody getList);

    /**
     * 获取配送员位置信息
     *
     * @param TOKEN
     * @return
     */
    @POST("api/express/sender/location")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<DistributorPositionBean>> getDistributorPosition(@Header("TOKEN") String TOKEN, @Body RequestBody getList);

    /**
     * 获取评论等级
     *
     * @param TOKEN
     * @return
     */
    @POST("system/comment/levels")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<List<EvalutionCommentBean>>> getEvalutionComent(@Header("TOKEN") String TOKEN);

    /**
     * 获取专题活动推荐列表
     *
     * @param TOKEN
     * @return
     */
    @POST("public/banner/detailList/v2")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<SeminarExeriseListBean>> getSeminarExerciseCommendList(@Header("TOKEN") String TOKEN, @Body RequestBody getList);

    /**
     * 首页推荐列表
     *
     * @param s
     * @return
     */
    @POST("public/goods/getAndroidRecommendList")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<HomeCommendBean>> newGetHomeCommendList(@Header("TOKEN") String TOKEN, @Body RequestBody s);

    @POST("member/payInPerson/getAuthBizData")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Single<YCBaseBean<String>> getAuthBizData(@Header("TOKEN") String TOKEN);

    /**
     * Sends a caller-built JSON body with the token and receives a String inside the wrapper. The
     * shown code does not tie this call to getAuthBizData; any order between the payInPerson calls
     * is left to the callers and the server. With the RxJava2 adapter and a body-typed Single, a
     * non-2xx HTTP status reaches the subscriber as an HttpException through onError rather than
     * as a value. A YCBaseBean is therefore only emitted for successful HTTP replies, and error
     * handling has to sit in the onError path.
     */
    @POST("member/payInPerson/AliPayAuthorization")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Single<YCBaseBean<String>> aliPayAuthorization(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);

    @POST("member/payInPerson/delAliPayAuthorization")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Single<YCBaseBean<Boolean>> delAliPayAuthorization(@Header("TOKEN") String TOKEN);

    @POST("address/getInfo/{addressId}")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<GetMineAddressListBean>> getMineAddressInfo(@Header("TOKEN") String TOKEN, @Path("addressId") String addressId);


    /**
     * Lists the coupons offered while an order is being created, using the v3 path and the
     * PayCouponListBean model. getPayCouponList below asks the v2 path and reads CouponListBean
     * elements instead. getPayCouponCountV3, between them, targets a v2 path even though its name
     * says V3, so the annotated path, not the method name, decides which endpoint answers. The
     * caller's body is forwarded untouched. An empty array gives an empty list inside a successful
     * wrapper, which differs from an error reaching onError.
     */
    @POST("member/v3/order/create/redpaper/list")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<List<PayCouponListBean>>> getPayCouponListV3(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);

    /**
     * Returns a bare Integer inside the wrapper, so no model class is involved and the count is
     * read directly from the reply. The path is member/v2/order/create/redpaper/num even though
     * the method name ends in V3. The Observable is cold: creating it sends nothing, and each
     * subscription repeats the request. A screen that shows this count next to a coupon list
     * therefore makes one request per subscription. The count and the list come from separate
     * calls that nothing here keeps in step.
     */
    @POST("member/v2/order/create/redpaper/num")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<Integer>> getPayCouponCountV3(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);


    /**
     * The v2 order coupon list posts to member/v2/order/create/redpaper/list and decodes
     * CouponListBean elements, the same element type that getCouponList and getCouponCount use.
     * getPayCouponListV3 reads PayCouponListBean from the v3 path instead. Each method fixes its
     * own reply model, so moving a caller from one to the other also changes which fields it can
     * read. As with the other list calls, an empty array yields an empty list inside a successful
     * wrapper rather than an error.
     */
    @POST("member/v2/order/create/redpaper/list")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<List<CouponListBean>>> getPayCouponList(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);

    @POST("member/v2/upgrade/notify")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<GetMemberUpgradeBean>> getMemberUpgradeMessage(@Header("TOKEN") String TOKEN);

    /**
     * Posts to api/msg/notify/open. The only header parameter is the session TOKEN, so whatever
     * identifies the device has to travel inside the JSON body the caller builds. Retrofit neither
     * inspects nor validates that body and forwards its bytes unchanged, only relabelling its
     * media type as application/json. The server's answer is a Boolean inside the wrapper, while
     * HTTP failures and network errors arrive through onError. A caller has to handle both a false
     * value and an error.
     */
    @POST("api/msg/notify/open")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<Boolean>> setDeviceToken(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);


    /**
     * Sends a prebuilt body to api/rider/exchange/redpaper and decodes the reply as a list of
     * RedPacketList.Redpapers, the type nested inside the RedPacketList model that
     * getHomeRedPacket returns whole. Declaring the nested type lets the exchanged items use the
     * same model as the home red-packet data without the outer class around them. An empty JSON
     * array gives an empty list inside a successful wrapper. That is a different outcome from a
     * failed request, which reaches the subscriber through onError.
     */
    @POST("api/rider/exchange/redpaper")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<List<RedPacketList.Redpapers>>> exChangeRedpaper(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);

    @POST("member/v2/balance/types")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<List<MineBalanceSelectTypeBean>>> getMineBalanceSelectTypeList(@Header("TOKEN") String TOKEN);

    /**
     * Posts a prebuilt body to member/recommendMember/update, a path beside
     * member/recommendMemberInfo, which getCommendUserInfo reads. The result is a Boolean inside
     * the wrapper. Nothing is sent before subscription, so creating the Observable alone changes
     * nothing on the server. Each subscription sends the update again, so re-subscribing, for
     * example through a retry operator, repeats the write. Callers that retry on failure should
     * keep that in mind when the server has already applied an earlier attempt.
     */
    @POST("member/recommendMember/update")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<Boolean>> setUserCommendMember(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);


    /**
     * Loads special activity entries for the home screen as a list of HomeSpecialActionBean. The
     * caller-built JSON body passes through as is. Retrofit sets the application/json media type
     * from the static header but neither checks nor rewrites the payload, so any fields the server
     * requires must already be in it. An empty array comes back as an empty list inside a
     * successful wrapper, which is a different case from an error reaching onError.
     */
    @POST("public/special/activity/get")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<List<HomeSpecialActionBean>>> getHomeSpecialAction(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);


    @POST("member/wxapp/bind")
    Observable<YCBaseBean<Boolean>> bindWxPhone(@Body RequestBody requestBody);

    /**
     * Fetches the home page's recommendation titles from public/goods/getRecommendTitle, a path
     * beside public/goods/getRecommendList, which getHomeCommendList uses, and decodes them as
     * GetHomeCommendTitleBean items. Although the path sits under public/, the method still
     * declares the TOKEN header. Passing null leaves that header out altogether, while an empty
     * string sends it with an empty value. The body is built by the caller and sent unchanged
     * under the application/json type.
     */
    @POST("public/goods/getRecommendTitle")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<List<GetHomeCommendTitleBean>>> getHomeCommendTitleList(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);

    /**
     * Posts to member/address/update, beside addMineAddress on member/address/add. No path segment
     * carries an id, so whatever identifies the address being changed has to be inside the
     * caller's body. Failure can show up in two ways. The server can return false inside a
     * successful wrapper, or HTTP and network problems arrive through onError. Re-subscribing
     * repeats the write because the Observable is cold.
     */
    @POST("member/address/update")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<Boolean>> updateMineAddress(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);


    /**
     * Uses the same member/wxapp/bind path as bindWxPhone, but adds the session TOKEN and the JSON
     * headers and decodes the reply into BindWxPhoneBean rather than a Boolean. The static
     * Content-Type overrides the RequestBody's own media type, so this body is labelled
     * application/json even if it was created with another type. bindWxPhone sends that other type
     * unchanged. The choice between the two methods therefore changes both the headers sent and
     * the model the reply is parsed into.
     */
    @POST("member/wxapp/bind")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<BindWxPhoneBean>> bindPhone(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);

    /**
     * Fetches the home page's popup list as HomeDialogBean items from public/activity/popup/list.
     * The method only describes the request and the interface keeps no state between calls.
     * Because the Observable is cold and each subscription sends a new request, a screen that
     * subscribes again, for instance after being recreated, asks the server again. Any rule about
     * how often popups may be shown has to be kept by the caller.
     */
    @POST("public/activity/popup/list")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<List<HomeDialogBean>>> getHomeDialog(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);

    /**
     * Reads the current seckill activities as one HomeSeckillBean object rather than a list, so
     * the reply's payload is decoded as a single object. A payload of another shape does not fit
     * the declared type, and the resulting conversion failure reaches the subscriber through
     * onError instead of onNext. Like the other home-page calls, it pairs the TOKEN header with a
     * JSON body that the caller builds beforehand.
     */
    @POST("public/activity/currentKillList")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<HomeSeckillBean>> getHomeSeckillList(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);

    /**
     * Pages through the goods attached to a home banner from public/banner/goods/page. The reply
     * decodes into NewHomeAdvertProductList, a type from the adapter.V3 package rather than the
     * bean packages the other methods use, so the converter deserialises straight into that class.
     * The method declares no paging parameters of its own; any page number or size the server
     * needs has to be in the caller's body.
     */
    @POST("public/banner/goods/page")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<NewHomeAdvertProductList>> getHomeAdvertProductList(@Header("TOKEN") String TOKEN, @Body RequestBody requestBody);

    /**
     * Loads the home red-packet data as a whole RedPacketList, whose nested Redpapers type
     * exChangeRedpaper also returns, as a list. There is no body parameter, so the POST carries an
     * empty application/json body, and the answer depends only on the path and the TOKEN header.
     * With a null TOKEN, Retrofit omits the header entirely instead of sending an empty one.
     */
    @POST("member/v2/redpaper/index/list")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Observable<YCBaseBean<RedPacketList>> getHomeRedPacket(@Header("TOKEN") String TOKEN);
}
