/*
 * Connects MeditationListActivity to its layout. The constructor finds each required view by id
 * under a root view, stores it in the activity's bound fields, and attaches debounced click
 * listeners that call the activity's handler methods. unbind reverses this: it clears the fields
 * and removes the listeners. The one-argument constructor uses the window's decor view as the
 * root, so the activity's content view must already contain these ids.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.meditation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenvitor.xcuilibrary.view.PlayMusicView;
import com.zenvitor.xcuilibrary.view.RotateImageView;
import com.zenvitor.xinchao.stressandroid.R;

public class MeditationListActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is set to null by unbind, which is how a second unbind is
     * detected.
     */
    private MeditationListActivity target;

    /**
     * Clickable views are kept here only so that unbind can remove their listeners.
     */
    private View backView;
    private View listMoreView;
    private View tagsRvEmptyView;
    private View tagView;
    private View pmvView;

    @UiThread
    public MeditationListActivity_ViewBinding(MeditationListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MeditationListActivity_ViewBinding(final MeditationListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type, so
        // a layout change shows up at bind time rather than as a null field later.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        View view;
        // rl_pmv is both a field and a click target, so it is found once, cast for the field and
        // also kept in pmvView.
        view = Utils.findRequiredView(source, R.id.rl_pmv, "field 'pmvRelativeLayout' and method 'jump2MusicTarget'");
        target.pmvRelativeLayout = Utils.castView(view, R.id.rl_pmv, "field 'pmvRelativeLayout'", RelativeLayout.class);
        pmvView = view;
        // The debounced listener drops rapid repeat clicks before calling jump2MusicTarget.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jump2MusicTarget();
            }
        });
        target.playMusicView = Utils.findRequiredViewAsType(source, R.id.pmv, "field 'playMusicView'", PlayMusicView.class);
        target.rvTags = Utils.findRequiredViewAsType(source, R.id.rv_music_plus_tag, "field 'rvTags'", RecyclerView.class);
        target.layoutTagsRv = Utils.findRequiredViewAsType(source, R.id.layout_tags_rv, "field 'layoutTagsRv'", LinearLayout.class);
        target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", RotateImageView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
        // iv_back has no field and is found only to route its clicks to goBack.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
        // rl_tag is bound to the no-op noneDo so its taps are consumed.
        view = Utils.findRequiredView(source, R.id.rl_tag, "method 'noneDo'");
        tagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.noneDo();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_music_list_more, "method 'onClickListMore'");
        listMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickListMore();
            }
        });
        view = Utils.findRequiredView(source, R.id.view_tags_rv_empty, "method 'onClickTagsListEmpty'");
        tagsRvEmptyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTagsListEmpty();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MeditationListActivity target = this.target;
        // Calling unbind twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fields set in the constructor are cleared; the listeners are removed below so
        // the views no longer call into the activity.
        target.tabLayout = null;
        target.pmvRelativeLayout = null;
        target.playMusicView = null;
        target.rvTags = null;
        target.layoutTagsRv = null;
        target.imgMore = null;
        target.viewPager = null;

        pmvView.setOnClickListener(null);
        pmvView = null;
        backView.setOnClickListener(null);
        backView = null;
        tagView.setOnClickListener(null);
        tagView = null;
        listMoreView.setOnClickListener(null);
        listMoreView = null;
        tagsRvEmptyView.setOnClickListener(null);
        tagsRvEmptyView = null;
    }
}
