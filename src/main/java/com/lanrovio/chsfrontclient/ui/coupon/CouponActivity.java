/*
 * Shows the user's coupons as three swipeable tabs, each a CouponInnerFragment made for one status
 * type, and lets the user redeem a code. initView creates the fragments and registers for
 * EventBus. The adapter set in initData reads mFragments, so the list must already be filled.
 * Redeeming goes through the injected presenter, and a non-empty result opens a red packet dialog;
 * confirming the dialog posts a refresh event. The activity closes itself on shop-cart or home
 * navigation events.
 */
package com.lanrovio.chsfrontclient.ui.coupon;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.PwdOrClearEditText;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.V3.ExChangeCodeRequest;
import com.lanrovio.chsfrontclient.bean.response.RedPacketList;
import com.lanrovio.chsfrontclient.dialog.ShowRedPacketDialog;
import com.lanrovio.chsfrontclient.ui.coupon.di.CouponActivityModule;
import com.lanrovio.chsfrontclient.ui.coupon.di.DaggerCouponActivityComponent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CouponActivity extends YCBaseActivity<CouponActivityContract.IVIew, CouponActivityPresentImpl> implements CouponActivityContract.IVIew {

    /**
     * Tab titles, matched by index to mTypes and to mFragments.
     */
    private final String[] mTitles = {
            "可用"
            , "已使用"
            , "过期"
    };
    /**
     * Status type given to each tab's fragment: index 0 gets 1, index 1 gets 2, index 2 gets 3.
     */
    private final int[] mTypes = {
            1
            , 2
            , 3
    };
    MyPagerAdapter mAdapter;
    /**
     * Filled once in initView; the adapter serves pages straight from this list.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    @BindView(R.id.tab_takout)
    XTabLayout mTabTakout;
    @BindView(R.id.vp_takout)
    ViewPager mVpTakout;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.et_redeem_code)
    PwdOrClearEditText et_redeem_code;


    @Override
    protected void setupActivityComponent() {
        // Builds the coupon component from the app-wide component and injects the presenter into
        // this activity.
        DaggerCouponActivityComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .couponActivityModule(new CouponActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        tv_back.setText("我的优惠券");
        // Without this registration, event() would receive no posts.
        EventBus.getDefault().register(this);
        // Loops over mTitles but indexes mTypes, so mTypes needs at least as many entries as
        // mTitles.
        for (int i = 0; i < mTitles.length; i++) {
            mFragments.add(CouponInnerFragment.newInstance(mTypes[i]));
        }
    }

    @Override
    protected void initData() {
        mTabTakout.setTabMode(1);
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mVpTakout.setAdapter(mAdapter);
        // Follows setAdapter so the tab bar builds its tabs from the adapter's page titles.
        mTabTakout.setupWithViewPager(mVpTakout);

    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_coupon;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @OnClick({R.id.ll_back,R.id.tv_true})
    void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_true:
                // Empty input shows a prompt instead of sending a request; whitespace-only text is
                // not empty to TextUtils.isEmpty, so it is still sent.
                if (!TextUtils.isEmpty(et_redeem_code.getText().toString())) {
                    ExChangeCodeRequest exChangeRedpaperRequest = new ExChangeCodeRequest();
                    exChangeRedpaperRequest.setCode(et_redeem_code.getText().toString());
                    mPresenter.exChangeRedpaper(exChangeRedpaperRequest);
                } else {
                    ToastUtil.show("请输入兑换码");
                }
                break;
        }
    }

    @Subscribe
    public void event(EventBean eventBean) {
        // Both navigation events close this screen, and any other event is ignored here.
        if (eventBean.getEvent() == EventConstant.GOTOSHOPCART) {
            finish();
        } else if (eventBean.getEvent() == EventConstant.GOTOHOME) {
            finish();
        }
    }

    @Override
    public void exChangeRedpaperSuccess(List<RedPacketList.Redpapers> redPacketList) {
        // An empty result shows nothing; only a non-empty list opens the dialog.
        if(redPacketList.size()>0){
            final ShowRedPacketDialog logOutDialog = new ShowRedPacketDialog(this, redPacketList);
            //关闭弹窗，各页重新获取优惠券
            logOutDialog.setOnLogOutLisenter(new ShowRedPacketDialog.OnLogOutLisenter() {
                @Override
                public void sure() {
                    logOutDialog.dismiss();
                    EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_COUPONLIST));
                }
            });
            logOutDialog.show();
        }
    }


    /**
     * Both error paths only show the exception's message as a toast.
     */
    @Override
    public void httpError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    /**
     * Left empty: this screen takes no action when there is no data or when a request ends.
     */
    @Override
    public void noData(int type) {

    }

    @Override
    public void requestEnd() {

    }

    /**
     * Pages come from the prebuilt mFragments list, so getItem returns the same instance for a
     * position instead of creating a new fragment.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Assumes position is below mTitles.length, which holds while mFragments has one entry
            // per title.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
