/*
 * Runs one questionnaire as a start page, an optional login, a paged set of questions and a
 * completion screen. initBusinessLogic loads the questionnaire model from Realm, or fetches it
 * first, and then calls initViews. initViews themes the views, sets up the pager and requests the
 * question list. Answer fragments post AnswerMessager events on the bus. actionListenner stores
 * each answer in answerSparseArray keyed by question id, and after a 500 ms animator the handler
 * may advance the page. The last forward step checks that every question is answered, shows the
 * completion views, submits the answers in question order and lets the user open the result
 * screen.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home.recommend;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xcuilibrary.view.ProgressLine;
import com.zenvitor.xcuilibrary.view.breathe_view.CornerColorView;
import com.zenvitor.xcuilibrary.view.viewPager.ScrollControlViewPager;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.callback.ImageLoadListener;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.recommend.xcquestionnaire.AnswerMessager;
import com.zenvitor.xinchao.stressandroid.model.recommend.xcquestionnaire.UserAnswerModel;
import com.zenvitor.xinchao.stressandroid.model.recommend.xcquestionnaire.XCQuestionnaireItem;
import com.zenvitor.xinchao.stressandroid.model.recommend.xcquestionnaire.XCQuestionnaireTestModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.service.CoreMusicServiceManager;
import com.zenvitor.xinchao.stressandroid.service.IntegralTaskManager;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.ui.activity.login.LoginActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.meditation.ViewPagerScroller;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.questionnaire.AutoPlayProgressBar;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.questionnaire.QuestionnaireResult;
import com.zenvitor.xinchao.stressandroid.ui.adapter.viewpager.QuestionnaireListAdapter;
import com.zenvitor.xinchao.stressandroid.utils.ScreenUtils;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.shuhao.uiimageview.UIImageView;
import com.squareup.otto.Subscribe;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

/**
 * Page state lives in the view visibilities and in three shared fields: xcQuestionnaireItems gives
 * the page order, answerSparseArray holds the answers and progressRate holds the progress line
 * position.
 */
public class XCQuestionnaireTestActivity extends BaseHandlerFragmentActivity {

    /**
     * Message codes that handler() switches on. SHOW_ACTIVE_STATUS shows the active next button
     * and may auto-advance. SHOW_NORMAL_STATUS shows the inactive next button.
     */
    private static final int SHOW_ACTIVE_STATUS = 0x01;
    private static final int SHOW_NORMAL_STATUS = 0x00;
    /**
     * Question types that handler() never auto-advances after an answer, so the user can pick
     * several options or finish ordering them.
     */
    private static final int QUESTION_TYPE_MULTIPLE = 2;
    private static final int QUESTION_TYPE_SORT = 3;
    /**
     * Message that fades in the completion views; nextQues posts it once every question has been
     * answered.
     */
    private static final int SHOW_COMPLETE_LAYOUT = 20001;

    @BindView(R.id.sv_start)
    ScrollView scrollView;
    @BindView(R.id.btn_start_questionnaire)
    Button startQuestionnaireButton;
    @BindView(R.id.rl_switch)
    RelativeLayout switchRelativeLayout;
    @BindView(R.id.iv_top_plane)
    UIImageView topPlaneImageView;
    @BindView(R.id.iv_bottom_plane)
    UIImageView bottomPlaneImageView;
    @BindView(R.id.iv_previous_active)
    UIImageView preActiveImageView;
    @BindView(R.id.iv_next_active)
    UIImageView nextActiveImageView;
    @BindView(R.id.iv_circle)
    UIImageView completeCircleImageView;
    @BindView(R.id.iv_next_normal)
    UIImageView nextNormalImageView;
    @BindView(R.id.tv_previous_active)
    TextView preActiveTextView;
    @BindView(R.id.tv_next_active)
    TextView nextActiveTextView;
    @BindView(R.id.tv_complete_text)
    TextView completeTextView;
    @BindView(R.id.tv_next_normal)
    TextView nextNormalTextView;
    @BindView(R.id.ll_previous_active)
    LinearLayout preActiveLinearLayout;
    @BindView(R.id.ll_next_active)
    LinearLayout nextActiveLinearLayout;
    @BindView(R.id.ll_next_normal)
    LinearLayout nextNormalLinearLayout;
    @BindView(R.id.ccv)
    CornerColorView cornerColorView;
    @BindView(R.id.v_top)
    View topView;
    @BindView(R.id.v_bottom)
    View bottomView;
    @BindView(R.id.v_middle)
    View middleView;
    @BindView(R.id.view_top_bg)
    View topBgView;
    @BindView(R.id.pl)
    ProgressLine progressLine;
    @BindView(R.id.tv_progress_num)
    TextView progressNumTextView;
    @BindView(R.id.tv_progress_sum)
    TextView progressSumTextView;
    @BindView(R.id.tv_title_tip)
    TextView titleTipTextView;
    @BindView(R.id.rl_start)
    RelativeLayout startRelativeLayout;
    @BindView(R.id.sdv_start_bg)
    UIImageView simpleDraweeView;
    @BindView(R.id.rl_start_content)
    RelativeLayout startContentRelativeLayout;
    @BindView(R.id.tv_start_intro)
    TextView startIntroTextView;
    @BindView(R.id.rl_progress)
    RelativeLayout progressRelativeLayout;
    @BindView(R.id.rl_vp)
    RelativeLayout vpRelativeLayout;
    @BindView(R.id.rl_test)
    RelativeLayout testRelativeLayout;
    @BindView(R.id.rl_complete_test)
    RelativeLayout completeTestRelativeLayout;
    @BindView(R.id.rl_complete)
    RelativeLayout completeRelativeLayout;
    @BindView(R.id.rl_jump_result)
    RelativeLayout jumpResultRelativeLayout;
    @BindView(R.id.viewpager)
    ScrollControlViewPager viewPager;
    @BindView(R.id.iv_placeholder)
    UIImageView placeholderImageView;
    @BindView(R.id.view_konfetti)
    KonfettiView konfettiView;
    /**
     * Read from the "CHECK" extra, default true. When set, a stored result is looked up on start
     * and again after login, and if one is found the activity skips straight to the result screen.
     */
    private boolean needCheck;
    /**
     * Evaluation id from the "xcquestionnaire_id" extra. It is the Realm lookup key and the
     * "evaluation" parameter of every request.
     */
    private int id;
    /**
     * Request code for the login screen; onActivityResult also requires result code 200 before it
     * continues.
     */
    private static final int REQUEST_CODE = 10001;
    private QuestionnaireListAdapter questionnaireListPagerAdapter;
    /**
     * Counts resubmissions made because the server result could not be parsed; getQuestionResult
     * stops checking once it reaches 3.
     */
    private int retryTime = 0;
    /**
     * Pending 500 ms delay between an answer and SHOW_ACTIVE_STATUS. A new answer event cancels
     * and replaces it.
     */
    private ValueAnimator valueAnimator;
    /**
     * Progress line position as a fraction. Each page step adds or removes 1/count, so with 5
     * questions page index 3 sits at 0.6 and completion sets 1.
     */
    private float progressRate = 0f;
    private UserAnswerModel userAnswerModel;
    /**
     * Tracks onPause/onResume and is passed to the integral task call after a successful
     * submission.
     */
    private boolean isPauseView = false;
    /**
     * True while the completion screen is showing. preQues uses it to undo the completion screen
     * instead of turning back a page.
     */
    private boolean isShowCelebration = false;
    /**
     * Result JSON from the server, filled by submission or by the stored-result lookup, and passed
     * to the result screen as "RESULT".
     */
    private String finalResult = "";
    /**
     * Question id to the raw answer JSON from the answer event. getQuestionnaire seeds every id
     * with "". A cleared answer removes the key, and nextQues treats both "" and a missing key as
     * unanswered.
     */
    private Map<Integer, String> answerSparseArray = new HashMap<>();
    /**
     * Fade-and-slide sets for the two decorative images; onDestroy resets and cancels them.
     */
    private AnimationSet animationSet = new AnimationSet(false);
    private AnimationSet animationSet2 = new AnimationSet(false);
    /**
     * Theme colour parsed from the model. halfSelectColor is the same RGB with alpha 0x55, so a
     * theme "#3A7BD5" becomes "#553A7BD5". This assumes a six-digit #RRGGBB theme.
     */
    private int selectColor;
    private int halfSelectColor;

    private XCQuestionnaireTestModel xcQuestionnaireTestModel;
    /**
     * Questions in pager order, so page index i shows xcQuestionnaireItems.get(i).
     */
    private List<XCQuestionnaireItem> xcQuestionnaireItems = new ArrayList<>();

    /**
     * Opens the result screen with the theme colour, the result JSON and the id, then closes this
     * activity. The stored-result lookups also call it when they find a non-empty result.
     */
    @OnClick(R.id.rl_jump_result)
    void jump2Result() {
        BaseApplicationLike.getInstance().saveSharePreference("isNeedQuestionnaireTip", true);
        startActivity(new Intent(XCQuestionnaireTestActivity.this, XCQuestionnaireResultActivity.class)
                .putExtra("THEMECOLOR", selectColor)
                .putExtra("RESULT", finalResult)
                .putExtra("ID", id));
        // Stops the progress line animator before finishing so it stops driving a view that is
        // going away.
        releaseAnim();
        finish();
        CoreMusicServiceManager.getInstance().removeExoPlayer(801);
        CoreMusicServiceManager.getInstance().setMusicListenerInterface(null);
    }

    /**
     * Forward button. Before the last page it advances one page. On the last page it either sends
     * the user back to the first unanswered question, or completes the questionnaire and submits
     * the answers.
     */
    @OnClick(R.id.ll_next_active)
    void nextQues() {
        // Static flag read by AutoPlayProgressBar; it is raised on every manual page change.
        AutoPlayProgressBar.stopRequested = true;
        if (viewPager.getCurrentItem() < xcQuestionnaireItems.size() - 1) {
            progressRate = progressRate + 1f / questionnaireListPagerAdapter.getCount();
            progressLine.setProgress(progressRate, true);
            // setCurrentItem updates getCurrentItem at once, so the next line shows the new page's
            // 1-based number; moving from index 1 to 2 shows "3".
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            progressNumTextView.setText(String.valueOf(viewPager.getCurrentItem() + 1));
            preActiveLinearLayout.setVisibility(View.VISIBLE);
            // The page just reached may be unanswered; TextUtils.isEmpty is true for both null and
            // "", and then the next button switches to its inactive form.
            if (nextActiveLinearLayout.getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(answerSparseArray.get(xcQuestionnaireItems.get(viewPager.getCurrentItem()).getQuestion_id()))) {
                    nextActiveLinearLayout.setVisibility(View.GONE);
                    nextNormalLinearLayout.setVisibility(View.VISIBLE);
                }
            }
            // Arriving on the last page relabels both next buttons as submit.
            if (viewPager.getCurrentItem() + 1 == xcQuestionnaireItems.size()) {
                nextActiveTextView.setText(R.string.str_xc_submit);
                nextNormalTextView.setText(R.string.str_xc_submit);
            }
        } else {
            // 跳到第一道未作答的题目并提示
            for (int i = 0; i < xcQuestionnaireItems.size(); i++) {
                // Scans in page order, so the first gap found is the lowest unanswered index; the
                // pager jumps there and a toast is shown instead of completing.
                if (TextUtils.isEmpty(answerSparseArray.get(xcQuestionnaireItems.get(i).getQuestion_id()))
                        || answerSparseArray.get(xcQuestionnaireItems.get(i).getQuestion_id()) == null) {
                    viewPager.setCurrentItem(i, true);
                    CommonUtils.showToast(XCQuestionnaireTestActivity.this, "该问题尚未选择！");
                    return;
                }
            }

            // Completion: progress is forced full, the page counter shows the total, and the pager
            // is swapped for the completion container.
            progressRate = 1f;
            progressLine.setProgress(1f, true);
            progressNumTextView.setText(String.valueOf(xcQuestionnaireItems.size()));
            titleTipTextView.setText("");
            completeTestRelativeLayout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the button's space in the layout while hiding it.
            nextActiveLinearLayout.setVisibility(View.INVISIBLE);

            isShowCelebration = true;
            // One burst of 100 confetti pieces in all directions, horizontally centred and 100 dp
            // from the top, using fixed colours plus the theme colour.
            konfettiView.build()
                    .addColors(Color.parseColor("#FFBB81EF"), Color.parseColor("#FFFFCB6D"),
                            Color.parseColor("#FFC0E0E7"), Color.parseColor("#FFF67974"), selectColor)
                    .setDirection(0.0, 359.0)
                    .setSpeed(2f, 5f)
                    .setFadeOutEnabled(true)
                    .setTimeToLive(3000L)
                    .addShapes(Shape.RECT, Shape.CIRCLE)
                    .addSizes(new Size(8, 5f), new Size(10, 6f))
                    .setPosition(konfettiView.getWidth() / 2f, CommonUtils.dip2px(this, 100f))
                    .burst(100);

            // handler() receives SHOW_COMPLETE_LAYOUT and fades in the completion views; 500 is
            // passed as the second argument.
            handle(SHOW_COMPLETE_LAYOUT, 500);
            // Submission starts while the completion animation runs; its reply fills finalResult
            // for jump2Result.
            getQuestionResult();
        }
    }

    /**
     * Back button. It undoes the completion screen, or turns back one page, and fixes the labels
     * and button states to match.
     */
    @OnClick(R.id.ll_previous_active)
    void preQues() {
        AutoPlayProgressBar.stopRequested = true;
        // The step is taken in both branches. With 5 questions, completion sets 1.0 and going back
        // gives 0.8, the same value as before completion.
        progressRate = progressRate - 1f / questionnaireListPagerAdapter.getCount();
        progressLine.setProgress(progressRate, true);
        // Leaving the completion screen stays on the last page, so the labels remain submit and
        // the pager is shown again without moving.
        if (viewPager.getCurrentItem() == xcQuestionnaireItems.size() - 1 && isShowCelebration) {
            isShowCelebration = false;
            completeRelativeLayout.setVisibility(View.INVISIBLE);
            completeTextView.setVisibility(View.INVISIBLE);
            jumpResultRelativeLayout.setVisibility(View.INVISIBLE);
            titleTipTextView.setText(xcQuestionnaireTestModel.getEvaluation_guide_text());
            completeTestRelativeLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            nextActiveTextView.setText(R.string.str_xc_submit);
            nextNormalTextView.setText(R.string.str_xc_submit);
        } else {
            // Reads the index before going back, which equals the 1-based number of the previous
            // page: from index 3 (shown as "4") it sets "3", then moves to index 2.
            progressNumTextView.setText(String.valueOf(viewPager.getCurrentItem()));
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
            nextActiveTextView.setText(R.string.str_xc_next_test);
            nextNormalTextView.setText(R.string.str_xc_next_test);
        }

        // The first page has nothing before it, so the back button is removed there.
        if (viewPager.getCurrentItem() == 0) {
            preActiveLinearLayout.setVisibility(View.GONE);
        } else {
            preActiveLinearLayout.setVisibility(View.VISIBLE);
        }

        if (nextNormalLinearLayout.getVisibility() == View.VISIBLE) {
            nextNormalLinearLayout.setVisibility(View.GONE);
            nextActiveLinearLayout.setVisibility(View.VISIBLE);
        }
        // Going back always ends with the active next button showing, whatever the earlier state
        // of either button.
        nextActiveLinearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Start button. A logged-in user gets the test layout slid in, and it is made visible only
     * when the animation ends. Otherwise login is opened, and onActivityResult resumes here.
     */
    @OnClick(R.id.btn_start_cancel)
    void startTest() {
        boolean isLogin = CommonUtils.isLogin();
        if (isLogin) {
            startRelativeLayout.setVisibility(View.GONE);
            Animation loginView = AnimationUtils.loadAnimation(this, R.anim.login_push_up_in);
            loginView.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    testRelativeLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            testRelativeLayout.startAnimation(loginView);
        } else {
            startActivityForResult(new Intent(this, LoginActivity.class), REQUEST_CODE);
        }
    }

    /**
     * Closes the page from the toolbar back button or the start page's file text, stopping the
     * music player tagged 801 and the progress animation.
     */
    @OnClick({R.id.tv_start_file, R.id.ll_toolbar_back})
    void goBack() {
        finish();
        CoreMusicServiceManager.getInstance().removeExoPlayer(801);
        CoreMusicServiceManager.getInstance().setMusicListenerInterface(null);
        releaseAnim();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xc_questionnaire);
    }

    @Override
    protected void setListener() {
    }

    /**
     * Handles messages posted through the base class. Messages that arrive after the activity
     * starts finishing are dropped so they don't touch a page that is being closed.
     */
    @Override
    protected void handler(int what) {
        if (isFinishing()) {
            return;
        }

        switch (what) {
            case SHOW_ACTIVE_STATUS:
                nextActiveLinearLayout.setVisibility(View.VISIBLE);
                nextNormalLinearLayout.setVisibility(View.GONE);
                // 多选题和排序题不自动跳到下一题
                if (xcQuestionnaireItems.get(viewPager.getCurrentItem()).getQuestion_type() == QUESTION_TYPE_MULTIPLE
                        || xcQuestionnaireItems.get(viewPager.getCurrentItem()).getQuestion_type() == QUESTION_TYPE_SORT) {
                } else if (answerSparseArray.get(xcQuestionnaireItems.get(viewPager.getCurrentItem()).getQuestion_id()) != null
                        && !TextUtils.isEmpty(answerSparseArray.get(xcQuestionnaireItems.get(viewPager.getCurrentItem()).getQuestion_id()))) {
                    // Reached 500 ms after a non-empty single-answer selection. On the last page
                    // this runs the completion branch, so answering the final question of that
                    // kind submits the questionnaire.
                    nextQues();
                }
                break;
            case SHOW_NORMAL_STATUS:
                nextActiveLinearLayout.setVisibility(View.GONE);
                nextNormalLinearLayout.setVisibility(View.VISIBLE);
                break;
            case SHOW_COMPLETE_LAYOUT:
                // Fades in the completion circle area, its text and the jump-to-result button,
                // each with argument 2000.
                showView(completeRelativeLayout, 2000);
                showView(completeTextView, 2000);
                showView(jumpResultRelativeLayout, 2000);
                break;
            default:
                break;
        }

    }

    /**
     * One-time view setup: stops music players with the listed tags, lays out the title bars
     * around the status bar, registers for bus events and enlarges spacing on tall screens.
     */
    @Override
    protected void initView() {
        CoreMusicServiceManager.getInstance().removeAllExoPlayerOnlyTags(201, 202, 101);
        // In immersive mode the content goes behind the status bar, so both title bars get a top
        // margin equal to the saved status bar height, with 50 as the fallback. One LayoutParams
        // object is shared by both bars.
        if (CommonUtils.setImmersiveMode(this)) {
            RelativeLayout relativeLayout = findViewById(R.id.rl_start_title);
            RelativeLayout testTitleRelativeLayout = findViewById(R.id.rl_test_title);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dimen90px));
            layoutParams.setMargins(0, BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50), 0, 0);
            relativeLayout.setLayoutParams(layoutParams);
            testTitleRelativeLayout.setLayoutParams(layoutParams);
        } else {
            CommonUtils.setStatusBarColor(this, Color.parseColor("#FFF8F8F8"));
        }
        CommonUtils.changeStatusLightTextColor(this, true);
        // Registration is needed for actionListenner to receive answers; onDestroy unregisters.
        MainThreadBus.getInstance().register(this);

        // Screens matched by isMaxAspect2 get a taller start button and larger margins around the
        // progress area and the pager.
        if (CommonUtils.isMaxAspect2(this)) {
            RelativeLayout.LayoutParams btnLp = (RelativeLayout.LayoutParams) startQuestionnaireButton.getLayoutParams();
            btnLp.height = CommonUtils.dip2px(this, 70f);
            startQuestionnaireButton.setLayoutParams(btnLp);

            RelativeLayout.LayoutParams switchLp = (RelativeLayout.LayoutParams) switchRelativeLayout.getLayoutParams();
            switchLp.bottomMargin = CommonUtils.dip2px(this, 20f);
            switchRelativeLayout.setLayoutParams(switchLp);

            RelativeLayout.LayoutParams topBgViewLp = (RelativeLayout.LayoutParams) topBgView.getLayoutParams();
            topBgViewLp.height = CommonUtils.dip2px(this, 250f);
            topBgView.setLayoutParams(topBgViewLp);

            RelativeLayout.LayoutParams titleTipTextViewLp = (RelativeLayout.LayoutParams) titleTipTextView.getLayoutParams();
            titleTipTextViewLp.topMargin = CommonUtils.dip2px(this, 16f);
            titleTipTextView.setLayoutParams(titleTipTextViewLp);

            RelativeLayout.LayoutParams progressRelativeLayoutLp = (RelativeLayout.LayoutParams) progressRelativeLayout.getLayoutParams();
            progressRelativeLayoutLp.topMargin = CommonUtils.dip2px(this, 60f);
            progressRelativeLayout.setLayoutParams(progressRelativeLayoutLp);

            RelativeLayout.LayoutParams vpRelativeLayoutLp = (RelativeLayout.LayoutParams) vpRelativeLayout.getLayoutParams();
            vpRelativeLayoutLp.topMargin = CommonUtils.dip2px(this, 24f);
            vpRelativeLayout.setLayoutParams(vpRelativeLayoutLp);
        }
    }

    /**
     * Reads the intent extras, then builds the views from the cached model. If there is no cached
     * model, or its guide text is empty, the model is fetched first and then read back from Realm.
     */
    @Override
    protected void initBusinessLogic() {
        id = getIntent().getIntExtra("xcquestionnaire_id", 0);
        needCheck = getIntent().getBooleanExtra("CHECK", true);

        xcQuestionnaireTestModel = queryTestModel();
        if (xcQuestionnaireTestModel == null || TextUtils.isEmpty(xcQuestionnaireTestModel.getEvaluation_guide_text())) {

            // The callback's argument is not used; it only signals that the fetch is done so the
            // model can be read from Realm again.
            CommonUtils.getQuestionaireItem(id, view -> {
                xcQuestionnaireTestModel = queryTestModel();
                initViews();
            });
        } else {
            initViews();
        }
    }

    /**
     * Looks up the model by evaluation_id and returns a detached copy, or null if there is no row.
     * The copy stays readable after realm.close() in the finally block.
     */
    private XCQuestionnaireTestModel queryTestModel() {
        Realm realm = Realm.getDefaultInstance();
        try {
            XCQuestionnaireTestModel model = realm.where(XCQuestionnaireTestModel.class).equalTo("evaluation_id", id).findFirst();
            return model == null ? null : realm.copyFromRealm(model);
        } finally {
            realm.close();
        }
    }

    /**
     * Applies the theme to the views and sets up the pager before requesting questions. The order
     * matters because the question reply uses selectColor and the adapter.
     */
    private void initViews() {
        ImageLoader.loadImageByListener(this, xcQuestionnaireTestModel.getEvaluation_image() + "?imageView2/1/w/900/h/818", new ImageLoadListener() {
            @Override
            public void loadSuccess(Drawable drawable) {
                // The placeholder stays visible when the image fails to load.
                placeholderImageView.setVisibility(View.GONE);
            }

            @Override
            public void loadFail() {

            }
        }, simpleDraweeView);

        selectColor = Color.parseColor(xcQuestionnaireTestModel.getEvaluation_theme());
        halfSelectColor = Color.parseColor("#55" + xcQuestionnaireTestModel.getEvaluation_theme().replace("#", ""));
        topBgView.setBackgroundColor(selectColor);
        startIntroTextView.setText(CommonUtils.ToDBC(xcQuestionnaireTestModel.getEvaluation_intro()));

        topPlaneImageView.setColorFilter(halfSelectColor);
        topPlaneImageView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.test_top_plane));
        bottomPlaneImageView.setColorFilter(halfSelectColor);
        bottomPlaneImageView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.test_bottom_plane));
        preActiveImageView.setColorFilter(selectColor);
        nextActiveImageView.setColorFilter(selectColor);
        completeCircleImageView.setColorFilter(selectColor);
        preActiveTextView.setTextColor(selectColor);
        nextActiveTextView.setTextColor(selectColor);
        nextNormalImageView.setColorFilter(CommonUtils.createNewColor(Color.parseColor("#FFF8F8F8"), selectColor, 0.5f));
        nextNormalTextView.setTextColor(halfSelectColor);
        // The progress line's initial value is set without the animated flag, unlike the page-step
        // calls.
        progressLine.setProgress(1f);
        questionnaireListPagerAdapter = new QuestionnaireListAdapter(getSupportFragmentManager());

        ViewPagerScroller viewPagerScroller = new ViewPagerScroller(this);
        // Page changes animate over 1000 through the custom scroller attached to this pager.
        viewPagerScroller.setScrollDuration(1000);
        viewPagerScroller.initViewPagerScroll(viewPager);

        // Swiping is off, so only the next and back buttons change pages and the checks in
        // nextQues and preQues always apply.
        viewPager.setPagingEnabled(false);
        viewPager.setAdapter(questionnaireListPagerAdapter);
        // Keeps up to 100 pages on each side alive, so answer fragments keep their state when the
        // user moves back and forth.
        viewPager.setOffscreenPageLimit(100);
        titleTipTextView.setText(xcQuestionnaireTestModel.getEvaluation_guide_text());
        startQuestionnaireButton.setBackgroundColor(selectColor);
        cornerColorView.setDrawColor(selectColor);

        getQuestionnaire();

        resizeLayout();
        startAnimForPlane();
        // Looks up an existing result; if one is found, jump2Result leaves before the user starts.
        if (needCheck) {
            getQuestionnaireItem(id);
        }
    }

    /**
     * Fires SHOW_ACTIVE_STATUS when the answer delay ends. Android's ValueAnimator.cancel() also
     * calls onAnimationEnd, which is why actionListenner removes this listener before cancelling.
     */
    private Animator.AnimatorListener animationListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            handle(SHOW_ACTIVE_STATUS);
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    };

    /**
     * Cancels the decorative animations and leaves the bus so no answer events reach a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (animationSet != null) {
            animationSet.reset();
            animationSet.cancel();
        }
        if (animationSet2 != null) {
            animationSet2.reset();
            animationSet2.cancel();
        }
        MainThreadBus.getInstance().unregister(this);
    }

    /**
     * After a successful login (code 200), either checks for an existing result, which may jump to
     * results or start the test, or starts the test at once.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == 200) {
            if (needCheck) {
                getQuestionnaireItem2(id);
            } else {
                startTest();
            }
        }
    }

    /**
     * Cancels the progress line's animator only when it exists and is running.
     */
    private void releaseAnim() {
        if (progressLine.getValueAnimator() != null
                && progressLine.getValueAnimator().isRunning()) {
            progressLine.getValueAnimator().cancel();
        }
    }

    /**
     * System back also stops the music player tagged 801 and clears its listener, like the other
     * exit paths.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        releaseAnim();
        CoreMusicServiceManager.getInstance().removeExoPlayer(801);
        CoreMusicServiceManager.getInstance().setMusicListenerInterface(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPauseView = true;
    }

    /**
     * A logged-in user whose test layout is still INVISIBLE gets the questions requested again. A
     * reply re-seeds every answer as empty.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isPauseView = false;
        if (CommonUtils.isLogin()) {
            if (testRelativeLayout.getVisibility() == View.INVISIBLE) {
                getQuestionnaire();
            }
        }
    }

    /**
     * 拉取量表的题目列表
     */
    private void getQuestionnaire() {
        // GET request with the evaluation id. Status 1 replaces the list, and any other status or
        // error leaves the current questions unchanged.
        String baseUrl = ServerConfig.getReleaseServer() + "evaluation/question";
        Map<String, String> bodys = new HashMap<>();
        bodys.put("evaluation", String.valueOf(id));
        HttpUtils.getByMap(this, baseUrl, bodys, null, new AuthCheckSubscriber(this) {

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                switch (jsonResult.getStatus()) {
                    case 1: {

                        xcQuestionnaireItems.clear();
                        // The data is parsed as an array of items; each item takes the theme
                        // colour before the adapter builds its pages.
                        xcQuestionnaireItems.addAll(JSON.parseArray(jsonResult.getData().toString(), XCQuestionnaireItem.class));
                        for (XCQuestionnaireItem item : xcQuestionnaireItems) {
                            item.setThemeColor(selectColor);
                        }
                        questionnaireListPagerAdapter.setData(xcQuestionnaireItems);
                        // The counter starts at "1" out of the total, for example "1" and " /8".
                        progressNumTextView.setText(String.valueOf(1));
                        progressSumTextView.setText(" /" + xcQuestionnaireItems.size());
                        // Seeds one empty answer per question, so the map's size equals the
                        // question count until an answer is cleared.
                        for (XCQuestionnaireItem item : xcQuestionnaireItems) {
                            answerSparseArray.put(item.getQuestion_id(), "");
                        }
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
        });
    }


    /**
     * Joins the answers in page order into a bracketed list and posts it. Three answers A, B and C
     * give "[A,B,C]". The loop runs to the map size but indexes the item list, so both must have
     * the same length. An empty map gives just "[".
     */
    public void getQuestionResult() {
        StringBuilder resultsStringBuilder = new StringBuilder();
        resultsStringBuilder.append("[");
        for (int i = 0; i < answerSparseArray.size(); i++) {
            if (i != answerSparseArray.size() - 1) {
                resultsStringBuilder.append(answerSparseArray.get(xcQuestionnaireItems.get(i).getQuestion_id()));
                resultsStringBuilder.append(",");
            } else {
                resultsStringBuilder.append(answerSparseArray.get(xcQuestionnaireItems.get(i).getQuestion_id()));
                resultsStringBuilder.append("]");
            }
        }


        String baseUrl = ServerConfig.getReleaseServer() + "evaluation/result";
        Map<String, String> bodys = new HashMap<>();
        bodys.put("evaluation", String.valueOf(id));
        bodys.put("result", resultsStringBuilder.toString());
        HttpUtils.postFormDataAndSig(this, baseUrl, bodys, null, new AuthCheckSubscriber(this) {

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                switch (jsonResult.getStatus()) {
                    case 1: {
                        finalResult = jsonResult.getData().toString();
                        // 结果无法解析时重新提交，最多重试 3 次
                        if (retryTime < 3) {
                            try {
                                JSON.parseObject(finalResult, QuestionnaireResult.class);
                            } catch (Exception e) {
                                retryTime++;
                                getQuestionResult();
                                return;
                            }
                        }
                        // Only a parsed result, or one accepted after the retries, reaches this
                        // point and records the task completion with the id and the pause flag.
                        nextActiveTextView.setVisibility(View.VISIBLE);
                        IntegralTaskManager.getInstance().completeTaskItem(XCQuestionnaireTestActivity.this, 32, id, "", 0, isPauseView);
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
        });
    }


    /**
     * 动态设置屏幕下方的留白
     */
    public void resizeLayout() {
        // Free height = screen height − 174 dp − status bar − 1.1 × screen width − 130 dp. With a
        // 2340 px height, 1080 px width, density 3 and a 90 px status bar this is
        // 2340−522−90−1188−390 = 150.
        int contentHeight = (int) (ScreenUtils.getScreenHeight(this) - CommonUtils.dip2px(this, 174f) - BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 0) - ScreenUtils.getScreenWidth(this) * 1.1f - CommonUtils.dip2px(this, 130f));
        // A zero or negative value leaves the layout unchanged. Otherwise the space is split 1/6,
        // 1/3 and 1/2, so 150 gives 25, 50 and 75; integer division can drop a few pixels.
        if (contentHeight > 0) {
            LinearLayout.LayoutParams topViewHp = (LinearLayout.LayoutParams) topView.getLayoutParams();
            LinearLayout.LayoutParams middleViewHp = (LinearLayout.LayoutParams) middleView.getLayoutParams();
            LinearLayout.LayoutParams bottomViewHp = (LinearLayout.LayoutParams) bottomView.getLayoutParams();

            topViewHp.height = contentHeight / 6;
            topView.setLayoutParams(topViewHp);

            middleViewHp.height = contentHeight / 3;
            middleView.setLayoutParams(middleViewHp);

            bottomViewHp.height = contentHeight / 2;
            bottomView.setLayoutParams(bottomViewHp);
        }
    }

    /**
     * 检测是否已做过该量表
     */
    private void getQuestionnaireItem(int evaluation) {
        // On status 1 with a non-empty result it opens the result screen; otherwise the user stays
        // on the start page.
        String baseUrl = ServerConfig.getReleaseServer() + "evaluation/result/find";
        Map<String, String> bodys = new HashMap<>();
        bodys.put("evaluation", String.valueOf(evaluation));
        HttpUtils.getByMap(this, baseUrl, bodys, null, new AuthCheckSubscriber(this) {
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
                switch (jsonResult.getStatus()) {
                    case 1: {
                        finalResult = jsonResult.getData().toString();
                        if (!TextUtils.isEmpty(finalResult)) {
                            jump2Result();
                        }
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
        });
    }

    /**
     * 检测是否已做过该量表
     */
    private void getQuestionnaireItem2(int evaluation) {
        // Same lookup, used after login. An empty result starts the test directly, because the
        // user already pressed start before logging in.
        String baseUrl = ServerConfig.getReleaseServer() + "evaluation/result/find";
        Map<String, String> bodys = new HashMap<>();
        bodys.put("evaluation", String.valueOf(evaluation));
        HttpUtils.getByMap(this, baseUrl, bodys, null, new AuthCheckSubscriber(this) {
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
                switch (jsonResult.getStatus()) {
                    case 1: {
                        finalResult = jsonResult.getData().toString();
                        if (!TextUtils.isEmpty(finalResult)) {
                            jump2Result();
                        } else {
                            startTest();
                        }
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
        });
    }

    /**
     * 开始页上下两张装饰图的渐显平移动画
     */
    private void startAnimForPlane() {
        // Both images fade in over 1200 while sliding into place, the top one from 60 px right and
        // 20 px up, the bottom one mirrored from 60 px left and 20 px down.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(1200);
        animationSet.addAnimation(alphaAnimation);
        TranslateAnimation translateAnimation = new TranslateAnimation(60f, 0, -20f, 0);
        translateAnimation.setDuration(1200);
        animationSet.addAnimation(translateAnimation);
        topPlaneImageView.startAnimation(animationSet);

        AlphaAnimation alphaAnimation2 = new AlphaAnimation(0, 1);
        alphaAnimation2.setDuration(1200);
        animationSet2.addAnimation(alphaAnimation2);
        TranslateAnimation translateAnimation2 = new TranslateAnimation(-60f, 0, 20f, 0);
        translateAnimation2.setDuration(1200);
        animationSet2.addAnimation(translateAnimation2);
        bottomPlaneImageView.startAnimation(animationSet2);
    }


    /**
     * Receives answer events from the question fragments. A selection stores the raw answer and
     * starts a 500 ms delay before SHOW_ACTIVE_STATUS. A cleared answer removes the entry and
     * shows the inactive next button at once.
     */
    @Subscribe
    public void actionListenner(AnswerMessager answerMessager) {
        if (isFinishing()) {
            return;
        }
        if (answerMessager.isShowActiveNext()) {
            // A pending delay is cancelled before the question check, so even an event for another
            // page stops an earlier auto-advance.
            if (valueAnimator != null) {
                valueAnimator.removeListener(animationListener);
                valueAnimator.cancel();
                valueAnimator = null;
            }
            userAnswerModel = JSON.parseObject(answerMessager.getUserAnswerMsg(), UserAnswerModel.class);
            // Events whose question id is not the current page's question are ignored, so a stale
            // event cannot store an answer under the wrong question.
            if (userAnswerModel.getQid() != xcQuestionnaireItems.get(viewPager.getCurrentItem()).getQuestion_id()) {
                return;
            }
            answerSparseArray.put(xcQuestionnaireItems.get(viewPager.getCurrentItem()).getQuestion_id(), answerMessager.getUserAnswerMsg());
            valueAnimator = ValueAnimator.ofFloat(0, 1);
            valueAnimator.setDuration(500);
            valueAnimator.addListener(animationListener);
            valueAnimator.start();
        } else {
            // The listener is removed before cancel, so the cancel cannot fire SHOW_ACTIVE_STATUS
            // and reverse the switch to the inactive button.
            if (valueAnimator != null) {
                valueAnimator.removeListener(animationListener);
                valueAnimator.cancel();
            }
            answerSparseArray.remove(xcQuestionnaireItems.get(viewPager.getCurrentItem()).getQuestion_id());
            handle(SHOW_NORMAL_STATUS);
        }
    }

}
