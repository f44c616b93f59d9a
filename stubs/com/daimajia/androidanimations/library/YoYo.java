// Stand-in for AndroidViewAnimations' YoYo (com.daimajia.androidanimations:library): plays a Techniques effect on a
// view for the given duration.
package com.daimajia.androidanimations.library;

import android.animation.Animator;
import android.view.View;

public class YoYo {
    public static AnimationComposer with(Techniques techniques) {
        return new AnimationComposer(techniques);
    }

    public static class AnimationComposer {
        private final Techniques techniques;
        private long duration = 1000;

        AnimationComposer(Techniques techniques) {
            this.techniques = techniques;
        }

        public AnimationComposer duration(long duration) {
            this.duration = duration;
            return this;
        }

        /**
         * This returns nothing, unlike the library's playOn, which returns a handle whose stop()
         * ends the animation.
         */
        public void playOn(View target) {
            Animator animator = techniques.animatorFor(target);
            animator.setDuration(duration);
            animator.start();
        }
    }
}
