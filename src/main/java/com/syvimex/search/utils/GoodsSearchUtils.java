/*
 * Converts dp to pixels, and counts how many lines a string would wrap into at a given pixel width
 * by summing per-character widths.
 */
package com.syvimex.search.utils;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.ArrayList;

public class GoodsSearchUtils {
	
	
	public static int dp2px (Context mContext, float dipValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 11 dp at density 1.5 gives 16.5
        // + 0.5, which is 17.
        return (int) (dipValue * scale + 0.5f);
    }

	
	public static int parseText(TextPaint textPaint, String content, int mLineWidth, int lineHeight) {
        ArrayList<String> strList = new ArrayList<String>();
        // Returns 0 when either size is not positive; lineHeight is only checked and is not used
        // in the count. Each character's width is rounded up before summing. With a width of 10
        // and "abcd" at 4 px per character, the third character pushes the sum to 12, so "ab"
        // becomes a line and "cd" closes the count at 2.
        if(mLineWidth >0 && lineHeight >0) {
        	int lastPos = 0;
        	int fontWidth = 0;
        	for(int i=0;i<content.length();i++){
                char ch = content.charAt(i);
                float[] widths = new float[1];
                String str = String.valueOf(ch);
                textPaint.getTextWidths(str, widths);
                if (ch == '\n') {
                    strList.add(content.substring(lastPos, i));
                    lastPos = i + 1;
                    fontWidth = 0;
                } else {
                	fontWidth += (int) (Math.ceil(widths[0]));
                	if(fontWidth > mLineWidth){
                        int end = (lastPos == i) ? i + 1 : i;
                        strList.add(content.substring(lastPos, end));
                		fontWidth = 0;
                		lastPos = end;
                		// Steps back so the character that overflowed starts the next line,
                		// unless that character alone is wider than the line.
                		i = end - 1;
                	}else{
                		if (i == content.length() - 1) {
                			String strline = content.substring(lastPos, content.length());
                			if (!TextUtils.isEmpty(strline))
                				strList.add(strline);
                		}
                	}
                }
            }
        }

        return strList.size();
    }
}
