/*
 * Screen where the user picks one of two recommended members and then runs a chained login.
 * initView reads the open id, user name, password and BindWxPhoneBean from the intent, and shows
 * the first two entries of its recommended-member list with the first preselected. Pressing login
 * sends the chosen member id to the presenter. Each success callback triggers the next step:
 * loginSuccess leads to wxLogin, wxloginSuccess to getInfo, and getInfoSuccess to either
 * InviteUserActivity or the nearby-storehouse lookup. That lookup ends by opening MainActivity and
 * finishing. Errors are shown as toasts.
 */
package com.lanrovio.chsfrontclient.ui.V3.selectInviteUser;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.CircleImageView;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.GetvillageListRequest;
import com.lanrovio.chsfrontclient.bean.response.HeaderInfo;
import com.lanrovio.chsfrontclient.bean.response.V3.BindWxPhoneBean;
import com.lanrovio.chsfrontclient.bean.response.V3.GetCityInfoBean;
import com.lanrovio.chsfrontclient.bean.response.V3.StorehouseCodeList;
import com.lanrovio.chsfrontclient.ui.V3.inviteUser.InviteUserActivity;
import com.lanrovio.chsfrontclient.ui.V3.selectInviteUser.di.DaggerSelectInviterComponent;
import com.lanrovio.chsfrontclient.ui.V3.selectInviteUser.di.SelectInviterModule;
import com.lanrovio.chsfrontclient.ui.main.MainActivity;
import com.lanrovio.chsfrontclient.utils.SharedPreferencesHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择老用户注册界面
 */

public class SelectInviteUserActivity extends YCBaseActivity<SelectInviteUserContract.IVIew, SelectInviteUserPresentImpl> implements SelectInviteUserContract.IVIew {
    @BindView(R.id.tv_invite_code_old)
    TextView tv_invite_code_old;
    @BindView(R.id.iv_header_old)
    CircleImageView iv_header_old;
    @BindView(R.id.tv_name_old)
    TextView tv_name_old;

    @BindView(R.id.tv_invite_code_new)
    TextView tv_invite_code_new;
    @BindView(R.id.iv_header_new)
    CircleImageView iv_header_new;
    @BindView(R.id.tv_name_new)
    TextView tv_name_new;
    @BindView(R.id.iv_select_old)
    ImageView iv_select_old;
    @BindView(R.id.iv_select_new)
    ImageView iv_select_new;


    private int from = 1;
    private int pageSize = 5;
    /**
     * Intent extras kept for the login call; appOpenId is also reused for wxLogin once login
     * succeeds.
     */
    private String appOpenId;
    private String mUserName;
    private String mPassword;
    private HeaderInfo mHeaderInfo;
    private GetCityInfoBean mGetCityInfoBean;

    /**
     * Holds the recommended-member list. Index 0 backs the "old" row and index 1 the "new" row, so
     * the list must hold at least two entries when this screen opens.
     */
    private BindWxPhoneBean bindWxPhoneBean;

    @Override
    protected void setupActivityComponent() {
        // Injects mPresenter through the inviter component, with the app-wide component supplied
        // as its dependency.
        DaggerSelectInviterComponent.builder().yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .selectInviterModule(new SelectInviterModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        appOpenId = getIntent().getStringExtra("appOpenId");
        mUserName = getIntent().getStringExtra("mUserName");
        mPassword = getIntent().getStringExtra("mPassword");
        bindWxPhoneBean = (BindWxPhoneBean) getIntent().getSerializableExtra("bindWxPhoneBean");

        // One options object is shared by both image loads; when a photo path fails to load, the
        // default head portrait is shown.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.ic_headportrait);
        Glide.with(this)
                .load(bindWxPhoneBean.getRecommondMemberInfoSelectVoList().get(0).getPhotoPath())
                .apply(options)
                .into(iv_header_old);
        Glide.with(this)
                .load(bindWxPhoneBean.getRecommondMemberInfoSelectVoList().get(1).getPhotoPath())
                .apply(options)
                .into(iv_header_new);

        // Concatenating with "" turns each value into a String before setText; the member id is
        // shown in the invite-code field of the same row.
        tv_name_old.setText(bindWxPhoneBean.getRecommondMemberInfoSelectVoList().get(0).getMemberName() + "");
        tv_name_new.setText(bindWxPhoneBean.getRecommondMemberInfoSelectVoList().get(1).getMemberName() + "");

        tv_invite_code_old.setText(bindWxPhoneBean.getRecommondMemberInfoSelectVoList().get(0).getMemberId() + "");
        tv_invite_code_new.setText(bindWxPhoneBean.getRecommondMemberInfoSelectVoList().get(1).getMemberId() + "");

        // The old row starts selected, so a login tap without any selection uses index 0.
        iv_select_old.setSelected(true);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.ll_back, R.id.tv_login, R.id.rl_old, R.id.rl_new, R.id.iv_select_old, R.id.iv_select_new})
    void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // The row and its check icon share one case, so tapping either has the same effect,
            // and the two icons are always set opposite to each other.
            case R.id.rl_old:
            case R.id.iv_select_old:
                iv_select_old.setSelected(true);
                iv_select_new.setSelected(false);
                break;
            case R.id.rl_new:
            case R.id.iv_select_new:
                iv_select_old.setSelected(false);
                iv_select_new.setSelected(true);
                break;
            case R.id.tv_login:
                // Only iv_select_new is read: if it is not selected, index 0 is sent, otherwise
                // index 1. The isBind argument is always true from this screen.
                if (!iv_select_new.isSelected()) { //注册老用户ID
                    mPresenter.login(appOpenId, mUserName, mPassword, bindWxPhoneBean.getRecommondMemberInfoSelectVoList().get(0).getMemberId() + "", true);
                } else { // 注册新用户
                    mPresenter.login(appOpenId, mUserName, mPassword, bindWxPhoneBean.getRecommondMemberInfoSelectVoList().get(1).getMemberId() + "", true);
                }

                break;
            default:
        }
    }

    @Override
    public void loginSuccess(BindWxPhoneBean bean) {
        // Only a response whose ifSuccess is true continues to wxLogin; false ends the chain
        // without any message.
        if (bean.isIfSuccess()) {
            mPresenter.wxLogin(appOpenId);
        }
    }

    @Override
    public void wxloginSuccess(String userName) {
        // An empty or null user name stops the chain before getInfo is requested.
        if (!TextUtils.isEmpty(userName)) {
            mPresenter.getInfo();
        }
    }


    @Override
    public void getInfoSuccess(HeaderInfo info) {
        // Stores the info in the app context and posts REFRESH_HOMEMESSAGE before branching. When
        // ifCanBindRec is true, InviteUserActivity opens and this screen is not finished;
        // otherwise the storehouse lookup runs.
        mHeaderInfo = info;
        EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_HOMEMESSAGE));
        YCAppContext.getInstance().setHeaderInfo(mHeaderInfo);
        if (info.isIfCanBindRec()) {
            startActivity(InviteUserActivity.class);
        } else {
            getNearByLocation();
        }
    }


    /**
     * 成功后获取最近的配送中心code
     */
    private void getNearByLocation() {
        // Both stored coordinates are needed to send a request. If either is empty, an empty
        // StorehouseCodeList is set and MainActivity opens at once; for example, a saved latitude
        // with no longitude takes this branch.
        if (TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getString("latitude")) || TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getString("longitude"))) {
            YCAppContext.getInstance().setStorehouseCode(new StorehouseCodeList());
            intentMainActivity();
            return;
        }
        GetvillageListRequest getvillageListRequest = new GetvillageListRequest();
        getvillageListRequest.setLatitude(SharedPreferencesHelper.getInstance().getString("latitude"));
        getvillageListRequest.setLongitude(SharedPreferencesHelper.getInstance().getString("longitude"));
        // The answer returns through getNearByLocationMessageSuccess, which stores it and
        // continues to MainActivity.
        mPresenter.getNearByLocationMessage(getvillageListRequest);

    }

    @Override
    public void getNearByLocationMessageSuccess(StorehouseCodeList getStorehouseCodeList) {
        YCAppContext.getInstance().setStorehouseCode(getStorehouseCodeList);
        intentMainActivity();
    }

    private void intentMainActivity() {
        // Posts REFRESHTAKELIST, starts MainActivity, then finishes this screen so Back does not
        // return to it.
        EventBus.getDefault().post(new EventBean(EventConstant.REFRESHTAKELIST));
        startActivity(MainActivity.class);
        finish();
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_select_inviteruser;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    public void httpError(YCException e) {
        // Network and data errors both show the exception's message as a toast; the login chain
        // stops at whichever step failed.
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }


    @Override
    public void noData(int tag) {

    }

    @Override
    public void requestEnd() {

    }


}
