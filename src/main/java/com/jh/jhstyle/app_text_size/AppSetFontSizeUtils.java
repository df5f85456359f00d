/*
 * Scales text sizes, image view sizes and compound drawable bounds by a "font_size" choice read
 * from the default SharedPreferences. The value "small" keeps the base size, "medium" multiplies
 * it by 1.2 and "large" by 1.2 × 1.2 = 1.44. Each scaling method reads the preference again from
 * the first view's context and applies one factor to every view passed in. The text methods divide
 * by the shared static fontScale. The image methods wait for a one-shot global layout listener so
 * that measured sizes exist. A stored value that matches none of the three constants takes no
 * scaling branch.
 */
package com.jh.jhstyle.app_text_size;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * App字号设置工具类
 */
public class AppSetFontSizeUtils {
    /**
     * These are the values stored under the "font_size" key. Methods compare them with equals, so
     * any other string falls through every branch.
     */
    public static final String FONT_SIZE_SMALL = "small";
    public static final String FONT_SIZE_MEDIUM = "medium";
    public static final String FONT_SIZE_LARGE = "large";
    /**
     * Every text method divides by this, so it must not be zero. It is public and mutable, so a
     * change affects every later call from any caller.
     */
    public static float fontScale  = 1.0f; //全局字体缩放比例，用于统一字号

    /**
     * TextView字体设置（动态设置）
     *
     * @param tvViews TextView
     */
    public static void fontSizeSetting(TextView... tvViews) {
        // Only the first view's context is read, so the array must be non-empty and its first
        // element non-null. When nothing is stored, the default is small.
        SharedPreferences shar = PreferenceManager.getDefaultSharedPreferences(tvViews[0].getContext());
        String selectedFontSize = shar.getString("font_size", FONT_SIZE_SMALL); //小字

        for (int i = 0; i < tvViews.length; i++) {
            TextView textView = tvViews[i];
            // The base is the current pixel size divided by fontScale. With fontScale 1.0, a 24px
            // view becomes 28.8px under medium. A second call takes 28.8 as the base and gives
            // about 34.56px, so calls compound and should run once per view.
            float originalSize = textView.getTextSize() / fontScale;
            if (selectedFontSize.equals(FONT_SIZE_SMALL)) { //正常字号
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalSize);
            } else if (selectedFontSize.equals(FONT_SIZE_MEDIUM)) { //大字（1.2倍）
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (originalSize * 1.2));
            } else if (selectedFontSize.equals(FONT_SIZE_LARGE)) { // 超大字（1.2的2次方）
                // 1.2 × 1.2 = 1.44, so a 24px base becomes about 34.56px.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (originalSize * 1.2 * 1.2));
            }
        }
    }

    /**
     * TextView字体设置（动态设置）
     *
     * @param textViewSize 设置的字体大小（单位：sp）
     * @param tvViews      TextView
     */
    public static void fontSizeSetting(int textViewSize, TextView... tvViews) { // 注意：传进来的textViewSize是不带单位的
        // Only the first element is checked for null, so later elements must be non-null.
        if (tvViews[0] != null) {
            SharedPreferences shar = PreferenceManager.getDefaultSharedPreferences(tvViews[0].getContext());
            String selectedFontSize = shar.getString("font_size", FONT_SIZE_SMALL); //小字

            for (int i = 0; i < tvViews.length; i++) {
                TextView textView = tvViews[i];
                if (selectedFontSize.equals(FONT_SIZE_SMALL)) { //正常字号
                    // The size comes from the argument in sp rather than from the view, so
                    // repeated calls give the same result. With fontScale 1.0, a textViewSize of
                    // 14 gives 14sp for small, 16.8sp for medium and about 20.16sp for large.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textViewSize / fontScale);
                } else if (selectedFontSize.equals(FONT_SIZE_MEDIUM)) { //大字（1.2倍）
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (textViewSize * 1.2 / fontScale));
                } else if (selectedFontSize.equals(FONT_SIZE_LARGE)) { // 超大字（1.2的2次方）
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (textViewSize * 1.2 * 1.2 / fontScale));
                }
            }
        }
    }

    /**
     * 图标大小设置（动态设置）
     *
     * @param imageViews ImageView
     */
    public static void imageSizeSetting(final ImageView... imageViews) {
        // A null or empty array is accepted here and does nothing, unlike the text methods.
        if (imageViews != null && imageViews.length > 0) {
            SharedPreferences shar = PreferenceManager.getDefaultSharedPreferences(imageViews[0].getContext());
            final String selectedFontSize = shar.getString("font_size", FONT_SIZE_SMALL); //小字
            for (int i = 0; i < imageViews.length; i++) {
                final ImageView imageView = imageViews[i];
                // Single-element arrays let the anonymous listener write these values. The
                // pre-layout sizes are replaced inside the listener before use.
                final int[] width = {imageView.getWidth()}; //原始宽
                final int[] height = {imageView.getHeight()}; //原始高

                OnGlobalLayoutListener onGlobalLayoutListener = new OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        width[0] = imageView.getWidth();
                        height[0] = imageView.getHeight();
                        // The listener removes itself on its first callback, so scaling happens
                        // once per call and not on every later layout pass.
                        imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        ViewGroup.LayoutParams imageLayoutParams = imageView.getLayoutParams();
                        if (selectedFontSize.equals(FONT_SIZE_SMALL)) { //正常大小
                            //调整图片显示大小
                            imageLayoutParams.width = width[0];
                            imageLayoutParams.height = height[0];
                            imageView.setLayoutParams(imageLayoutParams);
                            //调整图片内容大小
                            Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                            // The drawable must be a BitmapDrawable, or the cast throws. In this
                            // branch the bitmap is rescaled to its own dimensions.
                            bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
                            imageView.setImageBitmap(bitmap);
                        } else if (selectedFontSize.equals(FONT_SIZE_MEDIUM)) { //大字（1.2倍）
                            //调整图片显示大小
                            imageLayoutParams.width = (int) (width[0] * 1.2);
                            // Both the view bounds and the bitmap pixels grow by 1.2. A 50×50 view
                            // becomes 60×60, and a 48px-wide bitmap becomes 57px wide because the
                            // int cast truncates 57.6.
                            imageLayoutParams.height = (int) (height[0] * 1.2);
                            imageView.setLayoutParams(imageLayoutParams);
                            //调整图片内容大小
                            Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                            bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * 1.2), (int) (bitmap.getHeight() * 1.2), false);
                            imageView.setImageBitmap(bitmap);
                        } else if (selectedFontSize.equals(FONT_SIZE_LARGE)) { // 超大字（1.2的2次方）
                            //调整图片显示大小
                            imageLayoutParams.width = (int) (width[0] * 1.2 * 1.2);
                            // The int casts truncate: 50 × 1.44 = 72 and 33 × 1.44 = 47.52, which
                            // becomes 47.
                            imageLayoutParams.height = (int) (height[0] * 1.2 * 1.2);
                            imageView.setLayoutParams(imageLayoutParams);
                            //调整图片内容大小
                            Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                            bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * 1.2 * 1.2), (int) (bitmap.getHeight() * 1.2 * 1.2), false);
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                };
                //因为动态设置图片大小是设置完图片的大小之后进行的，有一个时间延迟，因此对图片进行高和宽的判断是一个悬而未定的值，因此需要在视图绘制完成之后再去获取很
                imageView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);

            }
        }
    }

    /**
     * 图片大小设置（动态设置）
     *
     * @param imgViewWidth  图片宽度
     * @param imgViewHeight 图片高度
     * @param imageViews    ImageView
     */
    public static void imageSizeSetting(final int imgViewWidth, final int imgViewHeight, final ImageView... imageViews) {
        // Sizes come from the arguments instead of the view's measurement. Only the layout params
        // change here; the bitmap is left as it is.
        if (imageViews != null && imageViews.length > 0) {
            SharedPreferences shar = PreferenceManager.getDefaultSharedPreferences(imageViews[0].getContext());
            final String selectedFontSize = shar.getString("font_size", FONT_SIZE_SMALL); //小字
            for (int i = 0; i < imageViews.length; i++) {
                final ImageView imageView = imageViews[i];
                final int[] width = {imgViewWidth}; //原始宽
                final int[] height = {imgViewWidth}; //原始高

                OnGlobalLayoutListener onGlobalLayoutListener = new OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // At callback time these take the argument values, so an imgViewWidth of
                        // 40 and imgViewHeight of 30 become 48×36 under medium and 57×43 under
                        // large.
                        width[0] = imgViewWidth;
                        height[0] = imgViewHeight;
                        // This listener also removes itself, so it runs once per call.
                        imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        if (selectedFontSize.equals(FONT_SIZE_SMALL)) { //正常大小
                            ViewGroup.LayoutParams imageLayoutParams = imageView.getLayoutParams();
                            //调整图片显示大小
                            imageLayoutParams.width = width[0];
                            imageLayoutParams.height = height[0];
                            imageView.setLayoutParams(imageLayoutParams);
                        } else if (selectedFontSize.equals(FONT_SIZE_MEDIUM)) { //大字（1.2倍）
                            ViewGroup.LayoutParams imageLayoutParams = imageView.getLayoutParams();
                            //调整图片显示大小
                            imageLayoutParams.width = (int) (width[0] * 1.2);
                            imageLayoutParams.height = (int) (height[0] * 1.2);
                            imageView.setLayoutParams(imageLayoutParams);
                        } else if (selectedFontSize.equals(FONT_SIZE_LARGE)) { // 超大字（1.2的2次方）
                            ViewGroup.LayoutParams imageLayoutParams = imageView.getLayoutParams();
                            //调整图片显示大小
                            imageLayoutParams.width = (int) (width[0] * 1.2 * 1.2);
                            imageLayoutParams.height = (int) (height[0] * 1.2 * 1.2);
                            imageView.setLayoutParams(imageLayoutParams);
                        }
                    }
                };
                //因为动态设置图片大小是设置完图片的大小之后进行的，有一个时间延迟，因此对图片进行高和宽的判断是一个悬而未定的值，因此需要在视图绘制完成之后再去获取很
                imageView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);

            }
        }
    }

    /**
     * TextView设置的drawable图大小改变（注意：setCompoundDrawables需要提前设置）
     *
     * @param textView
     * @param drawablePosition 设置图片的位置
     */
    public static void TextViewDrawableSizeChange(TextView textView, int drawablePosition) {
        // drawablePosition indexes the start, top, end, bottom array. It must be 0 to 3, and a
        // drawable must already be set in that slot, or this throws.
        Drawable drawable = textView.getCompoundDrawablesRelative()[drawablePosition]; //获取已经设置得drawable
        // The intrinsic size is the base, so unlike fontSizeSetting(TextView...) repeated calls
        // don't compound. A drawable with no intrinsic size reports -1.
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        SharedPreferences shar = PreferenceManager.getDefaultSharedPreferences(textView.getContext());
        String selectedFontSize = shar.getString("font_size", FONT_SIZE_SMALL); //小字
        if (selectedFontSize.equals(FONT_SIZE_SMALL)) {
            drawable.setBounds(0, 0, width, height);
        } else if (selectedFontSize.equals(FONT_SIZE_MEDIUM)) {
            drawable.setBounds(0, 0, (int) (width * 1.2), (int) (height * 1.2));
        } else if (selectedFontSize.equals(FONT_SIZE_LARGE)) {
            drawable.setBounds(0, 0, (int) (width * 1.2 * 1.2), (int) (height * 1.2 * 1.2));
        }
        // Only the chosen slot is set again; passing null clears the drawables in the other three
        // positions.
        if (drawablePosition == 0) {
            //左
            textView.setCompoundDrawablesRelative(drawable, null, null, null);
        } else if (drawablePosition == 1) {
            //上
            textView.setCompoundDrawablesRelative(null, drawable, null, null);
        } else if (drawablePosition == 2) {
            //右
            textView.setCompoundDrawablesRelative(null, null, drawable, null);
        } else if (drawablePosition == 3) {
            //下
            textView.setCompoundDrawablesRelative(null, null, null, drawable);
        }
    }

    // 获取当前字体设置选择，默认为小字
    public static String getCurrentFontSetting(Context contexts) {
        // This uses the same key and default as the scaling methods, so callers learn which factor
        // those methods will apply.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(contexts);
        return sharedPreferences.getString("font_size", FONT_SIZE_SMALL); //默认小字
    }


}
