// Realm 2.x generator output for NewBreatheMusic (absent from the repo): the accessors of its
// NewBreatheMusicRealmProxy, which stays out of the build (PLAN.md section 3).
package io.realm;

/**
 * Declares a realmGet$ reader and a realmSet$ writer for each stored field of a NewBreatheMusic
 * record, for a Realm proxy to serve, and every getter has a setter of the same name and type.
 * curver, id, index, lastCurver and updated_at are int. All the others are String, including
 * needcoin, musicurl and the separate field musicurla, which sit beside musicurl_etag and
 * lastMusicurl.
 */
public interface NewBreatheMusicRealmProxyInterface {
    String realmGet$lastMusicurl();
    String realmGet$makerid();
    String realmGet$musicdesc();
    String realmGet$musiclength();
    String realmGet$musictype();
    String realmGet$musicurl();
    String realmGet$musicurl_etag();
    String realmGet$musicurla();
    String realmGet$needcoin();
    String realmGet$resdesc();
    String realmGet$resurl();
    int realmGet$curver();
    int realmGet$id();
    int realmGet$index();
    int realmGet$lastCurver();
    int realmGet$updated_at();
    void realmSet$curver(int value);
    void realmSet$id(int value);
    void realmSet$index(int value);
    void realmSet$lastCurver(int value);
    void realmSet$lastMusicurl(String value);
    void realmSet$makerid(String value);
    void realmSet$musicdesc(String value);
    void realmSet$musiclength(String value);
    void realmSet$musictype(String value);
    void realmSet$musicurl(String value);
    void realmSet$musicurl_etag(String value);
    void realmSet$musicurla(String value);
    void realmSet$needcoin(String value);
    void realmSet$resdesc(String value);
    void realmSet$resurl(String value);
    void realmSet$updated_at(int value);
}
