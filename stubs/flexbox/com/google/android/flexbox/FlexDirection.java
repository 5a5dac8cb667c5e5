// Stand-in for flexbox-layout (com.google.android.flexbox; the served 3.x needs androidx): the main axis.
package com.google.android.flexbox;

public interface FlexDirection {

    /** Items go left to right. */
    int ROW = 0;
}
