/*
 * Carries one product's detail view: name and description, specification, prices and goodsNum as
 * text, a sales count, the saleable, ifEveryDay and ifSecondKill flags, start, end, pick and
 * system times, and several picture sources. The single photo and detailPhoto strings sit beside
 * the photos and detailPhotos lists and a coverPictureLsts list of Records.GoodsLabelsList items,
 * and each is set independently. Nothing here parses the time strings or compares them; the class
 * only stores values.
 */
package com.lanrovio.chsfrontclient.bean.response;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailBean implements Serializable {
  private String endTime;
  private String startTime;
  private String pickTime;
  /**
   * systemTime sits beside startTime and endTime as plain text. Comparing them needs a parse in
   * whatever format the setter received.
   */
  private String systemTime;
  private String detailPhoto;
  private String photo;
  private String photoOblate;
  private String goodsName;
  private String goodsDescription;
  private String specification;
  /**
   * salePrice, referencePrice and goodsNum are strings, while totalSales is an int. goodsNum must
   * be parsed before any numeric use, and an empty or non-numeric value fails at that parse, not
   * here.
   */
  private String salePrice;
  private String referencePrice;
  private String goodsNum;
  private int totalSales;
  private boolean saleable;
  private boolean ifEveryDay;
  private boolean ifSecondKill;
  private List<Records.GoodsLabelsList> coverPictureLsts;

  /**
   * Boolean fields default to false, so an unset ifSecondKill reads false.
   */
  public boolean isIfSecondKill() {
    return ifSecondKill;
  }

  public void setIfSecondKill(boolean ifSecondKill) {
    this.ifSecondKill = ifSecondKill;
  }

  public List<Records.GoodsLabelsList> getCoverPictureLsts() {
    return coverPictureLsts;
  }

  public void setCoverPictureLsts(List<Records.GoodsLabelsList> coverPictureLsts) {
    this.coverPictureLsts = coverPictureLsts;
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

  public String getPickTime() {
    return pickTime;
  }

  public void setPickTime(String pickTime) {
    this.pickTime = pickTime;
  }

  public boolean isIfEveryDay() {
    return ifEveryDay;
  }

  public void setIfEveryDay(boolean ifEveryDay) {
    this.ifEveryDay = ifEveryDay;
  }

  public String getSystemTime() {
    return systemTime;
  }

  public void setSystemTime(String systemTime) {
    this.systemTime = systemTime;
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

  public String getPhotoOblate() {
    return photoOblate;
  }

  public void setPhotoOblate(String photoOblate) {
    this.photoOblate = photoOblate;
  }

  /**
   * Returns the photos field declared further down; Java allows fields to appear after the methods
   * that use them. The field stays null until setPhotos is called.
   */
  public List<String> getPhotos() {
    return photos;
  }

  public void setPhotos(List<String> photos) {
    this.photos = photos;
  }

  public List<String> getDetailPhotos() {
    return detailPhotos;
  }

  public void setDetailPhotos(List<String> detailPhotos) {
    this.detailPhotos = detailPhotos;
  }

  /**
   * photos and detailPhotos are separate from the single photo and detailPhoto strings. Setting a
   * list never updates the matching string.
   */
  private List<String> photos;
  private List<String> detailPhotos;

  public String getSpecification() {
    return specification;
  }

  public void setSpecification(String specification) {
    this.specification = specification;
  }

  public String getSalePrice() {
    return salePrice;
  }

  public void setSalePrice(String salePrice) {
    this.salePrice = salePrice;
  }

  public String getGoodsNum() {
    return goodsNum;
  }

  public void setGoodsNum(String goodsNum) {
    this.goodsNum = goodsNum;
  }

  public String getReferencePrice() {
    return referencePrice;
  }

  public void setReferencePrice(String referencePrice) {
    this.referencePrice = referencePrice;
  }

  public int getTotalSales() {
    return totalSales;
  }

  public void setTotalSales(int totalSales) {
    this.totalSales = totalSales;
  }

  public boolean isSaleable() {
    return saleable;
  }

  public void setSaleable(boolean saleable) {
    this.saleable = saleable;
  }

  public String getDetailPhoto() {
    return detailPhoto;
  }

  public void setDetailPhoto(String detailPhoto) {
    this.detailPhoto = detailPhoto;
  }

}
