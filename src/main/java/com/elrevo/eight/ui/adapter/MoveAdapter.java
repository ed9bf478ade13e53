/*
 * Binds each MoveInfo to a movie card. Glide loads the poster from getMoveUri(). The card also
 * shows the title with its spaces removed, the two class labels and the score.
 */
package com.elrevo.eight.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elrevo.eight.R;
import com.elrevo.eight.entitys.MoveInfo;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class MoveAdapter extends BaseRecylerAdapter<MoveInfo> {

    private Context context;

    public MoveAdapter(Context ctx, List<MoveInfo> datas, int layoutId) {
        super(ctx, datas, layoutId);
        this.context = ctx;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        MoveInfo moveInfo = mDatas.get(position);
        // The same obj_def image appears while loading, when the URI is null and when loading
        // fails.
        Glide.with(context)
                .load(moveInfo.getMoveUri())
                .placeholder(R.mipmap.obj_def)
                .fallback(R.mipmap.obj_def)
                .error(R.mipmap.obj_def).into((ImageView) holder.itemView.findViewById(R.id.iv_item_move_show));
        // replace strips every space, so a title like "Red River" shows as "RedRiver". The title
        // must be non-null for this call.
        holder.setText(R.id.tv_item_move_title, moveInfo.getTitle().replace(" ", ""));
        holder.setText(R.id.tv_class1, moveInfo.getClass1());
        holder.setText(R.id.tv_class2, moveInfo.getClass2());
        // Prefixing "" turns the double into text: 8.5 shows as "8.5", and an unset score shows as
        // "0.0".
        holder.setText(R.id.tv_score, "" + moveInfo.getScore());
    }
}
