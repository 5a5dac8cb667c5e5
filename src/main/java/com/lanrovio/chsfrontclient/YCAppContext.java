/*
 * Application subclass that holds app-wide state behind a static instance set in onCreate.
 * onCreate sets up UIUtils, builds the Dagger component, reloads the token, user info and
 * storehouse from the "config" preferences through SPUtil, and registers the WeChat API. The
 * token, header info and storehouse setters write through to preferences so the values survive a
 * restart. The system parameters, banner list, mine-menu list and cart count live only in memory
 * and are null after each process start until set again.
 */
package com.lanrovio.chsfrontclient;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lanrovio.baselib.di.DaggerYCAppComponent;
import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.utils.SPUtil;
import com.lanrovio.baselib.utils.UIUtils;
import com.lanrovio.chsfrontclient.bean.response.HeaderInfo;
import com.lanrovio.chsfrontclient.bean.response.V3.GetMineButtonSetBean;
import com.lanrovio.chsfrontclient.bean.response.V3.GetShopcartCountBean;
import com.lanrovio.chsfrontclient.bean.response.V3.NewHomeBannerBean;
import com.lanrovio.chsfrontclient.bean.response.V3.ShareInstallBean;
import com.lanrovio.chsfrontclient.bean.response.V3.StorehouseCodeList;
import com.lanrovio.chsfrontclient.bean.response.V3.SystemParamsBean;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

/**
 * <pre>
 *     desc   : Application：全局状态（登录 TOKEN 与用户信息、当前仓库、系统参数、首页与"我的"的配置、购物车提示）
 *              与各 SDK 的初始化。TOKEN、用户信息与仓库保存在本地，重启后仍在。
 * </pre>
 */
public class YCAppContext extends Application {

    /**
     * Set in onCreate, so getInstance returns null before that.
     */
    private static YCAppContext instance;

    /** 服务器地址（BuildConfig.BASE_URL），YCHttpUrl 第一次使用时读取 */
    public String baseUrl = BuildConfig.BASE_URL;

    /** 微信开放平台（登录、分享） */
    public IWXAPI mWxApi;

    /**
     * Built once in onCreate and null before it.
     */
    private YCAppComponent appComponent;
    private String token;
    private HeaderInfo headerInfo;
    private StorehouseCodeList storehouseCode;
    private SystemParamsBean systemParamsBean;
    private List<NewHomeBannerBean> newHomeBannerBeanList;
    private List<GetMineButtonSetBean> mineButtonSetBeans;
    private GetShopcartCountBean getShopcartCountBean;

    public static YCAppContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // UIUtils.init runs before any other step so that ToastUtil, which reads
        // UIUtils.getContext, works from here on.
        UIUtils.init(this);
        appComponent = DaggerYCAppComponent.builder().build();
        // A missing key yields null, which is the logged-out state.
        token = SPUtil.getString(this, "token", null);
        String header = SPUtil.getString(this, "headerInfo", null);
        // Header info is stored as fastjson text, and an empty or absent value means no user.
        // fastjson throws on malformed text, so the stored string must keep the form that
        // setHeaderInfo writes.
        headerInfo = TextUtils.isEmpty(header) ? null : JSON.parseObject(header, HeaderInfo.class);
        String storehouse = SPUtil.getString(this, "storehouse", null);
        // With no saved storehouse an empty StorehouseCodeList is created instead of null, so
        // getStorehouseCode is non-null right after startup.
        storehouseCode = TextUtils.isEmpty(storehouse) ? new StorehouseCodeList() : JSON.parseObject(storehouse, StorehouseCodeList.class);
        // 不校验微信的应用签名（与 SelectPayActivity 的支付 API 相同）
        mWxApi = WXAPIFactory.createWXAPI(this, BuildConfig.WX_APP_ID, false);
        // Registers the same app id that createWXAPI was given.
        mWxApi.registerApp(BuildConfig.WX_APP_ID);
    }

    public YCAppComponent getAppComponent() {
        return appComponent;
    }

    /** 登录 TOKEN，未登录时为空 */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        // apply updates the in-memory value at once and writes the file in the background. A null
        // token removes the key, so the next start reads null again.
        SPUtil.setString(this, "token", token);
    }

    /** 登录用户的信息，未登录时为 null */
    public HeaderInfo getHeaderInfo() {
        return headerInfo;
    }

    public void setHeaderInfo(HeaderInfo headerInfo) {
        this.headerInfo = headerInfo;
        // Null removes the stored key; otherwise the bean is saved as fastjson text that onCreate
        // parses back.
        SPUtil.setString(this, "headerInfo", headerInfo == null ? null : JSON.toJSONString(headerInfo));
    }

    /** 当前为用户配送的仓库（上次启动时的仓库；还没有时仓库码为 0） */
    public StorehouseCodeList getStorehouseCode() {
        return storehouseCode;
    }

    public void setStorehouseCode(StorehouseCodeList storehouseCode) {
        this.storehouseCode = storehouseCode;
        // Clearing with null leaves the field null for this run, but the next start creates an
        // empty StorehouseCodeList because the key is gone.
        SPUtil.setString(this, "storehouse", storehouseCode == null ? null : JSON.toJSONString(storehouseCode));
    }

    public SystemParamsBean getSystemParamsBean() {
        return systemParamsBean;
    }

    public void setSystemParamsBean(SystemParamsBean systemParamsBean) {
        // Kept in memory only and not restored on restart.
        this.systemParamsBean = systemParamsBean;
    }

    /** 首页的活动位（其中有邀请有礼） */
    public List<NewHomeBannerBean> getNewHomeBannerBeanList() {
        return newHomeBannerBeanList;
    }

    /**
     * Sets the list that getNewHomeBannerBeanList returns; kept in memory only.
     */
    public void setInviteMessage(List<NewHomeBannerBean> newHomeBannerBeanList) {
        this.newHomeBannerBeanList = newHomeBannerBeanList;
    }

    /** "我的"页面的菜单 */
    public List<GetMineButtonSetBean> getMineButtonSetBeans() {
        return mineButtonSetBeans;
    }

    public void setMineButtonSetBeanList(List<GetMineButtonSetBean> mineButtonSetBeans) {
        // Kept in memory only, like the banner list.
        this.mineButtonSetBeans = mineButtonSetBeans;
    }

    /** 购物车数量与凑单提示 */
    public GetShopcartCountBean getGetShopcartCountBean() {
        return getShopcartCountBean;
    }

    public void setGetShopcartCountBean(GetShopcartCountBean getShopcartCountBean) {
        // Kept in memory only; it is null after a restart until set again.
        this.getShopcartCountBean = getShopcartCountBean;
    }

    /** 安装来源（邀请人）；本应用没有接入安装来源统计，所以没有 */
    public ShareInstallBean getShareInstall() {
        return null;
    }
}
