/*
 * Runs each step of a personal withdrawal: loading settings for an owner, verifying an amount and
 * payment mode, creating the withdrawal, saving a Wx code, and getting the real amount for an
 * entered amount. Every method first gets a token through RefreshTokenHelper.refreshToken and
 * builds headers from it. Only then does it start the HTTP task, which it keeps in that method's
 * own field. cancelRequest cancels whichever of the five tasks exist. On a request failure, the
 * stored task is passed to RefreshTokenHelper before the error reaches the caller.
 */
package com.jh.electronicwalletcomponent.mvp.modelimpl;

import androidx.collection.ArrayMap;

import com.jh.common.login.ILoginService;
import com.jh.electronicwalletcomponent.bean.ResponseBean;
import com.jh.electronicwalletcomponent.bean.SaveWxCodeBean;
import com.jh.electronicwalletcomponent.bean.WithdrawRealAmountBean;
import com.jh.electronicwalletcomponent.bean.WithdrawalSettingBean;
import com.jh.electronicwalletcomponent.bean.WithdrawalVerifyBean;
import com.jh.electronicwalletcomponent.mvp.imodel.WithdrawalModel;
import com.jh.electronicwalletcomponent.mvp.utils.Conf;
import com.jh.jhtool.netwok.CommonHttpGetTask;
import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.qgp.net.RefreshTokenHelper;
import com.jh.qgp.net.SetRequestHeaderHelper;

public class WithdrawalModelImpl implements WithdrawalModel {

    @Override
    public void cancelRequest() {
        // A task field may still be null if its method was never called or its token lookup has
        // not finished, which is why each field is checked separately.
        if (mWithdrawalSetTask != null) {
            mWithdrawalSetTask.cancleTask();
        }
        if (mWithdrawalVerifyTask != null) {
            mWithdrawalVerifyTask.cancleTask();
        }
        if (mWithdrawalCreateTask != null) {
            mWithdrawalCreateTask.cancleTask();
        }
        if (saveWxCodeTask != null) {
            saveWxCodeTask.cancleTask();
        }
        if (withdrawRealAmountTask != null) {
            withdrawRealAmountTask.cancleTask();
        }
    }

    /**
     * Latest settings GET task. It is assigned inside the token callback, so it stays unset until
     * the token arrives.
     */
    private CommonHttpGetTask mWithdrawalSetTask;

    @Override
    public void getWithdrawalSetMet(final String ownerId, final ICallBack mICallBack) {
        RefreshTokenHelper.refreshToken(new ICallBack<String>() {

            @Override
            public void success(String token) {
                mWithdrawalSetTask = HttpRequestUtils.getHttpData(SetRequestHeaderHelper.getJHRequestSetting(token),
                        Conf.getWithdrawalSettingUrl(ownerId),
                        new ICallBack<WithdrawalSettingBean>() {

                            @Override
                            public void success(WithdrawalSettingBean withdrawalSettingBean) {
                                // A null bean becomes a failure with 请求失败 and canRefreshToken
                                // false. A non-null bean is passed through unchanged.
                                if (withdrawalSettingBean != null) {
                                    mICallBack.success(withdrawalSettingBean);
                                } else {
                                    mICallBack.fail("请求失败", false);
                                }
                            }

                            @Override
                            public void fail(String msg, boolean canRefreshToken) {
                                // The failed task goes to RefreshTokenHelper.refreshToken first,
                                // then the caller gets the message and the canRefreshToken flag
                                // unchanged.
                                RefreshTokenHelper.refreshToken(mWithdrawalSetTask);
                                mICallBack.fail(msg, canRefreshToken);
                            }

                        }, WithdrawalSettingBean.class);
            }

            @Override
            public void fail(String msg, boolean canRefreshToken) {
                // A failed token lookup ends the call here. No HTTP task is created, so the task
                // field keeps whatever it held before.
                mICallBack.fail(msg, canRefreshToken);
            }
        });
    }

    private CommonHttpGetTask mWithdrawalVerifyTask;

    @Override
    public void withdrawalVerifyMet(final String walletAccountId,
                                    final String amount, final String payMode,
                                    final ICallBack mICallBack) {
        RefreshTokenHelper.refreshToken(new ICallBack<String>() {

            @Override
            public void success(String token) {
                // walletAccountId, amount and payMode are sent only inside the URL built by
                // Conf.withdrawalVerify. The verify bean is passed on without a null check, unlike
                // in the settings call.
                mWithdrawalVerifyTask = HttpRequestUtils.getHttpData(
                        SetRequestHeaderHelper.getJHRequestSetting(token),
                        Conf.withdrawalVerify(walletAccountId, amount, payMode),
                        new ICallBack<WithdrawalVerifyBean>() {

                            @Override
                            public void success(WithdrawalVerifyBean verifyBean) {
                                mICallBack.success(verifyBean);
                            }

                            @Override
                            public void fail(String msg, boolean canRefreshToken) {
                                RefreshTokenHelper.refreshToken(mWithdrawalVerifyTask);
                                mICallBack.fail(msg, canRefreshToken);
                            }
                        },
                        WithdrawalVerifyBean.class);
            }

            @Override
            public void fail(String msg, boolean canRefreshToken) {
                mICallBack.fail(msg, canRefreshToken);
            }
        });
    }

    private CommonHttpTask mWithdrawalCreateTask;

    @Override
    public void withdrawalCreateMet(final String walletAccountId, final String payMode,
                                    final String tpName, final String tpAccount,
                                    final String amount, final String handleFree,
                                    final String fax, final String realAmount,
                                    final ICallBack mICallBack) {
        // The body is built before the token lookup. ownerId comes from the logged-in user rather
        // than from a parameter, and the amount fields are sent as the strings given.
        final ArrayMap map = new ArrayMap();
        map.put("walletAccountId", walletAccountId);
        map.put("ownerId", ILoginService.getIntance().getLoginUserId());
        // Integer.valueOf throws here, before any token request, if payMode is not a whole number.
        // For example, "2" is sent as the integer 2.
        map.put("paymentMode", Integer.valueOf(payMode));
        map.put("tpName", tpName);
        map.put("tpAccount", tpAccount);
        map.put("amount", amount);
        map.put("handleFree", handleFree);
        // The fax parameter is sent under the key tax.
        map.put("tax", fax);
        map.put("realAmount", realAmount);
        RefreshTokenHelper.refreshToken(new ICallBack<String>() {

            @Override
            public void success(String token) {
                // Posts the map with token headers to Conf.withdrawalCreate() and passes the
                // ResponseBean on without checking its code.
                mWithdrawalCreateTask = HttpRequestUtils.postHttpData(map,
                        SetRequestHeaderHelper.getJHRequestSetting(token), Conf.withdrawalCreate(),
                        new ICallBack<ResponseBean>() {

                            @Override
                            public void success(ResponseBean responseBean) {
                                mICallBack.success(responseBean);
                            }

                            @Override
                            public void fail(String msg, boolean canRefreshToken) {
                                RefreshTokenHelper.refreshToken(mWithdrawalCreateTask);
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

    /**
     * Task of the latest save-code GET. Each call to saveWxCode replaces it.
     */
    private CommonHttpGetTask saveWxCodeTask;

    /**
     * 保存微信code
     */
    @Override
    public void saveWxCode(final String code, final ICallBack mICallBack) {
        RefreshTokenHelper.refreshToken(new ICallBack<String>() {

            @Override
            public void success(String token) {
                // The code is sent only as part of the GET URL built by Conf.saveWxCode, after the
                // token is obtained.
                saveWxCodeTask = HttpRequestUtils.getHttpData(SetRequestHeaderHelper.getJHRequestSetting(token),
                        Conf.saveWxCode(code),
                        new ICallBack<SaveWxCodeBean>() {

                            @Override
                            public void success(SaveWxCodeBean bean) {
                                mICallBack.success(bean);
                            }

                            @Override
                            public void fail(String msg, boolean canRefreshToken) {
                                RefreshTokenHelper.refreshToken(saveWxCodeTask);
                                mICallBack.fail(msg, canRefreshToken);
                            }

                        }, SaveWxCodeBean.class);
            }

            @Override
            public void fail(String msg, boolean canRefreshToken) {
                mICallBack.fail(msg, canRefreshToken);
            }
        });
    }

    /**
     * Calling getRealPrice again before the previous lookup finishes replaces this reference, so
     * only the newer task stays cancellable.
     */
    private CommonHttpGetTask withdrawRealAmountTask;

    /**
     * 根据金额获取到账金额
     */
    @Override
    public void getRealPrice(final String amount, final ICallBack mICallBack) {
        RefreshTokenHelper.refreshToken(new ICallBack<String>() {

            @Override
            public void success(String token) {
                // The entered amount goes into the URL from Conf.getWithdrawRealAmount. This
                // method does no arithmetic on it and passes the returned WithdrawRealAmountBean
                // back unchanged.
                withdrawRealAmountTask = HttpRequestUtils.getHttpData(SetRequestHeaderHelper.getJHRequestSetting(token),
                        Conf.getWithdrawRealAmount(amount),
                        new ICallBack<WithdrawRealAmountBean>() {

                            @Override
                            public void success(WithdrawRealAmountBean bean) {
                                mICallBack.success(bean);
                            }

                            @Override
                            public void fail(String msg, boolean canRefreshToken) {
                                RefreshTokenHelper.refreshToken(withdrawRealAmountTask);
                                mICallBack.fail(msg, canRefreshToken);
                            }

                        }, WithdrawRealAmountBean.class);
            }

            @Override
            public void fail(String msg, boolean canRefreshToken) {
                mICallBack.fail(msg, canRefreshToken);
            }
        });
    }
}
