/*
 * Pairs the view and presenter interfaces for the coupon classify-product screen. The presenter
 * issues one request per method, and the view receives the matching success callback.
 */
package com.lanrovio.chsfrontclient.ui.couponClassifyProduct;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.HomeInfoListRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.CouponAllGoodsListRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.HomeTabRequest;
import com.lanrovio.chsfrontclient.bean.response.CouponClassIfyTabListBean;
import com.lanrovio.chsfrontclient.bean.response.CouponProductListBean;
import com.lanrovio.chsfrontclient.bean.response.HomeInfoListBean;

import java.util.List;

public class CouponClassifyProductContract {
	/**
	 * View callbacks; YCIBaseView supplies the noData, dataError, httpError and requestEnd calls
	 * that the presenter also makes.
	 */
	interface  IVIew extends YCIBaseView{
		void getCouponTabListSuccess(List<CouponClassIfyTabListBean> tabListBeanList);
		void getAllClassifyProductList(CouponProductListBean productListBean);
		void addToShoppingCartSuccess(boolean b);
		void getHomeInfoSuccess(HomeInfoListBean homeInfoListBean);
	}

	/**
	 * Each request here is answered by its IVIew counterpart, for example addToShoppingCart by
	 * addToShoppingCartSuccess and getHomeInfoList by getHomeInfoSuccess.
	 */
	interface  Ipresent{
		void getCouponTabList(HomeTabRequest homeTabRequest);
		void getAllClassifyProductList(CouponAllGoodsListRequest homeTabRequest);
		void addToShoppingCart(AddToShoppingCartRequest addToShoppingCartRequest);
		void getHomeInfoList(HomeInfoListRequest homeInfoListRequest);


	}
}
