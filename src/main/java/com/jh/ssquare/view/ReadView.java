/*
 * A TextView that, after each layout, cuts its text down to the lines that fit inside its height
 * without padding. getLineNum finds the last line that still fits, getCharNum turns it into a
 * character offset, and resize replaces the text with that prefix and returns how many characters
 * were dropped.
 */
package com.jh.ssquare.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ReadView extends TextView {
    public ReadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ReadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReadView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // setText asks for another layout. Once the text fits, the next pass finds nothing to cut
        // and returns 0.
        resize();
    }

    /**
     *
     * 【方法功能描述】截掉显示不下的文字，返回被截掉的字符数
     *
     * @return int
     */
    public int resize() {
        CharSequence cardText = this.getText();
        CharSequence cardText1 = cardText.subSequence(0, getCharNum());
        this.setText(cardText1);
        int split = cardText.length() - cardText1.length();
        return split;
    }

    /**
     *
     * 【方法功能描述】获取可显示的字符数
     *
     * @return int
     */
    public int getCharNum() {
        // getLineEnd gives the offset just past the last visible line. Unlike getCharNum(int),
        // this needs the layout to exist.
        return this.getLayout().getLineEnd(getLineNum());
    }

    public int getCharNum(int line) {
        if (this.getLayout() != null) {
            return this.getLayout().getLineEnd(line);
        } else {
            // Returns 0 before the first layout, when no Layout exists yet.
            return 0;
        }
    }

    /**
     *
     * 【方法功能描述】获取可显示的行数
     *
     * @return int
     */
    public int getLineNum() {
        int lineHeight = this.getHeight() - this.getPaddingTop() - this.getPaddingBottom();
        int num = this.getLayout().getLineForVertical(lineHeight - this.getLineHeight());
        return num;
    }

}
