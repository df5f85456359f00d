/*
 * Runs a horizontal TranslateAnimation on the panel and an AlphaAnimation on the background, both
 * for the same duration. Showing makes the background visible first, then slides the panel in from
 * distance pixels to the right. Hiding slides the panel back out by distance and sets the
 * background GONE when its fade ends. These view animations move only the drawing, so the panel's
 * layout position and touch area stay where they are.
 */
package com.jh.publicintelligentsupersion.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slides a side panel in from the right over a dimmed background, and out again.
 */
public class AnimalUtils {

    public static void showTranslationAnimal(View panel, View background, long duration, int distance) {
        background.setVisibility(View.VISIBLE);
        animate(panel, background, duration, distance, 0, 0f, 1f);
    }

    public static void hiddenTranslationAnima(View panel, final View background, long duration, int distance) {
        animate(panel, background, duration, 0, distance, 1f, 0f);
        // animate has just started the fade on the background, so getAnimation returns that fade,
        // and the listener is attached right after it starts.
        background.getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                background.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private static void animate(View panel, View background, long duration, int fromX, int toX, float fromAlpha, float toAlpha) {
        // fromX and toX are pixel offsets from the view's laid-out position.
        TranslateAnimation slide = new TranslateAnimation(fromX, toX, 0, 0);
        slide.setDuration(duration);
        panel.startAnimation(slide);
        AlphaAnimation fade = new AlphaAnimation(fromAlpha, toAlpha);
        fade.setDuration(duration);
        background.startAnimation(fade);
    }
}
