// Realm 2.x generator output for MusicPlusBrainListModel (absent from the repo): the accessors of its
// MusicPlusBrainListModelRealmProxy, which stays out of the build (PLAN.md section 3).
package io.realm;

/**
 * Declares a realmGet$ reader and a realmSet$ writer for each stored field of a
 * MusicPlusBrainListModel record, for a Realm proxy to serve, and every getter has a setter of the
 * same name and type. The fields match MusicPlusBrainDefaultModel's, except that indexPerson is
 * added and isPlay and music_volume are absent. needcoin is again String, and the other numbers
 * are int.
 */
public interface MusicPlusBrainListModelRealmProxyInterface {
    String realmGet$lastMusicurl();
    String realmGet$musicdesc();
    String realmGet$musicurl();
    String realmGet$musicurl_etag();
    String realmGet$needcoin();
    String realmGet$resurl();
    int realmGet$as_music_plus();
    int realmGet$curver();
    int realmGet$id();
    int realmGet$index();
    int realmGet$indexPerson();
    int realmGet$index_music_plus();
    int realmGet$lastCurver();
    int realmGet$mtype();
    void realmSet$as_music_plus(int value);
    void realmSet$curver(int value);
    void realmSet$id(int value);
    void realmSet$index(int value);
    void realmSet$indexPerson(int value);
    void realmSet$index_music_plus(int value);
    void realmSet$lastCurver(int value);
    void realmSet$lastMusicurl(String value);
    void realmSet$mtype(int value);
    void realmSet$musicdesc(String value);
    void realmSet$musicurl(String value);
    void realmSet$musicurl_etag(String value);
    void realmSet$needcoin(String value);
    void realmSet$resurl(String value);
}
