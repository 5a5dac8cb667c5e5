/*
 * Describes a coupon category tab: a top-level code and name, its list of middle-level categories,
 * and a selection flag. Unlike ClassIfyTabListBean it does not override equals, so two instances
 * with the same code stay distinct in list lookups.
 */
package com.lanrovio.chsfrontclient.bean.response;

import java.io.Serializable;
import java.util.List;

public class CouponClassIfyTabListBean implements Serializable {

  /**
   * The list stays null until set, so an absent list is null rather than empty.
   */
  private List<RedPaperMiddleTypeList> redPaperMiddleTypeList;
  private String bigTypeCode;
  private String bigTypeName;
  /**
   * As in the other tab bean, getter isSelect() and setter setSelect() expose the property as
   * select to bean introspection. It starts false.
   */
  private boolean isSelect;
  public boolean isSelect() {
    return isSelect;
  }

  public void setSelect(boolean select) {
    isSelect = select;
  }

  public String getBigTypeCode() {
    return bigTypeCode;
  }

  public void setBigTypeCode(String bigTypeCode) {
    this.bigTypeCode = bigTypeCode;
  }

  public String getBigTypeName() {
    return bigTypeName;
  }

  public void setBigTypeName(String bigTypeName) {
    this.bigTypeName = bigTypeName;
  }

  public List<RedPaperMiddleTypeList> getRedPaperMiddleTypeList() {
    return redPaperMiddleTypeList;
  }

  public void setRedPaperMiddleTypeList(List<RedPaperMiddleTypeList> redPaperMiddleTypeList) {
    this.redPaperMiddleTypeList = redPaperMiddleTypeList;
  }

  public static class RedPaperMiddleTypeList implements Serializable {
    private String middleTypeCode;
    private String middleTypeName;

    public String getMiddleTypeCode() {
      return middleTypeCode;
    }

    public void setMiddleTypeCode(String middleTypeCode) {
      this.middleTypeCode = middleTypeCode;
    }

    public String getMiddleTypeName() {
      return middleTypeName;
    }

    public void setMiddleTypeName(String middleTypeName) {
      this.middleTypeName = middleTypeName;
    }
  }
}
