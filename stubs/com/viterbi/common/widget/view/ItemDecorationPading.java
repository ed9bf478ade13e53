package com.viterbi.common.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the maker's base library (not served): the same space, in dp, around every row.
 */
public class ItemDecorationPading extends RecyclerView.ItemDecoration {
    private final int paddingDp;

    public ItemDecorationPading(int paddingDp) {
        this.paddingDp = paddingDp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int px = (int) (paddingDp * view.getResources().getDisplayMetrics().density);
        outRect.set(px, px, px, px);
    }
}
