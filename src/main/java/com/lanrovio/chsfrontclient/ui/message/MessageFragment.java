/*
 * Message tab that loads the message centre into a WebView when a token exists, and otherwise
 * shows a login prompt in its place. initData decides which of the two views is visible, and
 * onResume calls it again once a token appears while the prompt is still showing. The presenter is
 * injected through DaggerMessageComponent and makes no calls of its own, so the error callbacks
 * here only show toasts.
 */
package com.lanrovio.chsfrontclient.ui.message;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseFragment;
import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.ui.h5.OtherH5Activity;
import com.lanrovio.chsfrontclient.ui.login.LoginActivity;
import com.lanrovio.chsfrontclient.ui.message.di.DaggerMessageComponent;
import com.lanrovio.chsfrontclient.ui.message.di.MessageModule;
import com.lanrovio.chsfrontclient.utils.Util;

/**
 * 消息: the message centre page (the same H5 page the home's message icon opens), shown in the tab
 * once the user is logged in; before that a tap on 去登录 opens the log-in.
 */
public class MessageFragment extends YCBaseFragment<YCIBaseView, MessagePresentImpl> implements YCIBaseView {

    /**
     * Both views are bound by MessageFragment_ViewBinding; exactly one of them is visible after
     * initData.
     */
    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.tv_login)
    TextView tv_login;

    @Override
    protected int bindLayout() {
        return R.layout.fr_message;
    }

    @Override
    protected void setupFragmentComponent() {
        DaggerMessageComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .messageModule(new MessageModule())
                .build()
                .inject(this);
    }

    @Override
    protected boolean setLazyLoad() {
        return true;
    }

    @Override
    public void initView() {
        // Applies OtherH5Activity's WebView setup before any page is loaded.
        OtherH5Activity.setWebView(web_view);
    }

    @Override
    public void initData() {
        String token = YCAppContext.getInstance().getToken();
        // No token: show the prompt and load nothing.
        if (TextUtils.isEmpty(token)) {
            tv_login.setVisibility(View.VISIBLE);
            web_view.setVisibility(View.GONE);
            return;
        }
        tv_login.setVisibility(View.GONE);
        web_view.setVisibility(View.VISIBLE);
        // isOpenNotice is 1 when Util.isPermissionOpen is true and 0 otherwise, and it is sent
        // with the token in the page address.
        int isOpenNotice = Util.isPermissionOpen(getActivity()) ? 1 : 0;
        web_view.loadUrl("https://app.shop.example/h5/index.html#/msgList/token=" + token + "&isOpenNotice=" + isOpenNotice);
    }

    @OnClick(R.id.tv_login)
    void onClickView(View view) {
        startActivity(LoginActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the log-in, the messages show.
        if (web_view != null && tv_login.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(YCAppContext.getInstance().getToken())) {
            initData();
        }
    }

    @Override
    public void httpError(YCException e) {
        // Network and data errors both show the exception's message as a toast.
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

    @Override
    protected void destoryTime() {
    }
}
