/*
 * Drives a scrolling home screen filled by several asynchronous presenter requests: a list of
 * banner and section groups, a flash-sale list, a paged recommendation list, a red-packet check
 * and a list of popups. initView wires the scroll, pull-to-refresh and load-more listeners and
 * fires the red-packet or popup request; initData re-issues the group, flash-sale and
 * recommendation requests, and refresh gestures and EventBus events call it again after resetting
 * the page counter from to 1. Presenter callbacks build adapters and switch section visibility.
 * Banner, category, notice, advert and popup clicks route on each item's htmlUrl: an address
 * containing "http" opens a web page with token and member parameters, any other value is split on
 * '=' to reach a category or special-action screen. Add-to-cart taps write the tapped view's
 * window position into childCoordinate, which addToShoppingCartSuccess posts with the cart event.
 */
package com.lanrovio.chsfrontclient.ui.V3.home3;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.statusbar_alexleo.alexstatusbarutilslib.AlexStatusBarUtils;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.lanrovio.baselib.base.YCBaseFragment;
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
import com.lanrovio.chsfrontclient.adapter.V3.NewHomeAdvertAdapter;
import com.lanrovio.chsfrontclient.adapter.V3.NewHomeAdvertProductList;
import com.lanrovio.chsfrontclient.adapter.V3.NewHomeClassifyAdapter;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.HomeCommondProductListRequest;
import com.lanrovio.chsfrontclient.bean.request.HomeMessageRequest;
import com.lanrovio.chsfrontclient.bean.request.HomeSeckillRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.GetHomeAdvertProductListRequest;
import com.lanrovio.chsfrontclient.bean.response.HomeCommedProductList;
import com.lanrovio.chsfrontclient.bean.response.HomeSeckillBean;
import com.lanrovio.chsfrontclient.bean.response.RedPacketList;
import com.lanrovio.chsfrontclient.bean.response.V3.GetMemberUpgradeBean;
import com.lanrovio.chsfrontclient.bean.response.V3.HomeDialogBean;
import com.lanrovio.chsfrontclient.bean.response.V3.NewHomeBannerBean;
import com.lanrovio.chsfrontclient.dialog.HomeDayCommendDialog;
import com.lanrovio.chsfrontclient.dialog.HomeSelectHeadDialog;
import com.lanrovio.chsfrontclient.dialog.MemberUpdateDialog;
import com.lanrovio.chsfrontclient.dialog.ProductBuyDialog;
import com.lanrovio.chsfrontclient.dialog.ShowRedPacketDialog;
import com.lanrovio.chsfrontclient.ui.V2.bindPhoneNumber.BindPhoneLoginActivity;
import com.lanrovio.chsfrontclient.ui.V2.goodsDetail1.GoodsDetail1Activity;
import com.lanrovio.chsfrontclient.ui.V3.home3.di.DaggerHome3Component;
import com.lanrovio.chsfrontclient.ui.V3.home3.di.Home3Module;
import com.lanrovio.chsfrontclient.ui.V3.selectHomeAddress3.SelectHomeAddress3Activity;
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
 * View side of Home3Contract: the presenter is reached through mPresenter, which is not declared
 * here and so comes from YCBaseFragment, and every result or error arrives back through the IVIew
 * methods below. The fragment also registers itself with EventBus in initView so other screens can
 * force a reload.
 */
public class Home3Fragment extends YCBaseFragment<Home3Contract.IVIew, Home3PresentImpl> implements Home3Contract.IVIew, OnBannerListener {
    /**
     * Filler view above the page content whose height is set to the system status bar height in
     * initView, so the layout starts below the status bar.
     */
    @BindView(R.id.fillStatusBarView)
    View mStatusBar;
    /**
     * Filler for the sticky top bar; it receives the same LayoutParams instance as mStatusBar in
     * initView, so both share one height.
     */
    @BindView(R.id.fillStatusBarView_top)
    View mStatusBar_top;
    /**
     * Wraps the page: pull-to-refresh reloads everything, load-more asks for the next
     * recommendation page, and requestEnd finishes whichever of the two gestures is running.
     */
    @BindView(R.id.sm_content)
    SmartRefreshLayout sm_content;
    /**
     * Its scroll offset drives the fade-in of the top search bar and the status bar style, and the
     * last offset is kept in scrollviewContance.
     */
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.ll_position)
    LinearLayout ll_position;
    /**
     * Sticky top bar, shown once the page scrolls past 90 pixels and hidden again above that.
     */
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.rl_top_search)
    RelativeLayout rl_top_search;
    @BindView(R.id.tv_position)
    TextView tv_position;
    @BindView(R.id.tv_position_top)
    TextView tv_position_top;
    @BindView(R.id.rl_main)
    RelativeLayout rl_main;
    /**
     * Normal top banner; on devices Util.isAllScreenDevice reports it is hidden and banner_big,
     * fed with the bigPhoto images, is shown instead.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.banner_big)
    Banner banner_big;
    /**
     * Third carousel, filled from the group with activity type 6 and configured without auto play
     * in setBanner.
     */
    @BindView(R.id.banner_iv_invitation)
    Banner banner_iv_invitation;
    @BindView(R.id.recy_classify)
    RecyclerView recy_classify;
    @BindView(R.id.ll_classify)
    LinearLayout ll_classify;
    @BindView(R.id.ll_advert_photo)
    LinearLayout ll_advert_photo;
    @BindView(R.id.recy_advert)
    RecyclerView recy_advert;
    @BindView(R.id.recy_commend_nophoto)
    RecyclerView recy_commend_nophoto;
    @BindView(R.id.recy_seckill)
    RecyclerView recy_seckill;
    @BindView(R.id.recy_commend)
    RecyclerView recy_commend;
    @BindView(R.id.ll_commend)
    LinearLayout ll_commend;
    @BindView(R.id.ll_seckill)
    LinearLayout ll_seckill;
    @BindView(R.id.tv_hour)
    TextView tv_hour;
    @BindView(R.id.tv_min)
    TextView tv_min;
    @BindView(R.id.tv_sec)
    TextView tv_sec;
    @BindView(R.id.ll_home_notify)
    LinearLayout ll_home_notify;
    @BindView(R.id.iv_home_notify)
    ImageView iv_home_notify;
    @BindView(R.id.iv_commend)
    ImageView iv_commend;
    /**
     * Sticky navigation layout whose start listener, set at the end of initView, opens the
     * flash-sale web page for logged-in users and the login screen otherwise.
     */
    @BindView(R.id.head_home_layout)
    DZStickyNavLayouts layout;
    @BindView(R.id.view_banner)
    View view_banner;
    private HomeClassifyAdapter homeClassifyAdapter;
    private HomeAdvertAdapter homeAdvertAdapter;
    private HomeAdvertPhotoAdapter homeAdvertPhotoAdapter;
    private HomeCommendProductAdapter homeCommendProductAdapter;
    private HomeSeckillAdapter homeSeckillAdapter;
    /**
     * Last vertical scroll offset seen by the scroll listener; the REFRESH_HOMETITLE event reads
     * it to restore the matching status bar style.
     */
    private int scrollviewContance = 0;
    /**
     * Image URLs for the top banner in the same order as homeTopBannerBean's banners, so a
     * carousel position indexes both. getHomeMessage clears it before refilling; without that,
     * each refresh would append a second copy of the images.
     */
    private ArrayList<String> imagePath = new ArrayList<>();
    /**
     * Image URLs for the type-6 carousel, kept in the same order as homeInvitationBannnerBean's
     * banners and cleared with imagePath on each group response.
     */
    private ArrayList<String> imageInvitationPath = new ArrayList<>();
    private HomeSelectHeadDialog sureAndCancelDialog;
    /**
     * from is the 1-based recommendation page index, reset to 1 on every full reload and raised by
     * one per load-more; pageSize is both the requested page size and the threshold that decides
     * whether another page may exist.
     */
    private int from = 1, pageSize = 10;
    /**
     * Set by initView and pull-to-refresh; requestEnd scrolls back to the top once while it is set
     * and then clears it, so later page-one responses do not jump the page.
     */
    private boolean isRefresh = false;
    /**
     * Group objects kept as fields because click listeners run long after the response: the top
     * banner (type 0), the type-6 carousel, the advert list (type 10, later merged with product
     * lists) and the notice strip (type 9).
     */
    private NewHomeBannerBean homeTopBannerBean, homeInvitationBannnerBean, homeAdvertBean, noticeAdvertBean;
    private NewHomeAdvertAdapter newHomeAdvertAdapter;
    /**
     * Last specification dialog shown by any add-to-cart tap; addToShoppingCartSuccess dismisses
     * it when the cart request succeeds.
     */
    ProductBuyDialog productBuyDialog;
    private Vibrator vibrator;
    private NewHomeClassifyAdapter newHomeClassifyAdapter;
    /**
     * Countdown for the flash-sale section; startTimer replaces it and destoryTime cancels and
     * clears it.
     */
    private CountDownTimerUtils mCountDownTimerUtil;
    private List<HomeDialogBean> homeDialogBean;//每日推荐
    /**
     * Index into homeDialogBean of the popup currently shown; reset to 0 for each new popup list
     * and raised only when the user closes a popup and another one remains.
     */
    int count;//控制每日推荐弹窗的计数器
    /**
     * Written as 1 for a type-0 group and 2 for a type-6 group while getHomeMessage walks the
     * response, so it holds the kind of the last banner group seen.
     */
    private int bannerType = 1;
    /**
     * Guards the popup request so getHomeMessage(5, ...) asks for popups at most once per fragment
     * instance, however many times the red-packet flow or a reload reaches it.
     */
    private boolean isfirst = true;
    @Override
    protected void setupFragmentComponent() {
        DaggerHome3Component.builder().yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .home3Module(new Home3Module())
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        // Marks the first load as a refresh so the first page-one response scrolls the page to the
        // top in requestEnd.
        isRefresh = true;
        // Used only for the 50 ms vibration given on every add-to-cart tap.
        vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        // The cast requires the filler's parent to be a LinearLayout; the same params object is
        // then given to the top filler, so changing one later changes both.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = getStatusBar();
        mStatusBar.setLayoutParams(lp);
        mStatusBar_top.setLayoutParams(lp);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Below 90 pixels the sticky bar is hidden and the status bar kept transparent;
                // above it the bar appears and fades to white over the next 90 pixels.
                if (scrollY > 90) {
                    ll_top.setVisibility(View.VISIBLE);
                    if (scrollY < 180) {
                        // Maps 90..180 pixels onto 0..255 alpha, for example scrollY 135 gives
                        // scale 0.45+0.05 = 0.5 and alpha 127.5, cast to 127, a half-transparent
                        // white.
                        float scale = (float) (scrollY - 90) / 90;
                        float alpha = (255 * scale);
                        rl_top_search.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    } else {
                        rl_top_search.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    }
                    // API 23 and later set a white status bar through StatusBarCompat with its
                    // light-bar flag; older versions fall back to a translucent bar with alpha
                    // 250, against 50 in the unscrolled state.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.white), true);
                    } else {
                        AlexStatusBarUtils.setTranslucentForImageViewInFragment(getActivity(), 250);
                    }
                } else {
                    ll_top.setVisibility(View.GONE);
                    // Resets the search bar to opaque white so the next fade starts from a known
                    // colour.
                    rl_top_search.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // A colour value of 0 is fully transparent, letting the banner show behind
                        // the status bar while at the top of the page.
                        StatusBarCompat.setStatusBarColor(getActivity(), 0, true);
                    } else {
                        AlexStatusBarUtils.setTranslucentForImageViewInFragment(getActivity(), 50);
                    }
                }
                scrollviewContance = scrollY;
            }
        });

        // The nested RecyclerViews are made non-focusable so that, when their data arrives, focus
        // cannot move to them and make the NestedScrollView jump away from the top.
        scrollView.setFocusable(true);
        recy_advert.setFocusable(false);
        recy_classify.setFocusable(false);
        recy_commend.setFocusable(false);
        recy_seckill.setFocusable(false);
        recy_commend_nophoto.setFocusable(false);
        // Registration is what lets the @Subscribe event method below receive posts from other
        // screens.
        EventBus.getDefault().register(this);
        // Pull-to-refresh resets paging to page 1, turns the presenter's loading flag on and
        // reloads every section through initData.
        sm_content.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                from = 1;
                mPresenter.setShowLoading(true);
                initData();
            }
        });
        // Load-more requests only the next recommendation page, without the loading flag;
        // requestEnd then finishes the load-more state because from is above 1.
        sm_content.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.setShowLoading(false);
                from = from + 1;
                getHomeCommendProductList();
            }
        });
        // isNoAddress is a one-shot flag: when set it is cleared at once and the saved
        // selectAddress text is shown, otherwise the stored location text is shown.
        if (SharedPreferencesHelper.getInstance().getBoolean("isNoAddress")) {
            SharedPreferencesHelper.getInstance().putBoolean("isNoAddress", false);
            tv_position.setText(SharedPreferencesHelper.getInstance().getString("selectAddress"));
            tv_position_top.setText(SharedPreferencesHelper.getInstance().getString("selectAddress"));
        } else {
            tv_position.setText(SharedPreferencesHelper.getInstance().getString("location"));
            tv_position_top.setText(SharedPreferencesHelper.getInstance().getString("location"));
        }

        // Five-column category grid; vertical scrolling is turned off so the outer
        // NestedScrollView scrolls the whole page and the grid lays out at full height.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recy_classify.setLayoutManager(gridLayoutManager);

        // Horizontal flash-sale strip; disabling vertical scrolling leaves its sideways scrolling
        // untouched.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recy_seckill.setLayoutManager(linearLayoutManager);

        // Vertical advert list that, like the other lists here, does not scroll by itself.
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

        // Two-column recommendation grid, grown page by page through load-more.
        GridLayoutManager layoutManager2 = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recy_commend.setLayoutManager(layoutManager2);
        layout.setOnStartActivity(new DZStickyNavLayouts.OnStartActivityListener() {
            @Override
            public void onStart() {
            }
        });
        // Turns the presenter's loading flag off before the first red-packet or popup request.
        mPresenter.setShowLoading(false);

        // Sections stay hidden until their data arrives; the flash-sale callback and the group
        // callback turn them back on.
        ll_seckill.setVisibility(View.GONE);
        ll_commend.setVisibility(View.GONE);
        ll_advert_photo.setVisibility(View.GONE);
        // On devices Util.isAllScreenDevice reports, the tall banner replaces the normal one from
        // the start.
        if (Util.isAllScreenDevice(getActivity())) {
            banner.setVisibility(View.GONE);
            banner_big.setVisibility(View.VISIBLE);
        }
        // Logged-in users are asked about red packets first and the popup request follows once
        // that dialog closes or no packets came back; without a token the popup request goes out
        // directly.
        if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
            //请求红包信息
            mPresenter.getRedPacketMessage();
        } else {
            getHomeMessage(5, "10");
        }
        // Opens the flash-sale web page with the token and storehouse code in its address, then
        // records a click event whose map carries memberId only when header info exists; without a
        // token the login screen opens.
        layout.setOnStartActivity(new DZStickyNavLayouts.OnStartActivityListener() {
            @Override
            public void onStart() {
                if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                    Intent intent = new Intent(getActivity(), OtherH5Activity.class);
                    intent.putExtra("type", 5);
                    intent.putExtra("title", "秒杀");
                    // Appending "" turns the storehouse code into text for the URL.
                    String storehouseCodeList = YCAppContext.getInstance().getStorehouseCode().getStorehouseCode() + "";
                    LogUtil.e("当前仓库代码" + storehouseCodeList);
                    intent.putExtra("url", "https://app.shop.example/h5/index.html#/seckill/token=" + YCAppContext.getInstance().getToken() + "&storehouseCodeList=" + storehouseCodeList);
                    startActivity(intent);
                    Map<String, Object> map = new HashMap<>();
                    if (YCAppContext.getInstance().getHeaderInfo() != null) {
                        map.put("memberId", YCAppContext.getInstance().getHeaderInfo().getMemberId() + "");
                    }
                    MobclickAgent.onEventObject(getActivity(), "homeLimitGoods_click", map);
                } else {
                    startActivity(LoginActivity.class);
                }
            }
        });
    }


    @Subscribe
    public void event(EventBean eventBean) {
        if (eventBean.getEvent() == EventConstant.REFRESH_HOMEMESSAGE) {
            from = 1;
            mPresenter.setShowLoading(true);
            initData();
        } else if (eventBean.getEvent() == EventConstant.REFRESH_HOMETITLE) {
            // Re-applies the status bar style for the last known scroll offset, using the same
            // 90-pixel threshold and values as the scroll listener.
            if (scrollviewContance > 90) {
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
            // Code 2 carries the address text in the message; any other code falls back to the
            // stored location. This branch reloads without changing the presenter's loading flag.
            if (eventBean.getCode() == 2) {
                tv_position.setText(eventBean.getMsg());
                tv_position_top.setText(eventBean.getMsg());
            } else {
                tv_position.setText(SharedPreferencesHelper.getInstance().getString("location"));
                tv_position_top.setText(SharedPreferencesHelper.getInstance().getString("location"));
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
            // The event object is cast to String, so a post carrying any other type throws
            // ClassCastException here.
            tv_position.setText((String) eventBean.getObj());
            tv_position_top.setText((String) eventBean.getObj());
            from = 1;
            mPresenter.setShowLoading(true);
            initData();
        }
    }

    /**
     * Shows the member-upgrade dialog with the member photo and the given picture URL and closes
     * it on OK; it reads getHeaderInfo() without a null check, so header info must be set before
     * it runs.
     */
    private void showUpdateDialog(String url) {
        MemberUpdateDialog memberUpdateDialog = new MemberUpdateDialog(getActivity(), YCAppContext.getInstance().getHeaderInfo().getPhoto(), "V2会员", url);
        memberUpdateDialog.setOnOkClickLisenter(new MemberUpdateDialog.OnOkClickLisenter() {
            @Override
            public void OnOK() {
                memberUpdateDialog.dismiss();
            }
        });
        memberUpdateDialog.show();
    }

    @Override
    public void initData() {
        //请求秒杀商品
        getHomeMessage(4, "10");
        getHomeMessage(0, "10");
        //请求每日推荐
        getHomeCommendProductList();
    }

    /**
     * Builds a request for the current storehouse with fixed banner type and module values, then
     * branches on activityType: 0 asks for the home groups, 4 for page 1 of flash-sale goods, 5
     * for popups; any other value sends nothing. The pageSize parameter hides the field of the
     * same name and is used only by the flash-sale branch.
     */
    public void getHomeMessage(int activityType, String pageSize) {
        HomeMessageRequest homeMessageRequest = new HomeMessageRequest();
        homeMessageRequest.setBannerType("3");
        homeMessageRequest.setModule("1");
        // A one-element list holding the current storehouse code as text, shared by the group,
        // flash-sale and popup requests.
        List<String> storehouseCodeList = new ArrayList<>();
        storehouseCodeList.add(YCAppContext.getInstance().getStorehouseCode().getStorehouseCode() + "");
        homeMessageRequest.setStorehouseCodeList(storehouseCodeList);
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
            // Only the first call sends the popup request; the flag is cleared right after so
            // later calls from the red-packet flow do nothing.
            if (isfirst) {
                mPresenter.getHomeDialog(homeMessageRequest);
                isfirst = false;
            }
        }
    }

    /**
     * Requests the page in from with the field pageSize and recommend type 2 for the current
     * storehouse; callers set from beforehand (1 for a reload, from+1 for load-more).
     */
    public void getHomeCommendProductList() {
        HomeCommondProductListRequest homeCommondProductListRequest = new HomeCommondProductListRequest();
        homeCommondProductListRequest.setPageIndex(from);
        homeCommondProductListRequest.setPageSize(pageSize);
        homeCommondProductListRequest.setRecommendType(2);
        List<String> storehouseCodeList = new ArrayList<>();
        storehouseCodeList.add(YCAppContext.getInstance().getStorehouseCode().getStorehouseCode() + "");
        homeCommondProductListRequest.setStorehouseCodes(storehouseCodeList);
        mPresenter.getHomeCommendProductList(homeCommondProductListRequest);
    }

    @Override
    protected int bindLayout() {
        return R.layout.fr_home1;
    }

    /**
     * ButterKnife routes all six clickable views here; the top-bar search and position items
     * behave the same as their in-page counterparts.
     */
    @OnClick(value = {R.id.ll_search, R.id.ll_position, R.id.ll_home_notify, R.id.ll_seckll_more, R.id.ll_search_top, R.id.ll_position_top})
    void OnclcikView(View v) {
        switch (v.getId()) {
            case R.id.ll_search:
                startActivity(SearchProductResultActivity.class);
                break;
            case R.id.ll_search_top:
                startActivity(SearchProductResultActivity.class);
                break;
            case R.id.ll_seckll_more:
                // Same flash-sale navigation as the sticky layout's start listener in initView:
                // web page for a token holder, login screen otherwise.
                if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                    Intent intent = new Intent(getActivity(), OtherH5Activity.class);
                    intent.putExtra("type", 5);
                    intent.putExtra("title", "秒杀");
                    String storehouseCodeList = YCAppContext.getInstance().getStorehouseCode().getStorehouseCode() + "";
                    LogUtil.e("当前仓库代码" + storehouseCodeList);
                    intent.putExtra("url", "https://app.shop.example/h5/index.html#/seckill/token=" + YCAppContext.getInstance().getToken() + "&storehouseCodeList=" + storehouseCodeList);
                    startActivity(intent);
                    Map<String, Object> map = new HashMap<>();
                    if (YCAppContext.getInstance().getHeaderInfo() != null) {
                        map.put("memberId", YCAppContext.getInstance().getHeaderInfo().getMemberId() + "");
                    }
                    MobclickAgent.onEventObject(getActivity(), "homeLimitGoods_click", map);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_home_notify:
                // Uses only the first banner of the notice group, and only when it has a non-empty
                // htmlUrl; noticeAdvertBean is set by a group of activity type 9 in
                // getHomeMessage.
                if (noticeAdvertBean.getBanners().size() > 0 && !TextUtils.isEmpty(noticeAdvertBean.getBanners().get(0).getHtmlUrl())) {
                    // Any address containing "http" anywhere opens the in-app web page with type
                    // 7; other values are read as key=value routing strings further down.
                    if (noticeAdvertBean.getBanners().get(0).getHtmlUrl().indexOf("http") != -1) {
                        Intent intent = new Intent(getActivity(), OtherH5Activity.class);
                        intent.putExtra("type", 7);
                        if (noticeAdvertBean.getBanners().get(0).getBannerName() != null) {
                            intent.putExtra("title", noticeAdvertBean.getBanners().get(0).getBannerName());
                        }
                        // Case-insensitive check for H5Invite: this branch appends memberId, token
                        // and source=4 straight onto the address with no '?' of its own, unlike
                        // the other web branch.
                        if (noticeAdvertBean.getBanners().get(0).getHtmlUrl().toUpperCase().indexOf("H5Invite".toUpperCase()) != -1) {
                            if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                // A logged-in user without a mobile number is sent to phone
                                // binding with the stored wxtoken, and the return skips the page
                                // this tap would have opened.
                                if (YCAppContext.getInstance().getHeaderInfo() != null && YCAppContext.getInstance().getHeaderInfo().getMobile() != null) {
                                    intent.putExtra("url", noticeAdvertBean.getBanners().get(0).getHtmlUrl() + "memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&token=" + YCAppContext.getInstance().getToken() + "&source=4");
                                    startActivity(intent);
                                } else {
                                    Intent intent2 = new Intent();
                                    intent2.setClass(mContext, BindPhoneLoginActivity.class);
                                    intent2.putExtra("mWxToekn", SharedPreferencesHelper.getInstance().getString("wxtoken"));
                                    mContext.startActivity(intent2);
                                    return;
                                }
                            } else {
                                // Without a token the invite page is not opened at all; the login
                                // screen opens instead.
                                Intent intent2 = new Intent();
                                intent2.setClass(getActivity(), LoginActivity.class);
                                startActivity(intent2);
                            }
                        } else {
                            // For ordinary web addresses a logged-in user with a mobile number
                            // gets token, banner id, storehouse, member id and level; a user
                            // without a number goes to phone binding; anonymous users get the same
                            // keys with empty values.
                            String storehouseCodeList = YCAppContext.getInstance().getStorehouseCode().getStorehouseCode() + "";
                            if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                if (YCAppContext.getInstance().getHeaderInfo() != null && YCAppContext.getInstance().getHeaderInfo().getMobile() != null) {
                                    intent.putExtra("url", noticeAdvertBean.getBanners().get(0).getHtmlUrl() + "?token=" + YCAppContext.getInstance().getToken() + "&bannerId=" + noticeAdvertBean.getBanners().get(0).getBannerId() + "&storehouseCodeList=" + storehouseCodeList + "&memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&level=" + YCAppContext.getInstance().getHeaderInfo().getLevel());
                                } else {
                                    Intent intent2 = new Intent();
                                    intent2.setClass(mContext, BindPhoneLoginActivity.class);
                                    intent2.putExtra("mWxToekn", SharedPreferencesHelper.getInstance().getString("wxtoken"));
                                    mContext.startActivity(intent2);
                                    return;
                                }
                            } else {
                                intent.putExtra("url", noticeAdvertBean.getBanners().get(0).getHtmlUrl() + "?token=" + "" + "&bannerId=" + noticeAdvertBean.getBanners().get(0).getBannerId() + "&storehouseCodeList=" + storehouseCodeList + "&memberId=" + "" + "&level=" + "");
                            }
                            startActivity(intent);

                        }
                    } else {
                        // Splits the routing string on '=', for example "specialActionId=12" gives
                        // ["specialActionId", "12"]; a non-empty goodsId takes precedence over any
                        // key and opens the goods detail screen.
                        String[] strarray = noticeAdvertBean.getBanners().get(0).getHtmlUrl().split("=");
                        if (!TextUtils.isEmpty(noticeAdvertBean.getBanners().get(0).getGoodsId())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("goodsId", "" + noticeAdvertBean.getBanners().get(0).getGoodsId());
                            bundle.putString("storehouseCode", "" + noticeAdvertBean.getBanners().get(0).getStorehouseCode());
                            startActivity(GoodsDetail1Activity.class, bundle);
                            //判断当前传过来的是分类id还是专题id
                        } else if (strarray[0].equals("bigCategoryId")) {
                            // Takes everything after the first '=', for example "bigCategoryId=35"
                            // gives "35", which Integer.parseInt turns into 35 for the GOCLASSIFY
                            // event; a non-numeric value throws NumberFormatException.
                            String classifyId = noticeAdvertBean.getBanners().get(0).getHtmlUrl().substring(noticeAdvertBean.getBanners().get(0).getHtmlUrl().indexOf("=") + 1, noticeAdvertBean.getBanners().get(0).getHtmlUrl().length());
                            EventBus.getDefault().post(new EventBean(EventConstant.GOCLASSIFY, Integer.parseInt(classifyId)));
                        } else if (strarray[0].equals("specialActionId")) {
                            // A special-action key opens its screen with the id after '=' as
                            // bannerId and the banner's storehouse code.
                            Intent intent = new Intent(getActivity(), SeminarExerciseActivity.class);
                            intent.putExtra("bannerId", strarray[1]);
                            intent.putExtra("storehouseId", noticeAdvertBean.getBanners().get(0).getStorehouseCode());
                            startActivity(intent);
                        }
                    }

                }

                break;
            case R.id.ll_position:
                // Request code 21 must match the check in onActivityResult, which copies the
                // chosen address into both position labels.
                Intent intent = new Intent(getActivity(), SelectHomeAddress3Activity.class);
                startActivityForResult(intent, 21);
                break;
            case R.id.ll_position_top:
                Intent intent2 = new Intent(getActivity(), SelectHomeAddress3Activity.class);
                startActivityForResult(intent2, 21);
                break;
        }
    }

    @Override
    public void OnBannerClick(int position) {

    }

    /**
     * 首页banner广告
     *
     * @param newHomeBannerBean
     */
    @Override
    public void getHomeMessage(List<NewHomeBannerBean> newHomeBannerBean) {
        banner.setVisibility(View.GONE);
        banner_big.setVisibility(View.GONE);
        ll_classify.setVisibility(View.GONE);
        ll_advert_photo.setVisibility(View.GONE);
        ll_commend.setVisibility(View.GONE);
        banner_iv_invitation.setVisibility(View.GONE);
        imagePath.clear();
        imageInvitationPath.clear();
        if (newHomeBannerBean.size() > 0) {
            // A non-empty group list is also stored in the application context through
            // setInviteMessage.
            YCAppContext.getInstance().setInviteMessage(newHomeBannerBean);
            for (int i = 0; i < newHomeBannerBean.size(); i++) {
                if (newHomeBannerBean.get(i).getActivityType() == 0) {
                    bannerType = 1;
                    homeTopBannerBean = newHomeBannerBean.get(i);
                    // A banner group with no banners is kept as the field but leaves its carousel
                    // hidden.
                    if (homeTopBannerBean.getBanners().size() > 0)
                        setBannerData(1);
                } else if (newHomeBannerBean.get(i).getActivityType() == 1) {
                    setClassifyData(newHomeBannerBean.get(i));
                } else if (newHomeBannerBean.get(i).getActivityType() == 10) {
                    setAdvertData(newHomeBannerBean.get(i));
                } else if (newHomeBannerBean.get(i).getActivityType() == 6) {
                    bannerType = 2;
                    homeInvitationBannnerBean = newHomeBannerBean.get(i);
                    if (homeInvitationBannnerBean.getBanners().size() > 0)
                        setBannerData(2);
                } else if (newHomeBannerBean.get(i).getActivityType() == 9) {
                    // The notice strip and view_banner are not among the views reset at the top,
                    // so once a type-9 group has shown the strip it stays visible on later
                    // responses.
                    ll_home_notify.setVisibility(View.VISIBLE);
                    view_banner.setVisibility(View.GONE);
                    noticeAdvertBean = newHomeBannerBean.get(i);
                    if (newHomeBannerBean.get(i).getBanners().size() > 0) {
                        // The image address is the first banner's photo with the text from
                        // GlideImageUtils.glideLoadImage() appended; a notice group with no
                        // banners leaves the previous image in place.
                        Glide.with(getActivity()).load(newHomeBannerBean.get(i).getBanners().get(0).getPhoto() + new GlideImageUtils(getActivity()).glideLoadImage()).into(iv_home_notify);
                    }
                }
            }
        }
    }

    @Override
    public void getHomeAdvertProductList(NewHomeAdvertProductList newHomeAdvertProductList) {
        for (int i = 0; i < homeAdvertBean.getBanners().size(); i++) {
            for (int b = 0; b < newHomeAdvertProductList.getRecords().size(); b++) {
                // Each stored banner takes the goods list of every record whose bannerId matches
                // it; a banner with no matching record keeps whatever list it already had.
                if (newHomeAdvertProductList.getRecords().get(b).getBannerId() == homeAdvertBean.getBanners().get(i).getBannerId()) {
                    homeAdvertBean.getBanners().get(i).setBannerGoodsInfoList(newHomeAdvertProductList.getRecords().get(b).getBannerGoodsInfoList());
                }
            }
        }
        // Rebuilding replaces the adapter, so the goods just merged appear at once.
        setHomeAdvertProductData();
    }

    /**
     * Type 1 fills imagePath for the top carousel, choosing bigPhoto on devices
     * Util.isAllScreenDevice reports and photo elsewhere; any other type fills imageInvitationPath
     * for the second carousel. Either way the matching carousel is made visible before setBanner
     * configures and starts it.
     */
    public void setBannerData(int type) {
        if (type == 1) {
            if (Util.isAllScreenDevice(getActivity())) {
                banner_big.setVisibility(View.VISIBLE);
            } else {
                banner.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < homeTopBannerBean.getBanners().size(); i++) {
                if (Util.isAllScreenDevice(getActivity())) {
                    imagePath.add(homeTopBannerBean.getBanners().get(i).getBigPhoto());
                } else {
                    imagePath.add(homeTopBannerBean.getBanners().get(i).getPhoto());
                }
            }
        } else {
            banner_iv_invitation.setVisibility(View.VISIBLE);
            for (int i = 0; i < homeInvitationBannnerBean.getBanners().size(); i++) {
                imageInvitationPath.add(homeInvitationBannnerBean.getBanners().get(i).getPhoto());
            }
        }
        setBanner(type);
    }

    /**
     * Shows the category grid when the group has banners and binds a fresh adapter; the click
     * listener keeps a reference to this group's banner list, so each response gets its own
     * listener.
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
                        // Category items send source=4 on both web branches and leave bannerId
                        // empty; the invite branch appends "token=" with no '?' while the other
                        // branch starts with '?'.
                        if (newHomeBannerBean.getBanners().get(position).getHtmlUrl().indexOf("http") != -1) {
                            String storehouseCodeList = YCAppContext.getInstance().getStorehouseCode().getStorehouseCode() + "";
                            Intent intent = new Intent(getActivity(), OtherH5Activity.class);
                            intent.putExtra("type", 7);
                            if (newHomeBannerBean.getBanners().get(position).getBannerName() != null) {
                                intent.putExtra("title", newHomeBannerBean.getBanners().get(position).getBannerName());
                            }
                            if (newHomeBannerBean.getBanners().get(position).getHtmlUrl().toUpperCase().indexOf("H5Invite".toUpperCase()) != -1) {
                                // Token and mobile number are required for either web branch here;
                                // without a mobile number the user is sent to phone binding,
                                // without a token to the login screen, and no page opens.
                                if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                    if (YCAppContext.getInstance().getHeaderInfo() != null && YCAppContext.getInstance().getHeaderInfo().getMobile() != null) {
                                        intent.putExtra("url", newHomeBannerBean.getBanners().get(position).getHtmlUrl() + "token=" + YCAppContext.getInstance().getToken() + "&bannerId=" + "" + "&storehouseCodeList=" + storehouseCodeList + "&memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&level=" + YCAppContext.getInstance().getHeaderInfo().getLevel() + "&source=4");
                                        startActivity(intent);
                                    } else {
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
                                if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                    if (YCAppContext.getInstance().getHeaderInfo() != null && YCAppContext.getInstance().getHeaderInfo().getMobile() != null) {
                                        intent.putExtra("url", newHomeBannerBean.getBanners().get(position).getHtmlUrl() + "?token=" + YCAppContext.getInstance().getToken() + "&bannerId=" + "" + "&storehouseCodeList=" + storehouseCodeList + "&memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&level=" + YCAppContext.getInstance().getHeaderInfo().getLevel() + "&source=4");
                                        startActivity(intent);
                                    } else {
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
                            }
                        } else {
                            // Unlike the banners, category items do not check goodsId; only the
                            // bigCategoryId and specialActionId keys lead anywhere, and other
                            // strings do nothing.
                            String[] strarray = newHomeBannerBean.getBanners().get(position).getHtmlUrl().split("=");
                            if (strarray[0].equals("bigCategoryId")) {
                                // The category id is the text after the first '=', posted as an
                                // int through GOCLASSIFY and recorded as text with the category
                                // name in the analytics event.
                                String classifyId = newHomeBannerBean.getBanners().get(position).getHtmlUrl().substring(newHomeBannerBean.getBanners().get(position).getHtmlUrl().indexOf("=") + 1, newHomeBannerBean.getBanners().get(position).getHtmlUrl().length());
                                EventBus.getDefault().post(new EventBean(EventConstant.GOCLASSIFY, Integer.parseInt(classifyId)));
                                Map<String, Object> map = new HashMap<>();
                                map.put("bigCategoryId", classifyId);
                                map.put("bigCategoryName", newHomeBannerBean.getBanners().get(position).getBannerName());
                                if (YCAppContext.getInstance().getHeaderInfo() != null) {
                                    map.put("memberId", YCAppContext.getInstance().getHeaderInfo().getMemberId() + "");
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
     * Keeps the advert group and renders it at once without goods, then requests the first 10
     * goods for each banner whose own activity type is 3; each answer comes back through
     * getHomeAdvertProductList.
     */
    public void setAdvertData(NewHomeBannerBean newHomeBannerBean) {
        homeAdvertBean = newHomeBannerBean;
        setHomeAdvertProductData();
        for (int i = 0; i < newHomeBannerBean.getBanners().size(); i++) {
            if (newHomeBannerBean.getBanners().get(i).getActivityType() == 3) {
                GetHomeAdvertProductListRequest getHomeAdvertProductListRequest = new GetHomeAdvertProductListRequest();
                getHomeAdvertProductListRequest.setBannerId(newHomeBannerBean.getBanners().get(i).getBannerId() + "");
                getHomeAdvertProductListRequest.setPageIndex(1);
                getHomeAdvertProductListRequest.setPageSize(10);
                getHomeAdvertProductListRequest.setStorehouseCode(newHomeBannerBean.getBanners().get(i).getStorehouseCode());
                mPresenter.getAdvertProductList(getHomeAdvertProductListRequest);
            }
        }
    }

    /**
     * Shows the advert section only when the group has banners and binds a new adapter over the
     * live banner list, so goods merged later are read by the click handlers too.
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
                    // currentPosition is the banner's index and position the goods index inside
                    // that banner's goods list, so both must be in range of the lists as merged.
                    bundle.putString("goodsId", "" + homeAdvertBean.getBanners().get(currentPosition).getBannerGoodsInfoList().get(position).getGoodsId());
                    bundle.putString("storehouseCode", "" + homeAdvertBean.getBanners().get(currentPosition).getStorehouseCode());
                    startActivity(GoodsDetail1Activity.class, bundle);
                }
            });
            newHomeAdvertAdapter.setOnItemClickBuyListener(new NewHomeAdvertAdapter.OnItemClickBuyListener() {
                @Override
                public void onItemBuyClick(int currentPosition, View view, int position, String productImageViewUrl) {
                    // Records the add-to-cart tap with goods id and name, plus member id when
                    // header info is present, before the 50 ms vibration.
                    Map<String, Object> map2 = new HashMap<>();
                    map2.put("goodsId", homeAdvertBean.getBanners().get(currentPosition).getBannerGoodsInfoList().get(position).getGoodsId() + "");
                    map2.put("goodsName", homeAdvertBean.getBanners().get(currentPosition).getBannerGoodsInfoList().get(position).getGoodsName());
                    if (YCAppContext.getInstance().getHeaderInfo() != null) {
                        map2.put("memberId", YCAppContext.getInstance().getHeaderInfo().getMemberId() + "");
                    }
                    MobclickAgent.onEventObject(getActivity(), "homeActicvtyAddShopcart_click", map2);
                    vibrator.vibrate(50);
                    // Goods with at least one specification open ProductBuyDialog for the choice
                    // and quantity; goods without one go straight into the cart with quantity 1.
                    if (homeAdvertBean.getBanners().get(currentPosition).getBannerGoodsInfoList().get(position).getSpecificationSelectItem() != null && homeAdvertBean.getBanners().get(currentPosition).getBannerGoodsInfoList().get(position).getSpecificationSelectItem().size() > 0) {
                        productBuyDialog = new ProductBuyDialog(getActivity(), homeAdvertBean.getBanners().get(currentPosition).getBannerGoodsInfoList().get(position).getPhoto(), homeAdvertBean.getBanners().get(currentPosition).getBannerGoodsInfoList().get(position).getSalePrice(), homeAdvertBean.getBanners().get(currentPosition).getBannerGoodsInfoList().get(position).getReferencePrice(), homeAdvertBean.getBanners().get(currentPosition).getBannerGoodsInfoList().get(position).getSpecificationSelectItem());
                        productBuyDialog.setOnOkClickLisenter(new ProductBuyDialog.OnOkClickLisenter() {
                            @Override
                            public void OnOK(String spections, int count) {
                                // The tapped view's window position is stored when the user
                                // confirms, so the success event carries the spot of the button
                                // that was tapped.
                                view.getLocationInWindow(childCoordinate);
                                List<String> specifications = new ArrayList<>();
                                specifications.add(spections);
                                AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                                // Cart requests carry the banner's storehouse code and the goods
                                // id as text; the chosen specification becomes a one-item list.
                                addToShoppingCartRequest.setStorehouseCode(homeAdvertBean.getBanners().get(currentPosition).getStorehouseCode());
                                addToShoppingCartRequest.setGoodsId(homeAdvertBean.getBanners().get(currentPosition).getBannerGoodsInfoList().get(position).getGoodsId() + "");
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
                        addToShoppingCartRequest.setGoodsId(homeAdvertBean.getBanners().get(currentPosition).getBannerGoodsInfoList().get(position).getGoodsId() + "");
                        addToShoppingCartRequest.setNum(1);

                        mPresenter.addToShoppingCart(addToShoppingCartRequest);
                    }
                }
            });
            newHomeAdvertAdapter.setOnItemAdvertClickListener(new NewHomeAdvertAdapter.OnItemAdvertClickListener() {
                @Override
                public void onItemAdvertClick(View view, int position) {
                    // An advert banner with a web address opens it with its bannerId and
                    // storehouse; a logged-in user gets the token and, when header info exists,
                    // the member id, while an anonymous user gets empty values, and no login or
                    // phone check is made.
                    if (!TextUtils.isEmpty(homeAdvertBean.getBanners().get(position).getHtmlUrl())) {
                            //跳html
                            if (homeAdvertBean.getBanners().get(position).getHtmlUrl().indexOf("http") != -1) {
                                String storehouseCodeList = YCAppContext.getInstance().getStorehouseCode().getStorehouseCode() + "";
                                Intent intent = new Intent(getActivity(), OtherH5Activity.class);
                                intent.putExtra("type", 7);
                                if (homeAdvertBean.getBanners().get(position).getBannerName() != null) {
                                    intent.putExtra("title", homeAdvertBean.getBanners().get(position).getBannerName());
                                }
                                if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                    intent.putExtra("url", homeAdvertBean.getBanners().get(position).getHtmlUrl() + "?token=" + YCAppContext.getInstance().getToken() + "&bannerId=" + homeAdvertBean.getBanners().get(position).getBannerId() + "&storehouseCodeList=" + storehouseCodeList + "&memberId=" + (YCAppContext.getInstance().getHeaderInfo() != null ? YCAppContext.getInstance().getHeaderInfo().getMemberId() + "" : ""));
                                } else {
                                    intent.putExtra("url", homeAdvertBean.getBanners().get(position).getHtmlUrl() + "?token=" + "" + "&bannerId=" + homeAdvertBean.getBanners().get(position).getBannerId() + "&storehouseCodeList=" + storehouseCodeList + "&memberId=" + "");
                                }
                                startActivity(intent);
                            } else {
                                // Routing strings for adverts handle only the category and
                                // special-action keys; the special-action path also records an
                                // analytics event with the banner name and id.
                                String[] strarray = homeAdvertBean.getBanners().get(position).getHtmlUrl().split("=");
                                if (strarray[0].equals("bigCategoryId")) {
                                    String classifyId = homeAdvertBean.getBanners().get(position).getHtmlUrl().substring(homeAdvertBean.getBanners().get(position).getHtmlUrl().indexOf("=") + 1, homeAdvertBean.getBanners().get(position).getHtmlUrl().length());
                                    EventBus.getDefault().post(new EventBean(EventConstant.GOCLASSIFY, Integer.parseInt(classifyId)));
                                } else if (strarray[0].equals("specialActionId")) {
                                    Intent intent = new Intent(getActivity(), SeminarExerciseActivity.class);
                                    intent.putExtra("bannerId", strarray[1]);
                                    intent.putExtra("storehouseId", homeAdvertBean.getBanners().get(position).getStorehouseCode());
                                    startActivity(intent);
                                    Map<String, Object> map2 = new HashMap<>();
                                    map2.put("bannerName", homeAdvertBean.getBanners().get(position).getBannerName());
                                    map2.put("bannerId", homeAdvertBean.getBanners().get(position).getBannerId() + "");
                                    if (YCAppContext.getInstance().getHeaderInfo() != null) {
                                        map2.put("memberId", YCAppContext.getInstance().getHeaderInfo().getMemberId() + "");
                                    }
                                    MobclickAgent.onEventObject(getActivity(), "activity_click", map2);
                                }
                            }

                    }
                }
            });


        }
    }

    @Override
    public void getSeckillListSuccess(final HomeSeckillBean homeSeckillBean) {
        if (!TextUtils.isEmpty(homeSeckillBean.getEndTime()) && homeSeckillBean.getCurrentSecondKillGoodsVoList().size() > 0) {
            ll_seckill.setVisibility(View.VISIBLE);
            // The time left is computed from now to the end time and passed as the countdown's
            // second argument, with ticks of 1000 ms and 3 as hourMax; starting replaces any
            // countdown already running.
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

                    Map<String, Object> map2 = new HashMap<>();
                    // Unlike the other lists, goodsId is put into the analytics map as returned,
                    // without turning it into text.
                    map2.put("goodsId", homeSeckillBean.getCurrentSecondKillGoodsVoList().get(position).getGoodsId());
                    map2.put("goodsName", homeSeckillBean.getCurrentSecondKillGoodsVoList().get(position).getGoodsName());
                    if (YCAppContext.getInstance().getHeaderInfo() != null) {
                        map2.put("memberId", YCAppContext.getInstance().getHeaderInfo().getMemberId() + "");
                    }
                    MobclickAgent.onEventObject(getActivity(), "homeLimitAddShopcart_click", map2);
                    // Here the position is recorded at tap time, before any specification dialog
                    // opens.
                    view.getLocationInWindow(childCoordinate);
                    vibrator.vibrate(50);
                    if (homeSeckillBean.getCurrentSecondKillGoodsVoList().get(position).getSpecificationSelectItem() != null && homeSeckillBean.getCurrentSecondKillGoodsVoList().get(position).getSpecificationSelectItem().size() > 0) {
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
                        // Goods without a specification go straight into the cart with quantity 1
                        // and the goods' own storehouse code.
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

    @Override
    public void getHomeCommendProductListSuccess(List<HomeCommedProductList> homeCommedProductList) {
        if (homeCommedProductList.size() < pageSize) {
            sm_content.setEnableLoadMore(false);
        } else {
            sm_content.setEnableLoadMore(true);
        }

        // Page 1 empties the old list, then adopts the response list itself as mHomeCommendList
        // and drops the adapter so a fresh one is bound; later pages are appended to that same
        // list and the existing adapter is told to redraw.
        if (from == 1) {
            mHomeCommendList.clear();
            mHomeCommendList = homeCommedProductList;
            homeCommendProductAdapter = null;
        } else {
            mHomeCommendList.addAll(homeCommedProductList);
        }

        if (homeCommendProductAdapter == null) {
            homeCommendProductAdapter = new HomeCommendProductAdapter(getActivity(), mHomeCommendList);
            recy_commend.setAdapter(homeCommendProductAdapter);
            homeCommendProductAdapter.setOnItemClickBuyListener(new HomeCommendProductAdapter.OnItemClickBuyListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("goodsId", mHomeCommendList.get(position).getGoodsId() + "");
                    map.put("goodsName", mHomeCommendList.get(position).getGoodsName());
                    if (YCAppContext.getInstance().getHeaderInfo() != null) {
                        map.put("memberId", YCAppContext.getInstance().getHeaderInfo().getMemberId() + "");
                    }
                    MobclickAgent.onEventObject(getActivity(), "homeRecommendAddShopcart_click", map);
                    // The tapped view's window position is stored before any dialog opens, for the
                    // cart event sent on success.
                    view.getLocationInWindow(childCoordinate);
                    vibrator.vibrate(50);
                    if (mHomeCommendList.get(position).getSpecificationSelectItem() != null && mHomeCommendList.get(position).getSpecificationSelectItem().size() > 0) {
                        productBuyDialog = new ProductBuyDialog(getActivity(), mHomeCommendList.get(position).getPhoto(), mHomeCommendList.get(position).getSalePrice(), mHomeCommendList.get(position).getReferencePrice(), mHomeCommendList.get(position).getSpecificationSelectItem());
                        productBuyDialog.setOnOkClickLisenter(new ProductBuyDialog.OnOkClickLisenter() {
                            @Override
                            public void OnOK(String spections, int count) {
                                List<String> specifications = new ArrayList<>();
                                specifications.add(spections);
                                AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                                // The storehouse code comes back as text and is parsed to int
                                // here; a non-numeric code throws NumberFormatException.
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
            // Opening a recommended product passes goods id and storehouse code as text and
            // records an analytics event with goods id and name.
            homeCommendProductAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", "" + mHomeCommendList.get(position).getGoodsId());
                    bundle.putString("storehouseCode", "" + mHomeCommendList.get(position).getStorehouseCode());
                    startActivity(GoodsDetail1Activity.class, bundle);

                    Map<String, Object> map = new HashMap<>();
                    map.put("goodsId", mHomeCommendList.get(position).getGoodsId() + "");
                    map.put("goodsName", mHomeCommendList.get(position).getGoodsName());
                    if (YCAppContext.getInstance().getHeaderInfo() != null) {
                        map.put("memberId", YCAppContext.getInstance().getHeaderInfo().getMemberId() + "");
                    }
                    MobclickAgent.onEventObject(getActivity(), "FirstPageRecommendGoods_click", map);
                }
            });
        } else {
            homeCommendProductAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void getRedPacketMessageSuccess(final RedPacketList redPacketList) {
        if (redPacketList.getRedpapers().size() > 0) {
            final ShowRedPacketDialog logOutDialog = new ShowRedPacketDialog(getActivity(), redPacketList.getRedpapers());
            logOutDialog.setCanceledOnTouchOutside(false);
            logOutDialog.setOnLogOutLisenter(new ShowRedPacketDialog.OnLogOutLisenter() {
                @Override
                public void sure() {
                    logOutDialog.dismiss();
                    getHomeMessage(5, "10");
                }
            });
            logOutDialog.show();
        }else {
            getHomeMessage(5, "10");
        }

    }

    @Override
    public void getMemberUpgradeSuccess(GetMemberUpgradeBean getMemberUpgradeBean) {
        if (getMemberUpgradeBean != null) {
            showUpdateDialog(getMemberUpgradeBean.getPicUrl());
        }

    }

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
     * Two-element window position, x then y, shared by every add-to-cart tap; each tap overwrites
     * it, so the success event uses the position written last.
     */
    int[] childCoordinate = new int[2];

    @Override
    protected void destoryTime() {
        if (mCountDownTimerUtil != null) {
            mCountDownTimerUtil.cancle();
            mCountDownTimerUtil = null;
        }
    }

    @Override
    protected boolean setLazyLoad() {
        return false;
    }

    @Override
    public void httpError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void noData(int code) {

    }

    @Override
    public void requestEnd() {
        if (from == 1) {
            if (isRefresh) {
                scrollView.scrollTo(0, 0);
                isRefresh = false;
            }
            sm_content.finishRefresh();
        } else {
            sm_content.finishLoadMore();
        }
    }

    /**
     * Recommendation list shared with the adapter; replaced on page 1 and appended to on later
     * pages by getHomeCommendProductListSuccess.
     */
    private List<HomeCommedProductList> mHomeCommendList = new ArrayList<>();//每日推荐商品列表

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 21, from the address screen, with a non-empty address extra updates
        // the two position labels; a cancelled pick with no data leaves them as they were.
        if (requestCode == 21 && data != null) {
            if (!TextUtils.isEmpty(data.getStringExtra("address"))) {
                tv_position.setText(data.getStringExtra("address"));
                tv_position_top.setText(data.getStringExtra("address"));
            }
        }
    }

    /**
     * Configures and starts one carousel: type 1 uses banner_big on devices Util.isAllScreenDevice
     * reports and banner elsewhere, both auto-playing every 3000 ms; any other type sets up the
     * second carousel without auto play. All three share the same style, indicator gravity and
     * image loader settings.
     */
    private void setBanner(int type) {
        if (type == 1) {
            if (Util.isAllScreenDevice(getActivity())) {
                banner_big.setBannerStyle(1);
                banner_big.setImageLoader(new MyLoader(getActivity().getApplicationContext(), 1));
                banner_big.setDelayTime(3000);
                banner_big.isAutoPlay(true);
                banner_big.setIndicatorGravity(6);
                // setImages returns the banner so the listener and start() can be chained; the
                // click position indexes homeTopBannerBean's banners, which imagePath was built
                // from in the same order.
                banner_big.setImages(imagePath).setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        if (homeTopBannerBean.getBanners().size() > 0) {
                            if (!TextUtils.isEmpty(homeTopBannerBean.getBanners().get(position).getHtmlUrl())) {
                                //跳html
                                if (homeTopBannerBean.getBanners().get(position).getHtmlUrl().indexOf("http") != -1) {
                                    Intent intent = new Intent(getActivity(), OtherH5Activity.class);
                                    intent.putExtra("type", 7);
                                    if (homeTopBannerBean.getBanners().get(position).getBannerName() != null) {
                                        intent.putExtra("title", homeTopBannerBean.getBanners().get(position).getBannerName());
                                    }
                                    // Same routing as the notice strip: invite pages get memberId,
                                    // token and source=4 appended directly, other pages a '?'
                                    // query, and missing login or mobile number send the user to
                                    // login or phone binding.
                                    if (homeTopBannerBean.getBanners().get(position).getHtmlUrl().toUpperCase().indexOf("H5Invite".toUpperCase()) != -1) {
                                        if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                            if (YCAppContext.getInstance().getHeaderInfo() != null && YCAppContext.getInstance().getHeaderInfo().getMobile() != null) {
                                                intent.putExtra("url", homeTopBannerBean.getBanners().get(position).getHtmlUrl() + "memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&token=" + YCAppContext.getInstance().getToken() + "&source=4");
                                                startActivity(intent);

                                            } else {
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
                                                Intent intent2 = new Intent();
                                                intent2.setClass(mContext, BindPhoneLoginActivity.class);
                                                intent2.putExtra("mWxToekn", SharedPreferencesHelper.getInstance().getString("wxtoken"));
                                                mContext.startActivity(intent2);
                                                return;
                                            }
                                        } else {
                                            intent.putExtra("url", homeTopBannerBean.getBanners().get(position).getHtmlUrl() + "?token=" + "" + "&bannerId=" + homeTopBannerBean.getBanners().get(position).getBannerId() + "&storehouseCodeList=" + storehouseCodeList + "&memberId=" + "" + "&level=" + "");
                                        }
                                        startActivity(intent);
                                    }
                                } else {
                                    // Split on '=' for routing; a non-empty goodsId opens goods
                                    // detail first, then the bigCategoryId and specialActionId
                                    // keys are tried in that order.
                                    String[] strarray = homeTopBannerBean.getBanners().get(position).getHtmlUrl().split("=");
                                    if (!TextUtils.isEmpty(homeTopBannerBean.getBanners().get(position).getGoodsId())) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("goodsId", "" + homeTopBannerBean.getBanners().get(position).getGoodsId());
                                        bundle.putString("storehouseCode", "" + homeTopBannerBean.getBanners().get(position).getStorehouseCode());
                                        startActivity(GoodsDetail1Activity.class, bundle);
                                        //判断当前传过来的是分类id还是专题id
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
                        }
                    }
                }).start();
            } else {

                banner.setBannerStyle(1);
                banner.setImageLoader(new MyLoader(getActivity().getApplicationContext(), 1));
                banner.setDelayTime(3000);
                banner.isAutoPlay(true);
                banner.setIndicatorGravity(6);
                // Normal-height carousel with the same routing as banner_big; in addition it
                // records a banner_click analytics event for every tapped banner.
                banner.setImages(imagePath).setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        if (homeTopBannerBean.getBanners().size() > 0) {
                            if (!TextUtils.isEmpty(homeTopBannerBean.getBanners().get(position).getHtmlUrl())) {
                                //跳html
                                if (homeTopBannerBean.getBanners().get(position).getHtmlUrl().indexOf("http") != -1) {
                                    Intent intent = new Intent(getActivity(), OtherH5Activity.class);
                                    intent.putExtra("type", 7);
                                    if (homeTopBannerBean.getBanners().get(position).getBannerName() != null) {
                                        intent.putExtra("title", homeTopBannerBean.getBanners().get(position).getBannerName());
                                    }
                                    if (homeTopBannerBean.getBanners().get(position).getHtmlUrl().toUpperCase().indexOf("H5Invite".toUpperCase()) != -1) {
                                        if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                            if (YCAppContext.getInstance().getHeaderInfo() != null && YCAppContext.getInstance().getHeaderInfo().getMobile() != null) {
                                                intent.putExtra("url", homeTopBannerBean.getBanners().get(position).getHtmlUrl() + "memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&token=" + YCAppContext.getInstance().getToken() + "&source=4");
                                                startActivity(intent);

                                            } else {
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
                                                Intent intent2 = new Intent();
                                                intent2.setClass(mContext, BindPhoneLoginActivity.class);
                                                intent2.putExtra("mWxToekn", SharedPreferencesHelper.getInstance().getString("wxtoken"));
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
                                    if (!TextUtils.isEmpty(homeTopBannerBean.getBanners().get(position).getGoodsId())) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("goodsId", "" + homeTopBannerBean.getBanners().get(position).getGoodsId());
                                        bundle.putString("storehouseCode", "" + homeTopBannerBean.getBanners().get(position).getStorehouseCode());
                                        startActivity(GoodsDetail1Activity.class, bundle);
                                        //判断当前传过来的是分类id还是专题id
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
                            // Runs whether or not the banner had an address, but the bind-phone
                            // branches return before reaching it, so those taps are not recorded.
                            Map<String, Object> map = new HashMap<>();
                            map.put("bannerName", homeTopBannerBean.getBanners().get(position).getBannerName());
                            map.put("bannerId", homeTopBannerBean.getBanners().get(position).getBannerId() + "");
                            if (YCAppContext.getInstance().getHeaderInfo() != null) {
                                map.put("memberId", YCAppContext.getInstance().getHeaderInfo().getMemberId() + "");
                            }
                            MobclickAgent.onEventObject(getActivity(), "banner_click", map);
                        }
                    }
                }).start();

            }
        } else {

            banner_iv_invitation.setBannerStyle(1);
            banner_iv_invitation.setImageLoader(new MyLoader(getActivity().getApplicationContext(), 1));
            banner_iv_invitation.setDelayTime(3000);
            // The second carousel does not rotate by itself; the user swipes between its images.
            banner_iv_invitation.isAutoPlay(false);
            banner_iv_invitation.setIndicatorGravity(6);
            banner_iv_invitation.setImages(imageInvitationPath).setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Routing matches the top banners, reading homeInvitationBannnerBean; the tap
                    // is then recorded as firstPageGirdle_click with banner name, id and member id
                    // when present.
                    if (homeInvitationBannnerBean.getBanners().size() > 0) {
                        if (!TextUtils.isEmpty(homeInvitationBannnerBean.getBanners().get(position).getHtmlUrl())) {
                            //跳html
                            if (homeInvitationBannnerBean.getBanners().get(position).getHtmlUrl().indexOf("http") != -1) {
                                Intent intent = new Intent(getActivity(), OtherH5Activity.class);
                                intent.putExtra("type", 7);
                                if (homeInvitationBannnerBean.getBanners().get(position).getBannerName() != null) {
                                    intent.putExtra("title", homeInvitationBannnerBean.getBanners().get(position).getBannerName());
                                }
                                if (homeInvitationBannnerBean.getBanners().get(position).getHtmlUrl().toUpperCase().indexOf("H5Invite".toUpperCase()) != -1) {
                                    if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                        if (YCAppContext.getInstance().getHeaderInfo() != null && YCAppContext.getInstance().getHeaderInfo().getMobile() != null) {
                                            intent.putExtra("url", homeInvitationBannnerBean.getBanners().get(position).getHtmlUrl() + "memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&token=" + YCAppContext.getInstance().getToken() + "&source=4");
                                            startActivity(intent);

                                        } else {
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
                                            Intent intent2 = new Intent();
                                            intent2.setClass(mContext, BindPhoneLoginActivity.class);
                                            intent2.putExtra("mWxToekn", SharedPreferencesHelper.getInstance().getString("wxtoken"));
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
                                if (!TextUtils.isEmpty(homeInvitationBannnerBean.getBanners().get(position).getGoodsId())) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("goodsId", "" + homeInvitationBannnerBean.getBanners().get(position).getGoodsId());
                                    bundle.putString("storehouseCode", "" + homeInvitationBannnerBean.getBanners().get(position).getStorehouseCode());
                                    startActivity(GoodsDetail1Activity.class, bundle);
                                    //判断当前传过来的是分类id还是专题id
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
                        // Like banner_click, this event is skipped when a bind-phone branch
                        // returned early.
                        Map<String, Object> map = new HashMap<>();
                        map.put("bannerName", homeInvitationBannnerBean.getBanners().get(position).getBannerName());
                        map.put("bannerId", homeInvitationBannnerBean.getBanners().get(position).getBannerId() + "");
                        if (YCAppContext.getInstance().getHeaderInfo() != null) {
                            map.put("memberId", YCAppContext.getInstance().getHeaderInfo().getMemberId() + "");
                        }
                        MobclickAgent.onEventObject(getActivity(), "firstPageGirdle_click", map);
                    }
                }
            }).start();
        }


    }

    /**
     * Reads the platform's status_bar_height dimension in pixels; when the resource id is not
     * found the method returns -1.
     */
    public int getStatusBar() {
        int result = -1;
        //获取状态栏高度的资源id
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void getHomeDialog(List<HomeDialogBean> homeDialogBean) {
        if (homeDialogBean != null) {
            if (homeDialogBean.size() > 0) {
                count = 0;
                this.homeDialogBean = homeDialogBean;
                setHomeDialog(count);
            }
        }

    }

    /**
     * Shows popup i and chains the rest through cancel: for example with 3 popups, closing the
     * first shows index 1, closing that shows index 2, and closing the last stops because 3 > 3 is
     * false. The OK listener does not call dismiss or advance count here.
     */
    public void setHomeDialog(final int i) {
        // The dialog receives only the popup's photo; the two text arguments are passed as empty
        // strings.
        final HomeDayCommendDialog homeDayCommendDialog = new HomeDayCommendDialog(getActivity(),"","",homeDialogBean.get(i).getPhoto());
        homeDayCommendDialog.setCanceledOnTouchOutside(false);
        homeDayCommendDialog.setOnCanelClickLisenter(new HomeDayCommendDialog.OnCanelClickLisenter() {
            @Override
            public void OnCanel() {
                homeDayCommendDialog.dismiss();
                if (homeDialogBean.size() > count + 1) {
                    count = count + 1;
                    setHomeDialog(count);
                }
            }
        });
        homeDayCommendDialog.setOnOkClickLisenter(new HomeDayCommendDialog.OnOkClickLisenter() {
            @Override
            public void OnOK() {
                // Popups route like banners but use popupName as the page title and popupId as the
                // bannerId parameter.
                if (!TextUtils.isEmpty(homeDialogBean.get(i).getHtmlUrl())) {
                    //跳html
                    if (homeDialogBean.get(i).getHtmlUrl().indexOf("http") != -1) {
                        Intent intent = new Intent(getActivity(), OtherH5Activity.class);
                        intent.putExtra("type", 7);
                        if (homeDialogBean.get(i).getPopupName() != null) {
                            intent.putExtra("title", homeDialogBean.get(i).getPopupName());
                        }
                        // Invite popups append memberId, token and source=4 straight onto the
                        // address; a user without a mobile number goes to phone binding and one
                        // without a token to login.
                        if (homeDialogBean.get(i).getHtmlUrl().toUpperCase().indexOf("H5Invite".toUpperCase()) != -1) {
                            if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                if (YCAppContext.getInstance().getHeaderInfo() != null && YCAppContext.getInstance().getHeaderInfo().getMobile() != null) {
                                    intent.putExtra("url", homeDialogBean.get(i).getHtmlUrl() + "memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&token=" + YCAppContext.getInstance().getToken() + "&source=4");
                                    startActivity(intent);

                                } else {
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
                                    intent.putExtra("url", homeDialogBean.get(i).getHtmlUrl() + "?token=" + YCAppContext.getInstance().getToken() + "&bannerId=" + homeDialogBean.get(i).getPopupId() + "&storehouseCodeList=" + storehouseCodeList + "&memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&level=" + YCAppContext.getInstance().getHeaderInfo().getLevel());
                                } else {
                                    Intent intent2 = new Intent();
                                    intent2.setClass(mContext, BindPhoneLoginActivity.class);
                                    intent2.putExtra("mWxToekn", SharedPreferencesHelper.getInstance().getString("wxtoken"));
                                    mContext.startActivity(intent2);
                                    return;
                                }
                            } else {
                                intent.putExtra("url", homeDialogBean.get(i).getHtmlUrl() + "?token=" + "" + "&bannerId=" + homeDialogBean.get(i).getPopupId() + "&storehouseCodeList=" + storehouseCodeList + "&memberId=" + "" + "&level=" + "");
                            }
                            startActivity(intent);
                        }
                    } else {
                        // A non-empty goodsId opens goods detail; otherwise the text before the
                        // first '=' chooses between the category and special-action keys.
                        String[] strarray = homeDialogBean.get(i).getHtmlUrl().split("=");
                        if (!TextUtils.isEmpty(homeDialogBean.get(i).getGoodsId())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("goodsId", "" + homeDialogBean.get(i).getGoodsId());
                            bundle.putString("storehouseCode", "" + homeDialogBean.get(i).getStorehouseCode());
                            startActivity(GoodsDetail1Activity.class, bundle);
                            //判断当前传过来的是分类id还是专题id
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
     * Starts a countdown writing hours, minutes and seconds into the three text views with a 1000
     * ms tick; an existing countdown is cancelled first so two timers never update the same views.
     */
    public void startTimer(long second, int hourMax) {
        if (mCountDownTimerUtil == null) {
            mCountDownTimerUtil = new CountDownTimerUtils(tv_hour, tv_min, tv_sec, second, 1000, hourMax);
            mCountDownTimerUtil.start();
        } else {
            mCountDownTimerUtil.cancle();
            mCountDownTimerUtil = new CountDownTimerUtils(tv_hour, tv_min, tv_sec, second, 1000, hourMax);
            mCountDownTimerUtil.start();
        }

    }
}
