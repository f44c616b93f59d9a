// Realm 2.x generator output for BreatheScene (absent from the repo): the accessors of its
// BreatheSceneRealmProxy, which stays out of the build (PLAN.md section 3).
package io.realm;

public interface BreatheSceneRealmProxyInterface {
    String realmGet$bgm_cover();
    String realmGet$bgm_icon();
    String realmGet$bgm_music();
    String realmGet$last_bgm_music();
    boolean realmGet$isFileDownLoadComplete();
    int realmGet$bgm_id();
    int realmGet$last_curver();
    void realmSet$bgm_cover(String value);
    void realmSet$bgm_icon(String value);
    void realmSet$bgm_id(int value);
    void realmSet$bgm_music(String value);
    void realmSet$isFileDownLoadComplete(boolean value);
    void realmSet$last_bgm_music(String value);
    void realmSet$last_curver(int value);
}
