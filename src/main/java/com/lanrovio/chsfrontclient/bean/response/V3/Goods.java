/*
 * One goods line with an id, a storehouse, a name, a picture, a price, a quantity, specification
 * text, three boolean flags and a list of label records from the shared Records type. Every member
 * is a plain field with a getter and a setter, so the bean holds exactly what was last set.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import com.lanrovio.chsfrontclient.bean.response.Records;

import java.io.Serializable;
import java.util.List;

public class Goods implements Serializable {
    private int goodsId;
    /**
     * Held as an int here, while PaySelectAddressListBean.Address keeps storehouseCode as a
     * String, so matching the two needs a conversion, e.g. Integer.parseInt("12") == 12.
     */
    private int storehouseCode;
    private String goodsName;
    private String photo;
    /**
     * Price is text, so compare or add it only after parsing, e.g. new BigDecimal("9.90") against
     * new BigDecimal("12.00"); as strings, "9.90" sorts after "12.00".
     */
    private String price;
    private int num;
    private String specification;
    private String specificationInfo;
    /**
     * The three flags default to false, so any flag left unset reads as false.
     */
    private boolean ifValid;
    private boolean ifSupportSend;
    private boolean ifGift;
    /**
     * Null until setLabels runs; the getter hands out this same list, so edits made through it
     * change the bean.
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

    public boolean isIfValid() {
        return ifValid;
    }

    public void setIfValid(boolean ifValid) {
        this.ifValid = ifValid;
    }

    public boolean isIfSupportSend() {
        return ifSupportSend;
    }

    public void setIfSupportSend(boolean ifSupportSend) {
        this.ifSupportSend = ifSupportSend;
    }

    public boolean isIfGift() {
        return ifGift;
    }

    public void setIfGift(boolean ifGift) {
        this.ifGift = ifGift;
    }

    public List<Records.GoodsLabelsList> getLabels() {
        return labels;
    }

    public void setLabels(List<Records.GoodsLabelsList> labels) {
        this.labels = labels;
    }
}
