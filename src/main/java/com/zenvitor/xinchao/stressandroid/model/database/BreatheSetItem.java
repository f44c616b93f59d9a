/*
 * Stores one set of breathing-practice settings as a Realm object keyed by an int id. The settings
 * are a practice time position, whether a background scene is on and which scene, whether the
 * intro is skipped, whether practice finishes afterwards, a voice rate and a practice mode. The
 * constructor and resetData apply the same defaults, and resetData also writes the record back to
 * the default Realm.
 */
package com.zenvitor.xinchao.stressandroid.model.database;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class BreatheSetItem extends RealmObject {
    @PrimaryKey
    private int id;
    /**
     * 练习时间
     */
    private int mTimePosition;
    /**
     * 是否开启了背景设置
     */
    private boolean isOpenScene;
    /**
     * 练习背景图片
     */
    private int mSceneId;
    /**
     * 练习前是否跳过呼吸介绍
     */
    private boolean isJumpDescription;
    private boolean isFinishAfterPractice;
    /**
     * 语音语速
     */
    private float mVoiceRate;
    /**
     * 呼吸练习模式
     */
    private int mPracticeMode;


    /**
     * The defaults are -1 for both the time position and the scene id, false for all three flags,
     * 0.8 for voice rate and 0 for mode. resetData repeats these values by hand, so a change here
     * must be made there too.
     */
    public BreatheSetItem() {
        mTimePosition = -1;
        isOpenScene = false;
        mSceneId = -1;
        isJumpDescription = false;
        isFinishAfterPractice = false;
        mVoiceRate = 0.8f;
        mPracticeMode = 0;
    }

    /**
     * 重置练习配置数据
     */
    public void resetData() {
        // The fields are changed inside executeTransaction because Realm only allows a managed
        // object to be modified in a write transaction. insertOrUpdate then stores this instance
        // under its id, replacing any row with the same key. The try-with-resources closes the
        // Realm instance when the transaction ends.
        try (Realm defaultRealm = Realm.getDefaultInstance()) {
        defaultRealm.executeTransaction(realm -> {
            mTimePosition = -1;
            isOpenScene = false;
            isJumpDescription = false;
            isFinishAfterPractice = false;
            mVoiceRate = 0.8f;
            mPracticeMode = 0;
            mSceneId = -1;
            realm.insertOrUpdate(BreatheSetItem.this);
        });
        }
    }

    public int getId() {
        return id;
    }

    /**
     * The id is the primary key, so set it before the object is first saved. Realm refuses to
     * change the primary key of an object it already manages.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getmTimePosition() {
        return mTimePosition;
    }

    public void setmTimePosition(int mTimePosition) {
        this.mTimePosition = mTimePosition;
    }

    public boolean isOpenScene() {
        return isOpenScene;
    }

    public void setOpenScene(boolean openScene) {
        isOpenScene = openScene;
    }

    public int getmSceneId() {
        return mSceneId;
    }

    public void setmSceneId(int mSceneId) {
        this.mSceneId = mSceneId;
    }

    public boolean isJumpDescription() {
        return isJumpDescription;
    }

    public void setJumpDescription(boolean jumpDescription) {
        isJumpDescription = jumpDescription;
    }

    public boolean isFinishAfterPractice() {
        return isFinishAfterPractice;
    }

    public void setFinishAfterPractice(boolean finishAfterPractice) {
        isFinishAfterPractice = finishAfterPractice;
    }

    public float getmVoiceRate() {
        return mVoiceRate;
    }

    public void setmVoiceRate(float mVoiceRate) {
        this.mVoiceRate = mVoiceRate;
    }

    public int getmPracticeMode() {
        return mPracticeMode;
    }

    public void setmPracticeMode(int mPracticeMode) {
        this.mPracticeMode = mPracticeMode;
    }
}
