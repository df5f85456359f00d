/*
 * Static helpers for Android views: resizing a view's layout, reading the screen's pixel size,
 * converting between dp, px and sp, setting a window's brightness, and building coloured,
 * mixed-size price text in a TextView. The price methods share one flow. Blank amount strings
 * become "0", and a SpanUtils builder is bound to the text view. Coupon and cash amounts are
 * appended with their unit marks, followed, depending on the method, by points and a currency
 * total, and create is called once after the last append. isInteger decides whether an amount is
 * shown as typed or split at the decimal point so the two decimals get a smaller font, and
 * replaceExtra0 trims trailing zeros from decimal strings.
 */
package com.jh.qgp.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.Locale;
import java.util.regex.Pattern;

public class  ViewUtils {
    public static View getRootView(final Context context) {
        return null;
    }

    /**
     * Writes both dimensions in pixels, truncating each double toward zero, so 120.7 becomes 120.
     * The view must already carry layout params, because the fields are set on that object. The
     * object is then passed back through setLayoutParams so the view picks up the change.
     */
    public static void setViewSize(View view, double scaleWidth, double scaleHeight) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = (int) scaleHeight;
        params.width = (int) scaleWidth;
        view.setLayoutParams(params);
    }

    public static void setViewSize(View view, int width, int height) {
        // The explicit double casts route this call to the double, double overload; without them
        // Java would resolve the call to this same int, int method and it would recurse until the
        // stack overflows.
        setViewSize(view, (double) width, (double) height);
    }

    public static void setViewSize(View view, int width, double scaleHeight) {
        // Casting width to double selects the double, double overload; passing the int unchanged
        // would pick this overload again.
        setViewSize(view, (double) width, scaleHeight);
    }

    public static void setViewSize(View view, double scaleWidth, int height) {
        // Casting height to double selects the double, double overload, as in the other int
        // overloads.
        setViewSize(view, scaleWidth, (double) height);
    }

    /**
     * 获取当前屏幕的宽度（像素）
     */
    public static int getWidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Pixel width as reported by the display metrics of the context's resources.
        return displayMetrics.widthPixels;
    }

    /**
     * 获取当前屏幕的高度（像素）
     */
    public static int getHeight(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Pixel height as reported by the same display metrics used for the width.
        return displayMetrics.heightPixels;
    }

    public static int px2sp(Context context,float pxValue) {
        // scaledDensity includes the user's font scale, so the same pixel value yields a smaller
        // sp value when larger text is set.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds positive results to the nearest whole sp: 32 px at
        // scaledDensity 3 gives 10.67 + 0.5 = 11.17, so 11. For negative input, the cast truncates
        // toward zero instead.
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * 动态设置亮度值
     *
     * @param activity   设置Activity的亮度
     * @param brightness 亮度值
     */
    public static void setWindowBrightness(Activity activity, float brightness) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Android reads screenBrightness as 0 to 1 for a fixed level, while a negative value hands
        // control back to the user's preferred brightness.
        lp.screenBrightness = brightness;
        // The attributes are changed on the object read from the window and then set again,
        // because only setAttributes makes the window apply the new value.
        window.setAttributes(lp);
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Multiplies by the display density and rounds half up for positive values: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Shows coupon and cash amounts ("券" and "元") joined by "+", or, if both are zero, the points,
     * or failing that a "¥" total. Every part is in the same red. Font sizes come from the
     * caller's big and suffix sizes or from fixed values of 15, 12 and 10.
     */
    public static void handlePrice(TextView bathTextView, String couponString, String cashString, String pointString, String payTotalFeeString
            , int price_integer_size_big, int price_suffix_size, int sign_size){
        // Blank amounts become "0" so the later parseDouble calls never see an empty string; any
        // other non-numeric text still makes parseDouble throw NumberFormatException.
        if (TextUtils.isEmpty(couponString)){
            couponString = "0";
        }

        if (TextUtils.isEmpty(cashString)){
            cashString = "0";
        }

        if (TextUtils.isEmpty(pointString)){
            pointString = "0";
        }

        if (TextUtils.isEmpty(payTotalFeeString)) {
            payTotalFeeString = "0";
        }

        SpanUtils spanUtils = SpanUtils.with(bathTextView);

        Double coupon = Double.parseDouble(couponString);

        Double cash = Double.parseDouble(cashString);

        // Negative or zero coupon and cash both fall to the else branch, so only positive amounts
        // are ever shown with a unit.
        if ((coupon > 0) || (cash > 0)) {
            //数值的长度决定着字体的大小变化
            int price_integer_size = 15;
            // Example: coupon "1200" and cash "35.5" total 8 characters, so the whole part stays
            // at 15 and the decimals at 10; "12000.00" with "5" totals 9 characters and switches
            // the whole part to price_integer_size_big.
            if(couponString.length() + cashString.length() > 8){
                price_integer_size = price_integer_size_big;
            }else{
                // In short amounts, the caller's suffix size is replaced by 10, and the "+" below
                // also uses this value.
                price_suffix_size = 10;
            }

            if (Double.parseDouble(couponString) > 0){
                // A string made only of digits is appended exactly as given, so "007" shows as
                // "007券". Any other positive value goes through the two-decimal split below.
                if (ViewUtils.isInteger(couponString)){
                    spanUtils.append(couponString + "券")
                            .setFontSize(price_integer_size, true)
                            .setForegroundColor(Color.parseColor("#F1293B"));

                }else{
                    // %.2f always gives exactly two digits after the separator, so fee[1] has two
                    // characters. Formatting with Locale.US makes that separator '.'.
                    String[] fee = String.format(Locale.US, "%.2f", Double.parseDouble(couponString)).split("\\.");

                    // Example: "10.5" formats as "10.50" and splits into "10" and "50", shown as
                    // "10." in the large size and "50" in the suffix size. "3.456" is rounded to
                    // "3.46" first.
                    spanUtils.append(fee[0] + ".")
                            .setFontSize(price_integer_size, true)
                            .setForegroundColor(Color.parseColor("#F1293B"));

                    spanUtils.append(fee[1])
                            .setFontSize(price_suffix_size, true)
                            .setForegroundColor(Color.parseColor("#F1293B"));

                    spanUtils.append("券")
                            .setFontSize(price_integer_size, true)
                            .setForegroundColor(Color.parseColor("#F1293B"));

                }

            }

            // The "+" appears only when both amounts are positive, so a single amount is never
            // followed or preceded by a lone plus sign.
            if ((Double.parseDouble(couponString) > 0) && (Double.parseDouble(cashString) > 0)){
                spanUtils.append("+")
                        .setForegroundColor(Color.parseColor("#F1293B"))
                        .setFontSize(price_suffix_size, true)
                ;
            }

            if (Double.parseDouble(cashString) > 0){
                if (ViewUtils.isInteger(cashString)){

                    // Cash uses the same rule as coupons: all digits are shown as typed with "元",
                    // and anything else is rounded to two decimals and split.
                    spanUtils.append(cashString + "元")
                            .setFontSize(price_integer_size, true)
                            .setForegroundColor(Color.parseColor("#F1293B"));

                }else{
                    String[] fee = String.format(Locale.US, "%.2f", Double.parseDouble(cashString)).split("\\.");

                    spanUtils.append(fee[0] + ".")
                            .setFontSize(price_integer_size, true)
                            .setForegroundColor(Color.parseColor("#F1293B"));

                    spanUtils.append(fee[1])
                            .setFontSize(price_suffix_size, true)
                            .setForegroundColor(Color.parseColor("#F1293B"));

                    spanUtils.append("元")
                            .setFontSize(price_integer_size, true)
                            .setForegroundColor(Color.parseColor("#F1293B"));

                }

            }


        } else {
            //没有消费卷跟现金的时候积分的字号要大一点
            if(Double.parseDouble(pointString) > 0){
                // The points string is appended as typed, without rounding, and it appears only
                // when both coupon and cash are zero or less.
                spanUtils.append(pointString + "积分").setFontSize(15, true).setForegroundColor(Color.parseColor("#F1293B"));
            }else{
                // Example: an empty total becomes "0", formats to "0.00", and shows as "¥ " at 12,
                // "0." at 15 and "00" at 12.
                String[] fee = String.format(Locale.US, "%.2f", Double.parseDouble(payTotalFeeString)).split("\\.");
                spanUtils.append("¥ ").setFontSize(12, true).setForegroundColor(Color.parseColor("#F1293B"));
                spanUtils.append(fee[0] + ".").setFontSize(15, true).setForegroundColor(Color.parseColor("#F1293B"));
                spanUtils.append(fee[1]).setFontSize(12, true).setForegroundColor(Color.parseColor("#F1293B"));
            }
        }

        // create is called once, after every part has been appended, so the text is assembled from
        // all of the parts together.
        spanUtils.create();
    }

    /**
     * Same layout and sizing rules as handlePrice. The one difference is the total's currency
     * sign: "$ " when isForei is true and "¥ " otherwise. Coupon and cash still carry "券" and "元".
     */
    public static void handlePriceUSD(TextView bathTextView, String couponString, String cashString, String pointString, String payTotalFeeString
            , int price_integer_size_big, int price_suffix_size, int sign_size, boolean isForei){
        if (TextUtils.isEmpty(couponString)){
            couponString = "0";
        }

        if (TextUtils.isEmpty(cashString)){
            cashString = "0";
        }

        if (TextUtils.isEmpty(pointString)){
            pointString = "0";
        }

        if (TextUtils.isEmpty(payTotalFeeString)) {
            payTotalFeeString = "0";
        }

        SpanUtils spanUtils = SpanUtils.with(bathTextView);

        Double coupon = Double.parseDouble(couponString);

        Double cash = Double.parseDouble(cashString);

        if ((coupon > 0) || (cash > 0)) {
            //数值的长度决定着字体的大小变化
            int price_integer_size = 15;
            if(couponString.length() + cashString.length() > 8){
                price_integer_size = price_integer_size_big;
            }else{
                price_suffix_size = 10;
            }

            if (Double.parseDouble(couponString) > 0){
                if (ViewUtils.isInteger(couponString)){
                    spanUtils.append(couponString + "券")
                            .setFontSize(price_integer_size, true)
                            .setForegroundColor(Color.parseColor("#F1293B"));

                }else{
                    String[] fee = String.format(Locale.US, "%.2f", Double.parseDouble(couponString)).split("\\.");

                    spanUtils.append(fee[0] + ".")
                            .setFontSize(price_integer_size, true)
                            .setForegroundColor(Color.parseColor("#F1293B"));

                    spanUtils.append(fee[1])
                            .setFontSize(price_suffix_size, true)
                            .setForegroundColor(Color.parseColor("#F1293B"));

                    spanUtils.append("券")
                            .setFontSize(price_integer_size, true)
                            .setForegroundColor(Color.parseColor("#F1293B"));

                }

            }

            if ((Double.parseDouble(couponString) > 0) && (Double.parseDouble(cashString) > 0)){
                spanUtils.append("+")
                        .setForegroundColor(Color.parseColor("#F1293B"))
                        .setFontSize(price_suffix_size, true)
                ;
            }

            if (Double.parseDouble(cashString) > 0){
                if (ViewUtils.isInteger(cashString)){

                    spanUtils.append(cashString + "元")
                            .setFontSize(price_integer_size, true)
                            .setForegroundColor(Color.parseColor("#F1293B"));

                }else{
                    String[] fee = String.format(Locale.US, "%.2f", Double.parseDouble(cashString)).split("\\.");

                    spanUtils.append(fee[0] + ".")
                            .setFontSize(price_integer_size, true)
                            .setForegroundColor(Color.parseColor("#F1293B"));

                    spanUtils.append(fee[1])
                            .setFontSize(price_suffix_size, true)
                            .setForegroundColor(Color.parseColor("#F1293B"));

                    spanUtils.append("元")
                            .setFontSize(price_integer_size, true)
                            .setForegroundColor(Color.parseColor("#F1293B"));

                }

            }


        } else {
            //没有消费卷跟现金的时候积分的字号要大一点
            if(Double.parseDouble(pointString) > 0){
                spanUtils.append(pointString + "积分").setFontSize(15, true).setForegroundColor(Color.parseColor("#F1293B"));
            }else{
                String[] fee = String.format(Locale.US, "%.2f", Double.parseDouble(payTotalFeeString)).split("\\.");
                // Only this sign depends on isForei; the amount after it is formatted the same way
                // in both cases.
                spanUtils.append(isForei ?"$ ":"¥ ").setFontSize(12, true).setForegroundColor(Color.parseColor("#F1293B"));
                spanUtils.append(fee[0] + ".").setFontSize(15, true).setForegroundColor(Color.parseColor("#F1293B"));
                spanUtils.append(fee[1]).setFontSize(12, true).setForegroundColor(Color.parseColor("#F1293B"));
            }
        }

        spanUtils.create();
    }

    /**
     * A shopping-cart variant in orange. The whole part of an amount always uses
     * price_integer_size_big and the decimals always use the caller's price_suffix_size, with no
     * switch based on string length. The total's sign comes from the caller's symbol at sign_size.
     */
    public static void handleShopCartPrice(TextView bathTextView, String couponString, String cashString, String pointString, String payTotalFeeString
            , int price_integer_size_big, int price_suffix_size, int sign_size, String symbol){
        if (TextUtils.isEmpty(couponString)){
            couponString = "0";
        }

        if (TextUtils.isEmpty(cashString)){
            cashString = "0";
        }

        if (TextUtils.isEmpty(pointString)){
            pointString = "0";
        }

        if (TextUtils.isEmpty(payTotalFeeString)) {
            payTotalFeeString = "0";
        }

        SpanUtils spanUtils = SpanUtils.with(bathTextView);

        Double coupon = Double.parseDouble(couponString);

        Double cash = Double.parseDouble(cashString);

        if ((coupon > 0) || (cash > 0)) {
            // Unlike handlePrice, the size does not depend on how long the amounts are, so long
            // values are not reduced.
            int price_integer_size = price_integer_size_big;

            if (Double.parseDouble(couponString) > 0){
                if (ViewUtils.isInteger(couponString)){
                    spanUtils.append(couponString + "券")
                            .setFontSize(price_integer_size, true)
                            .setForegroundColor(Color.parseColor("#f76b2d"));

                }else{
                    String[] fee = String.format(Locale.US, "%.2f", Double.parseDouble(couponString)).split("\\.");

                    spanUtils.append(fee[0] + ".")
                            .setFontSize(price_integer_size, true)
                            .setForegroundColor(Color.parseColor("#f76b2d"));

                    spanUtils.append(fee[1])
                            .setFontSize(price_suffix_size, true)
                            .setForegroundColor(Color.parseColor("#f76b2d"));

                    spanUtils.append("券")
                            .setFontSize(price_integer_size, true)
                            .setForegroundColor(Color.parseColor("#f76b2d"));

                }

            }

            if ((Double.parseDouble(couponString) > 0) && (Double.parseDouble(cashString) > 0)){
                spanUtils.append("+")
                        .setForegroundColor(Color.parseColor("#f76b2d"))
                        .setFontSize(price_suffix_size, true)
                ;
            }

            if (Double.parseDouble(cashString) > 0){
                if (ViewUtils.isInteger(cashString)){

                    spanUtils.append(cashString + "元")
                            .setFontSize(price_integer_size, true)
                            .setForegroundColor(Color.parseColor("#f76b2d"));

                }else{
                    String[] fee = String.format(Locale.US, "%.2f", Double.parseDouble(cashString)).split("\\.");

                    spanUtils.append(fee[0] + ".")
                            .setFontSize(price_integer_size, true)
                            .setForegroundColor(Color.parseColor("#f76b2d"));

                    spanUtils.append(fee[1])
                            .setFontSize(price_suffix_size, true)
                            .setForegroundColor(Color.parseColor("#f76b2d"));

                    spanUtils.append("元")
                            .setFontSize(price_integer_size, true)
                            .setForegroundColor(Color.parseColor("#f76b2d"));

                }

            }


        } else {
            if(Double.parseDouble(pointString) > 0){
                // Points use the caller's big size here instead of the fixed 15 in handlePrice.
                spanUtils.append(pointString + "积分").setFontSize(price_integer_size_big, true).setForegroundColor(Color.parseColor("#f76b2d"));
            }else{
                String[] fee = String.format(Locale.US, "%.2f", Double.parseDouble(payTotalFeeString)).split("\\.");
                // A space is always added after the caller's symbol, so "$" shows as "$ " before
                // the whole part.
                spanUtils.append(symbol+" ").setFontSize(sign_size, true).setForegroundColor(Color.parseColor("#f76b2d"));
                spanUtils.append(fee[0] + ".").setFontSize(price_integer_size_big, true).setForegroundColor(Color.parseColor("#f76b2d"));
                spanUtils.append(fee[1]).setFontSize(price_suffix_size, true).setForegroundColor(Color.parseColor("#f76b2d"));
            }
        }

        spanUtils.create();
    }



    /**
     * Accepts an optional leading "+" or "-" followed by zero or more digits. This means "+5" and
     * "-3" match, while "5.0" and "1e3" don't. Because the digits are optional, "" and a lone sign
     * match too, but the price methods only call this after confirming the value is above zero.
     * The pattern is compiled again on every call.
     */
    public static boolean isInteger(String str) {
        String format = "^[-\\+]?[\\d]*$";
        Pattern pattern = Pattern.compile(format);
        return pattern.matcher(str).matches();
    }


    /**
     * Builds a SKU price line in orange. Unlike the other methods, it doesn't choose one form: a
     * positive coupon or cash part is followed by " / ", positive points are followed by " / ",
     * and the "¥" total is always appended last.
     */
    public static void handleSkuPrice(TextView bathTextView, String couponString, String cashString, String pointString, String payTotalFeeString
            , int price_integer_size_big, int price_suffix_size, int sign_size){
        if (TextUtils.isEmpty(couponString)){
            couponString = "0";
        }

        if (TextUtils.isEmpty(cashString)){
            cashString = "0";
        }

        if (TextUtils.isEmpty(pointString)){
            pointString = "0";
        }

        if (TextUtils.isEmpty(payTotalFeeString)) {
            payTotalFeeString = "0";
        }

        SpanUtils spanUtils = SpanUtils.with(bathTextView);

        // Example: coupon "5", cash "0", points "100" and total "12.5" give "5券 / 100积分 / ¥
        // 12.50".
        if ((Double.parseDouble(couponString) > 0) || (Double.parseDouble(cashString) > 0)) {
            int price_integer_size = price_integer_size_big;

            if (Double.parseDouble(couponString) > 0){
                if (ViewUtils.isInteger(couponString)){
                    spanUtils.append(couponString + "券")
                            .setFontSize(price_integer_size, true)
                            .setForegroundColor(Color.parseColor("#f76b2d"));

                }else{
                    String[] fee = String.format(Locale.US, "%.2f", Double.parseDouble(couponString)).split("\\.");

                    spanUtils.append(fee[0] + ".")
                            .setFontSize(price_integer_size, true)
                            .setForegroundColor(Color.parseColor("#f76b2d"));

                    spanUtils.append(fee[1])
                            .setFontSize(price_suffix_size, true)
                            .setForegroundColor(Color.parseColor("#f76b2d"));

                    spanUtils.append("券")
                            .setFontSize(price_integer_size, true)
                            .setForegroundColor(Color.parseColor("#f76b2d"));

                }
            }

            if ((Double.parseDouble(couponString) > 0) && (Double.parseDouble(cashString) > 0)){
                spanUtils.append("+")
                        .setForegroundColor(Color.parseColor("#f76b2d"))
                        .setFontSize(price_suffix_size, true)
                ;
            }

            if (Double.parseDouble(cashString) > 0){
                if (ViewUtils.isInteger(cashString)){

                    spanUtils.append(cashString + "元")
                            .setFontSize(price_integer_size, true)
                            .setForegroundColor(Color.parseColor("#f76b2d"));

                }else{
                    String[] fee = String.format(Locale.US, "%.2f", Double.parseDouble(cashString)).split("\\.");

                    spanUtils.append(fee[0] + ".")
                            .setFontSize(price_integer_size, true)
                            .setForegroundColor(Color.parseColor("#f76b2d"));

                    spanUtils.append(fee[1])
                            .setFontSize(price_suffix_size, true)
                            .setForegroundColor(Color.parseColor("#f76b2d"));

                    spanUtils.append("元")
                            .setFontSize(price_integer_size, true)
                            .setForegroundColor(Color.parseColor("#f76b2d"));

                }
            }

            // The separator is added after the coupon and cash part whenever that part exists,
            // because the total always follows.
            spanUtils.append(" / ")
                    .setFontSize(price_integer_size, true)
                    .setForegroundColor(Color.parseColor("#f76b2d"));

        }


        // This check is outside the coupon and cash branch, so points appear whether or not coupon
        // or cash are present.
        if(Double.parseDouble(pointString) > 0){
            spanUtils.append(pointString + "积分").setFontSize(price_integer_size_big, true).setForegroundColor(Color.parseColor("#f76b2d"));
            spanUtils.append(" / ").setFontSize(price_integer_size_big, true).setForegroundColor(Color.parseColor("#f76b2d"));
        }

        // The total is shown even when it is zero, as "¥ 0.00", because this step has no
        // condition.
        String[] fee = String.format(Locale.US, "%.2f", Double.parseDouble(payTotalFeeString)).split("\\.");
        spanUtils.append("¥ ").setFontSize(sign_size, true).setForegroundColor(Color.parseColor("#f76b2d"));
        spanUtils.append(fee[0] + ".").setFontSize(price_integer_size_big, true).setForegroundColor(Color.parseColor("#f76b2d"));
        spanUtils.append(fee[1]).setFontSize(price_suffix_size, true).setForegroundColor(Color.parseColor("#f76b2d"));

        spanUtils.create();
    }

    /**
     * A detail-page variant that uses a colour and sign from the caller. Coupons end with "消费券" in
     * the suffix size, cash has no unit, and points put "积分" in the suffix size. As in
     * handleSkuPrice, the parts are joined by " / " and the total is always shown.
     */
    public static void handleDetailsPrice(TextView bathTextView, String couponString, String cashString, String pointString, String payTotalFeeString
            , int price_integer_size_big, int price_suffix_size, int sign_size, int sign_color, String price_sign){
        if (TextUtils.isEmpty(couponString)){
            couponString = "0";
        }

        if (TextUtils.isEmpty(cashString)){
            cashString = "0";
        }

        if (TextUtils.isEmpty(pointString)){
            pointString = "0";
        }

        if (TextUtils.isEmpty(payTotalFeeString)) {
            payTotalFeeString = "0";
        }

        SpanUtils spanUtils = SpanUtils.with(bathTextView);

        if ((Double.parseDouble(couponString) > 0) || (Double.parseDouble(cashString) > 0)) {
            int price_integer_size = price_integer_size_big;

            if (Double.parseDouble(couponString) > 0){
                if (ViewUtils.isInteger(couponString)){
                    // Integer amounts are appended as typed, and the unit is added after this
                    // if/else so both forms share it.
                    spanUtils.append(couponString)
                            .setFontSize(price_integer_size, true)
                            .setForegroundColor(sign_color);

                }else{
                    String[] fee = String.format(Locale.US, "%.2f", Double.parseDouble(couponString)).split("\\.");

                    spanUtils.append(fee[0] + ".")
                            .setFontSize(price_integer_size, true)
                            .setForegroundColor(sign_color);

                    spanUtils.append(fee[1])
                            .setFontSize(price_suffix_size, true)
                            .setForegroundColor(sign_color);
                }
                // The "消费券" label follows either form of the coupon amount and always uses the
                // smaller suffix size.
                spanUtils.append("消费券")
                        .setFontSize(price_suffix_size, true)
                        .setForegroundColor(sign_color);


            }

            if ((Double.parseDouble(couponString) > 0) && (Double.parseDouble(cashString) > 0)){
                spanUtils.append("+")
                        .setForegroundColor(sign_color)
                        .setFontSize(price_suffix_size, true)
                ;
            }

            if (Double.parseDouble(cashString) > 0){
                if (ViewUtils.isInteger(cashString)){

                    spanUtils.append(cashString)
                            .setFontSize(price_integer_size, true)
                            .setForegroundColor(sign_color);

                }else{
                    String[] fee = String.format(Locale.US, "%.2f", Double.parseDouble(cashString)).split("\\.");

                    spanUtils.append(fee[0] + ".")
                            .setFontSize(price_integer_size, true)
                            .setForegroundColor(sign_color);

                    spanUtils.append(fee[1])
                            .setFontSize(price_suffix_size, true)
                            .setForegroundColor(sign_color);

                }
            }

            // This separator comes before either the points or the total, so it never ends the
            // line.
            spanUtils.append(" / ")
                    .setFontSize(price_integer_size, true)
                    .setForegroundColor(sign_color);

        }


        if(Double.parseDouble(pointString) > 0){
            spanUtils.append(pointString).setFontSize(price_integer_size_big, true).setForegroundColor(sign_color);
            spanUtils.append("积分")
                    .setFontSize(price_suffix_size, true)
                    .setForegroundColor(sign_color);
            spanUtils.append(" / ").setFontSize(price_integer_size_big, true).setForegroundColor(sign_color);
        }

        // The caller's price_sign is placed before the formatted total, so it falls into fee[0]
        // and is drawn in the large size together with the whole part. The split only lines up
        // when the sign has no '.': "¥" with total "8" gives "¥8.00", shown as "¥8." and "00".
        String[] fee = (price_sign + String.format(Locale.US, "%.2f", Double.parseDouble(payTotalFeeString))).split("\\.");
        spanUtils.append(fee[0] + ".").setFontSize(price_integer_size_big, true).setForegroundColor(sign_color);
        spanUtils.append(fee[1]).setFontSize(price_suffix_size, true).setForegroundColor(sign_color);

        spanUtils.create();
    }

    /**
     * Removes zeros after a decimal point, and then the point itself if nothing is left after it:
     * "12.500" becomes "12.5" and "12.000" becomes "12".
     */
    public static String replaceExtra0(String expression){
        int indexDot = expression.indexOf(".");

        // Only a '.' after the first character triggers trimming, so "100" keeps its zeros and
        // ".50" is returned unchanged.
        if (indexDot > 0){
            // The lazy "0+?" still has to reach the end of the string because of "$", so the match
            // covers the whole run of trailing zeros, not just one.
            expression = expression.replaceAll("0+?$", "");//去掉多余的0
            expression = expression.replaceAll("[.]$", "");//如最后一位是.则去掉
        }

        return expression;
    }
}
