package com.actionbarsherlock.internal.nineoldandroids.animation;

/**
 * Stands in for the property animator that ActionBarSherlock bundles (NineOldAndroids): hands on
 * to the framework's.
 */
public class ObjectAnimator {
    final android.animation.ObjectAnimator animator;

    private ObjectAnimator(android.animation.ObjectAnimator animator) {
        this.animator = animator;
    }

    public static ObjectAnimator ofFloat(Object target, String propertyName, float... values) {
        return new ObjectAnimator(android.animation.ObjectAnimator.ofFloat(target, propertyName, values));
    }
}
