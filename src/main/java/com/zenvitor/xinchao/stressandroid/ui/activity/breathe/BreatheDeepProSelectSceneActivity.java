/*
 * Lets the user pick one of nine scenes and a mood level after a deep-breathing session, then
 * uploads the session measurements and receives detail results. initView reads the session
 * DetectorData from the intent, and onCreate binds the views. The scene images swap the chooser
 * layouts for the confirmation layouts and record stage and resId, and the generate button writes
 * mood and stage into the data and calls commitData. A successful upload copies the server's
 * detail fields into the same object and hands it to the result activity. A not-logged-in status
 * goes through login, and on return onActivityResult retries the upload.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.breathe;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatSeekBar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerActivity;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.DetectorData;
import com.zenvitor.xinchao.stressandroid.model.result.HbpDetailResult;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.ui.activity.login.LoginActivity;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * description: 选择章节以及场景选择
 */

public class BreatheDeepProSelectSceneActivity extends BaseHandlerActivity {

	@Bind(R.id.layout_1_top)
	TextView layout1Top;
	@Bind(R.id.layout_1_bottom)
	LinearLayout layout1Bottom;
	@Bind(R.id.seekBar_mood)
	AppCompatSeekBar seekBarMood;
	@Bind(R.id.layout_2top)
	LinearLayout layout2top;
	@Bind(R.id.layout_2_bottom)
	TextView layout2Bottom;
	@Bind(R.id.img_choice_final)
	ImageView imgChoiceFinal;
	@Bind(R.id.tv_mood)
	TextView tvMood;
	/**
	 * Session measurements passed in under "deepBreatheData". This same object is filled with
	 * happy and stage, sent to the server, enriched with the response's detail fields and
	 * forwarded to the result screen.
	 */
	DetectorData dataHB;

	/**
	 * Two-digit code chosen in onClick, from 11 to 33; it stays 0 until a scene image has been
	 * clicked.
	 */
	int stage;//章节

	@DrawableRes
	int resId;//选择的图片

	/**
	 * Request code that lets onActivityResult recognise the return from the login screen.
	 */
	private final static int LOGIN_REQUEST = 304;

	@Override
	protected void initView() {
		dataHB = (DetectorData) getIntent().getSerializableExtra("deepBreatheData");
	}

	@Override
	protected void setListener() {
		seekBarMood.setOnSeekBarChangeListener(new AppCompatSeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Progress values 0 to 4 map to five labels, from very unpleasant to very
				// pleasant; any other value leaves the label unchanged.
				switch (progress) {
					case 0:
						tvMood.setText("很不愉快");
						break;
					case 1:
						tvMood.setText("不愉快");
						break;
					case 2:
						tvMood.setText("一般");
						break;
					case 3:
						tvMood.setText("愉快");
						break;
					case 4:
						tvMood.setText("非常愉快");
						break;
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}
		});
	}

	@Override
	protected void handler(int flag) {

	}

	@Override
	protected void initBusinessLogic() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_deep_breathe_pro_select_scene);
		CommonUtils.setStatusBarColor(this, Color.parseColor("#C7EDFD"));
		ButterKnife.bind(this);
	}

	@OnClick({R.id.img_amusement, R.id.img_sleep, R.id.img_date, R.id.img_attention, R.id.img_show, R.id.img_rest, R.id.img_eat, R.id.img_sport, R.id.img_medicine})
	public void onClick(View view) {
		// Any scene click hides the chooser (top text and bottom layout) and shows the
		// confirmation row and generate button, through the base class helpers called with the
		// argument 1000.
		invisibleView(layout1Top, 1000);
		invisibleView(layout1Bottom, 1000);
		showView(layout2top, 1000);
		showView(layout2Bottom, 1000);
		// Each image sets a preview drawable and a stage code; for example img_show gives stage 22
		// and img_medicine gives 33.
		switch (view.getId()) {

			case R.id.img_amusement:
				resId = R.mipmap.report_choice_amusement;
				stage = 11;
				break;
			case R.id.img_sleep:
				resId = R.mipmap.report_choice_sleep;
				stage = 12;
				break;
			case R.id.img_date:
				resId = R.mipmap.report_choice_date;
				stage = 13;
				break;
			case R.id.img_attention:
				resId = R.mipmap.report_choice_attention;
				stage = 21;
				break;
			case R.id.img_show:
				stage = 22;
				resId = R.mipmap.report_choice_show;
				break;
			case R.id.img_rest:
				stage = 23;
				resId = R.mipmap.report_choice_rest;
				break;
			case R.id.img_eat:
				stage = 31;
				resId = R.mipmap.report_choice_eat;
				break;
			case R.id.img_sport:
				stage = 32;
				resId = R.mipmap.report_choice_sport;
				break;
			case R.id.img_medicine:
				stage = 33;
				resId = R.mipmap.report_choice_medicine;
				break;
		}
		// Shows the chosen scene's picture on imgChoiceFinal, whose click reverses the layout swap
		// so the user can choose again.
		imgChoiceFinal.setImageResource(resId);
	}

	@OnClick(R.id.layout_2_bottom)
	void onClickGenerate() {
		// The mood is sent one higher than the seek bar position, so progress 2 (labelled 一般)
		// becomes happy 3, and positions 0 to 4 become 1 to 5.
		dataHB.setHappy(seekBarMood.getProgress()+1);
		dataHB.setStage(stage);
		commitData();
	}

	@OnClick(R.id.img_choice_final)
	public void onClickChoiceFinal() {
		// Reverses the swap made in onClick. stage and resId keep their last values until another
		// scene is picked.
		invisibleView(layout2top, 1000);
		invisibleView(layout2Bottom, 1000);
		showView(layout1Top, 1000);
		showView(layout1Bottom, 1000);
	}

	/**
	 * 提交数据
	 */
	private void commitData() {
		// The loading dialog is dismissed in onError and onNext; onCompleted alone leaves it as
		// is.
		showLoadingDialog();
		final String url = ServerConfig.getReleaseServer() + "migrate/sync/PostHbpDetail";
		Map<String, String> stringStringMap = new HashMap<String, String>();
		// stringStringMap carries the version and token, while maps carries the measurement fields
		// as strings built by concatenating with "".
		Map<String, String> maps = new HashMap<>();
		stringStringMap.put("ver", "1");
		try {
			// If the member or token cannot be read, the exception is printed and the request is
			// still sent without a token.
			stringStringMap.put("token", BaseApplicationLike.getInstance().getMember().getToken());
		} catch (Exception e) {
			e.printStackTrace();
		}
		maps.put("hbr", dataHB.getHbr() + "");
		maps.put("hrv", dataHB.getHrv() + "");
		maps.put("hbrstart", dataHB.getHbrstart() + "");
		maps.put("hbrmax", dataHB.getHbrmax() + "");
		maps.put("peace", dataHB.getPeace() + "");
		maps.put("coor", dataHB.getCoor() + "");
		maps.put("happy", dataHB.getHappy() + "");
		maps.put("stage", dataHB.getStage() + "");
		maps.put("rmssd", dataHB.getRmssd() + "");
		maps.put("rrarray", dataHB.getRrarray());
		maps.put("hbrarray", dataHB.getHbrarray());
		HttpUtils.postFormDataAndSig(this, url, maps, stringStringMap, new AuthCheckSubscriber(this) {
			@Override
			public void onCompleted() {
				super.onCompleted();
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);
				dismissLoadingDialog();
				e.printStackTrace();
			}

			@Override
			public void onNext(JsonResult jsonResult) {
				super.onNext(jsonResult);
				dismissLoadingDialog();
				// Statuses 3 and 4 mean the user is not logged in. The local login is cleared and
				// the login screen is opened for a result, which leads back to commitData through
				// onActivityResult.
				if (jsonResult.getStatus() == 3 || jsonResult.getStatus() == 4) {
					//当前未登录状态
					CommonUtils.signOut(BreatheDeepProSelectSceneActivity.this);
					Intent intent = new Intent(BreatheDeepProSelectSceneActivity.this, LoginActivity.class);
					startActivityForResult(intent, LOGIN_REQUEST);
				}
				if (jsonResult.getStatus() == 1) {
					//数据成功提交
					HbpDetailResult data = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), HbpDetailResult.class);
					dataHB.setCoordetail(data.getCoordetail());//情感协调度详细
					dataHB.setHrvdetail(data.getHrvdetail());
					dataHB.setHbrdetail(data.getHbrdetail());
					dataHB.setState(data.getState());//自律神经状态！
					Intent intent = new Intent(BreatheDeepProSelectSceneActivity.this, BreatheDeepProResultActivity.class);
					Bundle bundle = new Bundle();
					// The result screen gets the updated object under the same "deepBreatheData"
					// key this screen read it from. finish then removes this screen from the back
					// stack.
					bundle.putSerializable("deepBreatheData", dataHB);
					intent.putExtras(bundle);
					BreatheDeepProSelectSceneActivity.this.startActivity(intent);
					finish();
				}
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case LOGIN_REQUEST:
				// A successful login resubmits at once. Otherwise the upload is retried only if
				// CommonUtils still reports a login, and this screen closes when it does not.
				if (resultCode == Activity.RESULT_OK) {
					//登录成功,提交数据
					commitData();
				} else {
					//取消/登录失败,已登录则提交,否则关闭
					if (CommonUtils.isLogin()) {
						commitData();
					} else {
						finish();
					}
				}
				break;
		}
	}
}
