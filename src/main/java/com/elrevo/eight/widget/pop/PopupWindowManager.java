/*
 * Popup window subclass whose constructor only stores the given activity in the inherited mContext
 * field.
 */
package com.elrevo.eight.widget.pop;

import android.app.Activity;

import com.viterbi.common.widget.pop.PopupWindowBase;

public class PopupWindowManager extends PopupWindowBase {

    public PopupWindowManager( Activity context) {
        super.mContext = context;

    }




}
