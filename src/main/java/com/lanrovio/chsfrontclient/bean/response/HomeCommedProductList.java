/*
 * Describes one product as a flat serializable bean. Id, name, photo, sale and reference prices,
 * storehouse code and sale count are strings, alongside two availability flags and two lists, one
 * of Records.GoodsLabelsList and one of SpecificationSelectItem. Unlike CouponProductListBean it
 * is not wrapped in a records list, and it adds an ifSellOut flag.
 */
package com.lanrovio.chsfrontclient.bean.response;

import com.lanrovio.chsfrontclient.bean.response.V3.SpecificationSelectItem;

import java.io.Serializable;
import java.util.List;

public class HomeCommedProductList implements Serializable {
  private String goodsId;
  private String goodsName;
  private String photo;
  /**
   * Prices are strings, so comparing salePrice with referencePrice needs parsing outside this
   * class.
   */
  private String salePrice;
  private String referencePrice;
  /**
   * storehouseCode is a String here but an int in HomeSeckillBean.CurrentSecondKillGoodsVoList.
   */
  private String storehouseCode;
  private String saleNumber;
  /**
   * saleable and ifSellOut are separate primitives, both false by default, and nothing here keeps
   * them consistent with each other.
   */
  private boolean saleable;
  private boolean ifSellOut;
  /**
   * Refers to the package's top-level Records class, since this file declares no nested Records.
   */
  private List<Records.GoodsLabelsList> coverPictureLsts;
  /**
   * Spelled specificationSelectItem here but specifincationSelectItem in
   * CouponProductListBean.Records.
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

  public String getStorehouseCode() {
    return storehouseCode;
  }

  public void setStorehouseCode(String storehouseCode) {
    this.storehouseCode = storehouseCode;
  }

  public String getSaleNumber() {
    return saleNumber;
  }

  public void setSaleNumber(String saleNumber) {
    this.saleNumber = saleNumber;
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

  public List<Records.GoodsLabelsList> getCoverPictureLsts() {
    return coverPictureLsts;
  }

  public void setCoverPictureLsts(List<Records.GoodsLabelsList> coverPictureLsts) {
    this.coverPictureLsts = coverPictureLsts;
  }

  public List<SpecificationSelectItem> getSpecificationSelectItem() {
    return specificationSelectItem;
  }

  public void setSpecificationSelectItem(List<SpecificationSelectItem> specificationSelectItem) {
    this.specificationSelectItem = specificationSelectItem;
  }
}
