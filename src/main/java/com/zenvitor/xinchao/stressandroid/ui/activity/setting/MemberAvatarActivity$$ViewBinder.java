/*
 * Wires MemberAvatarActivity's pager and title fields and its back-button handler to views found
 * in the given source, and clears the fields on unbind. Each view is looked up as required by id
 * and cast to its field type, and the back click goes through a debouncing listener.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.setting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvitor.xinchao.stressandroid.R;

public class MemberAvatarActivity$$ViewBinder<T extends MemberAvatarActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.pagerAvatar = finder.castView((View) finder.findRequiredView(source, R.id.pager_member_avatar, "field 'pagerAvatar'"), R.id.pager_member_avatar, "field 'pagerAvatar'");
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitle'"), R.id.tv_title_title, "field 'tvTitle'");
        ((View) finder.findRequiredView(source, R.id.tv_title_back, "method 'onClickBack'")).setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onClickBack();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the back view keeps its listener.
        target.pagerAvatar = null;
        target.tvTitle = null;
    }
}
