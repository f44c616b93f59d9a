/*
 * ButterKnife binding created by ButterKnife.bind in QuestionnaireListItem.onCreateView: its
 * constructor looks up the title, label and list views by id in the inflated layout and assigns
 * them to the fragment's fields, throwing if a view is missing or of the wrong type. unbind clears
 * those fields and drops the fragment reference.
 */
package com.zenvitor.xinchao.stressandroid.model.recommend.xcquestionnaire;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;

public class QuestionnaireListItem_ViewBinding implements Unbinder {
    private QuestionnaireListItem target;

    @UiThread
    public QuestionnaireListItem_ViewBinding(QuestionnaireListItem target, View source) {
        this.target = target;

        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_questionnaire_title, "field 'titleTextView'", TextView.class);
        target.labelTextView = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'labelTextView'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_questionnaire_item, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionnaireListItem target = this.target;
        // target is nulled just below, so a second unbind call always throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.labelTextView = null;
        target.recyclerView = null;
    }
}
