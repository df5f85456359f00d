/*
 * Loads the detail of one property notification and passes the outcome to an
 * IPropertyNotifyDetailCallback. getReleaseDetail sends only the id stored through setReleaseId,
 * so that setter must be called first. The success callback splits the outcome three ways: a
 * successful response, a server-side failure with its own message, and a null response with a
 * fixed message. Network failures forward the message and flag unchanged.
 */
package com.jh.intelligentcommunicate.presenter;

import com.jh.intelligentcommunicate.interfaces.IPropertyNotifyDetailCallback;
import com.jh.intelligentcommunicate.model.PropertyDetailRequest;
import com.jh.intelligentcommunicate.model.PropertyDetailResponse;
import com.jh.intelligentcommunicate.pojo.HttpUrlsProperty;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息通知明细
 *
 */

public class PropertyNotifyDetailPresenter {

    private IPropertyNotifyDetailCallback mCallback;

    /**
     * With this constructor mCallback stays null, so results of getReleaseDetail are dropped.
     */
    public PropertyNotifyDetailPresenter() {

    }

    public PropertyNotifyDetailPresenter(IPropertyNotifyDetailCallback mCallback) {
        this.mCallback = mCallback;
    }

    private String releaseId;//消息id

    public String getReleaseId() {
        return releaseId;
    }

    public void setReleaseId(String releaseId) {
        this.releaseId = releaseId;
    }

    private List<String> locationIds = new ArrayList<>();

    public void setLocationIds(List<String> locationIds) {
        this.locationIds = locationIds;
    }

    /**
     * 消息通知明细
     */
    public void getReleaseDetail(List<String> locationIds) {

        PropertyDetailRequest request = new PropertyDetailRequest();
        // The request's notify id is the stored releaseId, not the argument list.
        request.setNotifyId(releaseId);

        HttpRequestUtils.postHttpData(request,HttpUrlsProperty.Query(), new ICallBack<PropertyDetailResponse>() {
            @Override
            public void success(PropertyDetailResponse result) {

                if (mCallback != null) {

                    if (result != null) {
                        if (result.isIsSuccess()) {
                            mCallback.getNotifyDetailSuccess(result);
                        } else {
                            // Server-side failures are reported with isNetError false and the
                            // server's own message.
                            mCallback.getNotifyDetailFail(result.getMessage(), false);
                        }
                    } else {
                        mCallback.getNotifyDetailFail("获取信息失败", false);
                    }
                }

            }

            @Override
            public void fail(String errorMsg, boolean isNetError) {

                if (mCallback != null) {
                    mCallback.getNotifyDetailFail(errorMsg, isNetError);
                }
            }
        }, PropertyDetailResponse.class);
    }
}
