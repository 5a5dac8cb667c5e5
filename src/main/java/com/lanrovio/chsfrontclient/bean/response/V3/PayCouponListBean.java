/*
 * Carries one record of validity and expiry times, an amount, a use condition, several yes/no
 * flags and an int limit type as plain mutable state. Each private field has one public getter and
 * setter, with no checks or conversion between them. It implements Serializable, and every field
 * is a String, boolean or int, so the whole object can pass through Java serialization. Until a
 * setter runs, Strings read null, booleans false and limitBuyType 0.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;

public class PayCouponListBean implements Serializable {

    private String validTime;
    private String expireTime;
    private String limitCanUseMessage;
    private boolean ifCanUse;
    /**
     * The field is named isSelect, but its accessors are isSelect() and setSelect(boolean), so
     * JavaBeans-style introspection sees a property called select while field-based reflection
     * sees isSelect.
     */
    private boolean isSelect;
    private String serial;
    private String redpaperId;
    private String redpaperName;
    /**
     * Amounts stay text here, so any sum or comparison needs the caller to parse them first;
     * compared as Strings, "100" orders before "20".
     */
    private String amount;
    private String consumeCondition;
    private String expDate;
    private String consumeTime;
    private String annotation;
    private boolean ifShare;
    private String limitStartTime;
    private String limitEndTime;
    private boolean ifAllGoods;
    /**
     * An int, so it reads 0 when never set, and an unset value can't be told apart from an
     * explicit 0.
     */
    private int limitBuyType;

    /**
     * Reads useLimit, which is declared below these accessors; Java lets methods use a field
     * wherever it is declared in the class, so its position doesn't matter.
     */
    public String getUseLimit() {
        return useLimit;
    }

    public void setUseLimit(String useLimit) {
        this.useLimit = useLimit;
    }

    private String useLimit;


    public String getValidTime() {
        return validTime;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getLimitCanUseMessage() {
        return limitCanUseMessage;
    }

    public void setLimitCanUseMessage(String limitCanUseMessage) {
        this.limitCanUseMessage = limitCanUseMessage;
    }

    public boolean isIfCanUse() {
        return ifCanUse;
    }

    public void setIfCanUse(boolean ifCanUse) {
        this.ifCanUse = ifCanUse;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The parameter is select, not isSelect, so the plain assignment reaches the field without
     * this.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getRedpaperId() {
        return redpaperId;
    }

    public void setRedpaperId(String redpaperId) {
        this.redpaperId = redpaperId;
    }

    public String getRedpaperName() {
        return redpaperName;
    }

    public void setRedpaperName(String redpaperName) {
        this.redpaperName = redpaperName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getConsumeCondition() {
        return consumeCondition;
    }

    public void setConsumeCondition(String consumeCondition) {
        this.consumeCondition = consumeCondition;
    }

    public String getExpDate() {
        return expDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public String getConsumeTime() {
        return consumeTime;
    }

    public void setConsumeTime(String consumeTime) {
        this.consumeTime = consumeTime;
    }

    public String getAnnotation() {
        return annotation;
    }

    public void setAnnotation(String annotation) {
        this.annotation = annotation;
    }

    public boolean isIfShare() {
        return ifShare;
    }

    public void setIfShare(boolean ifShare) {
        this.ifShare = ifShare;
    }

    public String getLimitStartTime() {
        return limitStartTime;
    }

    public void setLimitStartTime(String limitStartTime) {
        this.limitStartTime = limitStartTime;
    }

    public String getLimitEndTime() {
        return limitEndTime;
    }

    public void setLimitEndTime(String limitEndTime) {
        this.limitEndTime = limitEndTime;
    }

    public boolean isIfAllGoods() {
        return ifAllGoods;
    }

    public void setIfAllGoods(boolean ifAllGoods) {
        this.ifAllGoods = ifAllGoods;
    }

    public int getLimitBuyType() {
        return limitBuyType;
    }

    public void setLimitBuyType(int limitBuyType) {
        this.limitBuyType = limitBuyType;
    }
}
