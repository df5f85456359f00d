/*
 * A text view that turns on inter-word justification where the platform supports it.
 */
package com.jh.view;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose lines are justified to both edges.
 */
public class AlignmentText2 extends AppCompatTextView {

    public AlignmentText2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Justification modes exist only from API 26; on older versions the text keeps its default
        // start alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }
    }
}
