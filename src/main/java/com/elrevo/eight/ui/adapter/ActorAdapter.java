/*
 * Binds each ActorBean to a list row. Glide loads the actor's image into the show ImageView, and
 * the actor's name and intro fill two text views. The Context from the constructor is kept so that
 * convert can give it to Glide.
 */
package com.elrevo.eight.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elrevo.eight.R;
import com.elrevo.eight.entitys.ActorBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class ActorAdapter extends BaseRecylerAdapter<ActorBean> {

    private Context context;

    public ActorAdapter(Context ctx, List<ActorBean> datas, int layoutId) {
        super(ctx, datas, layoutId);
        this.context = ctx;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ActorBean actor = mDatas.get(position);
        // obj_def is set as the placeholder while loading, as the fallback when getImg() is null,
        // and as the error image when loading fails, so each of those cases shows the same default
        // picture.
        Glide.with(context)
                .load(actor.getImg())
                .placeholder(R.mipmap.obj_def)
                .fallback(R.mipmap.obj_def)
                .error(R.mipmap.obj_def).into((ImageView) holder.itemView.findViewById(R.id.iv_item_move_show));
        holder.setText(R.id.tv_item_move_name, actor.getName());
        holder.setText(R.id.tv_item_move_more, actor.getIntro());

    }
}
