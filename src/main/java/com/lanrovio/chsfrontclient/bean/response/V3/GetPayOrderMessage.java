/*
 * Carries the figures of an order being paid: totals, delivery fees, balance and red-paper
 * deductions, address validity, the order number, the valid goods, and two lists of grouped goods
 * held as ThirdPartyGoods. The class only stores values given to its setters and returns them from
 * its getters. It computes, converts and checks nothing, so no field is derived from another. Each
 * amount is a String, many paired with a same-named Yuan field, and only whoever fills the object
 * keeps a pair in step.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;
import java.util.List;

public class GetPayOrderMessage implements Serializable {

    /**
     * Primitive, so it reads 0 until a setter runs, and an unset count cannot be told apart from
     * an explicit zero.
     */
    private int canUseRedpaperNum;
    private boolean canUseRemain;
    /**
     * Stored as text, so any arithmetic needs parsing first, which fails on null or non-numeric
     * content. The Yuan twin below is a separate field that nothing here keeps consistent with it.
     */
    private String totalAmount;//订单的总金额
    private String totalAmountYuan;//订单的总金额
    private String validGoodsAmount;//有效支付金额
    private String validGoodsAmountYuan;//有效支付金额
    private String totalDeliveryFee;//配送费
    private String totalDeliveryFeeYuan;//配送费
    private String balanceDeductionAmount;//	余额
    private String balanceDeductionAmountYuan;//	余额
    private String useRedpaperAmount;//	使用的红包金额
    private String useRedpaperAmountYuan;//	使用的红包金额
    /**
     * Primitive boolean, so an unset value reads false, the same as an address reported invalid.
     */
    private boolean ifAddressValid;//配送地址是否有效
    private String invalidGoodsAmount;//无效商品总金额
    private String orderNum;
    private String redpaperText;
    private String redpaperTextColor;
    /**
     * Integer rather than int, so it stays null when unset, and unboxing it to int at a call site
     * then throws NullPointerException. The same holds for redpaperSeriaId.
     */
    private Integer redpaperId;
    private Integer redpaperSeriaId;
    private String canUseRedpaperMessage;
    private String nextRedpaperMessage;
    /**
     * Two independent Strings; setting one leaves the other unchanged.
     */
    private String expressFeeStr;
    private String expressFee;


    /**
     * Nothing in the class ties these ids to the entries of validGoodsList, so their sizes and
     * order can differ unless the filler matches them.
     */
    private List<Integer> validGoodsIds;//有效支付商品ids

    /**
     * Written fully qualified because in this package the simple name Goods resolves to the
     * response-side class that ThirdPartyGoods uses.
     */
    private List<com.lanrovio.chsfrontclient.bean.request.V3.Goods> validGoodsList;//有效商品信息

    public String getRedpaperText() {
        return redpaperText;
    }

    public void setRedpaperText(String redpaperText) {
        this.redpaperText = redpaperText;
    }

    public String getRedpaperTextColor() {
        return redpaperTextColor;
    }

    public void setRedpaperTextColor(String redpaperTextColor) {
        this.redpaperTextColor = redpaperTextColor;
    }

    public Integer getRedpaperId() {
        return redpaperId;
    }

    public void setRedpaperId(Integer redpaperId) {
        this.redpaperId = redpaperId;
    }

    public Integer getRedpaperSeriaId() {
        return redpaperSeriaId;
    }

    public void setRedpaperSeriaId(Integer redpaperSeriaId) {
        this.redpaperSeriaId = redpaperSeriaId;
    }

    public String getCanUseRedpaperMessage() {
        return canUseRedpaperMessage;
    }

    public void setCanUseRedpaperMessage(String canUseRedpaperMessage) {
        this.canUseRedpaperMessage = canUseRedpaperMessage;
    }

    public String getNextRedpaperMessage() {
        return nextRedpaperMessage;
    }

    public void setNextRedpaperMessage(String nextRedpaperMessage) {
        this.nextRedpaperMessage = nextRedpaperMessage;
    }

    public String getExpressFeeStr() {
        return expressFeeStr;
    }

    public void setExpressFeeStr(String expressFeeStr) {
        this.expressFeeStr = expressFeeStr;
    }

    public String getExpressFee() {
        return expressFee;
    }

    public void setExpressFee(String expressFee) {
        this.expressFee = expressFee;
    }

    /**
     * Returns the stored list object itself, so a caller that modifies it changes what this
     * message holds; null until set.
     */
    public List<Integer> getValidGoodsIds() {
        return validGoodsIds;
    }

    /**
     * Keeps the caller's list reference as is, without copying it.
     */
    public void setValidGoodsIds(List<Integer> validGoodsIds) {
        this.validGoodsIds = validGoodsIds;
    }

    public int getCanUseRedpaperNum() {
        return canUseRedpaperNum;
    }

    public void setCanUseRedpaperNum(int canUseRedpaperNum) {
        this.canUseRedpaperNum = canUseRedpaperNum;
    }

    public List<com.lanrovio.chsfrontclient.bean.request.V3.Goods> getValidGoodsList() {
        return validGoodsList;
    }

    public void setValidGoodsList(List<com.lanrovio.chsfrontclient.bean.request.V3.Goods> validGoodsList) {
        this.validGoodsList = validGoodsList;
    }

    /**
     * The backing field is declared further down, after these accessors; Java lets method bodies
     * use a field declared later in the class.
     */
    public List<ThirdPartyGoods> getSelfGoods() {
        return selfGoods;
    }

    public void setSelfGoods(List<ThirdPartyGoods> selfGoods) {
        this.selfGoods = selfGoods;
    }

    public List<ThirdPartyGoods> getThirdPartyGoods() {
        return thirdPartyGoods;
    }

    public void setThirdPartyGoods(List<ThirdPartyGoods> thirdPartyGoods) {
        this.thirdPartyGoods = thirdPartyGoods;
    }

    /**
     * selfGoods and thirdPartyGoods share the element type ThirdPartyGoods, so the two lists
     * differ only in which setter filled them.
     */
    private List<ThirdPartyGoods> selfGoods;
    private List<ThirdPartyGoods> thirdPartyGoods;


    /**
     * A non-static inner class, so each instance holds a reference to an enclosing
     * GetPayOrderMessage. Code outside the outer class must create one as message.new
     * ThirdPartyGoods(), and Java serialization of an instance writes that enclosing message as
     * well.
     */
    public class ThirdPartyGoods implements Serializable {
        private String estimatePickTime;
        private String deliveryCityName;
        /**
         * Primitive int, 0 until set; the same name and type appear in GoodDetail3Bean.
         */
        private int expressType;
        /**
         * deliveryFee and totalPrice each have a Yuan twin that is stored separately; nothing here
         * derives one from the other.
         */
        private String deliveryFee;
        private String deliveryFeeYuan;
        private String totalPrice;
        private String totalPriceYuan;
        /**
         * Resolves to com.lanrovio.chsfrontclient.bean.response.V3.Goods, not the request-side
         * Goods used by validGoodsList.
         */
        private List<Goods> goods;

        public String getEstimatePickTime() {
            return estimatePickTime;
        }

        public void setEstimatePickTime(String estimatePickTime) {
            this.estimatePickTime = estimatePickTime;
        }

        public String getDeliveryCityName() {
            return deliveryCityName;
        }

        public void setDeliveryCityName(String deliveryCityName) {
            this.deliveryCityName = deliveryCityName;
        }

        public int getExpressType() {
            return expressType;
        }

        public void setExpressType(int expressType) {
            this.expressType = expressType;
        }

        public String getDeliveryFee() {
            return deliveryFee;
        }

        public void setDeliveryFee(String deliveryFee) {
            this.deliveryFee = deliveryFee;
        }

        public String getDeliveryFeeYuan() {
            return deliveryFeeYuan;
        }

        public void setDeliveryFeeYuan(String deliveryFeeYuan) {
            this.deliveryFeeYuan = deliveryFeeYuan;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getTotalPriceYuan() {
            return totalPriceYuan;
        }

        public void setTotalPriceYuan(String totalPriceYuan) {
            this.totalPriceYuan = totalPriceYuan;
        }

        /**
         * Returns the stored list of response-side Goods; null until setGoods runs.
         */
        public List<Goods> getGoods() {
            return goods;
        }

        public void setGoods(List<Goods> goods) {
            this.goods = goods;
        }
    }

    /**
     * Boolean accessors use the is prefix, so under JavaBeans naming this property is
     * canUseRemain.
     */
    public boolean isCanUseRemain() {
        return canUseRemain;
    }

    public void setCanUseRemain(boolean canUseRemain) {
        this.canUseRemain = canUseRemain;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getValidGoodsAmount() {
        return validGoodsAmount;
    }

    public void setValidGoodsAmount(String validGoodsAmount) {
        this.validGoodsAmount = validGoodsAmount;
    }

    public String getTotalDeliveryFee() {
        return totalDeliveryFee;
    }

    public void setTotalDeliveryFee(String totalDeliveryFee) {
        this.totalDeliveryFee = totalDeliveryFee;
    }

    public String getBalanceDeductionAmount() {
        return balanceDeductionAmount;
    }

    public void setBalanceDeductionAmount(String balanceDeductionAmount) {
        this.balanceDeductionAmount = balanceDeductionAmount;
    }

    /**
     * Under the is-prefix convention the property name here is ifAddressValid, matching the field.
     */
    public boolean isIfAddressValid() {
        return ifAddressValid;
    }

    public void setIfAddressValid(boolean ifAddressValid) {
        this.ifAddressValid = ifAddressValid;
    }

    public String getInvalidGoodsAmount() {
        return invalidGoodsAmount;
    }

    public void setInvalidGoodsAmount(String invalidGoodsAmount) {
        this.invalidGoodsAmount = invalidGoodsAmount;
    }

    public String getTotalDeliveryFeeYuan() {
        return totalDeliveryFeeYuan;
    }

    public void setTotalDeliveryFeeYuan(String totalDeliveryFeeYuan) {
        this.totalDeliveryFeeYuan = totalDeliveryFeeYuan;
    }

    public String getBalanceDeductionAmountYuan() {
        return balanceDeductionAmountYuan;
    }

    public void setBalanceDeductionAmountYuan(String balanceDeductionAmountYuan) {
        this.balanceDeductionAmountYuan = balanceDeductionAmountYuan;
    }

    public String getUseRedpaperAmount() {
        return useRedpaperAmount;
    }

    public void setUseRedpaperAmount(String useRedpaperAmount) {
        this.useRedpaperAmount = useRedpaperAmount;
    }

    public String getUseRedpaperAmountYuan() {
        return useRedpaperAmountYuan;
    }

    public void setUseRedpaperAmountYuan(String useRedpaperAmountYuan) {
        this.useRedpaperAmountYuan = useRedpaperAmountYuan;
    }

    public String getTotalAmountYuan() {
        return totalAmountYuan;
    }

    public void setTotalAmountYuan(String totalAmountYuan) {
        this.totalAmountYuan = totalAmountYuan;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getValidGoodsAmountYuan() {
        return validGoodsAmountYuan;
    }

    public void setValidGoodsAmountYuan(String validGoodsAmountYuan) {
        this.validGoodsAmountYuan = validGoodsAmountYuan;
    }
}
