/*
 * Final step of account cancellation. The user must type the exact CONFIRM_TEXT phrase into
 * tokenEditText, which recolors the token background and sets confirmed. After that, a tap on
 * rl_cancel_account sends a signed form POST to the release server's user/suicide-pro path. The
 * requesting flag blocks further sends until the request ends. On status 1 the NEXT_EVENT string
 * is posted on MainThreadBus; otherwise the server message is shown in a toast.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.cancelAccount;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvitor.xcuilibrary.view.ColorRoundView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.base.RxLoadingFragment;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;

public class VerificationTokenFragment extends RxLoadingFragment {
	@BindView(R.id.ccv) ColorRoundView colorRoundView;

	@BindView(R.id.ccv_token) ColorRoundView tokenColorRoundView;

	@BindView(R.id.et_token) EditText tokenEditText;

	private static final String CONFIRM_TEXT = "立即注销";
	// 成功跳转到下一个事件
	private static final String NEXT_EVENT = "next_str";

	/**
	 * Set only by the text watcher, and true only while the field text equals CONFIRM_TEXT
	 * exactly.
	 */
	private boolean confirmed = false;
	/**
	 * True means a request may be sent; it is false from the start of sendCancelRequest until
	 * onError or onNext runs.
	 */
	private boolean requesting = true;

	@OnClick(R.id.rl_cancel_account)
	void cancelAccount(){
		// Both conditions must hold, so a tap before the phrase is typed, or while a request is
		// pending, does nothing.
		if(confirmed && requesting) {
			sendCancelRequest();
		}
	}

	@Override
	protected void initView() {
		colorRoundView.setDrawCircle(false);
		colorRoundView.setRy(4);
		colorRoundView.setRx(4);
		colorRoundView.setBgColor(Color.parseColor("#FFFFFF"));

		tokenColorRoundView.setDrawCircle(false);
		tokenColorRoundView.setRx(22.5f);
		tokenColorRoundView.setRy(22.5f);
		tokenColorRoundView.setBgColor(Color.parseColor("#FFB5D2F4"));
	}

	@Override
	protected void initData() {
		tokenEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// The whole text is compared with equals, so partial input or extra spaces leave
				// confirmed false.
				if(editable.toString().equals(CONFIRM_TEXT)) {
					tokenColorRoundView.setBgColor(Color.parseColor("#FF73AEF2"));
					confirmed = true;
				} else {
					tokenColorRoundView.setBgColor(Color.parseColor("#FFB5D2F4"));
					confirmed = false;
				}
			}
		});
	}

	@Override
	protected void onResult(int resultCode) {

	}

	@Override
	public int initLayoutRes() {
		return R.layout.fragment_cancel_account_token;
	}

	private void sendCancelRequest(){
		requesting = false;
		String url = ServerConfig.getReleaseServer() + "user/suicide-pro";
		HttpUtils.postFormDataAndSig(BaseApplicationLike.getInstance(), url, null, null, new AuthCheckSubscriber(BaseApplicationLike.getInstance()) {
			@Override
			public void onCompleted() {
				super.onCompleted();
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);
				requesting = true;
				dismissLoadingDialog();
			}

			@Override
			public void onNext(JsonResult jsonResult) {
				super.onNext(jsonResult);
				dismissLoadingDialog();
				requesting = true;
				// Any status other than 1 counts as failure; requesting was already reset above,
				// so the user can tap again to retry.
				if(jsonResult.getStatus() != 1){
					CommonUtils.showToast(getActivity(), jsonResult.getMsg());
					return;
				}
				MainThreadBus.getInstance().post(NEXT_EVENT);
			}
		});
	}
}
