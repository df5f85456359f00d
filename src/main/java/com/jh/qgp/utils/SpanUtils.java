/*
 * Keeps the spans for the current piece in a pending list and applies them only when the next
 * append or create() closes that piece, so each setter styles the text appended just before it.
 * create() applies the last piece's styles, turns on link clicks if a click span was added and
 * sets the builder as the view's text.
 */
package com.jh.qgp.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a TextView's text piece by piece: each append starts a piece, and the setters that follow
 * style that piece; create() puts the text on the view.
 */
public class SpanUtils {
    private final TextView textView;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Spans waiting to be applied to the current piece; cleared every time they are applied.
     */
    private final List<Object> styles = new ArrayList<>();
    /**
     * Offset in builder where the current piece begins.
     */
    private int start;
    /**
     * Set once any click span is added and never reset, so create() installs LinkMovementMethod.
     */
    private boolean clickable;

    protected SpanUtils(TextView textView) {
        this.textView = textView;
    }

    public static SpanUtils with(TextView textView) {
        return new SpanUtils(textView);
    }

    public SpanUtils append(CharSequence text) {
        // Styles queued since the last append belong to the previous piece, so they must be
        // applied before start moves past it.
        applyStyles();
        start = builder.length();
        builder.append(text == null ? "" : text);
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        styles.add(new ForegroundColorSpan(color));
        return this;
    }

    /** The size in sp where isSp, else in px. */
    public SpanUtils setFontSize(int size, boolean isSp) {
        styles.add(new AbsoluteSizeSpan(size, isSp));
        return this;
    }

    public SpanUtils setBold() {
        styles.add(new StyleSpan(Typeface.BOLD));
        return this;
    }

    public SpanUtils setUnderline() {
        styles.add(new UnderlineSpan());
        return this;
    }

    public SpanUtils setStrikethrough() {
        styles.add(new StrikethroughSpan());
        return this;
    }

    /** Makes the piece a link of the colour, underlined or not, that the listener answers. */
    public SpanUtils setClickSpan(final int color, final boolean underline, final View.OnClickListener listener) {
        clickable = true;
        // updateDrawState overrides the link's default look with the given colour and underline
        // choice.
        styles.add(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(color);
                paint.setUnderlineText(underline);
            }
        });
        return this;
    }

    public SpannableStringBuilder create() {
        // Closes the last piece; a second create() adds no spans because the pending list is
        // already empty.
        applyStyles();
        if (textView != null) {
            if (clickable) {
                // LinkMovementMethod passes touches to the ClickableSpans, and the transparent
                // highlight hides the colour shown while a link is pressed.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setHighlightColor(Color.TRANSPARENT);
            }
            textView.setText(builder);
        }
        return builder;
    }

    private void applyStyles() {
        for (Object style : styles) {
            // Each pending span runs from start to the current end: after append("¥") and then
            // append("99"), the first piece's spans cover [0,1).
            builder.setSpan(style, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        styles.clear();
    }
}
