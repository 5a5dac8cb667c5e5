/*
 * Runs the shopping-cart tab. It shows self-operated, third-party-logistics and invalid goods in
 * three non-scrolling lists, with a paged two-column grid of recommended goods below them, all
 * inside one pull-to-refresh scroll view. Requests go out through mPresenter, and its callbacks
 * rebuild the adapters, change row quantities in place and recompute the total. The cart bean in
 * shoppingCartBeans is handed to every adapter, and its per-row select flags are read directly by
 * selectAll, setTv_price_all, delete and checkout. EventBus events from other screens trigger
 * reloads, and tag with mPosition records which list the last quantity click came from, so the
 * success callbacks change the right row.
 */
package com.lanrovio.chsfrontclient.ui.V3.shoppingCart3;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.lanrovio.baselib.base.YCBaseFragment;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.CalendarUtils;
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.pagestatus.BaseLoadingLayout;
import com.lanrovio.baselib.views.pagestatus.DefaultLoadingLayout;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.adapter.HomeCommendProductAdapter;
import com.lanrovio.chsfrontclient.adapter.V3.ShoppingCart3Adapter;
import com.lanrovio.chsfrontclient.bean.request.GetvillageListRequest;
import com.lanrovio.chsfrontclient.bean.request.HomeCommondProductListRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.AddToShoppingCart3Request;
import com.lanrovio.chsfrontclient.bean.request.V3.DeleteShoppingCartRequestV3;
import com.lanrovio.chsfrontclient.bean.request.V3.Goods;
import com.lanrovio.chsfrontclient.bean.request.V3.ShoppingCart3Request;
import com.lanrovio.chsfrontclient.bean.response.HomeCommedProductList;
import com.lanrovio.chsfrontclient.bean.response.V3.GetCityInfoBean;
import com.lanrovio.chsfrontclient.bean.response.V3.HomeCommendBean;
import com.lanrovio.chsfrontclient.bean.response.V3.PaySelectAddressListBean;
import com.lanrovio.chsfrontclient.bean.response.V3.ShoppingCartBean3;
import com.lanrovio.chsfrontclient.bean.response.V3.StorehouseCodeList;
import com.lanrovio.chsfrontclient.constant.NoDataConstant;
import com.lanrovio.chsfrontclient.dialog.ProductBuyDialog;
import com.lanrovio.chsfrontclient.dialog.SureAndCancelDialog;
import com.lanrovio.chsfrontclient.ui.V2.goodsDetail1.GoodsDetail1Activity;
import com.lanrovio.chsfrontclient.ui.V3.makeOrder.MakeOrderActivity;
import com.lanrovio.chsfrontclient.ui.V3.productPay3.ProductPay3Activity;
import com.lanrovio.chsfrontclient.ui.V3.shoppingCart3.di.DaggerShoppingCart3Component;
import com.lanrovio.chsfrontclient.ui.V3.shoppingCart3.di.ShoppingCart3Module;
import com.lanrovio.chsfrontclient.utils.GlideImageUtils;
import com.lanrovio.chsfrontclient.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the cart view contract, so every network result reaches this fragment through the
 * contract callbacks further down, such as getShoppingCartList(ShoppingCartBean3),
 * addToShoppingCartSuccess and noData.
 */
public class ShoppingCart3Fragment extends YCBaseFragment<ShoppingCart3Contract.IVIew, ShoppingCart3PresentImpl> implements ShoppingCart3Contract.IVIew {


    @BindView(R.id.fillStatusBarView)
    View mStatusBar;
    @BindView(R.id.tv_gift_btn)
    TextView tv_gift_btn;
    @BindView(R.id.rl_shopcart_gift)
    RelativeLayout rl_shopcart_gift;
    @BindView(R.id.iv_title_shopcart_alert)
    ImageView iv_title_shopcart_alert;
    @BindView(R.id.tv_title_activity_content)
    TextView tv_title_activity_content;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.tv_delete)
    TextView tv_delete;

    @BindView(R.id.recy_car)
    RecyclerView recy_car;    //自营商品列表
    @BindView(R.id.recy_logistics)
    RecyclerView recy_logistics;   //物流平台列表
    @BindView(R.id.recy_lose_car)
    RecyclerView recy_lose_car;   //失效商品列表
    @BindView(R.id.recy_commend)
    RecyclerView recy_commend;   //推荐商品列表

    @BindView(R.id.iv_select_all)
    ImageView iv_select_all;      //全选

    @BindView(R.id.tv_price_all)
    TextView tv_price_all;      //合计价格
    @BindView(R.id.tv_logistics_address)
    TextView tv_logistics_address;      //物流

    @BindView(R.id.ll_content)
    LinearLayout ll_content;     //展示列表内容
    @BindView(R.id.ll_commend)
    LinearLayout ll_commend;     //商品推荐
    @BindView(R.id.ll_logistics)
    LinearLayout ll_logistics;      //第三方物流
    @BindView(R.id.ll_shopcar)
    LinearLayout ll_shopcar;      //购物车
    @BindView(R.id.ll_lose_car)
    LinearLayout ll_lose_car;      //失效商品
    @BindView(R.id.ll_balance)
    LinearLayout ll_balance;      //去结算
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;      //底部
    @BindView(R.id.sm_shoppingcart)
    SmartRefreshLayout sm_content;    //刷新布局

    @BindView(R.id.tv_specification)
    TextView tv_specification;
    @BindView(R.id.tv_gift_product_name)
    TextView tv_gift_product_name;
    @BindView(R.id.iv_gift)
    ImageView iv_gift;


    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.rl_shopcart_order)
    RelativeLayout rl_shopcart_order;
    @BindView(R.id.ll_shopcart_order)
    LinearLayout ll_shopcart_order;
    @BindView(R.id.tv_shopcart_order_content)
    TextView tv_shopcart_order_content;
    @BindView(R.id.rl_shopcart_alert)
    RelativeLayout rl_shopcart_alert;

    @BindView(R.id.tv_lose_car_count)
    TextView tv_lose_car_count;

    /**
     * Created in initView around recy_car. It switches between the data, error and empty states,
     * and noData replaces its empty-button listener.
     */
    DefaultLoadingLayout mLoadingLayout;

    /**
     * Offset of the recommendation page being requested. Zero means the first page, and three
     * places read it: getHomeCommendProductListSuccess decides to replace or append, requestEnd
     * decides which refresh indicator to finish, and noData decides whether to hide the
     * recommendation section.
     */
    private int from = 0;
    /**
     * Page size used both for recommendations and for the nearby-storehouse lookup in the
     * CLOSEPAYACTIVITY branch.
     */
    private int pageSize = 10;

    private  int tipsType;      //0去凑单,其他领取

    /**
     * Kept as a field so addToShoppingCartSuccess can dismiss the spec-and-count dialog opened
     * from a recommended item.
     */
    ProductBuyDialog productBuyDialog;

    private ShoppingCart3Adapter selfSupportAdapter;
    private ShoppingCart3Adapter loseCarAdapter;       //失效商品列表
    private ShoppingCart3Adapter logisticsAdapter;      //物流列表

    /**
     * Besides the header button state, this flag decides whether pull-to-refresh re-ticks
     * select-all; while editing, the cleared selection from resetEditData is kept.
     */
    private boolean is_edit = false;     //是否编辑状态

    /**
     * Counter changed only by the self-operated row select callback, selectAll and the end of each
     * cart load. When it equals shoppingBeanListSize, the header select-all icon is ticked.
     */
    private  int index = 0;      //列表选中的数量

    /**
     * Copied from the server's next value on each recommendation page and moved into from by the
     * load-more listener.
     */
    private  int next = 0;       //推荐商品下一页起始位置

    /**
     * Copied into shoppingBeanListSize at the end of every cart load, so the select-all target
     * counts only self-operated rows.
     */
    private int  selfListSize;     //自营商品实际数量

    /**
     * Filled by setTv_price_all when the total is below the free-delivery threshold, then passed
     * to MakeOrderActivity from the order bar click.
     */
    private  String dialogContent;  //凑单提示


    /**
     * Passed into every ShoppingCart3Adapter constructor, so rebuilt lists start with rows shown
     * checked or unchecked to match.
     */
    private  boolean isSelectAll = false;   //是否全选

    /**
     * Set from the CLOSEPAYACTIVITY event payload. Its building name is later sent along with
     * REFRESH_STOREHOUSECODE.
     */
    private  PaySelectAddressListBean.Address address;

    //1 自营商品  2第三方物流  3推荐商品
    private int tag = 1;

    /**
     * Row index inside the list named by tag, captured on plus or minus taps and read back by the
     * add and minus success callbacks.
     */
    private  int mPosition;   //当前选中的商品位置


    /**
     * Replaced as a whole on each cart load. The adapters receive this same object, so select
     * flags and quantities changed on its rows are seen by both the fragment and the lists.
     */
    private  ShoppingCartBean3 shoppingCartBeans = new ShoppingCartBean3();

    private  int logisticsListSize = 0;     //物流数量

    /**
     * Target value for index when every selectable row is ticked. It is assigned from selfListSize
     * at the end of each cart load.
     */
    private  int shoppingBeanListSize = 0;     //可选商品数量

    private HomeCommendProductAdapter homeCommendProductAdapter;     //推荐商品adapter
    /**
     * Event handlers set this to false to reload only the cart. initData and pull-to-refresh set
     * it back to true so recommendations are refetched.
     */
    private boolean isRefreshCommend = true;     //推荐商品是否刷新

    private  GetCityInfoBean mGetCityInfoBean;

    @Override
    protected int bindLayout() {
        return R.layout.fr_shoppingcart3;
    }

    @Override
    protected void setupFragmentComponent() {
        DaggerShoppingCart3Component.builder().yCAppComponent(YCAppContext.getInstance().getAppComponent()).shoppingCart3Module(new ShoppingCart3Module())
                .build().inject(this);
    }

    @Override
    protected boolean setLazyLoad() {
        return false;
    }

    @Override
    protected void destoryTime() {

    }

    @Override
    public void initView() {
        // System params can be null, so the header keeps its layout text unless the third-party
        // platform name is available.
        if (YCAppContext.getInstance().getSystemParamsBean() != null){
            tv_logistics_address.setText(YCAppContext.getInstance().getSystemParamsBean().getThirdExpressPlatformName());
        }

        // The spacer view is stretched to full width and given the height from getStatusBar, so
        // the fragment content starts below the system status bar.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)  mStatusBar.getLayoutParams();
        lp.width=ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height =getStatusBar();
        mStatusBar.setLayoutParams(lp);
        // Registers for the @Subscribe handler event(), which receives posts from other screens
        // and from this fragment's own callbacks.
        EventBus.getDefault().register(this);

        // Every list refuses vertical scrolling, so scroll gestures go to the enclosing
        // NestedScrollView and all four sections move together with it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {

            @Override
            public boolean canScrollVertically() {

                return false;

            }

        };

        recy_car.setLayoutManager(linearLayoutManager);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {

            @Override
            public boolean canScrollVertically() {

                return false;

            }

        };

        recy_logistics.setLayoutManager(linearLayoutManager1);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {

            @Override
            public boolean canScrollVertically() {

                return false;

            }

        };

        recy_lose_car.setLayoutManager(linearLayoutManager2);

        // Recommendations use a two-column grid that also cannot scroll on its own, for the same
        // reason as the lists above.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recy_commend.setLayoutManager(gridLayoutManager2);


        // The loading layout wraps recy_car. Its error and empty buttons both start with the same
        // retry that calls resetData, until noData swaps the empty one.
        mLoadingLayout = BaseLoadingLayout.createDefaultLayout(getActivity(), recy_car);
        View.OnClickListener retryListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                resetData();

            }

        };

        mLoadingLayout.setErrorButtonListener(retryListener);
        mLoadingLayout.setEmptyButtonListener(retryListener);

        // Pull-to-refresh re-ticks select-all unless the screen is in edit mode, resets the
        // recommendation offset to the first page and re-enables recommendation reloading before
        // calling resetData.
        sm_content.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!is_edit){
                    iv_select_all.setSelected(true);
                    isSelectAll = true;
                }
                from = 0;
                isRefreshCommend = true;
                mPresenter.setShowLoading(true);
                resetData();
            }
        });
        // Load-more fetches only recommendations, continuing from the next offset returned by the
        // previous page, with the loading overlay off.
        sm_content.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.setShowLoading(false);
                from = next;
                getHomeCommendProductList();
            }
        });

    }


    /**
     * Builds the recommendation request from the current offset, which is sent both as next and as
     * pageIndex, with page size 10 and a fixed recommendType of 4. The request is scoped to the
     * storehouse code currently held in the app context.
     */
    public void getHomeCommendProductList(){
        HomeCommondProductListRequest homeCommondProductListRequest = new HomeCommondProductListRequest();
        homeCommondProductListRequest.setNext(from);
        homeCommondProductListRequest.setPageIndex(from);
        homeCommondProductListRequest.setPageSize(pageSize);
        homeCommondProductListRequest.setRecommendType(4);

        List<String> storehouseCodeList = new ArrayList<>();
        // The storehouse code is turned into a string, and the request carries it as a one-entry
        // list.
        storehouseCodeList.add(YCAppContext.getInstance().getStorehouseCode().getStorehouseCode()+"");
        homeCommondProductListRequest.setStorehouseCodes(storehouseCodeList);
        mPresenter.getHomeCommendProductList(homeCommondProductListRequest);
    }

    @Override
    public void initData() {
        iv_select_all.setSelected(true);
        isSelectAll = true;
        mPresenter.setShowLoading(true);
        getShoppingCartList();
        if (isRefreshCommend){
            getHomeCommendProductList();
        }
        // Restored so that the next initData loads recommendations even if an earlier event had
        // suppressed them.
        isRefreshCommend = true;
    }

    /**
     * Events REFRESH_SHOPPINGCART and REFRESH_HOME_SHOPCARTCOUNT reset the selection and reload only the cart, leaving
     * recommendations alone. isRefreshCommend is restored on the next pull-to-refresh or initData.
     * This fragment posts REFRESH_SHOPPINGCART itself after claiming a gift.
     */
    @Subscribe
    public void event(EventBean eventBean){
        if (eventBean.getEvent() == EventConstant.REFRESH_SHOPPINGCART){
            isRefreshCommend = false;
            index = 0;
            isSelectAll = true;
            iv_select_all.setSelected(true);
            resetData();
        }else if (eventBean.getEvent() == EventConstant.REFRESH_HOME_SHOPCARTCOUNT){
            isRefreshCommend = false;
            index = 0;
            isSelectAll = true;
            iv_select_all.setSelected(true);
            resetData();
        }else if (eventBean.getEvent() == EventConstant.PAYORDERSUCCESS){

            // A paid order reloads without touching the selection flags, so the rebuilt adapters
            // start from whatever isSelectAll currently holds.
            resetData();

        }else if (eventBean.getEvent() == EventConstant.REFRESHTAKELIST){

            // Events REFRESHTAKELIST, SELECT_HOME_HEAD and SELECT_UPDATE_HOME_ADDRESS only reload when a token is present.
            if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())){
                iv_select_all.setSelected(true);
                isSelectAll = true;
                resetData();
            }
        }else if (eventBean.getEvent() == EventConstant.SELECT_HOME_HEAD){

            if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())){
                iv_select_all.setSelected(true);
                isSelectAll = true;
                resetData();
            }

        }else if (eventBean.getEvent() == EventConstant.SELECT_UPDATE_HOME_ADDRESS){

            if (!TextUtils.isEmpty(YCAppContext.getInstance().getToken())){
                iv_select_all.setSelected(true);
                isSelectAll = true;
                resetData();
            }

        }else if (eventBean.getEvent() == EventConstant.REFRESH_HOMEMESSAGE){

            // Unlike the token-guarded branches above, this event always reloads with everything
            // selected.
            iv_select_all.setSelected(true);
            isSelectAll = true;
            resetData();
        }else if (eventBean.getEvent() == EventConstant.REFRE_EDIT){     //重置全部商品编辑数据

            // Leaves edit mode exactly as a second rl_edit tap does, then reloads with every row
            // ticked.
            tv_edit.setText("管理");
            tv_edit.setTextColor(getResources().getColor(R.color.color_333));
            is_edit = false;
            tv_delete.setVisibility(View.GONE);
            ll_balance.setVisibility(View.VISIBLE);
            iv_select_all.setSelected(true);
            isSelectAll = true;
            resetData();
        }else if (eventBean.getEvent() == EventConstant.CLOSEPAYACTIVITY && eventBean.getObj() != null){    //选择地址后获取附近仓库信息


            // When the event carries the chosen address (SelectPayActivity posts it without one),
            // its coordinates drive the nearby-storehouse lookup, and the result arrives in
            // getNearByLocationMessageSuccess.
            address = (PaySelectAddressListBean.Address) eventBean.getObj();
            GetvillageListRequest getvillageListRequest = new GetvillageListRequest();
            getvillageListRequest.setLatitude(address.getLatitude()+"");
            getvillageListRequest.setLongitude(address.getLongitude()+"");
            // The nearby-storehouse request takes its paging values as strings and reuses the
            // recommendation offset and page size.
            getvillageListRequest.setPageIndex(from+"");
            getvillageListRequest.setPageSize(pageSize+"");
            mPresenter.getNearByLocationMessage(getvillageListRequest);
        }else if (eventBean.getEvent()== EventConstant.REFRESH_STOREHOUSECODE){
            // Posted by getNearByLocationMessageSuccess after the new storehouse code is stored,
            // so this reload requests the cart and recommendations for the new storehouse.
            iv_select_all.setSelected(true);
            isSelectAll = true;
            resetData();
        }
    }

    /**
     * The storehouse code must be stored in the app context before event REFRESH_STOREHOUSECODE is posted. This
     * fragment handles REFRESH_STOREHOUSECODE itself by calling resetData, and getShoppingCartList reads the
     * storehouse code from the app context. With EventBus's default posting mode the handler runs
     * during post(), so swapping these two lines would reload the cart with the old storehouse.
     */
    @Override
    public void getNearByLocationMessageSuccess(StorehouseCodeList storehouseCodeList) {
        YCAppContext.getInstance().setStorehouseCode(storehouseCodeList);
        EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_STOREHOUSECODE,address.getBuildingName()));
    }

    /**
     * Sends the current storehouse code together with the province code and adcode from shared
     * preferences. The result comes back through the one-argument getShoppingCartList overload,
     * which is the presenter callback, not a request.
     */
    public void getShoppingCartList(){

        ShoppingCart3Request shoppingCartRequest = new ShoppingCart3Request();
        List<String> storehouseCodeList = new ArrayList<>();
        storehouseCodeList.add(YCAppContext.getInstance().getStorehouseCode().getStorehouseCode()+"");
        shoppingCartRequest.setStorehouseCodes(storehouseCodeList);
        shoppingCartRequest.setProvinceCode(SharedPreferencesHelper.getInstance().getString("provinceCode"));
        shoppingCartRequest.setAdcode(SharedPreferencesHelper.getInstance().getString("adcode"));
        mPresenter.getShoppingCartList(shoppingCartRequest);

    }

    /**
     * Reloads without the loading overlay and resets the recommendation offset to zero first.
     * Because of that reset, requestEnd finishes the pull-to-refresh indicator rather than
     * load-more, and recommendations are refetched only while isRefreshCommend is true.
     */
    public void resetData(){
        mPresenter.setShowLoading(false);
        from = 0;
        getShoppingCartList();
        if (isRefreshCommend){
            getHomeCommendProductList();
        }
    }

    @OnClick({R.id.rl_edit,R.id.tv_delete,R.id.tv_selectall,R.id.iv_select_all,R.id.tv_buy,R.id.rl_shopcart_alert,R.id.ll_shopcart_order,R.id.tv_clear_lose_car})
    void onClickView(View view){
        switch (view.getId()){
            case R.id.iv_select_all:
            case R.id.tv_selectall:
                selectAll();
                break;
            // Toggling edit mode first resets the header icon, counter and shown total through
            // resetEditData. In edit mode the delete button replaces the checkout bar, and tapping
            // again restores the checkout bar.
            case R.id.rl_edit:
                resetEditData();
                if (is_edit){   //点击完成
                    tv_edit.setText("管理");
                    tv_edit.setTextColor(getResources().getColor(R.color.color_333));
                    is_edit = false;
                    tv_delete.setVisibility(View.GONE);
                    ll_balance.setVisibility(View.VISIBLE);
                }else {
                    tv_edit.setText("完成");
                    tv_edit.setTextColor(getResources().getColor(R.color.main_color));
                    is_edit = true;
                    ll_balance.setVisibility(View.GONE);
                    tv_delete.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_delete:

                // Collects each ticked row from both the self-operated and third-party lists,
                // identified by storehouse code and goods id. Nothing is sent when no row is
                // ticked, and a successful delete reloads through deleteProductSuccess.
                DeleteShoppingCartRequestV3 deleteToShoppingCartRequest = new DeleteShoppingCartRequestV3();

                List<Goods> goodsList = new ArrayList<>();

                if (shoppingCartBeans.getSelfList().size() > 0){
                    for (int i = 0 ;i < shoppingCartBeans.getSelfList().size() ;i++){

                        if (shoppingCartBeans.getSelfList().get(i).isSelect()){
                            Goods goods = new Goods();
                            goods.setStorehouseCode(shoppingCartBeans.getSelfList().get(i).getStorehouseCode());
                            goods.setGoodsId(shoppingCartBeans.getSelfList().get(i).getGoodsId());
                            goodsList.add(goods);
                        }

                    }
                }

                if (shoppingCartBeans.getThirdPartyList().size() > 0){
                    for (int m = 0; m < shoppingCartBeans.getThirdPartyList().size() ;m++){
                        if (shoppingCartBeans.getThirdPartyList().get(m).isSelect()){
                            Goods goods = new Goods();
                            goods.setStorehouseCode(shoppingCartBeans.getThirdPartyList().get(m).getStorehouseCode());
                            goods.setGoodsId(shoppingCartBeans.getThirdPartyList().get(m).getGoodsId());
                            goodsList.add(goods);
                        }
                    }
                }

                if (goodsList.size() > 0){
                    deleteToShoppingCartRequest.setGoods(goodsList);
                    mPresenter.deleteProduct(deleteToShoppingCartRequest);
                }

                break;
            case R.id.tv_clear_lose_car:

                // Clears every invalid row in one request. Invalid rows have no selection, so the
                // whole list is sent.
                DeleteShoppingCartRequestV3 deleteLoseToShoppingCartRequest = new DeleteShoppingCartRequestV3();

                List<Goods> goodsLoseList = new ArrayList<>();

                if (shoppingCartBeans.getInvalidList().size() > 0){
                    for (int i = 0 ;i < shoppingCartBeans.getInvalidList().size() ;i++){
                        Goods goods = new Goods();
                        goods.setStorehouseCode(shoppingCartBeans.getInvalidList().get(i).getStorehouseCode());
                        goods.setGoodsId(shoppingCartBeans.getInvalidList().get(i).getGoodsId());
                        goodsLoseList.add(goods);

                    }
                }


                if (goodsLoseList.size() > 0){
                    deleteLoseToShoppingCartRequest.setGoods(goodsLoseList);
                    mPresenter.deleteProduct(deleteLoseToShoppingCartRequest);
                }

                break;
            case R.id.tv_buy:


                // Copies only the ticked rows of both lists into a fresh bean, and that bean is
                // what ProductPay3Activity receives. The shopping cart itself is left unchanged.
                ShoppingCartBean3 selectListBean = new ShoppingCartBean3();

                if (shoppingCartBeans.getSelfList().size() > 0){

                    List<ShoppingCartBean3.SelfList> selfLists = new ArrayList<>();

                    for (int i = 0 ;i < shoppingCartBeans.getSelfList().size() ;i++){
                        if (shoppingCartBeans.getSelfList().get(i).isSelect()){
                            selfLists.add(shoppingCartBeans.getSelfList().get(i));
                        }
                    }

                    selectListBean.setSelfList(selfLists);
                }

                if (shoppingCartBeans.getThirdPartyList().size() > 0){
                    List<ShoppingCartBean3.ThirdPartyList> thirdPartyLists = new ArrayList<>();
                    for (int m = 0 ; m < shoppingCartBeans.getThirdPartyList().size() ;m++){
                        if (shoppingCartBeans.getThirdPartyList().get(m).isSelect()){
                            thirdPartyLists.add(shoppingCartBeans.getThirdPartyList().get(m));
                        }
                    }
                    selectListBean.setThirdPartyList(thirdPartyLists);
                }

                // If neither copied list holds a row, a toast asks the user to pick goods and no
                // screen opens.
                if (selectListBean.getSelfList().size() <= 0 && selectListBean.getThirdPartyList().size() <= 0){
                    ToastUtil.show("请勾选要购买的商品");
                    return;
                }


                Intent intent = new Intent(getContext(), ProductPay3Activity.class);
                intent.putExtra("selectList",selectListBean);
                // The total is passed as the displayed text, for example "￥12.50", not as a
                // number.
                intent.putExtra("price_all",tv_price_all.getText().toString());
                intent.putExtra("type",1);
                startActivity(intent);

                // After the pay screen starts, a settle_click analytics event is logged, with the
                // member id added only when header info exists.
                Map<String, Object> map = new HashMap<>();
                if (YCAppContext.getInstance().getHeaderInfo()!=null){
                    map.put("memberId",YCAppContext.getInstance().getHeaderInfo().getMemberId()+"");
                }
                MobclickAgent.onEventObject(getActivity(), "settle_click", map);
                break;

            // Tips type 0 posts event GOTOHOME, and any other type claims the gift coupon.
            case R.id.rl_shopcart_alert:
                if (tipsType == 0){
                    EventBus.getDefault().post(new EventBean(EventConstant.GOTOHOME));
                }else {
                    mPresenter.getGiftCoupon();
                }
                break;
            case R.id.ll_shopcart_order:
                // Opens MakeOrderActivity with type 3 and the shortfall text last computed by
                // setTv_price_all.
                Intent intent2 = new Intent(getActivity(), MakeOrderActivity.class);
                intent2.putExtra("type",3);
                intent2.putExtra("dialogContent",dialogContent);
                startActivity(intent2);
                break;
        }

    }

    /**
     * Resets the header select-all state, the counter and the shown total to ￥0.00. It does not
     * change the row flags or notify the adapters.
     */
    public void resetEditData(){
        tv_price_all.setText("￥0.00");
        iv_select_all.setSelected(false);
        isSelectAll = false;
        index = 0;
    }

    /**
     * Toggles based on the icon state rather than isSelectAll. An unticked icon ticks every
     * self-operated and third-party row, and a ticked icon clears them. Invalid rows are never
     * touched. Afterwards both adapters are notified and the total is recomputed.
     */
    public void selectAll(){

        if (!iv_select_all.isSelected()){

            if (shoppingCartBeans.getSelfList().size() > 0){
                for (int i = 0;i < shoppingCartBeans.getSelfList().size() ;i++){
                    shoppingCartBeans.getSelfList().get(i).setSelect(true);
                }
            }

            if (shoppingCartBeans.getThirdPartyList().size() > 0){
                for (int m = 0;m < shoppingCartBeans.getThirdPartyList().size();m++){
                    shoppingCartBeans.getThirdPartyList().get(m).setSelect(true);
                }
            }


            // The counter jumps to the target so later row taps stay in step. For example, with 3
            // self rows all ticked index becomes 3, and unticking one row drops it to 2 and
            // unticks the header.
            index = shoppingBeanListSize;
            isSelectAll = true;
            iv_select_all.setSelected(true);
        }else {

            if (shoppingCartBeans.getSelfList().size() > 0){
                for (int i = 0;i < shoppingCartBeans.getSelfList().size() ;i++){
                    shoppingCartBeans.getSelfList().get(i).setSelect(false);
                }
            }

            if (shoppingCartBeans.getThirdPartyList().size() > 0){
                for (int m = 0;m < shoppingCartBeans.getThirdPartyList().size();m++){
                    shoppingCartBeans.getThirdPartyList().get(m).setSelect(false);
                }
            }


            index = 0;
            isSelectAll = false;
            iv_select_all.setSelected(false);
        }



        // Either adapter can be null when its list has not had rows since the fragment was
        // created, so each one is checked before notifying.
        if (selfSupportAdapter != null){
            selfSupportAdapter.notifyDataSetChanged();
        }
        if (logisticsAdapter != null){
            logisticsAdapter.notifyDataSetChanged();
        }

        setTv_price_all();


    }

    @Override
    public void getShoppingCartList(ShoppingCartBean3 shoppingCartBeans) {

        mLoadingLayout.onShowData();
        ll_bottom.setVisibility(View.VISIBLE);

        this.shoppingCartBeans = shoppingCartBeans;


        // The banner appears only when the tips message is non-empty. Type 0 styles the button as
        // 去凑单 and any other type as 领取, and tipsType is kept for the banner click.
        if (shoppingCartBeans.getTips() != null && !TextUtils.isEmpty(shoppingCartBeans.getTips().getMessage())){

            rl_shopcart_alert.setVisibility(View.VISIBLE);

            if (shoppingCartBeans.getTips().getType() == 0){
                tv_gift_btn.setBackgroundResource(R.drawable.shape_soild_fb6e3b_10r);
                tv_gift_btn.setTextColor(Color.parseColor("#FB6E3B"));
                tv_gift_btn.setText("去凑单");
            }else {
                tv_gift_btn.setBackgroundResource(R.drawable.shape_soild_fbe63b_28r);
                tv_gift_btn.setTextColor(Color.parseColor("#ffffff"));
                tv_gift_btn.setText("领取");
            }

            tipsType = shoppingCartBeans.getTips().getType();
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.default_photo_330);

            // The banner image URL gets the suffix from GlideImageUtils appended, and
            // default_photo_330 is shown if loading fails.
            Glide.with(getActivity())
                    .load(shoppingCartBeans.getTips().getImageUrl() + new GlideImageUtils(getActivity()).glideLoadImage())
                    .apply(options)
                    .into(iv_title_shopcart_alert);

            tv_title_activity_content.setText(shoppingCartBeans.getTips().getMessage());

        }else {
            rl_shopcart_alert.setVisibility(View.GONE);
        }





        // An empty cart (no self-operated, third-party or invalid goods) shows the empty page with
        // code 69632. The banner above is still updated first.
        if (shoppingCartBeans.getSelfList() == null && shoppingCartBeans.getInvalidList() == null){
            noData(NoDataConstant.NODATA);
            return;
        }

        if (shoppingCartBeans.getSelfList().size() == 0 && shoppingCartBeans.getInvalidList().size() == 0 && shoppingCartBeans.getThirdPartyList().size() == 0){
            noData(NoDataConstant.NODATA);
            return;
        }





        // Only the first gift in the list is shown, with its photo, description and name.
        if (shoppingCartBeans.getGiftsList() != null && shoppingCartBeans.getGiftsList().size() > 0){
            rl_shopcart_gift.setVisibility(View.VISIBLE);
            Glide.with(getActivity())
                    .load(shoppingCartBeans.getGiftsList().get(0).getPhoto() + new GlideImageUtils(getActivity()).glideLoadImage())
                    .into(iv_gift);
            tv_specification.setText(shoppingCartBeans.getGiftsList().get(0).getGoodsDescription());
            tv_gift_product_name.setText(shoppingCartBeans.getGiftsList().get(0).getGoodsName());

        }else {
            rl_shopcart_gift.setVisibility(View.GONE);
        }


        if (shoppingCartBeans.getSelfList().size() > 0){        //自营商品

            recy_car.setVisibility(View.VISIBLE);

            selfListSize = shoppingCartBeans.getSelfList().size();

            // Adapters are rebuilt on every load with the current isSelectAll, so their initial
            // check state matches the header icon. Type 1 is the self-operated list, type 2 the
            // third-party list and type 3 the invalid list.
            selfSupportAdapter = new ShoppingCart3Adapter(getActivity(),shoppingCartBeans,1,isSelectAll);
            recy_car.setAdapter(selfSupportAdapter);
            // Tapping a row opens goods detail, passing the goods id and storehouse code as
            // strings.
            selfSupportAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId",shoppingCartBeans.getSelfList().get(position).getGoodsId()+"");
                    bundle.putString("storehouseCode",shoppingCartBeans.getSelfList().get(position).getStorehouseCode()+"");
                    startActivity(GoodsDetail1Activity.class,bundle);

                }
            });

            // Plus records the row and list 1, then requests an increment of one. The shown
            // quantity changes only when addToShoppingCartSuccess runs.
            selfSupportAdapter.setOnItemAddClickListener(new ShoppingCart3Adapter.OnItemAddClickListener() {
                @Override
                public void onItemAddClick(View view, int position) {

                    mPosition = position;

                    tag = 1;

                    mPresenter.addToShoppingCart(setShoppingCartCountRequest(shoppingCartBeans.getSelfList().get(position).getStorehouseCode()
                            ,shoppingCartBeans.getSelfList().get(position).getGoodsId()));


                }
            });


            selfSupportAdapter.setOnItemMinusClickListener(new ShoppingCart3Adapter.OnItemMinusClickListener() {
                @Override
                public void onItemMinusClick(View view, int position) {

                    mPosition = position;
                    tag = 1;


                    // At quantity 1, minus asks for confirmation and deletes the row instead of
                    // lowering it to zero. Any higher quantity is decremented by one through the
                    // presenter.
                    if (shoppingCartBeans.getSelfList().get(position).getNum() == 1){

                        SureAndCancelDialog sureAndCancelDialog = new SureAndCancelDialog(getActivity(),"您确认删除该商品吗","您确认删除该商品吗？");
                        sureAndCancelDialog.setOnOkClickLisenter(new SureAndCancelDialog.OnOkClickLisenter() {
                            @Override
                            public void OnOK() {
                                DeleteShoppingCartRequestV3 deleteShoppingCartRequest = new DeleteShoppingCartRequestV3();

                                List<Goods> goodsList = new ArrayList<>();
                                Goods goods = new Goods();
                                goods.setStorehouseCode(shoppingCartBeans.getSelfList().get(position).getStorehouseCode());
                                goods.setGoodsId(shoppingCartBeans.getSelfList().get(position).getGoodsId());
                                goodsList.add(goods);
                                deleteShoppingCartRequest.setGoods(goodsList);
                                mPresenter.deleteProduct(deleteShoppingCartRequest);
                            }
                        });
                        sureAndCancelDialog.show();

                    }else {
                        mPresenter.minusToShoppingCart(setShoppingCartCountRequest(shoppingCartBeans.getSelfList().get(position).getStorehouseCode()
                                ,shoppingCartBeans.getSelfList().get(position).getGoodsId()));
                    }


                }
            });

            // Reads the row's flag after the tap. A ticked row raises index and ticks the header
            // once index reaches shoppingBeanListSize; an unticked row lowers index and unticks
            // the header. For example, with 4 self rows and 3 ticked, ticking the fourth gives
            // index 4 and the header becomes ticked.
            selfSupportAdapter.setOnItemSelectClickListener(new ShoppingCart3Adapter.OnItemSelectClickListener() {
                @Override
                public void onItemSelectClick(View view, int position) {

                    if (shoppingCartBeans.getSelfList().get(position).isSelect()){
                        index ++;
                        if (index == shoppingBeanListSize){
                            iv_select_all.setSelected(true);
                        }
                    }else {
                        index--;
                        iv_select_all.setSelected(false);
                    }
                    setTv_price_all();

                }
            });

        }else {
            recy_car.setVisibility(View.GONE);
        }



        if (shoppingCartBeans.getThirdPartyList().size() > 0){        //第三方物流

            // The third-party list mirrors the self-operated list with tag 2 and adapter type 2.
            ll_logistics.setVisibility(View.VISIBLE);

            logisticsListSize = shoppingCartBeans.getThirdPartyList().size();

            // Built with the same shared bean and the current isSelectAll, so its rows start
            // checked or unchecked to match the header.
            logisticsAdapter = new ShoppingCart3Adapter(getActivity(),shoppingCartBeans,2,isSelectAll);
            recy_logistics.setAdapter(logisticsAdapter);
            logisticsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId",shoppingCartBeans.getThirdPartyList().get(position).getGoodsId()+"");
                    bundle.putString("storehouseCode",shoppingCartBeans.getThirdPartyList().get(position).getStorehouseCode()+"");
                    startActivity(GoodsDetail1Activity.class,bundle);

                }
            });

            logisticsAdapter.setOnItemAddClickListener(new ShoppingCart3Adapter.OnItemAddClickListener() {
                @Override
                public void onItemAddClick(View view, int position) {

                    mPosition = position;

                    tag = 2;

                    mPresenter.addToShoppingCart(setShoppingCartCountRequest(shoppingCartBeans.getThirdPartyList().get(position).getStorehouseCode()
                            ,shoppingCartBeans.getThirdPartyList().get(position).getGoodsId()));

                }
            });

            logisticsAdapter.setOnItemMinusClickListener(new ShoppingCart3Adapter.OnItemMinusClickListener() {
                @Override
                public void onItemMinusClick(View view, int position) {

                    mPosition = position;
                    tag = 2;

                    if (shoppingCartBeans.getThirdPartyList().get(position).getNum() == 1){

                        SureAndCancelDialog sureAndCancelDialog = new SureAndCancelDialog(getActivity(),"您确认删除该商品吗","您确认删除该商品吗？");
                        sureAndCancelDialog.setOnOkClickLisenter(new SureAndCancelDialog.OnOkClickLisenter() {
                            @Override
                            public void OnOK() {
                                DeleteShoppingCartRequestV3 deleteShoppingCartRequest = new DeleteShoppingCartRequestV3();

                                List<Goods> goodsList = new ArrayList<>();
                                Goods goods = new Goods();
                                goods.setStorehouseCode(shoppingCartBeans.getThirdPartyList().get(position).getStorehouseCode());
                                goods.setGoodsId(shoppingCartBeans.getThirdPartyList().get(position).getGoodsId());
                                goodsList.add(goods);
                                deleteShoppingCartRequest.setGoods(goodsList);
                                mPresenter.deleteProduct(deleteShoppingCartRequest);
                            }
                        });
                        sureAndCancelDialog.show();

                    }else {
                        mPresenter.minusToShoppingCart(setShoppingCartCountRequest(shoppingCartBeans.getThirdPartyList().get(position).getStorehouseCode()
                                ,shoppingCartBeans.getThirdPartyList().get(position).getGoodsId()));
                    }

                }
            });

            logisticsAdapter.setOnItemSelectClickListener(new ShoppingCart3Adapter.OnItemSelectClickListener() {
                @Override
                public void onItemSelectClick(View view, int position) {

                    // A third-party tick only recomputes the total; it does not change index or
                    // the header icon.
                    setTv_price_all();

                }
            });

        }else {
            ll_logistics.setVisibility(View.GONE);
        }

        if (shoppingCartBeans.getInvalidList() != null && shoppingCartBeans.getInvalidList().size() >0){
            ll_lose_car.setVisibility(View.VISIBLE);

            // The header shows the invalid count, for example "2件失效商品". No click listeners are
            // attached to these rows.
            tv_lose_car_count.setText(shoppingCartBeans.getInvalidList().size()+"件失效商品");

            loseCarAdapter = new ShoppingCart3Adapter(getActivity(),shoppingCartBeans,3,isSelectAll);
            recy_lose_car.setAdapter(loseCarAdapter);



        }else {

            ll_lose_car.setVisibility(View.GONE);

        }


        // After every load, the counter assumes all self-operated rows are ticked, matching the
        // default isSelectAll state.
        shoppingBeanListSize = selfListSize;
        index = shoppingBeanListSize;

        setTv_price_all();



    }

    /**
     * Builds the one-unit request shared by the plus and minus taps. Which presenter method
     * receives it, add or minus, decides the direction.
     */
    public AddToShoppingCart3Request setShoppingCartCountRequest(int storehouseCode, int goodsId){

        AddToShoppingCart3Request addToShoppingCartRequest = new AddToShoppingCart3Request();
        addToShoppingCartRequest.setStorehouseCode(storehouseCode);
        addToShoppingCartRequest.setGoodsId(goodsId);
        addToShoppingCartRequest.setNum(1);


         return addToShoppingCartRequest;

    }

    /**
     * Sums num × price over the ticked self-operated and third-party rows and shows the result
     * through CalendarUtils.keepTwo. It then decides the delivery-fee bar. For example, ticked
     * rows of 2 × "3.50" and 1 × "5" give a total of 12.0.
     */
    public void setTv_price_all(){

        double all = 0;

        if (shoppingCartBeans.getSelfList().size() > 0){
            for (int i = 0;i < shoppingCartBeans.getSelfList().size();i++){
                if (shoppingCartBeans.getSelfList().get(i).isSelect()){
                    double count = shoppingCartBeans.getSelfList().get(i).getNum();
                    // Prices arrive as strings. A non-numeric price makes Double.parseDouble throw
                    // NumberFormatException.
                    double price = Double.parseDouble(shoppingCartBeans.getSelfList().get(i).getPrice());
                    all += count *price;
                }

            }
        }

        if (shoppingCartBeans.getThirdPartyList().size() > 0){
            for (int m = 0;m < shoppingCartBeans.getThirdPartyList().size();m++){
                if (shoppingCartBeans.getThirdPartyList().get(m).isSelect()){
                    double count = shoppingCartBeans.getThirdPartyList().get(m).getNum();
                    double price = Double.parseDouble(shoppingCartBeans.getThirdPartyList().get(m).getPrice());
                    all += count *price;
                }

            }
        }

        LogUtil.e("当前购物车价格"+all+"--"+Double.parseDouble(shoppingCartBeans.getExpress().getMinFreeExpressTotalPriceYuan()));

        tv_price_all.setText("￥"+ CalendarUtils.keepTwo(all));

        // If delivery is already free, the bar is hidden. Otherwise a zero total hides it, a total
        // at or above the threshold hides it and sets the "already free" text, and a lower total
        // shows it with the shortfall and fee. For example, a threshold of "39" with a total of 30
        // gives a shortfall of 9, which is also saved in dialogContent.
        if (shoppingCartBeans.getExpress().isFreeExpressFee()) {  //是否免配送费
            rl_shopcart_order.setVisibility(View.GONE);

        }else{
            if(all > 0){
                if (all >= Double.parseDouble(shoppingCartBeans.getExpress().getMinFreeExpressTotalPriceYuan())){
                    rl_shopcart_order.setVisibility(View.GONE);
                    ll_shopcart_order.setVisibility(View.GONE);
                    tv_shopcart_order_content.setText("满"+shoppingCartBeans.getExpress().getMinFreeExpressTotalPriceYuan()+"元,已免配送费");
                }else {
                    rl_shopcart_order.setVisibility(View.VISIBLE);
                    ll_shopcart_order.setVisibility(View.VISIBLE);
                    tv_shopcart_order_content.setText("满"+shoppingCartBeans.getExpress().getMinFreeExpressTotalPriceYuan()+"元免配送费,还差"+CalendarUtils.keepTwo(Double.parseDouble(shoppingCartBeans.getExpress().getMinFreeExpressTotalPriceYuan())-all)+"元,配送费"+shoppingCartBeans.getExpress().getExpressFeeYuan()+"元");
                    dialogContent = "还差"+CalendarUtils.keepTwo(Double.parseDouble(shoppingCartBeans.getExpress().getMinFreeExpressTotalPriceYuan())-all)+"元,免配送费";
                }
            }else {
                rl_shopcart_order.setVisibility(View.GONE);
            }

        }


    }





    /**
     * The tag set by the last click decides what a successful add updates. Tags 1 and 2 bump the
     * row at mPosition by one locally, matching the num of 1 sent by setShoppingCartCountRequest,
     * and the cart is not reloaded. Tag 3 (recommended goods) leaves the cart lists untouched and
     * only posts ADD_SHOPPINGCARTP_RODUCT_IAMGE with the tapped view's window coordinates.
     */
    @Override
    public void addToShoppingCartSuccess(boolean success) {
        if (success){

            // Only a recommended item with specification choices opens this dialog; for cart rows
            // the field can be null or still hold an earlier dialog.
            if (productBuyDialog != null){
                productBuyDialog.dismiss();
            }

            if (tag == 1){
                // The message-count refresh is posted only for cart rows (tags 1 and 2), not for
                // recommended goods.
                EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_MESSAGECOUNT));
                shoppingCartBeans.getSelfList().get(mPosition).setNum(shoppingCartBeans.getSelfList().get(mPosition).getNum()+1);
                selfSupportAdapter.notifyDataSetChanged();
            }else if (tag == 2){
                EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_MESSAGECOUNT));
                shoppingCartBeans.getThirdPartyList().get(mPosition).setNum(shoppingCartBeans.getThirdPartyList().get(mPosition).getNum()+1);
                logisticsAdapter.notifyDataSetChanged();

            }

            if (tag == 3){
                EventBus.getDefault().post(new EventBean(EventConstant.ADD_SHOPPINGCARTP_RODUCT_IAMGE,childCoordinate,1));
            }

            // The total is recomputed for every tag, since a bumped quantity on a ticked row
            // changes the sum.
            setTv_price_all();

        }
    }

    @Override
    public void minusToShoppingCartSuccess(boolean success) {
        if (success){
            EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_MESSAGECOUNT));
            if (tag == 1){
                shoppingCartBeans.getSelfList().get(mPosition).setNum(shoppingCartBeans.getSelfList().get(mPosition).getNum()-1);
                selfSupportAdapter.notifyDataSetChanged();
            }else if (tag == 2){
                shoppingCartBeans.getThirdPartyList().get(mPosition).setNum(shoppingCartBeans.getThirdPartyList().get(mPosition).getNum()-1);
                logisticsAdapter.notifyDataSetChanged();
            }

            setTv_price_all();




        }
    }

    /**
     * The cart reloads only after a successful delete, but REFRESH_MESSAGECOUNT is posted either way.
     */
    @Override
    public void deleteProductSuccess(boolean success) {

        if (success){
            resetData();
        }
        EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_MESSAGECOUNT));


    }

    @Override
    public void getGiftCouponSuccess(boolean success) {

        if (success){
            ToastUtil.show("领取成功");
            EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_SHOPPINGCART));
        }else {
            ToastUtil.show("领取失败");
        }

    }

    @Override
    public void getHomeCommendProductListSuccess(HomeCommendBean homeCommendBean) {
        ll_commend.setVisibility(View.VISIBLE);
        if (homeCommendBean.getNext() > 0){
            next = homeCommendBean.getNext();
            sm_content.setEnableLoadMore(true);
        }else {
            sm_content.setEnableLoadMore(false);
        }

        // The adapter holds mHomeCommendList, so later pages are appended to that same list and
        // the adapter is notified. On the first page the list object is replaced, which is why the
        // adapter is dropped and rebuilt.
        if (from == 0){
            mHomeCommendList.clear();
            mHomeCommendList = homeCommendBean.getRecords();
            homeCommendProductAdapter = null;
        }else {
            mHomeCommendList.addAll(homeCommendBean.getRecords());
        }

        if (homeCommendProductAdapter == null){
            homeCommendProductAdapter = new HomeCommendProductAdapter(getActivity(),mHomeCommendList);
            recy_commend.setAdapter(homeCommendProductAdapter);

            homeCommendProductAdapter.setOnItemClickBuyListener(new HomeCommendProductAdapter.OnItemClickBuyListener() {
                @Override
                public void onItemClick(View view, int position) {

                    // The coordinates are captured and tag is set to 3 before the request. The
                    // add-success callback reads both to post event ADD_SHOPPINGCARTP_RODUCT_IAMGE.
                    view.getLocationInWindow(childCoordinate);
                    tag = 3;
                    // Goods with specification choices open ProductBuyDialog to pick a
                    // specification and a count; other goods add one unit directly.
                    if (mHomeCommendList.get(position).getSpecificationSelectItem() != null && mHomeCommendList.get(position).getSpecificationSelectItem().size() > 0){
                        productBuyDialog = new ProductBuyDialog(getActivity(),mHomeCommendList.get(position).getPhoto()
                                ,mHomeCommendList.get(position).getSalePrice()
                                ,mHomeCommendList.get(position).getReferencePrice()
                                ,mHomeCommendList.get(position).getSpecificationSelectItem());

                        productBuyDialog.setOnOkClickLisenter(new ProductBuyDialog.OnOkClickLisenter() {
                            @Override
                            public void OnOK(String spections, int count) {

                                List<String> specifications = new ArrayList<>();
                                specifications.add(spections);

                                AddToShoppingCart3Request addToShoppingCartRequest = new AddToShoppingCart3Request();
                                // Recommended goods carry the storehouse code and goods id as
                                // strings, which are parsed to int here. A non-numeric value
                                // throws NumberFormatException.
                                addToShoppingCartRequest.setStorehouseCode(Integer.parseInt(mHomeCommendList.get(position).getStorehouseCode()));
                                addToShoppingCartRequest.setGoodsId(Integer.parseInt(mHomeCommendList.get(position).getGoodsId()));
                                addToShoppingCartRequest.setNum(count);
                                addToShoppingCartRequest.setSpecifications(specifications);
                                mPresenter.addToShoppingCart(addToShoppingCartRequest);


                            }
                        });
                        productBuyDialog.show();

                    }else {
                        AddToShoppingCart3Request addToShoppingCartRequest = new AddToShoppingCart3Request();
                        addToShoppingCartRequest.setStorehouseCode(Integer.parseInt(mHomeCommendList.get(position).getStorehouseCode()));
                        addToShoppingCartRequest.setGoodsId(Integer.parseInt(mHomeCommendList.get(position).getGoodsId()));
                        addToShoppingCartRequest.setNum(1);
                        mPresenter.addToShoppingCart(addToShoppingCartRequest);
                    }


                }
            });

            // Tapping the card body opens goods detail and logs shopcartRecommendGoods_click with
            // the goods id, goods name and, when available, the member id.
            homeCommendProductAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId",mHomeCommendList.get(position).getGoodsId()+"");
                    bundle.putString("storehouseCode",mHomeCommendList.get(position).getStorehouseCode()+"");
                    startActivity(GoodsDetail1Activity.class,bundle);

                    Map<String, Object> map = new HashMap<>();
                    map.put("goodsId",mHomeCommendList.get(position).getGoodsId()+"");
                    map.put("goodsName",mHomeCommendList.get(position).getGoodsName());
                    if (YCAppContext.getInstance().getHeaderInfo()!=null){
                        map.put("memberId",YCAppContext.getInstance().getHeaderInfo().getMemberId()+"");
                    }
                    MobclickAgent.onEventObject(getActivity(), "shopcartRecommendGoods_click", map);
                }
            });
        }else {
            homeCommendProductAdapter.notifyDataSetChanged();
        }



    }

    @Override
    public void httpError(YCException e) {

        ToastUtil.show(e.getMsg());
        mLoadingLayout.onError();
        ll_bottom.setVisibility(View.GONE);
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void noData(int code) {

        // Code 69638 affects only the recommendation area: on the first page it disables load-more
        // and hides the section, and on later pages it only shows a toast. Any other code shows
        // the empty-cart page.
        if (code == 69638){
            if (from == 0){
                sm_content.setEnableLoadMore(false);
                ll_commend.setVisibility(View.GONE);
            }else {
                ToastUtil.show("暂无更多数据");
            }
        }else {
            mLoadingLayout.replaceEmptyIcon(getResources().getDrawable(R.mipmap.no_shopcart));
            mLoadingLayout.onEmpty("");
            mLoadingLayout.showEmptyAgreen(false,"去逛逛",false);
            // After an empty cart, the empty button posts GOTOHOME instead of the retry set in
            // initView.
            mLoadingLayout.setEmptyButtonListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new EventBean(EventConstant.GOTOHOME));
                }
            });
            // The empty page hides the bottom bar, the self-operated list and the gift row, then
            // posts a message-count refresh.
            ll_bottom.setVisibility(View.GONE);
            recy_car.setVisibility(View.GONE);
            rl_shopcart_gift.setVisibility(View.GONE);
            EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_MESSAGECOUNT));

        }

    }


    /**
     * Backing list for the recommendation grid. The adapter holds it, and
     * getHomeCommendProductListSuccess appends to it or replaces it.
     */
    private List<HomeCommedProductList> mHomeCommendList = new ArrayList<>();


    /**
     * Window x and y of the last tapped recommendation buy button, filled by getLocationInWindow
     * and posted with the tag-3 add event.
     */
    int[] childCoordinate = new int[2];

    @Override
    public void requestEnd() {

        if (from == 0){

            sm_content.finishRefresh();
        }else {
            sm_content.finishLoadMore();
        }
    }


    /**
     * Looks up Android's status_bar_height dimension by name and returns its pixel size, or -1
     * when the lookup yields no resource id.
     */
    public int getStatusBar() {
        int result = -1;
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = this.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

}
