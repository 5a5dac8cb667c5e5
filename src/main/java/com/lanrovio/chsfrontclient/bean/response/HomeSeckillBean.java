/*
 * Holds an end time string and a list of product entries, each a nested
 * CurrentSecondKillGoodsVoList. Each entry carries an id, name, photo, two prices, an int
 * storehouse code, a saleable flag and a list of specification items.
 */
package com.lanrovio.chsfrontclient.bean.response;

import com.lanrovio.chsfrontclient.bean.response.V3.SpecificationSelectItem;

import java.io.Serializable;
import java.util.List;

public class HomeSeckillBean implements Serializable {
  /**
   * endTime is a string; the class does no parsing or time zone handling on it.
   */
  private String endTime;
  private List<CurrentSecondKillGoodsVoList> currentSecondKillGoodsVoList;

  public String getEndTime() {
    return endTime;
  }

  public void setEndTime(String endTime) {
    this.endTime = endTime;
  }

  public List<CurrentSecondKillGoodsVoList> getCurrentSecondKillGoodsVoList() {
    return currentSecondKillGoodsVoList;
  }

  public void setCurrentSecondKillGoodsVoList(List<CurrentSecondKillGoodsVoList> currentSecondKillGoodsVoList) {
    this.currentSecondKillGoodsVoList = currentSecondKillGoodsVoList;
  }

  /**
   * Despite the List suffix, each instance is a single product; the outer field holds the list of
   * them.
   */
  public static class CurrentSecondKillGoodsVoList implements Serializable {
    private String goodsId;
    private String goodsName;
    private String photo;
    private String salePrice;
    /**
     * Prices stay strings, and this entry has no sale count or sell-out flag, unlike
     * HomeCommedProductList.
     */
    private String referencePrice;
    /**
     * An int storehouse code, so an entry without one reads 0.
     */
    private int storehouseCode;
    private boolean saleable;
    /**
     * Uses the V3 SpecificationSelectItem type, the same as HomeCommedProductList.
     */
    private List<SpecificationSelectItem> specificationSelectItem;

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

    public String getSalePrice() {
      return salePrice;
    }

    public void setSalePrice(String salePrice) {
      this.salePrice = salePrice;
    }

    public String getReferencePrice() {
      return referencePrice;
    }

    public void setReferencePrice(String referencePrice) {
      this.referencePrice = referencePrice;
    }

    public int getStorehouseCode() {
      return storehouseCode;
    }

    public void setStorehouseCode(int storehouseCode) {
      this.storehouseCode = storehouseCode;
    }

    public boolean isSaleable() {
      return saleable;
    }

    public void setSaleable(boolean saleable) {
      this.saleable = saleable;
    }

    public List<SpecificationSelectItem> getSpecificationSelectItem() {
      return specificationSelectItem;
    }

    public void setSpecificationSelectItem(List<SpecificationSelectItem> specificationSelectItem) {
      this.specificationSelectItem = specificationSelectItem;
    }
  }
}
