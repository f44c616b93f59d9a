package com.zenvitor.xinchao.stressandroid.base;

import com.trello.rxlifecycle.components.support.RxFragment;
import com.zenvitor.xinchao.stressandroid.model.pay.PayModel;

/**
 * Base of the app's fragments: a fragment with an Rx lifecycle.
 */
public abstract class BaseFragment extends RxFragment {

    /** The old version's pay check of a paid item (CoinPay): once paid (3) or owned (2), needRefreshList. */
    public void checkPay(PayModel model) {
        CoinPay.check(getActivity(), model, (type, resultCode, id) -> {
            if (resultCode == 200) {
                needRefreshList(3);
            }
        }, this::needRefreshList);
    }

    public void needRefreshList(int code) {
    }
}
