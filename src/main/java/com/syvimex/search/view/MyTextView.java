/*
 * Draws its text by wrapping it character by character into the padded width rather than through
 * TextView's own layout. onDraw recomputes line width and height from the measured size, fills
 * strs via parseText, then draws the lines one mLineHeight apart. onMeasure sizes the view to the
 * text's single-line width and to line_count lines of height.
 */
package com.syvimex.search.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;

public class MyTextView extends TextView {
	

    private ArrayList<String> strs = new ArrayList<String>();

    private int mViewWidth;

    /**
     * 行宽
     */
    private int mLineWidth;

    /**
     * 行高
     */
    private int mLineHeight;

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    /**
     * Outside EXACTLY mode, the width is the whole text measured on one line plus horizontal
     * padding, capped by the spec size under AT_MOST.
     */
    private int measureWidth(int measureSpec) {

        int result = 1;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            String str = getText().toString();
            result = (int) getPaint().measureText(str) + getPaddingLeft() + getPaddingRight();
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    private int measureHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            return specSize;
        } else {
            if (TextUtils.isEmpty(getText().toString())) {
                return 0;
            } else {
                // Height reserves line_count lines, 1 by default, and is 0 for empty text unless
                // the spec is EXACTLY.
                return getLine_count() * getLineHeight() + getPaddingTop() + getPaddingBottom();
            }
        }
    }
    
    int line_count = 1;//画几行，限制显示的行数。
    
	public int getLine_count() {
		return line_count;
	}

	public void setLine_count(int line_count) {
		this.line_count = line_count;
	}

	@Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        // Paint color and drawable state are refreshed on every draw, so changes to the text color
        // or state show on the next draw.
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        
        mViewWidth = getMeasuredWidth();
        
        int contentWidth = getPaddingLeft() + getPaddingRight();
        mLineHeight = getLineHeight();
        mLineWidth = mViewWidth - contentWidth;
        
        String str = getText().toString();
        parseText(str);

        draws(canvas);
    }
    

    private void parseText(String content) {

        // When the line width or line height is not positive, strs is not cleared and keeps the
        // lines from the previous draw.
        if(mLineWidth >0 && mLineHeight >0)
        {
        	strs.clear();
        	int lastPos = 0;
        	int fontWidth = 0;
        	for(int i=0;i<content.length();i++){
                char ch = content.charAt(i);
                float[] widths = new float[1];
                String str = String.valueOf(ch);
                getPaint().getTextWidths(str, widths);
                if (ch == '\n') {
                    strs.add(content.substring(lastPos, i));
                    lastPos = i + 1;
                    fontWidth = 0;
                } else {
                	fontWidth += (int) (Math.ceil(widths[0]));
					// The i > lastPos test keeps at least one character per line. Otherwise i--
					// re-reads the overflowing character as the first one of the new line. With a
					// line width of 10 and 4 px per character, "abcd" yields "ab" and "cd".
					if(fontWidth > mLineWidth && i > lastPos){
						strs.add(content.substring(lastPos, i));
						fontWidth = 0;
						lastPos = i;
						i--;
					}else{
						if (i == content.length() - 1) {
							String strline = content.substring(lastPos, content.length());
							if (!TextUtils.isEmpty(strline))
								strs.add(strline);
						}
					}
                }
            }
        }
    }

    private void draws(Canvas canvas) {
        int off = 0;
        int size = strs.size();
        for(int i=0; i<size; i++){
            // The first baseline sits one text size below the top padding, and each later line
            // moves down by mLineHeight.
            canvas.drawText(strs.get(i), getPaddingLeft(), getPaddingTop() + getTextSize() + off, getPaint());
            off += mLineHeight;
        }
    }

}
