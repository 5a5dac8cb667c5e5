/*
 * Shows the user's profile screen: avatar, nickname, a count of unused coupons and entries to
 * orders, settings and web pages. setupFragmentComponent injects the presenter, initView registers
 * for EventBus and sizes the status-bar placeholder, and initData starts the profile and
 * coupon-count requests. Results return through the IVIew callbacks, which update the views.
 * Refreshes come from two paths: EventBus events and onActivityResult for screens opened with
 * request codes 21 (profile) and 23 (orders). Both call the same presenter methods as initData.
 */
package com.lanrovio.chsfrontclient.ui.V2.mine1;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanrovio.baselib.base.YCBaseFragment;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.CircleImageView;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.CouponRequest;
import com.lanrovio.chsfrontclient.bean.response.CouponListBean;
import com.lanrovio.chsfrontclient.bean.response.HeaderInfo;
import com.lanrovio.chsfrontclient.dialog.CallPhoneDialog;
import com.lanrovio.chsfrontclient.ui.V2.mine1.di.DaggerMine1Component;
import com.lanrovio.chsfrontclient.ui.V2.mine1.di.Mine1Module;
import com.lanrovio.chsfrontclient.ui.V3.MineAddressList.MineAddressListActivity;
import com.lanrovio.chsfrontclient.ui.coupon.CouponActivity;
import com.lanrovio.chsfrontclient.ui.h5.OtherH5Activity;
import com.lanrovio.chsfrontclient.ui.mine_set.SettingActivity;
import com.lanrovio.chsfrontclient.ui.order.OrderListActivity;
import com.lanrovio.chsfrontclient.ui.userMessage.UserMessageActivity;
import com.lanrovio.chsfrontclient.utils.GlideCircleTransform;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * describe：我的界面
 */

public class Mine1Fragment extends YCBaseFragment<Mine1Contract.IVIew, Mine1PresentImpl> implements Mine1Contract.IVIew {

    @BindView(R.id.tv_red_packet_count)
    TextView tv_red_packet_count;
    @BindView(R.id.iv_header)
    CircleImageView iv_header;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.fillStatusBarView)
    View mStatusBar;

    @Override
    protected void destoryTime() {

    }

    @Override
    protected void setupFragmentComponent() {
        // Builds the Mine1 component from the app-wide component and injects mPresenter, which
        // initData and the event handlers call later.
        DaggerMine1Component.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .mine1Module(new Mine1Module())
                .build()
                .inject(this);
    }

    @Override
    protected int bindLayout() {
        return R.layout.fr_mine1;
    }

    @Override
    public void initView() {
        // Registering here lets wxid receive refresh events posted from other screens while this
        // fragment is registered.
        EventBus.getDefault().register(this);

        // The cast needs the placeholder's parent to be a LinearLayout; a different parent throws
        // ClassCastException.
        android.widget.LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Gives the placeholder the system status bar's height so the content below starts under
        // the status bar.
        lp.height = getStatusBar();
        mStatusBar.setLayoutParams(lp);

    }

    /**
     * With no thread mode given, EventBus runs this on the posting thread. A profile refresh event
     * reloads the user info, and a shopping-cart refresh event reloads the coupon count; other
     * events are ignored.
     */
    @Subscribe
    public void wxid(EventBean event) {
        if (event.getEvent() == EventConstant.REFRESH_MINEMESSAGE) {
            mPresenter.getUserInfo();
        } else if (event.getEvent() == EventConstant.REFRESH_SHOPPINGCART) {
            getRedPacketCount();
        }
    }

    @OnClick({R.id.ll_coupon, R.id.ll_all_order, R.id.ll_order_unfinish, R.id.ll_order_finish, R.id.ll_order_refund, R.id.ll_about_we, R.id.ll_apply_head, R.id.ll_set, R.id.ll_apply_supplier,R.id.rl_user_message,R.id.ll_bargain,R.id.ll_invite})
    void OnClickView(View v) {

        // Request codes matter: 21 (user message) and 23 (all four order lists) are checked in
        // onActivityResult to choose which data to reload on return.
        switch (v.getId()) {
            case R.id.rl_user_message:
                Intent intent1 = new Intent(getContext(), UserMessageActivity.class);
                startActivityForResult(intent1, 21);

                break;
            //我的优惠券
            case R.id.ll_coupon:
                startActivity(CouponActivity.class);
                break;
            //全部订单
            case R.id.ll_all_order:
                // The "type" extra picks the order list to show: 0 for all, 1 unfinished, 2
                // finished, 3 refund or after-sales, matching the case comments.
                Intent intent = new Intent(getContext(), OrderListActivity.class);
                intent.putExtra("type", 0);
                startActivityForResult(intent, 23);
                break;
            //未完成
            case R.id.ll_order_unfinish:
                Intent intent2 = new Intent(getContext(), OrderListActivity.class);
                intent2.putExtra("type", 1);
                startActivityForResult(intent2, 23);
                break;
            //已完成
            case R.id.ll_order_finish:
                Intent intent3 = new Intent(getContext(), OrderListActivity.class);
                intent3.putExtra("type", 2);
                startActivityForResult(intent3, 23);
                break;
            //退款/售后
            case R.id.ll_order_refund:
                Intent intent4 = new Intent(getContext(), OrderListActivity.class);
                intent4.putExtra("type", 3);
                startActivityForResult(intent4, 23);
                break;
            //关于我们
            case R.id.ll_about_we:
                startActivity(MineAddressListActivity.class);
                break;
            //申请团长
            case R.id.ll_apply_head:
                Intent intent6 = new Intent(getActivity(), OtherH5Activity.class);
                intent6.putExtra("type", 4);
                intent6.putExtra("title", "申请团长");
                // The login token is appended to the page address so the web page can identify the
                // user.
                intent6.putExtra("url", "https://app.shop.example/app/H5/#/toLinkColonel/token=" + YCAppContext.getInstance().getToken());//申请团长
                startActivity(intent6);
                break;
            //设置
            case R.id.ll_set:
                startActivity(SettingActivity.class);
                break;
            case R.id.ll_apply_supplier:
                // Nothing is dialled until the user confirms in the dialog.
                CallPhoneDialog sureAndCancelDialog = new CallPhoneDialog(getActivity(), "拨打电话", "4000000000");
                sureAndCancelDialog.setOnOkClickLisenter(new CallPhoneDialog.OnOkClickLisenter() {
                    @Override
                    public void OnOK() {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                        startActivity(intent);
                    }
                });
                sureAndCancelDialog.show();
                break;
            case R.id.ll_bargain:
                break;

            case R.id.ll_invite:
                Intent intent8 = new Intent(getActivity(), OtherH5Activity.class);
                intent8.putExtra("type", 4);
                intent8.putExtra("title", "邀请有礼");
                // The member id comes from the HeaderInfo that getUserInfoSuccess stores in
                // YCAppContext.
                intent8.putExtra("url", "https://app.shop.example/invite/index.html?memberId=" + YCAppContext.getInstance().getHeaderInfo().getMemberId());
                startActivity(intent8);
                break;

        }
    }

    @Override
    public void initData() {
        //获取个人资料
        mPresenter.getUserInfo();
        // Both requests start together; their results arrive separately through getUserInfoSuccess
        // and getRedRacketCountSuccess.
        getRedPacketCount();
    }

    /**
     * Builds the coupon query with fixed filter values and sends it through the presenter. It is
     * shared by initData, the cart refresh event and a return with request code 23.
     */
    public void getRedPacketCount() {
        CouponRequest couponRequest = new CouponRequest();
        couponRequest.setIfConsume("0");
        couponRequest.setDeviceType(1);
        mPresenter.getRedPacketCount(couponRequest);
    }

    @Override
    protected boolean setLazyLoad() {
        return false;
    }

    @Override
    public void getUserInfoSuccess(HeaderInfo headerInfo) {

        // A null profile leaves the views and the cached HeaderInfo as they were.
        if (headerInfo != null) {
            // Caching the profile app-wide is what lets the invite entry read the member id later.
            YCAppContext.getInstance().setHeaderInfo(headerInfo);

            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.ic_headportrait)
                    .transform(new GlideCircleTransform(mContext, 1, mContext.getResources().getColor(R.color.white)));
            // Binding the load to this fragment ties the image request to the fragment's
            // lifecycle; a failed load shows the default avatar set in options.
            Glide.with(this)
                    .load(headerInfo.getPhoto())
                    .apply(options)
                    .into(iv_header);
            tv_username.setText(headerInfo.getNickname());

        }
    }

    @Override
    public void getRedRacketCountSuccess(List<CouponListBean> list) {

        // The badge shows the number of coupons with a unit suffix, so 3 coupons reads "3张"; an
        // empty list hides it.
        if (list.size() > 0) {
            tv_red_packet_count.setVisibility(View.VISIBLE);
            tv_red_packet_count.setText(list.size() + "张");
        } else {
            tv_red_packet_count.setVisibility(View.GONE);
        }
    }

    @Override
    public void requestEnd() {

    }

    @Override
    public void httpError(YCException e) {
        // Network and data errors both surface only as a toast of the exception's message.
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void noData(int requestCode) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so returning from these screens by any means triggers the
        // reload.
        if (requestCode == 21) {
            mPresenter.getUserInfo();
        } else if (requestCode == 23) {
            getRedPacketCount();
        }

    }

    //获取状态栏高度
    public int getStatusBar() {
        // -1 is returned when the platform has no status_bar_height resource.
        int statusBarHeight1 = -1;
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight1;
    }
}
