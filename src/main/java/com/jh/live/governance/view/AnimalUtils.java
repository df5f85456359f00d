package com.jh.live.governance.view;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Fades one audit step in over another.
 */
public class AnimalUtils {

    public static void showViewAnimal(View show, View hide, long duration) {
        hiddenViewAnimalOne(hide, duration);
        show.setVisibility(View.VISIBLE);
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(duration);
        show.startAnimation(fadeIn);
    }

    public static void hiddenViewAnimalOne(View view, long duration) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(duration);
        view.startAnimation(fadeOut);
        view.setVisibility(View.GONE);
    }
}
