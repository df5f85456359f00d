/*
 * Builds one tag view per word for a flow layout, inflating a fresh TextView each time and picking
 * its rounded background from the type given at construction.
 */
package com.jh.takeoutmallcomponent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jh.qgp.view.flowlayout.SmartFlowLayout;
import com.jh.qgp.view.flowlayout.SmartTagAdapter;
import com.jh.takeoutmallcomponent.R;

import java.util.List;

/**
 * Search words as tags: type 1 on the search screen (grey), type 2 over the shop list (white).
 */
public class KeyWordAdapter extends SmartTagAdapter<String> {
    private final Context context;
    private final int type;

    public KeyWordAdapter(List<String> words, Context context, int type) {
        super(words);
        this.context = context;
        this.type = type;
    }

    @Override
    public View getView(SmartFlowLayout parent, int position, String word) {
        // Passing parent with attachToRoot false supplies layout params, but leaves adding the
        // view to the flow layout.
        TextView tag = (TextView) LayoutInflater.from(context).inflate(R.layout.lay_text_item, parent, false);
        tag.setText(word);
        // Any type other than 1, not just 2, gets the white corner-5 background.
        tag.setBackgroundResource(type == 1 ? R.drawable.shape_solid_f4f4f4_corner_40 : R.drawable.shape_solid_ffffff_corner5);
        return tag;
    }
}
