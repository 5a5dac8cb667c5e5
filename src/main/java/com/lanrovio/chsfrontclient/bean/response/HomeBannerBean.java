/*
 * Holds a list of banner records, each a photo string plus a list of goods entries whose type is
 * nested inside NewHomeAdvertProductList in the adapter package.
 */
package com.lanrovio.chsfrontclient.bean.response;

import com.lanrovio.chsfrontclient.adapter.V3.NewHomeAdvertProductList;

import java.io.Serializable;
import java.util.List;

public class HomeBannerBean implements Serializable {
  private List<Records> records;

  public List<Records> getRecords() {
    return records;
  }

  public void setRecords(List<Records> records) {
    this.records = records;
  }

  /**
   * Nested Records shadows the package's top-level Records within this file.
   */
  public static class Records implements Serializable {
    private String photo;
    /**
     * The element type is NewHomeAdvertProductList.Records.BannerGoodsInfoList, so this response
     * bean depends on a class in the adapter package, and moving or renaming that nested type
     * breaks this field.
     */
    private List<NewHomeAdvertProductList.Records.BannerGoodsInfoList> bannerGoodsInfoList;

    public String getPhoto() {
      return photo;
    }

    public void setPhoto(String photo) {
      this.photo = photo;
    }

    public List<NewHomeAdvertProductList.Records.BannerGoodsInfoList> getBannerGoodsInfoList() {
      return bannerGoodsInfoList;
    }

    public void setBannerGoodsInfoList(List<NewHomeAdvertProductList.Records.BannerGoodsInfoList> bannerGoodsInfoList) {
      this.bannerGoodsInfoList = bannerGoodsInfoList;
    }
  }
}
