/*
 * Supplies the network library's security hooks: signing is handed to the device security API, and
 * each byte-array encrypt and decrypt turns a null input into an empty array.
 * IotNetworkManger.initRpc installs it as the default security bean.
 */
package com.alipay.android.phone.inside.commonbiz.iot.network;

import com.alipay.iot.sdk.APIManager;
import com.alipay.mobile.common.netsdkextdependapi.security.SignRequest;
import com.alipay.mobile.common.netsdkextdependapi.security.SignResult;

@SuppressWarnings("unused")
public class BifrostSecurityManager implements com.alipay.mobile.common.netsdkextdependapi.security.SecurityManager {

    public static final String TAG = BifrostSecurityManager.class.getSimpleName();

    @Override
    public byte[] encrypt(byte[] data) {
        if (data != null){
            //TODO 调用调用线上安全API实现，此处需替换
            return data;
        }else{
            return new byte[0];
        }
    }

    @Override
    public String encrypt(String content) {
        //TODO 调用调用线上安全API实现，此处需替换
        return content;
    }

    @Override
    public byte[] encrypt(byte[] data, String token) {
        if (data != null){
            //TODO 调用调用线上安全API实现，此处需替换
            return data;
        }else{
            return new byte[0];
        }
    }

    @Override
    public byte[] decrypt(byte[] data) {
        if (data != null){
            //TODO 调用调用线上安全API实现，此处需替换
            return data;
        }else{
            return new byte[0];
        }
    }

    @Override
    public byte[] decrypt(byte[] data, String token) {
        if (data != null){
            //TODO 调用调用线上安全API实现，此处需替换
            return data;
        }else{
            return new byte[0];
        }
    }

    @Override
    public String decrypt(String content) {
        //TODO 调用调用线上安全API实现，此处需替换
        return content;
    }

    @Override
    public SignResult signature(SignRequest signRequest) {
        SignResult signResult = new SignResult();
        // A null request or null content returns a fresh SignResult without calling the device API
        // and without setting success.
        if (signRequest == null || signRequest.content == null) {
            return signResult;
        }
        // Only signRequest.content is signed; no other request field is read.
        String sign = APIManager.getInstance().getSecurityApi().securitySign(signRequest.content);
        signResult.sign = sign;
        // A null signature marks the result unsuccessful; any non-null string, even an empty one,
        // counts as success.
        if (sign == null) {
            signResult.setSuccess(false);
        } else {
            signResult.setSuccess(true);
        }
        return signResult;
    }

    // 不使用apdid，返回空字符串
    @Override
    public String getApDid() {
        //TODO 调用调用线上安全API实现，此处需替换
        return "";
    }
}
