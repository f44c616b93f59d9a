// Realm 2.x generator output for MusicPlusTag (absent from the repo): the accessors of its
// MusicPlusTagRealmProxy, which stays out of the build (PLAN.md section 3).
package io.realm;

public interface MusicPlusTagRealmProxyInterface {
    String realmGet$tag_name();
    int realmGet$tag_id();
    int realmGet$tag_index();
    int realmGet$tag_music_count();
    int realmGet$type();
    void realmSet$tag_id(int value);
    void realmSet$tag_index(int value);
    void realmSet$tag_music_count(int value);
    void realmSet$tag_name(String value);
    void realmSet$type(int value);
}
