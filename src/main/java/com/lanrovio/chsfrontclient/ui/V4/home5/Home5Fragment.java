/*
 * Drives a shop home screen by asking the injected presenter for banners, flash-sale goods,
 * featured topics, popups, red packets and recommendation tabs, then filling or hiding each
 * section from the view callbacks the presenter invokes. initView wires layout, receivers and
 * EventBus, then starts the chain with the red-packet query when a token exists, or with the popup
 * query otherwise. initData re-requests the flash-sale, banner and special-action sections on
 * refresh paths, and the banner callback in turn triggers the one-time tab-title query that builds
 * the pager of HomeInner5Fragment pages. Fields such as from, isfirst, isFirstCommedTitle, count
 * and childCoordinate carry state between these asynchronous callbacks. Banner, notice, classify
 * and popup clicks each parse a stored htmlUrl to pick an H5 page, goods detail, category switch
 * or special-action screen.
 */
package com.lanrovio.chsfrontclient.ui.V4.home5;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Outline;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.lanrovio.baselib.base.YCBaseFragment_home;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.CalendarUtils;
import com.lanrovio.baselib.utils.CountDownTimerUtils;
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.baselib.utils.MyLoader;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.adapter.HomeAdvertAdapter;
import com.lanrovio.chsfrontclient.adapter.HomeAdvertPhotoAdapter;
import com.lanrovio.chsfrontclient.adapter.HomeClassifyAdapter;
import com.lanrovio.chsfrontclient.adapter.HomeCommendProductAdapter;
import com.lanrovio.chsfrontclient.adapter.HomeSeckillAdapter;
import com.lanrovio.chsfrontclient.adapter.V3.HomeSpecialActionAdapter;
import com.lanrovio.chsfrontclient.adapter.V3.NewHomeAdvertAdapter;
import com.lanrovio.chsfrontclient.adapter.V3.NewHomeClassifyAdapter;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.HomeMessageRequest;
import com.lanrovio.chsfrontclient.bean.request.HomeSeckillRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.GetHomeCommendTitleRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.GetHomeSpecialActionRequest;
import com.lanrovio.chsfrontclient.bean.response.HomeCommedProductList;
import com.lanrovio.chsfrontclient.bean.response.HomeSeckillBean;
import com.lanrovio.chsfrontclient.bean.response.RedPacketList;
import com.lanrovio.chsfrontclient.bean.response.V3.GetHomeCommendTitleBean;
import com.lanrovio.chsfrontclient.bean.response.V3.HomeDialogBean;
import com.lanrovio.chsfrontclient.bean.response.V3.HomeSpecialActionBean;
import com.lanrovio.chsfrontclient.bean.response.V3.NewHomeBannerBean;
import com.lanrovio.chsfrontclient.bean.response.V3.SystemParamsBean;
import com.lanrovio.chsfrontclient.dialog.HomeDayCommendDialog;
import com.lanrovio.chsfrontclient.dialog.ProductBuyDialog;
import com.lanrovio.chsfrontclient.dialog.ShowRedPacketDialog;
import com.lanrovio.chsfrontclient.ui.V2.bindPhoneNumber.BindPhoneLoginActivity;
import com.lanrovio.chsfrontclient.ui.V2.goodsDetail1.GoodsDetail1Activity;
import com.lanrovio.chsfrontclient.ui.V3.selectHomeAddress3.SelectHomeAddress3Activity;
import com.lanrovio.chsfrontclient.ui.V4.home5.di.DaggerHome5Component;
import com.lanrovio.chsfrontclient.ui.V4.home5.di.Home5Module;
import com.lanrovio.chsfrontclient.ui.V4.home5.homeinner.HomeInner5Fragment;
import com.lanrovio.chsfrontclient.ui.h5.OtherH5Activity;
import com.lanrovio.chsfrontclient.ui.login.LoginActivity;
import com.lanrovio.chsfrontclient.ui.payment.PaymentUtils;
import com.lanrovio.chsfrontclient.ui.searchProductResult.SearchProductResultActivity;
import com.lanrovio.chsfrontclient.ui.seminarExercise.SeminarExerciseActivity;
import com.lanrovio.chsfrontclient.utils.AppBarStateChangeListener;
import com.lanrovio.chsfrontclient.utils.GlideImageUtils;
import com.lanrovio.chsfrontclient.utils.SharedPreferencesHelper;
import com.lanrovio.chsfrontclient.utils.Util;
import com.lanrovio.chsfrontclient.view.DZStickyNavLayouts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the MVP view for Home5PresentImpl and as a banner-click listener; mPresenter, mContext
 * and the startActivity(Class) and startActivity(Class, Bundle) helpers come from the
 * YCBaseFragment_home base class. The class-level OnBannerClick is empty because each carousel
 * gets its own listener in setBanner.
 */
public class Home5Fragment extends YCBaseFragment_home<Home5Contract.IVIew, Home5PresentImpl> implements Home5Contract.IVIew, OnBannerListener {
    DZStickyNavLayouts layout;
    /**
     * Pager holding one HomeInner5Fragment per recommendation title; it takes over from scrollView
     * as the visible content once a non-empty title list arrives.
     */
    @BindView(R.id.vp_home)
    ViewPager vpHome;
    /**
     * Hidden in initView and shown by the banner callback whenever the banner response list has at
     * least one group.
     */
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    /**
     * Pull-to-refresh container; requestEnd calls finishRefresh on it only while from is 1.
     */
    @BindView(R.id.sm_content)
    SmartRefreshLayout sm_content;
    /**
     * Content shown before tab titles arrive and again when the title list comes back null or
     * empty; setLayoutParams forces its height to the full display height.
     */
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Five-column grid filled by setClassifyData from the activity-type-1 banner group.
     */
    @BindView(R.id.recy_classify)
    RecyclerView recy_classify;
    /**
     * Horizontal list of flash-sale goods, filled by getSeckillListSuccess.
     */
    @BindView(R.id.recy_seckill)
    RecyclerView recy_seckill;
    /**
     * Vertical list of special-action items, filled by getHomeSpecialActionSuccess.
     */
    @BindView(R.id.recy_advert)
    RecyclerView recy_advert;
    @BindView(R.id.rl_main)
    FrameLayout rl_main;
    /**
     * Flash-sale section; visible only when the response has a non-empty end time and at least one
     * goods item.
     */
    @BindView(R.id.ll_seckill)
    LinearLayout ll_seckill;
    /**
     * Special-action section; its visibility follows whether the special-action list is empty.
     */
    @BindView(R.id.ll_commend)
    LinearLayout ll_commend;
    /**
     * Top carousel fed from homeTopBannerBean through imagePath; it stays hidden, with
     * iv_home_banner_default shown, when no type-0 group with banners arrives.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_commend_name)
    TextView tv_commend_name;
    @BindView(R.id.rl_banner)
    RelativeLayout rl_banner;

    /**
     * Inline tab strip whose selection listener restyles the custom tab views; the app bar
     * listener hides it only in the fully collapsed state.
     */
    @BindView(R.id.xTablayout_homecommend)
    XTabLayout xTablayout_homecommend;
    /**
     * Second tab strip bound to the same pager; its listener only updates currentFragmentPosition
     * and the pager page, with no restyling.
     */
    @BindView(R.id.xTablayout_homecommend_top)
    XTabLayout xTablayout_homecommend_top;


    @BindView(R.id.ll_position)
    LinearLayout ll_position;
    /**
     * Notice strip, shown only for a type-9 group with at least one banner; a click opens the
     * target of that group's first banner.
     */
    @BindView(R.id.ll_home_notify)
    LinearLayout ll_home_notify;
    @BindView(R.id.iv_home_notify)
    ImageView iv_home_notify;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    /**
     * Second carousel fed by the type-6 group via imageInvitationPath; setBanner turns its
     * autoplay off.
     */
    @BindView(R.id.banner_iv_invitation)
    Banner banner_iv_invitation;
    @BindView(R.id.tv_position)
    TextView tv_position;
    @BindView(R.id.ll_classify)
    LinearLayout ll_classify;
    /**
     * Placeholder image shown whenever the top carousel is hidden.
     */
    @BindView(R.id.iv_home_banner_default)
    ImageView iv_home_banner_default;
    /**
     * Type-9 group from a banner response; null until one arrives, which is why the notice click
     * checks it first. A later response without a notice hides ll_home_notify but leaves this
     * field as it was.
     */
    @Nullable
    private NewHomeBannerBean noticeAdvertBean;

    /**
     * Hour, minute and second views handed to CountDownTimerUtils in startTimer.
     */
    @BindView(R.id.tv_hour)
    TextView tv_hour;
    @BindView(R.id.tv_min)
    TextView tv_min;
    @BindView(R.id.tv_sec)
    TextView tv_sec;


    //定时器
    private CountDownTimerUtils mCountDownTimerUtil;
    private NewHomeBannerBean homeAdvertBean;
    private int scrollviewContance = 0;
    /**
     * Top-banner photo URLs; cleared at the start of each banner response and refilled by
     * setBannerData(1) before setImages, so index n matches banner n in homeTopBannerBean.
     */
    private ArrayList<String> imagePath = new ArrayList<>();
    /**
     * Invitation-banner photo URLs, cleared and refilled the same way by setBannerData(2).
     */
    private ArrayList<String> imageInvitationPath = new ArrayList<>();
    private HomeAdvertAdapter homeAdvertAdapter;
    private NewHomeAdvertAdapter newHomeAdvertAdapter;
    private HomeAdvertPhotoAdapter homeAdvertPhotoAdapter;
    private HomeCommendProductAdapter homeCommendProductAdapter;
    private HomeSeckillAdapter homeSeckillAdapter;
    /**
     * Paging marker; each refresh path resets it to 1, and requestEnd and
     * getHomeCommendProductListSuccess treat 1 as a fresh load rather than an append.
     */
    private int from = 1;
    private int pageSize = 10;
    /**
     * Set true in initView and on pull-to-refresh; requestEnd clears it when from is 1.
     */
    private boolean isRefresh = false;
    private HomeClassifyAdapter homeClassifyAdapter;

    /**
     * Popups from the latest getHomeDialog response; count indexes the one currently on screen.
     */
    private List<HomeDialogBean> homeDialogBean;
    private HomeSpecialActionAdapter homeSpecialActionAdapter;

    //collapsingToolbarLayout 布局处理
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;
    /**
     * Root coordinator whose height setLayoutParams sets to the full display height.
     */
    @BindView(R.id.cl_home)
    CoordinatorLayout cl_home;
    /**
     * Last specification dialog opened from an add-to-cart tap; addToShoppingCartSuccess dismisses
     * it when the add succeeds.
     */
    ProductBuyDialog productBuyDialog;
    /**
     * Binding handle returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Pager adapter created in setTabData; clearFragmentCache returns early while it is still
     * null, as on the first title load.
     */
    private MyPagerAdapter mAdapter;
    /**
     * Screen on/off receiver registered in initView and unregistered in onDestroy, so those two
     * calls must stay paired.
     */
    ScreenStatusReceiver mScreenStatusReceiver;
    /**
     * Set to 1 while the banner loop handles the top group and to 2 for the invitation group.
     */
    private int bannerType = 1;
    /**
     * Limits the popup request to once per fragment instance; getHomeMessage(5, ...) clears it
     * when it sends the request.
     */
    private boolean isfirst = true;
    /**
     * Gates the tab-title request; it is cleared when the request is sent and set back to true
     * only by the REFRESHTAKELIST event, so tabs reload after that event and not on every banner
     * response.
     */
    private boolean isFirstCommedTitle = true;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Window coordinates of the last tapped add-to-cart view, filled by getLocationInWindow before
     * the cart request and posted with the success event.
     */
    int[] childCoordinate = new int[2];
    private int topSearchHight = 100;
    /**
     * Both status-bar filler views receive the height from getStatusBar in initView.
     */
    @BindView(R.id.fillStatusBarView)
    View mStatusBar;
    @BindView(R.id.fillStatusBarView_top)
    View mStatusBar_top;
    /**
     * Index of the popup now on screen; getHomeDialog resets it to 0 and the cancel handler
     * advances it.
     */
    int count;
    /**
     * Container behind the top carousel, recoloured on each page change from the banner's colorNo.
     */
    @BindView(R.id.rl_banner_back)
    RelativeLayout rl_banner_back;
    /**
     * Floating search entry; its click opens the same search screen as ll_search.
     */
    @BindView(R.id.ll_search_floating)
    LinearLayout rl_top_search;

    private int tabCommendHeight = 0;
    /**
     * Backing list for HomeCommendProductAdapter; on a fresh load (from == 1) the field is pointed
     * at the new response list, otherwise new items are appended.
     */
    private List<HomeCommedProductList> mHomeCommendList = new ArrayList<>();
    /**
     * Copy of the last setUserVisibleHint value; the top-banner page listener recolours the
     * background only while it is true.
     */
    private boolean isVisibleToUser = true;
    private boolean isShowToolbar = false;
    /**
     * One page per recommendation title; list index, tab position and pager position all refer to
     * the same title.
     */
    private ArrayList<HomeInner5Fragment> mFragments = new ArrayList<>();

    /**
     * Title list from the last non-empty title response; both tab listeners and setTabStyle index
     * into it by tab position.
     */
    private List<GetHomeCommendTitleBean> mGetHomeCommendTitleBean;

    /**
     * Pager titles in the same order as mFragments, returned by MyPagerAdapter.getPageTitle.
     */
    private final List<String> mTitlesList = new ArrayList<>();
    private NewHomeClassifyAdapter newHomeClassifyAdapter;
    /**
     * Type-0 group from the latest banner response; read by setBannerData, the page-change
     * listener and the top carousel click handler.
     */
    private NewHomeBannerBean homeTopBannerBean;
    /**
     * Type-6 group from the latest banner response, used by the invitation carousel and its click
     * handler.
     */
    private NewHomeBannerBean homeInvitationBannnerBean;

    /**
     * Position of the selected tab, written by both tab strips and reset to 0 when pages are
     * rebuilt; pull-to-refresh uses it to pick the inner page to refresh.
     */
    private int currentFragmentPosition = 0;
    private HomeInner5Fragment homeInner5Fragment;
    /**
     * Gives a 50 ms buzz on add-to-cart taps when the system parameter
     * getShoppingCartVibrationOnOff equals "0".
     */
    private Vibrator vibrator; // 获取系统服务的震动振动器  Vibrator 就是震动的类
    /**
     * Payment-code button, hidden in initView when the system parameter getIfAppDisplayPaymentCode
     * equals "0".
     */
    @BindView(R.id.img_paycode)
    ImageView imgPayCode;


    /**
     * Builds the Dagger component from the application component and a new Home5Module, then
     * injects this fragment through it.
     */
    @Override
    protected void setupFragmentComponent() {
        DaggerHome5Component.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .home5Module(new Home5Module()).build().inject(this);
    }

    /**
     * Sets views up in a fixed order: pay-code visibility, screen receiver, full-screen sizes,
     * status-bar filler heights, EventBus registration, refresh listener, location text, list
     * layout managers and initial section visibility. It ends by starting either the red-packet
     * request, whose success callback then asks for popups, or the popup request directly.
     */
    @Override
    public void initView(View view) {

        SystemParamsBean bean = YCAppContext.getInstance().getSystemParamsBean();
        if (bean != null) {
            // With no system-params bean the button keeps its layout default; otherwise only the
            // exact string "0" hides it.
            imgPayCode.setVisibility(TextUtils.equals(bean.getIfAppDisplayPaymentCode(), "0") ? View.GONE : View.VISIBLE);
        }

        //添加一个监听屏幕的广播  tabLayout解决切换的问题
        registSreenStatusReceiver();
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
            }
        });


        // Sizes the coordinator and scroll view to the display height and the inline tab strip to
        // the display width before any data arrives.
        setLayoutParams();

        isRefresh = true;
        vibrator = (Vibrator) getActivity().getSystemService(getActivity().VIBRATOR_SERVICE);
        //设置状态栏高度
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // The filler height comes from the platform status_bar_height dimension; see getStatusBar
        // for the fallback value.
        lp.height = getStatusBar();
        //设置状态栏高度
        mStatusBar.setLayoutParams(lp);
        // Both filler views receive the same LayoutParams object, so they end up with identical
        // width and height.
        mStatusBar_top.setLayoutParams(lp);
        //注册到EventBus
        EventBus.getDefault().register(this);

        // Pull-to-refresh resets paging to 1, turns the loading indicator on, re-requests the home
        // sections and, when tabs exist, asks the currently selected inner page to reload its
        // list.
        sm_content.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                from = 1;
                mPresenter.setShowLoading(true);
                initData();
                if (mFragments.size() > 0) {
                    homeInner5Fragment = mFragments.get(currentFragmentPosition);
                    homeInner5Fragment.setRefreshCommend();
                }
            }
        });

        // Location text priority: the one-shot isNoAddress flag shows selectAddress and is cleared
        // right away so only this load uses it; otherwise defaultLocation is shown for the default
        // storehouse and location for any other.
        if (SharedPreferencesHelper.getInstance().getBoolean("isNoAddress")) {
            SharedPreferencesHelper.getInstance().putBoolean("isNoAddress", false);
            tv_position.setText(SharedPreferencesHelper.getInstance().getString("selectAddress"));
        } else {
            if (YCAppContext.getInstance().getStorehouseCode().isDefaultStorehouse()) {
                tv_position.setText(SharedPreferencesHelper.getInstance().getString("defaultLocation"));
            } else {
                tv_position.setText(SharedPreferencesHelper.getInstance().getString("location"));
            }
        }
        //分类
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        };
        // Vertical scrolling is turned off in each of the three managers, so these lists lay out
        // all their rows and leave scrolling to the enclosing scroll container.
        recy_classify.setLayoutManager(gridLayoutManager);
        //秒杀
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        };
        // Flash-sale goods scroll sideways only.
        recy_seckill.setLayoutManager(linearLayoutManager);
        //专题活动
        LinearLayoutManager linearLayoutManagerOne = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        };
        // Special-action rows stack vertically, again without scrolling on their own.
        recy_advert.setLayoutManager(linearLayoutManagerOne);
        // Starting state: scroll content visible, pager and the data sections hidden until their
        // callbacks decide what to show.
        scrollView.setVisibility(View.VISIBLE);
        vpHome.setVisibility(View.GONE);
        ll_nodata.setVisibility(View.GONE);
        rl_banner.setVisibility(View.GONE);
        ll_seckill.setVisibility(View.GONE);
        ll_commend.setVisibility(View.GONE);

        //如果登陆了那么就获取红包
        if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
            // Both branches turn the loading indicator off before the first request; the token
            // branch asks for red packets and the other goes straight to the one-time popup
            // request.
            mPresenter.setShowLoading(false);
            mPresenter.getRedPacketMessage();
        } else {
            mPresenter.setShowLoading(false);
            getHomeMessage(5, "10");
        }

    }

    /**
     * Handles EventBus events posted to this fragment; most branches reset paging and reload the
     * home sections with the loading indicator on. REFRESH_HOMETITLE does nothing, and
     * REFRESHTAKELIST also sets isFirstCommedTitle back to true so the next banner response
     * refetches the tab titles.
     */
    @Subscribe
    public void event(EventBean eventBean) {
        if (eventBean.getEvent() == EventConstant.REFRESH_HOMEMESSAGE) {
            from = 1;
            mPresenter.setShowLoading(true);
            initData();
        } else if (eventBean.getEvent() == EventConstant.REFRESH_HOMETITLE) {
        } else if (eventBean.getEvent() == EventConstant.REFRESHTAKELIST) {
            // A code of 2 carries the address text in msg; any other code falls back to the stored
            // location string.
            if (eventBean.getCode() == 2) {
                tv_position.setText(eventBean.getMsg());
            } else {
                tv_position.setText(SharedPreferencesHelper.getInstance().getString("location"));
            }
            // REFRESHTAKELIST reloads without touching the loading flag, unlike the other
            // branches.
            isFirstCommedTitle = true;
            from = 1;
            initData();
        } else if (eventBean.getEvent() == EventConstant.SELECT_HOME_HEAD) {
            from = 1;
            mPresenter.setShowLoading(true);
            initData();
        } else if (eventBean.getEvent() == EventConstant.SELECT_UPDATE_HOME_ADDRESS) {
            from = 1;
            mPresenter.setShowLoading(true);
            initData();
        } else if (eventBean.getEvent() == EventConstant.REFRESH_STOREHOUSECODE) {
            // The payload is cast to String, so a non-String object here throws
            // ClassCastException.
            tv_position.setText((String) eventBean.getObj());
            from = 1;
            mPresenter.setShowLoading(true);
            initData();
        } else if (eventBean.getEvent() == EventConstant.LOCATIONREFRESHHOMEMESSAGE) {
            tv_position.setText(SharedPreferencesHelper.getInstance().getString("location"));
            from = 1;
            mPresenter.setShowLoading(true);
            initData();
        }

    }

    /**
     * Fires three independent requests: flash sale (4), banners (0) and special actions (6).
     * Popups (5) are not included, and the banner callback chains on to the tab-title request.
     */
    @Override
    public void initData() {
        getHomeMessage(4, "10");
        getHomeMessage(0, "10");
        getHomeMessage(6, "10");
    }

    /**
     * Builds a banner request with bannerType "3", module "1" and the current storehouse code as a
     * one-element string list, then routes by activityType. The pageSize argument is used only by
     * type 4, and any type other than 0, 4, 5 or 6 sends nothing.
     */
    public void getHomeMessage(int activityType, String pageSize) {

        HomeMessageRequest homeMessageRequest = new HomeMessageRequest();
        homeMessageRequest.setBannerType("3");
        homeMessageRequest.setModule("1");
        List<String> storehouseCodeList = new ArrayList<>();
        storehouseCodeList.add(YCAppContext.getInstance().getStorehouseCode().getStorehouseCode() + "");
        homeMessageRequest.setStorehouseCodeList(storehouseCodeList);
        // Type 0 loads the banner groups and is the only branch that turns the loading indicator
        // on.
        if (activityType == 0) {
            mPresenter.setShowLoading(true);
            mPresenter.getHomeMessage(homeMessageRequest);
        } else if (activityType == 4) {
            mPresenter.setShowLoading(false);
            HomeSeckillRequest homeSeckillRequest = new HomeSeckillRequest();
            homeSeckillRequest.setStorehouseCodeList(storehouseCodeList);
            homeSeckillRequest.setPageIndex("1");
            homeSeckillRequest.setPageSize(pageSize);
            mPresenter.getSeckillProduct(homeSeckillRequest);
        } else if (activityType == 5) {
            // Type 5 requests popups only on the first call; later calls, such as a second
            // red-packet response, are ignored.
            if (isfirst) {
                mPresenter.getHomeDialog(homeMessageRequest);
                isfirst = false;
            }

        } else if (activityType == 6) {
            // Type 6 sends the storehouse code as a plain value, not a list, with client type 3.
            GetHomeSpecialActionRequest getHomeSpecialActionRequest = new GetHomeSpecialActionRequest();
            getHomeSpecialActionRequest.setStorehouseCode(YCAppContext.getInstance().getStorehouseCode().getStorehouseCode());
            getHomeSpecialActionRequest.setClientType(3);
            mPresenter.getHomeSpecialAction(getHomeSpecialActionRequest);
        }


    }

    /**
     * Requests the recommendation tab titles at most once until isFirstCommedTitle is reset; the
     * flag is cleared as soon as the request is sent, so repeated banner responses do not resend
     * it.
     */
    public void getHomeCommendProductList() {
        if (isFirstCommedTitle) {
            GetHomeCommendTitleRequest getHomeCommendTitleRequest = new GetHomeCommendTitleRequest();
            getHomeCommendTitleRequest.setStorehouseCode(YCAppContext.getInstance().getStorehouseCode().getStorehouseCode());
            mPresenter.getHomeCommendTitleList(getHomeCommendTitleRequest);
            isFirstCommedTitle = false;
        }


    }

    @Override
    protected int bindLayout() {
        return R.layout.fr_home5;
    }

    @Override
    protected boolean setLazyLoad() {
        return false;
    }

    /**
     * ButterKnife routes clicks from the eight listed view ids here; ids not handled in the switch
     * fall to the default branch.
     */
    @OnClick({R.id.ll_search, R.id.ll_position, R.id.iv_home_notify_icon, R.id.ll_home_notify, R.id.ll_default, R.id.ll_seckll_more, R.id.ll_search_floating, R.id.img_paycode})
    void OnclcikView(View v) {
        switch (v.getId()) {
            case R.id.ll_search:
                startActivity(SearchProductResultActivity.class);
                break;
            case R.id.ll_search_floating:
                startActivity(SearchProductResultActivity.class);
                break;
            // Request code 21 is matched in onActivityResult to put the chosen address into
            // tv_position.
            case R.id.ll_position: {
                Intent intent = new Intent(getActivity(), SelectHomeAddress3Activity.class);
                startActivityForResult(intent, 21);
                break;
            }
            // Reloads the home sections with loading shown, as pull-to-refresh does but without
            // refreshing an inner page.
            case R.id.ll_default:
                from = 1;
                mPresenter.setShowLoading(true);
                initData();
                break;
            // Logged-in users open the message-center H5 page with the token and a 1/0 flag from
            // Util.isPermissionOpen appended to the address; without a token the login screen
            // opens instead.
            case R.id.iv_home_notify_icon:
                if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                    int isOpenNotice = Util.isPermissionOpen(getActivity()) ? 1 : 0;
                    Intent intent = new Intent(getActivity(), OtherH5Activity.class);
                    intent.putExtra("type", 6);
                    intent.putExtra("title", "消息中心");
                    intent.putExtra("url", "https://app.shop.example/h5/index.html#/msgList/token=" + YCAppContext.getInstance().getToken() + "&isOpenNotice=" + isOpenNotice);
                    startActivity(intent);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_home_notify://通告消息

                // Acts only when a notice group exists, has a first banner and that banner's
                // htmlUrl is not empty; otherwise the tap does nothing.
                if (noticeAdvertBean != null && noticeAdvertBean.getBanners().size() > 0 && !TextUtils.isEmpty(noticeAdvertBean.getBanners().get(0).getHtmlUrl())) {


                    // URLs containing "http" open in the H5 activity with type 7; anything else is
                    // parsed as key=value below.
                    if (noticeAdvertBean.getBanners().get(0).getHtmlUrl().contains("http")) {
                        //跳转H5页面
                        Intent intent = new Intent(getActivity(), OtherH5Activity.class);
                        intent.putExtra("type", 7);
                        if (noticeAdvertBean.getBanners().get(0).getBannerName() != null) {
                            intent.putExtra("title", noticeAdvertBean.getBanners().get(0).getBannerName());
                        }

                        //跳转邀请码
                        if (noticeAdvertBean.getBanners().get(0).getHtmlUrl().toUpperCase().contains("H5Invite".toUpperCase())) {
                            //普通用户登陆
                            if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                // Logged-in users with a mobile number get memberId, token and
                                // source=4 appended directly to the stored URL. Users whose header
                                // info or mobile is missing are sent to phone binding with the
                                // saved wxtoken, and the method returns without opening the H5
                                // page.
                                if (YCAppContext.getInstance().getHeaderInfo() != null && YCAppContext.getInstance().getHeaderInfo().getMobile() != null) {
                                    intent.putExtra("url", noticeAdvertBean.getBanners().get(0).getHtmlUrl() + "memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&token=" + YCAppContext.getInstance().getToken() + "&source=4");
                                    startActivity(intent);
                                } else {
                                    //微信登陆用户 跳转绑定
                                    Intent intent2 = new Intent();
                                    intent2.setClass(mContext, BindPhoneLoginActivity.class);
                                    intent2.putExtra("mWxToekn", SharedPreferencesHelper.getInstance().getString("wxtoken"));
                                    mContext.startActivity(intent2);
                                    return;
                                }
                            } else {
                                // Without a token the login screen opens and the prepared H5
                                // intent is not started.
                                Intent intent2 = new Intent();
                                intent2.setClass(getActivity(), LoginActivity.class);
                                startActivity(intent2);
                            }
                        } else {
                            // The storehouse code is turned into a string and sent as
                            // storehouseCodeList.
                            String storehouseCodeList = YCAppContext.getInstance().getStorehouseCode().getStorehouseCode() + "";
                            if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                if (YCAppContext.getInstance().getHeaderInfo() != null && YCAppContext.getInstance().getHeaderInfo().getMobile() != null) {
                                    // The query string begins with "?" and carries token,
                                    // bannerId, storehouse code, memberId and level.
                                    intent.putExtra("url", noticeAdvertBean.getBanners().get(0).getHtmlUrl() + "?token=" + YCAppContext.getInstance().getToken() + "&bannerId=" + noticeAdvertBean.getBanners().get(0).getBannerId() + "&storehouseCodeList=" + storehouseCodeList + "&memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&level=" + YCAppContext.getInstance().getHeaderInfo().getLevel());
                                } else {
                                    //微信登陆用户 跳转绑定
                                    Intent intent2 = new Intent();
                                    intent2.setClass(mContext, BindPhoneLoginActivity.class);
                                    intent2.putExtra("mWxToekn", SharedPreferencesHelper.getInstance().getString("wxtoken"));
                                    mContext.startActivity(intent2);
                                    return;
                                }
                            } else {
                                // Signed-out users still open the page, with token, memberId and
                                // level present as empty parameters.
                                intent.putExtra("url", noticeAdvertBean.getBanners().get(0).getHtmlUrl() + "?token=&bannerId=" + noticeAdvertBean.getBanners().get(0).getBannerId() + "&storehouseCodeList=" + storehouseCodeList + "&memberId=&level=");
                            }
                            startActivity(intent);
                        }
                    } else {
                        //分割字符串，判断是什么链接
                        String[] strarray = noticeAdvertBean.getBanners().get(0).getHtmlUrl().split("=");
                        // The URL is split on "=": for example goodsId=123&x=1 gives goodsId,
                        // 123&x and 1, and splitting the second part on "&" yields the id 123
                        // passed to the detail screen.
                        if (strarray[0].equals("goodsId")) {

                            String[] s = strarray[1].split("&");
                            Bundle bundle = new Bundle();
                            String goodsID = noticeAdvertBean.getBanners().get(0).getHtmlUrl().substring(noticeAdvertBean.getBanners().get(0).getHtmlUrl().indexOf("=") + 1, noticeAdvertBean.getBanners().get(0).getHtmlUrl().length());

                            bundle.putString("goodsId", s[0] + "");
                            bundle.putString("storehouseCode", noticeAdvertBean.getBanners().get(0).getStorehouseCode() + "");
                            startActivity(GoodsDetail1Activity.class, bundle);
                        } else if (strarray[0].equals("bigCategoryId")) {
                            String goodsID = noticeAdvertBean.getBanners().get(0).getHtmlUrl().substring(noticeAdvertBean.getBanners().get(0).getHtmlUrl().indexOf("=") + 1, noticeAdvertBean.getBanners().get(0).getHtmlUrl().length());
                            EventBus.getDefault().post(new EventBean(EventConstant.GOCLASSIFY, Integer.parseInt(goodsID)));
                        } else if (strarray[0].equals("specialActionId")) {
                            //活动跳转
                            Intent intent = new Intent(getActivity(), SeminarExerciseActivity.class);
                            intent.putExtra("bannerId", strarray[1]);
                            intent.putExtra("storehouseId", noticeAdvertBean.getBanners().get(0).getStorehouseCode());
                            startActivity(intent);
                        }
                    }
                }
                break;
            case R.id.ll_seckll_more://前往秒杀页面

                // Opening the flash-sale H5 page needs a token; the analytics event
                // homeLimitGoods_click is sent after the page starts, with memberId only when
                // header info exists.
                if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {

                    Intent intent = new Intent(getActivity(), OtherH5Activity.class);
                    intent.putExtra("type", 5);
                    intent.putExtra("title", "秒杀");
                    String storehouseCodeList = YCAppContext.getInstance().getStorehouseCode().getStorehouseCode() + "";
                    LogUtil.e("当前仓库代码" + storehouseCodeList);
                    intent.putExtra("url", "https://app.shop.example/h5/index.html#/seckill/token=" + YCAppContext.getInstance().getToken() + "&storehouseCodeList=" + storehouseCodeList);
                    startActivity(intent);
                    Map<String, Object> map = new HashMap<>();
                    //普通用户
                    if (YCAppContext.getInstance().getHeaderInfo() != null) {
                        map.put("memberId", YCAppContext.getInstance().getHeaderInfo().getMemberId() + "");
                    }
                    MobclickAgent.onEventObject(getActivity(), "homeLimitGoods_click", map);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;


            case R.id.img_paycode:
                // Opening the payment-code screen is left entirely to PaymentUtils.
                PaymentUtils.jumpPaymentCodeActivity(getActivity());
                break;

            default:
                break;
        }


    }

    /**
     * Banner callback: it first requests the tab titles, then hides every banner-driven section
     * and clears both URL lists, so groups missing from this response stay hidden. Each group is
     * then routed by activity type: 0 top carousel, 1 classify grid, 6 invitation carousel, 9
     * notice strip, and 10 is ignored.
     */
    @Override
    public void getHomeMessage(List<NewHomeBannerBean> newHomeBannerBean) {
        //加载推荐选项卡
        getHomeCommendProductList();

        banner.setVisibility(View.GONE);
        iv_home_banner_default.setVisibility(View.VISIBLE);
        ll_classify.setVisibility(View.GONE);
        ll_home_notify.setVisibility(View.GONE);
        banner_iv_invitation.setVisibility(View.GONE);
        imagePath.clear();
        imageInvitationPath.clear();

        // The non-empty list is also stored in the app context through setInviteMessage; an empty
        // list leaves every banner section hidden.
        if (newHomeBannerBean.size() > 0) {
            YCAppContext.getInstance().setInviteMessage(newHomeBannerBean);
            ll_nodata.setVisibility(View.VISIBLE);
            for (int i = 0; i < newHomeBannerBean.size(); i++) {
                if (newHomeBannerBean.get(i).getActivityType() == 0) {//顶部banner
                    bannerType = 1;
                    homeTopBannerBean = newHomeBannerBean.get(i);

                    // An empty type-0 group leaves the carousel hidden and the default image
                    // showing.
                    if (homeTopBannerBean.getBanners().size() > 0) {
                        setBannerData(1);
                    }

                } else if (newHomeBannerBean.get(i).getActivityType() == 1) {//分类数据
                    setClassifyData(newHomeBannerBean.get(i));
                } else if (newHomeBannerBean.get(i).getActivityType() == 10) {
                } else if (newHomeBannerBean.get(i).getActivityType() == 6) {
                    bannerType = 2;
                    homeInvitationBannnerBean = newHomeBannerBean.get(i);
                    // An empty type-6 group leaves the invitation carousel hidden.
                    if (homeInvitationBannnerBean.getBanners().size() > 0) {
                        setBannerData(2);
                    }
                    //邀请码
                } else if (newHomeBannerBean.get(i).getActivityType() == 9 && newHomeBannerBean.get(i).getBanners().size() > 0) {//通告
                    ll_home_notify.setVisibility(View.VISIBLE);
                    noticeAdvertBean = newHomeBannerBean.get(i);
                    String homeNoticeAdvertPath = newHomeBannerBean.get(i).getBanners().get(0).getPhoto();
                    // The photo URL gets the suffix from GlideImageUtils.glideLoadImage appended
                    // before Glide loads it into the notice icon.
                    Glide.with(getActivity()).load(homeNoticeAdvertPath + new GlideImageUtils(getActivity()).glideLoadImage()).into(iv_home_notify);
                }

            }
        }
    }

    @Override
    public void getHomeSpecialActionSuccess(List<HomeSpecialActionBean> homeSpecialActionBean){
        if (homeSpecialActionBean!=null&&homeSpecialActionBean.size()>0){
            ll_commend.setVisibility(View.VISIBLE);
            tv_commend_name.setText(homeSpecialActionBean.get(0).getSpecialAreaName());
            homeSpecialActionAdapter = new HomeSpecialActionAdapter(getActivity(), homeSpecialActionBean);
            recy_advert.setAdapter(homeSpecialActionAdapter);
        }else {
            ll_commend.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The flag is stored so the top-banner page listener can skip recolouring while this
        // fragment is not visible.
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    //加载轮播图
    public void setBannerData(int type) {
        // Type 1 fills imagePath from getNewPhoto of the top group and installs the
        // background-colour listener; any other type fills imageInvitationPath from getPhoto of
        // the invitation group. Both paths finish in setBanner with the same type.
        if (type == 1) {
            rl_banner.setVisibility(View.VISIBLE);
            banner.setVisibility(View.VISIBLE);
            iv_home_banner_default.setVisibility(View.GONE);
            for (int i = 0; i < homeTopBannerBean.getBanners().size(); i++) {
                imagePath.add(homeTopBannerBean.getBanners().get(i).getNewPhoto());
            }
            //需要切换banner color
            if (banner != null && rl_banner_back != null) {

                // Replaces any earlier page listener. On each selected page the container takes
                // "#" plus that banner's colorNo, so "FF5500" becomes #FF5500; an empty colorNo
                // falls back to main_color, and nothing changes while the fragment is hidden.
                banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        if (isVisibleToUser) {
                            if (homeTopBannerBean != null && homeTopBannerBean.getBanners() != null && !TextUtils.isEmpty(homeTopBannerBean.getBanners().get(position).getColorNo())) {
                                rl_banner_back.setBackgroundColor(Color.parseColor("#" + homeTopBannerBean.getBanners().get(position).getColorNo()));
                            } else {
                                rl_banner_back.setBackgroundColor(getResources().getColor(R.color.main_color));
                            }
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

            }


        } else {
            banner_iv_invitation.setVisibility(View.VISIBLE);
            for (int i = 0; i < homeInvitationBannnerBean.getBanners().size(); i++) {
                imageInvitationPath.add(homeInvitationBannnerBean.getBanners().get(i).getPhoto());
            }
        }


        // Applies style, loader, timing and click handling to the carousel chosen by type and
        // starts it.
        setBanner(type);
    }

    //设置分类数据
    public void setClassifyData(NewHomeBannerBean newHomeBannerBean) {
        // An empty group leaves ll_classify hidden, as the banner callback set it. Each call
        // creates a new adapter whose click listener captures this group, so clicks always use the
        // group from the latest response.
        if (newHomeBannerBean.getBanners().size() > 0) {
            ll_classify.setVisibility(View.VISIBLE);
            newHomeClassifyAdapter = new NewHomeClassifyAdapter(getActivity(), newHomeBannerBean.getBanners());
            recy_classify.setAdapter(newHomeClassifyAdapter);
            newHomeClassifyAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    // Items with an empty htmlUrl ignore the click.
                    if (!TextUtils.isEmpty(newHomeBannerBean.getBanners().get(position).getHtmlUrl())) {
                        //跳转H5页面
                        if (newHomeBannerBean.getBanners().get(position).getHtmlUrl().indexOf("http") != -1) {
                            String storehouseCodeList = YCAppContext.getInstance().getStorehouseCode().getStorehouseCode() + "";
                            Intent intent = new Intent(getActivity(), OtherH5Activity.class);
                            intent.putExtra("type", 7);
                            if (newHomeBannerBean.getBanners().get(position).getBannerName() != null) {
                                intent.putExtra("title", newHomeBannerBean.getBanners().get(position).getBannerName());
                            }
                            if (newHomeBannerBean.getBanners().get(position).getHtmlUrl().toUpperCase().indexOf("H5Invite".toUpperCase()) != -1) {
                                if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                    if (YCAppContext.getInstance().getHeaderInfo() != null && YCAppContext.getInstance().getHeaderInfo().getMobile() != null) {
                                        // Invite links get token, an empty bannerId, storehouse
                                        // code, memberId, level and source=4 appended to the
                                        // stored URL, with "token=" placed directly after it.
                                        intent.putExtra("url", newHomeBannerBean.getBanners().get(position).getHtmlUrl() + "token=" + YCAppContext.getInstance().getToken() + "&bannerId=" + "&storehouseCodeList=" + storehouseCodeList + "&memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&level=" + YCAppContext.getInstance().getHeaderInfo().getLevel() + "&source=4");
                                        startActivity(intent);
                                    } else {
                                        //微信登陆用户 跳转绑定
                                        Intent intent2 = new Intent();
                                        intent2.setClass(mContext, BindPhoneLoginActivity.class);
                                        intent2.putExtra("mWxToekn", SharedPreferencesHelper.getInstance().getString("wxtoken"));
                                        mContext.startActivity(intent2);
                                        return;
                                    }
                                } else {
                                    Intent intent2 = new Intent();
                                    intent2.setClass(getActivity(), LoginActivity.class);
                                    startActivity(intent2);
                                }
                            } else {
                                // Other http links need a logged-in user with a mobile number;
                                // signed-out users are sent to login and the method returns before
                                // the H5 page starts.
                                if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                    if (YCAppContext.getInstance().getHeaderInfo() != null && YCAppContext.getInstance().getHeaderInfo().getMobile() != null) {
                                        intent.putExtra("url", newHomeBannerBean.getBanners().get(position).getHtmlUrl() + "?token=" + YCAppContext.getInstance().getToken() + "&bannerId=" + "&storehouseCodeList=" + storehouseCodeList + "&memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&level=" + YCAppContext.getInstance().getHeaderInfo().getLevel() + "&source=4");
                                    } else {
                                        //微信登陆用户 跳转绑定
                                        Intent intent2 = new Intent();
                                        intent2.setClass(mContext, BindPhoneLoginActivity.class);
                                        intent2.putExtra("mWxToekn", SharedPreferencesHelper.getInstance().getString("wxtoken"));
                                        mContext.startActivity(intent2);
                                        return;
                                    }
                                } else {
                                    Intent intent2 = new Intent();
                                    intent2.setClass(getActivity(), LoginActivity.class);
                                    startActivity(intent2);
                                    return;
                                }
                                // Reached only on the logged-in path, after the url extra has been
                                // set.
                                startActivity(intent);
                            }
                        } else {
                            //分割字符串，判断是什么链接
                            String[] strarray = newHomeBannerBean.getBanners().get(position).getHtmlUrl().split("=");

                            // Only bigCategoryId and specialActionId are acted on here; for
                            // bigCategoryId=7 the value 7 is posted with GOCLASSIFY and also
                            // logged as a string in the analytics map.
                            if (strarray[0].equals("bigCategoryId")) { //跳转分类
                                String goodsID = newHomeBannerBean.getBanners().get(position).getHtmlUrl().substring(newHomeBannerBean.getBanners().get(position).getHtmlUrl().indexOf("=") + 1, newHomeBannerBean.getBanners().get(position).getHtmlUrl().length());
                                EventBus.getDefault().post(new EventBean(EventConstant.GOCLASSIFY, Integer.parseInt(goodsID)));
                                //首页分类点击
                                Map<String, Object> map = new HashMap();
                                map.put("bigCategoryId", goodsID);
                                map.put("bigCategoryName", newHomeBannerBean.getBanners().get(position).getBannerName());

                                //普通用户
                                if (YCAppContext.getInstance().getHeaderInfo() != null) {
                                    map.put("memberId", YCAppContext.getInstance().getHeaderInfo().getMemberId() + "");
                                }

                                // Records firstPageBigType_click with the category id and name,
                                // adding memberId when header info exists.
                                MobclickAgent.onEventObject(getActivity(), "firstPageBigType_click", map);

                            } else if (strarray[0].equals("specialActionId")) {
                                //活动跳转
                                Intent intent = new Intent(getActivity(), SeminarExerciseActivity.class);
                                // The value after "=" becomes bannerId for
                                // SeminarExerciseActivity, with the item's storehouse code.
                                intent.putExtra("bannerId", strarray[1]);
                                intent.putExtra("storehouseId", newHomeBannerBean.getBanners().get(position).getStorehouseCode());
                                startActivity(intent);
                            }
                        }
                    }
                }
            });
        }
    }

    //秒杀成功
    @Override
    public void getSeckillListSuccess(HomeSeckillBean homeSeckillBean) {
        // Shows the section only when there is an end time and at least one goods item; otherwise
        // it hides the section and leaves any running countdown as it is.
        if (!TextUtils.isEmpty(homeSeckillBean.getEndTime()) && homeSeckillBean.getCurrentSecondKillGoodsVoList().size() > 0) {
            ll_seckill.setVisibility(View.VISIBLE);
            // The countdown length is the difference CalendarUtils computes between now and the
            // end time, passed to startTimer with tag 3.
            startTimer(CalendarUtils.getTimeDifference(CalendarUtils.getNowTime(), homeSeckillBean.getEndTime()), 3);

            // A new adapter is built per response, and both listeners below read goods from the
            // captured response by position.
            homeSeckillAdapter = new HomeSeckillAdapter(getActivity(), homeSeckillBean.getCurrentSecondKillGoodsVoList());
            recy_seckill.setAdapter(homeSeckillAdapter);

            //设置点击跳转商品详情
            homeSeckillAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // A tap opens goods detail, passing the goods id and storehouse code as
                    // strings.
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", homeSeckillBean.getCurrentSecondKillGoodsVoList().get(position).getGoodsId() + "");
                    bundle.putString("storehouseCode", homeSeckillBean.getCurrentSecondKillGoodsVoList().get(position).getStorehouseCode() + "");
                    startActivity(GoodsDetail1Activity.class, bundle);

                }
            });

            //添加进入购物车
            homeSeckillAdapter.setOnItemClickBuyListener(new HomeSeckillAdapter.OnItemClickBuyListener() {
                @Override
                public void onItemClick(View view, int position) {

                    // Add-to-cart tap: logs homeLimitAddShopcart_click, records the view's window
                    // position, optionally vibrates, then either opens the specification dialog or
                    // adds one unit directly.
                    Map<String, Object> map = new HashMap();
                    map.put("goodsId", homeSeckillBean.getCurrentSecondKillGoodsVoList().get(position).getGoodsId());
                    map.put("goodsName", homeSeckillBean.getCurrentSecondKillGoodsVoList().get(position).getGoodsName());

                    //普通用户
                    if (YCAppContext.getInstance().getHeaderInfo() != null) {
                        map.put("memberId", YCAppContext.getInstance().getHeaderInfo().getMemberId() + "");
                    }

                    MobclickAgent.onEventObject(getActivity(), "homeLimitAddShopcart_click", map);


                    // The coordinates must be captured before the request because
                    // addToShoppingCartSuccess posts childCoordinate once the server confirms.
                    view.getLocationInWindow(childCoordinate);
                    if (YCAppContext.getInstance().getSystemParamsBean() != null && "0".equals(YCAppContext.getInstance().getSystemParamsBean().getShoppingCartVibrationOnOff())) {

                        vibrator.vibrate(50);    // 设置震动时长 50 毫秒
                    }
                    // Goods with specification options go through ProductBuyDialog; those with a
                    // null or empty option list skip it.
                    if (homeSeckillBean.getCurrentSecondKillGoodsVoList().get(position).getSpecificationSelectItem() != null && homeSeckillBean.getCurrentSecondKillGoodsVoList().get(position).getSpecificationSelectItem().size() > 0) {
                        productBuyDialog = new ProductBuyDialog(getActivity(), homeSeckillBean.getCurrentSecondKillGoodsVoList().get(position).getPhoto(), homeSeckillBean.getCurrentSecondKillGoodsVoList().get(position).getSalePrice(), homeSeckillBean.getCurrentSecondKillGoodsVoList().get(position).getReferencePrice(), homeSeckillBean.getCurrentSecondKillGoodsVoList().get(position).getSpecificationSelectItem());
                        productBuyDialog.setOnOkClickLisenter(new ProductBuyDialog.OnOkClickLisenter() {
                            @Override
                            public void OnOK(String spections, int count) {
                                // The chosen specification is sent as a one-element list, with the
                                // quantity picked in the dialog.
                                List<String> specifications = new ArrayList<>();
                                specifications.add(spections);
                                AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                                addToShoppingCartRequest.setStorehouseCode(homeSeckillBean.getCurrentSecondKillGoodsVoList().get(position).getStorehouseCode());
                                addToShoppingCartRequest.setGoodsId(homeSeckillBean.getCurrentSecondKillGoodsVoList().get(position).getGoodsId());
                                addToShoppingCartRequest.setNum(count);
                                addToShoppingCartRequest.setSpecifications(specifications);
                                mPresenter.addToShoppingCart(addToShoppingCartRequest);
                            }
                        });
                        productBuyDialog.show();
                    } else {
                        // No specifications: quantity 1, and setSpecifications is not called.
                        AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                        addToShoppingCartRequest.setStorehouseCode(homeSeckillBean.getCurrentSecondKillGoodsVoList().get(position).getStorehouseCode());
                        addToShoppingCartRequest.setGoodsId(homeSeckillBean.getCurrentSecondKillGoodsVoList().get(position).getGoodsId());
                        addToShoppingCartRequest.setNum(1);
                        mPresenter.addToShoppingCart(addToShoppingCartRequest);
                    }

                }
            });
        } else {
            ll_seckill.setVisibility(View.GONE);
        }

    }

    //选项卡的标题

    @Override
    public void getHomeCommendTitleListSuccess(List<GetHomeCommendTitleBean> getHomeCommendTitleBeanList) {
        // A non-empty title list swaps the scroll content for the pager and rebuilds one page per
        // title; a null or empty list shows the scroll content again and leaves existing pages as
        // they are.
        if (getHomeCommendTitleBeanList != null && getHomeCommendTitleBeanList.size() > 0) {
            scrollView.setVisibility(View.GONE);
            vpHome.setVisibility(View.VISIBLE);
            mGetHomeCommendTitleBean = getHomeCommendTitleBeanList;
            if (mFragments.size() > 0) {
                // clearFragmentCache reads mFragments.size() to find the cached pages, so it must
                // run before the lists are cleared.
                clearFragmentCache();
                mFragments.clear();
                mTitlesList.clear();
                currentFragmentPosition = 0;
            }
            for (int i = 0; i < mGetHomeCommendTitleBean.size(); i++) {
                // Each page receives its recommendation id, the shared pager and its index.
                mFragments.add(new HomeInner5Fragment(mGetHomeCommendTitleBean.get(i).getRecommendId(), vpHome, i));
                mTitlesList.add(mGetHomeCommendTitleBean.get(i).getRecommendName());
            }
            // Creates the adapter, binds both tab strips and styles the tabs for the new pages.
            setTabData();

        } else {
            scrollView.setVisibility(View.VISIBLE);
            vpHome.setVisibility(View.GONE);
        }

    }

    //得到商品列表
    @Override
    public void getHomeCommendProductListSuccess(List<HomeCommedProductList> homeCommedProductList) {
        //加载数据
        if (homeCommedProductList != null) {
            // A null or empty list changes nothing. On a fresh load the field is pointed at the
            // response list and the adapter dropped so a new one is built against it; otherwise
            // items are appended and the existing adapter is notified.
            if (homeCommedProductList.size() > 0) {
                //如果是刷新就需要清除,并更新数据
                if (from == 1) {
                    // Clearing empties the old list object, which the previous adapter still
                    // holds, before the field is pointed at the new list.
                    mHomeCommendList.clear();
                    this.mHomeCommendList = homeCommedProductList;
                    homeCommendProductAdapter = null;
                } else {
                    mHomeCommendList.addAll(homeCommedProductList);
                }

                if (homeCommendProductAdapter == null) {
                    // The listeners read mHomeCommendList at click time, so they see the list the
                    // field points to then.
                    homeCommendProductAdapter = new HomeCommendProductAdapter(getActivity(), mHomeCommendList);
                    homeCommendProductAdapter.setOnItemClickBuyListener(new HomeCommendProductAdapter.OnItemClickBuyListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // Same add-to-cart flow as the flash-sale list, logged as
                            // homeRecommendAddShopcart_click.
                            Map<String, Object> map = new HashMap();
                            map.put("goodsId", mHomeCommendList.get(position).getGoodsId() + "");
                            map.put("goodsName", mHomeCommendList.get(position).getGoodsName());
                            //普通用户
                            if (YCAppContext.getInstance().getHeaderInfo() != null) {
                                map.put("memberId", YCAppContext.getInstance().getHeaderInfo().getMemberId() + "");
                            }
                            MobclickAgent.onEventObject(getActivity(), "homeRecommendAddShopcart_click", map);
                            view.getLocationInWindow(childCoordinate);
                            //判断是否震动
                            if (YCAppContext.getInstance().getSystemParamsBean() != null && "0".equals(YCAppContext.getInstance().getSystemParamsBean().getShoppingCartVibrationOnOff())) {

                                vibrator.vibrate(50);    // 设置震动时长 50 毫秒
                            }
                            if (mHomeCommendList.get(position).getSpecificationSelectItem() != null && mHomeCommendList.get(position).getSpecificationSelectItem().size() > 0) {
                                productBuyDialog = new ProductBuyDialog(getActivity(), mHomeCommendList.get(position).getPhoto(), mHomeCommendList.get(position).getSalePrice(), mHomeCommendList.get(position).getReferencePrice(), mHomeCommendList.get(position).getSpecificationSelectItem());
                                productBuyDialog.setOnOkClickLisenter(new ProductBuyDialog.OnOkClickLisenter() {
                                    @Override
                                    public void OnOK(String spections, int count) {
                                        List<String> specifications = new ArrayList<>();
                                        specifications.add(spections);
                                        AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                                        // Here the storehouse code is a string and goes through
                                        // Integer.parseInt, so non-numeric text throws
                                        // NumberFormatException.
                                        addToShoppingCartRequest.setStorehouseCode(Integer.parseInt(mHomeCommendList.get(position).getStorehouseCode()));
                                        addToShoppingCartRequest.setGoodsId(mHomeCommendList.get(position).getGoodsId());
                                        addToShoppingCartRequest.setNum(count);
                                        addToShoppingCartRequest.setSpecifications(specifications);
                                        mPresenter.addToShoppingCart(addToShoppingCartRequest);
                                    }
                                });
                                productBuyDialog.show();
                            } else {
                                AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                                addToShoppingCartRequest.setStorehouseCode(Integer.parseInt(mHomeCommendList.get(position).getStorehouseCode()));
                                addToShoppingCartRequest.setGoodsId(mHomeCommendList.get(position).getGoodsId());
                                addToShoppingCartRequest.setNum(1);
                                mPresenter.addToShoppingCart(addToShoppingCartRequest);
                            }
                        }
                    });


                    homeCommendProductAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {

                            // Opens goods detail and then records FirstPageRecommendGoods_click
                            // with the goods id and name.
                            Bundle bundle = new Bundle();
                            bundle.putString("goodsId", mHomeCommendList.get(position).getGoodsId() + "");
                            bundle.putString("storehouseCode", mHomeCommendList.get(position).getStorehouseCode() + "");
                            startActivity(GoodsDetail1Activity.class, bundle);
                            //跳转统计
                            Map<String, Object> map = new HashMap();
                            map.put("goodsId", mHomeCommendList.get(position).getGoodsId() + "");
                            map.put("goodsName", mHomeCommendList.get(position).getGoodsName());
                            //普通用户
                            if (YCAppContext.getInstance().getHeaderInfo() != null) {
                                map.put("memberId", YCAppContext.getInstance().getHeaderInfo().getMemberId() + "");
                            }
                            MobclickAgent.onEventObject(getActivity(), "FirstPageRecommendGoods_click", map);
                        }
                    });
                } else {
                    // Appends reuse the adapter, which was built on the same list object.
                    homeCommendProductAdapter.notifyDataSetChanged();
                }
            }
        }


    }

    //可领取红包
    @Override
    public void getRedPacketMessageSuccess(RedPacketList redPacketList) {
        // A non-empty list shows the red-packet dialog, which a touch outside cannot dismiss; the
        // popup request follows only after the user confirms. An empty list moves straight to the
        // popup request.
        if (redPacketList.getRedpapers().size() > 0) {
            ShowRedPacketDialog logOutDialog = new ShowRedPacketDialog(getActivity(), redPacketList.getRedpapers());
            logOutDialog.setCanceledOnTouchOutside(false);
            logOutDialog.setOnLogOutLisenter(new ShowRedPacketDialog.OnLogOutLisenter() {
                @Override
                public void sure() {
                    logOutDialog.dismiss();
                    getHomeMessage(5, "10");
                }
            });
            logOutDialog.show();
        } else {
            getHomeMessage(5, "10");
        }
    }

    //加入购物车成功
    @Override
    public void addToShoppingCartSuccess(boolean b) {
        // False does nothing. On success the last specification dialog is dismissed and the
        // cart-image event is posted with the tap coordinates and a quantity of 1.
        if (b) {
            if (productBuyDialog != null) {
                productBuyDialog.dismiss();
            }
            //添加商品到购物车成功 ，需要更新首页加入购物车的数量
            EventBus.getDefault().post(new EventBean(EventConstant.ADD_SHOPPINGCARTP_RODUCT_IAMGE, childCoordinate, 1));
        }

    }

    @Override
    public void getHomeDialog(List<HomeDialogBean> homeDialogBean) {
        // A null or empty list shows nothing; otherwise the queue restarts at index 0.
        if (homeDialogBean != null && homeDialogBean.size() > 0) {
            count = 0;
            this.homeDialogBean = homeDialogBean;
            setHomeDialog(count);
        }
    }

    public void setHomeDialog(int i) {
        // Shows the popup at index i with empty first and second text arguments and its photo; a
        // touch outside does not close it.
        HomeDayCommendDialog homeDayCommendDialog = new HomeDayCommendDialog(getActivity(), "", "", homeDialogBean.get(i).getPhoto());
        homeDayCommendDialog.setCanceledOnTouchOutside(false);
        homeDayCommendDialog.setOnCanelClickLisenter(new HomeDayCommendDialog.OnCanelClickLisenter() {
            @Override
            public void OnCanel() {
                homeDayCommendDialog.dismiss();
                // Cancel advances the queue only when another popup exists: with three popups,
                // cancelling shows index 1 and then 2, and the third cancel ends the chain.
                if (homeDialogBean.size() > count + 1) {
                    count++;
                    setHomeDialog(count);
                }

            }
        });
        homeDayCommendDialog.setOnOkClickLisenter(new HomeDayCommendDialog.OnOkClickLisenter() {
            @Override
            public void OnOK() {

                // The OK path navigates and records analytics using the captured index i;
                // advancing the queue happens only from cancel.
                if (!TextUtils.isEmpty(homeDialogBean.get(i).getHtmlUrl())) {

                    //跳转H5页面
                    if (homeDialogBean.get(i).getHtmlUrl().indexOf("http") != -1) {
                        Intent intent = new Intent(getActivity(), OtherH5Activity.class);
                        intent.putExtra("type", 7);
                        if (homeDialogBean.get(i).getPopupName() != null) {
                            intent.putExtra("title", homeDialogBean.get(i).getPopupName());
                        }
                        // Invite links append memberId, token and source=4 directly to the stored
                        // URL; without a token, login opens instead of the page.
                        if (homeDialogBean.get(i).getHtmlUrl().toUpperCase().indexOf("H5Invite".toUpperCase()) != -1) {
                            //普通用户登陆
                            if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                if (YCAppContext.getInstance().getHeaderInfo() != null && YCAppContext.getInstance().getHeaderInfo().getMobile() != null) {
                                    intent.putExtra("url", homeDialogBean.get(i).getHtmlUrl() + "memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&token=" + YCAppContext.getInstance().getToken() + "&source=4");
                                    startActivity(intent);
                                } else {
                                    //微信登陆用户 跳转绑定
                                    Intent intent2 = new Intent();
                                    intent2.setClass(mContext, BindPhoneLoginActivity.class);
                                    intent2.putExtra("mWxToekn", SharedPreferencesHelper.getInstance().getString("wxtoken"));
                                    mContext.startActivity(intent2);
                                    return;
                                }

                            } else {
                                Intent intent2 = new Intent();
                                intent2.setClass(getActivity(), LoginActivity.class);
                                startActivity(intent2);
                            }
                        } else {
                            String storehouseCodeList = YCAppContext.getInstance().getStorehouseCode().getStorehouseCode() + "";
                            if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                if (YCAppContext.getInstance().getHeaderInfo() != null && YCAppContext.getInstance().getHeaderInfo().getMobile() != null) {
                                    // Non-invite links send the popup id as bannerId along with
                                    // storehouse code, memberId and level.
                                    intent.putExtra("url", homeDialogBean.get(i).getHtmlUrl() + "?token=" + YCAppContext.getInstance().getToken() + "&bannerId=" + homeDialogBean.get(i).getPopupId() + "&storehouseCodeList=" + storehouseCodeList + "&memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&level=" + YCAppContext.getInstance().getHeaderInfo().getLevel());
                                } else {
                                    //微信登陆用户 跳转绑定
                                    Intent intent2 = new Intent();
                                    intent2.setClass(mContext, BindPhoneLoginActivity.class);
                                    intent2.putExtra("mWxToekn", SharedPreferencesHelper.getInstance().getString("wxtoken"));
                                    mContext.startActivity(intent2);
                                    return;
                                }
                            } else {
                                // Signed-out users still open the page, with empty token, memberId
                                // and level parameters.
                                intent.putExtra("url", homeDialogBean.get(i).getHtmlUrl() + "?token=&bannerId=" + homeDialogBean.get(i).getPopupId() + "&storehouseCodeList=" + storehouseCodeList + "&memberId=&level=");
                            }
                            startActivity(intent);
                        }

                    } else {
                        String[] strarray = homeDialogBean.get(i).getHtmlUrl().split("=");
                        if (strarray[0].equals("goodsId")) {//跳转商品
                            // Only the part before the first "&" is used as the goods id.
                            String[] goodsIdStrarray = strarray[1].split("&");
                            Bundle bundle = new Bundle();
                            String goodsID = homeDialogBean.get(i).getHtmlUrl().substring(homeDialogBean.get(i).getHtmlUrl().indexOf("=") + 1, homeDialogBean.get(i).getHtmlUrl().length());
                            bundle.putString("goodsId", goodsIdStrarray[0]);//点击进去的商品id
                            bundle.putString("storehouseCode", homeDialogBean.get(i).getStorehouseCode() + "");//点击进去的商品仓库id
                            startActivity(GoodsDetail1Activity.class, bundle);
                        } else if (strarray[0].equals("bigCategoryId")) { //跳转分类
                            String goodsID = homeDialogBean.get(i).getHtmlUrl().substring(homeDialogBean.get(i).getHtmlUrl().indexOf("=") + 1, homeDialogBean.get(i).getHtmlUrl().length());
                            // The value after "=" must be an integer, or parseInt throws.
                            EventBus.getDefault().post(new EventBean(EventConstant.GOCLASSIFY, Integer.parseInt(goodsID)));
                        } else if (strarray[0].equals("specialActionId")) {
                            //活动跳转
                            Intent intent = new Intent(getActivity(), SeminarExerciseActivity.class);
                            intent.putExtra("bannerId", strarray[1]);
                            intent.putExtra("storehouseId", homeDialogBean.get(i).getStorehouseCode());
                            startActivity(intent);
                        }
                    }
                }
                //首页弹窗点击
                if (YCAppContext.getInstance().getHeaderInfo() != null) {
                    Map<String, Object> map = new HashMap();
                    map.put("homeADAlert", "bannerName=" + homeDialogBean.get(i).getPopupName() + "&bannerId=" + homeDialogBean.get(i).getPopupId() + "&memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId());
                    MobclickAgent.onEventObject(YCAppContext.getInstance(), "homeADAlert_click", map);
                }

            }
        });
        homeDayCommendDialog.show();
    }


    public void setTabData() {
        // Returns early with no pages, which also covers the screen-on broadcast arriving before
        // any titles have loaded.
        if (mFragments.isEmpty()) {
            return;
        }
        // A new adapter on the child fragment manager replaces any earlier one; both strips then
        // build their tabs from it.
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        vpHome.setAdapter(mAdapter);
        xTablayout_homecommend.setupWithViewPager(vpHome);
        xTablayout_homecommend_top.setupWithViewPager(vpHome);


        // Pages within four positions of the current one stay created instead of being destroyed.
        vpHome.setOffscreenPageLimit(4);
        // Starts with the first page, matching the selected style setTabStyle gives tab 0.
        homeInner5Fragment = mFragments.get(0);


        xTablayout_homecommend.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Selecting a tab records its position, moves the pager and restyles the custom
                // view: dark bold title, white subtitle on the shape_soild_36b44d_20r background.
                currentFragmentPosition = tab.getPosition();
                vpHome.setCurrentItem(tab.getPosition());
                View view = tab.getCustomView();

                // A view hidden here for an empty name is not shown again by these listeners.
                if (!TextUtils.isEmpty(mGetHomeCommendTitleBean.get(tab.getPosition()).getRecommendName())) {
                    ((TextView) view.findViewById(R.id.tv_title)).setText(mGetHomeCommendTitleBean.get(tab.getPosition()).getRecommendName());
                } else {
                    ((TextView) view.findViewById(R.id.tv_title)).setVisibility(View.GONE);

                }
                ((TextView) view.findViewById(R.id.tv_title)).setTextColor(getResources().getColor(R.color.color_333));
                ((TextView) view.findViewById(R.id.tv_title)).getPaint().setFakeBoldText(true);
                if (!TextUtils.isEmpty(mGetHomeCommendTitleBean.get(tab.getPosition()).getSubName())) {
                    ((TextView) view.findViewById(R.id.tv_subtitle)).setText(mGetHomeCommendTitleBean.get(tab.getPosition()).getSubName());
                } else {
                    ((TextView) view.findViewById(R.id.tv_subtitle)).setVisibility(View.GONE);
                }
                ((TextView) view.findViewById(R.id.tv_subtitle)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) view.findViewById(R.id.tv_subtitle)).setBackgroundResource(R.drawable.shape_soild_36b44d_20r);


                tab.setCustomView(view);

                vpHome.setCurrentItem(tab.getPosition());

                // Records homeIntroCategory_click with the tab's name, id and memberId, only when
                // header info exists.
                if (YCAppContext.getInstance().getHeaderInfo() != null) {
                    Map<String, Object> map = new HashMap();
                    map.put("homeIntroCategory", "bannerName=" + mGetHomeCommendTitleBean.get(tab.getPosition()).getRecommendName() + "&bannerId=" + mGetHomeCommendTitleBean.get(tab.getPosition()).getRecommendId() + "&memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId());
                    MobclickAgent.onEventObject(YCAppContext.getInstance(), "homeIntroCategory_click", map);
                }


            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                // Unselected tabs return to plain title weight, color_93989E subtitle text and the
                // shape_soild_f1f5f6_20r background.
                View view = tab.getCustomView();
                if (!TextUtils.isEmpty(mGetHomeCommendTitleBean.get(tab.getPosition()).getRecommendName())) {
                    ((TextView) view.findViewById(R.id.tv_title)).setText(mGetHomeCommendTitleBean.get(tab.getPosition()).getRecommendName());
                } else {
                    ((TextView) view.findViewById(R.id.tv_title)).setVisibility(View.GONE);

                }
                if (!TextUtils.isEmpty(mGetHomeCommendTitleBean.get(tab.getPosition()).getSubName())) {
                    ((TextView) view.findViewById(R.id.tv_subtitle)).setText(mGetHomeCommendTitleBean.get(tab.getPosition()).getSubName());
                } else {
                    ((TextView) view.findViewById(R.id.tv_subtitle)).setVisibility(View.GONE);
                }

                ((TextView) view.findViewById(R.id.tv_subtitle)).setBackgroundResource(R.drawable.shape_soild_f1f5f6_20r);
                ((TextView) view.findViewById(R.id.tv_title)).getPaint().setFakeBoldText(false);
                ((TextView) view.findViewById(R.id.tv_subtitle)).setTextColor(getResources().getColor(R.color.color_93989E));


                tab.setCustomView(view);
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });


        xTablayout_homecommend_top.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // This strip only syncs position and page; the custom tab views belong to the
                // inline strip.
                currentFragmentPosition = tab.getPosition();
                vpHome.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        // Runs after setupWithViewPager, which creates the tabs that getTabAt returns.
        setTabStyle();


        //collapsingToolbarLayout 布局处理
        app_bar_layout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                LogUtil.e("当前状态" + state);

                if (state == State.EXPANDED) {
                    //展开状态
                    xTablayout_homecommend.setVisibility(View.VISIBLE);

                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    xTablayout_homecommend.setVisibility(View.GONE);

                } else {
                    xTablayout_homecommend.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                //Math.abs 取绝对值 i = 0表示顶部，下滑的话 负数逐渐变大
                if (i == 0) {//看到banner
                    toolbar.setVisibility(View.GONE);
                } else {
                    if (Math.abs(i) >= 210) {//完全覆盖到了banner 展示tab
                        toolbar.setVisibility(View.VISIBLE);
                    }
                }
                super.onOffsetChanged(appBarLayout, i);
            }
        });


    }

    private void setTabStyle() {
        // Inflates a custom view for each title's tab, hiding empty titles and subtitles, and
        // gives index 0 the selected style because the pager starts there.
        for (int i = 0; i < mGetHomeCommendTitleBean.size(); i++) {
            XTabLayout.Tab tab = xTablayout_homecommend.getTabAt(i);
            if (tab != null) {
                // Inflated without a parent; the tab layout attaches it through setCustomView.
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_classify_tab_view, null);

                if (!TextUtils.isEmpty(mGetHomeCommendTitleBean.get(tab.getPosition()).getRecommendName())) {
                    ((TextView) view.findViewById(R.id.tv_title)).setText(mGetHomeCommendTitleBean.get(tab.getPosition()).getRecommendName());
                } else {
                    ((TextView) view.findViewById(R.id.tv_title)).setVisibility(View.GONE);

                }
                if (!TextUtils.isEmpty(mGetHomeCommendTitleBean.get(i).getSubName())) {
                    ((TextView) view.findViewById(R.id.tv_subtitle)).setText(mGetHomeCommendTitleBean.get(i).getSubName());
                } else {
                    ((TextView) view.findViewById(R.id.tv_subtitle)).setVisibility(View.GONE);
                }
                if (i == 0) {
                    ((TextView) view.findViewById(R.id.tv_title)).setTextColor(getResources().getColor(R.color.color_333));
                    ((TextView) view.findViewById(R.id.tv_title)).getPaint().setFakeBoldText(true);
                    ((TextView) view.findViewById(R.id.tv_subtitle)).setTextColor(getResources().getColor(R.color.white));
                    ((TextView) view.findViewById(R.id.tv_subtitle)).setBackgroundResource(R.drawable.shape_soild_36b44d_20r);
                } else {
                    ((TextView) view.findViewById(R.id.tv_title)).getPaint().setFakeBoldText(false);
                }


                tab.setCustomView(view);
            }

        }
    }

    /**
     * Pager adapter over the outer lists, so count, titles and pages follow mFragments and
     * mTitlesList.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitlesList.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }


        /**
         * Builds the tag FragmentPagerAdapter gives cached pages by default: for a pager id of 100
         * and page 0 it returns "android:switcher:100:0"; clearFragmentCache uses it to find those
         * pages.
         */
        public String makeFragmentName(int viewId, long id) {

            return "android:switcher:" + viewId + ":" + id;

        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // The default result marks existing pages as unchanged, so a notifyDataSetChanged
            // alone does not swap pages.
            return super.getItemPosition(object);
        }
    }


    /**
     * 清除Fragment缓存
     */
    private void clearFragmentCache() {

        try {
            // Removes cached pages by tag for positions 0 to size-1 in one transaction; with no
            // adapter yet there is nothing cached, and any exception is printed and ignored.
            if (mAdapter == null) return;

            int size = mFragments.size();
            FragmentManager mFragmentManager = getChildFragmentManager();
            FragmentTransaction mCurTransaction = mFragmentManager.beginTransaction();
            for (int i = 0; i < size; i++) {
                String name = mAdapter.makeFragmentName(vpHome.getId(), i);
                Fragment fragment = mFragmentManager.findFragmentByTag(name);
                if (fragment != null)
                    mCurTransaction.remove(fragment);
            }
            // Runs the removal now rather than queued, and tolerates a saved state, so old pages
            // are gone before the new adapter asks for pages.
            mCurTransaction.commitNowAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view the base class created; unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cancels the flash-sale countdown before ButterKnife releases the views it updates.
        super.onDestroyView();
        if (mCountDownTimerUtil != null) {
            mCountDownTimerUtil.cancle();
        }
        unbinder.unbind();
    }

    @Override
    protected void destoryTime() {

    }

    @Override
    public void OnBannerClick(int position) {

    }


    @Override
    public void httpError(YCException e) {
        // Network and data errors both show the exception message as a toast.
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }


    @Override
    public void noData(int code) {
    }

    public void startTimer(long time, int tag) {
        // Any running countdown is cancelled before a new one starts, so only one timer writes to
        // the hour, minute and second views; ticks are 1000 ms apart.
        if (mCountDownTimerUtil == null) {
            mCountDownTimerUtil = new CountDownTimerUtils(tv_hour, tv_min, tv_sec, time, 1000, tag);
            mCountDownTimerUtil.start();
        } else {
            mCountDownTimerUtil.cancle();
            mCountDownTimerUtil = new CountDownTimerUtils(tv_hour, tv_min, tv_sec, time, 1000, tag);
            mCountDownTimerUtil.start();
        }
    }

    @Override
    public void requestEnd() {
        // Only a fresh load (from == 1) ends the pull-to-refresh animation.
        if (from == 1) {
            if (isRefresh) {
                isRefresh = false;
            }
            sm_content.finishRefresh();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 21 comes from the position click; a missing intent or empty address leaves the
        // current text.
        if (requestCode == 21 && data != null) {
            if (!TextUtils.isEmpty(data.getStringExtra("address"))) {
                tv_position.setText(data.getStringExtra("address"));
            }
        }
    }

    private void setBanner(int type) {
        // Type 1 sets up the top carousel with rounded corners of radius 20 on API 21 and above,
        // autoplay every 3000 ms and its click handler; any other type sets up the invitation
        // carousel with autoplay off.
        if (type == 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                banner.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 20);
                    }
                });
                banner.setClipToOutline(true);
            }
            //设置banner样式
            banner.setBannerStyle(1);
            //设置图片加载器
            banner.setImageLoader(new MyLoader(getActivity().getApplicationContext(), 1));
            banner.setDelayTime(3000);
            //设置是否自动播放
            banner.isAutoPlay(true);
            //设置指示器的位置，居中
            banner.setIndicatorGravity(6);
            // Images, listener and start are chained so the carousel starts only after its images
            // and listener are set.
            banner.setImages(imagePath)
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // Click positions line up with imagePath, which was built from the
                            // same banner list in order.
                            if (homeTopBannerBean.getBanners().size() > 0) {
                                //跳转H5页面
                                if (!TextUtils.isEmpty(homeTopBannerBean.getBanners().get(position).getHtmlUrl())) {
                                    if (homeTopBannerBean.getBanners().get(position).getHtmlUrl().indexOf("http") != -1) {


                                        Intent intent = new Intent(getActivity(), OtherH5Activity.class);
                                        intent.putExtra("type", 7);
                                        if (homeTopBannerBean.getBanners().get(position).getBannerName() != null) {
                                            intent.putExtra("title", homeTopBannerBean.getBanners().get(position).getBannerName());
                                        }

                                        //跳转邀请码
                                        if (homeTopBannerBean.getBanners().get(position).getHtmlUrl().toUpperCase().indexOf("H5Invite".toUpperCase()) != -1) {
                                            //普通用户登陆
                                            if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                                if (YCAppContext.getInstance().getHeaderInfo() != null && YCAppContext.getInstance().getHeaderInfo().getMobile() != null) {
                                                    // Invite links append memberId, token and source=4
                                                    // directly to the URL; users without a mobile number
                                                    // go to phone binding and the handler returns before
                                                    // analytics.
                                                    intent.putExtra("url", homeTopBannerBean.getBanners().get(position).getHtmlUrl() + "memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&token=" + YCAppContext.getInstance().getToken() + "&source=4");
                                                    startActivity(intent);
                                                } else {
                                                    //微信登陆用户 跳转绑定
                                                    Intent intent2 = new Intent();
                                                    intent2.setClass(mContext, BindPhoneLoginActivity.class);
                                                    intent2.putExtra("mWxToekn", SharedPreferencesHelper.getInstance().getString("wxtoken"));
                                                    mContext.startActivity(intent2);
                                                    return;
                                                }
                                            } else {
                                                Intent intent2 = new Intent();
                                                intent2.setClass(getActivity(), LoginActivity.class);
                                                startActivity(intent2);
                                            }
                                        } else {
                                            String storehouseCodeList = YCAppContext.getInstance().getStorehouseCode().getStorehouseCode() + "";
                                            if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                                if (YCAppContext.getInstance().getHeaderInfo() != null && YCAppContext.getInstance().getHeaderInfo().getMobile() != null) {
                                                    intent.putExtra("url", homeTopBannerBean.getBanners().get(position).getHtmlUrl() + "?token=" + YCAppContext.getInstance().getToken() + "&bannerId=" + homeTopBannerBean.getBanners().get(position).getBannerId() + "&storehouseCodeList=" + storehouseCodeList + "&memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&level=" + YCAppContext.getInstance().getHeaderInfo().getLevel());
                                                } else {
                                                    //微信登陆用户 跳转绑定
                                                    Intent intent2 = new Intent();
                                                    intent2.setClass(mContext, BindPhoneLoginActivity.class);
                                                    intent2.putExtra("mWxToekn", SharedPreferencesHelper.getInstance().getString("wxtoken"));
                                                    mContext.startActivity(intent2);
                                                    return;
                                                }
                                            } else {
                                                // Signed-out users open the page with empty token,
                                                // memberId and level parameters.
                                                intent.putExtra("url", homeTopBannerBean.getBanners().get(position).getHtmlUrl() + "?token=&bannerId=" + homeTopBannerBean.getBanners().get(position).getBannerId() + "&storehouseCodeList=" + storehouseCodeList + "&memberId=&level=");
                                            }
                                            startActivity(intent);
                                        }
                                    } else {
                                        //分割字符串，判断是什么链接
                                        String[] strarray = homeTopBannerBean.getBanners().get(position).getHtmlUrl().split("=");
                                        if (strarray[0].equals("goodsId")) {//跳转商品
                                            Bundle bundle = new Bundle();
                                            // Only the part before the first "&" is used as the
                                            // goods id.
                                            String[] goodsIdStrarray = strarray[1].split("&");
                                            String goodsID = homeTopBannerBean.getBanners().get(position).getHtmlUrl().substring(homeTopBannerBean.getBanners().get(position).getHtmlUrl().indexOf("=") + 1, homeTopBannerBean.getBanners().get(position).getHtmlUrl().length());
                                            bundle.putString("goodsId", goodsIdStrarray[0] + "");//点击进去的商品id
                                            bundle.putString("storehouseCode", homeTopBannerBean.getBanners().get(position).getStorehouseCode() + "");//点击进去的商品仓库id
                                            startActivity(GoodsDetail1Activity.class, bundle);
                                        } else if (strarray[0].equals("bigCategoryId")) { //跳转分类
                                            String goodsID = homeTopBannerBean.getBanners().get(position).getHtmlUrl().substring(homeTopBannerBean.getBanners().get(position).getHtmlUrl().indexOf("=") + 1, homeTopBannerBean.getBanners().get(position).getHtmlUrl().length());
                                            EventBus.getDefault().post(new EventBean(EventConstant.GOCLASSIFY, Integer.parseInt(goodsID)));
                                        } else if (strarray[0].equals("specialActionId")) {
                                            //活动跳转
                                            Intent intent = new Intent(getActivity(), SeminarExerciseActivity.class);
                                            intent.putExtra("bannerId", strarray[1]);
                                            intent.putExtra("storehouseId", homeTopBannerBean.getBanners().get(position).getStorehouseCode());
                                            startActivity(intent);
                                        }
                                    }
                                }
                                //添加首页点击轮播图的统计
                                Map<String, Object> map = new HashMap();
                                map.put("bannerName", homeTopBannerBean.getBanners().get(position).getBannerName());
                                map.put("bannerId", homeTopBannerBean.getBanners().get(position).getBannerId() + "");
                                if (YCAppContext.getInstance().getHeaderInfo() != null) {
                                    map.put("memberId", YCAppContext.getInstance().getHeaderInfo().getMemberId() + "");
                                }
                                MobclickAgent.onEventObject(getActivity(), "banner_click", map);

                            }
                        }
                    }).start();

        } else {
            // Same style, loader, delay and indicator setup as the top carousel, but with autoplay
            // off and no rounded outline.
            banner_iv_invitation.setBannerStyle(1);
            //设置图片加载器
            banner_iv_invitation.setImageLoader(new MyLoader(getActivity().getApplicationContext(), 1));
            banner_iv_invitation.setDelayTime(3000);
            //设置是否自动播放
            banner_iv_invitation.isAutoPlay(false);
            //设置指示器的位置，居中
            banner_iv_invitation.setIndicatorGravity(6);
            banner_iv_invitation.setImages(imageInvitationPath)
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // Click handling mirrors the top carousel, using the invitation group
                            // and its URL list order.
                            if (homeInvitationBannnerBean.getBanners().size() > 0) {
                                //跳转H5页面
                                if (!TextUtils.isEmpty(homeInvitationBannnerBean.getBanners().get(position).getHtmlUrl())) {
                                    if (homeInvitationBannnerBean.getBanners().get(position).getHtmlUrl().indexOf("http") != -1) {


                                        Intent intent = new Intent(getActivity(), OtherH5Activity.class);
                                        intent.putExtra("type", 7);
                                        if (homeInvitationBannnerBean.getBanners().get(position).getBannerName() != null) {
                                            intent.putExtra("title", homeInvitationBannnerBean.getBanners().get(position).getBannerName());
                                        }

                                        //跳转邀请码
                                        if (homeInvitationBannnerBean.getBanners().get(position).getHtmlUrl().toUpperCase().indexOf("H5Invite".toUpperCase()) != -1) {
                                            //普通用户登陆
                                            if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                                if (YCAppContext.getInstance().getHeaderInfo() != null && YCAppContext.getInstance().getHeaderInfo().getMobile() != null) {
                                                    // Invite links append memberId, token and source=4
                                                    // directly; users without a mobile number go to
                                                    // phone binding and the handler returns.
                                                    intent.putExtra("url", homeInvitationBannnerBean.getBanners().get(position).getHtmlUrl() + "memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&token=" + YCAppContext.getInstance().getToken() + "&source=4");
                                                    startActivity(intent);
                                                } else {
                                                    //微信登陆用户 跳转绑定
                                                    Intent intent2 = new Intent();
                                                    intent2.setClass(mContext, BindPhoneLoginActivity.class);
                                                    intent2.putExtra("mWxToekn", SharedPreferencesHelper.getInstance().getString("wxtoken"));
                                                    mContext.startActivity(intent2);
                                                    return;
                                                }
                                            } else {
                                                Intent intent2 = new Intent();
                                                intent2.setClass(getActivity(), LoginActivity.class);
                                                startActivity(intent2);
                                            }
                                        } else {
                                            String storehouseCodeList = YCAppContext.getInstance().getStorehouseCode().getStorehouseCode() + "";
                                            if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                                if (YCAppContext.getInstance().getHeaderInfo() != null && YCAppContext.getInstance().getHeaderInfo().getMobile() != null) {
                                                    intent.putExtra("url", homeInvitationBannnerBean.getBanners().get(position).getHtmlUrl() + "?token=" + YCAppContext.getInstance().getToken() + "&bannerId=" + homeInvitationBannnerBean.getBanners().get(position).getBannerId() + "&storehouseCodeList=" + storehouseCodeList + "&memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&level=" + YCAppContext.getInstance().getHeaderInfo().getLevel());
                                                } else {
                                                    //微信登陆用户 跳转绑定
                                                    Intent intent2 = new Intent();
                                                    intent2.setClass(mContext, BindPhoneLoginActivity.class);
                                                    intent2.putExtra("mWxToekn", SharedPreferencesHelper.getInstance().getString("wxtoken"));
                                                    mContext.startActivity(intent2);
                                                    return;
                                                }
                                            } else {
                                                // Signed-out users open the page with empty token,
                                                // memberId and level parameters.
                                                intent.putExtra("url", homeInvitationBannnerBean.getBanners().get(position).getHtmlUrl() + "?token=&bannerId=" + homeInvitationBannnerBean.getBanners().get(position).getBannerId() + "&storehouseCodeList=" + storehouseCodeList + "&memberId=&level=");
                                            }
                                            startActivity(intent);
                                        }
                                    } else {
                                        //分割字符串，判断是什么链接
                                        String[] strarray = homeInvitationBannnerBean.getBanners().get(position).getHtmlUrl().split("=");
                                        if (strarray[0].equals("goodsId")) {//跳转商品
                                            Bundle bundle = new Bundle();
                                            // Only the part before the first "&" becomes the goods
                                            // id passed to goods detail.
                                            String[] goodsIdStrarray = strarray[1].split("&");
                                            String goodsID = homeInvitationBannnerBean.getBanners().get(position).getHtmlUrl().substring(homeInvitationBannnerBean.getBanners().get(position).getHtmlUrl().indexOf("=") + 1, homeInvitationBannnerBean.getBanners().get(position).getHtmlUrl().length());
                                            bundle.putString("goodsId", goodsIdStrarray[0] + "");//点击进去的商品id
                                            bundle.putString("storehouseCode", homeInvitationBannnerBean.getBanners().get(position).getStorehouseCode() + "");//点击进去的商品仓库id
                                            startActivity(GoodsDetail1Activity.class, bundle);
                                        } else if (strarray[0].equals("bigCategoryId")) { //跳转分类
                                            String goodsID = homeInvitationBannnerBean.getBanners().get(position).getHtmlUrl().substring(homeInvitationBannnerBean.getBanners().get(position).getHtmlUrl().indexOf("=") + 1, homeInvitationBannnerBean.getBanners().get(position).getHtmlUrl().length());
                                            EventBus.getDefault().post(new EventBean(EventConstant.GOCLASSIFY, Integer.parseInt(goodsID)));
                                        } else if (strarray[0].equals("specialActionId")) {
                                            //活动跳转
                                            Intent intent = new Intent(getActivity(), SeminarExerciseActivity.class);
                                            intent.putExtra("bannerId", strarray[1]);
                                            intent.putExtra("storehouseId", homeInvitationBannnerBean.getBanners().get(position).getStorehouseCode());
                                            startActivity(intent);
                                        }
                                    }
                                }

                                //添加首页点击轮播图的统计
                                Map<String, Object> map = new HashMap();
                                map.put("bannerName", homeInvitationBannnerBean.getBanners().get(position).getBannerName());
                                map.put("bannerId", homeInvitationBannnerBean.getBanners().get(position).getBannerId() + "");
                                if (YCAppContext.getInstance().getHeaderInfo() != null) {
                                    map.put("memberId", YCAppContext.getInstance().getHeaderInfo().getMemberId() + "");
                                }
                                // Invitation clicks are recorded as firstPageGirdle_click with
                                // banner name, id and memberId when known.
                                MobclickAgent.onEventObject(getActivity(), "firstPageGirdle_click", map);

                            }
                        }
                    }).start();
        }
    }

    // 状态栏高度
    public int getStatusBar() {
        // Looks up the platform status_bar_height dimension by name and returns its pixel size, or
        // -1 when the resource id is not found.
        int statusBarHeight = -1;
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the receiver registered in initView; it stays registered from then until here,
        // past onDestroyView.
        getActivity().unregisterReceiver(mScreenStatusReceiver);
    }

    /**
     * 设置控件的宽高
     */
    public void setLayoutParams() {
        //获得屏幕宽高
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        // Uses the default display size: both heights are set to the display height and the inline
        // tab strip width to the display width.
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();

        ViewGroup.LayoutParams viewGroup = cl_home.getLayoutParams();
        viewGroup.height = height;
        cl_home.setLayoutParams(viewGroup);

        ViewGroup.LayoutParams srollViewGroup = scrollView.getLayoutParams();
        srollViewGroup.height = height;
        scrollView.setLayoutParams(srollViewGroup);
        ViewGroup.LayoutParams xTablayout_homecommendLayoutParams = xTablayout_homecommend.getLayoutParams();
        xTablayout_homecommendLayoutParams.width = width;
        xTablayout_homecommend.setLayoutParams(xTablayout_homecommendLayoutParams);
    }

    private void registSreenStatusReceiver() {
        // SCREEN_ON and SCREEN_OFF are delivered only to receivers registered at runtime, which is
        // why this is done in code.
        mScreenStatusReceiver = new ScreenStatusReceiver();
        IntentFilter screenStatusIF = new IntentFilter();
        screenStatusIF.addAction(Intent.ACTION_SCREEN_ON);
        screenStatusIF.addAction(Intent.ACTION_SCREEN_OFF);
        getActivity().registerReceiver(mScreenStatusReceiver, screenStatusIF);
    }


    /**
     * Rebuilds the tabs through setTabData when the screen turns on; screen-off is received but
     * does nothing.
     */
    class ScreenStatusReceiver extends BroadcastReceiver {

        /**
         * These strings equal the values of Intent.ACTION_SCREEN_ON and Intent.ACTION_SCREEN_OFF.
         */
        String SCREEN_ON = "android.intent.action.SCREEN_ON";
        String SCREEN_OFF = "android.intent.action.SCREEN_OFF";

        @Override
        public void onReceive(Context context, Intent intent) {
            // vpHome becomes null once ButterKnife unbinds in onDestroyView while the receiver
            // stays registered until onDestroy, hence the null check.
            if (SCREEN_ON.equals(intent.getAction()) && vpHome != null) {
                //亮屏后重新设置tab
                setTabData();
            } else if (SCREEN_OFF.equals(intent.getAction())) {
            }
        }
    }


}
