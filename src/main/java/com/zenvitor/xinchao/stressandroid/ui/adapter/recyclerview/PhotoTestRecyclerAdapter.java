/*
 * Shows a single-choice list of test photos and reports which one was chosen. onBindViewHolder
 * checks only the row at selectedPosition and loads each item's image URL into the drawee. It also
 * sets a click listener that records the position, rebinds every row, and posts a
 * PhotoTestAnswerModel with questionId and a one-based answer on RxBus.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.content.Context;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.RxBus;
import com.zenvitor.xinchao.stressandroid.model.busModel.PhotoTestAnswerModel;
import com.zenvitor.xinchao.stressandroid.model.result.PhotoTestContentModel;

import java.util.List;

public class PhotoTestRecyclerAdapter extends RecyclerView.Adapter<PhotoTestRecyclerAdapter.ViewHolder> {

    Context context;
    List<PhotoTestContentModel.ClistBean> items;
    /**
     * -1 means no choice has been made yet, so no row is checked until the first tap.
     */
    int selectedPosition = -1;
    int questionId; //问题题目id

    public PhotoTestRecyclerAdapter(Context context, List<PhotoTestContentModel.ClistBean> items,int questionId) {
        this.context = context;
        this.items = items;
        this.questionId = questionId;
    }

    @Override
    public PhotoTestRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_photo_test, parent, false));
    }

    @Override
    public void onBindViewHolder(final PhotoTestRecyclerAdapter.ViewHolder holder, final int position) {

        // The checked state drives the background. Only the selected row gets the choosing image,
        // and every other row has its background removed, which also resets recycled holders.
        holder.checkBox.setChecked(position == selectedPosition);
        if (holder.checkBox.isChecked()) {
            holder.checkBox.setBackgroundResource(R.mipmap.imgtest_image_question_choosing);
        } else {
            holder.checkBox.setBackgroundDrawable(null);
        }

        String url = items.get(position).getI();
        if (!TextUtils.isEmpty(url)) {
            Uri.parse(url);
        }
        holder.dwItemPhotoTest.setImageURI(url);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedPosition = position;
                // Rebinding all rows, not just this one, is what unchecks the previously selected
                // row.
                notifyDataSetChanged();


                // Answers are one-based: tapping position 2 posts answer 3 for this questionId.
                PhotoTestAnswerModel answerModel = new PhotoTestAnswerModel(questionId,position+1);
                RxBus.getDefault().post(answerModel);//传递效果

            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    final class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.dw_item_photo_test)
        SimpleDraweeView dwItemPhotoTest;
        @Bind(R.id.item_photo_test_cb)
        CheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
