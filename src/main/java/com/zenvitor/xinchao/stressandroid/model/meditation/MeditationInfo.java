/*
 * Groups four lists and the types inside them. MeditationInfo only stores and returns the lists.
 * SelectedListBean pairs one tag with its own MeditationModel list, and PageSelectedListBean is a
 * flat record of fields with getters and setters. No method copies, checks or transforms anything:
 * getters hand back the stored list objects, so changes a caller makes to them show up here.
 */
package com.zenvitor.xinchao.stressandroid.model.meditation;

import com.zenvitor.xinchao.stressandroid.model.database.SidebarModel;

import java.util.List;

/**
 * Each list is null until its setter runs, so callers must check for null before iterating; an
 * empty list and a missing one are different states.
 */
public class MeditationInfo {

    /**
     * Holds MeditationModel items directly, while selected_list holds them one level down, inside
     * each SelectedListBean.
     */
    private List<MeditationModel> page_selected_list;
    private List<SelectedListBean> selected_list;
    private List<MeditationTag> music_tags;
    /**
     * Its elements are SidebarModel objects from the database model package, passed through
     * untouched.
     */
    private List<SidebarModel> sidebar;

    public List<SidebarModel> getSidebar() {
        return sidebar;
    }

    public void setSidebar(List<SidebarModel> sidebar) {
        this.sidebar = sidebar;
    }

    public List<SelectedListBean> getSelected_list() {
        return selected_list;
    }

    public void setSelected_list(List<SelectedListBean> selected_list) {
        this.selected_list = selected_list;
    }

    public List<MeditationModel> getPage_selected_list() {
        return page_selected_list;
    }

    public void setPage_selected_list(List<MeditationModel> page_selected_list) {
        this.page_selected_list = page_selected_list;
    }

    public List<MeditationTag> getMusic_tags() {
        return music_tags;
    }

    public void setMusic_tags(List<MeditationTag> music_tags) {
        this.music_tags = music_tags;
    }

    /**
     * Pairs one tag, given by id, name and small icon, with the MeditationModel items listed under
     * it in special_list.
     */
    public static class SelectedListBean {

        private int tag_id;
        private String tag_name;
        /**
         * Kept as a String and never parsed here, so a caller needing a number must parse it and
         * handle null or non-numeric text.
         */
        private String selected_index;
        private String tag_small_icon;
        /**
         * getSpecial_list returns this same list object, or null when it was never set.
         */
        private List<MeditationModel> special_list;

        public int getTag_id() {
            return tag_id;
        }

        public void setTag_id(int tag_id) {
            this.tag_id = tag_id;
        }

        public String getTag_name() {
            return tag_name;
        }

        public void setTag_name(String tag_name) {
            this.tag_name = tag_name;
        }

        public String getSelected_index() {
            return selected_index;
        }

        public void setSelected_index(String selected_index) {
            this.selected_index = selected_index;
        }

        public String getTag_small_icon() {
            return tag_small_icon;
        }

        public void setTag_small_icon(String tag_small_icon) {
            this.tag_small_icon = tag_small_icon;
        }

        public List<MeditationModel> getSpecial_list() {
            return special_list;
        }

        public void setSpecial_list(List<MeditationModel> special_list) {
            this.special_list = special_list;
        }
    }

    /**
     * Every setter simply stores its argument, and an int field never set reads as 0, so a missing
     * value and a real 0 cannot be told apart.
     */
    public static class PageSelectedListBean {

        private int id;
        private String musicurl;
        private String musicurl_etag;
        private String musicdesc;
        private String resdesc;
        private String resurlext;
        /**
         * Held as a String with no number format enforced, so a count must be parsed by the caller
         * before any arithmetic.
         */
        private String music_play_count;
        /**
         * The three *_attr values are plain ints with no range check; any int the setter receives
         * is stored.
         */
        private int music_user_speak_attr;
        private int music_atmosphere_attr;
        private int music_brain_wave_attr;
        private int needcoin;
        private int curver;
        private int index;
        private int func_type;
        private int func_id;
        /**
         * As ints, created_at and updated_at hold at most Integer.MAX_VALUE, 2147483647.
         */
        private int created_at;
        private int updated_at;
        private int class_hour;
        /**
         * Prices are Strings, so arithmetic needs parsing first, for example new
         * BigDecimal(getPrice()), which throws on null or non-numeric text.
         */
        private String price_origin;
        private String price;
        /**
         * These three values are stored as text, so comparing them needs equals rather than ==,
         * since == on Strings compares references.
         */
        private String is_vip_selected;
        private String is_selected;
        private String is_page_selected;
        private int music_custom;
        private int collection_status;
        /**
         * Boxed Integers, so an element can be null, and unboxing a null element into an int
         * throws NullPointerException.
         */
        private List<Integer> music_tag;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getMusicdesc() {
            return musicdesc;
        }

        public void setMusicdesc(String musicdesc) {
            this.musicdesc = musicdesc;
        }

        public String getResdesc() {
            return resdesc;
        }

        public void setResdesc(String resdesc) {
            this.resdesc = resdesc;
        }

        public String getResurlext() {
            return resurlext;
        }

        public void setResurlext(String resurlext) {
            this.resurlext = resurlext;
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

        public int getNeedcoin() {
            return needcoin;
        }

        public void setNeedcoin(int needcoin) {
            this.needcoin = needcoin;
        }

        public int getCurver() {
            return curver;
        }

        public void setCurver(int curver) {
            this.curver = curver;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public int getFunc_type() {
            return func_type;
        }

        public void setFunc_type(int func_type) {
            this.func_type = func_type;
        }

        public int getFunc_id() {
            return func_id;
        }

        public void setFunc_id(int func_id) {
            this.func_id = func_id;
        }

        public int getCreated_at() {
            return created_at;
        }

        public void setCreated_at(int created_at) {
            this.created_at = created_at;
        }

        public int getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(int updated_at) {
            this.updated_at = updated_at;
        }

        public int getClass_hour() {
            return class_hour;
        }

        public void setClass_hour(int class_hour) {
            this.class_hour = class_hour;
        }

        public String getPrice_origin() {
            return price_origin;
        }

        public void setPrice_origin(String price_origin) {
            this.price_origin = price_origin;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getIs_vip_selected() {
            return is_vip_selected;
        }

        public void setIs_vip_selected(String is_vip_selected) {
            this.is_vip_selected = is_vip_selected;
        }

        public String getIs_selected() {
            return is_selected;
        }

        public void setIs_selected(String is_selected) {
            this.is_selected = is_selected;
        }

        public String getIs_page_selected() {
            return is_page_selected;
        }

        public void setIs_page_selected(String is_page_selected) {
            this.is_page_selected = is_page_selected;
        }

        public int getMusic_custom() {
            return music_custom;
        }

        public void setMusic_custom(int music_custom) {
            this.music_custom = music_custom;
        }

        public int getCollection_status() {
            return collection_status;
        }

        public void setCollection_status(int collection_status) {
            this.collection_status = collection_status;
        }

        /**
         * Returns the stored list itself, so adding to it changes this object's tags.
         */
        public List<Integer> getMusic_tag() {
            return music_tag;
        }

        public void setMusic_tag(List<Integer> music_tag) {
            this.music_tag = music_tag;
        }
    }
}
