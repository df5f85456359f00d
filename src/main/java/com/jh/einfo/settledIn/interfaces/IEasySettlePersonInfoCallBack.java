/*
 * Callback contract for loading and updating a person's info: each operation reports either its
 * response object or an error message string.
 */
package com.jh.einfo.settledIn.interfaces;

import com.jh.einfo.settledIn.entity.res.ResGetPersonInfo;
import com.jh.einfo.settledIn.entity.res.ResUpdatePersonInfo;

public interface IEasySettlePersonInfoCallBack {
    void getPersonInfoSuccess(ResGetPersonInfo getPersonInfo);
    void getPersonInfoError(String message);
    void updatePersonInfoSuccess(ResUpdatePersonInfo updatePersonInfo);
    void updatePersonInfoError(String message);
}
