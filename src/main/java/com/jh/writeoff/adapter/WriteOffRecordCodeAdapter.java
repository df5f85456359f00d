/*
 * Renders each code string as a selectable TextView for a flow layout, prefixed by a larger bold
 * bullet.
 */
package com.jh.writeoff.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.jh.qgp.utils.SpanUtils;
import com.jh.qgp.view.flowlayout.SmartFlowLayout;
import com.jh.qgp.view.flowlayout.SmartTagAdapter;

import java.util.List;

public class WriteOffRecordCodeAdapter extends SmartTagAdapter<String> {
    private Context mContext;

    public WriteOffRecordCodeAdapter(Context context, List<String> data) {
        super(data);
        mContext = context;
    }

    @Override
    public View getView(SmartFlowLayout parent, int position, String s) {
        TextView tv = new TextView(mContext);
        // Selectable text lets the user copy a code from the list.
        tv.setTextIsSelectable(true);

        // The bullet is drawn at size 15 and the code at size 13.
        SpanUtils.with(tv).append("· ").setBold().setFontSize(15, true).append(s).setFontSize(13, true).create();
        tv.setTextColor(Color.parseColor("#2F3856"));

        return tv;
    }
}
