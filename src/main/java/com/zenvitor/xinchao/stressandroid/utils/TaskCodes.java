/*
 * Constants for the app's tasks: integer task codes, each with its Chinese title above it, and
 * string task keys. Nothing here links a code to a key. Each constant's value matches the number
 * or name in its identifier.
 */
package com.zenvitor.xinchao.stressandroid.utils;

public class TaskCodes {

    /**好友邀你来修心*/
    public static final int TASK_CODE_31 = 31;
    /**火眼辨真情*/
    public static final int TASK_CODE_32 = 32;
    /**宝镜现真容*/
    public static final int TASK_CODE_33 = 33;

    /**邀好友交流助力个人成长*/
    public static final int TASK_CODE_28 = 28;
    /**修心片刻增益知多少*/
    public static final int TASK_CODE_29 = 29;

    /**回答问卷题所有问题*/
    public static final int TASK_CODE_24 = 24;
    /**邀好友来增长支持*/
    public static final int TASK_CODE_25 = 25;

    /**完善个人信息*/
    public static final int TASK_CODE_30 = 30;


    /**绑定手机号*/
    public static final int TASK_CODE_1 = 1;
    /**献爱心，送祝福*/
    public static final int TASK_CODE_5 = 5;
    /**邀来修心妙法*/
    public static final int TASK_CODE_6 = 6;




    /**
     * String task keys, each equal to its constant's name without the _TASK suffix.
     */
    public static final String ANSWER_QUESTIONNAIRE_TASK = "ANSWER_QUESTIONNAIRE";
    public static final String INVITE_FRIENDS_TASK = "INVITE_FRIENDS";
    public static final String BIND_CELL_PHONE_TASK = "BIND_CELL_PHONE";
    /** 如果没有填写过任何个人信息,完成新手任务之一 */
    public static final String PERFECT_INFORMATION_TASK = "PERFECT_INFORMATION";
}
