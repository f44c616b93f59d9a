/*
 * Persists one guide audio entry and maps it to a file on the device. The URL is the primary key,
 * and it has an interval string, an etag and a download-complete flag. The public getters and
 * setters go through the realmGet$/realmSet$ methods, which read and write the fields.
 * getGuideRealPath builds the local path for a numbered variant. isGuideExist checks that path
 * and, if the file is missing, saves the record with the flag cleared. hasLocalFile copies the
 * same variant from ServerConfig.externalAudioDir to that path.
 */
package com.zenvitor.xinchao.stressandroid.model;

import android.view.View;

import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.FileUtils;
import com.zenvitor.xinchao.stressandroid.utils.StringUtils;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.DeepBreathePremierMusicGuideRealmProxyInterface;

public class DeepBreathePremierMusicGuide extends RealmObject implements DeepBreathePremierMusicGuideRealmProxyInterface {
    @PrimaryKey
    private String guide_url;
    private String guide_interval;
    private String guide_url_etag;
    private boolean isFileDownLoadComplete;

    public DeepBreathePremierMusicGuide() {
        // New instances start marked complete. Only isGuideExist clears the flag, and only when
        // the file is absent.
        realmSet$isFileDownLoadComplete(true);
    }


    public String getGuide_url() {
        return realmGet$guide_url();
    }

    public void setGuide_url(String guide_url_pattern) {
        realmSet$guide_url(guide_url_pattern);
    }

    public String getGuide_interval() {
        return realmGet$guide_interval();
    }

    public void setGuide_interval(String guide_interval_pattern) {
        realmSet$guide_interval(guide_interval_pattern);
    }

    public String getGuide_url_etag() {
        return realmGet$guide_url_etag();
    }

    public void setGuide_url_etag(String guide_url_etag) {
        realmSet$guide_url_etag(guide_url_etag);
    }

    /**
     * The index picks a variant through the "v<index>_" prefix. For index 2 the result is the
     * appExternalFilesDir preference + "/stress/audio/v2_" + url2FileName(url). With no URL the
     * method returns an empty path.
     */
    public String getGuideRealPath(int index_seq) {
        if (StringUtils.isEmpty(getGuide_url()))
            return "";
        String prefix = "v" + index_seq + "_";
        String audio_path = BaseApplicationLike.getInstance().appPreferences.getString("appExternalFilesDir", "") + "/stress/audio/";
        String real_path = audio_path + prefix + CommonUtils.url2FileName(getGuide_url());
        return real_path;
    }

    public boolean isGuideExist(int index_seq) {
        boolean pathIsExist = FileUtils.pathIsExist(getGuideRealPath(index_seq));
        if (!pathIsExist) {
            Realm defaultRealm = Realm.getDefaultInstance();
            try {
                // executeTransaction cannot start while a transaction is already open on this
                // instance. Any open one is cancelled first, so its pending writes are discarded.
                if (defaultRealm.isInTransaction())
                    defaultRealm.cancelTransaction();
                // The flag is changed inside the transaction, and insertOrUpdate writes this
                // object over the stored row with the same guide_url.
                defaultRealm.executeTransaction(realm -> {
                    setFileDownLoadComplete(false);
                    realm.insertOrUpdate(DeepBreathePremierMusicGuide.this);
                });
            } finally {
                // Each getDefaultInstance call must be matched by close, even when the transaction
                // throws.
                defaultRealm.close();
            }
        }
        // A file that is present does not set the flag back to true; this method only ever clears
        // it.
        return pathIsExist;
    }

    public boolean isFileDownLoadComplete() {
        return realmGet$isFileDownLoadComplete();
    }

    public void setFileDownLoadComplete(boolean fileDownLoadComplete) {
        realmSet$isFileDownLoadComplete(fileDownLoadComplete);
    }


    /**
     * The source and destination names use the same "v<index>_" prefix and file name, so the copy
     * lands where getGuideRealPath and isGuideExist look. The result and the listener are handled
     * by copyFile.
     */
    public boolean hasLocalFile(int index_seq, View.OnClickListener listener) {
        /*拷贝数据*/
        return CommonUtils.copyFile(
                ServerConfig.externalAudioDir + "v" + index_seq + "_" + CommonUtils.url2FileName(getGuide_url()),
                getGuideRealPath(index_seq),
                listener
        );
    }

    @Override
    public String realmGet$guide_interval() {
        return guide_interval;
    }

    @Override
    public String realmGet$guide_url() {
        return guide_url;
    }

    @Override
    public String realmGet$guide_url_etag() {
        return guide_url_etag;
    }

    @Override
    public boolean realmGet$isFileDownLoadComplete() {
        return isFileDownLoadComplete;
    }

    @Override
    public void realmSet$guide_interval(String guide_interval) {
        this.guide_interval = guide_interval;
    }

    @Override
    public void realmSet$guide_url(String guide_url) {
        this.guide_url = guide_url;
    }

    @Override
    public void realmSet$guide_url_etag(String guide_url_etag) {
        this.guide_url_etag = guide_url_etag;
    }

    @Override
    public void realmSet$isFileDownLoadComplete(boolean isFileDownLoadComplete) {
        this.isFileDownLoadComplete = isFileDownLoadComplete;
    }
}
