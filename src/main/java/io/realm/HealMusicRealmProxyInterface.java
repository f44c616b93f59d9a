// Realm 2.x generator output for HealMusic (absent from the repo): the accessors of its
// HealMusicRealmProxy, which stays out of the build (PLAN.md section 3).
package io.realm;

/**
 * Declares a realmGet$ reader and a realmSet$ writer for each stored field of a HealMusic record,
 * named by the field, so that a Realm proxy can serve every read and write. Every getter has a
 * setter with the same name and value type. isRecommend is the only boolean. have_func,
 * heal_func_type, heal_id, heal_index, heal_needcoin, heal_sound_hz and is_new are int, so is_new
 * is read as an int and not as a boolean. Every other field, heal_price and heal_price_origin
 * included, is String. heal_music sits beside heal_music_etag, heal_music_nonce and
 * last_heal_music, and the two dynamic colours are separate fields numbered 1 and 2.
 */
public interface HealMusicRealmProxyInterface {
    String realmGet$heal_bg_color();
    String realmGet$heal_desc();
    String realmGet$heal_dynamic_color1();
    String realmGet$heal_dynamic_color2();
    String realmGet$heal_img();
    String realmGet$heal_img_list_square();
    String realmGet$heal_list_img();
    String realmGet$heal_music();
    String realmGet$heal_music_etag();
    String realmGet$heal_music_nonce();
    String realmGet$heal_price();
    String realmGet$heal_price_origin();
    String realmGet$heal_subtitle();
    String realmGet$heal_title();
    String realmGet$last_heal_music();
    boolean realmGet$isRecommend();
    int realmGet$have_func();
    int realmGet$heal_func_type();
    int realmGet$heal_id();
    int realmGet$heal_index();
    int realmGet$heal_needcoin();
    int realmGet$heal_sound_hz();
    int realmGet$is_new();
    void realmSet$have_func(int value);
    void realmSet$heal_bg_color(String value);
    void realmSet$heal_desc(String value);
    void realmSet$heal_dynamic_color1(String value);
    void realmSet$heal_dynamic_color2(String value);
    void realmSet$heal_func_type(int value);
    void realmSet$heal_id(int value);
    void realmSet$heal_img(String value);
    void realmSet$heal_img_list_square(String value);
    void realmSet$heal_index(int value);
    void realmSet$heal_list_img(String value);
    void realmSet$heal_music(String value);
    void realmSet$heal_music_etag(String value);
    void realmSet$heal_music_nonce(String value);
    void realmSet$heal_needcoin(int value);
    void realmSet$heal_price(String value);
    void realmSet$heal_price_origin(String value);
    void realmSet$heal_sound_hz(int value);
    void realmSet$heal_subtitle(String value);
    void realmSet$heal_title(String value);
    void realmSet$isRecommend(boolean value);
    void realmSet$is_new(int value);
    void realmSet$last_heal_music(String value);
}
