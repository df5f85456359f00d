package com.jh.live.governance.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The mark step of the portrait audit page: the same step as the landscape one.
 */
public class CoGovernanceEditStepMarkView extends CoGovernanceEditStepMarkLandView {

    public CoGovernanceEditStepMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
