/*
 * Finds views of a row by id and sets their text, text colour, background or click listener.
 */
package com.jh.autoconfigcomponent.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of WstorAdapter: sets its views' texts, colours, backgrounds and clicks by id.
 */
public class WstoreViewHodle extends RecyclerView.ViewHolder {

    public WstoreViewHodle(View itemView) {
        super(itemView);
    }

    /**
     * The id must name a TextView in this row; another view type fails at the cast.
     */
    public void setText(int id, String text) {
        ((TextView) itemView.findViewById(id)).setText(text);
    }

    /**
     * color is a string Color.parseColor accepts, such as "#333333".
     */
    public void settextColor(int id, String color) {
        ((TextView) itemView.findViewById(id)).setTextColor(Color.parseColor(color));
    }

    public void setviewBackgroud(int id, int drawableId) {
        itemView.findViewById(id).setBackgroundResource(drawableId);
    }

    /**
     * The position is stored as the view's tag, so one shared listener can tell the clicked row
     * through getTag.
     */
    public void setviewCliklistener(int id, int position, View.OnClickListener listener) {
        View view = itemView.findViewById(id);
        view.setTag(position);
        view.setOnClickListener(listener);
    }
}
