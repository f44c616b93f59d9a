// Realm 2.x generator output for DeepBreathePremierMusicGuide (absent from the repo): the accessors of its
// DeepBreathePremierMusicGuideRealmProxy, which stays out of the build (PLAN.md section 3).
package io.realm;

public interface DeepBreathePremierMusicGuideRealmProxyInterface {
    String realmGet$guide_interval();
    String realmGet$guide_url();
    String realmGet$guide_url_etag();
    boolean realmGet$isFileDownLoadComplete();
    void realmSet$guide_interval(String value);
    void realmSet$guide_url(String value);
    void realmSet$guide_url_etag(String value);
    void realmSet$isFileDownLoadComplete(boolean value);
}
