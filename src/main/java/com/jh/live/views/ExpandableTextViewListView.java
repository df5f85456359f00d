package com.jh.live.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A store's long text (introduction, notes), laid out in lines. It shows the first lines; a tap
 * opens the whole text and a second tap closes it. In a list, the state is kept per position.
 */
public class ExpandableTextViewListView extends LinearLayout {
    private static final int COLLAPSED_LINES = 4;
    private TextView textView;
    private final SparseBooleanArray expanded = new SparseBooleanArray();
    private int position;

    public ExpandableTextViewListView(Context context) {
        super(context);
        init();
    }

    public ExpandableTextViewListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandableTextViewListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        textView = new TextView(getContext());
        textView.setMaxLines(COLLAPSED_LINES);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> {
            expanded.put(position, !expanded.get(position));
            showLines();
        });
    }

    private void showLines() {
        textView.setMaxLines(expanded.get(position) ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setText(String text, int color, int position) {
        this.position = position;
        textView.setTextColor(color);
        showLines();
        textView.setText(text);
    }
}
