/*
 * Fragment that shows one questionnaire question: it parses the JSON passed to newInstance, picks
 * a label from the question type and an adapter from the show type, and relays every selection to
 * the app bus as an AnswerMessager. For audio questions it downloads missing files in parallel and
 * enables playback only once each one has completed with a matching etag. A "NET_CONNECT" string
 * on the bus repeats that check and restarts downloads. setArguments must store the JSON before
 * onCreateView runs initView, and initView must run before setListener, which only wires adapters
 * initView created.
 */
package com.zenvitor.xinchao.stressandroid.model.recommend.xcquestionnaire;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.model.XinChaoFileDownloadListener;
import com.zenvitor.xinchao.stressandroid.model.busModel.DownLoadModel;
import com.zenvitor.xinchao.stressandroid.service.CoreMusicServiceManager;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.questionnaire.QuestionnaireMusicAdapter;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.questionnaire.QuestionnairePicAdapter;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.questionnaire.QuestionnaireSortAdapter;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.questionnaire.QuestionnaireTextAdapter;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

//问卷页面

public class QuestionnaireListItem extends Fragment {
    /**
     * Filled by ButterKnife.bind in onCreateView; these fields are null before that call and after
     * unbinding.
     */
    @BindView(R.id.tv_questionnaire_title)
    TextView titleTextView;
    @BindView(R.id.tv_label)
    TextView labelTextView;
    @BindView(R.id.rv_questionnaire_item)
    RecyclerView recyclerView;

    /**
     * initView creates at most one of these four adapters; the rest stay null, and setListener and
     * getOttobusMsg test for null to know which kind is showing.
     */
    private QuestionnaireTextAdapter questionnaireTextAdapter;
    private QuestionnairePicAdapter questionnairePicAdapter;
    private QuestionnaireMusicAdapter questionnaireMusicAdapter;
    private QuestionnaireSortAdapter questionnaireSortAdapter;

    /**
     * The first three values are compared with the question type and the last three with the show
     * type; the numbers overlap but each group is used only in its own switch.
     */
    private static final int QUESTION_TYPE_SINGLE = 1;
    private static final int QUESTION_TYPE_MULTIPLE = 2;
    private static final int QUESTION_TYPE_SORT = 3;
    private static final int QUESTION_TYPE_TEXT = 1;
    private static final int QUESTION_TYPE_PIC = 2;
    private static final int QUESTION_TYPE_MUSIC = 3;


    /**
     * Raw question JSON, filled by setArguments and parsed once in initView.
     */
    private String contentStr;

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        // requireNonNull throws if the bundle is null; a bundle without the key gives an empty
        // string.
        contentStr = Objects.requireNonNull(args).getString("content", "");
    }

    /**
     * The content is read back by the setArguments override, so contentStr is already set when
     * this returns.
     */
    public static QuestionnaireListItem newInstance(String content) {
        QuestionnaireListItem questionnaireListItem = new QuestionnaireListItem();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        questionnaireListItem.setArguments(bundle);
        return questionnaireListItem;
    }

    private View view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps getOttobusMsg receiving bus
        // strings for the fragment's whole life, not only while its view exists.
        MainThreadBus.getInstance().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.item_questionnaire, container, false);
        // Binding must come first because initView writes to the bound views, and setListener must
        // follow initView because it only wires adapters initView built.
        ButterKnife.bind(this, view);
        initView();
        setListener();
        return view;
    }

    /**
     * One instance is reused for every post, so a subscriber that keeps the posted object sees its
     * fields change on the next selection.
     */
    private AnswerMessager answerMessager = new AnswerMessager();

    /**
     * The same instance is handed to whichever adapter is built; initView fills its id, dimension,
     * show type and type before that.
     */
    private UserAnswerModel userAnswerModel = new UserAnswerModel();

    /**
     * Also read by getOttobusMsg to find audio files that are still missing.
     */
    private List<QuestionTypeItem> questionTypeItemList = new ArrayList<>();

    /**
     * @des 初始化控件
     */
    private void initView() {
        XCQuestionnaireItem xcQuestionnaireItem = JSON.parseObject(contentStr, XCQuestionnaireItem.class);
        questionTypeItemList.clear();
        questionTypeItemList.addAll(JSON.parseArray(xcQuestionnaireItem.getQuestion_content(), QuestionTypeItem.class));

        titleTextView.setText(xcQuestionnaireItem.getQuestion_title());

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        //单选、多选、排序类
        boolean whetherOnlyOnFull = false;

        int type = xcQuestionnaireItem.getQuestion_type();//题目类型 1：单选，2：多选，3：排序(只有文字)
        // An unknown question type leaves the label text unchanged.
        switch (type) {
            case QUESTION_TYPE_SINGLE:
                labelTextView.setText(R.string.str_xc_questionnaire_single);
                break;
            case QUESTION_TYPE_MULTIPLE:
                whetherOnlyOnFull = true;
                labelTextView.setText(R.string.str_xc_questionnaire_multiple);
                break;
            case QUESTION_TYPE_SORT:
                whetherOnlyOnFull = true;
                labelTextView.setText(R.string.str_xc_questionnaire_sort);
                break;

        }

        userAnswerModel.setQid(xcQuestionnaireItem.getQuestion_id());
        userAnswerModel.setDimension(xcQuestionnaireItem.getQuestion_dimension());
        userAnswerModel.setShow_type(xcQuestionnaireItem.getQuestion_show_type());
        userAnswerModel.setType(xcQuestionnaireItem.getQuestion_type());

        switch (xcQuestionnaireItem.getQuestion_show_type()) {
            //显示类型 1：文字，2：图片，3：音频
            case QUESTION_TYPE_TEXT:
                // Under text display, a sort question (type 3) gets the sort adapter; every other
                // type gets the text adapter.
                if (xcQuestionnaireItem.getQuestion_type() != 3) {
                    questionnaireTextAdapter = new QuestionnaireTextAdapter(userAnswerModel);
                    recyclerView.setAdapter(questionnaireTextAdapter);
                    questionnaireTextAdapter.setData(questionTypeItemList, xcQuestionnaireItem.getThemeColor(), whetherOnlyOnFull);
                } else {
                    questionnaireSortAdapter = new QuestionnaireSortAdapter(userAnswerModel);
                    recyclerView.setAdapter(questionnaireSortAdapter);
                    questionnaireSortAdapter.setData(questionTypeItemList, xcQuestionnaireItem.getThemeColor());
                }
                break;
            case QuestionnaireListItem.QUESTION_TYPE_PIC:
                questionnairePicAdapter = new QuestionnairePicAdapter(userAnswerModel);
                recyclerView.setAdapter(questionnairePicAdapter);
                questionnairePicAdapter.setData(questionTypeItemList, xcQuestionnaireItem.getThemeColor(), whetherOnlyOnFull);
                break;
            case QuestionnaireListItem.QUESTION_TYPE_MUSIC:
                CoreMusicServiceManager.getInstance().addExoPlayer(801);
                questionnaireMusicAdapter = new QuestionnaireMusicAdapter(userAnswerModel);
                recyclerView.setAdapter(questionnaireMusicAdapter);
                questionnaireMusicAdapter.setData(questionTypeItemList, xcQuestionnaireItem.getThemeColor(), whetherOnlyOnFull);
                //检测音频文件
                List<DownLoadModel> downLoadModelList = new ArrayList<>();
                boolean needDownload = false;
                // Only options whose file is missing are queued; with four options and two
                // missing, two files are downloaded and playback stays off until both finish.
                for (QuestionTypeItem item : questionTypeItemList) {
                    if (!item.isExist()) {
                        needDownload = true;
                        downLoadModelList.add(new DownLoadModel(item.getMusic(), item.getQuestionnaireMusicPath(),item.getMusic_etag()));
                    }
                }
                if(needDownload) {
                    questionnaireMusicAdapter.setCanPlayMusic(false);
                    downLoadMulti(downLoadModelList);
                }else {
                    questionnaireMusicAdapter.setCanPlayMusic(true);
                }
                break;
            // An unknown show type sets no adapter, so the list stays empty and no selection
            // listener is attached.
            default:
                break;
        }
    }

    //设置点击选择的监听
    private void setListener() {
        if (questionnaireTextAdapter != null) {
            // All four listeners do the same thing: copy the flag and answer text into the shared
            // answerMessager and post it on the bus.
            questionnaireTextAdapter.setOnQuestionnaireItemClickListener((position, showActiveNext, userAnswerMsg) -> {
                answerMessager.setShowActiveNext(showActiveNext);
                answerMessager.setUserAnswerMsg(userAnswerMsg);
                MainThreadBus.getInstance().post(answerMessager);
            });
        }

        if (questionnairePicAdapter != null) {
            questionnairePicAdapter.setOnQuestionnaireItemClickListener((position, showActiveNext, userAnswerMsg) -> {
                answerMessager.setShowActiveNext(showActiveNext);
                answerMessager.setUserAnswerMsg(userAnswerMsg);
                MainThreadBus.getInstance().post(answerMessager);
            });
        }

        if (questionnaireMusicAdapter != null) {
            questionnaireMusicAdapter.setOnQuestionnaireItemClickListener((position, showActiveNext, userAnswerMsg) -> {
                answerMessager.setShowActiveNext(showActiveNext);
                answerMessager.setUserAnswerMsg(userAnswerMsg);
                MainThreadBus.getInstance().post(answerMessager);
            });
        }

        if (questionnaireSortAdapter != null) {
            questionnaireSortAdapter.setOnQuestionnaireItemClickListener((position, showActiveNext, userAnswerMsg) -> {
                answerMessager.setShowActiveNext(showActiveNext);
                answerMessager.setUserAnswerMsg(userAnswerMsg);
                MainThreadBus.getInstance().post(answerMessager);
            });
        }
    }


    /**
     * Downloads the given files in parallel and re-enables playback once every one has completed
     * with a matching etag. Each call starts the count again from zero.
     */
    private void downLoadMulti(List<DownLoadModel> downLoadModelList) {
        // Clearing here means only completions from this call's list count toward enabling
        // playback.
        completedPaths.clear();
        currentDownloads = downLoadModelList;
        XinChaoFileDownloadListener fileDownloadListener = new XinChaoFileDownloadListener(getContext(), downLoadModelList) {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                Log.e("Download","pending:"+soFarBytes+"/"+totalBytes);
            }

            @Override
            public void totalProgress(float totalProgress) {
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {
            }

            // Restarts the full list given to this call, which clears completedPaths; with three
            // files where A and B are done and C mismatches, all three must complete again.
            @Override
            public void onDownloadEtagNotEquals(BaseDownloadTask task) {
                downLoadMulti(downLoadModelList);
            }

            @Override
            public void onCompleteAndEtagTrue(BaseDownloadTask task) {
                // A file still running from an earlier call finishes on that call's listener only.
                completedPaths.add(task.getPath());
                // only the missing files are downloaded, so compare against the latest download list
                for (DownLoadModel model : currentDownloads) {
                    // task.getPath() matches getFileName() because each task's path is set from it
                    // below; with list [a, b], finishing a gives {a} and returns, finishing b
                    // gives {a, b} and enables playback.
                    if (!completedPaths.contains(model.getFileName())) {
                        return;
                    }
                }
                questionnaireMusicAdapter.setCanPlayMusic(true);
            }

            // Handled the same way as an etag mismatch: the whole list is downloaded again from a
            // cleared count.
            @Override
            public void checkEtagError(BaseDownloadTask task) {
                downLoadMulti(downLoadModelList);
            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void warn(BaseDownloadTask task) {
            }
        };

        FileDownloadQueueSet queueSet = new FileDownloadQueueSet(fileDownloadListener);
        List<BaseDownloadTask> tasks = new ArrayList<>();
        for (DownLoadModel i : downLoadModelList) {
            // Each task downloads the model's URL to its file name, the path later compared in
            // onCompleteAndEtagTrue.
            BaseDownloadTask task = FileDownloader.getImpl().create(i.getUrl());
            task.setPath(i.getFileName());
            tasks.add(task);
        }

        // Each task is retried once automatically before a failure is reported to the listener.
        queueSet.setAutoRetryTimes(1);
        queueSet.downloadTogether(tasks); // 并行执行该任务队列
        queueSet.start();
    }
    /**
     * Paths finished with a matching etag since the latest downLoadMulti call, each counted once.
     */
    private final Set<String> completedPaths = new HashSet<>();

    /**
     * The list passed to the latest downLoadMulti call.
     */
    private List<DownLoadModel> currentDownloads = new ArrayList<>();

    @Override
    public void onDestroy() {
        super.onDestroy();
        MainThreadBus.getInstance().unregister(this);
    }

    @Subscribe
    public void getOttobusMsg(String msg){
        // requireNonNull throws if the fragment is detached when a message arrives; a finishing
        // activity causes the message to be ignored.
        if(Objects.requireNonNull(getActivity()).isFinishing()){
            return;
        }
        // Any other bus string is ignored.
        if (msg.equals("NET_CONNECT")) {
            boolean needDownload = false;
            // Only audio questions have a music adapter, so other show types skip the file check.
            if(questionnaireMusicAdapter != null) {
                List<DownLoadModel> downLoadModelList = new ArrayList<>();
                for (QuestionTypeItem item : questionTypeItemList) {
                    if (!item.isExist()) {
                        needDownload = true;
                        downLoadModelList.add(new DownLoadModel(item.getMusic(), item.getQuestionnaireMusicPath(), item.getMusic_etag()));
                    }
                }
                if (needDownload) {
                    // Playback is turned off again while the missing files download, as in
                    // initView.
                    questionnaireMusicAdapter.setCanPlayMusic(false);
                    downLoadMulti(downLoadModelList);
                } else {
                    questionnaireMusicAdapter.setCanPlayMusic(true);
                    if(questionnaireMusicAdapter.isUserOnClick()) {
                        CommonUtils.showLongToast("音频加载完毕。");
                    }
                }
            }
        }
    }
}
