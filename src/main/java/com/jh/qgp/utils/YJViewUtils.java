package com.jh.qgp.utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * The goods views of the apps that join the Yijie component (isYJComponent), and a goods row's tags.
 */
public class YJViewUtils extends com.jh.utils.YJViewUtils {
    /** One label a tag; the row hides when the goods have none. */
    public static void showTagView(LinearLayout tagsView, List<String> tags, boolean isSingle) {
        tagsView.removeAllViews();
        tagsView.setVisibility(DataUtils.isListEmpty(tags) ? View.GONE : View.VISIBLE);
        if (tags != null) {
            for (String tag : tags) {
                TextView label = new TextView(tagsView.getContext());
                label.setText(tag);
                label.setTextSize(isSingle ? 11 : 10);
                label.setPadding(6, 0, 6, 0);
                tagsView.addView(label);
            }
        }
    }
}
