/*
 * Serializable description of one step in a breathing guide: the text shown, the prompt sound, the
 * duration, the step kind and the abdominal circle state. Step kinds are the int constants 0 to
 * 12. Fields are set through plain setters, and toString renders all six fields as one JSON object
 * string.
 */
package com.zenvitor.xinchao.stressandroid.model.txtConverter;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class DeepBreatheList implements Serializable {

    /**
     * Fixed ID, so serialized steps stay readable across compatible class changes.
     */
    private static final long serialVersionUID = 1019231900561036163L;

    //呼吸引导步骤类型
    /**
     * 不做任何事情 用于填充
     */
    public static final int BREATHE_TYPE_HOLD = 0;
    /**
     * 鼻子吸气
     */
    public static final int BREATHE_TYPE_INSPIRATORY_NOSE = 1;
    /**
     * 鼻子呼气
     */
    public static final int BREATHE_TYPE_EXPIRATION_NOSE = 2;
    /**
     * 嘴吸气
     */
    public static final int BREATHE_TYPE_INSPIRATORY_MOUTH = 3;
    /**
     * 嘴呼气
     */
    public static final int BREATHE_TYPE_EXPIRATION_MOUTH = 4;
    /**
     * 休息
     */
    public static final int BREATHE_TYPE_REST = 5;
    /**
     * 倒计时
     */
    public static final int BREATHE_TYPE_COUNTDOWN = 6;
    /**
     * 开始引导
     */
    public static final int BREATHE_TYPE_START = 7;
    /**
     * 最后结束
     */
    public static final int BREATHE_TYPE_FINISH = 8;
    /**
     * 左鼻吸气
     */
    public static final int BREATHE_TYPE_INSPIRATORY_LEFT_NOSE = 9;
    /**
     * 右鼻吸气
     */
    public static final int BREATHE_TYPE_INSPIRATORY_RIGHT_NOSE = 10;
    /**
     * 左鼻呼气
     */
    public static final int BREATHE_TYPE_EXPIRATION_LEFT_NOSE = 11;
    /**
     * 右鼻呼气
     */
    public static final int BREATHE_TYPE_EXPIRATION_RIGHT_NOSE = 12;


    //循环类型
    private int loopType = -1;

    //呼吸引导步骤目前所显示的文字
    private String breatheName = "";

    //呼吸引导步骤目前显示的提示音
    private String guideType;

    //呼吸步骤的持续时间
    private int time;

    //步骤类型
    private int breatheType;

    //腹式呼吸圈圈状态
    private int abdominalType;

    public void setAbdominalType(int abdominalType) {
        this.abdominalType = abdominalType;
    }

    public int getAbdominalType() {
        return abdominalType;
    }

    public void setBreatheType(int breatheType) {
        this.breatheType = breatheType;
    }

    public int getBreatheType() {
        return breatheType;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getTime() {
        return time;
    }

    public String getGuideType() {
        return guideType;
    }

    public String getBreatheName() {
        return breatheName;
    }

    public void setBreatheName(String breatheName) {
        this.breatheName = breatheName;
    }

    public void setGuideType(String guideType) {
        this.guideType = guideType;
    }

    public int getLoopType() {

        return loopType;
    }

    public void setLoopType(int loopType) {
        this.loopType = loopType;
    }

    /**
     * Builds a new JSONObject on each call. A JSONException from put is only printed, and the keys
     * added before it still appear in the returned string.
     */
    @Override
    public String toString() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("loopType", loopType);
            obj.put("time", time);
            obj.put("breatheName", breatheName);
            // JSONObject.put with a null value removes the key, so a step with no guideType has no
            // guideType key in the output.
            obj.put("guideType", guideType);
            obj.put("breatheType", breatheType);
            obj.put("abdominalType", abdominalType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // For a fresh step this gives loopType -1, time 0, breatheName "", breatheType 0 and
        // abdominalType 0, with no guideType.
        return obj.toString();
    }
}
