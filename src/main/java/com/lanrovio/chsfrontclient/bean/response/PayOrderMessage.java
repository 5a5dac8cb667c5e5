/*
 * Bundles an order id with a nested Order holding a pay order id, a nested WxData block of seven
 * payment strings and a single alipayData string. The structure lives only in the nested types;
 * alipayData is one opaque string, while the WxData side is split into separate fields.
 */
package com.lanrovio.chsfrontclient.bean.response;

import java.io.Serializable;

public class PayOrderMessage implements Serializable {
  private String orderId;
  /**
   * Order is the nested class below; its only value, payOrderId, is kept apart from the outer
   * orderId.
   */
  private Order order;
  /**
   * wxData and alipayData are independent fields; nothing here requires exactly one of them to be
   * set.
   */
  private WxData wxData;
  private String alipayData;

  public String getOrderId() {
    return orderId;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  public Order getOrder() {
    return order;
  }

  public void setOrder(Order order) {
    this.order = order;
  }

  public WxData getWxData() {
    return wxData;
  }

  public void setWxData(WxData wxData) {
    this.wxData = wxData;
  }

  public String getAlipayData() {
    return alipayData;
  }

  public void setAlipayData(String alipayData) {
    this.alipayData = alipayData;
  }

  public static class Order implements Serializable {
    private String payOrderId;

    public String getPayOrderId() {
      return payOrderId;
    }

    public void setPayOrderId(String payOrderId) {
      this.payOrderId = payOrderId;
    }
  }

  /**
   * Seven string fields with no validation, each returned exactly as stored.
   */
  public static class WxData implements Serializable {
    private String appId;
    private String partnerId;
    private String prepayId;
    private String packageValue;
    private String nonceStr;
    /**
     * timeStamp is a string, so no numeric conversion happens here.
     */
    private String timeStamp;
    private String sign;

    public String getAppId() {
      return appId;
    }

    public void setAppId(String appId) {
      this.appId = appId;
    }

    public String getPartnerId() {
      return partnerId;
    }

    public void setPartnerId(String partnerId) {
      this.partnerId = partnerId;
    }

    public String getPrepayId() {
      return prepayId;
    }

    public void setPrepayId(String prepayId) {
      this.prepayId = prepayId;
    }

    public String getPackageValue() {
      return packageValue;
    }

    public void setPackageValue(String packageValue) {
      this.packageValue = packageValue;
    }

    public String getNonceStr() {
      return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
      this.nonceStr = nonceStr;
    }

    public String getTimeStamp() {
      return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
      this.timeStamp = timeStamp;
    }

    public String getSign() {
      return sign;
    }

    public void setSign(String sign) {
      this.sign = sign;
    }
  }
}
