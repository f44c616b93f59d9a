/*
 * Connects the realm core to the 32 persisted model classes listed in MODEL_CLASSES by routing
 * each per-class request to that class's paired proxy type. The requests are table creation,
 * schema building, validation, name lookup, object construction, copying, inserting and JSON
 * import. Every method first settles on a model class: it is either passed in, or taken from an
 * object, with a proxy instance reduced to its superclass. It then runs one fixed if/else chain of
 * equals tests and forwards its other arguments unchanged to the matching proxy. A class with no
 * branch ends in the exception from getMissingProxyClassException. The only shared state is the
 * immutable MODEL_CLASSES set, built at class load, plus the object context that newInstance fills
 * and clears around each proxy construction.
 */
package io.realm;

import android.util.JsonReader;

import com.zenvitor.xinchao.stressandroid.model.AttentionModel;
import com.zenvitor.xinchao.stressandroid.model.CardiopulmonaryHistoryItem;
import com.zenvitor.xinchao.stressandroid.model.DeepBreathePremierMusicGuide;
import com.zenvitor.xinchao.stressandroid.model.HealMusic;
import com.zenvitor.xinchao.stressandroid.model.HealMusicPos;
import com.zenvitor.xinchao.stressandroid.model.HeartPro;
import com.zenvitor.xinchao.stressandroid.model.MusicPlusTag;
import com.zenvitor.xinchao.stressandroid.model.busModel.BreatheRest;
import com.zenvitor.xinchao.stressandroid.model.busModel.BreatheScene;
import com.zenvitor.xinchao.stressandroid.model.database.BreatheSetItem;
import com.zenvitor.xinchao.stressandroid.model.database.DeepBreatheStudy;
import com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord;
import com.zenvitor.xinchao.stressandroid.model.database.PushCopyrighterModel;
import com.zenvitor.xinchao.stressandroid.model.database.SidebarModel;
import com.zenvitor.xinchao.stressandroid.model.imm.BattleCommonBean;
import com.zenvitor.xinchao.stressandroid.model.imm.ImmBattle;
import com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass;
import com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClassPos;
import com.zenvitor.xinchao.stressandroid.model.meditation.MeditationModel;
import com.zenvitor.xinchao.stressandroid.model.meditation.MeditationPlayStatus;
import com.zenvitor.xinchao.stressandroid.model.meditation.MeditationPos;
import com.zenvitor.xinchao.stressandroid.model.meditation.MeditationTag;
import com.zenvitor.xinchao.stressandroid.model.meditation.OffLineMeditationModel;
import com.zenvitor.xinchao.stressandroid.model.meditation.OffLineSelectedListBean;
import com.zenvitor.xinchao.stressandroid.model.mine.NewsModel;
import com.zenvitor.xinchao.stressandroid.model.new_breathe.NewDeepBreatheModel;
import com.zenvitor.xinchao.stressandroid.model.recommend.CompilationItem;
import com.zenvitor.xinchao.stressandroid.model.recommend.TimeLine;
import com.zenvitor.xinchao.stressandroid.model.recommend.xcquestionnaire.XCQuestionnaireTestModel;
import com.zenvitor.xinchao.stressandroid.model.result.CardModel;
import com.zenvitor.xinchao.stressandroid.model.result.CardTag;
import com.zenvitor.xinchao.stressandroid.model.result.DiscoverModel;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class has no access modifier, so only code in the io.realm package can name it directly. It
 * overrides the RealmProxyMediator methods by pairing each model class with the proxy class of the
 * same name plus a RealmProxy suffix. That pairing must hold in every chain below, or a class
 * known to MODEL_CLASSES will reach the exception in one operation while working in the others.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the model classes this mediator answers for. getModelClasses returns this same
     * instance on every call, so callers share one read-only view instead of getting a fresh copy.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The set is filled through a plain local HashSet and published into the final field only
        // once, at the end of the static block. The field is therefore never seen half-filled, and
        // it is never changed after class initialisation.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        // The add calls follow the same order as the if/else chains, but the set itself is a
        // HashSet, so iterating MODEL_CLASSES does not reproduce this order. Nothing here depends
        // on iteration order. Adding the same class twice would leave one entry, because a set
        // keeps no duplicates.
        modelClasses.add(HealMusicPos.class);
        modelClasses.add(MeditationClass.class);
        modelClasses.add(CompilationItem.class);
        modelClasses.add(HeartPro.class);
        modelClasses.add(HealMusic.class);
        modelClasses.add(AttentionModel.class);
        modelClasses.add(DetectorRecord.class);
        modelClasses.add(DeepBreathePremierMusicGuide.class);
        modelClasses.add(MusicPlusTag.class);
        // Each entry here has a matching branch in every method below. A class added to this set
        // without branches would be reported as a model class, yet any routed call for it would
        // fall through to getMissingProxyClassException.
        modelClasses.add(OffLineMeditationModel.class);
        modelClasses.add(CardModel.class);
        modelClasses.add(CardTag.class);
        modelClasses.add(DiscoverModel.class);
        modelClasses.add(BattleCommonBean.class);
        modelClasses.add(XCQuestionnaireTestModel.class);
        modelClasses.add(BreatheSetItem.class);
        modelClasses.add(DeepBreatheStudy.class);
        modelClasses.add(CardiopulmonaryHistoryItem.class);
        modelClasses.add(ImmBattle.class);
        modelClasses.add(OffLineSelectedListBean.class);
        modelClasses.add(SidebarModel.class);
        modelClasses.add(MeditationPlayStatus.class);
        modelClasses.add(BreatheRest.class);
        modelClasses.add(BreatheScene.class);
        modelClasses.add(MeditationModel.class);
        modelClasses.add(PushCopyrighterModel.class);
        modelClasses.add(MeditationClassPos.class);
        modelClasses.add(MeditationPos.class);
        modelClasses.add(NewsModel.class);
        modelClasses.add(NewDeepBreatheModel.class);
        modelClasses.add(MeditationTag.class);
        // TimeLine is the 32nd and final entry. It is also the last test in each chain, so it is
        // the slowest class to route.
        modelClasses.add(TimeLine.class);
        // Wrapping with Collections.unmodifiableSet makes add, remove or clear on the returned set
        // throw UnsupportedOperationException. Callers of getModelClasses can read the set but
        // cannot change which classes the module covers.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds the storage table for one model class in the given shared realm by calling the
     * proxy's static initTable. The Table returned comes straight from that proxy; this method
     * adds no state and keeps no reference to the table or to sharedRealm.
     */
    @Override
    public Table createTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm) {
        // The inherited checkClass guard runs before any comparison, so whatever it rejects never
        // reaches the chain and never touches sharedRealm.
        checkClass(clazz);

        // Class objects are compared with equals, which for java.lang.Class is identity. Only the
        // exact class object loaded for HealMusicPos matches here; a subclass of a model class
        // falls past every test.
        if (clazz.equals(HealMusicPos.class)) {
            // For the first class in the chain, a single equals test is enough before the proxy's
            // initTable runs with the caller's sharedRealm.
            return HealMusicPosRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(MeditationClass.class)) {
            return MeditationClassRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(CompilationItem.class)) {
            return CompilationItemRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(HeartPro.class)) {
            // A HeartPro argument is routed after four equals tests, because HeartPro is the
            // fourth class tested. The cost of routing grows with a class's position in the chain.
            return HeartProRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(HealMusic.class)) {
            return HealMusicRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(AttentionModel.class)) {
            return AttentionModelRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(DetectorRecord.class)) {
            return DetectorRecordRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(DeepBreathePremierMusicGuide.class)) {
            return DeepBreathePremierMusicGuideRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(MusicPlusTag.class)) {
            return MusicPlusTagRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(OffLineMeditationModel.class)) {
            return OffLineMeditationModelRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(CardModel.class)) {
            return CardModelRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(CardTag.class)) {
            return CardTagRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(DiscoverModel.class)) {
            return DiscoverModelRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(BattleCommonBean.class)) {
            return BattleCommonBeanRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(XCQuestionnaireTestModel.class)) {
            // XCQuestionnaireTestModel sits fifteenth, so it is matched after fifteen comparisons.
            // The same position holds in every chain, because all of them keep one shared order.
            return XCQuestionnaireTestModelRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(BreatheSetItem.class)) {
            return BreatheSetItemRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(DeepBreatheStudy.class)) {
            return DeepBreatheStudyRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(CardiopulmonaryHistoryItem.class)) {
            return CardiopulmonaryHistoryItemRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(ImmBattle.class)) {
            return ImmBattleRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(OffLineSelectedListBean.class)) {
            return OffLineSelectedListBeanRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(SidebarModel.class)) {
            return SidebarModelRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(MeditationPlayStatus.class)) {
            return MeditationPlayStatusRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(BreatheRest.class)) {
            return BreatheRestRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(BreatheScene.class)) {
            return BreatheSceneRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(MeditationModel.class)) {
            return MeditationModelRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(PushCopyrighterModel.class)) {
            return PushCopyrighterModelRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(MeditationClassPos.class)) {
            return MeditationClassPosRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(MeditationPos.class)) {
            return MeditationPosRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(NewsModel.class)) {
            return NewsModelRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(NewDeepBreatheModel.class)) {
            return NewDeepBreatheModelRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(MeditationTag.class)) {
            return MeditationTagRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(TimeLine.class)) {
            // TimeLine is tested last, so routing it costs 32 equals calls, against 1 for
            // HealMusicPos. The order affects only the number of comparisons, never which proxy is
            // chosen, because no two branches test the same class.
            return TimeLineRealmProxy.initTable(sharedRealm);
        } else {
            // Reached only when clazz equals none of the 32 model classes. The exception is built
            // by getMissingProxyClassException and thrown here, so the method never returns null
            // for an unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Adds the schema description for one model class to realmSchema by calling the proxy's static
     * createRealmObjectSchema, and returns the RealmObjectSchema that the proxy produces.
     * realmSchema is passed on untouched.
     */
    @Override
    public RealmObjectSchema createRealmObjectSchema(Class<? extends RealmModel> clazz, RealmSchema realmSchema) {
        // The same guard as in createTable runs first, so a rejected class never gets to touch
        // realmSchema.
        checkClass(clazz);

        // The chain order matches MODEL_CLASSES and the other methods. A HealMusicPos request is
        // matched on the first test, while a MeditationTag request needs 31.
        if (clazz.equals(HealMusicPos.class)) {
            return HealMusicPosRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(MeditationClass.class)) {
            return MeditationClassRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(CompilationItem.class)) {
            return CompilationItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(HeartPro.class)) {
            return HeartProRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(HealMusic.class)) {
            return HealMusicRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(AttentionModel.class)) {
            return AttentionModelRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DetectorRecord.class)) {
            return DetectorRecordRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DeepBreathePremierMusicGuide.class)) {
            return DeepBreathePremierMusicGuideRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(MusicPlusTag.class)) {
            return MusicPlusTagRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(OffLineMeditationModel.class)) {
            // OffLineMeditationModel is the tenth test. Its schema is built only after the nine
            // earlier classes have failed to match.
            return OffLineMeditationModelRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(CardModel.class)) {
            return CardModelRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(CardTag.class)) {
            return CardTagRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DiscoverModel.class)) {
            return DiscoverModelRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(BattleCommonBean.class)) {
            return BattleCommonBeanRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(XCQuestionnaireTestModel.class)) {
            return XCQuestionnaireTestModelRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(BreatheSetItem.class)) {
            return BreatheSetItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DeepBreatheStudy.class)) {
            return DeepBreatheStudyRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(CardiopulmonaryHistoryItem.class)) {
            return CardiopulmonaryHistoryItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ImmBattle.class)) {
            return ImmBattleRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(OffLineSelectedListBean.class)) {
            return OffLineSelectedListBeanRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SidebarModel.class)) {
            return SidebarModelRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(MeditationPlayStatus.class)) {
            return MeditationPlayStatusRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(BreatheRest.class)) {
            return BreatheRestRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(BreatheScene.class)) {
            return BreatheSceneRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(MeditationModel.class)) {
            return MeditationModelRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(PushCopyrighterModel.class)) {
            return PushCopyrighterModelRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(MeditationClassPos.class)) {
            return MeditationClassPosRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(MeditationPos.class)) {
            return MeditationPosRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(NewsModel.class)) {
            return NewsModelRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(NewDeepBreatheModel.class)) {
            return NewDeepBreatheModelRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(MeditationTag.class)) {
            return MeditationTagRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(TimeLine.class)) {
            // The TimeLine branch is the last one that can produce a schema. Below it, every other
            // class value ends in the exception.
            return TimeLineRealmProxy.createRealmObjectSchema(realmSchema);
        } else {
            // An unmatched class throws rather than returning null, so callers never have to
            // null-check the returned schema.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Checks that an existing table for one model class fits what the proxy expects, and returns
     * the ColumnInfo the proxy builds from it. The allowExtraColumns flag is passed through as
     * given; this method never reads it, so its meaning belongs entirely to each proxy's
     * validateTable.
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean allowExtraColumns) {
        // As in the other routed methods, the guard runs before sharedRealm is handed to any
        // proxy.
        checkClass(clazz);

        if (clazz.equals(HealMusicPos.class)) {
            // The ColumnInfo returned here comes from the proxy. newInstance later receives a
            // ColumnInfo as an argument, and this mediator passes it on without building or
            // caching one itself.
            return HealMusicPosRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(MeditationClass.class)) {
            return MeditationClassRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(CompilationItem.class)) {
            return CompilationItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(HeartPro.class)) {
            return HeartProRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(HealMusic.class)) {
            return HealMusicRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(AttentionModel.class)) {
            return AttentionModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DetectorRecord.class)) {
            return DetectorRecordRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DeepBreathePremierMusicGuide.class)) {
            return DeepBreathePremierMusicGuideRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(MusicPlusTag.class)) {
            return MusicPlusTagRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(OffLineMeditationModel.class)) {
            return OffLineMeditationModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(CardModel.class)) {
            return CardModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(CardTag.class)) {
            return CardTagRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DiscoverModel.class)) {
            return DiscoverModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(BattleCommonBean.class)) {
            return BattleCommonBeanRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(XCQuestionnaireTestModel.class)) {
            // allowExtraColumns reaches XCQuestionnaireTestModelRealmProxy.validateTable exactly
            // as given. The flag is read by every proxy in this chain and by nothing in the
            // mediator.
            return XCQuestionnaireTestModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(BreatheSetItem.class)) {
            return BreatheSetItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DeepBreatheStudy.class)) {
            return DeepBreatheStudyRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(CardiopulmonaryHistoryItem.class)) {
            return CardiopulmonaryHistoryItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ImmBattle.class)) {
            return ImmBattleRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(OffLineSelectedListBean.class)) {
            return OffLineSelectedListBeanRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SidebarModel.class)) {
            return SidebarModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(MeditationPlayStatus.class)) {
            return MeditationPlayStatusRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(BreatheRest.class)) {
            return BreatheRestRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(BreatheScene.class)) {
            return BreatheSceneRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(MeditationModel.class)) {
            return MeditationModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(PushCopyrighterModel.class)) {
            return PushCopyrighterModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(MeditationClassPos.class)) {
            return MeditationClassPosRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(MeditationPos.class)) {
            return MeditationPosRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(NewsModel.class)) {
            return NewsModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(NewDeepBreatheModel.class)) {
            return NewDeepBreatheModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(MeditationTag.class)) {
            return MeditationTagRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(TimeLine.class)) {
            // The last validation branch. Like the 31 before it, it passes both arguments on
            // unchanged.
            return TimeLineRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else {
            // Every class outside the chain ends in the exception, so no table is validated for an
            // unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the proxy's field-name list for one model class. The list comes straight from the
     * proxy's static getFieldNames; the mediator neither copies nor caches it.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        // Checked first, like every method that takes a Class argument. The methods that take an
        // object skip this call and rely only on the final else.
        checkClass(clazz);

        if (clazz.equals(HealMusicPos.class)) {
            // getFieldNames takes no realm argument, so the answer depends only on the class and
            // not on any open realm.
            return HealMusicPosRealmProxy.getFieldNames();
        } else if (clazz.equals(MeditationClass.class)) {
            return MeditationClassRealmProxy.getFieldNames();
        } else if (clazz.equals(CompilationItem.class)) {
            return CompilationItemRealmProxy.getFieldNames();
        } else if (clazz.equals(HeartPro.class)) {
            return HeartProRealmProxy.getFieldNames();
        } else if (clazz.equals(HealMusic.class)) {
            return HealMusicRealmProxy.getFieldNames();
        } else if (clazz.equals(AttentionModel.class)) {
            return AttentionModelRealmProxy.getFieldNames();
        } else if (clazz.equals(DetectorRecord.class)) {
            return DetectorRecordRealmProxy.getFieldNames();
        } else if (clazz.equals(DeepBreathePremierMusicGuide.class)) {
            return DeepBreathePremierMusicGuideRealmProxy.getFieldNames();
        } else if (clazz.equals(MusicPlusTag.class)) {
            return MusicPlusTagRealmProxy.getFieldNames();
        } else if (clazz.equals(OffLineMeditationModel.class)) {
            return OffLineMeditationModelRealmProxy.getFieldNames();
        } else if (clazz.equals(CardModel.class)) {
            return CardModelRealmProxy.getFieldNames();
        } else if (clazz.equals(CardTag.class)) {
            return CardTagRealmProxy.getFieldNames();
        } else if (clazz.equals(DiscoverModel.class)) {
            return DiscoverModelRealmProxy.getFieldNames();
        } else if (clazz.equals(BattleCommonBean.class)) {
            return BattleCommonBeanRealmProxy.getFieldNames();
        } else if (clazz.equals(XCQuestionnaireTestModel.class)) {
            return XCQuestionnaireTestModelRealmProxy.getFieldNames();
        } else if (clazz.equals(BreatheSetItem.class)) {
            return BreatheSetItemRealmProxy.getFieldNames();
        } else if (clazz.equals(DeepBreatheStudy.class)) {
            return DeepBreatheStudyRealmProxy.getFieldNames();
        } else if (clazz.equals(CardiopulmonaryHistoryItem.class)) {
            // CardiopulmonaryHistoryItem is found at the eighteenth comparison.
            return CardiopulmonaryHistoryItemRealmProxy.getFieldNames();
        } else if (clazz.equals(ImmBattle.class)) {
            return ImmBattleRealmProxy.getFieldNames();
        } else if (clazz.equals(OffLineSelectedListBean.class)) {
            return OffLineSelectedListBeanRealmProxy.getFieldNames();
        } else if (clazz.equals(SidebarModel.class)) {
            return SidebarModelRealmProxy.getFieldNames();
        } else if (clazz.equals(MeditationPlayStatus.class)) {
            return MeditationPlayStatusRealmProxy.getFieldNames();
        } else if (clazz.equals(BreatheRest.class)) {
            return BreatheRestRealmProxy.getFieldNames();
        } else if (clazz.equals(BreatheScene.class)) {
            return BreatheSceneRealmProxy.getFieldNames();
        } else if (clazz.equals(MeditationModel.class)) {
            return MeditationModelRealmProxy.getFieldNames();
        } else if (clazz.equals(PushCopyrighterModel.class)) {
            return PushCopyrighterModelRealmProxy.getFieldNames();
        } else if (clazz.equals(MeditationClassPos.class)) {
            return MeditationClassPosRealmProxy.getFieldNames();
        } else if (clazz.equals(MeditationPos.class)) {
            return MeditationPosRealmProxy.getFieldNames();
        } else if (clazz.equals(NewsModel.class)) {
            return NewsModelRealmProxy.getFieldNames();
        } else if (clazz.equals(NewDeepBreatheModel.class)) {
            return NewDeepBreatheModelRealmProxy.getFieldNames();
        } else if (clazz.equals(MeditationTag.class)) {
            return MeditationTagRealmProxy.getFieldNames();
        } else if (clazz.equals(TimeLine.class)) {
            // The final routed case. Any other class value, once past the guard, goes to the else.
            return TimeLineRealmProxy.getFieldNames();
        } else {
            // An unknown class throws here rather than yielding an empty list, so a caller cannot
            // confuse "no fields" with "no such class".
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to its table name by asking the paired proxy's static getTableName. The
     * name is whatever the proxy returns; nothing is prefixed or changed here.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        // The guard runs first, so only a class that passes it is ever compared against the chain.
        checkClass(clazz);

        if (clazz.equals(HealMusicPos.class)) {
            // Like getFieldNames, this takes no realm, so the result depends only on the class.
            return HealMusicPosRealmProxy.getTableName();
        } else if (clazz.equals(MeditationClass.class)) {
            return MeditationClassRealmProxy.getTableName();
        } else if (clazz.equals(CompilationItem.class)) {
            return CompilationItemRealmProxy.getTableName();
        } else if (clazz.equals(HeartPro.class)) {
            return HeartProRealmProxy.getTableName();
        } else if (clazz.equals(HealMusic.class)) {
            return HealMusicRealmProxy.getTableName();
        } else if (clazz.equals(AttentionModel.class)) {
            return AttentionModelRealmProxy.getTableName();
        } else if (clazz.equals(DetectorRecord.class)) {
            return DetectorRecordRealmProxy.getTableName();
        } else if (clazz.equals(DeepBreathePremierMusicGuide.class)) {
            return DeepBreathePremierMusicGuideRealmProxy.getTableName();
        } else if (clazz.equals(MusicPlusTag.class)) {
            return MusicPlusTagRealmProxy.getTableName();
        } else if (clazz.equals(OffLineMeditationModel.class)) {
            return OffLineMeditationModelRealmProxy.getTableName();
        } else if (clazz.equals(CardModel.class)) {
            return CardModelRealmProxy.getTableName();
        } else if (clazz.equals(CardTag.class)) {
            return CardTagRealmProxy.getTableName();
        } else if (clazz.equals(DiscoverModel.class)) {
            return DiscoverModelRealmProxy.getTableName();
        } else if (clazz.equals(BattleCommonBean.class)) {
            return BattleCommonBeanRealmProxy.getTableName();
        } else if (clazz.equals(XCQuestionnaireTestModel.class)) {
            return XCQuestionnaireTestModelRealmProxy.getTableName();
        } else if (clazz.equals(BreatheSetItem.class)) {
            return BreatheSetItemRealmProxy.getTableName();
        } else if (clazz.equals(DeepBreatheStudy.class)) {
            // DeepBreatheStudy is seventeenth in order, so seventeen equals calls precede its
            // table-name lookup.
            return DeepBreatheStudyRealmProxy.getTableName();
        } else if (clazz.equals(CardiopulmonaryHistoryItem.class)) {
            return CardiopulmonaryHistoryItemRealmProxy.getTableName();
        } else if (clazz.equals(ImmBattle.class)) {
            return ImmBattleRealmProxy.getTableName();
        } else if (clazz.equals(OffLineSelectedListBean.class)) {
            return OffLineSelectedListBeanRealmProxy.getTableName();
        } else if (clazz.equals(SidebarModel.class)) {
            return SidebarModelRealmProxy.getTableName();
        } else if (clazz.equals(MeditationPlayStatus.class)) {
            return MeditationPlayStatusRealmProxy.getTableName();
        } else if (clazz.equals(BreatheRest.class)) {
            return BreatheRestRealmProxy.getTableName();
        } else if (clazz.equals(BreatheScene.class)) {
            return BreatheSceneRealmProxy.getTableName();
        } else if (clazz.equals(MeditationModel.class)) {
            return MeditationModelRealmProxy.getTableName();
        } else if (clazz.equals(PushCopyrighterModel.class)) {
            return PushCopyrighterModelRealmProxy.getTableName();
        } else if (clazz.equals(MeditationClassPos.class)) {
            return MeditationClassPosRealmProxy.getTableName();
        } else if (clazz.equals(MeditationPos.class)) {
            return MeditationPosRealmProxy.getTableName();
        } else if (clazz.equals(NewsModel.class)) {
            return NewsModelRealmProxy.getTableName();
        } else if (clazz.equals(NewDeepBreatheModel.class)) {
            return NewDeepBreatheModelRealmProxy.getTableName();
        } else if (clazz.equals(MeditationTag.class)) {
            return MeditationTagRealmProxy.getTableName();
        } else if (clazz.equals(TimeLine.class)) {
            // Last lookup branch. The 32 possible answers come from 32 distinct proxy classes.
            return TimeLineRealmProxy.getTableName();
        } else {
            // Unknown classes throw instead of returning a name, so no table lookup goes on for a
            // class this module does not cover.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a proxy object bound to an existing row. The proxies are created with no-argument
     * constructors, so the realm, row, column info, default-value flag and excluded fields reach
     * them only through the shared object context. That context is filled before construction and
     * cleared afterwards. The returned value is the proxy, cast to the requested model type.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetches the context object from BaseRealm.objectContext once. set and clear below both
        // act on this same reference, so the clear in the finally block undoes exactly the values
        // set here.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The try starts before set, so clear in the finally block runs whatever happens next.
        // That includes baseRealm not being a BaseRealm (ClassCastException), a class rejected by
        // checkClass, an unknown class, or a constructor that throws.
        try {
            // The cast (BaseRealm) baseRealm happens while the arguments are evaluated, before set
            // is entered. If baseRealm is some other type the context is never filled, but it is
            // still cleared. A null baseRealm passes the cast, because casting null never fails.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Unlike the other Class-taking methods, checkClass runs after the context has been
            // filled. A rejected class therefore leaves through the finally block, which still
            // empties the context.
            checkClass(clazz);

            if (clazz.equals(HealMusicPos.class)) {
                // clazz.cast succeeds because each proxy class is a subclass of the model class it
                // is paired with, which is the same relation the getSuperclass calls elsewhere
                // depend on. The proxy constructor runs while the context still holds this call's
                // row and column info.
                return clazz.cast(new HealMusicPosRealmProxy());
            } else if (clazz.equals(MeditationClass.class)) {
                return clazz.cast(new MeditationClassRealmProxy());
            } else if (clazz.equals(CompilationItem.class)) {
                return clazz.cast(new CompilationItemRealmProxy());
            } else if (clazz.equals(HeartPro.class)) {
                return clazz.cast(new HeartProRealmProxy());
            } else if (clazz.equals(HealMusic.class)) {
                return clazz.cast(new HealMusicRealmProxy());
            } else if (clazz.equals(AttentionModel.class)) {
                return clazz.cast(new AttentionModelRealmProxy());
            } else if (clazz.equals(DetectorRecord.class)) {
                return clazz.cast(new DetectorRecordRealmProxy());
            } else if (clazz.equals(DeepBreathePremierMusicGuide.class)) {
                return clazz.cast(new DeepBreathePremierMusicGuideRealmProxy());
            } else if (clazz.equals(MusicPlusTag.class)) {
                return clazz.cast(new MusicPlusTagRealmProxy());
            } else if (clazz.equals(OffLineMeditationModel.class)) {
                return clazz.cast(new OffLineMeditationModelRealmProxy());
            } else if (clazz.equals(CardModel.class)) {
                return clazz.cast(new CardModelRealmProxy());
            } else if (clazz.equals(CardTag.class)) {
                return clazz.cast(new CardTagRealmProxy());
            } else if (clazz.equals(DiscoverModel.class)) {
                return clazz.cast(new DiscoverModelRealmProxy());
            } else if (clazz.equals(BattleCommonBean.class)) {
                return clazz.cast(new BattleCommonBeanRealmProxy());
            } else if (clazz.equals(XCQuestionnaireTestModel.class)) {
                return clazz.cast(new XCQuestionnaireTestModelRealmProxy());
            } else if (clazz.equals(BreatheSetItem.class)) {
                // A BreatheSetItem request builds its proxy at the sixteenth test. The context
                // filled above is already in place, whichever branch is taken.
                return clazz.cast(new BreatheSetItemRealmProxy());
            } else if (clazz.equals(DeepBreatheStudy.class)) {
                return clazz.cast(new DeepBreatheStudyRealmProxy());
            } else if (clazz.equals(CardiopulmonaryHistoryItem.class)) {
                return clazz.cast(new CardiopulmonaryHistoryItemRealmProxy());
            } else if (clazz.equals(ImmBattle.class)) {
                return clazz.cast(new ImmBattleRealmProxy());
            } else if (clazz.equals(OffLineSelectedListBean.class)) {
                return clazz.cast(new OffLineSelectedListBeanRealmProxy());
            } else if (clazz.equals(SidebarModel.class)) {
                return clazz.cast(new SidebarModelRealmProxy());
            } else if (clazz.equals(MeditationPlayStatus.class)) {
                return clazz.cast(new MeditationPlayStatusRealmProxy());
            } else if (clazz.equals(BreatheRest.class)) {
                return clazz.cast(new BreatheRestRealmProxy());
            } else if (clazz.equals(BreatheScene.class)) {
                return clazz.cast(new BreatheSceneRealmProxy());
            } else if (clazz.equals(MeditationModel.class)) {
                return clazz.cast(new MeditationModelRealmProxy());
            } else if (clazz.equals(PushCopyrighterModel.class)) {
                return clazz.cast(new PushCopyrighterModelRealmProxy());
            } else if (clazz.equals(MeditationClassPos.class)) {
                return clazz.cast(new MeditationClassPosRealmProxy());
            } else if (clazz.equals(MeditationPos.class)) {
                return clazz.cast(new MeditationPosRealmProxy());
            } else if (clazz.equals(NewsModel.class)) {
                return clazz.cast(new NewsModelRealmProxy());
            } else if (clazz.equals(NewDeepBreatheModel.class)) {
                return clazz.cast(new NewDeepBreatheModelRealmProxy());
            } else if (clazz.equals(MeditationTag.class)) {
                return clazz.cast(new MeditationTagRealmProxy());
            } else if (clazz.equals(TimeLine.class)) {
                // The last construction branch. Every proxy is built while the context filled on
                // entry is still active.
                return clazz.cast(new TimeLineRealmProxy());
            } else {
                // Throwing here still runs the finally block, so an unknown class leaves no row or
                // realm behind in the context.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing on every exit keeps one call's realm, row and column info from staying in
            // the context and being picked up by the next proxy built through it.
            objectContext.clear();
        }
    }

    /**
     * Gives callers the full set of model classes this mediator routes.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // The same unmodifiable instance is returned on each call, so reference comparisons
        // between results from separate calls hold.
        return MODEL_CLASSES;
    }

    /**
     * Copies an object into the realm, or updates the matching stored object when update is true,
     * by handing it to the paired proxy's static copyOrUpdate. The cache belongs to the caller and
     * is passed through untouched. The result is cast back to the caller's type.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The model class comes from the object itself. A proxy instance reports its proxy
        // subclass, so getSuperclass recovers the model: a MeditationTagRealmProxy gives
        // MeditationTag, while a plain MeditationTag is used as it is. A null obj fails with
        // NullPointerException at getClass, since instanceof is simply false for null. A non-proxy
        // subclass of a model class keeps its own class, matches no branch and is rejected by the
        // final else.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(HealMusicPos.class)) {
            // The downcast to HealMusicPos is safe because the equals test just above proved the
            // object is either that class or a proxy subclass of it. That holds for every branch
            // in this chain.
            return clazz.cast(HealMusicPosRealmProxy.copyOrUpdate(realm, (HealMusicPos) obj, update, cache));
        } else if (clazz.equals(MeditationClass.class)) {
            return clazz.cast(MeditationClassRealmProxy.copyOrUpdate(realm, (MeditationClass) obj, update, cache));
        } else if (clazz.equals(CompilationItem.class)) {
            return clazz.cast(CompilationItemRealmProxy.copyOrUpdate(realm, (CompilationItem) obj, update, cache));
        } else if (clazz.equals(HeartPro.class)) {
            return clazz.cast(HeartProRealmProxy.copyOrUpdate(realm, (HeartPro) obj, update, cache));
        } else if (clazz.equals(HealMusic.class)) {
            return clazz.cast(HealMusicRealmProxy.copyOrUpdate(realm, (HealMusic) obj, update, cache));
        } else if (clazz.equals(AttentionModel.class)) {
            return clazz.cast(AttentionModelRealmProxy.copyOrUpdate(realm, (AttentionModel) obj, update, cache));
        } else if (clazz.equals(DetectorRecord.class)) {
            return clazz.cast(DetectorRecordRealmProxy.copyOrUpdate(realm, (DetectorRecord) obj, update, cache));
        } else if (clazz.equals(DeepBreathePremierMusicGuide.class)) {
            return clazz.cast(DeepBreathePremierMusicGuideRealmProxy.copyOrUpdate(realm, (DeepBreathePremierMusicGuide) obj, update, cache));
        } else if (clazz.equals(MusicPlusTag.class)) {
            return clazz.cast(MusicPlusTagRealmProxy.copyOrUpdate(realm, (MusicPlusTag) obj, update, cache));
        } else if (clazz.equals(OffLineMeditationModel.class)) {
            return clazz.cast(OffLineMeditationModelRealmProxy.copyOrUpdate(realm, (OffLineMeditationModel) obj, update, cache));
        } else if (clazz.equals(CardModel.class)) {
            return clazz.cast(CardModelRealmProxy.copyOrUpdate(realm, (CardModel) obj, update, cache));
        } else if (clazz.equals(CardTag.class)) {
            return clazz.cast(CardTagRealmProxy.copyOrUpdate(realm, (CardTag) obj, update, cache));
        } else if (clazz.equals(DiscoverModel.class)) {
            return clazz.cast(DiscoverModelRealmProxy.copyOrUpdate(realm, (DiscoverModel) obj, update, cache));
        } else if (clazz.equals(BattleCommonBean.class)) {
            return clazz.cast(BattleCommonBeanRealmProxy.copyOrUpdate(realm, (BattleCommonBean) obj, update, cache));
        } else if (clazz.equals(XCQuestionnaireTestModel.class)) {
            return clazz.cast(XCQuestionnaireTestModelRealmProxy.copyOrUpdate(realm, (XCQuestionnaireTestModel) obj, update, cache));
        } else if (clazz.equals(BreatheSetItem.class)) {
            return clazz.cast(BreatheSetItemRealmProxy.copyOrUpdate(realm, (BreatheSetItem) obj, update, cache));
        } else if (clazz.equals(DeepBreatheStudy.class)) {
            return clazz.cast(DeepBreatheStudyRealmProxy.copyOrUpdate(realm, (DeepBreatheStudy) obj, update, cache));
        } else if (clazz.equals(CardiopulmonaryHistoryItem.class)) {
            // A CardiopulmonaryHistoryItem object is routed after eighteen comparisons. The update
            // flag and cache reach the proxy exactly as passed.
            return clazz.cast(CardiopulmonaryHistoryItemRealmProxy.copyOrUpdate(realm, (CardiopulmonaryHistoryItem) obj, update, cache));
        } else if (clazz.equals(ImmBattle.class)) {
            return clazz.cast(ImmBattleRealmProxy.copyOrUpdate(realm, (ImmBattle) obj, update, cache));
        } else if (clazz.equals(OffLineSelectedListBean.class)) {
            return clazz.cast(OffLineSelectedListBeanRealmProxy.copyOrUpdate(realm, (OffLineSelectedListBean) obj, update, cache));
        } else if (clazz.equals(SidebarModel.class)) {
            return clazz.cast(SidebarModelRealmProxy.copyOrUpdate(realm, (SidebarModel) obj, update, cache));
        } else if (clazz.equals(MeditationPlayStatus.class)) {
            return clazz.cast(MeditationPlayStatusRealmProxy.copyOrUpdate(realm, (MeditationPlayStatus) obj, update, cache));
        } else if (clazz.equals(BreatheRest.class)) {
            return clazz.cast(BreatheRestRealmProxy.copyOrUpdate(realm, (BreatheRest) obj, update, cache));
        } else if (clazz.equals(BreatheScene.class)) {
            return clazz.cast(BreatheSceneRealmProxy.copyOrUpdate(realm, (BreatheScene) obj, update, cache));
        } else if (clazz.equals(MeditationModel.class)) {
            return clazz.cast(MeditationModelRealmProxy.copyOrUpdate(realm, (MeditationModel) obj, update, cache));
        } else if (clazz.equals(PushCopyrighterModel.class)) {
            return clazz.cast(PushCopyrighterModelRealmProxy.copyOrUpdate(realm, (PushCopyrighterModel) obj, update, cache));
        } else if (clazz.equals(MeditationClassPos.class)) {
            return clazz.cast(MeditationClassPosRealmProxy.copyOrUpdate(realm, (MeditationClassPos) obj, update, cache));
        } else if (clazz.equals(MeditationPos.class)) {
            return clazz.cast(MeditationPosRealmProxy.copyOrUpdate(realm, (MeditationPos) obj, update, cache));
        } else if (clazz.equals(NewsModel.class)) {
            return clazz.cast(NewsModelRealmProxy.copyOrUpdate(realm, (NewsModel) obj, update, cache));
        } else if (clazz.equals(NewDeepBreatheModel.class)) {
            return clazz.cast(NewDeepBreatheModelRealmProxy.copyOrUpdate(realm, (NewDeepBreatheModel) obj, update, cache));
        } else if (clazz.equals(MeditationTag.class)) {
            return clazz.cast(MeditationTagRealmProxy.copyOrUpdate(realm, (MeditationTag) obj, update, cache));
        } else if (clazz.equals(TimeLine.class)) {
            // The final copy branch. Its clazz.cast cannot fail, because the object is a TimeLine
            // or a proxy subclass of it.
            return clazz.cast(TimeLineRealmProxy.copyOrUpdate(realm, (TimeLine) obj, update, cache));
        } else {
            // There is no checkClass call in this method, so this else is the only rejection: any
            // object whose resolved class matches none of the 32 tests ends here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object through the paired proxy's static insert. It returns nothing, and it
     * works with a caller-owned cache keyed by object with Long values, which this method only
     * forwards.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // The class is resolved as in copyOrUpdate. An already-managed proxy maps to its model
        // class, so managed and unmanaged objects of one model reach the same proxy.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(HealMusicPos.class)) {
            // The downcast is proved by the equals test just above. The caller's cache goes to the
            // proxy unchanged, so entries the proxy records stay visible to the caller after the
            // call.
            HealMusicPosRealmProxy.insert(realm, (HealMusicPos) object, cache);
        } else if (clazz.equals(MeditationClass.class)) {
            MeditationClassRealmProxy.insert(realm, (MeditationClass) object, cache);
        } else if (clazz.equals(CompilationItem.class)) {
            CompilationItemRealmProxy.insert(realm, (CompilationItem) object, cache);
        } else if (clazz.equals(HeartPro.class)) {
            HeartProRealmProxy.insert(realm, (HeartPro) object, cache);
        } else if (clazz.equals(HealMusic.class)) {
            HealMusicRealmProxy.insert(realm, (HealMusic) object, cache);
        } else if (clazz.equals(AttentionModel.class)) {
            AttentionModelRealmProxy.insert(realm, (AttentionModel) object, cache);
        } else if (clazz.equals(DetectorRecord.class)) {
            DetectorRecordRealmProxy.insert(realm, (DetectorRecord) object, cache);
        } else if (clazz.equals(DeepBreathePremierMusicGuide.class)) {
            DeepBreathePremierMusicGuideRealmProxy.insert(realm, (DeepBreathePremierMusicGuide) object, cache);
        } else if (clazz.equals(MusicPlusTag.class)) {
            MusicPlusTagRealmProxy.insert(realm, (MusicPlusTag) object, cache);
        } else if (clazz.equals(OffLineMeditationModel.class)) {
            OffLineMeditationModelRealmProxy.insert(realm, (OffLineMeditationModel) object, cache);
        } else if (clazz.equals(CardModel.class)) {
            CardModelRealmProxy.insert(realm, (CardModel) object, cache);
        } else if (clazz.equals(CardTag.class)) {
            CardTagRealmProxy.insert(realm, (CardTag) object, cache);
        } else if (clazz.equals(DiscoverModel.class)) {
            DiscoverModelRealmProxy.insert(realm, (DiscoverModel) object, cache);
        } else if (clazz.equals(BattleCommonBean.class)) {
            BattleCommonBeanRealmProxy.insert(realm, (BattleCommonBean) object, cache);
        } else if (clazz.equals(XCQuestionnaireTestModel.class)) {
            XCQuestionnaireTestModelRealmProxy.insert(realm, (XCQuestionnaireTestModel) object, cache);
        } else if (clazz.equals(BreatheSetItem.class)) {
            BreatheSetItemRealmProxy.insert(realm, (BreatheSetItem) object, cache);
        } else if (clazz.equals(DeepBreatheStudy.class)) {
            // DeepBreatheStudy objects reach their proxy at the seventeenth comparison.
            DeepBreatheStudyRealmProxy.insert(realm, (DeepBreatheStudy) object, cache);
        } else if (clazz.equals(CardiopulmonaryHistoryItem.class)) {
            CardiopulmonaryHistoryItemRealmProxy.insert(realm, (CardiopulmonaryHistoryItem) object, cache);
        } else if (clazz.equals(ImmBattle.class)) {
            ImmBattleRealmProxy.insert(realm, (ImmBattle) object, cache);
        } else if (clazz.equals(OffLineSelectedListBean.class)) {
            OffLineSelectedListBeanRealmProxy.insert(realm, (OffLineSelectedListBean) object, cache);
        } else if (clazz.equals(SidebarModel.class)) {
            SidebarModelRealmProxy.insert(realm, (SidebarModel) object, cache);
        } else if (clazz.equals(MeditationPlayStatus.class)) {
            MeditationPlayStatusRealmProxy.insert(realm, (MeditationPlayStatus) object, cache);
        } else if (clazz.equals(BreatheRest.class)) {
            BreatheRestRealmProxy.insert(realm, (BreatheRest) object, cache);
        } else if (clazz.equals(BreatheScene.class)) {
            BreatheSceneRealmProxy.insert(realm, (BreatheScene) object, cache);
        } else if (clazz.equals(MeditationModel.class)) {
            MeditationModelRealmProxy.insert(realm, (MeditationModel) object, cache);
        } else if (clazz.equals(PushCopyrighterModel.class)) {
            PushCopyrighterModelRealmProxy.insert(realm, (PushCopyrighterModel) object, cache);
        } else if (clazz.equals(MeditationClassPos.class)) {
            MeditationClassPosRealmProxy.insert(realm, (MeditationClassPos) object, cache);
        } else if (clazz.equals(MeditationPos.class)) {
            MeditationPosRealmProxy.insert(realm, (MeditationPos) object, cache);
        } else if (clazz.equals(NewsModel.class)) {
            NewsModelRealmProxy.insert(realm, (NewsModel) object, cache);
        } else if (clazz.equals(NewDeepBreatheModel.class)) {
            NewDeepBreatheModelRealmProxy.insert(realm, (NewDeepBreatheModel) object, cache);
        } else if (clazz.equals(MeditationTag.class)) {
            MeditationTagRealmProxy.insert(realm, (MeditationTag) object, cache);
        } else if (clazz.equals(TimeLine.class)) {
            // Last single-object insert branch. Anything left unmatched goes to the else below.
            TimeLineRealmProxy.insert(realm, (TimeLine) object, cache);
        } else {
            // Without a checkClass call, this throw is the only check on the object's class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection. The class of the first element alone selects the proxy. That
     * element goes through the single-object insert, and the rest are handed over as the same
     * iterator, so one proxy handles the whole batch. An empty collection writes nothing and
     * throws nothing.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator is used for the whole method. Passing it on below, after next() has been
        // called once, is what keeps the first element from being inserted twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Declared before the if and set to null, so nothing is read from it when the collection
        // is empty.
        RealmModel object = null;
        // The HashMap is sized to the collection up front, so adding one entry per element need
        // not grow the table. With 3 elements the map starts with capacity for 3. The same map is
        // passed to both proxy calls.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // With an empty collection this test fails and the method returns at once, without
        // inspecting any class.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // This first chain handles only the element already taken from the iterator, using the
            // single-object insert overload.
            if (clazz.equals(HealMusicPos.class)) {
                HealMusicPosRealmProxy.insert(realm, (HealMusicPos) object, cache);
            } else if (clazz.equals(MeditationClass.class)) {
                MeditationClassRealmProxy.insert(realm, (MeditationClass) object, cache);
            } else if (clazz.equals(CompilationItem.class)) {
                CompilationItemRealmProxy.insert(realm, (CompilationItem) object, cache);
            } else if (clazz.equals(HeartPro.class)) {
                HeartProRealmProxy.insert(realm, (HeartPro) object, cache);
            } else if (clazz.equals(HealMusic.class)) {
                HealMusicRealmProxy.insert(realm, (HealMusic) object, cache);
            } else if (clazz.equals(AttentionModel.class)) {
                AttentionModelRealmProxy.insert(realm, (AttentionModel) object, cache);
            } else if (clazz.equals(DetectorRecord.class)) {
                DetectorRecordRealmProxy.insert(realm, (DetectorRecord) object, cache);
            } else if (clazz.equals(DeepBreathePremierMusicGuide.class)) {
                DeepBreathePremierMusicGuideRealmProxy.insert(realm, (DeepBreathePremierMusicGuide) object, cache);
            } else if (clazz.equals(MusicPlusTag.class)) {
                MusicPlusTagRealmProxy.insert(realm, (MusicPlusTag) object, cache);
            } else if (clazz.equals(OffLineMeditationModel.class)) {
                OffLineMeditationModelRealmProxy.insert(realm, (OffLineMeditationModel) object, cache);
            } else if (clazz.equals(CardModel.class)) {
                CardModelRealmProxy.insert(realm, (CardModel) object, cache);
            } else if (clazz.equals(CardTag.class)) {
                CardTagRealmProxy.insert(realm, (CardTag) object, cache);
            } else if (clazz.equals(DiscoverModel.class)) {
                DiscoverModelRealmProxy.insert(realm, (DiscoverModel) object, cache);
            } else if (clazz.equals(BattleCommonBean.class)) {
                BattleCommonBeanRealmProxy.insert(realm, (BattleCommonBean) object, cache);
            } else if (clazz.equals(XCQuestionnaireTestModel.class)) {
                XCQuestionnaireTestModelRealmProxy.insert(realm, (XCQuestionnaireTestModel) object, cache);
            } else if (clazz.equals(BreatheSetItem.class)) {
                BreatheSetItemRealmProxy.insert(realm, (BreatheSetItem) object, cache);
            } else if (clazz.equals(DeepBreatheStudy.class)) {
                DeepBreatheStudyRealmProxy.insert(realm, (DeepBreatheStudy) object, cache);
            } else if (clazz.equals(CardiopulmonaryHistoryItem.class)) {
                CardiopulmonaryHistoryItemRealmProxy.insert(realm, (CardiopulmonaryHistoryItem) object, cache);
            } else if (clazz.equals(ImmBattle.class)) {
                // An ImmBattle batch inserts its first element here, at the nineteenth comparison.
                ImmBattleRealmProxy.insert(realm, (ImmBattle) object, cache);
            } else if (clazz.equals(OffLineSelectedListBean.class)) {
                OffLineSelectedListBeanRealmProxy.insert(realm, (OffLineSelectedListBean) object, cache);
            } else if (clazz.equals(SidebarModel.class)) {
                SidebarModelRealmProxy.insert(realm, (SidebarModel) object, cache);
            } else if (clazz.equals(MeditationPlayStatus.class)) {
                MeditationPlayStatusRealmProxy.insert(realm, (MeditationPlayStatus) object, cache);
            } else if (clazz.equals(BreatheRest.class)) {
                BreatheRestRealmProxy.insert(realm, (BreatheRest) object, cache);
            } else if (clazz.equals(BreatheScene.class)) {
                BreatheSceneRealmProxy.insert(realm, (BreatheScene) object, cache);
            } else if (clazz.equals(MeditationModel.class)) {
                MeditationModelRealmProxy.insert(realm, (MeditationModel) object, cache);
            } else if (clazz.equals(PushCopyrighterModel.class)) {
                PushCopyrighterModelRealmProxy.insert(realm, (PushCopyrighterModel) object, cache);
            } else if (clazz.equals(MeditationClassPos.class)) {
                MeditationClassPosRealmProxy.insert(realm, (MeditationClassPos) object, cache);
            } else if (clazz.equals(MeditationPos.class)) {
                MeditationPosRealmProxy.insert(realm, (MeditationPos) object, cache);
            } else if (clazz.equals(NewsModel.class)) {
                NewsModelRealmProxy.insert(realm, (NewsModel) object, cache);
            } else if (clazz.equals(NewDeepBreatheModel.class)) {
                NewDeepBreatheModelRealmProxy.insert(realm, (NewDeepBreatheModel) object, cache);
            } else if (clazz.equals(MeditationTag.class)) {
                MeditationTagRealmProxy.insert(realm, (MeditationTag) object, cache);
            } else if (clazz.equals(TimeLine.class)) {
                // TimeLine as first element: the first object is inserted here, and any remaining
                // ones go through the TimeLine iterator branch below.
                TimeLineRealmProxy.insert(realm, (TimeLine) object, cache);
            } else {
                // If the first element's class is unknown the method throws before touching the
                // iterator again, so none of the remaining elements are inserted.
                throw getMissingProxyClassException(clazz);
            }
            // A second hasNext check skips the iterator call when the collection held only one
            // element. For three CardTag objects, one is inserted above, and
            // CardTagRealmProxy.insert then gets the iterator with two elements left.
            if (iterator.hasNext()) {
                // The iterator overload receives elements whose class was never checked here. Only
                // the first element's class picked this branch, so how a mixed collection is
                // handled is up to the proxy's iterator insert.
                if (clazz.equals(HealMusicPos.class)) {
                    HealMusicPosRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MeditationClass.class)) {
                    MeditationClassRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CompilationItem.class)) {
                    CompilationItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HeartPro.class)) {
                    HeartProRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HealMusic.class)) {
                    HealMusicRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AttentionModel.class)) {
                    AttentionModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DetectorRecord.class)) {
                    DetectorRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DeepBreathePremierMusicGuide.class)) {
                    DeepBreathePremierMusicGuideRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MusicPlusTag.class)) {
                    MusicPlusTagRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OffLineMeditationModel.class)) {
                    OffLineMeditationModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CardModel.class)) {
                    CardModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CardTag.class)) {
                    // CardTag is twelfth in the chain. A CardTag batch therefore runs 12
                    // comparisons for its first element and 12 more here, and no more for the
                    // remaining elements.
                    CardTagRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DiscoverModel.class)) {
                    DiscoverModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BattleCommonBean.class)) {
                    BattleCommonBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(XCQuestionnaireTestModel.class)) {
                    XCQuestionnaireTestModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BreatheSetItem.class)) {
                    BreatheSetItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DeepBreatheStudy.class)) {
                    DeepBreatheStudyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CardiopulmonaryHistoryItem.class)) {
                    CardiopulmonaryHistoryItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ImmBattle.class)) {
                    ImmBattleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OffLineSelectedListBean.class)) {
                    OffLineSelectedListBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SidebarModel.class)) {
                    SidebarModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MeditationPlayStatus.class)) {
                    MeditationPlayStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BreatheRest.class)) {
                    BreatheRestRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BreatheScene.class)) {
                    BreatheSceneRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MeditationModel.class)) {
                    MeditationModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PushCopyrighterModel.class)) {
                    PushCopyrighterModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MeditationClassPos.class)) {
                    MeditationClassPosRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MeditationPos.class)) {
                    MeditationPosRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NewsModel.class)) {
                    NewsModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NewDeepBreatheModel.class)) {
                    NewDeepBreatheModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MeditationTag.class)) {
                    MeditationTagRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TimeLine.class)) {
                    // Final iterator branch. clazz has already matched TimeLine in the first
                    // chain, so this test is reached only for that class.
                    TimeLineRealmProxy.insert(realm, iterator, cache);
                } else {
                    // This throw cannot be reached in practice, because clazz already matched one
                    // of the same 32 classes in the first chain or that chain threw. It stays as
                    // the closing else of the chain.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Inserts one object, or updates its stored copy, through the paired proxy's static
     * insertOrUpdate. The class is resolved from the object and the cache is the caller's, as in
     * insert.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // A proxy instance is reduced to its model class, so re-saving a managed object routes to
        // the same proxy as saving a new unmanaged one.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(HealMusicPos.class)) {
            // The HealMusicPos downcast is safe after the equals test. The cache is forwarded and
            // filled only by the proxy.
            HealMusicPosRealmProxy.insertOrUpdate(realm, (HealMusicPos) obj, cache);
        } else if (clazz.equals(MeditationClass.class)) {
            MeditationClassRealmProxy.insertOrUpdate(realm, (MeditationClass) obj, cache);
        } else if (clazz.equals(CompilationItem.class)) {
            CompilationItemRealmProxy.insertOrUpdate(realm, (CompilationItem) obj, cache);
        } else if (clazz.equals(HeartPro.class)) {
            HeartProRealmProxy.insertOrUpdate(realm, (HeartPro) obj, cache);
        } else if (clazz.equals(HealMusic.class)) {
            HealMusicRealmProxy.insertOrUpdate(realm, (HealMusic) obj, cache);
        } else if (clazz.equals(AttentionModel.class)) {
            AttentionModelRealmProxy.insertOrUpdate(realm, (AttentionModel) obj, cache);
        } else if (clazz.equals(DetectorRecord.class)) {
            DetectorRecordRealmProxy.insertOrUpdate(realm, (DetectorRecord) obj, cache);
        } else if (clazz.equals(DeepBreathePremierMusicGuide.class)) {
            DeepBreathePremierMusicGuideRealmProxy.insertOrUpdate(realm, (DeepBreathePremierMusicGuide) obj, cache);
        } else if (clazz.equals(MusicPlusTag.class)) {
            MusicPlusTagRealmProxy.insertOrUpdate(realm, (MusicPlusTag) obj, cache);
        } else if (clazz.equals(OffLineMeditationModel.class)) {
            OffLineMeditationModelRealmProxy.insertOrUpdate(realm, (OffLineMeditationModel) obj, cache);
        } else if (clazz.equals(CardModel.class)) {
            CardModelRealmProxy.insertOrUpdate(realm, (CardModel) obj, cache);
        } else if (clazz.equals(CardTag.class)) {
            CardTagRealmProxy.insertOrUpdate(realm, (CardTag) obj, cache);
        } else if (clazz.equals(DiscoverModel.class)) {
            DiscoverModelRealmProxy.insertOrUpdate(realm, (DiscoverModel) obj, cache);
        } else if (clazz.equals(BattleCommonBean.class)) {
            BattleCommonBeanRealmProxy.insertOrUpdate(realm, (BattleCommonBean) obj, cache);
        } else if (clazz.equals(XCQuestionnaireTestModel.class)) {
            XCQuestionnaireTestModelRealmProxy.insertOrUpdate(realm, (XCQuestionnaireTestModel) obj, cache);
        } else if (clazz.equals(BreatheSetItem.class)) {
            BreatheSetItemRealmProxy.insertOrUpdate(realm, (BreatheSetItem) obj, cache);
        } else if (clazz.equals(DeepBreatheStudy.class)) {
            DeepBreatheStudyRealmProxy.insertOrUpdate(realm, (DeepBreatheStudy) obj, cache);
        } else if (clazz.equals(CardiopulmonaryHistoryItem.class)) {
            CardiopulmonaryHistoryItemRealmProxy.insertOrUpdate(realm, (CardiopulmonaryHistoryItem) obj, cache);
        } else if (clazz.equals(ImmBattle.class)) {
            ImmBattleRealmProxy.insertOrUpdate(realm, (ImmBattle) obj, cache);
        } else if (clazz.equals(OffLineSelectedListBean.class)) {
            OffLineSelectedListBeanRealmProxy.insertOrUpdate(realm, (OffLineSelectedListBean) obj, cache);
        } else if (clazz.equals(SidebarModel.class)) {
            SidebarModelRealmProxy.insertOrUpdate(realm, (SidebarModel) obj, cache);
        } else if (clazz.equals(MeditationPlayStatus.class)) {
            MeditationPlayStatusRealmProxy.insertOrUpdate(realm, (MeditationPlayStatus) obj, cache);
        } else if (clazz.equals(BreatheRest.class)) {
            BreatheRestRealmProxy.insertOrUpdate(realm, (BreatheRest) obj, cache);
        } else if (clazz.equals(BreatheScene.class)) {
            // BreatheScene objects are matched at the twenty-fourth test.
            BreatheSceneRealmProxy.insertOrUpdate(realm, (BreatheScene) obj, cache);
        } else if (clazz.equals(MeditationModel.class)) {
            MeditationModelRealmProxy.insertOrUpdate(realm, (MeditationModel) obj, cache);
        } else if (clazz.equals(PushCopyrighterModel.class)) {
            PushCopyrighterModelRealmProxy.insertOrUpdate(realm, (PushCopyrighterModel) obj, cache);
        } else if (clazz.equals(MeditationClassPos.class)) {
            MeditationClassPosRealmProxy.insertOrUpdate(realm, (MeditationClassPos) obj, cache);
        } else if (clazz.equals(MeditationPos.class)) {
            MeditationPosRealmProxy.insertOrUpdate(realm, (MeditationPos) obj, cache);
        } else if (clazz.equals(NewsModel.class)) {
            NewsModelRealmProxy.insertOrUpdate(realm, (NewsModel) obj, cache);
        } else if (clazz.equals(NewDeepBreatheModel.class)) {
            NewDeepBreatheModelRealmProxy.insertOrUpdate(realm, (NewDeepBreatheModel) obj, cache);
        } else if (clazz.equals(MeditationTag.class)) {
            MeditationTagRealmProxy.insertOrUpdate(realm, (MeditationTag) obj, cache);
        } else if (clazz.equals(TimeLine.class)) {
            // Last single-object insertOrUpdate branch.
            TimeLineRealmProxy.insertOrUpdate(realm, (TimeLine) obj, cache);
        } else {
            // The only class check in this method. An unmatched object throws before any write.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * The collection form of insertOrUpdate. Its flow is the same as insert(Realm, Collection):
     * the first element's class picks the proxy, that element is written alone, and the rest of
     * the same iterator follows, with one shared cache.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is advanced once below and then passed on, so each element is written
        // exactly once.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // As in the insert variant, the cache is sized to the collection and shared by both proxy
        // calls, so anything the proxy records for the first element is visible while the rest are
        // written.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything and the method returns without writing or throwing.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The first element alone goes through the single-object insertOrUpdate here.
            if (clazz.equals(HealMusicPos.class)) {
                HealMusicPosRealmProxy.insertOrUpdate(realm, (HealMusicPos) object, cache);
            } else if (clazz.equals(MeditationClass.class)) {
                MeditationClassRealmProxy.insertOrUpdate(realm, (MeditationClass) object, cache);
            } else if (clazz.equals(CompilationItem.class)) {
                CompilationItemRealmProxy.insertOrUpdate(realm, (CompilationItem) object, cache);
            } else if (clazz.equals(HeartPro.class)) {
                HeartProRealmProxy.insertOrUpdate(realm, (HeartPro) object, cache);
            } else if (clazz.equals(HealMusic.class)) {
                HealMusicRealmProxy.insertOrUpdate(realm, (HealMusic) object, cache);
            } else if (clazz.equals(AttentionModel.class)) {
                AttentionModelRealmProxy.insertOrUpdate(realm, (AttentionModel) object, cache);
            } else if (clazz.equals(DetectorRecord.class)) {
                DetectorRecordRealmProxy.insertOrUpdate(realm, (DetectorRecord) object, cache);
            } else if (clazz.equals(DeepBreathePremierMusicGuide.class)) {
                DeepBreathePremierMusicGuideRealmProxy.insertOrUpdate(realm, (DeepBreathePremierMusicGuide) object, cache);
            } else if (clazz.equals(MusicPlusTag.class)) {
                MusicPlusTagRealmProxy.insertOrUpdate(realm, (MusicPlusTag) object, cache);
            } else if (clazz.equals(OffLineMeditationModel.class)) {
                OffLineMeditationModelRealmProxy.insertOrUpdate(realm, (OffLineMeditationModel) object, cache);
            } else if (clazz.equals(CardModel.class)) {
                CardModelRealmProxy.insertOrUpdate(realm, (CardModel) object, cache);
            } else if (clazz.equals(CardTag.class)) {
                CardTagRealmProxy.insertOrUpdate(realm, (CardTag) object, cache);
            } else if (clazz.equals(DiscoverModel.class)) {
                DiscoverModelRealmProxy.insertOrUpdate(realm, (DiscoverModel) object, cache);
            } else if (clazz.equals(BattleCommonBean.class)) {
                BattleCommonBeanRealmProxy.insertOrUpdate(realm, (BattleCommonBean) object, cache);
            } else if (clazz.equals(XCQuestionnaireTestModel.class)) {
                XCQuestionnaireTestModelRealmProxy.insertOrUpdate(realm, (XCQuestionnaireTestModel) object, cache);
            } else if (clazz.equals(BreatheSetItem.class)) {
                BreatheSetItemRealmProxy.insertOrUpdate(realm, (BreatheSetItem) object, cache);
            } else if (clazz.equals(DeepBreatheStudy.class)) {
                DeepBreatheStudyRealmProxy.insertOrUpdate(realm, (DeepBreatheStudy) object, cache);
            } else if (clazz.equals(CardiopulmonaryHistoryItem.class)) {
                CardiopulmonaryHistoryItemRealmProxy.insertOrUpdate(realm, (CardiopulmonaryHistoryItem) object, cache);
            } else if (clazz.equals(ImmBattle.class)) {
                ImmBattleRealmProxy.insertOrUpdate(realm, (ImmBattle) object, cache);
            } else if (clazz.equals(OffLineSelectedListBean.class)) {
                // OffLineSelectedListBean is twentieth in order, so a batch of them matches at the
                // twentieth test in both chains.
                OffLineSelectedListBeanRealmProxy.insertOrUpdate(realm, (OffLineSelectedListBean) object, cache);
            } else if (clazz.equals(SidebarModel.class)) {
                SidebarModelRealmProxy.insertOrUpdate(realm, (SidebarModel) object, cache);
            } else if (clazz.equals(MeditationPlayStatus.class)) {
                MeditationPlayStatusRealmProxy.insertOrUpdate(realm, (MeditationPlayStatus) object, cache);
            } else if (clazz.equals(BreatheRest.class)) {
                BreatheRestRealmProxy.insertOrUpdate(realm, (BreatheRest) object, cache);
            } else if (clazz.equals(BreatheScene.class)) {
                BreatheSceneRealmProxy.insertOrUpdate(realm, (BreatheScene) object, cache);
            } else if (clazz.equals(MeditationModel.class)) {
                MeditationModelRealmProxy.insertOrUpdate(realm, (MeditationModel) object, cache);
            } else if (clazz.equals(PushCopyrighterModel.class)) {
                PushCopyrighterModelRealmProxy.insertOrUpdate(realm, (PushCopyrighterModel) object, cache);
            } else if (clazz.equals(MeditationClassPos.class)) {
                MeditationClassPosRealmProxy.insertOrUpdate(realm, (MeditationClassPos) object, cache);
            } else if (clazz.equals(MeditationPos.class)) {
                MeditationPosRealmProxy.insertOrUpdate(realm, (MeditationPos) object, cache);
            } else if (clazz.equals(NewsModel.class)) {
                NewsModelRealmProxy.insertOrUpdate(realm, (NewsModel) object, cache);
            } else if (clazz.equals(NewDeepBreatheModel.class)) {
                NewDeepBreatheModelRealmProxy.insertOrUpdate(realm, (NewDeepBreatheModel) object, cache);
            } else if (clazz.equals(MeditationTag.class)) {
                MeditationTagRealmProxy.insertOrUpdate(realm, (MeditationTag) object, cache);
            } else if (clazz.equals(TimeLine.class)) {
                // The TimeLine first element is written here, and the rest of the batch goes to
                // the iterator branch below.
                TimeLineRealmProxy.insertOrUpdate(realm, (TimeLine) object, cache);
            } else {
                // An unknown first element throws before the iterator is passed on, so no later
                // element is written.
                throw getMissingProxyClassException(clazz);
            }
            // Skipped for a single-element collection. For five NewsModel objects, one is written
            // above and NewsModelRealmProxy.insertOrUpdate gets an iterator with four left.
            if (iterator.hasNext()) {
                // The class chosen for the first element decides the proxy for all remaining
                // elements. The elements reached through the iterator are not tested here.
                if (clazz.equals(HealMusicPos.class)) {
                    HealMusicPosRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MeditationClass.class)) {
                    MeditationClassRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CompilationItem.class)) {
                    CompilationItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HeartPro.class)) {
                    HeartProRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HealMusic.class)) {
                    HealMusicRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AttentionModel.class)) {
                    AttentionModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DetectorRecord.class)) {
                    DetectorRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DeepBreathePremierMusicGuide.class)) {
                    DeepBreathePremierMusicGuideRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MusicPlusTag.class)) {
                    MusicPlusTagRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OffLineMeditationModel.class)) {
                    OffLineMeditationModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CardModel.class)) {
                    CardModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CardTag.class)) {
                    CardTagRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DiscoverModel.class)) {
                    DiscoverModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BattleCommonBean.class)) {
                    BattleCommonBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(XCQuestionnaireTestModel.class)) {
                    XCQuestionnaireTestModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BreatheSetItem.class)) {
                    BreatheSetItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DeepBreatheStudy.class)) {
                    DeepBreatheStudyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CardiopulmonaryHistoryItem.class)) {
                    CardiopulmonaryHistoryItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ImmBattle.class)) {
                    ImmBattleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OffLineSelectedListBean.class)) {
                    OffLineSelectedListBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SidebarModel.class)) {
                    SidebarModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MeditationPlayStatus.class)) {
                    MeditationPlayStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BreatheRest.class)) {
                    BreatheRestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BreatheScene.class)) {
                    BreatheSceneRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MeditationModel.class)) {
                    MeditationModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PushCopyrighterModel.class)) {
                    PushCopyrighterModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MeditationClassPos.class)) {
                    MeditationClassPosRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MeditationPos.class)) {
                    MeditationPosRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NewsModel.class)) {
                    NewsModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NewDeepBreatheModel.class)) {
                    NewDeepBreatheModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MeditationTag.class)) {
                    MeditationTagRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TimeLine.class)) {
                    // The final iterator branch, reached only when the first element was a
                    // TimeLine.
                    TimeLineRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Cannot be reached once the first chain has matched, because the two chains
                    // test the same 32 classes in the same order.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates an object from a JSONObject, or updates an existing one when update is true, through
     * the paired proxy's static createOrUpdateUsingJsonObject. Unlike the insert methods, the
     * class comes from the caller, so a JSON payload's own contents never pick the proxy.
     * JSONException from the proxy propagates unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The guard runs before the JSON object is handed to any proxy.
        checkClass(clazz);

        if (clazz.equals(HealMusicPos.class)) {
            // The proxy's result is passed through clazz.cast, so the caller gets the requested
            // model type directly.
            return clazz.cast(HealMusicPosRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MeditationClass.class)) {
            return clazz.cast(MeditationClassRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CompilationItem.class)) {
            return clazz.cast(CompilationItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HeartPro.class)) {
            return clazz.cast(HeartProRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HealMusic.class)) {
            return clazz.cast(HealMusicRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AttentionModel.class)) {
            return clazz.cast(AttentionModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DetectorRecord.class)) {
            return clazz.cast(DetectorRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DeepBreathePremierMusicGuide.class)) {
            return clazz.cast(DeepBreathePremierMusicGuideRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MusicPlusTag.class)) {
            return clazz.cast(MusicPlusTagRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OffLineMeditationModel.class)) {
            return clazz.cast(OffLineMeditationModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CardModel.class)) {
            return clazz.cast(CardModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CardTag.class)) {
            return clazz.cast(CardTagRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DiscoverModel.class)) {
            return clazz.cast(DiscoverModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BattleCommonBean.class)) {
            return clazz.cast(BattleCommonBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(XCQuestionnaireTestModel.class)) {
            return clazz.cast(XCQuestionnaireTestModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BreatheSetItem.class)) {
            // BreatheSetItem JSON is handled at the sixteenth test, with json and update forwarded
            // unchanged.
            return clazz.cast(BreatheSetItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DeepBreatheStudy.class)) {
            return clazz.cast(DeepBreatheStudyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CardiopulmonaryHistoryItem.class)) {
            return clazz.cast(CardiopulmonaryHistoryItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ImmBattle.class)) {
            return clazz.cast(ImmBattleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OffLineSelectedListBean.class)) {
            return clazz.cast(OffLineSelectedListBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SidebarModel.class)) {
            return clazz.cast(SidebarModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MeditationPlayStatus.class)) {
            return clazz.cast(MeditationPlayStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BreatheRest.class)) {
            return clazz.cast(BreatheRestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BreatheScene.class)) {
            return clazz.cast(BreatheSceneRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MeditationModel.class)) {
            return clazz.cast(MeditationModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PushCopyrighterModel.class)) {
            return clazz.cast(PushCopyrighterModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MeditationClassPos.class)) {
            return clazz.cast(MeditationClassPosRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MeditationPos.class)) {
            return clazz.cast(MeditationPosRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NewsModel.class)) {
            return clazz.cast(NewsModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NewDeepBreatheModel.class)) {
            return clazz.cast(NewDeepBreatheModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MeditationTag.class)) {
            return clazz.cast(MeditationTagRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TimeLine.class)) {
            // Last JSON-object branch.
            return clazz.cast(TimeLineRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // An unknown class throws here, and json is never read.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an object by reading from an android.util.JsonReader through the paired proxy's
     * static createUsingJsonStream. The reader is consumed by the proxy, not here, so how far the
     * stream has advanced after the call depends on that proxy. IOException propagates to the
     * caller.
     */
    @SuppressWarnings("cast")    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Rejected classes fail before the reader is touched, so the stream position is unchanged
        // in that case.
        checkClass(clazz);

        if (clazz.equals(HealMusicPos.class)) {
            // The cast gives the caller the requested type. The proxy works on the reader at
            // whatever position the caller left it.
            return clazz.cast(HealMusicPosRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MeditationClass.class)) {
            return clazz.cast(MeditationClassRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CompilationItem.class)) {
            return clazz.cast(CompilationItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HeartPro.class)) {
            return clazz.cast(HeartProRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HealMusic.class)) {
            return clazz.cast(HealMusicRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AttentionModel.class)) {
            return clazz.cast(AttentionModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DetectorRecord.class)) {
            return clazz.cast(DetectorRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeepBreathePremierMusicGuide.class)) {
            return clazz.cast(DeepBreathePremierMusicGuideRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MusicPlusTag.class)) {
            return clazz.cast(MusicPlusTagRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OffLineMeditationModel.class)) {
            return clazz.cast(OffLineMeditationModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CardModel.class)) {
            return clazz.cast(CardModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CardTag.class)) {
            return clazz.cast(CardTagRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DiscoverModel.class)) {
            return clazz.cast(DiscoverModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BattleCommonBean.class)) {
            return clazz.cast(BattleCommonBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(XCQuestionnaireTestModel.class)) {
            return clazz.cast(XCQuestionnaireTestModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BreatheSetItem.class)) {
            return clazz.cast(BreatheSetItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeepBreatheStudy.class)) {
            return clazz.cast(DeepBreatheStudyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CardiopulmonaryHistoryItem.class)) {
            return clazz.cast(CardiopulmonaryHistoryItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ImmBattle.class)) {
            return clazz.cast(ImmBattleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OffLineSelectedListBean.class)) {
            return clazz.cast(OffLineSelectedListBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SidebarModel.class)) {
            return clazz.cast(SidebarModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MeditationPlayStatus.class)) {
            return clazz.cast(MeditationPlayStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BreatheRest.class)) {
            return clazz.cast(BreatheRestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BreatheScene.class)) {
            // BreatheScene streams are routed at the twenty-fourth comparison.
            return clazz.cast(BreatheSceneRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MeditationModel.class)) {
            return clazz.cast(MeditationModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PushCopyrighterModel.class)) {
            return clazz.cast(PushCopyrighterModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MeditationClassPos.class)) {
            return clazz.cast(MeditationClassPosRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MeditationPos.class)) {
            return clazz.cast(MeditationPosRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NewsModel.class)) {
            return clazz.cast(NewsModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NewDeepBreatheModel.class)) {
            return clazz.cast(NewDeepBreatheModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MeditationTag.class)) {
            return clazz.cast(MeditationTagRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TimeLine.class)) {
            // The final stream branch.
            return clazz.cast(TimeLineRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Unknown classes throw without reading from the stream.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes an unmanaged copy of a managed object through the paired proxy's static
     * createDetachedCopy, going no deeper than maxDepth. The cache maps objects to CacheData; it
     * belongs to the caller, who can reuse it across calls.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // The object must be a proxy instance, because its class is taken from getSuperclass
        // without the instanceof check the other methods use. A managed HealMusicPosRealmProxy
        // resolves to HealMusicPos. An unmanaged HealMusicPos resolves to its own superclass
        // instead, matches no branch and reaches the exception.
        if (clazz.equals(HealMusicPos.class)) {
            // Passes 0 ahead of maxDepth, so each proxy copy starts at depth 0 and counts toward
            // maxDepth from there. With maxDepth 2, the copy can go two levels below the object
            // given.
            return clazz.cast(HealMusicPosRealmProxy.createDetachedCopy((HealMusicPos) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MeditationClass.class)) {
            return clazz.cast(MeditationClassRealmProxy.createDetachedCopy((MeditationClass) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CompilationItem.class)) {
            return clazz.cast(CompilationItemRealmProxy.createDetachedCopy((CompilationItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HeartPro.class)) {
            return clazz.cast(HeartProRealmProxy.createDetachedCopy((HeartPro) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HealMusic.class)) {
            return clazz.cast(HealMusicRealmProxy.createDetachedCopy((HealMusic) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AttentionModel.class)) {
            return clazz.cast(AttentionModelRealmProxy.createDetachedCopy((AttentionModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DetectorRecord.class)) {
            return clazz.cast(DetectorRecordRealmProxy.createDetachedCopy((DetectorRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeepBreathePremierMusicGuide.class)) {
            return clazz.cast(DeepBreathePremierMusicGuideRealmProxy.createDetachedCopy((DeepBreathePremierMusicGuide) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MusicPlusTag.class)) {
            return clazz.cast(MusicPlusTagRealmProxy.createDetachedCopy((MusicPlusTag) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OffLineMeditationModel.class)) {
            return clazz.cast(OffLineMeditationModelRealmProxy.createDetachedCopy((OffLineMeditationModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CardModel.class)) {
            return clazz.cast(CardModelRealmProxy.createDetachedCopy((CardModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CardTag.class)) {
            return clazz.cast(CardTagRealmProxy.createDetachedCopy((CardTag) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DiscoverModel.class)) {
            return clazz.cast(DiscoverModelRealmProxy.createDetachedCopy((DiscoverModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BattleCommonBean.class)) {
            return clazz.cast(BattleCommonBeanRealmProxy.createDetachedCopy((BattleCommonBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(XCQuestionnaireTestModel.class)) {
            // XCQuestionnaireTestModel copies are routed at the fifteenth comparison, with the
            // caller's cache forwarded.
            return clazz.cast(XCQuestionnaireTestModelRealmProxy.createDetachedCopy((XCQuestionnaireTestModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BreatheSetItem.class)) {
            return clazz.cast(BreatheSetItemRealmProxy.createDetachedCopy((BreatheSetItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeepBreatheStudy.class)) {
            return clazz.cast(DeepBreatheStudyRealmProxy.createDetachedCopy((DeepBreatheStudy) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CardiopulmonaryHistoryItem.class)) {
            return clazz.cast(CardiopulmonaryHistoryItemRealmProxy.createDetachedCopy((CardiopulmonaryHistoryItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ImmBattle.class)) {
            return clazz.cast(ImmBattleRealmProxy.createDetachedCopy((ImmBattle) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OffLineSelectedListBean.class)) {
            return clazz.cast(OffLineSelectedListBeanRealmProxy.createDetachedCopy((OffLineSelectedListBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SidebarModel.class)) {
            return clazz.cast(SidebarModelRealmProxy.createDetachedCopy((SidebarModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MeditationPlayStatus.class)) {
            return clazz.cast(MeditationPlayStatusRealmProxy.createDetachedCopy((MeditationPlayStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BreatheRest.class)) {
            return clazz.cast(BreatheRestRealmProxy.createDetachedCopy((BreatheRest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BreatheScene.class)) {
            return clazz.cast(BreatheSceneRealmProxy.createDetachedCopy((BreatheScene) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MeditationModel.class)) {
            return clazz.cast(MeditationModelRealmProxy.createDetachedCopy((MeditationModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PushCopyrighterModel.class)) {
            return clazz.cast(PushCopyrighterModelRealmProxy.createDetachedCopy((PushCopyrighterModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MeditationClassPos.class)) {
            return clazz.cast(MeditationClassPosRealmProxy.createDetachedCopy((MeditationClassPos) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MeditationPos.class)) {
            return clazz.cast(MeditationPosRealmProxy.createDetachedCopy((MeditationPos) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NewsModel.class)) {
            return clazz.cast(NewsModelRealmProxy.createDetachedCopy((NewsModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NewDeepBreatheModel.class)) {
            return clazz.cast(NewDeepBreatheModelRealmProxy.createDetachedCopy((NewDeepBreatheModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MeditationTag.class)) {
            return clazz.cast(MeditationTagRealmProxy.createDetachedCopy((MeditationTag) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TimeLine.class)) {
            // The last detached-copy branch, reached after 31 failed tests.
            return clazz.cast(TimeLineRealmProxy.createDetachedCopy((TimeLine) realmObject, 0, maxDepth, cache));
        } else {
            // This is where a non-proxy object ends up, as well as any class outside the 32.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports a fixed flag to the base mediator.
     */
    @Override
    public boolean transformerApplied() {
        // Always true: the answer does not depend on any model class, realm or call order.
        return true;
    }
}
