package com.jh.qgp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text folded to four lines; a tap unfolds it, a second tap folds it again.
 */
public class SmartFoldTextView extends AppCompatTextView {
    private static final int FOLDED_LINES = 4;
    private boolean unfolded;

    public SmartFoldTextView(Context context) {
        this(context, null);
    }

    public SmartFoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(FOLDED_LINES);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unfolded = !unfolded;
                setMaxLines(unfolded ? Integer.MAX_VALUE : FOLDED_LINES);
            }
        });
    }
}
