/*
 * Slides a panel vertically by its own height, down into place to show it and up out of sight to
 * hide it. The visibility of both the panel and its container is set around each slide.
 */
package com.jh.device.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slides a panel in from the top (showing its dimmed container) and out again.
 */
public class AnimalUtils {

    public static void toShowViewAnimal(View panel, View container, long duration) {
        // Both views are made visible first, because a view that is gone is not drawn and the
        // slide would not show.
        container.setVisibility(View.VISIBLE);
        panel.setVisibility(View.VISIBLE);
        // Y runs from -1 to 0 panel heights, so a 300 px panel starts 300 px above its place and
        // ends in it.
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, -1, TranslateAnimation.RELATIVE_TO_SELF, 0);
        animation.setDuration(duration);
        panel.startAnimation(animation);
    }

    public static void toHiddenViewAnimal(final View panel, final View container, long duration) {
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1);
        animation.setDuration(duration);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                // Hidden only once the slide ends; the animation does not keep its end position,
                // so the panel is gone before it could jump back.
                panel.setVisibility(View.GONE);
                container.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        panel.startAnimation(animation);
    }
}
