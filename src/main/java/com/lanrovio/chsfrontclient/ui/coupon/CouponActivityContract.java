/*
 * Pairs the coupon screen's view and presenter: the presenter takes a redeem-code request, and the
 * view receives the redeemed red packets through exChangeRedpaperSuccess.
 */
package com.lanrovio.chsfrontclient.ui.coupon;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.V3.ExChangeCodeRequest;
import com.lanrovio.chsfrontclient.bean.response.RedPacketList;

import java.util.List;

public class CouponActivityContract {

    interface IVIew extends YCIBaseView {

        void exChangeRedpaperSuccess(List<RedPacketList.Redpapers> list);
    }


    interface Ipresent {
        void exChangeRedpaper(ExChangeCodeRequest exChangeRedpaperRequest);
    }
}
