package com.lanrovio.chsfrontclient.bean.response;

import com.lanrovio.chsfrontclient.bean.response.V3.StorehouseCodeList;

import java.io.Serializable;

/**
 * The first home's name for the storehouse that serves a position (the nearest-shop answer).
 */
public class VillageListBean extends StorehouseCodeList implements Serializable {
}
