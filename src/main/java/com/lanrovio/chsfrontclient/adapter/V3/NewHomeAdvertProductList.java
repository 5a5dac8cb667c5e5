/*
 * Holds a home-page product listing as plain data: a list of records, each pairing a banner id
 * with the goods shown under it. Every class in the tree implements Serializable so the whole
 * object can travel through Java serialization, for example in an Intent extra.
 * NewHomePhotoCommendAdapter takes one record's goods list and reads each item's photo when a buy
 * tap is reported.
 */
package com.lanrovio.chsfrontclient.adapter.V3;

import com.lanrovio.chsfrontclient.bean.response.V3.SpecificationSelectItem;

import java.io.Serializable;
import java.util.List;

public class NewHomeAdvertProductList implements Serializable {
    /**
     * This is null until set, so callers reading it must allow for that. The same holds for the
     * nested lists.
     */
    private List<Records> records;

    public List<Records> getRecords() {
        return records;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    public static class Records implements Serializable {
        /**
         * Int fields such as bannerId and goodsId read 0 when they were never set.
         */
        private int bannerId;
        private List<BannerGoodsInfoList> bannerGoodsInfoList;

        public int getBannerId() {
            return bannerId;
        }

        public void setBannerId(int bannerId) {
            this.bannerId = bannerId;
        }

        public List<BannerGoodsInfoList> getBannerGoodsInfoList() {
            return bannerGoodsInfoList;
        }

        public void setBannerGoodsInfoList(List<BannerGoodsInfoList> bannerGoodsInfoList) {
            this.bannerGoodsInfoList = bannerGoodsInfoList;
        }

        public static class BannerGoodsInfoList implements Serializable {
            private int goodsId;
            private String goodsName;
            private String photo;
            /**
             * Prices stay strings as received; nothing here parses or checks them.
             */
            private String salePrice;
            private String referencePrice;
            /**
             * Serializing the tree succeeds only if each SpecificationSelectItem object in this
             * list is itself serializable.
             */
            private List<SpecificationSelectItem> specificationSelectItem;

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

            public List<SpecificationSelectItem> getSpecificationSelectItem() {
                return specificationSelectItem;
            }

            public void setSpecificationSelectItem(List<SpecificationSelectItem> specificationSelectItem) {
                this.specificationSelectItem = specificationSelectItem;
            }
        }
    }
}
