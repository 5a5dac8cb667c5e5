/*
 * Request model for the QUERY_PAY action, carrying payCode and appName along with the open-auth
 * fields. Its operation maps the result code through QueryPayCode.parse.
 */
package com.alipay.android.phone.inside.api.model.request;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.model.BaseOpenAuthModel;
import com.alipay.android.phone.inside.api.model.IBizOperation;
import com.alipay.android.phone.inside.api.result.code.QueryPayCode;

/**
 * 查询付款码的支付结果。
 */
public class QueryPayModel extends BaseOpenAuthModel<QueryPayCode> {
    private String payCode;
    private String appName;

    /**
     * The value is stored as given with no check, so null or empty values pass through.
     */
    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    @Override
    public IBizOperation<QueryPayCode> getOperaion() {
        return new IBizOperation<QueryPayCode>() {
            @Override
            public QueryPayCode parseResultCode(String resultStatus, String resultCode) {
                // Only resultCode is read, and resultStatus is ignored.
                return QueryPayCode.parse(resultCode);
            }

            @Override
            public ActionEnum getAction() {
                return ActionEnum.QUERY_PAY;
            }
        };
    }
}
