/*
 * Describes a device-environment report request with no fields beyond BaseModel; its operation
 * names ActionEnum.REPORT_DEVICE_ENV and parses authResult into a ReportDeviceEnvCode.
 */
package com.alipay.android.phone.inside.api.model.report;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.model.BaseModel;
import com.alipay.android.phone.inside.api.model.IBizOperation;
import com.alipay.android.phone.inside.api.result.report.ReportDeviceEnvCode;

public class ReportDeviceEnvModel extends BaseModel<ReportDeviceEnvCode> {
    @Override
    public IBizOperation<ReportDeviceEnvCode> getOperaion() {
        // Each call creates a new anonymous operation that holds no fields of its own.
        return new IBizOperation<ReportDeviceEnvCode>() {

            @Override
            public ReportDeviceEnvCode parseResultCode(String resultStatus,
                                                       String authResult) {
                return ReportDeviceEnvCode.parse(authResult);
            }

            @Override
            public ActionEnum getAction() {
                return ActionEnum.REPORT_DEVICE_ENV;
            }

        };
    }
}
