/*
 * Realm-stored battle entry that, besides its server fields, maps those fields to local file paths
 * and reports whether each file exists. The zip, guide-music and circle-file paths each join a
 * ServerConfig base directory, a "v<version>_" prefix and a file name made from a URL by
 * CommonUtils.url2FileName. That means battle_version and the URL fields together decide where
 * files are looked for. Computing the zip or guide path also tries to create the type folder, and
 * each exist check recomputes its path. Public accessors go through realmGet$/realmSet$ so that
 * Realm's proxy can supply managed values.
 */
package com.zenvitor.xinchao.stressandroid.model.imm;

import android.text.TextUtils;

import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.FileUtils;
import com.zenvitor.xinchao.stressandroid.utils.StringUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.ImmBattleListRealmProxyInterface;

import java.io.File;

/**
 * The interface declares the realmGet$/realmSet$ pairs below. Each override here reads or writes
 * the plain field, which is what an unmanaged instance uses.
 */
public class ImmBattleList extends RealmObject implements ImmBattleListRealmProxyInterface {

    /**
     * Primary key: Realm stores at most one row per battle_id.
     */
    @PrimaryKey
    private int battle_id;
    private String battle_name;
    /**
     * The etag fields are only stored and returned; no path or exist check in this class reads
     * them.
     */
    private String battle_zip_etag;
    private String battle_zip;
    private String battle_guide_music_etag;
    private String battle_guide_music;
    /**
     * Feeds the "v<version>_" prefix of all three local paths, so changing it points every exist
     * check at new file names.
     */
    private int battle_version;

    /**
     * When this is empty, getCircleFilePath returns "" and isCircleFileExist reports true.
     */
    private String battle_circle_file;

    private int battle_circle;
    private String battle_cover;
    /**
     * This is a stored string field despite its getter-like name; its accessors are getGetFree,
     * setGetFree and realmGet$getFree.
     */
    private String getFree;
    private int battle_type;
    private int battle_index;
    /**
     * Stored and returned unchanged; no coin check or deduction happens in this class.
     */
    private int battle_needcoin;
    private String battle_buy_type;

    public ImmBattleList() {
        // Sets battle_type to 1 through the accessor, so a new unmanaged object resolves under
        // "immType1/" until its type is set.
        realmSet$battle_type(1);
    }

    public int getBattle_circle() {
        return realmGet$battle_circle();
    }

    public void setBattle_circle(int battle_circle) {
        realmSet$battle_circle(battle_circle);
    }

    public String getBattle_cover() {
        return realmGet$battle_cover();
    }

    public void setBattle_cover(String battle_cover) {
        realmSet$battle_cover(battle_cover);
    }

    public int getBattle_id() {
        return realmGet$battle_id();
    }

    public void setBattle_id(int battle_id) {
        realmSet$battle_id(battle_id);
    }

    public String getBattle_name() {
        return realmGet$battle_name();
    }

    public void setBattle_name(String battle_name) {
        realmSet$battle_name(battle_name);
    }

    public int getBattle_version() {
        return realmGet$battle_version();
    }

    public void setBattle_version(int battle_version) {
        realmSet$battle_version(battle_version);
    }

    public String getBattle_zip() {
        return realmGet$battle_zip();
    }

    public void setBattle_zip(String battle_zip) {
        realmSet$battle_zip(battle_zip);
    }

    public String getBattle_guide_music() {
        return realmGet$battle_guide_music();
    }

    public void setBattle_guide_music(String battle_guide_music) {
        realmSet$battle_guide_music(battle_guide_music);
    }

    public int getBattle_type() {
        return realmGet$battle_type();
    }

    public void setBattle_type(int battle_type) {
        realmSet$battle_type(battle_type);
    }

    public String getBattle_circle_file() {
        return realmGet$battle_circle_file();
    }

    public void setBattle_circle_file(String battle_circle_file) {
        realmSet$battle_circle_file(battle_circle_file);
    }

    public int getBattle_index() {
        return realmGet$battle_index();
    }

    public void setBattle_index(int battle_index) {
        realmSet$battle_index(battle_index);
    }

    public int getBattle_needcoin() {
        return realmGet$battle_needcoin();
    }

    public void setBattle_needcoin(int battle_needcoin) {
        realmSet$battle_needcoin(battle_needcoin);
    }

    public String getBattle_buy_type() {
        return realmGet$battle_buy_type();
    }

    public void setBattle_buy_type(String battle_buy_type) {
        realmSet$battle_buy_type(battle_buy_type);
    }

    public String getGetFree() {
        return realmGet$getFree();
    }

    public void setGetFree(String getFree) {
        realmSet$getFree(getFree);
    }

    /**
     * One folder per battle type, e.g. type 2 gives externalImmDir + "immType2/". Changing the type
     * moves every zip path derived from it.
     */
    public String getParentPath() {
        return ServerConfig.externalImmDir + "immType" + getBattle_type() + "/";
    }

    public String getBattle_zip_etag() {
        return realmGet$battle_zip_etag();
    }

    public void setBattle_zip_etag(String battle_zip_etag) {
        realmSet$battle_zip_etag(battle_zip_etag);
    }

    public String getBattle_guide_music_etag() {
        return realmGet$battle_guide_music_etag();
    }

    public void setBattle_guide_music_etag(String battle_guide_music_etag) {
        realmSet$battle_guide_music_etag(battle_guide_music_etag);
    }

    /**
     * 本地存储的 zip 资源
     */
    public String getImmZipPath() {
        // Version prefix keeps versions apart. Version 3 of type 1 gives externalImmDir + "immType1/v3_"
        // + url2FileName(zip), so a version bump makes isImmZipExist false until the new zip is
        // stored.
        String versionStr = "v" + getBattle_version();
        // Creates externalImmDir + "immType<type>/" before returning a path inside it, so a
        // download to the returned path already has its folder.
        File file = new File(getParentPath());
        try {
            FileUtils.mkdirs(file);
        } catch (FileUtils.CreateDirectoryException e) {
            e.printStackTrace();
        }
        return getParentPath() + versionStr + "_" + CommonUtils.url2FileName(getBattle_zip());
    }

    public boolean isImmZipExist() {
        // Recomputes the path on every call, which again tries to create the folder. Returns false
        // when the current version's zip is missing, even if an older version's zip is on disk.
        return FileUtils.pathIsExist(getImmZipPath());
    }

    /**
     * @return 没有指导音 返回空
     */
    public String getGuidePath() {
        // Starts as "" so that callers get an empty string, not null, when no guide music is set.
        String res = "";
        if (!TextUtils.isEmpty(getBattle_guide_music())) {
            String versionStr = "v" + getBattle_version();
            File file = new File(getParentPath());
            try {
                FileUtils.mkdirs(file);
            } catch (FileUtils.CreateDirectoryException e) {
                e.printStackTrace();
            }
            // Sits under externalAudioDir with no type folder, e.g. version 2 gives
            // externalAudioDir + "v2_" + url2FileName(guide music).
            res = ServerConfig.externalAudioDir + versionStr + "_" + CommonUtils.url2FileName(getBattle_guide_music());
        }
        return res;
    }

    public boolean isGuideExist() {
        // No guide music counts as present (true); otherwise the computed file must exist.
        // getGuidePath runs twice here, and each run repeats the folder creation.
        return TextUtils.isEmpty(getGuidePath()) ? true : FileUtils.pathIsExist(getGuidePath());
    }

    /**
     * @return 没有 返回空
     */
    public String getCircleFilePath() {
        String res = "";
        if (!StringUtils.isEmpty(getBattle_circle_file())) { //不为空
            String versionStr = "v" + getBattle_version();
            // ".txt" follows the URL file name, e.g. version 4 gives externalDeepBreatheDir + "v4_" +
            // name + ".txt".
            res = ServerConfig.externalDeepBreatheDir + versionStr + "_" +
                    CommonUtils.url2FileName(getBattle_circle_file()) + ".txt";
        }
        return res;
    }

    public boolean isCircleFileExist() {
        // An empty circle-file URL yields true. Unlike the guide path, computing this path creates
        // no folder.
        return TextUtils.isEmpty(getCircleFilePath()) ? true : FileUtils.pathIsExist(getCircleFilePath());
    }

    /**
     * These overrides return the raw fields. The public getters call them, not the fields, so that
     * the overrides of a Realm-managed proxy take effect.
     */
    @Override
    public String realmGet$battle_buy_type() {
        return battle_buy_type;
    }

    @Override
    public int realmGet$battle_circle() {
        return battle_circle;
    }

    @Override
    public String realmGet$battle_circle_file() {
        return battle_circle_file;
    }

    @Override
    public String realmGet$battle_cover() {
        return battle_cover;
    }

    @Override
    public String realmGet$battle_guide_music() {
        return battle_guide_music;
    }

    @Override
    public String realmGet$battle_guide_music_etag() {
        return battle_guide_music_etag;
    }

    @Override
    public int realmGet$battle_id() {
        return battle_id;
    }

    @Override
    public int realmGet$battle_index() {
        return battle_index;
    }

    @Override
    public String realmGet$battle_name() {
        return battle_name;
    }

    @Override
    public int realmGet$battle_needcoin() {
        return battle_needcoin;
    }

    @Override
    public int realmGet$battle_type() {
        return battle_type;
    }

    @Override
    public int realmGet$battle_version() {
        return battle_version;
    }

    @Override
    public String realmGet$battle_zip() {
        return battle_zip;
    }

    @Override
    public String realmGet$battle_zip_etag() {
        return battle_zip_etag;
    }

    @Override
    public String realmGet$getFree() {
        return getFree;
    }

    /**
     * These setters write only the local field. On a managed object Realm's proxy overrides them,
     * and writes must then happen inside a transaction.
     */
    @Override
    public void realmSet$battle_buy_type(String battle_buy_type) {
        this.battle_buy_type = battle_buy_type;
    }

    @Override
    public void realmSet$battle_circle(int battle_circle) {
        this.battle_circle = battle_circle;
    }

    @Override
    public void realmSet$battle_circle_file(String battle_circle_file) {
        this.battle_circle_file = battle_circle_file;
    }

    @Override
    public void realmSet$battle_cover(String battle_cover) {
        this.battle_cover = battle_cover;
    }

    @Override
    public void realmSet$battle_guide_music(String battle_guide_music) {
        this.battle_guide_music = battle_guide_music;
    }

    @Override
    public void realmSet$battle_guide_music_etag(String battle_guide_music_etag) {
        this.battle_guide_music_etag = battle_guide_music_etag;
    }

    @Override
    public void realmSet$battle_id(int battle_id) {
        this.battle_id = battle_id;
    }

    @Override
    public void realmSet$battle_index(int battle_index) {
        this.battle_index = battle_index;
    }

    @Override
    public void realmSet$battle_name(String battle_name) {
        this.battle_name = battle_name;
    }

    @Override
    public void realmSet$battle_needcoin(int battle_needcoin) {
        this.battle_needcoin = battle_needcoin;
    }

    @Override
    public void realmSet$battle_type(int battle_type) {
        this.battle_type = battle_type;
    }

    @Override
    public void realmSet$battle_version(int battle_version) {
        this.battle_version = battle_version;
    }

    @Override
    public void realmSet$battle_zip(String battle_zip) {
        this.battle_zip = battle_zip;
    }

    @Override
    public void realmSet$battle_zip_etag(String battle_zip_etag) {
        this.battle_zip_etag = battle_zip_etag;
    }

    @Override
    public void realmSet$getFree(String getFree) {
        this.getFree = getFree;
    }
}
