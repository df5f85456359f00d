package com.jh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * The catalogue list of the menu screen: groups with their sub-categories, which scroll smoothly
 * to an entry.
 */
public class SlideExpandListview extends ExpandableListView {

    public SlideExpandListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Scrolls smoothly until the child at childPosition of the group at groupPosition is shown;
     * a group without children scrolls to the group.
     */
    public void scroll(int groupPosition, int childPosition) {
        long packed = getExpandableListAdapter() != null && getExpandableListAdapter().getChildrenCount(groupPosition) > childPosition
                ? getPackedPositionForChild(groupPosition, childPosition)
                : getPackedPositionForGroup(groupPosition);
        smoothScrollToPosition(getFlatListPosition(packed));
    }
}
