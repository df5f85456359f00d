/*
 * Links the logged-in user to a referrer, once for each login. handleDialog calls
 * getMatchShareData, which posts device details to the matched-sharer endpoint. If a sharer is
 * returned for this app, saveShare records the relationship. If none is returned, isBingShare asks
 * the server whether one already exists; when none does, getBigVUserList fetches candidates at
 * level 3 and shows a SmartFenPromotionDialog, and picking a candidate calls saveShare with source
 * type "1". mDialog is shared by getBigVUserList and saveShare so that a successful save can close
 * the picker. Network failures are silent, except in saveShare, which shows a toast.
 */
package com.jh.qgp.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.jh.app.util.BaseToast;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.qgp.dto.BigVUserBean;
import com.jh.qgp.dto.FenPromotionShareBean;
import com.jh.qgp.dto.IsBindShareBean;
import com.jh.qgp.dto.IsHasShareBean;
import com.jh.qgp.network.helper.NetWorkPostHelper;
import com.jh.qgp.network.okhttp.response.GsonResponseHandler;
import com.jh.qgp.view.SmartFenPromotionDialog;

public class FanPromotionHelper {
    private SmartFenPromotionDialog mDialog;
    /**
     * Holds the id of the user already processed. Example: user A logs in and the flow runs; a
     * second call while A is logged in returns early; logging out resets the id to ""; when A logs
     * in again the flow runs again.
     */
    private String hasHandleUserId = "";

    private static class SingleInstance {
        private static final FanPromotionHelper INSTANCE = new FanPromotionHelper();
    }

    private FanPromotionHelper() {
    }

    public static FanPromotionHelper getInstance() {
        return SingleInstance.INSTANCE;
    }

    public void handleDialog(Context context, int level) {
        if(ILoginService.getIntance().isUserLogin()) {
            if (hasHandleUserId.equals(ILoginService.getIntance().getLoginUserId())) {
                return;
            } else {
                // The id is recorded before the requests finish, so a failed request is not
                // retried for the same user.
                hasHandleUserId = ILoginService.getIntance().getLoginUserId();
            }
            getMatchShareData(context);
        } else {
            hasHandleUserId = "";
        }
    }

    private void getBigVUserList(Context context, int level) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("shopAppId", AppSystem.getInstance().getAppId());
        param.put("level", level);
        NetWorkPostHelper.getInstance().postJsonObject(AddressConfig.getInstance().getAddress("ShopGoodsAddress") + "MSC/api/Partners/GetBigVUserList", param)
                .enqueue(new GsonResponseHandler<BigVUserBean>() {
                    @Override
                    public void onSuccess(int statusCode, BigVUserBean bean) {
                        // A null or empty list shows no dialog.
                        if (bean.getData() != null && bean.getData().size() > 0) {
                            mDialog = new SmartFenPromotionDialog(context, bean.getData()) {
                                @Override
                                public void onSureClick(BigVUserBean.DataBean userBean) {
                                    // storeId is null here, so saveShare leaves out fromStoreId.
                                    saveShare(context, AppSystem.getInstance().getAppId(), null, userBean.getUserId(), "1");
                                }
                            };
                            mDialog.show();
                        }
                    }
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                    }
                });
    }

    private void saveShare(Context context, String appId, String storeId, String userId, String type) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("fromShopAppId", appId);
        if (!TextUtils.isEmpty(storeId)) {
            param.put("fromStoreId", storeId);
        }
        param.put("fromUserId", userId);
        // An empty type falls back to 1; otherwise the type must be a numeric string, because
        // Integer.parseInt throws on anything else.
        if (TextUtils.isEmpty(type)) {
            param.put("sourceType", 1);
        } else {
            param.put("sourceType", Integer.parseInt(type));
        }
        // The from* fields describe the sharer, and the to* fields describe the current app and
        // logged-in user.
        param.put("toShopAppId", AppSystem.getInstance().getAppId());
        param.put("toUserId", ILoginService.getIntance().getLoginUserId());
        NetWorkPostHelper.getInstance().postJsonObject(AddressConfig.getInstance().getAddress("ShopGoodsAddress") + "MSC/api/Partners/SaveSharingRelationships", param)
                .enqueue(new GsonResponseHandler<IsBindShareBean>() {
                    @Override
                    public void onSuccess(int statusCode, IsBindShareBean bean) {
                        // On success the picker is closed and its reference cleared; on failure
                        // mDialog is left as is and a toast is shown.
                        if (bean.isIsSuccess()) {
                            if (mDialog != null) {
                                mDialog.dismiss();
                                mDialog = null;
                            }
                        } else {
                            BaseToast.getInstance(context, "绑定失败").show();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        BaseToast.getInstance(context, "绑定失败").show();
                    }
                });

    }

    private void getMatchShareData(Context context) {
        // 获取所需的参数
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("os", "ANDROID");
        param.put("UserId", ILoginService.getIntance().getLoginUserId());
        param.put("AppId", AppSystem.getInstance().getAppId());
        // userAgent, language and colorDepth are fixed values, and both resolution fields carry
        // the same width x height, for example 1080x2340.
        param.put("userAgent", "");
        param.put("platform", Build.VERSION.SDK_INT);
        param.put("language", "zh-CN");

        param.put("screenResolution", ViewUtils.getWidth(context) + "x" + ViewUtils.getHeight(context));
        param.put("availableScreenResolution", ViewUtils.getWidth(context) + "x" + ViewUtils.getHeight(context));
        param.put("colorDepth", 0);

        NetWorkPostHelper.getInstance().postJsonObject(AddressConfig.getInstance().getAddress("JIGUANGAddress") + "api/comm/getMatchedSharer", param)
                .enqueue(new GsonResponseHandler<FenPromotionShareBean>() {
                    @Override
                    public void onSuccess(int statusCode, FenPromotionShareBean bean) {
                        if (bean.getData() != null) {
                            // Continues only when toAppId is empty or equals this app's id; any
                            // other target app ignores the response.
                            if (TextUtils.isEmpty(bean.getData().getToAppId()) || bean.getData().getToAppId().equals(AppSystem.getInstance().getAppId())) {
                                // An empty sharer id falls through to the existing-relationship
                                // check; otherwise the sharer's app, store, id and type are saved
                                // directly.
                                if (TextUtils.isEmpty(bean.getData().getShaereId())) {
                                    //没有分享人信息，查询是否已有分享关系
                                    isBingShare(context, 1);
                                } else {
                                    saveShare(context, bean.getData().getFromAppId(), bean.getData().getFromStoreId(), bean.getData().getShaereId(), bean.getData().getType());
                                }
                            }

                        } else {
                            //没有分享人信息，查询是否已有分享关系
                            isBingShare(context, 1);
                        }

                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                    }
                });

    }

    private void isBingShare(Context context, int sourceType) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("sourceType", sourceType);
        param.put("toShopAppId", AppSystem.getInstance().getAppId());
        param.put("toUserId", ILoginService.getIntance().getLoginUserId());
        NetWorkPostHelper.getInstance().postJsonObject(AddressConfig.getInstance().getAddress("ShopGoodsAddress") + "MSC/api/Partners/GetSharingRelationships", param)
                .enqueue(new GsonResponseHandler<IsHasShareBean>() {
                    @Override
                    public void onSuccess(int statusCode, IsHasShareBean bean) {
                        // A false isData means no relationship exists yet, which leads to the
                        // level 3 candidate list; true ends the flow.
                        if (!bean.isData()) {
                            // 弹出大V弹框，选择
                            getBigVUserList(context, 3);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {

                    }
                });
    }
}
