/*
 * Shows one order's detail. setupActivityComponent injects the presenter, initView sets the title
 * and a vertical goods list, and initData sends the intent's order id with loading shown. The
 * presenter replies through the IVIew callbacks: getOrderDetailSuccess fills every field, while
 * errors and an empty reply become toasts.
 */
package com.lanrovio.chsfrontclient.ui.orderDetail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.adapter.OrderAdapter;
import com.lanrovio.chsfrontclient.bean.request.OrderDetailRequest;
import com.lanrovio.chsfrontclient.bean.response.OrderDetailBean;
import com.lanrovio.chsfrontclient.ui.orderDetail.di.DaggerOrderDetailComponent;
import com.lanrovio.chsfrontclient.ui.orderDetail.di.OrderDetailModule;

/**
 * 订单详情 (first version): the order named by the "orderId" extra, with its state, pick-up code,
 * the group head who hands it over, its goods and amount.
 */
public class OrderDetailActivity extends YCBaseActivity<OrderDetailContract.IVIew, OrderDetailPresentImpl> implements OrderDetailContract.IVIew {

    /**
     * This field and those below are filled by OrderDetailActivity_ViewBinding and set back to
     * null by its unbind.
     */
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_pick_number)
    TextView tv_pick_number;
    @BindView(R.id.tv_head_name)
    TextView tv_head_name;
    @BindView(R.id.tv_head_address)
    TextView tv_head_address;
    @BindView(R.id.recy_goods)
    RecyclerView recy_goods;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_order_id)
    TextView tv_order_id;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;

    @Override
    protected int bindLayout() {
        return R.layout.ac_order_detail;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    /**
     * mPresenter comes from this injection, so initData's calls depend on it having run first.
     */
    @Override
    protected void setupActivityComponent() {
        DaggerOrderDetailComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .orderDetailModule(new OrderDetailModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        tv_back.setText("订单详情");
        // A vertical LinearLayoutManager is set before any adapter arrives, so the goods list can
        // lay out as soon as the reply is shown.
        recy_goods.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        OrderDetailRequest request = new OrderDetailRequest();
        // getStringExtra returns null when "orderId" is absent; the request is still built and
        // sent.
        request.setOrderId(getIntent().getStringExtra("orderId"));
        // This is set before the call because the presenter reads isShowLoading() when it creates
        // its observer.
        mPresenter.setShowLoading(true);
        mPresenter.getOrderDetail(request);
    }

    @OnClick(R.id.ll_back)
    void onClickView(View view) {
        finish();
    }

    @Override
    public void getOrderDetailSuccess(OrderDetailBean orderDetailBean) {
        tv_status.setText(orderDetailBean.getStatusName());
        // Only the pick-up code is null-guarded: a null code shows the bare label instead of the
        // word null.
        tv_pick_number.setText("提货码：" + (orderDetailBean.getPickNumber() == null ? "" : orderDetailBean.getPickNumber()));
        tv_head_name.setText("团长：" + orderDetailBean.getCommunityHeadName());
        tv_head_address.setText("提货地址：" + orderDetailBean.getCommunityHeadAddress());
        // Each successful reply creates a new OrderAdapter, which replaces any earlier one.
        recy_goods.setAdapter(new OrderAdapter(this, orderDetailBean.getGoodsList()));
        // The amount is appended exactly as the bean returns it, with no formatting.
        tv_amount.setText("实付 ￥" + orderDetailBean.getAmount());
        tv_order_id.setText("订单编号：" + orderDetailBean.getOrderId());
        tv_order_time.setText("下单时间：" + orderDetailBean.getOrderTime());
    }

    @Override
    public void httpError(YCException e) {
        // Both error paths only toast the exception's message, and the screen keeps what it showed
        // before.
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void noData(int code) {
        // The code argument is ignored; the presenter calls this with 0 when the reply is null.
        ToastUtil.show("暂无订单信息");
    }

    /**
     * Nothing on this screen changes when the request ends.
     */
    @Override
    public void requestEnd() {
    }
}
