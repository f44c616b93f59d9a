/*
 * Shows the full lyrics in an LrcView2 with centred lines, together with a text description. Both
 * strings come from the arguments stored by setArguments and are loaded in initView. Integer time
 * events from the Otto bus are passed to the lyric view so it can follow playback. Tapping the ll
 * layout posts a tab-switch model with target 1.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.music_plus;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvitor.xcuilibrary.view.lrcView.LrcView2;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseLayoutFragment;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.model.SmoothToTabModel;
import com.squareup.otto.Subscribe;

import java.util.Objects;

public class LrcFragment extends BaseLayoutFragment {

    /**
     * Assigned by the Butter Knife binding, which is why these fields are package-visible.
     */
    @BindView(R.id.lrcView)
    LrcView2 lrcView;
    @BindView(R.id.tv_introduce)
    TextView introduceTextView;
    private String lrc;
    private String des;
    private SmoothToTabModel tabModel = new SmoothToTabModel();

    /**
     * Posts the shared SmoothToTabModel with target 1. ImageFragment posts target 0.
     */
    @OnClick(R.id.ll)
    void onClickLayout() {
        tabModel.setTarget(1);
        MainThreadBus.getInstance().post(tabModel);
    }

    @Override
    protected void initView() {
        lrcView.setCenter(true);
        // Depends on setArguments having filled lrc and des before initView runs.
        showLrc(lrc, des);
    }

    public static Fragment newInstance(String lrc, String des) {
        Fragment fragment = new LrcFragment();
        Bundle bundle = new Bundle();
        bundle.putString("DES", des);
        bundle.putString("LRC", lrc);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Missing keys become empty strings, and null args throws NullPointerException.
     */
    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        des = Objects.requireNonNull(args).getString("DES", "");
        lrc = Objects.requireNonNull(args).getString("LRC", "");
    }

    /**
     * lrcView is null-checked but introduceTextView is not, so this must run while the views are
     * bound.
     */
    private void showLrc(String lrcStr, String text) {
        if (null != lrcView) {
            lrcView.loadLrcStr(lrcStr);
        }
        introduceTextView.setText(text);
    }

    private void updateLrcTime(int time) {
        if (null != lrcView) {
            lrcView.updateTime(time);
        }
    }

    /**
     * Otto subscriber for Integer playback times. requireNonNull throws if the fragment is
     * detached from its activity.
     */
    @Subscribe
    public void updateTime(Integer integer) {
        if (Objects.requireNonNull(getActivity()).isFinishing()) {
            return;
        }
        updateLrcTime(integer);
    }

    @Override
    public int initLayoutRes() {
        return R.layout.fragment_music_plus_lrc;
    }

    @Override
    protected void initData() {

    }
}
