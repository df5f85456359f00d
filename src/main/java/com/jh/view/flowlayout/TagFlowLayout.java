package com.jh.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.jh.qgp.view.flowlayout.SmartTagFlowLayout;

import java.util.Set;

/**
 * The tag flow layout under the name that the waiter order layouts use. Its listeners receive the
 * layout as a FlowLayout, and a select listener hears the selected positions after each tap.
 */
public class TagFlowLayout extends SmartTagFlowLayout implements FlowLayout {
    private OnTagClickListener onTagClickListener;
    private OnSelectListener onSelectListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnTagClickListener((view, position, parent) -> {
            boolean handled = onTagClickListener != null && onTagClickListener.onTagClick(view, position, this);
            if (onSelectListener != null) {
                onSelectListener.onSelected(getSelectedList());
            }
            return handled;
        });
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }
}
