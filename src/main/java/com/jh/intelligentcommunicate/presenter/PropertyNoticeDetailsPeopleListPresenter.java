package com.jh.intelligentcommunicate.presenter;

import com.jh.common.app.application.AppSystem;
import com.jh.intelligentcommunicate.interfaces.IPropertyGetNoticeDetailsPeopleListView;
import com.jh.intelligentcommunicate.model.ReSendRequest;
import com.jh.intelligentcommunicate.model.ReSendResponse;
import com.jh.intelligentcommunicate.pojo.GetUserByStateRequest;
import com.jh.intelligentcommunicate.pojo.GetUserByStateResponse;
import com.jh.intelligentcommunicate.pojo.HttpUrlsProperty;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;

import java.util.List;

/**
 * 查看通知详情的响应人员列表
 */

public class PropertyNoticeDetailsPeopleListPresenter {

    private IPropertyGetNoticeDetailsPeopleListView view;

    public PropertyNoticeDetailsPeopleListPresenter(IPropertyGetNoticeDetailsPeopleListView view) {
        this.view = view;
    }

    /**
     * 查询人员已读未读列表
     *
     * @param notifyId  String	是	通知Id
     * @param state     阅读状态
     * @param pageIndex int	是	页码
     * @param pageSize  int	是	每页数量
     */

    public void getPeopleList(String notifyId, int state, int pageIndex, int pageSize) {

        // belongType is fixed at 2, and belongId comes from the "PageStoreId" preference, so that
        // key must be stored before paging is requested.
        GetUserByStateRequest request = new GetUserByStateRequest();
        request.setAppId(AppSystem.getInstance().getAppConfigAppId());
        request.setBelongType(2);
        request.setBelongId(JHSharedPreferencesUtils.init(AppSystem.getInstance().getContext()).getString("PageStoreId"));
        request.setNotifyId(notifyId);
        request.setReadState(state);
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);

        HttpRequestUtils.postHttpData(request, HttpUrlsProperty.UserByState(), new ICallBack<GetUserByStateResponse>() {
            @Override
            public void success(GetUserByStateResponse result) {

                // With no view the result is dropped. A null response or an unsuccessful one is
                // reported as a failure with the network flag false.
                if (view != null) {
                    if (result != null) {

                        if (result.isIsSuccess()) {
                            view.getNoticeDetailsPeopleList(result);
                        } else {
                            view.getNoticeDetailsPeopleListFail(result.getMessage(), false);
                        }
                    } else {
                        view.getNoticeDetailsPeopleListFail("获取信息失败", false);
                    }
                }

            }

            @Override
            public void fail(String errorMsg, boolean isNetError) {
                if (view != null) {
                    view.getNoticeDetailsPeopleListFail(errorMsg, isNetError);
                }
            }
        }, GetUserByStateResponse.class);
    }

    /**
     * 设置全部人员的选中状态
     *
     * @param list
     * @param isselect 是否选中
     * @return
     */
    public List<GetUserByStateResponse.DataBean> setAllDataSelect(List<GetUserByStateResponse.DataBean> list,
                                                                  boolean isselect) {

        // Beans are changed in place and the same list is returned. Passing false leaves existing
        // selections as they are rather than clearing them. A null list returns null.
        if (list == null) {
            return null;
        }
        if (!isselect) {
            return list;
        }

        for (GetUserByStateResponse.DataBean bean : list) {
            bean.setSelect(true);
        }

        return list;
    }

    /**
     * 重新发送通知
     *
     * @param bean
     */
    public void reSendNotice(ReSendRequest bean) {

        HttpRequestUtils.postHttpData(bean, HttpUrlsProperty.NotifySendService(), new ICallBack<ReSendResponse>() {
            @Override
            public void success(ReSendResponse result) {
                // Success is reported only when the response flags it. A null response gives a
                // fixed message with the network flag false.
                if (view != null) {

                    if (result != null) {
                        if (result.isIsSuccess()) {
                            view.reSendNoticeSuccess(result);
                        } else {
                            view.reSendNoticeFail(result.getMessage(), false);
                        }
                    } else {
                        view.reSendNoticeFail("发送消息异常", false);
                    }
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNetError) {

                if (view != null) {
                    view.getNoticeDetailsPeopleListFail(errorMsg, isNetError);
                }

            }
        }, ReSendResponse.class);
    }
}
