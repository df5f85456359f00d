/*
 * Success and failure callbacks for loading family friends; failure reports a network-exception
 * flag and a message.
 */
package com.jh.autoconfigcomponent.view;

import com.jh.autoconfigcomponent.network.responsebody.ResponseLiveFamilyFriendly;

public interface MineFamilyFriendView {

    void onGetFriendSuccess(ResponseLiveFamilyFriendly data);

    void onFriendFail(boolean isNetException, String errMessage);
}
