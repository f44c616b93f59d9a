/*
 * Holds one questionnaire option's server content (text, image, music address and etag,
 * sub-options) plus three page-state fields. getQuestionnaireMusicPath builds the local music path
 * from a stored directory preference, a fixed audio folder and a file name taken from the music
 * address. isExist checks that same path on disk.
 */
package com.zenvitor.xinchao.stressandroid.model.recommend.xcquestionnaire;

import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.FileUtils;

/**
 * An option of a questionnaire question; select, sortNum and play hold the state of the page.
 */
public class QuestionTypeItem {
    private String text;
    private String image;
    private String music;
    private String music_etag;
    private java.util.List<String> options;
    private boolean select;
    private int sortNum;
    private boolean play;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMusic() {
        return music;
    }

    public void setMusic(String music) {
        this.music = music;
    }

    public String getMusic_etag() {
        return music_etag;
    }

    public void setMusic_etag(String music_etag) {
        this.music_etag = music_etag;
    }

    public java.util.List<String> getOptions() {
        return options;
    }

    public void setOptions(java.util.List<String> options) {
        this.options = options;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }

    /**
     * Where the option's music is kept on the device.
     */
    public String getQuestionnaireMusicPath() {
        // Concatenates the three parts with no separators added, so the stored directory and the
        // folder constant must carry their own slashes. If the preference is missing, the prefix
        // is empty and the path becomes relative. The result changes if music is set again.
        return BaseApplicationLike.getInstance().appPreferences.getString("appExternalFilesDir", "")
                + ServerConfig.questionnaireAudioDir + CommonUtils.url2FileName(music);
    }

    /**
     * Re-derives the path on each call, so it reflects the current music value and the current
     * preference.
     */
    public boolean isExist() {
        return FileUtils.pathIsExist(getQuestionnaireMusicPath());
    }
}
