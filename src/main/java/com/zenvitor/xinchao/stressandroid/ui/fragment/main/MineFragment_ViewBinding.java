/*
 * Wires the views of a MineFragment layout into the fragment's fields and routes taps on twenty
 * clickable views to its handler methods. The constructor looks up each view by id in the source
 * view and stores the ones that are fields straight into the fragment. It keeps each clickable
 * view in a field of its own so the listener can be detached later. Every listener is a debouncing
 * one that forwards to a method on the fragment, and many of them share the fragment's
 * onClick(View), which receives the tapped view. unbind() reverses all of this and may run only
 * once per binding; a second call throws.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.PlayMusicView;
import com.zenvitor.xinchao.stressandroid.R;
import com.shuhao.uiimageview.UIImageView;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound. It is set in the constructor and cleared to null by unbind(), which
     * uses that null as its already-unbound marker.
     */
    private MineFragment target;

    /**
     * Each of these fields holds a view that got a click listener, only so unbind() can remove the
     * listener and drop the reference. There is one field per listener, even when several views
     * call the same handler.
     */
    private View pmvClickView;
    private View scanClickView;
    private View walletClickView;
    private View joinVipClickView;
    private View myVipClickView;
    private View goVipClickView;
    private View mineSetClickView;
    private View newsClickView;
    private View loginClickView;
    private View questionClickView;
    private View aboutClickView;
    private View feedbackClickView;
    private View shareClickView;
    private View userInfoClickView;
    private View buyClickView;
    private View questionnaireClickView;
    private View runPerfectClickView;
    private View discountExchangeClickView;
    private View mineIntegralClickView;
    private View couponClickView;

    /**
     * Must run on the main thread after the fragment's layout has been inflated into source. Every
     * lookup is required, so a layout lacking any of these ids makes the constructor throw, and
     * the fields assigned before that point stay assigned.
     */
    @UiThread
    public MineFragment_ViewBinding(MineFragment target, View source) {
        this.target = target;

        // findRequiredView throws when the id is absent, and the quoted text only names the field
        // in that exception's message. The red-dot views are bound as plain View with no type
        // check.
        target.redCircleView = Utils.findRequiredView(source, R.id.view_red_circle, "field 'redCircleView'");
        target.redCircleView2 = Utils.findRequiredView(source, R.id.view_red_circle2, "field 'redCircleView2'");
        // The AsType variant also checks the found view against the given class and throws on a
        // mismatch. A layout change that swaps the widget type therefore fails here rather than at
        // a later cast.
        target.topRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_mine_top, "field 'topRelativeLayout'", RelativeLayout.class);
        target.cornersImageView = Utils.findRequiredViewAsType(source, R.id.civ_mine, "field 'cornersImageView'", UIImageView.class);
        target.balanceFangZhengTextView = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'balanceFangZhengTextView'", TextView.class);
        target.playMusicView = Utils.findRequiredViewAsType(source, R.id.pmv, "field 'playMusicView'", PlayMusicView.class);
        // rl_pmv is both a field and a click target, so it is found once untyped, then cast for
        // the field and reused for the listener. The description names both uses, so an error for
        // a missing id mentions each.
        View pmvView = Utils.findRequiredView(source, R.id.rl_pmv, "field 'pmvRelativeLayout' and method 'jump2MusicTarget'");
        target.pmvRelativeLayout = Utils.castView(pmvView, R.id.rl_pmv, "field 'pmvRelativeLayout'", RelativeLayout.class);
        pmvClickView = pmvView;
        // The debouncing listener ignores further taps until the main thread re-enables it after
        // this click, so a quick double tap does not run jump2MusicTarget twice.
        pmvClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.jump2MusicTarget();
            }
        });
        target.newsNumTextView = Utils.findRequiredViewAsType(source, R.id.tv_news_num, "field 'newsNumTextView'", TextView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.tv_mine_user_name, "field 'userName'", TextView.class);
        target.vipLabelImageView = Utils.findRequiredViewAsType(source, R.id.iv_vip_label, "field 'vipLabelImageView'", UIImageView.class);
        target.bottomIconImageView = Utils.findRequiredViewAsType(source, R.id.iv_bottom_icon, "field 'bottomIconImageView'", UIImageView.class);
        target.vipTimeTextView = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'vipTimeTextView'", TextView.class);
        target.joinVipTextView = Utils.findRequiredViewAsType(source, R.id.tv_join_vip, "field 'joinVipTextView'", TextView.class);
        target.integralRedCircleView = Utils.findRequiredView(source, R.id.view_integral_red_circle, "field 'integralRedCircleView'");
        target.getIntegralTextView = Utils.findRequiredViewAsType(source, R.id.tv_wait_to_get_integral, "field 'getIntegralTextView'", TextView.class);

        // Same pattern as rl_pmv: iv_scan is stored as an ImageView field, and a tap on it calls
        // jump2Scan.
        View scanView = Utils.findRequiredView(source, R.id.iv_scan, "field 'scanImageView' and method 'jump2Scan'");
        target.scanImageView = Utils.castView(scanView, R.id.iv_scan, "field 'scanImageView'", ImageView.class);
        scanClickView = scanView;
        scanClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.jump2Scan();
            }
        });

        target.dwMineIcon = Utils.findRequiredViewAsType(source, R.id.dw_mine_icon, "field 'dwMineIcon'", ImageView.class);
        target.vipTipTextView = Utils.findRequiredViewAsType(source, R.id.tv_vip_tip, "field 'vipTipTextView'", TextView.class);
        // From here on the views are click targets only. The fragment gets no field for them, and
        // the binding's own field is the only reference kept.
        walletClickView = Utils.findRequiredView(source, R.id.ll_my_wallet, "method 'jump2Recharge'");
        walletClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.jump2Recharge();
            }
        });
        // ll_join_vip, ll_my_vip and rl_go_vip all lead to jump2Vip, so the fragment cannot tell
        // which of the three was tapped.
        joinVipClickView = Utils.findRequiredView(source, R.id.ll_join_vip, "method 'jump2Vip'");
        joinVipClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.jump2Vip();
            }
        });
        myVipClickView = Utils.findRequiredView(source, R.id.ll_my_vip, "method 'jump2Vip'");
        myVipClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.jump2Vip();
            }
        });
        goVipClickView = Utils.findRequiredView(source, R.id.rl_go_vip, "method 'jump2Vip'");
        goVipClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.jump2Vip();
            }
        });
        mineSetClickView = Utils.findRequiredView(source, R.id.rl_mine_set, "method 'jump2Setting'");
        mineSetClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.jump2Setting();
            }
        });
        newsClickView = Utils.findRequiredView(source, R.id.ll_news, "method 'jump2Email'");
        newsClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.jump2Email();
            }
        });
        // This binding and the eleven below all call the fragment's single onClick(View) and pass
        // the tapped view. That method receives taps from twelve different rows and has only the
        // view to tell them apart.
        loginClickView = Utils.findRequiredView(source, R.id.ll_login, "method 'onClick'");
        loginClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        questionClickView = Utils.findRequiredView(source, R.id.ll_mine_question, "method 'onClick'");
        questionClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        aboutClickView = Utils.findRequiredView(source, R.id.ll_mine_about, "method 'onClick'");
        aboutClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        feedbackClickView = Utils.findRequiredView(source, R.id.ll_mine_feedback, "method 'onClick'");
        feedbackClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        shareClickView = Utils.findRequiredView(source, R.id.ll_mine_share, "method 'onClick'");
        shareClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        userInfoClickView = Utils.findRequiredView(source, R.id.rl_jump_user_info, "method 'onClick'");
        userInfoClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        buyClickView = Utils.findRequiredView(source, R.id.ll_buy, "method 'onClick'");
        buyClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        questionnaireClickView = Utils.findRequiredView(source, R.id.ll_questionnaire_test, "method 'onClick'");
        questionnaireClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        runPerfectClickView = Utils.findRequiredView(source, R.id.ll_run_perfect, "method 'onClick'");
        runPerfectClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        discountExchangeClickView = Utils.findRequiredView(source, R.id.ll_discount_exchange, "method 'onClick'");
        discountExchangeClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        mineIntegralClickView = Utils.findRequiredView(source, R.id.ll_mine_integral, "method 'onClick'");
        mineIntegralClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        couponClickView = Utils.findRequiredView(source, R.id.rl_mine_coupon, "method 'onClick'");
        couponClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first; the local copy keeps the fragment reachable for the field clearing below.
        this.target = null;

        // Only the fields the constructor assigned on the fragment are nulled, since the
        // click-only views never had a fragment field.
        target.redCircleView = null;
        target.redCircleView2 = null;
        target.topRelativeLayout = null;
        target.cornersImageView = null;
        target.balanceFangZhengTextView = null;
        target.playMusicView = null;
        target.pmvRelativeLayout = null;
        target.newsNumTextView = null;
        target.userName = null;
        target.vipLabelImageView = null;
        target.bottomIconImageView = null;
        target.vipTimeTextView = null;
        target.joinVipTextView = null;
        target.integralRedCircleView = null;
        target.getIntegralTextView = null;
        target.scanImageView = null;
        target.dwMineIcon = null;
        target.vipTipTextView = null;

        // Listener removal and nulling go pair by pair. Removing a listener drops the anonymous
        // class, which captures the fragment, from the view.
        pmvClickView.setOnClickListener(null);
        pmvClickView = null;
        scanClickView.setOnClickListener(null);
        scanClickView = null;
        walletClickView.setOnClickListener(null);
        walletClickView = null;
        joinVipClickView.setOnClickListener(null);
        joinVipClickView = null;
        myVipClickView.setOnClickListener(null);
        myVipClickView = null;
        goVipClickView.setOnClickListener(null);
        goVipClickView = null;
        mineSetClickView.setOnClickListener(null);
        mineSetClickView = null;
        newsClickView.setOnClickListener(null);
        newsClickView = null;
        loginClickView.setOnClickListener(null);
        loginClickView = null;
        questionClickView.setOnClickListener(null);
        questionClickView = null;
        aboutClickView.setOnClickListener(null);
        aboutClickView = null;
        feedbackClickView.setOnClickListener(null);
        feedbackClickView = null;
        shareClickView.setOnClickListener(null);
        shareClickView = null;
        userInfoClickView.setOnClickListener(null);
        userInfoClickView = null;
        buyClickView.setOnClickListener(null);
        buyClickView = null;
        questionnaireClickView.setOnClickListener(null);
        questionnaireClickView = null;
        runPerfectClickView.setOnClickListener(null);
        runPerfectClickView = null;
        discountExchangeClickView.setOnClickListener(null);
        discountExchangeClickView = null;
        mineIntegralClickView.setOnClickListener(null);
        mineIntegralClickView = null;
        couponClickView.setOnClickListener(null);
        couponClickView = null;
    }
}
