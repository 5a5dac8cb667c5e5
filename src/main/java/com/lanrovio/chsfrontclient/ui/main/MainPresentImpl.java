/*
 * Presenter for the main screen that issues three independent requests: APK info, the
 * shopping-cart count and the nearby storehouse list. Each method serializes its request object to
 * a JSON body, calls the shared service from YCRxRequest, and subscribes an observer. That
 * observer forwards success, data errors, HTTP errors and the end of the request to the view, but
 * only while the view is attached. The cart and nearby calls also send the current token from
 * YCAppContext; the APK call sends none.
 */
package com.lanrovio.chsfrontclient.ui.main;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.ApkInfoRequest;
import com.lanrovio.chsfrontclient.bean.request.GetvillageListRequest;
import com.lanrovio.chsfrontclient.bean.request.ShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.GetShopcartCountBean;
import com.lanrovio.chsfrontclient.bean.response.V3.StorehouseCodeList;
import com.lanrovio.chsfrontclient.constant.NoDataConstant;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MainPresentImpl extends YCBasePresenterImpl<MainContract.IView> implements MainContract.IPresenter {
    @Inject
    public MainPresentImpl(){

    }

    @Override
    public void getApkInfo(ApkInfoRequest apkInfo) {
        // Unlike the other two methods, this observer uses the no-argument YCRxObserver
        // constructor, and the result is passed on as an untyped Object.
        YCRxObserver<Object> mObserver=new YCRxObserver<Object>() {
            @Override
            protected void httpError(YCException e) {
                // Each callback returns early when the view is detached, so a late reply after the
                // screen closes calls nothing on it.
                if (!isViewAttached())
                    return;
                getView().httpError(e);

            }

            @Override
            protected void httpSuccess(Object mData) {
                if (!isViewAttached())
                    return;
                getView().getApkInfoSuccess(mData);

            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached())
                    return;
                getView().dataError(e);

            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached())
                    return;
                getView().requestEnd();
            }
        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(apkInfo));


        YCRxRequest.getInstance().getService().getApkInfo(bodyjson).compose(RxSchedulers.<Object>compose(this)).subscribe(mObserver);
    }

    @Override
    public void getShoppingCartCount(ShoppingCartRequest request){
        YCRxObserver<GetShopcartCountBean> observer=new YCRxObserver<GetShopcartCountBean>(false) {

            @Override
            protected void httpSuccess(GetShopcartCountBean data) {
                if (!isViewAttached())
                    return;

                // The count bean goes to the view's getShoppingCartList callback as received, with
                // no null branch like the one in getNearByLocationMessage.
                getView().getShoppingCartList(data);
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached())
                    return;

                getView().dataError(e);

            }

            @Override
            protected void httpError(YCException e) {
                if (!isViewAttached())
                    return;

                getView().httpError(e);

            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached())
                    return;

                getView().requestEnd();

            }
        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));

        // The token is read when this method runs, so each request carries whatever token
        // YCAppContext holds at that moment.
        YCRxRequest.getInstance().getService().getShopCartCount(YCAppContext.getInstance().getToken(),bodyjson).compose(RxSchedulers.<GetShopcartCountBean>compose(this)).subscribe(observer);

    }


    @Override
    public void getNearByLocationMessage(GetvillageListRequest request) {
        YCRxObserver<StorehouseCodeList> observer = new YCRxObserver<StorehouseCodeList>(false) {
            @Override
            protected void httpSuccess(StorehouseCodeList data) {
                if (!isViewAttached())
                    return;
                // A null body becomes noData(NoDataConstant.NODATA), so
                // getNearByLocationMessageSuccess is reached only with a non-null
                // StorehouseCodeList.
                if(data==null) {
                    getView().noData(NoDataConstant.NODATA);
                }
                else {
                    getView().getNearByLocationMessageSuccess(data);
                }
            }

            @Override
            protected void dataError(YCException e) {
                if (!isViewAttached())
                    return;
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if (!isViewAttached())
                    return;
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached())
                    return;
                getView().requestEnd();
            }
        };

        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(request));
        // Same endpoint, token and null handling as getNearByLocationMessage in LoginPresentImpl:
        // the serialized GetvillageListRequest is sent to getVillageList together with the current
        // token.
        YCRxRequest.getInstance().getService().getVillageList(YCAppContext.getInstance().getToken(),bodyjson).compose(RxSchedulers.<StorehouseCodeList>compose(this)).subscribe(observer);
    }
}
