/*
 * Binds a list of strings to rows: each position's string goes into that row's tv_history text,
 * while inflation of the given layout id and holder creation are left to BaseRecylerAdapter.
 */
package com.elrevo.eight.ui.adapter;

import android.content.Context;

import com.elrevo.eight.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class HistoryAdapter extends BaseRecylerAdapter<String> {

    public HistoryAdapter(Context ctx, List<String> datas, int layoutId) {
        super(ctx, datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_history, mDatas.get(position));
    }
}
