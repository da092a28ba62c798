/*
 * Gives fragment subclasses a view lifecycle. onCreateView inflates through initView, binds views
 * and optionally registers with the event bus. onViewCreated then runs initData and initEvent, and
 * onDestroyView undoes the binding and the registration.
 */
package com.telrovex.business.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telrovex.business.other.BindEventBus;
import com.telrovex.business.util.EventBusUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment基类：initView(返回根布局) → 绑定控件 → initData → initEvent
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    private Unbinder mUnbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for startActivity, so those helpers only work after the fragment is attached.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container);
        mUnbinder = ButterKnife.bind(this, view);
        // Registration follows the view, not the fragment: it is undone in onDestroyView, so a
        // fragment whose view is rebuilt registers again each time.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtil.register(this);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so fields bound by ButterKnife are set when initData starts.
        initData();
        initEvent();
    }

    /**
     * @return 根布局
     */
    protected abstract View initView(LayoutInflater inflater, ViewGroup container);

    protected abstract void initData();

    protected abstract void initEvent();

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(mContext, clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(mContext, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtil.unregister(this);
        }
        if (mUnbinder != null) {
            // Unbinding before super.onDestroyView releases the bound views while the fragment
            // itself may live on.
            mUnbinder.unbind();
        }
        super.onDestroyView();
    }
}
