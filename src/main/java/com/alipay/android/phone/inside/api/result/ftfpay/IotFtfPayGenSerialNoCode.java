/*
 * Wraps the single success code of the serial-number generation step as a ResultCode and converts
 * a raw code string back to that instance.
 */
package com.alipay.android.phone.inside.api.result.ftfpay;

import android.text.TextUtils;

import com.alipay.android.phone.inside.api.result.ResultCode;

import java.util.ArrayList;
import java.util.List;

public class IotFtfPayGenSerialNoCode extends ResultCode{
	/**
     * 成功
     */
    public static final IotFtfPayGenSerialNoCode SUCCESS = new IotFtfPayGenSerialNoCode("iot_ftf_pay_gen_serial_no_9000", "成功");
    private static final List<IotFtfPayGenSerialNoCode> mCodeList;
    
    static {
        // Filled after SUCCESS is assigned, because statics initialize in source order, so the
        // list never holds null.
        mCodeList = new ArrayList<IotFtfPayGenSerialNoCode>();
        mCodeList.add(SUCCESS);
    }
    
	protected IotFtfPayGenSerialNoCode(String value, String memo) {
		super(value, memo);
	}
	
	public static IotFtfPayGenSerialNoCode parse(String code) {
		// Only "iot_ftf_pay_gen_serial_no_9000" matches; any other string, including null, leaves
		// result null.
		IotFtfPayGenSerialNoCode result = null;
        for (IotFtfPayGenSerialNoCode authCode : mCodeList) {
            if (TextUtils.equals(code, authCode.getValue())) {
                result = authCode;
                break;
            }
        }
        return result;
	}

}
