/*
 * Stores one healing audio item as a Realm record and works out where its audio file lives on the
 * device. Every public getter and setter passes through the realmGet$/realmSet$ pair for its
 * field, the methods Realm's generated proxies override, so the same accessors serve both plain
 * and stored instances. getHealMusicPath builds the local path from a saved external-files
 * directory and the audio address. As a side step, it writes the current address into
 * last_heal_music whenever the two differ. isExist and hasLocalFile both call it, so either may
 * open a write transaction on the default Realm.
 */
package com.zenvitor.xinchao.stressandroid.model;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.FileUtils;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.HealMusicRealmProxyInterface;

/**
 * 疗愈的类别项
 */

public class HealMusic extends RealmObject implements HealMusicRealmProxyInterface {
    /**
     * heal_id is the primary key, so the insertOrUpdate in getHealMusicPath replaces the stored
     * row with the same id rather than adding a second one.
     */
    @PrimaryKey
    private int heal_id;
    private String heal_title;
    private String heal_img;
    private String heal_list_img;
    /**
     * Audio address: url2FileName turns it into the file name under the heal audio folder, and an
     * empty value makes getHealMusicPath return an empty string.
     */
    private String heal_music;
    private String heal_music_etag;
    private String heal_bg_color;
    private String heal_dynamic_color1;
    private String heal_dynamic_color2;
    private int heal_sound_hz;
    private int heal_index;
    private int heal_func_type;
    private int heal_needcoin;
    /**
     * Both prices are kept as strings, unlike the int heal_needcoin, so any comparison or
     * arithmetic on them needs parsing first.
     */
    private String heal_price_origin;
    private String heal_price;
    private String heal_desc;
    private int have_func;
    private String heal_img_list_square;
    private String heal_subtitle;
    private boolean isRecommend;
    private String heal_music_nonce;
    /**
     * Holds the heal_music value recorded the last time getHealMusicPath ran; a mismatch with
     * heal_music is what triggers the save in that method.
     */
    private String last_heal_music;
    private int is_new;

    /**
     * Sets is_new to 0 and isRecommend to false through the Realm setters, the same values Java
     * would give the fields by default.
     */
    public HealMusic() {
        realmSet$is_new(0);
        realmSet$isRecommend(false);
    }

    public String getLast_heal_music() {
        return realmGet$last_heal_music();
    }

    public void setLast_heal_music(String last_heal_music) {
        realmSet$last_heal_music(last_heal_music);
    }

    /**
     * 音频是否存在判断
     */
    public boolean isExist() {
        // When heal_music is empty the path is empty, so no file lookup is attempted. Worked case:
        // with last_heal_music null and heal_music set, this first call saves last_heal_music. The
        // second call below then finds both equal and skips the transaction.
        if (TextUtils.isEmpty(getHealMusicPath())) {
            return false;
        }
        return FileUtils.pathIsExist(getHealMusicPath());
    }

    /**
     * 获得疗愈音频路径，音频地址变化时先把当前地址记为最近一次的地址并保存
     */
    public String getHealMusicPath() {
        try {
            // Saves only when last_heal_music is empty or differs from heal_music. Example: last
            // "a" and current "b" makes last become "b" and the row be saved, while equal values
            // skip Realm entirely. If heal_music is null and last_heal_music is not empty, equals
            // returns false and last_heal_music is set to null.
            if (TextUtils.isEmpty(realmGet$last_heal_music()) || !realmGet$last_heal_music().equals(realmGet$heal_music())) {
                // Each call takes its own default Realm instance, and the finally block closes it
                // even when the transaction throws.
                Realm realmInstance = Realm.getDefaultInstance();
                try {
                    realmInstance.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // The field is set on this object inside the transaction, then the
                            // whole object is written with insertOrUpdate, matched by heal_id.
                            realmSet$last_heal_music(realmGet$heal_music());
                            realm.insertOrUpdate(HealMusic.this);
                        }
                    });
                } finally {
                    realmInstance.close();
                }
            }
        } catch (Exception e) {
            // A failure in the save step is only logged. The path is still built and returned
            // below, so callers never see the exception.
            Log.e("TAG", "getHealMusicPath: " + e.getMessage());
        }
        // Result is the appExternalFilesDir preference plus /stress/audio/heal/ plus the file name
        // from url2FileName. If the preference is unset, its empty default makes the path begin
        // with /stress.
        return !TextUtils.isEmpty(realmGet$heal_music()) ? BaseApplicationLike.getInstance().appPreferences.getString("appExternalFilesDir", "") + "/stress/audio/heal/" + CommonUtils.url2FileName(realmGet$heal_music()) : "";
    }

    public int getHeal_id() {
        return realmGet$heal_id();
    }

    public void setHeal_id(int heal_id) {
        realmSet$heal_id(heal_id);
    }

    public String getHeal_title() {
        return realmGet$heal_title();
    }

    public void setHeal_title(String heal_title) {
        realmSet$heal_title(heal_title);
    }

    public String getHeal_img() {
        return realmGet$heal_img();
    }

    public void setHeal_img(String heal_img) {
        realmSet$heal_img(heal_img);
    }

    public String getHeal_list_img() {
        return realmGet$heal_list_img();
    }

    public void setHeal_list_img(String heal_list_img) {
        realmSet$heal_list_img(heal_list_img);
    }

    public String getHeal_music() {
        return realmGet$heal_music();
    }

    public void setHeal_music(String heal_music) {
        realmSet$heal_music(heal_music);
    }

    public String getHeal_bg_color() {
        return realmGet$heal_bg_color();
    }

    public void setHeal_bg_color(String heal_bg_color) {
        realmSet$heal_bg_color(heal_bg_color);
    }

    public String getHeal_dynamic_color1() {
        return realmGet$heal_dynamic_color1();
    }

    public void setHeal_dynamic_color1(String heal_dynamic_color1) {
        realmSet$heal_dynamic_color1(heal_dynamic_color1);
    }

    public String getHeal_dynamic_color2() {
        return realmGet$heal_dynamic_color2();
    }

    public void setHeal_dynamic_color2(String heal_dynamic_color2) {
        realmSet$heal_dynamic_color2(heal_dynamic_color2);
    }

    public int getHeal_sound_hz() {
        return realmGet$heal_sound_hz();
    }

    public void setHeal_sound_hz(int heal_sound_hz) {
        realmSet$heal_sound_hz(heal_sound_hz);
    }

    public int getHeal_index() {
        return realmGet$heal_index();
    }

    public void setHeal_index(int heal_index) {
        realmSet$heal_index(heal_index);
    }

    public int getHeal_needcoin() {
        return realmGet$heal_needcoin();
    }

    public void setHeal_needcoin(int heal_needcoin) {
        realmSet$heal_needcoin(heal_needcoin);
    }

    public String getHeal_price_origin() {
        return realmGet$heal_price_origin();
    }

    public void setHeal_price_origin(String heal_price_origin) {
        realmSet$heal_price_origin(heal_price_origin);
    }

    public String getHeal_price() {
        return realmGet$heal_price();
    }

    public void setHeal_price(String heal_price) {
        realmSet$heal_price(heal_price);
    }

    public String getHeal_desc() {
        return realmGet$heal_desc();
    }

    public void setHeal_desc(String heal_desc) {
        realmSet$heal_desc(heal_desc);
    }

    public int getHave_func() {
        return realmGet$have_func();
    }

    public void setHave_func(int have_func) {
        realmSet$have_func(have_func);
    }

    public int getHeal_func_type() {
        return realmGet$heal_func_type();
    }

    public void setHeal_func_type(int heal_func_type) {
        realmSet$heal_func_type(heal_func_type);
    }

    public String getHeal_img_list_square() {
        return realmGet$heal_img_list_square();
    }

    public void setHeal_img_list_square(String heal_img_list_square) {
        realmSet$heal_img_list_square(heal_img_list_square);
    }

    public String getHeal_subtitle() {
        return realmGet$heal_subtitle();
    }

    public void setHeal_subtitle(String heal_subtitle) {
        realmSet$heal_subtitle(heal_subtitle);
    }

    public boolean isRecommend() {
        return realmGet$isRecommend();
    }

    public void setRecommend(boolean recommend) {
        realmSet$isRecommend(recommend);
    }

    public String getHeal_music_nonce() {
        return realmGet$heal_music_nonce();
    }

    public void setHeal_music_nonce(String heal_music_nonce) {
        realmSet$heal_music_nonce(heal_music_nonce);
    }

    public int getIs_new() {
        return realmGet$is_new();
    }

    public void setIs_new(int is_new) {
        realmSet$is_new(is_new);
    }

    public String getHeal_music_etag() {
        return realmGet$heal_music_etag();
    }

    public void setHeal_music_etag(String heal_music_etag) {
        realmSet$heal_music_etag(heal_music_etag);
    }

    /**
     * 处理是否有本地音频
     */
    public boolean hasLocalFile(View.OnClickListener onClickListener) {
        // Passes a source path under ServerConfig.externalAudioDir plus heal/ with the same file
        // name, and the target from getHealMusicPath, to CommonUtils.copyFile, and returns
        // whatever that reports. Computing the target may also trigger the last_heal_music save.
        return CommonUtils.copyFile(ServerConfig.externalAudioDir + "heal/" + CommonUtils.url2FileName(realmGet$heal_music()), getHealMusicPath(), onClickListener);
    }

    /**
     * The realmGet$ and realmSet$ methods from here on read and write the plain fields directly;
     * they implement HealMusicRealmProxyInterface and are what every public accessor above calls.
     */
    @Override
    public int realmGet$have_func() {
        return have_func;
    }

    @Override
    public String realmGet$heal_bg_color() {
        return heal_bg_color;
    }

    @Override
    public String realmGet$heal_desc() {
        return heal_desc;
    }

    @Override
    public String realmGet$heal_dynamic_color1() {
        return heal_dynamic_color1;
    }

    @Override
    public String realmGet$heal_dynamic_color2() {
        return heal_dynamic_color2;
    }

    @Override
    public int realmGet$heal_func_type() {
        return heal_func_type;
    }

    @Override
    public int realmGet$heal_id() {
        return heal_id;
    }

    @Override
    public String realmGet$heal_img() {
        return heal_img;
    }

    @Override
    public String realmGet$heal_img_list_square() {
        return heal_img_list_square;
    }

    @Override
    public int realmGet$heal_index() {
        return heal_index;
    }

    @Override
    public String realmGet$heal_list_img() {
        return heal_list_img;
    }

    @Override
    public String realmGet$heal_music() {
        return heal_music;
    }

    @Override
    public String realmGet$heal_music_etag() {
        return heal_music_etag;
    }

    @Override
    public String realmGet$heal_music_nonce() {
        return heal_music_nonce;
    }

    @Override
    public int realmGet$heal_needcoin() {
        return heal_needcoin;
    }

    @Override
    public String realmGet$heal_price() {
        return heal_price;
    }

    @Override
    public String realmGet$heal_price_origin() {
        return heal_price_origin;
    }

    @Override
    public int realmGet$heal_sound_hz() {
        return heal_sound_hz;
    }

    @Override
    public String realmGet$heal_subtitle() {
        return heal_subtitle;
    }

    @Override
    public String realmGet$heal_title() {
        return heal_title;
    }

    @Override
    public boolean realmGet$isRecommend() {
        return isRecommend;
    }

    @Override
    public int realmGet$is_new() {
        return is_new;
    }

    @Override
    public String realmGet$last_heal_music() {
        return last_heal_music;
    }

    @Override
    public void realmSet$have_func(int have_func) {
        this.have_func = have_func;
    }

    @Override
    public void realmSet$heal_bg_color(String heal_bg_color) {
        this.heal_bg_color = heal_bg_color;
    }

    @Override
    public void realmSet$heal_desc(String heal_desc) {
        this.heal_desc = heal_desc;
    }

    @Override
    public void realmSet$heal_dynamic_color1(String heal_dynamic_color1) {
        this.heal_dynamic_color1 = heal_dynamic_color1;
    }

    @Override
    public void realmSet$heal_dynamic_color2(String heal_dynamic_color2) {
        this.heal_dynamic_color2 = heal_dynamic_color2;
    }

    @Override
    public void realmSet$heal_func_type(int heal_func_type) {
        this.heal_func_type = heal_func_type;
    }

    @Override
    public void realmSet$heal_id(int heal_id) {
        this.heal_id = heal_id;
    }

    @Override
    public void realmSet$heal_img(String heal_img) {
        this.heal_img = heal_img;
    }

    @Override
    public void realmSet$heal_img_list_square(String heal_img_list_square) {
        this.heal_img_list_square = heal_img_list_square;
    }

    @Override
    public void realmSet$heal_index(int heal_index) {
        this.heal_index = heal_index;
    }

    @Override
    public void realmSet$heal_list_img(String heal_list_img) {
        this.heal_list_img = heal_list_img;
    }

    @Override
    public void realmSet$heal_music(String heal_music) {
        this.heal_music = heal_music;
    }

    @Override
    public void realmSet$heal_music_etag(String heal_music_etag) {
        this.heal_music_etag = heal_music_etag;
    }

    @Override
    public void realmSet$heal_music_nonce(String heal_music_nonce) {
        this.heal_music_nonce = heal_music_nonce;
    }

    @Override
    public void realmSet$heal_needcoin(int heal_needcoin) {
        this.heal_needcoin = heal_needcoin;
    }

    @Override
    public void realmSet$heal_price(String heal_price) {
        this.heal_price = heal_price;
    }

    @Override
    public void realmSet$heal_price_origin(String heal_price_origin) {
        this.heal_price_origin = heal_price_origin;
    }

    @Override
    public void realmSet$heal_sound_hz(int heal_sound_hz) {
        this.heal_sound_hz = heal_sound_hz;
    }

    @Override
    public void realmSet$heal_subtitle(String heal_subtitle) {
        this.heal_subtitle = heal_subtitle;
    }

    @Override
    public void realmSet$heal_title(String heal_title) {
        this.heal_title = heal_title;
    }

    @Override
    public void realmSet$isRecommend(boolean isRecommend) {
        this.isRecommend = isRecommend;
    }

    @Override
    public void realmSet$is_new(int is_new) {
        this.is_new = is_new;
    }

    @Override
    public void realmSet$last_heal_music(String last_heal_music) {
        this.last_heal_music = last_heal_music;
    }
}
