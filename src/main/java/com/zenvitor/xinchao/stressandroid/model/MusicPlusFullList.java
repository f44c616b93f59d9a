/*
 * Holds three untyped values: a music list, its tags and the top tags. They are typed as Object,
 * so callers must check and cast whatever was put there before using it.
 */
package com.zenvitor.xinchao.stressandroid.model;

public class MusicPlusFullList {
	private Object music_list;
	private Object music_tags;
	private Object music_tags_top;

	public Object getMusic_list() {
		return music_list;
	}

	public void setMusic_list(Object music_list) {
		this.music_list = music_list;
	}

	public Object getMusic_tags() {
		return music_tags;
	}

	public void setMusic_tags(Object music_tags) {
		this.music_tags = music_tags;
	}

	public Object getMusic_tags_top() {
		return music_tags_top;
	}

	public void setMusic_tags_top(Object music_tags_top) {
		this.music_tags_top = music_tags_top;
	}
}
