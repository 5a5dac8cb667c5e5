/*
 * Holds one goods entry as plain fields: identity, name, description, picture, two prices, storage
 * and stock numbers, a saleable flag, a pick time, and two lists for label pictures and
 * specification items. Nothing is computed. Each getter returns exactly what its setter last
 * stored, or the Java default (null, 0 or false) when the setter was never called. The nested
 * GoodsLabelsList type is reused by other beans in this package, so changing it changes them too.
 */
package com.lanrovio.chsfrontclient.bean.response;

import com.lanrovio.chsfrontclient.bean.response.V3.SpecificationSelectItem;

import java.io.Serializable;
import java.util.List;

public class Records implements Serializable {
  private String goodsId;
  private String goodsName;
  private String goodsDescription;
  private String photo;
  /**
   * salePrice and referencePrice are text, not numbers, so any comparison or sum has to parse them
   * first, and a null or non-numeric value reaches the caller unchanged.
   */
  private String salePrice;
  private String referencePrice;
  /**
   * storehouseCode is an int here but a String in SearchCommedProductList, so copying a value
   * between the two beans needs a conversion.
   */
  private int storehouseCode;
  private String saleNumber;
  /**
   * stockNum and saleable are stored independently; nothing here keeps saleable false when
   * stockNum is 0.
   */
  private int stockNum;
  private boolean saleable;
  private String pickTime;
  private List<GoodsLabelsList> goodsLabelList;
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

  public String getGoodsDescription() {
    return goodsDescription;
  }

  public void setGoodsDescription(String goodsDescription) {
    this.goodsDescription = goodsDescription;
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

  public String getSaleNumber() {
    return saleNumber;
  }

  public void setSaleNumber(String saleNumber) {
    this.saleNumber = saleNumber;
  }

  public int getStockNum() {
    return stockNum;
  }

  public void setStockNum(int stockNum) {
    this.stockNum = stockNum;
  }

  public boolean isSaleable() {
    return saleable;
  }

  public void setSaleable(boolean saleable) {
    this.saleable = saleable;
  }

  public String getPickTime() {
    return pickTime;
  }

  public void setPickTime(String pickTime) {
    this.pickTime = pickTime;
  }

  /**
   * Returns the stored list itself, not a copy, so changes made through it show up in this bean;
   * it is null until set.
   */
  public List<GoodsLabelsList> getGoodsLabelList() {
    return goodsLabelList;
  }

  public void setGoodsLabelList(List<GoodsLabelsList> goodsLabelList) {
    this.goodsLabelList = goodsLabelList;
  }

  public List<SpecificationSelectItem> getSpecificationSelectItem() {
    return specificationSelectItem;
  }

  public void setSpecificationSelectItem(List<SpecificationSelectItem> specificationSelectItem) {
    this.specificationSelectItem = specificationSelectItem;
  }

  /**
   * Label picture entry, also used as the element type of SearchCommedProductList.goodsLabelList
   * and of coverPictureLsts in SeminarExeriseListBean's nested Records.
   */
  public static class GoodsLabelsList implements Serializable {
    private String photo;
    private int pictureType;
    private String coverPictureName;
    /**
     * colorR, colorG and colorB are separate ints with no range check, so any int given to a
     * setter is kept as is.
     */
    private int colorR;
    private int colorG;
    private int colorB;

    public String getPhoto() {
      return photo;
    }

    public void setPhoto(String photo) {
      this.photo = photo;
    }

    public int getPictureType() {
      return pictureType;
    }

    public void setPictureType(int pictureType) {
      this.pictureType = pictureType;
    }

    public String getCoverPictureName() {
      return coverPictureName;
    }

    public void setCoverPictureName(String coverPictureName) {
      this.coverPictureName = coverPictureName;
    }

    public int getColorR() {
      return colorR;
    }

    public void setColorR(int colorR) {
      this.colorR = colorR;
    }

    public int getColorG() {
      return colorG;
    }

    public void setColorG(int colorG) {
      this.colorG = colorG;
    }

    public int getColorB() {
      return colorB;
    }

    public void setColorB(int colorB) {
      this.colorB = colorB;
    }
  }
}
