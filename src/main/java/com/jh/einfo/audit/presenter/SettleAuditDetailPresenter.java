/*
 * Sends the network requests behind the settle-in audit detail screen and turns each reply into
 * one call on the ISettleAuditDetailCallBack passed to the constructor. Each public method builds
 * a body, posts it, and reports through an anonymous ICallBack. The body is a formatted JSON
 * string, a request object, or the SettleAuditData it was given. Most requests are posted through
 * HttpRequestUtils; the entrance list instead uses a CommonHttpTask queued on JHTaskExecutor.
 * Replies are sorted into success or error by null checks and the reply's success flag. Arguments
 * such as isShowDialog, autoShow and level are captured by the anonymous callbacks and handed back
 * unchanged.
 */
package com.jh.einfo.audit.presenter;

import android.content.Context;

import com.jh.app.taskcontrol.JHTaskExecutor;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.ILoginService;
import com.jh.einfo.audit.callback.ISettleAuditDetailCallBack;
import com.jh.einfo.audit.data.BaseSettleAuditRes;
import com.jh.einfo.audit.data.GetBusinessEnterAuditDetail;
import com.jh.einfo.audit.data.ReqAutoAudit;
import com.jh.einfo.audit.data.SettleAuditData;
import com.jh.einfo.settledIn.entity.req.ReqAreaLeave;
import com.jh.einfo.settledIn.entity.res.ResAreaLeave;
import com.jh.einfo.settledIn.model.DataModel;
import com.jh.einfo.settledIn.net.req.GetBaseInfoOpreateReq;
import com.jh.einfo.settledIn.net.req.GetStoreEnterEntrancesReq;
import com.jh.einfo.settledIn.net.resp.CreditCodeResult;
import com.jh.einfo.settledIn.net.resp.GetStoreEnterEntrancesResp;
import com.jh.einfo.settledIn.net.resp.StoreBaseInfoOprateRes;
import com.jh.einfo.utils.HttpUtils;
import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.network.netconent.RequestType;

import java.util.ArrayList;
import java.util.List;

public class SettleAuditDetailPresenter {
    /**
     * The receiver for every request this presenter sends; one instance serves all of them, so it
     * must implement every success and error method.
     */
    private ISettleAuditDetailCallBack callBack;
    private Context context;

    public SettleAuditDetailPresenter(Context of, ISettleAuditDetailCallBack callBack) {
        this.context = of;
        this.callBack = callBack;
    }

    /**
     * 查询待审核入驻商家的详情
     */
    public void getBusinessEnterAuditDetail(String storeInfoId) {
        // Positional format arguments put the store id first and the current app id second. For
        // example, store id S1 and app id A9 give {"StoreId": "S1","ShopAppId": "A9"}.
        String body = String.format("{\"StoreId\": \"%1$s\",\"ShopAppId\": \"%2$s\"}", storeInfoId, AppSystem.getInstance().getAppId());
        HttpRequestUtils.postHttpData(body, HttpUtils.getBusinessEnterAuditDetail(), new ICallBack<GetBusinessEnterAuditDetail>() {

            @Override
            public void success(GetBusinessEnterAuditDetail detail) {
                // There are three outcomes. A non-null reply with the flag true and non-null data
                // reaches getSettleAuditDetailSuccess. A reply with the flag false or null data
                // sends the server's message to the error method. A null reply sends a fixed
                // fallback text.
                if (detail != null) {
                    if (detail.getIsSuccess() && detail.getData() != null) {
                        if (callBack != null) {
                            callBack.getSettleAuditDetailSuccess(detail.getData());
                        }
                    } else {
                        if (callBack != null) {
                            callBack.getSettleAuditDetailError(detail.getMessage());
                        }
                    }
                } else {
                    if (callBack != null) {
                        callBack.getSettleAuditDetailError("获取详情失败");
                    }
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNetError) {
                if (callBack != null) {
                    callBack.getSettleAuditDetailError(errorMsg);
                }
            }
        }, GetBusinessEnterAuditDetail.class);
    }

    /**
     * 更新待审核入驻商家信息
     */
    public void updateNotAuditStoreInfo(SettleAuditData data) {
        // Posts the SettleAuditData object itself as the body, so any edits the caller made to it
        // are what gets saved. The reply is checked only for its success flag.
        HttpRequestUtils.postHttpData(data, HttpUtils.updateNotAuditStoreInfo(), new ICallBack<BaseSettleAuditRes>() {

            @Override
            public void success(BaseSettleAuditRes baseSettleAuditRes) {
                if (baseSettleAuditRes != null) {
                    if (baseSettleAuditRes.getIsSuccess()) {
                        if (callBack != null) {
                            callBack.updateSettleAuditDetailSuccess(baseSettleAuditRes);
                        }
                    } else {
                        if (callBack != null) {
                            callBack.updateSettleAuditDetailError(baseSettleAuditRes.getMessage());
                        }
                    }
                } else {
                    if (callBack != null) {
                        callBack.updateSettleAuditDetailError("保存失败");
                    }
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNetError) {
                if (callBack != null) {
                    callBack.updateSettleAuditDetailError(errorMsg);
                }
            }
        }, BaseSettleAuditRes.class);
    }

    /**
     * 审核
     *
     * @param isPass  true 通过,false不通过
     * @param comment 意见
     */
    public void autoAudit(String userId, Boolean isPass, String comment) {
        // Pairs the userId argument with the logged-in user's id from ILoginService. The arguments
        // reach ReqAutoAudit in the order isPass, comment, userId, current user id. isPass is a
        // boxed Boolean and is passed on as given.
        ReqAutoAudit data = new ReqAutoAudit(isPass, comment, userId, ILoginService.getIntance().getLastUserId());
        HttpRequestUtils.postHttpData(data, HttpUtils.autoAudit(), new ICallBack<BaseSettleAuditRes>() {

            @Override
            public void success(BaseSettleAuditRes baseSettleAuditRes) {
                // Uses the same three-way split as the detail request: flag true, flag false with
                // the server message, or a null reply with a fixed fallback text.
                if (baseSettleAuditRes != null) {
                    if (baseSettleAuditRes.getIsSuccess()) {
                        if (callBack != null) {
                            callBack.auditSuccess(baseSettleAuditRes);
                        }
                    } else {
                        if (callBack != null) {
                            callBack.auditError(baseSettleAuditRes.getMessage());
                        }
                    }
                } else {
                    if (callBack != null) {
                        callBack.auditError("审核失败");
                    }
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNetError) {
                if (callBack != null) {
                    callBack.auditError(errorMsg);
                }
            }
        }, BaseSettleAuditRes.class);
    }

    /**
     * 获取常用和更多数据
     */
    public void getUsedAndMoreData(String province, String city, String district, boolean isShowDialog) {

        // The request carries the app id, the logged-in user id and the three region codes, each
        // copied straight from its argument.
        GetStoreEnterEntrancesReq baseReq = new GetStoreEnterEntrancesReq();
        baseReq.setAppId(AppSystem.getInstance().getAppId());
        baseReq.setUserId(ILoginService.getIntance().getLastUserId());
        baseReq.setUseMore(2);
        baseReq.setProvinceCode(province);
        baseReq.setCityCode(city);
        baseReq.setDistrictCode(district);

        // Unlike the other requests, this one builds a CommonHttpTask by hand. It uses the system
        // application's context rather than the stored one, and overrides initRequest to supply
        // the body.
        CommonHttpTask httpTask = new CommonHttpTask(com.jh.system.application.AppSystem.getInstance().getContext(), HttpUtils.getSettleEntrances(), RequestType.POST, new ICallBack<GetStoreEnterEntrancesResp>() {

            @Override
            public void success(GetStoreEnterEntrancesResp getStoreEnterEntrancesResp) {
                // Success needs both the flag and a non-empty cooperates list. A successful reply
                // with zero entries is therefore reported as an error carrying the server's
                // message.
                if (getStoreEnterEntrancesResp.isIsSuccess() && getStoreEnterEntrancesResp.getCooperates() != null && getStoreEnterEntrancesResp.getCooperates().size() > 0) {
                    if (callBack != null) {
                        callBack.getUsedAndMoreDataSuccess(getStoreEnterEntrancesResp.getCooperates(), isShowDialog);
                    }
                } else {
                    if (callBack != null) {
                        callBack.getUsedAndMoreDataError(getStoreEnterEntrancesResp.getMessage());
                    }
                }
            }

            @Override
            public void fail(String s, boolean b) {
                callBack.getUsedAndMoreDataError(s);
            }

        }, "", GetStoreEnterEntrancesResp.class) {
            @Override
            public Object initRequest() {
                // Returns baseReq, which was built and captured before the task was created, as
                // the request body.
                return baseReq;
            }
        };
        // Both values given to setConnectTimeout are 50000. Their unit is whatever CommonHttpTask
        // defines.
        httpTask.setConnectTimeout(50000, 50000);
        // The task is queued on the shared JHTaskExecutor instead of going through
        // HttpRequestUtils.
        JHTaskExecutor.getInstance().addTask(httpTask);
    }

    /**
     * Requests the second-level types under one operate type. Unlike the other requests, the app
     * id comes from the argument rather than AppSystem, and the user id comes from ContextDTO
     * rather than ILoginService.
     */
    public void getOperateTypeByFirst(String operateId, String appId, boolean autoShow) {
        GetBaseInfoOpreateReq getBaseInfoOpreateReq = new GetBaseInfoOpreateReq();
        getBaseInfoOpreateReq.setAppId(appId);
        getBaseInfoOpreateReq.setUserId(ContextDTO.getCurrentUserId());
        getBaseInfoOpreateReq.setOperateType(operateId);
        HttpRequestUtils.postHttpData(getBaseInfoOpreateReq, HttpUtils.getOperateTypeByFirst(), new ICallBack<StoreBaseInfoOprateRes>() {
            @Override
            public void success(StoreBaseInfoOprateRes storeBaseInfoOprateRes) {
                // Nothing at all is reported when callBack is null, whether the reply succeeded or
                // not.
                if (callBack != null) {
                    if (storeBaseInfoOprateRes != null) {
                        if (storeBaseInfoOprateRes.getIsSuccess()) {
                            if (storeBaseInfoOprateRes.getOperateTypes() != null
                                    && storeBaseInfoOprateRes.getOperateTypes().size() > 0) {
                                // Only the first top-level entry is read; any further entries are
                                // ignored.
                                StoreBaseInfoOprateRes.OperateTypes operateTypes = storeBaseInfoOprateRes
                                        .getOperateTypes().get(0);
                                if (operateTypes.getTwoLevelOperateTypes() != null
                                        && operateTypes.getTwoLevelOperateTypes().size() > 0) {
                                    List<DataModel> list = new ArrayList<>();
                                    for (StoreBaseInfoOprateRes.OperateTypes.TwoLevelOperateTypes twoLevelOperateTypes : operateTypes.getTwoLevelOperateTypes()) {
                                        DataModel dataModel = new DataModel();
                                        // String.valueOf turns a null id or name into the text
                                        // null instead of leaving the field null.
                                        dataModel.setCode(String.valueOf(twoLevelOperateTypes.getId()));
                                        dataModel.setName(String.valueOf(twoLevelOperateTypes.getName()));
                                        list.add(dataModel);
                                    }
                                    callBack.onTypeSuccess(list, autoShow);
                                } else {
                                    // This branch and the three below each pass an empty message,
                                    // so the receiver cannot tell which check failed. Only fail
                                    // passes on the library's text.
                                    callBack.onTypeError("");
                                }
                            } else {
                                callBack.onTypeError("");
                            }
                        } else {
                            callBack.onTypeError("");
                        }
                    } else {
                        callBack.onTypeError("");
                    }
                }

            }

            @Override
            public void fail(String message, boolean isNetError) {
                if (callBack != null) {
                    callBack.onTypeError(message);
                }
            }
        }, StoreBaseInfoOprateRes.class);
    }


    /**
     * 查询区域信息
     *
     * @param level 区域级别
     * @param code  上一级列表数据的 Code 的值
     */
    public void getLeaveAreaList(final int level, String code, final boolean autoShow) {
        // The level is sent as its decimal text, so level 2 becomes "2", together with the parent
        // list's code.
        ReqAreaLeave data = new ReqAreaLeave(level + "", code);
        HttpRequestUtils.postHttpData(data, HttpUtils.getLeaveAreaList(), new ICallBack<ResAreaLeave>() {
            @Override
            public void success(ResAreaLeave areaLeave) {
                if (callBack != null) {
                    // A null reply is still reported as success with a null list, so
                    // onLeaveAreaSuccess must accept null. level and autoShow are the values
                    // captured from this call.
                    if (areaLeave != null) {
                        callBack.onLeaveAreaSuccess(level, areaLeave.getContent(), autoShow);
                    } else {
                        callBack.onLeaveAreaSuccess(level, null, autoShow);
                    }
                }
            }

            @Override
            public void fail(String s, boolean b) {
                if (callBack != null) {
                    callBack.onLeaveError(s);
                }
            }
        }, ResAreaLeave.class);

    }


    /**
     * 根据统一社会信用代码获取企业工商基本信息
     */
    public void checkCreditCode(String creditCode) {
        // Puts the credit code into a one-field JSON body under the key uniscid. For example, the
        // code ABC gives {"uniscid":"ABC"}.
        String data = String.format("{\"uniscid\":\"%s\"}", creditCode);
        HttpRequestUtils.postHttpData(data, HttpUtils.getEncrypt(), new ICallBack<CreditCodeResult>() {

            @Override
            public void success(CreditCodeResult creditCodeResult) {
                // The body info is passed only when every step is non-null: the reply, its data,
                // the data's json map, and that map's body info. Otherwise null is passed, which
                // is the same signal fail sends, so onCreditCodeData receives no error text.
                if (creditCodeResult != null &&
                        creditCodeResult.getData() != null &&
                        creditCodeResult.getData().getJsonMap() != null &&
                        creditCodeResult.getData().getJsonMap().getBodyInfo() != null)
                    callBack.onCreditCodeData(creditCodeResult.getData().getJsonMap().getBodyInfo());
                else
                    callBack.onCreditCodeData(null);
            }

            @Override
            public void fail(String s, boolean b) {
                callBack.onCreditCodeData(null);
            }
        }, CreditCodeResult.class);
    }
}
