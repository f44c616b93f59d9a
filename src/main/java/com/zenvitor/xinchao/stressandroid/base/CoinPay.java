/*
 * Runs a confirm-then-pay flow: check sends a signed-out member to LoginActivity and returns,
 * otherwise shows a dialog whose unlock button calls pay, which posts the item's type and id to
 * the pay endpoint and routes the server's reply to Paid or Refresh. Nothing is shared between
 * calls; each check builds its own dialog and request.
 */
package com.zenvitor.xinchao.stressandroid.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.config.ApiPaths;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.pay.PayModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.ui.activity.login.LoginActivity;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The old pay bases' checkPay: after the member confirms, the item is unlocked with heart coins on the
 * server (payFunc, as VipPayDialogFragment does). A signed-out member is sent to sign in first.
 */
final class CoinPay {
    /** The old bases' payResult: 200 paid, 500 failed. */
    interface Paid {
        void payResult(int type, int resultCode, String id);
    }

    /** The old bases' needRefreshList: 2 when the member already owns the item. */
    interface Refresh {
        void needRefreshList(int code);
    }

    private CoinPay() {
    }

    static void check(Context context, PayModel model, Paid paid, Refresh refresh) {
        // Signed-out members get the login screen and no dialog; neither callback fires, so the
        // caller hears nothing back.
        if (!CommonUtils.isLogin()) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return;
        }
        // Cancel has no listener and just closes the dialog; only the unlock button reaches pay.
        new AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.old_pay_confirm, model.getMusicdesc()))
                .setNegativeButton(R.string.old_pay_cancel, null)
                .setPositiveButton(R.string.old_pay_unlock, (dialog, which) -> pay(context, model, paid, refresh))
                .show();
    }

    private static void pay(Context context, PayModel model, Paid paid, Refresh refresh) {
        // Parsed before the request, so a non-numeric type throws here and no request is sent.
        int type = Integer.parseInt(model.getType());
        Map<String, String> params = new HashMap<>();
        params.put("func_type", model.getType());
        params.put("func_id", model.getPaymusicid());
        HttpUtils.postFormDataAndSig(context, ServerConfig.getReleaseServer() + ApiPaths.payFuncPath, params, null,
                new AuthCheckSubscriber(context) {
                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber's onError runs before the failure is reported.
                        super.onError(e);
                        paid.payResult(type, 500, model.getPaymusicid());
                    }

                    @Override
                    public void onNext(JsonResult result) {
                        super.onNext(result);
                        // Status 1 means unlocked; otherwise the message text decides: the exact
                        // already-bought text goes to Refresh with no toast and no payResult, any
                        // other message is shown as a toast and reported as 500.
                        if (result.getStatus() == 1) {
                            paid.payResult(type, 200, model.getPaymusicid());
                        } else if ("您已购买过!".equals(result.getMsg())) {
                            refresh.needRefreshList(2);
                        } else {
                            CommonUtils.showToast(context, result.getMsg());
                            paid.payResult(type, 500, model.getPaymusicid());
                        }
                    }
                });
    }
}
