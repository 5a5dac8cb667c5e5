/*
 * Presenter for the mine screen. Each public method makes one network call through the shared
 * YCRxRequest service, passing the token that YCAppContext holds at that moment, and sends the
 * outcome to the attached Mine3Contract view. Every method builds an anonymous YCRxObserver whose
 * four callbacks first check isViewAttached and then pass success, data error, HTTP error and end
 * to the matching view method. Methods that take a request bean turn it into a JSON body before
 * the call. The class keeps no fields of its own, and view attachment and isShowLoading come from
 * YCBasePresenterImpl.
 */
package com.lanrovio.chsfrontclient.ui.V3.mine3;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.net.RxSchedulers;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.GetServiceGroupIdRequest;
import com.lanrovio.chsfrontclient.bean.request.HomeCommondProductListRequest;
import com.lanrovio.chsfrontclient.bean.request.SetDerviceTokenRequest;
import com.lanrovio.chsfrontclient.bean.response.HeaderInfo;
import com.lanrovio.chsfrontclient.bean.response.V3.GetMineButtonSetBean;
import com.lanrovio.chsfrontclient.bean.response.V3.GetServiceGroupId;
import com.lanrovio.chsfrontclient.bean.response.V3.HomeCommendBean;
import com.lanrovio.chsfrontclient.bean.response.V3.MineFragmentMessage;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Mine3PresentImpl extends YCBasePresenterImpl<Mine3Contract.IVIew> implements Mine3Contract.Ipresent {

    /**
     * The constructor does no setup. Mine3PresentImpl_Factory calls it and then applies the
     * members injector to the new instance.
     */
    @Inject
    public Mine3PresentImpl(){

    }

    /**
     * 获取用户信息
     */
    @Override
    public void getUserInfo() {

        // This uses the no-argument YCRxObserver constructor, while the later methods pass it a
        // boolean: isShowLoading(), true or false.
        YCRxObserver<HeaderInfo> ycRxObserver = new YCRxObserver<HeaderInfo>() {

            @Override
            protected void httpSuccess(HeaderInfo o) {
                // A response can arrive after the view has been detached, so each callback returns
                // early in that case instead of calling getView().
                if(!isViewAttached()) {return;}
                getView().getUserInfoSuccess(o);
            }

            // Data errors and HTTP errors stay apart: each goes to its own view method with the
            // YCException it received.
            @Override
            protected void dataError(YCException e) {
                if(!isViewAttached()) {return;}
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if(!isViewAttached())  {return;}
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                // The end callback is passed on as requestEnd, which is a separate view call from
                // the success and error ones.
                if(!isViewAttached())  {return;}
                getView().requestEnd();
            }
        };


        // The token is read from YCAppContext at call time, not stored. RxSchedulers.compose(this)
        // receives the presenter itself and is applied before subscribing, so the observer sees
        // the composed stream.
        YCRxRequest.getInstance().getService()
                .getHeaderInfo(YCAppContext.getInstance().getToken())
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);

    }



    /**
     * "我的"页面提示信息
     */
    @Override
    public void getMineMessage() {

        // This is the same four-callback pattern as getUserInfo. Only the success target differs
        // (getMineMessageSuccess).
        YCRxObserver<MineFragmentMessage> ycRxObserver = new YCRxObserver<MineFragmentMessage>() {
            @Override
            protected void httpSuccess(MineFragmentMessage o) {
                if(!isViewAttached()) {return;}
                getView().getMineMessageSuccess(o);
            }

            @Override
            protected void dataError(YCException e) {
                if(!isViewAttached()) {return;}
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if(!isViewAttached())  {return;}
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if(!isViewAttached())  {return;}
                getView().requestEnd();
            }
        };

        YCRxRequest.getInstance().getService()
                .getMineFragmentMessage(YCAppContext.getInstance().getToken())
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);

    }





    @Override
    public void getMessageCount() {
        // The count is handed to getMessageCountSuccess unchanged, with no null or range check
        // here.
        YCRxObserver<Integer> ycRxObserver = new YCRxObserver<Integer>() {
            @Override
            protected void httpSuccess(Integer o) {
                if(!isViewAttached()) {return;}
                getView().getMessageCountSuccess(o);
            }

            @Override
            protected void dataError(YCException e) {
                if(!isViewAttached()) {return;}
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if(!isViewAttached())  {return;}
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if(!isViewAttached())  {return;}
                getView().requestEnd();
            }
        };

        // Only the token is passed to the service method, with no request body.
        YCRxRequest.getInstance().getService()
                .getMessageCount(YCAppContext.getInstance().getToken())
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }

    /**
     * 获取服务组id
     */
    @Override
    public void getServiceGroupId(GetServiceGroupIdRequest getServiceGroupIdRequest) {

        // isShowLoading() from the base presenter is evaluated once, when the observer is created,
        // and its result is passed to the observer.
        YCRxObserver<GetServiceGroupId> ycRxObserver = new YCRxObserver<GetServiceGroupId>(isShowLoading()) {

            @Override
            protected void httpSuccess(GetServiceGroupId s) {
                if(!isViewAttached()) {return;}
                getView().getServiceGroupId(s);
            }

            @Override
            protected void dataError(YCException e) {
                if(!isViewAttached()) {return;}
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if(!isViewAttached())  {return;}
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if(!isViewAttached())  {return;}
                getView().requestEnd();
            }
        };

        // JsonUtil.object2Json turns the request bean into JSON, which is wrapped as an
        // application/json body. The token travels as a separate argument to the service method.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(getServiceGroupIdRequest));
        YCRxRequest.getInstance().getService()
                .getServiceGroupId(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);

    }

    /**
     * 获取推荐商品
     */
    @Override
    public void getHomeCommendProductList(HomeCommondProductListRequest homeCommondProductListRequest) {

        // This passes false to the observer, unlike getServiceGroupId, which passes
        // isShowLoading().
        YCRxObserver<HomeCommendBean> ycRxObserver = new YCRxObserver<HomeCommendBean>(false) {

            @Override
            protected void httpSuccess(HomeCommendBean homeBannerBeans) {
                if(!isViewAttached()) {return;}
                // Null and empty results both end in noData(69638) rather than the success call.
                // For example, a response whose records list has size 0 goes to noData, while one
                // with a single record goes to getHomeCommendProductListSuccess.
                if (homeBannerBeans == null) {
                    getView().noData(69638);
                }else{
                    if(homeBannerBeans.getRecords().size() == 0){
                        getView().noData(69638);
                    }else {
                        getView().getHomeCommendProductListSuccess(homeBannerBeans);
                    }
                }
            }

            @Override
            protected void dataError(YCException e) {
                if(!isViewAttached()) {return;}
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if(!isViewAttached())  {return;}
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if(!isViewAttached())  {return;}
                getView().requestEnd();
            }
        };

        // The JSON body is built just before the service call from the bean the caller gave, and
        // the bean itself is not kept.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(homeCommondProductListRequest));
        YCRxRequest.getInstance().getService()
                .newGetHomeCommendList(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);
    }

    /**
     * 获取"我的"页面按钮配置
     */
    @Override
    public void getMineButtonSet() {

        // Empty results are handled the same way as for the recommended list: a null or zero-size
        // list calls noData(69638), and only a list with at least one entry reaches
        // getMineButtonSetSuccess.
        YCRxObserver<List<GetMineButtonSetBean>> ycRxObserver = new YCRxObserver<List<GetMineButtonSetBean>>(isShowLoading()) {

            @Override
            protected void httpSuccess(List<GetMineButtonSetBean> getMineButtonSetBeanList) {
                if(!isViewAttached()) {return;}
                if (getMineButtonSetBeanList == null) {
                    getView().noData(69638);
                }else{
                    if(getMineButtonSetBeanList.size() == 0){
                        getView().noData(69638);
                    }else {
                        getView().getMineButtonSetSuccess(getMineButtonSetBeanList);
                    }
                }
            }

            @Override
            protected void dataError(YCException e) {
                if(!isViewAttached()) {return;}
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if(!isViewAttached())  {return;}
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if(!isViewAttached())  {return;}
                getView().requestEnd();
            }
        };

        // Only the token is passed, since this call sends no request body.
        YCRxRequest.getInstance().getService()
                .getMineButtonSetting(YCAppContext.getInstance().getToken())
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);

    }

    /**
     * 添加到购物车
     */
    @Override
    public void addToShoppingCart(AddToShoppingCartRequest addToShoppingCartRequest) {

        // This passes true to the observer, the only method here that fixes that argument to true.
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>(true) {

            @Override
            protected void httpSuccess(Boolean o) {
                if(!isViewAttached()) {return;}
                // The Boolean result is passed on as is, and this method does not branch on
                // whether it is true or false.
                getView().addToShoppingCartSuccess(o);
            }

            @Override
            protected void dataError(YCException e) {
                if(!isViewAttached()) {return;}
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if(!isViewAttached())  {return;}
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if(!isViewAttached())  {return;}
                getView().requestEnd();
            }
        };

        // The bean is serialized the same way as in getServiceGroupId before the service call.
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(addToShoppingCartRequest));
        YCRxRequest.getInstance().getService()
                .addToShoppingCart(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);

    }

    /**
     * 上传设备令牌
     */
    @Override
    public void setDeviceToken(SetDerviceTokenRequest setDerviceTokenRequest) {

        // This passes false to the observer, as getHomeCommendProductList does.
        YCRxObserver<Boolean> ycRxObserver = new YCRxObserver<Boolean>(false) {

            @Override
            protected void httpSuccess(Boolean o) {
                if(!isViewAttached()) {return;}
                // The view receives the Boolean result unchanged.
                getView().setDeviceTokenSuccess(o);
            }

            @Override
            protected void dataError(YCException e) {
                if(!isViewAttached()) {return;}
                getView().dataError(e);
            }

            @Override
            protected void httpError(YCException e) {
                if(!isViewAttached())  {return;}
                getView().httpError(e);
            }

            @Override
            protected void httpEnd() {
                if(!isViewAttached())  {return;}
                getView().requestEnd();
            }
        };

        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(setDerviceTokenRequest));
        YCRxRequest.getInstance().getService()
                .setDeviceToken(YCAppContext.getInstance().getToken(),bodyjson)
                .compose(RxSchedulers.compose(this))
                .subscribe(ycRxObserver);

    }

}
