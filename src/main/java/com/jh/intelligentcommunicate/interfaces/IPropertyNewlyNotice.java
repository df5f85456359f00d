/*
 * View callbacks for creating a notice: show or hide a loading message, show a failure, or deliver
 * the creation response.
 */
package com.jh.intelligentcommunicate.interfaces;

import com.jh.intelligentcommunicate.pojo.CreateNotificationResponse;

public interface IPropertyNewlyNotice {

    void showLoadDataMes(String message);

    void hidenLoadDataMes();

    void showLoadDataFailView(String error, boolean netWork);

    void submitResult(CreateNotificationResponse response);

}
