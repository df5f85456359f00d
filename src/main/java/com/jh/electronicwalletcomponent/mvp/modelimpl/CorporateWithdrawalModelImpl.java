/*
 * Runs the corporate withdrawal requests: loading withdrawal settings, creating a withdrawal, and
 * sending a verification code to a mobile number. The settings and create calls first get a token
 * through RefreshTokenHelper.refreshToken, build request headers from it, and only then start the
 * HTTP task. The code request builds its headers without a token. Each started task is kept in a
 * field so that cancelRequest can cancel it, which means each field refers only to the latest
 * request of its kind.
 */
package com.jh.electronicwalletcomponent.mvp.modelimpl;

import android.util.Log;

import androidx.collection.ArrayMap;

import com.jh.electronicwalletcomponent.bean.CorporateWithdrawalBean;
import com.jh.electronicwalletcomponent.bean.ResponseBean;
import com.jh.electronicwalletcomponent.mvp.imodel.CorporateWithdrawalModel;
import com.jh.electronicwalletcomponent.mvp.utils.Conf;
import com.jh.jhtool.netwok.CommonHttpGetTask;
import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.qgp.net.RefreshTokenHelper;
import com.jh.qgp.net.SetRequestHeaderHelper;

public class CorporateWithdrawalModelImpl implements CorporateWithdrawalModel {

    @Override
    public void cancelRequest() {
        // A task field stays null until its request has started, so these checks let cancelRequest
        // run at any time, including before any request.
        if(mWithdrawalSetTask != null){
            mWithdrawalSetTask.cancleTask();
        }
        if(mCodeTask != null){
            mCodeTask.cancleTask();
        }
        if(mCreateTask != null){
            mCreateTask.cancleTask();
        }
    }

    /**
     * Assigned only inside the token callback, so a cancel issued while the token is still being
     * fetched finds this null or still holding an earlier task.
     */
    private CommonHttpGetTask mWithdrawalSetTask;
    @Override
    public void getWithdrawalSetMet(ICallBack mICallBack) {
        // The settings GET starts only after the token lookup succeeds. A token failure is passed
        // on unchanged, with its canRefreshToken flag.
        RefreshTokenHelper.refreshToken(new ICallBack<String>() {

            @Override
            public void success(String token) {
                mWithdrawalSetTask = HttpRequestUtils.getHttpData(SetRequestHeaderHelper.getJHRequestSetting(token),
                        Conf.getCorporateWithdrawalSettingUrl(),
                        new ICallBack<CorporateWithdrawalBean>() {

                            @Override
                            public void success(CorporateWithdrawalBean corporateWithdrawalBean) {
                                // A null bean counts as a failure, with the message 请求失败 and
                                // canRefreshToken false.
                                if (corporateWithdrawalBean != null) {
                                    Log.e("lll", "" + corporateWithdrawalBean.getData().getDescription());
                                    mICallBack.success(corporateWithdrawalBean);
                                } else {
                                    mICallBack.fail("请求失败", false);
                                }
                            }

                            @Override
                            public void fail(String msg, boolean canRefreshToken) {
                                // The failed task is handed to RefreshTokenHelper.refreshToken
                                // before the caller gets the message and the original
                                // canRefreshToken flag.
                                RefreshTokenHelper.refreshToken(mWithdrawalSetTask);
                                mICallBack.fail(msg, canRefreshToken);
                            }

                        }, CorporateWithdrawalBean.class);
            }

            @Override
            public void fail(String msg, boolean canRefreshToken) {
                mICallBack.fail(msg, canRefreshToken);
            }
        });
    }

    @Override
    public void withdrawalVerifyMet(String walletAccountId, String amount, String payMode, ICallBack mICallBack) {

    }

    private CommonHttpTask mCreateTask;
    @Override
    public void withdrawalCreateMet(String walletAccountId, int paymentMode, String ownerId, String verifyCode, String amount,
                                    final ICallBack mICallBack) {
        // The body map is filled before the token lookup so that the inner callback can post it.
        // Its keys are the field names sent in the POST body.
        final ArrayMap map = new ArrayMap();
        map.put("walletAccountId", walletAccountId);
        map.put("ownerId", ownerId);
        map.put("paymentMode", paymentMode);
        map.put("verifyCode", verifyCode);
        // Double.parseDouble throws here, synchronously and before any request starts, if amount
        // is not numeric or is null. For example, "12.50" is sent as the number 12.5.
        map.put("amount", Double.parseDouble(amount));
        RefreshTokenHelper.refreshToken(new ICallBack<String>() {

            @Override
            public void success(String token) {
                // Posts the map to Conf.enterpriceCreate() and passes the ResponseBean on without
                // checking its code, unlike getCode.
                mCreateTask = HttpRequestUtils.postHttpData(map, SetRequestHeaderHelper.getJHRequestSetting(token), Conf.enterpriceCreate(), new ICallBack<ResponseBean>() {

                    @Override
                    public void success(ResponseBean responseBean) {
                        mICallBack.success(responseBean);
                    }

                    @Override
                    public void fail(String msg, boolean canRefreshToken) {
                        // On failure the create task goes to RefreshTokenHelper.refreshToken
                        // first, then the caller receives the message and flag unchanged.
                        RefreshTokenHelper.refreshToken(mCreateTask);
                        mICallBack.fail(msg, canRefreshToken);
                    }
                }, ResponseBean.class);
            }

            @Override
            public void fail(String msg, boolean canRefreshToken) {
                mICallBack.fail(msg, canRefreshToken);
            }
        });

    }

    private CommonHttpTask mCodeTask;
    @Override
    public void getCode(String mobile, ICallBack mICallBack) {
        // No token lookup happens here. The body carries the mobile number plus the same value for
        // both businessCode and sceneCode.
        final ArrayMap map = new ArrayMap();
        map.put("mobile", mobile);
        map.put("businessCode","IU_EWalletStoreWithdraw");
        map.put("sceneCode","IU_EWalletStoreWithdraw");

        mCodeTask = HttpRequestUtils.postHttpData(map, SetRequestHeaderHelper.getJHRequestSetting(), Conf.getCode(), new ICallBack<ResponseBean>() {

            @Override
            public void success(ResponseBean responseBean) {
                int code = responseBean.getCode();
                // Only a response code of 200 counts as success. Any other code, for example 500,
                // becomes a failure with 发送失败 and canRefreshToken false.
                if (code == 200) {
                    mICallBack.success(responseBean);
                } else {
                    mICallBack.fail("发送失败", false);
                }
            }

            @Override
            public void fail(String msg, boolean canRefreshToken) {
                // Network failures are reported with canRefreshToken forced to false, so this
                // request never passes a refresh hint to the caller.
                mICallBack.fail(msg, false);
            }
        }, ResponseBean.class);
    }

    @Override
    public void saveWxCode(String code, ICallBack back) {

    }
}
