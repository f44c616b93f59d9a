/*
 * Abstract base for IntentService subclasses; its worker thread is named "IntentService".
 */
package com.zenvitor.xinchao.stressandroid.base;

import android.app.IntentService;

public abstract class BaseIntentService extends IntentService {

    public BaseIntentService() {
        super("IntentService");
    }
}
