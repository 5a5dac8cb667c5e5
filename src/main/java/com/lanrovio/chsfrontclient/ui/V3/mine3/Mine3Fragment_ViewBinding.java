/*
 * Binds a Mine3Fragment to its inflated layout. The constructor looks up eleven display views and
 * assigns them to the fragment's fields. It then finds eighteen clickable views, one of which,
 * img_paycode, is also stored in a fragment field. Each clickable view gets a debouncing listener
 * that forwards the click to the fragment's single OnClickView method. The clickable views are
 * kept here so unbind can detach their listeners, null the fragment's fields and release the
 * target, after which the binding cannot be used again.
 */
package com.lanrovio.chsfrontclient.ui.V3.mine3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrovio.baselib.views.CircleImageView;
import com.lanrovio.chsfrontclient.R;

/**
 * The type parameter lets a subclass of Mine3Fragment use this binding while target keeps its
 * concrete type.
 */
public class Mine3Fragment_ViewBinding<T extends Mine3Fragment> implements Unbinder {

    /**
     * Set in the constructor and cleared at the end of unbind; unbind treats null here as already
     * unbound.
     */
    protected T target;

    /**
     * Each of these eighteen fields keeps one clickable view so unbind can remove the listener set
     * on it in the constructor.
     */
    private View imgPayCodeView;
    private View rlMessageView;
    private View rlCouponView;
    private View rlContactsServiceView;
    private View rlAddressNewView;
    private View rlApplyHeadNewView;
    private View rlAboutWeNewView;
    private View llUserMessageView;
    private View llOrderRefundView;
    private View llOrderFinishView;
    private View llOrderUnfinishView;
    private View llOrderNonepayView;
    private View llAllOrderView;
    private View llApplyHeadView;
    private View llAboutWeView;
    private View rlSetView;
    private View llAddressView;
    private View llInviteView;

    /**
     * Must run on the UI thread with source as the fragment's inflated root. Every lookup is
     * required, so a layout missing any of these ids makes construction throw instead of leaving a
     * null field.
     */
    @UiThread
    public Mine3Fragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view and casts it; the quoted field description goes
        // into the exception message if the id is absent or the view has another type.
        target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", CircleImageView.class);
        target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
        // The status bar filler is the only field bound as a plain View with no cast.
        target.mStatusBar = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'mStatusBar'");
        target.tv_user_spection = Utils.findRequiredViewAsType(source, R.id.tv_user_spection, "field 'tv_user_spection'", TextView.class);
        target.sm_content = Utils.findRequiredViewAsType(source, R.id.sm_content, "field 'sm_content'", SmartRefreshLayout.class);
        target.tv_goodcarnum = Utils.findRequiredViewAsType(source, R.id.tv_goodcarnum, "field 'tv_goodcarnum'", TextView.class);
        target.tv_messagenum = Utils.findRequiredViewAsType(source, R.id.tv_messagenum, "field 'tv_messagenum'", TextView.class);
        target.recy_commend = Utils.findRequiredViewAsType(source, R.id.recy_commend, "field 'recy_commend'", RecyclerView.class);
        target.ll_commend = Utils.findRequiredViewAsType(source, R.id.ll_commend, "field 'll_commend'", LinearLayout.class);
        target.iv_invitation = Utils.findRequiredViewAsType(source, R.id.iv_invitation, "field 'iv_invitation'", ImageView.class);
        target.recy_mine_button = Utils.findRequiredViewAsType(source, R.id.recy_mine_button, "field 'recy_mine_button'", RecyclerView.class);
        // One local is reused for every clickable view; each result is copied to its own field
        // before the next lookup overwrites it.
        View view;
        // img_paycode is bound both as a field and as a click source, so it is found once and then
        // cast separately with castView.
        view = Utils.findRequiredView(source, R.id.img_paycode, "field 'imgPayCode' and method 'OnClickView'");
        target.imgPayCode = Utils.castView(view, R.id.img_paycode, "field 'imgPayCode'", ImageView.class);
        imgPayCodeView = view;
        // Every listener calls the same OnClickView, so the fragment must tell sources apart by
        // the passed view's id. The debouncing base class ignores a further click that arrives
        // before the pending one has been handled and the main thread has run again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        // From here on the views are click-only: no fragment field is set, and the description
        // names only the method.
        view = Utils.findRequiredView(source, R.id.rl_message, "method 'OnClickView'");
        rlMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_coupon, "method 'OnClickView'");
        rlCouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_contacts_service, "method 'OnClickView'");
        rlContactsServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        // rl_address_new and ll_address further down are separate ids that both reach OnClickView;
        // the same holds for the apply-head and about-we pairs.
        view = Utils.findRequiredView(source, R.id.rl_address_new, "method 'OnClickView'");
        rlAddressNewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_apply_head_new, "method 'OnClickView'");
        rlApplyHeadNewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_about_we_new, "method 'OnClickView'");
        rlAboutWeNewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_user_message, "method 'OnClickView'");
        llUserMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        // The four order-status entries and ll_all_order below follow the same click-only pattern;
        // the fragment sees them only through OnClickView's argument.
        view = Utils.findRequiredView(source, R.id.ll_order_refund, "method 'OnClickView'");
        llOrderRefundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_order_finish, "method 'OnClickView'");
        llOrderFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_order_unfinish, "method 'OnClickView'");
        llOrderUnfinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_order_nonepay, "method 'OnClickView'");
        llOrderNonepayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_all_order, "method 'OnClickView'");
        llAllOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_apply_head, "method 'OnClickView'");
        llApplyHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_about_we, "method 'OnClickView'");
        llAboutWeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        // rl_set is required like the rest, so dropping its id from the layout makes this
        // constructor throw.
        view = Utils.findRequiredView(source, R.id.rl_set, "method 'OnClickView'");
        rlSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_address, "method 'OnClickView'");
        llAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        // The last binding. A new clickable view needs a field, a lookup and listener here, and a
        // matching clear in unbind.
        view = Utils.findRequiredView(source, R.id.ll_invite, "method 'OnClickView'");
        llInviteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A local copy lets the method check and clear the fragment's fields before this.target is
        // nulled at the end.
        T target = this.target;
        // A second call throws IllegalStateException because the first call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fragment's view fields drops its references to the old layout; the fragment
        // must not use them until it is bound again.
        target.iv_header = null;
        target.tv_username = null;
        target.mStatusBar = null;
        target.tv_user_spection = null;
        target.sm_content = null;
        target.tv_goodcarnum = null;
        target.tv_messagenum = null;
        target.recy_commend = null;
        target.ll_commend = null;
        target.iv_invitation = null;
        target.recy_mine_button = null;
        target.imgPayCode = null;
        // Each listener is removed before its view reference is dropped, so the view no longer
        // holds the anonymous listener and, through it, the fragment.
        imgPayCodeView.setOnClickListener(null);
        imgPayCodeView = null;
        rlMessageView.setOnClickListener(null);
        rlMessageView = null;
        rlCouponView.setOnClickListener(null);
        rlCouponView = null;
        rlContactsServiceView.setOnClickListener(null);
        rlContactsServiceView = null;
        rlAddressNewView.setOnClickListener(null);
        rlAddressNewView = null;
        rlApplyHeadNewView.setOnClickListener(null);
        rlApplyHeadNewView = null;
        rlAboutWeNewView.setOnClickListener(null);
        rlAboutWeNewView = null;
        llUserMessageView.setOnClickListener(null);
        llUserMessageView = null;
        llOrderRefundView.setOnClickListener(null);
        llOrderRefundView = null;
        llOrderFinishView.setOnClickListener(null);
        llOrderFinishView = null;
        llOrderUnfinishView.setOnClickListener(null);
        llOrderUnfinishView = null;
        llOrderNonepayView.setOnClickListener(null);
        llOrderNonepayView = null;
        llAllOrderView.setOnClickListener(null);
        llAllOrderView = null;
        llApplyHeadView.setOnClickListener(null);
        llApplyHeadView = null;
        llAboutWeView.setOnClickListener(null);
        llAboutWeView = null;
        rlSetView.setOnClickListener(null);
        rlSetView = null;
        llAddressView.setOnClickListener(null);
        llAddressView = null;
        llInviteView.setOnClickListener(null);
        llInviteView = null;

        // Clearing target last marks the binding as spent for the check at the top.
        this.target = null;
    }
}
