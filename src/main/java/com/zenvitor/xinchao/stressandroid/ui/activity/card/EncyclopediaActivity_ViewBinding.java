/*
 * Connects the encyclopedia screen's layout to EncyclopediaActivity using Butter Knife. The
 * constructor fills the activity's view fields by id and routes clicks from eight views to its
 * methods; four of those views share one share handler. Each tapped view is also held here so
 * unbind can remove its listener. Lookups throw if an id is missing or has the wrong type, and
 * unbind throws if run a second time.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.card;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenvitor.xcuilibrary.view.RotateImageView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.ui.adapter.viewpager.GalleryViewPager;
import com.zenvitor.xinchao.stressandroid.ui.adapter.viewpager.ViewPagerFixed;
import com.shuhao.uiimageview.UIImageView;

public class EncyclopediaActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind nulls this field, which is how a repeated unbind is caught.
     */
    private EncyclopediaActivity target;

    /**
     * These eight View fields exist only so unbind can remove the click listeners set on them.
     */
    private View viewMore;

    private View viewBack;

    private View viewWechat;

    private View viewQq;

    private View viewWechatMoment;

    private View viewTagsEmpty;

    private View viewQzone;

    private View viewTag;

    @UiThread
    public EncyclopediaActivity_ViewBinding(EncyclopediaActivity target) {
        // Binds against the decor view, so this needs an attached activity whose content view is
        // already set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EncyclopediaActivity_ViewBinding(final EncyclopediaActivity target, View source) {
        this.target = target;

        View view;
        target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout_encyclopedia, "field 'commonTabLayout'", SlidingTabLayout.class);
        target.mEncyclopediaTagsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_encyclopedia_tag, "field 'mEncyclopediaTagsRecyclerView'", RecyclerView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_encyclopedia, "field 'viewPager'", ViewPagerFixed.class);
        target.layoutTagsRv = Utils.findRequiredViewAsType(source, R.id.layout_tags_rv, "field 'layoutTagsRv'", LinearLayout.class);
        // imgMore is both a field, cast to RotateImageView, and the click target for
        // onClickListMore.
        view = Utils.findRequiredView(source, R.id.encyclopedia_more, "field 'imgMore' and method 'onClickListMore'");
        target.imgMore = Utils.castView(view, R.id.encyclopedia_more, "field 'imgMore'", RotateImageView.class);
        viewMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickListMore();
            }
        });
        target.cardParentLinearLayout = Utils.findRequiredViewAsType(source, R.id.layout_card_parent, "field 'cardParentLinearLayout'", LinearLayout.class);
        target.galleryViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'galleryViewPager'", GalleryViewPager.class);
        target.noCollectTextView = Utils.findRequiredViewAsType(source, R.id.tv_no_collect, "field 'noCollectTextView'", TextView.class);
        target.noCollectImageView = Utils.findRequiredViewAsType(source, R.id.iv_no_collect, "field 'noCollectImageView'", UIImageView.class);
        // The back view has no activity field; it is kept here only for listener removal.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goBack();
            }
        });
        // Taps on this container go to noneDo through the same debounced listener as the other
        // click targets.
        view = Utils.findRequiredView(source, R.id.rl_tag, "method 'noneDo'");
        viewTag = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.noneDo();
            }
        });
        // All four share views call onClickShare with the tapped view v, so that method has to
        // tell the targets apart from v. Each view still gets its own listener and its own stored
        // reference.
        view = Utils.findRequiredView(source, R.id.layout_card_wechat, "method 'onClickShare'");
        viewWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickShare(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_card_wechat_moment, "method 'onClickShare'");
        viewWechatMoment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickShare(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_card_qq, "method 'onClickShare'");
        viewQq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickShare(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_card_qzone, "method 'onClickShare'");
        viewQzone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickShare(v);
            }
        });
        // The empty area of the tag list routes taps to onClickTagsListEmpty.
        view = Utils.findRequiredView(source, R.id.view_tags_rv_empty, "method 'onClickTagsListEmpty'");
        viewTagsEmpty = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTagsListEmpty();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EncyclopediaActivity target = this.target;
        // A second call finds target already null and fails here without touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the nine views that are activity fields are nulled. The three share-only and
        // action-only views live solely in this object's fields.
        target.commonTabLayout = null;
        target.mEncyclopediaTagsRecyclerView = null;
        target.viewPager = null;
        target.layoutTagsRv = null;
        target.imgMore = null;
        target.cardParentLinearLayout = null;
        target.galleryViewPager = null;
        target.noCollectTextView = null;
        target.noCollectImageView = null;

        // The constructor set all eight stored views, so none is null while target was still
        // non-null. Clearing each listener drops its captured reference to the activity.
        viewMore.setOnClickListener(null);
        viewMore = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewTag.setOnClickListener(null);
        viewTag = null;
        viewWechat.setOnClickListener(null);
        viewWechat = null;
        viewWechatMoment.setOnClickListener(null);
        viewWechatMoment = null;
        viewQq.setOnClickListener(null);
        viewQq = null;
        viewQzone.setOnClickListener(null);
        viewQzone = null;
        viewTagsEmpty.setOnClickListener(null);
        viewTagsEmpty = null;
    }
}
