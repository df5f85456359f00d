/*
 * View callbacks for loading a notice's recipient list and for resending the notice; each failure
 * carries an error text and a network flag.
 */
package com.jh.intelligentcommunicate.interfaces;

import com.jh.intelligentcommunicate.model.ReSendResponse;
import com.jh.intelligentcommunicate.pojo.GetUserByStateResponse;

public interface IPropertyGetNoticeDetailsPeopleListView {

    void getNoticeDetailsPeopleList(GetUserByStateResponse response);
    void getNoticeDetailsPeopleListFail(String error, boolean netWork);

    void reSendNoticeSuccess(ReSendResponse response);
    void reSendNoticeFail(String error, boolean netWork);

}
