// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview, not served by the registry): the settings a builder
// collects for its picker dialog.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {

    public final Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    /** Which of year, month, day, hour, minute, second get a wheel. */
    public boolean[] type = {true, true, true, false, false, false};
    /** Text put after each wheel's values, in the order of type. */
    public String[] labels = {"", "", "", "", "", ""};
    public Calendar startDate;
    public Calendar endDate;
    public int option1;
    public String title = "";
    public String submitText = "确定";
    public String cancelText = "取消";
    public int titleColor = 0xFF000000;
    public int submitColor = 0xFF057DFF;
    public int cancelColor = 0xFF057DFF;
    public int titleBgColor = 0xFFF5F5F5;
    public int bgColor = 0xFFFFFFFF;
    /** Colour of the dialog window behind the picker; -1 leaves the default. */
    public int backgroundId = -1;
    public int titleSize = 18;
    public int contentSize = 18;
    public boolean cancelable = true;
    public boolean cyclic;
    public boolean centerLabel = true;
    /** true: a centred dialog; false: a sheet at the bottom of the screen. */
    public boolean isDialog;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
