/*
 * Holds a list of DefaultPlayBean entries, each pairing an int id with a double music_volume. Both
 * classes offer a no-argument constructor and setters, so they can be filled field by field or
 * built in one call.
 */
package com.zenvitor.xinchao.stressandroid.model;

import java.util.List;

public class MusicfBrainSaveDefault {

    /**
     * Null until set when the no-argument constructor is used.
     */
    private List<DefaultPlayBean> default_play;

    public MusicfBrainSaveDefault( ) {
    }

    public MusicfBrainSaveDefault( List<DefaultPlayBean> default_play) {
        this.default_play = default_play;
    }

    public List<DefaultPlayBean> getDefault_play() {
        return default_play;
    }

    public void setDefault_play(List<DefaultPlayBean> default_play) {
        this.default_play = default_play;
    }

    public static class DefaultPlayBean {
        private int id;
        /**
         * Stored as given; no range is enforced on the volume.
         */
        private double music_volume;
        public DefaultPlayBean( ) {
        }
        public DefaultPlayBean( int id, double music_volume) {
            this.id = id;
            this.music_volume = music_volume;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public double getMusic_volume() {
            return music_volume;
        }

        public void setMusic_volume(double music_volume) {
            this.music_volume = music_volume;
        }
    }
}
