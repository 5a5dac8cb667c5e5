/*
 * Models one home-page banner group: an activity type, a sequencing value and a list of Banners.
 * Each Banners entry holds its images, colour text, link, goods id, a list of
 * NewHomeAdvertProductList.Records.BannerGoodsInfoList items, timing strings and its own ordering
 * field. Accessors only move references in and out; no ordering, filtering or time arithmetic
 * happens in this class. The goods-info element type is nested in a class from the adapter
 * package, so changing that nested class changes what a banner can hold.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import com.lanrovio.chsfrontclient.adapter.V3.NewHomeAdvertProductList;

import java.io.Serializable;
import java.util.List;

public class NewHomeBannerBean implements Serializable {
    /**
     * This group-level activityType is separate from each banner's own activityType, and this
     * class does not keep the two in step.
     */
    private int activityType;
    /**
     * Ordering value for the group; each banner has its own bannerSequencing, and neither is
     * applied by this class.
     */
    private int sequencing;
    /**
     * Null until setBanners runs; the getter returns the stored list itself, not a copy.
     */
    private List<Banners> banners;

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public int getSequencing() {
        return sequencing;
    }

    public void setSequencing(int sequencing) {
        this.sequencing = sequencing;
    }

    public List<Banners> getBanners() {
        return banners;
    }

    public void setBanners(List<Banners> banners) {
        this.banners = banners;
    }

    /**
     * Not static, so creating one directly needs an enclosing instance, as in outer.new Banners(),
     * and every instance keeps a reference to that enclosing NewHomeBannerBean.
     */
    public class Banners implements Serializable {
        private String newPhoto;//新首页无背景
        /**
         * Held as a string; converting it to a colour value is left to the caller.
         */
        private String colorNo;//颜色id
        private String bigPhoto;
        /**
         * A String here, while order line items in OrderDetailBean3 use an int goodsId, so linking
         * the two needs a conversion.
         */
        private String goodsId;
        private List<NewHomeAdvertProductList.Records.BannerGoodsInfoList> bannerGoodsInfoList;//降价组件
        /**
         * The primitive ints in this class read 0 until set, so an unset id, type or storehouse
         * code looks the same as 0.
         */
        private int bannerId;
        private String photo;
        private int activityType;
        private int bannerType;
        private String bannerName;
        private String htmlUrl;
        private int storehouseCode;//团购 仓code
        /**
         * Nothing in this class sorts banners. A caller wanting this order must sort the list
         * itself, for example values 3, 1, 2 would become 3, 2, 1.
         */
        private int bannerSequencing; /// 排序字段  倒叙
        /**
         * The field keeps the spelling ifVitual, and the JavaBeans property name is derived from
         * isIfVitual and setIfVitual, so renaming any of them changes that property name.
         */
        private boolean ifVitual;
        /**
         * Both end-of-sale values are strings. This class neither parses orderEndTime nor checks
         * it against stopSaleMinutes, so any countdown is computed by the caller.
         */
        private String orderEndTime;
        private String stopSaleMinutes;//距离结束倒计时  分钟

        public String getNewPhoto() {
            return newPhoto;
        }

        public void setNewPhoto(String newPhoto) {
            this.newPhoto = newPhoto;
        }

        public String getColorNo() {
            return colorNo;
        }

        public void setColorNo(String colorNo) {
            this.colorNo = colorNo;
        }

        public String getBigPhoto() {
            return bigPhoto;
        }

        public void setBigPhoto(String bigPhoto) {
            this.bigPhoto = bigPhoto;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public List<NewHomeAdvertProductList.Records.BannerGoodsInfoList> getBannerGoodsInfoList() {
            return bannerGoodsInfoList;
        }

        public void setBannerGoodsInfoList(List<NewHomeAdvertProductList.Records.BannerGoodsInfoList> bannerGoodsInfoList) {
            this.bannerGoodsInfoList = bannerGoodsInfoList;
        }

        public int getBannerId() {
            return bannerId;
        }

        public void setBannerId(int bannerId) {
            this.bannerId = bannerId;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public int getActivityType() {
            return activityType;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public int getBannerType() {
            return bannerType;
        }

        public void setBannerType(int bannerType) {
            this.bannerType = bannerType;
        }

        public String getBannerName() {
            return bannerName;
        }

        public void setBannerName(String bannerName) {
            this.bannerName = bannerName;
        }

        public String getHtmlUrl() {
            return htmlUrl;
        }

        public void setHtmlUrl(String htmlUrl) {
            this.htmlUrl = htmlUrl;
        }

        public int getStorehouseCode() {
            return storehouseCode;
        }

        public void setStorehouseCode(int storehouseCode) {
            this.storehouseCode = storehouseCode;
        }

        public int getBannerSequencing() {
            return bannerSequencing;
        }

        public void setBannerSequencing(int bannerSequencing) {
            this.bannerSequencing = bannerSequencing;
        }

        public boolean isIfVitual() {
            return ifVitual;
        }

        public void setIfVitual(boolean ifVitual) {
            this.ifVitual = ifVitual;
        }

        public String getOrderEndTime() {
            return orderEndTime;
        }

        public void setOrderEndTime(String orderEndTime) {
            this.orderEndTime = orderEndTime;
        }

        public String getStopSaleMinutes() {
            return stopSaleMinutes;
        }

        public void setStopSaleMinutes(String stopSaleMinutes) {
            this.stopSaleMinutes = stopSaleMinutes;
        }
    }
}
