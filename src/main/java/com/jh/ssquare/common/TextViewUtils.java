package com.jh.ssquare.common;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

/**
 * Gives two heights at a TextView's current measured width: the height a bold 16sp three-line
 * TextView would take, and the TextView's own measured height.
 */
public class TextViewUtils {

    public static int getShortHeight(final TextView tv,Context context) {
    	int width = View.MeasureSpec.makeMeasureSpec(tv.getMeasuredWidth(), MeasureSpec.EXACTLY);
    	int hight = View.MeasureSpec.makeMeasureSpec(2000, MeasureSpec.AT_MOST);
    	tv.measure(width, hight);
    	// The returned height comes from this new bold, 16sp, three-line TextView at tv's width,
    	// not from tv's text; tv must already have a measured width, and it is itself re-measured
    	// with up to 2000 pixels of height.
    	TextView depict = new TextView(context);
        depict.setMaxLines(3);
        depict.setLines(3);
        depict.setTypeface(Typeface.DEFAULT_BOLD);
        depict.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        depict.measure(width,hight);
        return depict.getMeasuredHeight();
    }
    
    public static int getLongHeight(final TextView tv) {
        // Re-measures tv at exactly its current measured size, so the result equals the height it
        // already had.
        int width = MeasureSpec.makeMeasureSpec(tv.getMeasuredWidth(), MeasureSpec.EXACTLY);
        int hight  = MeasureSpec.makeMeasureSpec(tv.getMeasuredHeight(), MeasureSpec.EXACTLY);
        tv.measure(width, hight);
        return tv.getMeasuredHeight();
    }
}
