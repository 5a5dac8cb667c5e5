// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview, not served by the registry): gets the submitted option
// indexes (one list here, so option2 and option3 are always 0).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int option2, int options3, View v);
}
