/*
 * Requests one page of coupons and routes the result to the attached view. getCouponList turns the
 * request into a JSON body, sends it with the app token through the shared service and applies the
 * RxSchedulers transformer bound to this presenter. It then subscribes an observer whose callbacks
 * each return early when no view is attached.
 */
package com.lanrovio.chsfrontclient.ui.coupon;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.V3.CouponRequest3;
import com.lanrovio.chsfrontclient.bean.response.V3.CouponListBean3;
import com.lanrovio.chsfrontclient.constant.NoDataConstant;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CouponPresentImpl extends YCBasePresenterImpl<CouponContract.IVIew> implements CouponContract.Ipresent {
    @Inject
    public CouponPresentImpl() {
    }

    @Override
    public void getCouponList(CouponRequest3 couponRequest) {
        // isShowLoading is read here, when the observer is built, so setShowLoading must be called
        // before getCouponList, as the fragment does.
        YCRxObserver<CouponListBean3> httpResultSubscriber = new YCRxObserver<CouponListBean3>(isShowLoading()) {
            @Override
            protected void httpSuccess(CouponListBean3 couponListBeans) {

                if (!isViewAttached()) {
                    return;
                }
                // A null reply and an empty record list are both reported as noData, so
                // getCouponListSuccess always receives at least one record.
                if (couponListBeans == null) {
                    getView().noData(NoDataConstant.NODATA);
                } else {
                    if (couponListBeans.getRecords().size() == 0) {
                        getView().noData(NoDataConstant.NODATA);
                    } else {
                        getView().getCouponListSuccess(couponListBeans);
                    }
                }
            }

            @Override
            protected void dataError(YCException ycException) {

                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(ycException);
            }

            @Override
            protected void httpError(YCException ycException) {

                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(ycException);
            }

            @Override
            protected void httpEnd() {

                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };

        // The request object is serialized to JSON and sent as the body with an application/json
        // media type.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(couponRequest));

        YCRxRequest.getInstance().getService()
                .getCouponListV3(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.<CouponListBean3>compose(this))
                .subscribe(httpResultSubscriber);
    }

}
