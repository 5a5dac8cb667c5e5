/*
 * Queries IotAds member information: the caller fills barToken, pid, userId and timeoutInSecond
 * through setters, then getOperaion ties the request to ActionEnum.IOT_ADS_QUERY_MEMBER and turns
 * the result memo into an IotAdsQueryMemberCode. The fields are plain holders, and nothing here
 * checks or combines them.
 */
package com.alipay.android.phone.inside.api.model.iotads;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.model.IBizOperation;
import com.alipay.android.phone.inside.api.result.iotads.IotAdsQueryMemberCode;

/**
 * <p>IotAds查询会员信息Model类。
 */
public class IotAdsQueryMemberModel extends IotAdsBaseModel<IotAdsQueryMemberCode> {

    /** 付款码（/刷脸获取的token）*/
    private String barToken;

    /** 商家PID */
    private String pid;

    /** 用户标识id */
    private String userId;

    /** 获取支付宝会员的超时时间（秒）*/
    private int timeoutInSecond;

    public IotAdsQueryMemberModel() {
        super();
    }

    public String getBarToken() {
        return barToken;
    }

    public void setBarToken(String barToken) {
        this.barToken = barToken;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getTimeoutInSecond() {
        return timeoutInSecond;
    }

    /**
     * No range check is made: the value is 0 until set, and a negative or zero number is stored
     * exactly as given.
     */
    public void setTimeoutInSecond(int timeoutInSecond) {
        this.timeoutInSecond = timeoutInSecond;
    }

    @Override
    public IBizOperation<IotAdsQueryMemberCode> getOperaion() {
        return new IBizOperation<IotAdsQueryMemberCode>() {

            @Override
            public IotAdsQueryMemberCode parseResultCode(String resultStatus, String resultMemo) {
                // Parses from resultMemo alone, so two results with different statuses but the
                // same memo map to the same code.
                return IotAdsQueryMemberCode.parse(resultMemo);
            }

            @Override
            public ActionEnum getAction() {
                return ActionEnum.IOT_ADS_QUERY_MEMBER;
            }
        };
    }
}
