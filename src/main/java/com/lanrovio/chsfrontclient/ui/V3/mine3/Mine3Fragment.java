/*
 * Shows the account page: the user's avatar, name and slogan, badges for unpaid orders and
 * messages, a server-configured button list, an invitation banner and a two-column grid of
 * recommended products that can be added to the cart. initView wires the views, the layout
 * managers, the refresh and load-more listeners and any data already cached in YCAppContext.
 * initData then asks the presenter for the button set, user info, counts and the first product
 * page. The presenter answers through the Mine3Contract.IVIew callbacks implemented here. The
 * paging fields from and next are shared by the request builder, the success callback, noData and
 * requestEnd, and EventBus events posted elsewhere trigger re-fetches through wxid.
 */
package com.lanrovio.chsfrontclient.ui.V3.mine3;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

import cn.lorrolor.api.Lorrolor;
import cn.lorrolor.manager.bean.ChatParamsBody;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.lanrovio.baselib.base.YCBaseFragment;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.baselib.utils.SPUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.CircleImageView;
import com.lanrovio.baselib.views.pagestatus.BaseLoadingLayout;
import com.lanrovio.baselib.views.pagestatus.DefaultLoadingLayout;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.adapter.HomeCommendProductAdapter;
import com.lanrovio.chsfrontclient.adapter.V3.MineButtonSetAdapter;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.HomeCommondProductListRequest;
import com.lanrovio.chsfrontclient.bean.request.SetDerviceTokenRequest;
import com.lanrovio.chsfrontclient.bean.response.HeaderInfo;
import com.lanrovio.chsfrontclient.bean.response.HomeCommedProductList;
import com.lanrovio.chsfrontclient.bean.response.V3.GetMineButtonSetBean;
import com.lanrovio.chsfrontclient.bean.response.V3.GetServiceGroupId;
import com.lanrovio.chsfrontclient.bean.response.V3.HomeCommendBean;
import com.lanrovio.chsfrontclient.bean.response.V3.MineFragmentMessage;
import com.lanrovio.chsfrontclient.bean.response.V3.NewHomeBannerBean;
import com.lanrovio.chsfrontclient.bean.response.V3.SystemParamsBean;
import com.lanrovio.chsfrontclient.constant.IntentConstant;
import com.lanrovio.chsfrontclient.dialog.ProductBuyDialog;
import com.lanrovio.chsfrontclient.ui.V2.bindPhoneNumber.BindPhoneLoginActivity;
import com.lanrovio.chsfrontclient.ui.V2.goodsDetail1.GoodsDetail1Activity;
import com.lanrovio.chsfrontclient.ui.V3.MineAddressList.MineAddressListActivity;
import com.lanrovio.chsfrontclient.ui.V3.electronicContarct.ElectronicContractActivity;
import com.lanrovio.chsfrontclient.ui.V3.mine3.di.DaggerMine3Component;
import com.lanrovio.chsfrontclient.ui.V3.mine3.di.Mine3Module;
import com.lanrovio.chsfrontclient.ui.about.AboutWeActvity;
import com.lanrovio.chsfrontclient.ui.coupon.CouponActivity;
import com.lanrovio.chsfrontclient.ui.fullScreenH5.FullScreenOtherH5Activity;
import com.lanrovio.chsfrontclient.ui.h5.OtherH5Activity;
import com.lanrovio.chsfrontclient.ui.login.LoginActivity;
import com.lanrovio.chsfrontclient.ui.mine_set.SettingActivity;
import com.lanrovio.chsfrontclient.ui.order.OrderListActivity;
import com.lanrovio.chsfrontclient.ui.payment.PaymentUtils;
import com.lanrovio.chsfrontclient.ui.seminarExercise.SeminarExerciseActivity;
import com.lanrovio.chsfrontclient.utils.GlideCircleTransform;
import com.lanrovio.chsfrontclient.utils.SharedPreferencesHelper;
import com.lanrovio.chsfrontclient.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the view handed to its presenter through the contract interface and also handles every
 * click on the page. Presenter calls go through mPresenter, and the Dagger injection in
 * setupFragmentComponent is set up before use.
 */
public class Mine3Fragment extends YCBaseFragment<Mine3Contract.IVIew, Mine3PresentImpl> implements Mine3Contract.IVIew {


    @BindView(R.id.iv_header)
    CircleImageView iv_header;
    /**
     * Badge showing the unpaid count from getMineMessageSuccess; it is hidden whenever that count
     * is zero or less.
     */
    @BindView(R.id.tv_goodcarnum)
    TextView tv_goodcarnum;
    /**
     * Badge showing the message count from getMessageCountSuccess; it is hidden when the count is
     * not positive.
     */
    @BindView(R.id.tv_messagenum)
    TextView tv_messagenum;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.recy_commend)
    RecyclerView recy_commend;
    @BindView(R.id.sm_content)
    SmartRefreshLayout sm_content;
    @BindView(R.id.iv_invitation)
    ImageView iv_invitation;
    @BindView(R.id.recy_mine_button)
    RecyclerView recy_mine_button;
    /**
     * Container of the recommended grid; shown on any successful page and hidden by noData when
     * the first page is empty.
     */
    @BindView(R.id.ll_commend)
    LinearLayout ll_commend;
    /**
     * Shows the slogan from the cached system params, set in initView only when user info is
     * already cached.
     */
    @BindView(R.id.tv_user_spection)
    TextView tv_user_spection;
    /**
     * Filler view whose height initView sets to the system status bar height, so the content
     * starts below the status bar.
     */
    @BindView(R.id.fillStatusBarView)
    View mStatusBar;
    /**
     * Payment-code entry; initView hides it when the system params flag equals "0".
     */
    @BindView(R.id.img_paycode)
    ImageView imgPayCode;

    /**
     * 视图加载
     */
    DefaultLoadingLayout mLoadingLayout;

    private HomeCommendProductAdapter homeCommendProductAdapter;
    private MineButtonSetAdapter mineButtonSetAdapter;

    /**
     * Paging offset of the product page being requested. 0 means a fresh first page: the success
     * callback then replaces the list, requestEnd finishes the refresh indicator instead of
     * load-more, and noData hides the section instead of showing a toast.
     */
    private int from = 0;

    /**
     * Last positive getNext value from a product response; load-more copies it into from. It is
     * not reset when a response reports 0.
     */
    private int next = 0;

    /**
     * Page size sent with every product request.
     */
    private int pageSize = 10;

    /**
     * Window x and y of the most recently tapped buy button, filled by getLocationInWindow and
     * posted with the add-to-cart event on success.
     */
    int[] childCoordinate = new int[2];

    private int useCouponNum = 0;//	优惠券有效张数

    /**
     * Backing list of the product adapter; the click listeners index into this field by position,
     * so they always read whichever list it currently holds.
     */
    private List<HomeCommedProductList> mHomeCommendList = new ArrayList<>();
    /**
     * Most recent spec-selection dialog, kept so addToShoppingCartSuccess can dismiss it once the
     * item is added.
     */
    ProductBuyDialog productBuyDialog;

    @Override
    protected int bindLayout() {
        return R.layout.fr_mine3;
    }

    @Override
    protected boolean setLazyLoad() {
        return false;
    }

    @Override
    public void setDeviceTokenSuccess(boolean b) {

    }

    @Override
    public void getUserInfoSuccess(HeaderInfo headerInfo) {
        if (headerInfo != null) {
            if (headerInfo.getMobile() != null && !headerInfo.getMobile().equals("")) {
                YCAppContext.getInstance().setHeaderInfo(headerInfo);
                // The error placeholder covers a failed or missing photo URL; the circle transform
                // gets the context, 1 and the white colour.
                RequestOptions options = new RequestOptions()
                        .error(R.mipmap.ic_headportrait)
                        .transform(new GlideCircleTransform(mContext, 1, mContext.getResources().getColor(R.color.white)));
                Glide.with(this).load(headerInfo.getPhoto()).apply(options).into(iv_header);
                tv_username.setText(headerInfo.getNickname());
            }else{
                Intent intent = new Intent();
                intent.setClass(mContext, BindPhoneLoginActivity.class);
                intent.putExtra("mWxToekn", SharedPreferencesHelper.getInstance().getString("wxtoken"));
                mContext.startActivity(intent);
            }
        }
    }

    @Override
    public void getServiceGroupId(GetServiceGroupId callCenterGroupId) {
        ChatParamsBody chatparams = new ChatParamsBody();
        chatparams.goodsId = "lorrolor_test";
        chatparams.templateId = callCenterGroupId.getCallCenterGroupId();
        chatparams.goodsDetailURL = "https://www.baidu.com";
        Lorrolor.getInstance().startChat(getActivity(), chatparams);
    }

    @Override
    public void getMineMessageSuccess(MineFragmentMessage mineFragmentMessage) {
        // Example: getNotPay of 3 shows a visible badge reading "3"; 0 hides it.
        if (mineFragmentMessage.getNotPay() > 0) {
            tv_goodcarnum.setVisibility(View.VISIBLE);
            tv_goodcarnum.setText(mineFragmentMessage.getNotPay() + "");
        } else {
            tv_goodcarnum.setVisibility(View.GONE);
        }
        // Stored in a field because setButtonSet may run later and reads this value when it builds
        // a new adapter.
        useCouponNum = mineFragmentMessage.getRedpaperNum();
        // the button adapter may not exist yet; it picks up useCouponNum when created
        if (mineButtonSetAdapter != null) {
            mineButtonSetAdapter.setCouponNum(useCouponNum);
        }
    }

    @Override
    public void getMessageCountSuccess(Integer num) {
        // Example: 12 shows "12"; 0 or less hides the badge entirely.
        if (num > 0) {
            tv_messagenum.setText(num + "");
            tv_messagenum.setVisibility(View.VISIBLE);
        } else {
            tv_messagenum.setVisibility(View.GONE);
        }
    }

    @Override
    public void getHomeCommendProductListSuccess(HomeCommendBean homeCommendBean) {
        ll_commend.setVisibility(View.VISIBLE);
        // A positive next both enables load-more and becomes the offset of the following request;
        // 0 or less disables load-more.
        if (homeCommendBean.getNext() > 0) {
            next = homeCommendBean.getNext();
            sm_content.setEnableLoadMore(true);
        } else {
            sm_content.setEnableLoadMore(false);
        }
        // On a first page the field is pointed at the response's record list. The adapter still
        // holds the old list, so it is nulled here so that a new adapter is built on the new list
        // below.
        if (from == 0) {
            mHomeCommendList.clear();
            mHomeCommendList = homeCommendBean.getRecords();
            homeCommendProductAdapter = null;
        } else {
            // Later pages append to the same list object the adapter already holds, so
            // notifyDataSetChanged below is enough to show them.
            mHomeCommendList.addAll(homeCommendBean.getRecords());
        }

        if (homeCommendProductAdapter == null) {
            homeCommendProductAdapter = new HomeCommendProductAdapter(getActivity(), mHomeCommendList);
            recy_commend.setAdapter(homeCommendProductAdapter);
            // Buy button handler. A product with specification items opens a selection dialog and
            // adds the chosen spec and count. A product without them is added directly with count
            // 1.
            homeCommendProductAdapter.setOnItemClickBuyListener(new HomeCommendProductAdapter.OnItemClickBuyListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The tap position is captured before the request, so the success event later
                    // carries the coordinates of this button.
                    view.getLocationInWindow(childCoordinate);
                    if (mHomeCommendList.get(position).getSpecificationSelectItem() != null && mHomeCommendList.get(position).getSpecificationSelectItem().size() > 0) {
                        productBuyDialog = new ProductBuyDialog(getActivity(), mHomeCommendList.get(position).getPhoto(), mHomeCommendList.get(position).getSalePrice(), mHomeCommendList.get(position).getReferencePrice(), mHomeCommendList.get(position).getSpecificationSelectItem());
                        productBuyDialog.setOnOkClickLisenter(new ProductBuyDialog.OnOkClickLisenter() {
                            @Override
                            public void OnOK(String spections, int count) {
                                List<String> specifications = new ArrayList<>();
                                specifications.add(spections);
                                AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                                addToShoppingCartRequest.setStorehouseCode(Integer.parseInt(mHomeCommendList.get(position).getStorehouseCode()));
                                addToShoppingCartRequest.setGoodsId(mHomeCommendList.get(position).getGoodsId());
                                addToShoppingCartRequest.setNum(count);
                                addToShoppingCartRequest.setSpecifications(specifications);
                                mPresenter.addToShoppingCart(addToShoppingCartRequest);
                            }
                        });
                        productBuyDialog.show();
                    } else {
                        // Direct add without a dialog: count 1 and no specifications set. The
                        // storehouse code goes through the same Integer.parseInt conversion.
                        AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                        addToShoppingCartRequest.setStorehouseCode(Integer.parseInt(mHomeCommendList.get(position).getStorehouseCode()));
                        addToShoppingCartRequest.setGoodsId(mHomeCommendList.get(position).getGoodsId());
                        addToShoppingCartRequest.setNum(1);
                        mPresenter.addToShoppingCart(addToShoppingCartRequest);
                    }
                }
            });
            // Item click opens the goods detail with goodsId and storehouseCode as strings. It
            // also logs an analytics event with the goods id and name, and with the member id only
            // when user info is cached.
            homeCommendProductAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", mHomeCommendList.get(position).getGoodsId() + "");
                    bundle.putString("storehouseCode", mHomeCommendList.get(position).getStorehouseCode() + "");
                    startActivity(GoodsDetail1Activity.class, bundle);
                    Map<String, Object> map = new HashMap<>();
                    map.put("goodsId", mHomeCommendList.get(position).getGoodsId() + "");
                    map.put("goodsName", mHomeCommendList.get(position).getGoodsName());
                    if (YCAppContext.getInstance().getHeaderInfo() != null) {
                        map.put("memberId", YCAppContext.getInstance().getHeaderInfo().getMemberId() + "");
                    }
                    MobclickAgent.onEventObject(getActivity(), "myPageCenterRecommendGoods_click", map);
                }
            });
        } else {
            homeCommendProductAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getMineButtonSetSuccess(List<GetMineButtonSetBean> getMineButtonSetBeanList) {
        setButtonSet(getMineButtonSetBeanList);
        YCAppContext.getInstance().setMineButtonSetBeanList(getMineButtonSetBeanList);
    }

    /**
     * Builds a fresh adapter on every call, passing the current useCouponNum. Clicks dispatch on
     * linkType: "1" opens a native screen chosen by the key in htmlUrl, "2" opens htmlUrl as a web
     * page, and "3" opens the same kind of page full screen. Any other linkType does nothing.
     */
    private void setButtonSet(List<GetMineButtonSetBean> getMineButtonSetBeanList) {
        mineButtonSetAdapter = new MineButtonSetAdapter(getActivity(), getMineButtonSetBeanList, useCouponNum);
        recy_mine_button.setAdapter(mineButtonSetAdapter);
        mineButtonSetAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (getMineButtonSetBeanList.get(position).getLinkType().equals("1")) {
                    // Only the five keys below are handled; any other key in htmlUrl for linkType
                    // "1" does nothing.
                    switch (getMineButtonSetBeanList.get(position).getHtmlUrl()) {
                        case "address":
                            startActivity(MineAddressListActivity.class);
                            break;
                        case "aboutWe":
                            startActivity(AboutWeActvity.class);
                            break;
                        case "systemSetting":
                            startActivity(SettingActivity.class);
                            break;
                        case "coupon":
                            startActivity(CouponActivity.class);
                            break;
                        case "contactService":
                            // The contact-service key opens the same customer web page as the
                            // rl_contacts_service click and logs the same analytics event.
                            Intent intent = new Intent(getActivity(), OtherH5Activity.class);
                            intent.putExtra("type", 6);
                            intent.putExtra("title", "客服");
                            intent.putExtra("url", "httpS://app.shop.example/chsH5Project/index.html#/contactCustomer?isApp=true");
                            startActivity(intent);
                            Map<String, Object> map = new HashMap<>();
                            if (YCAppContext.getInstance().getHeaderInfo() != null) {
                                map.put("memberId", YCAppContext.getInstance().getHeaderInfo().getMemberId() + "");
                            }
                            MobclickAgent.onEventObject(getActivity(), "linkCustomerService_click", map);
                            break;
                    }
                } else if (getMineButtonSetBeanList.get(position).getLinkType().equals("2")) {
                    Intent intent = new Intent(getActivity(), OtherH5Activity.class);
                    intent.putExtra("type", 6);
                    // The URL is the fixed host prefix plus htmlUrl plus a query string. Example:
                    // htmlUrl "a/b.html" with token T and no cached user gives
                    // ".../a/b.html?token=T&memberId=&source=4&isApp=true".
                    intent.putExtra("url", "https://app.shop.example/" + getMineButtonSetBeanList.get(position).getHtmlUrl() + "?token=" + YCAppContext.getInstance().getToken() + "&memberId=" + (YCAppContext.getInstance().getHeaderInfo() != null ? YCAppContext.getInstance().getHeaderInfo().getMemberId() + "" : "") + "&source=4&isApp=true");
                    startActivity(intent);
                } else if (getMineButtonSetBeanList.get(position).getLinkType().equals("3")) {
                    Intent intent = new Intent(getActivity(), FullScreenOtherH5Activity.class);
                    intent.putExtra("type", 6);
                    // Same URL as link type "2", but opened in FullScreenOtherH5Activity.
                    intent.putExtra("url", "https://app.shop.example/" + getMineButtonSetBeanList.get(position).getHtmlUrl() + "?token=" + YCAppContext.getInstance().getToken() + "&memberId=" + (YCAppContext.getInstance().getHeaderInfo() != null ? YCAppContext.getInstance().getHeaderInfo().getMemberId() + "" : "") + "&source=4&isApp=true");
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void addToShoppingCartSuccess(boolean b) {
        if (b) {
            if (productBuyDialog != null) {
                productBuyDialog.dismiss();
            }
            //当为添加购物车的时候需要传递该购物车开始的坐标点
            EventBus.getDefault().post(new EventBean(EventConstant.ADD_SHOPPINGCARTP_RODUCT_IAMGE, childCoordinate, 1));
        }
    }

    @Override
    protected void destoryTime() {

    }

    @Override
    protected void setupFragmentComponent() {
        DaggerMine3Component.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .mine3Module(new Mine3Module())
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        // Only the exact value "0" hides the payment code; any other value, including null, shows
        // it. When no params are cached the layout's default visibility stays.
        SystemParamsBean bean = YCAppContext.getInstance().getSystemParamsBean();
        if (bean != null) {
            imgPayCode.setVisibility(TextUtils.equals(bean.getIfAppDisplayPaymentCode(), "0") ? View.GONE : View.VISIBLE);
        }
        // Registration lets wxid receive EventBean posts for refresh requests.
        EventBus.getDefault().register(this);
        // The filler view gets full width and the height from getStatusBar.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        lp.height = getStatusBar();
        mStatusBar.setLayoutParams(lp);
        // Shows the cached avatar, nickname and slogan right away, before getUserInfoSuccess
        // refreshes them from the network.
        if (YCAppContext.getInstance().getHeaderInfo() != null) {
            RequestOptions options = new RequestOptions().error(R.mipmap.ic_headportrait)
                    .transform(new GlideCircleTransform(mContext, 1, mContext.getResources().getColor(R.color.white)));
            Glide.with(this).load(YCAppContext.getInstance().getHeaderInfo().getPhoto()).apply(options).into(iv_header);
            tv_username.setText(YCAppContext.getInstance().getHeaderInfo().getNickname());
            if (YCAppContext.getInstance().getSystemParamsBean() != null) {
                if (YCAppContext.getInstance().getSystemParamsBean().getMyPageSlogan() != null) {
                    tv_user_spection.setText(YCAppContext.getInstance().getSystemParamsBean().getMyPageSlogan());
                }
            }
        }
        // Two-column grid with its own vertical scrolling turned off, so the list doesn't scroll
        // on its own.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recy_commend.setLayoutManager(gridLayoutManager2);

        // Vertical button list, also with its own scrolling turned off.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recy_mine_button.setLayoutManager(linearLayoutManager);

        // The loading layout wraps sm_content; its retry buttons reload only the product page at
        // the current offset, not the rest of the page data.
        mLoadingLayout = BaseLoadingLayout.createDefaultLayout(getActivity(), sm_content);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHomeCommendProductList();
            }
        };
        mLoadingLayout.setErrorButtonListener(listener);
        mLoadingLayout.setEmptyButtonListener(listener);
        // Pull-to-refresh resets paging to the first page and reruns initData, which refetches
        // buttons, user info, counts and products.
        sm_content.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                from = 0;
                mPresenter.setShowLoading(true);
                initData();
            }
        });
        // Example: the last response had next 10, so from becomes 10 and the request asks for page
        // index 10 and next 10 with size 10.
        sm_content.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.setShowLoading(false);
                from = next;
                getHomeCommendProductList();
            }
        });

        // The invite image is shown only when a banner group with activity type 8 exists; its
        // first banner's photo is loaded with corners rounded by 20.
        if (YCAppContext.getInstance().getNewHomeBannerBeanList() != null) {
            int inviteCount = searchInviteIndex();
            iv_invitation.setVisibility(inviteCount > -1 ? View.VISIBLE : View.GONE);
            if (iv_invitation.getVisibility() == View.VISIBLE) {
                NewHomeBannerBean inviteBean = YCAppContext.getInstance().getNewHomeBannerBeanList().get(inviteCount);
                List<NewHomeBannerBean.Banners> banners = inviteBean.getBanners();
                // With an empty banner list the image stays visible but nothing is loaded into it.
                if (banners.size() > 0) {
                    RequestOptions options = new RequestOptions()
                            .transforms(new RoundedCorners(20))
                            .error(R.mipmap.photo_default_home_banner);
                    Glide.with(getActivity()).load(banners.get(0).getPhoto()).apply(options).into(iv_invitation);
                }
            }
            // The index is searched again at click time and bounds-checked, because the cached
            // banner list may have changed since the view was set up.
            iv_invitation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int inviteCount = searchInviteIndex();
                    List<NewHomeBannerBean> bannerBeans = YCAppContext.getInstance().getNewHomeBannerBeanList();
                    if (inviteCount > -1 && !bannerBeans.isEmpty() && bannerBeans.size() > inviteCount) {
                        NewHomeBannerBean inviteBean = YCAppContext.getInstance().getNewHomeBannerBeanList().get(inviteCount);
                        if (inviteBean.getBanners().size() > 0) {
                            NewHomeBannerBean.Banners firstBanner = inviteBean.getBanners().get(0);
                            if (!TextUtils.isEmpty(firstBanner.getHtmlUrl())) {
                                // A URL containing "http" opens OtherH5Activity. If it also
                                // contains "H5Invite", compared ignoring case, the user must be
                                // logged in (a non-empty token) and have a mobile number. Without
                                // a token LoginActivity opens; without a mobile the phone-binding
                                // screen opens.
                                if (firstBanner.getHtmlUrl().contains("http")) {
                                    Intent intent = new Intent(mContext, OtherH5Activity.class);
                                    intent.putExtra("type", 4);
                                    if (firstBanner.getHtmlUrl().toUpperCase().contains("H5Invite".toUpperCase())) {
                                        if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                            if (YCAppContext.getInstance().getHeaderInfo().getMobile() != null){
                                                intent.putExtra("url", firstBanner.getHtmlUrl() + "memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&token=" + YCAppContext.getInstance().getToken() + "&source=4");
                                                mContext.startActivity(intent);
                                            }else{
                                                Intent intent2 = new Intent();
                                                intent2.setClass(mContext, BindPhoneLoginActivity.class);
                                                intent2.putExtra("mWxToekn", SharedPreferencesHelper.getInstance().getString("wxtoken"));
                                                mContext.startActivity(intent2);
                                            }
                                        } else {
                                            Intent intent2 = new Intent();
                                            intent2.setClass(mContext, LoginActivity.class);
                                            mContext.startActivity(intent2);
                                        }
                                    } else {
                                        // Other web banners get the token, banner id, storehouse
                                        // code, member id and level appended. A user without a
                                        // mobile is sent to phone binding first and nothing else
                                        // opens.
                                        String storehouseCodeList = "" + YCAppContext.getInstance().getStorehouseCode().getStorehouseCode();
                                        if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                                            if (YCAppContext.getInstance().getHeaderInfo().getMobile() == null) {
                                                Intent intent2 = new Intent();
                                                intent2.setClass(mContext, BindPhoneLoginActivity.class);
                                                intent2.putExtra("mWxToekn", SharedPreferencesHelper.getInstance().getString("wxtoken"));
                                                mContext.startActivity(intent2);
                                                return;
                                            }
                                            intent.putExtra("url", firstBanner.getHtmlUrl() + "?token="
                                                    + YCAppContext.getInstance().getToken() + "&bannerId=" + firstBanner.getBannerId() + "&storehouseCodeList="
                                                    + storehouseCodeList + "&memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId() + "&level="
                                                    + YCAppContext.getInstance().getHeaderInfo().getLevel());
                                        } else {
                                            // A logged-out user gets the same query keys with the
                                            // token, member id and level left empty.
                                            intent.putExtra("url", firstBanner.getHtmlUrl() + "?token=&bannerId=" + firstBanner.getBannerId() + "&storehouseCodeList=" + storehouseCodeList + "&memberId=&level=");
                                        }
                                        mContext.startActivity(intent);
                                    }
                                } else {
                                    // A URL without "http" is read as key=value. Example:
                                    // "bigCategoryId=12" posts GOCLASSIFY with 12, and
                                    // "specialActionId=5" opens SeminarExerciseActivity with
                                    // bannerId "5". Any other key does nothing.
                                    String[] strarray = firstBanner.getHtmlUrl().split("=");
                                    if (strarray[0].equals("bigCategoryId")) {
                                        // Everything after the first '=' must parse as an int,
                                        // because Integer.parseInt throws otherwise.
                                        String classifyId = firstBanner.getHtmlUrl().substring(firstBanner.getHtmlUrl().indexOf("=") + 1);
                                        EventBus.getDefault().post(new EventBean(EventConstant.GOCLASSIFY, Integer.parseInt(classifyId)));
                                    } else if (strarray[0].equals("specialActionId")) {
                                        Intent intent = new Intent(mContext, SeminarExerciseActivity.class);
                                        intent.putExtra("bannerId", strarray[1]);
                                        intent.putExtra("storehouseId", firstBanner.getStorehouseCode());
                                        mContext.startActivity(intent);
                                    }
                                }

                            }
                        }
                    }
                }
            });
        } else {
            // Without cached banners the image is hidden and no click listener is attached.
            iv_invitation.setVisibility(View.GONE);
        }

        // When YCAppContext already holds button beans, the list is built immediately;
        // getMineButtonSetSuccess later replaces it.
        if (YCAppContext.getInstance().getMineButtonSetBeans() != null && YCAppContext.getInstance().getMineButtonSetBeans().size() > 0) {
            setButtonSet(YCAppContext.getInstance().getMineButtonSetBeans());
        }
        //注册设置 deviceToken
        setDeviceToken();
    }

    /**
     * Builds the product request from the current offset. The same from value goes into both
     * pageIndex and next, with page size 10 and recommend type 5. The only storehouse code sent is
     * the one cached in YCAppContext.
     */
    public void getHomeCommendProductList() {
        HomeCommondProductListRequest homeCommondProductListRequest = new HomeCommondProductListRequest();
        homeCommondProductListRequest.setPageIndex(from);
        homeCommondProductListRequest.setPageSize(pageSize);
        homeCommondProductListRequest.setRecommendType(5);
        homeCommondProductListRequest.setNext(from);
        List<String> storehouseCodes = new ArrayList<>();
        storehouseCodes.add("" + YCAppContext.getInstance().getStorehouseCode().getStorehouseCode());
        homeCommondProductListRequest.setStorehouseCodes(storehouseCodes);
        mPresenter.getHomeCommendProductList(homeCommondProductListRequest);
    }

    /**
     * Routes every bound click by view id; an id that matches no case below does nothing.
     */
    @OnClick({R.id.img_paycode, R.id.ll_all_order, R.id.ll_order_nonepay, R.id.ll_order_unfinish, R.id.ll_order_finish, R.id.ll_order_refund, R.id.rl_address_new, R.id.rl_coupon, R.id.rl_about_we_new, R.id.rl_apply_head_new, R.id.rl_message, R.id.ll_about_we, R.id.ll_apply_head, R.id.ll_invite, R.id.ll_address, R.id.rl_contacts_service, 2131297052, 2131297481})
    void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.img_paycode:
                PaymentUtils.jumpPaymentCodeActivity(getActivity());
                break;
            // Each order entry opens OrderListActivity for a result with a different type (0, 1,
            // 3, 4 or 7), so onActivityResult refreshes the badge counts on return.
            case R.id.ll_all_order://我的全部订单
                Intent intentAll = new Intent(getContext(), OrderListActivity.class);
                intentAll.putExtra("type", 0);
                startActivityForResult(intentAll, IntentConstant.INTENTORDERLISTACTIVITY);
                break;
            case R.id.ll_order_nonepay:
                Intent intent1 = new Intent(getContext(), OrderListActivity.class);
                intent1.putExtra("type", 1);
                startActivityForResult(intent1, IntentConstant.INTENTORDERLISTACTIVITY);
                break;
            case R.id.ll_order_unfinish:
                Intent intent2 = new Intent(getContext(), OrderListActivity.class);
                intent2.putExtra("type", 3);
                startActivityForResult(intent2, IntentConstant.INTENTORDERLISTACTIVITY);
                break;
            case R.id.ll_order_finish:
                Intent intent3 = new Intent(getContext(), OrderListActivity.class);
                intent3.putExtra("type", 4);
                startActivityForResult(intent3, IntentConstant.INTENTORDERLISTACTIVITY);
                break;
            case R.id.ll_order_refund:
                Intent intent4 = new Intent(getContext(), OrderListActivity.class);
                intent4.putExtra("type", 7);
                startActivityForResult(intent4, IntentConstant.INTENTORDERLISTACTIVITY);
                break;
            // Both address entries open the same address list.
            case R.id.rl_address_new:
            case R.id.ll_address:
                startActivity(MineAddressListActivity.class);
                break;
            case R.id.rl_coupon:
                startActivity(CouponActivity.class);
                break;
            case R.id.rl_about_we_new:
                startActivity(AboutWeActvity.class);
                break;
            case R.id.rl_apply_head_new:
                startActivity(SettingActivity.class);
                break;
            // Opens the customer web page and logs an analytics event that carries the member id
            // only when user info is cached.
            case R.id.rl_contacts_service:
                Intent intent = new Intent(getActivity(), OtherH5Activity.class);
                intent.putExtra("type", 6);
                intent.putExtra("title", "客服");
                intent.putExtra("url", "httpS://app.shop.example/chsH5Project/index.html#/contactCustomer?isApp=true");
                startActivity(intent);
                Map<String, Object> map = new HashMap<>();
                if (YCAppContext.getInstance().getHeaderInfo() != null) {
                    map.put("memberId", YCAppContext.getInstance().getHeaderInfo().getMemberId() + "");
                }
                MobclickAgent.onEventObject(getActivity(), "linkCustomerService_click", map);
                break;
            case R.id.rl_message:
                // The notification permission state is sent to the message page as isOpenNotice: 1
                // when open and 0 otherwise, along with the token.
                boolean isOpen = Util.isPermissionOpen(getActivity());
                Intent intent5 = new Intent(getActivity(), OtherH5Activity.class);
                intent5.putExtra("type", 6);
                intent5.putExtra("title", "消息中心");
                intent5.putExtra("url", "https://app.shop.example/chsH5/index.html#/chs/msgList/token=" + YCAppContext.getInstance().getToken() + "&isOpenNotice=" + (isOpen ? 1 : 0));
                startActivity(intent5);
                break;
            case R.id.ll_about_we:
                startActivity(ElectronicContractActivity.class);
                break;
            case R.id.ll_apply_head:
                Intent intent6 = new Intent(getActivity(), OtherH5Activity.class);
                intent6.putExtra("type", 4);
                intent6.putExtra("title", "申请团长");
                intent6.putExtra("url", "https://app.shop.example/app/H5/#/toLinkColonel/token=" + YCAppContext.getInstance().getToken());
                startActivity(intent6);
                break;
            case R.id.ll_invite:
                Intent intent7 = new Intent(getActivity(), OtherH5Activity.class);
                intent7.putExtra("type", 4);
                intent7.putExtra("title", "邀请有礼");
                // The member id is left empty when no user info is cached.
                intent7.putExtra("url", "https://app.shop.example/invite/index.html?memberId=" + (YCAppContext.getInstance().getHeaderInfo() != null ? YCAppContext.getInstance().getHeaderInfo().getMemberId() + "" : ""));
                startActivity(intent7);

                break;
        }
    }

    @Subscribe
    public void wxid(EventBean event) {
        if (event.getEvent() == EventConstant.REFRESH_MINEMESSAGE) {
            mPresenter.getUserInfo();
            mPresenter.getMessageCount();//消息数量
            mPresenter.getMineMessage();//未支付买点
        } else if (event.getEvent() == EventConstant.PAYORDERSUCCESS) {
            mPresenter.getMineMessage();//未支付买点
        } else if (event.getEvent() == EventConstant.REFRESH_HOMEMESSAGE) {
            mPresenter.getMineMessage();//未支付买点
            mPresenter.getMessageCount();//消息数量
        } else if (event.getEvent() == EventConstant.REFRESHTAKELIST) {
            if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                from = 0;
                mPresenter.getUserInfo();
                getHomeCommendProductList();
                mPresenter.getMessageCount();//消息数量
            }
        }
    }

    @Override
    public void initData() {
        mPresenter.getMineButtonSet();
        mPresenter.getUserInfo();
        mPresenter.getMineMessage();//未支付买点
        mPresenter.getMessageCount();//消息数量
        getHomeCommendProductList();
    }

    @Override
    public void httpError(YCException e) {

    }

    @Override
    public void dataError(YCException e) {

    }

    @Override
    public void noData(int code) {
        if (code == 69638) {
            if (from == 0) {
                sm_content.setEnableLoadMore(false);
                ll_commend.setVisibility(View.GONE);
            } else {
                ToastUtil.show("暂无更多数据");
            }
        }

    }

    @Override
    public void requestEnd() {
        if (from == 0) {
            sm_content.finishRefresh();
        } else {
            sm_content.finishLoadMore();
        }

    }

    /**
     * Registers for push only while the stored token is still the default "0". On success the
     * token is stored, and only a non-empty token is sent to the server with device type 2.
     * Because an empty token is also stored and no longer equals "0", later calls skip
     * registration. A failure is only logged.
     */
    private void setDeviceToken() {
        if (SPUtil.getString(YCAppContext.getInstance(), "UMDeviceToken", "0").equals("0")) {
            PushAgent.getInstance(getActivity()).register(new IUmengRegisterCallback() {
                @Override
                public void onSuccess(String deviceToken) {
                    SPUtil.setString(getActivity(), "UMDeviceToken", deviceToken);
                    if (deviceToken != null && !deviceToken.equals("")) {
                        SetDerviceTokenRequest setDerviceTokenRequest = new SetDerviceTokenRequest();
                        setDerviceTokenRequest.setDeviceType(2);
                        setDerviceTokenRequest.setDeviceToken(deviceToken);
                        mPresenter.setDeviceToken(setDerviceTokenRequest);
                    }
                }

                @Override
                public void onFailure(String s, String s1) {
                    LogUtil.e("walle", "--->>> onFailure, s is " + s + ", s1 is " + s1);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 21) {
            mPresenter.getUserInfo();
        } else if (requestCode == IntentConstant.INTENTORDERLISTACTIVITY) {
            mPresenter.getMineMessage();//更新订单数量
        }
    }

    private int searchInviteIndex() {
        //先查询邀请有礼位置
        for (int i = 0; i < YCAppContext.getInstance().getNewHomeBannerBeanList().size(); i++) {
            if (YCAppContext.getInstance().getNewHomeBannerBeanList().get(i).getActivityType() == 8) {
                return i;
            }
        }
        return -1;
    }

    private int getStatusBar() {
        // Reads the platform's status_bar_height dimension in pixels and returns -1 when that
        // resource is not found.
        int statusBarHeight1 = -1;
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight1;
    }

}
