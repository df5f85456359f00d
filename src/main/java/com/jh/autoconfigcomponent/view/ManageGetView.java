/*
 * Callbacks for loading the manage menu, loading its source and saving it; failures report whether
 * a retry makes sense, plus a hint.
 */
package com.jh.autoconfigcomponent.view;

import com.jh.autoconfigcomponent.network.responsebody.ResponseManage;
import com.jh.autoconfigcomponent.network.responsebody.ResponseManageSrc;

public interface ManageGetView {
    void onGetMenuManageSuccess(ResponseManage data);

    void onGetMenuManageSrcSuccess(ResponseManageSrc data);

    void onSaveMenuManageSuccess(ResponseManage data);

    void onManageFail(boolean canRetry, String hint);
}
