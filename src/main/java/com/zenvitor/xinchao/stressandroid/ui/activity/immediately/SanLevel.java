/*
 * Seven levels with no fields or behavior; ordinal follows declaration order.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.immediately;

public enum SanLevel {
    NO_WATERDROP,
    ONE_WATERDROP,
    TWO_WATERDROP,
    CLASS_R,
    CLASS_1,
    CLASS_2,
    CLASS_3
}
