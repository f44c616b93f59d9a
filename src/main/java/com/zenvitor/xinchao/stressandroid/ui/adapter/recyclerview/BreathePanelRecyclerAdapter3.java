/*
 * Keeps the parent's rows, downloads and selection logic, and overrides only the play and pause
 * hooks, so that taps on the current item drive the service's third player instead of the second.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.content.Context;

import com.zenvitor.xinchao.stressandroid.model.txtConverter.BreatheMusic;
import com.zenvitor.xinchao.stressandroid.service.BreathePlayService;

import io.realm.RealmResults;

/**
 * BreathePanelRecyclerAdapter2 for the music of BreathePlayService's third player (brain waves).
 */
public class BreathePanelRecyclerAdapter3 extends BreathePanelRecyclerAdapter2 {

    public BreathePanelRecyclerAdapter3(Context context, RealmResults<BreatheMusic> list) {
        super(context, list);
    }

    @Override
    protected void play() {
        BreathePlayService.instance.play3();
    }

    @Override
    protected void pause() {
        BreathePlayService.instance.pause3();
    }
}
