/*
 * Shows a fixed week of seven sign-in days on a points screen and marks how many of them are
 * already signed in. The caller supplies the sign-in records through setData and a VIP flag
 * through the constructor or setVip. onBindViewHolder reads both each time a row is bound. Only
 * the number of records matters, not their contents: the first size() days show the signed-in
 * layout and the rest show the unsigned one.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.model.mine.integral.SignRecordModel;

import java.util.ArrayList;
import java.util.List;

public class IntegralSignInAdapter extends RecyclerView.Adapter<IntegralSignInAdapter.IntegralViewHolder> {
    /**
     * Owned copy of the records; setData replaces its contents, not the reference.
     */
    private List<SignRecordModel> signRecords = new ArrayList<>();
    /**
     * Selects the reward amounts shown. setVip does not redraw rows by itself, so a change shows
     * only once rows are bound again.
     */
    private boolean vip = false;

    public IntegralSignInAdapter(boolean vip) {
        this.vip = vip;
    }
    public void setVip(boolean vip){
        this.vip = vip;
    }

    @NonNull
    @Override
    public IntegralViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new IntegralViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_integral, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull IntegralViewHolder integralViewHolder, int i) {
        integralViewHolder.dayTextView.setText((i + 1) + "天");
        // Day seven (index 6) carries the larger reward: +50 instead of +5 without VIP, and +60
        // instead of +6 with it.
        if (!vip)
            integralViewHolder.integralNumTextView.setText(i == 6 ? "+50" : "+5");
        else
            integralViewHolder.integralNumTextView.setText(i == 6 ? "+60" : "+6");
        integralViewHolder.giftImageView.setVisibility(i == 6 ? View.VISIBLE : View.GONE);
        // Position i counts as signed when i+1 is within the record count. With 3 records, indexes
        // 0 to 2 are signed and 3 to 6 are not, and more than seven records mark all seven signed.
        // Both branches set both layouts because holders are reused across positions.
        if (i + 1 > signRecords.size()) {
            // 未签到
            integralViewHolder.noSignInRelativeLayout.setVisibility(View.VISIBLE);
            integralViewHolder.signInRelativeLayout.setVisibility(View.GONE);
        } else {
            integralViewHolder.noSignInRelativeLayout.setVisibility(View.GONE);
            integralViewHolder.signInRelativeLayout.setVisibility(View.VISIBLE);
            // The seventh day swaps in its own signed icon in place of the regular one.
            if (i == 6) {
                integralViewHolder.signInStatusImageView.setVisibility(View.GONE);
                integralViewHolder.lastSignInStatusImageView.setVisibility(View.VISIBLE);
            } else {
                integralViewHolder.signInStatusImageView.setVisibility(View.VISIBLE);
                integralViewHolder.lastSignInStatusImageView.setVisibility(View.GONE);
            }
        }
    }

    public void setData(List<SignRecordModel> signRecordModels){
        // Copies into the owned list, so later edits to the caller's list do not reach the
        // adapter; a null list throws from addAll.
        signRecords.clear();
        signRecords.addAll(signRecordModels);
        notifyDataSetChanged();
    }

    public List<SignRecordModel> getSignRecordModels(){
        // Returns the internal list itself, so changes made through it affect what rows show on
        // the next bind.
        return signRecords;
    }

    @Override
    public int getItemCount() {
        // Always seven rows, whatever the record count.
        return 7;
    }

    class IntegralViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_integral_num)
        TextView integralNumTextView;
        @BindView(R.id.tv_day)
        TextView dayTextView;
        @BindView(R.id.iv_gift)
        ImageView giftImageView;
        @BindView(R.id.rl_no_sign_in)
        RelativeLayout noSignInRelativeLayout;
        @BindView(R.id.rl_sign_in)
        RelativeLayout signInRelativeLayout;
        @BindView(R.id.iv_sign_in_icon)
        ImageView signInStatusImageView;
        @BindView(R.id.iv_sign_in_last_icon)
        ImageView lastSignInStatusImageView;

        public IntegralViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
