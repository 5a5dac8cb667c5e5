package com.lanrovio.chsfrontclient.adapter.V3;

import android.support.v7.widget.RecyclerView;

/**
 * 附近地点（PoiInfo）列表的适配器类型。SelectHomeAddress3Activity 只声明了这一类型的字段，
 * 从不创建它，所以这里只有类型本身。
 */
public abstract class HomeSelectAddress3Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
