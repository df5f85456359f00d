/*
 * Fetches a list of precondition steps for the store saved under "PageStoreId" and walks them one
 * at a time before a car is used, sending the view to an H5 page, a form page or the car detail
 * page. The position in the list lives in the static BleCarConfig.CURRENT_STEP, which is shared
 * across calls, so each processNextStep call resumes where the last one stopped.
 */
package com.jh.hardware.bluetooth.impl;

import android.content.Context;

import com.jh.hardware.bluetooth.activity.BleUseCarStartUpPageActivity;
import com.jh.hardware.bluetooth.common.BleCarConfig;
import com.jh.hardware.bluetooth.model.BleGetPreConditionRequest;
import com.jh.hardware.bluetooth.model.BleGetPreConditionResponse;
import com.jh.hardware.bluetooth.presenter.IBleUseCarStartUpPresenter;
import com.jh.hardware.bluetooth.util.BleHttpUtil;
import com.jh.hardware.bluetooth.view.ConstantView;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;

public class BleUseCarStartupPresenterImpl implements IBleUseCarStartUpPresenter {

    /**
     * Held strongly and cast to BleUseCarStartUpPageActivity on the last step to finish the page,
     * so it must be that activity.
     */
    private final ConstantView.BleUseCarStartUpView mView;

    public BleUseCarStartupPresenterImpl(ConstantView.BleUseCarStartUpView mView) {
        this.mView = mView;
    }

    @Override
    public void getPreCondition(Context context) {
        BleGetPreConditionRequest request = new BleGetPreConditionRequest();
        JHSharedPreferencesUtils jhSharedPreferencesUtils = JHSharedPreferencesUtils.init(context);
        request.storeId = jhSharedPreferencesUtils.getString("PageStoreId");
        HttpRequestUtils.postHttpData(request, BleHttpUtil.getPreConditionUrl(), new ICallBack<BleGetPreConditionResponse>() {
            @Override
            public void success(BleGetPreConditionResponse response) {
                // Responses and errors are passed straight to the view without any checks.
                mView.onGetPreConditionSuccess(response);
            }

            @Override
            public void fail(String error, boolean isNetError) {
                mView.onGetPreConditionFail(error);
            }
        }, BleGetPreConditionResponse.class);
    }

    @Override
    public void processNextStep(BleGetPreConditionResponse bleGetPreConditionResponse) {
        if (bleGetPreConditionResponse == null) {
            JHToastUtils.showLongToast("接口错误");
            return;
        }
        // A successful response with no step list means nothing is required and goes straight to
        // the car detail page. An unsuccessful one with no list only shows a toast. A list is
        // still walked even if IsSuccess is false.
        if (bleGetPreConditionResponse.IsSuccess
              && (bleGetPreConditionResponse.Content == null
              || bleGetPreConditionResponse.Content.getStepArray() == null)) {
            mView.onGotoCarDetailPage();
        } else if (bleGetPreConditionResponse.Content == null
              || bleGetPreConditionResponse.Content.getStepArray() == null) {
            JHToastUtils.showLongToast("接口错误");
        } else if (BleCarConfig.CURRENT_STEP < bleGetPreConditionResponse.Content.getStepArray().size()) {
            BleGetPreConditionResponse.StepData stepData =
                    bleGetPreConditionResponse.Content.getStepArray().get(BleCarConfig.CURRENT_STEP);
            // Unchecked steps are skipped by advancing the shared index and recursing. E.g. steps
            // [unchecked, checked with Id 2] starting from index 0 end at index 1 with
            // onGotoH5Page(2).
            if (!stepData.checked) {
                BleCarConfig.CURRENT_STEP ++;
                processNextStep(bleGetPreConditionResponse);
                return;
            }
            // The index is not advanced here, so unless CURRENT_STEP is moved on before the next
            // call, the same step is offered again.
            if (stepData.Id == 1) {
                mView.onGotoH5Page(1);
            } else if (stepData.Id == 2) {
                mView.onGotoH5Page(2);
            } else {
                mView.onGoToFormPage(stepData);
            }

        } else {
            // Past the last step the flow ends: the detail page opens and the start-up activity
            // finishes.
            mView.onGotoCarDetailPage();
            ((BleUseCarStartUpPageActivity) mView).finish();
        }
    }
}
