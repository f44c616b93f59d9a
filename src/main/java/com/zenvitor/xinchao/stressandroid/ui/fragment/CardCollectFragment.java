/*
 * Shows one card's image and a favourite button, and toggles the favourite on the server when the
 * button is tapped. newInstance stores the page number and the card as JSON, onCreate parses the
 * card, and refreshView draws the image and the icon from card.getFav(). A tap by a logged-in user
 * calls setFavorite with the opposite flag. On success the card is updated and posted on RxBus,
 * the new flag is kept in favValue, and handle(FAV_HANDLE_CODE) is called, which handleResult
 * answers by redrawing the icon.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseFragment3;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.RxBus;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.result.CardModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.ui.activity.login.LoginActivity;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;

import java.util.HashMap;
import java.util.Map;

public class CardCollectFragment extends BaseFragment3 {
    @Bind(R.id.dw_card)
    SimpleDraweeView dwCard;
    @Bind(R.id.cb_card)
    ImageView cbCard;

    /**
     * Message code shared by the handle calls in setFavorite and the switch in handleResult.
     */
    private static final int FAV_HANDLE_CODE = 0x19c;
    int pageNum;
    private CardModel card;
    /**
     * Flag from the last successful reply, where 1 means favourite. handleResult reads it.
     */
    private int favValue;

    public static CardCollectFragment newInstance(int num, CardModel card) {
        CardCollectFragment fragment = new CardCollectFragment();
        Bundle args = new Bundle();
        args.putInt("num", num);
        args.putString("card", JSON.toJSONString(card));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageNum = getArguments() != null ? getArguments().getInt("num") : 1;
        card = JSON.parseObject(getArguments() != null ? getArguments().getString("card") : "", CardModel.class);

    }

    @Override
    public int initLayoutRes() {
        return R.layout.layout_card;
    }

    @Override
    protected void refreshView() {
        // Only getFav() == 1 shows the selected icon, and any other value shows the default one.
        Uri uri = Uri.parse(card.getImgurl());
        dwCard.setImageURI(uri);
        updateFavIcon(card.getFav() == 1);
    }

    @Override
    protected void bindListeners() {
        cbCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isLogin()) {
                    try {
                        // A current flag of 1 asks the server to remove the favourite, and any
                        // other value asks it to add one. Exceptions thrown while building the
                        // request are only printed.
                        setFavorite(card.getFav() != 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // For a user who is not logged in, no request is sent: a toast is shown and
                    // LoginActivity is opened.
                    CommonUtils.showToast(getContext(), "请先登录");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }

            }
        });
    }


    @Override
    protected void handleResult(int what) {
        switch (what) {
            case FAV_HANDLE_CODE:
                updateFavIcon(favValue == 1);
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, inflate);
        return inflate;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);

    }


    /**
     * Posts the card's id, mtype, mid and the requested fav as "1" or "0" to SetCardFav on the
     * release server, with ver and the member token as headers. The card changes locally only on a
     * status-1 reply, so a failed request leaves both the card and the icon as they were.
     */
    private void setFavorite(final boolean fav) throws Exception {
        Member member = BaseApplicationLike.getInstance().getMember();
        String url = ServerConfig.getReleaseServer() + "migrate/card/SetCardFav";
        Map<String, String> map = new HashMap<>();
        Map<String, String> header = new HashMap<>();
        map.put("id", String.valueOf(card.getId()));
        map.put("mtype", card.getMtype());
        map.put("mid", card.getMid());
        map.put("fav", String.valueOf(fav ? 1 : 0));
        header.put("ver", "1");
        // Reached only from the click handler, after CommonUtils.isLogin() has returned true.
        header.put("token", member.getToken());
        HttpUtils.postFormDataAndSig(getContext(), url, map, header, new AuthCheckSubscriber(getContext()) {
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
                // A null reply shows a failure toast, and a status other than 1 shows the server's
                // message. Neither case touches card or favValue.
                if (jsonResult == null) {
                    CommonUtils.showToast(CardCollectFragment.this.getContext(), "收藏失败");
                    return;
                }

                if (jsonResult.getStatus() != 1) {
                    CommonUtils.showToast(CardCollectFragment.this.getContext(), jsonResult.getMsg());
                } else {
                    card.setFav(fav ? 1 : 0);
                    // Posting the updated card lets other bus subscribers see the new fav value.
                    RxBus.getDefault().post(card);
                    favValue = card.getFav();
                    int[] location = new int[2];
                    cbCard.getLocationInWindow(location);
                    if (favValue == 1) {
                        handle(FAV_HANDLE_CODE);
                    } else {
                        handle(FAV_HANDLE_CODE);
                    }
                }
            }
        });
    }

    /**
     * cbCard must already be bound, since this only swaps between the selected and default
     * mipmaps.
     */
    private void updateFavIcon(boolean fav) {
        cbCard.setImageResource(fav ? R.mipmap.card_collect_card_button_selected : R.mipmap.card_collect_card_button_default);
    }
}
