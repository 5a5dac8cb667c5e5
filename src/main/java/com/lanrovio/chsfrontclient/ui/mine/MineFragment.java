/*
 * Shows the user's avatar and nickname and routes taps to order lists, coupons, about, settings
 * and the profile page. setupFragmentComponent injects a MinePresentImpl into mPresenter, and
 * initData asks it for user info. The presenter answers through getUserInfoSuccess or the error
 * callbacks. Returning from the profile page, started with request code 21, triggers the same
 * fetch again so edits made there show here.
 */
package com.lanrovio.chsfrontclient.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanrovio.baselib.base.YCBaseFragment;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.CircleImageView;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.response.HeaderInfo;
import com.lanrovio.chsfrontclient.ui.about.AboutWeActvity;
import com.lanrovio.chsfrontclient.ui.coupon.CouponActivity;
import com.lanrovio.chsfrontclient.ui.mine.di.DaggerMineComponent;
import com.lanrovio.chsfrontclient.ui.mine.di.MineModule;
import com.lanrovio.chsfrontclient.ui.mine_set.SettingActivity;
import com.lanrovio.chsfrontclient.ui.order.OrderListActivity;
import com.lanrovio.chsfrontclient.ui.userMessage.UserMessageActivity;
import com.lanrovio.chsfrontclient.utils.GlideImageUtils;

public class MineFragment extends YCBaseFragment<MineContract.IVIew, MinePresentImpl> implements MineContract.IVIew {


    @BindView(R.id.iv_header)
    CircleImageView mIvHeader;
    @BindView(R.id.tv_username)
    TextView mTvName;

    @BindView(R.id.iv_banner)
    ImageView iv_banner;

    @BindView(R.id.rl_user_message)
    RelativeLayout rl_user_message;


    @Override
    protected int bindLayout() {
        return R.layout.fr_mine;
    }

    @Override
    protected boolean setLazyLoad() {
        return false;
    }

    @Override
    protected void setupFragmentComponent() {
        // Uses the app-wide component held by YCAppContext as the dependency, and inject sets this
        // fragment's mPresenter through MineFragment_MembersInjector.
        DaggerMineComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .mineModule(new MineModule())
                .build()
                .inject(this);
    }

    @Override
    protected void destoryTime() {

    }


    @Override
    public void initView() {

        //轮播图
        iv_banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });


    }

    @Override
    public void initData() {
        // The result comes back later through getUserInfoSuccess, dataError or httpError, not as a
        // return value.
        mPresenter.getUserInfo();

    }


    @OnClick({R.id.ll_order_refund, R.id.ll_all_order, R.id.ll_order_unfinish, R.id.ll_order_finish,
            R.id.rl_mine_coupon, R.id.rl_mine_about, R.id.rl_mine_set, R.id.rl_user_message})
    void OnClickView(View view) {
        // The "type" extra given to OrderListActivity is 0, 1 or 2 depending on which order row
        // was tapped; coupon, about and settings open their activity with no extras.
        switch (view.getId()) {
            case R.id.ll_all_order:
                Intent intent = new Intent(getContext(), OrderListActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.ll_order_unfinish:
                Intent intent1 = new Intent(getContext(), OrderListActivity.class);
                intent1.putExtra("type", 1);
                startActivity(intent1);
                break;
            case R.id.ll_order_finish:
                Intent intent2 = new Intent(getContext(), OrderListActivity.class);
                intent2.putExtra("type", 2);
                startActivity(intent2);
                break;
            case R.id.rl_mine_coupon:
                startActivity(CouponActivity.class);
                break;
            case R.id.rl_mine_about:
                startActivity(AboutWeActvity.class);
                break;
            case R.id.rl_mine_set:
                startActivity(SettingActivity.class);
                break;
            case R.id.rl_user_message:
                Intent intent3 = new Intent(getContext(), UserMessageActivity.class);
                // Request code 21 is what onActivityResult matches to reload user info when the
                // profile page closes.
                startActivityForResult(intent3, 21);
                break;
        }
    }


    @Override
    public void getUserInfoSuccess(HeaderInfo headerInfo) {
        // A null body leaves the current avatar and name on screen.
        if (headerInfo != null) {
            // The info is cached on the app context before the views are updated.
            YCAppContext.getInstance().setHeaderInfo(headerInfo);
            // The image address is the photo path with the string returned by
            // GlideImageUtils.glideLoadImage appended to it.
            Glide.with(this).load(headerInfo.getPhoto() + new GlideImageUtils(getActivity()).glideLoadImage())
                    .into(mIvHeader);
            mTvName.setText(headerInfo.getNickname());
        }
    }


    @Override
    public void httpError(YCException exception) {
        // Both error paths show the exception message as a toast; noData and requestEnd do nothing
        // on this screen.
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

    }


    //从用户资料页返回时刷新用户信息
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 21 reacts, and resultCode is not checked, so the reload runs whatever the
        // profile page returned.
        switch (requestCode) {
            case 21:
                mPresenter.getUserInfo();
                break;
        }
    }
}
