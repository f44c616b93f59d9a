/*
 * Base RxJava subscriber for JsonResult responses that signs the member out when a result carries
 * status 3. Completion does nothing and errors only print their stack trace.
 */
package com.zenvitor.xinchao.stressandroid.base;

import android.content.Context;

import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.LogUtils;

import rx.Subscriber;

public abstract class AuthCheckSubscriber extends Subscriber<JsonResult> {
    private Context context;

    public AuthCheckSubscriber(Context context) {
        this.context = context;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onNext(JsonResult result) {
        if (result != null) {
            // status 3: authentication error, sign the member out
            if (result.getStatus() == 3) {
                LogUtils.loge("TAG", "onNext STATUS_AUTH_ERROR");
                // Sign-out runs only while the application holds a member; a null result or any
                // other status does nothing here.
                if(BaseApplicationLike.getInstance().getMember() != null) {
                    CommonUtils.signOut(context);
                }
            }
        }
    }
}
