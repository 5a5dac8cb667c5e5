/*
 * Allows an intent only when its explicit target class name exactly matches a line of the asset
 * file intentclass.config. filterIntent reads that file into a list on every call and then
 * searches the list.
 */
package cn.lorrolor.security.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedList;

/**
 * 启动组件白名单校验
 */
public class IntentWhitelistFilter {

    /**
     * Each read appends lines here and nothing clears the list, so it keeps the lines from earlier
     * calls as well.
     */
    private LinkedList<String> intentWhiteList = new LinkedList<String>();

    public boolean filterIntent(Context context, Intent targetIntent) {
        boolean validTarget = false;
        // 解析intent白名单配置
        readIntentTargetClassConfig(context);

        // 获取目标组件类名
        ComponentName component = targetIntent.getComponent();
        String targetCls = null;
        if (component != null) {
            // An implicit intent has no component, so targetCls stays null and never equals a
            // listed name.
            targetCls = component.getClassName();
        }
        // 判断是否存在于白名单
        for (String whiteClassName : intentWhiteList) {
            if (whiteClassName.equals(targetCls)) {
                validTarget = true;
                break;
            }
        }
        return validTarget;
    }

    /**
     * 解析intentclass.config
     *
     * @param context
     */
    public void readIntentTargetClassConfig(Context context) {
        try {
            InputStream ins = context.getAssets().open("intentclass.config");
            InputStreamReader inputStreamReader = new InputStreamReader(ins);
            BufferedReader bf = new BufferedReader(inputStreamReader);
            String text;
            // Each whole line is one entry and is compared without trimming; a missing asset is
            // caught and leaves the list as it was.
            while ((text = bf.readLine()) != null) {
                intentWhiteList.add(text);
            }
            bf.close();
            ins.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
