/*
 * Shows one product in a scrolling list and lets the user add it, or a recommended item, to the
 * cart, order it, or share it. initView reads the goods id and storehouse code from the intent and
 * asks the presenter for the detail and the first recommendation page. The presenter answers
 * through the Success callbacks, which may arrive in any order and all feed one shared
 * GoodsDetailAdapter. Scrolling drives a fading tab header, and tab taps scroll the list back. A
 * successful cart add flies an icon to the cart button, then updates the badge and posts a
 * cart-refresh event.
 */
package com.lanrovio.chsfrontclient.ui.V2.goodsDetail1;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lorrolor.api.Lorrolor;
import cn.lorrolor.manager.bean.ChatParamsBody;
import cn.lorrolor.manager.inf.outer.LorrolorCoreCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lorrolor.nttools.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.umeng.analytics.MobclickAgent;
import com.lanrovio.baselib.anim.AlphaAnim;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.OtherUtils;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.adapter.GoodsDetailAdapter;
import com.lanrovio.chsfrontclient.adapter.GoodsDetailTabAdapter;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.GetShareContentBean;
import com.lanrovio.chsfrontclient.bean.request.HomeCommondProductListRequest;
import com.lanrovio.chsfrontclient.bean.response.GoodsDetailBuyList;
import com.lanrovio.chsfrontclient.bean.response.HomeCommedProductList;
import com.lanrovio.chsfrontclient.bean.response.ShareContentMessage;
import com.lanrovio.chsfrontclient.bean.response.V3.GetServiceGroupId;
import com.lanrovio.chsfrontclient.bean.response.V3.GetShopcartCountBean;
import com.lanrovio.chsfrontclient.bean.response.V3.GoodDetail3Bean;
import com.lanrovio.chsfrontclient.bean.response.V3.HomeCommendBean;
import com.lanrovio.chsfrontclient.dialog.ProductBuyDialog;
import com.lanrovio.chsfrontclient.ui.V2.goodsDetail1.di.DaggerGoodsDetail1Component;
import com.lanrovio.chsfrontclient.ui.V2.goodsDetail1.di.GoodsDetail1Module;
import com.lanrovio.chsfrontclient.ui.V3.makeOrder.MakeOrderActivity;
import com.lanrovio.chsfrontclient.ui.h5.OtherH5Activity;
import com.lanrovio.chsfrontclient.ui.login.LoginActivity;
import com.lanrovio.chsfrontclient.utils.DonwloadSaveImg;
import com.lanrovio.chsfrontclient.utils.PointFTypeEvaluator;
import com.lanrovio.chsfrontclient.utils.SharedPreferencesHelper;
import com.lanrovio.chsfrontclient.utils.Util;
import com.lanrovio.chsfrontclient.view.MoveImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 商品详情
 */

public class GoodsDetail1Activity extends YCBaseActivity<GoodsDetail1Contract.IVIew, GoodsDetail1PresentImpl> implements GoodsDetail1Contract.IVIew, Animator.AnimatorListener {

    /**
     * Extra header row. It is hidden at the start of every scroll callback and shown again only
     * past the 96 px fade range, or when tab 1 or 2 is tapped.
     */
    @BindView(R.id.ll_visible)
    RelativeLayout ll_visible;
    @BindView(R.id.recy_content)
    RecyclerView recy_content;
    @BindView(R.id.recy_tab)
    RecyclerView recy_tab;
    @BindView(R.id.ll_dialog)
    LinearLayout ll_dialog;
    @BindView(R.id.iv_totop)
    ImageView iv_totop;
    /**
     * Pull-to-refresh and load-more wrapper around the content list. Its two listeners set the
     * from cursor before calling getViewData.
     */
    @BindView(R.id.sm_content)
    SmartRefreshLayout sm_content;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.tv_dialog_price)
    TextView tv_dialog_price;
    @BindView(R.id.tv_dialog_content)
    TextView tv_dialog_content;
    @BindView(R.id.ll_commision)
    LinearLayout ll_commision;
    @BindView(R.id.ll_no_commision)
    LinearLayout ll_no_commision;
    @BindView(R.id.tv_buy_commision)
    TextView tv_buy_commision;
    /**
     * Header strip holding the tab list. It is hidden at the top of the list, and its white
     * background fades in over the first 96 px of scroll distance.
     */
    @BindView(R.id.ll_tab)
    RelativeLayout ll_tab;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.iv_shopcart)
    ImageView iv_shopcart;
    @BindView(R.id.ll_shopcart)
    LinearLayout ll_shopcart;
    /**
     * Cart badge showing shopCartCount. This class only ever sets it visible and never hides it
     * again.
     */
    @BindView(R.id.tv_goodcarnum)
    TextView tv_goodcarnum;
    /**
     * Parent that the flying cart icon is added to and removed from. add() makes all animation
     * coordinates relative to this view.
     */
    @BindView(R.id.main_container)
    RelativeLayout container;
    @BindView(R.id.ll_share_return_money)
    LinearLayout ll_share_return_money;
    @BindView(R.id.tv_return_money_buy)
    TextView tv_return_money_buy;
    @BindView(R.id.tv_buy_return_money)
    TextView tv_buy_return_money;
    @BindView(R.id.ll_share_commision)
    LinearLayout ll_share_commision;
    /**
     * Anchor view for both share popups.
     */
    @BindView(R.id.rl_goodsdetail)
    RelativeLayout rl_goodsdetail;
    /**
     * The three tab labels, added by setTabData. Calling setTabData a second time would append
     * another three.
     */
    private List<String> tabList = new ArrayList<>();
    private GoodsDetailTabAdapter goodsDetailTabAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Set to true right after a programmatic scroll from a tab or the to-top button. The next
     * onScrolled then keeps the chosen tab instead of recomputing it from the first visible row,
     * and resets the flag.
     */
    private boolean isClick = false;
    private String goodsId;
    private String storehouseCode;
    /**
     * Paging cursor, sent as both page index and next. At 0 the response replaces the
     * recommendation list; any other value appends to it. requestEnd also reads it to choose which
     * spinner to stop.
     */
    private int from = 0;
    private int pageSize = 10;
    /**
     * Recommendation rows in adapter order. The click listeners read this field at tap time, so a
     * position always indexes whichever list is current, even after a refresh replaces it.
     */
    private List<HomeCommedProductList> allCommedProductList = new ArrayList<>();
    private GoodsDetailAdapter goodsDetailAdapter;
    /**
     * True once the detail or recommendation response has attached the click listeners.
     */
    private boolean adapterListenersSet = false;
    private GoodsDetailBuyList goodsDetailBuyList;
    /**
     * Null until the detail response arrives. The buy, add and order handlers do nothing while it
     * is null.
     */
    private GoodDetail3Bean goodsDetailBean;
    /**
     * The most recently shown spec dialog. addToShoppingCartSuccess dismisses only this one.
     */
    private ProductBuyDialog productBuyDialog;
    /**
     * The last started flight animation. onDestroy removes its listeners so onAnimationEnd does
     * not run on a destroyed page.
     */
    private ObjectAnimator animator;
    private PropertyValuesHolder animatorX;
    private PropertyValuesHolder animatorY;
    /**
     * Badge count, seeded from the "shopcarcount" preference. It rises by exactly one per
     * successful add, whatever quantity was chosen: adding 3 pieces moves the badge from 2 to 3.
     */
    private int shopCartCount = 0;
    /**
     * Cursor from the last recommendation response. Load-more copies it into from. It keeps its
     * last positive value when the server returns 0, but load-more is disabled in that case.
     */
    private int next = 0;

    @Override
    protected void setupActivityComponent() {
        // Builds the Dagger component on top of the application-wide component and injects into
        // this activity.
        DaggerGoodsDetail1Component.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .goodsDetail1Module(new GoodsDetail1Module())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        // Registered so that event() receives the close and free-delivery-bar events posted by
        // this and other pages.
        EventBus.getDefault().register(this);

        // The stored string must be a decimal integer, or Integer.parseInt throws. An empty or
        // missing value leaves the count at 0.
        if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getString("shopcarcount"))) {
            shopCartCount = Integer.parseInt(SharedPreferencesHelper.getInstance().getString("shopcarcount"));
        }
        // At zero the badge keeps the visibility it has in the layout.
        if (shopCartCount > 0) {
            tv_goodcarnum.setVisibility(View.VISIBLE);
            tv_goodcarnum.setText("" + shopCartCount);

        }
        // Pull-to-refresh resets the cursor so the response replaces the list. It turns off the
        // presenter's loading view because the refresh header already shows progress.
        sm_content.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                from = 0;
                mPresenter.setShowLoading(false);
                getViewData();
            }
        });
        // Load-more requests the page that starts at the cursor returned by the previous response.
        sm_content.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.setShowLoading(false);
                from = next;
                getViewData();
            }
        });
        tv_back.setText("商品详情");
        // Three columns give the three tabs one row. Vertical scrolling is turned off so the strip
        // stays still.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recy_tab.setLayoutManager(gridLayoutManager);

        mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        recy_content.setLayoutManager(mLinearLayoutManager);
        // With type 2 the ids come as flat extras. Any other type, including an absent one
        // (default 1), reads them from the bundle extra "data", which must then exist. Clicks on
        // recommended items open this page without a type.
        if (getIntent().getIntExtra("type", 1) == 2) {
            goodsId = getIntent().getStringExtra("goodsId");
            storehouseCode = getIntent().getStringExtra("storehouseCode");

        } else {
            goodsId = getIntent().getBundleExtra("data").getString("goodsId");
            storehouseCode = getIntent().getBundleExtra("data").getString("storehouseCode");

        }
        // The detail and recommendation requests run independently, and their callbacks can arrive
        // in either order.
        mPresenter.getGoodsDetailMessage(goodsId, storehouseCode);
        getViewData();
        // The free-delivery bar is filled at once only when the user is logged in and the app
        // already holds a cart summary.
        if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken()) && YCAppContext.getInstance().getGetShopcartCountBean() != null) {
            setShopCartDialogBean(YCAppContext.getInstance().getGetShopcartCountBean());
        }

    }

    /**
     * Builds the recommendation request for the current goods and cursor, then hands it to the
     * presenter. The answer comes back in getHomeCommendProductListSuccess.
     */
    public void getViewData() {
        List<String> list = new ArrayList<>();
        list.add(storehouseCode);
        HomeCommondProductListRequest homeCommondProductListRequest = new HomeCommondProductListRequest();
        homeCommondProductListRequest.setPageIndex(from);
        homeCommondProductListRequest.setNext(from);
        homeCommondProductListRequest.setPageSize(pageSize);
        homeCommondProductListRequest.setRecommendType(3);
        homeCommondProductListRequest.setGoodsId(goodsId);
        homeCommondProductListRequest.setStorehouseCode(storehouseCode);
        List<String> storehouseCodeList = new ArrayList<>();
        // storehouseCodes comes from the app-wide current storehouse, not from the code passed in
        // the intent.
        storehouseCodeList.add("" + YCAppContext.getInstance().getStorehouseCode().getStorehouseCode());
        homeCommondProductListRequest.setStorehouseCodes(storehouseCodeList);
        mPresenter.getHomeCommendProductList(homeCommondProductListRequest);
    }

    @Subscribe
    public void event(EventBean event) {
        // Events GOTOSHOPCART and GOTOHOME close this page. Every open detail page is registered, so a whole
        // stack of them closes together.
        if (event.getEvent() == EventConstant.GOTOSHOPCART) {
            finish();
        } else if (event.getEvent() == EventConstant.GOTOHOME) {
            finish();
        } else if (event.getEvent() == EventConstant.SET_GOODDETAILDIALOG_MESSAGE) {
            // Another page asks for the free-delivery bar to be refreshed. It is redrawn from the
            // app-wide cart summary under the same login check as initView.
            if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken()) && YCAppContext.getInstance().getGetShopcartCountBean() != null) {
                setShopCartDialogBean(YCAppContext.getInstance().getGetShopcartCountBean());
            }
        }
    }

    /**
     * The text and price are written even when the bar stays hidden. The bar shows only when the
     * cart holds goods and the prompt text is not empty.
     */
    public void setShopCartDialogBean(GetShopcartCountBean getShopcartCountBean) {
        //凑单提示：购物车有商品时显示还差多少免配送费
        ll_dialog.setVisibility(getShopcartCountBean.getGoodsNum() > 0 && !TextUtils.isEmpty(getShopcartCountBean.getPop()) ? View.VISIBLE : View.GONE);
        tv_dialog_content.setText(getShopcartCountBean.getPop());
        tv_dialog_price.setText("￥" + getShopcartCountBean.getCurrentPriceYuan());
    }


    @Override
    protected void initData() {

        // The tab adapter must exist before the scroll listener below calls setCheckPosition on
        // it.
        setTabData();
        recy_content.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.e("滑动", dy + "");
                // Hidden on every scroll event and shown again only by the far-scroll branch, so
                // the row never stays up once the list goes back under 96 px.
                ll_visible.setVisibility(View.GONE);

                // At the very top, or at distance 0, the header and the to-top button disappear.
                if (!recy_content.canScrollVertically(-1) || getDistance() == 0) {
                    ll_tab.setVisibility(View.GONE);
                    iv_totop.setVisibility(View.GONE);
                } else {
                    // Between 1 and 96 px the header is shown and its white background fades in.
                    // At a distance of 48, scale is 0.5 and alpha is 127.5, which the cast turns
                    // into 127.
                    if (getDistance() > 0 && getDistance() <= 96) {
                        ll_tab.setVisibility(View.VISIBLE);
                        iv_totop.setVisibility(View.GONE);
                        float scale = ((float) (getDistance())) / 96;
                        float alpha = (255 * scale);
                        ll_tab.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    } else {
                        // Past 96 px the header is fully opaque and the to-top button and extra
                        // row are shown.
                        iv_totop.setVisibility(View.VISIBLE);
                        ll_visible.setVisibility(View.VISIBLE);
                        ll_tab.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        ll_tab.setVisibility(View.VISIBLE);
                    }
                }
                // The first visible row 0, 1 or 2 selects the matching tab. Rows past 2 leave the
                // selection as it was.
                if (!isClick) {
                    if (mLinearLayoutManager.findFirstVisibleItemPosition() == 0) {
                        goodsDetailTabAdapter.setCheckPosition(0);
                    } else if (mLinearLayoutManager.findFirstVisibleItemPosition() == 1) {
                        goodsDetailTabAdapter.setCheckPosition(1);
                    } else if (mLinearLayoutManager.findFirstVisibleItemPosition() == 2) {
                        goodsDetailTabAdapter.setCheckPosition(2);
                    }
                }

                // Cleared after one callback, so only the first scroll event after a tap skips tab
                // tracking.
                isClick = false;
            }
        });
    }

    /**
     * Stores the share text and image data, then sends the mini-program card. share() reads the
     * stored field, so it must be set first.
     */
    @Override
    public void getShareContentSuccess(ShareContentMessage shareContentMessage) {
        this.shareContentMessage = shareContentMessage;
        share();
    }

        /**
         * Last share-content response. share() reads its title, description, thumbnail and page
         * URL.
         */
        private ShareContentMessage shareContentMessage;

/**
 * A share image from the server either goes straight to the chat timeline or opens the preview
 * popup. The choice depends on which share option set friendsCircle.
 */
@Override
    public void getSharePhotoSuccess(final String shareImageUrl) {
        // Only the timeline option sets friendsCircle to true. The poster option sets it to false
        // and reaches the preview popup.
        if (friendsCircle) {
            OtherUtils.getImage(shareImageUrl, new OtherUtils.HttpCallBackListener() {
                @Override
                public void onFinish(final Bitmap bitmap) {
                    GoodsDetail1Activity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The full bitmap is the message body. Inside the try, a 150x150 copy
                            // is made for the thumbnail and the original is recycled.
                            WXImageObject imgObj = new WXImageObject(bitmap);
                            WXMediaMessage msg = new WXMediaMessage();
                            msg.mediaObject = imgObj;
                            try {
                                // If scaling or encoding throws, the exception is printed and the
                                // message is still sent without thumbnail data.
                                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                                bitmap.recycle();
                                msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            // The current time in milliseconds serves as the transaction id of the
                            // request.
                            req.transaction = String.valueOf(System.currentTimeMillis());
                            req.message = msg;
                            req.scene = friendsCircle ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                            // Sent through the app-wide messaging API object held by the
                            // application context.
                            YCAppContext.getInstance().mWxApi.sendReq(req);
                        }
                    });
                }

                @Override
                public void onError(Exception e) {
                    e.printStackTrace();
                }
            });
        } else {

            showSharePhotoPopupWindow(this, shareImageUrl);
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_goodsdetail1;
    }

    /**
     * One handler serves all ten bound buttons and switches on the view id.
     */
    @OnClick({R.id.iv_totop, R.id.ll_shopcart, R.id.ll_dialog, R.id.iv_home, R.id.ll_share_return_money, R.id.ll_share_commision, R.id.ll_service, R.id.tv_share, R.id.ll_back, R.id.tv_buy})
    void OnClickView(View v) {
        switch (v.getId()) {
            case R.id.ll_share_commision:
                // Opens the share sheet, the same one tv_share opens.
                showSharePopupWindow(this);

                break;
            // Adds the current product to the cart. This path does not record a tap position, so
            // the flying icon starts wherever childCoordinate was last set, which is (0,0) before
            // any other add.
            case R.id.ll_share_return_money:
                if (goodsDetailBean == null) {
                    break;
                }
                // Any spec list that is not empty opens the spec dialog, which needs at least one
                // photo. Otherwise one unit is added with no specs.
                if (goodsDetailBean.getSpecificationSelectItem() != null && goodsDetailBean.getSpecificationSelectItem().size() > 0) {
                    productBuyDialog = new ProductBuyDialog(this, goodsDetailBean.getPhotoList().get(0), goodsDetailBean.getSalePrice(), goodsDetailBean.getReferencePrice(), goodsDetailBean.getSpecificationSelectItem());
                    productBuyDialog.setOnOkClickLisenter(new ProductBuyDialog.OnOkClickLisenter() {
                        @Override
                        public void OnOK(String spections, int count) {
                            List<String> specifications = new ArrayList<>();
                            specifications.add(spections);
                            AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                            // storehouseCode must be a decimal integer for Integer.parseInt.
                            addToShoppingCartRequest.setStorehouseCode(Integer.parseInt(storehouseCode));
                            addToShoppingCartRequest.setGoodsId(goodsId);
                            addToShoppingCartRequest.setNum(count);
                            addToShoppingCartRequest.setSpecifications(specifications);
                            mPresenter.addToShoppingCart(addToShoppingCartRequest);
                        }
                    });
                    productBuyDialog.show();
                } else {

                    AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                    addToShoppingCartRequest.setStorehouseCode(Integer.parseInt(storehouseCode));
                    addToShoppingCartRequest.setGoodsId(goodsId);
                    addToShoppingCartRequest.setNum(1);
                    mPresenter.addToShoppingCart(addToShoppingCartRequest);
                }
                break;
            case R.id.ll_dialog:
                if (goodsDetailBean == null) {
                    break;
                }
                // Opens the order page with type 2 and the ids of the loaded detail.
                Intent intent = new Intent(this, MakeOrderActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("storehouseCode", goodsDetailBean.getStorehouseCode());
                intent.putExtra("goodsId", "" + goodsDetailBean.getGoodsId());
                startActivity(intent);
                break;
            case R.id.iv_totop:
                // Returns to the first row, selects tab 0, and sets isClick so the resulting
                // scroll callback keeps that tab.
                recy_content.scrollToPosition(0);
                goodsDetailTabAdapter.setCheckPosition(0);
                isClick = true;
                ll_tab.setVisibility(View.GONE);
                ll_visible.setVisibility(View.GONE);
                break;
            case R.id.ll_service:
                // Posts GOTOHOME, which also closes every other registered detail page, then
                // closes this one.
                EventBus.getDefault().post(new EventBean(EventConstant.GOTOHOME));
                finish();

                break;
            case R.id.tv_share:
                showSharePopupWindow(this);
                break;
            case R.id.tv_buy:
                if (goodsDetailBean == null) {
                    break;
                }
                // Unlike the add button above, this one opens the spec dialog only when the first
                // spec group also has options. An empty first group adds one unit with no specs.
                if (goodsDetailBean.getSpecificationSelectItem() != null && goodsDetailBean.getSpecificationSelectItem().size() > 0 && goodsDetailBean.getSpecificationSelectItem().get(0).getOptions() != null && goodsDetailBean.getSpecificationSelectItem().get(0).getOptions().size() > 0) {
                    productBuyDialog = new ProductBuyDialog(this, goodsDetailBean.getPhotoList().get(0), goodsDetailBean.getSalePrice(), goodsDetailBean.getReferencePrice(), goodsDetailBean.getSpecificationSelectItem());
                    productBuyDialog.setOnOkClickLisenter(new ProductBuyDialog.OnOkClickLisenter() {
                        @Override
                        public void OnOK(String spections, int count) {
                            // Records the buy button's window position before the request, so
                            // add() starts the flight from this button.
                            tv_buy.getLocationInWindow(childCoordinate);
                            List<String> specifications = new ArrayList<>();
                            specifications.add(spections);
                            AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                            addToShoppingCartRequest.setStorehouseCode(Integer.parseInt(storehouseCode));
                            addToShoppingCartRequest.setGoodsId(goodsId);
                            addToShoppingCartRequest.setNum(count);
                            addToShoppingCartRequest.setSpecifications(specifications);
                            mPresenter.addToShoppingCart(addToShoppingCartRequest);
                        }
                    });
                    productBuyDialog.show();
                } else {
                    // Same position capture for the direct add of one unit.
                    tv_buy.getLocationInWindow(childCoordinate);
                    AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                    addToShoppingCartRequest.setStorehouseCode(Integer.parseInt(storehouseCode));
                    addToShoppingCartRequest.setGoodsId(goodsId);
                    addToShoppingCartRequest.setNum(1);
                    mPresenter.addToShoppingCart(addToShoppingCartRequest);
                }
                break;
            case R.id.ll_shopcart:
                // A logged-in user is sent to the cart through GOTOSHOPCART. Anyone else gets the
                // login page, and this page closes either way.
                if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                    EventBus.getDefault().post(new EventBean(EventConstant.GOTOSHOPCART));
                    finish();
                } else {
                    startActivity(LoginActivity.class);
                    finish();
                }
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_home:

                // Posts GOTOHOME, which closes every registered detail page, then closes this one.
                EventBus.getDefault().post(new EventBean(EventConstant.GOTOHOME));
                finish();
                break;
            default:
                break;

        }
    }

    @Override
    public void getGoodsDetailMessagesSuccess(GoodDetail3Bean goodsDetail) {
        // The field is assigned before the null check. A null response therefore clears an earlier
        // detail and switches the buy handlers off again.
        goodsDetailBean = goodsDetail;
        if (goodsDetailBean == null) {
            return;
        }
        // Analytics event with the goods id and name, plus the member id when header info is
        // present.
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsDetail.getGoodsId() + "");
        map.put("goodsName", goodsDetail.getGoodsName());
        if (YCAppContext.getInstance().getHeaderInfo() != null) {
            map.put("memberId", YCAppContext.getInstance().getHeaderInfo().getMemberId() + "");
        }
        MobclickAgent.onEventObject(this, "goodsDetail_click", map);

        // The detail, buy-history and recommendation responses can arrive in any order. Whichever
        // comes first creates the adapter; the first detail or recommendation response attaches
        // the listeners, and later responses only push their data into it.
        if (goodsDetailAdapter == null || !adapterListenersSet) {
            // Creates the adapter if the buy-history callback has not done so already. The flag is
            // set before the listeners go on, so the recommendation callback will not replace
            // them.
            if (goodsDetailAdapter == null) goodsDetailAdapter = new GoodsDetailAdapter(this);
            adapterListenersSet = true;
            recy_content.setAdapter(goodsDetailAdapter);
            goodsDetailAdapter.setGoodsDetail(goodsDetailBean);
            goodsDetailAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Opens another instance of this page for the tapped item. No type is passed,
                    // so the new page reads its ids from the bundle path.
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", "" + allCommedProductList.get(position).getGoodsId());
                    bundle.putString("storehouseCode", "" + allCommedProductList.get(position).getStorehouseCode());
                    startActivity(GoodsDetail1Activity.class, bundle);
                }
            });
            goodsDetailAdapter.setOnItemClickBuyListener(new GoodsDetailAdapter.OnItemClickBuyListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The tapped button's position is captured before any dialog opens, so the
                    // flight starts there even for spec items.
                    view.getLocationInWindow(childCoordinate);
                    // A spec list that is not empty opens the dialog for that row's product.
                    // Otherwise one unit is added at once with that row's own storehouse code.
                    if (allCommedProductList.get(position).getSpecificationSelectItem() != null && allCommedProductList.get(position).getSpecificationSelectItem().size() > 0) {
                        productBuyDialog = new ProductBuyDialog(GoodsDetail1Activity.this, allCommedProductList.get(position).getPhoto(), allCommedProductList.get(position).getSalePrice(), allCommedProductList.get(position).getReferencePrice(), allCommedProductList.get(position).getSpecificationSelectItem());
                        productBuyDialog.setOnOkClickLisenter(new ProductBuyDialog.OnOkClickLisenter() {
                            @Override
                            public void OnOK(String spections, int count) {
                                List<String> specifications = new ArrayList<>();
                                specifications.add(spections);
                                AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                                addToShoppingCartRequest.setStorehouseCode(Integer.parseInt(allCommedProductList.get(position).getStorehouseCode()));
                                addToShoppingCartRequest.setGoodsId(allCommedProductList.get(position).getGoodsId());
                                addToShoppingCartRequest.setNum(count);
                                addToShoppingCartRequest.setSpecifications(specifications);
                                mPresenter.addToShoppingCart(addToShoppingCartRequest);

                            }
                        });
                        productBuyDialog.show();

                    } else {
                        AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                        addToShoppingCartRequest.setStorehouseCode(Integer.parseInt(allCommedProductList.get(position).getStorehouseCode()));
                        addToShoppingCartRequest.setGoodsId(allCommedProductList.get(position).getGoodsId());
                        addToShoppingCartRequest.setNum(1);
                        mPresenter.addToShoppingCart(addToShoppingCartRequest);
                    }
                }
            });
            // The service-notes link ignores the position and opens a fixed H5 page titled 服务说明.
            goodsDetailAdapter.setOnItemClickShareListener(new GoodsDetailAdapter.OnItemClickShareListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(GoodsDetail1Activity.this, OtherH5Activity.class);
                    intent.putExtra("type", 4);
                    intent.putExtra("title", "服务说明");
                    intent.putExtra("url", "https://www.shop.example/service_remark-front.html");
                    startActivity(intent);
                }
            });
        } else {
            // The listeners are already attached, so only the detail data is pushed.
            goodsDetailAdapter.setGoodsDetail(goodsDetailBean);
        }
        // An item that cannot be sold, or has no stock, dims the buy button to alpha 100 and greys
        // both return-money texts.
        if (!goodsDetailBean.isSaleable() || goodsDetail.getStockNum() <= 0) {
            tv_buy.getBackground().setAlpha(100);
            tv_buy_return_money.setTextColor(getResources().getColor(R.color.color_ccc));
            tv_return_money_buy.setTextColor(getResources().getColor(R.color.color_ccc));
        } else {
            // Restores the button's full alpha. The text colours are not reset here.
            tv_buy.getBackground().setAlpha(255);
        }
    }

    @Override
    public void addToShoppingCartSuccess(boolean b) {
        // A false result is ignored, and any open spec dialog stays up.
        if (b) {
            if (productBuyDialog != null) {
                productBuyDialog.dismiss();
            }
            // The count rises before the animation starts. The badge shows it only when
            // onAnimationEnd runs.
            shopCartCount++;
            add();
        }

    }

    @Override
    public void getHistoryBuyListSuccess(GoodsDetailBuyList goodsDetailBuyList) {
        this.goodsDetailBuyList = goodsDetailBuyList;
        // Creates the adapter without click listeners and leaves adapterListenersSet false, so a
        // later detail or recommendation response still attaches them.
        if (goodsDetailAdapter == null) {
            goodsDetailAdapter = new GoodsDetailAdapter(this);
            recy_content.setAdapter(goodsDetailAdapter);
            goodsDetailAdapter.setBuyHistoryList(goodsDetailBuyList);

        } else {
            goodsDetailAdapter.setBuyHistoryList(goodsDetailBuyList);
        }

    }

    @Override
    public void getHomeCommendProductListSuccess(HomeCommendBean homeCommendBean) {
        // A positive next from the server means more pages exist. It is saved and load-more is
        // enabled; otherwise load-more is switched off.
        if (homeCommendBean.getNext() > 0) {
            next = homeCommendBean.getNext();
            sm_content.setEnableLoadMore(true);
        } else {
            sm_content.setEnableLoadMore(false);
        }
        // A first page or refresh replaces the list with the server's records, and later pages
        // append to it. For example, 10 records on refresh give 10 rows, and the next page adds 10
        // more for 20.
        if (from == 0) {
            allCommedProductList.clear();
            allCommedProductList = homeCommendBean.getRecords();
        } else {
            allCommedProductList.addAll(homeCommendBean.getRecords());
        }
        // Same attach-once logic as the detail callback. The item-click listener set here also
        // logs a recommendation analytics event. Which listener set is active depends on which
        // response arrived first.
        if (goodsDetailAdapter == null || !adapterListenersSet) {
            if (goodsDetailAdapter == null) goodsDetailAdapter = new GoodsDetailAdapter(this);
            adapterListenersSet = true;
            recy_content.setAdapter(goodsDetailAdapter);
            goodsDetailAdapter.setCOmmendList(allCommedProductList);
            // Opens another detail page for the tapped recommendation and records the goods id,
            // goods name and, if available, the member id.
            goodsDetailAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", "" + allCommedProductList.get(position).getGoodsId());
                    bundle.putString("storehouseCode", "" + allCommedProductList.get(position).getStorehouseCode());
                    startActivity(GoodsDetail1Activity.class, bundle);
                    Map<String, Object> map = new HashMap<>();
                    map.put("goodsId", allCommedProductList.get(position).getGoodsId() + "");
                    map.put("goodsName", allCommedProductList.get(position).getGoodsName());
                    if (YCAppContext.getInstance().getHeaderInfo() != null) {
                        map.put("memberId", YCAppContext.getInstance().getHeaderInfo().getMemberId() + "");
                    }
                    MobclickAgent.onEventObject(GoodsDetail1Activity.this, "goodsDetailRecommendGoods_click", map);
                }
            });
            goodsDetailAdapter.setOnItemClickBuyListener(new GoodsDetailAdapter.OnItemClickBuyListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (allCommedProductList.get(position).getSpecificationSelectItem() != null && allCommedProductList.get(position).getSpecificationSelectItem().size() > 0) {
                        productBuyDialog = new ProductBuyDialog(GoodsDetail1Activity.this, allCommedProductList.get(position).getPhoto(), allCommedProductList.get(position).getSalePrice(), allCommedProductList.get(position).getReferencePrice(), allCommedProductList.get(position).getSpecificationSelectItem());
                        productBuyDialog.setOnOkClickLisenter(new ProductBuyDialog.OnOkClickLisenter() {
                            @Override
                            public void OnOK(String spections, int count) {
                                // In this variant the button position is captured only when the
                                // dialog's OK is pressed. view is the tapped row's button, still
                                // in scope.
                                view.getLocationInWindow(childCoordinate);
                                List<String> specifications = new ArrayList<>();
                                specifications.add(spections);
                                AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                                addToShoppingCartRequest.setStorehouseCode(Integer.parseInt(allCommedProductList.get(position).getStorehouseCode()));
                                addToShoppingCartRequest.setGoodsId(allCommedProductList.get(position).getGoodsId());
                                addToShoppingCartRequest.setNum(count);
                                addToShoppingCartRequest.setSpecifications(specifications);
                                mPresenter.addToShoppingCart(addToShoppingCartRequest);
                            }
                        });
                        productBuyDialog.show();
                    } else {
                        // A direct add captures the position before the request, so the flight
                        // starts from the tapped row.
                        view.getLocationInWindow(childCoordinate);
                        AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                        addToShoppingCartRequest.setStorehouseCode(Integer.parseInt(allCommedProductList.get(position).getStorehouseCode()));
                        addToShoppingCartRequest.setGoodsId(allCommedProductList.get(position).getGoodsId());
                        addToShoppingCartRequest.setNum(1);
                        mPresenter.addToShoppingCart(addToShoppingCartRequest);
                    }

                }
            });
            goodsDetailAdapter.setOnItemClickShareListener(new GoodsDetailAdapter.OnItemClickShareListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(GoodsDetail1Activity.this, OtherH5Activity.class);
                    intent.putExtra("type", 4);
                    intent.putExtra("title", "服务说明");
                    intent.putExtra("url", "https://www.shop.example/service_remark-front.html");
                    startActivity(intent);
                }
            });
        } else {
            // The listeners are already attached, so the current list is simply handed to the
            // adapter again.
            goodsDetailAdapter.setCOmmendList(allCommedProductList);
        }
    }

    @Override
    public void getServiceGroupId(final GetServiceGroupId callCenterGroupId) {
        // The chat account id is "csh_" plus member id, "_" and mobile, passed as both arguments.
        // Header info must be present. If the account is not logged in yet, it logs in before
        // starting the chat.
        if (!Lorrolor.getInstance().hasLogin("csh_" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "_" + YCAppContext.getInstance().getHeaderInfo().getMobile(), "csh_" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "_" + YCAppContext.getInstance().getHeaderInfo().getMobile())) {


            Lorrolor.getInstance().login("csh_" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "_" + YCAppContext.getInstance().getHeaderInfo().getMobile(), "csh_" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "_" + YCAppContext.getInstance().getHeaderInfo().getMobile(), new LorrolorCoreCallback() {
                @Override
                public void successed() {
                    // Starting the chat is posted to the UI thread through runOnUiThread.
                    GoodsDetail1Activity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            ChatParamsBody chatparams = new ChatParamsBody();
                            chatparams.goodsId = "lorrolor_test";
                            // The template id comes from the server's call-center group response.
                            chatparams.templateId = callCenterGroupId.getCallCenterGroupId();
                            chatparams.goodsDetailURL = "https://www.baidu.com";
                            Lorrolor.getInstance().startChat(GoodsDetail1Activity.this, chatparams);
                        }
                    });
                }

                @Override
                public void failed(final int errorcode) {
                    // A failed login shows a toast with the SDK's error code.
                    GoodsDetail1Activity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            ToastUtils.getInstance().showToast(GoodsDetail1Activity.this, "登录失败" + errorcode);

                        }
                    });
                }
            });

        } else {
            // Already logged in, so the chat starts right away with the same parameters.
            ChatParamsBody chatparams = new ChatParamsBody();
            chatparams.goodsId = "lorrolor_test";
            chatparams.templateId = callCenterGroupId.getCallCenterGroupId();
            chatparams.goodsDetailURL = "https://www.baidu.com";
            Lorrolor.getInstance().startChat(this, chatparams);

        }
    }

    public void setTabData() {
        // The three labels are 商品, 详情 and 推荐, in tab order.
        tabList.add("商品");
        tabList.add("详情");
        tabList.add("推荐");
        goodsDetailTabAdapter = new GoodsDetailTabAdapter(this, tabList);
        recy_tab.setAdapter(goodsDetailTabAdapter);
        goodsDetailTabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tab index is used as the list position to scroll to. isClick stops the next
                // scroll callback from overriding the selection.
                recy_content.scrollToPosition(position);
                goodsDetailTabAdapter.setCheckPosition(position);
                isClick = true;
                // Tabs 1 and 2 show the header at once; tab 0 hides it, matching the top-of-list
                // state.
                if (position == 1 || position == 2) {
                    ll_tab.setVisibility(View.VISIBLE);
                    ll_visible.setVisibility(View.VISIBLE);
                } else {
                    ll_tab.setVisibility(View.GONE);
                    ll_visible.setVisibility(View.GONE);
                }

            }
        });
    }

    public void showSharePopupWindow(final Activity mActivity) {
        // Bottom share sheet with four actions: chat card, timeline image, poster and cancel.
        View contentView = View.inflate(mActivity, R.layout.share_pt, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Without a background drawable, a PopupWindow on older platform versions does not dismiss
        // on outside touches.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.PopAnimation);
        // Dims the activity window by passing it to AlphaAnim with 1, 0.6 and 200. The dismiss
        // listener sets the window alpha back to 1.
        AlphaAnim alphaAnim = new AlphaAnim(mActivity.getWindow(), 1f, 0.6f);
        alphaAnim.start(200);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                lp.alpha = 1f;
                mActivity.getWindow().setAttributes(lp);
            }
        });
        popupWindow.showAtLocation(rl_goodsdetail, Gravity.BOTTOM, 0, 0);

        LinearLayout ll_wx = (LinearLayout) contentView.findViewById(R.id.ll_wx);
        LinearLayout ll_wxf = (LinearLayout) contentView.findViewById(R.id.ll_wxf);
        LinearLayout ll_paster = (LinearLayout) contentView.findViewById(R.id.ll_paster);
        LinearLayout ll_canel = (LinearLayout) contentView.findViewById(R.id.ll_canel);
        ll_canel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow.dismiss();
            }
        });
        // The chat option requests share content. getShareContentSuccess then calls share(), which
        // sends a mini-program card to a chat session.
        ll_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            friendsCircle = false;
                getShareContentMessage(1);
                popupWindow.dismiss();
            }
        });
        // The timeline option sets friendsCircle to true before requesting the share image, so
        // getSharePhotoSuccess posts it straight to the timeline.
        ll_wxf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             friendsCircle = true;
            GetShareContentBean getShareContentBean = new GetShareContentBean();
            getShareContentBean.setGoodsId(goodsId);
            getShareContentBean.setStorehouseCode(storehouseCode);
            getShareContentBean.setCommunityHeadId(0);
            mPresenter.setShowLoading(true);
            mPresenter.getSharePhoto(getShareContentBean);

                popupWindow.dismiss();
            }
        });
        // The poster option sets friendsCircle to false, so the share image opens the preview
        // popup, where it can be saved.
        ll_paster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            friendsCircle = false;
            GetShareContentBean getShareContentBean = new GetShareContentBean();
            getShareContentBean.setGoodsId(goodsId);
            getShareContentBean.setStorehouseCode(storehouseCode);
            getShareContentBean.setCommunityHeadId(0);
            mPresenter.setShowLoading(true);
            mPresenter.getSharePhoto(getShareContentBean);
                popupWindow.dismiss();
            }
        });
    }
    /**
     * Written by each share option before its request and read when the share-image response
     * arrives. Tapping another option before the response arrives changes where the image goes.
     */
    private boolean friendsCircle;

    public void showSharePhotoPopupWindow(final Activity mActivity, final String shareImageUrl) {
        // Centered popup that previews the share image, with close, close-on-tap and save actions.
        View contentView = View.inflate(mActivity, R.layout.share_photo, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.PopAnimation);
        AlphaAnim alphaAnim = new AlphaAnim(mActivity.getWindow(), 1f, 0.6f);
        alphaAnim.start(200);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                lp.alpha = 1f;
                mActivity.getWindow().setAttributes(lp);
            }
        });
        popupWindow.showAtLocation(rl_goodsdetail, Gravity.CENTER, 0, 0);
        final ImageView iv = (ImageView) contentView.findViewById(R.id.iv_photo);
        LinearLayout ll_canel = (LinearLayout) contentView.findViewById(R.id.ll_canel);
        ImageView iv_close = (ImageView) contentView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        LinearLayout ll_all = (LinearLayout) contentView.findViewById(R.id.ll_all);
        // Loads the image as a bitmap and sizes the ImageView inside the listener. Returning false
        // lets Glide continue its normal handling.
        Glide.with(this).asBitmap().load(shareImageUrl).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                int width = resource.getWidth();
                // The width is kept, and the height is divided by the integer ratio of width to
                // 600, at least 1. A 1200x1800 image gets 1200x900; a 500x800 image keeps 800.
                int height = resource.getHeight() / Math.max(1, resource.getWidth() / 600);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iv.getLayoutParams();
                params.width = width;
                params.height = height;

                iv.setLayoutParams(params);

                iv.setImageBitmap(resource);
                return false;
            }
        }).submit();

        // Tapping anywhere on the popup's root layout closes it.
        ll_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Save action. The URL is stored first so the permission callback can download it after
        // the user grants storage access.
        ll_canel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImageUrls = shareImageUrl;
                // With write-storage permission already granted, the download starts at once.
                // Otherwise permission is requested, and onRequestPermissionsResult does the
                // download.
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(GoodsDetail1Activity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
                } else {
                    DonwloadSaveImg.donwloadImg(GoodsDetail1Activity.this, shareImageUrl);
                }
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Share image URL waiting on the storage-permission result.
     */
    private String shareImageUrls;
    /**
     * Request code shared by the storage-permission request and both result callbacks.
     */
    private static final int REQUEST_PERMISSION = 4;

    /**
     * Builds the share-content request with media type "1", community head 0, and latitude and
     * longitude from preferences. Both values of type make the same presenter call.
     */
    public void getShareContentMessage(int type) {
        GetShareContentBean getShareContentBean = new GetShareContentBean();
        getShareContentBean.setGoodsId(goodsId);
        getShareContentBean.setStorehouseCode(storehouseCode);
        getShareContentBean.setMediaType("1");
        getShareContentBean.setCommunityHeadId(0);
        getShareContentBean.setLatitude(SharedPreferencesHelper.getInstance().getString("latitude"));
        getShareContentBean.setLongitude(SharedPreferencesHelper.getInstance().getString("longitude"));
        if (type == 1) {
            mPresenter.getShareContent(getShareContentBean);
        } else {
            mPresenter.getShareContent(getShareContentBean);
        }
    }

    public void share() {
        // Downloads the thumbnail named in the stored share content. The callback then builds the
        // message on the UI thread.
        OtherUtils.getImage(shareContentMessage.getThumbUrl(), new OtherUtils.HttpCallBackListener() {
            @Override
            public void onFinish(final Bitmap bitmap) {
                GoodsDetail1Activity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WXMiniProgramObject webpage = new WXMiniProgramObject();
                        webpage.webpageUrl = shareContentMessage.getHtmlUrl();
                        webpage.userName = "YOUR_MINIPROGRAM_USERNAME";
                        // The mini-program page path carries goods, storehouse, location and
                        // recommender parameters.
                        webpage.path = getWxGoodsDetailsParams();
                        WXMediaMessage msg = new WXMediaMessage(webpage);
                        msg.title = shareContentMessage.getTitle();
                        msg.description = shareContentMessage.getDescription();

                        try {
                            // If setting the thumbnail throws, the exception is printed and the
                            // card is still sent without one.
                            msg.setThumbImage(bitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = String.valueOf(System.currentTimeMillis());
                        req.message = msg;
                        // The card always goes to a chat session, never to the timeline.
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        YCAppContext.getInstance().mWxApi.sendReq(req);
                    }
                });
            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
            }
        });
    }

    public String getWxGoodsDetailsParams() {
        int issecondkill;
        issecondkill = 0;
        // Joins the parameters into a query string; ifSecondKill is always 0. With goodsId 12 and
        // storehouseCode 3 it starts
        // "/pages/home/goodsDetail/main?goodsId=12&storehouseCode=3&latitude=". Header info must
        // be present for the member id.
        String path = "/pages/home/goodsDetail/main?goodsId=" + goodsId +
                "&storehouseCode=" + storehouseCode +
                "&latitude=" + SharedPreferencesHelper.getInstance().getString("latitude") +
                "&longitude=" + SharedPreferencesHelper.getInstance().getString("longitude") +
                "&recommendMemberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId() +
                "&ifSecondKill=" + issecondkill;
        return path;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    public void httpError(YCException e) {
        // Network and data errors alike show the exception message as a toast.
        ToastUtil.show(e.getMsg());

    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());

    }

    /**
     * An empty-data response changes nothing on screen.
     */
    @Override
    public void noData(int code) {

    }

    @Override
    public void requestEnd() {
        // from tells a refresh apart from a load-more. The first load also has from 0, so it ends
        // with finishRefresh.
        if (from == 0) {
            sm_content.finishRefresh();
        } else {
            sm_content.finishLoadMore();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (resultCode == RESULT_OK && requestCode == REQUEST_PERMISSION) {
            if (resultCode != RESULT_OK) {

            } else {
                DonwloadSaveImg.donwloadImg(this, shareImageUrls);

            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // save the share image once storage permission has been granted
        if (requestCode == REQUEST_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            DonwloadSaveImg.donwloadImg(this, shareImageUrls);
        }
    }

    private int getDistance() {
        // Estimates how far the list has scrolled, treating every earlier row as the same height
        // as the first visible one.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recy_content.getLayoutManager();
        View firstVisibItem = recy_content.getChildAt(0);
        int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
        int visibleItemCount = layoutManager.getItemCount();
        int totalItemCount = recy_content.getHeight();
        int itemHeight = firstVisibItem.getHeight();
        int firstItemBottom = layoutManager.getDecoratedBottom(firstVisibItem);
        // For example, with the first visible position at 0, a row 500 px tall and its bottom at
        // 420, the distance is 1*500-420, which is 80.
        int distance = (firstItemPosition + 1) * itemHeight - firstItemBottom;
        return distance;
    }


    @Override
    protected void onDestroy() {
        // Removing the listeners first keeps a running flight from calling onAnimationEnd on this
        // page after it is destroyed.
        if (animator != null) {
            animator.removeAllListeners();
        }
        super.onDestroy();
        // After the base teardown, the adapter's detoryTime is called if an adapter was ever
        // created.
        if (goodsDetailAdapter != null) {
            goodsDetailAdapter.detoryTime();
        }

    }

    /**
     * Window position of the last tapped add button. It is written by getLocationInWindow before
     * add requests and read by add() once the add succeeds.
     */
    int[] childCoordinate = new int[2];
    int[] parentCoordinate = new int[2];
    int[] shopCoordinate = new int[2];

    /**
     * Scales to exactly 120x150 with separate x and y factors, so the aspect ratio may change. A
     * 600x300 bitmap gets factors 0.2 and 0.5.
     */
    public Bitmap createBitmapThumbnail(Bitmap bitMap, boolean needRecycler) {
        int width = bitMap.getWidth();
        int height = bitMap.getHeight();

        // 设置想要的大小
        int newWidth = 120;
        int newHeight = 150;

        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;

        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        // 得到新的图片
        Bitmap newBitMap = Bitmap.createBitmap(bitMap, 0, 0, width, height, matrix, true);
        // The source is recycled only on request, and must not be used afterwards.
        if (needRecycler)
            bitMap.recycle();
        return newBitMap;
    }

    public void add() {

        // Takes the container's and the cart button's window positions, so the start and end
        // points can be made relative to the container.
        container.getLocationInWindow(parentCoordinate);
        ll_shopcart.getLocationInWindow(shopCoordinate);

        MoveImageView img = new MoveImageView(this);
        img.setImageResource(R.mipmap.ic_shopcart_drop);
        // The icon is placed at the tapped button's position before it is added to the container.
        img.setX(childCoordinate[0] - parentCoordinate[0]);
        img.setY(childCoordinate[1] - parentCoordinate[1]);
        container.addView(img);

        PointF startP = new PointF();
        PointF endP = new PointF();
        PointF controlP = new PointF();

        // With the button at (100,1800), the container at (0,200) and the cart at (40,1900), the
        // start is (100,1600) and the end is (115,1700).
        startP.x = childCoordinate[0] - parentCoordinate[0];
        startP.y = childCoordinate[1] - parentCoordinate[1];

        // The end x is shifted 75 px right of the cart button's left edge.
        endP.x = shopCoordinate[0] - parentCoordinate[0] + 75;
        endP.y = shopCoordinate[1] - parentCoordinate[1];

        // The control point is 200 px right of the end and 300 px above the start; in the example
        // above that is (315,1300).
        controlP.x = endP.x + 200;
        controlP.y = startP.y - 300;

        // ObjectAnimator drives the "mPointF" property through a setter on MoveImageView found
        // from that name. The evaluator receives the control point along with the start and end.
        animator = ObjectAnimator.ofObject(img, "mPointF", new PointFTypeEvaluator(controlP), startP, endP);
        animator.setDuration(600);
        // This activity listens for the end, where the icon is removed and the badge is updated.
        animator.addListener(this);
        animator.start();
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // When the flight ends, the flying image is removed, the cart icon pulses and the badge
        // shows the new count. Event REFRESH_SHOPPINGCART is posted even when container is null.
        if (container != null) {
            Object target = ((ObjectAnimator) animation).getTarget();
            container.removeView((View) target);

            Animation scaleAnim = AnimationUtils.loadAnimation(this, R.anim.shop_scale);
            ll_shopcart.startAnimation(scaleAnim);

            animation.cancel();
            tv_goodcarnum.setVisibility(View.VISIBLE);
            tv_goodcarnum.setText("" + shopCartCount);
        }
        EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_SHOPPINGCART));

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
