/*
 * Shows the result after paying: the paid amount, a configurable reminder text and a two-column
 * grid of recommended products with pull-to-refresh and load-more paging. List requests go through
 * the injected presenter, which answers through getHomeCommendProductListSuccess and requestEnd;
 * from and next carry paging state between those calls, so requestEnd knows whether a refresh or a
 * load-more just ended. Tapping a product opens its detail page and logs an analytics event, while
 * the buy button adds it to the cart, via a specification dialog when it has options. Bus events
 * and three buttons close the screen.
 */
package com.lanrovio.chsfrontclient.ui.payResult;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.adapter.HomeCommendProductAdapter;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.HomeCommondProductListRequest;
import com.lanrovio.chsfrontclient.bean.response.HomeCommedProductList;
import com.lanrovio.chsfrontclient.bean.response.V3.HomeCommendBean;
import com.lanrovio.chsfrontclient.dialog.ProductBuyDialog;
import com.lanrovio.chsfrontclient.ui.V2.goodsDetail1.GoodsDetail1Activity;
import com.lanrovio.chsfrontclient.ui.order.OrderListActivity;
import com.lanrovio.chsfrontclient.ui.payResult.di.DaggerPayResultComponent;
import com.lanrovio.chsfrontclient.ui.payResult.di.PayResultModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PayResultActivity extends YCBaseActivity<PayResultContract.IVIew,PayResultPresentImpl> implements PayResultContract.IVIew{
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.recy_commend)
    RecyclerView recy_commend;
    @BindView(R.id.sm_content)
    SmartRefreshLayout sm_content;
    @BindView(R.id.tv_alert_text)
    TextView tv_alert_text;




    /**
     * Read from the launching Intent's extras; either may be null when the extra is absent.
     */
    private String  orderId;
    private String  priceAll;

    /**
     * Page index sent with the next list request; 0 marks a first page, which both the success
     * handler and requestEnd treat as a refresh.
     */
    private int    from = 0;
    private int    pageSize = 10;
    /**
     * Last positive next value from the server; a load-more copies it into from.
     */
    private int    next=0;

    private HomeCommendProductAdapter   homeCommendProductAdapter;
    /**
     * Backing list shared with the adapter; click positions index into it, so it must be the same
     * object the adapter was built with.
     */
    private List<HomeCommedProductList>   mHomeCommendList = new ArrayList<>();
    /**
     * Last specification dialog opened; stays null until a product with specifications is tapped.
     */
    private ProductBuyDialog    productBuyDialog;


    @Override
    protected void setupActivityComponent() {
        // Injects mPresenter, which every list and cart request uses, so it has to run before any
        // request is made.
        DaggerPayResultComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .payResultModule(new PayResultModule())
                .build().inject(this);
    }

    @Override
    protected void initView() {

        // Registers for EventBus so event() can close this screen on GOTOSHOPCART or GOTOHOME.
        EventBus.getDefault().register(this);
        tv_back.setText("支付订单");
        orderId = getIntent().getStringExtra("orderId");
        priceAll = getIntent().getStringExtra("priceAll");
        // TextUtils.isEmpty covers both a missing extra and an empty string, and in either case
        // the amount view is hidden.
        if(!TextUtils.isEmpty(priceAll)){
            tv_money.setVisibility(View.VISIBLE);
            // Avoids a doubled currency sign: "¥12.50" and the checkout's "￥12.50" are shown as
            // they are, and "12.50" becomes "¥12.50".
            if (priceAll.charAt(0) == '¥' || priceAll.charAt(0) == '￥') {
                tv_money.setText(String.format("%s",priceAll));
            } else {
                tv_money.setText(String.format("¥%s",priceAll));
            }
        }else {
            tv_money.setVisibility(View.GONE);
        }
        // The reminder is shown only when system params and their pay-finished text exist; each
        // '|' in it starts a new line, so "A|B" shows as two lines.
        if(YCAppContext.getInstance().getSystemParamsBean() != null &&
                YCAppContext.getInstance().getSystemParamsBean().getOrderPayFinishedRemindContent() != null
        ){
            tv_alert_text.setVisibility(View.VISIBLE);
            tv_alert_text.setText(YCAppContext.getInstance().getSystemParamsBean().getOrderPayFinishedRemindContent().replace("|","\n"));
        }else {
            tv_alert_text.setVisibility(View.GONE);
        }
        // Two columns; canScrollVertically returns false, so the grid itself never scrolls
        // vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recy_commend.setLayoutManager(gridLayoutManager);
        sm_content.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 0 and passes true to setShowLoading, while the
                // load-more below passes false and resumes from next.
                from = 0;
                mPresenter.setShowLoading(true);
                getHomeCommendProductList();
            }
        });
        sm_content.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.setShowLoading(false);
                from=next;
                getHomeCommendProductList();
            }
        });

    }

    @Override
    protected void initData() {
       getHomeCommendProductList();
    }
    public void getHomeCommendProductList(){
        HomeCommondProductListRequest   homeCommondProductListRequest = new HomeCommondProductListRequest();
        // Page index and next both carry from; with from = 10 the request asks for pageIndex 10
        // and next 10, with 10 records per page of recommend type 1.
        homeCommondProductListRequest.setPageIndex(from);
        homeCommondProductListRequest.setNext(from);
        homeCommondProductListRequest.setPageSize(pageSize);
        homeCommondProductListRequest.setRecommendType(1);
        List<String>   storehouseCodeList = new ArrayList<>();
        // Sends the current storehouse code as a one-item string list; YCAppContext must hold a
        // storehouse code object or this throws NullPointerException.
        storehouseCodeList.add(""+YCAppContext.getInstance().getStorehouseCode().getStorehouseCode());
        homeCommondProductListRequest.setStorehouseCodes(storehouseCodeList);
        mPresenter.getHomeCommendProductList(homeCommondProductListRequest);
    }
    @Override
    public void getHomeCommendProductListSuccess(HomeCommendBean homeCommendBean) {
        // A positive next keeps load-more enabled and stores the cursor, for example next = 20
        // lets the following load-more request from 20; zero or less disables load-more and leaves
        // next unchanged.
        if(homeCommendBean.getNext()>0){
            next = homeCommendBean.getNext();
            sm_content.setEnableLoadMore(true);
        }else {
            sm_content.setEnableLoadMore(false);
        }
        // A first page clears the old list and swaps in the records list itself, so the adapter is
        // dropped and rebuilt around the new object; later pages append into the list the adapter
        // already holds and only notify it.
        if (from == 0) {
            mHomeCommendList.clear();
            mHomeCommendList = homeCommendBean.getRecords();
            homeCommendProductAdapter = null;
        } else {
            mHomeCommendList.addAll(homeCommendBean.getRecords());
        }
        if (homeCommendProductAdapter == null) {
            homeCommendProductAdapter = new HomeCommendProductAdapter(this, mHomeCommendList);
            recy_commend.setAdapter(homeCommendProductAdapter);
            homeCommendProductAdapter.setOnItemClickBuyListener(new HomeCommendProductAdapter.OnItemClickBuyListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // Products with at least one specification go through the dialog, which
                    // supplies the chosen specification and count; others are added once with no
                    // specification.
                    if((mHomeCommendList.get(position).getSpecificationSelectItem() != null &&mHomeCommendList.get(position).getSpecificationSelectItem().size()>0)){
                        productBuyDialog = new ProductBuyDialog(PayResultActivity.this,mHomeCommendList.get(position).getPhoto(),
                                mHomeCommendList.get(position).getSalePrice(),
                                mHomeCommendList.get(position).getReferencePrice(),
                                mHomeCommendList.get(position).getSpecificationSelectItem());
                        productBuyDialog.setOnOkClickLisenter(new ProductBuyDialog.OnOkClickLisenter() {
                            @Override
                            public void OnOK(String specification, int count) {
                                List<String>   specifications = new ArrayList<>();
                                specifications.add(specification);
                                AddToShoppingCartRequest   addToShoppingCartRequest   = new AddToShoppingCartRequest();
                                // Integer.parseInt throws NumberFormatException if the product's
                                // storehouse code is not a plain integer.
                                addToShoppingCartRequest.setStorehouseCode(Integer.parseInt(mHomeCommendList.get(position).getStorehouseCode()));
                                addToShoppingCartRequest.setGoodsId(mHomeCommendList.get(position).getGoodsId());
                                addToShoppingCartRequest.setNum(count);
                                addToShoppingCartRequest.setSpecifications(specifications);
                                mPresenter.addToShoppingCart(addToShoppingCartRequest);
                            }
                        });
                        productBuyDialog.show();
                    }else {
                        AddToShoppingCartRequest   addToShoppingCartRequest   = new AddToShoppingCartRequest();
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
                    // goodsId is passed as a string, and the same position looks up the name for
                    // the analytics map; memberId is added only when header info exists.
                    Bundle bundle   =new Bundle();
                    bundle.putString("goodsId",""+mHomeCommendList.get(position).getGoodsId());
                    bundle.putString("storehouseCode",mHomeCommendList.get(position).getStorehouseCode());
                    startActivity(GoodsDetail1Activity.class,bundle);
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("goodsId", ""+mHomeCommendList.get(position).getGoodsId());
                    map.put("goodsName", mHomeCommendList.get(position).getGoodsName());
                    if(YCAppContext.getInstance().getHeaderInfo() != null){
                        map.put("memberId",YCAppContext.getInstance().getHeaderInfo().getMemberId()+"");
                    }

                    MobclickAgent.onEventObject(PayResultActivity.this, "paySuccessRecommendGoods_click", map);

                }
            });
        } else {
            homeCommendProductAdapter.notifyDataSetChanged();
        }

    }
    @Subscribe
    public void event(EventBean eventBean){
        // Either navigation event closes this screen; any other event is ignored.
        if(eventBean.getEvent() == EventConstant.GOTOSHOPCART){
            finish();
        }else  if(eventBean.getEvent() == EventConstant.GOTOHOME){
            finish();
        }

    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_payresult;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    public void addToShoppingCartSuccess(boolean isSuccess) {
        // Only a successful add dismisses the dialog, posts event REFRESH_SHOPPINGCART on the bus and shows the
        // toast.
        if(isSuccess){
            // productBuyDialog is null when only products without specifications have been added.
            if(productBuyDialog != null){
                productBuyDialog.dismiss();
            }
            EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_SHOPPINGCART));
            ToastUtil.show("添加购物车成功");
        }
    }

    @Override
    public void httpError(YCException yCException) {
        // Network and data errors are both shown only as a toast of the exception's message.
        ToastUtil.show(yCException.getMsg());
    }

    @Override
    public void dataError(YCException yCException) {
        ToastUtil.show(yCException.getMsg());

    }

    @Override
    public void noData(int i) {

    }

    @Override
    public void requestEnd() {
        // from still holds the page of the request that ended: the first load and refreshes use 0
        // and stop the refresh header, any later page stops the load-more footer.
        if(from == 0){
            sm_content.finishRefresh();
        }else {
            sm_content.finishLoadMore();
        }
    }
    @OnClick({R.id.ll_back,R.id.tv_gohome,R.id.tv_order_status})
    void  OnClickView(View view){
        switch (view.getId()){
            case R.id.ll_back:
                finish();
                break;
            // Opens the order list with type 0 and closes this screen.
            case  R.id.tv_order_status://查看订单
                Intent   intent = new Intent(PayResultActivity.this, OrderListActivity.class);
                intent.putExtra("type",0);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_gohome://返回首页
                // Posts GOTOHOME for other subscribers before closing; this activity's own
                // subscriber also receives it.
                EventBus.getDefault().post(new EventBean(EventConstant.GOTOHOME));
                finish();
                break;
        }
    }
}
