/*
 * Holds the data for one seckill purchase: goods id, name, photo and description, seckill count
 * fields, status, start and end times, seckill, sale and refer prices, storehouse code, sale flag,
 * and the selectable specification items. Values are only stored. Prices and times stay text, and
 * nothing here relates the three prices or the two times to each other.
 */
package com.lanrovio.chsfrontclient.bean.response;

import com.lanrovio.chsfrontclient.bean.response.V3.SpecificationSelectItem;

import java.io.Serializable;
import java.util.List;

public class H5SeckillPayBean implements Serializable {

  private int goodsId;
  private String goodsName;
  private String photo;
  private String goodsDescription;
  /**
   * secondKillNumber is an int while secondKillNumbeTotal is a string, so comparing them needs a
   * parse of the total first.
   */
  private int secondKillNumber;
  private String secondKillNumbeTotal;
  /**
   * status is free text, and this class enforces no set of values.
   */
  private String status;
  private String startTime;
  private String endTime;
  /**
   * goodsId and seckillId are separate int ids and default to 0 when unset.
   */
  private int seckillId;
  private String seckillPrice;
  private String salePrice;
  private String referPrice;
  /**
   * storehouseCode is an int here but a String in HeadRecords, so passing a code from one to the
   * other needs a conversion.
   */
  private int storehouseCode;
  /**
   * Returns the specificationSelectItem list declared just below. It is null, not an empty list,
   * until setSpecificationSelectItem is called.
   */
  public List<SpecificationSelectItem> getSpecificationSelectItem() {
    return specificationSelectItem;
  }

  public void setSpecificationSelectItem(List<SpecificationSelectItem> specificationSelectItem) {
    this.specificationSelectItem = specificationSelectItem;
  }

  private List<SpecificationSelectItem> specificationSelectItem;
  /**
   * saleable defaults to false, so an instance built without setting it reports isSaleable() as
   * false.
   */
  private boolean saleable;

  public int getStorehouseCode() {
    return storehouseCode;
  }

  public void setStorehouseCode(int storehouseCode) {
    this.storehouseCode = storehouseCode;
  }

  public int getGoodsId() {
    return goodsId;
  }

  public void setGoodsId(int goodsId) {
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

  public String getGoodsDescription() {
    return goodsDescription;
  }

  public void setGoodsDescription(String goodsDescription) {
    this.goodsDescription = goodsDescription;
  }

  public int getSecondKillNumber() {
    return secondKillNumber;
  }

  public void setSecondKillNumber(int secondKillNumber) {
    this.secondKillNumber = secondKillNumber;
  }

  public String getSecondKillNumbeTotal() {
    return secondKillNumbeTotal;
  }

  public void setSecondKillNumbeTotal(String secondKillNumbeTotal) {
    this.secondKillNumbeTotal = secondKillNumbeTotal;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public String getStartTime() {
    return startTime;
  }

  public void setStartTime(String startTime) {
    this.startTime = startTime;
  }

  public String getEndTime() {
    return endTime;
  }

  public void setEndTime(String endTime) {
    this.endTime = endTime;
  }

  public int getSeckillId() {
    return seckillId;
  }

  public void setSeckillId(int seckillId) {
    this.seckillId = seckillId;
  }


  public String getSalePrice() {
    return salePrice;
  }

  public void setSalePrice(String salePrice) {
    this.salePrice = salePrice;
  }

  public String getSeckillPrice() {
    return seckillPrice;
  }

  public void setSeckillPrice(String seckillPrice) {
    this.seckillPrice = seckillPrice;
  }

  public String getReferPrice() {
    return referPrice;
  }

  public void setReferPrice(String referPrice) {
    this.referPrice = referPrice;
  }

  public boolean isSaleable() {
    return saleable;
  }

  public void setSaleable(boolean saleable) {
    this.saleable = saleable;
  }
}
