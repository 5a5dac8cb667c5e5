// Stand-in for flexbox-layout (com.google.android.flexbox; the served 3.x needs androidx): where a line's items sit.
package com.google.android.flexbox;

public interface JustifyContent {

    /** Packed at the line's start. */
    int FLEX_START = 0;
}
