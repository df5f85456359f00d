/*
 * Refreshes the access token first, then uses it to build a GET request for the collection-code
 * data. On success it opens SmartCollectionCodeActivity with the returned QR code URL and
 * description. A bean whose success flag is false shows the server's message. A null bean, a
 * failed request and a failed token refresh all show the same generic error toast. The request
 * task is kept in a field so that the request's failure handler can hand it back to
 * RefreshTokenHelper.
 */
package com.jh.dependencymanage;

import android.content.Context;

import com.jh.app.util.BaseToast;
import com.jh.bean.SmartCollectionCodeBean;
import com.jh.jhtool.netwok.CommonHttpGetTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.qgp.net.RefreshTokenHelper;
import com.jh.qgp.net.SetRequestHeaderHelper;
import com.jh.workbench.Conf;
import com.jh.writeoff.ui.SmartCollectionCodeActivity;

public class OpenCollectionCodePage {
    /**
     * Assigned inside the token-refresh success callback; read by the request failure handler.
     */
    private CommonHttpGetTask mCollectionCodeTask;
    public void viewActivity(final Context context){
        RefreshTokenHelper.refreshToken(new ICallBack<String>() {
            @Override
            public void success(String s) {
                mCollectionCodeTask = HttpRequestUtils.getHttpData(SetRequestHeaderHelper.getJHRequestSetting(s),
                        Conf.getCollectionCode(), new ICallBack<SmartCollectionCodeBean>() {
                            @Override
                            public void success(SmartCollectionCodeBean bean) {
                                if (bean != null) {
                                    if (bean.isSuccess()) {
                                        SmartCollectionCodeActivity.openSmartCollectionCodeActivity(context,1,
                                                bean.getData().getQrCodeUrl(),bean.getData().getDescription(), "");
                                    } else {
                                        BaseToast.getInstance(context,bean.getMessage()).show();
                                    }
                                } else {
                                    BaseToast.getInstance(context,"数据返回出错,请稍后重试").show();
                                }
                            }

                            @Override
                            public void fail(String s, boolean b) {
                                BaseToast.getInstance(context,"数据返回出错,请稍后重试").show();
                                // After a failed request, the stored task is passed back to
                                // refreshToken. A failed token refresh below only shows the toast.
                                RefreshTokenHelper.refreshToken(mCollectionCodeTask);
                            }
                        }, SmartCollectionCodeBean.class);
            }

            @Override
            public void fail(String s, boolean b) {
                BaseToast.getInstance(context,"数据返回出错,请稍后重试").show();
            }
        });
    }
}
