package com.viterbi.common.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the maker's base library (not served): the frame that holds a sideways list inside a
 * pager. Plain layout only.
 */
public class NestedScrollableHost extends FrameLayout {
    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
