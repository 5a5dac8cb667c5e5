/*
 * Requests the current user's balance figures, a page of balance records and the record filter
 * types from the service, each with the token from YCAppContext, and hands the results to the
 * attached view. Each method builds a YCRxObserver whose callbacks route success, data errors and
 * HTTP errors to matching view methods, then call requestEnd when the request finishes. The
 * loading flag is read from isShowLoading() when the observer is constructed, so setShowLoading
 * must be called before a request method for it to affect that request.
 */
package com.lanrovio.chsfrontclient.ui.V3.mineBalance;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.V3.MineBalanceListRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.GetBalanceMessageBean;
import com.lanrovio.chsfrontclient.bean.response.V3.MineBalanceInfoBean;
import com.lanrovio.chsfrontclient.bean.response.V3.MineBalanceSelectTypeBean;
import com.lanrovio.chsfrontclient.constant.NoDataConstant;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MineBalancePresentImpl extends YCBasePresenterImpl<MineBalanceContract.IVIew> implements MineBalanceContract.Ipresent {

    @Inject
    public MineBalancePresentImpl() {

    }

    /**
     * 获取余额、冻结余额、可用余额
     */
    @Override
    public void getBalanceMessage(){
        // Observer for the balance figures; the bean goes to getBalanceMessageSuccess without any
        // check of its content.
        YCRxObserver<GetBalanceMessageBean> ycRxObserver = new YCRxObserver<GetBalanceMessageBean>(isShowLoading()){

            @Override
            protected void httpSuccess(GetBalanceMessageBean getBalanceMessageBean) {
                // Every callback in this class returns early when the view is detached, so a
                // response arriving after the screen has gone is dropped instead of reaching
                // getView().
                if (!isViewAttached()) {
                    return;
                }
                getView().getBalanceMessageSuccess(getBalanceMessageBean);
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        // The body is JsonUtil.object2Json applied to an empty string, sent as application/json
        // next to the token.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(""));
        YCRxRequest.getInstance().getService()
                .getMineBalanceMessage(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }

    /**
     * 获取余额账单流水明细
     */
    @Override
    public void getBalanceList(MineBalanceListRequest mineBalanceListRequest) {
        // Observer for one page of records: a null bean or an empty records list goes to
        // noData(NODATA) instead of getBalanceInfoSuccess, so the view receives only non-empty
        // pages as data.
        YCRxObserver<MineBalanceInfoBean> ycRxObserver = new YCRxObserver<MineBalanceInfoBean>(isShowLoading()){

            @Override
            protected void httpSuccess(MineBalanceInfoBean mineBalanceInfoBean) {
                if (!isViewAttached()) {
                    return;
                }
                // The null check comes first so a missing bean never reaches getRecords().
                if (mineBalanceInfoBean == null) {
                    getView().noData(NoDataConstant.NODATA);
                    return;
                }
                if (mineBalanceInfoBean.getRecords().size() == 0) {
                    getView().noData(NoDataConstant.NODATA);
                    return;
                }
                getView().getBalanceInfoSuccess(mineBalanceInfoBean);
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        // The caller's request object is serialized to JSON as the body, so the paging and filter
        // fields come entirely from it.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(mineBalanceListRequest));
        YCRxRequest.getInstance().getService()
                .getMineBalanceInfo(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }

    /**
     * 获取余额账单筛选条件
     */
    @Override
    public void getBalanceSelectType(){
        // The filter types arrive as a list that is passed to the view as-is, with no empty check,
        // unlike getBalanceList.
        YCRxObserver<List<MineBalanceSelectTypeBean>> ycRxObserver = new YCRxObserver<List<MineBalanceSelectTypeBean>>(isShowLoading()){

            @Override
            protected void httpSuccess(List<MineBalanceSelectTypeBean> mineBalanceInfoBean) {
                if (!isViewAttached()) {
                    return;
                }
                getView().getBalanceSelectTypeSuccess(mineBalanceInfoBean);
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if (!isViewAttached()) {
                    return;
                }
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) {
                    return;
                }
                getView().requestEnd();
            }
        };
        // Only the token is sent; this call takes no request body.
        YCRxRequest.getInstance().getService()
                .getMineBalanceSelectTypeList(YCAppContext.getInstance().getToken())
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }
}
