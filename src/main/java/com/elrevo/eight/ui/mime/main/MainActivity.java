/*
 * Hosts the main screen: four fragments in a ViewPager2 with swiping turned off, switched only
 * through four bottom radio buttons. Checking a button moves the pager to that button's index, and
 * the pager callback checks the matching button back with its listener detached, so the two do not
 * keep triggering each other. The fragment list and the button list are filled in the same order,
 * so one position indexes both. The offscreen limit equals the button count of 4, which keeps
 * every page alive. showXxp and hideXxp toggle the clGive layout.
 */
package com.elrevo.eight.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elrevo.eight.R;
import com.elrevo.eight.databinding.ActivityMainBinding;
import com.elrevo.eight.ui.adapter.MainPager2Adapter;
import com.elrevo.eight.ui.mime.main.fra.MyMainFragment;
import com.elrevo.eight.ui.mime.main.fra.OneMainFragment;
import com.elrevo.eight.ui.mime.main.fra.ThreeMainFragment;
import com.elrevo.eight.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.Presenter> implements MainContract.View {

    private ViewModelProvider viewModelProvider;

    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    /**
     * Bottom buttons in page order; onPageSelected indexes this list by pager position.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    /**
     * Pages in the same order as radiobuttons.
     */
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBindingLayout(R.layout.activity_main);
        // Light status bar text is used for a dark top area.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }


    /**
     * Shows the clGive layout; hideXxp sets it to GONE so that it takes up no space.
     */
    public void showXxp() {
        binding.clGive.setVisibility(View.VISIBLE);
    }

    public void hideXxp() {
        binding.clGive.setVisibility(View.GONE);
    }

    @Override
    public void initView() {

        // The two-argument constructor gives the presenter the context that creteFile needs.
        createPresenter(new MainPresenter(this, mContext));

        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        //底部添加到集合
        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        //绑定适配器和页面
        MainPager2Adapter adapter = new MainPager2Adapter(mContext, mFragmentList);

        //页面的缓存数量：这里给集合的长度即可
        binding.mainPage.setOffscreenPageLimit(radiobuttons.size());

        //viewpager绑定适配器
        binding.mainPage.setAdapter(adapter);

        //viewpager禁止滑动
        binding.mainPage.setUserInputEnabled(false);


        //viewpager切换监听，使底部下标和页面一致
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // Keeps the checked button in step with the pager. Detaching the listener before
            // setChecked stops onCheckedChanged from calling setCurrentItem again for a page
            // already shown.
            @Override
            public void onPageSelected(int position) {
                //把底部集合的位置下标对应的radiobutton控件被选中
                RadioButton button = radiobuttons.get(position);
                //断开了RadioButton的监听事件
                button.setOnCheckedChangeListener(null);
                //被选中了
                button.setChecked(true);
                //绑定了RadioButton监听事件
                button.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        // All four buttons share one listener, which picks the page by view id.
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        // Created only when not yet set, so a repeated initView reuses it.
        if (ObjectUtils.isEmpty(viewModelProvider)) {
            viewModelProvider = new ViewModelProvider(this);
        }

        VTBEventMgr.getInstance().statEventFirst(this);

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {
    }


    /**
     * A field initialiser, so it exists before initView attaches it. Calls that uncheck a button
     * are ignored, and only the newly checked button sets the page.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            //当被选中的时候
            if (isChecked) {
                // Ids map to pages 0 to 3, the order used in mFragmentList; any other id changes
                // nothing.
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        //点击第1个按钮，让ViewPager显示第1个界面
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        //点击第2个按钮，让ViewPager显示第2个界面
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        //点击第3个按钮，让ViewPager显示第3个界面
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        //点击第4个按钮，让ViewPager显示第4个界面
                        binding.mainPage.setCurrentItem(3);
                        break;
                    default:
                        break;
                }
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void networkstateChange(boolean isNetWorkOn) {

    }
}
