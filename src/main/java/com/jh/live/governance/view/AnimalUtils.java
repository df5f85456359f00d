/*
 * Runs short view animations for audit steps and bottom panels. Fade-outs go through
 * hiddenViewAnimalOne, which acts only on a visible view and then sets it GONE. Fade-ins and the
 * slide-up start their animations without a visibility check. The slide-down starts its animation
 * but leaves the panel's visibility to the caller.
 */
package com.jh.live.governance.view;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

/**
 * Fades one audit step in over another.
 */
public class AnimalUtils {

    /**
     * The outgoing view is faded first, then the incoming one is made visible and faded in. Both
     * use the same duration, so they cross-fade. A null show view throws, because unlike hide it
     * is not checked.
     */
    public static void showViewAnimal(View show, View hide, long duration) {
        hiddenViewAnimalOne(hide, duration);
        show.setVisibility(View.VISIBLE);
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(duration);
        show.startAnimation(fadeIn);
    }

    public static void hiddenViewAnimalOne(View view, long duration) {
        // A null view, or one that is already INVISIBLE or GONE, returns at once, so calling this
        // twice is harmless.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(duration);
        view.startAnimation(fadeOut);
        // Visibility changes straight after the animation starts, so the layout gives up the
        // view's space at once instead of when the fade ends.
        view.setVisibility(View.GONE);
    }

    /** Dims the background in and slides the panel up from height below. */
    public static void showTranslationUpAnimal(View background, RelativeLayout panel, int duration, int height) {
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(duration);
        background.startAnimation(fadeIn);
        // The Y values are absolute pixels. With height 600, the panel starts 600 px below its
        // laid-out place and slides up to it. Neither view is made visible here.
        TranslateAnimation up = new TranslateAnimation(0, 0, height, 0);
        up.setDuration(duration);
        panel.startAnimation(up);
    }

    /** Fades the background out and slides the panel down out of sight. */
    public static void hiddenTwoViewAnimal(View background, RelativeLayout panel, int duration) {
        hiddenViewAnimalOne(background, duration);
        // RELATIVE_TO_SELF with an end value of 1 moves the panel down by its own height, whatever
        // that height is. With no fill-after set and the visibility unchanged, hiding the panel is
        // left to the caller.
        TranslateAnimation down = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        down.setDuration(duration);
        panel.startAnimation(down);
    }
}
