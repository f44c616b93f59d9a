/*
 * Binds LearnBreathingSkillsActivity's views and its back-button click into the activity's fields,
 * and unbind() undoes it. The constructor looks up each required view by id in the source view,
 * casts it to the field's type and stores it on the target. The back image is both stored as a
 * field and given a debounced click listener that calls goBack(). unbind() nulls every bound
 * field, detaches that listener, and may be called only once.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.immediately;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.breathe_view.CircleImageView;
import com.zenvitor.xcuilibrary.view.imm.ClipImageByShapeView;
import com.zenvitor.xinchao.stressandroid.R;
import com.shuhao.uiimageview.UIImageView;

/**
 * Provide views for {@link LearnBreathingSkillsActivity}
 *
 */

public class LearnBreathingSkillsActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and nulled by unbind(); a null value means the bindings have already
     * been cleared.
     */
    private LearnBreathingSkillsActivity target;
    /**
     * Kept only so unbind() can remove the click listener it added.
     */
    private View        backView;

    @UiThread
    public LearnBreathingSkillsActivity_ViewBinding(LearnBreathingSkillsActivity target) {
        // With only an activity, views are looked up from the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LearnBreathingSkillsActivity_ViewBinding(final LearnBreathingSkillsActivity target, View source) {
        this.target = target;

        View view;
        // The iv_back view serves both as the backImageView field and as the goBack click target,
        // so it is looked up once and reused.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'backImageView' and method 'goBack'");
        target.backImageView = Utils.castView(view, R.id.iv_back, "field 'backImageView'", UIImageView.class);
        backView = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so goBack() is not run twice by a double tap.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goBack();
            }
        });
        target.breatheRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_breathe, "field 'breatheRelativeLayout'", RelativeLayout.class);
        target.guideTextSwitcher = Utils.findRequiredViewAsType(source, R.id.tv_guide, "field 'guideTextSwitcher'", TextSwitcher.class);
        target.sloganTextView = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'sloganTextView'", TextView.class);
        target.progressFangZhengTextView = Utils.findRequiredViewAsType(source, R.id.tv_fz_progress, "field 'progressFangZhengTextView'", TextView.class);
        target.clipImageByShapeView = Utils.findRequiredViewAsType(source, R.id.cibsv, "field 'clipImageByShapeView'", ClipImageByShapeView.class);
        target.countTextView = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'countTextView'", TextView.class);
        // The list order is cover, image1, image2, image3, so index 0 is the cover view; each
        // lookup throws if its view is missing.
        target.circleImageViewList = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.imm_circle_image_cover, "field 'circleImageViewList'", CircleImageView.class),
                Utils.findRequiredViewAsType(source, R.id.imm_circle_image1, "field 'circleImageViewList'", CircleImageView.class),
                Utils.findRequiredViewAsType(source, R.id.imm_circle_image2, "field 'circleImageViewList'", CircleImageView.class),
                Utils.findRequiredViewAsType(source, R.id.imm_circle_image3, "field 'circleImageViewList'", CircleImageView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        LearnBreathingSkillsActivity target = this.target;
        // A second call to unbind() fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backImageView = null;
        target.breatheRelativeLayout = null;
        target.guideTextSwitcher = null;
        target.sloganTextView = null;
        target.progressFangZhengTextView = null;
        target.clipImageByShapeView = null;
        target.countTextView = null;
        target.circleImageViewList = null;

        // The listener is detached so the view no longer calls back into the unbound activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
