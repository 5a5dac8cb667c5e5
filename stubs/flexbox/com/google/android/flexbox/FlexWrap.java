// Stand-in for flexbox-layout (com.google.android.flexbox; the served 3.x needs androidx): whether lines wrap.
package com.google.android.flexbox;

public interface FlexWrap {

    /** An item that does not fit on the line starts a new one. */
    int WRAP = 1;
}
