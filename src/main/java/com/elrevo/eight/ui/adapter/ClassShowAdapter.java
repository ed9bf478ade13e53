/*
 * Draws a row of class tabs from ClassMoveSelectInfo items. Each tab shows the item's name, and
 * its background depends on the item's select flag. The caller changes which item is selected in
 * the data before this runs.
 */
package com.elrevo.eight.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.elrevo.eight.R;
import com.elrevo.eight.entitys.ClassMoveSelectInfo;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class ClassShowAdapter extends BaseRecylerAdapter<ClassMoveSelectInfo> {

    private Context context;

    public ClassShowAdapter(Context ctx, List<ClassMoveSelectInfo> datas, int layoutId) {
        super(ctx, datas, layoutId);
        this.context = ctx;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ClassMoveSelectInfo classMoveSelectInfo = mDatas.get(position);
        TextView tvClass = holder.itemView.findViewById(R.id.tv_class_show);
        tvClass.setText(classMoveSelectInfo.getName());
        // Each branch sets a background. Recycled rows keep their old background, so setting only
        // the selected case would leave a reused row looking selected.
        if (classMoveSelectInfo.isSelect()) {
            tvClass.setBackground(context.getDrawable(R.drawable.switch_track_title_move_select));
        } else {
            tvClass.setBackground(context.getDrawable(R.drawable.switch_track_title_move_select_def));
        }
    }
}
