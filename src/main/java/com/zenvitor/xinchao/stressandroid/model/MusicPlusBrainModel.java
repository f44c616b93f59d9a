/*
 * Holds two text values, the default play data and the music list, with plain getters and setters
 * and no logic of its own.
 */
package com.zenvitor.xinchao.stressandroid.model;

public class MusicPlusBrainModel {
	private String defaultPlay;
	private String musicList;

	public String getDefaultPlay() {
		return defaultPlay;
	}

	public void setDefaultPlay(String defaultPlay) {
		this.defaultPlay = defaultPlay;
	}

	public String getMusicList() {
		return musicList;
	}

	public void setMusicList(String musicList) {
		this.musicList = musicList;
	}
}
