/*
 * Connects TelePhoneLoginActivity's annotated fields and click handler to the views under a given
 * root. The constructor looks up each view by id and assigns it to the matching field. For the
 * five clickable views, it also keeps the view here and installs a listener that forwards to
 * onViewClicked. unbind reverses all of this by clearing the fields, detaching and dropping the
 * listeners, and forgetting the target, and it may run only once per binding.
 */
package com.lanrovio.chsfrontclient.ui.telePhoneLogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.baselib.views.PwdOrClearEditText;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.view.VerificationSeekBar;

public class TelePhoneLoginActivity_ViewBinding<T extends TelePhoneLoginActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null afterwards marks the binding as released.
     */
    protected T target;
    /**
     * Clickable views are kept here so unbind can remove their listeners even after the target's
     * fields are cleared.
     */
    private View tvLoginView;
    private View llBackView;
    private View tvBindTitleView;
    private View rlGetcodeView;
    private View tvServiceView;

    @UiThread
    public TelePhoneLoginActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Throws, naming the field, if the id is missing or the view has another type, so a layout
        // mismatch surfaces at bind time rather than as a later null.
        target.tvUserpwd = Utils.findRequiredViewAsType(source, R.id.tv_userpwd, "field 'tvUserpwd'", PwdOrClearEditText.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", PwdOrClearEditText.class);
        target.tvGetcode = Utils.findRequiredViewAsType(source, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
        target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
        // Clickable views are found first as a plain View, kept, then cast, because the same view
        // gets both the field and the listener. The description names both uses, so a missing view
        // reports both.
        View view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onViewClicked'");
        target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
        this.tvLoginView = view;
        // The debouncing listener drops rapid repeat clicks and passes the clicked view to
        // onViewClicked, whose switch picks the action by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_login_gray = Utils.findRequiredViewAsType(source, R.id.tv_login_gray, "field 'tv_login_gray'", TextView.class);
        // The local view variable is reused for each clickable view, and each value is saved into
        // its field before being overwritten.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        this.llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_bind_title, "field 'tvBindTitle' and method 'onViewClicked'");
        target.tvBindTitle = Utils.castView(view, R.id.tv_bind_title, "field 'tvBindTitle'", TextView.class);
        this.tvBindTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_getcode, "field 'rlGetcode' and method 'onViewClicked'");
        target.rlGetcode = Utils.castView(view, R.id.rl_getcode, "field 'rlGetcode'", RelativeLayout.class);
        this.rlGetcodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onViewClicked'");
        target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
        this.tvServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'seekBar'", VerificationSeekBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws instead of touching fields that are already
        // cleared.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.tvUserpwd = null;
            target.tvUsername = null;
            target.tvGetcode = null;
            target.tv_back = null;
            target.tv_login = null;
            target.tv_login_gray = null;
            target.llBack = null;
            target.llHead = null;
            target.tvBindTitle = null;
            target.rlGetcode = null;
            target.tvService = null;
            target.seekBar = null;
            // Listeners are removed before their references are dropped, so the views stop holding
            // the anonymous listeners that capture target.
            this.tvLoginView.setOnClickListener(null);
            this.tvLoginView = null;
            this.llBackView.setOnClickListener(null);
            this.llBackView = null;
            this.tvBindTitleView.setOnClickListener(null);
            this.tvBindTitleView = null;
            this.rlGetcodeView.setOnClickListener(null);
            this.rlGetcodeView = null;
            this.tvServiceView.setOnClickListener(null);
            this.tvServiceView = null;
            this.target = null;
        }
    }
}
