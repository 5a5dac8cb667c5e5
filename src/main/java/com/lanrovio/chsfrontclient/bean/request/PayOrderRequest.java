/*
 * Serializable bean carrying a full order submission. It holds the goods list, buy and pay types,
 * whether the balance is used, a delivery address id, the nearest community head, the pickup
 * person's name and mobile, a note, a red packet serial, an order time window and the buyer's own
 * community head id. Every accessor is plain, with no cross-checks, so nothing here decides which
 * fields a given buy type needs.
 */
package com.lanrovio.chsfrontclient.bean.request;

import com.lanrovio.chsfrontclient.bean.request.V3.Goods;
import com.lanrovio.chsfrontclient.bean.response.V3.PaySelectAddressListBean;

import java.io.Serializable;
import java.util.List;

public class PayOrderRequest implements Serializable {
    /**
     * Goods objects are serialized with this request, so Goods must stay Serializable.
     */
    private List<Goods> goods;
    private int buyType;
    private int payType;
    private boolean useBalance;
    /**
     * An int id is 0 when unset, which cannot be told apart from an explicit 0.
     */
    private int addressId;
    private String annotation;//商品备注
    private String redpaperSerial;
    /**
     * Reuses the nested NearestHead type from the address list response bean. A non-null value is
     * serialized with this request, so that type must stay Serializable.
     */
    private PaySelectAddressListBean.Address.NearestHead headInfo;
    private String takeName;
    private String takeMobile;

    /**
     * The start and end of the order time are plain strings; nothing here parses them or checks
     * their order.
     */
    private String orderStartTime;
    private String orderEndTime;


    private int selfCommunityHeadId;


    public String getOrderStartTime() {
        return orderStartTime;
    }

    public void setOrderStartTime(String orderStartTime) {
        this.orderStartTime = orderStartTime;
    }

    public String getOrderEndTime() {
        return orderEndTime;
    }

    public void setOrderEndTime(String orderEndTime) {
        this.orderEndTime = orderEndTime;
    }

    public int getSelfCommunityHeadId() {
        return selfCommunityHeadId;
    }

    public void setSelfCommunityHeadId(int selfCommunityHeadId) {
        this.selfCommunityHeadId = selfCommunityHeadId;
    }

    public String getTakeName() {
        return takeName;
    }

    public void setTakeName(String takeName) {
        this.takeName = takeName;
    }

    public String getTakeMobile() {
        return takeMobile;
    }

    public void setTakeMobile(String takeMobile) {
        this.takeMobile = takeMobile;
    }

    public PaySelectAddressListBean.Address.NearestHead getHeadInfo() {
        return headInfo;
    }

    public void setHeadInfo(PaySelectAddressListBean.Address.NearestHead headInfo) {
        this.headInfo = headInfo;
    }

    public String getRedpaperSerial() {
        return redpaperSerial;
    }

    public void setRedpaperSerial(String redpaperSerial) {
        this.redpaperSerial = redpaperSerial;
    }

    public String getAnnotation() {
        return annotation;
    }

    public void setAnnotation(String annotation) {
        this.annotation = annotation;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public boolean isUseBalance() {
        return useBalance;
    }

    public void setUseBalance(boolean useBalance) {
        this.useBalance = useBalance;
    }

    public List<Goods> getGoods() {
        return goods;
    }

    public void setGoods(List<Goods> goods) {
        this.goods = goods;
    }

    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
