/*
 * Loads the data behind the e-commerce home page: banner, vajra district, news headlines, ads,
 * class list and page layout each come from one request made through HttpRequestUtils.getHttpData
 * with a URL from Conf and a request setting from SetRequestHeaderHelper, while the positive
 * energy ad comes through the advertisement component. Each getHttpData response callback turns an
 * empty string or a null bean into a failure with a fixed message, and every failure is reported
 * with isNetError false. Each of those requests stores its task in its own field, overwriting any
 * earlier one, so cancelRequest can stop the latest request of each kind. The layout request first
 * refreshes the token when a user is logged in.
 */
package com.jh.ecommercehomecomponent.mvp.modelimpl;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.ecommercehomecomponent.bean.NewsHeadLinesBean;
import com.jh.ecommercehomecomponent.bean.ShowLayoutBean;
import com.jh.ecommercehomecomponent.mvp.imodel.ECommerceHomeModel;
import com.jh.ecommercehomecomponent.mvp.utils.Conf;
import com.jh.jhtool.netwok.CommonHttpGetTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.qgp.net.RefreshTokenHelper;
import com.jh.qgp.net.SetRequestHeaderHelper;
import com.jh.qgp.utils.Utils;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseResponseBean;
import com.norradex.publicAdvertisementInterface.interfaces.IGetAdData;
import com.norradex.publicAdvertisementInterface.interfaces.ISubmitAdvertise;

public class ECommerceHomeModelImpl implements ECommerceHomeModel {
    /**
     * 网络请求任务
     */
    private CommonHttpGetTask mBannerTask;
    /**
     * 网络请求任务
     */
    private CommonHttpGetTask mVajraDistrictTask;
    /**
     * 网络请求任务
     */
    private CommonHttpGetTask mNewsHeadLinesTask;
    /**
     * 网络请求任务
     */
    private CommonHttpGetTask mAdTask;
    /**
     * 网络请求任务
     */
    private CommonHttpGetTask mClassListTask;
    /**
     * 网络请求任务
     */
    private CommonHttpGetTask mShowLayoutTask;

    /**
     * Returns the banner response as a raw string; TextUtils.isEmpty treats both null and an empty
     * body as failure, so the caller only ever receives non-empty text.
     */
    @Override
    public void getHomeBannerMet(final ICallBack mICallBack) {
        mBannerTask = HttpRequestUtils.getHttpData(SetRequestHeaderHelper
                        .getJHRequestSetting(),
                Conf.getHomeBannerUrl(), new ICallBack<String>() {
                    @Override
                    public void success(String content) {
                        if (TextUtils.isEmpty(content)) {
                            mICallBack.fail("数据请求失败", false);
                        } else {
                            mICallBack.success(content);
                        }
                    }

                    @Override
                    public void fail(String msg, boolean isNetError) {
                        mICallBack.fail(msg, false);
                    }
                }, String.class);
    }

    /**
     * Same raw-string flow as the banner call, against the vajra district URL and with its own
     * task field.
     */
    @Override
    public void getVajraDistrictMet(final ICallBack mICallBack) {
        mVajraDistrictTask = HttpRequestUtils.getHttpData(SetRequestHeaderHelper
                        .getJHRequestSetting(),
                Conf.getVajraDistrictUrl(), new ICallBack<String>() {
                    @Override
                    public void success(String content) {
                        if (TextUtils.isEmpty(content)) {
                            mICallBack.fail("数据请求失败", false);
                        } else {
                            mICallBack.success(content);
                        }
                    }

                    @Override
                    public void fail(String msg, boolean isNetError) {
                        mICallBack.fail(msg, false);
                    }
                }, String.class);
    }

    /**
     * Unlike the string calls, this one parses into NewsHeadLinesBean, so only a null bean, not an
     * empty-body check, triggers the fixed failure message.
     */
    @Override
    public void getNewsHeadLinesMet(final ICallBack mICallBack) {
        mNewsHeadLinesTask = HttpRequestUtils.getHttpData(SetRequestHeaderHelper
                        .getJHRequestSetting(),
                Conf.getNewsHeadLinesUrl(), new ICallBack<NewsHeadLinesBean>() {
                    @Override
                    public void success(NewsHeadLinesBean content) {
                        if (content != null) {
                            mICallBack.success(content);
                        } else {
                            mICallBack.fail("数据请求失败", false);
                        }
                    }

                    @Override
                    public void fail(String msg, boolean isNetError) {
                        mICallBack.fail(msg, false);
                    }
                }, NewsHeadLinesBean.class);
    }

    /**
     * Raw-string flow like the banner call; its task is kept in mAdTask for cancelRequest.
     */
    @Override
    public void getAdMet(final ICallBack mICallBack) {
        mAdTask = HttpRequestUtils.getHttpData(SetRequestHeaderHelper
                        .getJHRequestSetting(),
                Conf.getAdUrl(), new ICallBack<String>() {
                    @Override
                    public void success(String content) {
                        if (TextUtils.isEmpty(content)) {
                            mICallBack.fail("数据请求失败", false);
                        } else {
                            mICallBack.success(content);
                        }
                    }

                    @Override
                    public void fail(String msg, boolean isNetError) {
                        mICallBack.fail(msg, false);
                    }
                }, String.class);
    }

    /**
     * Raw-string flow like the banner call, against the class URL.
     */
    @Override
    public void getClassList(final ICallBack mICallBack) {
        mClassListTask = HttpRequestUtils.getHttpData(SetRequestHeaderHelper
                        .getJHRequestSetting(),
                Conf.getClassUrl(), new ICallBack<String>() {
                    @Override
                    public void success(String content) {
                        if (TextUtils.isEmpty(content)) {
                            mICallBack.fail("数据请求失败", false);
                        } else {
                            mICallBack.success(content);
                        }
                    }

                    @Override
                    public void fail(String msg, boolean isNetError) {
                        mICallBack.fail(msg, false);
                    }
                }, String.class);
    }

    /**
     * Both branches end in the same layout request and the same null-to-failure handling; they
     * differ only in the request setting passed to SetRequestHeaderHelper.
     */
    @Override
    public void getLayout(final ICallBack mICallBack) {
        if (ILoginService.getIntance().isUserLogin()) {
            // For a logged-in user the token is refreshed first, and the layout request is only
            // started inside its success callback, so the two calls always run in that order.
            RefreshTokenHelper.refreshToken(new ICallBack<String>() {
                @Override
                public void success(String content) {
                    // The string returned by the refresh is handed to getJHRequestSetting, so the
                    // layout request uses the setting built from it instead of the no-argument
                    // one.
                    mShowLayoutTask = HttpRequestUtils.getHttpData(SetRequestHeaderHelper
                                    .getJHRequestSetting(content), Conf.getLayout(),
                            new ICallBack<ShowLayoutBean>() {
                                @Override
                                public void success(ShowLayoutBean content) {
                                    if (content == null) {
                                        mICallBack.fail("数据请求失败", false);
                                    } else {
                                        mICallBack.success(content);
                                    }
                                }

                                @Override
                                public void fail(String msg, boolean isNetError) {
                                    mICallBack.fail(msg, false);
                                }
                            }, ShowLayoutBean.class);
                }

                // A failed refresh skips the layout request entirely and passes the refresh
                // message to the caller.
                @Override
                public void fail(String msg, boolean isNetError) {
                    mICallBack.fail(msg, false);
                }
            });
        } else {
            // Users who are not logged in get the layout with the no-argument request setting and
            // no refresh step.
            mShowLayoutTask = HttpRequestUtils.getHttpData(SetRequestHeaderHelper
                                    .getJHRequestSetting(), Conf.getLayout(),
                            new ICallBack<ShowLayoutBean>() {
                                @Override
                                public void success(ShowLayoutBean content) {
                                    if (content == null) {
                                        mICallBack.fail("数据请求失败", false);
                                    } else {
                                        mICallBack.success(content);
                                    }
                                }

                                @Override
                                public void fail(String msg, boolean isNetError) {
                                    mICallBack.fail(msg, false);
                                }
                            }, ShowLayoutBean.class);
        }
    }

    /**
     * Fetches the first page of up to ten ads through the advertisement component instead of
     * getHttpData, so no task field is kept and cancelRequest cannot stop it.
     */
    @Override
    public void getPositiveEnergyAd(Context context, final ICallBack mICallBack) {
        ISubmitAdvertise submitAdvertise = (ISubmitAdvertise) ImplerControl.getInstance().
                getImpl("advertisement",
                        "ISubmitAdvertise", null);
        // If no ISubmitAdvertise implementation is found, the method returns without calling the
        // callback at all, so the caller gets neither success nor failure.
        if (submitAdvertise != null) {
            ArrayMap<String, Object> params = new ArrayMap<>();
            params.put("AppId", AppSystem.getInstance().getAppId());
            params.put("FromAppId", AppSystem.getInstance().getAppId());
            params.put("UserId", ContextDTO.getUserId());//广告接口say在线用户用userId
            params.put("ProductType", 86);
            // IsAnon is the negation of the login state, so it is true exactly when no user is
            // logged in.
            params.put("IsAnon", !ILoginService.getIntance().isUserLogin());//匿名是否
            params.put("StoreId", Utils.getStoreId()); //同企管家没有门店号
            // The context is used only here, to read the stored location code.
            params.put("AreaCode", getAreCode(context)); //省市区adCode编码
            // Paging is fixed at page 1 with size 10; no later page is ever requested from this
            // method.
            params.put("PageIndex", 1
            );
            params.put("PageSize", 10
            );
            params.put("AppVersion", AppSystem.getInstance().getVersionName());
            params.put("PhoneBrand", Build.BRAND);
            params.put("PhoneModel", Build.MODEL);
            params.put("Device_Model", Build.MODEL);
            params.put("Device_Info", Build.VERSION.RELEASE);
            params.put("ClientType", "android");
            params.put("RoleName", Utils.getUserRole()
            );

            submitAdvertise.getAdData(params, new IGetAdData<AdvertiseResponseBean>() {

                @Override
                public void getAdSuccess(AdvertiseResponseBean bean) {
                    // A null bean becomes a failure with a fixed message, while the component's
                    // own error text is forwarded unchanged below.
                    if (bean != null) {
                        mICallBack.success(bean);
                    } else {
                        mICallBack.fail("信息获取错误", false);
                    }
                }

                @Override
                public void getADError(String errorMsg) {
                    mICallBack.fail(errorMsg, false);
                }
            });
        }
    }

    /**
     * Builds the area code from the adCode saved in the last_location preferences file, opened in
     * mode 0, which is MODE_PRIVATE. An empty or missing value is returned as the empty string;
     * otherwise it gets a 3- prefix, so a stored 110105 yields 3-110105.
     */
    private String getAreCode(Context context) {
        SharedPreferences mPrefs;
        String adCode;
        mPrefs = context.getSharedPreferences("last_location", 0);//存入文件名字
        adCode = mPrefs.getString("adCode", "");//获取定位adCode
        if (TextUtils.isEmpty(adCode)) {
            return adCode;
        } else {
            return "3-" + adCode;
        }
    }

    /**
     * Cancels whichever of the six getHttpData tasks exist. The token refresh in getLayout holds
     * no task here, so if this runs during the refresh, mShowLayoutTask is still unset and the
     * layout request is started once the refresh succeeds.
     */
    @Override
    public void cancelRequest() {
        if (mBannerTask != null) {
            mBannerTask.cancleTask();
        }
        if (mVajraDistrictTask != null) {
            mVajraDistrictTask.cancleTask();
        }
        if (mNewsHeadLinesTask != null) {
            mNewsHeadLinesTask.cancleTask();
        }
        if (mAdTask != null) {
            mAdTask.cancleTask();
        }
        if (mClassListTask != null) {
            mClassListTask.cancleTask();
        }
        if (mShowLayoutTask != null) {
            mShowLayoutTask.cancleTask();
        }
    }
}
