/*
 * Binds IntroduceActivity's ten view fields and its two click handlers, and unbind() undoes both.
 * The constructor looks up every field view by id in the source view and casts it to the field's
 * type, then attaches debounced click listeners that call goBack() for iv_back and reloadData()
 * for btn_reload. Those two click views are kept only so unbind() can detach their listeners.
 * unbind() nulls the fields, detaches both listeners and may be called only once.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.introduce;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenvitor.xinchao.stressandroid.R;
import com.shuhao.uiimageview.UIImageView;

/**
 * Provide views for {@link IntroduceActivity}
 *
 */

public class IntroduceActivity_ViewBinding implements Unbinder {

    /**
     * Nulled by unbind(); a null value means the bindings have already been cleared.
     */
    private IntroduceActivity target;
    private View              backView;
    private View              reloadView;

    @UiThread
    public IntroduceActivity_ViewBinding(IntroduceActivity target) {
        // With only an activity, views are looked up from the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntroduceActivity_ViewBinding(final IntroduceActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if its id is missing from the source view or the view is not of the
        // field's type.
        target.placeholderImageView = Utils.findRequiredViewAsType(source, R.id.iv_placeholder, "field 'placeholderImageView'", UIImageView.class);
        target.shimmerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_shimmer, "field 'shimmerRelativeLayout'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recommends, "field 'recyclerView'", RecyclerView.class);
        target.introduceRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_introduces, "field 'introduceRecyclerView'", RecyclerView.class);
        target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.sdv_attention_title, "field 'simpleDraweeView'", UIImageView.class);
        target.contentRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'contentRelativeLayout'", RelativeLayout.class);
        target.introduceTextView = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'introduceTextView'", TextView.class);
        target.introduceRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_introduce, "field 'introduceRelativeLayout'", RelativeLayout.class);
        target.shimmerRecycler = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmerRecycler'", ShimmerFrameLayout.class);
        target.errorNetworkLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_not_network, "field 'errorNetworkLinearLayout'", LinearLayout.class);
        // iv_back is bound only as a click target here; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
        backView = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so finish() or a reload is not triggered twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goBack();
            }
        });
        // The reload button calls reloadData(), which checks the connection before requesting
        // again.
        view = Utils.findRequiredView(source, R.id.btn_reload, "method 'reloadData'");
        reloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reloadData();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IntroduceActivity target = this.target;
        // A second call to unbind() fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.placeholderImageView = null;
        target.shimmerRelativeLayout = null;
        target.recyclerView = null;
        target.introduceRecyclerView = null;
        target.simpleDraweeView = null;
        target.contentRelativeLayout = null;
        target.introduceTextView = null;
        target.introduceRelativeLayout = null;
        target.shimmerRecycler = null;
        target.errorNetworkLinearLayout = null;

        // Both listeners are detached so the views no longer call back into the unbound activity.
        backView.setOnClickListener(null);
        backView = null;
        reloadView.setOnClickListener(null);
        reloadView = null;
    }
}
