/*
 * Turns expression codes in text into inline images. At construction it collects the keys of two
 * maps from ExpressionStorage, each mapping code text to a drawable id. It builds one regex that
 * matches any key literally. replace then sets an ImageSpan over each match. replace_mycomment
 * first puts a space before each matched code, then does the same spanning on the new text. The
 * instance is created lazily on first use and then reused.
 */
package com.jh.live.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import com.jh.common.app.application.AppSystem;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 表情处理类
 */

public class SmileyParser {
    private static SmileyParser parser;
    private TreeMap<String, Integer> yellow;
    private TreeMap<String, Integer> spirit;
    private List<String> strs;
    private Pattern mPattern;
    private ExpressionStorage storage;
    /**
     * Holds the drawable id for the current match. It is shared across calls, but every match is a
     * key from one of the two maps, so it is set before each span is created.
     */
    int resId = R.drawable.expression;


    private SmileyParser() {
        storage = ExpressionStorage.getInstance();
        yellow = storage.getSpirit_map();
        spirit = storage.getYellow_map();
        strs = new ArrayList<>();

        // The spirit keys come first in the alternation. Java tries alternatives from left to
        // right, so with keys "x" and "xy" in the same sorted map, "x" is listed first and wins on
        // the text "xy".
        for (Map.Entry<String, Integer> entry : spirit.entrySet()) {
            strs.add(entry.getKey());
        }

        for (Map.Entry<String, Integer> entry : yellow.entrySet()) {
            strs.add(entry.getKey());
        }
        mPattern = buildPattern();
    }

    public static SmileyParser getInstance() {
        if (null == parser){
            parser = new SmileyParser();
        }
        return parser;
    }

    private Pattern buildPattern() {
        // The capacity is only a starting size; the builder grows as needed.
        StringBuilder patternString = new StringBuilder(strs.size() * 3);

        patternString.append('(');
        for (String s : strs) {
            // Quoting makes regex characters in the codes, such as brackets, match literally.
            patternString.append(Pattern.quote(s));
            patternString.append('|');
        }
        // Replaces the trailing '|' with ')': keys "a" and "b" give "(\Qa\E|\Qb\E)". With no keys,
        // the result is ")", and compiling it throws.
        patternString.replace(patternString.length() - 1, patternString.length(), ")");
        return Pattern.compile(patternString.toString());
    }

    public CharSequence replace(CharSequence text) {
        SpannableStringBuilder builder = null;
        // On any exception the original text is returned without spans.
        try {
            builder = new SpannableStringBuilder(text);
            final Matcher matcher = mPattern.matcher(text);
            while (matcher.find()) {
                // A code found in both maps takes spirit's drawable id.
                if (spirit.containsKey(matcher.group()))
                    resId = spirit.get(matcher.group());
                else if (yellow.containsKey(matcher.group()))
                    resId = yellow.get(matcher.group());
                // Zero-length matches are skipped, because a span needs a non-empty range.
                if ((matcher.end() - matcher.start()) > 0) {
                    // The image is loaded with the context from AppSystem, which must be set up
                    // before this runs.
                    ImageSpan imageSpan = new ImageSpan(AppSystem.getInstance().getContext(), resId);
                    builder.setSpan(imageSpan, matcher.start(), matcher.end(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return text;
        }
        return builder;
    }

    /**
     * 处理我发的评论内容
     */
    public CharSequence replace_mycomment(String text,int textSize) {
        SpannableStringBuilder builder=null;
        try {
            Matcher macher = mPattern.matcher(text);
            // The map collects each distinct code once, because String.replace already changes
            // every occurrence. For example, "ab:)cd:)" becomes "ab :)cd :)".
            HashMap<String, String> replaceMap = new HashMap<String, String>();
            while (macher.find()) {
                replaceMap.put(macher.group(),macher.group());
            }
            Set<Map.Entry<String, String>> set = replaceMap.entrySet();
            for (Map.Entry<String, String> entry : set) {
                String replace = entry.getKey();
                String replace_new=" "+replace;
                text = text.replace(replace, replace_new);
            }
            builder = new SpannableStringBuilder(text);
            // The text is matched again because the inserted spaces shift every position found by
            // the first pass.
            Matcher matcher = mPattern.matcher(text);
            while (matcher.find()) {
                if (spirit.containsKey(matcher.group())) {
                    resId = spirit.get(matcher.group());
                } else if (yellow.containsKey(matcher.group())) {
                    resId = yellow.get(matcher.group());
                }
                if ((matcher.end() - matcher.start() ) > 0) {
                    ImageSpan span = new ImageSpan(AppSystem.getInstance().getContext(), resId);
                    builder.setSpan(span, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            return text;
        }
        return builder;
    }

    /**
     * True only for exact keys from either map; text that merely contains a code returns false.
     */
    public boolean iSExpression(String text) {
        return spirit.containsKey(text) || yellow.containsKey(text);
    }
}
