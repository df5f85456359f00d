/*
 * Builds one equal-width tab per FilterTabModel in a row and, when a tab is tapped, opens a
 * ViewList of that tab's options under the row. At most one list is open at a time: openList and
 * openTab track it, and onDismiss removes it. Choosing an option sets the tab's text, closes the
 * list and then tells the listener set with setItemClick.
 */
package com.jh.publicintelligentsupersion.views.expandtab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.publicintelligentsupersion.views.dto.FilterTabModel;
import com.jh.publicintelligentsupersion.views.expanditem.ViewList;

import java.util.List;

/**
 * A row of filter tabs; a tapped tab opens its options below the row, a chosen option closes them
 * and becomes the tab's text.
 */
public class ExpandTabView extends LinearLayout {
    private final LinearLayout tabRow;
    private ViewList.OnSelectListener itemClick;
    private ViewList openList;
    /**
     * Stays at -1 while no list is open.
     */
    private int openTab = -1;

    public ExpandTabView(Context context) {
        this(context, null);
    }

    public ExpandTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabRow = new LinearLayout(context);
        addView(tabRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setItemClick(ViewList.OnSelectListener itemClick) {
        this.itemClick = itemClick;
    }

    public void setValue(List<FilterTabModel> tabs, View anchor) {
        // Closes any list that belongs to the old tabs before they are removed.
        onDismiss();
        tabRow.removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final FilterTabModel model = tabs.get(i);
            final TextView tab = new TextView(getContext());
            tab.setText(model.getName());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            final int index = i;
            tab.setOnClickListener(v -> {
                // Read before onDismiss resets openTab. Tapping the open tab closes it; tapping
                // another tab closes the open list and opens its own.
                boolean wasOpen = openTab == index;
                onDismiss();
                if (!wasOpen) {
                    openTab = index;
                    // A new list is built on each open from the shared model, which keeps the
                    // earlier choice.
                    openList = new ViewList(getContext(), model, (code, showText) -> {
                        tab.setText(showText);
                        onDismiss();
                        if (itemClick != null) {
                            itemClick.getValue(code, showText);
                        }
                    });
                    addView(openList, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            });
            // Width 0 with weight 1 splits the row equally, so four tabs get a quarter each.
            tabRow.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void onDismiss() {
        if (openList != null) {
            removeView(openList);
            openList = null;
        }
        openTab = -1;
    }
}
