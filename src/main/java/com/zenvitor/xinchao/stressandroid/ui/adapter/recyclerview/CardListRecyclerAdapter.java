/*
 * Shows a list of cards, each an image loaded from its URL plus a favorite button whose icon
 * reflects the card's fav flag. A click on the button first requires login, then posts the flipped
 * flag to the server. Only a status 1 reply updates the card and broadcasts it on RxBus, and only
 * if the holder still shows that card does it post a heart animation at the button's window
 * position and redraw the icon. The cards list is held by reference, so callers that change it
 * must notify the adapter.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.RxBus;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.busModel.CardHeartFlyModel;
import com.zenvitor.xinchao.stressandroid.model.result.CardModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.ui.activity.login.LoginActivity;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardListRecyclerAdapter extends RecyclerView.Adapter<CardListRecyclerAdapter.MyViewHolder>{

    Context context;
    List<CardModel> cards;
    private static final int CARD_HEIGHT = 412;
    /**
     * Last favorite state confirmed by the server, 1 or 0; it is shared by all cards and
     * overwritten by each successful reply.
     */
    private int currentFav;//当前卡片的收藏状态
    public CardListRecyclerAdapter(Context context, List<CardModel> datas) {
        this.context = context;
        this.cards = datas;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_card, parent, false));
        return holder;
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final MyViewHolder finalHolder = holder;
        final CardModel card = cards.get(position);
        // Holders are recycled, so every bind resets the image, the icon and the click listener
        // for the card at this position.
        Uri uri = Uri.parse(card.getImgurl());
        holder.dwCard.setImageURI(uri);
        updateFavIcon(card.getFav() ==1, holder);
        // The new listener replaces the one left from the card this holder showed before, so the
        // closure always refers to the card bound here.
        holder.cbCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtils.isLogin()){
                    CommonUtils.showToast(context, "请先登录");
                    context.startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                try {
                    // Requests the opposite of the current flag: fav 1 sends "0", any other value
                    // sends "1". Exceptions thrown while building the request, such as from
                    // reading the member token, are only printed.
                    setCardFavorite(card.getFav() != 1, card, finalHolder);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void setCardFavorite(boolean fav,final CardModel card,final MyViewHolder holder) throws Exception {
        // The member is read from the application singleton at click time; its token goes into the
        // request headers.
        Member member = BaseApplicationLike.getInstance().getMember();
        String url = ServerConfig.getReleaseServer() + "migrate/card/SetCardFav";
        final Map<String, String> datas  = new HashMap<>();
        final Map<String, String> headers = new HashMap<>();
        //post SetCardFav card.Id card.Mtype  card.Mid  fav
        datas.put("id", String.valueOf(card.getId()));
        datas.put("mtype", card.getMtype());
        datas.put("mid", card.getMid());
        // The server takes fav as the text "1" or "0".
        datas.put("fav", fav ? "1" : "0");
        headers.put("ver", "1");
        headers.put("token", member.getToken());
        final boolean finalFav = fav;
        HttpUtils.postFormDataAndSig(context, url, datas, headers, new AuthCheckSubscriber(context){
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                // A null result shows a "favorite failed" toast and leaves the card untouched.
                if (jsonResult == null){
                    CommonUtils.showToast(context, "收藏失败");
                    return;
                }
                // Any status other than 1 shows the server's message and keeps the old flag, so
                // the icon stays as it was.
                if (jsonResult.getStatus()!=1) {
                    CommonUtils.showToast(context, jsonResult.getMsg());
                } else {
                    //发布当前卡片的收藏状态
                    card.setFav(finalFav ? 1 : 0);
                    // The card is updated and posted before the recycle check, so listeners learn
                    // the new state even when the heart animation is skipped.
                    RxBus.getDefault().post(card);
                    //获取点击收藏的屏幕位置 并创建心形飞出动画
                    int location[] = new int[2];
                    // The button's window coordinates, e.g. {120, 640}, become the start point of
                    // the heart animation.
                    holder.cbCard.getLocationInWindow(location);
                    currentFav = card.getFav();
                    // A recycled holder now shows another card; the new state is drawn when this
                    // card is bound again.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION || pos >= cards.size() || cards.get(pos) != card) {
                        return;
                    }
                    //通过RxBus通知心形飞出动画并更新收藏图标
                    if (currentFav==1){
                        RxBus.getDefault().post(new CardHeartFlyModel(location[0],location[1], true));
                        updateFavIcon(currentFav ==1,holder);
                    }
                    else {
                        RxBus.getDefault().post(new CardHeartFlyModel(location[0], location[1], false));
                        updateFavIcon(currentFav ==1,holder);
                    }

                }
            }
        });
    }

    private void updateFavIcon(boolean fav, MyViewHolder holder){
        // The selected icon is used for fav true, the default icon otherwise.
        int resid = fav ? R.mipmap.card_collect_card_button_selected : R.mipmap.card_collect_card_button_default;
        holder.cbCard.setImageResource(resid);
    }

    final class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.dw_card)
        SimpleDraweeView dwCard;
        @Bind(R.id.cb_card)
        ImageView cbCard;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
