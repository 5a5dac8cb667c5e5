/*
 * Runs the special-activity screen's two server calls. Each method first builds an anonymous
 * YCRxObserver that forwards success, data errors, HTTP errors and request end to the view. It
 * then serialises the request to a JSON body and sends it with the token from YCAppContext through
 * RxSchedulers.compose(this). Every callback returns at once when no view is attached.
 */
package com.lanrovio.chsfrontclient.ui.seminarExercise;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.SeminarExerciseCommendRequest;
import com.lanrovio.chsfrontclient.bean.response.SeminarExeriseListBean;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SeminarExercisePresentImpl extends YCBasePresenterImpl<SeminarExerciseContract.IVIew> implements SeminarExerciseContract.Ipresent {

    @Inject
    public SeminarExercisePresentImpl() {

    }

    @Override
    public void getCommendProductList(SeminarExerciseCommendRequest seminarExerciseCommendRequest) {
        // The list load takes its loading flag from isShowLoading() in the base presenter, while
        // the cart add below always passes true.
        YCRxObserver<SeminarExeriseListBean> observer = new YCRxObserver<SeminarExeriseListBean>(isShowLoading()) {
            @Override
            protected void httpSuccess(SeminarExeriseListBean seminarExeriseListBean) {
                if (!isViewAttached()) return;
                getView().getCommendProductListSuccess(seminarExeriseListBean);
            }

            @Override
            protected void dataError(YCException error) {
                if (!isViewAttached()) return;
                getView().dataError(error);
            }

            @Override
            protected void httpError(YCException error) {
                if (!isViewAttached()) return;
                getView().httpError(error);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                getView().requestEnd();
            }
        };
        // The body is the JSON of the whole request bean and is built only after the observer
        // exists, just before subscribing.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(seminarExerciseCommendRequest));
        YCRxRequest.getInstance().getService().getSeminarExerciseCommendList(YCAppContext.getInstance().getToken(), bodyjson).compose(RxSchedulers.compose(this)).subscribe(observer);
    }

    @Override
    public void addToShoppingCart(AddToShoppingCartRequest addToShoppingCartRequest) {
        YCRxObserver<Boolean> observer = new YCRxObserver<Boolean>(true) {
            @Override
            protected void httpSuccess(Boolean success) {
                if (!isViewAttached()) return;
                getView().addToShoppingCartSuccess(success);
            }

            @Override
            protected void dataError(YCException error) {
                if (!isViewAttached()) return;
                getView().dataError(error);
            }

            @Override
            protected void httpError(YCException error) {
                if (!isViewAttached()) return;
                getView().httpError(error);
            }

            @Override
            protected void httpEnd() {
                if (!isViewAttached()) return;
                getView().requestEnd();
            }
        };
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(addToShoppingCartRequest));
        // This is the same addToShoppingCart endpoint the cart screen calls, with the same token
        // and JSON body.
        YCRxRequest.getInstance().getService().addToShoppingCart(YCAppContext.getInstance().getToken(), bodyjson).compose(RxSchedulers.compose(this)).subscribe(observer);
    }
}
