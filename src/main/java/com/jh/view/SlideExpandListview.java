package com.jh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The catalogue list of the menu screen.
 */
public class SlideExpandListview extends ListView {

    public SlideExpandListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
