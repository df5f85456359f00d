/*
 * Loads the user's last stop-card record, then fetches the training exam for it, then reports a
 * learning status built from that exam, and passes each network result to the view. The id of the
 * stop card is saved in businessId by getLastStopCardDetails and read by the other two calls, so
 * that call must succeed first. Responses are passed to ConstantView.BleLastStopCertificationView,
 * and the failure of the status update is not passed on.
 */
package com.jh.hardware.bluetooth.impl

import android.content.Context
import com.jh.common.bean.ContextDTO
import com.jh.hardware.bluetooth.model.BleLastStopCardDetailsRequest
import com.jh.hardware.bluetooth.model.BleLastStopCardDetailsResponse
import com.jh.hardware.bluetooth.model.GetTrainExamInfoByBusinessIdRequest
import com.jh.hardware.bluetooth.model.GetTrainExamInfoByBusinessIdResponse
import com.jh.hardware.bluetooth.model.UpdateLearningStatusRequest
import com.jh.hardware.bluetooth.model.UpdateLearningStatusResponse
import com.jh.hardware.bluetooth.presenter.IBleStopCertificationManagerPresenter
import com.jh.hardware.bluetooth.util.BleHttpUtil
import com.jh.hardware.bluetooth.view.ConstantView
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.jhtool.utils.AppCommonParamUtils
import com.jh.jhtool.utils.JHSharedPreferencesUtils
import com.jh.system.application.AppSystem
import com.jh.userinfo.UserInfoController

class BleStopCertificationManagerPresenterImp(val mView: ConstantView.BleLastStopCertificationView) :IBleStopCertificationManagerPresenter {
    /**
     * Set only when a last stop-card response carries content; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var businessId:String
    override fun getTrainExamInfoByBusinessId(context: Context) {
        val orgId = AppCommonParamUtils.getOrgId()

        // The request combines the app id, user id, organization id and the saved businessId; the
        // response is handed to the view as is, null included.
        val request = GetTrainExamInfoByBusinessIdRequest(AppSystem.getInstance().appId,ContextDTO.getUserId(),orgId,businessId)
        HttpRequestUtils.postHttpData(request,BleHttpUtil.getTrainExamInfoByBusinessId(),object:
        ICallBack<GetTrainExamInfoByBusinessIdResponse?> {
        override fun success(obj: GetTrainExamInfoByBusinessIdResponse?) {
        mView.onGetTrainExamInfoByBusinessIdSuccess(obj)
        }

        override fun fail(errMsg: String?, isNoNetWork: Boolean) {
        mView.onGetTrainExamInfoByBusinessIdFail(errMsg)
        }

        },GetTrainExamInfoByBusinessIdResponse::class.java)


    }

    /**
     * Takes the exam response returned by getTrainExamInfoByBusinessId and reports a pass/fail
     * status and a derived time for businessId.
     */
    override fun updateLearningStatus(
        context: Context,
        response: GetTrainExamInfoByBusinessIdResponse?
    ) {
        var status = 0
        // A null response or null data sends nothing and notifies the view of nothing.
        if (response==null)return
        if (response.data==null)return
        // the exam counts as passed only when the first score is above 60
        if (!response.data.answersResultsList.isNullOrEmpty()){
            // Only the first entry is checked: a score of 60 leaves status at 0, while 60.5 sets
            // it to 1.
            if (response.data.answersResultsList[0].resultsScore.toFloat()>60f){
                status = 1
            }
        }
        // Divides effectiveDuration by 45 and then by 60; for example, 5400 gives 5400 / 45 = 120
        // and 120 / 60 = 2.0.
        var time = (response.data.effectiveDuration/45f)/60
        val sharedPreferencesUtils = JHSharedPreferencesUtils.init(context)
        val pageStoreId = sharedPreferencesUtils.getString("PageStoreId")
        val request = UpdateLearningStatusRequest(time,businessId,status,pageStoreId, ContextDTO.getUserId(), UserInfoController.getDefault().basicUserInfo.name)
        HttpRequestUtils.postHttpData(request,BleHttpUtil.updatelearningStatus(),object:
        ICallBack<UpdateLearningStatusResponse?> {
        override fun success(obj: UpdateLearningStatusResponse?) {
        mView.onUpdateLearningStatusSuccess(obj)
        }

        // A failed update is dropped here, so the view is told only about success.
        override fun fail(errMsg: String?, isNoNetWork: Boolean) {

        }

        },UpdateLearningStatusResponse::class.java)
    }

    override fun getLastStopCardDetails(context: Context, type:Int) {
        val request = BleLastStopCardDetailsRequest(ContextDTO.getUserId())
        HttpRequestUtils.postHttpData(request,BleHttpUtil.getLastStopCardDetails(),object:
          ICallBack<BleLastStopCardDetailsResponse?> {
          override fun success(obj: BleLastStopCardDetailsResponse?) {
              // When the body or its content is null, businessId keeps any earlier value, but the
              // view is still called.
              if (obj!=null&&obj.content!=null){
                  businessId = obj.content.id
              }
              // The type argument is passed through unchanged so the view can tell which request
              // this result answers.
              mView.onGetLastStopCardDetailsSuccess(obj,type)
          }

          override fun fail(errMsg: String?, isNoNetWork: Boolean) {
          mView.onGetLastStopCardDetailsFail(errMsg)
          }

          },BleLastStopCardDetailsResponse::class.java)
    }


}
