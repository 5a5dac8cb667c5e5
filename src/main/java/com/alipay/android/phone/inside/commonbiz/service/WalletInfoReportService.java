/*
 * Reports, at most once per calendar day, whether the Alipay app is installed, its version, and
 * how its install state changed since the last report. startForResult compares today's yyyy-MM-dd
 * string with the date stored in shared preferences, and only on a mismatch builds an event
 * behavior and passes it to the behavior logger. The install state and the last report date both
 * live in shared preferences, and startForResult always returns null.
 */
package com.alipay.android.phone.inside.commonbiz.service;

import android.text.TextUtils;

import com.alipay.android.phone.inside.commonbiz.util.ApkVerifyTool;
import com.alipay.android.phone.inside.commonbiz.utils.SharedPreferencesUtil;
import com.alipay.android.phone.inside.framework.LauncherApplication;
import com.alipay.android.phone.inside.framework.service.AbstractInsideService;
import com.alipay.android.phone.inside.log.api.LoggerFactory;
import com.alipay.android.phone.inside.log.api.behavior.Behavior;
import com.alipay.android.phone.inside.log.api.behavior.BehaviorType;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 钱包安装信息上报服务，每天最多上报一次
 */
public class WalletInfoReportService extends AbstractInsideService
{
    private static final String TAG = "WalletInfoReportService";
    
    private static final String SP_TITLE = "SP_WalletInfoReport";
    
    private static final String LAST_REPORT_TIME = "lastReportTime";//上报时间key，value:yyyy-MM-dd
    
    private static final String INSTALL_STATUS = "install_status";//安装状态key
    
    @Override
    public Object startForResult(Object param) throws Exception
    {
        if (checkData())
        {
            reportWalletAppInfo();
        }
        return null;
    }
    
    /**
     * 判断今天是否尚未上报
     * @return 今天未上报时为true
     */
    private boolean checkData()
    {
        // On first run the stored date is "" so the check passes; once today's string is saved,
        // later calls that day compare equal and skip, and the next day gives a different string.
        return !TextUtils.equals(getNowDate(), getLastReportTime());
    }
    
    /**
     * 获取当前时间
     * @return 当前时间 格式 yyyy-MM-dd
     */
    private String getNowDate()
    {
        // The pattern-only constructor uses the default locale and time zone, so the day boundary
        // follows the device's local clock.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = simpleDateFormat.format(new Date());
        return date;
    }
    
    /**
     * 从sp中获取上次上报时间,时间格式yyyy-MM-dd
     * @return  String 如果获取不到为""
     */
    private String getLastReportTime()
    {
        String time = SharedPreferencesUtil.getInstance(
            LauncherApplication.getInstance().getApplicationContext()).getValue(LAST_REPORT_TIME, "");
        LoggerFactory.getTraceLogger().debug(TAG, "install  report  getLastTime :" + time);
        return time;
    }
    
    /**
     * 保存本次上传时间
     */
    private void saveLastReportTime()
    {
        SharedPreferencesUtil.getInstance(LauncherApplication.getInstance().getApplicationContext()).saveValue(
            LAST_REPORT_TIME, getNowDate());
    }
    
    /**
     * 上报行为日志
     */
    private void reportWalletAppInfo()
    {
        //上报行为方法
        try
        {
            Behavior behavior = new Behavior();
            behavior.mUserCaseID = "action";
            behavior.mBehaviorType = BehaviorType.EVENT;
            behavior.mBehaviorCode = "TY_21010910_MY";//行为标识
            // "YES" or "NO" for installation; mParam2 carries the app version as text through
            // String.valueOf.
            behavior.mParam1 =
                ApkVerifyTool.isAlipayAppInstalled(LauncherApplication.getInstance().getApplicationContext()) ? "YES"
                    : "NO";
            behavior.mParam2 =
                String.valueOf(ApkVerifyTool.getAlipayAppVersion(LauncherApplication.getInstance()
                    .getApplicationContext()));
            // Installation is checked again here, mapped to Y or N, and getStatus turns it into a
            // transition string while storing the new state.
            behavior.mParam3 =
                getStatus(ApkVerifyTool.isAlipayAppInstalled(LauncherApplication.getInstance()
                    .getApplicationContext()) ? "Y" : "N");//安装状态
            LoggerFactory.getBehaviorLogger().addBehavior(behavior);
            // Reached only after addBehavior returns; if any step above throws, the catch skips
            // this save, so the service reports again on its next call the same day, with the
            // install status from getStatus already stored.
            saveLastReportTime();
        }
        catch (Throwable e)
        {
            LoggerFactory.getTraceLogger().warn(TAG, e);
        }
    }
    
    /**
     * 获取安装状态变化（上次状态 + "2" + 本次状态），并保存本次状态
     * @param now 本次安装状态 Y/N
     * @return 安装状态变化
     */
    private String getStatus(String now)
    {
        String last =
            SharedPreferencesUtil.getInstance(
                LauncherApplication.getInstance().getApplicationContext())
                .getValue(INSTALL_STATUS, "F");
        // "F" marks no earlier status, so a first report with the app installed gives "F2Y", and a
        // later report after it is removed gives "Y2N"; saving now makes the next report compare
        // against this one.
        String status = last + "2" + now;
        //存储本次状态
        SharedPreferencesUtil.getInstance(
            LauncherApplication.getInstance().getApplicationContext())
            .saveValue(INSTALL_STATUS, now);
        LoggerFactory.getTraceLogger().debug(TAG,
            "install status --" + " last" + last + " and now --" + now + " and status --" + status);
        return status;
    }
}
