/*
 * Lets the user pick a day and a time slot from a SelectTimeListBean, using two linked WheelViews
 * in a full-width dialog. The main wheel holds a label for today and one for tomorrow, each only
 * when that day has at least one slot. The sub wheel holds the chosen day's slots as "start-end"
 * strings, and join/joinDatas link it to the main wheel. createMainDatas and createSubDatas
 * rebuild their lists from the bean on each call and produce the same labels in the same order,
 * because those labels are the keys of the slot map. On confirm the dialog dismisses and passes
 * the day label and the slot index to the listener set through setOnClickLisenter.
 */
package com.lanrovio.chsfrontclient.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;
import com.lanrovio.baselib.utils.LogUtil;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.bean.response.V3.SelectTimeListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderTimeSelectDialog extends Dialog {
    //弹窗标题
    String title;
    private WheelView mainWheelView;
    private WheelView subWheelView;
    Context context;
    private LinearLayout ll_dismiss;
    private LinearLayout ll_confirm;
    /**
     * Read by both data builders; onCreate expects at least one of today and tomorrow to be
     * non-empty, because it looks up the selected day's slots straight away.
     */
    private SelectTimeListBean selectTimeListBean;
    private ImageView ic_close;
    private RecyclerView recyclerView;
    public OrderTimeSelectDialog(Context context, SelectTimeListBean selectTimeListBean) {
        super(context, R.style.sign_dialog);
        this.context = context;
        this.selectTimeListBean = selectTimeListBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_time_select_dialog);
        // Stretches the dialog window to the screen width while its height follows the content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mainWheelView = (WheelView) findViewById(R.id.wheelview_day);
        subWheelView = (WheelView) findViewById(R.id.wheelview_hour);
        ic_close = (ImageView) findViewById(R.id.ic_close);
        ic_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mainWheelView.setWheelAdapter(new ArrayWheelAdapter(context));
        mainWheelView.setSkin(WheelView.Skin.Holo);
        mainWheelView.setWheelData(createMainDatas());
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        // Both wheels share one style object: selected text is size 21 in color_333, other rows
        // are size 18 in color_999.
        style.selectedTextSize = 21;
        style.textSize = 18;
        style.selectedTextColor = context.getResources().getColor(R.color.color_333);
        style.textColor = context.getResources().getColor(R.color.color_999);
        mainWheelView.setStyle(style);

        subWheelView.setWheelAdapter(new ArrayWheelAdapter(context));
        subWheelView.setSkin(WheelView.Skin.Holo);
        // Seeds the sub wheel with the slots of the day now selected on the main wheel; for
        // example, with only tomorrow present, selection 0 maps to the tomorrow label and its slot
        // list.
        subWheelView.setWheelData(createSubDatas().get(createMainDatas().get(mainWheelView.getSelection())));
        subWheelView.setStyle(style);

        // join links the sub wheel to the main wheel, and joinDatas supplies the
        // day-label-to-slots map the joined wheel draws from.
        mainWheelView.join(subWheelView);
        mainWheelView.joinDatas(createSubDatas());
        ll_dismiss = (LinearLayout) findViewById(R.id.ll_dismiss);
        ll_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ll_confirm = (LinearLayout) findViewById(R.id.ll_confirm);
        ll_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives the selected day label and the sub wheel's position, which
                // is an index into that day's slot list, not the slot text.
                dismiss();
                LogUtil.e("选中年月" + mainWheelView.getSelectionItem());
                lisenter.sure((String) mainWheelView.getSelectionItem(), subWheelView.getCurrentPosition());
            }
        });
    }

//产生一级分类的Datas
    private List<String> createMainDatas() {
        // Adds a label only for a day whose list is non-null and non-empty, today before tomorrow,
        // so the result holds zero, one or two labels.
        List<String> mainDatas = new ArrayList<>();
        if (selectTimeListBean.getToday() != null && selectTimeListBean.getToday().size()>0) {
            mainDatas.add("今天");
        }
        if (selectTimeListBean.getTomorrow() != null && selectTimeListBean.getTomorrow().size()>0) {
            mainDatas.add("明天");
        }
        return mainDatas;
    }

    /**
     * Builds a map from each day label to that day's slots, each formatted as getStartStr, a dash,
     * then getEndStr.
     */
    private HashMap<String, List<String>> createSubDatas() {
        HashMap<String, List<String>> subDatas = new HashMap<>();
        List<String> mainDatas = new ArrayList<>();
        List<String> todayList = new ArrayList<>();
        List<String> tomorrowList = new ArrayList<>();
        // totalList gets one entry per non-empty day, in the same today-then-tomorrow order as
        // mainDatas, so index i in both lists refers to the same day.
        List<List<String>> totalList = new ArrayList<>();
        if (selectTimeListBean.getToday() != null && selectTimeListBean.getToday().size()>0) {
            mainDatas.add("今天");
            for (int i=0;i<selectTimeListBean.getToday().size();i++){

                todayList.add(selectTimeListBean.getToday().get(i).getStartStr()+"-"+selectTimeListBean.getToday().get(i).getEndStr());
            }
        }
        if (selectTimeListBean.getTomorrow() != null && selectTimeListBean.getTomorrow().size()>0) {
            mainDatas.add("明天");
            for (int i=0;i<selectTimeListBean.getTomorrow().size();i++){

                tomorrowList.add(selectTimeListBean.getTomorrow().get(i).getStartStr()+"-"+selectTimeListBean.getTomorrow().get(i).getEndStr());
            }
        }
        if (todayList.size()>0){
            totalList.add(todayList);
        }
        if (tomorrowList.size()>0){
            totalList.add(tomorrowList);
        }

        // For example, with today empty and tomorrow holding two slots, mainDatas has only the
        // tomorrow label at index 0 and totalList has its one list of two strings, so the map gets
        // a single entry.
        for (int i = 0; i < mainDatas.size(); i++) {
            LogUtil.e("時間選擇"+mainDatas.get(i));
            LogUtil.e("時間選擇"+totalList.get(i));
            subDatas.put(mainDatas.get(i), totalList.get(i));
        }
        return subDatas;
    }

    /**
     * Set through setOnClickLisenter and called when confirm is tapped.
     */
    OrderTimeSelectDialog.OnClickLisenter lisenter;

    public interface OnClickLisenter {
        void sure(String time, int position);
    }

    public void setOnClickLisenter(OrderTimeSelectDialog.OnClickLisenter lisenter) {
        this.lisenter = lisenter;
    }
}
