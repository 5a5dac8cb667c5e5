/*
 * mRootView and mContext are set for subclasses. isViewCreated and isDataLoaded are both reset
 * with each new view, and they make initData run at most once per view, either at once or on the
 * first visible hint.
 */
package com.lanrovio.baselib.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * <pre>
 *     desc   : Fragment 基类：布局 → ButterKnife → Dagger 注入 → 绑定 Presenter → initView → initData。
 *              页面销毁时取消 EventBus 注册。
 *              setLazyLoad() 为 true 时，initData 等到页面第一次对用户可见才执行。
 * </pre>
 */
public abstract class YCBaseFragment<V, P extends YCBasePresenterImpl<V>> extends Fragment {

    @Inject
    protected P mPresenter;

    /**
     * Taken from getActivity in onAttach, so it is null before attach.
     */
    protected Activity mContext;
    /** 页面的根布局 */
    protected View mRootView;

    private Unbinder mUnbinder;
    private boolean isViewCreated;
    private boolean isDataLoaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = getActivity();
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container; the fragment manager adds the returned view.
        View view = mRootView = inflater.inflate(bindLayout(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        setupFragmentComponent();
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
        initView();
        isViewCreated = true;
        // Reset for each new view, so a recreated view loads its data again.
        isDataLoaded = false;
        // Not lazy: load now. Lazy and already visible: load now. Lazy and hidden: wait for
        // setUserVisibleHint(true).
        if (!setLazyLoad() || getUserVisibleHint()) {
            loadData();
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists; isViewCreated holds the load back until
        // onCreateView does it.
        if (isVisibleToUser && isViewCreated && setLazyLoad()) {
            loadData();
        }
    }

    private void loadData() {
        // The flag is set before initData, so a hint arriving during initData cannot start it
        // again.
        if (!isDataLoaded) {
            isDataLoaded = true;
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared first so a visibility hint after this point loads nothing into the old view.
        isViewCreated = false;
        // Timers stop before the presenter is detached and the views unbound.
        destoryTime();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    protected abstract int bindLayout();

    protected abstract void setupFragmentComponent();

    /** 是否等到可见时才加载数据 */
    protected abstract boolean setLazyLoad();

    public abstract void initView();

    public abstract void initData();

    /** 停止倒计时等定时任务（页面销毁时也会调用） */
    protected abstract void destoryTime();

    /** 打开页面 */
    public void startActivity(Class<?> clz) {
        startActivity(new Intent(getActivity(), clz));
    }

    /** 打开页面，Bundle 放在 "data" 里 */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clz);
        // Stored under "data", like the activity base's version.
        intent.putExtra("data", bundle);
        startActivity(intent);
    }
}
