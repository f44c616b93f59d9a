/*
 * Realm-stored background-music scene keyed by bgm_id, holding icon, cover and music URLs, a
 * snapshot of the music URL and curver, and a download-complete flag. getRealPath refreshes that
 * snapshot when called with a different curver, then builds the local path from the current
 * bgm_music and the argument curver. isExist calls it, so it may refresh too, and persists the
 * flag false when no file is found. hasLocalFile copies a file from externalAudioDir to that path.
 */
package com.zenvitor.xinchao.stressandroid.model.busModel;

import android.view.View;

import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.FileUtils;
import com.zenvitor.xinchao.stressandroid.utils.StringUtils;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class BreatheScene extends RealmObject {
    /**
     * As primary key, bgm_id is what insertOrUpdate matches on, so each write replaces the stored
     * row with the same id.
     */
    @PrimaryKey
    private int bgm_id;//id
    private String bgm_icon;  //图标
    private String bgm_cover; //封面
    private String bgm_music; //音乐
    /**
     * Curver of the last snapshot; a call to getRealPath with any other value refreshes it.
     */
    private int last_curver;//缓存的版本号
    private String last_bgm_music;//缓存的音乐
    /**
     * Starts true; only isExist in this class writes it, and only to false.
     */
    private boolean isFileDownLoadComplete = true;//文件是否下载成功

    public int getBgm_id() {
        return bgm_id;
    }

    public void setBgm_id(int bgm_id) {
        this.bgm_id = bgm_id;
    }

    public String getBgm_icon() {
        return bgm_icon;
    }

    public void setBgm_icon(String bgm_icon) {
        this.bgm_icon = bgm_icon;
    }

    public String getBgm_cover() {
        return bgm_cover;
    }

    public void setBgm_cover(String bgm_cover) {
        this.bgm_cover = bgm_cover;
    }

    public String getBgm_music() {
        return bgm_music;
    }

    public void setBgm_music(String bgm_music) {
        this.bgm_music = bgm_music;
    }

    public String getLast_bgm_music() {
        return last_bgm_music;
    }

    public void setLast_bgm_music(String last_bgm_music) {
        this.last_bgm_music = last_bgm_music;
    }

    public int getLast_curver() {
        return last_curver;
    }

    public void setLast_curver(int last_curver) {
        this.last_curver = last_curver;
    }

    //获取真实的存储路径
    public String getRealPath(final int curver) {
        if (curver != getLast_curver()) {//判断版本号是否一致
            Realm defaultRealm = Realm.getDefaultInstance();
            try {
                // Captures the current bgm_music and curver, then persists them in one transaction,
                // joining any transaction already open on this thread.
                Realm.Transaction transaction = new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        BreatheScene.this.setLast_curver(curver);
                        BreatheScene.this.setLast_bgm_music(BreatheScene.this.getBgm_music());
                        realm.insertOrUpdate(BreatheScene.this);
                    }
                };
                // Inside an open transaction the writes join it and are committed by whoever
                // opened it; otherwise executeTransaction commits them here.
                if (defaultRealm.isInTransaction()) {
                    transaction.execute(defaultRealm);
                } else {
                    defaultRealm.executeTransaction(transaction);
                }
            } finally {
                defaultRealm.close();
            }
        }

        if (StringUtils.isEmpty(getBgm_music())) {//判断音乐路径是否为空
            return "";
        } else {
            // Unlike BreatheRest, the name uses the argument curver and the current bgm_music, not
            // the snapshot. Example: curver 5 gives appExternalFilesDir + /stress/deep_breathe/v5_
            // followed by the music file name.
            String v_url = "v" + curver;
            return BaseApplicationLike.getInstance().appPreferences.getString("appExternalFilesDir", "")
                    + "/stress/deep_breathe/" + v_url + "_"
                    + CommonUtils.url2FileName(getBgm_music());
        }
    }

    /**
     * 文件是否存在
     */
    public boolean isExist(final int version) {
        // Checking the path first may persist a new snapshot; a missing file then persists
        // isFileDownLoadComplete as false, and nothing here resets it to true.
        boolean isExit = FileUtils.pathIsExist(getRealPath(version));
        if (!isExit) {
            Realm defaultRealm = Realm.getDefaultInstance();
            try {
                defaultRealm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        BreatheScene.this.setFileDownLoadComplete(false);
                        realm.insertOrUpdate(BreatheScene.this);
                    }
                });
            } finally {
                defaultRealm.close();
            }
        }

        return isExit;
    }

    public boolean isFileDownLoadComplete() {
        return isFileDownLoadComplete;
    }

    public void setFileDownLoadComplete(boolean fileDownLoadComplete) {
        isFileDownLoadComplete = fileDownLoadComplete;
    }

    /**
     * The source is externalAudioDir with the stored last_curver but the current bgm_music.
     * Passing last_curver leaves the snapshot as it is.
     */
    public boolean hasLocalFile(View.OnClickListener downLoadClick) { //把已有的文件拷贝到真实的存储路径
        // Source and target names share the v<last_curver>_ prefix and the bgm_music file name;
        // the copyFile result is returned unchanged.
        return CommonUtils.copyFile(ServerConfig.externalAudioDir + "v" + getLast_curver() + "_" + CommonUtils.url2FileName(getBgm_music()), getRealPath(last_curver), downLoadClick);
    }
}
