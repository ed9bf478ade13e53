/*
 * Builds the page in code: a horizontal bar holding a padded 48dp back image, a weighted title,
 * and a 48dp blank that balances the image sits above the inflated layout, which takes the
 * remaining height.
 */
package com.viterbi.common.base;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Stand-in for the maker's base library (not served): a BaseActivity whose layout sits under a
 * title bar with a left image that closes the screen and a centred title.
 */
public abstract class WrapperBaseActivity<VDB extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<VDB, P> {
    private LinearLayout toolBar;
    private ImageView imageViewLeft;
    private TextView topicTitle;

    @Override
    protected void setDataBindingLayout(int layoutId) {
        float dp = getResources().getDisplayMetrics().density;
        toolBar = new LinearLayout(this);
        toolBar.setGravity(Gravity.CENTER_VERTICAL);
        toolBar.setBackgroundColor(0xFF1E1E2E);
        imageViewLeft = new ImageView(this);
        imageViewLeft.setPadding((int) (14 * dp), (int) (14 * dp), (int) (14 * dp), (int) (14 * dp));
        imageViewLeft.setOnClickListener(v -> finish());
        topicTitle = new TextView(this);
        topicTitle.setGravity(Gravity.CENTER);
        topicTitle.setTextSize(18);
        topicTitle.setTextColor(Color.BLACK);
        toolBar.addView(imageViewLeft, new LinearLayout.LayoutParams((int) (48 * dp), (int) (48 * dp)));
        toolBar.addView(topicTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        toolBar.addView(new View(this), new LinearLayout.LayoutParams((int) (48 * dp), 1));
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, page, false);
        page.addView(toolBar);
        page.addView(binding.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(page);
        initView();
        bindEvent();
    }

    protected void initToolBar(String title) {
        topicTitle.setText(title);
    }

    /**
     * Null keeps the bar's own dark colour.
     */
    protected void setToolBarBg(Drawable background) {
        if (background != null) {
            toolBar.setBackground(background);
        }
    }

    protected TextView getTopicTitle() {
        return topicTitle;
    }

    protected ImageView getImageViewLeft() {
        return imageViewLeft;
    }
}
