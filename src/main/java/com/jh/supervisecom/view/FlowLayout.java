/*
 * Fills a SmartFlowLayout with one child per item of a BaseAdapter and rebuilds all children
 * whenever the adapter reports a change. setAdapter moves the data-set observer from the old
 * adapter to the new one and draws at once. Each child's click passes its position to
 * TagItemClickListener when one is set.
 */
package com.jh.supervisecom.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;

import com.jh.qgp.view.flowlayout.SmartFlowLayout;

/**
 * Lays out the views of an adapter as tags, row after row, and reports a tapped tag's position.
 */
public class FlowLayout extends SmartFlowLayout {
    private BaseAdapter mAdapter;
    private TagItemClickListener mListener;
    /**
     * Kept in a field so the same observer instance can be unregistered when the adapter is
     * swapped.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            drawTags();
        }
    };

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(BaseAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        // The adapter must not be null; it is used at once here and in drawTags.
        mAdapter.registerDataSetObserver(mObserver);
        drawTags();
    }

    public void setItemClickListener(TagItemClickListener listener) {
        mListener = listener;
    }

    private void drawTags() {
        // Old tags are removed first so a redraw does not add them a second time.
        removeAllViews();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // Copied to a final local so each listener keeps its own index.
            final int position = i;
            // Views are never recycled: a null convertView makes the adapter build every tag anew
            // on each redraw.
            View child = mAdapter.getView(i, null, this);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.itemClick(position);
                    }
                }
            });
            addView(child);
        }
    }

    public interface TagItemClickListener {
        void itemClick(int position);
    }
}
