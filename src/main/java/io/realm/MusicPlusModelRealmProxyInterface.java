// Realm 2.x generator output for MusicPlusModel (absent from the repo): the accessors of its
// MusicPlusModelRealmProxy, which stays out of the build (PLAN.md section 3).
package io.realm;

import com.zenvitor.xinchao.stressandroid.model.RealmInt;

/**
 * Declares a realmGet$ reader and a realmSet$ writer for each stored field of a MusicPlusModel
 * record, for a Realm proxy to serve, and every getter has a setter of the same name and type.
 * music_tag is the only list field, and its accessors pass a whole RealmList of RealmInt elements.
 * updated_at is long here, unlike the int field of the same name in NewBreatheMusic and
 * DeepBreatheStudy. buytype, curver, id, index and lastCurver are int. Everything else is String,
 * including needcoin, musiclength, music_play_count and the three music_*_attr fields.
 */
public interface MusicPlusModelRealmProxyInterface {
    RealmList<RealmInt> realmGet$music_tag();
    String realmGet$bgmurl();
    String realmGet$getFree();
    String realmGet$guideurl();
    String realmGet$lastGuideurl();
    String realmGet$lastMusicurl();
    String realmGet$makerid();
    String realmGet$music_atmosphere_attr();
    String realmGet$music_brain_wave_attr();
    String realmGet$music_custom();
    String realmGet$music_play_count();
    String realmGet$music_user_speak_attr();
    String realmGet$musicdesc();
    String realmGet$musiclength();
    String realmGet$musictype();
    String realmGet$musicurl();
    String realmGet$musicurl_etag();
    String realmGet$needcoin();
    String realmGet$resdesc();
    String realmGet$resurlext();
    int realmGet$buytype();
    int realmGet$curver();
    int realmGet$id();
    int realmGet$index();
    int realmGet$lastCurver();
    long realmGet$updated_at();
    void realmSet$bgmurl(String value);
    void realmSet$buytype(int value);
    void realmSet$curver(int value);
    void realmSet$getFree(String value);
    void realmSet$guideurl(String value);
    void realmSet$id(int value);
    void realmSet$index(int value);
    void realmSet$lastCurver(int value);
    void realmSet$lastGuideurl(String value);
    void realmSet$lastMusicurl(String value);
    void realmSet$makerid(String value);
    void realmSet$music_atmosphere_attr(String value);
    void realmSet$music_brain_wave_attr(String value);
    void realmSet$music_custom(String value);
    void realmSet$music_play_count(String value);
    void realmSet$music_tag(RealmList<RealmInt> value);
    void realmSet$music_user_speak_attr(String value);
    void realmSet$musicdesc(String value);
    void realmSet$musiclength(String value);
    void realmSet$musictype(String value);
    void realmSet$musicurl(String value);
    void realmSet$musicurl_etag(String value);
    void realmSet$needcoin(String value);
    void realmSet$resdesc(String value);
    void realmSet$resurlext(String value);
    void realmSet$updated_at(long value);
}
