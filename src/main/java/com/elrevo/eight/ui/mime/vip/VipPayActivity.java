/*
 * Shows the price that VipActivity passed in the intent and shows a loading dialog when the pay
 * button is tapped.
 */
package com.elrevo.eight.ui.mime.vip;

import android.os.Bundle;
import android.view.View;

import com.elrevo.eight.R;
import com.elrevo.eight.databinding.ActivityVipPayBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * ClassName: VipPayActivity
 */
public class VipPayActivity extends BaseActivity<ActivityVipPayBinding, BasePresenter> {

    /**
     * These initial values match the defaults used in initView when an extra is missing.
     */
    private int vip_type = 1;
    private int product_id = 0;
    private float price = 0;

    /**
     * The keys are shared with VipActivity, which uses them to put the extras.
     */
    public static String VIP_TYPE = "vip_type";
    public static String PRODUCT_ID = "product_id";
    public static String PRODUCT_PRICE = "product_price";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip_pay);
    }

    @Override
    public void initView() {
        vip_type = getIntent().getIntExtra(VIP_TYPE,1);
        product_id = getIntent().getIntExtra(PRODUCT_ID,0);
        price = getIntent().getFloatExtra(PRODUCT_PRICE, 0);
        // Concatenating with an empty string prints the float as is, so a price of 18.0f shows as
        // "18.0".
        binding.tvPrice.setText(""+price);
    }

    @Override
    public void bindEvent() {
        binding.tvPay.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvPay){
            //显示加载框
            showLoadingDialog();
        }
    }
}
