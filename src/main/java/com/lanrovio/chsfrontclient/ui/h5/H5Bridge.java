/*
 * Receives calls from JavaScript in a WebView page, each carrying a JSON string that fastjson
 * parses into a bean. toGoodsDetail opens GoodsDetail1Activity; seckillPay either shows a
 * ProductBuyDialog to choose a specification and count, or sends the cart request straight away
 * with a count of 1. The dialog is kept in a field so the cart request's success handler can close
 * it. With no view or presenter here, results reach the user only as toasts and an event.
 */
package com.lanrovio.chsfrontclient.ui.h5;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.JsonUtil;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsfrontclient.YCAppContext;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.response.H5SeckillPayBean;
import com.lanrovio.chsfrontclient.bean.response.V3.H5ToGoodsDetailBean;
import com.lanrovio.chsfrontclient.dialog.ProductBuyDialog;
import com.lanrovio.chsfrontclient.ui.V2.goodsDetail1.GoodsDetail1Activity;
import com.lanrovio.chsfrontclient.utils.YCRxObserver;
import com.lanrovio.chsfrontclient.utils.YCRxRequest;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * H5页面调用App（window.android）：打开商品详情、秒杀商品加入购物车，参数为对应bean的JSON
 */
public class H5Bridge {

    private final Activity activity;
    /**
     * Set only when seckillPay shows the specification dialog; it is dismissed after a successful
     * cart request.
     */
    private ProductBuyDialog productBuyDialog;

    public H5Bridge(Activity activity) {
        this.activity = activity;
    }

    /**
     * 打开商品详情
     */
    @JavascriptInterface
    public void toGoodsDetail(String json) {
        H5ToGoodsDetailBean bean = JSON.parseObject(json, H5ToGoodsDetailBean.class);
        Bundle bundle = new Bundle();
        // The ids travel inside a Bundle stored under the "data" extra, not as top-level extras.
        bundle.putString("goodsId", bean.getGoodsId());
        bundle.putString("storehouseCode", bean.getStorehouseCode());
        activity.startActivity(new Intent(activity, GoodsDetail1Activity.class).putExtra("data", bundle));
    }

    /**
     * 秒杀商品购买：有规格先选规格数量，再加入购物车
     */
    @JavascriptInterface
    public void seckillPay(String json) {
        final H5SeckillPayBean bean = JSON.parseObject(json, H5SeckillPayBean.class);
        // WebView calls @JavascriptInterface methods on a background thread, so the dialog is
        // built and shown on the UI thread instead.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A non-empty specification list means the buyer picks one specification and a
                // count first; otherwise one unit is added with no specification.
                if (bean.getSpecificationSelectItem() != null && bean.getSpecificationSelectItem().size() > 0) {
                    productBuyDialog = new ProductBuyDialog(activity, bean.getPhoto(), bean.getSeckillPrice(), bean.getReferPrice(), bean.getSpecificationSelectItem());
                    productBuyDialog.setOnOkClickLisenter(new ProductBuyDialog.OnOkClickLisenter() {
                        @Override
                        public void OnOK(String spections, int count) {
                            // The dialog returns one chosen specification, which is wrapped here
                            // in a one-element list.
                            List<String> specifications = new ArrayList<>();
                            specifications.add(spections);
                            addToShoppingCart(bean, count, specifications);
                        }
                    });
                    productBuyDialog.show();
                } else {
                    addToShoppingCart(bean, 1, null);
                }
            }
        });
    }

    private void addToShoppingCart(H5SeckillPayBean bean, int count, List<String> specifications) {
        AddToShoppingCartRequest addToShoppingCartRequest = new AddToShoppingCartRequest();
        addToShoppingCartRequest.setStorehouseCode(bean.getStorehouseCode());
        addToShoppingCartRequest.setGoodsId(bean.getGoodsId() + "");
        addToShoppingCartRequest.setNum(count);
        addToShoppingCartRequest.setSpecifications(specifications);
        RequestBody bodyjson = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2Json(addToShoppingCartRequest));
        // With no presenter transform available, the call runs on the io scheduler and is observed
        // on the main thread, so the dismiss, toasts and event post happen on the UI thread.
        YCRxRequest.getInstance().getService().addToShoppingCart(YCAppContext.getInstance().getToken(), bodyjson)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new YCRxObserver<Boolean>(true) {
                    @Override
                    protected void httpSuccess(Boolean b) {
                        // Only a true result closes the dialog, shows the toast and posts
                        // REFRESH_SHOPPINGCART; a false result does nothing.
                        if (b) {
                            if (productBuyDialog != null) {
                                productBuyDialog.dismiss();
                            }
                            ToastUtil.show("已加入购物车");
                            //刷新购物车数量
                            EventBus.getDefault().post(new EventBean(EventConstant.REFRESH_SHOPPINGCART));
                        }
                    }

                    @Override
                    protected void httpError(YCException e) {
                        // Both error kinds show the exception's message as a toast and leave the
                        // dialog open.
                        ToastUtil.show(e.getMsg());
                    }

                    @Override
                    protected void dataError(YCException e) {
                        ToastUtil.show(e.getMsg());
                    }

                    @Override
                    protected void httpEnd() {
                    }
                });
    }
}
