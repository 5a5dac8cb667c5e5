/*
 * Plain holder for the seven WeChat pay-request parameters, which Gson fills in WechatPayUtils and
 * which are read there field by field.
 */
package com.lanrovio.baselib.utils.wepay;

/**
 * <pre>
 *     desc   : 微信支付所需参数（由服务器下单后返回）
 * </pre>
 */
public class WechatPayModel {

    /**
     * WechatPayUtils reads these package-private fields directly, and Gson matches JSON keys to
     * these exact names, so the JSON key for the package value must be packageValue.
     */
    String appid;
    String partnerid;
    String prepayid;
    String packageValue;
    String noncestr;
    String timestamp;
    String sign;

    public WechatPayModel(String appid, String partnerid, String prepayid, String packageValue,
                          String noncestr, String timestamp, String sign) {
        this.appid = appid;
        this.partnerid = partnerid;
        this.prepayid = prepayid;
        this.packageValue = packageValue;
        this.noncestr = noncestr;
        this.timestamp = timestamp;
        this.sign = sign;
    }
}
