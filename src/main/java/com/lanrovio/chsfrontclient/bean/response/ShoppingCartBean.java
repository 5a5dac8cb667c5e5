/*
 * Holds one cart line as plain fields: goods identity, name, picture, quantity, unit price text,
 * pick time and a selection flag. goodsNum is an int while salePrice is text, so a line total
 * needs salePrice parsed before multiplying.
 */
package com.lanrovio.chsfrontclient.bean.response;

import java.io.Serializable;

public class ShoppingCartBean implements Serializable {
  private String goodsId;
  private String goodsName;
  private String photo;
  private int goodsNum;
  private String salePrice;
  private String pickTime;
  /**
   * select defaults to false; nothing here ties it to goodsNum or any other field.
   */
  private boolean select;

  public String getGoodsId() {
    return goodsId;
  }

  public void setGoodsId(String goodsId) {
    this.goodsId = goodsId;
  }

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

  public int getGoodsNum() {
    return goodsNum;
  }

  public void setGoodsNum(int goodsNum) {
    this.goodsNum = goodsNum;
  }

  public String getSalePrice() {
    return salePrice;
  }

  public void setSalePrice(String salePrice) {
    this.salePrice = salePrice;
  }

  public String getPickTime() {
    return pickTime;
  }

  public void setPickTime(String pickTime) {
    this.pickTime = pickTime;
  }

  public boolean isSelect() {
    return select;
  }

  public void setSelect(boolean select) {
    this.select = select;
  }
}
