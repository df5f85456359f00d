/*
 * Called when the organization choice is dismissed, with a result flag.
 */
package com.jh.organizationinterface.interfaces;

public interface OrganizationDisCallBack {
    void onDismiss(boolean result);
}
