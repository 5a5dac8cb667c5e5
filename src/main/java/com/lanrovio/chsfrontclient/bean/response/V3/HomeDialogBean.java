/*
 * Describes one popup entry: ids, name, image, description, a link, ordering, an enabled flag,
 * module and storehouse codes, a time window, frequency and member types, a parent id, update
 * time, operator and a product id. It is a plain accessor holder with no logic, and its int and
 * boolean fields fall back to 0 and false when unset.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;

public class HomeDialogBean  implements Serializable {

    private String popupId;
    private String bannerType;
    private String photo;//图片
    private String popupName;
    /**
     * The field and its accessors are spelled discription, so code or mappings that look up this
     * property by name must use that spelling.
     */
    private String discription;
    private String htmlUrl;
    /**
     * Primitive int, 0 when unset, so an unset entry and one explicitly ranked 0 look the same.
     */
    private int sequencing;
    /**
     * Read via isIfUse; false both when disabled and when never set.
     */
    private boolean ifUse;
    private int module;
    /**
     * Held as an int, unlike the String storehouseCode in GoodDetail3Bean and H5ToGoodsDetailBean,
     * so passing a code between them needs a conversion that fails on non-numeric text.
     */
    private int storehouseCode;
    /**
     * startTime, endTime and lastUpdateTime are raw strings; nothing here parses or compares them.
     */
    private String startTime;
    private String endTime;
    private int frequencyType;
    private int memberType;
    private int parentId;
    private String lastUpdateTime;
    private int operator;

    /**
     * A String here, while GoodDetail3Bean keeps goodsId as an int.
     */
    private String goodsId;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getPopupId() {
        return popupId;
    }

    public void setPopupId(String popupId) {
        this.popupId = popupId;
    }

    public String getBannerType() {
        return bannerType;
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPopupName() {
        return popupName;
    }

    public void setPopupName(String popupName) {
        this.popupName = popupName;
    }

    public String getDiscription() {
        return discription;
    }

    public void setDiscription(String discription) {
        this.discription = discription;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }

    public int getSequencing() {
        return sequencing;
    }

    public void setSequencing(int sequencing) {
        this.sequencing = sequencing;
    }

    public boolean isIfUse() {
        return ifUse;
    }

    public void setIfUse(boolean ifUse) {
        this.ifUse = ifUse;
    }

    public int getModule() {
        return module;
    }

    public void setModule(int module) {
        this.module = module;
    }

    public int getStorehouseCode() {
        return storehouseCode;
    }

    public void setStorehouseCode(int storehouseCode) {
        this.storehouseCode = storehouseCode;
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

    public int getFrequencyType() {
        return frequencyType;
    }

    public void setFrequencyType(int frequencyType) {
        this.frequencyType = frequencyType;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public int getOperator() {
        return operator;
    }

    public void setOperator(int operator) {
        this.operator = operator;
    }
}
