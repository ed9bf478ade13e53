package com.viterbi.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for the maker's base library (not served): a fragment whose view is the data binding
 * layout named by onSetLayoutId; initView and bindEvent run once the binding exists.
 */
public abstract class BaseFragment<VDB extends ViewDataBinding, P extends BasePresenter> extends Fragment {
    protected VDB binding;
    protected FragmentActivity mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        binding = DataBindingUtil.inflate(inflater, onSetLayoutId(), container, false);
        initView();
        bindEvent();
        return binding.getRoot();
    }

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    public void skipAct(Class<?> clazz) {
        startActivity(new Intent(mContext, clazz));
    }

    public void skipAct(Class<?> clazz, Bundle bundle) {
        startActivity(new Intent(mContext, clazz).putExtras(bundle));
    }
}
