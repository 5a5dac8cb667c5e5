/*
 * Models a top-level category tab with its photo, links, recommend flag, sort options, list of
 * middle-level categories and a selection flag. Two tabs compare equal by bigTypeCode and
 * bigTypeShortName, so list lookups that use equals, such as List.contains or indexOf, match a tab
 * even across separately built instances. The nested SortTypeList items carry their own selection
 * flag and sortWay.
 */
package com.lanrovio.chsfrontclient.bean.response;

import java.io.Serializable;
import java.util.List;

public class ClassIfyTabListBean implements Serializable {
  private String appUrl;
  private String htmlUrl;

  private String bigTypePhoto;
  private boolean ifRecommend;
  private List<SortTypeList> sortTypeList;
  private String bigTypeCode;
  private String bigTypeShortName;
  /**
   * isSelect has getter isSelect() and setter setSelect(), so bean introspection names the
   * property select, while field-based mappers use isSelect. Renaming either side changes which
   * name those tools see.
   */
  private boolean isSelect;
  private List<middleTypeInfosVoList> middleTypeInfosVoList;

  public String getAppUrl() {
    return appUrl;
  }

  public void setAppUrl(String appUrl) {
    this.appUrl = appUrl;
  }

  public String getHtmlUrl() {
    return htmlUrl;
  }

  public void setHtmlUrl(String htmlUrl) {
    this.htmlUrl = htmlUrl;
  }

  public String getBigTypePhoto() {
    return bigTypePhoto;
  }

  public void setBigTypePhoto(String bigTypePhoto) {
    this.bigTypePhoto = bigTypePhoto;
  }

  public boolean isIfRecommend() {
    return ifRecommend;
  }

  public void setIfRecommend(boolean ifRecommend) {
    this.ifRecommend = ifRecommend;
  }

  public List<SortTypeList> getSortTypeList() {
    return sortTypeList;
  }

  public void setSortTypeList(List<SortTypeList> sortTypeList) {
    this.sortTypeList = sortTypeList;
  }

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

  public String getBigTypeShortName() {
    return bigTypeShortName;
  }

  public void setBigTypeShortName(String bigTypeShortName) {
    this.bigTypeShortName = bigTypeShortName;
  }

  public List<middleTypeInfosVoList> getMiddleTypeInfosVoList() {
    return middleTypeInfosVoList;
  }

  public void setMiddleTypeInfosVoList(List<middleTypeInfosVoList> middleTypeInfosVoList) {
    this.middleTypeInfosVoList = middleTypeInfosVoList;
  }

  /**
   * Returns true for another ClassIfyTabListBean only when both codes and both short names match.
   * This object's bigTypeCode and bigTypeShortName must be non-null, or the call throws
   * NullPointerException. Nulls on the other object just yield false.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj instanceof ClassIfyTabListBean) {
      ClassIfyTabListBean p = (ClassIfyTabListBean) obj;
      return this.bigTypeCode.equals(p.getBigTypeCode()) && this.bigTypeShortName.equals(p.getBigTypeShortName());//编码和名称都相同就认为是同一个对象
    }
    // For any other type, including null, this falls back to Object identity, which returns false
    // because obj cannot be this.
    return super.equals(obj);
  }

  public static class SortTypeList implements Serializable {
    private boolean ifSingle;
    private String message;
    private int code;
    private boolean isSelect;
    /**
     * sortWay starts at 0 unless set. code, message and ifSingle default to 0, null and false.
     */
    private int sortWay = 0;

    public int getSortWay() {
      return sortWay;
    }

    public void setSortWay(int sortWay) {
      this.sortWay = sortWay;
    }

    public boolean isSelect() {
      return isSelect;
    }

    public void setSelect(boolean select) {
      isSelect = select;
    }

    public int getCode() {
      return code;
    }

    public void setCode(int code) {
      this.code = code;
    }

    public String getMessage() {
      return message;
    }

    public void setMessage(String message) {
      this.message = message;
    }

    public boolean isIfSingle() {
      return ifSingle;
    }

    public void setIfSingle(boolean ifSingle) {
      this.ifSingle = ifSingle;
    }
  }


  public static class middleTypeInfosVoList implements Serializable {
    private String middleTypeCode;
    private String middleTypeShortName;

    public String getMiddleTypeCode() {
      return middleTypeCode;
    }

    public void setMiddleTypeCode(String middleTypeCode) {
      this.middleTypeCode = middleTypeCode;
    }

    public String getMiddleTypeShortName() {
      return middleTypeShortName;
    }

    public void setMiddleTypeShortName(String middleTypeShortName) {
      this.middleTypeShortName = middleTypeShortName;
    }
  }
}
