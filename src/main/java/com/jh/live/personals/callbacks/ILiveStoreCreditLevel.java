/*
 * Callback for loading a store's credit level: success receives the response's data bean, failure
 * receives only a message.
 */
package com.jh.live.personals.callbacks;

import com.jh.live.bases.IBasePresenterCallback;
import com.jh.live.tasks.dtos.results.ResGetStoreCreditLevele;

/**
 * 信用等级
 */

public interface ILiveStoreCreditLevel  extends IBasePresenterCallback {

    void getCreditLevelSuccess(ResGetStoreCreditLevele.DataBean data);

    void getCreditLevelFail(String message);

}
