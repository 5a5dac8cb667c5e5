/*
 * Shows a paged, two-column grid of recommended products for one page of a ViewPager, and lets the
 * user open a product or add it to the cart. initData asks the presenter for the page held in
 * from. The presenter then calls back getHomeCommendProductListSuccess, which replaces or extends
 * mHomeCommendList, and requestEnd, which stops the shared SmartRefreshLayout's refresh or
 * load-more state. Refresh and load-more arrive as EventBus events tagged with a page position, so
 * only the matching instance reloads. A successful cart add posts the tapped button's window
 * coordinates back onto the bus.
 */
package com.lanrovio.chsfrontclient.ui.V4.home4.homeinner;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.lanrovio.baselib.base.YCBaseFragment_home;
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
import com.lanrovio.chsfrontclient.dialog.ProductBuyDialog;
import com.lanrovio.chsfrontclient.ui.V2.goodsDetail1.GoodsDetail1Activity;
import com.lanrovio.chsfrontclient.ui.V4.home4.homeinner.di.DaggerHomeInnerComponent;
import com.lanrovio.chsfrontclient.ui.V4.home4.homeinner.di.HomeInnerModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@SuppressLint("ValidFragment")
public class HomeInnerFragment extends YCBaseFragment_home<HomeInnnerContract.IVIew, HomeInnnerPresentImpl> implements HomeInnnerContract.IVIew {
    @BindView(R.id.recy_commend)
    RecyclerView recy_commend;
    /**
     * Page index sent with each request, starting at 1. It also decides whether a response
     * replaces or appends to the list, and which indicator requestEnd closes.
     */
    private int from = 1;
    /**
     * Fixed page size sent with every list request.
     */
    private int pageSize = 10;
    private int y;
    private Vibrator vibrator;
    private HomeCommendProductAdapter homeCommendProductAdapter;
    private List<HomeCommedProductList> mHomeCommendList = new ArrayList<>();
    ProductBuyDialog productBuyDialog;
    /**
     * getLocationInWindow fills this with the x and y of the tapped buy button. It is read later,
     * when the cart add succeeds.
     */
    int[] childCoordinate = new int[2];
    /**
     * Not read anywhere in this class.
     */
    private int currentPosition = 0;
    private int recommendId;
    private ViewPager viewPager;
    /**
     * ViewPager index of this page, compared with event.getNum() so that only this instance reacts
     * to refresh and load-more events.
     */
    private int position;
    /**
     * Refresh layout passed in from the parent; this fragment only finishes its refresh or
     * load-more state in requestEnd.
     */
    private SmartRefreshLayout sm_content;

    /**
     * All settings come through constructor arguments rather than a Bundle, which is why the
     * ValidFragment lint check is suppressed.
     */
    @SuppressLint("ValidFragment")
    public HomeInnerFragment(int recommendId, ViewPager viewPager, int position, SmartRefreshLayout swipeRefreshLayout) {
        this.recommendId = recommendId;
        this.viewPager = viewPager;
        this.position = position;
        this.sm_content = swipeRefreshLayout;
    }

    @Override
    protected void setupFragmentComponent() {
        // Builds the component from the app-wide component and injects mPresenter. Nothing else
        // here fills mPresenter.
        DaggerHomeInnerComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .homeInnerModule(new HomeInnerModule())
                .build()
                .inject(this);
    }

    @Override
    public void initView(View view) {
        // Registering here lets event receive the refresh and load-more posts.
        EventBus.getDefault().register(this);
        vibrator = (Vibrator) getActivity().getSystemService(getActivity().VIBRATOR_SERVICE);
        // The grid lays items out two per row and reports that it cannot scroll vertically on its
        // own.
        GridLayoutManager sgl = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recy_commend.setLayoutManager(sgl);
    }

    @Override
    public void initData() {
        getHomeCommendProductList();
    }

    @Subscribe
    public void event(EventBean event) {
        // Only events for this page's position act. HOMEREFESHCOMMENDPRODUCT restarts from page 1, and HOMELOADMORECOMMENDPRODUCT moves
        // on by one page. Both then reload.
        if (event.getEvent() == EventConstant.HOMEREFESHCOMMENDPRODUCT) {
            if (event.getNum() == position) {
                from = 1;
                initData();
            }
        } else if (event.getEvent() == EventConstant.HOMELOADMORECOMMENDPRODUCT) {
            if (event.getNum() == position) {
                // Example: with from at 2, a matching load-more event sets it to 3 and requests
                // page 3. Because from is not 1, that page is appended when it arrives.
                from = from + 1;
                initData();
            }
        }

    }

    /**
     * Builds the list request from the current paging state: page from, pageSize items, recommend
     * type 2, this page's recommendId, and a one-element list holding the app's current storehouse
     * code.
     */
    public void getHomeCommendProductList() {
        HomeCommondProductListRequest hbr = new HomeCommondProductListRequest();
        hbr.setPageIndex(from);
        hbr.setPageSize(pageSize);
        hbr.setRecommendType(2);
        hbr.setRecommendId(recommendId);
        //设置仓库编码
        List<String> storehouseCodeList = new ArrayList<>();
        // Appending "" turns the code into the String the list needs.
        storehouseCodeList.add(YCAppContext.getInstance().getStorehouseCode().getStorehouseCode() + "");
        hbr.setStorehouseCodes(storehouseCodeList);

        // Clears the presenter's loading flag before the call; the presenter passes that flag to
        // the observer it builds.
        mPresenter.setShowLoading(false);
        mPresenter.getHomeCommendProductList(hbr);
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_home_inner;
    }

    @Override
    public void addToShoppingCartSuccess(boolean result) {
        // When result is false nothing happens: the dialog stays open and no event is posted.
        if (result) {
            if (productBuyDialog!=null) {
                productBuyDialog.dismiss();
            }
            // Posts event ADD_SHOPPINGCARTP_RODUCT_IAMGE with the window coordinates of the tapped buy button, which the
            // click handler stored in childCoordinate.
            EventBus.getDefault().post(new EventBean(EventConstant.ADD_SHOPPINGCARTP_RODUCT_IAMGE, childCoordinate, 1));
        }
    }

    @Override
    public void getHomeCommendProductListSuccess(List<HomeCommedProductList> commendList) {
        // A null or empty response changes nothing, so on a refresh the old items stay on screen.
        if (commendList != null && commendList.size() > 0) {
            // On page 1 the response list replaces the held list, and the adapter is dropped so a
            // new one is built below over the new list. Later pages are added to the same list
            // object.
            if (from == 1) {
                mHomeCommendList.clear();
                mHomeCommendList = commendList;
                homeCommendProductAdapter = null;

            } else {
                mHomeCommendList.addAll(commendList);

            }
            // Listeners are attached only when an adapter is created. They read mHomeCommendList
            // at click time, so they see items appended later.
            if (homeCommendProductAdapter == null) {
                homeCommendProductAdapter = new HomeCommendProductAdapter(getActivity(), mHomeCommendList);
                recy_commend.setAdapter(homeCommendProductAdapter);
                homeCommendProductAdapter.setOnItemClickBuyListener(new HomeCommendProductAdapter.OnItemClickBuyListener() {
                    @Override
                    public void onItemClick(View view, final int position) {
                        Map<String, Object> commodity = new HashMap<String, Object>();
                        // Each buy tap is logged to analytics with the goods id, the goods name
                        // and, when header info exists, the member id.
                        commodity.put("goodsId", mHomeCommendList.get(position).getGoodsId() + "");
                        commodity.put("goodsName", mHomeCommendList.get(position).getGoodsName());
                        if (YCAppContext.getInstance().getHeaderInfo()!=null) {
                            commodity.put("memberId", YCAppContext.getInstance().getHeaderInfo().getMemberId() + "");
                        }

                        MobclickAgent.onEventObject(getActivity(), "homeRecommendAddShopcart_click", commodity);

                        // The button location is taken now, before any request, so
                        // addToShoppingCartSuccess can post it once the cart add succeeds.
                        view.getLocationInWindow(childCoordinate);

                        // Vibrates for 50 ms only when system params are loaded and the vibration
                        // switch equals "0".
                        if (YCAppContext.getInstance().getSystemParamsBean() != null && "0".equals(YCAppContext.getInstance().getSystemParamsBean().getShoppingCartVibrationOnOff())) {

                            vibrator.vibrate(50);//震动
                        }

                        // Products with specification choices open ProductBuyDialog so the user
                        // can pick a specification and a count. Other products are added at once
                        // with quantity 1 and no specifications.
                        if (mHomeCommendList.get(position).getSpecificationSelectItem() != null && mHomeCommendList.get(position).getSpecificationSelectItem().size() > 0) {
                            // The dialog is kept in a field so addToShoppingCartSuccess can
                            // dismiss it.
                            productBuyDialog = new ProductBuyDialog(getActivity(),
                                    mHomeCommendList.get(position).getPhoto(),
                                    mHomeCommendList.get(position).getSalePrice(),
                                    mHomeCommendList.get(position).getReferencePrice(),
                                    mHomeCommendList.get(position).getSpecificationSelectItem());

                            productBuyDialog.setOnOkClickLisenter(new ProductBuyDialog.OnOkClickLisenter() {
                                @Override
                                public void OnOK(String specections, int count) {
                                    List<String> specificationslist = new ArrayList<>();
                                    specificationslist.add(specections);

                                    AddToShoppingCartRequest addRequest = new AddToShoppingCartRequest();
                                    addRequest.setStorehouseCode(Integer.parseInt(mHomeCommendList.get(position).getStorehouseCode()));
                                    addRequest.setGoodsId(mHomeCommendList.get(position).getGoodsId());
                                    addRequest.setNum(count);
                                    addRequest.setSpecifications(specificationslist);
                                    mPresenter.addToShoppingCart(addRequest);
                                }
                            });
                            productBuyDialog.show();
                        } else {
                            AddToShoppingCartRequest addRequest = new AddToShoppingCartRequest();
                            addRequest.setStorehouseCode(Integer.parseInt(mHomeCommendList.get(position).getStorehouseCode()));
                            addRequest.setGoodsId(mHomeCommendList.get(position).getGoodsId());
                            addRequest.setNum(1);
                            mPresenter.addToShoppingCart(addRequest);
                        }
                    }
                });
                homeCommendProductAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Opens the detail screen with goodsId and storehouseCode passed as
                        // Strings, then logs the click with the same fields used for buy taps.
                        Bundle bundle = new Bundle();
                        bundle.putString("goodsId", "" + mHomeCommendList.get(position).getGoodsId());
                        bundle.putString("storehouseCode", "" + mHomeCommendList.get(position).getStorehouseCode());
                        startActivity(GoodsDetail1Activity.class, bundle);
                        Map<String, Object> commodity = new HashMap<String, Object>();
                        commodity.put("goodsId", mHomeCommendList.get(position).getGoodsId() + "");
                        commodity.put("goodsName", mHomeCommendList.get(position).getGoodsName());
                        if (YCAppContext.getInstance().getHeaderInfo()!=null) {
                            commodity.put("memberId", YCAppContext.getInstance().getHeaderInfo().getMemberId() + "");
                        }
                        MobclickAgent.onEventObject(getActivity(), "FirstPageRecommendGoods_click", commodity);
                    }
                });
            } else {
                // The adapter already holds this same list object, so after addAll a notify is
                // enough.
                homeCommendProductAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void httpError(YCException exception) {
        // Shows the exception message as a toast; dataError does the same.
        ToastUtil.show(exception.getMsg());
    }

    @Override
    public void dataError(YCException exception) {
        ToastUtil.show(exception.getMsg());
    }

    @Override
    public void noData(int code) {

    }

    @Override
    public void requestEnd() {
        // The presenter also calls this after a cart add. from decides what is closed: page 1
        // finishes the refresh, and any later page finishes load-more.
        if (from == 1) {
            sm_content.finishRefresh();
        } else {
            sm_content.finishLoadMore();
        }
    }

    @Override
    protected void destoryTime() {

    }

    @Override
    protected boolean setLazyLoad() {
        // Returns false to the base class's lazy-load switch.
        return false;
    }
}
