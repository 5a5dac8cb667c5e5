/*
 * Nests three levels: a banner picture plus one BannergoodsLsit object, which holds a list of
 * goods entries of its own nested Records type. That nested Records shadows the top-level Records
 * class inside this file, so the top-level label type has to be written with its full package
 * name. No logic runs, and each level is null until its setter is called.
 */
package com.lanrovio.chsfrontclient.bean.response;

import com.lanrovio.chsfrontclient.bean.response.V3.SpecificationSelectItem;

import java.io.Serializable;
import java.util.List;

public class SeminarExeriseListBean implements Serializable {
  private String bannerPhoto;
  /**
   * A single object, not a list. Callers reach the goods through
   * getBannergoodsLsit().getRecords(), and either step can return null.
   */
  private BannergoodsLsit bannergoodsLsit;

  public String getBannerPhoto() {
    return bannerPhoto;
  }

  public void setBannerPhoto(String bannerPhoto) {
    this.bannerPhoto = bannerPhoto;
  }

  public BannergoodsLsit getBannergoodsLsit() {
    return bannergoodsLsit;
  }

  public void setBannergoodsLsit(BannergoodsLsit bannergoodsLsit) {
    this.bannergoodsLsit = bannergoodsLsit;
  }

  public static class BannergoodsLsit implements Serializable {
    private List<Records> records;

    public List<Records> getRecords() {
      return records;
    }

    public void setRecords(List<Records> records) {
      this.records = records;
    }

    /**
     * Distinct from the top-level Records class despite the same simple name: it has no
     * description, stock number or pick time, and it adds ifSellOut.
     */
    public static class Records implements Serializable {
      private String goodsId;
      private String goodsName;
      private String photo;
      private String salePrice;
      private String referencePrice;
      /**
       * storehouseCode is an int here, as in the top-level Records, but a String in
       * SearchCommedProductList.
       */
      private int storehouseCode;
      private boolean saleable;
      private boolean ifSellOut;
      /**
       * Same element type as the top-level Records.goodsLabelList but named coverPictureLsts, so
       * code copying labels between the two classes has to map the names by hand.
       */
      private List<com.lanrovio.chsfrontclient.bean.response.Records.GoodsLabelsList> coverPictureLsts;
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

      public boolean isIfSellOut() {
        return ifSellOut;
      }

      public void setIfSellOut(boolean ifSellOut) {
        this.ifSellOut = ifSellOut;
      }

      public List<com.lanrovio.chsfrontclient.bean.response.Records.GoodsLabelsList> getCoverPictureLsts() {
        return coverPictureLsts;
      }

      public void setCoverPictureLsts(List<com.lanrovio.chsfrontclient.bean.response.Records.GoodsLabelsList> coverPictureLsts) {
        this.coverPictureLsts = coverPictureLsts;
      }

      public List<SpecificationSelectItem> getSpecificationSelectItem() {
        return specificationSelectItem;
      }

      public void setSpecificationSelectItem(List<SpecificationSelectItem> specificationSelectItem) {
        this.specificationSelectItem = specificationSelectItem;
      }
    }
  }
}
