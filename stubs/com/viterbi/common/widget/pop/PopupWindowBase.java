package com.viterbi.common.widget.pop;

import android.app.Activity;

/**
 * Stand-in for the maker's base library (not served): the base of the app's pop-up windows.
 */
public class PopupWindowBase {
    protected Activity mContext;
}
