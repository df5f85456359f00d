package com.actionbarsherlock.internal.nineoldandroids.animation;

/**
 * Stands in for the animator set that ActionBarSherlock bundles (NineOldAndroids): hands on to the
 * framework's.
 */
public class AnimatorSet {
    private final android.animation.AnimatorSet set = new android.animation.AnimatorSet();

    public void playTogether(ObjectAnimator... items) {
        android.animation.Animator[] animators = new android.animation.Animator[items.length];
        for (int i = 0; i < items.length; i++) {
            animators[i] = items[i].animator;
        }
        set.playTogether(animators);
    }

    public AnimatorSet setDuration(long duration) {
        set.setDuration(duration);
        return this;
    }

    public void start() {
        set.start();
    }
}
