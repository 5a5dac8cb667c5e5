/*
 * Shows a two-column, paged grid of the products a coupon applies to, reading the coupon's
 * condition, amount, serial and validity from the launching Intent. initView and initData set up
 * the header, the refresh and load-more listeners and the cart badge. getCouponProductList then
 * builds a request from the page index from and the page size, and hands it to the presenter;
 * results come back through getCouponListSuccess, noData, dataError, httpError and requestEnd.
 * Tapping an item's buy control either opens ProductBuyDialog for items with specifications or
 * adds one unit directly. A successful add bumps shopCartCount and runs a drop animation into the
 * cart, whose end updates the badge and posts REFRESH_SHOPPINGCART.
 */
package com.lanrovio.chsfrontclient.ui.couponProduct;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.PointF;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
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
import com.lanrovio.chsfrontclient.adapter.CouponProductAdapter;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.CouponProductRequest;
import com.lanrovio.chsfrontclient.bean.response.CouponProductListBean;
import com.lanrovio.chsfrontclient.dialog.ProductBuyDialog;
import com.lanrovio.chsfrontclient.ui.V2.goodsDetail1.GoodsDetail1Activity;
import com.lanrovio.chsfrontclient.ui.couponProduct.di.CouponProductModule;
import com.lanrovio.chsfrontclient.ui.couponProduct.di.DaggerCouponProductComponent;
import com.lanrovio.chsfrontclient.utils.MoneyUtils;
import com.lanrovio.chsfrontclient.utils.PointFTypeEvaluator;
import com.lanrovio.chsfrontclient.utils.SharedPreferencesHelper;
import com.lanrovio.chsfrontclient.view.MoveImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 优惠券商品列表
 */
public class CouponProductActivity extends YCBaseActivity<CouponProductContract.IVIew, CouponProductPresentImpl> implements CouponProductContract.IVIew, Animator.AnimatorListener {

    @BindView(R.id.recy_product)
    RecyclerView recy_product;
    /** 商品属性框 */
    private ProductBuyDialog productBuyDialog;
    @BindView(R.id.sm_order_inner)
    SmartRefreshLayout smOrderInner;

    DefaultLoadingLayout mLoadingLayout;

    private CouponProductAdapter couponProductAdapter;

    /**
     * Page size sent with every request; a response with fewer records than this is treated as the
     * last page.
     */
    private int size = 10;
    /**
     * One-based page index. Page 1 means a first load or a refresh, and its reply replaces the
     * list; larger values append. Example: after two load-mores from is 3, and a failed third
     * load-more steps it back to 2 in dataError.
     */
    private int from = 1;
    /**
     * Backing list shown by the adapter. On page 1 the field is replaced by the response's own
     * list, which is why the adapter is rebuilt then.
     */
    private List<CouponProductListBean.Records> mOrderList = new ArrayList<>();
    @BindView(R.id.tv_goodcarnum)
    TextView tv_goodcarnum;
    @BindView(R.id.main_container)
    RelativeLayout container;
    @BindView(R.id.rl_shopcart)
    RelativeLayout rl_shopcart;
    /** 动画过程中x与y轴的数值 */
    private PropertyValuesHolder animatorX, animatorY;
    /** 动画 */
    private ObjectAnimator animator;
    /** 购物车数量 */
    private int shopCartCount = 0;
    /** 被点击按钮的坐标 */
    int childCoordinate[] = new int[2];
    /** 父类布局的起始坐标 */
    int parentCoordinate[] = new int[2];
    /** 购物车起始坐标 */
    int shopCoordinate[] = new int[2];

    @BindView(R.id.tv_coupon_text)
    TextView tv_coupon_text;
    @BindView(R.id.tv_validTime)
    TextView tv_validTime;
    /**
     * Coupon values copied from the Intent extras in initView; any of them is null when its extra
     * is absent.
     */
    private String consumeCondition;
    private String amount;
    private String redpaperId;
    private String validTime;
    private String useLimit;


    @Override
    protected void setupActivityComponent() {
        // Builds the component from the application's YCAppComponent and injects it, which
        // supplies the mPresenter that the rest of this activity calls.
        DaggerCouponProductComponent
                .builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .couponProductModule(new CouponProductModule())
                .build()
                .inject(this);

    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        recy_product.setLayoutManager(new GridLayoutManager(this, 2));
        consumeCondition = getIntent().getStringExtra("consumeCondition");
        amount = getIntent().getStringExtra("amount");
        redpaperId = getIntent().getStringExtra("redpaperId");
        validTime = getIntent().getStringExtra("validTime");
        useLimit = getIntent().getStringExtra("useLimit");
        // Both money values go through MoneyUtils.setMoney and are wrapped in red font tags, which
        // Html.fromHtml renders as coloured spans inside the sentence.
        tv_coupon_text.setText(Html.fromHtml("以下商品可使用满<font color='#FF3436'>" + MoneyUtils.setMoney(consumeCondition) + "</font>减<font color='#FF3436'>" + MoneyUtils.setMoney(amount) + "</font>元的优惠券"));
        tv_validTime.setText("有效期:" + validTime);
        smOrderInner.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The pull-down header already shows progress, so the presenter's loading view is
                // turned off; resetting from to 1 makes the reply replace the list.
                mPresenter.setShowLoading(false);
                from = 1;
                getCouponProductList();
            }
        });
        smOrderInner.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.setShowLoading(false);
                // Moves to the next page before requesting it; dataError moves it back if that
                // load fails.
                from++;
                getCouponProductList();
            }
        });

        // The cart count is stored as a string preference: a missing or empty value leaves the
        // count at 0, and any other value must be an integer for parseInt.
        if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getString("shopcarcount"))) {
            shopCartCount = Integer.parseInt(SharedPreferencesHelper.getInstance().getString("shopcarcount"));
        }

        // The badge is visible only for a positive count.
        if (shopCartCount > 0) {
            tv_goodcarnum.setVisibility(View.VISIBLE);
            tv_goodcarnum.setVisibility(View.VISIBLE);
            tv_goodcarnum.setText("" + shopCartCount);
        } else {
            tv_goodcarnum.setVisibility(View.GONE);
        }


    }

    @Subscribe
    public void event(EventBean eventBean) {
        // Events GOTOSHOPCART and GOTOHOME both close this screen. The cart button below also posts GOTOSHOPCART.
        if (eventBean.getEvent() == EventConstant.GOTOSHOPCART) {
            finish();
        } else if (eventBean.getEvent() == EventConstant.GOTOHOME) {
            finish();
        }
    }

    @Override
    protected void initData() {
        // Wraps the RecyclerView in a loading layout; its error and empty states get a button that
        // retries.
        mLoadingLayout = BaseLoadingLayout.createDefaultLayout(this, recy_product);
        // A retry shows the full loading view again and requests page from as it currently stands.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.setShowLoading(true);
                getCouponProductList();
            }
        };
        mLoadingLayout.setErrorButtonListener(listener);
        mLoadingLayout.setEmptyButtonListener(listener);

        // The first load uses the full loading view; from is still 1, so the reply replaces the
        // list.
        mPresenter.setShowLoading(true);
        getCouponProductList();

    }

    public void getCouponProductList() {

        // Reads redpaperId from the Intent again on every call, so each request carries the serial
        // the screen was opened with.
        redpaperId = getIntent().getStringExtra("redpaperId");
        CouponProductRequest couponProductRequest = new CouponProductRequest();
        List<String> storehouseCodeList = new ArrayList<>();

        // Only the app's current storehouse code is sent, turned into a string by concatenation.
        storehouseCodeList.add("" + YCAppContext.getInstance().getStorehouseCode().getStorehouseCode());
        couponProductRequest.setStorehouseCodes(storehouseCodeList);
        couponProductRequest.setSerial(redpaperId);
        couponProductRequest.setPageIndex(from);
        couponProductRequest.setPageSize(size);
        mPresenter.getCouponProductList(couponProductRequest);
    }


    @Override
    protected int bindLayout() {
        return R.layout.ac_coupon_product;
    }


    @OnClick({R.id.tv_back, R.id.rl_shopcart})
    void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;

            // Posts GOTOSHOPCART before closing; this activity's own event() also receives it.
            case R.id.rl_shopcart:
                EventBus.getDefault().post(new EventBean(EventConstant.GOTOSHOPCART));
                finish();
                break;
        }
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    public void getCouponListSuccess(CouponProductListBean couponProductListBeans) {
        mLoadingLayout.onShowData();
        // Fewer records than size marks the last page. Example: 7 of 10 records disables
        // load-more, while exactly 10 leaves it enabled even when no further page exists.
        if (couponProductListBeans.getRecords().size() < size) {
            smOrderInner.setEnableLoadMore(false);
        } else {
            smOrderInner.setEnableLoadMore(true);
        }

        // Page 1 drops the adapter after swapping in the response's list, so a new adapter is
        // built over that list below; later pages append to the current list and only notify the
        // existing adapter.
        if (from == 1) {
            mOrderList.clear();
            mOrderList = couponProductListBeans.getRecords();
            couponProductAdapter = null;
        } else {
            mOrderList.addAll(couponProductListBeans.getRecords());
        }

        // Listeners are attached only when a new adapter is made. They look up mOrderList by
        // position at click time, so appended pages are covered too.
        if (couponProductAdapter == null) {
            couponProductAdapter = new CouponProductAdapter(UIUtils.getContext(), mOrderList);
            recy_product.setAdapter(couponProductAdapter);
            couponProductAdapter.setOnItemClickBuyListener(new CouponProductAdapter.OnItemClickBuyListener() {
                @Override
                public void onItemClick(View view, final int position) {
                    // Records the tapped view's window position for the drop animation that starts
                    // after a successful add.
                    view.getLocationInWindow(childCoordinate);
                    // Items with a non-empty specification list need a choice first, so the dialog
                    // collects a specification and a quantity. Other items are added as one unit
                    // with no specifications.
                    if (mOrderList.get(position).getSpecifincationSelectItem() != null && mOrderList.get(position).getSpecifincationSelectItem().size() > 0) {
                        productBuyDialog = new ProductBuyDialog(CouponProductActivity.this,
                                mOrderList.get(position).getPhoto(),
                                mOrderList.get(position).getSalePrice(),
                                mOrderList.get(position).getReferPrice(),
                                mOrderList.get(position).getSpecifincationSelectItem());

                        productBuyDialog.setOnOkClickLisenter(new ProductBuyDialog.OnOkClickLisenter() {
                            @Override
                            public void OnOK(String spections, int num) {
                                // The dialog returns one specification string, which is sent as a
                                // one-element list.
                                List<String> specifications = new ArrayList<>();
                                specifications.add(spections);
                                AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                                // The storehouse code arrives as a string and is parsed to int for
                                // the request.
                                addToShoppingCartRequest.setStorehouseCode(Integer.parseInt(mOrderList.get(position).getStorehouseCode()));
                                addToShoppingCartRequest.setGoodsId(mOrderList.get(position).getGoodsId());
                                addToShoppingCartRequest.setNum(num);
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
                    // Passes goodsId and storehouseCode to the detail screen as strings.
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", "" + mOrderList.get(position).getGoodsId());
                    bundle.putString("storehouseCode", "" + mOrderList.get(position).getStorehouseCode());
                    startActivity(GoodsDetail1Activity.class, bundle);
                }
            });

        } else {
            couponProductAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void addToShoppingCartSuccess(boolean isAddSuc) {
        // Only a true result dismisses the dialog and animates. The count grows by one for each
        // add, whatever quantity was chosen; for example, adding 3 units raises the badge by 1.
        if (isAddSuc) {
            // productBuyDialog stays null until an item with specifications is tapped; after that
            // it holds the most recent dialog.
            if (productBuyDialog != null) {
                productBuyDialog.dismiss();
            }

            shopCartCount = shopCartCount + 1;
            add();

        }
    }

    @Override
    public void httpError(YCException e) {
        // A network failure switches the whole list area to the error state, whose button retries
        // the request.
        ToastUtil.show(e.getMsg());
        mLoadingLayout.onError();
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
        // Only a failed load-more is rolled back: from returns to the last page that loaded and
        // the footer stops. A failure while from is 1 only shows the toast.
        if (from > 1 && smOrderInner.getState() == RefreshState.Loading) {
            from--;
            smOrderInner.finishLoadMore();
        }
    }

    @Override
    public void noData(int nodata) {
        // The empty state appears only for this code on the first page. Running out on later pages
        // is handled by the size check in getCouponListSuccess.
        if (nodata == 69634 && from == 1) {
            mLoadingLayout.replaceEmptyIcon(getResources().getDrawable(R.mipmap.def_icon_classify));
            mLoadingLayout.onEmpty("暂无商品信息");
            mLoadingLayout.showEmptyAgreen(false, "", false);
            ToastUtil.show("暂无可用商品");
            smOrderInner.setEnableLoadMore(false);

        }
    }

    @Override
    public void requestEnd() {
        // Chooses which indicator to stop from the current from, so from must not change between
        // the request and this callback, except in dataError, which ends a failed load-more itself.
        if (from == 1) {
            smOrderInner.finishRefresh();
        } else {
            smOrderInner.finishLoadMore();
        }

    }


    /**
     * 购物车动画
     */
    public void add() {
        //获取父类布局的初始位置
        container.getLocationInWindow(parentCoordinate);
        //获取购物车的位置
        rl_shopcart.getLocationInWindow(shopCoordinate);
        //创建移动的图片
        final MoveImageView img = new MoveImageView(this);
        img.setImageResource(R.mipmap.ic_shopcart_drop);
        //设置img对象的X轴坐标
        img.setX(childCoordinate[0] - parentCoordinate[0]);
        //设置img对象的Y轴坐标
        img.setY(childCoordinate[1] - parentCoordinate[1]);
        //将img添加到父类布局中
        container.addView(img);

        //起始, 结束, 控制点的坐标
        PointF startP = new PointF();
        PointF endP = new PointF();
        PointF controlP = new PointF();

        //起始点为img对象的X轴和Y轴坐标
        startP.x = childCoordinate[0] - parentCoordinate[0];
        startP.y = childCoordinate[1] - parentCoordinate[1];

        //结束点为购物车的坐标
        endP.x = shopCoordinate[0] - parentCoordinate[0] + 75;
        endP.y = shopCoordinate[1] - parentCoordinate[1];

        //控制点X轴为结束点的X轴坐标, Y轴为起始点的Y轴坐标
        controlP.x = endP.x;
        controlP.y = startP.y;

        //设置评估器为PointFTypeEvaluator 并传入控制点, 起始坐标, 末位坐标
        animator = ObjectAnimator.ofObject(img, "mPointF", new PointFTypeEvaluator(controlP), startP, endP);
        //设置动画时间
        animator.setDuration(600);
        //设置监听器
        animator.addListener(this);
        //开启动画
        animator.start();

    }


    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        //当Animator动画结束时, 移除创建的移动View
        View target = (View) ((ObjectAnimator) animation).getTarget();
        //移除view,传入移动view的view并强转即可
        container.removeView(target);
        //购物车缩放动画
        Animation scaleAnim = AnimationUtils.loadAnimation(this, R.anim.shop_scale);
        rl_shopcart.startAnimation(scaleAnim);
        //取消动画
        animation.cancel();


        // The badge shows the count raised in addToShoppingCartSuccess, and REFRESH_SHOPPINGCART is posted after
        // each drop.
        tv_goodcarnum.setVisibility(View.VISIBLE);
        tv_goodcarnum.setText("" + shopCartCount);
        EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_SHOPPINGCART));

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }


}
