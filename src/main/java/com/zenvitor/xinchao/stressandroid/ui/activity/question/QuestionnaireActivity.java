/*
 * Builds a questionnaire screen from question_data.json in assets and posts the answers to the
 * server. initBusinessLogic parses a list of QuestionModel and, for each entry, inflates a row
 * whose widgets write the answer back into that same model. Type 0 takes a year on a ruler plus a
 * sex choice, type 1 a five-step slider, types 4 and 5 single-choice radio buttons, type 2 check
 * boxes, and type 6 a free-text box. onClickCommit checks that every model is answered, joins the
 * answers into form fields and posts them; on status 1 it reports a task as done and closes. The
 * questions list is the state shared between the row listeners and the commit.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.question;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xcuilibrary.view.RulerView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.QuestionModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.service.IntegralTaskManager;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.FileUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.LogUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.shuhao.uiimageview.UIImageView;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class QuestionnaireActivity extends BaseHandlerFragmentActivity {

    @BindView(R.id.layout_question_scroll) LinearLayout layoutScroll;
    @BindView(R.id.tv_title_title) TextView tvTitle;
    @BindView(R.id.tv_commit) TextView tvCommit;
    @BindView(R.id.iv_question_icon) UIImageView questionUIImageView;
    private List<QuestionModel> questions;
    /**
     * Sex code for the type 0 row: -1 until set, then 0, 1 or 2, taken from the radio group or
     * from the member profile; the ruler listener reads it.
     */
    private int sex = -1;
    /**
     * Year picked on the type 0 ruler, concatenated with sex into the answer string; for example,
     * year 1990 and sex 2 give "19902".
     */
    private int age;
    /**
     * One animator is reused by setProgressAnim to snap a slider, so at most one snap runs at a
     * time.
     */
    private ValueAnimator mAnimator;
    /**
     * Tracks whether the activity is paused; the value is passed to the task manager when a commit
     * succeeds.
     */
    private boolean isPauseView = false;

    @OnClick(R.id.tv_title_back)
    void onClickBack() {
        finish();
    }

    @Override
    protected void initView() {

        CommonUtils.setStatusBarColor(this, Color.parseColor("#31ABF1"));
        tvTitle.setText(getStringRes(R.string.str_questionnaire_title));

    }

    /**
     * Shows only the image at index key and hides the rest; key must lie between 0 and the array
     * length minus one. The comparison is by reference, so each slot counts as a distinct view.
     */
    private void setImageStress(int key, ImageView [] imageViews) {
        for (ImageView imageView : imageViews) {
            if (imageView != imageViews[key]) {
                // The check skips visibility calls on views that are already hidden.
                if (imageView.getVisibility() != View.INVISIBLE)
                    imageView.setVisibility(View.INVISIBLE);
            } else {
                imageView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void setListener() {

        // throttleFirst lets the first click through and drops any further clicks within two
        // seconds, so a double tap does not post the answers twice.
        RxView.clicks(tvCommit)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(v -> QuestionnaireActivity.this.onClickCommit());


    }

    @Override
    protected void initBusinessLogic() {
//问题描述
        String json = FileUtils.readFromAssets(this, "question_data.json");
        questions = JSON.parseArray(json, QuestionModel.class);
        // When parsing yields no list or an empty one, no rows are added and the commit button
        // stays as laid out.
        if (questions != null && questions.size() > 0) {
            for (int j = 0; j < questions.size(); j++) {
                QuestionModel questionModel = questions.get(j);
                LayoutInflater layoutInflater = LayoutInflater.from(this);
                if (questionModel.getType() == 0) {

                    LinearLayout layout =  (LinearLayout)layoutInflater.inflate(R.layout.include_layout_question_type0, null, false);
                    TextView tvNumber = layout.findViewById(R.id.tv_question_no1);
                    TextView tvAge = layout.findViewById(R.id.tv_age);
                    RadioGroup radioGroup = layout.findViewById(R.id.rg_question_0);
                    // answerRealNo is one-based; the listeners subtract one to get back to index
                    // j, held in a copy the lambdas can capture.
                    int answerRealNo = j + 1;
                    int qno = answerRealNo;
                    // Numbers below 10 get a leading zero, so question 3 shows as "03" and
                    // question 12 as "12".
                    if (qno > 9) {
                        tvNumber.setText("" + qno);
                    } else {
                        tvNumber.setText("0" + qno);
                    }

                    RulerView rulerView = layout.findViewById(R.id.ruler_view);
                    rulerView.setAutoAlign(true);
                    // Checking a button updates sex and rewrites the answer using whatever age
                    // currently holds.
                    radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                        switch (checkedId) {
                            case R.id.rb_quetion0_1:
                                sex = 1;
                                break;
                            case R.id.rb_quetion0_2:
                                sex = 2;
                                break;
                            case R.id.rb_quetion0_3:
                                sex = 0;
                                break;
                        }
                        questions.get(answerRealNo - 1).setAnswer("" + age + sex);
                    });
                    try {


                        // Defaults to the current time, so without a member birthday the ruler
                        // starts at this year.
                        long date = new Date().getTime();
                        if (BaseApplicationLike.getInstance().getMember() != null && BaseApplicationLike.getInstance().getMember().getBirthday() != null) {
                            // The birthday is read as seconds since the epoch and multiplied by
                            // 1000 to get the milliseconds Date expects.
                            date =  BaseApplicationLike.getInstance().getMember().getBirthday() * 1000L;
                        }
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(new Date(date));
                        int year = calendar.get(Calendar.YEAR);
                        System.out.println("year:" + year);
                        // The ruler is scrolled to the year minus 8, while age is set to the year
                        // itself.
                        rulerView.smoothScrollToValue(year - 8);
                        age = year;
                        if (BaseApplicationLike.getInstance().getMember() != null) {

                            // Profile codes "0", "1" and "2" check the matching button and set
                            // sex; any other value sets sex 0 with no button checked.
                            // radioGroup.check also fires the listener above. A null sex value
                            // makes the switch throw, and the catch below absorbs it.
                            switch (BaseApplicationLike.getInstance().getMember().getSex()) {
                                case "0":
                                    radioGroup.check(R.id.rb_quetion0_3);
                                    sex = 0;
                                    break;
                                case "1":
                                    radioGroup.check(R.id.rb_quetion0_1);
                                    sex = 1;
                                    break;
                                case "2":
                                    radioGroup.check(R.id.rb_quetion0_2);
                                    sex = 2;
                                    break;
                                default:
                                    sex = 0;
                                    break;
                            }
                        } else {
                            sex = 0;
                        }

                        // Seeds the stored answer from the profile values before the user touches
                        // the row.
                        questions.get(answerRealNo - 1).setAnswer("" + age + sex);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Each ruler move updates the shown age and, once sex is no longer -1, the
                    // stored answer.
                    rulerView.setOnScaleListener(txt -> {
                        tvAge.setText("" + txt);
                        age = txt;
                        if (sex != -1) {
                            questions.get(answerRealNo - 1).setAnswer("" + age + sex);
                        }
                    });



                    layoutScroll.addView(layout);

                } else if (questionModel.getType() == 1) {

                    LinearLayout layout =  (LinearLayout)layoutInflater.inflate(R.layout.include_layout_question_type1, null, false);
                    TextView tvNumber = layout.findViewById(R.id.tv_question_no2);
                    AppCompatSeekBar appCompatSeekBar = layout.findViewById(R.id.id_seekbar_1);
                    // A range of 0 to 400 gives five snap points: 0, 100, 200, 300 and 400.
                    appCompatSeekBar.setMax(400);
                    ImageView[] imageViews = new ImageView[5];
                    imageViews[0] = layout.findViewById(R.id.img_question_stress_1);
                    imageViews[1] = layout.findViewById(R.id.img_question_stress_2);
                    imageViews[2] = layout.findViewById(R.id.img_question_stress_3);
                    imageViews[3] = layout.findViewById(R.id.img_question_stress_4);
                    imageViews[4] = layout.findViewById(R.id.img_question_stress_5);
                    appCompatSeekBar.setMax(400);

                    int qno = j + 1;
                    if (qno > 9) {
                        tvNumber.setText("" + qno);
                    } else {
                        tvNumber.setText("0" + qno);
                    }


                    // Default answer "1" stands until the slider is moved.
                    questions.get(j).setAnswer("1");
                    int questionIndex = j;
                    appCompatSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                            // Bands 100 wide around each snap point map progress to answers 1 to 5
                            // and to the image index shown. For example, progress 180 is below 250
                            // but not below 150, so it gives answer "3" and image index 2.
                            if (progress < 50) {
                                setImageStress(0, imageViews);

                                questions.get(questionIndex).setAnswer("1");
                            } else if (progress < 150) {
                                questions.get(questionIndex).setAnswer("2");
                                setImageStress(1, imageViews);
                            } else if (progress < 250) {
                                questions.get(questionIndex).setAnswer("3");
                                setImageStress(2, imageViews);
                            } else if (progress < 350){
                                questions.get(questionIndex).setAnswer("4");
                                setImageStress(3, imageViews);
                            } else {
                                questions.get(questionIndex).setAnswer("5");
                                setImageStress(4, imageViews);
                            }

                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            // On release, the thumb is animated to the middle of its band; for
                            // example, 180 snaps to 200. Each animation frame passes back through
                            // onProgressChanged, which stays in the same band and keeps the same
                            // answer.
                            int progress = seekBar.getProgress();
                            if (progress < 50) {
                                setProgressAnim( 0,appCompatSeekBar);
                                questions.get(questionIndex).setAnswer("1");
                            } else if (progress < 150) {
                                questions.get(questionIndex).setAnswer("2");
                                setProgressAnim( 100,appCompatSeekBar);
                            } else if (progress < 250) {
                                setProgressAnim(200,appCompatSeekBar);
                                questions.get(questionIndex).setAnswer("3");
                            } else if (progress < 350){

                                setProgressAnim(300,appCompatSeekBar);
                                questions.get(questionIndex).setAnswer("4");
                            } else {

                                setProgressAnim(400,appCompatSeekBar);
                                questions.get(questionIndex).setAnswer("5");
                            }

                        }
                    });

                    layoutScroll.addView(layout);
                } else {

                    // Covers every type other than 0 and 1; options are rendered only for types 2,
                    // 4 and 5, and type 6 also gets the text box below.
                    LinearLayout layout =  (LinearLayout)layoutInflater.inflate(R.layout.include_layout_question, null, false);
                    TextView tvNumber = layout.findViewById(R.id.tv_question_no3);
                    int qno = j + 1;
                    if (qno > 9) {
                        tvNumber.setText("" + qno);
                    } else {
                        tvNumber.setText("0" + qno);
                    }
                    TextView tvTitle = layout.findViewById(R.id.tv_question_title);
                    tvTitle.setText(questionModel.getTopic());
                    RadioGroup radioGroup = layout.findViewById(R.id.radio_group_question);
                    LinearLayout layoutContent = layout.findViewById(R.id.layout_question_content);

                    if (questionModel.getOptions() != null && questionModel.getOptions().size() > 0) {


                        for (int i = 0; i < questionModel.getOptions().size(); i++) {

                            // Radio buttons get ids of 100 plus the option index. The listener
                            // maps the checked id back to a one-based answer; for example, id 102
                            // gives "3".
                            if (questionModel.getType() == 5 || questionModel.getType() == 4) {
                                RadioButton rb = new RadioButton(this);
                                rb.setButtonDrawable(R.drawable.selector_question_radio);
                                rb.setText("  " + questionModel.getOptions().get(i));
                                rb.setId(100 + i);
                                rb.setTextColor(Color.parseColor("#3FA9F5"));
                                rb.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dimen22px));
                                rb.setPadding(0, getResources().getDimensionPixelSize(R.dimen.dimen10px), 0,  getResources().getDimensionPixelSize(R.dimen.dimen10px));
                                rb.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                radioGroup.addView(rb);
                                radioGroup.setGravity(Gravity.CENTER_VERTICAL);
                                int answerRealNo = j + 1;
                                // The listener is set again for each option with the same body, so
                                // the last assignment is the one that stays.
                                radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                                    questions.get(answerRealNo - 1).setAnswer("" + (checkedId - 100 + 1));
                                    System.out.println(checkedId);
                                });
                            } else if (questionModel.getType() == 2) {

                                CheckBox checkBox = new CheckBox(this);
                                checkBox.setButtonDrawable(R.drawable.selector_question_radio);
                                checkBox.setText("  " + questionModel.getOptions().get(i));
                                checkBox.setTextColor(Color.parseColor("#3FA9F5"));
                                checkBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dimen22px));
                                checkBox.setId(100 + i);
                                checkBox.setPadding(0, getResources().getDimensionPixelSize(R.dimen.dimen10px), 0,  getResources().getDimensionPixelSize(R.dimen.dimen10px));
                                checkBox.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                checkBox.setGravity(Gravity.CENTER_VERTICAL);

                                // A new zero-filled array is stored on the model for each option,
                                // so only the last one remains. The listeners read the array from
                                // the model at click time, which means they all share that final
                                // array.
                                int[] answerInt = new int[questionModel.getOptions().size()];
                                questions.get(j).setAnswerInt(answerInt);
                                int answerRealNo = j + 1;
                                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                                    System.out.println(buttonView.getId());
                                    int[] answerInt1 = questions.get(answerRealNo - 1).getAnswerInt();
                                    if (isChecked) {

                                        // The index is the check box id minus 100, which is its
                                        // option position.
                                        answerInt1[buttonView.getId() - 100] = 1;
                                        questions.get(answerRealNo - 1).setAnswerInt(answerInt1);
                                    } else {

                                        answerInt1[buttonView.getId() - 100] = 0;
                                        questions.get(answerRealNo - 1).setAnswerInt(answerInt1);
                                    }
                                    // The answer is the flags joined in order; for example,
                                    // options 1 and 3 of four checked give "1010".
                                    String answerString = "";
                                    for (int answer : answerInt1) {
                                        answerString += answer;
                                    }
                                    questions.get(answerRealNo - 1).setAnswer(answerString);
                                });
                                // Check boxes go into layoutContent, not the radio group, so
                                // several can be checked at once.
                                layoutContent.addView(checkBox);
                            }
                        }
                    }

                    if (questionModel.getType() == 6) {
                        EditText editText = layout.findViewById(R.id.et_question_more);
                        editText.setVisibility(View.VISIBLE);
                        int answerRealNo = j + 1;
                        editText.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // Empty text is ignored, so clearing the box keeps the last
                                // non-empty answer.
                                if (TextUtils.isEmpty(s)) {
                                    return;
                                }
                                questions.get(answerRealNo - 1).setAnswer(String.valueOf(s));
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
                    }

                    layoutScroll.addView(layout);
                    // The commit button and icon become visible only once a row of this kind has
                    // been added.
                    tvCommit.setVisibility(View.VISIBLE);
                    questionUIImageView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void onClickCommit() {

        synchronized (this) {
            // Any unanswered question shows a tip and returns before the loading dialog appears.
            for (QuestionModel questionModel : questions) {
                if (!questionModel.isQuestionAnswer()) {
                    CommonUtils.showToast(this, getStringRes(R.string.str_questionnaire_unfinish_tips) );
                    return;
                }
            }
            showCanNotCancelLoadingDialog();
            StringBuilder answerFinal = new StringBuilder();
            StringBuilder askfinal = new StringBuilder();

            // Type 6 text goes to tellus; every other answer is appended with a trailing bar. For
            // example, answers "19902", "3" and "1010" give "19902|3|1010|".
            for (QuestionModel questionModel : questions) {
                if (questionModel.getType() == 6) {

                    if (!TextUtils.isEmpty(questionModel.getAnswer())) {
                        askfinal.append(questionModel.getAnswer());
                    }
                } else {
                    answerFinal.append(questionModel.getAnswer());
                    answerFinal.append("|");
                }
            }
            LogUtils.println("answerFinal" + answerFinal);

            String url = ServerConfig.getReleaseServer() + "PostAnswer";
            Map<String, String> params = new HashMap<>();
            params.put("choice", answerFinal.toString());
            params.put("tellus", askfinal.toString());
            params.put("ver", "3");

            // The callback dismisses the dialog on error and on each result. Only status 1 shows
            // success, reports task 6 as complete with the pause flag, and finishes the screen;
            // any other status leaves it open so the user can submit again.
            HttpUtils.postFormDataAndSig(this, url, params, null, new AuthCheckSubscriber(this) {
                @Override
                public void onCompleted() {
                    super.onCompleted();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    QuestionnaireActivity.this.dismissLoadingDialog();
                }

                @Override
                public void onNext(JsonResult jsonResult) {
                    super.onNext(jsonResult);
                    QuestionnaireActivity.this.dismissLoadingDialog();
                    if (jsonResult.getStatus() == 1) {
                        CommonUtils.showToast(QuestionnaireActivity.this, getStringRes(R.string.str_questionnaire_success_tips));
                        IntegralTaskManager.getInstance().completeTaskItem(QuestionnaireActivity.this, 6, 0, "ANSWER_QUESTIONNAIRE", 0,isPauseView);
                        finish();
                    }
                }
            });

        }

    }


    /**
     * Animates the slider linearly from its current progress to the target over 100 ms. A call
     * made while an earlier animation is still running is ignored, so quick releases do not
     * compete.
     */
    public void setProgressAnim( int progress,AppCompatSeekBar seekBar) {
        if (mAnimator != null && mAnimator.isRunning()) return;
        mAnimator = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofInt("degree", seekBar.getProgress(), progress));
        mAnimator.addUpdateListener(animation -> {
            int degree = (int) animation.getAnimatedValue("degree");
           seekBar.setProgress(degree);
        });
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setDuration(100);
        mAnimator.setTarget(QuestionnaireActivity.this);
        mAnimator.start();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questionnaire);
        // Binding must come after setContentView so that the views it looks up exist.
        ButterKnife.bind(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // isPauseView is read by completeTaskItem in the commit callback.
        isPauseView = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPauseView = false;
    }

    @Override
    protected void handler(int i) {

    }
}
