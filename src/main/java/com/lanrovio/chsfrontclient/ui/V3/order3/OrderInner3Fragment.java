/*
 * Shows one status tab of the user's orders as a paged list with pull-to-refresh and load-more,
 * fetching pages through OrderListPrsentImpl and reacting to its view callbacks. The page index
 * from is the shared state: each request sends it, and getOrderListSuccess, noData and requestEnd
 * read it to tell a first-page load from a later page. initView reads the type id and sets the
 * layout manager; initData creates the loading layout, without which getOrderList sends nothing.
 * EventBus events, OK results from detail screens and cancel or refund callbacks reset from to 1
 * and reload.
 */
package com.lanrovio.chsfrontclient.ui.V3.order3;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanrovio.baselib.base.YCBaseFragment;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.pagestatus.BaseLoadingLayout;
import com.lanrovio.baselib.views.pagestatus.DefaultLoadingLayout;
import com.lanrovio.chsfrontclient.BuildConfig;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.adapter.OrderListAdapter;
import com.lanrovio.chsfrontclient.adapter.V3.OrderList3Adapter;
import com.lanrovio.chsfrontclient.bean.request.OrderListRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.OrderListBeanV3;
import com.lanrovio.chsfrontclient.dialog.PickUpCodeDialog;
import com.lanrovio.chsfrontclient.ui.V3.order3.di.DaggerOrderInner3Component;
import com.lanrovio.chsfrontclient.ui.V3.order3.di.OrderInner3Module;
import com.lanrovio.chsfrontclient.ui.V3.orderDeliveryDetail.OrderDeliveryDetailActivity;
import com.lanrovio.chsfrontclient.ui.V3.orderDetail3.OrderDetail3Activity;
import com.lanrovio.chsfrontclient.ui.selectPay.SelectPayActivity;
import com.lanrovio.chsfrontclient.utils.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderInner3Fragment extends YCBaseFragment<OrderListContract.IVIew, OrderListPrsentImpl> implements  OrderListContract.IVIew{

    private static final String TAG = "OrderInner3Fragment";

    /**
     * Argument key under which newInstance stores the type id that initView reads back.
     */
    private static final String KEY_TYPE_ID = "key_type_id";
    @BindView(R.id.rcv_order_inner)
    RecyclerView mRcvOrderInner;
    @BindView(R.id.sm_order_inner)
    SmartRefreshLayout smOrderInner;

    DefaultLoadingLayout mLoadingLayout;

    private OrderList3Adapter orderListAdapter;

    /**
     * Sent as the status filter of every request and passed to the adapter and detail screens; the
     * value "6" makes item clicks pass the order's returnId.
     */
    private String mTypeId = "";

    /**
     *  界面from 1 刷新  其他以上为加载更多
     */
    private int from = 1;
    /**
     * A page with fewer than 10 records turns load-more off in getOrderListSuccess; for example 7
     * records means no further page is offered.
     */
    private int pageSize = 10;

    /**
     * On a first page this field is replaced by the response's own records list; later pages are
     * appended to it.
     */
    private List<OrderListBeanV3.Records> mOrderList = new ArrayList<>();

    /**
     * False while a load-more page has not come back with data, so the next load-more asks for it again.
     */
    private boolean lastLoadMoreDone = true;

    /**
     * The type id travels in the fragment arguments so initView can read it.
     */
    public static OrderInner3Fragment newInstance(String typeId) {

        OrderInner3Fragment fragment = new OrderInner3Fragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE_ID, typeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setupFragmentComponent() {
        DaggerOrderInner3Component
                .builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .orderInner3Module(new OrderInner3Module())
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            mTypeId = getArguments().getString(KEY_TYPE_ID);
        }
        LogUtil.d(TAG, "mTypeId is " + mTypeId);
        // A missing type id is logged; debug builds throw at once, other builds carry on with it.
        if (TextUtils.isEmpty(mTypeId)) {
            LogUtil.e(TAG, "mTypeId is empty!!");
            if(BuildConfig.DEBUG) {
                throw new IllegalArgumentException("mTypeId is empty!!");
            }
        }

        // Registers this fragment so event() receives posts on the default EventBus.
        EventBus.getDefault().register(this);
        mRcvOrderInner.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initData() {
        // Created here, after initView. A tab not shown yet has none and requests nothing
        // (getOrderList), so noData and getOrderListSuccess always find it.
        mLoadingLayout = BaseLoadingLayout.createDefaultLayout(getActivity(), mRcvOrderInner);
        // Shared by the error and empty buttons: it turns the loading indicator on and re-requests
        // the current value of from, which it does not reset.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.setShowLoading(true);
                getOrderList();
            }
        };
        mLoadingLayout.setErrorButtonListener(listener);
        mLoadingLayout.setEmptyButtonListener(listener);

        // First request, page 1, with whatever loading flag the presenter currently holds.
        getOrderList();

        smOrderInner.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh hides the loading indicator and restarts from page 1.
                mPresenter.setShowLoading(false);
                from = 1;
                getOrderList();
            }
        });

        smOrderInner.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.setShowLoading(false);
                // from moves forward before the request unless the last load-more got no data, and
                // requestEnd reads it to decide which spinner to stop.
                if (lastLoadMoreDone || from == 1) {
                    from = from + 1;
                }
                lastLoadMoreDone = false;
                getOrderList();
            }
        });
    }


    @Subscribe
    public void event(EventBean msg) {
        // Codes REFRESH_ORDERLIST and REFRESH_ORDERDETAIL both reload the first page without the loading indicator. Code
        // CLOSE_ORDERLIST posts GOTOSHOPCART and closes the host activity.
        if (msg.getEvent() == EventConstant.REFRESH_ORDERLIST) {
            //刷新订单数据
            mPresenter.setShowLoading(false);
            from = 1;
            getOrderList();
        } else if (msg.getEvent() == EventConstant.CLOSE_ORDERLIST) {
            EventBus.getDefault().post(new EventBean(EventConstant.GOTOSHOPCART));
            getActivity().finish();
        } else if(msg.getEvent() == EventConstant.REFRESH_ORDERDETAIL) {
            mPresenter.setShowLoading(false);
            from = 1;
            getOrderList();
        }
    }

    public void getOrderList() {
        if (mLoadingLayout == null) return;
        // Each request carries page index from, page size 10 and mTypeId as status.
        OrderListRequest orderListRequest = new OrderListRequest();
        orderListRequest.setPageIndex(from);
        orderListRequest.setPageSize(pageSize);
        orderListRequest.setStatus(mTypeId);
        mPresenter.getOrderList(orderListRequest);
    }

    @Override
    protected int bindLayout() {
        return R.layout.fr_orderlist_inner;
    }

    @Override
    protected boolean setLazyLoad() {
        return true;
    }

    @Override
    protected void destoryTime() {

    }


    /**
     * Every successful page shows the data state and marks load-more done, so the next load-more
     * moves to the following page.
     */
    @Override
    public void getOrderListSuccess(final OrderListBeanV3 orderListBeanList) {

        mLoadingLayout.onShowData();
        lastLoadMoreDone = true;

        if (orderListBeanList.getRecords().size() < pageSize) {
            smOrderInner.setEnableLoadMore(false);
        } else {
            smOrderInner.setEnableLoadMore(true);
        }

        // mOrderList now refers to a different list than the one given to the existing adapter, so
        // the adapter is set to null and rebuilt below over the new list.
        if (from == 1) {
            mOrderList.clear();
            mOrderList = orderListBeanList.getRecords();
            orderListAdapter = null;
        } else {
            // Later pages go into the same list object, so the existing adapter only needs
            // notifyDataSetChanged.
            mOrderList.addAll(orderListBeanList.getRecords());
        }

        if (orderListAdapter == null) {
            orderListAdapter = new OrderList3Adapter(getContext(), mOrderList, mTypeId);
            mRcvOrderInner.setAdapter(orderListAdapter);

            orderListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Status 3 opens the delivery detail screen and any other status the order
                    // detail screen; both use request code 21, which onActivityResult watches.
                    if (mOrderList.get(position).getStatus() == 3 ) {
                        Intent bundle = new Intent(getActivity(), OrderDeliveryDetailActivity.class);
                        bundle.putExtra("orderId", mOrderList.get(position).getOrderId());
                        bundle.putExtra("type", mTypeId);// 3为配送中订单
                        bundle.putExtra("cityName", mOrderList.get(position).getCityName());
                        // Only for type "6" is the order's returnId passed; every other type sends
                        // an empty string.
                        if (mTypeId.equals("6")) {
                            bundle.putExtra("returnId", mOrderList.get(position).getReturnId());
                        } else {
                            bundle.putExtra("returnId", "");
                        }
                        startActivityForResult(bundle, 21);
                    } else {
                        Intent bundle = new Intent(getActivity(), OrderDetail3Activity.class);
                        bundle.putExtra("orderId", mOrderList.get(position).getOrderId());
                        bundle.putExtra("type", mTypeId);
                        bundle.putExtra("cityName", mOrderList.get(position).getCityName());
                        if(mTypeId.equals("6")){
                            bundle.putExtra("returnId", mOrderList.get(position).getReturnId());
                        }else{
                            bundle.putExtra("returnId", "");
                        }
                        startActivityForResult(bundle,21);
                    }

                }
            });

            // The go-pay handler reads the order from orderListBeanList of the call that built the
            // adapter, opens the pay screen with type 2 and the formatted total price, then closes
            // the host activity.
            orderListAdapter.setmOnGoPayClickListener(new OrderListAdapter.OnGoPayClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(getActivity(), SelectPayActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("orderId", orderListBeanList.getRecords().get(position).getOrderId());
                    intent.putExtra("priceAll", MoneyUtils.setMoney(orderListBeanList.getRecords().get(position).getTotalPrice()));
                    startActivity(intent);
                    getActivity().finish();
                }
            });
        } else {
            orderListAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Only a true status reloads page 1; the presenter's loading flag is left as it was.
     */
    @Override
    public void canelNoPayOrderSuccess(boolean status) {
        if (status) {
            from = 1;
            getOrderList();
        }
    }

    @Override
    public void canelPayOrderSuccess(boolean status) {
        if (status) {
            from = 1;
            getOrderList();
        }
    }

    @Override
    public void replayOrder(boolean status) {
        if (status) {
            EventBus.getDefault().post(new EventBean(EventConstant.GOTOSHOPCART));
            getActivity().finish();
        }
    }

    /**
     * Reloads page 1 whatever the status value is.
     */
    @Override
    public void refundOrderSuccess(boolean status) {
        from = 1;
        getOrderList();
    }

    /**
     * Shows the message and, when the loading layout exists, switches it to the error state whose
     * button retries.
     */
    @Override
    public void httpError(YCException e) {

        ToastUtil.show(e.getMsg());
        if (mLoadingLayout != null) {
            mLoadingLayout.onError();
        }

    }

    /**
     * Only a toast; the loading layout keeps its current state.
     */
    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }


    /**
     * On the first page the empty state is shown, load-more is disabled and any list already shown
     * is cleared; on a later page only a toast appears and lastLoadMoreDone stays false, so the
     * same page is asked for again.
     */
    @Override
    public void noData(int code) {

        if (from == 1) {
            mLoadingLayout.replaceEmptyIcon(getResources().getDrawable(R.mipmap.no_order_default));
            mLoadingLayout.onEmpty("");
            mLoadingLayout.showEmptyAgreen(false, "", false);
            ToastUtil.show("暂无数据");
            smOrderInner.setEnableLoadMore(false);
            if (orderListAdapter != null) {
                mOrderList.clear();
                orderListAdapter.notifyDataSetChanged();
            }

        } else {
            ToastUtil.show("暂无更多数据");
        }
    }

    /**
     * from decides which spinner stops: 1 ends the refresh, any higher page ends the load-more.
     */
    @Override
    public void requestEnd() {
        if (from == 1) {
            smOrderInner.finishRefresh();
        } else {
            smOrderInner.finishLoadMore();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result from either detail screen (request code 21) quietly reloads the first page.
        if (requestCode == 21 && resultCode == Activity.RESULT_OK) {
            mPresenter.setShowLoading(false);
            from = 1;
            getOrderList();
        }
    }

    /**
     * Shows the pick-up code dialog; confirming copies the code to the clipboard and confirms with
     * a toast.
     */
    public void showPickUpWindow(final String code) {
        PickUpCodeDialog logOutDialog = new PickUpCodeDialog(getContext(), code);
        logOutDialog.setOnLogOutLisenter(new PickUpCodeDialog.OnLogOutLisenter() {
            @Override
            public void sure() {
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(code);
                ToastUtil.show("复制成功");
            }
        });
        logOutDialog.show();
    }
}
