/*
 * Sends supervision notices for rectification tasks: one for a single task detail id, and one in
 * bulk that uses the same screening filter as the list query. Results go to an ISuperviseCallBack
 * held through a WeakReference. Both requests use one try and a 6000 ms connect timeout. They
 * succeed only when the response's success flag is true, and a null body is reported with a fixed
 * text.
 */
package com.jh.live.governance.present;

import android.content.Context;

import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.JHRequestSettingParam;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.governance.interfaces.ISuperviseCallBack;
import com.jh.live.governance.model.RecordReformMangerScreenDto;
import com.jh.live.governance.net.ArrangmentPatrolDto;
import com.jh.live.governance.net.ReqRecordReformList;
import com.jh.live.governance.net.ReqSupervise;
import com.jh.live.utils.HttpUtils;

import java.lang.ref.WeakReference;

public class ReformSupervisePersenter {
    /**
     * A weak reference, so results that arrive after the callback is collected are dropped.
     */
    private WeakReference<ISuperviseCallBack> weakReference;
    private Context context;

    public ReformSupervisePersenter(ISuperviseCallBack callBack, Context context) {
        weakReference = new WeakReference<ISuperviseCallBack>(callBack);
        this.context = context;
    }

    /**
     * 督办
     */

    public void superviseTask(String taskDetailId){
        // A single notice needs only the task detail id plus app and user ids.
        ReqSupervise reqSupervise = new ReqSupervise();
        reqSupervise.setTaskDetailId(taskDetailId);
        reqSupervise.setAppId(AppSystem.getInstance().getAppId());
        reqSupervise.setUserId(ILoginService.getIntance().getLoginUserId());

        // One try with a 6000 ms connect timeout, so a slow server reports through fail instead of
        // waiting or retrying.
        JHRequestSettingParam jhRequestSettingParam = new JHRequestSettingParam();
        jhRequestSettingParam.setTryTimes(1);
        jhRequestSettingParam.setConnectTimeout(6000);

        HttpRequestUtils.postHttpData(reqSupervise,jhRequestSettingParam, HttpUtils.reformNotice(), new ICallBack<ArrangmentPatrolDto>() {
            @Override
            public void success(ArrangmentPatrolDto resSupervise) {
                if (weakReference != null) {
                    if (weakReference.get() != null) {
                        if (resSupervise != null) {
                            if (resSupervise.isIsSuccess())
                                weakReference.get().superviseSuccess(resSupervise);
                            else
                                weakReference.get().superviseError(resSupervise.getMessage());

                        } else {
                            weakReference.get().superviseError("接口加载失败");
                        }
                    }
                }
            }

            @Override
            public void fail(String s, boolean b) {
                if (weakReference != null) {
                    if (weakReference.get() != null)
                        weakReference.get().superviseError(s);
                }
            }
        }, ArrangmentPatrolDto.class);
    }


    /**
     * 批量督办
     */
    public void superviseAllTask(String businesId, int state, String storeId,RecordReformMangerScreenDto bean){
        // The bulk notice reuses the list request type, so it targets the records matching this
        // filter; bean must be non-null.
        ReqRecordReformList recordReformList = new ReqRecordReformList();
        ReqRecordReformList.SearchBean searchBean = new ReqRecordReformList.SearchBean();
        searchBean.setAppId(AppSystem.getInstance().getAppId());
        searchBean.setBeginDate(bean.getBeginDate());
        searchBean.setEndDate(bean.getEndDate());
        searchBean.setExpiration(bean.getExpiration());
        searchBean.setLevel(bean.getLevel());
        searchBean.setParentCode(bean.getParentCode());
        searchBean.setStoreSecTypeId(bean.getStoreSecTypeId());
        searchBean.setStoreTypeId(bean.getStoreTypeId());
        searchBean.setUserId(ILoginService.getIntance().getLoginUserId());
        searchBean.setStoreTypeId(bean.getStoreTypeId());
        // Unlike the G list request, this one sends no page index, page size, appeal flag or role
        // name.
        searchBean.setBusinessType(businesId);

        searchBean.setAboutUser(bean.isAboutUser());
        searchBean.setSotreId(storeId);
        recordReformList.setSearch(searchBean);
        // State goes on the outer request, as in the list query.
        recordReformList.setState(state);
        JHRequestSettingParam jhRequestSettingParam = new JHRequestSettingParam();
        jhRequestSettingParam.setTryTimes(1);
        jhRequestSettingParam.setConnectTimeout(6000);
        // The bulk result reports through its own superviseAll methods, so the view can tell it
        // apart from a single notice.
        HttpRequestUtils.postHttpData(recordReformList,jhRequestSettingParam, HttpUtils.reformNoticeMore(), new ICallBack<ArrangmentPatrolDto>() {
            @Override
            public void success(ArrangmentPatrolDto resSupervise) {
                if (weakReference != null) {
                    if (weakReference.get() != null) {
                        if (resSupervise != null) {
                            // Only the response's success flag decides the outcome; the response
                            // content is passed whole to the view.
                            if (resSupervise.isIsSuccess())
                                weakReference.get().superviseAllSuccess(resSupervise);
                            else
                                weakReference.get().superviseAllError(resSupervise.getMessage());

                        } else {
                            weakReference.get().superviseAllError("接口加载失败");
                        }
                    }
                }
            }

            @Override
            public void fail(String s, boolean b) {
                // Transport failures pass the library message to superviseAllError; the boolean is
                // ignored.
                if (weakReference != null) {
                    if (weakReference.get() != null)
                        weakReference.get().superviseAllError(s);
                }
            }
        }, ArrangmentPatrolDto.class);
    }
}
