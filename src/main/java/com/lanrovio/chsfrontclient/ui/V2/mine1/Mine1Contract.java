/*
 * Pairs the callbacks the Mine screen's view receives with the requests its presenter makes.
 * Mine1Fragment implements IVIew and Mine1PresentImpl implements Ipresent; getUserInfo is answered
 * through getUserInfoSuccess, and getRedPacketCount through getRedRacketCountSuccess.
 */
package com.lanrovio.chsfrontclient.ui.V2.mine1;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.CouponRequest;
import com.lanrovio.chsfrontclient.bean.response.CouponListBean;
import com.lanrovio.chsfrontclient.bean.response.HeaderInfo;

import java.util.List;

public class Mine1Contract {

    interface IVIew extends YCIBaseView {
        void getUserInfoSuccess(HeaderInfo headerInfo);
        void getRedRacketCountSuccess(List<CouponListBean> list);
    }

    interface Ipresent {
        void getUserInfo();
        void getRedPacketCount(CouponRequest request);
    }
}
