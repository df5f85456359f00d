/*
 * Interface declaring three operations that each take a Context: fetching the current training or
 * exam info, updating its learning-start status from a possibly null response, and fetching the
 * last stop certification by query type.
 */
package com.jh.hardware.bluetooth.presenter

import android.content.Context

import com.jh.hardware.bluetooth.model.GetTrainExamInfoByBusinessIdResponse

interface IBleStopCertificationManagerPresenter {

    /**
     * 获取当前到会或考试的信息
     */
    fun getTrainExamInfoByBusinessId(activity: Context)

    /**
     * 更新当前考试或到会的开始学习状态
     */
    fun updateLearningStatus(context: Context, it: GetTrainExamInfoByBusinessIdResponse?)

    /**
     * 获取停车认证
     */
    fun getLastStopCardDetails(context: Context, queryType: Int)

}
