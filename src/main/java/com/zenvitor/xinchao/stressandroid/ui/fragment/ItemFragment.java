/*
 * Shows one card looked up by its "ID" argument in the default Realm, loads the card image with
 * center-crop and rounded corners, and lets the user toggle its favorite state. setArguments must
 * run before onCreateView, because setupCard reads the card it fetched. A tap on the favorite
 * button checks network and login, disables the button, and plays a fade-out or bounce animation.
 * It then sends the new state to the server and flips the local fav flag in a Realm transaction.
 * An error, a null result or a status other than 1 flips the flag back in another transaction.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.callback.ImageLoadListener;
import com.zenvitor.xinchao.stressandroid.model.result.CardModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.ui.activity.login.LoginActivity;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.NetworkUtils;
import com.shuhao.uiimageview.UIImageView;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 单张卡片碎片
 */
public class ItemFragment extends Fragment {

    /**
     * The bound views are filled by ButterKnife.bind in onCreateView and nulled again by unbind,
     * which is why delayed callbacks check them for null.
     */
    @BindView(R.id.dw_card)
    UIImageView dwCard;
    @BindView(R.id.cb_card)
    UIImageView cbCard;
    @BindView(R.id.iv_placeholder)
    UIImageView placeholderImageView;
    @BindView(R.id.iv_label_new)
    UIImageView newLabelImageView;

    /**
     * Kept so setupCard can get a Context for dp conversion and image loading.
     */
    private View rootView;

    /**
     * Created in setupCard and shared by every fade-out; the click handler that uses it is only
     * attached after it exists.
     */
    private AlphaAnimation fadeAnimation;

    /**
     * Result of the query in setArguments; null when no row has the id, in which case setupCard
     * leaves the layout as inflated.
     */
    private CardModel cardModel;

    /**
     * 卡片ID
     */
    private int cardId = 0;

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        // Bundle.getInt returns 0 when "ID" is absent, the same as the field default.
        cardId = args.getInt("ID");
        // 从数据库查询 Card
        cardModel = Realm.getDefaultInstance().where(CardModel.class)
                .equalTo("id", cardId)
                .findFirst();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.layout_card, container, false);
        // Binding has to happen before setupCard, which reads every bound view.
        ButterKnife.bind(this, rootView);
        setupCard();
        return rootView;
    }

    /**
     * 设置图片卡片
     */
    private void setupCard() {
        // Without a card the button gets no click listener, so the collect flow below can never
        // run with a null cardModel.
        if (cardModel == null) {
            return;
        }
        // 取消收藏时的淡出动画
        fadeAnimation = new AlphaAnimation(1.0f, 0.1f);
        // Fades from full opacity down to 0.1 over 200 ms.
        fadeAnimation.setDuration(200);
        // 图片加载回调
        ImageLoadListener imageLoadListener = new ImageLoadListener() {

            @Override
            public void loadSuccess(Drawable drawable) {
                // 控件可能已解绑，先做空判断
                if (placeholderImageView == null) {
                    // The image may finish loading after unbind has set the field to null.
                    return;
                }
                // The placeholder is hidden only on success; on failure it stays visible.
                placeholderImageView.setVisibility(View.GONE);
            }

            @Override
            public void loadFail() {
            }
        };
        // 构建：图片变换管理类
        MultiTransformation<Bitmap> multiTransformation;
        // 创建图片变换
        multiTransformation = new MultiTransformation<>(new CenterCrop(),
                new RoundedCorners(CommonUtils.dip2px(rootView.getContext(), 4f)));
        // The 4 dp corner radius is converted to pixels for the screen density before CenterCrop
        // and RoundedCorners are applied in that order.
        ImageLoader.loadImageWithTransformByListener(rootView.getContext(), cardModel.getImgurl(),
                imageLoadListener, multiTransformation, dwCard);
        // 设置收藏按钮样式
        if (cardModel.getFav() == 1) {
            // Only fav == 1 counts as favorited; any other value shows the default icon.
            cbCard.setImageResource(R.mipmap.card_collect_card_button_selected);
        } else {
            cbCard.setImageResource(R.mipmap.card_collect_card_button_default);
        }
        // The handler is attached only here, after fadeAnimation has been created.
        cbCard.setOnClickListener(this::onCollectClicked);
        // 是否设置新卡
        newLabelImageView.setVisibility(cardModel.getIs_new() == 1 ? View.VISIBLE : View.GONE);

    }

    /**
     * 点击收藏事件
     *
     * @param view 视图
     */
    private void onCollectClicked(View view) {
        // 检查网络
        if (!NetworkUtils.isConnected(view.getContext())) {
            // Returns with no animation, request or local change.
            CommonUtils.showToast(getContext(), "网络未连接");
            return;
        }
        // 是否已登录
        if (!CommonUtils.isLogin()) {
            // A user who is not logged in is sent to login with a slide-up transition, and the
            // favorite state is left unchanged.
            startActivity(new Intent(getContext(), LoginActivity.class));
            // Throws if the fragment is no longer attached to an activity.
            Objects.requireNonNull(getActivity()).overridePendingTransition(R.anim.login_push_up_in,
                    R.anim.anim_activity_no_anim);
            return;
        }
        // 动画一开始的时候禁用按钮
        cbCard.setEnabled(false);
        // 执行动画
        if (cardModel.getFav() == 1) {
            // Unfavoriting: the fade listener swaps the icon and re-enables the button when the
            // 200 ms animation ends.
            playFadeOutAnimation(cbCard);
        } else {
            // Favoriting: the bounce runs for 2000 ms, but the button is re-enabled 1500 ms after
            // the click through a Handler on the current thread.
            playBounceAnimation(cbCard);
            new Handler().postDelayed(this::enableCollectButton, 1500);
        }
        // 1.请求服务器
        requestCollection(cardModel.getFav() != 1, cardModel, cbCard);
        // 2.更新本地数据库
        try (Realm realm = Realm.getDefaultInstance()) {
            // Any open transaction on this thread is cancelled first so that executeTransaction
            // can start its own.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            // The toggle runs after requestCollection, so the request carried the state derived
            // from the old flag: old 1 sends 0, anything else sends 1.
            realm.executeTransaction(this::toggleFavorite);
        }
    }

    /**
     * Enables the collect button.
     */
    private void enableCollectButton() {
        // Runs 1500 ms later, by which time unbind may have cleared the field.
        if (cbCard == null) {
            return;
        }
        // Enables the button
        cbCard.setEnabled(true);
    }

    /**
     * 变换收藏
     * @param realm Realm
     */
    private void toggleFavorite(Realm realm) {
        // Example: 1 becomes 0, and 0 or any other value becomes 1.
        cardModel.setFav(cardModel.getFav() == 1 ? 0 : 1);
        realm.insertOrUpdate(cardModel);
    }

    /**
     * 播放收藏删除动画，淡出
     *
     * @param imageView 图像视图
     */
    private void playFadeOutAnimation(ImageView imageView) {
        // 动画配置
        fadeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            // The icon is swapped only at the end, so the selected icon visibly fades before it is
            // replaced.
            @Override
            public void onAnimationEnd(Animation animation) {
                // 取消收藏件
                imageView.setImageResource(R.mipmap.card_collect_card_button_default);
                // 解除动画禁用
                imageView.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // 播放动画
        imageView.startAnimation(fadeAnimation);
    }

    /**
     * 播放收藏动画，弹跳并回弹
     *
     * @param imageView 图像视图
     */
    private void playBounceAnimation(ImageView imageView) {
        // 改变图像
        imageView.setImageResource(R.mipmap.card_collect_card_button_selected);
        // 弹跳动画
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(imageView, "scaleX",
                                                        1.0f, 1.8f, 1.0f);
        // Both axes scale 1.0 → 1.8 → 1.0 at the same time, giving a uniform pulse.
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(imageView, "scaleY",
                                                        1.0f, 1.8f, 1.0f);
        // 动画集
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(2000);
        // Set on the whole set, so each animator uses the elastic curve over the full 2000 ms.
        animatorSet.setInterpolator(new ElasticInterpolator(0.4f));
        animatorSet.playTogether(animatorX, animatorY);
        animatorSet.start();
    }

    /**
     * 请求服务器进行收藏
     * @param state 状态
     * @param cardModel 卡片
     * @param imageView 收藏按钮
     */
    private void requestCollection(boolean state, CardModel cardModel, ImageView imageView) {
        // Exceptions from building or sending the request are only printed; the local toggle in
        // onCollectClicked still happens afterwards.
        try {
            // 当前用户
            Member member = BaseApplicationLike.getInstance().getMember();
            // 拼接服务器地址
            String url = ServerConfig.getReleaseServer() + "card/setCollection";
            // 请求体
            Map<String, String> formDataMap = new HashMap<>();
            Map<String, String> headDataMap = new HashMap<>();
            formDataMap.put("id", String.valueOf(cardModel.getId()));
            // Sent as "1" to favorite and "0" to unfavorite.
            formDataMap.put("fav", String.valueOf(state ? 1 : 0));
            headDataMap.put("ver", "1");
            // The request carries a fixed version header and the current member's token.
            headDataMap.put("token", member.getToken());
            // 使用网络请求
            HttpUtils.postFormDataAndSig(imageView.getContext(),
                    url, formDataMap, headDataMap, new AuthCheckSubscriber(imageView.getContext()) {
                        @Override
                        public void onCompleted() {
                            super.onCompleted();

                        }

                        @Override
                        public void onError(Throwable e) {
                            // On a transport error the local flip is undone in a Realm instance
                            // that try-with-resources closes.
                            super.onError(e);
                            e.printStackTrace();
                            try (Realm realm = Realm.getDefaultInstance()) {
                                if (realm.isInTransaction()) {
                                    realm.cancelTransaction();
                                }
                                realm.executeTransaction(r ->
                                        revertFavoriteAfterError(cardModel, r));
                            }
                        }

                        @Override
                        public void onNext(JsonResult result) {
                            super.onNext(result);
                            // A null result shows a generic failure toast and undoes the local
                            // flip.
                            if (result == null) {
                                CommonUtils.showToast(imageView.getContext(), "收藏失败");
                                if (Realm.getDefaultInstance().isInTransaction()) {
                                    Realm.getDefaultInstance().cancelTransaction();
                                }
                                Realm.getDefaultInstance().executeTransaction(realm ->
                                        revertFavoriteAfterNull(cardModel, realm));
                            } else if (result.getStatus() != 1) {
                                // 显示错误信息
                                CommonUtils.showToast(imageView.getContext(), result.getMsg());
                                // Any status other than 1 shows the server's message and undoes
                                // the flip; status 1 keeps the new flag.
                                if (Realm.getDefaultInstance().isInTransaction()) {
                                    Realm.getDefaultInstance().cancelTransaction();
                                }
                                Realm.getDefaultInstance().executeTransaction(realm ->
                                        revertFavoriteAfterError(cardModel, realm));
                            }
                        }

                        /**
                         * 收藏错误之后
                         * @param cardModel 卡片
                         * @param realm Realm
                         */
                        private void revertFavoriteAfterError(CardModel cardModel, Realm realm) {
                            // Flips the flag once more: a favorite that went 0 → 1 locally returns
                            // to 0.
                            cardModel.setFav(cardModel.getFav() == 1 ? 0 : 1);
                            realm.insertOrUpdate(cardModel);
                        }

                        /**
                         * 收藏空结果之后
                         * @param cardModel 卡片
                         * @param realm Realm
                         */
                        private void revertFavoriteAfterNull(CardModel cardModel, Realm realm) {
                            // Same flip as revertFavoriteAfterError, used for the null-result
                            // case.
                            cardModel.setFav(cardModel.getFav() == 1 ? 0 : 1);
                            realm.insertOrUpdate(cardModel);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A decaying sine that overshoots 1 and settles toward it; a smaller period gives faster
     * oscillation.
     */
    public class ElasticInterpolator implements Interpolator {
        private float period;
        ElasticInterpolator(float period) {
            this.period = period;
        }
        @Override
        public float getInterpolation(float input) {
            // Computes 2^(-10t)·sin((t − p/4)·2π/p) + 1. With p = 0.4 and t = 0 this is sin(−π/2)
            // + 1 = 0, and at t = 1 it is about 1 + 2^-10 ≈ 1.001.
            return (float) (Math.pow(2, -10 * input) * Math.sin((input - period / 4) * (2 * Math.PI) / period) + 1);
        }
    }

}
