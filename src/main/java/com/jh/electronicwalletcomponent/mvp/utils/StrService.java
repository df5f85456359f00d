/*
 * Helpers for form input: phone and email checks, trimming of server time strings, EditText
 * filters that reject certain characters with a toast, and decimal formatting that rounds down.
 */
package com.jh.electronicwalletcomponent.mvp.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StrService {

    /**
     * 验证手机号码
     *
     * @param text
     * @return true 验证通过 false 验证失败
     */
    public static boolean checkPhone(String text) {
        // The length must be exactly 11, and the prefix must be 13, 15, 16, 17 or 18 followed by
        // eight digits. For example "13812345678" passes, while "14812345678" fails.
        if (!TextUtils.isEmpty(text) && text.length() == 11) {
            Pattern pattern = Pattern.compile("^(13[0-9]|15[0-9]|16[0-9]|17[0-9]|18[0-9])\\d{8}$");
            Matcher matcher = pattern.matcher(text);
            return matcher.matches();
        }
        return false;
    }

    /**
     * 验证邮箱
     */
    public static Boolean isEmail(String text) {
        if (TextUtils.isEmpty(text))
            return false;
        else
            return text.matches("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})$");
    }

    /**
     * 截取时间字符串
     */
    public static String integrateStr(String text, String str1, String str2) {
        // Every occurrence of str1 becomes a space, then the text is cut at the last str2. For
        // example "aXb.c" with "X" and "." gives "a b".
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        if (text.contains(str1)) {
            text = text.replace(str1, " ");
        }
        if (text.contains(str2)) {
            text = text.substring(0, text.lastIndexOf(str2));
        }
        return text;
    }

    /**
     * 截取时间字符串
     */
    public static String integrateStr2(String text, String str1, String str2) {
        String str = integrateStr(text, str1, str2);
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // The trimmed text must match "yyyy-MM-dd HH:mm:ss"; otherwise dateToStamp returns 0 and
        // the label shows the epoch in local time.
        return DateService.stampToDate(DateService.dateToStamp(str));
    }

    /**
     * 禁止输入特殊字符
     */
    private static InputFilter getInputFilterProhibitSP(final Context mContext) {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The first rejected char shows a toast and empties the buffer, so the whole
                // inserted chunk is dropped rather than just that char. An empty return means
                // nothing is inserted.
                StringBuffer buffer = new StringBuffer();
                for (int i = start; i < end; i++) {
                    char codePoint = source.charAt(i);
                    if (getIsSp(codePoint)) {
                        Toast.makeText(mContext, "不能含有特殊字符", Toast.LENGTH_SHORT).show();
                        buffer.delete(0,buffer.length());
                        break;
                    } else {
                        buffer.append(codePoint);
                    }
                }
                // Spans are copied only when something is kept and the source carries them.
                if (source instanceof Spanned && buffer.length() > 0) {
                    SpannableString sp = new SpannableString(buffer);
                    TextUtils.copySpansFrom((Spanned) source, start, end, null, sp, 0);
                    return sp;
                } else {
                    return buffer;
                }
            }
        };
    }

    private static InputFilter getInputFilterProhibitEmoji(final Context mContext) {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuffer buffer = new StringBuffer();
                for (int i = start; i < end; i++) {
                    char codePoint = source.charAt(i);
                    if (getIsEmoji(codePoint)) {
                        Toast.makeText(mContext, "不能含有第三方表情", Toast.LENGTH_SHORT).show();
                        buffer.delete(0,buffer.length());
                        break;
                    } else {
                        buffer.append(codePoint);
                    }
                }
                if (source instanceof Spanned && buffer.length() > 0) {
                    SpannableString sp = new SpannableString(buffer);
                    TextUtils.copySpansFrom((Spanned) source, start, end, null, sp, 0);
                    return sp;
                } else {
                    return buffer;
                }
            }
        };
    }

    /**
     * 禁止输入表情和特殊字符
     */
    public static void setProhibitEmoji(EditText mEditText, Context mContext) {
        // The filters run in array order, emoji first and then special characters. setFilters
        // replaces any filters already on the view, such as a length limit.
        mEditText.setFilters(new InputFilter[]{getInputFilterProhibitEmoji(mContext), getInputFilterProhibitSP(mContext)});
    }

    private static boolean getIsSp(char codePoint) {
        int type = Character.getType(codePoint);
        // Character.getType above LETTER_NUMBER (10) rejects punctuation, symbols, separators
        // (space included), controls and surrogates. Letters, marks, digits and unassigned chars
        // pass.
        if (type > 10) {
            return true;
        }
        return false;
    }

    private static boolean getIsEmoji(  char codePoint) {
        // Flags surrogate code units (so any character encoded as a surrogate pair is caught),
        // control chars other than tab, LF and CR, and 0xFFFE/0xFFFF.
        if ((codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) ||
                (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF))) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * @param a       要格式化的数值
     * @param b       最多保留的小数位数
     * @param strings 分组位数，0代表不分组(默认)
     */
    public static String formaterStr(double a, int b, int... strings) {
        // Rounding is FLOOR, toward negative infinity. For example a=5.789, b=2 gives "5.78", and
        // b=0 gives "5" and then "5.00". Fractions are not padded, so 5.5 stays "5.5".
        String str = "0.00";
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setMaximumFractionDigits(b);//最多保留 b 位小数（不足不补零）
        // A grouping size of 0 means no group separators; passing 3 turns 1234.5 into "1,234.5".
        if (strings != null && strings.length > 0) {
            decimalFormat.setGroupingSize(strings[0]);
        } else {
            decimalFormat.setGroupingSize(0);
        }
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        str = decimalFormat.format(a);
        if (TextUtils.isEmpty(str)) {
            return "0.00";
        }
        // A whole-number result gets ".00" appended.
        if (!str.contains(".")) {
            str = str + ".00";
        }
        return str;
    }
}
