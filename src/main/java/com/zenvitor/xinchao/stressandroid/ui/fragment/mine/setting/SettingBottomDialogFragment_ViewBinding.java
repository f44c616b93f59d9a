/*
 * Connects SettingBottomDialogFragment's views to its field and handlers. The constructor finds
 * seven views by id under the given root, assigns the content container to the fragment's
 * showLinearLayout field, and installs a debouncing listener on each view that calls the matching
 * handler. onCreateDialog reads that field right after binding, so it must be set here. unbind
 * clears the field and every listener once.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.mine.setting;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;

public class SettingBottomDialogFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
     */
    private SettingBottomDialogFragment target;

    private View viewShow;
    private View viewShareWechat;
    private View viewShareWechatZone;
    private View viewShareSina;
    private View viewShareQq;
    private View viewShareCancel;
    private View viewDialog;

    @UiThread
    public SettingBottomDialogFragment_ViewBinding(final SettingBottomDialogFragment target, View source) {
        this.target = target;

        View view;
        // ll_show is both assigned to a field and given a click listener, so a single lookup
        // serves both.
        view = Utils.findRequiredView(source, R.id.ll_show, "field 'showLinearLayout' and method 'clickNone'");
        // castView throws IllegalStateException, naming the field, if the view is not a
        // LinearLayout.
        target.showLinearLayout = Utils.castView(view, R.id.ll_show, "field 'showLinearLayout'", LinearLayout.class);
        viewShow = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap on a share target
        // does not start two shares.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickNone();
            }
        });
        // Each share target has its own listener calling a dedicated handler that picks the
        // platform.
        view = Utils.findRequiredView(source, R.id.ll_share_wechat, "method 'shareByWechat'");
        viewShareWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareByWechat();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share_wechat_zone, "method 'shareByWechatZone'");
        viewShareWechatZone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareByWechatZone();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share_sina, "method 'shareBySina'");
        viewShareSina = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareBySina();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share_qq, "method 'shareByQQ'");
        viewShareQq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareByQQ();
            }
        });
        // Cancel and the backdrop use separate handlers because only cancel notifies
        // closeListener.
        view = Utils.findRequiredView(source, R.id.btn_share_cancel, "method 'cancelShare'");
        viewShareCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancelShare();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_dialog, "method 'dismissLayout'");
        viewDialog = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dismissLayout();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is kept so the fragment's field can still be cleared after this.target is
        // set to null.
        SettingBottomDialogFragment target = this.target;
        // A second unbind call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the bound field so the fragment no longer holds a view from the dismissed dialog.
        target.showLinearLayout = null;

        // Removing the listeners drops the anonymous classes that captured the fragment.
        viewShow.setOnClickListener(null);
        viewShow = null;
        viewShareWechat.setOnClickListener(null);
        viewShareWechat = null;
        viewShareWechatZone.setOnClickListener(null);
        viewShareWechatZone = null;
        viewShareSina.setOnClickListener(null);
        viewShareSina = null;
        viewShareQq.setOnClickListener(null);
        viewShareQq = null;
        viewShareCancel.setOnClickListener(null);
        viewShareCancel = null;
        viewDialog.setOnClickListener(null);
        viewDialog = null;
    }
}
