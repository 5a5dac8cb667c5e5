/*
 * Contract for the special-activity screen. The presenter loads the featured goods list and adds
 * goods to the cart, and it answers through the matching IVIew callback for each. Errors come
 * through the inherited YCIBaseView methods.
 */
package com.lanrovio.chsfrontclient.ui.seminarExercise;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.SeminarExerciseCommendRequest;
import com.lanrovio.chsfrontclient.bean.response.SeminarExeriseListBean;

/**
 * 专题活动
 */
public class SeminarExerciseContract {

    interface IVIew extends YCIBaseView {

        void getCommendProductListSuccess(SeminarExeriseListBean seminarExeriseListBean);

        void addToShoppingCartSuccess(boolean result);
    }

    interface Ipresent {
        //专题活动商品
        void getCommendProductList(SeminarExerciseCommendRequest seminarExerciseCommendRequest);

        /**
         * This uses the same request bean and server call that the cart screen uses for adding one
         * more of a goods.
         */
        void addToShoppingCart(AddToShoppingCartRequest addToShoppingCartRequest);
    }
}
