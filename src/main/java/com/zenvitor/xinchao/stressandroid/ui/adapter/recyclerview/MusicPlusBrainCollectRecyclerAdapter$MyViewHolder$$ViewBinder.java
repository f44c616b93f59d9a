/*
 * Connects the eight views of a saved music combination row to the holder: three icons and three
 * titles, one pair per part, plus a play button and a delete button. Each view is looked up by
 * resource id and cast to its field type, and the quoted field name appears in ButterKnife's error
 * if a required view is absent. unbind sets all eight fields to null so a released holder keeps no
 * view references.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.view.View;

import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;

public class MusicPlusBrainCollectRecyclerAdapter$MyViewHolder$$ViewBinder<T extends MusicPlusBrainCollectRecyclerAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The first icon and title use ids without a suffix; the second and third add 2 and 3.
        view = finder.findRequiredView(source, R.id.dw_music_brain_icon, "field 'dwMusicIcon1'");
        target.dwMusicIcon1 = finder.castView(view, R.id.dw_music_brain_icon, "field 'dwMusicIcon1'");
        view = finder.findRequiredView(source, R.id.tv_music_brain_title, "field 'tvMusicBrainTitle1'");
        target.tvMusicBrainTitle1 = finder.castView(view, R.id.tv_music_brain_title, "field 'tvMusicBrainTitle1'");
        view = finder.findRequiredView(source, R.id.dw_music_brain_icon2, "field 'dwMusicIcon2'");
        target.dwMusicIcon2 = finder.castView(view, R.id.dw_music_brain_icon2, "field 'dwMusicIcon2'");
        view = finder.findRequiredView(source, R.id.tv_music_brain_title2, "field 'tvMusicBrainTitle2'");
        target.tvMusicBrainTitle2 = finder.castView(view, R.id.tv_music_brain_title2, "field 'tvMusicBrainTitle2'");
        view = finder.findRequiredView(source, R.id.dw_music_brain_icon3, "field 'dwMusicIcon3'");
        target.dwMusicIcon3 = finder.castView(view, R.id.dw_music_brain_icon3, "field 'dwMusicIcon3'");
        view = finder.findRequiredView(source, R.id.tv_music_brain_title3, "field 'tvMusicBrainTitle3'");
        target.tvMusicBrainTitle3 = finder.castView(view, R.id.tv_music_brain_title3, "field 'tvMusicBrainTitle3'");
        // The play and delete buttons belong to the whole row, not to a single part.
        view = finder.findRequiredView(source, R.id.img_play, "field 'imgPlay'");
        target.imgPlay = finder.castView(view, R.id.img_play, "field 'imgPlay'");
        view = finder.findRequiredView(source, R.id.btnDelete, "field 'btnDelete'");
        target.btnDelete = finder.castView(view, R.id.btnDelete, "field 'btnDelete'");
    }

    @Override public void unbind(T target) {
        target.dwMusicIcon1 = null;
        target.tvMusicBrainTitle1 = null;
        target.dwMusicIcon2 = null;
        target.tvMusicBrainTitle2 = null;
        target.dwMusicIcon3 = null;
        target.tvMusicBrainTitle3 = null;
        target.imgPlay = null;
        target.btnDelete = null;
    }
}
