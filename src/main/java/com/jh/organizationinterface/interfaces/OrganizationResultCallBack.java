/*
 * Receives whether reading worked, the organization data and the chosen position.
 */
package com.jh.organizationinterface.interfaces;

import com.jh.organizationinterface.data.OrganizationResponseData;

public interface OrganizationResultCallBack {
    void onResultCallBack(boolean result, OrganizationResponseData data, int position);
}
