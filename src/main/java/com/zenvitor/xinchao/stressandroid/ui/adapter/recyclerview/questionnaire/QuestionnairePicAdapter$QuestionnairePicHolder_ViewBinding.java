/*
 * Fills every view field of a QuestionnairePicHolder from its inflated row layout and later clears
 * those fields again. The constructor looks up each view under the source root by resource id,
 * casts it to the field's declared type, and keeps the holder so that unbind can null the same
 * eighteen fields. Binding and unbinding pair up one to one, and a second unbind on the same
 * binding throws.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.questionnaire;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.ColorOverlayView;
import com.zenvitor.xcuilibrary.view.ColorRoundView;
import com.zenvitor.xcuilibrary.view.checkbox.SmoothCheckBox;
import com.zenvitor.xinchao.stressandroid.R;

public class QuestionnairePicAdapter$QuestionnairePicHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private QuestionnairePicAdapter.QuestionnairePicHolder target;

    /**
     * Runs on the UI thread with the row root as source. A missing id or a view of the wrong type
     * fails here, and the quoted field name in each call identifies which field failed in that
     * error.
     */
    @UiThread
    public QuestionnairePicAdapter$QuestionnairePicHolder_ViewBinding(QuestionnairePicAdapter.QuestionnairePicHolder target, View source) {
        this.target = target;

        target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.sdv, "field 'simpleDraweeView'", ImageView.class);
        target.loadingImageView = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'loadingImageView'", ImageView.class);
        // Plain lookup without a cast, since this field is declared as a View.
        target.loadingView = Utils.findRequiredView(source, R.id.view_loading, "field 'loadingView'");
        target.colorRoundView = Utils.findRequiredViewAsType(source, R.id.crv, "field 'colorRoundView'", ColorRoundView.class);
        target.verySmoothCheckBox = Utils.findRequiredViewAsType(source, R.id.scb_very, "field 'verySmoothCheckBox'", SmoothCheckBox.class);
        target.comparisonSmoothCheckBox = Utils.findRequiredViewAsType(source, R.id.scb_comparison, "field 'comparisonSmoothCheckBox'", SmoothCheckBox.class);
        target.simpleSmoothCheckBox = Utils.findRequiredViewAsType(source, R.id.scb_simple, "field 'simpleSmoothCheckBox'", SmoothCheckBox.class);
        target.veryColorOverlayView = Utils.findRequiredViewAsType(source, R.id.cov_very, "field 'veryColorOverlayView'", ColorOverlayView.class);
        target.comparisonColorOverlayView = Utils.findRequiredViewAsType(source, R.id.cov_comparison, "field 'comparisonColorOverlayView'", ColorOverlayView.class);
        target.simpleColorOverlayView = Utils.findRequiredViewAsType(source, R.id.cov_simple, "field 'simpleColorOverlayView'", ColorOverlayView.class);
        target.chooseRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_choose, "field 'chooseRelativeLayout'", RelativeLayout.class);
        target.veryLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_very, "field 'veryLinearLayout'", LinearLayout.class);
        target.comparisonLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_comparison, "field 'comparisonLinearLayout'", LinearLayout.class);
        target.simpleLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_simple, "field 'simpleLinearLayout'", LinearLayout.class);
        target.optionTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_option_title, "field 'optionTitleTextView'", TextView.class);
        target.veryTextView = Utils.findRequiredViewAsType(source, R.id.tv_very, "field 'veryTextView'", TextView.class);
        target.comparisonTextView = Utils.findRequiredViewAsType(source, R.id.tv_comparison, "field 'comparisonTextView'", TextView.class);
        target.simpleTextView = Utils.findRequiredViewAsType(source, R.id.tv_simple, "field 'simpleTextView'", TextView.class);
    }

    /**
     * Subclasses that override unbind must call this one so the holder's fields are still
     * released.
     */
    @Override
    @CallSuper
    public void unbind() {
        QuestionnairePicAdapter.QuestionnairePicHolder target = this.target;
        // A null target means unbind already ran, so a repeated call fails at once instead of
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this binding no longer refers to the holder. Nulling the
        // fields below then drops the holder's references to the row's views.
        this.target = null;

        target.simpleDraweeView = null;
        target.loadingImageView = null;
        target.loadingView = null;
        target.colorRoundView = null;
        target.verySmoothCheckBox = null;
        target.comparisonSmoothCheckBox = null;
        target.simpleSmoothCheckBox = null;
        target.veryColorOverlayView = null;
        target.comparisonColorOverlayView = null;
        target.simpleColorOverlayView = null;
        target.chooseRelativeLayout = null;
        target.veryLinearLayout = null;
        target.comparisonLinearLayout = null;
        target.simpleLinearLayout = null;
        target.optionTitleTextView = null;
        target.veryTextView = null;
        target.comparisonTextView = null;
        target.simpleTextView = null;
    }
}
