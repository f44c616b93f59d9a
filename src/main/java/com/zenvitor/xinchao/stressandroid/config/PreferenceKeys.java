/*
 * Holds the string keys the app uses for stored values as public constants, plus restoreFlag, the
 * only non-final member. A key's string value, not its Java name, is what identifies stored data.
 * Renaming a constant is harmless, but editing its value leaves anything saved under the old
 * string unreachable through it.
 */
package com.zenvitor.xinchao.stressandroid.config;

public class PreferenceKeys {

    /**
     * The stored strings follow no single naming style ("isShowAd", "sidebar_id",
     * "CANCEL_ACCOUNT", "new.content.push"), so each must be matched character for character. No
     * common prefix or convention lets one key be derived from another.
     */
    public static final String showAdKey = "isShowAd";
    public static final String showReqForRunKey = "isShowReqForRun";
    public static final String showServiceRightKey = "isShowServiceRight";
    public static final String showMeditationMoreKey = "isShowMeditationMore";
    public static final String getStorageKey = "isGetStorage";
    public static final String getPhoneKey = "isGetPhone";

    public static final String sidebarIdKey = "sidebar_id";
    public static final String compilationKey = "is_compilation";
    public static final String lastPlayIdKey = "last_play_id";
    public static final String lastPlayTypeKey = "last_play_type";
    public static final String lastPlayPastTimeKey = "last_play_past_time";
    public static final String lastPlayClassPosKey = "last_play_class_pos";
    public static final String notificationJumpKey = "notification_jump";
    public static final String notificationJumpIdKey = "notification_jump_id";

    public static final String questionnaireIdKey = "xcquestionnaire_id";
    public static final String updateUserKey = "isUpdateUser";
    public static final String lastLoginTypeKey = "last_login_type";
    public static final String lastLoginPhoneNumKey = "last_login_phone_num";
    public static final String statusBarHeightKey = "statusBarHeight";
    /**
     * Keys are plain strings with no namespacing. Two constants with equal values would address
     * the same entry, so a new key must not reuse an existing value.
     */
    public static final String saveUserInfoKey = "saveUserinfo";
    public static final String memberKey = "member";
    public static final String tokenKey = "token";
    public static final String webViewUrlKey = "webViewUrl";
    public static final String notificationSwitchKey = "notification_switch";
    public final static String deepBreatheKey = "deepBreathe";
    public static final String attentionIdKey = "attentionId";
    public static final String cancelAccountKey = "CANCEL_ACCOUNT";
    public static final String newContentPushKey = "new.content.push";

    public static final String meditationIdKey = "meditationId";
    public static final String updateDialogPathKey = "updateDialogPath";
    public static final String planDataKey = "planDataa";
    public static final String apiReleaseKey = "isApiRelease";
    public static final String firstRequestPermissionKey = "isFirstRequestPermission";
    public static final String immResourceReferenceKey = "immResourceReference";
    public static final String audioFocusEnableKey = "audioFocusEnable";
    public static final String noJumpTimeKey = "noJumpTime";

    /**
     * These seven values are opaque hex strings. Keep them byte for byte, because a key only
     * matches on exact string equality.
     */
    public static final String hexKey1 = "2c1c8d7b7947423b948449541fc46bd7";
    public static final String hexKey2 = "787803d6280493cd2f05e851499d1c37";
    public static final String hexKey3 = "8bdea99f083245ec55e94ef4cd08cef0";
    public static final String hexKey4 = "2d05b2b06ebb8a748d330e9e3ffe0660";
    public static final String hexKey5 = "46ba8632cc30f8e4db5b8b56710f5aed";
    public static final String hexKey6 = "a35d832c9e6299871c75ece68b58d20e";
    public static final String hexKey7 = "a1367650e430da4abaf20e9d72ebbd57";

    public static final String subscribeTopicKey = "subscribe_topic";
    /**
     * In this group the "cache_" prefix is part of each stored string itself. This class does not
     * add the prefix anywhere.
     */
    public static final String recommendCacheKey = "cache_recommend";
    public static final String meditationCacheKey = "cache_meditation";
    public static final String healMusicCacheKey = "cache_heal_music";
    public static final String attentionCacheKey = "cache_attention";
    public static final String newBreatheCacheKey = "cache_newBreathe";
    public static final String meditationItemLrcKey = "meditation_item_lrc";
    public static final String meditationTopicKey = "meditation_topic";
    public static final String debugPrintKey = "debug_print";
    public static final String cameraSettingKey = "request.camera.by.app.setting";
    public static final String vipContentPushKey = "vip.content.push"; // 会员内容推送
    public static final String errorToneKey = "Error_tone";
    public static final String breatheSceneListKey = "breatheSceneList";
    public static final String playMusicAnimKey = "PLAY_MUSIC_ANIM";
    public static final String netConnectKey = "NET_CONNECT";
    public static final String showTipKey = "SHOWTIP";
    public static final String firstSignInKey = "isFirstSignIn";
    public static final String signInKey = "isSignIn";
    public static final String hasIntegralToGetKey = "isHasIntegralToGet"; // whether user has integral to get
    public static final String integralRedCircleKey = "needShowIntegralRedCircle";
    public static final String firstClickTaskKey = "is_first_click_task";
    public static final String needShowTipKey = "is_need_show_tip";
    public static final String taskListKey = "task_list";

    public static final String playTaskListKey = "play_task_list";
    public static final String saveTaskListTimeKey = "save_task_list_time";
    public static final String pushTipTimeKey = "push_tip_time";
    public static final String reloadSignInDataKey = "needReloadSignInData";
    public static final String appExternalFilesDirKey = "appExternalFilesDir";
    public static final String hasReadNoteKey = "hasReadNote";
    /**
     * restoreFlag is the only field that is neither final nor a key. It is a static boolean held
     * in memory and shared by all code in the process, and it is false again whenever the class is
     * loaded anew, as in a new process. It is separate from restoreKey below, and nothing in this
     * class links the two.
     */
    public static boolean restoreFlag = false;
    public static final String restoreKey = "isRestore";
    public static final String needQuestionnaireTipKey = "isNeedQuestionnaireTip";
    public static final String mainCurrentItemKey = "mainCurrentItem";
    public static final String recommendCurrentItemKey = "recommendCurrentItem";
    public static final String showQuestionnaireKey = "hasShowQuestionnaire";
    public static final String showQuestionnaireRedPointKey = "hasShowQuestionnaireRedPoint";

}
