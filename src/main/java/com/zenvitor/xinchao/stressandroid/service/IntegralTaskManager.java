/*
 * Keeps the points-task list and the list of finished play tasks in memory, mirrors both to app
 * preferences, and reports task completions to the points server. initTasks must run first. It
 * reloads both lists from preferences and resets per-day progress when the stored day key differs
 * from today. It then asks the point/center endpoint for a fresh task list. Callers report
 * progress through completeTaskItem, which bumps counters and posts point/task/complete once a
 * task's rules are met; the reply decides whether the shared tip dialog appears now or is deferred
 * through the is_need_show_tip flag. saveTasks writes both lists back with today's day key.
 */
package com.zenvitor.xinchao.stressandroid.service;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.mine.integral.CompleteIntegral;
import com.zenvitor.xinchao.stressandroid.model.mine.integral.IntegralCenterInfo;
import com.zenvitor.xinchao.stressandroid.model.mine.integral.IntegralTask;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.task.PlayTaskModel;
import com.zenvitor.xinchao.stressandroid.ui.activity.mine.FirstTaskTipDialogFragment;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class IntegralTaskManager {

    /**
     * The holder class is initialized by the JVM only on the first call here, so the single
     * instance is created lazily and exactly once.
     */
    public static IntegralTaskManager getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final IntegralTaskManager instance = new IntegralTaskManager();
    }

    /**
     * One dialog instance is reused for every completion reply, so isAdded() is checked before
     * each show to avoid adding it twice.
     */
    private FirstTaskTipDialogFragment firstTaskTipDialog = new FirstTaskTipDialogFragment();
    /**
     * Day-level key shared by initTasks and saveTasks; equal strings mean the stored lists belong
     * to today.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");

    /**
     * Copy-on-write lists: for-each loops iterate a snapshot, so a loop does not throw
     * ConcurrentModificationException when the list is changed while it runs.
     */
    private CopyOnWriteArrayList<IntegralTask> integralTasks = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<PlayTaskModel> playTasks = new CopyOnWriteArrayList<>();

    public void initTasks(Context activity, boolean isQuietMode) {
        integralTasks.clear();
        // The "[]" default makes a fresh install parse to an empty list; requireNonNull throws if
        // the stored text parses to null.
        integralTasks.addAll(Objects.requireNonNull(JSON.parseArray(BaseApplicationLike.getInstance().appPreferences.getString("task_list", "[]"), IntegralTask.class)));
        playTasks.clear();
        playTasks.addAll(Objects.requireNonNull(JSON.parseArray(BaseApplicationLike.getInstance().appPreferences.getString("play_task_list", "[]"), PlayTaskModel.class)));
        String currentDate = dateFormat.format(new Date(System.currentTimeMillis()));
        // Same day: keep the stored counters and retry posting tasks whose counters already
        // reached their goal. A different or missing day (the empty default never equals a
        // formatted date) starts a new day.
        if (currentDate.equals(BaseApplicationLike.getInstance().appPreferences.getString("save_task_list_time", ""))) {
            // 检查是否有可完成的任务
            checkCompleteTask(activity, isQuietMode);
        } else {
            // 初始化
            BaseApplicationLike.getInstance().saveSharePreference("save_task_list_time", currentDate);
            // A new day re-arms the points red dot and marks the user as not signed in.
            BaseApplicationLike.getInstance().saveSharePreference("needShowIntegralRedCircle", true);
            BaseApplicationLike.getInstance().saveSharePreference("isSignIn", false);

            // Clears finished play tasks only in memory; preferences keep the old list until
            // addCompletePlayTaskModel or saveTasks writes it.
            playTasks.clear();
            for (int i = 0; i < integralTasks.size(); i++) {
                // Tasks without rules have no counter to reset, so they are skipped here, whereas
                // completeTaskItem and checkCompleteTask stop at them.
                if (integralTasks.get(i).getTask_rules() == null) {
                    continue;
                }
                integralTasks.get(i).getTask_rules().setHas_complete_num(0);
            }
        }
        // Runs on both paths; when the server replies with status 1, the task list, including any
        // counters just reset or restored, is replaced by the server's lists.
        refreshTasks(activity);
    }

    /**
     * Replaces the in-memory task list without persisting it; saveTasks must be called to store
     * it.
     */
    public void resetTasks(List<IntegralTask> tasks) {
        integralTasks.clear();
        integralTasks.addAll(tasks);
    }

    /**
     * Asks the server whether any task is ready to be collected and stores the answer under
     * isHasIntegralToGet; it reads but never changes the integralTasks field.
     */
    public void checkHasIntegralToGet() {
        String modePath = "point/center";
        String url = ServerConfig.getReleaseServer() + modePath;
        HttpUtils.getByMap(BaseApplicationLike.getInstance(), url, null,
                null, new AuthCheckSubscriber(BaseApplicationLike.getInstance()) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(JsonResult result) {
                        super.onNext(result);
                        if (result.getStatus() != 1) {
                            return;
                        }
                        IntegralCenterInfo info = JSON.parseObject(result.getData().toString(), IntegralCenterInfo.class);
                        // This local list shadows the field; everyday tasks come first, then
                        // advanced ones.
                        List<IntegralTask> integralTasks = new ArrayList<>();
                        integralTasks.addAll(JSON.parseArray(info.getEveryday_task().getTask_list(), IntegralTask.class));
                        integralTasks.addAll(JSON.parseArray(info.getAdvanced_task().getTask_list(), IntegralTask.class));
                        boolean hasToGet = false;
                        // Only task_complete == 1 counts as collectable, and the first hit ends
                        // the scan.
                        for (IntegralTask i : integralTasks) {
                            if (i.getTask_complete() == 1) {
                                hasToGet = true;
                                break;
                            }
                        }

                        BaseApplicationLike.getInstance().saveSharePreference("isHasIntegralToGet", hasToGet);
                    }
                });
    }

    /**
     * Stamps today's day key so the next initTasks on the same day keeps these counters instead of
     * resetting them.
     */
    public void saveTasks() {
        BaseApplicationLike.getInstance().saveSharePreference("task_list", JSON.toJSONString(integralTasks));
        BaseApplicationLike.getInstance().saveSharePreference("play_task_list", JSON.toJSONString(playTasks));
        String currentDate = dateFormat.format(new Date(System.currentTimeMillis()));
        BaseApplicationLike.getInstance().saveSharePreference("save_task_list_time", currentDate);
    }

    /**
     * taskType must not be null. A typed call counts its own type's task; a call without a type
     * ("") counts the tasks of its func_type. A matching call is counted even when completeTime is
     * too short.
     */
    public void completeTaskItem(Context activity, int fucType, int dailyPlayCount, String taskType, int completeTime, boolean isQuietMode) {
        Log.e("TAG", "completeTaskItem: ");
        // With no logged-in member, nothing is counted or posted.
        if (BaseApplicationLike.getInstance().getMember() == null) {
            return;
        }

        IntegralTask task;
        for (int i = 0; i < integralTasks.size(); i++) {
            task = integralTasks.get(i);
            // The first task without rules ends the scan, so tasks after it are never counted.
            if (task.getTask_rules() == null) {
                break;
            }

            // Typed match. For example, with complete_num 3 and each_time 60, the third call with
            // completeTime 75 makes has_complete_num 3; since 3 <= 3 and 60 <= 75, the task is
            // posted. Because the test is <=, every later matching call with enough time posts it
            // again.
            if (taskType.equals(task.getTask_rules().getType())) {
                task.getTask_rules().setHas_complete_num(task.getTask_rules().getHas_complete_num() + 1);

                if (task.getTask_rules().getComplete_num() <= task.getTask_rules().getHas_complete_num()
                        && (task.getTask_rules().getEach_time() == 0 || (task.getTask_rules().getEach_time() <= completeTime))) {
                    Log.e("TAG", "completeTaskItem : " + task.getTask_name() + "/" + task.getTask_rules().getHas_complete_num());
                    // isQuietMode arrives in completeTask as needShowTip, where true suppresses
                    // the tip dialog.
                    completeTask(activity, task.getTask_id(), isQuietMode);
                }
            } else if (taskType.isEmpty() && fucType == task.getTask_rules().getFunc_type()) {
                // Untyped match on func_type, used only when taskType is empty; a non-empty type
                // that matches no task's type counts nothing, even if fucType matches.
                task.getTask_rules().setHas_complete_num(task.getTask_rules().getHas_complete_num() + 1);

                if (task.getTask_rules().getComplete_num() <= task.getTask_rules().getHas_complete_num()
                        && (task.getTask_rules().getEach_time() == 0 || (task.getTask_rules().getEach_time() <= completeTime))) {
                    Log.e("TAG", "completeTaskItem: " + task.getTask_name() + "/" + task.getTask_rules().getHas_complete_num());
                    completeTask(activity, task.getTask_id(), isQuietMode);
                }
            }

        }
    }

    /**
     * activity must be a FragmentActivity, since the reply handler casts it to reach the fragment
     * manager.
     */
    private void completeTask(Context activity, int taskId, boolean needShowTip) {
        String modePath = "point/task/complete";
        String url = ServerConfig.getReleaseServer() + modePath;

        Map<String, String> params = new HashMap<>();
        params.put("complete_task_id", String.valueOf(taskId));

        HttpUtils.postFormDataAndSig(BaseApplicationLike.getInstance(), url, params, null,
                new AuthCheckSubscriber(BaseApplicationLike.getInstance()) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(JsonResult result) {
                        super.onNext(result);
                        // Any reply whose status is not 1 is ignored, leaving all flags unchanged.
                        if (result.getStatus() != 1) {
                            return;
                        }

                        CompleteIntegral info = JSON.parseObject(result.getData().toString(), CompleteIntegral.class);
                        Log.e("TAG", "onNext: firstTaskTipDialogFragment come：" + info.getTask_point());
                        // Points were awarded: flag that points are waiting and that sign-in data
                        // must reload.
                        if (info.getTask_point() > 0) {
                            BaseApplicationLike.getInstance().saveSharePreference("isHasIntegralToGet", true);
                            BaseApplicationLike.getInstance().saveSharePreference("needReloadSignInData", true);
                            ((FragmentActivity) activity).getSupportFragmentManager().executePendingTransactions();
                            // The executePendingTransactions call just before runs pending
                            // commits, so isAdded() and the tag lookup see a dialog shown moments
                            // earlier.
                            if (!firstTaskTipDialog.isAdded()) {
                                // Show only when no fragment tagged "task" is present and the call
                                // is not quiet; otherwise is_need_show_tip defers the tip to a
                                // later reply.
                                if (((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("task") == null && !needShowTip) {
                                    firstTaskTipDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "task");
                                    BaseApplicationLike.getInstance().saveSharePreference("is_need_show_tip", false);
                                } else {
                                    BaseApplicationLike.getInstance().saveSharePreference("is_need_show_tip", true);
                                }

                            }
                        } else {
                            // Zero points: a deferred tip is shown now if the same conditions
                            // hold, and the flag is cleared once it is shown.
                            if (BaseApplicationLike.getInstance().appPreferences.getBoolean("is_need_show_tip", false)) {
                                ((FragmentActivity) activity).getSupportFragmentManager().executePendingTransactions();
                                if (!firstTaskTipDialog.isAdded() && ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("task") == null && !needShowTip) {
                                    firstTaskTipDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "task");
                                    BaseApplicationLike.getInstance().saveSharePreference("is_need_show_tip", false);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Posts each task, up to the first without rules, whose counter already meets complete_num;
     * each_time is not checked here, and needShowTip passes straight to completeTask.
     */
    public void checkCompleteTask(Context activity, boolean needShowTip) {
        IntegralTask task;
        for (int i = 0; i < integralTasks.size(); i++) {
            task = integralTasks.get(i);
            if (task.getTask_rules() == null) {
                break;
            }

            if (task.getTask_rules().getHas_complete_num() >= task.getTask_rules().getComplete_num()) {
                completeTask(activity, task.getTask_id(), needShowTip);
            }
        }
    }

    /**
     * Reloads tasks from point/center, using the given context for both the request and the auth
     * check.
     */
    private void refreshTasks(Context context) {
        String modePath = "point/center";

        String url = ServerConfig.getReleaseServer() + modePath;

        HttpUtils.getByMap(context, url, null,
                null, new AuthCheckSubscriber(context) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(JsonResult result) {
                        super.onNext(result);

                        if (result.getStatus() != 1) {
                            return;
                        }
                        IntegralCenterInfo info = JSON.parseObject(result.getData().toString(), IntegralCenterInfo.class);
                        // Clear then add: the list ends as everyday tasks followed by advanced
                        // tasks, with counters exactly as the server sent them.
                        integralTasks.clear();
                        integralTasks.addAll(JSON.parseArray(info.getEveryday_task().getTask_list(), IntegralTask.class));
                        integralTasks.addAll(JSON.parseArray(info.getAdvanced_task().getTask_list(), IntegralTask.class));
                    }

                });
    }

    /**
     * Records a finished play task once per (type, id) pair and persists only the play list right
     * away. For example, adding type 2 id 7 twice stores one entry.
     */
    public void addCompletePlayTaskModel(PlayTaskModel item) {
        Log.e("TAG", "addCompletePlayTaskModel: ");
        boolean isExist = false;
        for (PlayTaskModel i : playTasks) {
            if (i.getPlayTaskType() == item.getPlayTaskType() && i.getPlayTaskId() == item.getPlayTaskId()) {
                isExist = true;
                break;
            }
        }
        if (!isExist) {
            playTasks.add(item);
            BaseApplicationLike.getInstance().saveSharePreference("play_task_list", JSON.toJSONString(playTasks));
        }
    }

    /**
     * Uses the same (type, id) match as addCompletePlayTaskModel; true when such an entry is in
     * the list.
     */
    public boolean checkPlayTaskStatus(PlayTaskModel item) {
        boolean isExist = false;
        for (PlayTaskModel i : playTasks) {
            if (i.getPlayTaskType() == item.getPlayTaskType() && i.getPlayTaskId() == item.getPlayTaskId()) {
                isExist = true;
                break;
            }
        }
        return isExist;
    }

    /**
     * Returns the play time of the first recorded task matching type and id, or an empty string
     * when none matches.
     */
    public String getTimeStr(int taskType, int taskId) {
        String timeStr = "";
        for (PlayTaskModel item : playTasks) {
            if (item.getPlayTaskType() == taskType && item.getPlayTaskId() == taskId) {
                timeStr = item.getPlayTime();
                break;
            }
        }
        return timeStr;
    }
}
