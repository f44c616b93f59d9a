/*
 * Serializable holder pairing a BattleCommonBean with battle_list, which is kept as a raw String
 * rather than a parsed list.
 */
package com.zenvitor.xinchao.stressandroid.model;

import com.zenvitor.xinchao.stressandroid.model.imm.BattleCommonBean;

import java.io.Serializable;

public class ImmResource implements Serializable{
    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 5815037030436673674L;

    private BattleCommonBean battle_common;
    private String battle_list;

    public BattleCommonBean getBattle_common() {
        return battle_common;
    }

    public void setBattle_common(BattleCommonBean battle_common) {
        this.battle_common = battle_common;
    }

    public String getBattle_list() {
        return battle_list;
    }

    public void setBattle_list(String battle_list) {
        this.battle_list = battle_list;
    }
}
