/*
 * Describes one product for a detail view: ids, name and description, stock and sales counts,
 * several prices held as text, photo lists, labels, sale window times, saleability, pickup time,
 * delivery type and specification choices. It is a plain holder with accessor pairs. Apart from
 * detail, which starts as an empty string, every field keeps its Java default until set. Labels
 * reuse the nested GoodsLabelsList type from Records and specification choices use
 * SpecificationSelectItem, so this bean depends on the shapes of those types.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import com.lanrovio.chsfrontclient.bean.response.Records;

import java.io.Serializable;
import java.util.List;

public class GoodDetail3Bean implements Serializable {
    /**
     * goodsId is an int here, while H5ToGoodsDetailBean and HomeDialogBean carry goodsId as a
     * String, so passing an id between them needs a conversion.
     */
    private int goodsId;
    private String goodsName;
    private String goodsDescription;
    /**
     * stockNum and saleNumber are primitives and read 0 when unset, which looks the same as no
     * stock or no sales.
     */
    private int stockNum;
    private int saleNumber;
    /**
     * Prices are text, so callers must parse them before comparing salePrice with referencePrice.
     */
    private String salePrice;
    private String rebateAmount;
    private String referencePrice;
    private List<String> photoList;
    private List<String> detailPhotoList;
    /**
     * Unlike the int counters above, goodsNum is a String.
     */
    private String goodsNum;
    /**
     * Primitive boolean read through isIfSeckill; false when never set.
     */
    private boolean ifSeckill;
    /**
     * Initialised to an empty string, so getDetail returns "" rather than null on a fresh
     * instance; setDetail(null) still stores null.
     */
    private String detail = "";
    /**
     * The element type is nested in Records, so renaming or moving that nested class breaks this
     * field.
     */
    private List<Records.GoodsLabelsList> goodsLabelList;
    private String commissionAmount;
    private String storehouseCode;
    /**
     * startTime and endTime are plain strings; nothing here parses them or enforces an order
     * between them.
     */
    private String endTime;
    private String startTime;
    /**
     * Reads false until set and is independent of stockNum, so a positive stock does not make it
     * true.
     */
    private boolean saleable;
    private String estimatePickTime;
    /**
     * 0 until set; the same field name appears in GetPayOrderMessage.ThirdPartyGoods.
     */
    private int expressType;
    private String specification;
    private List<SpecificationSelectItem> specificationSelectItem;

    public boolean isIfSeckill() {
        return ifSeckill;
    }

    public void setIfSeckill(boolean ifSeckill) {
        this.ifSeckill = ifSeckill;
    }

    public List<SpecificationSelectItem> getSpecificationSelectItem() {
        return specificationSelectItem;
    }

    public void setSpecificationSelectItem(List<SpecificationSelectItem> specificationSelectItem) {
        this.specificationSelectItem = specificationSelectItem;
    }

    public String getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(String rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public int getExpressType() {
        return expressType;
    }

    public void setExpressType(int expressType) {
        this.expressType = expressType;
    }

    public String getEstimatePickTime() {
        return estimatePickTime;
    }

    public void setEstimatePickTime(String estimatePickTime) {
        this.estimatePickTime = estimatePickTime;
    }

    public String getStorehouseCode() {
        return storehouseCode;
    }

    public void setStorehouseCode(String storehouseCode) {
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

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public int getStockNum() {
        return stockNum;
    }

    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
    }

    public boolean isSaleable() {
        return saleable;
    }

    public void setSaleable(boolean saleable) {
        this.saleable = saleable;
    }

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

    public String getGoodsDescription() {
        return goodsDescription;
    }

    public void setGoodsDescription(String goodsDescription) {
        this.goodsDescription = goodsDescription;
    }

    public List<String> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }

    public List<String> getDetailPhotoList() {
        return detailPhotoList;
    }

    public void setDetailPhotoList(List<String> detailPhotoList) {
        this.detailPhotoList = detailPhotoList;
    }

    public int getSaleNumber() {
        return saleNumber;
    }

    public void setSaleNumber(int saleNumber) {
        this.saleNumber = saleNumber;
    }

    public List<Records.GoodsLabelsList> getGoodsLabelList() {
        return goodsLabelList;
    }

    public void setGoodsLabelList(List<Records.GoodsLabelsList> goodsLabelList) {
        this.goodsLabelList = goodsLabelList;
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

    public String getCommissionAmount() {
        return commissionAmount;
    }

    public void setCommissionAmount(String commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
