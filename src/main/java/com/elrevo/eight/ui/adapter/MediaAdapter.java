/*
 * Lists ZFileBean media files with a thumbnail, the file name and the size. The type given at
 * construction decides how thumbnails are drawn and is fixed for the adapter's life.
 */
package com.elrevo.eight.ui.adapter;

import android.content.Context;

import com.kathline.library.content.ZFileBean;
import com.elrevo.eight.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class MediaAdapter extends BaseRecylerAdapter<ZFileBean> {
    private Context context;
    private int type = 0;

    public MediaAdapter(Context ctx, List<ZFileBean> datas, int layoutId, int type) {
        super(ctx, datas, layoutId);
        this.type = type;
        this.context = ctx;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Type 2 shows the bundled aa_launch image instead of loading the file. Any other value,
        // including the default 0, loads getFilePath() as an image URL.
        if (type == 2) {
            holder.setImageResource(R.id.iv_media, R.mipmap.aa_launch);
        } else {
            holder.setImageByUrl(context, R.id.iv_media, mDatas.get(position).getFilePath());
        }
        holder.setText(R.id.name, mDatas.get(position).getFileName());
        holder.setText(R.id.size, mDatas.get(position).getSize());
    }
}
