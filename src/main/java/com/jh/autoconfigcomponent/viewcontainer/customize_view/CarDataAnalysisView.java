/*
 * A SectionView with no behaviour of its own; getInstance just calls the constructor.
 */
package com.jh.autoconfigcomponent.viewcontainer.customize_view;

import android.content.Context;

/** The template page's section of code 1201. */
public class CarDataAnalysisView extends SectionView {

    public static CarDataAnalysisView getInstance(Context context) {
        return new CarDataAnalysisView(context);
    }

    public CarDataAnalysisView(Context context) {
        super(context);
    }
}
