// Realm 2.x generator output for DeepBreatheStudy (absent from the repo): the accessors of its
// DeepBreatheStudyRealmProxy, which stays out of the build (PLAN.md section 3).
package io.realm;

/**
 * Declares a realmGet$ reader and a realmSet$ writer for each stored field of a DeepBreatheStudy
 * record, named by the field, so that a Realm proxy can serve every read and write. Every getter
 * has a setter with the same field name and value type. The declared types are the stored types:
 * the int fields are buytype, curver, index, lastCurver, needcoin and updated_at, and all the
 * others, id, getFree and musiclength among them, are String. By name the fields form sets such as
 * musicurl, musicurl_etag and lastMusicurl, or bgmurl, bgmurl_etag and lastBgmurl, next to curver
 * and lastCurver. Changing a type here changes what every caller receives.
 */
public interface DeepBreatheStudyRealmProxyInterface {
    String realmGet$bgmurl();
    String realmGet$bgmurl_etag();
    String realmGet$doneurl();
    String realmGet$getFree();
    String realmGet$id();
    String realmGet$lastBgmurl();
    String realmGet$lastMusicurl();
    String realmGet$makerid();
    String realmGet$music_guide();
    String realmGet$musicdesc();
    String realmGet$musiclength();
    String realmGet$musictype();
    String realmGet$musicurl();
    String realmGet$musicurl_etag();
    String realmGet$remark();
    String realmGet$resdesc();
    String realmGet$resurl();
    String realmGet$resurlext();
    String realmGet$shareurl();
    int realmGet$buytype();
    int realmGet$curver();
    int realmGet$index();
    int realmGet$lastCurver();
    int realmGet$needcoin();
    int realmGet$updated_at();
    void realmSet$bgmurl(String value);
    void realmSet$bgmurl_etag(String value);
    void realmSet$buytype(int value);
    void realmSet$curver(int value);
    void realmSet$doneurl(String value);
    void realmSet$getFree(String value);
    void realmSet$id(String value);
    void realmSet$index(int value);
    void realmSet$lastBgmurl(String value);
    void realmSet$lastCurver(int value);
    void realmSet$lastMusicurl(String value);
    void realmSet$makerid(String value);
    void realmSet$music_guide(String value);
    void realmSet$musicdesc(String value);
    void realmSet$musiclength(String value);
    void realmSet$musictype(String value);
    void realmSet$musicurl(String value);
    void realmSet$musicurl_etag(String value);
    void realmSet$needcoin(int value);
    void realmSet$remark(String value);
    void realmSet$resdesc(String value);
    void realmSet$resurl(String value);
    void realmSet$resurlext(String value);
    void realmSet$shareurl(String value);
    void realmSet$updated_at(int value);
}
