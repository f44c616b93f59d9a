/*
 * Shows the options of a ranking question and numbers them in the order the user taps them.
 * onItemViewClick flips an option's selection, updates the running count and the sort numbers,
 * then redraws all rows. Once every option is numbered, it writes the numbers into the shared
 * UserAnswerModel and passes that model as JSON to the ItemSelectListener.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.questionnaire;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xcuilibrary.view.ColorRoundView;
import com.zenvitor.xcuilibrary.view.checkbox.SortNumCheckBox;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.callback.ItemSelectListener;
import com.zenvitor.xinchao.stressandroid.model.recommend.xcquestionnaire.QuestionTypeItem;
import com.zenvitor.xinchao.stressandroid.model.recommend.xcquestionnaire.UserAnswerModel;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireSortAdapter extends RecyclerView.Adapter<QuestionnaireSortAdapter.QuestionnaireSortViewHolder> {
    /**
     * setData copies into this list rather than keeping the caller's list.
     */
    private List<QuestionTypeItem> items = new ArrayList<>();
    private UserAnswerModel userAnswer; //用户返回的结果
    private ItemSelectListener itemClickListener; //观察者模式
    /**
     * Colours the check box, letter circle and letter; it stays -1 until setData supplies a
     * colour.
     */
    private int drawColor = -1;
    /**
     * The next option selected gets this count plus one as its number.
     */
    private int selectedCount = 0;
    private StringBuilder selectedSortNums = new StringBuilder();//用于拼接在用户答案的集合

    public QuestionnaireSortAdapter(UserAnswerModel userAnswer) {
        this.userAnswer = userAnswer;
    }

    @Override
    @NonNull
    public QuestionnaireSortViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuestionnaireSortViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_questionnaire_sort, parent, false));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionnaireSortViewHolder holder, int position) {
        holder.itemTextView.setText(items.get(position).getText());
        holder.sortNumTextView.setText(String.valueOf(items.get(position).getSortNum()));
        holder.sortNumCheckBox.setDrawColor(drawColor);
        // setCheck runs only when the box differs from the model.
        if (holder.sortNumCheckBox.isCheck() != items.get(position).isSelect()) {
            holder.sortNumCheckBox.setCheck(items.get(position).isSelect());
        }
        holder.sortNumTextView.setVisibility(items.get(position).isSelect() ? View.VISIBLE : View.INVISIBLE);
        // The lambda keeps this binding's position, and the click uses it as the index into items.
        holder.itemView.setOnClickListener(v -> {
            onItemViewClick(position, holder, v);
        });
        holder.colorCircleView.setBgColor(drawColor);
        holder.colorCircleView.setBgAlpha(0.1f);
        holder.wordTextView.setTextColor(drawColor);
        // Positions 0 to 5 get the letters A to F, and later positions get no letter.
        switch (position) {
            case 0:
                holder.wordTextView.setText("A");
                break;
            case 1:
                holder.wordTextView.setText("B");
                break;
            case 2:
                holder.wordTextView.setText("C");
                break;
            case 3:
                holder.wordTextView.setText("D");
                break;
            case 4:
                holder.wordTextView.setText("E");
                break;
            case 5:
                holder.wordTextView.setText("F");
                break;
            default:
                holder.wordTextView.setText("");
                break;
        }

    }

    //点击
    private void onItemViewClick(int position, @NonNull QuestionnaireSortViewHolder holder, View v) {
        items.get(position).setSelect(!items.get(position).isSelect());
        if (items.get(position).isSelect()) { //选中为true 选中时，加1
            selectedCount++;
            holder.sortNumTextView.setVisibility(View.VISIBLE);
            items.get(position).setSortNum(selectedCount);
            holder.sortNumCheckBox.setCheck(true);
            holder.sortNumTextView.setText(String.valueOf(selectedCount));
            // The answer is built only when every option is selected and a listener is set.
            // Numbers are joined in list order: tapping C, A, B on three options gives A=2, B=3,
            // C=1, so the answer is "2,3,1".
            if (itemClickListener != null && selectedCount == items.size()) {
                selectedSortNums.delete(0, selectedSortNums.length());
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isSelect()) {
                        selectedSortNums.append(items.get(i).getSortNum()).append(",");
                    }
                }
                // Drops the trailing comma; at least one number was appended because selectedCount
                // is at least 1 here.
                userAnswer.setUser_answer(selectedSortNums.substring(0, selectedSortNums.length() - 1)); //最后结果不要","
                Log.e("TAG", "onBindViewHolder: " + selectedCount);
                itemClickListener.onItemClick(position, true, JSON.toJSONString(userAnswer));
            }
        } else {  //取消选中
            // 序号大于当前项的项减1
            selectedCount--;
            holder.sortNumTextView.setVisibility(View.INVISIBLE);
            // 当前项序号减1
            items.get(position).setSortNum(items.get(position).getSortNum() - 1);
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getSortNum() > items.get(position).getSortNum()) {
                    items.get(i).setSortNum(items.get(i).getSortNum() - 1);
                }
            }
            // Each deselection is reported with an empty answer.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position, false, "");
            }
            holder.sortNumCheckBox.setCheck(false);
            holder.sortNumTextView.setText("");

        }
        // Redraws every row so that renumbered options show their new numbers.
        notifyDataSetChanged();
    }


    class QuestionnaireSortViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sncb)
        SortNumCheckBox sortNumCheckBox; //选中序号
        @BindView(R.id.tv_text_item)
        TextView itemTextView; //选项
        @BindView(R.id.tv_sort_num)
        TextView sortNumTextView;
        @BindView(R.id.ccv)
        ColorRoundView colorCircleView;
        @BindView(R.id.tv_word)
        TextView wordTextView;

        public QuestionnaireSortViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the options and the colour, then redraws.
     */
    public void setData(List<QuestionTypeItem> items, int drawColor) {
        this.drawColor = drawColor;
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setOnQuestionnaireItemClickListener(ItemSelectListener listener) {
        this.itemClickListener = listener;
    }

}
