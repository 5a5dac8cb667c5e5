package com.lanrovio.chsfrontclient.adapter;

/**
 * 首页广告图（旧版）。首页只声明了这个类型的字段，广告位由 HomeSpecialActionAdapter 显示
 */
public class HomeAdvertPhotoAdapter {
}
