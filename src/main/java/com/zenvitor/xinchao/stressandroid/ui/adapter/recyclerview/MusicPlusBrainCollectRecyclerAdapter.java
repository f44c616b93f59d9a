/*
 * Lists saved combinations of three brain-music tracks, each row showing the tracks' icons and
 * descriptions from the local Realm store, a play/stop button and a swipe delete button. Binding
 * looks up each part id in Realm and copies the result out so it stays usable after the instance
 * closes, then checks the running MusicPlusBrainService to show the stop icon only when all three
 * tracks play. Play and delete clicks don't act directly; they post events on MainThreadBus for
 * subscribers to handle. The collects RealmList is held by reference.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.model.BrainMusicCollect;
import com.zenvitor.xinchao.stressandroid.model.DeleteBrainCollect;
import com.zenvitor.xinchao.stressandroid.model.MusicBrainPlayID;
import com.zenvitor.xinchao.stressandroid.model.MusicBrainVolumeModel;
import com.zenvitor.xinchao.stressandroid.model.MusicPlusBrainListModel;
import com.zenvitor.xinchao.stressandroid.service.MusicPlusBrainService;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.CollectionUtils;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import io.realm.Realm;
import io.realm.RealmList;

public class MusicPlusBrainCollectRecyclerAdapter extends RecyclerView.Adapter<MusicPlusBrainCollectRecyclerAdapter.MyViewHolder> {
    private Context context;
    private RealmList<BrainMusicCollect> collects;
    public MusicPlusBrainCollectRecyclerAdapter(Context context, RealmList<BrainMusicCollect> collects){
        this.context = context;
        this.collects = collects;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_music_brain_collect, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        //本地获取收藏项的三个子节点的资源地址、描述
        BrainMusicCollect collect = collects.get(position);
        // A missing collect or one with no parts returns early, leaving the holder as the previous
        // bind set it. Parts are read by index 0 to 2, so each collect is taken to hold three.
        if (collect == null || CollectionUtils.isEmpty(collect.getCombine_content())){
            return;
        }
        // Realm.getDefaultInstance opens a reference-counted instance that must be closed;
        // copyFromRealm detaches each model so model1 to model3 can still be read after close and
        // inside the click listeners.
        Realm realm = Realm.getDefaultInstance();
        MusicPlusBrainListModel model1 = realm.copyFromRealm(realm.where(MusicPlusBrainListModel.class)
                .equalTo("id", collect.getCombine_content().get(0).getId())
                .findFirst());
        MusicPlusBrainListModel model2 = realm.copyFromRealm(realm.where(MusicPlusBrainListModel.class)
                .equalTo("id", collect.getCombine_content().get(1).getId())
                .findFirst());
        MusicPlusBrainListModel model3 = realm.copyFromRealm(realm.where(MusicPlusBrainListModel.class)
                .equalTo("id", collect.getCombine_content().get(2).getId())
                .findFirst());
        realm.close();
        ImageLoader.loadImage(context, model1.getResurl(), R.mipmap.icon_placeholder, holder.dwMusicIcon1);
        ImageLoader.loadImage(context, model2.getResurl(), R.mipmap.icon_placeholder, holder.dwMusicIcon2);
        ImageLoader.loadImage(context, model3.getResurl(), R.mipmap.icon_placeholder, holder.dwMusicIcon3);
        holder.tvMusicBrainTitle1.setText(model1.getMusicdesc());
        holder.tvMusicBrainTitle2.setText(model2.getMusicdesc());
        holder.tvMusicBrainTitle3.setText(model3.getMusicdesc());
        //根据每项播放状态
        if (MusicPlusBrainService.instance != null) {
            boolean isPlay1 = false;
            // The flag keeps its value across non-matching entries and takes isPlay from each
            // matching one, so the last entry with the model's id wins; e.g. entries (7, true)
            // then (7, false) give false, and no match gives false.
            for (MusicBrainPlayID id : MusicPlusBrainService.instance.getNowPlayId()) {
                isPlay1 = (id.getId() == model1.getId()) ? id.isPlay() : isPlay1;
            }
            boolean isPlay2 = false;
            for (MusicBrainPlayID id : MusicPlusBrainService.instance.getNowPlayId()) {
                isPlay2 = (id.getId() == model2.getId()) ? id.isPlay() : isPlay2;
            }
            boolean isPlay3 = false;
            for (MusicBrainPlayID id : MusicPlusBrainService.instance.getNowPlayId()) {
                isPlay3 = (id.getId() == model3.getId()) ? id.isPlay() : isPlay3;
            }
            //设置当前整个条目的情况 如果所有项都播放才显示 停止icon
            int icon = (isPlay1 && isPlay2 && isPlay3)
                    ? R.mipmap.musicplus_music_favorite_stop_button :
                    R.mipmap.musicplus_music_favorite_play_button;
            holder.imgPlay.setImageResource(icon);
        }
        // Passes the detached models and the bound position so the click can redo the state check
        // without another Realm lookup.
        holder.imgPlay.setOnClickListener(v -> onPlayClick(model1,model2,model3,collect,position,v));
        //设置点击item中删除按钮操作
        holder.btnDelete.setOnClickListener(v -> onDeleteClick(holder,collect,position,v));
    }

    final void onPlayClick(MusicPlusBrainListModel model1,MusicPlusBrainListModel model2,MusicPlusBrainListModel model3,
                                    BrainMusicCollect collect,int position,View v){
        // Without a running service the click does nothing.
        if (MusicPlusBrainService.instance != null) {
            boolean isPlay1 = false;
            for (MusicBrainPlayID id : MusicPlusBrainService.instance.getNowPlayId()) {
                isPlay1 = (id.getId() == model1.getId()) ? id.isPlay() : isPlay1;
            }
            boolean isPlay2 = false;
            for (MusicBrainPlayID id : MusicPlusBrainService.instance.getNowPlayId()) {
                isPlay2 = (id.getId() == model2.getId()) ? id.isPlay() : isPlay2;
            }
            boolean isPlay3 = false;
            for (MusicBrainPlayID id : MusicPlusBrainService.instance.getNowPlayId()) {
                isPlay3 = (id.getId() == model3.getId()) ? id.isPlay() : isPlay3;
            }
            //三项都在播放时全部暂停
            if (isPlay1 && isPlay2 && isPlay3) {
                // Pause-all is posted in both branches, so starting a combination first stops any
                // tracks already playing.
                MainThreadBus.getInstance().post("MusicPlusBrainPauseAll");
            } else {
                MainThreadBus.getInstance().post("MusicPlusBrainPauseAll");
                // Each model is posted as an event, followed by a volume for slots 1, 2 and 3 in
                // the same order as parts 0, 1 and 2.
                MainThreadBus.getInstance().post(model1);
                MainThreadBus.getInstance().post(model2);
                MainThreadBus.getInstance().post(model3);
                //设置三个音乐的初始音量
                MainThreadBus.getInstance().post(new MusicBrainVolumeModel(1,collect.getCombine_content().get(0).getMusic_volume()));
                MainThreadBus.getInstance().post(new MusicBrainVolumeModel(2,collect.getCombine_content().get(1).getMusic_volume()));
                MainThreadBus.getInstance().post(new MusicBrainVolumeModel(3,collect.getCombine_content().get(2).getMusic_volume()));
                //更新显示
                notifyItemChanged(position);
            }
        }
    }

    static void onDeleteClick(MyViewHolder holder,BrainMusicCollect collect,int position,View v){
        // The item root must be a SwipeMenuLayout; closing it first hides the revealed delete
        // button before the row may go away.
        SwipeMenuLayout layout = (SwipeMenuLayout)holder.itemView;
        layout.quickClose();
        //通知删除该收藏组合
        MainThreadBus.getInstance().post(new DeleteBrainCollect(collect.getCombine_id(), position));
    }

    private boolean isUnavailable(MusicPlusBrainListModel brainListModel){
        boolean flag = false;//默认有资源可以使用
        if (brainListModel == null){
            flag = false;
        }else if (!CommonUtils.isLogin() && "1".equals(brainListModel.getNeedcoin())){
            flag = true;
        }else if ("0".equals(brainListModel.getNeedcoin())){

        }else if (TextUtils.isEmpty(brainListModel.getMusicurl())){
            flag = true;
        }
        return flag;
    }

    @Override
    public int getItemCount() {
        // The count follows the RealmList size directly.
        return collects.size();
    }

    /**
     * The field names match those the ViewBinder writes.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.dw_music_brain_icon)
        SimpleDraweeView dwMusicIcon1;
        @Bind(R.id.tv_music_brain_title)
        TextView tvMusicBrainTitle1;
        @Bind(R.id.dw_music_brain_icon2)
        SimpleDraweeView dwMusicIcon2;
        @Bind(R.id.tv_music_brain_title2)
        TextView tvMusicBrainTitle2;
        @Bind(R.id.dw_music_brain_icon3)
        SimpleDraweeView dwMusicIcon3;
        @Bind(R.id.tv_music_brain_title3)
        TextView tvMusicBrainTitle3;
        @Bind(R.id.img_play)
        ImageView imgPlay;
        @Bind(R.id.btnDelete)
        Button btnDelete;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
