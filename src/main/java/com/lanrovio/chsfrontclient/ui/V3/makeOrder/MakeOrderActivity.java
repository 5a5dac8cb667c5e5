/*
 * Shows a paged two-column grid of recommended products, lets the user sort by price or reset to
 * recommended order, and adds items to the shopping cart. User actions set the paging and sort
 * fields. getHomeCommendProductList builds a request from them and hands it to the presenter, and
 * the presenter's callbacks (success, noData, requestEnd, errors) update the list, adapter and
 * refresh layout. The field from is shared by all these steps: 0 means the first page, which
 * replaces the list and finishes a refresh, while any other value appends and finishes a
 * load-more. The intent extra type selects goods-specific filtering (2) or the banner text source
 * (3).
 */
package com.lanrovio.chsfrontclient.ui.V3.makeOrder;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.lanrovio.baselib.views.pagestatus.BaseLoadingLayout;
import com.lanrovio.baselib.views.pagestatus.DefaultLoadingLayout;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.adapter.HomeCommendProductAdapter;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.HomeCommondProductListRequest;
import com.lanrovio.chsfrontclient.bean.response.HomeCommedProductList;
import com.lanrovio.chsfrontclient.bean.response.V3.HomeCommendBean;
import com.lanrovio.chsfrontclient.dialog.ProductBuyDialog;
import com.lanrovio.chsfrontclient.ui.V2.goodsDetail1.GoodsDetail1Activity;
import com.lanrovio.chsfrontclient.ui.V3.makeOrder.di.DaggerMakeOrderComponent;
import com.lanrovio.chsfrontclient.ui.V3.makeOrder.di.MakeOrderModule;
import com.lanrovio.chsfrontclient.ui.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MakeOrderActivity extends YCBaseActivity<MakeOrderContract.IVIew, MakeOrderPresentImpl>implements MakeOrderContract.IVIew {



    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.ll_back)
     LinearLayout llBack;
    @BindView(R.id.ll_head)
      RelativeLayout llHead;
    @BindView(R.id.ll_price)
     LinearLayout llPrice;
    @BindView(R.id.iv_price_sort)
     ImageView iv_price_sort;
    @BindView(R.id.tv_price)
     TextView tvPrice;
    @BindView(R.id.ll_commend)
    LinearLayout ll_commend;
    @BindView(R.id.tv_commend)
    TextView tvCommend;
    @BindView(R.id.recy_commend)
    RecyclerView recy_commend;
    @BindView(R.id.sm_content)
    SmartRefreshLayout sm_content;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_shopcart_content)
    TextView tvShopcartContent;
    @BindView(R.id.tv_back)
    TextView tv_back;

    DefaultLoadingLayout mLoadingLayout;

    private HomeCommendProductAdapter homeCommendProductAdapter;


    /**
     * Page position sent in the request, where 0 means the first page. Load-more copies next into
     * it, and refresh or a sort change resets it to 0.
     */
    private int from = 0;

    private int pageSize=10;
    /**
     * Position of the following page as returned by a successful response. It is only updated when
     * that value is above 0.
     */
    private int next=0;

    /**
     * isPrice decides whether a price sort flag is sent at all, and isSort is that flag, true for
     * ascending.
     */
    private boolean isPrice=false;
    private boolean isSort=false;
    private List<HomeCommedProductList> mHomeCommendList=new ArrayList<>();

    /**
     * Holds the most recently opened specification dialog so that a successful cart add can
     * dismiss it.
     */
    ProductBuyDialog productBuyDialog;

    private String goodsId;
    private String storehouseCode;

    @Override
    protected void setupActivityComponent() {
        // Builds the screen's Dagger component from the shared app component and injects this
        // activity, which sets mPresenter.
        DaggerMakeOrderComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .makeOrderModule(new MakeOrderModule())
                .build()
                .inject(this);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Registration lets the @Subscribe method event receive cart-count events posted on the
        // default bus.
        EventBus.getDefault().register(this);
        tv_back.setText("凑单好物");
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this,2);
        recy_commend.setLayoutManager(gridLayoutManager2);
        sm_content.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting from before the request makes the success callback replace the list
                // and requestEnd finish a refresh rather than a load-more.
                from = 0;
                //下拉刷新显示加载框
                mPresenter.setShowLoading(true);
                initData();
            }
        });
        sm_content.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多不显示
                mPresenter.setShowLoading(false);
                // Requests the page the last response pointed to, so if that response carried next
                // 2, from becomes 2. Because from is then non-zero, the results are appended.
                from = next;
                getHomeCommendProductList();
            }
        });

        mLoadingLayout = BaseLoadingLayout.createDefaultLayout(this, sm_content);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Error and empty-state buttons retry with whatever from currently holds, so a
                // failed load-more retries the same page.
                getHomeCommendProductList();
            }
        };
        mLoadingLayout.setErrorButtonListener(listener);
        mLoadingLayout.setEmptyButtonListener(listener);

        // type 2 restricts the recommendation to a given goods and storehouse. The ids are read
        // once here and reused by every page request.
        if (getIntent().getIntExtra("type",1)==2){
            goodsId =getIntent().getStringExtra("goodsId");
            storehouseCode =getIntent().getStringExtra("storehouseCode");
        }
        // type 3 shows the banner text passed in the intent. Otherwise the text comes from the
        // shared cart-count bean, and the view is left unchanged when that bean is null.
        if (getIntent().getIntExtra("type",1)==3){
            tvShopcartContent.setText(getIntent().getStringExtra("dialogContent"));
        }else{
            if (YCAppContext.getInstance().getGetShopcartCountBean(  )!= null) {
                tvShopcartContent.setText(YCAppContext.getInstance().getGetShopcartCountBean(  ).getPop());
            }
        }


    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_makeorder;
    }

    @Override
    protected void initData() {
        getHomeCommendProductList();
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @OnClick({R.id.ll_price, R.id.ll_commend, R.id.ll_back,R.id.tv_buy})
    void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_price:
                // Each tap on price flips direction: the first tap sets ascending (isSort true,
                // upright icon), the next sets descending, and so on. The list reloads from page
                // 0.
                isPrice=true;
                from=0;
                if (isSort){
                    iv_price_sort.setImageResource(R.mipmap.ic_makeorder_sort_price_reverse);
                    isSort=false;
                }else{
                    iv_price_sort.setImageResource(R.mipmap.ic_makeorder_sort_price_upright);
                    isSort=true;
                }
                tvCommend.setTextColor(getResources().getColor(R.color.color_333));
                tvPrice.setTextColor(getResources().getColor(R.color.main_color));
                getHomeCommendProductList();
                break;
            case R.id.ll_commend:
                // Returns to recommended order by clearing both sort flags, so no price sort is
                // sent, and reloads from page 0.
                isPrice=false;
                isSort=false;
                from=0;
                iv_price_sort.setImageResource(R.mipmap.ic_makeorder_sort_all);
                tvCommend.setTextColor(getResources().getColor(R.color.main_color));
                tvPrice.setTextColor(getResources().getColor(R.color.color_333));
                getHomeCommendProductList();

                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_buy:
                // A non-empty token means a logged-in user: GOTOSHOPCART is broadcast and the
                // screen closes. Otherwise login is opened, and this screen closes either way.
                if (!TextUtils.isEmpty(YCAppContext.getInstance( ).getToken( ))) {
                    EventBus.getDefault().post(new EventBean(EventConstant.GOTOSHOPCART));
                    finish();

                } else {
                    startActivity(LoginActivity.class);
                    finish();
                }
                break;
        }
    }

    //首页推荐商品列表
    public void getHomeCommendProductList(){
        HomeCommondProductListRequest homeCommondProductListRequest=new HomeCommondProductListRequest();
        // The same from value is sent as both page index and next, and recommendType 6 is fixed
        // for this screen.
        homeCommondProductListRequest.setPageIndex(from);
        homeCommondProductListRequest.setPageSize(pageSize);
        homeCommondProductListRequest.setNext(from);
        homeCommondProductListRequest.setRecommendType(6);
        if (getIntent().getIntExtra("type",1)==2){
            homeCommondProductListRequest.setGoodsId(goodsId);
            homeCommondProductListRequest.setStorehouseCode(storehouseCode);

        }
        if (isPrice){
            homeCommondProductListRequest.setPriceSortAsc(isSort);
        }
        List<String> storehouseCodeList=new ArrayList<>();
        // The current storehouse code is turned into a string and sent as the only entry of the
        // storehouse list.
        storehouseCodeList.add(""+ YCAppContext.getInstance().getStorehouseCode().getStorehouseCode());
        homeCommondProductListRequest.setStorehouseCodes(storehouseCodeList);

        mPresenter.getHomeCommendProductList(homeCommondProductListRequest);
    }




    /**
     * Only event SET_GOODDETAILDIALOG_MESSAGE is handled. It refreshes the cart text when the shared count bean exists,
     * and other codes are ignored.
     */
    @Subscribe
    public void event(EventBean eventBean) {
        switch (eventBean.getEvent()) {
            case EventConstant.SET_GOODDETAILDIALOG_MESSAGE:
                //修改购物车商品数量
                if (YCAppContext.getInstance( ).getGetShopcartCountBean(  ) != null) {
                    tvShopcartContent.setText(YCAppContext.getInstance().getGetShopcartCountBean().getPop());
                }
                break;
        }
    }

    @Override
    public void getHomeCommendProductListSuccess(HomeCommendBean homeCommendBean) {

        // Switches the loading layout to content before the list is updated.
        mLoadingLayout.onShowData();

        // A positive next means more pages exist: it is stored for the next load-more and
        // load-more is enabled. Zero or negative disables load-more and keeps the old next value.
        if (homeCommendBean.getNext() > 0){
            next=homeCommendBean.getNext();
            sm_content.setEnableLoadMore(true);
        }else{
            sm_content.setEnableLoadMore(false);
        }

        // On the first page the old list is cleared and replaced by the response's record list,
        // and the adapter is dropped so a new one is built on that list. Later pages append to the
        // existing list.
        if (from==0){
            mHomeCommendList.clear();
            mHomeCommendList=homeCommendBean.getRecords();
            homeCommendProductAdapter =null;
        }else{
            mHomeCommendList.addAll(homeCommendBean.getRecords());
        }
        // The click listeners below read mHomeCommendList at click time, so positions map to the
        // current list. They are attached only when a new adapter is created, and otherwise the
        // adapter is just notified.
        if (homeCommendProductAdapter ==null){
            homeCommendProductAdapter=new HomeCommendProductAdapter(this,mHomeCommendList);
            recy_commend.setAdapter(homeCommendProductAdapter);
            homeCommendProductAdapter.setOnItemClickBuyListener(new HomeCommendProductAdapter.OnItemClickBuyListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Items without specification options go straight to the cart with quantity 1.
                    // Others open a dialog to pick a specification and count.
                    if (mHomeCommendList.get(position).getSpecificationSelectItem()==null||mHomeCommendList.get(position).getSpecificationSelectItem().size()<=0){
                        AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                        // The item's storehouse code is parsed as an int, so a non-numeric code
                        // throws NumberFormatException here.
                        addToShoppingCartRequest.setStorehouseCode(Integer.parseInt(mHomeCommendList.get(position).getStorehouseCode()));
                        addToShoppingCartRequest.setGoodsId(mHomeCommendList.get(position).getGoodsId());
                        addToShoppingCartRequest.setNum(1);
                        mPresenter.addToShoppingCart(addToShoppingCartRequest);
                    }else{
                        productBuyDialog =new ProductBuyDialog(MakeOrderActivity.this
                                ,mHomeCommendList.get(position).getPhoto()
                                ,mHomeCommendList.get(position).getSalePrice()
                                ,mHomeCommendList.get(position).getReferencePrice()
                                ,mHomeCommendList.get(position).getSpecificationSelectItem());
                        productBuyDialog.setOnOkClickLisenter(new ProductBuyDialog.OnOkClickLisenter() {
                            @Override
                            public void OnOK(String spections, int count) {
                                // The single chosen specification is wrapped in a one-element list
                                // and sent with the count picked in the dialog.
                                List<String> specifications=new ArrayList(  );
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
                    }
                }
            });
            homeCommendProductAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Bundle bundle =new Bundle();
                    // Ids are passed to the detail screen as strings under the keys goodsId and
                    // storehouseCode.
                    bundle.putString("goodsId",""+ mHomeCommendList.get(position).getGoodsId());
                    bundle.putString("storehouseCode",""+ mHomeCommendList.get(position).getStorehouseCode());
                    startActivity(GoodsDetail1Activity.class, bundle);
                }
            });
        }else{
            homeCommendProductAdapter.notifyDataSetChanged();
        }
    }



    @Override
    public void addToShoppingCartSuccess(boolean bl) {
        // A false result does nothing. On true, any open buy dialog is dismissed and event REFRESH_SHOPPINGCART
        // is broadcast.
        if( bl ) {
            if (productBuyDialog!=null){
                productBuyDialog.dismiss();
            }
            EventBus.getDefault( ).post(new EventBean(EventConstant.REFRESH_SHOPPINGCART));
            ToastUtil.show("添加购物车成功");

        }
    }

    @Override
    public void httpError(YCException exception) {
        ToastUtil.show(exception.getMsg());
    }

    @Override
    public void dataError(YCException exception) {
        ToastUtil.show(exception.getMsg());
    }

    @Override
    public void noData(int code) {
        // Only code 69638 is handled here, and any other code leaves the screen unchanged.
        if (code == 69638) {
            // With from at 0 the first page came back empty, so the empty state is shown. On a
            // later page a toast reports that there is no more data instead.
            if( from == 0 ) {
                if (mLoadingLayout != null) {
                    mLoadingLayout.replaceEmptyIcon(getResources().getDrawable(R.mipmap.def_icon_classify));
                    mLoadingLayout.onEmpty("暂无商品信息");
                    mLoadingLayout.showEmptyAgreen(false, "", false);

                }

            } else {
                ToastUtil.show("暂无更多数据");
            }
        }
    }

    @Override
    public void requestEnd() {
        // Ends whichever gesture started the request, chosen by the same from value that was used
        // to build it.
        if( from == 0 ) {
            sm_content.finishRefresh();
        } else {
            sm_content.finishLoadMore();
        }
    }
}
