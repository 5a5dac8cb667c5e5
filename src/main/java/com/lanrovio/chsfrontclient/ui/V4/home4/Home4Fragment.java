/*
 * Builds and drives a shop home screen: initView sets up layouts, pull-to-refresh and EventBus,
 * then the presenter is asked for seckill goods, banner groups, special actions and recommend tab
 * titles, and each presenter callback fills one section. Banner, notice, classify, advert and
 * popup taps share one routing rule: an htmlUrl containing "http" opens OtherH5Activity with
 * token, member and storehouse query text, while a "key=value" string opens goods detail, posts
 * GOCLASSIFY or opens SeminarExerciseActivity. Buy taps either show ProductBuyDialog or add one
 * unit, and a successful add posts the tapped view's window position. The field from decides
 * whether requestEnd closes a refresh or a load-more.
 */
package com.lanrovio.chsfrontclient.ui.V4.home4;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.statusbar_alexleo.alexstatusbarutilslib.AlexStatusBarUtils;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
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
import com.lanrovio.chsfrontclient.adapter.V3.NewHomeAdvertProductList;
import com.lanrovio.chsfrontclient.adapter.V3.NewHomeClassifyAdapter;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.HomeMessageRequest;
import com.lanrovio.chsfrontclient.bean.request.HomeSeckillRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.GetHomeAdvertProductListRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.GetHomeCommendTitleRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.GetHomeSpecialActionRequest;
import com.lanrovio.chsfrontclient.bean.response.HomeCommedProductList;
import com.lanrovio.chsfrontclient.bean.response.HomeSeckillBean;
import com.lanrovio.chsfrontclient.bean.response.RedPacketList;
import com.lanrovio.chsfrontclient.bean.response.V3.GetHomeCommendTitleBean;
import com.lanrovio.chsfrontclient.bean.response.V3.HomeDialogBean;
import com.lanrovio.chsfrontclient.bean.response.V3.HomeSpecialActionBean;
import com.lanrovio.chsfrontclient.bean.response.V3.NewHomeBannerBean;
import com.lanrovio.chsfrontclient.dialog.HomeDayCommendDialog;
import com.lanrovio.chsfrontclient.dialog.ProductBuyDialog;
import com.lanrovio.chsfrontclient.dialog.ShowRedPacketDialog;
import com.lanrovio.chsfrontclient.ui.V2.bindPhoneNumber.BindPhoneLoginActivity;
import com.lanrovio.chsfrontclient.ui.V2.goodsDetail1.GoodsDetail1Activity;
import com.lanrovio.chsfrontclient.ui.V3.selectHomeAddress3.SelectHomeAddress3Activity;
import com.lanrovio.chsfrontclient.ui.V4.home4.di.DaggerHome4Component;
import com.lanrovio.chsfrontclient.ui.V4.home4.di.Home4Module;
import com.lanrovio.chsfrontclient.ui.V4.home4.homeinner.HomeInnerFragment;
import com.lanrovio.chsfrontclient.ui.h5.OtherH5Activity;
import com.lanrovio.chsfrontclient.ui.login.LoginActivity;
import com.lanrovio.chsfrontclient.ui.searchProductResult.SearchProductResultActivity;
import com.lanrovio.chsfrontclient.ui.seminarExercise.SeminarExerciseActivity;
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
 * 首页
 */
public class Home4Fragment extends YCBaseFragment_home<Home4Contract.IVIew, Home4PresentImpl>
        implements Home4Contract.IVIew, OnBannerListener {
    /**
     * Address label; set from shared preferences in initView, from REFRESHTAKELIST and
     * REFRESH_STOREHOUSECODE events, and from the "address" extra returned for request code 21.
     */
    @BindView(R.id.tv_position)
    TextView tv_position;
    /**
     * Top carousel fed by imagePath; each page change recolors rl_banner_back from that banner's
     * colorNo.
     */
    @BindView(R.id.banner)
    Banner banner;

    /**
     * Background behind the top carousel, repainted per page with the banner's hex color or
     * R.color.main_color when the banner has none.
     */
    @BindView(R.id.rl_banner_back)
    RelativeLayout rl_banner_back;

    /**
     * Tapping it starts SelectHomeAddress3Activity for result with request code 21.
     */
    @BindView(R.id.ll_position)
    LinearLayout ll_position;
    /**
     * Notice bar, made visible when a banner group of activityType 9 arrives; getHomeMessage does
     * not hide it again, so once shown it stays visible across reloads.
     */
    @BindView(R.id.ll_home_notify)
    LinearLayout ll_home_notify;
    /**
     * Shows the photo of the first banner in the notice group, loaded by Glide with the
     * GlideImageUtils suffix appended to the photo address.
     */
    @BindView(R.id.iv_home_notify)
    ImageView iv_home_notify;

    /**
     * Classify section container, hidden at the start of each getHomeMessage callback and shown
     * again only when a group of activityType 1 carries at least one banner.
     */
    @BindView(R.id.ll_classify)
    LinearLayout ll_classify;
    /**
     * Five-column grid of classify entries whose item taps are routed in setClassifyData.
     */
    @BindView(R.id.recy_classify)
    RecyclerView recy_classify;

    @BindView(R.id.ll_top)
    LinearLayout ll_top;

    /**
     * Placeholder whose height is set to the system status bar height in initView.
     */
    @BindView(R.id.fillStatusBarView)
    View mStatusBar;

    /**
     * Second placeholder for the floating top bar; it receives the very same LayoutParams object
     * as mStatusBar.
     */
    @BindView(R.id.fillStatusBarView_top)
    View mStatusBar_top;

    /**
     * Only given a non-scrolling vertical layout manager and focus disabled in initView.
     */
    @BindView(R.id.recy_commend_nophoto)
    RecyclerView recy_commend_nophoto;

    /**
     * Shared by two sections: setHomeAdvertProductData and getHomeSpecialActionSuccess both call
     * setAdapter on it, so whichever response is handled last decides what the list shows.
     */
    @BindView(R.id.recy_advert)
    RecyclerView recy_advert;

    /**
     * Refresh container; pull-down runs initData, and requestEnd closes either its refresh header
     * or its load-more footer depending on from. It is also handed to each HomeInnerFragment.
     */
    @BindView(R.id.sm_content)
    SmartRefreshLayout sm_content;

    @BindView(R.id.rl_main)
    RelativeLayout rl_main;

    /**
     * Shown when either advert banners or special actions arrive; hidden in initView.
     */
    @BindView(R.id.ll_commend)
    LinearLayout ll_commend;

    /**
     * Bound but not touched by the code in this class.
     */
    @BindView(R.id.iv_commend)
    ImageView iv_commend;

    /**
     * Bound for the area that holds the recommend ViewPager.
     */
    @BindView(R.id.ll_viewpager)
    LinearLayout ll_viewpager;
    /**
     * Horizontal seckill list; its adapter is rebuilt on each seckill response.
     */
    @BindView(R.id.recy_seckill)
    RecyclerView recy_seckill;

    /**
     * Hour, minute and second fields updated by CountDownTimerUtils once startTimer runs.
     */
    @BindView(R.id.tv_hour)
    TextView tv_hour;
    @BindView(R.id.tv_min)
    TextView tv_min;
    @BindView(R.id.tv_sec)
    TextView tv_sec;

    /**
     * Seckill section, visible only when the seckill response has a non-empty end time and at
     * least one goods item.
     */
    @BindView(R.id.ll_seckill)
    LinearLayout ll_seckill;

    /**
     * Recommend section; its top offset feeds tabCommendHeight on every layout pass.
     */
    @BindView(R.id.ll_product_commend)
    LinearLayout ll_product_commend;

    /**
     * Bound row holding the recommend tabs.
     */
    @BindView(R.id.ll_commed_tab)
    LinearLayout ll_commed_tab;

    /**
     * Hidden in initView and on each banner response; nothing here makes it visible.
     */
    @BindView(R.id.ll_advert_photo)
    LinearLayout ll_advert_photo;

    /**
     * Invitation carousel fed by imageInvitationPath; unlike the top carousel it does not
     * autoplay.
     */
    @BindView(R.id.banner_iv_invitation)
    Banner banner_iv_invitation;

    /**
     * Banner groups kept from the last banner response by activityType: 0 for the top carousel, 9
     * for the notice bar, 10 for adverts and 6 for the invitation carousel. Each stays null until
     * its group arrives and keeps its old value when a later response lacks that group; the click
     * handlers read them at tap time.
     */
    private NewHomeBannerBean homeTopBannerBean, noticeAdvertBean, homeAdvertBean, homeInvitationBannnerBean;
    private HomeClassifyAdapter homeClassifyAdapter;
    private HomeAdvertAdapter homeAdvertAdapter;

    private HomeAdvertPhotoAdapter homeAdvertPhotoAdapter;
    private HomeCommendProductAdapter homeCommendProductAdapter;
    private HomeSeckillAdapter homeSeckillAdapter;
    private HomeSpecialActionAdapter homeSpecialActionAdapter;
    private NewHomeClassifyAdapter newHomeClassifyAdapter;
    private NewHomeAdvertAdapter newHomeAdvertAdapter;
    /**
     * Compared with topSearchHight on REFRESH_HOMETITLE to pick a white or transparent status bar.
     */
    private int scrollviewContance = 0;
    /**
     * Photo addresses handed to the two carousels; both lists are cleared at the start of every
     * banner response and refilled by setBannerData.
     */
    private ArrayList<String> imagePath = new ArrayList<>(), imageInvitationPath = new ArrayList<>();
    /**
     * Page index of the recommend list; 1 means first page. Events reset it to 1,
     * getHomeCommendProductListSuccess replaces rather than appends when it is 1, and requestEnd
     * finishes a refresh when it is 1 or a load-more otherwise.
     */
    private int from = 1;
    /**
     * Threshold for load-more: a product page with fewer than 10 items disables load-more.
     * getHomeMessage has a String parameter with the same name, which hides this field inside that
     * method.
     */
    private int pageSize = 10;
    /**
     * Set to true before a refresh and reset to false in requestEnd when from is 1.
     */
    private boolean isRefresh = false;
    /**
     * Records which carousel type was built last, 1 for the top and 2 for the invitation carousel.
     */
    private int bannerType = 1;
    /**
     * Gate for the popup request: getHomeMessage type 5 asks for popups only while this is true
     * and then clears it. getHomeCommendProductList also clears it, so a type-5 call made after
     * that method has run requests nothing.
     */
    private boolean isfirst = true;
    /**
     * Popup queue from getHomeDialog; setHomeDialog shows one entry at a time, indexed by count.
     */
    private List<HomeDialogBean> homeDialogBean;
    /**
     * Window x and y of the most recently tapped buy button or confirmed dialog, filled by
     * getLocationInWindow and posted with the cart event once the add succeeds.
     */
    int[] childCoordinate = new int[2];
    /**
     * Scroll distance in pixels above which REFRESH_HOMETITLE switches the status bar to white.
     */
    private int topSearchHight = 100;
    /**
     * Device vibrator service used for a 50 ms buzz on each buy tap.
     */
    private Vibrator vibrator;
    /**
     * Top of the recommend section minus 150 pixels, recomputed on every global layout; e.g. a top
     * of 900 gives 750.
     */
    private int tabCommendHeight = 0;
    /**
     * Recommend products shown by homeCommendProductAdapter; the click listeners read this field
     * at tap time, so they always index the list currently assigned.
     */
    private List<HomeCommedProductList> mHomeCommendList = new ArrayList<>();
    /**
     * Tab index to stored height; every tab starts at 0 when titles arrive, and onPageSelected
     * only logs the value.
     */
    private HashMap<Integer, Integer> commendHashmap = new HashMap<>();
    /**
     * Raised to true just before onPageSelected calls setCurrentItem and lowered right after.
     */
    private boolean ifReSetHeight = false;
    /**
     * Recommend id to preselect when tabs are built; setTabData always resets it to 0 afterwards,
     * so a preselect applies to one build only.
     */
    private int selctId = 0;
    /**
     * The buy dialog opened last; addToShoppingCartSuccess dismisses it, which also runs after a
     * direct one-unit add while an older dialog is still referenced.
     */
    ProductBuyDialog productBuyDialog;
    /**
     * Tab pages, one HomeInnerFragment per recommend title; index i matches mTitlesList and
     * mGetHomeCommendTitleBean.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab captions returned by MyPagerAdapter.getPageTitle, in the same order as mFragments.
     */
    private final List<String> mTitlesList = new ArrayList<>();

    @BindView(R.id.ll_search_floating)
    LinearLayout rl_top_search;
    /**
     * Recommend tab strip inside the page; it is the only strip that gets custom tab views and the
     * selected and unselected restyling.
     */
    @BindView(R.id.xTablayout_homecommend)
    XTabLayout xTablayout_homecommend;
    /**
     * Second tab strip bound to the same ViewPager, so both show the same selected tab.
     */
    @BindView(R.id.xTablayout_homecommend_top)
    XTabLayout xTablayout_homecommend_top;
    /**
     * Sticky navigation container whose start-activity callback opens the seckill page, or the
     * login screen for a guest.
     */
    @BindView(R.id.head_home_layout)
    DZStickyNavLayouts layout;
    /**
     * Pager adapter recreated on each title response in setTabData.
     */
    private MyPagerAdapter mAdapter;
    @BindView(R.id.vp_home)
    ViewPager vpHome;
    /**
     * Recommend titles from the last non-empty response; tab styling reads names and subnames by
     * tab position from it.
     */
    private List<GetHomeCommendTitleBean> mGetHomeCommendTitleBean;
    /**
     * Index of the selected recommend tab, updated in onPageSelected and posted with
     * HOMEREFESHCOMMENDPRODUCT on pull-down refresh.
     */
    private int currentPosition = 0;

    /**
     * Builds the Dagger component from the application's component and a new Home4Module, then
     * injects this fragment.
     */
    @Override
    protected void setupFragmentComponent() {
        DaggerHome4Component.builder().yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .home4Module(new Home4Module()).build().inject(this);
    }

    @Override
    public void initView(View view) {
        // The listener stays registered, so tabCommendHeight is recomputed on every layout pass
        // rather than only the first.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tabCommendHeight = ll_product_commend.getTop() - 150;
            }
        });
        // Marks the first load as a refresh so requestEnd resets the flag when the first page
        // finishes.
        isRefresh = true;

        // Looked up from the host activity, so initView must run while the fragment is attached.
        vibrator = (Vibrator) this.getActivity().getSystemService(Context.VIBRATOR_SERVICE);

        // 状态栏占位高度
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        // getStatusBar returns -1 when the platform dimen is missing, and -1 is MATCH_PARENT in
        // LayoutParams, so in that case the placeholder fills its parent's height.
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = getStatusBar();

        // One LayoutParams instance serves both placeholders; changing it later changes both
        // views.
        mStatusBar.setLayoutParams(lp);
        mStatusBar_top.setLayoutParams(lp);

        // Focus is turned off on each nested list so none of them can take focus inside the
        // scrolling parent.
        recy_advert.setFocusable(false);
        recy_classify.setFocusable(false);
        recy_seckill.setFocusable(false);
        recy_commend_nophoto.setFocusable(false);
        // Registration is what lets event() receive refresh, title, address and storehouse events.
        EventBus.getDefault().register(this);

        //下拉刷新
        sm_content.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down reloads every section with the loading indicator on and posts the
                // current tab index, so subscribers can reload the products for that recommend
                // tab.
                isRefresh = true;
                mPresenter.setShowLoading(true);
                initData();
                EventBus.getDefault().post(new EventBean(EventConstant.HOMEREFESHCOMMENDPRODUCT, currentPosition));
            }
        });
        // The load-more callback requests nothing; the footer is only closed by requestEnd when
        // from is not 1.
        sm_content.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });

        // isNoAddress is a one-shot flag: when set, it is cleared and the saved selectAddress is
        // shown; otherwise the saved location is shown.
        if (SharedPreferencesHelper.getInstance().getBoolean("isNoAddress")) {
            SharedPreferencesHelper.getInstance().putBoolean("isNoAddress", false);
            tv_position.setText(SharedPreferencesHelper.getInstance().getString("selectAddress"));
        } else {
            tv_position.setText(SharedPreferencesHelper.getInstance().getString("location"));
        }
        // Five columns, with vertical scrolling turned off so the grid does not scroll on its own
        // and the outer container handles the scroll.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recy_classify.setLayoutManager(gridLayoutManager);

        // Only vertical scrolling is disabled; the horizontal seckill row still scrolls sideways.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recy_seckill.setLayoutManager(linearLayoutManager);

        // Vertical list for adverts or special actions, again without its own vertical scroll.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recy_advert.setLayoutManager(linearLayoutManager1);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recy_commend_nophoto.setLayoutManager(linearLayoutManager2);
        // Seckill, advert and advert-photo sections start hidden and appear only when their
        // responses bring data.
        ll_seckill.setVisibility(View.GONE);
        ll_commend.setVisibility(View.GONE);

        ll_advert_photo.setVisibility(View.GONE);

        // A logged-in user first gets the red packet check; getRedPacketMessageSuccess then
        // requests popups (type 5). A guest goes straight to the popup request.
        if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {

            mPresenter.setShowLoading(false);
            mPresenter.getRedPacketMessage();

        } else {
            mPresenter.setShowLoading(false);
            getHomeMessage(5, "10");
        }


        // Mirrors the ll_seckll_more click: it needs a token, opens the seckill web page with the
        // token and storehouse code, and logs homeLimitGoods_click with the member id when header
        // info exists.
        layout.setOnStartActivity(new DZStickyNavLayouts.OnStartActivityListener() {
            @Override
            public void onStart() {
                if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                    Intent intent = new Intent(getActivity(), OtherH5Activity.class);
                    intent.putExtra("type", 5);
                    intent.putExtra("title", "秒杀");
                    // The storehouse code is turned into a string by concatenation and sent as a
                    // single-entry list value.
                    String storehouseCodeList = "" + YCAppContext.getInstance().getStorehouseCode().getStorehouseCode();
                    LogUtil.e("当前仓库代码" + storehouseCodeList);
                    intent.putExtra("url", "https://app.shop.example/h5/index.html#/seckill/token=" + YCAppContext.getInstance().getToken() + "&storehouseCodeList=" + storehouseCodeList);
                    startActivity(intent);

                    Map<String, Object> map = new HashMap<>();
                    if (YCAppContext.getInstance().getHeaderInfo() != null) {
                        map.put("memberId", "" + YCAppContext.getInstance().getHeaderInfo().getMemberId());
                    }
                    MobclickAgent.onEventObject(getActivity(), "homeLimitGoods_click", map);


                } else {
                    // Without a token the seckill page is not opened; the user is sent to
                    // LoginActivity instead.
                    startActivity(LoginActivity.class);
                }
            }
        });


    }

    /**
     * Dispatches on the event code. Most branches reset from to 1 and run initData, so the
     * recommend list restarts at page one; REFRESH_HOMETITLE only restyles the status bar.
     */
    @Subscribe
    public void event(EventBean eventBean) {
        if (eventBean.getEvent() == EventConstant.REFRESH_HOMEMESSAGE) {

            // REFRESH_HOMEMESSAGE reloads every section with the loading indicator on.
            from = 1;
            mPresenter.setShowLoading(true);
            initData();
        } else if (eventBean.getEvent() == EventConstant.REFRESH_HOMETITLE) {
            // Above 100 pixels of scroll the status bar turns white; at or below it turns
            // transparent. API 23 and newer use StatusBarCompat with the dark-icons flag; older
            // versions use AlexStatusBarUtils with a translucency of 250 or 50.
            if (scrollviewContance > topSearchHight) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.white), true);
                } else {
                    AlexStatusBarUtils.setTranslucentForImageViewInFragment(getActivity(), 250);
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    StatusBarCompat.setStatusBarColor(getActivity(), 0, true);
                } else {
                    AlexStatusBarUtils.setTranslucentForImageViewInFragment(getActivity(), 50);
                }
            }
        } else if (eventBean.getEvent() == EventConstant.REFRESHTAKELIST) {
            // Code 2 carries the chosen address in msg; any other code falls back to the saved
            // location. The reload here leaves the loading indicator setting unchanged.
            if (eventBean.getCode() == 2) {
                tv_position.setText(eventBean.getMsg());
            } else {
                tv_position.setText(SharedPreferencesHelper.getInstance().getString("location"));
            }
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

            // The event object must be a String, since it is cast directly for the address label.
            tv_position.setText((String) eventBean.getObj());
            from = 1;
            mPresenter.setShowLoading(true);
            initData();
        }
    }

    /**
     * Issues four requests in order: seckill goods (type 4), banner groups (type 0), special
     * actions (type 6) and recommend titles. Popups (type 5) are not part of it; initView and the
     * red packet flow request them.
     */
    @Override
    public void initData() {

        getHomeMessage(4, "10");
        getHomeMessage(0, "10");
        getHomeMessage(6, "10");
        getHomeCommendProductList();


    }

    /**
     * Routes by activityType; only 0, 4, 5 and 6 do anything, and any other value builds the
     * request and returns. The request always carries bannerType "3", module "1" and a one-item
     * storehouse list from YCAppContext. The pageSize argument is used only by type 4.
     */
    public void getHomeMessage(int activityType, String pageSize) {
        HomeMessageRequest homeMessageRequest = new HomeMessageRequest();
        homeMessageRequest.setBannerType("3");
        homeMessageRequest.setModule("1");
        List<String> list = new ArrayList<>();
        list.add("" + YCAppContext.getInstance().getStorehouseCode().getStorehouseCode());
        homeMessageRequest.setStorehouseCodeList(list);
        if (activityType == 0) {
            // Banner groups are fetched with the loading indicator on; the result arrives in
            // getHomeMessage(List).
            mPresenter.setShowLoading(true);
            mPresenter.getHomeMessage(homeMessageRequest);
        } else if (activityType == 4) {
            // Seckill goods are fetched quietly: page "1" with the given page size, e.g. "10".
            mPresenter.setShowLoading(false);
            HomeSeckillRequest homeSeckillRequest = new HomeSeckillRequest();
            homeSeckillRequest.setStorehouseCodeList(list);
            homeSeckillRequest.setPageIndex("1");
            homeSeckillRequest.setPageSize(pageSize);
            mPresenter.getSeckillProduct(homeSeckillRequest);
        } else if (activityType == 5) {
            // Popups are requested at most once while isfirst is still true.
            if (isfirst) {
                mPresenter.getHomeDialog(homeMessageRequest);
                isfirst = false;
            }
        } else if (activityType == 6) {
            // Special actions take a single storehouse code and client type 3, and are answered in
            // getHomeSpecialActionSuccess.
            GetHomeSpecialActionRequest getHomeSpecialActionRequest = new GetHomeSpecialActionRequest();
            getHomeSpecialActionRequest.setStorehouseCode(YCAppContext.getInstance().getStorehouseCode().getStorehouseCode());
            getHomeSpecialActionRequest.setClientType(3);
            mPresenter.getHomeSpecialAction(getHomeSpecialActionRequest);
        }
    }

    /**
     * Requests only the recommend titles; getHomeCommendTitleListSuccess then builds one
     * HomeInnerFragment per title. Clearing isfirst here blocks any later type-5 popup request.
     */
    public void getHomeCommendProductList() {

        GetHomeCommendTitleRequest getHomeCommendTitleRequest = new GetHomeCommendTitleRequest();
        getHomeCommendTitleRequest.setStorehouseCode(YCAppContext.getInstance().getStorehouseCode().getStorehouseCode());

        mPresenter.getHomeCommendTitleList(getHomeCommendTitleRequest);

        isfirst = false;
    }

    /**
     * Layout inflated by the base fragment for this screen.
     */
    @Override
    protected int bindLayout() {
        return R.layout.fr_home4;
    }

    /**
     * One handler for every bound click; the view id selects the action.
     */
    @OnClick({R.id.iv_home_notify_icon, R.id.ll_home_notify, R.id.ll_position, R.id.ll_search, R.id.ll_seckll_more, R.id.ll_search_floating})
    void OnclcikView(View view) {
        switch (view.getId()) {
            //搜索栏
            case R.id.ll_search_floating:
                startActivity(SearchProductResultActivity.class);
                break;
            case R.id.ll_search:
                startActivity(SearchProductResultActivity.class);
                break;

            // Request code 21 is the one onActivityResult checks to update the address label.
            case R.id.ll_position:
                Intent intent2 = new Intent(getActivity(), SelectHomeAddress3Activity.class);
                startActivityForResult(intent2, 21);
                break;

            // Same flow as the sticky-nav callback: logged-in users get the seckill web page and a
            // homeLimitGoods_click event, guests get the login screen.
            case R.id.ll_seckll_more:
                if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                    Intent intent = new Intent(getActivity(), OtherH5Activity.class);
                    intent.putExtra("type", 5);
                    intent.putExtra("title", "秒杀");
                    String storehouseCodeList = "" + YCAppContext.getInstance().getStorehouseCode().getStorehouseCode();
                    LogUtil.e("当前仓库代码" + storehouseCodeList);
                    intent.putExtra("url", "https://app.shop.example/h5/index.html#/seckill/token=" + YCAppContext.getInstance().getToken() + "&storehouseCodeList=" + storehouseCodeList);
                    startActivity(intent);

                    Map<String, Object> map = new HashMap<>();
                    if (YCAppContext.getInstance().getHeaderInfo() != null) {
                        map.put("memberId", "" + YCAppContext.getInstance().getHeaderInfo().getMemberId());
                    }
                    MobclickAgent.onEventObject(getActivity(), "homeLimitGoods_click", map);


                } else {
                    startActivity(LoginActivity.class);
                }

                break;

            // Only the first banner of the notice group is used. It requires a banner response
            // with a type-9 group to have arrived, since noticeAdvertBean is read directly.
            case R.id.ll_home_notify:
                if (noticeAdvertBean.getBanners().size() > 0) {
                    if (!TextUtils.isEmpty(noticeAdvertBean.getBanners().get(0).getHtmlUrl())) {
                        // "http" is matched anywhere in the string, not only as a prefix; every
                        // other value is treated as a key=value target.
                        if (noticeAdvertBean.getBanners().get(0).getHtmlUrl().indexOf("http") != -1) {
                            Intent intent = new Intent(getActivity(), OtherH5Activity.class);
                            intent.putExtra("type", 7);
                            if (noticeAdvertBean.getBanners().get(0).getBannerName() != null) {
                                intent.putExtra("title", noticeAdvertBean.getBanners().get(0).getBannerName());
                            }

                            // Invite pages are matched case-insensitively. Query text is appended
                            // straight after the stored address with no separator added: memberId,
                            // token and source=4.
                            if (noticeAdvertBean.getBanners().get(0).getHtmlUrl().toUpperCase().indexOf("H5Invite".toUpperCase()) != -1) {
                                if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                    // A logged-in user whose header info or mobile is missing is
                                    // sent to BindPhoneLoginActivity with the stored WeChat token
                                    // instead of the page.
                                    if ((YCAppContext.getInstance().getHeaderInfo() != null) && (YCAppContext.getInstance().getHeaderInfo().getMobile() != null)) {
                                        intent.putExtra("url", noticeAdvertBean.getBanners().get(0).getHtmlUrl() + "memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&token=" + YCAppContext.getInstance().getToken() + "&source=4");
                                        startActivity(intent);
                                    } else {
                                        Intent intent3 = new Intent();
                                        intent3.setClass(mContext, BindPhoneLoginActivity.class);
                                        String openid = SharedPreferencesHelper.getInstance().getString("wxtoken");
                                        intent3.putExtra("mWxToekn", openid);
                                        mContext.startActivity(intent3);
                                    }
                                } else {
                                    Intent intent3 = new Intent();
                                    intent3.setClass(getActivity(), LoginActivity.class);
                                    startActivity(intent3);
                                }
                            } else {
                                // Other web pages get
                                // "?token=…&bannerId=…&storehouseCodeList=…&memberId=…&level=…". A
                                // logged-in user without a mobile is sent to bind a phone and the
                                // page is not opened; a guest gets the same keys with empty
                                // values.
                                String storehouseCodeList = "" + YCAppContext.getInstance().getStorehouseCode().getStorehouseCode();

                                if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                    if ((YCAppContext.getInstance().getHeaderInfo() != null) && (YCAppContext.getInstance().getHeaderInfo().getMobile() != null)) {
                                        intent.putExtra("url", noticeAdvertBean.getBanners().get(0).getHtmlUrl() + "?token=" + YCAppContext.getInstance().getToken() + "&bannerId=" + noticeAdvertBean.getBanners().get(0).getBannerId() + "&storehouseCodeList=" + storehouseCodeList + "&memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&level=" + YCAppContext.getInstance().getHeaderInfo().getLevel());
                                    } else {
                                        Intent intent3 = new Intent();
                                        intent3.setClass(mContext, BindPhoneLoginActivity.class);
                                        String openid = SharedPreferencesHelper.getInstance().getString("wxtoken");
                                        intent3.putExtra("mWxToekn", openid);
                                        mContext.startActivity(intent3);
                                        return;

                                    }

                                } else {
                                    intent.putExtra("url", noticeAdvertBean.getBanners().get(0).getHtmlUrl() + "?token=" + "" + "&bannerId=" + noticeAdvertBean.getBanners().get(0).getBannerId() + "&storehouseCodeList=" + storehouseCodeList + "&memberId=" + "" + "&level=" + "");
                                }

                                startActivity(intent);

                            }

                        } else {


                            // For a value such as "goodsId=123", split gives ["goodsId", "123"],
                            // and the id is read as the substring after the first "=". Keys other
                            // than goodsId, bigCategoryId and specialActionId do nothing.
                            String[] strarray = noticeAdvertBean.getBanners().get(0).getHtmlUrl().split("=");

                            if (strarray[0].equals("goodsId")) {
                                Bundle bundle = new Bundle();
                                String goodsId = noticeAdvertBean.getBanners().get(0).getHtmlUrl().substring(noticeAdvertBean.getBanners().get(0).getHtmlUrl().indexOf("=") + 1, noticeAdvertBean.getBanners().get(0).getHtmlUrl().length());
                                bundle.putString("goodsId", "" + goodsId);
                                bundle.putString("storehouseCode", "" + noticeAdvertBean.getBanners().get(0).getStorehouseCode());
                                startActivity(GoodsDetail1Activity.class, bundle);
                            } else if (strarray[0].equals("bigCategoryId")) {
                                String classifyId = noticeAdvertBean.getBanners().get(0).getHtmlUrl().substring(noticeAdvertBean.getBanners().get(0).getHtmlUrl().indexOf("=") + 1, noticeAdvertBean.getBanners().get(0).getHtmlUrl().length());
                                // The category id must be numeric; Integer.parseInt throws
                                // NumberFormatException for anything else.
                                EventBus.getDefault().post(new EventBean(EventConstant.GOCLASSIFY, Integer.parseInt(classifyId)));
                            } else if (strarray[0].equals("specialActionId")) {

                                Intent intent = new Intent(getActivity(), SeminarExerciseActivity.class);

                                // specialActionId uses the second split part, which matches the
                                // substring only when the value holds no further "=".
                                intent.putExtra("bannerId", strarray[1]);
                                intent.putExtra("storehouseId", noticeAdvertBean.getBanners().get(0).getStorehouseCode());

                                startActivity(intent);
                            }
                        }

                    }
                }
                break;
            // The message center needs a token; isOpenNotice is 1 when Util.isPermissionOpen
            // reports true, otherwise 0, and goes into the page's query text.
            case R.id.iv_home_notify_icon:
                if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {


                    int isOpenNotice = 0;
                    if (Util.isPermissionOpen(getActivity())) {
                        isOpenNotice = 1;
                    }
                    Intent intent = new Intent(getActivity(), OtherH5Activity.class);
                    intent.putExtra("type", 6);
                    intent.putExtra("title", "消息中心");
                    intent.putExtra("url", "https://app.shop.example/h5/index.html#/msgList/token=" + YCAppContext.getInstance().getToken() + "&isOpenNotice=" + isOpenNotice);
                    startActivity(intent);


                } else {
                    startActivity(LoginActivity.class);
                }

                break;
        }
    }

    /**
     * Hides the carousels, classify and advert-photo sections and clears both image lists, then
     * walks the groups by activityType and rebuilds each section found. An empty list leaves them
     * all hidden, while the kept group fields still hold their last values.
     */
    @Override
    public void getHomeMessage(List<NewHomeBannerBean> newHomeBannerBean) {
        banner.setVisibility(View.GONE);
        ll_classify.setVisibility(View.GONE);
        ll_advert_photo.setVisibility(View.GONE);
        banner_iv_invitation.setVisibility(View.GONE);
        imagePath.clear();
        imageInvitationPath.clear();

        if (newHomeBannerBean.size() > 0) {
            // The whole group list is also stored in YCAppContext as invite data.
            YCAppContext.getInstance().setInviteMessage(newHomeBannerBean);
            for (int i = 0; i < newHomeBannerBean.size(); i++) {

                // Each type-0 group with banners appends its photos to imagePath, so two such
                // groups in one response would share one carousel while homeTopBannerBean points
                // at the last.
                if (newHomeBannerBean.get(i).getActivityType() == 0) {
                    bannerType = 1;
                    homeTopBannerBean = newHomeBannerBean.get(i);
                    if (homeTopBannerBean.getBanners().size() > 0) {
                        setBannerData(1);
                    }
                } else if (newHomeBannerBean.get(i).getActivityType() == 1) {//分类
                    setClassifyData(newHomeBannerBean.get(i));
                } else if (newHomeBannerBean.get(i).getActivityType() == 10) {//广告位
                    // Advert groups are handled by setAdvertData, which also fetches the goods for
                    // banners of activityType 3.
                    setAdvertData(newHomeBannerBean.get(i));
                } else if (newHomeBannerBean.get(i).getActivityType() == 6) {//邀请轮播
                    bannerType = 2;
                    homeInvitationBannnerBean = newHomeBannerBean.get(i);
                    if (homeInvitationBannnerBean.getBanners().size() > 0) {
                        setBannerData(2);
                    }
                } else if (newHomeBannerBean.get(i).getActivityType() == 9) {//通知栏
                    ll_home_notify.setVisibility(View.VISIBLE);
                    noticeAdvertBean = newHomeBannerBean.get(i);
                    if (newHomeBannerBean.get(i).getBanners().size() > 0) {
                        // The photo address is concatenated with the GlideImageUtils suffix before
                        // loading.
                        Glide.with(getActivity())
                                .load(newHomeBannerBean.get(i).getBanners().get(0).getPhoto() + new GlideImageUtils(getActivity()).glideLoadImage())
                                .into(iv_home_notify);
                    }
                }

            }
        }
    }


    /**
     * Assumes a non-empty list, since the first item is read without a size check; that item is
     * forced to template type 3 before the adapter is built. The new adapter replaces whatever
     * recy_advert showed.
     */
    @Override
    public void getHomeSpecialActionSuccess(List<HomeSpecialActionBean> homeSpecialActionBean) {

        ll_commend.setVisibility(View.VISIBLE);

        homeSpecialActionBean.get(0).setTemplateTypeCode(3);
        homeSpecialActionAdapter = new HomeSpecialActionAdapter(getActivity(), homeSpecialActionBean);
        recy_advert.setAdapter(homeSpecialActionAdapter);


    }

    /**
     * Copies each returned goods list onto the advert banner with the same bannerId, then rebuilds
     * the advert adapter. Each response comes from one per-banner request, so banners with no
     * match keep their goods lists unchanged.
     */
    @Override
    public void getHomeAdvertProductList(NewHomeAdvertProductList newHomeAdvertProductList) {

        for (int i = 0; i < homeAdvertBean.getBanners().size(); i++) {
            for (int b = 0; b < newHomeAdvertProductList.getRecords().size(); b++) {
                if (newHomeAdvertProductList.getRecords().get(b).getBannerId() == homeAdvertBean.getBanners().get(i).getBannerId()) {
                    homeAdvertBean.getBanners().get(i).setBannerGoodsInfoList(newHomeAdvertProductList.getRecords().get(b).getBannerGoodsInfoList());
                }
            }
        }
        setHomeAdvertProductData();
    }

    /**
     * Type 1 fills imagePath from the top group and hooks the background recolor; any other type
     * fills imageInvitationPath. Both then configure and start the carousel through setBanner.
     */
    public void setBannerData(int type) {
        if (type == 1) {
            banner.setVisibility(View.VISIBLE);
            for (int i = 0; i < homeTopBannerBean.getBanners().size(); i++) {
                imagePath.add(homeTopBannerBean.getBanners().get(i).getPhoto());
            }

            // The listener is set on each call, replacing the one from the last response.
            banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // colorNo is hex without the "#", e.g. "FF5500" becomes "#FF5500";
                    // Color.parseColor throws IllegalArgumentException for text it cannot parse.
                    if (!TextUtils.isEmpty(homeTopBannerBean.getBanners().get(position).getColorNo())) {
                        rl_banner_back.setBackgroundColor(Color.parseColor("#" + homeTopBannerBean.getBanners().get(position).getColorNo()));
                    } else {
                        rl_banner_back.setBackgroundColor(getResources().getColor(R.color.main_color));
                    }
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        } else {
            banner_iv_invitation.setVisibility(View.VISIBLE);
            for (int i = 0; i < homeInvitationBannnerBean.getBanners().size(); i++) {
                imageInvitationPath.add(homeInvitationBannnerBean.getBanners().get(i).getPhoto());
            }
        }
        setBanner(type);
    }

    /**
     * Does nothing for a group without banners, leaving ll_classify hidden. The click listener
     * keeps this group's banner list, so taps read the data of the response that built the grid.
     */
    public void setClassifyData(NewHomeBannerBean newHomeBannerBean) {
        if (newHomeBannerBean.getBanners().size() > 0) {
            ll_classify.setVisibility(View.VISIBLE);
            newHomeClassifyAdapter = new NewHomeClassifyAdapter(getActivity(), newHomeBannerBean.getBanners());
            recy_classify.setAdapter(newHomeClassifyAdapter);
            newHomeClassifyAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (!TextUtils.isEmpty(newHomeBannerBean.getBanners().get(position).getHtmlUrl())) {
                        if (newHomeBannerBean.getBanners().get(position).getHtmlUrl().indexOf("http") != -1) {
                            String storehouseCodeList = "" + YCAppContext.getInstance().getStorehouseCode().getStorehouseCode();

                            Intent intent = new Intent(getActivity(), OtherH5Activity.class);
                            intent.putExtra("type", 7);
                            if (newHomeBannerBean.getBanners().get(position).getBannerName() != null) {
                                intent.putExtra("title", newHomeBannerBean.getBanners().get(position).getBannerName());
                            }

                            // Invite pages here get token, an empty bannerId, storehouse, member
                            // id, level and source=4, with "token=" appended directly after the
                            // stored address.
                            if (newHomeBannerBean.getBanners().get(position).getHtmlUrl().toUpperCase().indexOf("H5Invite".toUpperCase()) != -1) {
                                if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                    if ((YCAppContext.getInstance().getHeaderInfo() != null) && (YCAppContext.getInstance().getHeaderInfo().getMobile() != null)) {
                                        intent.putExtra("url", newHomeBannerBean.getBanners().get(position).getHtmlUrl() + "token=" + YCAppContext.getInstance().getToken() + "&bannerId=" + "" + "&storehouseCodeList=" + storehouseCodeList + "&memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&level=" + YCAppContext.getInstance().getHeaderInfo().getLevel() + "&source=4");
                                        startActivity(intent);
                                    } else {
                                        Intent intent2 = new Intent();
                                        intent2.setClass(mContext, BindPhoneLoginActivity.class);
                                        String openid = SharedPreferencesHelper.getInstance().getString("wxtoken");
                                        intent2.putExtra("mWxToekn", openid);
                                        mContext.startActivity(intent2);
                                        return;

                                    }

                                } else {
                                    Intent intent2 = new Intent();
                                    intent2.setClass(getActivity(), LoginActivity.class);
                                    startActivity(intent2);
                                }
                            } else {
                                // Unlike the carousels, a guest tapping a classify web page is
                                // sent to LoginActivity instead of getting empty values, and
                                // bannerId is always empty.
                                if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                    if ((YCAppContext.getInstance().getHeaderInfo() != null) && (YCAppContext.getInstance().getHeaderInfo().getMobile() != null)) {
                                        intent.putExtra("url", newHomeBannerBean.getBanners().get(position).getHtmlUrl() + "?token=" + YCAppContext.getInstance().getToken() + "&bannerId=" + "" + "&storehouseCodeList=" + storehouseCodeList + "&memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&level=" + YCAppContext.getInstance().getHeaderInfo().getLevel() + "&source=4");
                                        startActivity(intent);
                                    } else {
                                        Intent intent2 = new Intent();
                                        intent2.setClass(mContext, BindPhoneLoginActivity.class);
                                        String openid = SharedPreferencesHelper.getInstance().getString("wxtoken");
                                        intent2.putExtra("mWxToekn", openid);
                                        mContext.startActivity(intent2);
                                        return;

                                    }
                                } else {
                                    Intent intent2 = new Intent();
                                    intent2.setClass(getActivity(), LoginActivity.class);
                                    startActivity(intent2);
                                }
                            }
                        } else {

                            // Classify entries support only bigCategoryId and specialActionId
                            // targets; goodsId values do nothing here.
                            String[] strarray = newHomeBannerBean.getBanners().get(position).getHtmlUrl().split("=");

                            if (strarray[0].equals("bigCategoryId")) {
                                String classifyId = newHomeBannerBean.getBanners().get(position).getHtmlUrl().substring(newHomeBannerBean.getBanners().get(position).getHtmlUrl().indexOf("=") + 1, newHomeBannerBean.getBanners().get(position).getHtmlUrl().length());
                                // The category jump is posted as GOCLASSIFY with the parsed id and
                                // then logged as firstPageBigType_click with the id, name and
                                // member id when header info exists.
                                EventBus.getDefault().post(new EventBean(EventConstant.GOCLASSIFY, Integer.parseInt(classifyId)));
                                Map<String, Object> map = new HashMap<>();
                                map.put("bigCategoryId", classifyId);
                                map.put("bigCategoryName", newHomeBannerBean.getBanners().get(position).getBannerName());
                                if (YCAppContext.getInstance().getHeaderInfo() != null) {
                                    map.put("memberId", "" + YCAppContext.getInstance().getHeaderInfo().getMemberId());
                                }
                                MobclickAgent.onEventObject(getActivity(), "firstPageBigType_click", map);
                            } else if (strarray[0].equals("specialActionId")) {

                                Intent intent = new Intent(getActivity(), SeminarExerciseActivity.class);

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

    /**
     * Stores the group and renders it right away, then requests goods (page 1, size 10, the
     * banner's own storehouse) for every banner of activityType 3. Each reply re-renders through
     * getHomeAdvertProductList.
     */
    public void setAdvertData(NewHomeBannerBean newHomeBannerBean) {

        homeAdvertBean = newHomeBannerBean;

        setHomeAdvertProductData();

        for (int i = 0; i < newHomeBannerBean.getBanners().size(); i++) {

            if (newHomeBannerBean.getBanners().get(i).getActivityType() == 3) {
                GetHomeAdvertProductListRequest getHomeAdvertProductListRequest = new GetHomeAdvertProductListRequest();
                getHomeAdvertProductListRequest.setBannerId("" + newHomeBannerBean.getBanners().get(i).getBannerId());
                getHomeAdvertProductListRequest.setPageIndex(1);
                getHomeAdvertProductListRequest.setPageSize(10);
                getHomeAdvertProductListRequest.setStorehouseCode(newHomeBannerBean.getBanners().get(i).getStorehouseCode());

                mPresenter.getAdvertProductList(getHomeAdvertProductListRequest);
            }

        }
    }


    /**
     * Builds a new adapter and listeners on every call, so a list of five banners with three goods
     * requests is built four times. A group with no banners leaves the section as it was.
     */
    public void setHomeAdvertProductData() {
        if (homeAdvertBean.getBanners().size() > 0) {
            ll_commend.setVisibility(View.VISIBLE);


            newHomeAdvertAdapter = new NewHomeAdvertAdapter(getActivity(), homeAdvertBean.getBanners());
            recy_advert.setAdapter(newHomeAdvertAdapter);

            newHomeAdvertAdapter.setOnItemClickListener(new NewHomeAdvertAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int currentPosition, View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", "" + homeAdvertBean.getBanners().get(currentPosition).getBannerGoodsInfoList().get(position).getGoodsId());
                    bundle.putString("storehouseCode", "" + homeAdvertBean.getBanners().get(currentPosition).getStorehouseCode());
                    startActivity(GoodsDetail1Activity.class, bundle);
                }
            });

            newHomeAdvertAdapter.setOnItemClickBuyListener(new NewHomeAdvertAdapter.OnItemClickBuyListener() {
                @Override
                public void onItemBuyClick(int currentPosition, View view, int position, String productImageViewUrl) {
                    // Logs homeActicvtyAddShopcart_click with goods id and name, plus the member
                    // id when header info exists.
                    Map<String, Object> map = new HashMap<>();
                    map.put("goodsId", "" + homeAdvertBean.getBanners().get(currentPosition).getBannerGoodsInfoList().get(position).getGoodsId());
                    map.put("goodsName", homeAdvertBean.getBanners().get(currentPosition).getBannerGoodsInfoList().get(position).getGoodsName());
                    if (YCAppContext.getInstance().getHeaderInfo() != null) {
                        map.put("memberId", "" + YCAppContext.getInstance().getHeaderInfo().getMemberId());
                    }
                    MobclickAgent.onEventObject(getActivity(), "homeActicvtyAddShopcart_click", map);

                    // Vibrates 50 ms before either adding directly or opening the dialog.
                    vibrator.vibrate(50);

                    // Goods with at least one specification item go through ProductBuyDialog,
                    // which returns the chosen specification and count; others add one unit with
                    // no specification.
                    if ((homeAdvertBean.getBanners().get(currentPosition).getBannerGoodsInfoList().get(position).getSpecificationSelectItem() != null) && (homeAdvertBean.getBanners().get(currentPosition).getBannerGoodsInfoList().get(position).getSpecificationSelectItem().size() > 0)) {
                        productBuyDialog = new ProductBuyDialog(getActivity(), homeAdvertBean.getBanners().get(currentPosition).getBannerGoodsInfoList().get(position).getPhoto(), homeAdvertBean.getBanners().get(currentPosition).getBannerGoodsInfoList().get(position).getSalePrice(), homeAdvertBean.getBanners().get(currentPosition).getBannerGoodsInfoList().get(position).getReferencePrice(), homeAdvertBean.getBanners().get(currentPosition).getBannerGoodsInfoList().get(position).getSpecificationSelectItem());
                        productBuyDialog.setOnOkClickLisenter(new ProductBuyDialog.OnOkClickLisenter() {
                            @Override
                            public void OnOK(String spections, int count) {
                                // The tapped view's position is taken when the dialog is
                                // confirmed, so a layout change while the dialog is open is
                                // reflected.
                                view.getLocationInWindow(childCoordinate);
                                List<String> specifications = new ArrayList<>();
                                specifications.add(spections);

                                AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                                addToShoppingCartRequest.setStorehouseCode(homeAdvertBean.getBanners().get(currentPosition).getStorehouseCode());
                                addToShoppingCartRequest.setGoodsId("" + homeAdvertBean.getBanners().get(currentPosition).getBannerGoodsInfoList().get(position).getGoodsId());
                                addToShoppingCartRequest.setNum(count);
                                addToShoppingCartRequest.setSpecifications(specifications);
                                mPresenter.addToShoppingCart(addToShoppingCartRequest);

                            }
                        });
                        productBuyDialog.show();
                    } else {
                        view.getLocationInWindow(childCoordinate);
                        AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                        addToShoppingCartRequest.setStorehouseCode(homeAdvertBean.getBanners().get(currentPosition).getStorehouseCode());
                        addToShoppingCartRequest.setGoodsId("" + homeAdvertBean.getBanners().get(currentPosition).getBannerGoodsInfoList().get(position).getGoodsId());
                        addToShoppingCartRequest.setNum(1);
                        mPresenter.addToShoppingCart(addToShoppingCartRequest);
                    }
                }
            });

            newHomeAdvertAdapter.setOnItemAdvertClickListener(new NewHomeAdvertAdapter.OnItemAdvertClickListener() {
                @Override
                public void onItemAdvertClick(View view, int position) {
                    // Advert web pages add token and member id only when both a token and header
                    // info exist; otherwise the keys are sent empty. No bind-phone step and no
                    // level are involved here.
                    if (!TextUtils.isEmpty(homeAdvertBean.getBanners().get(position).getHtmlUrl())) {
                        if (homeAdvertBean.getBanners().get(position).getHtmlUrl().indexOf("http") != -1) {
                            String storehouseCodeList = "" + YCAppContext.getInstance().getStorehouseCode().getStorehouseCode();

                            Intent intent = new Intent(getActivity(), OtherH5Activity.class);
                            intent.putExtra("type", 7);
                            if (homeAdvertBean.getBanners().get(position).getBannerName() != null) {
                                intent.putExtra("title", homeAdvertBean.getBanners().get(position).getBannerName());
                            }
                            if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken()) && YCAppContext.getInstance().getHeaderInfo() != null) {
                                intent.putExtra("url", homeAdvertBean.getBanners().get(position).getHtmlUrl() + "?token=" + YCAppContext.getInstance().getToken() + "&bannerId=" + homeAdvertBean.getBanners().get(position).getBannerId() + "&storehouseCodeList=" + storehouseCodeList + "&memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId());
                            } else {
                                intent.putExtra("url", homeAdvertBean.getBanners().get(position).getHtmlUrl() + "?token=" + "" + "&bannerId=" + homeAdvertBean.getBanners().get(position).getBannerId() + "&storehouseCodeList=" + storehouseCodeList + "&memberId=" + "");
                            }

                            startActivity(intent);
                        } else {
                            // Same key=value routing as elsewhere, but only the specialActionId
                            // target logs an analytics event (activity_click).
                            String[] strarray = homeAdvertBean.getBanners().get(position).getHtmlUrl().split("=");
                            if (strarray[0].equals("goodsId")) {
                                Bundle bundle = new Bundle();
                                String goodsId = homeAdvertBean.getBanners().get(position).getHtmlUrl().substring(homeAdvertBean.getBanners().get(position).getHtmlUrl().indexOf("=") + 1, homeAdvertBean.getBanners().get(position).getHtmlUrl().length());
                                bundle.putString("goodsId", "" + goodsId);
                                bundle.putString("storehouseCode", "" + homeAdvertBean.getBanners().get(position).getStorehouseCode());
                                startActivity(GoodsDetail1Activity.class, bundle);
                            } else if (strarray[0].equals("bigCategoryId")) {
                                String classifyId = homeAdvertBean.getBanners().get(position).getHtmlUrl().substring(homeAdvertBean.getBanners().get(position).getHtmlUrl().indexOf("=") + 1, homeAdvertBean.getBanners().get(position).getHtmlUrl().length());
                                EventBus.getDefault().post(new EventBean(EventConstant.GOCLASSIFY, Integer.parseInt(classifyId)));
                            } else if (strarray[0].equals("specialActionId")) {

                                Intent intent = new Intent(getActivity(), SeminarExerciseActivity.class);

                                intent.putExtra("bannerId", strarray[1]);
                                intent.putExtra("storehouseId", homeAdvertBean.getBanners().get(position).getStorehouseCode());

                                startActivity(intent);

                                Map<String, Object> map = new HashMap<>();
                                map.put("bannerName", homeAdvertBean.getBanners().get(position).getBannerName());
                                map.put("bannerId", "" + homeAdvertBean.getBanners().get(position).getBannerId());
                                if (YCAppContext.getInstance().getHeaderInfo() != null) {
                                    map.put("memberId", "" + YCAppContext.getInstance().getHeaderInfo().getMemberId());
                                }
                                MobclickAgent.onEventObject(getActivity(), "activity_click", map);
                            }
                        }
                    }
                }
            });
        }

    }


    /**
     * Shows the section only when the end time is non-empty and at least one goods item exists;
     * otherwise it hides it. The countdown runs from now to the end time, passed through
     * CalendarUtils, with tag 3.
     */
    @Override
    public void getSeckillListSuccess(HomeSeckillBean homeSeckillBean) {
        if (!TextUtils.isEmpty(homeSeckillBean.getEndTime()) && homeSeckillBean.getCurrentSecondKillGoodsVoList().size() > 0) {
            ll_seckill.setVisibility(View.VISIBLE);
            startTimer(CalendarUtils.getTimeDifference(CalendarUtils.getNowTime(), homeSeckillBean.getEndTime()), 3);
            homeSeckillAdapter = new HomeSeckillAdapter(getActivity(), homeSeckillBean.getCurrentSecondKillGoodsVoList());
            recy_seckill.setAdapter(homeSeckillAdapter);

            homeSeckillAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", "" + homeSeckillBean.getCurrentSecondKillGoodsVoList().get(position).getGoodsId());
                    bundle.putString("storehouseCode", "" + homeSeckillBean.getCurrentSecondKillGoodsVoList().get(position).getStorehouseCode());
                    startActivity(GoodsDetail1Activity.class, bundle);
                }
            });
            homeSeckillAdapter.setOnItemClickBuyListener(new HomeSeckillAdapter.OnItemClickBuyListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Map<String, Object> map = new HashMap<>();
                    // Here the goods id is stored unconverted, while the detail bundle turns it
                    // into a string.
                    map.put("goodsId", homeSeckillBean.getCurrentSecondKillGoodsVoList().get(position).getGoodsId());
                    map.put("goodsName",homeSeckillBean.getCurrentSecondKillGoodsVoList().get(position).getGoodsName());
                    if (YCAppContext.getInstance().getHeaderInfo() != null) {
                        map.put("memberId", "" + YCAppContext.getInstance().getHeaderInfo().getMemberId());
                    }
                    MobclickAgent.onEventObject(getActivity(), "homeLimitAddShopcart_click", map);

                    // Unlike the advert list, the position is recorded at tap time, before any
                    // dialog opens.
                    view.getLocationInWindow(childCoordinate);
                    vibrator.vibrate(50);
                    if ((homeSeckillBean.getCurrentSecondKillGoodsVoList().get(position).getSpecificationSelectItem() != null) && (homeSeckillBean.getCurrentSecondKillGoodsVoList().get(position).getSpecificationSelectItem().size() > 0)) {
                        productBuyDialog = new ProductBuyDialog(getActivity(), homeSeckillBean.getCurrentSecondKillGoodsVoList().get(position).getPhoto(), homeSeckillBean.getCurrentSecondKillGoodsVoList().get(position).getSalePrice(), homeSeckillBean.getCurrentSecondKillGoodsVoList().get(position).getReferencePrice(), homeSeckillBean.getCurrentSecondKillGoodsVoList().get(position).getSpecificationSelectItem());
                        productBuyDialog.setOnOkClickLisenter(new ProductBuyDialog.OnOkClickLisenter() {
                            @Override
                            public void OnOK(String spections, int count) {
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

    /**
     * A null or empty list keeps the existing tabs. Otherwise pages, titles and stored heights are
     * rebuilt together so index i lines up across all three before setTabData binds them.
     */
    @Override
    public void getHomeCommendTitleListSuccess(List<GetHomeCommendTitleBean> getHomeCommendTitleBeanList) {
        if (getHomeCommendTitleBeanList != null && getHomeCommendTitleBeanList.size() > 0) {
            mGetHomeCommendTitleBean = getHomeCommendTitleBeanList;
            mFragments.clear();
            mTitlesList.clear();
            commendHashmap.clear();
            for (int i = 0; i < mGetHomeCommendTitleBean.size(); i++) {
                // Each page gets its recommend id, the shared ViewPager, its own index and the
                // refresh container.
                mFragments.add(new HomeInnerFragment(mGetHomeCommendTitleBean.get(i).getRecommendId(), vpHome, i, sm_content));
                mTitlesList.add(getHomeCommendTitleBeanList.get(i).getRecommendName());
                commendHashmap.put(i, 0);
            }
            setTabData();
        }

    }

    /**
     * A null or empty page changes nothing, not even load-more. Otherwise, e.g. 7 items against a
     * size of 10 turns load-more off and 10 items turns it on.
     */
    @Override
    public void getHomeCommendProductListSuccess(List<HomeCommedProductList> homeCommedProductList) {
        if (homeCommedProductList != null && homeCommedProductList.size() > 0) {

            if (homeCommedProductList.size() < pageSize) {
                sm_content.setEnableLoadMore(false);
            } else {
                sm_content.setEnableLoadMore(true);
            }


            // On page one the old list object is cleared and the response list becomes
            // mHomeCommendList; dropping the adapter forces a new one. Later pages append and just
            // notify.
            if (from == 1) {
                mHomeCommendList.clear();
                mHomeCommendList = homeCommedProductList;
                homeCommendProductAdapter = null;
            } else {
                mHomeCommendList.addAll(homeCommedProductList);
            }

            if (homeCommendProductAdapter == null) {
                homeCommendProductAdapter = new HomeCommendProductAdapter(getActivity(), mHomeCommendList);
                homeCommendProductAdapter.setOnItemClickBuyListener(new HomeCommendProductAdapter.OnItemClickBuyListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("goodsId", "" + mHomeCommendList.get(position).getGoodsId());
                        map.put("goodsName", mHomeCommendList.get(position).getGoodsName());
                        if (YCAppContext.getInstance().getHeaderInfo() != null) {
                            map.put("memberId", "" + YCAppContext.getInstance().getHeaderInfo().getMemberId());
                        }
                        MobclickAgent.onEventObject(getActivity(), "homeRecommendAddShopcart_click", map);

                        view.getLocationInWindow(childCoordinate);
                        vibrator.vibrate(50);
                        if ((mHomeCommendList.get(position).getSpecificationSelectItem() != null) && (mHomeCommendList.get(position).getSpecificationSelectItem().size() > 0)) {
                            productBuyDialog = new ProductBuyDialog(getActivity(), mHomeCommendList.get(position).getPhoto(), mHomeCommendList.get(position).getSalePrice(), mHomeCommendList.get(position).getReferencePrice(), mHomeCommendList.get(position).getSpecificationSelectItem());
                            productBuyDialog.setOnOkClickLisenter(new ProductBuyDialog.OnOkClickLisenter() {
                                @Override
                                public void OnOK(String spections, int count) {
                                    List<String> specifications = new ArrayList<>();
                                    specifications.add(spections);
                                    AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                                    // The storehouse code arrives as text and must parse as an
                                    // int, or Integer.parseInt throws.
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

                // Item taps open goods detail and then log FirstPageRecommendGoods_click with
                // goods id, name and member id.
                homeCommendProductAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("goodsId", "" + mHomeCommendList.get(position).getGoodsId());
                        bundle.putString("storehouseCode", "" + mHomeCommendList.get(position).getStorehouseCode());
                        startActivity(GoodsDetail1Activity.class, bundle);

                        Map<String, Object> map = new HashMap<>();
                        map.put("goodsId", "" + mHomeCommendList.get(position).getGoodsId());
                        map.put("goodsName", mHomeCommendList.get(position).getGoodsName());
                        if (YCAppContext.getInstance().getHeaderInfo() != null) {
                            map.put("memberId", "" + YCAppContext.getInstance().getHeaderInfo().getMemberId());
                        }
                        MobclickAgent.onEventObject(getActivity(), "FirstPageRecommendGoods_click", map);
                    }
                });
            } else {
                homeCommendProductAdapter.notifyDataSetChanged();
            }

        }


    }


    /**
     * Red packets come before popups: with packets, a dialog that ignores outside taps is shown
     * and its confirm requests the popups; with none, the popups are requested at once.
     */
    @Override
    public void getRedPacketMessageSuccess(RedPacketList redPacketList) {

        if (redPacketList.getRedpapers().size() > 0) {
            ShowRedPacketDialog logOutDialog = new ShowRedPacketDialog(getActivity(), redPacketList.getRedpapers());
            logOutDialog.setCanceledOnTouchOutside(false);//点击屏幕外部 Dialog不消失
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

    /**
     * On success the last buy dialog is closed and the stored tap position is posted with
     * ADD_SHOPPINGCARTP_RODUCT_IAMGE and 1; a failed add changes nothing.
     */
    @Override
    public void addToShoppingCartSuccess(boolean b) {
        if (b) {
            if (productBuyDialog != null) {
                productBuyDialog.dismiss();
            }
            EventBus.getDefault().post(new EventBean(EventConstant.ADD_SHOPPINGCARTP_RODUCT_IAMGE, childCoordinate, 1));
        }
    }

    /**
     * A non-empty list restarts the popup queue at index 0 and shows the first entry.
     */
    @Override
    public void getHomeDialog(List<HomeDialogBean> homeDialogBean) {
        if (homeDialogBean != null && homeDialogBean.size() > 0) {
            count = 0;
            this.homeDialogBean = homeDialogBean;
            setHomeDialog(count);
        }
    }

    /**
     * Index of the popup currently shown; only the cancel handler advances it.
     */
    int count = 0;

    /**
     * Shows popup i with only its photo. Cancel closes it and shows the next while count + 1 is
     * below the list size, e.g. three popups go 0, 1, 2 and then stop. Confirm routes by htmlUrl
     * without closing the dialog or advancing the queue.
     */
    public void setHomeDialog(int i) {
        HomeDayCommendDialog homeDayCommendDialog = new HomeDayCommendDialog(getActivity(), "", "", homeDialogBean.get(i).getPhoto());
        homeDayCommendDialog.setCanceledOnTouchOutside(false);//点击屏幕外部 Dialog不消失

        homeDayCommendDialog.setOnCanelClickLisenter(new HomeDayCommendDialog.OnCanelClickLisenter() {
            @Override
            public void OnCanel() {
                homeDayCommendDialog.dismiss();

                if (homeDialogBean.size() > count + 1) {
                    count++;
                    setHomeDialog(count);

                }
            }
        });
        homeDayCommendDialog.setOnOkClickLisenter(new HomeDayCommendDialog.OnOkClickLisenter() {
            @Override
            public void OnOK() {

                // Uses the captured index i rather than count, so each dialog acts on its own
                // entry.
                if (!TextUtils.isEmpty(homeDialogBean.get(i).getHtmlUrl())) {
                    if (homeDialogBean.get(i).getHtmlUrl().indexOf("http") != -1) {
                        Intent intent = new Intent(getActivity(), OtherH5Activity.class);
                        intent.putExtra("type", 7);
                        if (homeDialogBean.get(i).getPopupName() != null) {
                            intent.putExtra("title", homeDialogBean.get(i).getPopupName());
                        }

                        if (homeDialogBean.get(i).getHtmlUrl().toUpperCase().indexOf("H5Invite".toUpperCase()) != -1) {
                            if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                if ((YCAppContext.getInstance().getHeaderInfo() != null) && (YCAppContext.getInstance().getHeaderInfo().getMobile() != null)) {
                                    intent.putExtra("url", homeDialogBean.get(i).getHtmlUrl() + "memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&token=" + YCAppContext.getInstance().getToken() + "&source=4");
                                    startActivity(intent);
                                } else {
                                    Intent intent2 = new Intent();
                                    intent2.setClass(mContext, BindPhoneLoginActivity.class);
                                    String openid = SharedPreferencesHelper.getInstance().getString("wxtoken");
                                    intent2.putExtra("mWxToekn", openid);
                                    mContext.startActivity(intent2);
                                    return;

                                }
                            } else {
                                Intent intent2 = new Intent();
                                intent2.setClass(getActivity(), LoginActivity.class);
                                startActivity(intent2);
                            }
                        } else {
                            String storehouseCodeList = "" + YCAppContext.getInstance().getStorehouseCode().getStorehouseCode();

                            if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                if ((YCAppContext.getInstance().getHeaderInfo() != null) && (YCAppContext.getInstance().getHeaderInfo().getMobile() != null)) {
                                    // The popup id is sent as bannerId, and popupName serves as
                                    // the page title.
                                    intent.putExtra("url", homeDialogBean.get(i).getHtmlUrl() + "?token=" + YCAppContext.getInstance().getToken() + "&bannerId=" + homeDialogBean.get(i).getPopupId() + "&storehouseCodeList=" + storehouseCodeList + "&memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&level=" + YCAppContext.getInstance().getHeaderInfo().getLevel());
                                } else {
                                    Intent intent2 = new Intent();
                                    intent2.setClass(mContext, BindPhoneLoginActivity.class);
                                    String openid = SharedPreferencesHelper.getInstance().getString("wxtoken");
                                    intent2.putExtra("mWxToekn", openid);
                                    mContext.startActivity(intent2);
                                    return;

                                }

                            } else {
                                intent.putExtra("url", homeDialogBean.get(i).getHtmlUrl() + "?token=" + "" + "&bannerId=" + homeDialogBean.get(i).getPopupId() + "&storehouseCodeList=" + storehouseCodeList + "&memberId=" + "" + "&level=" + "");
                            }

                            startActivity(intent);

                        }
                    } else {
                        String[] strarray = homeDialogBean.get(i).getHtmlUrl().split("=");
                        if (strarray[0].equals("goodsId")) {
                            Bundle bundle = new Bundle();
                            String goodsId = homeDialogBean.get(i).getHtmlUrl().substring(homeDialogBean.get(i).getHtmlUrl().indexOf("=") + 1, homeDialogBean.get(i).getHtmlUrl().length());
                            bundle.putString("goodsId", "" + goodsId);
                            bundle.putString("storehouseCode", "" + homeDialogBean.get(i).getStorehouseCode());
                            startActivity(GoodsDetail1Activity.class, bundle);
                        } else if (strarray[0].equals("bigCategoryId")) {
                            String classifyId = homeDialogBean.get(i).getHtmlUrl().substring(homeDialogBean.get(i).getHtmlUrl().indexOf("=") + 1, homeDialogBean.get(i).getHtmlUrl().length());
                            EventBus.getDefault().post(new EventBean(EventConstant.GOCLASSIFY, Integer.parseInt(classifyId)));
                        } else if (strarray[0].equals("specialActionId")) {

                            Intent intent = new Intent(getActivity(), SeminarExerciseActivity.class);

                            intent.putExtra("bannerId", strarray[1]);
                            intent.putExtra("storehouseId", homeDialogBean.get(i).getStorehouseCode());

                            startActivity(intent);
                        }
                    }

                }
            }
        });
        homeDayCommendDialog.show();
    }

    /**
     * Recreates the pager adapter, binds both tab strips and styles the tabs. A pending selctId
     * selects the tab with that recommend id (the last match if several), then it is reset. Each
     * call adds another page-change listener and tab-selected listener.
     */
    public void setTabData() {

        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        vpHome.setAdapter(mAdapter);

        // setupWithViewPager rebuilds the tabs from the adapter, so setTabStyle must run after
        // both strips are bound.
        xTablayout_homecommend.setupWithViewPager(vpHome);
        xTablayout_homecommend_top.setupWithViewPager(vpHome);
        setTabStyle();
        if (selctId != 0) {
            for (int i = 0; i < mGetHomeCommendTitleBean.size(); i++) {
                if (mGetHomeCommendTitleBean.get(i).getRecommendId() == selctId) {
                    vpHome.setCurrentItem(i);
                }
            }
            selctId = 0;
        } else {
            selctId = 0;
        }

        vpHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Records the index used by pull-to-refresh and wraps setCurrentItem between
                // ifReSetHeight true and false.
                currentPosition = position;
                ifReSetHeight = true;
                vpHome.setCurrentItem(currentPosition);
                LogUtil.e("高度" + currentPosition + "==" + commendHashmap.get(currentPosition));
                ifReSetHeight = false;
            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });


        // Restyles the selected tab in bold with a white subtitle on the green shape and the other
        // tabs in plain weight with a grey subtitle on the light shape. Tab views come from
        // setTabStyle, so getCustomView must not be null.
        xTablayout_homecommend.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                View view = tab.getCustomView();
                ((TextView) view.findViewById(R.id.tv_title)).setText(mGetHomeCommendTitleBean.get(tab.getPosition()).getRecommendName());
                ((TextView) view.findViewById(R.id
                        .tv_title)).setTextColor(getResources().getColor(R.color
                        .color_333));
                ((TextView) view.findViewById(R.id.tv_title)).getPaint().setFakeBoldText(true);
                ((TextView) view.findViewById(R.id.tv_subtitle)).setText(mGetHomeCommendTitleBean.get(tab.getPosition()).getSubName());
                ((TextView) view.findViewById(R.id
                        .tv_subtitle)).setTextColor(getResources().getColor(R.color
                        .white));
                ((TextView) view.findViewById(R.id
                        .tv_subtitle)).setBackgroundResource(R.drawable.shape_soild_36b44d_20r);
                tab.setCustomView(view);

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                View view = tab.getCustomView();
                ((TextView) view.findViewById(R.id.tv_title)).setText(mGetHomeCommendTitleBean.get(tab.getPosition()).getRecommendName());
                ((TextView) view.findViewById(R.id.tv_subtitle)).setText(mGetHomeCommendTitleBean.get(tab.getPosition()).getSubName());
                ((TextView) view.findViewById(R.id
                        .tv_subtitle)).setBackgroundResource(R.drawable.shape_soild_f1f5f6_20r);
                ((TextView) view.findViewById(R.id.tv_title)).getPaint().setFakeBoldText(false);
                ((TextView) view.findViewById(R.id
                        .tv_subtitle)).setTextColor(getResources().getColor(R.color
                        .color_93989E));
                tab.setCustomView(view);

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }

        });
    }

    //设置tab
    private void setTabStyle() {
        // Inflates a custom title and subtitle view for each tab of the inner strip; index 0
        // starts in the selected style because a fresh adapter begins at page zero.
        for (int i = 0; i < mGetHomeCommendTitleBean.size(); i++) {
            XTabLayout.Tab tab = xTablayout_homecommend.getTabAt(i);
            if (tab != null) {
                View view = LayoutInflater.from(getActivity()).
                        inflate(R.layout.item_classify_tab_view, null);
                ((TextView) view.findViewById(R.id.tv_title)).setText(mGetHomeCommendTitleBean.get(i).getRecommendName());
                ((TextView) view.findViewById(R.id.tv_subtitle)).setText(mGetHomeCommendTitleBean.get(i).getSubName());
                if (i == 0) {
                    ((TextView) view.findViewById(R.id.tv_title)).setTextColor(getResources().getColor(R.color.color_333));
                    ((TextView) view.findViewById(R.id.tv_title)).getPaint().setFakeBoldText(true);

                    ((TextView) view.findViewById(R.id.tv_subtitle)).setTextColor(getResources().getColor(R.color.white));
                    ((TextView) view.findViewById(R.id
                            .tv_subtitle)).setBackgroundResource(R.drawable.shape_soild_36b44d_20r);
                } else {
                    ((TextView) view.findViewById(R.id.tv_title)).getPaint().setFakeBoldText(false);
                }

                tab.setCustomView(view);
            }

        }
    }

    /**
     * Cancels any running countdown before starting a new one, so only one timer updates the hour,
     * minute and second fields. time is the remaining span and 1000 ms the tick.
     */
    public void startTimer(long time, int tag) {
        if (mCountDownTimerUtil == null) {
            mCountDownTimerUtil = new CountDownTimerUtils(tv_hour, tv_min, tv_sec, time, 1000, tag);
            mCountDownTimerUtil.start();
        } else {
            mCountDownTimerUtil.cancle();
            mCountDownTimerUtil = new CountDownTimerUtils(tv_hour, tv_min, tv_sec, time, 1000, tag);
            mCountDownTimerUtil.start();
        }
    }

    /**
     * Null until the first seckill response with goods; destoryTime cancels it.
     */
    private CountDownTimerUtils mCountDownTimerUtil;


    /**
     * Returning false turns off the base class's lazy loading for this fragment.
     */
    @Override
    protected boolean setLazyLoad() {
        return false;
    }

    /**
     * Stops the seckill countdown when the base fragment calls this hook.
     */
    @Override
    protected void destoryTime() {
        if (mCountDownTimerUtil != null) {
            mCountDownTimerUtil.cancle();
        }
    }

    /**
     * Network and data errors both show the exception's message as a toast.
     */
    @Override
    public void httpError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    /**
     * A no-data result is ignored, so sections keep what they showed before.
     */
    @Override
    public void noData(int code) {

    }

    /**
     * Closes the refresh header when from is 1 and the load-more footer otherwise; it also clears
     * isRefresh on page one.
     */
    @Override
    public void requestEnd() {
        if (from == 1) {
            if (isRefresh) {
                isRefresh = false;
            }
            sm_content.finishRefresh();
        } else {
            sm_content.finishLoadMore();
        }

    }

    /**
     * Only request code 21 with a non-empty "address" extra updates the label; a cancelled or
     * empty result keeps the old text.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 21 && data != null) {
            if (!TextUtils.isEmpty(data.getStringExtra("address"))) {
                tv_position.setText(data.getStringExtra("address"));
            }
        }
    }


    /**
     * Type 1 builds the top carousel with a circle indicator, a centered indicator and a
     * three-second autoplay; any other type builds the invitation carousel with autoplay off. Both
     * start after the images and click listener are set.
     */
    private void setBanner(final int type) {
        if (type == 1) {
            banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            banner.setImageLoader(new MyLoader(getActivity().getApplicationContext(), 1));
            banner.setDelayTime(3000);
            banner.isAutoPlay(true);
            banner.setIndicatorGravity(BannerConfig.CENTER);
            banner.setImages(imagePath).setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {

                    // Routes like the notice bar but by the tapped position. The banner_click
                    // event is logged even when htmlUrl is empty, and is skipped only when the
                    // bind-phone branch returns early.
                    if (homeTopBannerBean.getBanners().size() > 0) {
                        if (!TextUtils.isEmpty(homeTopBannerBean.getBanners().get(position).getHtmlUrl())) {
                            if (homeTopBannerBean.getBanners().get(position).getHtmlUrl().indexOf("http") != -1) {
                                Intent intent = new Intent(getActivity(), OtherH5Activity.class);
                                intent.putExtra("type", 7);
                                if (homeTopBannerBean.getBanners().get(position).getBannerName() != null) {
                                    intent.putExtra("title", homeTopBannerBean.getBanners().get(position).getBannerName());
                                }

                                if (homeTopBannerBean.getBanners().get(position).getHtmlUrl().toUpperCase().indexOf("H5Invite".toUpperCase()) != -1) {
                                    if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                        if ((YCAppContext.getInstance().getHeaderInfo() != null) && (YCAppContext.getInstance().getHeaderInfo().getMobile() != null)) {
                                            intent.putExtra("url", homeTopBannerBean.getBanners().get(position).getHtmlUrl() + "memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&token=" + YCAppContext.getInstance().getToken() + "&source=4");
                                            startActivity(intent);
                                        } else {
                                            Intent intent2 = new Intent();
                                            intent2.setClass(mContext, BindPhoneLoginActivity.class);
                                            String openid = SharedPreferencesHelper.getInstance().getString("wxtoken");
                                            intent2.putExtra("mWxToekn", openid);
                                            mContext.startActivity(intent2);
                                            return;

                                        }
                                    } else {
                                        Intent intent2 = new Intent();
                                        intent2.setClass(getActivity(), LoginActivity.class);
                                        startActivity(intent2);
                                    }
                                } else {
                                    String storehouseCodeList = "" + YCAppContext.getInstance().getStorehouseCode().getStorehouseCode();

                                    if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                        if ((YCAppContext.getInstance().getHeaderInfo() != null) && (YCAppContext.getInstance().getHeaderInfo().getMobile() != null)) {
                                            intent.putExtra("url", homeTopBannerBean.getBanners().get(position).getHtmlUrl() + "?token=" + YCAppContext.getInstance().getToken() + "&bannerId=" + homeTopBannerBean.getBanners().get(position).getBannerId() + "&storehouseCodeList=" + storehouseCodeList + "&memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&level=" + YCAppContext.getInstance().getHeaderInfo().getLevel());
                                        } else {
                                            Intent intent2 = new Intent();
                                            intent2.setClass(mContext, BindPhoneLoginActivity.class);
                                            String openid = SharedPreferencesHelper.getInstance().getString("wxtoken");
                                            intent2.putExtra("mWxToekn", openid);
                                            mContext.startActivity(intent2);
                                            return;

                                        }

                                    } else {
                                        intent.putExtra("url", homeTopBannerBean.getBanners().get(position).getHtmlUrl() + "?token=" + "" + "&bannerId=" + homeTopBannerBean.getBanners().get(position).getBannerId() + "&storehouseCodeList=" + storehouseCodeList + "&memberId=" + "" + "&level=" + "");
                                    }

                                    startActivity(intent);

                                }

                            } else {


                                String[] strarray = homeTopBannerBean.getBanners().get(position).getHtmlUrl().split("=");

                                if (strarray[0].equals("goodsId")) {
                                    Bundle bundle = new Bundle();
                                    String goodsId = homeTopBannerBean.getBanners().get(position).getHtmlUrl().substring(homeTopBannerBean.getBanners().get(position).getHtmlUrl().indexOf("=") + 1, homeTopBannerBean.getBanners().get(position).getHtmlUrl().length());
                                    bundle.putString("goodsId", "" + goodsId);
                                    bundle.putString("storehouseCode", "" + homeTopBannerBean.getBanners().get(position).getStorehouseCode());
                                    startActivity(GoodsDetail1Activity.class, bundle);
                                } else if (strarray[0].equals("bigCategoryId")) {
                                    String classifyId = homeTopBannerBean.getBanners().get(position).getHtmlUrl().substring(homeTopBannerBean.getBanners().get(position).getHtmlUrl().indexOf("=") + 1, homeTopBannerBean.getBanners().get(position).getHtmlUrl().length());
                                    EventBus.getDefault().post(new EventBean(EventConstant.GOCLASSIFY, Integer.parseInt(classifyId)));
                                } else if (strarray[0].equals("specialActionId")) {

                                    Intent intent = new Intent(getActivity(), SeminarExerciseActivity.class);

                                    intent.putExtra("bannerId", strarray[1]);
                                    intent.putExtra("storehouseId", homeTopBannerBean.getBanners().get(position).getStorehouseCode());

                                    startActivity(intent);
                                }
                            }

                        }
                        Map<String, Object> map = new HashMap<>();
                        map.put("bannerName", homeTopBannerBean.getBanners().get(position).getBannerName());
                        map.put("bannerId", "" + homeTopBannerBean.getBanners().get(position).getBannerId());
                        if (YCAppContext.getInstance().getHeaderInfo() != null) {
                            map.put("memberId", "" + YCAppContext.getInstance().getHeaderInfo().getMemberId());
                        }
                        MobclickAgent.onEventObject(getActivity(), "banner_click", map);
                    }
                }
            }).start();
        } else {


            banner_iv_invitation.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            banner_iv_invitation.setImageLoader(new MyLoader(getActivity().getApplicationContext(), 1));
            banner_iv_invitation.setDelayTime(3000);
            banner_iv_invitation.isAutoPlay(false);
            banner_iv_invitation.setIndicatorGravity(BannerConfig.CENTER);
            banner_iv_invitation.setImages(imageInvitationPath).setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Same routing for the invitation carousel, logged as firstPageGirdle_click
                    // with the banner name and id.
                    if (homeInvitationBannnerBean.getBanners().size() > 0) {
                        if (!TextUtils.isEmpty(homeInvitationBannnerBean.getBanners().get(position).getHtmlUrl())) {
                            if (homeInvitationBannnerBean.getBanners().get(position).getHtmlUrl().indexOf("http") != -1) {
                                Intent intent = new Intent(getActivity(), OtherH5Activity.class);
                                intent.putExtra("type", 7);
                                if (homeInvitationBannnerBean.getBanners().get(position).getBannerName() != null) {
                                    intent.putExtra("title", homeInvitationBannnerBean.getBanners().get(position).getBannerName());
                                }

                                if (homeInvitationBannnerBean.getBanners().get(position).getHtmlUrl().toUpperCase().indexOf("H5Invite".toUpperCase()) != -1) {
                                    if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                        if ((YCAppContext.getInstance().getHeaderInfo() != null) && (YCAppContext.getInstance().getHeaderInfo().getMobile() != null)) {
                                            intent.putExtra("url", homeInvitationBannnerBean.getBanners().get(position).getHtmlUrl() + "memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&token=" + YCAppContext.getInstance().getToken() + "&source=4");
                                            startActivity(intent);
                                        } else {
                                            Intent intent2 = new Intent();
                                            intent2.setClass(mContext, BindPhoneLoginActivity.class);
                                            String openid = SharedPreferencesHelper.getInstance().getString("wxtoken");
                                            intent2.putExtra("mWxToekn", openid);
                                            mContext.startActivity(intent2);
                                            return;

                                        }
                                    } else {
                                        Intent intent2 = new Intent();
                                        intent2.setClass(getActivity(), LoginActivity.class);
                                        startActivity(intent2);
                                    }
                                } else {
                                    String storehouseCodeList = "" + YCAppContext.getInstance().getStorehouseCode().getStorehouseCode();

                                    if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                        if ((YCAppContext.getInstance().getHeaderInfo() != null) && (YCAppContext.getInstance().getHeaderInfo().getMobile() != null)) {
                                            intent.putExtra("url", homeInvitationBannnerBean.getBanners().get(position).getHtmlUrl() + "?token=" + YCAppContext.getInstance().getToken() + "&bannerId=" + homeInvitationBannnerBean.getBanners().get(position).getBannerId() + "&storehouseCodeList=" + storehouseCodeList + "&memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&level=" + YCAppContext.getInstance().getHeaderInfo().getLevel());
                                        } else {
                                            Intent intent2 = new Intent();
                                            intent2.setClass(mContext, BindPhoneLoginActivity.class);
                                            String openid = SharedPreferencesHelper.getInstance().getString("wxtoken");
                                            intent2.putExtra("mWxToekn", openid);
                                            mContext.startActivity(intent2);
                                            return;

                                        }

                                    } else {
                                        intent.putExtra("url", homeInvitationBannnerBean.getBanners().get(position).getHtmlUrl() + "?token=" + "" + "&bannerId=" + homeInvitationBannnerBean.getBanners().get(position).getBannerId() + "&storehouseCodeList=" + storehouseCodeList + "&memberId=" + "" + "&level=" + "");
                                    }

                                    startActivity(intent);

                                }

                            } else {


                                String[] strarray = homeInvitationBannnerBean.getBanners().get(position).getHtmlUrl().split("=");

                                if (strarray[0].equals("goodsId")) {
                                    Bundle bundle = new Bundle();
                                    String goodsId = homeInvitationBannnerBean.getBanners().get(position).getHtmlUrl().substring(homeInvitationBannnerBean.getBanners().get(position).getHtmlUrl().indexOf("=") + 1, homeInvitationBannnerBean.getBanners().get(position).getHtmlUrl().length());
                                    bundle.putString("goodsId", "" + goodsId);
                                    bundle.putString("storehouseCode", "" + homeInvitationBannnerBean.getBanners().get(position).getStorehouseCode());
                                    startActivity(GoodsDetail1Activity.class, bundle);
                                } else if (strarray[0].equals("bigCategoryId")) {
                                    String classifyId = homeInvitationBannnerBean.getBanners().get(position).getHtmlUrl().substring(homeInvitationBannnerBean.getBanners().get(position).getHtmlUrl().indexOf("=") + 1, homeInvitationBannnerBean.getBanners().get(position).getHtmlUrl().length());
                                    EventBus.getDefault().post(new EventBean(EventConstant.GOCLASSIFY, Integer.parseInt(classifyId)));
                                } else if (strarray[0].equals("specialActionId")) {

                                    Intent intent = new Intent(getActivity(), SeminarExerciseActivity.class);

                                    intent.putExtra("bannerId", strarray[1]);
                                    intent.putExtra("storehouseId", homeInvitationBannnerBean.getBanners().get(position).getStorehouseCode());

                                    startActivity(intent);
                                }
                            }

                        }
                        Map<String, Object> map = new HashMap<>();
                        map.put("bannerName", homeInvitationBannnerBean.getBanners().get(position).getBannerName());
                        map.put("bannerId", "" + homeInvitationBannnerBean.getBanners().get(position).getBannerId());
                        if (YCAppContext.getInstance().getHeaderInfo() != null) {
                            map.put("memberId", "" + YCAppContext.getInstance().getHeaderInfo().getMemberId());
                        }
                        MobclickAgent.onEventObject(getActivity(), "firstPageGirdle_click", map);
                    }
                }
            }).start();
        }

    }


    /**
     * The fragment's own OnBannerListener does nothing; each carousel gets its own listener in
     * setBanner.
     */
    @Override
    public void OnBannerClick(int position) {

    }


    /**
     * Reads the platform dimen "status_bar_height" in pixels; when the identifier lookup returns 0
     * the result stays -1.
     */
    public int getStatusBar() {
        int result = -1;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    //ViewPager适配器
    private class MyPagerAdapter extends FragmentPagerAdapter {

        /**
         * Pages come from the fragment's shared mFragments and mTitlesList, so they must be filled
         * before the adapter is bound.
         */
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
         * Uses the fragment instance's identity hash as item id; FragmentPagerAdapter tags cached
         * fragments by item id, so fragments rebuilt on a title refresh are added as new pages
         * instead of reusing the old page at that position.
         */
        @Override
        public long getItemId(int position) {
            return System.identityHashCode(mFragments.get(position));
        }
    }
}
