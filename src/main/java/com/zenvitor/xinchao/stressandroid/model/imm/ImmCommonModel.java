/*
 * Realm-stored record of a zip URL and its version, with getBgmZipRealPath mapping the URL to a
 * local file directly under externalImmDir. Unlike ImmBattleList, this path has no type folder and
 * no version prefix. A new battle_version whose URL gives the same file name therefore resolves to
 * the same local file.
 */
package com.zenvitor.xinchao.stressandroid.model.imm;

import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.FileUtils;

import io.realm.RealmObject;

import java.io.File;

/**
 * No primary key is declared, so Realm can hold several rows of this type.
 */
public class ImmCommonModel extends RealmObject {

    private int battle_version;

    private String battle_zip;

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

    public String getBgmZipRealPath() {
        // Creates externalImmDir before returning a path in it. A failed mkdirs is only printed,
        // and the path is returned anyway.
        File file = new File(ServerConfig.externalImmDir);
        try {
            FileUtils.mkdirs(file);
        } catch (FileUtils.CreateDirectoryException e) {
            e.printStackTrace();
        }
        return ServerConfig.externalImmDir + CommonUtils.url2FileName(getBattle_zip()); //获取文件名
    }

    public int realmGet$battle_version() {
        return battle_version;
    }

    public String realmGet$battle_zip() {
        return battle_zip;
    }

    public void realmSet$battle_version(int battle_version) {
        this.battle_version = battle_version;
    }

    public void realmSet$battle_zip(String battle_zip) {
        this.battle_zip = battle_zip;
    }
}
