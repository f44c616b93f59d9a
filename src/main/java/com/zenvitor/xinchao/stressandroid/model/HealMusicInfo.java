/*
 * Groups a list of HealMusic items with a list of SidebarModel entries as one plain container;
 * neither list is created here, so both stay null until their setter runs.
 */
package com.zenvitor.xinchao.stressandroid.model;

import com.zenvitor.xinchao.stressandroid.model.database.SidebarModel;

import java.util.List;

/**
 * 疗愈项集合对象
 */

public class HealMusicInfo {
    private List<HealMusic> heal_list;

    private List<SidebarModel> sidebar;

    public List<HealMusic> getHeal_list() {
        return heal_list;
    }

    public void setHeal_list(List<HealMusic> heal_list) {
        this.heal_list = heal_list;
    }

    public List<SidebarModel> getSidebar() {
        return sidebar;
    }

    public void setSidebar(List<SidebarModel> sidebar) {
        this.sidebar = sidebar;
    }
}
