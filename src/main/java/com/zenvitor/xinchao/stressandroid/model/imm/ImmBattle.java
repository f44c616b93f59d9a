/*
 * Models one level as a Realm-persisted record and turns its remote file URLs into local paths
 * under the directory stored in the "appExternalFilesDir" preference. Every local name is "v" plus
 * battle_version, an underscore and CommonUtils.url2FileName of the URL, so a version change
 * points every check at a new file. The zip and preview music sit in a per-type folder
 * immType<battle_type>, while stage voices and the breathing text file sit in shared folders.
 * isImmZipExist and isPreMusicExist check the disk and, when a file is missing, clear the matching
 * download flags and write the whole object back through Realm.
 */
package com.zenvitor.xinchao.stressandroid.model.imm;

import android.text.TextUtils;

import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.FileUtils;
import com.zenvitor.xinchao.stressandroid.utils.StringUtils;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.File;

/**
 * 关卡
 */
public class ImmBattle extends RealmObject {

    /**
     * Primary key: insertOrUpdate in the existence checks matches on this id, so it replaces the
     * stored row for the battle rather than adding a second one.
     */
    @PrimaryKey
    private int battle_id;
    private String battle_cover;
    private String battle_name;
    private int battle_index;
    /**
     * Selects the per-type folder: battle_type 3 gives ".../stress/audio/imm/immType3/" in
     * getParentPath.
     */
    private int battle_type;
    private String battle_buy_type;
    //关卡价格-原价
    private String battle_price_origin;
    //关卡价格-现价
    private String battle_price;
    //关卡所需金币数
    private int battle_needcoin;
    /**
     * Source URL of the level's zip; only its url2FileName form is used here, and the etag and
     * nonce fields beside it are stored but not read by any method in this class.
     */
    private String battle_zip;
    private String battle_zip_etag;
    private String battle_zip_nonce;
    //阶段语音
    private String battle_voice_period1;
    private String battle_voice_period2;
    private String battle_voice_period4;
    //呼吸音乐
    private String battle_breath_music;
    private String battle_zip_random;
    //呼吸文字
    private String battle_breath_text;
    private String battle_circle_file;
    //音乐
    private String battle_treat_music;
    //关卡描述
    private String battle_desc;
    /**
     * Prefix of every local file name, so after a version bump the existence checks look for
     * "v<new>_..." files and report the old downloads as absent.
     */
    private int battle_version;
    private String battle_func_type;
    private int have_func;
    //预览音乐
    private String battle_breath_music_file;
    private String battle_breath_music_file_nonce;
    private String battle_breath_music_file_etag;

    //是否为新的
    private int is_new;
    /**
     * Persisted download-state flags; the existence checks below set them to false when the file
     * is gone, and nothing in this class sets them back to true.
     */
    private boolean isZipDownLoadFinish;
    private boolean isZipFileComplete;
    private boolean isPreMusicDownLoadFinish;

    /**
     * Realm needs a public no-argument constructor; new objects start as not new, zip and preview
     * music marked as finished, and the zip marked incomplete.
     */
    public ImmBattle(){
        setIs_new(0);
        setZipDownLoadFinish(true);
        setZipFileComplete(false);
        setPreMusicDownLoadFinish(true);
    }

    /**
     * 压缩包父存放路径
     */
    public String getParentPath() {
        // If the preference is unset its default "" makes the path start at "/stress/audio/..."
        // from the filesystem root.
        return BaseApplicationLike.getInstance().appPreferences.getString("appExternalFilesDir", "")
                + "/stress/audio/imm/immType" + getBattle_type() + "/";
    }

    //压缩包本地路径
    public String getImmZipPath() {
        String prefix = "v" + getBattle_version() ;
        File fileDir = new File(getParentPath());
        try {
            // A failed mkdirs is only printed; the path is still returned, so callers see the
            // failure only when the file later fails to open.
            FileUtils.mkdirs(fileDir);
        } catch (FileUtils.CreateDirectoryException e) {
            e.printStackTrace();
        }
        // Example: version 2, type 3 gives "<externalDir>/stress/audio/imm/immType3/v2_" followed
        // by the name url2FileName derives from battle_zip.
        String path = getParentPath() + prefix + "_" + CommonUtils.url2FileName(getBattle_zip());
        return path;
    }

    public boolean isImmZipExist() {
        String path = getImmZipPath();
        boolean isExist = FileUtils.pathIsExist(path);
        // Only a missing file touches the database; an existing file returns true without looking
        // at isZipFileComplete.
        if (!isExist) {
            // Try-with-resources closes this Realm instance after the write, also when the
            // transaction throws.
            try (Realm defaultRealm = Realm.getDefaultInstance()) {
                // Realm does not allow nested transactions, so an open one on this thread is
                // cancelled first, which discards its uncommitted writes.
                if (defaultRealm.isInTransaction()) {
                    defaultRealm.cancelTransaction();
                }

                final ImmBattle _this = this;
                defaultRealm.executeTransaction(realm -> {
                    _this.setZipDownLoadFinish(false);
                    _this.setZipFileComplete(false);
                    // insertOrUpdate writes every field of this instance keyed by battle_id, so
                    // any other unsaved change on the object is stored as well.
                    realm.insertOrUpdate(_this);
                });
            }
        }
        return isExist;
    }

    public String getImmPreMusicPath() {
        String prefix = "v" + getBattle_version() ;
        File fileDir = new File(getParentPath());
        try {
            FileUtils.mkdirs(fileDir);
        } catch (FileUtils.CreateDirectoryException e) {
            e.printStackTrace();
        }
        // The preview music shares the zip's folder and version prefix; only the source URL
        // differs.
        String path = getParentPath() + prefix + "_" + CommonUtils.url2FileName(getBattle_breath_music_file());
        return path;
    }

    public boolean isPreMusicExist() {
        String path = getImmPreMusicPath();
        boolean isExist = FileUtils.pathIsExist(path);
        // A missing preview file clears only its own flag; the zip flags are left as they are.
        if (!isExist) {
            final ImmBattle _this = this;
            try (Realm defaultRealm = Realm.getDefaultInstance()) {
                defaultRealm.executeTransaction(realm -> {
                    _this.setPreMusicDownLoadFinish(false);
                    realm.insertOrUpdate(_this);
                });
            }
        }
        return isExist;
    }

    private String getBattleVoicePeriod1Path() {
        // With no voice configured the path is "", but the isBattleVoicePeriod checks return
        // before asking for it.
        if (TextUtils.isEmpty(getBattle_voice_period1())) {
            return "";
        }
        String prefix = "v" + getBattle_version() ;
        File fileDir = new File(getParentPath());
        try {
            FileUtils.mkdirs(fileDir);
        } catch (FileUtils.CreateDirectoryException e) {
            e.printStackTrace();
        }
        // The file sits directly under "stress/audio", not in the immType folder created above,
        // though it still carries the version prefix.
        String path = BaseApplicationLike.getInstance().appPreferences.getString("appExternalFilesDir", "")
                + "/stress/audio/" + prefix + "_" + CommonUtils.url2FileName(getBattle_voice_period1());
        return path;
    }

    public boolean isBattleVoicePeriod1Exist() {
        if (TextUtils.isEmpty(getBattle_voice_period1())) {
            // An empty voice entry counts as present, so a battle without this stage voice never
            // reports a missing file; unlike the zip check, no flag is written.
            return true;
        }
        String path = getBattleVoicePeriod1Path();
        boolean isExist = FileUtils.pathIsExist(path);
        return isExist;
    }

    private String getBattleVoicePeriod2Path() {
        if (TextUtils.isEmpty(getBattle_voice_period2())) {
            return "";
        }
        String prefix = "v" + getBattle_version() ;
        File fileDir = new File(getParentPath());
        try {
            FileUtils.mkdirs(fileDir);
        } catch (FileUtils.CreateDirectoryException e) {
            e.printStackTrace();
        }
        String path = BaseApplicationLike.getInstance().appPreferences.getString("appExternalFilesDir", "")
                + "/stress/audio/" + prefix + "_" + CommonUtils.url2FileName(getBattle_voice_period2());
        return path;
    }

    public boolean isBattleVoicePeriod2Exist() {
        if (TextUtils.isEmpty(getBattle_voice_period2())) {
            return true;
        }
        String path = getBattleVoicePeriod2Path();
        boolean isExist = FileUtils.pathIsExist(path);
        return isExist;
    }

    /**
     * Public, unlike the period 1 and 2 getters, and returns "" when no voice is set, so callers
     * must check for the empty string before opening it.
     */
    public String getBattleVoicePeriod4Path() {
        if (TextUtils.isEmpty(getBattle_voice_period4())) {
            return "";
        }
        String prefix = "v" + getBattle_version() ;
        File fileDir = new File(getParentPath());
        try {
            FileUtils.mkdirs(fileDir);
        } catch (FileUtils.CreateDirectoryException e) {
            e.printStackTrace();
        }
        String path = BaseApplicationLike.getInstance().appPreferences.getString("appExternalFilesDir", "")
                + "/stress/audio/" + prefix + "_" + CommonUtils.url2FileName(getBattle_voice_period4());
        return path;
    }

    public boolean isBattleVoicePeriod4Exist() {
        if (TextUtils.isEmpty(getBattle_voice_period4())) {
            return true;
        }
        String path = getBattleVoicePeriod4Path();
        boolean isExist = FileUtils.pathIsExist(path);
        return isExist;
    }

    public String getCircleFilePath() {
        // No circle file configured gives "", which isCircleFileExist then passes straight to
        // pathIsExist.
        if(StringUtils.isEmpty(getBattle_circle_file())) {
            return "";
        }
        String prefix = "v" + getBattle_version() ;
        String dirPath = BaseApplicationLike.getInstance().appPreferences.getString("appExternalFilesDir", "");
        // No folder is created here and ".txt" is appended; version 2 gives
        // "<externalDir>/stress/deep_breathe/v2_" plus the url2FileName result plus ".txt".
        String fullPath = dirPath + "/stress/deep_breathe/" + prefix + "_" + CommonUtils.url2FileName(getBattle_circle_file()) + ".txt";
        return fullPath;
    }

    //呼吸文件是否存在
    public boolean isCircleFileExist() {
        // Only checks the disk and, unlike the zip and music checks, never updates the stored
        // flags.
        return FileUtils.pathIsExist(getCircleFilePath());
    }

    public String getBattle_buy_type() {
        return battle_buy_type;
    }

    public void setBattle_buy_type(String battle_buy_type) {
        this.battle_buy_type = battle_buy_type;
    }

    public String getBattle_circle_file() {
        return battle_circle_file;
    }

    public void setBattle_circle_file(String battle_circle_file) {
        this.battle_circle_file = battle_circle_file;
    }

    public String getBattle_cover() {
        return battle_cover;
    }

    public void setBattle_cover(String battle_cover) {
        this.battle_cover = battle_cover;
    }

    public int getBattle_id() {
        return battle_id;
    }

    public void setBattle_id(int battle_id) {
        this.battle_id = battle_id;
    }

    public int getBattle_index() {
        return battle_index;
    }

    public void setBattle_index(int battle_index) {
        this.battle_index = battle_index;
    }

    public String getBattle_name() {
        return battle_name;
    }

    public void setBattle_name(String battle_name) {
        this.battle_name = battle_name;
    }

    public int getBattle_needcoin() {
        return battle_needcoin;
    }

    public void setBattle_needcoin(int battle_needcoin) {
        this.battle_needcoin = battle_needcoin;
    }

    public int getBattle_type() {
        return battle_type;
    }

    public void setBattle_type(int battle_type) {
        this.battle_type = battle_type;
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

    public String getBattle_price() {
        return battle_price;
    }

    public void setBattle_price(String battle_price) {
        this.battle_price = battle_price;
    }

    public String getBattle_price_origin() {
        return battle_price_origin;
    }

    public void setBattle_price_origin(String battle_price_origin) {
        this.battle_price_origin = battle_price_origin;
    }

    public String getBattle_voice_period1() {
        return battle_voice_period1;
    }

    public void setBattle_voice_period1(String battle_voice_period1) {
        this.battle_voice_period1 = battle_voice_period1;
    }

    public String getBattle_voice_period2() {
        return battle_voice_period2;
    }

    public void setBattle_voice_period2(String battle_voice_period2) {
        this.battle_voice_period2 = battle_voice_period2;
    }

    public String getBattle_voice_period4() {
        return battle_voice_period4;
    }

    public void setBattle_voice_period4(String battle_voice_period4) {
        this.battle_voice_period4 = battle_voice_period4;
    }

    public String getBattle_breath_music() {
        return battle_breath_music;
    }

    public void setBattle_breath_music(String battle_breath_music) {
        this.battle_breath_music = battle_breath_music;
    }

    public String getBattle_zip_random() {
        return battle_zip_random;
    }

    public void setBattle_zip_random(String battle_zip_random) {
        this.battle_zip_random = battle_zip_random;
    }

    public String getBattle_breath_text() {
        return battle_breath_text;
    }

    public void setBattle_breath_text(String battle_breath_text) {
        this.battle_breath_text = battle_breath_text;
    }

    public String getBattle_treat_music() {
        return battle_treat_music;
    }

    public void setBattle_treat_music(String battle_treat_music) {
        this.battle_treat_music = battle_treat_music;
    }

    public String getBattle_desc() {
        return battle_desc;
    }

    public void setBattle_desc(String battle_desc) {
        this.battle_desc = battle_desc;
    }

    public String getBattle_func_type() {
        return battle_func_type;
    }

    public void setBattle_func_type(String battle_func_type) {
        this.battle_func_type = battle_func_type;
    }

    public int getHave_func() {
        return have_func;
    }

    public void setHave_func(int have_func) {
        this.have_func = have_func;
    }

    public String getBattle_zip_nonce() {
        return battle_zip_nonce;
    }

    public void setBattle_zip_nonce(String battle_zip_nonce) {
        this.battle_zip_nonce = battle_zip_nonce;
    }

    public String getBattle_breath_music_file() {
        return battle_breath_music_file;
    }

    public void setBattle_breath_music_file(String battle_breath_music_file) {
        this.battle_breath_music_file = battle_breath_music_file;
    }

    public String getBattle_breath_music_file_nonce() {
        return battle_breath_music_file_nonce;
    }

    public void setBattle_breath_music_file_nonce(String battle_breath_music_file_nonce) {
        this.battle_breath_music_file_nonce = battle_breath_music_file_nonce;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public boolean isZipDownLoadFinish() {
        return isZipDownLoadFinish;
    }

    public void setZipDownLoadFinish(boolean zipDownLoadFinish) {
        isZipDownLoadFinish = zipDownLoadFinish;
    }

    public boolean isPreMusicDownLoadFinish() {
        return isPreMusicDownLoadFinish;
    }

    public void setPreMusicDownLoadFinish(boolean preMusicDownLoadFinish) {
        isPreMusicDownLoadFinish = preMusicDownLoadFinish;
    }

    public String getBattle_breath_music_file_etag() {
        return battle_breath_music_file_etag;
    }

    public void setBattle_breath_music_file_etag(String battle_breath_music_file_etag) {
        this.battle_breath_music_file_etag = battle_breath_music_file_etag;
    }

    public boolean isZipFileComplete() {
        return isZipFileComplete;
    }

    public void setZipFileComplete(boolean zipFileComplete) {
        isZipFileComplete = zipFileComplete;
    }
}
