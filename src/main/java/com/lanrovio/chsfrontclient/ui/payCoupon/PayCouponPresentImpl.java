/*
 * Presenter that fetches the coupons usable for a purchase. getPayCouponList serializes the
 * request to JSON, posts it with the app token and reports the outcome to the view through an
 * observer. Every callback first checks that the view is still attached and does nothing once it
 * is detached.
 */
package com.lanrovio.chsfrontclient.ui.payCoupon;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.V3.ProductPayCouponRequestV3;
import com.lanrovio.chsfrontclient.bean.response.V3.PayCouponListBean;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PayCouponPresentImpl extends YCBasePresenterImpl<PayCouponContract.IVIew> implements PayCouponContract.Ipresent {
    @Inject
    public PayCouponPresentImpl() {

    }

    @Override
    public void getPayCouponList( ProductPayCouponRequestV3 payCouponRequest) {
        // The loading flag is read once, when the observer is created, so setShowLoading must be
        // called before getPayCouponList.
        YCRxObserver<List<PayCouponListBean>> ycRxObserver = new YCRxObserver<List<PayCouponListBean>>(isShowLoading()) {
            @Override
            protected void httpSuccess(List<PayCouponListBean> couponListBeans) {
                if (!isViewAttached()) {
                    return;
                }
                // An empty list is reported through noData rather than as a success, so the view
                // shows its empty state instead of an empty list.
                if (couponListBeans.size() == 0) {
                    getView().noData(69634);
                    return;
                }
                getView().getPayCouponListSuccess(couponListBeans);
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
                // Called at the end of each request, whatever its result, as long as the view is
                // still attached.
                getView().requestEnd();
            }
        };

        // The request object becomes the JSON body through JsonUtil.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(payCouponRequest));
        // RxSchedulers.compose(this) ties the call to this presenter's threading setup before the
        // observer subscribes.
        YCRxRequest.getInstance().getService().getPayCouponListV3(YCAppContext.getInstance().getToken(), bodyjson).compose(RxSchedulers.compose(this)).subscribe(ycRxObserver);
    }
}
