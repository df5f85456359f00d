/*
 * Builds one child per adapter item in showTags, which setAdapter calls and the adapter's
 * notifyDataChanged calls again. Each rebuild drops the tapped selection and reselects only the
 * adapter's preset positions. Taps go through toggle, which keeps the selected set within
 * maxSelect and calls the adapter's onSelected or unSelected, before the click listener runs.
 */
package com.jh.qgp.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.jh.publicintelligentsupersion.R;

import java.util.HashSet;
import java.util.Set;

/**
 * A flow layout of tags from a SmartTagAdapter. Tapping a tag selects it or, when selected,
 * deselects it, within the most that may be selected (attribute max_select; -1, the default, for
 * no limit; with 1 a tap moves the selection), then tells the listener.
 */
public class SmartTagFlowLayout extends SmartFlowLayout {
    private SmartTagAdapter adapter;
    private OnTagClickListener onTagClickListener;
    private int maxSelect;
    private final Set<Integer> selected = new HashSet<>();

    public SmartTagFlowLayout(Context context) {
        this(context, null);
    }

    public SmartTagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartTagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SmartTagFlowLayout);
        maxSelect = a.getInt(R.styleable.SmartTagFlowLayout_max_select, -1);
        a.recycle();
    }

    public void setAdapter(SmartTagAdapter adapter) {
        this.adapter = adapter;
        // From here on, adapter.notifyDataChanged and setSelectedList rebuild the tags.
        adapter.setOnDataChangedListener(this::showTags);
        showTags();
    }

    public SmartTagAdapter getAdapter() {
        return adapter;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setMaxSelectCount(int maxSelect) {
        // The new limit applies to later taps; a selection already larger is left as it is.
        this.maxSelect = maxSelect;
    }

    /** The positions of the selected tags. */
    public Set<Integer> getSelectedList() {
        // Returns a copy, so changes made by the caller do not reach the layout.
        return new HashSet<>(selected);
    }

    @SuppressWarnings("unchecked")
    private void showTags() {
        removeAllViews();
        selected.clear();
        // Tags without params get 5 dp margins on every side; tags with params keep theirs,
        // converted to MarginLayoutParams.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tag = adapter.getView(this, i, adapter.getItem(i));
            MarginLayoutParams lp;
            if (tag.getLayoutParams() == null) {
                lp = (MarginLayoutParams) generateDefaultLayoutParams();
                lp.setMargins(margin, margin, margin, margin);
            } else {
                lp = (MarginLayoutParams) generateLayoutParams(tag.getLayoutParams());
            }
            addView(tag, lp);
            tag.setOnClickListener(v -> {
                toggle(position, tag);
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(tag, position, SmartTagFlowLayout.this);
                }
            });
            // Preselection calls select directly, so maxSelect does not limit it.
            if (adapter.getPreCheckedList().contains(i)) {
                select(i, tag);
            }
        }
    }

    private void toggle(int position, View tag) {
        if (selected.contains(position)) {
            unselect(position, tag);
        } else if (maxSelect == 1 && selected.size() == 1) {
            // Child index equals position because tags are added in item order, so getChildAt
            // finds the previously selected tag.
            int previous = selected.iterator().next();
            unselect(previous, getChildAt(previous));
            select(position, tag);
        } else if (maxSelect < 0 || selected.size() < maxSelect) {
            select(position, tag);
        }
    }

    private void select(int position, View tag) {
        selected.add(position);
        tag.setSelected(true);
        adapter.onSelected(position, tag);
    }

    private void unselect(int position, View tag) {
        // position is boxed here, so this removes the Integer value rather than an index.
        selected.remove(position);
        tag.setSelected(false);
        adapter.unSelected(position, tag);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, SmartFlowLayout parent);
    }
}
