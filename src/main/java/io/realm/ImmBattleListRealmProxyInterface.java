// Realm 2.x generator output for ImmBattleList (absent from the repo): the accessors of its
// ImmBattleListRealmProxy, which stays out of the build (PLAN.md section 3).
package io.realm;

/**
 * Declares a realmGet$ reader and a realmSet$ writer for each stored field of an ImmBattleList
 * record, named by the field, for a Realm proxy to serve. Every getter has a setter of the same
 * name and value type. battle_circle, battle_id, battle_index, battle_needcoin, battle_type and
 * battle_version are int. The rest are String, so battle_buy_type and getFree are text even though
 * battle_type is a number.
 */
public interface ImmBattleListRealmProxyInterface {
    String realmGet$battle_buy_type();
    String realmGet$battle_circle_file();
    String realmGet$battle_cover();
    String realmGet$battle_guide_music();
    String realmGet$battle_guide_music_etag();
    String realmGet$battle_name();
    String realmGet$battle_zip();
    String realmGet$battle_zip_etag();
    String realmGet$getFree();
    int realmGet$battle_circle();
    int realmGet$battle_id();
    int realmGet$battle_index();
    int realmGet$battle_needcoin();
    int realmGet$battle_type();
    int realmGet$battle_version();
    void realmSet$battle_buy_type(String value);
    void realmSet$battle_circle(int value);
    void realmSet$battle_circle_file(String value);
    void realmSet$battle_cover(String value);
    void realmSet$battle_guide_music(String value);
    void realmSet$battle_guide_music_etag(String value);
    void realmSet$battle_id(int value);
    void realmSet$battle_index(int value);
    void realmSet$battle_name(String value);
    void realmSet$battle_needcoin(int value);
    void realmSet$battle_type(int value);
    void realmSet$battle_version(int value);
    void realmSet$battle_zip(String value);
    void realmSet$battle_zip_etag(String value);
    void realmSet$getFree(String value);
}
