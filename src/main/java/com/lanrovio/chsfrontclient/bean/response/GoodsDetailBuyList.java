/*
 * Holds a list of nested Records entries as a serializable bean, each giving a buyer count string
 * and a photo path string.
 */
package com.lanrovio.chsfrontclient.bean.response;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailBuyList implements Serializable {
  private List<Records> records;

  public List<Records> getRecords() {
    return records;
  }

  public void setRecords(List<Records> records) {
    this.records = records;
  }

  /**
   * Shadows the package's top-level Records inside this file, so Records here always means this
   * nested class.
   */
  public static class Records implements Serializable {
    /**
     * buyerCount is a string, not a number, so it is never counted or compared inside this class.
     */
    private String buyerCount;
    private String photoPath;

    public String getBuyerCount() {
      return buyerCount;
    }

    public void setBuyerCount(String buyerCount) {
      this.buyerCount = buyerCount;
    }

    public String getPhotoPath() {
      return photoPath;
    }

    public void setPhotoPath(String photoPath) {
      this.photoPath = photoPath;
    }
  }
}
