/*
 * Runs TagFlowLayout under Robolectric. setLabels fills it through a TagAdapter with bare
 * TextViews of chosen widths, then the tests measure and lay it out to check line wrapping, and
 * click children to check selection and the tag listener.
 */
package com.lanrovio.chsfrontclient.view.flowlayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rider rating's quick labels: laid out in lines, each tap toggles a label and reports it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TagFlowLayoutTest {

    private final TagFlowLayout layout = new TagFlowLayout(RuntimeEnvironment.getApplication());

    /**
     * Each Integer is one label's width in pixels; every label is 40 high with zero margins, so
     * the expected positions follow from plain sums.
     */
    private void setLabels(Integer... widths) {
        layout.setAdapter(new TagAdapter<Integer>(Arrays.asList(widths)) {
            @Override
            public View getView(FlowLayout parent, int position, Integer width) {
                TextView tv = new TextView(parent.getContext());
                tv.setLayoutParams(new ViewGroup.MarginLayoutParams(width, 40));
                return tv;
            }
        });
    }

    @Test
    public void aLabelWiderThanTheRestOfTheLineStartsANewLine() {
        setLabels(100, 150, 100);
        layout.setPadding(10, 0, 10, 0);
        layout.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, 320, layout.getMeasuredHeight());

        // The inner width is 320 - 10 - 10 = 300. The first two labels take 100 + 150 = 250, and a
        // third would reach 350, so it starts a second line; two lines of 40 give 80.
        assertEquals(80, layout.getMeasuredHeight());
        // The second label starts after the left padding and the first label: 10 + 100 = 110.
        assertEquals(110, layout.getChildAt(1).getLeft());
        assertEquals(0, layout.getChildAt(1).getTop());
        // The wrapped label goes back to the left padding, one line height (40) down.
        assertEquals(10, layout.getChildAt(2).getLeft());
        assertEquals(40, layout.getChildAt(2).getTop());
    }

    @Test
    public void tappingALabelTogglesItAndReportsItsPosition() {
        setLabels(50, 50);
        final List<Integer> clicked = new ArrayList<>();
        layout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                clicked.add(position);
                return false;
            }
        });

        layout.getChildAt(1).performClick();
        assertTrue(layout.getChildAt(1).isSelected());
        layout.getChildAt(1).performClick();
        assertFalse(layout.getChildAt(1).isSelected());
        // Both taps reach the listener, so it fires on deselect as well as on select.
        assertEquals(Arrays.asList(1, 1), clicked);
    }
}
