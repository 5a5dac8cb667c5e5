package com.lanrovio.chsfrontclient.ui.order;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.ui.V3.order3.OrderInner3Fragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的订单: one OrderInner3Fragment per status tab. The extra "type" is the index of the tab to
 * open (Mine3 sends 0 all, 1 unpaid, 3 delivering, 4 done, 7 refunds; pay screens send 0).
 */
public class OrderListActivity extends YCBaseActivity {

    private final String[] mTitles = {"全部", "待付款", "待配送", "配送中", "已完成", "待提货", "已取消", "退款/售后"};
    /**
     * The order status each tab asks the server for, index-aligned with mTitles. They are the
     * status codes the rows show (0 unpaid, 2 to deliver, 3 delivering, 1 done, 8 to pick up,
     * 4 cancelled, 6 refunds); "-1" asks for every status.
     */
    private final String[] mTypeIds = {"-1", "0", "2", "3", "1", "8", "4", "6"};

    @BindView(R.id.tab_order)
    XTabLayout mTabOrder;
    @BindView(R.id.vp_order)
    ViewPager mVpOrder;
    @BindView(R.id.tv_back)
    TextView tv_back;

    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    protected void initView() {
        tv_back.setText("我的订单");
        EventBus.getDefault().register(this);
        for (int i = 0; i < mTitles.length; i++) {
            mFragments.add(OrderInner3Fragment.newInstance(mTypeIds[i]));
        }
    }

    @Override
    protected void initData() {
        mTabOrder.setTabMode(0);
        mVpOrder.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        mTabOrder.setupWithViewPager(mVpOrder);
        int type = getIntent().getIntExtra("type", 0);
        mVpOrder.setCurrentItem(type >= 0 && type < mTitles.length ? type : 0);
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_orderlist;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @OnClick({R.id.ll_back})
    void OnClickView(View view) {
        finish();
    }

    /**
     * GOTOSHOPCART (to the cart, e.g. after 再次购买) and GOTOHOME (to the home tab) close the list.
     */
    @Subscribe
    public void event(EventBean eventBean) {
        if (eventBean.getEvent() == EventConstant.GOTOSHOPCART || eventBean.getEvent() == EventConstant.GOTOHOME) {
            finish();
        }
    }


    private class MyPagerAdapter extends FragmentPagerAdapter {
        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
