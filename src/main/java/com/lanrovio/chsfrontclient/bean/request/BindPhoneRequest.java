/*
 * Serializable request for binding a mobile number. It holds the open id, the mobile and the code,
 * plus the recommend source, the recommend user id and the chosen inviter's member id. Every field
 * is a String set through its own setter, and unset ones stay null.
 */
package com.lanrovio.chsfrontclient.bean.request;

import java.io.Serializable;

public class BindPhoneRequest implements Serializable {
    private String appOpenId;
    private String mobile;
    private String code;
    /**
     * recommendSource and recommendUserId are separate from introsMemberId below; nothing in this
     * class links them.
     */
    private String recommendSource;
    private String recommendUserId;

    public String getAppOpenId() {
        return appOpenId;
    }

    public void setAppOpenId(String appOpenId) {
        this.appOpenId = appOpenId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRecommendSource() {
        return recommendSource;
    }

    public void setRecommendSource(String recommendSource) {
        this.recommendSource = recommendSource;
    }

    public String getRecommendUserId() {
        return recommendUserId;
    }

    public void setRecommendUserId(String recommendUserId) {
        this.recommendUserId = recommendUserId;
    }

    /** 选定的邀请人（老用户）的会员 ID */
    private String introsMemberId;

    public String getIntrosMemberId() {
        return introsMemberId;
    }

    public void setIntrosMemberId(String introsMemberId) {
        this.introsMemberId = introsMemberId;
    }
}
