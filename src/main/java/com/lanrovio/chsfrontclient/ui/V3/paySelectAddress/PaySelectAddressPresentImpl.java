/*
 * getPayAddressList serializes the goods request to JSON, posts it with the user's token and hands
 * each outcome to the view through a YCRxObserver. A non-empty address list reaches
 * getPayAddressListSuccess, failures reach dataError or httpError, and the finish of the call
 * reaches requestEnd. Each callback returns early when the view has detached, so a late response
 * after the screen closes touches nothing.
 */
package com.lanrovio.chsfrontclient.ui.V3.paySelectAddress;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.V3.GetPayAddressRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.PaySelectAddressListBean;
import com.lanrovio.chsfrontclient.constant.NoDataConstant;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Loads the addresses to choose from at checkout, each marked deliverable or not for the goods
 * sent. No address at all goes to noData.
 */
public class PaySelectAddressPresentImpl extends YCBasePresenterImpl<PaySelectAddressContract.IVIew> implements PaySelectAddressContract.Ipresent {

    @Inject
    public PaySelectAddressPresentImpl() {
    }

    @Override
    public void getPayAddressList(GetPayAddressRequest getPayAddressRequest) {
        // The observer captures isShowLoading() at call time. The activity sets it to true just
        // before calling.
        YCRxObserver<PaySelectAddressListBean> observer = new YCRxObserver<PaySelectAddressListBean>(isShowLoading()) {
            @Override
            protected void httpSuccess(PaySelectAddressListBean data) {
                if (!isViewAttached()) return;
                // A missing list or a list of size 0 counts as no data. For example, a response
                // with one undeliverable address still goes to getPayAddressListSuccess, because
                // deliverability is judged by the screen.
                if (data == null || data.getAddressList() == null || data.getAddressList().size() == 0) {
                    getView().noData(NoDataConstant.NODATA);
                } else {
                    getView().getPayAddressListSuccess(data);
                }
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()) return;
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if (!isViewAttached()) return;
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                getView().requestEnd();
            }
        };
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(getPayAddressRequest));
        YCRxRequest.getInstance().getService().getPayAddressList(YCAppContext.getInstance().getToken(), body)
                .compose(RxSchedulers.<PaySelectAddressListBean>compose(this))
                .subscribe(observer);
    }
}
