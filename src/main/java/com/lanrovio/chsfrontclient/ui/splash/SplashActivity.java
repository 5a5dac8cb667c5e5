/*
 * Runs the app's start screen. It asks for consent to the privacy terms unless that was given
 * before, requests server config values, waits for a location fix, asks the server for the
 * storehouse near that position and then picks the next screen. Consent leads to getViewData,
 * which goes to MainActivity at once, to the system location settings, or to checkPermission,
 * depending on network and location settings. Coordinates are read back from
 * SharedPreferencesHelper keys and polled once a second by getNearByLocation until both are
 * present or the poll counter reaches 10, when fixed defaults are used. The storehouse reply, or
 * its failure through noData, ends in intentMainActivity, which routes once after a one-second
 * delay.
 */
package com.lanrovio.chsfrontclient.ui.splash;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ActivityManager;
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.baselib.utils.SPUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.utils.UtilTools;
import com.lanrovio.baselib.utils.primission.PermissionsChecker;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.GetvillageListRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.GetSystemParamsRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.GetCityInfoBean;
import com.lanrovio.chsfrontclient.bean.response.V3.ShareInstallBean;
import com.lanrovio.chsfrontclient.bean.response.V3.StorehouseCodeList;
import com.lanrovio.chsfrontclient.bean.response.V3.SystemParamsBean;
import com.lanrovio.chsfrontclient.dialog.AgainApplyConcealDialog;
import com.lanrovio.chsfrontclient.dialog.ApplyConcealDialog;
import com.lanrovio.chsfrontclient.ui.GuideActivity;
import com.lanrovio.chsfrontclient.ui.V3.NoAddressActivity;
import com.lanrovio.chsfrontclient.ui.main.MainActivity;
import com.lanrovio.chsfrontclient.ui.splash.di.DaggerSplashComponent;
import com.lanrovio.chsfrontclient.ui.splash.di.SplashModule;
import com.lanrovio.chsfrontclient.utils.SharedPreferencesHelper;
import com.lanrovio.chsfrontclient.utils.StartLocationUtils;
import com.lanrovio.chsfrontclient.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends YCBaseActivity<SplashContract.IVIew, SplashPresentImpl> implements SplashContract.IVIew {
    private boolean isFirst = true;
    private GetCityInfoBean mGetCityInfoBean;

    //启动的权限
    static final String[] PERMISSIONS = new String[]{
            android.Manifest.permission.ACCESS_COARSE_LOCATION, //允许一个程序获取模糊定位信息
            android.Manifest.permission.ACCESS_FINE_LOCATION,    // 允许一个程序获取精准定位信息
            Manifest.permission.READ_PHONE_STATE,//允许程序访问设备信息；并且还能判断手机是否在通话中

    };
    private static final int REQUEST_CODE = 0; // 请求码
    // 系统权限管理页面的参数
    private static final String PACKAGE_URL_SCHEME = "package:";

    /**
     * 应用内直接申请请求权限
     */
    private static final int PERMISSION_REQUEST_CODE = 0;
    /**
     * Rebuilt right before each checkPermission call, so it is only set once getViewData or a
     * settings return reaches that point.
     */
    private PermissionsChecker mPermissionsChecker;
    private int from = 1;
    private int pageSize = 5;
    /**
     * Created in initView. It carries both the one-second poll runnables and the delayed routing
     * runnable, and onDestroy drops any still pending.
     */
    private Handler handler;
    /**
     * Set by the first intentMainActivity call. Later storehouse replies or noData calls then
     * return early instead of scheduling a second routing.
     */
    boolean isDestroy = false;
    private ApplyConcealDialog applyConcealDialog;
    private AgainApplyConcealDialog againApplyConcealDialog;
    private ShareInstallBean shareInstallBean;

    @Override
    protected int bindLayout() {
        return R.layout.ac_splash;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    protected void setupActivityComponent() {
        // Builds the screen's component from the application component plus SplashModule and
        // injects this activity; SplashPresentImpl has an @Inject constructor that
        // SplashPresentImpl_Factory calls.
        DaggerSplashComponent
                .builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .splashModule(new SplashModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        //判断Android版本是否大于23
        if (Build.VERSION.SDK_INT >= 23) {
            // Location is started on every branch, whatever the SDK level or permission state, so
            // a fix may already be stored before getNearByLocation first reads it.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED) {
                StartLocationUtils.startLocate();
            } else {
                StartLocationUtils.startLocate();
            }
        } else {
            StartLocationUtils.startLocate();
        }

        handler = new Handler();
        applyConcealDialog = new ApplyConcealDialog(this);
        againApplyConcealDialog = new AgainApplyConcealDialog(this);
        // The agree path stores the flag and continues startup. The refuse path stores false and
        // shows the second dialog instead of leaving.
        applyConcealDialog.setOnOkClickLisenter(new ApplyConcealDialog.OnOkClickLisenter() {
            @Override
            public void OnOK() {
                // With this flag stored as true, initData skips the dialog on later launches.
                SharedPreferencesHelper.getInstance().putBoolean("agreeConceal", true);
                getViewData();
            }

            @Override
            public void Cancel() {
                SharedPreferencesHelper.getInstance().putBoolean("agreeConceal", false);
                againApplyConcealDialog.show();
            }
        });
        againApplyConcealDialog.setOnOkClickLisenter(new AgainApplyConcealDialog.OnOkClickLisenter() {
            @Override
            public void OnOK() {
                // Going back reopens the first dialog, so the user can move between the two
                // dialogs until agreeing or choosing to exit.
                applyConcealDialog.show();
            }

            @Override
            public void Cancel() {
                // Refusing a second time closes every activity through ActivityManager and then
                // ends the process.
                finish();
                ActivityManager.getAppInstance().AppExit(SplashActivity.this);
                System.exit(0);
            }
        });
    }

    @Override
    protected void initData() {
        // Reads the consent flag and either starts at once or waits for the dialog;
        // applyConcealDialog must already exist, and initView creates it.
        if (SharedPreferencesHelper.getInstance().getBoolean("agreeConceal")) {
            getViewData();
        } else {
            applyConcealDialog.show();
        }

    }

    /**
     * 显示布局数据
     */
    public void getViewData() {
        // Config values are requested on every path, including the offline one, and their reply
        // does not hold up routing.
        setSystemParams();
        if (UtilTools.isNetWorkConnected(this)) {
            // With network but location turned off, the user is sent to the system location
            // settings; onActivityResult picks up again under request code 23.
            if (Utils.isLocationEnabled(this)) {
                mPermissionsChecker = new PermissionsChecker(this);
                    checkPermission();
            } else {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 23); // 设置完成后返回到原来的界面
                isFirst = false;
            }
        } else {
            // Offline, no location or storehouse lookup is attempted: the location flag is cleared
            // and MainActivity opens directly, skipping intentMainActivity.
            SharedPreferencesHelper.getInstance().putBoolean("enterMainLocationCode", false);
            startActivity(MainActivity.class);
            finish();
        }
    }

    private List<String> systemParamsList = new ArrayList<>();

    /**
     * Appends the config keys to the field list and sends them in one request; the reply is stored
     * in YCAppContext by getSystemParams(SystemParamsBean).
     */
    private void setSystemParams() {
        systemParamsList.add("FansPageV1MemberRightButtonWord");
        systemParamsList.add("FansPageV2MemberRightButtonWord");
        systemParamsList.add("MemberFansPageRedPapperPromptImage");
        systemParamsList.add("V2UpgradeRemindImage");
        systemParamsList.add("MemberWithdrawCashRemindText");
        systemParamsList.add("MemberWithdrawCashSuccessRemindText");
        systemParamsList.add("MemberWithdrawCashMinAmountByOneTime");
        systemParamsList.add("OwnExpressPlatformName");
        systemParamsList.add("ThirdExpressPlatformName");
        systemParamsList.add("UpgradeLevel2NeedFans");
        systemParamsList.add("OrderPayFinishedRemindContent");
        systemParamsList.add("V1MemberRightMainImage");
        systemParamsList.add("V2MemberRightMainImage");
        systemParamsList.add("MyPageBannerImageURL");
        systemParamsList.add("AppShowWithdrawButton");
        systemParamsList.add("GoodsDetailEstimateReceiveTimeContent");
        systemParamsList.add("MyPageSlogan");
        systemParamsList.add("GoodsDetailServiceText");
        systemParamsList.add("ShoppingCartVibrationOnOff");
        systemParamsList.add("ShortWeightTipsContent");
        systemParamsList.add("IfAppDisplayPaymentCode");
        systemParamsList.add("AlipayAuthorizeFailedTipMessage");
        systemParamsList.add("AlipayAppUninstallAuthorizeFailedTipMessage");
        systemParamsList.add("AlipaySloganImageURL");
        GetSystemParamsRequest getSystemParamsRequest = new GetSystemParamsRequest();
        getSystemParamsRequest.setKeys(systemParamsList);
        mPresenter.getSystemParams(getSystemParamsRequest);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * 检查权限
     */
    private void checkPermission() {
        // 缺少权限时, 申请权限
        if (mPermissionsChecker.judgePermissions(PERMISSIONS)) {
            // Clearing the stored coordinates makes getNearByLocation treat the position as
            // unknown until a new fix is stored. The permission reply arrives in
            // onRequestPermissionsResult with code 0.
            SharedPreferencesHelper.getInstance().putString("latitude", "");
            SharedPreferencesHelper.getInstance().putString("longitude", "");
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_REQUEST_CODE);
        } else {
            getNearByLocation();
        }
    }

    /**
     * Poll counter shared by next and getNearByLocation. It starts at 1 and is never reset, and
     * only the value 10 stops the polling.
     */
    private int count = 1;

    /**
     * Schedules one retry a second later and raises count before it runs. A chain that starts with
     * count at 1 reaches 10 on the ninth retry, about nine seconds in.
     */
    private void next() {
        handler.postDelayed(new Runnable() {//轮询定位结果
            @Override
            public void run() {
                count++;
                getNearByLocation();
            }
        }, 1000);
    }

    /**
     * 获取当前位置附近小区信息
     */
    private void getNearByLocation() {
        LogUtil.e("获取到的定位信息描述" + SharedPreferencesHelper.getInstance().getString("latitude"));
        // Either coordinate empty means no fix yet: poll again, or fall back to the defaults once
        // count is 10.
        if (TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getString("latitude")) || TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getString("longitude"))) {
            if (count == 10) {
                setDefaultPosition();
                getNearByCodeRequest();
            } else {
                StartLocationUtils.startLocate();
                next();
            }
        } else {
            // The stored coordinates are kept only for errorCode 61, 66 or 161, which also marks
            // the location as usable for MainActivity. Any other code overwrites them with the
            // defaults before the lookup is sent.
            if (SharedPreferencesHelper.getInstance().getInt("errorCode") == 61 || SharedPreferencesHelper.getInstance().getInt("errorCode") == 66 || SharedPreferencesHelper.getInstance().getInt("errorCode") == 161) {
                SharedPreferencesHelper.getInstance().putBoolean("enterMainLocationCode", true);
            } else {
                setDefaultPosition();
            }
            getNearByCodeRequest();
        }
    }


    /**
     * 进入到主页面
     */

    private void intentMainActivity() {
        // The guard is checked and set before the delay, so two replies arriving close together
        // still route only once.
        if (isDestroy) {
            return;
        }
        isDestroy = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // With no storehouse code stored, nothing is started and the screen just finishes.
                if (YCAppContext.getInstance().getStorehouseCode() != null) {
                    // Outside the delivery range: users who have seen the guide go to
                    // NoAddressActivity, others to GuideActivity with tag 2.
                    if (!YCAppContext.getInstance().getStorehouseCode().isIfEnter()) {//判断是否满足配送范围//去向导页
                        if (SPUtil.getBoolean(getApplicationContext(), "SEEGUIDE", false)) {//已经看过向导页//去找地址
                            startActivity(NoAddressActivity.class);
                        } else {
                            Intent intent = new Intent(getApplicationContext(), GuideActivity.class);
                            intent.putExtra("tag", 2);
                            startActivity(intent);
                        }
                    } else {
                        // A default storehouse means the position was not served. Its city is
                        // stored as the selected city before the same guide-or-main choice.
                        if (YCAppContext.getInstance().getStorehouseCode().isDefaultStorehouse()) {
                            SharedPreferencesHelper.getInstance().putString("defaultLocation", "当前定位不在配送范围");
                            StartLocationUtils.isSelectCity = true;
                            SharedPreferencesHelper.getInstance().putString("selectCity", YCAppContext.getInstance().getStorehouseCode().getCity());
                            if (SPUtil.getBoolean(getApplicationContext(), "SEEGUIDE", false)) {//已经看过向导页
                                startActivity(MainActivity.class);
                            } else {
                                startActivity(GuideActivity.class);
                            }
                        } else {
                            if (SPUtil.getBoolean(getApplicationContext(), "SEEGUIDE", false)) {//已经看过向导页
                                startActivity(MainActivity.class);
                            } else {
                                startActivity(GuideActivity.class);
                            }
                        }
                    }
                }
                // Runs on every branch, so the splash screen is always closed once routing fires.
                finish();
            }
        }, 1000);

    }

    /**
     * 设置系统默认的地址
     */
    public void setDefaultPosition() {
        // Writes fixed fallback coordinates and city, marks the user as having no address, clears
        // the location flag, and ends by sending the storehouse request for those coordinates.
        SharedPreferencesHelper.getInstance().putString("latitude", "30.19989060306093");
        SharedPreferencesHelper.getInstance().putString("longitude", "120.1955931210147");
        SharedPreferencesHelper.getInstance().putBoolean("isNoAddress", true);
        SharedPreferencesHelper.getInstance().putBoolean("enterMainLocationCode", false);
        SharedPreferencesHelper.getInstance().putString("selectAddress", "当前定位不在配送范围");
        StartLocationUtils.isSelectCity = true;

        SharedPreferencesHelper.getInstance().putString("selectCity", "杭州市");
        getNearByCodeRequest();
    }

    /**
     * 获取小区id
     */
    public void getNearByCodeRequest() {
        GetvillageListRequest getvillageListRequest = new GetvillageListRequest();
        // Coordinates come from preferences, so this must run after whatever last wrote them: a
        // location fix or setDefaultPosition.
        getvillageListRequest.setLatitude(SharedPreferencesHelper.getInstance().getString("latitude"));
        getvillageListRequest.setLongitude(SharedPreferencesHelper.getInstance().getString("longitude"));
        mPresenter.getNearByLocationMessage(getvillageListRequest);
    }


    //获取附近地址信息返回结果
    @Override
    public void getNearByLocationMessageSuccess(StorehouseCodeList storehouseCodeList) {
        // Stored before routing because intentMainActivity reads the storehouse code back from
        // YCAppContext.
        YCAppContext.getInstance().setStorehouseCode(storehouseCodeList);
        intentMainActivity();
    }

    //获取App配置项
    @Override
    public void getSystemParams(SystemParamsBean systemParamsBean) {
        YCAppContext.getInstance().setSystemParamsBean(systemParamsBean);
    }


    @Override
    public void httpError(YCException e) {//网络请求错误
        // A failed storehouse request then goes on to noData, which routes.
        ToastUtil.showLong(e.getMsg());

    }

    @Override
    public void dataError(YCException e) {//后台错误
        // Only shows the server's message; for the storehouse request the presenter follows this
        // with noData, which still routes.
        ToastUtil.showLong(e.getMsg());
    }

    @Override
    public void requestEnd() {//请求结束

    }

    @Override
    public void noData(int code) {//没数据
        // The presenter calls this for an empty or failed storehouse reply. Routing then uses
        // whatever storehouse code YCAppContext already holds.
        intentMainActivity();
    }




    /**
     * 显示提示信息
     */
    private void showPermissionDialog() {
        // Not cancelable, so the user has to pick exit or settings to close it.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("帮助");
        builder.setMessage("当前应用缺少必要权限。请点击\"设置\"-打开所需权限。");
        // 拒绝, 退出应用
        builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                System.exit(0);
            }
        });

        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                isFirst = false;
                startAppSettings();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        // Opens this app's details page in system settings through a "package:" URI, then ends the
        // process, so the app starts fresh when reopened.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse(PACKAGE_URL_SCHEME + getPackageName()));
        startActivity(intent);
        finish();
        System.exit(0);
    }

    /**
     * 判断权限集合
     * grantResults 授权结果数组
     * return true-表示权限全部已开启   false-表示存在未开启的权限
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        // An empty results array counts as fully granted, because the loop never runs and true is
        // returned.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the location-settings return (code 23) is handled. Location now on reruns the
        // permission check; still off falls back to the defaults.
        if (requestCode == 23) {//返回
            if (Utils.isLocationEnabled(this)) {
                // checkPermission starts polling through getNearByLocation or the permission
                // result, so no extra chain is started here.
                mPermissionsChecker = new PermissionsChecker(this);
                checkPermission();
            } else {
                setDefaultPosition();
                getNearByCodeRequest();
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        LogUtil.e("返回" + requestCode);
        // Full grant under code 0 starts location and the one-second polling chain; any other
        // result except code 23 falls back to the defaults right away.
        if (requestCode == PERMISSION_REQUEST_CODE && hasAllPermissionsGranted(grantResults)) {
            StartLocationUtils.startLocate();
            next();
        } else if (requestCode == 23) {//返回
            if (Utils.isLocationEnabled(this)) {
                mPermissionsChecker = new PermissionsChecker(this);
                checkPermission();
                next();
            } else {
                setDefaultPosition();
                getNearByCodeRequest();
            }
        } else {
            // 拒绝授权
            StartLocationUtils.startLocate();
            setDefaultPosition();
            getNearByCodeRequest();
        }


    }

    @Override
    protected void onDestroy() {
        // Removing every pending runnable stops polling and delayed routing from touching a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
