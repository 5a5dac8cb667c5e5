package com.alipay.android.phone.inside.api.result;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.alipay.android.phone.inside.api.model.request.PayCodeUnAuthModel;
import com.alipay.android.phone.inside.api.model.request.QueryPayModel;
import com.alipay.android.phone.inside.api.result.code.PayCodeUnAuthCode;
import com.alipay.android.phone.inside.api.result.code.QueryPayCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A result code comes back from an action as text and is read again by the request's operation;
 * the app compares the outcome with the constants by identity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResultCodeParseTest {

    @Test
    public void operationsReadTheirCodesBackAsTheSameConstants() {
        assertSame(QueryPayCode.QUERY_EXPIRED,
                new QueryPayModel().getOperaion().parseResultCode("QUERY_PAY", QueryPayCode.QUERY_EXPIRED.getValue()));
        assertSame(PayCodeUnAuthCode.PARAMS_ILLEGAL, new PayCodeUnAuthModel().getOperaion()
                .parseResultCode("UN_AUTH", PayCodeUnAuthCode.PARAMS_ILLEGAL.getValue()));
        assertNull(new QueryPayModel().getOperaion().parseResultCode("QUERY_PAY", PayCodeUnAuthCode.SUCCESS.getValue()));
        assertNull(PayCodeUnAuthCode.parse(null));
    }
}
