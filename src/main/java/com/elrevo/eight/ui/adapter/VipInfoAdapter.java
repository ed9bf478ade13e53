/*
 * Shows one AppProductInfo per row as a table of its fields: id, product name, VIP type, original
 * price and price. Each field is converted to text before being put in its own text view.
 */
package com.elrevo.eight.ui.adapter;

import android.content.Context;

import com.elrevo.eight.R;
import com.elrevo.eight.entitys.AppProductInfo;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class VipInfoAdapter extends BaseRecylerAdapter<AppProductInfo> {
    private Context context;

    public VipInfoAdapter(Context ctx, List<AppProductInfo> datas, int resLayout) {
        super(ctx, datas, resLayout);
        this.context = ctx;
    }

    @Override
    public void convert(MyRecylerViewHolder myRecylerViewHolder, int position) {
        AppProductInfo appProductInfo = mDatas.get(position);

        // Concatenating with "" turns each value into a String for setText. Numbers print as
        // digits, and a null reference prints as the text null rather than failing.
        myRecylerViewHolder.setText(R.id.tvIdValue, appProductInfo.getId() + "");
        myRecylerViewHolder.setText(R.id.TvNameValue, "" + appProductInfo.getProduct_name());
        myRecylerViewHolder.setText(R.id.TvVipTypeValue, "" + appProductInfo.getVip_type());
        myRecylerViewHolder.setText(R.id.TvOriginalPriceeValue, "" + appProductInfo.getOriginal_price());
        myRecylerViewHolder.setText(R.id.TvPriceeValue, "" + appProductInfo.getPrice());
    }
}
