/*
 * Subclass of the activity component's JHExpandableTextView that adds a setText taking the text
 * first.
 */
package com.jh.ssquare.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;

import com.jh.activitycomponent.view.JHExpandableTextView;

/**
 * The square's name for the activity component's expandable text.
 */
public class ExpandableTextView extends JHExpandableTextView {

	public ExpandableTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Only reorders the arguments for setConvertText; collapsedStatus and position pass through
	 * unchanged.
	 */
	public void setText(String text, SparseBooleanArray collapsedStatus, int position) {
		setConvertText(collapsedStatus, position, text);
	}
}
