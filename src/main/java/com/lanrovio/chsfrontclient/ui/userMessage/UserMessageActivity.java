/*
 * Profile screen. It loads the user's info, shows photo, phone and nickname, and saves nickname or
 * photo changes through the presenter. Photo changes go through PhotoPicker: this activity
 * forwards permission and activity results to it, uploads the cached file, and then
 * upLoadImageSuccess sends an update with the returned URL. Each successful update posts
 * REFRESH_MINEMESSAGE and reloads the info, which also refreshes the HeaderInfo kept in
 * YCAppContext. WeChat binding sends an auth request and waits on EventBus for a WXCODE event
 * whose message is passed to the presenter.
 */
package com.lanrovio.chsfrontclient.ui.userMessage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.SPUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.CircleImageView;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.UpdateUserMessageRequest;
import com.lanrovio.chsfrontclient.bean.response.HeaderInfo;
import com.lanrovio.chsfrontclient.bean.response.UploadImageBean;
import com.lanrovio.chsfrontclient.ui.userMessage.di.DaggerUserMessageComponent;
import com.lanrovio.chsfrontclient.ui.userMessage.di.UserMessageModule;
import com.lanrovio.chsfrontclient.utils.PhotoPicker;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import org.greenrobot.eventbus.Subscribe;

/**
 * 个人资料：头像（相册或拍照，上传后保存）、手机号、昵称（保存后通知"我的"页刷新 REFRESH_MINEMESSAGE），绑定微信（授权码经 WXEntryActivity 以 WXCODE 送回）
 */
public class UserMessageActivity extends YCBaseActivity<UserMessageContract.IVIew, UserMessagePresentImpl> implements UserMessageContract.IVIew {

    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.iv_header)
    CircleImageView iv_header;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.edit_nickname)
    EditText edit_nickname;

    @Override
    protected void setupActivityComponent() {
        // Fills mPresenter from the generated component, using the app-wide component as its
        // dependency.
        DaggerUserMessageComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .userMessageModule(new UserMessageModule())
                .build()
                .inject(this);
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_user_message;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    protected void initView() {
        tv_back.setText("个人资料");
        // Registration is needed so that event() receives the WXCODE posted after WeChat
        // authorization.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        // getUserInfoSuccess receives the result and fills both the views and the shared
        // HeaderInfo.
        mPresenter.getUserInfo();
    }


    @OnClick({R.id.ll_back, R.id.tv_save, R.id.rl_bind_wx, R.id.iv_header})
    void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_save:
                // Whitespace-only input counts as empty, and the saved nickname is trimmed, so "
                // Ann " is sent as "Ann".
                if (TextUtils.isEmpty(edit_nickname.getText().toString().trim())) {
                    ToastUtil.show("请输入昵称");
                } else {
                    // Only the nickname is set; this request leaves the photo field unset.
                    UpdateUserMessageRequest request = new UpdateUserMessageRequest();
                    request.setNickname(edit_nickname.getText().toString().trim());
                    mPresenter.updateUserMessage(request);
                }
                break;
            case R.id.iv_header:
                // 头像：相册或拍照，上传后保存为新头像
                PhotoPicker.ask(this, "更换头像");
                break;
            case R.id.rl_bind_wx:
                // return leaves the whole method, so no auth request is sent when WeChat is
                // missing.
                if (!YCAppContext.getInstance().mWxApi.isWXAppInstalled()) {
                    ToastUtil.show("未安装微信，请先安装微信！");
                    return;
                }
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                // The current time in milliseconds, so each request carries a different state
                // value.
                req.state = String.valueOf(System.currentTimeMillis());
                // 不是登录页发起的授权，WXEntryActivity 据此把授权码发给本页
                SPUtil.setInt(this, "wxlogin", 1);
                YCAppContext.getInstance().mWxApi.sendReq(req);
                break;
        }
    }

    @Subscribe
    public void event(EventBean eventBean) {
        // Only WXCODE events are handled; their message is passed on as the WeChat code.
        if (eventBean.getEvent() == EventConstant.WXCODE) {
            mPresenter.appBindWx(eventBean.getMsg());
        }
    }

    @Override
    public void getUserInfoSuccess(HeaderInfo headerInfo) {
        // Stored app-wide because upLoadImageSuccess later reads the nickname from it.
        YCAppContext.getInstance().setHeaderInfo(headerInfo);
        Glide.with(this).load(headerInfo.getPhoto())
                .apply(new RequestOptions().error(R.mipmap.ic_headportrait))
                .into(iv_header);
        tv_phone.setText(headerInfo.getMobile());
        edit_nickname.setText(headerInfo.getNickname());
    }

    @Override
    public void updateSuccess(boolean result) {
        // A false result shows no message and triggers no refresh.
        if (result) {
            ToastUtil.show("保存成功");
            // The other page is told to refresh, and this page reloads, so the shown photo and
            // nickname match what was saved.
            EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_MINEMESSAGE));
            mPresenter.getUserInfo();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PhotoPicker opens the camera here once its permission request is granted.
        PhotoPicker.permitted(this, requestCode, grantResults);
    }

    /** 选好或拍好的照片存入缓存后上传 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File photo = PhotoPicker.saved(this, requestCode, resultCode, data, "header_");
        // saved() returns null when the result isn't OK, the request isn't one of its own, or the
        // photo can't be copied, and nothing is uploaded then.
        if (photo == null) return;
        mPresenter.uploadImage(photo.getPath());
    }

    /** 上传好的图片保存为头像（昵称不变） */
    @Override
    public void upLoadImageSuccess(UploadImageBean uploadImageBean) {
        // A null or empty upload list is ignored; otherwise only the first item's URL is used.
        if (uploadImageBean.getData() == null || uploadImageBean.getData().isEmpty()) return;
        UpdateUserMessageRequest request = new UpdateUserMessageRequest();
        // The nickname is resent from the stored HeaderInfo, so this relies on getUserInfoSuccess
        // having run first.
        request.setNickname(YCAppContext.getInstance().getHeaderInfo().getNickname());
        request.setPhoto(uploadImageBean.getData().get(0).getUrl());
        mPresenter.updateUserMessage(request);
    }

    @Override
    public void appBindWx(boolean result) {
        ToastUtil.show(result ? "绑定成功" : "绑定失败");
    }

    /**
     * Both error callbacks only show the exception's message.
     */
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
