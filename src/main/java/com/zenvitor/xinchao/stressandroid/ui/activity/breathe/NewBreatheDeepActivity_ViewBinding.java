/*
 * Connects a deep-breathing screen's layout to NewBreatheDeepActivity using Butter Knife. The
 * constructor looks up each required view by resource id, casts it into the matching activity
 * field, and attaches click listeners that forward taps to activity methods. The six tapped views
 * are also held in this object's own fields so unbind can later strip their listeners. Binding
 * must happen after the activity's layout is in place, because a missing id throws. unbind clears
 * every field the constructor filled and may run only once.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.breathe;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.breathe_view.CircleImageView;
import com.zenvitor.xcuilibrary.view.breathe_view.PlayProgressBar;
import com.zenvitor.xcuilibrary.view.breathe_view.ShapeRippleView;
import com.zenvitor.xcuilibrary.view.imm.ClipImageByShapeView;
import com.zenvitor.xinchao.stressandroid.R;
import com.shuhao.uiimageview.UIImageView;

public class NewBreatheDeepActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind sets this to null, and a second unbind detects that
     * and throws.
     */
    private NewBreatheDeepActivity target;

    /**
     * This and the next five View fields are never read except in unbind, where they let the
     * listeners be detached.
     */
    private View viewBack;

    private View viewFinishBreathe;

    private View viewShareBreathe;

    private View viewLayoutStart;

    private View viewDeepSet;

    private View viewBackground;

    @UiThread
    public NewBreatheDeepActivity_ViewBinding(NewBreatheDeepActivity target) {
        // Searches the whole window's decor view, so ids in the title bar and the content area are
        // both found. getWindow() needs an attached activity, so this must run after the content
        // view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewBreatheDeepActivity_ViewBinding(final NewBreatheDeepActivity target, View source) {
        this.target = target;

        // Scratch reference reused for every view that takes a click listener. Those views need
        // both the cast field and the raw view kept for unbinding.
        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitle'", TextView.class);
        target.layoutBg = Utils.findRequiredViewAsType(source, R.id.layout_general_title_bg, "field 'layoutBg'", RelativeLayout.class);
        target.tvLoopCount = Utils.findRequiredViewAsType(source, R.id.tv_deep_breathe_bottom_loop_count, "field 'tvLoopCount'", TextView.class);
        target.tvTitleResdesc = Utils.findRequiredViewAsType(source, R.id.tv_title_resdesc, "field 'tvTitleResdesc'", TextView.class);
        target.tvTitleRemark = Utils.findRequiredViewAsType(source, R.id.tv_title_remark, "field 'tvTitleRemark'", TextView.class);
        target.symbolLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_symbol, "field 'symbolLinearLayout'", LinearLayout.class);
        // layoutStart is both a field and a click target. It is found once, cast in a separate
        // step, and the raw reference is saved for unbind.
        view = Utils.findRequiredView(source, R.id.layoutStart, "field 'layoutStart' and method 'onClickStart'");
        target.layoutStart = Utils.castView(view, R.id.layoutStart, "field 'layoutStart'", RelativeLayout.class);
        viewLayoutStart = view;
        // DebouncingOnClickListener drops further clicks until it is re-enabled on the main thread
        // after this one. A rapid double tap therefore calls onClickStart once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickStart();
            }
        });
        target.mShapeRippleView = Utils.findRequiredViewAsType(source, R.id.shape_ripple, "field 'mShapeRippleView'", ShapeRippleView.class);
        target.mShapeRippleTextView = Utils.findRequiredViewAsType(source, R.id.shape_ripple_text, "field 'mShapeRippleTextView'", TextView.class);
        target.mainTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_breathe_main, "field 'mainTitleTextView'", TextView.class);
        target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_breathe_subtitle, "field 'subTitleTextView'", TextView.class);
        target.playProgressBar = Utils.findRequiredViewAsType(source, R.id.view_circle_progress, "field 'playProgressBar'", PlayProgressBar.class);
        target.startRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_start, "field 'startRelativeLayout'", RelativeLayout.class);
        target.tipTextSwitcher = Utils.findRequiredViewAsType(source, R.id.ts_tip, "field 'tipTextSwitcher'", TextSwitcher.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl, "field 'relativeLayout'", RelativeLayout.class);
        target.countTextView = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'countTextView'", TextView.class);
        target.breatheNameTextSwitcher = Utils.findRequiredViewAsType(source, R.id.tv_breathe_name, "field 'breatheNameTextSwitcher'", TextSwitcher.class);
        target.finishRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_finish_layout, "field 'finishRelativeLayout'", RelativeLayout.class);
        target.rhythmLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_rhythm, "field 'rhythmLinearLayout'", LinearLayout.class);
        target.rhythmTextView = Utils.findRequiredViewAsType(source, R.id.tv_rhythm_white, "field 'rhythmTextView'", TextView.class);
        target.rhythmTransparentTextView = Utils.findRequiredViewAsType(source, R.id.tv_rhythm_tran_white, "field 'rhythmTransparentTextView'", TextView.class);
        target.rhythmDetailTextView = Utils.findRequiredViewAsType(source, R.id.tv_rhythm_detail, "field 'rhythmDetailTextView'", TextView.class);
        target.tipTextView = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tipTextView'", TextView.class);
        target.clipImageByShapeView = Utils.findRequiredViewAsType(source, R.id.cibsv, "field 'clipImageByShapeView'", ClipImageByShapeView.class);
        // The background group is both the mBackgroundRelativeLayout field and a click target
        // routed to onClickEmpty.
        view = Utils.findRequiredView(source, R.id.view_group_breathe_deep_run, "field 'mBackgroundRelativeLayout' and method 'onClickEmpty'");
        target.mBackgroundRelativeLayout = Utils.castView(view, R.id.view_group_breathe_deep_run, "field 'mBackgroundRelativeLayout'", RelativeLayout.class);
        viewBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickEmpty();
            }
        });
        target.finishBreatheImageView = Utils.findRequiredViewAsType(source, R.id.iv_finish_breathe, "field 'finishBreatheImageView'", UIImageView.class);
        // The view with this id is cast to LinearLayout, so the layout must declare it as that
        // type or the cast throws here.
        view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'backLinearLayout' and method 'onClickBack'");
        target.backLinearLayout = Utils.castView(view, R.id.tv_title_back, "field 'backLinearLayout'", LinearLayout.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBack();
            }
        });
        target.centerIcon = Utils.findRequiredViewAsType(source, R.id.sdv_center_icon, "field 'centerIcon'", UIImageView.class);
        target.titleIcon = Utils.findRequiredViewAsType(source, R.id.dr_title_icon, "field 'titleIcon'", UIImageView.class);
        // This and the next two views only take click listeners and have no activity field. Their
        // raw references are stored solely so unbind can detach the listeners.
        view = Utils.findRequiredView(source, R.id.btn_finish_breathe, "method 'finishBreathe'");
        viewFinishBreathe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.finishBreathe();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share_breathe, "method 'shareDialog'");
        viewShareBreathe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareDialog();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_breathe_deep_set, "method 'jumpToSet'");
        viewDeepSet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.jumpToSet();
            }
        });
        // The four circle views are listed in a fixed order, cover first and then 1 to 3, so index
        // 0 of circleImageViewList is the cover. Each required lookup throws instead of returning
        // null, so the null filter removes nothing and the list has four entries.
        target.circleImageViewList = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.circle_image_cover, "field 'circleImageViewList'", CircleImageView.class),
                Utils.findRequiredViewAsType(source, R.id.circle_image1, "field 'circleImageViewList'", CircleImageView.class),
                Utils.findRequiredViewAsType(source, R.id.circle_image2, "field 'circleImageViewList'", CircleImageView.class),
                Utils.findRequiredViewAsType(source, R.id.circle_image3, "field 'circleImageViewList'", CircleImageView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local and then nulled first, so a repeated call finds null and
        // throws "Bindings already cleared." and the fields are never cleared twice.
        NewBreatheDeepActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view references lets the view hierarchy be collected even if the
        // activity object stays reachable.
        target.tvTitle = null;
        target.layoutBg = null;
        target.tvLoopCount = null;
        target.tvTitleResdesc = null;
        target.tvTitleRemark = null;
        target.symbolLinearLayout = null;
        target.layoutStart = null;
        target.mShapeRippleView = null;
        target.mShapeRippleTextView = null;
        target.mainTitleTextView = null;
        target.subTitleTextView = null;
        target.playProgressBar = null;
        target.startRelativeLayout = null;
        target.tipTextSwitcher = null;
        target.relativeLayout = null;
        target.countTextView = null;
        target.breatheNameTextSwitcher = null;
        target.finishRelativeLayout = null;
        target.rhythmLinearLayout = null;
        target.rhythmTextView = null;
        target.rhythmTransparentTextView = null;
        target.rhythmDetailTextView = null;
        target.tipTextView = null;
        target.clipImageByShapeView = null;
        target.mBackgroundRelativeLayout = null;
        target.finishBreatheImageView = null;
        target.backLinearLayout = null;
        target.centerIcon = null;
        target.titleIcon = null;
        target.circleImageViewList = null;

        // Each anonymous listener captures the final target, so a view that outlived this binding
        // with its listener still set would keep the activity reachable.
        viewLayoutStart.setOnClickListener(null);
        viewLayoutStart = null;
        viewBackground.setOnClickListener(null);
        viewBackground = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewFinishBreathe.setOnClickListener(null);
        viewFinishBreathe = null;
        viewShareBreathe.setOnClickListener(null);
        viewShareBreathe = null;
        viewDeepSet.setOnClickListener(null);
        viewDeepSet = null;
    }
}
