/*
 * Lists the products a coupon can be spent on and lets the user add them to the cart. The list has
 * two modes: all coupon goods, paged by page number, or one big category with an optional middle
 * category, paged by a cursor the server returns. The category tabs are fetched once in initData
 * and shown in a popup; tapping a middle category switches the list to category mode and reloads
 * it. The presenter answers through the view callbacks below, and each successful add plays a drop
 * animation from the tapped item to the cart icon before the badge updates.
 */
package com.lanrovio.chsfrontclient.ui.couponClassifyProduct;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.PointF;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.utils.UIUtils;
import com.lanrovio.baselib.views.pagestatus.BaseLoadingLayout;
import com.lanrovio.baselib.views.pagestatus.DefaultLoadingLayout;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.adapter.CouponClassifyBigTabAdapter;
import com.lanrovio.chsfrontclient.adapter.CouponClassifyProductAdapter;
import com.lanrovio.chsfrontclient.adapter.CouponProductAdapter;
import com.lanrovio.chsfrontclient.adapter.ProductListAdapter;
import com.lanrovio.chsfrontclient.adapter.V3.city.CouponClassifyFragmentAdapter;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.HomeInfoListRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.CouponAllGoodsListRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.HomeTabRequest;
import com.lanrovio.chsfrontclient.bean.response.CouponClassIfyTabListBean;
import com.lanrovio.chsfrontclient.bean.response.CouponProductListBean;
import com.lanrovio.chsfrontclient.bean.response.HomeInfoListBean;
import com.lanrovio.chsfrontclient.bean.response.Records;
import com.lanrovio.chsfrontclient.constant.NoDataConstant;
import com.lanrovio.chsfrontclient.dialog.ProductBuyDialog;
import com.lanrovio.chsfrontclient.ui.V2.goodsDetail1.GoodsDetail1Activity;
import com.lanrovio.chsfrontclient.ui.couponClassifyProduct.di.CouponClassifyProductModule;
import com.lanrovio.chsfrontclient.ui.couponClassifyProduct.di.DaggerCouponClassifyProductComponent;
import com.lanrovio.chsfrontclient.utils.MoneyUtils;
import com.lanrovio.chsfrontclient.utils.PointFTypeEvaluator;
import com.lanrovio.chsfrontclient.utils.SharedPreferencesHelper;
import com.lanrovio.chsfrontclient.view.MoveImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as its own animator listener, so the single onAnimationEnd below handles every drop
 * animation started by add().
 */
public class CouponClassifyProductActivity extends YCBaseActivity<CouponClassifyProductContract.IVIew, CouponClassifyProductPresentImpl>
        implements CouponClassifyProductContract.IVIew, Animator.AnimatorListener {

    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.tv_goodcarnum)
    TextView tv_goodcarnum;
    @BindView(R.id.tv_coupon_text)
    TextView tv_coupon_text;
    @BindView(R.id.ll_inner)
    LinearLayout ll_inner;
    @BindView(R.id.tv_validTime)
    TextView tv_validTime;
    @BindView(R.id.ll_select_classify)
    LinearLayout ll_select_classify;
    @BindView(R.id.tv_select_classify)
    TextView tv_select_classify;
    @BindView(R.id.iv_triangle)
    ImageView iv_triangle;
    @BindView(R.id.recy_product)
    RecyclerView recy_product;
    @BindView(R.id.rl_shopcart)
    RelativeLayout rl_shopcart;
    @BindView(R.id.main_container)
    RelativeLayout container;
    @BindView(R.id.sm_order_inner)
    SmartRefreshLayout smOrderInner;

    private ProductBuyDialog productBuyDialog;
    /**
     * Coupon details read from the launching intent in initView; redpaperId scopes both the tab
     * request and the all-goods request to this coupon.
     */
    private int goodsLimitType;
    private String consumeCondition;
    private String amount;
    private String redpaperId;
    private String validTime;
    private String useLimit;

    DefaultLoadingLayout mLoadingLayout;
    /**
     * Page size sent with every all-goods request and compared with each response's record count
     * to decide whether another page may exist.
     */
    private int size = 10;
    /**
     * Cursor sent as "next" in category mode: 0 asks for the first page, and load-more copies the
     * server's last returned cursor into it.
     */
    private int from = 0;
    /**
     * One-based page number for all-goods mode; 1 means the response replaces the list instead of
     * extending it.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private CouponProductAdapter couponProductAdapter;
    /**
     * Backing list for the all-goods adapter; on the first page it is swapped for the response's
     * list, so the adapter is rebuilt around the new object.
     */
    private List<CouponProductListBean.Records> mOrderList = new ArrayList<>();
    private ProductListAdapter homeInnerInfoAdapter;
    /**
     * Tracks whether the category popup is showing, so the selector tap can toggle it and the
     * arrow icon stays in step.
     */
    private boolean isOpen = false;
    private PopupWindow mPopWindow;

    private RecyclerView recy_big_classify;//一级标题
    private RecyclerView recy_small_classify;//二级标题
    private CouponClassifyFragmentAdapter classifyFragmentAdapter;//一级标题

    /**
     * Big category code sent with every category request; it defaults to the first tab and changes
     * when a big category is tapped in the popup.
     */
    private String mTypeId;

    private List<CouponClassIfyTabListBean> mClassifyTabList = new ArrayList<>();
    /**
     * Middle category code for category requests; an empty value means the whole big category,
     * because getHomeInfoList then leaves the middle code unset.
     */
    private String middleTypeId;
    private int currentBigClassifyPosition;//当前选中的大分类的下标

    /**
     * Last cursor the server returned; it is only overwritten by a positive value and is reset to
     * 0 when a page comes back empty.
     */
    private int next = 0;
    private List<Records> mHomeInfoListList = new ArrayList<>();

    private CouponClassifyProductAdapter couponClassifyProductAdapter;
    /**
     * Local count shown on the cart badge, seeded from shared preferences and raised by one on
     * each successful add, whatever quantity was added.
     */
    private int shopCartCount = 0;
    /**
     * Window position of the last tapped buy button, stored before the add request so add() can
     * start the drop there once the asynchronous success arrives.
     */
    int[] childCoordinate = new int[2];
    int[] parentCoordinate = new int[2];
    int[] shopCoordinate = new int[2];
    private ObjectAnimator animator;
    private PropertyValuesHolder animatorX, animatorY;
    /**
     * Chooses the list mode for paging, refresh, empty handling and requestEnd; it starts true and
     * is switched to false by a tap on the category selector.
     */
    private boolean isAllgoods = true;

    @Override
    protected void setupActivityComponent() {
        DaggerCouponClassifyProductComponent
                .builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .couponClassifyProductModule(new CouponClassifyProductModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        // When the intent lacks the extra, the type becomes -1 and the string extras become null.
        goodsLimitType = getIntent().getIntExtra("goodsLimitType", -1);
        consumeCondition = getIntent().getStringExtra("consumeCondition");
        amount = getIntent().getStringExtra("amount");
        redpaperId = getIntent().getStringExtra("redpaperId");
        validTime = getIntent().getStringExtra("validTime");
        useLimit = getIntent().getStringExtra("useLimit");
        // Shows the spend threshold and discount from the intent, both formatted by MoneyUtils and
        // highlighted in red in the HTML text.
        tv_coupon_text.setText(Html.fromHtml("以下商品可使用满<font color='#FF3436'>" + MoneyUtils.setMoney(consumeCondition) + "</font>减<font color='#FF3436'>" + MoneyUtils.setMoney(amount) + "</font>元的优惠券"));
        tv_validTime.setText("有效期:" + validTime);
        recy_product.setLayoutManager(new GridLayoutManager(CouponClassifyProductActivity.this, 2));
        smOrderInner.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh turns the presenter's loading flag off before reloading the
                // first page of whichever mode is active.
                mPresenter.setShowLoading(false);
                reloadFirstPage();

            }
        });
        smOrderInner.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.setShowLoading(false);
                // All-goods mode pages by number (1, 2, 3…), while category mode resends the
                // cursor the previous response returned.
                if (isAllgoods) {
                    pageIndex++;
                    getCouponProductList();
                } else {
                    from = next;
                    getHomeInfoList();
                }

            }
        });

        // The badge count persists under "shopcarcount"; an empty or missing value leaves the
        // count at 0 and hides the badge.
        if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getString("shopcarcount"))) {

            shopCartCount = Integer.parseInt(SharedPreferencesHelper.getInstance().getString("shopcarcount"));
        }
        if (shopCartCount > 0) {
            tv_goodcarnum.setVisibility(View.VISIBLE);
            tv_goodcarnum.setVisibility(View.VISIBLE);
            tv_goodcarnum.setText(shopCartCount + "");
        } else {
            tv_goodcarnum.setVisibility(View.GONE);
        }
    }

    /** Reloads the current mode, all goods or the category, from its first page. */
    private void reloadFirstPage() {
        if (isAllgoods) {
            pageIndex = 1;
            getCouponProductList();
        } else {
            from = 0;
            getHomeInfoList();
        }
    }

    @Override
    protected void initData() {
        // The loading layout wraps recy_product. Both retry buttons reload the current mode from
        // its first page.
        mLoadingLayout = BaseLoadingLayout.createDefaultLayout(CouponClassifyProductActivity.this, recy_product);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.setShowLoading(true);
                reloadFirstPage();
            }
        };
        mLoadingLayout.setErrorButtonListener(listener);
        mLoadingLayout.setEmptyButtonListener(listener);
        //获取红包分类
        HomeTabRequest homeTabRequest = new HomeTabRequest();
        List<String> storehouseCodeList = new ArrayList<>();
        // The storehouse code is turned into a string and sent as a one-item list; the tab request
        // and the first all-goods page go out together.
        storehouseCodeList.add(YCAppContext.getInstance().getStorehouseCode().getStorehouseCode() + "");
        homeTabRequest.setStorehouseCodeList(storehouseCodeList);
        homeTabRequest.setRedpaperId(redpaperId);
        mPresenter.getCouponTabList(homeTabRequest);
        getCouponProductList();

    }

    public void getCouponProductList() {
        // Every all-goods request turns the presenter's loading flag on, including those started
        // from refresh and load-more.
        mPresenter.setShowLoading(true);//全部商品
        CouponAllGoodsListRequest couponAllGoodsListRequest = new CouponAllGoodsListRequest();
        couponAllGoodsListRequest.setStorehouseCode(YCAppContext.getInstance().getStorehouseCode().getStorehouseCode() + "");
        couponAllGoodsListRequest.setRedpaperId(redpaperId);
        couponAllGoodsListRequest.setPageIndex(pageIndex);
        couponAllGoodsListRequest.setPageSize(size);
        mPresenter.getAllClassifyProductList(couponAllGoodsListRequest);

    }

    public void getHomeInfoList() {
        HomeInfoListRequest homeInfoListRequest = new HomeInfoListRequest();
        // Leaving the middle code unset when it is empty makes the request cover the whole big
        // category, which is what the inserted "全部" entry relies on.
        if (!TextUtils.isEmpty(middleTypeId)) {
            homeInfoListRequest.setMiddleTypeCode(middleTypeId);
        }
        homeInfoListRequest.setNext(from);
        homeInfoListRequest.setBigTypeCode(mTypeId);
        List<String> storehouseCodeList = new ArrayList<>();
        storehouseCodeList.add(YCAppContext.getInstance().getStorehouseCode().getStorehouseCode() + "");
        homeInfoListRequest.setStorehouseCodeList(storehouseCodeList);
        mPresenter.getHomeInfoList(homeInfoListRequest);
    }


    @Subscribe
    public void event(EventBean eventBean) {
        // Both event codes close this screen. GOTOSHOPCART is also the code posted by the cart button
        // below, so that tap closes every subscriber listening for it.
        if (eventBean.getEvent() == EventConstant.GOTOSHOPCART) {

            finish();
        } else if (eventBean.getEvent() == EventConstant.GOTOHOME) {

            finish();
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_coupon_classify_product;
    }

    @OnClick({R.id.rl_shopcart, R.id.tv_back, R.id.ll_select_classify})
    void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.rl_shopcart://购物车
                EventBus.getDefault().post(new EventBean(EventConstant.GOTOSHOPCART));
                finish();
                break;
            case R.id.ll_select_classify://选择
                // Any tap on the selector, even one that closes the popup, leaves all-goods mode,
                // so later refresh and load-more use the category cursor.
                isAllgoods = false;
                if (isOpen) {
                    isOpen = false;
                    iv_triangle.setImageResource(R.mipmap.ic_coupon_product_triangle_down);
                    mPopWindow.dismiss();
                } else {
                    // The popup only opens once the tab request has returned at least one big
                    // category; with none, the tap changes only the mode.
                    if (mClassifyTabList != null && mClassifyTabList.size() > 0) {
                        isOpen = true;
                        iv_triangle.setImageResource(R.mipmap.ic_coupon_product_triangle_up);
                        showProgressPopupWindow();
                    }

                }

                break;
        }
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    public void getAllClassifyProductList(CouponProductListBean couponProductListBeans) {
        // Each all-goods response resets the selector label to "全部分类", since this list is
        // unfiltered.
        mLoadingLayout.onShowData();
        ll_select_classify.setVisibility(View.VISIBLE);
        tv_select_classify.setText("全部分类");
        // A short page means the end: with size 10, a page of 7 records disables load-more, while
        // a full page of 10 keeps it enabled.
        if (couponProductListBeans.getRecords().size() < size) {
            smOrderInner.setEnableLoadMore(false);
        } else {
            smOrderInner.setEnableLoadMore(true);
        }
        // On the first page the list and adapter are replaced; on later pages records are appended
        // and the existing adapter is only notified.
        if (pageIndex == 1) {
            mOrderList.clear();
            mOrderList = couponProductListBeans.getRecords();
            couponProductAdapter = null;
        } else {
            mOrderList.addAll(couponProductListBeans.getRecords());
        }
        if (couponProductAdapter == null) {
            couponProductAdapter = new CouponProductAdapter(UIUtils.getContext(), mOrderList);
            recy_product.setAdapter(couponProductAdapter);
            couponProductAdapter.setOnItemClickBuyListener(new CouponProductAdapter.OnItemClickBuyListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The tapped view's window position is saved first; add() reads it later as
                    // the start of the drop animation.
                    view.getLocationInWindow(childCoordinate);
                    // Goods with specification options open the buy dialog to choose one option
                    // and a quantity; other goods are added with a quantity of 1 straight away.
                    if (mOrderList.get(position).getSpecifincationSelectItem() != null && mOrderList.get(position).getSpecifincationSelectItem().size() > 0) {//有规格时，点击购物车弹出规格选择
                        productBuyDialog = new ProductBuyDialog(CouponClassifyProductActivity.this, mOrderList.get(position).getPhoto(),
                                mOrderList.get(position).getSalePrice(), mOrderList.get(position).getReferPrice(), mOrderList.get(position).getSpecifincationSelectItem());
                        productBuyDialog.setOnOkClickLisenter(new ProductBuyDialog.OnOkClickLisenter() {
                            @Override
                            public void OnOK(String spections, int count) {
                                List<String> specifications = new ArrayList<>();
                                specifications.add(spections);
                                AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                                // All-goods records hold the storehouse code as a string, so it is
                                // parsed to an int for the cart request.
                                addToShoppingCartRequest.setStorehouseCode(Integer.parseInt(mOrderList.get(position).getStorehouseCode()));
                                addToShoppingCartRequest.setGoodsId(mOrderList.get(position).getGoodsId());
                                addToShoppingCartRequest.setNum(count);
                                addToShoppingCartRequest.setSpecifications(specifications);
                                mPresenter.addToShoppingCart(addToShoppingCartRequest);
                            }
                        });
                        productBuyDialog.show();
                    } else {
                        AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                        addToShoppingCartRequest.setStorehouseCode(Integer.parseInt(mOrderList.get(position).getStorehouseCode()));
                        addToShoppingCartRequest.setGoodsId(mOrderList.get(position).getGoodsId());
                        addToShoppingCartRequest.setNum(1);
                        mPresenter.addToShoppingCart(addToShoppingCartRequest);
                    }
                }
            });
            couponProductAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The bounds check skips a tap on a position the list no longer holds, for
                    // example while a new page is replacing it.
                    if (mOrderList.size() > position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("goodsId", mOrderList.get(position).getGoodsId() + "");
                        bundle.putString("storehouseCode", mOrderList.get(position).getStorehouseCode() + "");
                        startActivity(GoodsDetail1Activity.class, bundle);
                    }
                }
            });
        } else {
            couponProductAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void addToShoppingCartSuccess(boolean b) {
        if (b) {
            if (productBuyDialog != null) {
                productBuyDialog.dismiss();
            }
            shopCartCount++;
            add();
        }
    }

    @Override
    public void getCouponTabListSuccess(List<CouponClassIfyTabListBean> tabListBeanList) {
        // The first tab is marked selected and becomes the default big category; an empty or null
        // result hides the selector.
        if (tabListBeanList != null && tabListBeanList.size() > 0) {
            mClassifyTabList = tabListBeanList;
            mClassifyTabList.get(0).setSelect(true);
            mTypeId = mClassifyTabList.get(0).getBigTypeCode();
            currentBigClassifyPosition = 0;
        } else {
            ll_select_classify.setVisibility(View.GONE);
        }
    }

    @Override
    public void getHomeInfoSuccess(HomeInfoListBean listBeans) {
        mLoadingLayout.onShowData();
        // A positive cursor means more pages, so it is stored and load-more stays enabled; a
        // cursor of 0 or less disables load-more.
        if (listBeans.getRecords() != null && listBeans.getRecords().size() > 0) {
            if (listBeans.getNext() > 0) {
                next = listBeans.getNext();
                smOrderInner.setEnableLoadMore(true);
            } else {
                smOrderInner.setEnableLoadMore(false);
            }
            // A cursor of 0 marks a first page, so the list and adapter are replaced; otherwise
            // the new records are appended to the current list.
            if (from == 0) {
                mHomeInfoListList.clear();
                mHomeInfoListList = listBeans.getRecords();
                couponClassifyProductAdapter = null;
            } else {
                mHomeInfoListList.addAll(listBeans.getRecords());
            }
            if (couponClassifyProductAdapter == null) {
                couponClassifyProductAdapter = new CouponClassifyProductAdapter(CouponClassifyProductActivity.this, mHomeInfoListList);
                recy_product.setAdapter(couponClassifyProductAdapter);
                couponClassifyProductAdapter.setOnItemClickBuyListener(new CouponClassifyProductAdapter.OnItemClickBuyListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        view.getLocationInWindow(childCoordinate);
                        if (mHomeInfoListList.get(position).getSpecificationSelectItem() != null && mHomeInfoListList.get(position).getSpecificationSelectItem().size() > 0) {//有规格时，点击购物车弹出规格选择
                            productBuyDialog = new ProductBuyDialog(CouponClassifyProductActivity.this, mHomeInfoListList.get(position).getPhoto(),
                                    mHomeInfoListList.get(position).getSalePrice(), mHomeInfoListList.get(position).getReferencePrice(), mHomeInfoListList.get(position).getSpecificationSelectItem());
                            productBuyDialog.setOnOkClickLisenter(new ProductBuyDialog.OnOkClickLisenter() {
                                @Override
                                public void OnOK(String spections, int count) {
                                    List<String> specifications = new ArrayList<>();
                                    specifications.add(spections);
                                    AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                                    // Category records already carry the storehouse code in the
                                    // type the request takes, so no parsing is needed here, unlike
                                    // the all-goods list.
                                    addToShoppingCartRequest.setStorehouseCode(mHomeInfoListList.get(position).getStorehouseCode());
                                    addToShoppingCartRequest.setGoodsId(mHomeInfoListList.get(position).getGoodsId());
                                    addToShoppingCartRequest.setNum(count);
                                    addToShoppingCartRequest.setSpecifications(specifications);
                                    mPresenter.addToShoppingCart(addToShoppingCartRequest);
                                }
                            });
                            productBuyDialog.show();
                        } else {
                            AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                            addToShoppingCartRequest.setStorehouseCode(mHomeInfoListList.get(position).getStorehouseCode());
                            addToShoppingCartRequest.setGoodsId(mHomeInfoListList.get(position).getGoodsId());
                            addToShoppingCartRequest.setNum(1);
                            mPresenter.addToShoppingCart(addToShoppingCartRequest);
                        }
                    }
                });
                couponClassifyProductAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("goodsId", mHomeInfoListList.get(position).getGoodsId() + "");
                        bundle.putString("storehouseCode", mHomeInfoListList.get(position).getStorehouseCode() + "");
                        startActivity(GoodsDetail1Activity.class, bundle);
                    }
                });
            } else {
                couponClassifyProductAdapter.notifyDataSetChanged();
            }
        } else {
            // An empty page resets the stored cursor and stops load-more without touching the
            // items already shown.
            next = 0;
            smOrderInner.setEnableLoadMore(false);
        }
    }

    //一级标题点击后设置数据
    public void retSetData(int position) {
        // Inserts a "全部" entry with an empty code at the head of this big category's middle list;
        // the name check keeps repeated taps from adding it twice.
        if (mClassifyTabList.get(position).getRedPaperMiddleTypeList() != null && mClassifyTabList.get(position).getRedPaperMiddleTypeList().size() > 0) {
            if (!mClassifyTabList.get(position).getRedPaperMiddleTypeList().get(0).getMiddleTypeName().equals("全部")) {
                CouponClassIfyTabListBean.RedPaperMiddleTypeList redPaperMiddleTypeList = new CouponClassIfyTabListBean.RedPaperMiddleTypeList();
                redPaperMiddleTypeList.setMiddleTypeName("全部");
                redPaperMiddleTypeList.setMiddleTypeCode("");
                mClassifyTabList.get(position).getRedPaperMiddleTypeList().add(0, redPaperMiddleTypeList);
                // Selecting "全部" by default means the next category request covers the whole big
                // category.
                middleTypeId = "";
            }
        }
        // The middle grid is rebuilt even when the big category has no middle types; in that case
        // setSmallClassifyData leaves the old grid in place.
        setSmallClassifyData(position);
    }

    private void showProgressPopupWindow() {
        // The popup is inflated and rebuilt on every open, so its adapters always reflect the
        // current tab list and selection.
        View contentView = LayoutInflater.from(CouponClassifyProductActivity.this).inflate(R.layout.pop_window_coupon_classify, null);
        // The popup takes ll_inner's height and is placed at its screen position, so it covers the
        // list area below the header; passing false keeps it non-focusable.
        mPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ll_inner.getHeight(), false);
        mPopWindow.setAnimationStyle(R.anim.popwindow_open);
        int[] location = new int[2];
        ll_inner.getLocationOnScreen(location);
        mPopWindow.showAtLocation(ll_inner, Gravity.NO_GRAVITY, location[0], location[1]);
        recy_big_classify = (RecyclerView) contentView.findViewById(R.id.recy_big_classify);
        recy_small_classify = (RecyclerView) contentView.findViewById(R.id.recy_small_classify);
        FrameLayout fl_layout = (FrameLayout) contentView.findViewById(R.id.fl_layout);
        // Tapping the popup's backdrop closes it and resets the arrow, like a second tap on the
        // selector.
        fl_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isOpen = false;
                iv_triangle.setImageResource(R.mipmap.ic_coupon_product_triangle_down);
                mPopWindow.dismiss();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recy_big_classify.setLayoutManager(linearLayoutManager);
        GridLayoutManager grid = new GridLayoutManager(CouponClassifyProductActivity.this, 3);
        recy_small_classify.setLayoutManager(grid);

        mPopWindow.setContentView(contentView);
        classifyFragmentAdapter = new CouponClassifyFragmentAdapter(CouponClassifyProductActivity.this, mClassifyTabList);
        recy_big_classify.setAdapter(classifyFragmentAdapter);
        classifyFragmentAdapter.setOnItemClickListener(new CouponClassifyFragmentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a big category only records it and refreshes the middle grid; no
                // products are requested until a middle category is chosen.
                mTypeId = mClassifyTabList.get(position).getBigTypeCode();
                currentBigClassifyPosition = position;
                retSetData(position);
            }
        });
        if (classifyFragmentAdapter == null) {
            //默认点第一个
            if (mClassifyTabList.get(0).getRedPaperMiddleTypeList() != null && mClassifyTabList.get(0).getRedPaperMiddleTypeList().size() > 0) {
                middleTypeId = mClassifyTabList.get(0).getRedPaperMiddleTypeList().get(0).getMiddleTypeCode();
                retSetData(0);
            }

        } else {
            // Rebuilds the middle grid for the big category chosen last, so reopening the popup
            // shows where the user left off.
            retSetData(currentBigClassifyPosition);
        }
    }

    public void setSmallClassifyData(int currentPosition) {
        if (mClassifyTabList.get(currentPosition).getRedPaperMiddleTypeList() != null && mClassifyTabList.get(currentPosition).getRedPaperMiddleTypeList().size() > 0) {
            // The grid adapter gets the current middleTypeId along with this big category's middle
            // list, which at this point starts with the "全部" entry.
            CouponClassifyBigTabAdapter bigTabAdapter = new CouponClassifyBigTabAdapter(CouponClassifyProductActivity.this,
                    mClassifyTabList.get(currentPosition).getRedPaperMiddleTypeList(), middleTypeId);
            recy_small_classify.setAdapter(bigTabAdapter);
            bigTabAdapter.setOnMyChannelItemClickListener(new CouponClassifyBigTabAdapter.OnMyChannelItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // The label reads "全部" plus the big category name for the catch-all entry,
                    // otherwise the middle category's own name.
                    if (mClassifyTabList.get(currentPosition).getRedPaperMiddleTypeList().get(position).getMiddleTypeName().equals("全部")) {
                        tv_select_classify.setText("全部" + mClassifyTabList.get(currentPosition).getBigTypeName());
                    } else {
                        tv_select_classify.setText(mClassifyTabList.get(currentPosition).getRedPaperMiddleTypeList().get(position).getMiddleTypeName() + "");
                    }

                    // Choosing a middle category sets its code, restarts the cursor at 0 so the
                    // response replaces the list, and closes the popup.
                    middleTypeId = mClassifyTabList.get(currentPosition).getRedPaperMiddleTypeList().get(position).getMiddleTypeCode();
                    mPresenter.setShowLoading(true);
                    from = 0;
                    getHomeInfoList();
                    isOpen = false;
                    iv_triangle.setImageResource(R.mipmap.ic_coupon_product_triangle_down);
                    mPopWindow.dismiss();
                }
            });
        }
    }

    @Override
    public void httpError(YCException e) {
        ToastUtil.show(e.getMsg());
        mLoadingLayout.onError();
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void noData(int code) {
        // Only this code is handled. An empty first page shows the empty state, in all-goods mode
        // with a toast. Any empty page stops load-more.
        if (code == NoDataConstant.NODATA) {
            if (isAllgoods) {
                if (pageIndex == 1) {
                    mLoadingLayout.replaceEmptyIcon(getResources().getDrawable(R.mipmap.def_icon_classify));
                    mLoadingLayout.onEmpty("暂无商品信息");
                    mLoadingLayout.showEmptyAgreen(false, "", false);
                    ToastUtil.show("暂无可用商品");
                    smOrderInner.setEnableLoadMore(false);
                } else {
                    smOrderInner.setEnableLoadMore(false);
                }
            } else {
                smOrderInner.setEnableLoadMore(false);
                if (from == 0) {
                    mLoadingLayout.replaceEmptyIcon(getResources().getDrawable(R.mipmap.def_icon_classify));
                    mLoadingLayout.onEmpty("暂无商品信息");
                    mLoadingLayout.showEmptyAgreen(false, "", false);
                }
            }
        }
    }

    @Override
    public void requestEnd() {
        // Ends the matching refresh animation: a first-page request (page 1 or cursor 0) finishes
        // the refresh header, any later page finishes the load-more footer.
        if (isAllgoods) {
            if (pageIndex == 1) {
                smOrderInner.finishRefresh();
            } else {
                smOrderInner.finishLoadMore();
            }
        } else {
            if (from == 0) {
                smOrderInner.finishRefresh();
            } else {
                smOrderInner.finishLoadMore();
            }
        }

    }

    /**
     * Flies a small image along a curve from the tapped buy button to the cart icon; every
     * position is converted into the container's frame by subtracting the container's window
     * position.
     */
    public void add() {
        //获取根容器的坐标
        container.getLocationInWindow(parentCoordinate);
        //获取购物车图标的坐标
        rl_shopcart.getLocationInWindow(shopCoordinate);
        //创建一个显示小球的图片
        final MoveImageView img = new MoveImageView(this);
        img.setImageResource(R.mipmap.ic_shopcart_drop);
        //设置小球的起始位置
        img.setX(childCoordinate[0] - parentCoordinate[0]);
        img.setY(childCoordinate[1] - parentCoordinate[1]);
        //把小球添加到 父视图
        container.addView(img);
        PointF startP = new PointF(); // 存放动画的起始点的坐标
        PointF endP = new PointF(); // 存放动画的结束点的坐标
        PointF controlP = new PointF();// 存放动画的控制点
        startP.x = childCoordinate[0] - parentCoordinate[0];
        startP.y = childCoordinate[1] - parentCoordinate[1];
        // The end point sits 75 pixels right of the cart icon's left edge; with the icon at (900,
        // 1540) and the container at (0, 40), it is (975, 1500).
        endP.x = shopCoordinate[0] - parentCoordinate[0] + 75;
        endP.y = shopCoordinate[1] - parentCoordinate[1];
        // The control point is level with the start and directly above the end, (975, 780) in the
        // running example, so the path bends across before it drops to the cart.
        controlP.x = endP.x;
        controlP.y = startP.y;

        // Animates the image's "mPointF" property through PointFTypeEvaluator, which is given the
        // control point, from startP to endP over 600 ms.
        animator = ObjectAnimator.ofObject(img, "mPointF",
                new PointFTypeEvaluator(controlP), startP, endP);

        //设置动画的时长
        animator.setDuration(600);

        animator.addListener(this);
        animator.start();

    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The animated image is the animator's target, so it is removed from the container here
        // once its flight is over.
        Object target = ((ObjectAnimator) animation).getTarget();
        container.removeView((View) target);
        Animation scale = AnimationUtils.loadAnimation(this, R.anim.shop_scale);
        rl_shopcart.startAnimation(scale);
        animation.cancel();
        // The badge is shown and updated only after the drop lands, and other screens are told to
        // refresh their cart through EventBus.
        tv_goodcarnum.setVisibility(View.VISIBLE);
        tv_goodcarnum.setText(shopCartCount + "");
        EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_SHOPPINGCART));
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
