/*
 * Connects StressCenterActivity's layout to the activity. bind looks up each view id in source
 * through the finder, casts the view to the field's type and stores it on the target, and attaches
 * click listeners that forward to the target's handler methods. bind must run after the layout is
 * in place: every lookup is required, and a missing id fails with an error naming the field or
 * method. unbind clears the seven view fields.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.stress_center;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.view.char_view.HistogramView;
import com.zenvitor.xinchao.stressandroid.view.font.FangZhengTextView;

public class StressCenterActivity$$ViewBinder<T extends StressCenterActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each click target is wrapped in a DebouncingOnClickListener, which ignores further clicks
     * that arrive before the current one has been handled, so a double tap does not open two
     * screens or dialogs.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.tvCenterHbr = (FangZhengTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_center_hbr, "field 'tvCenterHbr'"), R.id.tv_center_hbr, "field 'tvCenterHbr'");
        target.tvCenterCoefficient = (FangZhengTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_center_coefficient, "field 'tvCenterCoefficient'"), R.id.tv_center_coefficient, "field 'tvCenterCoefficient'");
        target.tvCenterBr = (FangZhengTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_center_br, "field 'tvCenterBr'"), R.id.tv_center_br, "field 'tvCenterBr'");
        target.tvCenterDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_center_date, "field 'tvCenterDate'"), R.id.tv_center_date, "field 'tvCenterDate'");
        View view;
        // The start text view is both a field and a click target, so it is looked up once and the
        // same view is used for the cast and the listener.
        view = (View) finder.findRequiredView(source, R.id.tv_center_start, "field 'tvCenterStart' and method 'onClickStart'");
        target.tvCenterStart = (TextView) finder.castView(view, R.id.tv_center_start, "field 'tvCenterStart'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickStart();
            }
        });
        target.mHistogramView = (HistogramView) finder.castView((View) finder.findRequiredView(source, R.id.histogram, "field 'mHistogramView'"), R.id.histogram, "field 'mHistogramView'");
        target.dwCover = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.dw_center_header, "field 'dwCover'"), R.id.dw_center_header, "field 'dwCover'");
        // The share, again, back, detector and score views have no field and only get a listener;
        // view is reused for each of them.
        view = (View) finder.findRequiredView(source, R.id.layout_share, "method 'onClickShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickShare();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_again, "method 'onClickTestAgain'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickTestAgain();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_title_back, "method 'onClickBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickBack();
            }
        });
        // The heart-rate and breath-rate layouts both forward to onClickDetector, so tapping
        // either one opens the same detector flow.
        view = (View) finder.findRequiredView(source, R.id.layout_stress_center_hbr, "method 'onClickDetector'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickDetector();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.layout_stress_center_br, "method 'onClickDetector'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickDetector();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.layout_stress_center_score, "method 'onClickScore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickScore();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvCenterHbr = null;
        target.tvCenterCoefficient = null;
        target.tvCenterBr = null;
        target.tvCenterDate = null;
        target.tvCenterStart = null;
        target.mHistogramView = null;
        target.dwCover = null;
    }
}
