package com.lanrovio.chsfrontclient.adapter;

/**
 * 首页分类（旧版）。首页只声明了这个类型的字段，分类由 NewHomeClassifyAdapter 显示
 */
public class HomeClassifyAdapter {
}
