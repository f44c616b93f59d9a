// Realm 2.x generator output for BrainMusicCollect (absent from the repo): the accessors of its
// BrainMusicCollectRealmProxy, which stays out of the build (PLAN.md section 3).
package io.realm;

import com.zenvitor.xinchao.stressandroid.model.MusicBrainCombineContentBean;

public interface BrainMusicCollectRealmProxyInterface {
    RealmList<MusicBrainCombineContentBean> realmGet$combine_content();
    int realmGet$combine_id();
    void realmSet$combine_content(RealmList<MusicBrainCombineContentBean> value);
    void realmSet$combine_id(int value);
}
