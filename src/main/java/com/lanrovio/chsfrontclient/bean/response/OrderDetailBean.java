package com.lanrovio.chsfrontclient.bean.response;

import java.io.Serializable;

public class OrderDetailBean implements Serializable {
  public static class GoodsList implements Serializable {
    private String goodsName;
    private String photo;
    private String strSalePrice;
    private String saleNum;
    private String ifOutOfStock;
    private String returnTypeName;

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

    public String getStrSalePrice() {
      return strSalePrice;
    }

    public void setStrSalePrice(String strSalePrice) {
      this.strSalePrice = strSalePrice;
    }

    public String getSaleNum() {
      return saleNum;
    }

    public void setSaleNum(String saleNum) {
      this.saleNum = saleNum;
    }

    public String getIfOutOfStock() {
      return ifOutOfStock;
    }

    public void setIfOutOfStock(String ifOutOfStock) {
      this.ifOutOfStock = ifOutOfStock;
    }

    public String getReturnTypeName() {
      return returnTypeName;
    }

    public void setReturnTypeName(String returnTypeName) {
      this.returnTypeName = returnTypeName;
    }
  }
}
