/*
 * Binds each EpisodeBean to a row with two texts: a numbered episode label built from getNumber(),
 * and the episode body from getBody().
 */
package com.elrevo.eight.ui.adapter;

import android.content.Context;

import com.elrevo.eight.R;
import com.elrevo.eight.entitys.EpisodeBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class EpisodeAdapter extends BaseRecylerAdapter<EpisodeBean> {

    private Context context;

    public EpisodeAdapter(Context ctx, List<EpisodeBean> datas, int layoutId) {
        super(ctx, datas, layoutId);
        this.context = ctx;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        EpisodeBean episodeBean = mDatas.get(position);
        // The number is concatenated into the label as is, so number 3 gives 第3集, and whatever
        // getNumber() returns appears in its string form.
        holder.setText(R.id.tv_item_episode, "第" + episodeBean.getNumber() + "集");
        holder.setText(R.id.tv_item_episode_body, episodeBean.getBody());
    }
}
