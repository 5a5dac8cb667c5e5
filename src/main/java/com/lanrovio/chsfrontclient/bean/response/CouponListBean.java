/*
 * Holds one coupon entry: its id, name, serial, amount and spend condition, expiry and limit
 * window, whether it has been consumed, and which goods it applies to. Goods applicability appears
 * as a list of strings, two string fields and an all-goods flag. The class only stores these
 * values and does no parsing, matching or validation.
 */
package com.lanrovio.chsfrontclient.bean.response;

import java.io.Serializable;
import java.util.List;

public class CouponListBean implements Serializable {
  /**
   * goodsInfoList, goodsIds and goodsIdList are independent, so setting one leaves the others
   * untouched. ifAllGoods is not derived from any of them.
   */
  private List<String> goodsInfoList;
  private String goodsIds;
  private String goodsIdList;
  private String redpaperId;
  private String redpaperName;
  /**
   * amount and consumeCondition are text, so any arithmetic needs a parse first. A non-numeric
   * value fails only where it is parsed.
   */
  private String amount;
  private String serial;
  private String consumeCondition;
  /**
   * expDate, limitStartTime and limitEndTime are stored as given, with no check that the start
   * comes before the end.
   */
  private String expDate;
  private String limitStartTime;
  private String limitEndTime;
  private boolean ifConsume;
  private boolean ifAllGoods;
  /**
   * limitBuyType defaults to 0 when unset.
   */
  private int limitBuyType;

  public boolean isIfAllGoods() {
    return ifAllGoods;
  }

  public void setIfAllGoods(boolean ifAllGoods) {
    this.ifAllGoods = ifAllGoods;
  }

  public String getSerial() {
    return serial;
  }

  public void setSerial(String serial) {
    this.serial = serial;
  }

  public String getGoodsIds() {
    return goodsIds;
  }

  public void setGoodsIds(String goodsIds) {
    this.goodsIds = goodsIds;
  }

  public String getGoodsIdList() {
    return goodsIdList;
  }

  public void setGoodsIdList(String goodsIdList) {
    this.goodsIdList = goodsIdList;
  }

  public List<String> getGoodsInfoList() {
    return goodsInfoList;
  }

  public void setGoodsInfoList(List<String> goodsInfoList) {
    this.goodsInfoList = goodsInfoList;
  }

  public String getRedpaperId() {
    return redpaperId;
  }

  public void setRedpaperId(String redpaperId) {
    this.redpaperId = redpaperId;
  }

  public String getRedpaperName() {
    return redpaperName;
  }

  public void setRedpaperName(String redpaperName) {
    this.redpaperName = redpaperName;
  }

  public String getAmount() {
    return amount;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public String getConsumeCondition() {
    return consumeCondition;
  }

  public void setConsumeCondition(String consumeCondition) {
    this.consumeCondition = consumeCondition;
  }

  public String getExpDate() {
    return expDate;
  }

  public void setExpDate(String expDate) {
    this.expDate = expDate;
  }

  public String getLimitStartTime() {
    return limitStartTime;
  }

  public void setLimitStartTime(String limitStartTime) {
    this.limitStartTime = limitStartTime;
  }

  public String getLimitEndTime() {
    return limitEndTime;
  }

  public void setLimitEndTime(String limitEndTime) {
    this.limitEndTime = limitEndTime;
  }

  public boolean isIfConsume() {
    return ifConsume;
  }

  public void setIfConsume(boolean ifConsume) {
    this.ifConsume = ifConsume;
  }

  public int getLimitBuyType() {
    return limitBuyType;
  }

  public void setLimitBuyType(int limitBuyType) {
    this.limitBuyType = limitBuyType;
  }
}
