package com.jh.amapcomponent.risk_point

import android.view.View
import com.google.android.material.tabs.TabLayout

/**
 * A tab's id, kept in its tag (the served TabLayout's tabs have no id of their own).
 */
var TabLayout.Tab.id: Int
    get() = tag as? Int ?: View.NO_ID
    set(value) {
        tag = value
    }
