/*
 * Defines the callbacks through which four elevator-related requests report back to a view: live
 * stream URL, elevator list, store violations and violation equipment detail. Each request has a
 * success method that takes a nullable response and a fail method that takes a nullable message
 * plus a no-network flag.
 */
package com.jh.elevator.view

import com.jh.elevator.bean.ElevatorListResponseBean
import com.jh.elevator.bean.GetLiveUrlResponseBean
import com.jh.elevator.bean.GetStoreViolationEquResponse
import com.jh.elevator.bean.GetStoreViolationsResponse

interface ElevatorRelatedView {
    fun onGetLiveUrlSuccess(obj: GetLiveUrlResponseBean?, position: Int)
    fun onGetLIveUrlFail(errMsg: String?, isNoNetWork: Boolean)
    fun onGetElevatorListSuccess(obj: ElevatorListResponseBean?)
    fun onGetElevatorListFail(errMsg: String?, isNoNetWork: Boolean)
    fun onGetStoreViolationsSuccess(obj: GetStoreViolationsResponse?)
    fun onGetStoreViolationsFail(errMsg: String?, isNoNetWork: Boolean)
    fun onGetStoreViolationEquSuccess(obj: GetStoreViolationEquResponse?)
    fun onGetStoreViolationEquFail(errMsg: String?, isNoNetWork: Boolean)
}
