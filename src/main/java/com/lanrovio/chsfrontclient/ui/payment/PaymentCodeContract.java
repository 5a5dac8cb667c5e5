package com.lanrovio.chsfrontclient.ui.payment;

import android.support.annotation.Nullable;

import com.lanrovio.baselib.base.YCIBasePresenter;
import com.lanrovio.baselib.base.YCIBaseView;

/**
 * MVP contract for the payment code screen. The presenter reaches the screen only through the View
 * callbacks declared here.
 */
interface PaymentCodeContract {
    /**
     * onStart and onStop must be forwarded from the activity's matching lifecycle callbacks.
     */
    interface Presenter extends YCIBasePresenter {
        /**
         * 初始化支付
         */
        void initPayment();

        /**
         * 取消授权
         */
        void cancelPermission();

        /**
         * 取消请求权限
         */
        void cancelRequestPermission();

        /**
         * Activity 的 onStart 周期
         */
        void onStart();

        /**
         * Activity 的 onStop 周期
         */
        void onStop();

        /**
         * 更新付款码
         *
         * @param forceUpdate 是否强制更新
         */
        void updatePaymentCode(boolean forceUpdate);
    }

    /**
     * setPayCode accepts null for either code, so implementations must handle a missing barcode or
     * QR code.
     */
    interface View extends YCIBaseView {
        /**
         * 设置付款码
         *
         * @param barCode 条形码
         * @param qrCode  二维码
         */
        void setPayCode(@Nullable String barCode, @Nullable String qrCode);

        /**
         * 支付成功
         */
        void paySuccess();

        /**
         * 取消授权成功
         */
        void cancelPermissionSuccess();

        /**
         * 令牌过期
         */
        void tokenInvalid();

        /**
         * 请求权限失败
         */
        void requestPermissionFail();
    }
}
