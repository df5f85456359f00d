/*
 * Callbacks for the vertical manage menu: one for success, one for failure with a retry flag and a
 * hint.
 */
package com.jh.autoconfigcomponent.view;

import com.jh.autoconfigcomponent.network.responsebody.ResponseManageNormal;

public interface ManageVerticalView {
    void onGetMenuVerticalSuccess(ResponseManageNormal data);

    void onManageFail(boolean canRetry, String hint);
}
