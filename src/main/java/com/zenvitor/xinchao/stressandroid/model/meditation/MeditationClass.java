/*
 * Persists one course record through Realm and works out where its audio file lives on the device.
 * Every public getter and setter goes through a realmGet$ or realmSet$ accessor, and those read
 * and write the Java fields directly. getRealPath first copies item_music into lastItemMusic in
 * the default Realm when the two differ, then builds the path from lastItemMusic. isExist and
 * hasLocalFile both call getRealPath, so each can write to the database; isExist also stores both
 * completeness flags as false when the file is missing.
 */
package com.zenvitor.xinchao.stressandroid.model.meditation;

import android.view.View;

import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.FileUtils;
import com.zenvitor.xinchao.stressandroid.utils.StringUtils;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.MeditationClassRealmProxyInterface;

/**
 * Extending RealmObject lets an instance be stored with insertOrUpdate, and item_id is the primary
 * key, so writing another object with the same item_id replaces the stored one.
 */
public class MeditationClass extends RealmObject implements MeditationClassRealmProxyInterface {

    /*** 课程ID，主键 */
    @PrimaryKey
    private int item_id;
    /*** 冥想ID */
    private int item_meditation_id;
    /*** 课程名称 */
    private String item_name;
    /*** 课程播放次数 */
    private int item_play_count;
    /*** 课程描述 */
    private String item_desc;
    /*** 课程音频地址 */
    private String item_music;
    /*** 课程序号 */
    private int item_index;
    /*** 会员标识 */
    private int item_vip;
    /*** 创建时间 */
    private int created_at;
    /*** 更新课程的时间 */
    private int updated_at;
    /*** 状态，默认为1 */
    private int status;
    /*** 上一次的音频地址，地址变化时更新 */
    private String lastItemMusic;

    /**
     * Kept and returned as given; no method here reads it except its own accessors.
     */
    private String item_music_nonce;

    /*** 知识链接地址 */
    private String item_knowledge_link;
    /*** 音频文件是否下载完成 */
    private boolean isFileDownLoadComplete;
    /*** 音频文件的etag */
    private String item_music_etag;
    /*** 音频文件是否在本地完整 */
    private boolean isComplete;

    /**
     * Realm needs a public no-argument constructor; this one sets the starting defaults of status
     * 1 and both completeness flags true, so a record counts as complete until isExist finds its
     * file missing.
     */
    public MeditationClass() {
        realmSet$status(1);
        realmSet$isFileDownLoadComplete(true);
        realmSet$isComplete(true);
    }

    public int getItem_id() {
        return realmGet$item_id();
    }

    public void setItem_id(int item_id) {
        realmSet$item_id(item_id);
    }

    public int getItem_meditation_id() {
        return realmGet$item_meditation_id();
    }

    public void setItem_meditation_id(int item_meditation_id) {
        realmSet$item_meditation_id(item_meditation_id);
    }

    public String getItem_name() {
        return realmGet$item_name();
    }

    public void setItem_name(String item_name) {
        realmSet$item_name(item_name);
    }

    public int getItem_play_count() {
        return realmGet$item_play_count();
    }

    public void setItem_play_count(int item_play_count) {
        realmSet$item_play_count(item_play_count);
    }

    public String getItem_desc() {
        return realmGet$item_desc();
    }

    public void setItem_desc(String item_desc) {
        realmSet$item_desc(item_desc);
    }

    public String getItem_music() {
        return realmGet$item_music();
    }

    /**
     * Changing item_music alone leaves lastItemMusic as it was; the next getRealPath call sees the
     * difference and stores it.
     */
    public void setItem_music(String item_music) {
        realmSet$item_music(item_music);
    }

    public int getItem_index() {
        return realmGet$item_index();
    }

    public void setItem_index(int item_index) {
        realmSet$item_index(item_index);
    }

    public int getItem_vip() {
        return realmGet$item_vip();
    }

    public void setItem_vip(int item_vip) {
        realmSet$item_vip(item_vip);
    }

    public int getCreated_at() {
        return realmGet$created_at();
    }

    public void setCreated_at(int created_at) {
        realmSet$created_at(created_at);
    }

    public int getUpdated_at() {
        return realmGet$updated_at();
    }

    public void setUpdated_at(int updated_at) {
        realmSet$updated_at(updated_at);
    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public String getLastItemMusic() {
        return realmGet$lastItemMusic();
    }

    /**
     * Setting this equal to item_music makes getRealPath skip its database write.
     */
    public void setLastItemMusic(String lastItemMusic) {
        realmSet$lastItemMusic(lastItemMusic);
    }

    public String getItem_music_nonce() {
        return realmGet$item_music_nonce();
    }

    public void setItem_music_nonce(String item_music_nonce) {
        realmSet$item_music_nonce(item_music_nonce);
    }

    public String getItem_knowledge_link() {
        return realmGet$item_knowledge_link();
    }

    public void setItem_knowledge_link(String item_knowledge_link) {
        realmSet$item_knowledge_link(item_knowledge_link);
    }

    /**
     * Returns a path under the appExternalFilesDir preference, or "" when lastItemMusic is empty
     * after the sync. With that preference set to /data/x, the result is
     * /data/x/stress/audio/meditation/ followed by whatever name url2FileName gives for
     * lastItemMusic; with the preference missing, the result starts at /stress.
     */
    public String getRealPath() {
        try {
            // The sync runs only when the two URLs differ, so repeat calls with no change open no
            // Realm; a null item_music throws here and ends up in the catch below.
            if ((!getItem_music().equals(getLastItemMusic()))) {
                // Realm cannot open a transaction inside another one. When a transaction is already
                // open on the default instance, the change is written inside it instead.
                Realm defaultRealm = Realm.getDefaultInstance();
                try {
                    if (defaultRealm.isInTransaction()) {
                        this.realmSet$lastItemMusic(getItem_music());
                        defaultRealm.insertOrUpdate(this);
                    } else {
                        defaultRealm.executeTransaction(realm -> {
                            this.realmSet$lastItemMusic(getItem_music());
                            realm.insertOrUpdate(this);
                        });
                    }
                } finally {
                    // Each getDefaultInstance call must be balanced by a close, so this runs in
                    // finally even when the write throws.
                    defaultRealm.close();
                }
            }
            // Checked after the sync, so it looks at the URL just copied from item_music.
            if (StringUtils.isEmpty(getLastItemMusic())) {
                return "";
            }
            return BaseApplicationLike.getInstance().appPreferences.getString("appExternalFilesDir", "") +
                    "/stress/audio/meditation/" + CommonUtils.url2FileName(getLastItemMusic());
        } catch (Exception e) {
            return BaseApplicationLike.getInstance().appPreferences.getString("appExternalFilesDir", "") +
                    "/stress/audio/meditation/" + CommonUtils.url2FileName(getLastItemMusic());
        }
    }

    /**
     * Returns whether the file at getRealPath exists. A false result also persists
     * isFileDownLoadComplete and isComplete as false, while a true result never sets them back to
     * true.
     */
    public boolean isExist() {
        boolean pathIsExist = FileUtils.pathIsExist(getRealPath());
        if (!pathIsExist) {
            // An open transaction on the default instance is dropped before writing.
            Realm defaultRealm = Realm.getDefaultInstance();
            try {
                if (defaultRealm.isInTransaction()) {
                    // Any uncommitted changes the caller made in that transaction are discarded,
                    // because executeTransaction below cannot start while one is open.
                    defaultRealm.cancelTransaction();
                }
                defaultRealm.executeTransaction(realm -> {
                    this.realmSet$isFileDownLoadComplete(false);
                    this.realmSet$isComplete(false);
                    realm.insertOrUpdate(this);
                });
            } finally {
                defaultRealm.close();
            }
        }
        return pathIsExist;
    }

    public boolean isFileDownLoadComplete() {
        return realmGet$isFileDownLoadComplete();
    }

    public void setFileDownLoadComplete(boolean fileDownLoadComplete) {
        realmSet$isFileDownLoadComplete(fileDownLoadComplete);
    }

    public String getItem_music_etag() {
        return realmGet$item_music_etag();
    }

    public void setItem_music_etag(String item_music_etag) {
        realmSet$item_music_etag(item_music_etag);
    }

    public boolean isComplete() {
        return realmGet$isComplete();
    }

    public void setComplete(boolean complete) {
        realmSet$isComplete(complete);
    }

    /**
     * Copies the file named after lastItemMusic from ServerConfig.externalMeditationDir to
     * getRealPath and returns copyFile's result. Arguments are evaluated left to right, so the
     * source name is built from lastItemMusic before getRealPath updates it to item_music.
     */
    public boolean hasLocalFile(View.OnClickListener listener) {
        return CommonUtils.copyFile(ServerConfig.externalMeditationDir + CommonUtils.url2FileName(getLastItemMusic()), getRealPath(), listener);
    }

    /**
     * The realmGet$ and realmSet$ methods below read and write the fields directly; every public
     * accessor above routes through them, so a change here reaches every caller.
     */
    @Override
    public int realmGet$created_at() {
        return created_at;
    }

    @Override
    public boolean realmGet$isComplete() {
        return isComplete;
    }

    @Override
    public boolean realmGet$isFileDownLoadComplete() {
        return isFileDownLoadComplete;
    }

    @Override
    public String realmGet$item_desc() {
        return item_desc;
    }

    @Override
    public int realmGet$item_id() {
        return item_id;
    }

    @Override
    public int realmGet$item_index() {
        return item_index;
    }

    @Override
    public String realmGet$item_knowledge_link() {
        return item_knowledge_link;
    }

    @Override
    public int realmGet$item_meditation_id() {
        return item_meditation_id;
    }

    @Override
    public String realmGet$item_music() {
        return item_music;
    }

    @Override
    public String realmGet$item_music_etag() {
        return item_music_etag;
    }

    @Override
    public String realmGet$item_music_nonce() {
        return item_music_nonce;
    }

    @Override
    public String realmGet$item_name() {
        return item_name;
    }

    @Override
    public int realmGet$item_play_count() {
        return item_play_count;
    }

    @Override
    public int realmGet$item_vip() {
        return item_vip;
    }

    @Override
    public String realmGet$lastItemMusic() {
        return lastItemMusic;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public int realmGet$updated_at() {
        return updated_at;
    }

    @Override
    public void realmSet$created_at(int created_at) {
        this.created_at = created_at;
    }

    @Override
    public void realmSet$isComplete(boolean isComplete) {
        this.isComplete = isComplete;
    }

    @Override
    public void realmSet$isFileDownLoadComplete(boolean isFileDownLoadComplete) {
        this.isFileDownLoadComplete = isFileDownLoadComplete;
    }

    @Override
    public void realmSet$item_desc(String item_desc) {
        this.item_desc = item_desc;
    }

    @Override
    public void realmSet$item_id(int item_id) {
        this.item_id = item_id;
    }

    @Override
    public void realmSet$item_index(int item_index) {
        this.item_index = item_index;
    }

    @Override
    public void realmSet$item_knowledge_link(String item_knowledge_link) {
        this.item_knowledge_link = item_knowledge_link;
    }

    @Override
    public void realmSet$item_meditation_id(int item_meditation_id) {
        this.item_meditation_id = item_meditation_id;
    }

    @Override
    public void realmSet$item_music(String item_music) {
        this.item_music = item_music;
    }

    @Override
    public void realmSet$item_music_etag(String item_music_etag) {
        this.item_music_etag = item_music_etag;
    }

    @Override
    public void realmSet$item_music_nonce(String item_music_nonce) {
        this.item_music_nonce = item_music_nonce;
    }

    @Override
    public void realmSet$item_name(String item_name) {
        this.item_name = item_name;
    }

    @Override
    public void realmSet$item_play_count(int item_play_count) {
        this.item_play_count = item_play_count;
    }

    @Override
    public void realmSet$item_vip(int item_vip) {
        this.item_vip = item_vip;
    }

    @Override
    public void realmSet$lastItemMusic(String lastItemMusic) {
        this.lastItemMusic = lastItemMusic;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public void realmSet$updated_at(int updated_at) {
        this.updated_at = updated_at;
    }
}
