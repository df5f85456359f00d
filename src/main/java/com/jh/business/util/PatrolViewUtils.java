/*
 * Static animation helpers for patrol views. One rotates an arrow between two half-turn positions,
 * and the others slide a view vertically while switching its visibility. The private constructor
 * prevents instantiation.
 */
package com.jh.business.util;

import android.view.View;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

public class PatrolViewUtils {
    private PatrolViewUtils() {
    }

    public static void rotateArrow(ImageView view, boolean flag) {
        float pivotX = view.getWidth() / 2f;
        float pivotY = view.getHeight() / 2f;
        float fromDegrees = 180f;
        float toDegrees = 360f;
        // When flag is true the arrow rotates 0 to 180 degrees. When false it rotates 180 to 360,
        // which returns it to its starting orientation.
        if (flag) {
            fromDegrees = 0f;
            toDegrees = 180f;
        }
        RotateAnimation animation = new RotateAnimation(
                fromDegrees, toDegrees, pivotX, pivotY);
        animation.setDuration(100);
        // Fill-after holds the end angle once the 100 ms rotation finishes, so the arrow stays
        // flipped.
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }

    //显示该view
    public static void showAnim(View view){
        // The slide runs from a y offset of 0 to the view's current translationY, while x stays
        // fixed.
        TranslateAnimation animation = new TranslateAnimation(view.getTranslationX(),view.getTranslationX(),0F,view.getTranslationY());
        animation.setDuration(200);
        view.startAnimation(animation);
        view.setVisibility(View.VISIBLE);
    }

    //隐藏该view
    public static void hideAnim(View view){
        // The slide runs the reverse path of showAnim, from translationY back to 0, and takes 500
        // ms.
        TranslateAnimation animation = new TranslateAnimation(view.getTranslationX(),view.getTranslationX(),view.getTranslationY(),0F);
        animation.setDuration(500);
        view.startAnimation(animation);
        view.setVisibility(View.GONE);
    }
}
