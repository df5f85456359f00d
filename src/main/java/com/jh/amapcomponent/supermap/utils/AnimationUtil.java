/*
 * Builds property animations of a view's scale and vertical or horizontal offset for the map
 * screen. doScaleAnim, showViewAnim and hideViewAnim each start their animation at once and report
 * to the caller's listener. The four startTranlate methods only return an unstarted
 * ObjectAnimator, which the caller starts or combines. Every duration is derived from DURATION.
 */
package com.jh.amapcomponent.supermap.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * The map screen's view animations.
 */
public class AnimationUtil {

    /**
     * The base duration in milliseconds: a slide takes 300 ms and a scale takes twice that, 600
     * ms.
     */
    private static final long DURATION = 300;

    /**
     * Scales the view about the pivot through the scales given, in turn.
     */
    public static void doScaleAnim(View view, int pivotX, int pivotY, Animator.AnimatorListener listener, float... scales) {
        // The pivot is in the view's own pixels. Scales such as 1, 1.2, 1 make the view grow and
        // then return to its size.
        view.setPivotX(pivotX);
        view.setPivotY(pivotY);
        AnimatorSet set = new AnimatorSet();
        // Both axes get the same value list, so the view keeps its aspect ratio through the
        // animation.
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", scales), ObjectAnimator.ofFloat(view, "scaleY", scales));
        set.setDuration(DURATION * 2);
        set.addListener(listener);
        set.start();
    }

    /** Slides the view up into place from below the screen (the listener places it there). */
    public static void showViewAnim(View view, Animator.AnimatorListener listener) {
        // The start offset is the full screen height in pixels, which puts the view below the
        // bottom edge wherever it is laid out. The end offset of 0 is its laid-out place.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", view.getResources().getDisplayMetrics().heightPixels, 0);
        animator.setDuration(DURATION);
        animator.addListener(listener);
        animator.start();
    }

    /** Slides the view down out of the screen. */
    public static void hideViewAnim(View view, Animator.AnimatorListener listener) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0, view.getResources().getDisplayMetrics().heightPixels);
        animator.setDuration(DURATION);
        animator.addListener(listener);
        animator.start();
    }

    public static ObjectAnimator startTranlateUpAnimation(View view) {
        // The height is read when this is called. A view that has not been laid out yet has height
        // 0, and the returned animator would not move it.
        return ObjectAnimator.ofFloat(view, "translationY", 0, -view.getHeight());
    }

    public static ObjectAnimator startTranlateDownAnimation(View view) {
        return ObjectAnimator.ofFloat(view, "translationY", -view.getHeight(), 0);
    }

    public static ObjectAnimator startTranlateRightOutAnimation(View view) {
        // The width is read when this is called, so an unmeasured view gives 0 and the animator
        // does not move it.
        return ObjectAnimator.ofFloat(view, "translationX", 0, view.getWidth());
    }

    public static ObjectAnimator startTranlateLeftInAnimation(View view) {
        return ObjectAnimator.ofFloat(view, "translationX", view.getWidth(), 0);
    }
}
