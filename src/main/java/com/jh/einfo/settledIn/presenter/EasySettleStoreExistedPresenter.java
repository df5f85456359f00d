/*
 * Sends the current user's request to join the organization of a store that already exists, and
 * reports the outcome through IJoinView. joinStore posts the AppId, the UserId and the orgId. It
 * then calls onJoinSuccess or onJoinFail with the server's message, or onJoinFail with the
 * transport error text. IntentStoreExistedInfo is a Serializable holder for the existing store's
 * display details and its orgId.
 */
package com.jh.einfo.settledIn.presenter;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.einfo.utils.HttpUtils;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;

import java.io.Serializable;

/**
 * 门店已存在：申请加入该门店的组织
 */
public class EasySettleStoreExistedPresenter {
    private final IJoinView view;

    public EasySettleStoreExistedPresenter(IJoinView view) {
        this.view = view;
    }

    public void joinStore(String orgId) {
        HttpRequestUtils.postHttpData(new JoinReq(orgId), HttpUtils.joinExistedStore(), new ICallBack<JoinRes>() {
            @Override
            public void success(JoinRes result) {
                // Both branches forward the server's Message as it stands.
                if (result.IsSuccess) {
                    view.onJoinSuccess(result.Message);
                } else {
                    view.onJoinFail(result.Message);
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNoNetWork) {
                // The no-network flag is dropped; the view receives only the text.
                view.onJoinFail(errorMsg);
            }
        }, JoinRes.class);
    }

    public interface IJoinView {
        void onJoinSuccess(String message);

        void onJoinFail(String message);
    }

    /**
     * 已存在的门店：名称、区域、地址、门店图与组织
     */
    public static class IntentStoreExistedInfo implements Serializable {
        /**
         * All fields are final and set once in the constructor. Because the class is Serializable,
         * each field must serialize too, which String does.
         */
        private final String name;
        private final String areaName;
        private final String address;
        private final String storeImg;
        private final String orgId;

        /**
         * The arguments are name, area, address, image and orgId, in that order. All are Strings,
         * so a call with swapped arguments still compiles.
         */
        public IntentStoreExistedInfo(String name, String areaName, String address, String storeImg, String orgId) {
            this.name = name;
            this.areaName = areaName;
            this.address = address;
            this.storeImg = storeImg;
            this.orgId = orgId;
        }

        public String getName() {
            return name;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getAddress() {
            return address;
        }

        public String getStoreImg() {
            return storeImg;
        }

        public String getOrgId() {
            return orgId;
        }
    }

    private static class JoinReq {
        /**
         * AppId and UserId are taken when the request is constructed, that is, at the moment
         * joinStore runs.
         */
        private final String AppId = AppSystem.getInstance().getAppId();
        private final String UserId = ContextDTO.getCurrentUserId();
        private final String OrgId;

        JoinReq(String orgId) {
            OrgId = orgId;
        }
    }

    /**
     * Reply holding only the success flag and the message.
     */
    private static class JoinRes {
        private boolean IsSuccess;
        private String Message;
    }
}
