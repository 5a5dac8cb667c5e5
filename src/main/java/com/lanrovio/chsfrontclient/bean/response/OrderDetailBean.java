/*
 * Describes one order as a serializable bean. The order id, time, status name, amount, pick number
 * and two community head fields are strings, and the order's lines are a list of nested GoodsList
 * entries. Every value, including amount and time, is stored as text, so the bean does no
 * arithmetic, formatting or date handling.
 */
package com.lanrovio.chsfrontclient.bean.response;

import java.io.Serializable;
import java.util.List;

public class OrderDetailBean implements Serializable {
  private String orderId;
  /**
   * orderTime is text, not a date type.
   */
  private String orderTime;
  private String statusName;
  /**
   * amount is a string; nothing here checks it against the prices in goodsList.
   */
  private String amount;
  private String pickNumber;
  private String communityHeadName;
  private String communityHeadAddress;
  /**
   * Elements are the nested GoodsList class declared below, not a type from elsewhere.
   */
  private List<GoodsList> goodsList;

  public String getOrderId() {
    return orderId;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  public String getOrderTime() {
    return orderTime;
  }

  public void setOrderTime(String orderTime) {
    this.orderTime = orderTime;
  }

  public String getStatusName() {
    return statusName;
  }

  public void setStatusName(String statusName) {
    this.statusName = statusName;
  }

  public String getAmount() {
    return amount;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public String getPickNumber() {
    return pickNumber;
  }

  public void setPickNumber(String pickNumber) {
    this.pickNumber = pickNumber;
  }

  public String getCommunityHeadName() {
    return communityHeadName;
  }

  public void setCommunityHeadName(String communityHeadName) {
    this.communityHeadName = communityHeadName;
  }

  public String getCommunityHeadAddress() {
    return communityHeadAddress;
  }

  public void setCommunityHeadAddress(String communityHeadAddress) {
    this.communityHeadAddress = communityHeadAddress;
  }

  public List<GoodsList> getGoodsList() {
    return goodsList;
  }

  public void setGoodsList(List<GoodsList> goodsList) {
    this.goodsList = goodsList;
  }

  /**
   * Despite its name, each GoodsList instance is one line of the order.
   */
  public static class GoodsList implements Serializable {
    private String goodsName;
    private String photo;
    private String strSalePrice;
    /**
     * saleNum is a string, so a quantity has to be parsed before any arithmetic.
     */
    private String saleNum;
    /**
     * ifOutOfStock is a String rather than a boolean, unlike the boolean flags in the other beans;
     * this class fixes no set of accepted values.
     */
    private String ifOutOfStock;
    /**
     * returnTypeName is a free string with no check here.
     */
    private String returnTypeName;

    public String getGoodsName() {
      return goodsName;
    }

    public void setGoodsName(String goodsName) {
      this.goodsName = goodsName;
    }

    public String getPhoto() {
      return photo;
    }

    public void setPhoto(String photo) {
      this.photo = photo;
    }

    public String getStrSalePrice() {
      return strSalePrice;
    }

    public void setStrSalePrice(String strSalePrice) {
      this.strSalePrice = strSalePrice;
    }

    public String getSaleNum() {
      return saleNum;
    }

    public void setSaleNum(String saleNum) {
      this.saleNum = saleNum;
    }

    public String getIfOutOfStock() {
      return ifOutOfStock;
    }

    public void setIfOutOfStock(String ifOutOfStock) {
      this.ifOutOfStock = ifOutOfStock;
    }

    public String getReturnTypeName() {
      return returnTypeName;
    }

    public void setReturnTypeName(String returnTypeName) {
      this.returnTypeName = returnTypeName;
    }
  }
}
