/*
 * Binds each VideoHistoryEntity to a row that holds a single image. The entity's getPath() string
 * goes to the holder's setImageByUrl together with the Context stored by the constructor. No text
 * is bound for these rows.
 */
package com.elrevo.eight.ui.adapter;

import android.content.Context;

import com.elrevo.eight.R;
import com.elrevo.eight.entitys.VideoHistoryEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class CatListAdapter extends BaseRecylerAdapter<VideoHistoryEntity> {
    private Context context;

    public CatListAdapter(Context ctx, List<VideoHistoryEntity> datas, int layoutId) {
        super(ctx, datas, layoutId);
        this.context = ctx;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        VideoHistoryEntity data = mDatas.get(position);
        holder.setImageByUrl(context,R.id.iv_cat_list,data.getPath());
    }
}
