/*
 * Code 1301's section adds nothing to SectionView; it shows the section's name as its title and is
 * built through getInstance.
 */
package com.jh.autoconfigcomponent.viewcontainer.customize_view;

import android.content.Context;

/** The template page's section of code 1301. */
public class TrainAndTestView extends SectionView {

    public static TrainAndTestView getInstance(Context context) {
        return new TrainAndTestView(context);
    }

    public TrainAndTestView(Context context) {
        super(context);
    }
}
