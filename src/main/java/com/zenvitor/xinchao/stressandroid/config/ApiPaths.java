/*
 * Holds the backend API's endpoint paths as compile-time string constants. The class has no
 * methods and no state. No path starts with a slash, and each API base string in ServerConfig ends
 * with one. Plain concatenation of a base and a path therefore leaves exactly one slash between
 * them, as with the base followed by "user/Login_s2".
 */
package com.zenvitor.xinchao.stressandroid.config;

/**
 * 后台api path
 */
@SuppressWarnings("unused")
public class ApiPaths {

    /**
     * Every value is a whole path relative to the API base, not built from a shared prefix.
     * meditationFindPath, meditationCollectionPath and meditationPath each spell out
     * "stress/meditation" in full, so changing that prefix means editing each constant.
     */
    public final static String meditationFindPath = "stress/meditation/getFindMeditation";
    /**
     * These single-segment paths sit directly under the API base. The deeper paths below, such as
     * vipUnsubscribePath and healFindPath, repeat the segment in full rather than referring to
     * these constants.
     */
    public final static String vipPath = "vip";
    public final static String shellPath = "shell";
    public final static String orderPath = "order";
    public final static String attentionPath = "attention";
    public final static String payFuncPath = "payFunc";
    public final static String sidebarFindPath = "sidebar/getFind";
    public final static String indexPath = "index";
    public final static String vipSelectedPath = "vipSelected";
    public final static String healPath = "heal";

    /**
     * These fields are static final Strings initialised with literals, so the compiler inlines
     * their values into every class that reads them. A changed path only takes effect in callers
     * that are recompiled against it.
     */
    public final static String meditationFindByFuncPath = "stress/meditation/getFindByFuncId";
    public final static String cardAllCollectionPath = "card/getAllCollection";
    public final static String healFindPath = "heal/find";
    public final static String hbpSaveDetailPath = "hbp/saveDetail";
    public final static String hbpDetailListPath = "hbp/getDetailList";
    public final static String battleResultPath = "battle/result";
    public final static String flushUserInfoPath = "user/flushUserInfo";
    public final static String recordsMemberPath = "records/member";
    public final static String recordsHeartPath = "records/heart";
    public final static String recordsContentPath = "records/content";
    public final static String setPersonReadPath = "user/setPersonRead";
    public final static String readSinglePath = "user/read/single";
    public final static String breathFindPath = "breath/find";
    public final static String attentionFindPath = "attention/find";
    public final static String battleFindPath = "stress/battle/find";
    public final static String meditationCollectionPath = "stress/meditation/getCollection";
    /**
     * URI paths are case-sensitive, so mixed-case values like this one must be kept exactly as
     * written, suffixes such as "_s2" included. The same holds for the mixed-case paths in the
     * group starting at headImgTokenPath.
     */
    public final static String loginPath = "user/Login_s2";
    public final static String latestApkVersionPath = "apk/latest/version";
    public final static String evaluationQuestionPath = "evaluation/question";
    public final static String evaluationResultPath = "evaluation/result";
    public final static String evaluationResultRecordPath = "evaluation/result/record";
    public final static String evaluationResultFindPath = "evaluation/result/find";
    public final static String evaluationFindPath = "evaluation/find";
    public final static String compilationFindPath = "compilation/find";
    public final static String pointHistoryPath = "point/history";
    public final static String pointCenterPath = "point/center";
    public final static String signPath = "sign";
    public final static String signUserInfoPath = "sign/userinfo";
    public final static String pointGiftExchangePath = "point/gift/exchange";
    public final static String pointTaskCompletePath = "point/task/complete";
    public final static String pointTaskAwardPath = "point/task/complete/award";
    public final static String checkMobilePath = "user/check/mobile";
    public final static String suicideProPath = "user/suicide-pro";
    public final static String googleStorePayPath = "pay/google/store";
    /**
     * Values may contain hyphens as well as slashes. None holds a placeholder or a query string;
     * each is a fixed literal.
     */
    public final static String inviteFriendsSharePath = "share/images/invite-friends";
    public final static String deviceCodePushPath = "push/device/code";
    public final static String couponTicketPath = "coupon/ticket";
    public final static String vipUnsubscribePath = "vip/unsubscribe";
    public final static String vipSubscribeStatusPath = "vip/subscribe/status";
    public final static String verifyCodeCountryPath = "verifyCodeCountry";

    /**
     * This group mixes upper-case segments ("user/UpdateInfo"), bare names ("PostAnswer") and
     * "stress/"-prefixed paths. A path's form cannot be inferred from its neighbours, so each
     * value must be used exactly as written.
     */
    public final static String headImgTokenPath = "user/GetHeadImgToken";
    public final static String updateInfoPath = "user/UpdateInfo";
    public final static String breathPath = "breath";
    public final static String evaluatePath = "getEvaluate";
    public final static String onlineParaPath = "GetOnlinePara";
    public final static String allCardPath = "card/getAllCard";
    public final static String findCardPath = "card/getFindCard";
    public final static String setCollectionPath = "card/setCollection";
    public final static String bindMobilePath = "user/BindMobile_s2";
    public final static String bindOauthPath = "user/BindOauth_s2";
    public final static String checkRegPath = "user/CheckReg";
    public final static String personMessagePath = "user/GetPersonMessage";
    public final static String monitorPath = "monitor";
    public final static String notifyPath = "user/GetNotify";
    public final static String postAnswerPath = "PostAnswer";
    public final static String suicidePath = "user/suicide";
    public final static String updateMusicPlayCountPath = "stress/updateMusicPlayCount";
    public final static String battlePath = "stress/battle";
    public final static String privateResUrlPath = "resource/qiniu/getPrivateResUrl";
    public final static String qiniuResourcePath = "resource/qiniu/getResource";
    public final static String meditationSetCollectionPath = "stress/meditation/setCollection";
    public final static String sendVerifyCodePath = "user/sendVerifyCode";
    public final static String meditationPath = "stress/meditation";
    public final static String tagMeditationPath = "stress/meditation/getTagMeditation";
}
