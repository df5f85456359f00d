/*
 * Receives results of an authority check and of a store change; each failure gives a network-error
 * flag and an error id.
 */
package com.jh.autoconfigcomponent.find;

import com.jh.authoritycomponentinterface.dto.StoreInfoForAuthority;

public interface FindAuthorityView {
    void onAuthoritySuccess();

    void onAuthorityFail(boolean isNetError, String errId);

    void onAuthorityChangeStoreSuccess(StoreInfoForAuthority result);

    void onAuthorityChangeStoreFail(boolean isNetError, String errId);
}
