/*
 * Models a cart as three goods lists (selfList, thirdPartyList, invalidList), a gift list, a Tips
 * record and an Express record, each with its own static Serializable nested type. The three goods
 * row types share an id, a storehouse code, a name, a photo, a price and a specification, and
 * differ in the rest. ThirdPartyList lacks specificationInfo, and InvalidList lacks num, select
 * and labels, so code that moves a row from one list to another copies the fields by hand. Only
 * the first three lists start empty; giftsList, tips and express are null until set.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import com.lanrovio.chsfrontclient.bean.response.Records;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShoppingCartBean3 implements Serializable {
    /**
     * Empty, not null, until set: the cart builds beans of its own (the checked rows, the one
     * before the first load) and reads the sizes of these lists.
     */
    private List<SelfList> selfList = new ArrayList<>();
    /**
     * Also starts empty, but a setter call with null replaces this default, so the empty start
     * holds only until the first set.
     */
    private List<ThirdPartyList> thirdPartyList = new ArrayList<>();
    private List<InvalidList> invalidList = new ArrayList<>();
    /**
     * Unlike the three lists above, this one is not initialised, so it is null until setGiftsList
     * runs and callers must check it before reading its size.
     */
    private List<GiftsList> giftsList;
    /**
     * Both are null until set; read them only after a null check.
     */
    private Tips tips;
    private Express express;

    /**
     * Returns the list itself, not a copy, so adding or removing rows through it changes this
     * bean.
     */
    public List<SelfList> getSelfList() {
        return selfList;
    }

    /**
     * Stores the given reference as is, with no copy and no null check.
     */
    public void setSelfList(List<SelfList> selfList) {
        this.selfList = selfList;
    }

    public List<ThirdPartyList> getThirdPartyList() {
        return thirdPartyList;
    }

    public void setThirdPartyList(List<ThirdPartyList> thirdPartyList) {
        this.thirdPartyList = thirdPartyList;
    }

    public List<InvalidList> getInvalidList() {
        return invalidList;
    }

    public void setInvalidList(List<InvalidList> invalidList) {
        this.invalidList = invalidList;
    }

    public List<GiftsList> getGiftsList() {
        return giftsList;
    }

    public void setGiftsList(List<GiftsList> giftsList) {
        this.giftsList = giftsList;
    }

    public Tips getTips() {
        return tips;
    }

    public void setTips(Tips tips) {
        this.tips = tips;
    }

    public Express getExpress() {
        return express;
    }

    public void setExpress(Express express) {
        this.express = express;
    }

    public static class SelfList implements Serializable {
        private int goodsId;
        /**
         * An int, like Goods.storehouseCode; PaySelectAddressListBean.Address keeps it as a
         * String, so compare them with Integer.parseInt("12") == 12 or the reverse.
         */
        private int storehouseCode;
        private String goodsName;
        private String photo;
        /**
         * Price is text, so a line total needs parsing, e.g. new
         * BigDecimal("3.50").multiply(BigDecimal.valueOf(4)) gives 14.00.
         */
        private String price;
        /**
         * An int quantity that reads 0 if never set.
         */
        private int num;
        private String specification;
        private String specificationInfo;
        /**
         * Defaults to false; it is a plain field, so toggling it changes only this row object.
         */
        private boolean select;
        /**
         * Null until setLabels runs; it uses the same shared label type as Goods.labels, so label
         * lists pass between the two without conversion.
         */
        private List<Records.GoodsLabelsList> labels;

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public int getStorehouseCode() {
            return storehouseCode;
        }

        public void setStorehouseCode(int storehouseCode) {
            this.storehouseCode = storehouseCode;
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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public String getSpecificationInfo() {
            return specificationInfo;
        }

        public void setSpecificationInfo(String specificationInfo) {
            this.specificationInfo = specificationInfo;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<Records.GoodsLabelsList> getLabels() {
            return labels;
        }

        public void setLabels(List<Records.GoodsLabelsList> labels) {
            this.labels = labels;
        }
    }

    /**
     * Has the same fields as SelfList except specificationInfo, so code written for SelfList that
     * reads specificationInfo has nothing to read here.
     */
    public static class ThirdPartyList implements Serializable {
        private int goodsId;
        private int storehouseCode;
        private String goodsName;
        private String photo;
        private String price;
        private int num;
        private String specification;
        /**
         * Defaults to false, like SelfList.select.
         */
        private boolean select;
        private List<Records.GoodsLabelsList> labels;

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public int getStorehouseCode() {
            return storehouseCode;
        }

        public void setStorehouseCode(int storehouseCode) {
            this.storehouseCode = storehouseCode;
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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<Records.GoodsLabelsList> getLabels() {
            return labels;
        }

        public void setLabels(List<Records.GoodsLabelsList> labels) {
            this.labels = labels;
        }
    }

    /**
     * Carries no num, select or labels, so an invalid row has no quantity or check state to read
     * or copy.
     */
    public static class InvalidList implements Serializable {
        private int goodsId;
        private int storehouseCode;
        private String goodsName;
        private String photo;
        private String price;
        private String specification;

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public int getStorehouseCode() {
            return storehouseCode;
        }

        public void setStorehouseCode(int storehouseCode) {
            this.storehouseCode = storehouseCode;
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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }
    }

    /**
     * Three text fields and nothing else, with no id or price.
     */
    public static class GiftsList implements Serializable {
        private String goodsName;
        private String goodsDescription;
        private String photo;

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
    }

    public static class Tips implements Serializable {
        /**
         * An int that reads 0 when never set; the bean stores it and maps it to nothing itself.
         */
        private int type;
        private String message;
        /**
         * Text, null if never set; the bean does not check its form.
         */
        private String imageUrl;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }

    /**
     * Null in the outer bean until setExpress runs.
     */
    public static class Express implements Serializable {
        /**
         * Defaults to false when never set.
         */
        private boolean freeExpressFee;
        /**
         * Both fee values are text, so any arithmetic parses them first, e.g. new
         * BigDecimal("49.00").subtract(new BigDecimal("30.50")) gives 18.50. Comparing them as
         * strings misleads, because "100.00" sorts before "49.00".
         */
        private String minFreeExpressTotalPriceYuan;
        private String expressFeeYuan;

        /**
         * A boolean getter with the is prefix, so a JavaBeans-style reader sees a property called
         * freeExpressFee.
         */
        public boolean isFreeExpressFee() {
            return freeExpressFee;
        }

        public void setFreeExpressFee(boolean freeExpressFee) {
            this.freeExpressFee = freeExpressFee;
        }

        public String getMinFreeExpressTotalPriceYuan() {
            return minFreeExpressTotalPriceYuan;
        }

        public void setMinFreeExpressTotalPriceYuan(String minFreeExpressTotalPriceYuan) {
            this.minFreeExpressTotalPriceYuan = minFreeExpressTotalPriceYuan;
        }

        public String getExpressFeeYuan() {
            return expressFeeYuan;
        }

        public void setExpressFeeYuan(String expressFeeYuan) {
            this.expressFeeYuan = expressFeeYuan;
        }
    }
}
