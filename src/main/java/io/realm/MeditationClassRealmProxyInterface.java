// Realm 2.x generator output for MeditationClass (absent from the repo): the accessors of its
// MeditationClassRealmProxy, which stays out of the build (PLAN.md section 3).
package io.realm;

/**
 * Declares a realmGet$ reader and a realmSet$ writer for each stored field of a MeditationClass
 * record, named by the field, for a Realm proxy to serve. Every getter has a setter of the same
 * name and value type. isComplete and isFileDownLoadComplete are the two booleans. created_at,
 * updated_at, status, item_id, item_index, item_meditation_id, item_play_count and item_vip are
 * int. item_music, its etag and nonce, lastItemMusic and the remaining text fields are String.
 */
public interface MeditationClassRealmProxyInterface {
    String realmGet$item_desc();
    String realmGet$item_knowledge_link();
    String realmGet$item_music();
    String realmGet$item_music_etag();
    String realmGet$item_music_nonce();
    String realmGet$item_name();
    String realmGet$lastItemMusic();
    boolean realmGet$isComplete();
    boolean realmGet$isFileDownLoadComplete();
    int realmGet$created_at();
    int realmGet$item_id();
    int realmGet$item_index();
    int realmGet$item_meditation_id();
    int realmGet$item_play_count();
    int realmGet$item_vip();
    int realmGet$status();
    int realmGet$updated_at();
    void realmSet$created_at(int value);
    void realmSet$isComplete(boolean value);
    void realmSet$isFileDownLoadComplete(boolean value);
    void realmSet$item_desc(String value);
    void realmSet$item_id(int value);
    void realmSet$item_index(int value);
    void realmSet$item_knowledge_link(String value);
    void realmSet$item_meditation_id(int value);
    void realmSet$item_music(String value);
    void realmSet$item_music_etag(String value);
    void realmSet$item_music_nonce(String value);
    void realmSet$item_name(String value);
    void realmSet$item_play_count(int value);
    void realmSet$item_vip(int value);
    void realmSet$lastItemMusic(String value);
    void realmSet$status(int value);
    void realmSet$updated_at(int value);
}
