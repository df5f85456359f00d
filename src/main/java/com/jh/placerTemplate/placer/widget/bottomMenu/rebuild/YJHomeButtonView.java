/*
 * Fills a bar with the views of the widgets placed directly in every layout container whose
 * position is "bottom", each view at full width and height. Containers nested inside those
 * containers are passed over, and without a layout controller the bar stays empty.
 */
package com.jh.placerTemplate.placer.widget.bottomMenu.rebuild;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.jh.placerTemplate.analytical.layout.LayoutControllerImpl;
import com.jh.placerTemplate.analytical.layout.model.Container;
import com.jh.placerTemplate.analytical.layout.model.Widget;
import com.jh.placerTemplate.placer.WidgetControler;

/**
 * The bottom menu of layout type 25, in its own bar: the bottom menu widget of the layout.
 */
public class YJHomeButtonView extends LinearLayout {

    public YJHomeButtonView(Context context) {
        super(context);
        LayoutControllerImpl layout = LayoutControllerImpl.getInstance();
        if (layout == null) {
            return;
        }
        for (Container container : layout.getLayout()) {
            if ("bottom".equals(container.position)) {
                for (Object element : container.elements) {
                    if (element instanceof Widget) {
                        // getInstance makes a new controller, dropping every view of the drawing,
                        // when this context differs from the one it was made with.
                        View view = WidgetControler.getInstance(context).reDraw((Widget) element);
                        if (view != null) {
                            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                        }
                    }
                }
            }
        }
    }
}
