/*
 * Subclasses fill in the hooks and onCreate calls them in a fixed order; onDestroy undoes the
 * EventBus registration, the presenter, the view binding and the activity manager entry.
 */
package com.lanrovio.baselib.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.lanrovio.baselib.utils.ActivityManager;
import com.lanrovio.baselib.utils.ScreenUtil;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * <pre>
 *     desc   : Activity 基类：布局 → ButterKnife → Dagger 注入 → 绑定 Presenter → initView → initData；
 *              页面销毁时取消 EventBus 注册
 * </pre>
 */
public abstract class YCBaseActivity<V, P extends YCBasePresenterImpl<V>> extends AppCompatActivity {

    /**
     * Set by setupActivityComponent through Dagger; when a subclass injects nothing it stays null
     * and the attach and detach calls are skipped.
     */
    @Inject
    protected P mPresenter;

    private Unbinder mUnbinder;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The screens make their fragments anew in initView, and some fragments take their
        // arguments and views through constructors, so saved fragments are not restored.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        // Registered before any hook runs and removed again in onDestroy.
        ActivityManager.getAppInstance().addActivity(this);
        setContentView(bindLayout());
        mUnbinder = ButterKnife.bind(this);
        if (getFristTopViewId() != 0) {
            // 沉浸式状态栏：第一个顶部控件让出状态栏的高度
            View top = findViewById(getFristTopViewId());
            // Adds to the view's own top padding, e.g. 16 px plus a 24 px status bar gives 40 px.
            top.setPadding(top.getPaddingLeft(), top.getPaddingTop() + ScreenUtil.getStatusBarHeight(this),
                    top.getPaddingRight(), top.getPaddingBottom());
        }
        // Must run before the attach below, or the presenter is still null.
        setupActivityComponent();
        if (mPresenter != null) {
            // Unchecked: the subclass must itself implement V.
            mPresenter.attachView((V) this);
        }
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Checked first because subclasses may never register.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            // The presenter is detached while the bound views still exist.
            mPresenter.detachView();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            // Nulled so a second unbind cannot happen.
            mUnbinder = null;
        }
        ActivityManager.getAppInstance().removeActivity(this);
        super.onDestroy();
    }

    /** 页面布局 */
    protected abstract int bindLayout();

    /** Dagger 注入 Presenter */
    protected abstract void setupActivityComponent();

    /** 需要让出状态栏高度的顶部控件 id，0 表示不处理 */
    protected abstract int getFristTopViewId();

    protected abstract void initView();

    protected abstract void initData();

    /** 打开页面 */
    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    /** 打开页面，Bundle 放在 "data" 里 */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        // Read back on the other side with getBundleExtra("data").
        intent.putExtra("data", bundle);
        startActivity(intent);
    }
}
