/*
 * Lists breathe types as rows with a title and a stop-state icon. Each holder, once created,
 * listens on RxBus for play-control events. Using the row it is bound to at that moment, the
 * holder animates the icon between that type's stop and play images. An event whose mode has no
 * case binds every row again, which puts the stop icons back.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.RxBus;
import com.zenvitor.xinchao.stressandroid.model.busModel.BreathePlayControlModel;
import com.zenvitor.xinchao.stressandroid.model.busModel.BreatheType;
import com.zenvitor.xinchao.stressandroid.utils.ResourceUtils;
import com.zenvitor.xcuilibrary.view.ColorAnimationTextView;
import com.zenvitor.xcuilibrary.view.DrawableAnimationImageView;

import java.util.List;

public class BreatheMainRecyclerAdapter extends RecyclerView.Adapter<BreatheMainRecyclerAdapter.MyViewHolder> {

    /**
     * Each position indexes this list, both for binding and when play events arrive later.
     */
    List<BreatheType> breathTypes;
    Context context;

    public BreatheMainRecyclerAdapter(Context context, List<BreatheType> breathTypes) {
        this.context = context;
        this.breathTypes = breathTypes;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_breathe, parent, false));
        // Every holder subscribes once to play-control events and uses the row it currently shows.
        // The empty error handler makes an error end the stream quietly instead of being thrown.
        RxBus.getDefault().toObserverable(BreathePlayControlModel.class)
                .subscribe(breathModel -> {
                            // Reading the position when the event arrives, not when the holder is
                            // created, keeps a recycled holder on its current row. NO_POSITION is
                            // skipped, because indexing the list with it would fail.
                            int position = holder.getAdapterPosition();
                            if (position != RecyclerView.NO_POSITION) {
                                updatePlayState(holder, position, breathModel);
                            }
                        },
                        throwable -> {
                        });
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tvBreathTitle.setText(breathTypes.get(position).getTitle());
        // Icons are found through ResourceUtils.getMipMapId, which turns the type's stop image
        // value into a mipmap id.
        holder.imgBreathIcon.setImageResource(ResourceUtils.getMipMapId(context, breathTypes.get(position).getStopImageResource()));

    }

    final void updatePlayState(MyViewHolder holder, int position, BreathePlayControlModel breathModel) {
        // Only events whose player is 519 are handled. All others are ignored.
        if (breathModel.getPlayer() == 519) {
            switch (breathModel.getMode()) {
                case 230:
                    // Mode 230 animates from the stop image to the play image. Modes 231 and 232
                    // both animate from play to stop.
                    holder.imgBreathIcon.changeDrawableAnim(
                            ResourceUtils.getMipMapId(context, breathTypes.get(position).getStopImageResource())
                            , ResourceUtils.getMipMapId(context, breathTypes.get(position).getPlayImageResource()));
                    break;
                case 231:
                    holder.imgBreathIcon.changeDrawableAnim(
                            ResourceUtils.getMipMapId(context, breathTypes.get(position).getPlayImageResource())
                            , ResourceUtils.getMipMapId(context, breathTypes.get(position).getStopImageResource()));
                    break;
                case 232:
                    holder.imgBreathIcon.changeDrawableAnim(
                            ResourceUtils.getMipMapId(context, breathTypes.get(position).getPlayImageResource()),
                            ResourceUtils.getMipMapId(context, breathTypes.get(position).getStopImageResource()));
                    break;
                default:
                    // Any other mode binds every row again, so every icon goes back to its stop
                    // image.
                    notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return breathTypes.size();
    }

    /**
     * The holder is an inner class rather than a static one, so each holder keeps a reference to
     * its adapter.
     */
    final class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_breath_title)
        ColorAnimationTextView tvBreathTitle;
        @Bind(R.id.img_breath_icon)
        DrawableAnimationImageView imgBreathIcon;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
