/*
 * Holds the fields of a payment result: business and partner identifiers, pay type and code, the
 * origin, discount and real amounts, and the success date as text. Every setter returns the same
 * instance, so one chained expression can fill a result, such as new
 * AlipayResultBean().setOutBizNo(no).setRealAmount(9.5).
 */
package com.lanrovio.chsfrontclient.bean.response;

import java.io.Serializable;

public class AlipayResultBean implements Serializable {

  private String outBizNo;
  private String bizPayType;
  private String insideAction;
  /**
   * The three amounts are set independently, and nothing here keeps realAmount equal to
   * originAmount minus totalDiscAmount. For example, 10.0, 2.0 and 9.0 can be stored together
   * without complaint.
   */
  private double realAmount;
  private String resultPageProvider;
  /**
   * The success date is kept as raw text and never parsed here, so its format is whatever the
   * setter receives.
   */
  private String paySuccessDate;
  private double totalDiscAmount;
  private double originAmount;
  private String partnerId;
  private String payCode;

  public String getPaySuccessDate() {
    return paySuccessDate;
  }

  /**
   * Setters return this rather than void, which is what allows chaining. Changing them to void
   * would break chained calls.
   */
  public AlipayResultBean setPaySuccessDate(String paySuccessDate) {
    this.paySuccessDate = paySuccessDate;
    return this;
  }

  public String getInsideAction() {
    return insideAction;
  }

  public AlipayResultBean setInsideAction(String insideAction) {
    this.insideAction = insideAction;
    return this;
  }

  public double getOriginAmount() {
    return originAmount;
  }

  public AlipayResultBean setOriginAmount(double originAmount) {
    this.originAmount = originAmount;
    return this;
  }

  public double getRealAmount() {
    return realAmount;
  }

  public AlipayResultBean setRealAmount(double realAmount) {
    this.realAmount = realAmount;
    return this;
  }

  public double getTotalDiscAmount() {
    return totalDiscAmount;
  }

  public AlipayResultBean setTotalDiscAmount(double totalDiscAmount) {
    this.totalDiscAmount = totalDiscAmount;
    return this;
  }

  public String getPartnerId() {
    return partnerId;
  }

  public AlipayResultBean setPartnerId(String partnerId) {
    this.partnerId = partnerId;
    return this;
  }

  public String getOutBizNo() {
    return outBizNo;
  }

  public AlipayResultBean setOutBizNo(String outBizNo) {
    this.outBizNo = outBizNo;
    return this;
  }

  public String getBizPayType() {
    return bizPayType;
  }

  public AlipayResultBean setBizPayType(String bizPayType) {
    this.bizPayType = bizPayType;
    return this;
  }

  public String getResultPageProvider() {
    return resultPageProvider;
  }

  public AlipayResultBean setResultPageProvider(String resultPageProvider) {
    this.resultPageProvider = resultPageProvider;
    return this;
  }

  public String getPayCode() {
    return payCode;
  }

  public AlipayResultBean setPayCode(String payCode) {
    this.payCode = payCode;
    return this;
  }
}
