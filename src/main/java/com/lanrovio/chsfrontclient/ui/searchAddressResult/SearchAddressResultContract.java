package com.lanrovio.chsfrontclient.ui.searchAddressResult;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.GetvillageListRequest;
import com.lanrovio.chsfrontclient.bean.response.HeadRecords;

import java.util.List;

/**
 * The community search and its presenter: the communities that match the words.
 */
public class SearchAddressResultContract {

    interface IVIew extends YCIBaseView {
        void getSearchVillageListSuccess(List<HeadRecords> villages);
    }

    interface Ipresent {
        void getSearchVillageList(GetvillageListRequest request);
    }
}
