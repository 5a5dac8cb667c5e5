/*
 * Screen where the user picks a payment coupon and hands the choice back to the screen that opened
 * it. initData reads serialId, redpaperId, goodsList and storehouseCode from the launching intent
 * and asks the presenter for coupons. The presenter then calls one of the view callbacks. Tapping
 * an item, the "don't use" row, the back row or the hardware back key each end in back(), which
 * writes amount, serialId and redpaperId into that same intent and finishes with RESULT_OK. The
 * error and empty buttons of the loading layout both rerun the same request.
 */
package com.lanrovio.chsfrontclient.ui.payCoupon;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.pagestatus.BaseLoadingLayout;
import com.lanrovio.baselib.views.pagestatus.DefaultLoadingLayout;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.adapter.V3.PayCouponListAdapter;
import com.lanrovio.chsfrontclient.bean.request.V3.ProductPayCouponRequestV3;
import com.lanrovio.chsfrontclient.bean.response.V3.PayCouponListBean;
import com.lanrovio.chsfrontclient.ui.payCoupon.di.DaggerPayCouponComponent;
import com.lanrovio.chsfrontclient.ui.payCoupon.di.PayCouponModule;
import com.lanrovio.chsfrontclient.utils.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

public class PayCounponActivity extends YCBaseActivity<PayCouponContract.IVIew, PayCouponPresentImpl> implements PayCouponContract.IVIew {
    @BindView(R.id.rcv_coupon_inner)
    RecyclerView mRcvCouponInner;
    private PayCouponListAdapter couponListAdapter;//优惠券数据适配器
    /**
     * Holds the launching intent, which back() reuses as the result intent, so initData must have
     * run before back() is called.
     */
    private Intent intent;
    DefaultLoadingLayout mLoadingLayout;
    /**
     * Stays "" unless a coupon or "don't use" is chosen, so backing out without a choice returns
     * an empty amount, while "don't use" returns "0".
     */
    private String payCouponMoney="";//优惠券金额
    /**
     * Replaced by the launching intent's extra, which is null if the caller did not send it;
     * back() then returns that value unchanged.
     */
    private String serialId="";//优惠券ID
    private String redpaperId="";
    @BindView(R.id.tv_back)
    TextView tv_back;
    List<Integer> goodsList=new ArrayList<>();//商品ID列表，由上个页面带过来
    private int storehouseCode;//仓库类型
    @Override
    protected void setupActivityComponent() {
        DaggerPayCouponComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .payCouponModule(new PayCouponModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        tv_back.setText("选择优惠券");
        mRcvCouponInner.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        intent = getIntent();
        serialId = getIntent().getStringExtra("serialId");
        redpaperId= getIntent().getStringExtra("redpaperId");
        // Cast to ArrayList; the IDs are sent as the request's goods list.
        goodsList= (ArrayList<Integer>) getIntent().getSerializableExtra("goodsList");
        // Defaults to 0 when the caller sends no warehouse code.
        storehouseCode= getIntent().getIntExtra("storehouseCode",0);
        // Wraps the RecyclerView with loading, empty and error states; it must exist before the
        // first request because the callbacks use it.
        mLoadingLayout = BaseLoadingLayout.createDefaultLayout(this, mRcvCouponInner);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves both the error and the empty retry buttons and shows the
                // loading indicator again before re-requesting.
                mPresenter.setShowLoading(true);
                getPayCouponList();
            }
        };
        mLoadingLayout.setErrorButtonListener(listener);
        mLoadingLayout.setEmptyButtonListener(listener);
        getPayCouponList();
    }

    //获取优惠券接口
    public void getPayCouponList() {
        mPresenter.setShowLoading(true);
        ProductPayCouponRequestV3 payCouponRequest=new ProductPayCouponRequestV3();
        // Buy type is always 2 on this screen.
        payCouponRequest.setBuyType(2);//购买类型
        payCouponRequest.setGoodsIds(goodsList);//商品ID列表
        payCouponRequest.setStorehouseCode(storehouseCode);//仓库类型
        mPresenter.getPayCouponList(payCouponRequest);
    }

    @OnClick({R.id.ll_back, R.id.ll_use_no})
    void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_back: {
                back();
                break;
            }
            case R.id.ll_use_no: {//不使用优惠券
                // A "0" amount with cleared IDs tells the caller that no coupon is used.
                payCouponMoney = "0";
                serialId = "";
                redpaperId = "";
                back();
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_pay_coupon;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    public void getPayCouponListSuccess(final List<PayCouponListBean> couponListBeans) {
        mLoadingLayout.onShowData();
        if (couponListAdapter == null) {
            // The adapter and its click listener are created only on the first successful load and
            // get the serialId that was passed in.
            couponListAdapter = new PayCouponListAdapter(this, couponListBeans, 1, serialId);
            mRcvCouponInner.setAdapter(couponListAdapter);
            couponListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The amount is formatted through MoneyUtils.setMoney and returned with the
                    // coupon's serial and red-paper ID.
                    payCouponMoney = MoneyUtils.setMoney(couponListBeans.get(position).getAmount());
                    serialId = couponListBeans.get(position).getSerial();
                    redpaperId=couponListBeans.get(position).getRedpaperId();
                    back();
                }
            });
        } else {
            couponListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void httpError(YCException e) {
        ToastUtil.show(e.getMsg());
        // A network error also switches the list to the error page, which offers the retry button;
        // dataError below only shows a toast.
        mLoadingLayout.onError();
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void noData(int code) {
        mLoadingLayout.replaceEmptyIcon(getResources().getDrawable(R.mipmap.def_icon_coupon));
        // Shows the empty page with the coupon icon set above.
        mLoadingLayout.showEmptyAgreen(false, "", false);
        ToastUtil.show("暂无可用优惠券");
    }

    @Override
    public void requestEnd() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routes the hardware back key through back() so the caller still gets a result, and skips
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void back() {
        intent.putExtra("amount", payCouponMoney);
        intent.putExtra("serialId", serialId);
        intent.putExtra("redpaperId", redpaperId);
        setResult(RESULT_OK, intent);
        finish();
    }
}
