/*
 * On creation, fetches online parameters from the server and replaces the push-message copy
 * records stored in Realm with the returned list. If the user is logged in, it also uploads plan
 * completion, built from a plan stored as JSON in SharedPreferences and the user's task records in
 * Realm. Both requests go through HttpUtils with AuthCheckSubscriber callbacks, and binding
 * returns null. The Realm opened for the download stays in the realm field until that request
 * completes or fails, while postTask opens and closes its own instance.
 */
package com.zenvitor.xinchao.stressandroid.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.RxBus;
import com.zenvitor.xinchao.stressandroid.model.busModel.ImmMusicModel;
import com.zenvitor.xinchao.stressandroid.model.database.PlanTaskModel;
import com.zenvitor.xinchao.stressandroid.model.database.PushCopyrighterModel;
import com.zenvitor.xinchao.stressandroid.model.database.TaskPushModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.OnlineParaModel;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;

import io.realm.RealmResults;
import io.realm.Realm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 网络相关的service
 * 实现的功能包括：
 * 1. 提交今日计划
 * 2. 获取在线参数并把本地推送文案保存到数据库
 */
public class NetService extends Service {
    /**
     * Opened in initPushCopyrighter and closed in that request's onCompleted or onError.
     */
    Realm realm;
    Notification notification;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The copy download starts whether or not the user is logged in.
        initPushCopyrighter();
        // 如果用户已经登录才发送数据
        if (CommonUtils.isLogin()) {
            // An exception from postTask is printed, and the download already started carries on.
            try {
                postTask();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 提交计划完成情况
     */
    private void postTask() throws Exception {
        String url = ServerConfig.getReleaseServer()+"migrate/pictest/PostPlanSchedule";
        Map<String,String> formData = new HashMap<>();
        Map<String,String> head = new HashMap<>();

        // A separate Realm instance, closed in finally even on the early return below.
        Realm defaultInstance = Realm.getDefaultInstance();
        try {

        SharedPreferences sp = BaseApplicationLike.getInstance().sp;

        // 任务计划
        PlanTaskModel planDataa = JSON.parseObject(sp.getString("planDataa", ""), PlanTaskModel.class);
        // The null check covers a plan that could not be read from preferences.
        if (planDataa != null) {
            double eachScore = planDataa.getEachscore();


            // 数据库中当前用户的任务记录
            RealmResults<TaskPushModel> taskPushModels = defaultInstance.where(TaskPushModel.class)
                    .equalTo("htid", BaseApplicationLike.getInstance().getMember().getHtid())
                    .findAll();
            // With no task records for this member, nothing is sent.
            if (taskPushModels.size() == 0) return;

            formData.put("id", String.valueOf(planDataa.getPlanid()));
            // The records are serialized here while the Realm is still open.
            formData.put("finish", JSON.toJSONString(taskPushModels));
            // Deduction is record count times per-task score; 3 records at 2.5 give "7.5".
            formData.put("minus", String.valueOf(taskPushModels.size() * eachScore));
            head.put("ver", "1");
            head.put("token", BaseApplicationLike.getInstance().getMember().getToken());
            HttpUtils.postFormDataAndSig(this, url, formData, head, new AuthCheckSubscriber(this) {
                @Override
                public void onNext(JsonResult jsonResult) {
                    // Status 1 is treated as success, as in initPushCopyrighter.
                    if (jsonResult != null&&jsonResult.getStatus()==1) {
                        System.out.println("已经提交计划啦~~~");
                    }
                }

                @Override
                public void onCompleted() {
                    super.onCompleted();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
        }
        } finally {
            defaultInstance.close();
        }

    }

    private void initPostPlan() {
        RxBus.getDefault().toObserverable(ImmMusicModel.class)
                .subscribe(model -> {

                }, throwable -> {

                });
    }


    private void initDownLoadMusic() {

    }

    private void initDownLoadDeepBreathe() {

    }

    private void initPushCopyrighter() {
        // Kept in a field because the asynchronous callbacks below write to it and then close it.
        realm = Realm.getDefaultInstance();
        String url = ServerConfig.getReleaseServer()+"migrate/GetOnlinePara";
        Map<String, String> head = new HashMap<>();
        head.put("ver", "1");
        Map<String,String> param = new HashMap<>();
        param.put("type", "2");
        param.put("ver", "0");
        HttpUtils.getByMap(this, url, param, head, new AuthCheckSubscriber(this) {
            @Override
            public void onNext(JsonResult jsonResult) {
                if (jsonResult != null&&jsonResult.getStatus()==1) {
                    // 获取成功
                    String data = JSON.toJSONString(jsonResult.getData());
                    // The data is serialized back to JSON and parsed into OnlineParaModel to get a
                    // typed object.
                    OnlineParaModel pushCopyrighterModels = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), OnlineParaModel.class);
                    List<PushCopyrighterModel> localpush = pushCopyrighterModels.getLocalpush();
                    // A missing or empty list leaves the stored copies untouched.
                    if (localpush != null&&localpush.size()>0) {
                        // Delete and insert share one transaction, so the table is replaced as a
                        // whole; on any exception the transaction is cancelled and the old records
                        // remain.
                        realm.beginTransaction();
                        try {
                            RealmResults<PushCopyrighterModel> pushCopyrighterModels1 = realm.where(PushCopyrighterModel.class).findAll();
                            pushCopyrighterModels1.deleteAllFromRealm();
                            realm.createAllFromJson(PushCopyrighterModel.class, JSON.toJSONString(localpush));
                            realm.commitTransaction();
                        }catch (Exception e){
                            e.printStackTrace();
                            realm.cancelTransaction();
                        }
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Closed in both onCompleted and onError, so the Realm outlives the request but no
                // longer.
                realm.close();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                realm.close();
            }
        });
    }
}
