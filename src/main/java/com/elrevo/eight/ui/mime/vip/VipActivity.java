/*
 * Lists VIP products in a vertical list and opens VipPayActivity for the one the user taps.
 * initView creates the adapter with no data and bindEvent then fills it, so bindEvent depends on
 * initView having run first. The only product is a monthly membership built in code.
 */
package com.elrevo.eight.ui.mime.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevo.eight.R;
import com.elrevo.eight.databinding.ActivityVipBinding;
import com.elrevo.eight.entitys.AppProductInfo;
import com.elrevo.eight.ui.adapter.VipInfoAdapter;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

/**
 * ClassName: VipActivity
 */
public class VipActivity extends BaseActivity<ActivityVipBinding, BasePresenter> {

    private VipInfoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip);
    }


    @Override
    public void initView() {
        // The adapter starts empty and gets its single item from addAllAndClear in bindEvent.
        adapter = new VipInfoAdapter(mContext, null, R.layout.cell_vip_info);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<AppProductInfo>() {
            @Override
            public void onItemClick(View view, int pos, AppProductInfo data) {
                // The extras use VipPayActivity's key constants, and its initView reads them back
                // with its own defaults.
                Intent pay = new Intent(VipActivity.this, VipPayActivity.class);
                pay.putExtra(VipPayActivity.VIP_TYPE, data.getVip_type());
                pay.putExtra(VipPayActivity.PRODUCT_ID, data.getId());
                pay.putExtra(VipPayActivity.PRODUCT_PRICE, data.getPrice());
                startActivity(pay);
            }
        });
        LinearLayoutManager manager2 = new LinearLayoutManager(mContext);
        manager2.setOrientation(RecyclerView.VERTICAL);
        binding.rvContent.setLayoutManager(manager2);
        binding.rvContent.addItemDecoration(new ItemDecorationPading(5));
        binding.rvContent.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        // The product is built here rather than loaded, and the original price equals the price,
        // so no discount is implied; addAllAndClear replaces anything the adapter already holds.
        List<AppProductInfo> productInfoList = new ArrayList<>();
        AppProductInfo info = new AppProductInfo();
        info.setId(1001);
        info.setAppid(1291);
        info.setProduct_name("月会员");
        info.setVip_type(1);
        info.setOriginal_price(18.0f);
        info.setPrice(18.0f);
        productInfoList.add(info);
        adapter.addAllAndClear(productInfoList);
    }

    @Override
    public void onClickCallback(View view) {

    }
}
