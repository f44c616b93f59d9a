package com.zenvitor.xinchao.stressandroid.base;

import com.trello.rxlifecycle.components.support.RxFragment;

/**
 * Base of the app's fragments: a fragment with an Rx lifecycle.
 */
public abstract class BaseFragment extends RxFragment {
}
