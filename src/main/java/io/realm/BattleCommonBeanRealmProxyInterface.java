// Realm 2.x generator output for BattleCommonBean (absent from the repo): the accessors of its
// BattleCommonBeanRealmProxy, which stays out of the build (PLAN.md section 3).
package io.realm;

public interface BattleCommonBeanRealmProxyInterface {
    String realmGet$battle_common_bg1();
    String realmGet$battle_common_bg2();
    String realmGet$battle_common_bg3();
    String realmGet$battle_zip();
    String realmGet$battle_zip_etag();
    String realmGet$battle_zip_nonce();
    boolean realmGet$isZipDownLoadFinish();
    int realmGet$battle_version();
    void realmSet$battle_common_bg1(String value);
    void realmSet$battle_common_bg2(String value);
    void realmSet$battle_common_bg3(String value);
    void realmSet$battle_version(int value);
    void realmSet$battle_zip(String value);
    void realmSet$battle_zip_etag(String value);
    void realmSet$battle_zip_nonce(String value);
    void realmSet$isZipDownLoadFinish(boolean value);
}
