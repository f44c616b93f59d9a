package com.zenvitor.xinchao.channellibrary.sdk;

/** 该类主要用于
 * 检查对应类是否存在的工具类
 */
public class ClassChecker {

    /**
     * 检查该类是否存在
     * @param className 要检查的类名
     * @return true 存在，false不存在
     */
    public static boolean isClassExists(String className) {

        // Only ClassNotFoundException counts as absent. Other loading errors propagate. A found
        // class is also initialized.
        try {
            Class.forName(className);
            return true;
        }catch (ClassNotFoundException e) {
            return false;
        }
    }
}
