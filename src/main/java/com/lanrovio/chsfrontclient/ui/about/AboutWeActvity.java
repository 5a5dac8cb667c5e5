/*
 * Shows the about screen and turns its rows into navigation. Back finishes the screen, three rows
 * open OtherH5Activity with a type extra, the phone row opens a confirm dialog that leads to the
 * dialer, and the service row opens ElectronicContractActivity. setupActivityComponent injects the
 * presenter through DaggerAboutComponent. As the contract's view, the screen stores balance
 * results, compares server APK info against the installed version code to offer an update dialog,
 * and toasts error messages.
 */
package com.lanrovio.chsfrontclient.ui.about;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ApkVersionUtils;
import com.lanrovio.baselib.utils.DialogUtils;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.response.ApkInfo;
import com.lanrovio.chsfrontclient.bean.response.V3.GetBalanceMessageBean;
import com.lanrovio.chsfrontclient.dialog.CallPhoneDialog;
import com.lanrovio.chsfrontclient.ui.V3.electronicContarct.ElectronicContractActivity;
import com.lanrovio.chsfrontclient.ui.about.di.AboutModule;
import com.lanrovio.chsfrontclient.ui.about.di.DaggerAboutComponent;
import com.lanrovio.chsfrontclient.ui.h5.OtherH5Activity;

public class AboutWeActvity extends YCBaseActivity<AboutContract.IView, AboutPresentImpl>
        implements AboutContract.IView {
    @BindView(R.id.rl_service)
    RelativeLayout rl_service;

    public AboutWeActvity() {}

    protected void setupActivityComponent() {
        DaggerAboutComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .aboutModule(new AboutModule())
                .build()
                .inject(this);
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    protected void initView() {
        // Compared as a string: only "0" hides the service row, and any other value leaves it
        // visible.
        if (YCAppContext.getInstance().getSystemParamsBean().getAppShowWithdrawButton().equals("0")){
            rl_service.setVisibility(View.GONE);
        }
    }

    protected void initData() {
    }

    protected int bindLayout() {
        return R.layout.ac_adout;
    }

    private GetBalanceMessageBean mGetBalanceMessageBean;

    /**
     * All six ids route to this one handler; AboutWeActvity_ViewBinding installs the listeners
     * that call it.
     */
    @OnClick({R.id.iv_back, R.id.rl_phone, R.id.rl_jj, R.id.rl_update, R.id.rl_conceal,R.id.rl_service})
    void OnClickView(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.rl_conceal:
                Intent helpIntent = new Intent(this, OtherH5Activity.class);
                helpIntent.putExtra("type", 3);//1新版本2使用帮助3隐私协议
                startActivity(helpIntent);
                break;
            case R.id.rl_jj:
                Intent xiTiongIntent = new Intent(this, OtherH5Activity.class);
                xiTiongIntent.putExtra("type", 2);//1新版本2使用帮助3隐私协议
                startActivity(xiTiongIntent);
                break;
            case R.id.rl_phone:
                // The same number is shown in the dialog and used in the tel: URI below, so both
                // must change together.
                final CallPhoneDialog sureAndCancelDialog = new CallPhoneDialog(this, "拨打电话", "4001234567");
                sureAndCancelDialog.setOnOkClickLisenter(new CallPhoneDialog.OnOkClickLisenter() {
                    @Override
                    public void OnOK() {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4001234567"));
                        startActivity(intent);
                    }
                });
                sureAndCancelDialog.show();
                break;
            case R.id.rl_update:
                Intent newIntent = new Intent(this, OtherH5Activity.class);
                newIntent.putExtra("type", 1);//1新版本2使用帮助3隐私协议
                startActivity(newIntent);
                break;
            case R.id.rl_service:
                startActivity(ElectronicContractActivity.class);
                break;

        }
    }

    @Override
    public void getBalanceMessageSuccess(GetBalanceMessageBean getBalanceMessageBean) {
        mGetBalanceMessageBean = getBalanceMessageBean;
    }

    public void getApkInfoSuccess(Object data) {


        // Any Boolean payload, true or false, is treated as already up to date; anything else is
        // cast to a fastjson JSONObject.
        Boolean type = data instanceof Boolean;

        if (!type){

            // 解析接口返回的JSON数据
            ApkInfo apkInfo = JSONObject.toJavaObject((JSONObject) data, ApkInfo.class);
            // 如果当前本地版本号较小提醒用户更新
            if (ApkVersionUtils.getVersionCode(this) < apkInfo.getVersionNum()) {

                // For example, installed version code 12 and server versionNum 13 reach here;
                // equal or lower server numbers skip the dialog without any message.
                String mMsg;
                // TextUtils.isEmpty covers both null and empty descriptions, which fall back to
                // the fixed text.
                if (TextUtils.isEmpty(apkInfo.getDiscription())) {
                    mMsg = "有新版本可以更新\n优化更多内容";
                } else {
                    mMsg = "有新版本可以更新\n" + apkInfo.getDiscription();
                }
                // The server's force-update flag is passed to the dialog; cancel does nothing
                // here, and download hands off to ApkVersionUtils.intit_getClick.
                DialogUtils.showUpdateApkDialog(this, apkInfo.getVersionChar(), mMsg, apkInfo.isIfForceUpdate(), new DialogUtils.OnUpdateApkListener() {
                    @Override
                    public void onCancle() {

                    }

                    @Override
                    public void onDownload() {
                        ApkVersionUtils.intit_getClick(AboutWeActvity.this);
                    }
                }).show();

            }
        }else {
            ToastUtil.show("当前已为最新版本");
        }
    }

    /**
     * Both error paths toast the exception's message; noData and requestEnd are intentionally
     * empty here.
     */
    public void httpError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    public void noData(int code) {}

    public void requestEnd() {}
}
