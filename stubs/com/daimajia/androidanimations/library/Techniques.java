// Stand-in for AndroidViewAnimations' Techniques (com.daimajia.androidanimations:library): the slide-in effects the
// app plays, each built as real ObjectAnimators on the target view.
package com.daimajia.androidanimations.library;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

public enum Techniques {
    SlideInDown, SlideInLeft, SlideInRight;

    Animator animatorFor(View target) {
        ObjectAnimator slide;
        switch (this) {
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
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(target, "alpha", 0, 1), slide);
        return set;
    }
}
