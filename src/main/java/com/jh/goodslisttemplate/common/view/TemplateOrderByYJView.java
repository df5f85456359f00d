/*
 * Lays out three or four equal-width tabs in a row. A tap goes through select, which updates the
 * highlighted tab and the price direction, then tells the callback the tapped tab and the current
 * direction. selectFilter sets the filter tab's look separately from the other three tabs.
 */
package com.jh.goodslisttemplate.common.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.goodslisttemplate.common.interfaces.IOrderByViewCallback;

/**
 * The order bar of a goods list: 综合, 销量, 价格 (each tap turns its direction) and, where asked for, 筛选.
 */
public class TemplateOrderByYJView extends LinearLayout {
    private static final String[] NAMES = {"综合", "销量", "价格", "筛选"};
    /**
     * Always four slots. Slot 3 stays null unless showFilter was true.
     */
    private final TextView[] tabs = new TextView[4];
    private IOrderByViewCallback callback;
    /**
     * Starts at 0, so the first tab is highlighted when the bar is built.
     */
    private int selected;
    private boolean isAsc;

    public TemplateOrderByYJView(Context context, boolean showFilter) {
        super(context);
        setBackgroundColor(Color.WHITE);
        for (int i = 0; i < (showFilter ? 4 : 3); i++) {
            final int model = i;
            tabs[i] = new TextView(context);
            tabs[i].setText(NAMES[i]);
            tabs[i].setGravity(Gravity.CENTER);
            tabs[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(model);
                }
            });
            addView(tabs[i], new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        show();
    }

    private void select(int model) {
        if (model == 2) {
            // Coming from another tab gives ascending, and repeated taps on price toggle. For
            // example, from tab 0: tap gives true (价格↑), tap again gives false (价格↓).
            isAsc = selected != 2 || !isAsc;
        }
        // The filter tab leaves the selection and colors alone, but the callback is still told,
        // with the current isAsc.
        if (model != 3) {
            selected = model;
            show();
        }
        if (callback != null) {
            callback.orderByMessage(isAsc, model);
        }
    }

    private void show() {
        // Only the first three tabs are colored here; the filter tab's color comes from
        // selectFilter.
        for (int i = 0; i < 3; i++) {
            tabs[i].setTextColor(i == selected ? Color.parseColor("#E8412F") : Color.parseColor("#333333"));
        }
        tabs[2].setText(selected != 2 ? NAMES[2] : isAsc ? "价格↑" : "价格↓");
    }

    public void setCallback(IOrderByViewCallback callback) {
        this.callback = callback;
    }

    public void selectFilter(boolean select) {
        if (tabs[3] != null) {
            tabs[3].setSelected(select);
            tabs[3].setTextColor(select ? Color.parseColor("#E8412F") : Color.parseColor("#333333"));
        }
    }
}
