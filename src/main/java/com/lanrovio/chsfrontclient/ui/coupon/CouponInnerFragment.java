/*
 * Shows one tab of the coupon list as a paged, pull-to-refresh RecyclerView, and the tab's kind is
 * the integer passed to newInstance. initView reads that kind, registers on EventBus and wires
 * refresh, load-more and the retry buttons to getCouponList. getCouponList builds a request from
 * the shared page index `from` and hands it to the injected presenter. The presenter answers
 * through getCouponListSuccess, noData, httpError, dataError and requestEnd, and these read `from`
 * to tell the first page from later ones. A REFRESH_COUPONLIST event reloads page one, and tapping
 * a coupon opens a screen only when the kind is 1.
 */
package com.lanrovio.chsfrontclient.ui.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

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
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.pagestatus.BaseLoadingLayout;
import com.lanrovio.baselib.views.pagestatus.DefaultLoadingLayout;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.adapter.CouponListAdapter;
import com.lanrovio.chsfrontclient.bean.request.V3.CouponRequest3;
import com.lanrovio.chsfrontclient.bean.response.V3.CouponListBean3;
import com.lanrovio.chsfrontclient.ui.coupon.di.CouponModule;
import com.lanrovio.chsfrontclient.ui.coupon.di.DaggerCouponComponent;
import com.lanrovio.chsfrontclient.ui.couponClassifyProduct.CouponClassifyProductActivity;
import com.lanrovio.chsfrontclient.ui.couponProduct.CouponProductActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CouponInnerFragment extends YCBaseFragment<CouponContract.IVIew, CouponPresentImpl> implements CouponContract.IVIew {
    /**
     * Built in initView over the RecyclerView and switched between data, empty and error states;
     * it must exist before any presenter callback arrives, since success, error and noData all use
     * it.
     */
    DefaultLoadingLayout mLoadingLayout;



    //包含是否可以点击状态值
    private static final String KEY_TYPE_ID = "key_type_id";
    /**
     * Stays 1 when the fragment has no arguments; 1 is the only value for which taps navigate and
     * noData shows its toast.
     */
    private int mTypeId = 1;
    @BindView(R.id.rcv_coupon_inner)
    RecyclerView mRcvCouponInner;
    @BindView(R.id.sm_order_inner)
    SmartRefreshLayout smOrderInner;
    /**
     * Page index counted from 1, shared by request building and the callbacks. Refresh and the
     * refresh event reset it to 1 and load-more increments it. Callbacks read it when the reply
     * arrives, so its value then decides between replacing the list and appending to it.
     */
    private int from = 1;
    /**
     * A reply with fewer records than this is taken as the last page and turns load-more off.
     */
    private int pageSize = 10;
    private CouponListAdapter couponListAdapter;
    /**
     * The list given to the adapter; on page one it is replaced by the reply's own records list,
     * and later pages are appended to it.
     */
    private List<CouponListBean3.Records> couponList=new ArrayList<>();

    /**
     * Stores pageType in the arguments Bundle so it is kept across fragment re-creation and read
     * back in initView.
     */
    public static CouponInnerFragment newInstance(int pageType) {
        Bundle args = new Bundle();
        //将值传入以便初始化时判断是否能点击
        args.putInt(KEY_TYPE_ID, pageType);
        CouponInnerFragment orderInnerFragment = new CouponInnerFragment();
        orderInnerFragment.setArguments(args);
        return orderInnerFragment;
    }

    @Override
    protected void setupFragmentComponent() {
        // Building the component from the app-wide component and injecting fills mPresenter, which
        // initView and initData then use.
        DaggerCouponComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .couponModule(new CouponModule())
                .build()
                .inject(this);
    }

    @Override
    protected int bindLayout() {
        return R.layout.fr_coupon_inner;
    }



    @Override
    public void initView() {
        // Arguments are null when the fragment is created without newInstance, and then the
        // default type 1 is kept.
        if (getArguments() != null) {
            mTypeId = getArguments().getInt(KEY_TYPE_ID);
        }
        // Registration is what lets event() receive posted EventBean objects.
        EventBus.getDefault().register(this);

        mRcvCouponInner.setLayoutManager(new LinearLayoutManager(getContext()));
        smOrderInner.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                mPresenter.setShowLoading(false);
                // Back to page one, so success replaces the list and requestEnd finishes the
                // refresh animation.
                from = 1;
                getCouponList();
            }
        });
        smOrderInner.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

                mPresenter.setShowLoading(false);
                // Moves to the next page, so success appends; for example, with from at 2 the
                // request asks for page 2 with 10 records.
                from++;
                getCouponList();
            }
        });

        mLoadingLayout = BaseLoadingLayout.createDefaultLayout(getActivity(), mRcvCouponInner);


        // One listener serves both the error and the empty retry buttons; it re-requests whatever
        // page `from` currently holds, with the loading indicator on.
        View.OnClickListener listener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.setShowLoading(true);
                getCouponList();
            }
        };
        mLoadingLayout.setErrorButtonListener(listener);

        mLoadingLayout.setEmptyButtonListener(listener);
    }

    @Override
    public void initData() {
        // The first request goes out with from at its initial value of 1.
        getCouponList();
    }

    /**
     * Only REFRESH_COUPONLIST is handled; every other event is ignored.
     */
    @Subscribe
    public void event(EventBean eventBean){
        switch (eventBean.getEvent()){
            //重新请求当前页的优惠券列表
            case EventConstant.REFRESH_COUPONLIST:
                mPresenter.setShowLoading(true);
                CouponRequest3 couponRequest= new CouponRequest3();
                couponRequest.setType(mTypeId);
                // The page index is reset here, so the first page is asked again and on success
                // it replaces the list.
                from = 1;
                couponRequest.setPageIndex(from);
                couponRequest.setPageSize(pageSize);
                mPresenter.getCouponList(couponRequest);

                break;

        }
}

    @Override
    protected boolean setLazyLoad() {
        return true;
    }

    @Override
    protected void destoryTime() {

    }

    @Override
    public void getCouponListSuccess(CouponListBean3 couponListBeans) {
        mLoadingLayout.onShowData();

        if (couponListBeans.getRecords().size() < pageSize) {
            smOrderInner.setEnableLoadMore(false);
        } else {
            smOrderInner.setEnableLoadMore(true);
        }
        // On page one the adapter is dropped, so a new one is made below with the new list and
        // with a click listener bound to this reply.
        if (from == 1) {
            couponList.clear();
            couponList=couponListBeans.getRecords();
            couponListAdapter = null;
        } else {
            couponList.addAll(couponListBeans.getRecords());

        }
        // A new adapter is only created after a page-one reply; later pages just notify the
        // existing one.
        if (couponListAdapter == null) {
            couponListAdapter = new CouponListAdapter(getActivity(), couponList,mTypeId);
            mRcvCouponInner.setAdapter(couponListAdapter);
            couponListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    //点击优惠券，跳转到首页or分类店铺or店内范围商品页
                    if (mTypeId==1){
                        // goodsLimitType 0 posts GOCLASSIFY and finishes the host activity, 2
                        // opens the classify product screen, 1 opens the product screen, and any
                        // other value does nothing.
                        if (couponListBeans.getRecords().get(position).getGoodsLimitType()==0) {
                            Map<String, Object> map = new HashMap<>();
                            // memberId is added to the analytics event only when header info is
                            // present.
                            if (YCAppContext.getInstance().getHeaderInfo() != null) {
                                map.put("memberId", YCAppContext.getInstance().getHeaderInfo().getMemberId() + "");
                            }
                            MobclickAgent.onEventObject(getActivity(), "myPageCenterRedpaper_click", map);
                            EventBus.getDefault().post(new EventBean(EventConstant.GOCLASSIFY,-1));
                            getActivity().finish();
                        }else if (couponListBeans.getRecords().get(position).getGoodsLimitType()==2){
                            Intent intent=new Intent(getActivity(),CouponClassifyProductActivity.class);
                            intent.putExtra("redpaperId",couponListBeans.getRecords().get(position).getRedpaperId());
                            intent.putExtra("consumeCondition",couponListBeans.getRecords().get(position).getConsumeCondition());
                            intent.putExtra("amount",couponListBeans.getRecords().get(position).getAmount());
                            intent.putExtra("validTime",couponListBeans.getRecords().get(position).getValidTime());
                            intent.putExtra("useLimit",couponListBeans.getRecords().get(position).getUseLimit());
                            startActivity(intent);
                        }else if (couponListBeans.getRecords().get(position).getGoodsLimitType()==1){
                            Intent intent=new Intent(getActivity(),CouponProductActivity.class);
                            // For this type the coupon's serial, not getRedpaperId, is sent under
                            // the "redpaperId" extra.
                            intent.putExtra("redpaperId",couponListBeans.getRecords().get(position).getSerial());
                            intent.putExtra("consumeCondition",couponListBeans.getRecords().get(position).getConsumeCondition());
                            intent.putExtra("amount",couponListBeans.getRecords().get(position).getAmount());
                            intent.putExtra("validTime",couponListBeans.getRecords().get(position).getValidTime());
                            intent.putExtra("useLimit",couponListBeans.getRecords().get(position).getUseLimit());
                            startActivity(intent);
                        }
                    }
                }
            });
        } else {
            couponListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Turns on the presenter's loading indicator and requests page `from` of type mTypeId with
     * pageSize records.
     */
    public void getCouponList(){
        mPresenter.setShowLoading(true);
        CouponRequest3 couponRequest= new CouponRequest3();
        couponRequest.setType(mTypeId);
        couponRequest.setPageIndex(from);
        couponRequest.setPageSize(pageSize);
        mPresenter.getCouponList(couponRequest);
    }

    @Override
    public void requestEnd() {
        if (from == 1) {
            smOrderInner.finishRefresh();
        } else {
            smOrderInner.finishLoadMore();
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
        if (from == 1) {
            mLoadingLayout.onEmpty();
            mLoadingLayout.replaceEmptyIcon(getResources().getDrawable(R.mipmap.def_icon_coupon));
            mLoadingLayout.showEmptyAgreen(false,"",false);
        }
        smOrderInner.setEnableLoadMore(false);
        if (mTypeId==1){
            ToastUtil.show("暂无可用优惠券");
        }
    }
}
