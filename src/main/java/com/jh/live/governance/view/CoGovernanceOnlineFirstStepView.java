package com.jh.live.governance.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The live screenshot step of the portrait audit page: the same step as the landscape one.
 */
public class CoGovernanceOnlineFirstStepView extends CoGovernanceOnlineFirstStepLandView {

    public CoGovernanceOnlineFirstStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
