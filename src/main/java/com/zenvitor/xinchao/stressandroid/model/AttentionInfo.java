/*
 * Plain holder pairing the attention course list with the sidebar list; neither list is created
 * here, so each stays null until its setter runs.
 */
package com.zenvitor.xinchao.stressandroid.model;

import com.zenvitor.xinchao.stressandroid.model.database.SidebarModel;

import java.util.List;

public class AttentionInfo {
    private List<AttentionModel> music_list;
    private List<SidebarModel> sidebar;

    public List<AttentionModel> getMusic_list() {
        return music_list;
    }

    public void setMusic_list(List<AttentionModel> music_list) {
        this.music_list = music_list;
    }

    public List<SidebarModel> getSidebar() {
        return sidebar;
    }

    public void setSidebar(List<SidebarModel> sidebar) {
        this.sidebar = sidebar;
    }
}
