/*
 * Home tab that loads the current storehouse's banners and lists them, each with its goods.
 * initData builds the banner request for the injected presenter. The presenter answers with
 * getHomeBannerListSuccess or noData, and with requestEnd, which stops the pull-to-refresh. The
 * banners list is shared with the adapter, so the callbacks change it in place and then notify.
 * Cart taps need a saved token, or the login screen opens.
 */
package com.lanrovio.chsfrontclient.ui.V2.home1;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanrovio.baselib.base.YCBaseFragment;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.adapter.HomeAdvertAdapter;
import com.lanrovio.chsfrontclient.adapter.V3.NewHomeAdvertProductList;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.HomeMessageRequest;
import com.lanrovio.chsfrontclient.bean.response.HomeBannerBean;
import com.lanrovio.chsfrontclient.ui.V2.goodsDetail1.GoodsDetail1Activity;
import com.lanrovio.chsfrontclient.ui.V2.home1.di.DaggerHome1Component;
import com.lanrovio.chsfrontclient.ui.V2.home1.di.Home1Module;
import com.lanrovio.chsfrontclient.ui.login.LoginActivity;
import com.lanrovio.chsfrontclient.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页2.0: the place, and the storehouse's banners each with its goods; a goods opens its detail,
 * its cart button adds one (after log-in), a banner opens its first goods.
 */
public class Home1Fragment extends YCBaseFragment<Home1Contract.IVIew, Home1PresentImpl> implements Home1Contract.IVIew {

    @BindView(R.id.tv_position)
    TextView tv_position;
    @BindView(R.id.sm_content)
    SmartRefreshLayout sm_content;
    @BindView(R.id.recy_advert)
    RecyclerView recy_advert;

    /**
     * This list is passed to HomeAdvertAdapter and never reassigned; the success and noData
     * callbacks change its contents in place and then notify the adapter.
     */
    private List<HomeBannerBean.Records> banners = new ArrayList<>();

    @Override
    protected int bindLayout() {
        return R.layout.fr_home1_advert;
    }

    @Override
    protected void setupFragmentComponent() {
        // Sets mPresenter through Home1Fragment_MembersInjector, using the app-wide component
        // taken from the application singleton.
        DaggerHome1Component.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .home1Module(new Home1Module())
                .build()
                .inject(this);
    }

    @Override
    protected boolean setLazyLoad() {
        return false;
    }

    @Override
    public void initView() {
        // The place name is read once from the saved "location" preference when the view is built,
        // and a pull does not refresh it.
        tv_position.setText(SharedPreferencesHelper.getInstance().getString("location"));
        recy_advert.setLayoutManager(new LinearLayoutManager(getActivity()));
        HomeAdvertAdapter adapter = new HomeAdvertAdapter(getActivity(), banners);
        adapter.setOnItemClickListener(new HomeAdvertAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view, int recyIntPosition) {
                // position picks the banner and recyIntPosition the goods inside it; for example,
                // (1, 2) opens the third goods of the second banner.
                openGoods(banners.get(position).getBannerGoodsInfoList().get(recyIntPosition));
            }
        });
        adapter.setOnItemClickBuyListener(new HomeAdvertAdapter.OnItemClickBuyListener() {
            @Override
            public void onItemBuyClick(int position, View view, int recyIntPosition) {
                // Without a saved token the tap opens login and nothing is added.
                if (TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
                    startActivity(LoginActivity.class);
                    return;
                }
                AddToShoppingCartRequest request = new AddToShoppingCartRequest();
                // The id is sent as a string, and the quantity is fixed at one for each tap.
                request.setGoodsId(banners.get(position).getBannerGoodsInfoList().get(recyIntPosition).getGoodsId() + "");
                request.setStorehouseCode(YCAppContext.getInstance().getStorehouseCode().getStorehouseCode());
                request.setNum(1);
                mPresenter.addToShoppingCart(request);
            }
        });
        adapter.setOnItemAdvertClickListener(new HomeAdvertAdapter.OnItemAdvertClickListener() {
            @Override
            public void onItemAdvertClick(View view, int position) {
                List<NewHomeAdvertProductList.Records.BannerGoodsInfoList> goods = banners.get(position).getBannerGoodsInfoList();
                // Tapping a banner whose goods list is null or empty does nothing.
                if (goods != null && goods.size() > 0) {
                    openGoods(goods.get(0));
                }
            }
        });
        recy_advert.setAdapter(adapter);
        sm_content.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull reruns the same request, and requestEnd stops the refresh indicator
                // afterwards.
                initData();
            }
        });
    }

    private void openGoods(NewHomeAdvertProductList.Records.BannerGoodsInfoList goods) {
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goods.getGoodsId() + "");
        // The detail screen gets goodsId and storehouseCode as strings under these keys.
        bundle.putString("storehouseCode", YCAppContext.getInstance().getStorehouseCode().getStorehouseCode() + "");
        startActivity(GoodsDetail1Activity.class, bundle);
    }

    @Override
    public void initData() {
        HomeMessageRequest request = new HomeMessageRequest();
        // The banner type and module are fixed values sent as strings, and the list holds only the
        // current storehouse's code.
        request.setBannerType("3");
        request.setModule("1");
        List<String> storehouseCodeList = new ArrayList<>();
        storehouseCodeList.add(YCAppContext.getInstance().getStorehouseCode().getStorehouseCode() + "");
        request.setStorehouseCodeList(storehouseCodeList);
        mPresenter.getHomeBannerList(request);
    }

    @Override
    public void getHomeBannerListSuccess(HomeBannerBean homeBannerBean) {
        // Clearing and then adding keeps the adapter's list instance. The presenter calls this
        // only with a non-empty records list.
        banners.clear();
        banners.addAll(homeBannerBean.getRecords());
        recy_advert.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void addToShoppingCartSuccess(boolean isSuccess) {
        if (isSuccess) {
            // Posting REFRESH_SHOPPINGCART lets any subscriber to that event reload the cart; a
            // false result shows nothing.
            EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_SHOPPINGCART));
            ToastUtil.show("添加购物车成功");
        }
    }

    @Override
    public void httpError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void noData(int code) {
        // An empty answer clears banners left from an earlier load, so the list shows none.
        banners.clear();
        recy_advert.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void requestEnd() {
        // Stops the pull-to-refresh indicator; the presenter's shared observer also calls this
        // after cart requests.
        sm_content.finishRefresh();
    }

    @Override
    protected void destoryTime() {
    }
}
