/*
 * Pairs presenter requests with view callbacks for the product search screen. Each Ipresent method
 * sends one server request whose reply comes back through the matching IVIew success method. The
 * noData, dataError, httpError and requestEnd calls the presenter also makes are not declared
 * here, so they come from YCIBaseView.
 */
package com.lanrovio.chsfrontclient.ui.searchProductResult;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsfrontclient.bean.request.RealTimeSearchRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.SearchLabelRequest;
import com.lanrovio.chsfrontclient.bean.request.V3.SearchWorldsGetRequest;
import com.lanrovio.chsfrontclient.bean.response.SearchRealTimeBean;
import com.lanrovio.chsfrontclient.bean.response.V3.SearchLabelBean;
import com.lanrovio.chsfrontclient.bean.response.V3.SearchProductListBean;
import com.lanrovio.chsfrontclient.bean.response.V3.SearchWorldsGetBean;

import java.util.List;

public class SearchProductResultContract {
    interface IVIew extends YCIBaseView {
        /**
         * Receives the page of products only when its records list is non-empty; empty or null
         * replies go to noData instead.
         */
        void searchProductResultSuccess(SearchProductListBean stringListResponse);

        void realTimeSearchSuccess(List<SearchRealTimeBean> searchRealTimeBeanList);

        void getSearchWorldsGetSuccess(List<SearchWorldsGetBean> searchWorldsGetBean);

        void refreshSearchCommendDataSuccess(SearchLabelBean searchLabelBean);

        /**
         * Receives the server's Boolean reply unchanged; the presenter does not interpret it.
         */
        void addToShoppingCartSuccess(boolean b);
    }

    interface Ipresent {
        /**
         * word becomes the request's goods name and pageIndex its next value; storehouseCodeList
         * is sent unchanged.
         */
        void searchProductResult(List<String> storehouseCodeList, String word,int pageIndex);

        void realTimeSearch(RealTimeSearchRequest keyword);

        void getSearchWorldsGet(SearchWorldsGetRequest searchWorldsGetRequest);

        void refreshSearchCommendData(SearchLabelRequest searchLabelRequest);

        void addToShoppingCart(AddToShoppingCartRequest addToShoppingCartRequest);
    }
}
