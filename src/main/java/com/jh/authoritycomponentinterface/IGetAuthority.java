package com.jh.authoritycomponentinterface;

import android.content.Context;

/**
 * The authority component (registry: "authority", "IGetAuthority"): who may open what.
 */
public interface IGetAuthority {
    /**
     * @return the user's authority for the group, 0 where the user must log in first
     */
    int getAuthority(String authorityGroup, String type, Object param);

    /**
     * Tells the user why an item may not open.
     *
     * @return whether the item may open
     */
    boolean showToast(Context context, String type, int authority, String navigateNote);
}
