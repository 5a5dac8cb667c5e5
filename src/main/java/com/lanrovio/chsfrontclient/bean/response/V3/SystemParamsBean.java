/*
 * Holds a flat set of configuration values (texts, image addresses, names and on/off switches),
 * each as a private String with a public getter and setter and no logic between them. Every field
 * is a String, including the switches, counts and amounts, so readers must interpret or parse the
 * text and handle null for any value never set. Three setters return the bean so calls can chain;
 * the rest return void. It implements Serializable, which String fields allow.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;

/**
 * Field names start with a capital letter while setter parameters start lowercase; Java is
 * case-sensitive, so each setter's bare assignment writes the field. Renaming a field to match its
 * parameter would turn that line into a self-assignment that silently leaves the field unchanged.
 */
public class SystemParamsBean implements Serializable{

    // 第三方平台配送的名字
    private String ThirdExpressPlatformName;
    // 是否将支付码的界面给显示出来
    private String IfAppDisplayPaymentCode;
    // 支付宝授权失败的提示语
    private String AlipayAuthorizeFailedTipMessage;
    // 支付宝app卸载授权失败的提示语
    private String AlipayAppUninstallAuthorizeFailedTipMessage;
    // 支付宝slogan图片地址
    private String AlipaySloganImageURL;

    /**
     * Reads OwnExpressPlatformName, which is declared just below; methods may use a field declared
     * anywhere in the class, so the order is harmless.
     */
    public String getOwnExpressPlatformName() {
        return OwnExpressPlatformName;
    }

    public void setOwnExpressPlatformName(String ownExpressPlatformName) {
        OwnExpressPlatformName = ownExpressPlatformName;
    }

    // 自营配送平台的名字
    private String OwnExpressPlatformName;

    // 会员收益提现最小金额
    private String MemberWithdrawCashMinAmountByOneTime;

    // V2升级提示图片
    private String V2UpgradeRemindImage;
    //提现说明文案
    private String MemberWithdrawCashRemindText;
    //提现成功说明文案
    private String MemberWithdrawCashSuccessRemindText;
    //V1会员权益是否显示
    private String V1MemberRightShow;
    //V2会员权益是否显示
    private String V2MemberRightShow;
    //粉丝页V1会员权益按钮文字
    private String FansPageV1MemberRightButtonWord;
    //粉丝页V2会员权益按钮文字
    private String FansPageV2MemberRightButtonWord;
    //粉丝页红包提示图片
    private String MemberFansPageRedPapperPromptImage;
    //升级V2 需要的粉丝数
    private String UpgradeLevel2NeedFans;
    //粉丝页领取红包信息图片
    private String FansPageGetRedpaperInfoImage;
    //支付完成后的提示文案
    private String OrderPayFinishedRemindContent;
    //V2会员权益主图
    private String V2MemberRightMainImage;
    //V1会员权益主图
    private String V1MemberRightMainImage;
    // 我的tab文案
    private String MyPageSlogan;
    //我的页面banner图地址
    private String MyPageBannerImageURL;
    //商品详情页预计送达提示文案
    private String GoodsDetailEstimateReceiveTimeContent;
    //app是否显示提现按钮
    private String AppShowWithdrawButton;
    //商品详情页服务文本
    private String GoodsDetailServiceText;
    //购物车震动引导开关
    private String ShoppingCartVibrationOnOff;
    //短重提示文案内容
    private String ShortWeightTipsContent;

    public String getShortWeightTipsContent() {
        return ShortWeightTipsContent;
    }

    public void setShortWeightTipsContent(String shortWeightTipsContent) {
        ShortWeightTipsContent = shortWeightTipsContent;
    }

    /**
     * The vibration switch arrives as text, not a boolean. Whatever values mean on or off are
     * decided by the reader, and null means it was never set.
     */
    public String getShoppingCartVibrationOnOff() {
        return ShoppingCartVibrationOnOff;
    }

    public void setShoppingCartVibrationOnOff(String shoppingCartVibrationOnOff) {
        ShoppingCartVibrationOnOff = shoppingCartVibrationOnOff;
    }

    public String getGoodsDetailServiceText() {
        return GoodsDetailServiceText;
    }

    public void setGoodsDetailServiceText(String goodsDetailServiceText) {
        GoodsDetailServiceText = goodsDetailServiceText;
    }

    public String getMyPageSlogan() {
        return MyPageSlogan;
    }

    public void setMyPageSlogan(String myPageSlogan) {
        MyPageSlogan = myPageSlogan;
    }

    public String getGoodsDetailEstimateReceiveTimeContent() {
        return GoodsDetailEstimateReceiveTimeContent;
    }

    public void setGoodsDetailEstimateReceiveTimeContent(String goodsDetailEstimateReceiveTimeContent) {
        GoodsDetailEstimateReceiveTimeContent = goodsDetailEstimateReceiveTimeContent;
    }

    /**
     * Held as a String; Boolean.parseBoolean returns true only for "true" in any letter case, so
     * any other switch value reads as false that way.
     */
    public String getAppShowWithdrawButton() {
        return AppShowWithdrawButton;
    }

    public void setAppShowWithdrawButton(String appShowWithdrawButton) {
        AppShowWithdrawButton = appShowWithdrawButton;
    }

    public String getV2MemberRightMainImage() {
        return V2MemberRightMainImage;
    }

    public void setV2MemberRightMainImage(String v2MemberRightMainImage) {
        V2MemberRightMainImage = v2MemberRightMainImage;
    }

    /**
     * Image addresses are stored exactly as given; nothing here checks their form.
     */
    public String getMyPageBannerImageURL() {
        return MyPageBannerImageURL;
    }

    public void setMyPageBannerImageURL(String myPageBannerImageURL) {
        MyPageBannerImageURL = myPageBannerImageURL;
    }

    public String getV1MemberRightMainImage() {
        return V1MemberRightMainImage;
    }

    public void setV1MemberRightMainImage(String v1MemberRightMainImage) {
        V1MemberRightMainImage = v1MemberRightMainImage;
    }

    /**
     * Display text is returned exactly as stored, with no trimming or formatting.
     */
    public String getOrderPayFinishedRemindContent() {
        return OrderPayFinishedRemindContent;
    }

    public void setOrderPayFinishedRemindContent(String orderPayFinishedRemindContent) {
        OrderPayFinishedRemindContent = orderPayFinishedRemindContent;
    }

    public String getFansPageGetRedpaperInfoImage() {
        return FansPageGetRedpaperInfoImage;
    }

    public void setFansPageGetRedpaperInfoImage(String fansPageGetRedpaperInfoImage) {
        FansPageGetRedpaperInfoImage = fansPageGetRedpaperInfoImage;
    }

    public String getFansPageV1MemberRightButtonWord() {
        return FansPageV1MemberRightButtonWord;
    }

    public void setFansPageV1MemberRightButtonWord(String fansPageV1MemberRightButtonWord) {
        FansPageV1MemberRightButtonWord = fansPageV1MemberRightButtonWord;
    }

    public String getFansPageV2MemberRightButtonWord() {
        return FansPageV2MemberRightButtonWord;
    }

    public void setFansPageV2MemberRightButtonWord(String fansPageV2MemberRightButtonWord) {
        FansPageV2MemberRightButtonWord = fansPageV2MemberRightButtonWord;
    }

    public String getMemberFansPageRedPapperPromptImage() {
        return MemberFansPageRedPapperPromptImage;
    }

    public void setMemberFansPageRedPapperPromptImage(String memberFansPageRedPapperPromptImage) {
        MemberFansPageRedPapperPromptImage = memberFansPageRedPapperPromptImage;
    }

    /**
     * The fan count needed is text, so compare it numerically only after parsing; as Strings,
     * "100" sorts before "20".
     */
    public String getUpgradeLevel2NeedFans() {
        return UpgradeLevel2NeedFans;
    }

    public void setUpgradeLevel2NeedFans(String upgradeLevel2NeedFans) {
        UpgradeLevel2NeedFans = upgradeLevel2NeedFans;
    }



    /**
     * Show switches are Strings as well, so null (never set) is distinct from any on or off value
     * and needs its own branch.
     */
    public String getV2MemberRightShow() {
        return V2MemberRightShow;
    }

    public void setV2MemberRightShow(String v2MemberRightShow) {
        V2MemberRightShow = v2MemberRightShow;
    }

    public String getV1MemberRightShow() {
        return V1MemberRightShow;
    }

    public void setV1MemberRightShow(String v1MemberRightShow) {
        V1MemberRightShow = v1MemberRightShow;
    }

    public String getMemberWithdrawCashRemindText() {
        return MemberWithdrawCashRemindText;
    }

    public void setMemberWithdrawCashRemindText(String memberWithdrawCashRemindText) {
        MemberWithdrawCashRemindText = memberWithdrawCashRemindText;
    }

    public String getMemberWithdrawCashSuccessRemindText() {
        return MemberWithdrawCashSuccessRemindText;
    }

    public void setMemberWithdrawCashSuccessRemindText(String memberWithdrawCashSuccessRemindText) {
        MemberWithdrawCashSuccessRemindText = memberWithdrawCashSuccessRemindText;
    }

    public String getV2UpgradeRemindImage() {
        return V2UpgradeRemindImage;
    }

    public void setV2UpgradeRemindImage(String v2UpgradeRemindImage) {
        V2UpgradeRemindImage = v2UpgradeRemindImage;
    }

    /**
     * The minimum amount is also text. Integer.parseInt throws NumberFormatException on decimal
     * text such as "10.50" and on null, so pick a parse that fits the values the bean carries.
     */
    public String getMemberWithdrawCashMinAmountByOneTime() {
        return MemberWithdrawCashMinAmountByOneTime;
    }

    public void setMemberWithdrawCashMinAmountByOneTime(String memberWithdrawCashMinAmountByOneTime) {
        MemberWithdrawCashMinAmountByOneTime = memberWithdrawCashMinAmountByOneTime;
    }

    public String getThirdExpressPlatformName() {
        return ThirdExpressPlatformName;
    }

    public void setThirdExpressPlatformName(String thirdExpressPlatformName) {
        ThirdExpressPlatformName = thirdExpressPlatformName;
    }

    public String getIfAppDisplayPaymentCode() {
        return IfAppDisplayPaymentCode;
    }

    /**
     * Returns this, so it can begin a chain such as new
     * SystemParamsBean().setIfAppDisplayPaymentCode(a).setAlipayAuthorizeFailedTipMessage(b). A
     * void setter can only be the last call of such a chain.
     */
    public SystemParamsBean setIfAppDisplayPaymentCode(String ifAppDisplayPaymentCode) {
        IfAppDisplayPaymentCode = ifAppDisplayPaymentCode;
        return this;
    }

    public String getAlipayAuthorizeFailedTipMessage() {
        return AlipayAuthorizeFailedTipMessage;
    }

    /**
     * Chainable like the setter above: it writes the field first, then hands back the same
     * instance rather than a new one.
     */
    public SystemParamsBean setAlipayAuthorizeFailedTipMessage(String alipayAuthorizeFailedTipMessage) {
        AlipayAuthorizeFailedTipMessage = alipayAuthorizeFailedTipMessage;
        return this;
    }

    public String getAlipayAppUninstallAuthorizeFailedTipMessage() {
        return AlipayAppUninstallAuthorizeFailedTipMessage;
    }

    /**
     * The third and last self-returning setter; after it, a chain can still call any getter or
     * void setter, but only as its final step.
     */
    public SystemParamsBean setAlipayAppUninstallAuthorizeFailedTipMessage(String alipayAppUninstallAuthorizeFailedTipMessage) {
        AlipayAppUninstallAuthorizeFailedTipMessage = alipayAppUninstallAuthorizeFailedTipMessage;
        return this;
    }

    public String getAlipaySloganImageURL() {
        return AlipaySloganImageURL;
    }

    /**
     * Returns void, unlike the two setters before it, so it can end a chain but not continue one.
     */
    public void setAlipaySloganImageURL(String alipaySloganImageURL) {
        AlipaySloganImageURL = alipaySloganImageURL;
    }
}
