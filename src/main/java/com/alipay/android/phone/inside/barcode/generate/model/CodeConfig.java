/*
 * Holds one channel's display and routing fields and moves them between a Bundle, JSON text and
 * the object. The serializers all read logoUrl through getLogoUrl, so the logo is written with its
 * size placeholders already filled in; the two parse methods read the fields back with
 * empty-string defaults. serializeJson and parse(String) form a full round trip, whereas
 * serializeSimpleJson keeps only the name, tips and logo, so parsing its output leaves
 * channelIndex and assignedChannel empty.
 */
package com.alipay.android.phone.inside.barcode.generate.model;

import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.android.phone.inside.log.api.LoggerFactory;

import org.json.JSONObject;

public class CodeConfig {
    static final String KEY_CHANNEL_TIPS = "channelTips";
    static final String KEY_CHANNEL_INDEX = "channelIndex";
    static final String KEY_CHANNEL_FULLNAME = "channelFullName";
    static final String KEY_ASSIGNEDCHANNEL_CHANNEL = "assignedChannel";
    static final String KEY_LOGO_URL = "logoUrl";
    /**
     * 图片宽度占位符
     */
    public static final String DEFAULT_PLACEHOLDER_WIDTH = "[pixelWidth]";
    /**
     * taobao图片url, 宽度占位符
     */
    public static final String IMG_PLACEHOLDER_WIDTH = "_[pixelWidth]x";
    /**
     * taobao图片url, 正方形
     */
    public static final String IMG_FLEX_WIDTH_HEIGHT = "_[pixelWidth]x[pixelWidth]";
    /**
     * taobao订单图片url的格式, 需要传递宽高
     */
    public static final String IMG_TAOBAO_ORDER_WIDTH_HEIGHT = "_[imgWidth]x[imgHeight].jpg";
    /**
     * taobao头像图片url的格式, 需要传递宽高
     */
    public static final String IMG_TAOBAO_HEAD_WIDTH_HEIGHT = "&width=[imgWidth]&height=[imgHeight]&type=sns";


    /**
     * 当前支持的通道
     */
    public String channelIndex;
    /**
     * 通道名
     */
    public String channelFullName;
    /**
     * 用户实际已经开通的通道
     */
    public String assignedChannel;
    /**
     * 通道提示语
     */
    public String channelTips;
    /**
     * 图标url
     */
    public String logoUrl;

    public String getChannelTips() {
        return this.channelTips;
    }

    public String getChannelIndex() {
        return this.channelIndex;
    }

    public String getChannelFullName() {
        return this.channelFullName;
    }

    public String getAssignedChannel() {
        return this.assignedChannel;
    }

    /**
     * Never returns the raw field: placeholders are resolved on every call, and the field itself
     * is left unchanged.
     */
    public String getLogoUrl() {
        return filterLogoUrl();
    }


    /**
     * Fills size placeholders in logoUrl with a fixed 72 pixels. The pixel-width forms are checked
     * first, and if any matches, only "[pixelWidth]" is replaced, so a URL that also carries
     * "[imgWidth]" keeps that token. Example: "a_[pixelWidth]x[pixelWidth].jpg" becomes
     * "a_72x72.jpg", and "b_[imgWidth]x[imgHeight].jpg" becomes "b_72x72.jpg". A URL matching
     * neither group is returned unchanged, and null or empty is returned as is.
     */
    private String filterLogoUrl() {
        String processLogoUrl = this.logoUrl;
        if (TextUtils.isEmpty(processLogoUrl)) {
            return processLogoUrl;
        }

        // 图标固定宽高
        String imgWidth = "72";
        String imgHeight = "72";

        if(processLogoUrl.contains(DEFAULT_PLACEHOLDER_WIDTH)|| processLogoUrl.contains(IMG_PLACEHOLDER_WIDTH)
                || processLogoUrl.contains(IMG_FLEX_WIDTH_HEIGHT)) {
            processLogoUrl = processLogoUrl.replace(DEFAULT_PLACEHOLDER_WIDTH, imgWidth);
        } else if (processLogoUrl.contains(IMG_TAOBAO_ORDER_WIDTH_HEIGHT)
                || processLogoUrl.contains(IMG_TAOBAO_HEAD_WIDTH_HEIGHT)) {
            processLogoUrl = processLogoUrl.replace("[imgWidth]", imgWidth)
                    .replace("[imgHeight]", imgHeight);
        }
        return processLogoUrl;
    }

    /**
     * Null fields are stored as null entries, and parse(Bundle) reads those back as empty strings.
     */
    public Bundle serializeBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_CHANNEL_INDEX, channelIndex);
        bundle.putString(KEY_CHANNEL_FULLNAME, channelFullName);
        bundle.putString(KEY_ASSIGNEDCHANNEL_CHANNEL, assignedChannel);
        bundle.putString(KEY_CHANNEL_TIPS, channelTips);
        bundle.putString(KEY_LOGO_URL, getLogoUrl());
        return bundle;
    }

    /**
     * Returns an empty string, not null, if building the JSON throws. Null fields are left out of
     * the object, because JSONObject.put removes a key given a null value.
     */
    public String serializeSimpleJson() {
        String value = "";
        JSONObject json = new JSONObject();
        try {
            json.put(KEY_CHANNEL_FULLNAME, channelFullName);
            json.put(KEY_CHANNEL_TIPS, channelTips);
            json.put(KEY_LOGO_URL, getLogoUrl());
            value = json.toString();
        } catch (Throwable e) {
            LoggerFactory.getExceptionLogger().addException("barcode", "CodeConfigSimpleJsonEx", e);
        }

        return value;
    }

    /**
     * Writes all five fields, so parse(String) can rebuild an equal object from the result, apart
     * from the logo, which is stored already resolved.
     */
    public String serializeJson() {
        String value = "";
        JSONObject json = new JSONObject();
        try {
            json.put(KEY_CHANNEL_INDEX, channelIndex);
            json.put(KEY_CHANNEL_FULLNAME, channelFullName);
            json.put(KEY_ASSIGNEDCHANNEL_CHANNEL, assignedChannel);
            json.put(KEY_CHANNEL_TIPS, channelTips);
            json.put(KEY_LOGO_URL, getLogoUrl());
            value = json.toString();
        } catch (Throwable e) {
            LoggerFactory.getExceptionLogger().addException("barcode", "CodeConfigSerializeEx", e);
        }

        return value;
    }

    /**
     * Returns null when index, name, assigned channel and tips are all empty; a logo URL alone
     * does not make a config. Keys that are absent or hold null come back as empty strings.
     */
    public static CodeConfig parse(Bundle bundle) {
        String channelIndex = bundle.getString(KEY_CHANNEL_INDEX, "");
        String channelFullName = bundle.getString(KEY_CHANNEL_FULLNAME, "");
        String assignedChannel = bundle.getString(KEY_ASSIGNEDCHANNEL_CHANNEL, "");
        String channelTips = bundle.getString(KEY_CHANNEL_TIPS, "");
        String logoUrl = bundle.getString(KEY_LOGO_URL, "");
        if (TextUtils.isEmpty(channelIndex) && TextUtils.isEmpty(channelFullName) && TextUtils.isEmpty(assignedChannel) && TextUtils.isEmpty(channelTips)) {
            return null;
        }

        CodeConfig codeConfig = new CodeConfig();
        codeConfig.channelIndex = channelIndex;
        codeConfig.channelFullName = channelFullName;
        codeConfig.assignedChannel = assignedChannel;
        codeConfig.channelTips = channelTips;
        codeConfig.logoUrl = logoUrl;
        return codeConfig;
    }

    /**
     * Unlike parse(Bundle), this does not reject an object whose fields are all empty. It returns
     * null only for empty input or for text that is not a JSON object, and it logs the latter
     * instead of throwing.
     */
    public static CodeConfig parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        CodeConfig codeConfig = null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            String channelIndex = jsonObject.optString(KEY_CHANNEL_INDEX, "");
            String channelFullName = jsonObject.optString(KEY_CHANNEL_FULLNAME, "");
            String assignedChannel = jsonObject.optString(KEY_ASSIGNEDCHANNEL_CHANNEL, "");
            String channelTips = jsonObject.optString(KEY_CHANNEL_TIPS, "");
            String logoUrl = jsonObject.optString(KEY_LOGO_URL, "");
            codeConfig = new CodeConfig();
            codeConfig.channelIndex = channelIndex;
            codeConfig.channelFullName = channelFullName;
            codeConfig.assignedChannel = assignedChannel;
            codeConfig.channelTips = channelTips;
            codeConfig.logoUrl = logoUrl;
        } catch (Throwable e) {
            LoggerFactory.getExceptionLogger().addException("barcode", "CodeConfigParseEx", e);
        }

        return codeConfig;
    }
}
