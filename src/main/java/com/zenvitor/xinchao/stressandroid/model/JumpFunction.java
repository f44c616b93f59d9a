/*
 * Carries one item's data as plain fields, each with a matching getter and setter, together with
 * nested beans for battle resources, payment info, its price and share-code entries. No method
 * derives one field from another, so every value is exactly what the last setter call stored.
 * Unset fields keep Java defaults: 0 for ints, 0.0 for the double, and null for strings, the list
 * and nested beans. PayfuncInfoBean owns a PriceInfoBean and a list of HassharecodeBean, though
 * HassharecodeBean is declared directly in JumpFunction. Several names repeat across levels, such
 * as remark, func_type, id and the battle zip fields, and each copy is an independent field.
 */
package com.zenvitor.xinchao.stressandroid.model;

import java.util.List;

public class JumpFunction {

    /**
     * Field names keep their snake_case and run-together spellings, and each accessor pair repeats
     * the name after get or set, so renaming a field means renaming both accessors to keep them
     * matched.
     */
    private int curver;
    private String doneurl;
    /**
     * func_id is separate from the id and func_type held in payfunc_info, and the class never
     * checks that they agree.
     */
    private int func_id;
    private int func_type;
    /**
     * Stored as an int rather than a boolean, so any check on it is a numeric comparison; the
     * accepted values are not fixed anywhere in this class.
     */
    private int have_auth;
    private int id;
    private int idx;
    private int makerid;
    private int mtype;
    private String music_cover;
    private String musicdesc;
    private int musiclength;
    /**
     * Separate from battle_needcoin further down, so setting one leaves the other unchanged.
     */
    private int needcoin;
    /**
     * Null until setPayfunc_info is called, so a chain such as
     * getPayfunc_info().getPrice_info().getPrice() needs a null check at each step.
     */
    private PayfuncInfoBean payfunc_info;
    private String remark;
    private String resdesc;
    private String resurl;
    private String resurlext;
    private String shareurl;
    /**
     * Held as a 32-bit int, so it cannot store values above 2147483647.
     */
    private int updated_at;


    /**
     * musicurl and musicurl_etag are paired only by name; updating the url does not clear or
     * change the etag, so callers must set both together.
     */
    private String musicurl;
    private String musicurl_etag;

    /**
     * guideurl and bgmurl each have their own etag field below, kept independent in the same way
     * as musicurl and its etag.
     */
    private String guideurl;
    private String bgmurl;
    private String guideurl_etag;
    private String bgmurl_etag;

    /**
     * A String, unlike the int attribute fields that follow; nothing here parses it, so arithmetic
     * on it needs parsing by the caller, with null and non-numeric text handled there.
     */
    private String music_play_count;
    /**
     * These three attribute values are plain ints with no range check, so any value the setter
     * receives is kept.
     */
    private int music_user_speak_attr;
    private int music_atmosphere_attr;
    private int music_brain_wave_attr;

    /**
     * musictype is a distinct field from mtype above; both are plain ints with no link between
     * them.
     */
    private int musictype;

    private int music_custom;

    private String music_guide;

    public int getCurver() {
        return curver;
    }

    public void setCurver(int curver) {
        this.curver = curver;
    }

    public String getDoneurl() {
        return doneurl;
    }

    public void setDoneurl(String doneurl) {
        this.doneurl = doneurl;
    }

    public int getFunc_id() {
        return func_id;
    }

    public void setFunc_id(int func_id) {
        this.func_id = func_id;
    }

    public int getFunc_type() {
        return func_type;
    }

    public void setFunc_type(int func_type) {
        this.func_type = func_type;
    }

    public int getHave_auth() {
        return have_auth;
    }

    public void setHave_auth(int have_auth) {
        this.have_auth = have_auth;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public int getMakerid() {
        return makerid;
    }

    public void setMakerid(int makerid) {
        this.makerid = makerid;
    }

    public int getMtype() {
        return mtype;
    }

    public void setMtype(int mtype) {
        this.mtype = mtype;
    }

    public String getMusic_cover() {
        return music_cover;
    }

    public void setMusic_cover(String music_cover) {
        this.music_cover = music_cover;
    }

    public String getMusicdesc() {
        return musicdesc;
    }

    public void setMusicdesc(String musicdesc) {
        this.musicdesc = musicdesc;
    }

    public int getMusiclength() {
        return musiclength;
    }

    public void setMusiclength(int musiclength) {
        this.musiclength = musiclength;
    }

    public int getNeedcoin() {
        return needcoin;
    }

    public void setNeedcoin(int needcoin) {
        this.needcoin = needcoin;
    }

    /**
     * Returns the held instance itself, so changes made through the returned bean show up in this
     * object.
     */
    public PayfuncInfoBean getPayfunc_info() {
        return payfunc_info;
    }

    public void setPayfunc_info(PayfuncInfoBean payfunc_info) {
        this.payfunc_info = payfunc_info;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getResdesc() {
        return resdesc;
    }

    public void setResdesc(String resdesc) {
        this.resdesc = resdesc;
    }

    public String getResurl() {
        return resurl;
    }

    public void setResurl(String resurl) {
        this.resurl = resurl;
    }

    public String getResurlext() {
        return resurlext;
    }

    public void setResurlext(String resurlext) {
        this.resurlext = resurlext;
    }

    public String getShareurl() {
        return shareurl;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    public int getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(int updated_at) {
        this.updated_at = updated_at;
    }

    public String getMusicurl() {
        return musicurl;
    }

    public void setMusicurl(String musicurl) {
        this.musicurl = musicurl;
    }

    public String getMusicurl_etag() {
        return musicurl_etag;
    }

    public void setMusicurl_etag(String musicurl_etag) {
        this.musicurl_etag = musicurl_etag;
    }

    public String getGuideurl() {
        return guideurl;
    }

    public void setGuideurl(String guideurl) {
        this.guideurl = guideurl;
    }

    public String getBgmurl() {
        return bgmurl;
    }

    public void setBgmurl(String bgmurl) {
        this.bgmurl = bgmurl;
    }

    public String getMusic_play_count() {
        return music_play_count;
    }

    public void setMusic_play_count(String music_play_count) {
        this.music_play_count = music_play_count;
    }

    public int getMusic_user_speak_attr() {
        return music_user_speak_attr;
    }

    public void setMusic_user_speak_attr(int music_user_speak_attr) {
        this.music_user_speak_attr = music_user_speak_attr;
    }

    public int getMusic_atmosphere_attr() {
        return music_atmosphere_attr;
    }

    public void setMusic_atmosphere_attr(int music_atmosphere_attr) {
        this.music_atmosphere_attr = music_atmosphere_attr;
    }

    public int getMusic_brain_wave_attr() {
        return music_brain_wave_attr;
    }

    public void setMusic_brain_wave_attr(int music_brain_wave_attr) {
        this.music_brain_wave_attr = music_brain_wave_attr;
    }

    public int getMusictype() {
        return musictype;
    }

    public void setMusictype(int musictype) {
        this.musictype = musictype;
    }

    public String getBgmurl_etag() {
        return bgmurl_etag;
    }

    public void setBgmurl_etag(String bgmurl_etag) {
        this.bgmurl_etag = bgmurl_etag;
    }

    public String getGuideurl_etag() {
        return guideurl_etag;
    }

    public void setGuideurl_etag(String guideurl_etag) {
        this.guideurl_etag = guideurl_etag;
    }

    public int getMusic_custom() {
        return music_custom;
    }

    public void setMusic_custom(int music_custom) {
        this.music_custom = music_custom;
    }

    public String getMusic_guide() {
        return music_guide;
    }

    public void setMusic_guide(String music_guide) {
        this.music_guide = music_guide;
    }

    /**
     * A String, while battle_type below is an int; no code here links the two.
     */
    private String battle_buy_type;

    public String getBattle_buy_type() {
        return battle_buy_type;
    }

    public void setBattle_buy_type(String battle_buy_type) {
        this.battle_buy_type = battle_buy_type;
    }

    private String battle_circle_file;

    public String getBattle_circle_file() {
        return battle_circle_file;
    }

    public void setBattle_circle_file(String battle_circle_file) {
        this.battle_circle_file = battle_circle_file;
    }

    /**
     * Null until set; it is a separate object, so its battle_version, battle_zip and
     * battle_zip_etag do not track the top-level fields of the same names.
     */
    private BattleCommonBean battle_common;

    public BattleCommonBean getBattle_common() {
        return battle_common;
    }

    public void setBattle_common(BattleCommonBean battle_common) {
        this.battle_common = battle_common;
    }

    /**
     * Static, so it can be built and filled without an enclosing JumpFunction instance.
     */
    public static class BattleCommonBean {

        private int battle_version;
        private String battle_zip;
        private String battle_zip_etag;

        public int getBattle_version() {
            return battle_version;
        }

        /**
         * These accessors read and write only this bean's own fields, so setting the version here
         * leaves the top-level battle_version of JumpFunction unchanged.
         */
        public void setBattle_version(int battle_version) {
            this.battle_version = battle_version;
        }

        public String getBattle_zip() {
            return battle_zip;
        }

        public void setBattle_zip(String battle_zip) {
            this.battle_zip = battle_zip;
        }

        public String getBattle_zip_etag() {
            return battle_zip_etag;
        }

        public void setBattle_zip_etag(String battle_zip_etag) {
            this.battle_zip_etag = battle_zip_etag;
        }
    }


    /**
     * Top-level battle fields set one by one; the version and zip values here exist beside the
     * copies inside BattleCommonBean, and nothing copies values between the two.
     */
    private String battle_cover;
    private String battle_guide_music;
    private String battle_guide_music_etag;
    private int battle_id;
    private int battle_index;
    private String battle_name;
    private int battle_needcoin;
    private int battle_type;
    private int battle_version;

    private String battle_zip;
    private String battle_zip_etag;

    public String getBattle_cover() {
        return battle_cover;
    }

    public void setBattle_cover(String battle_cover) {
        this.battle_cover = battle_cover;
    }

    public String getBattle_guide_music() {
        return battle_guide_music;
    }

    public void setBattle_guide_music(String battle_guide_music) {
        this.battle_guide_music = battle_guide_music;
    }

    public String getBattle_guide_music_etag() {
        return battle_guide_music_etag;
    }

    public void setBattle_guide_music_etag(String battle_guide_music_etag) {
        this.battle_guide_music_etag = battle_guide_music_etag;
    }

    public int getBattle_id() {
        return battle_id;
    }

    public void setBattle_id(int battle_id) {
        this.battle_id = battle_id;
    }

    public int getBattle_index() {
        return battle_index;
    }

    public void setBattle_index(int battle_index) {
        this.battle_index = battle_index;
    }

    public String getBattle_name() {
        return battle_name;
    }

    public void setBattle_name(String battle_name) {
        this.battle_name = battle_name;
    }

    public int getBattle_needcoin() {
        return battle_needcoin;
    }

    public void setBattle_needcoin(int battle_needcoin) {
        this.battle_needcoin = battle_needcoin;
    }

    public int getBattle_type() {
        return battle_type;
    }

    public void setBattle_type(int battle_type) {
        this.battle_type = battle_type;
    }

    public int getBattle_version() {
        return battle_version;
    }

    public void setBattle_version(int battle_version) {
        this.battle_version = battle_version;
    }

    public String getBattle_zip() {
        return battle_zip;
    }

    public void setBattle_zip(String battle_zip) {
        this.battle_zip = battle_zip;
    }

    public String getBattle_zip_etag() {
        return battle_zip_etag;
    }

    public void setBattle_zip_etag(String battle_zip_etag) {
        this.battle_zip_etag = battle_zip_etag;
    }

    /**
     * Static nested bean grouping payment details; it holds a PriceInfoBean and a list of
     * JumpFunction.HassharecodeBean, both null until set.
     */
    public static class PayfuncInfoBean {

        private String desc;
        private int func_type;
        private int id;
        private String picurl;
        private PriceInfoBean price_info;
        /**
         * Independent of JumpFunction.remark and PriceInfoBean.remark; three separate fields share
         * this name.
         */
        private String remark;
        /**
         * Null until setHassharecode runs. The setter keeps the given reference rather than a
         * copy, so later changes to that list, or to the one getHassharecode returns, change this
         * bean's contents.
         */
        private List<HassharecodeBean> hassharecode;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getFunc_type() {
            return func_type;
        }

        public void setFunc_type(int func_type) {
            this.func_type = func_type;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        /**
         * Returns the held PriceInfoBean, or null if it was never set.
         */
        public PriceInfoBean getPrice_info() {
            return price_info;
        }

        public void setPrice_info(PriceInfoBean price_info) {
            this.price_info = price_info;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<HassharecodeBean> getHassharecode() {
            return hassharecode;
        }

        public void setHassharecode(List<HassharecodeBean> hassharecode) {
            this.hassharecode = hassharecode;
        }

        /**
         * oriprice is an int and price a double, so comparing them promotes oriprice to double: an
         * oriprice of 30 and a price of 19.9 compare as 30.0 against 19.9.
         */
        public static class PriceInfoBean {

            private int oriprice;
            /**
             * A binary double, so sums of prices can carry rounding error; for example, 0.1 + 0.2
             * gives 0.30000000000000004, not 0.3.
             */
            private double price;
            private String remark;

            public int getOriprice() {
                return oriprice;
            }

            public void setOriprice(int oriprice) {
                this.oriprice = oriprice;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }

    /**
     * Declared in JumpFunction, not inside PayfuncInfoBean, so it is named
     * JumpFunction.HassharecodeBean even though PayfuncInfoBean is its only user in this file.
     */
    public static class HassharecodeBean {
        private int id;
        /**
         * payfuncid and paymusicid are stored as given; no code here checks that payfuncid matches
         * the id of the PayfuncInfoBean holding this entry.
         */
        private int payfuncid;
        private int paymusicid;
        private String desc;
        private String picurl;
        private String sharecode;
        /**
         * An int with no defined set of values in this class; it stays 0 when never set.
         */
        private int status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPayfuncid() {
            return payfuncid;
        }

        public void setPayfuncid(int payfuncid) {
            this.payfuncid = payfuncid;
        }

        public int getPaymusicid() {
            return paymusicid;
        }

        public void setPaymusicid(int paymusicid) {
            this.paymusicid = paymusicid;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public String getSharecode() {
            return sharecode;
        }

        public void setSharecode(String sharecode) {
            this.sharecode = sharecode;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
