/*
 * Models product records for a coupon as a serializable bean whose single field holds a list of
 * nested Records entries. Each entry keeps its product id, name, photo, two prices, storehouse
 * code and sale count as strings, along with a saleable flag. It also holds a list typed as the
 * package's top-level Records.GoodsLabelsList and a list of SpecificationSelectItem from the V3
 * response package. The accessors only store and return references, so lists are shared with
 * whoever set them.
 */
package com.lanrovio.chsfrontclient.bean.response;

import com.lanrovio.chsfrontclient.bean.response.V3.SpecificationSelectItem;

import java.io.Serializable;
import java.util.List;

public class CouponProductListBean implements Serializable {
  private List<Records> records;

  public List<Records> getRecords() {
    return records;
  }

  public void setRecords(List<Records> records) {
    this.records = records;
  }

  /**
   * This nested class shadows the package's top-level Records, so inside this file the simple name
   * Records always means this class; any use of the outer type has to be spelled out with its full
   * package path.
   */
  public static class Records implements Serializable {
    private String goodsId;
    private String goodsName;
    private String photo;
    /**
     * Prices are strings, so no arithmetic or rounding happens in this class.
     */
    private String salePrice;
    /**
     * Named referPrice here, while HomeCommedProductList and HomeSeckillBean use referencePrice;
     * accessor names follow each field.
     */
    private String referPrice;
    private String storehouseCode;
    /**
     * The sale count is a string too, named saleNum rather than the saleNumber of
     * HomeCommedProductList.
     */
    private String saleNum;
    /**
     * A primitive boolean, so a record with no saleable value reads as false.
     */
    private boolean saleable;
    /**
     * Fully qualified because the simple name Records here resolves to the nested class, which has
     * no GoodsLabelsList.
     */
    private List<com.lanrovio.chsfrontclient.bean.response.Records.GoodsLabelsList> coverPictureLsts;
    /**
     * The field is spelled specifincationSelectItem, unlike specificationSelectItem in
     * HomeCommedProductList and HomeSeckillBean; its getter and setter carry the same spelling.
     */
    private List<SpecificationSelectItem> specifincationSelectItem;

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

    public String getReferPrice() {
      return referPrice;
    }

    public void setReferPrice(String referPrice) {
      this.referPrice = referPrice;
    }

    public String getStorehouseCode() {
      return storehouseCode;
    }

    public void setStorehouseCode(String storehouseCode) {
      this.storehouseCode = storehouseCode;
    }

    public String getSaleNum() {
      return saleNum;
    }

    public void setSaleNum(String saleNum) {
      this.saleNum = saleNum;
    }

    public boolean isSaleable() {
      return saleable;
    }

    public void setSaleable(boolean saleable) {
      this.saleable = saleable;
    }

    public List<com.lanrovio.chsfrontclient.bean.response.Records.GoodsLabelsList> getCoverPictureLsts() {
      return coverPictureLsts;
    }

    public void setCoverPictureLsts(List<com.lanrovio.chsfrontclient.bean.response.Records.GoodsLabelsList> coverPictureLsts) {
      this.coverPictureLsts = coverPictureLsts;
    }

    public List<SpecificationSelectItem> getSpecifincationSelectItem() {
      return specifincationSelectItem;
    }

    public void setSpecifincationSelectItem(List<SpecificationSelectItem> specifincationSelectItem) {
      this.specifincationSelectItem = specifincationSelectItem;
    }
  }
}
