/*
 * Realm record for the battle module's shared resources, keyed by battle_version, holding the zip
 * URL, three background values and a download-finished flag. Local paths are built from the
 * appExternalFilesDir preference: getBgmZipRealPath joins getParentPath with a file name taken
 * from battle_zip. isBgmZipExist checks that file and, if it is missing, saves the flag as false,
 * so the record no longer reports a finished download.
 */
package com.zenvitor.xinchao.stressandroid.model.imm;

import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.FileUtils;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.File;

/**
 * 对战模块的bean
 */

public class BattleCommonBean extends RealmObject {

    /**
     * Primary key, so the insertOrUpdate in isBgmZipExist overwrites the row that has the same
     * version.
     */
    @PrimaryKey
    private int battle_version;
    private String battle_zip;//在线压缩包链接地址

    private String battle_common_bg1;
    private String battle_common_bg2;
    private String battle_common_bg3;

    private String battle_zip_etag;
    private String battle_zip_nonce;
    private boolean isZipDownLoadFinish;
    //  音频的父路径
    public String getParentPath() {
        // If the preference is unset its default is the empty string, so the result becomes the
        // root-level path /stress/audio/imm/common/.
        String path = BaseApplicationLike.getInstance().appPreferences.getString("appExternalFilesDir", "") +
                "/stress/audio/imm/common/";
        return path;
    }

    /**
     * New records start marked as downloaded; only isBgmZipExist or the setter turns the flag off.
     */
    public BattleCommonBean(){
        this.isZipDownLoadFinish = true;
    }
    public int getBattle_version() {
        return battle_version;
    }

    public void setBattle_version(int battle_version) {
        this.battle_version = battle_version;
    }

    public String getBattle_zip() {
        return battle_zip;
    }

    public void setBattle_zip(String battle_zip) {
        this.battle_zip = battle_zip;
    }

    public String getBattle_zip_etag() {
        return battle_zip_etag;
    }

    public void setBattle_zip_etag(String battle_zip_etag) {
        this.battle_zip_etag = battle_zip_etag;
    }

    //  zip的本地地址
    public String getBgmZipRealPath() {
        // Runs on every call, so this getter re-reads the preference and touches the file system
        // each time it is used.
        String filesDir = BaseApplicationLike.getInstance().appPreferences.getString("appExternalFilesDir", "") + "/stress/audio/imm/";
        File file = new File(filesDir);
        try {
            // A failure here is only printed, and the path is still built and returned.
            FileUtils.mkdirs(file);
        } catch (FileUtils.CreateDirectoryException e) {
            e.printStackTrace();
        }
        String path = getParentPath() + CommonUtils.url2FileName(getBattle_zip());
        return path;
    }

    //  验证本地zip是否存在，不存在时把下载完成标记置为false并保存
    public boolean isBgmZipExist() {
        boolean isExist = FileUtils.pathIsExist(getBgmZipRealPath());
        if (!isExist) {
            // The lambda uses this captured reference; the flag is set inside the transaction
            // because a Realm-managed object can only be changed during a write.
            BattleCommonBean bean = this;
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.executeTransaction( r -> {
                    bean.setZipDownLoadFinish(false);
                    r.insertOrUpdate(bean);
                });
            } finally {
                // Closes the default instance even when the transaction throws, balancing the
                // getDefaultInstance call.
                realm.close();
            }
        }
        return isExist;
    }

    public String getBattle_common_bg1() {
        return battle_common_bg1;
    }

    public void setBattle_common_bg1(String battle_common_bg1) {
        this.battle_common_bg1 = battle_common_bg1;
    }

    public String getBattle_common_bg2() {
        return battle_common_bg2;
    }

    public void setBattle_common_bg2(String battle_common_bg2) {
        this.battle_common_bg2 = battle_common_bg2;
    }

    public String getBattle_common_bg3() {
        return battle_common_bg3;
    }

    public void setBattle_common_bg3(String battle_common_bg3) {
        this.battle_common_bg3 = battle_common_bg3;
    }

    public boolean isZipDownLoadFinish() {
        return isZipDownLoadFinish;
    }

    public void setZipDownLoadFinish(boolean zipDownLoadFinish) {
        isZipDownLoadFinish = zipDownLoadFinish;
    }

    public String getBattle_zip_nonce() {
        return battle_zip_nonce;
    }

    public void setBattle_zip_nonce(String battle_zip_nonce) {
        this.battle_zip_nonce = battle_zip_nonce;
    }
}
