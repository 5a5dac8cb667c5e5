/*
 * Screen for linking an inviter to the account: a tap on confirm reads the code, the presenter
 * looks the inviter up, a dialog shows who they are, and its OK asks the presenter to bind.
 * Success, back and the back button all leave through intentMainActivity, and lookup or bind
 * failures only show a toast and keep the screen open.
 */
package com.lanrovio.chsfrontclient.ui.V3.inviteUser;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ActivityManager;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.V3.SetUserCommendRemmberRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.GetInviteUserInfoBean;
import com.lanrovio.chsfrontclient.dialog.InviteUserDialog;
import com.lanrovio.chsfrontclient.ui.V3.inviteUser.di.DaggerInviteUserComponent;
import com.lanrovio.chsfrontclient.ui.V3.inviteUser.di.InviteUserModule;
import com.lanrovio.chsfrontclient.ui.main.MainActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 首次登录后绑定邀请人：输入邀请码 → 确认邀请人 → 绑定 → 首页；返回即跳过
 */
public class InviteUserActivity extends YCBaseActivity<InviteUserContract.IVIew, InviteUserPresentImpl> implements InviteUserContract.IVIew {

    @BindView(R.id.et_invite_code)
    EditText et_invite_code;

    /**
     * Set only by a confirm tap; both the lookup and the later bind request read it through
     * request().
     */
    private String memberId;

    @Override
    protected void setupActivityComponent() {
        // Builds this screen's component from the app-wide component and injects the activity,
        // which must happen before mPresenter is used by any click.
        DaggerInviteUserComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .inviteUserModule(new InviteUserModule())
                .build()
                .inject(this);
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_invite_user;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.ll_back, R.id.tv_sure})
    void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                intentMainActivity();
                break;
            case R.id.tv_sure:
                // Trimmed, so a code of only spaces counts as empty and sends no request.
                memberId = et_invite_code.getText().toString().trim();
                if (TextUtils.isEmpty(memberId)) {
                    ToastUtil.show("请输入邀请码");
                } else {
                    mPresenter.getCommendUserInfo(request());
                }
                break;
        }
    }

    /**
     * A new request object is built on every call, so the bind uses whatever memberId holds when
     * OK is tapped, which is the code from the latest confirm tap rather than the one the dialog
     * was opened with.
     */
    private SetUserCommendRemmberRequest request() {
        SetUserCommendRemmberRequest request = new SetUserCommendRemmberRequest();
        request.setRecommendMemberId(memberId);
        return request;
    }

    /**
     * A fresh dialog is made for every successful lookup, so repeated confirm taps can open more
     * than one.
     */
    @Override
    public void getCommendUserInfoSuccess(GetInviteUserInfoBean bean) {
        InviteUserDialog dialog = new InviteUserDialog(this, bean);
        dialog.setOnOkClickLisenter(new InviteUserDialog.OnOkClickLisenter() {
            @Override
            public void OnOK() {
                mPresenter.setUserCommendMember(request());
            }
        });
        dialog.show();
    }

    @Override
    public void setUserCommendMemberSuccess(boolean result) {
        // A false result shows nothing and keeps the screen, so the user can try another code or
        // leave with back.
        if (result) {
            ToastUtil.show("绑定成功");
            intentMainActivity();
        }
    }

    /**
     * Back never returns to the previous screen; it goes to the home screen like a skip.
     */
    @Override
    public void onBackPressed() {
        intentMainActivity();
    }

    /**
     * 去首页
     */
    private void intentMainActivity() {
        // The refresh event is posted before MainActivity starts, so screens already listening get
        // it too.
        EventBus.getDefault().post(new EventBean(EventConstant.REFRESHTAKELIST));
        startActivity(MainActivity.class);
        ActivityManager.getAppInstance().finishActivity();
        finish();
    }

    @Override
    public void httpError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    /**
     * The presenter calls this when the lookup returns no inviter, so every code value shows the
     * same not-found toast.
     */
    @Override
    public void noData(int code) {
        ToastUtil.show("未找到该邀请人");
    }

    /**
     * Left empty, as this screen has no loading state to clear.
     */
    @Override
    public void requestEnd() {
    }
}
