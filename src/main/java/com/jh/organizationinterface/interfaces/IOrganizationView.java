package com.jh.organizationinterface.interfaces;

import android.content.Context;
import android.view.View;

/**
 * The organization component (registry: "jh_organization", "IOrganizationView"): the user's
 * organizations and the choice among them.
 */
public interface IOrganizationView {
    /** Reads the user's organizations from the server. */
    void syncOrganization(OrganizationResultCallBack callBack);

    /** The organizations read last. */
    void getOrganization(OrganizationResultCallBack callBack);

    /** Shows the choice of organization below the anchor. */
    void showOrganization(Context context, View anchor, OrganizationResultCallBack callBack,
                          OrganizationDisCallBack disCallBack);
}
