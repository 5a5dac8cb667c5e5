/*
 * Settings screen with links to the profile and about pages and a logout button that is shown only
 * while a token exists. Logout goes through the presenter; on success, logoutSuccess clears the
 * token and header info and restarts MainActivity in a new task, so every tab is rebuilt for a
 * logged-out user.
 */
package com.lanrovio.chsfrontclient.ui.mine_set;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.ui.about.AboutWeActvity;
import com.lanrovio.chsfrontclient.ui.login.LoginActivity;
import com.lanrovio.chsfrontclient.ui.main.MainActivity;
import com.lanrovio.chsfrontclient.ui.mine_set.di.DaggerSettingComponent;
import com.lanrovio.chsfrontclient.ui.mine_set.di.SettingModule;
import com.lanrovio.chsfrontclient.ui.userMessage.UserMessageActivity;

/**
 * 设置：个人资料、关于我们、退出登录（清除登录信息后重新打开首页）
 */
public class SettingActivity extends YCBaseActivity<SettingContract.IVIew, SettingPresentImpl> implements SettingContract.IVIew {

    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_logout)
    TextView tv_logout;

    @Override
    protected void setupActivityComponent() {
        DaggerSettingComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .settingModule(new SettingModule())
                .build()
                .inject(this);
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_setting;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    protected void initView() {
        tv_back.setText("设置");
        // Checked once when the view is built; returning from another screen does not re-check it.
        tv_logout.setVisibility(isLogin() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
    }

    private boolean isLogin() {
        return !TextUtils.isEmpty(YCAppContext.getInstance().getToken());
    }

    @OnClick({R.id.ll_back, R.id.rl_user_message, R.id.rl_about, R.id.tv_logout})
    void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_user_message:
                // Without a token, the profile row opens the login page instead.
                startActivity(isLogin() ? UserMessageActivity.class : LoginActivity.class);
                break;
            case R.id.rl_about:
                startActivity(AboutWeActvity.class);
                break;
            case R.id.tv_logout:
                mPresenter.logout();
                break;
        }
    }

    @Override
    public void logoutSuccess(boolean result) {
        // A false result changes nothing and leaves the user logged in.
        if (result) {
            YCAppContext.getInstance().setToken(null);
            YCAppContext.getInstance().setHeaderInfo(null);
            ToastUtil.show("已退出登录");
            // 重新打开首页，各页签按未登录显示
            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TASK with NEW_TASK removes this screen and every other activity in the task
            // before MainActivity starts, so back cannot return to logged-in pages.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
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
    }

    @Override
    public void requestEnd() {
    }
}
