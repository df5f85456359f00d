package com.jh.hardware.bluetooth.view;

import com.jh.hardware.bluetooth.model.BleAgainstRulesAppealResponse;
import com.jh.hardware.bluetooth.model.BleAgainstRulesResponse;
import com.jh.hardware.bluetooth.model.BleGetPreConditionResponse;
import com.jh.hardware.bluetooth.model.BleLastStopCardDetailsResponse;
import com.jh.hardware.bluetooth.model.GetTrainExamInfoByBusinessIdResponse;
import com.jh.hardware.bluetooth.model.UpdateLearningStatusResponse;

/**
 * 常量的接口回调
 */

public class ConstantView {

    /**
     * 无感车证解绑
     */
    public interface BleLastStopCertificationView {

        /**
         * 获取 最后停车认证 车辆信息 成功
         * @param result
         */
        void onGetLastStopCardDetailsSuccess(BleLastStopCardDetailsResponse result, int downloadProgress);

        /**
         * 获取 最后停车认证 车辆信息 失败
         * @param message
         */
        void onGetLastStopCardDetailsFail(String message);


        /**
         * 根据识别号获取该结果对应的考试信息 成功/失败
         * @param message
         */
        void onGetTrainExamInfoByBusinessIdSuccess(GetTrainExamInfoByBusinessIdResponse message);
        /**
         * Failure callbacks in this interface pass only a message string, never a partial
         * response.
         */
        void onGetTrainExamInfoByBusinessIdFail(String message);

        /**
         * 更新训练表信息 成功/失败
         * @param message
         */
        void onUpdateLearningStatusSuccess(UpdateLearningStatusResponse message);
        void onUpdateLearningStatusFail(String message);


    }

    /**
     * 无感车证解绑 解绑
     */
     public interface BleAgainstRulesView {

        /**
         * 获取无感车证解绑结果 成功/失败
         * @param result
         */
        void onGetAgainstRulesSuccess(BleAgainstRulesResponse result);
        /**
         * Unlike the other failures here, this one also carries a flag; the implementation decides
         * from it whether to show the message as a dialog.
         */
        void onGetAgainstRulesFail(String message, boolean isShowDialog);

        /**
         * 获取解除绑定违章车辆信息 成功/失败
         * @param result
         */
        void onGetAgainstRulesAppealSuccess(BleAgainstRulesAppealResponse result);
        /**
         * The appeal request has its own success/fail pair, separate from the unbind result above.
         */
        void onGetAgainstRulesAppealFail(String message);

    }

    /**
     * 车证净化启动
     */
    public interface BleUseCarStartUpView {

        /**
         * 获取 车证净化启动 成功
         * @param result
         */
        void onGetPreConditionSuccess(BleGetPreConditionResponse result);

        /**
         * 获取 车证净化启动 失败
         * @param message
         */
        void onGetPreConditionFail(String message);

        /**
         * H5跳转
         * @param index
         */
        void onGotoH5Page(int index);

        /**
         * 跳转车辆详情
         */
        void onGotoCarDetailPage();


        /**
         * 跳转表单制度
         */
        void onGoToFormPage(BleGetPreConditionResponse.StepData stepData);

    }

}
