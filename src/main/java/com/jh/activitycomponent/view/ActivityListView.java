/*
 * A ListView that never takes focus and, on each measure, asks for as much height as its rows
 * need, so it reports the height of all its rows instead of scrolling inside a bounded height.
 */
package com.jh.activitycomponent.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ActivityListView extends ListView{

	public ActivityListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	
	private void init() {
		setFocusable(false);
	}

	public ActivityListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ActivityListView(Context context) {
		super(context);
		init();
	}
	
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// A measure spec keeps its mode in the top two bits, so the size must fit in the lower 30;
		// shifting MAX_VALUE right by two gives the largest such size.
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(  
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);  
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	
}
