/*
 * Success and failure callbacks for loading family safety data, with a network-exception flag and
 * a message on failure.
 */
package com.jh.autoconfigcomponent.view;

import com.jh.autoconfigcomponent.network.responsebody.ResponseFamilySafe;

public interface MineFamilySafeView {

    void onGetSafeSuccess(ResponseFamilySafe data);

    void onSafeFail(boolean isNetException, String errMessage);
}
