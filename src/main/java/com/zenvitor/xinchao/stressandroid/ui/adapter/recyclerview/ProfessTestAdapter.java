/*
 * Shows professional questionnaire tests as a RecyclerView of cover images. setData copies the
 * given tests into the adapter's own list, onBindViewHolder loads each cover with ImageLoader and
 * shows the interval view only on the first row, and taps go to the optional ItemClickListener
 * with the tapped view and row index.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.callback.ItemClickListener;
import com.zenvitor.xinchao.stressandroid.model.recommend.xcquestionnaire.XCQuestionnaireTestModel;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 专业测试
 */
public class ProfessTestAdapter extends RecyclerView.Adapter<ProfessTestAdapter.ViewHolder> {

    private List<XCQuestionnaireTestModel> questionnaires = new ArrayList<>();
    private ItemClickListener onItemClickListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_professional_test, viewGroup, false));
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Setting GONE for every other row is needed since a recycled first-row holder would
        // otherwise keep the interval view visible.
        viewHolder.intervalImageView.setVisibility(i == 0 ? View.VISIBLE : View.GONE);

        // i is fixed at bind time and passed on as the clicked position.
        viewHolder.itemView.setOnClickListener(view -> handleItemClick(i, view));

        ImageLoader.loadImage(viewHolder.itemView.getContext(), questionnaires.get(i).getEvaluation_cover(), viewHolder.professUIImageView);
    }

    private void handleItemClick(int i, View view) {
        if (this.onItemClickListener != null) {
            this.onItemClickListener.onItemClick(view, i);
        }
    }

    @Override
    public int getItemCount() {
        return questionnaires.size();
    }

    /**
     * Copies into the existing list, so later changes to the caller's list do not reach the
     * adapter; a null argument makes addAll throw NullPointerException.
     */
    public void setData(List<XCQuestionnaireTestModel> questionnaires) {
        this.questionnaires.clear();
        this.questionnaires.addAll(questionnaires);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }

    final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.uiv_professional_test)
        ImageView professUIImageView;
        @BindView(R.id.view_interval)
        View intervalImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
