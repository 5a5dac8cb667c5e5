/*
 * Holds the full detail of one order: identifiers and times, express and pick-up delivery fields,
 * recipient address, a block of money amounts, status and refund flags, and return-shipment data.
 * It also nests three types: line items (OrderGoodsDetailVoList), a refund record
 * (GoodsRefundInfoVo) and sender data (SenderInfo). Every accessor only stores or returns one
 * field, and no field is derived from another. Totals, refund sums and status text are therefore
 * only as consistent as whatever set them. All three nested types are non-static inner classes, so
 * each of their instances is tied to an enclosing OrderDetailBean3.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;
import java.util.List;

public class OrderDetailBean3 implements Serializable {

    /**
     * Identifiers in this class are strings, while status, expressType, payType and commentStatus
     * are ints. Compare the ids with equals, not ==.
     */
    private String orderId;
    /**
     * This and every other time field here is a plain string; the class never parses or orders
     * them, so date logic belongs to the caller.
     */
    private String orderTime;
    private String expressCompanyName;
    private String orderExpressId;
    /**
     * A primitive int that reads 0 until set. Its codes are not defined in this class, and nothing
     * here ties it to whether the express fields or the pick-up fields are filled.
     */
    private int expressType;

    /**
     * A free-text string that no other field depends on; it may be null.
     */
    private String subtitle;
    /**
     * Coordinates arrive as strings. Any map or distance work must parse them, and a null or
     * non-numeric value fails at that parse, for example Double.parseDouble throws, not here.
     */
    private String addressLat;
    private String addressLng;

    /**
     * The pick-up group, from estimatePickTime through communityHeadMobile, sits beside the
     * address group below. Both can be filled in the same object, and this class does not require
     * only one of them to be set.
     */
    private String estimatePickTime;//期望取货时间
    private String pickTime;//取货时间
    private String pickNumber;//取货码
    private String communityName;
    private String communityHeadName;
    private String communityHeadAddress;
    private String communityHeadMobile;

    /**
     * The address is split into parts. Building one display line means joining provinceName,
     * cityName, districtName, address and roomNumber in the caller while guarding nulls, because
     * string concatenation with + turns a null into the text null.
     */
    private String linkmanName;
    private String mobile;
    private String provinceName;
    private String cityName;
    private String districtName;
    private String address;
    private String roomNumber;

    private String annotation;
    /**
     * A primitive int that reads 0 until set, so an unset value looks the same as 0.
     */
    private int commentStatus;

    /**
     * Every amount in this block is a string, so arithmetic needs parsing first, for example with
     * BigDecimal to keep exact decimals. Nothing here checks that goodsTotalAmount, expressFee,
     * useRedpaper, otherDiscount, useRemain and mainPayAmount reconcile with amount or totalPrice.
     */
    private String amount;
    private String totalPrice;
    private String goodsTotalAmount;
    private String useRedpaper;
    private String otherDiscount;
    private String expressFee;
    private String useRemain;
    /**
     * The outer mainPayAmount and useRemain share names with fields in GoodsRefundInfoVo but are
     * separate values. Reading these getters never returns refund amounts.
     */
    private String mainPayAmount;

    /**
     * status and statusName are set separately, and neither is derived from the other. Updating
     * one without the other leaves mismatched text.
     */
    private int status;
    private String statusName;
    /**
     * Separate from orderExpressId and returnExpressId; each of the three is set and read on its
     * own.
     */
    private String expressId;//物流单号
    private String operationTime;//操作时间
    /**
     * A string like the other times, so any payment countdown must parse it. A null value means it
     * was never set.
     */
    private String payExpiredTime;
    /**
     * A primitive int that reads 0 until set; the meaning of its codes is not defined here.
     */
    private int payType;

    /**
     * These three refund figures are strings kept apart from the amounts inside goodsRefundInfoVo.
     * This class copies nothing between them.
     */
    private String applyRefundAmount;
    private String refundCashAmount;
    private String refundRedpaper;
    /**
     * A primitive boolean, so until setCanApplyRefund(true) is called, isCanApplyRefund reports
     * false.
     */
    private boolean canApplyRefund;// 是否可申请取消订单
    private String miniStoreExhibition;

    /**
     * Null until set; the getter returns the stored list itself, so edits through it change this
     * order's items.
     */
    private List<OrderGoodsDetailVoList> orderGoodsDetailVoList;

    /**
     * Null until setGoodsRefundInfoVo runs, so code reading refund amounts must check for null
     * first.
     */
    private GoodsRefundInfoVo goodsRefundInfoVo;

    /**
     * Null until setSenderInfo runs; check before reading the sender's name or phone.
     */
    private SenderInfo senderInfo;

    /**
     * The return-shipment fields are independent strings, separate from the outbound express and
     * address fields above, and may all be null.
     */
    private String returnExpressId;
    private String returnAddress;
    private String returnPhone;
    private String returnReceiver;

    public String getMiniStoreExhibition() {
        return miniStoreExhibition;
    }

    public void setMiniStoreExhibition(String miniStoreExhibition) {
        this.miniStoreExhibition = miniStoreExhibition;
    }

    public String getPickTime() {
        return pickTime;
    }

    public void setPickTime(String pickTime) {
        this.pickTime = pickTime;
    }

    public int getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(int commentStatus) {
        this.commentStatus = commentStatus;
    }

    public String getGoodsTotalAmount() {
        return goodsTotalAmount;
    }

    public void setGoodsTotalAmount(String goodsTotalAmount) {
        this.goodsTotalAmount = goodsTotalAmount;
    }

    public String getApplyRefundAmount() {
        return applyRefundAmount;
    }

    public void setApplyRefundAmount(String applyRefundAmount) {
        this.applyRefundAmount = applyRefundAmount;
    }

    public String getRefundCashAmount() {
        return refundCashAmount;
    }

    public void setRefundCashAmount(String refundCashAmount) {
        this.refundCashAmount = refundCashAmount;
    }

    public String getRefundRedpaper() {
        return refundRedpaper;
    }

    public void setRefundRedpaper(String refundRedpaper) {
        this.refundRedpaper = refundRedpaper;
    }

    public boolean isCanApplyRefund() {
        return canApplyRefund;
    }

    public void setCanApplyRefund(boolean canApplyRefund) {
        this.canApplyRefund = canApplyRefund;
    }

    public SenderInfo getSenderInfo() {
        return senderInfo;
    }

    public void setSenderInfo(SenderInfo senderInfo) {
        this.senderInfo = senderInfo;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getOrderExpressId() {
        return orderExpressId;
    }

    public void setOrderExpressId(String orderExpressId) {
        this.orderExpressId = orderExpressId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getAddressLat() {
        return addressLat;
    }

    public void setAddressLat(String addressLat) {
        this.addressLat = addressLat;
    }

    public String getAddressLng() {
        return addressLng;
    }

    public void setAddressLng(String addressLng) {
        this.addressLng = addressLng;
    }

    public String getPickNumber() {
        return pickNumber;
    }

    public void setPickNumber(String pickNumber) {
        this.pickNumber = pickNumber;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getReturnExpressId() {
        return returnExpressId;
    }

    public void setReturnExpressId(String returnExpressId) {
        this.returnExpressId = returnExpressId;
    }

    public String getReturnAddress() {
        return returnAddress;
    }

    public void setReturnAddress(String returnAddress) {
        this.returnAddress = returnAddress;
    }

    public String getReturnPhone() {
        return returnPhone;
    }

    public void setReturnPhone(String returnPhone) {
        this.returnPhone = returnPhone;
    }

    public String getReturnReceiver() {
        return returnReceiver;
    }

    public void setReturnReceiver(String returnReceiver) {
        this.returnReceiver = returnReceiver;
    }

    public String getPayExpiredTime() {
        return payExpiredTime;
    }

    public void setPayExpiredTime(String payExpiredTime) {
        this.payExpiredTime = payExpiredTime;
    }

    public void setGoodsRefundInfoVo(GoodsRefundInfoVo goodsRefundInfoVo) {
        this.goodsRefundInfoVo = goodsRefundInfoVo;
    }

    public GoodsRefundInfoVo getGoodsRefundInfoVo() {
        return goodsRefundInfoVo;
    }

    public String getExpressCompanyName() {
        return expressCompanyName;
    }

    public void setExpressCompanyName(String expressCompanyName) {
        this.expressCompanyName = expressCompanyName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getExpressId() {
        return expressId;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getUseRedpaper() {
        return useRedpaper;
    }

    public void setUseRedpaper(String useRedpaper) {
        this.useRedpaper = useRedpaper;
    }

    public String getOtherDiscount() {
        return otherDiscount;
    }

    public void setOtherDiscount(String otherDiscount) {
        this.otherDiscount = otherDiscount;
    }

    public String getExpressFee() {
        return expressFee;
    }

    public void setExpressFee(String expressFee) {
        this.expressFee = expressFee;
    }

    public String getAnnotation() {
        return annotation;
    }

    public void setAnnotation(String annotation) {
        this.annotation = annotation;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(String operationTime) {
        this.operationTime = operationTime;
    }

    public String getUseRemain() {
        return useRemain;
    }

    public void setUseRemain(String useRemain) {
        this.useRemain = useRemain;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getMainPayAmount() {
        return mainPayAmount;
    }

    public void setMainPayAmount(String mainPayAmount) {
        this.mainPayAmount = mainPayAmount;
    }

    public int getExpressType() {
        return expressType;
    }

    public void setExpressType(int expressType) {
        this.expressType = expressType;
    }

    public String getLinkmanName() {
        return linkmanName;
    }

    public void setLinkmanName(String linkmanName) {
        this.linkmanName = linkmanName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public String getEstimatePickTime() {
        return estimatePickTime;
    }

    public void setEstimatePickTime(String estimatePickTime) {
        this.estimatePickTime = estimatePickTime;
    }

    public String getCommunityHeadName() {
        return communityHeadName;
    }

    public void setCommunityHeadName(String communityHeadName) {
        this.communityHeadName = communityHeadName;
    }

    public String getCommunityHeadAddress() {
        return communityHeadAddress;
    }

    public void setCommunityHeadAddress(String communityHeadAddress) {
        this.communityHeadAddress = communityHeadAddress;
    }

    public String getCommunityHeadMobile() {
        return communityHeadMobile;
    }

    public void setCommunityHeadMobile(String communityHeadMobile) {
        this.communityHeadMobile = communityHeadMobile;
    }

    public List<OrderGoodsDetailVoList> getOrderGoodsDetailVoList() {
        return orderGoodsDetailVoList;
    }

    public void setOrderGoodsDetailVoList(List<OrderGoodsDetailVoList> orderGoodsDetailVoList) {
        this.orderGoodsDetailVoList = orderGoodsDetailVoList;
    }

    /**
     * One order line item. Because it is an inner class, it is created as order.new
     * OrderGoodsDetailVoList() and holds a reference to that order.
     */
    public class OrderGoodsDetailVoList implements Serializable {
        private String specificationItems;
        private String photo;
        /**
         * An int here, while Banners in NewHomeBannerBean keeps goodsId as a String.
         */
        private int goodsId;
        private String goodsName;
        private int goodsType;//商品类型0自营商品1供应商商品2套餐商品 3精选
        private String goodsDescription;
        /**
         * saleNumber and salePrice are strings, while returnedNum and outOfStockNumber are ints. A
         * line total such as salePrice 2.50 × saleNumber 4 = 10.00 must be computed by the caller
         * after parsing both.
         */
        private String saleNumber;
        private String salePrice;
        /**
         * Defaults to 0, and nothing here keeps returnedNum or outOfStockNumber at or below the
         * parsed saleNumber.
         */
        private int returnedNum;
        /**
         * Plain text for display; no count or amount is derived from it.
         */
        private String shortWeightTips;
        private int outOfStockNumber;

        public int getOutOfStockNumber() {
            return outOfStockNumber;
        }

        public void setOutOfStockNumber(int outOfStockNumber) {
            this.outOfStockNumber = outOfStockNumber;
        }

        public String getShortWeightTips() {
            return shortWeightTips;
        }

        public void setShortWeightTips(String shortWeightTips) {
            this.shortWeightTips = shortWeightTips;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public int getReturnedNum() {
            return returnedNum;
        }

        public void setReturnedNum(int returnedNum) {
            this.returnedNum = returnedNum;
        }

        public String getSpecificationItems() {
            return specificationItems;
        }

        public void setSpecificationItems(String specificationItems) {
            this.specificationItems = specificationItems;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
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

        public String getSaleNumber() {
            return saleNumber;
        }

        public void setSaleNumber(String saleNumber) {
            this.saleNumber = saleNumber;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }
    }

    /**
     * One refund record for the order, created as order.new GoodsRefundInfoVo(). Its mainPayAmount
     * and useRemain are separate from the same-named outer fields.
     */
    public class GoodsRefundInfoVo implements Serializable{
        private String returnId;
        /**
         * askTime and returnTime are strings, so this class never checks that the return happens
         * after the request.
         */
        private String askTime;
        private String returnTime;
        private String mainPayAmount;//退现金（订单钱｜平台红包）
        private String useRemain;//退余额（订单钱｜店铺红包）
        /**
         * Stored on its own and not computed as mainPayAmount plus useRemain. For example, 8.00
         * and 2.00 do not make this 10.00 unless whatever sets it does so.
         */
        private String returnMoney;
        /**
         * A primitive boolean, so an unset value reads false and looks the same as a refusal.
         * auditOpinion may still be null either way.
         */
        private boolean ifAgree;
        private String auditOpinion;

        public String getReturnId() {
            return returnId;
        }

        public void setReturnId(String returnId) {
            this.returnId = returnId;
        }

        public String getAskTime() {
            return askTime;
        }

        public void setAskTime(String askTime) {
            this.askTime = askTime;
        }

        public String getReturnTime() {
            return returnTime;
        }

        public void setReturnTime(String returnTime) {
            this.returnTime = returnTime;
        }

        public String getMainPayAmount() {
            return mainPayAmount;
        }

        public void setMainPayAmount(String mainPayAmount) {
            this.mainPayAmount = mainPayAmount;
        }

        public String getUseRemain() {
            return useRemain;
        }

        public void setUseRemain(String useRemain) {
            this.useRemain = useRemain;
        }

        public String getReturnMoney() {
            return returnMoney;
        }

        public void setReturnMoney(String returnMoney) {
            this.returnMoney = returnMoney;
        }

        public boolean isIfAgree() {
            return ifAgree;
        }

        public void setIfAgree(boolean ifAgree) {
            this.ifAgree = ifAgree;
        }

        public String getAuditOpinion() {
            return auditOpinion;
        }

        public void setAuditOpinion(String auditOpinion) {
            this.auditOpinion = auditOpinion;
        }
    }

    /**
     * Sender contact data, created as order.new SenderInfo(). All four fields are strings that
     * stay null until set.
     */
    public class SenderInfo implements Serializable {
        private String senderId;
        private String name;
        private String icon;
        private String phone;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getSenderId() {
            return senderId;
        }

        public void setSenderId(String senderId) {
            this.senderId = senderId;
        }
    }

}
