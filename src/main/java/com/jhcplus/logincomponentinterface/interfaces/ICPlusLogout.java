package com.jhcplus.logincomponentinterface.interfaces;

import android.content.Context;

/**
 * The C+ login component's logout (registry: CPlusConstants.CPLUS_COMPONENT_NAME, "ICPlusLogout").
 */
public interface ICPlusLogout {
    void cplusLogout(Context context);
}
