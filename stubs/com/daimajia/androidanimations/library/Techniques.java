// Stand-in for AndroidViewAnimations' Techniques (com.daimajia.androidanimations:library): the slide-in effects the
// app plays and the slide-out to the left, each built as real ObjectAnimators on the target view.
package com.daimajia.androidanimations.library;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds just four of the many techniques the library's enum offers; their alpha and translation
 * values match the library's animators.
 */
public enum Techniques {
    SlideInDown, SlideInLeft, SlideInRight, SlideOutLeft;

    Animator animatorFor(View target) {
        ObjectAnimator slide;
        AnimatorSet set = new AnimatorSet();
        switch (this) {
            case SlideOutLeft:
                set.playTogether(ObjectAnimator.ofFloat(target, "alpha", 1, 0),
                        ObjectAnimator.ofFloat(target, "translationX", 0, -target.getRight()));
                return set;
            case SlideInDown:
                slide = ObjectAnimator.ofFloat(target, "translationY", -target.getBottom(), 0);
                break;
            case SlideInLeft:
                slide = ObjectAnimator.ofFloat(target, "translationX", -target.getRight(), 0);
                break;
            default:
                int parentWidth = ((ViewGroup) target.getParent()).getWidth();
                slide = ObjectAnimator.ofFloat(target, "translationX", parentWidth - target.getLeft(), 0);
                break;
        }
        set.playTogether(ObjectAnimator.ofFloat(target, "alpha", 0, 1), slide);
        return set;
    }
}
