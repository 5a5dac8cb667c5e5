/*
 * Shows one page of recommended products in a two-column grid, requested by recommendation id and
 * current storehouse code. Refreshes and load-more requests come from the pull layout and from
 * EventBus events whose number matches this page's position. Each one sets the from index and
 * calls initData, which builds a request and passes it to the presenter. The presenter answers in
 * getHomeCommendProductListSuccess, which replaces or extends the list, switches between the list
 * and the empty view, turns load-more on or off, and wires item taps to the detail page or to
 * adding to the cart.
 */
package com.lanrovio.chsfrontclient.ui.V4.home5.homeinner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.lanrovio.baselib.base.YCBaseFragment;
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
import com.lanrovio.chsfrontclient.ui.V4.home5.homeinner.di.DaggerHomeInner5Component;
import com.lanrovio.chsfrontclient.ui.V4.home5.homeinner.di.HomeInner5Module;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@SuppressLint("ValidFragment")
public class HomeInner5Fragment extends YCBaseFragment<HomeInnner5Contract.IVIew, HomeInnner5PresentImpl> implements HomeInnner5Contract.IVIew {
    @BindView(R.id.recy_commend)
    RecyclerView recy_commend;
    @BindView(R.id.sm_content)
    SmartRefreshLayout sm_content;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    ProductBuyDialog productBuyDialog;
    private Vibrator vibrator;
    /**
     * Page index sent with the next request. 0 means the first page, whose response replaces the
     * list instead of being appended to it.
     */
    private int from = 0;
    /**
     * Paging cursor last returned by the server. Pull-to-load-more copies it into from, and an
     * empty response resets it to 0.
     */
    private int next = 0;
    private int pageSize = 20;
    private List<HomeCommedProductList> mHomeCommendList = new ArrayList<>();
    private HomeCommendProductAdapter homeCommendProductAdapter;
    /**
     * Window coordinates of the last tapped buy button, filled by getLocationInWindow and posted
     * with the add-to-cart event.
     */
    int[] childCoordinate = new int[2];
    private int currentPosition = 0;
    private int recommendId;
    public ViewPager viewPager;
    /**
     * This page's index in the pager. Events carry a number that is compared with it, so only the
     * matching page reloads.
     */
    private int position;

    @Override
    protected void destoryTime() {

    }

    @SuppressLint("ValidFragment")
    public HomeInner5Fragment(int recommendId, ViewPager viewPager, int position) {
        this.recommendId = recommendId;
        this.viewPager = viewPager;
        this.position = position;
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_home_inner;
    }

    @Override
    protected void setupFragmentComponent() {
        DaggerHomeInner5Component.builder().yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .homeInner5Module(new HomeInner5Module()).build().inject(this);
    }

    @Override
    public void initView() {
        // Registration is what lets event() receive the refresh and load-more posts.
        EventBus.getDefault().register(this);
        vibrator = (Vibrator) getActivity().getSystemService(getActivity().VIBRATOR_SERVICE);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivity(), 2);
        recy_commend.setLayoutManager(gridLayoutManager2);
        // Pulling up continues from the server's cursor. For example, if the last response had
        // next = 40, the following request sends 40 as both its page index and its next value.
        sm_content.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                from = next;
                initData();
            }
        });
        //动态设置高度
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);

        wm.getDefaultDisplay().getWidth();

        // Uses the full display height minus 120 pixels, so on a display 1920 pixels tall the
        // scroll view becomes 1800 pixels tall.
        int height = wm.getDefaultDisplay().getHeight();

        ViewGroup.LayoutParams srollViewGroup = scrollView.getLayoutParams();
        srollViewGroup.height = height - 120;
        scrollView.setLayoutParams(srollViewGroup);
    }

    /**
     * Reloads from the first page; it has the same effect as a matching refresh event.
     */
    public void setRefreshCommend() {
        from = 0;
        initData();
    }

    @Override
    public void initData() {
        getHomeCommendProductList();
    }

    @Subscribe
    public void event(EventBean eventBean) {
        // A refresh restarts at page 0, and the list is cleared when the response arrives. Events
        // for other pages are ignored.
        if (eventBean.getEvent() == EventConstant.HOMEREFESHCOMMENDPRODUCT) {
            if (eventBean.getNum() == position) {
                from = 0;
                initData();
            }
        } else if (eventBean.getEvent() == EventConstant.HOMELOADMORECOMMENDPRODUCT) {
            if (eventBean.getNum() == position) {
                // Unlike pull-to-load-more, this path adds one to from instead of copying next, so
                // from 3 becomes 4 whatever next holds.
                from++;
                initData();
            }
        }

    }

    //获取首页推荐商品
    public void getHomeCommendProductList() {
        // Creates a plain presenter if injection has not set one yet, so the request below always
        // has a presenter to go through.
        if (mPresenter == null) {
            mPresenter = new HomeInnner5PresentImpl();
        }
        HomeCommondProductListRequest homeCommondProductListRequest = new HomeCommondProductListRequest();
        homeCommondProductListRequest.setPageIndex(from);
        homeCommondProductListRequest.setPageSize(pageSize);
        homeCommondProductListRequest.setRecommendType(2);
        homeCommondProductListRequest.setRecommendId(recommendId);
        // from is sent twice, as both the page index and the next cursor of the request.
        homeCommondProductListRequest.setNext(from);
        List<String> storehouseCodeList = new ArrayList<>();
        // The list holds exactly one entry: the current storehouse code turned into a string.
        storehouseCodeList.add("" + YCAppContext.getInstance().getStorehouseCode().getStorehouseCode());
        homeCommondProductListRequest.setStorehouseCodes(storehouseCodeList);
        mPresenter.getHomeCommendProductList(homeCommondProductListRequest);
    }

    //添加购物车
    @Override
    public void addToShoppingCartSuccess(boolean success) {
        // A false result does nothing. On true, the spec dialog is closed if one was opened, and
        // the tapped button's coordinates are posted with count 1.
        if (success) {
            if (productBuyDialog != null) {
                productBuyDialog.dismiss();
            }
            EventBus.getDefault().post(new EventBean(EventConstant.ADD_SHOPPINGCARTP_RODUCT_IAMGE, childCoordinate, 1));
        }
    }

    //推荐商品返回结果
    @Override
    public void getHomeCommendProductListSuccess(HomeCommendBean homeCommendBean) {
        // Non-empty records show the list and hide the empty view. Null or empty records on the
        // first page do the reverse in the else branch.
        if (homeCommendBean.getRecords() != null && homeCommendBean.getRecords().size() > 0) {
            scrollView.setVisibility(View.GONE);
            recy_commend.setVisibility(View.VISIBLE);
            // A positive next stores the cursor and keeps load-more on. Zero or less turns
            // load-more off and leaves the old cursor in next.
            if (homeCommendBean.getNext() > 0) {
                next = homeCommendBean.getNext();
                sm_content.setEnableLoadMore(true);
            } else {
                sm_content.setEnableLoadMore(false);
            }
            // On the first page, clear empties the old list, then the field switches to the
            // response's own records. The adapter is dropped so that a new one is built over the
            // new list object. Later pages are appended to the same list and only trigger a
            // notify.
            if (from == 0) {
                mHomeCommendList.clear();
                mHomeCommendList = homeCommendBean.getRecords();
                homeCommendProductAdapter = null;
            } else {
                mHomeCommendList.addAll(homeCommendBean.getRecords());
            }

            // A new adapter and its listeners are built once for each first-page load. The
            // listeners read mHomeCommendList when a tap happens, so they reach rows that later
            // pages appended.
            if (homeCommendProductAdapter == null) {
                homeCommendProductAdapter = new HomeCommendProductAdapter(getActivity(), mHomeCommendList);
                recy_commend.setAdapter(homeCommendProductAdapter);
                homeCommendProductAdapter.setOnItemClickBuyListener(new HomeCommendProductAdapter.OnItemClickBuyListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Inside these listeners, position is the tapped row's adapter position,
                        // which hides the fragment's page-position field.
                        Map<String, Object> map = new HashMap<>();
                        map.put("goodsId", "" + mHomeCommendList.get(position).getGoodsId());
                        map.put("goodsName", mHomeCommendList.get(position).getGoodsName());
                        if (YCAppContext.getInstance().getHeaderInfo() != null) {
                            map.put("memberId", "" + YCAppContext.getInstance().getHeaderInfo().getMemberId());
                        }
                        MobclickAgent.onEventObject(getActivity(), "homeRecommendAddShopcart_click", map);
                        // Records where the button sits so that addToShoppingCartSuccess can post
                        // those coordinates.
                        view.getLocationInWindow(childCoordinate);
                        // Vibrates for 50 ms only when the system params are loaded and the switch
                        // value equals "0".
                        if (YCAppContext.getInstance().getSystemParamsBean() != null && "0".equals(YCAppContext.getInstance().getSystemParamsBean().getShoppingCartVibrationOnOff())) {
                            vibrator.vibrate(50);
                        }
                        // Products with specification options open a dialog to choose a spec and a
                        // count. Others are added directly with count 1 and no specification list.
                        if (mHomeCommendList.get(position).getSpecificationSelectItem() != null && mHomeCommendList.get(position).getSpecificationSelectItem().size() > 0) {
                            productBuyDialog = new ProductBuyDialog(getActivity(), mHomeCommendList.get(position).getPhoto(), mHomeCommendList.get(position).getSalePrice(), mHomeCommendList.get(position).getReferencePrice(), mHomeCommendList.get(position).getSpecificationSelectItem());
                            productBuyDialog.setOnOkClickLisenter(new ProductBuyDialog.OnOkClickLisenter() {
                                @Override
                                public void OnOK(String spections, int count) {
                                    List<String> specifications = new ArrayList<>();
                                    specifications.add(spections);
                                    AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
                                    // The product's storehouse code must be a string parseInt
                                    // accepts; otherwise NumberFormatException is thrown before
                                    // any request is sent.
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
                        // The detail page receives goodsId and storehouseCode as strings; the
                        // analytics event is logged after the page is started.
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
        } else {
            // A null or empty response stops load-more. The empty view replaces the list only on
            // the first page, so a later empty page leaves the shown products in place.
            next = 0;
            sm_content.setEnableLoadMore(false);
            if (from == 0) {
                scrollView.setVisibility(View.VISIBLE);
                recy_commend.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void httpError(YCException error) {
        // HTTP failures and data errors are both shown only as a toast of the error's message; the
        // list stays as it was.
        ToastUtil.show(error.getMsg());
    }

    @Override
    public void dataError(YCException error) {
        ToastUtil.show(error.getMsg());
    }

    @Override
    public void noData(int flag) {

    }


    @Override
    public void requestEnd() {
        // Called when a request ends, including after errors and after cart requests, so the
        // load-more footer never keeps spinning.
        sm_content.finishLoadMore();
    }

    @Override
    protected boolean setLazyLoad() {
        // Returns false, so this fragment does not use the base class's lazy loading.
        return false;
    }
}
