/*
 * Builds a RelativeLayout from a Container: LinearLayout params from the container's size, weight
 * and margins, then padding and background, then one child per element. Nested containers become a
 * RelativeLayout$ or LinearLayout$ by their type, and widgets take their view from
 * WidgetControler. Children get no layout rules, so they all sit at the top left, over each other.
 */
package com.jh.placerTemplate.placer.layout;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jh.placerTemplate.analytical.layout.model.Container;
import com.jh.placerTemplate.analytical.layout.model.Widget;
import com.jh.placerTemplate.placer.WidgetControler;

/**
 * A RelativeLayout built from a Container of type "RelativeLayout": its size, margins, padding
 * and background, and its elements laid over each other.
 */
public class RelativeLayout$ extends RelativeLayout {

    public RelativeLayout$(Context context, Container container) {
        super(context);
        // The weight only counts where the parent is a LinearLayout. Width matches the parent only
        // for exactly "MATCH_PARENT" and wraps for any other value. Height is the other way round:
        // only "WRAP_CONTENT" wraps, and any other value, null too, matches the parent.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                "MATCH_PARENT".equals(container.width) ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                "WRAP_CONTENT".equals(container.height) ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT,
                container.weight);
        lp.setMargins(container.marginLeft, container.marginTop, container.marginRight, container.marginBottom);
        setLayoutParams(lp);
        setPadding(container.paddingLeft, container.paddingTop, container.paddingRight, container.paddingBottom);
        // An empty colour leaves the background unset; any other value goes to Color.parseColor,
        // e.g. "#ffffff".
        if (!"".equals(container.backgroundColor)) {
            setBackgroundColor(Color.parseColor(container.backgroundColor));
        }
        for (Object element : container.elements) {
            View view;
            if (element instanceof Container) {
                view = "RelativeLayout".equals(((Container) element).type)
                        ? new RelativeLayout$(context, (Container) element)
                        : new LinearLayout$(context, (Container) element);
            } else {
                // WidgetControler hands back the same view for a widget until initMapDraw, so the
                // view may still sit in an earlier parent; a view can have only one parent, and
                // addView throws otherwise.
                view = WidgetControler.getInstance(context).reDraw((Widget) element);
                // Widget types that have no view add nothing.
                if (view == null) {
                    continue;
                }
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
            }
            addView(view);
        }
    }
}
