/*
 * Bundles what the points centre needs in one object: the user's point state, the daily and the
 * advanced task groups, and the list of gifts. Each part is a separate nested model and reads null
 * until its setter is called.
 */
package com.zenvitor.xinchao.stressandroid.model.mine.integral;

import java.util.List;

public class IntegralCenterInfo {

    private UserIntegralInfo user_info;
    private DailyTaskIntegralModel everyday_task;
    private AdvancedTaskModel advanced_task;
    private List<GiftModel> gift_list;

    public UserIntegralInfo getUser_info() {
        return user_info;
    }

    public void setUser_info(UserIntegralInfo user_info) {
        this.user_info = user_info;
    }

    public DailyTaskIntegralModel getEveryday_task() {
        return everyday_task;
    }

    public void setEveryday_task(DailyTaskIntegralModel everyday_task) {
        this.everyday_task = everyday_task;
    }

    public AdvancedTaskModel getAdvanced_task() {
        return advanced_task;
    }

    public void setAdvanced_task(AdvancedTaskModel advanced_task) {
        this.advanced_task = advanced_task;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object; it is null until set.
     */
    public List<GiftModel> getGift_list() {
        return gift_list;
    }

    public void setGift_list(List<GiftModel> gift_list) {
        this.gift_list = gift_list;
    }
}
