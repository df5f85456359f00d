/*
 * Fetches the data for the smart e-commerce home screen and reports each outcome to the caller's
 * ICallBack, always passing false as the fail flag. Banner, icon grid, headlines and category list
 * go through HttpRequestUtils, which returns a CommonHttpGetTask that is stored in a field. Ads,
 * layout, cart count, purchase permission, messages and profile go through NetWorkGetHelper,
 * tagged with this instance. The custom advertisement comes from an advertisement component looked
 * up at runtime, using a request map built from app, login, device and saved-location data.
 * cancelRequest stops both kinds of request.
 */
package com.jh.smartecommercehomecomponent.mvp.modelimpl;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhtool.netwok.CommonHttpGetTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.qgp.net.SetRequestHeaderHelper;
import com.jh.qgp.network.helper.NetWorkGetHelper;
import com.jh.qgp.network.okhttp.SmartOkhttpOperation;
import com.jh.qgp.network.okhttp.response.GsonResponseHandler;
import com.jh.qgp.utils.Utils;
import com.jh.smartecommercehomecomponent.bean.AdBean;
import com.jh.smartecommercehomecomponent.bean.NewsHeadLinesBean;
import com.jh.smartecommercehomecomponent.bean.ShowLayoutBean;
import com.jh.smartecommercehomecomponent.bean.SmartECommShopCartNumBean;
import com.jh.smartecommercehomecomponent.bean.SmartECommUserAuthBean;
import com.jh.smartecommercehomecomponent.bean.SmartProfileBean;
import com.jh.smartecommercehomecomponent.mvp.imodel.SmartECommerceHomeModel;
import com.jh.smartecommercehomecomponent.mvp.utils.Conf;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseResponseBean;
import com.norradex.publicAdvertisementInterface.interfaces.IGetAdData;
import com.norradex.publicAdvertisementInterface.interfaces.ISubmitAdvertise;

import java.util.List;

public class SmartECommerceHomeModelImpl implements SmartECommerceHomeModel {
    /**
     * Holds handles for requests that return a CommonHttpGetTask, kept so cancelRequest can stop
     * them. Each new call of the same kind overwrites the previous handle.
     */
    private CommonHttpGetTask mBannerTask, mVajraDistrictTask, mNewsHeadLinesTask, mAdTask, mClassListTask;
    private CommonHttpGetTask mShowLayoutTask, mSmartECommCartNumTask, mUserAuthTask, mInteractiveMessageTask;

    /**
     * Requests the body as a raw String. TextUtils.isEmpty catches both null and empty bodies and
     * reports them as failures, so success always carries non-empty text for the caller to parse.
     */
    @Override
    public void getHomeBannerMet(final ICallBack callBack) {
        mBannerTask = HttpRequestUtils.getHttpData(SetRequestHeaderHelper.getJHRequestSetting(), Conf.getHomeBannerUrl(),
                new ICallBack<String>() {
            @Override
            public void success(String s) {
                if (TextUtils.isEmpty(s)) {
                    callBack.fail("数据请求失败", false);
                } else {
                    callBack.success(s);
                }
            }

            @Override
            public void fail(String errorCode, boolean isAuthFail) {
                callBack.fail(errorCode, false);
            }
        }, String.class);
    }

    /**
     * Follows the same pattern as the banner: a raw String result, an empty or null body turned
     * into a failure, and the task kept for cancellation.
     */
    @Override
    public void getVajraDistrictMet(final ICallBack callBack) {
        mVajraDistrictTask = HttpRequestUtils.getHttpData(SetRequestHeaderHelper.getJHRequestSetting(), Conf.getVajraDistrictUrl(),
                new ICallBack<String>() {
            @Override
            public void success(String s) {
                if (TextUtils.isEmpty(s)) {
                    callBack.fail("数据请求失败", false);
                } else {
                    callBack.success(s);
                }
            }

            @Override
            public void fail(String errorCode, boolean isAuthFail) {
                callBack.fail(errorCode, false);
            }
        }, String.class);
    }

    @Override
    public void getNewsHeadLinesMet(final ICallBack callBack) {
        // The HTTP utility parses the body into NewsHeadLinesBean, and a null parse result becomes
        // a failure.
        mNewsHeadLinesTask = HttpRequestUtils.getHttpData(SetRequestHeaderHelper.getJHRequestSetting(), Conf.getNewsHeadLinesUrl(),
                new ICallBack<NewsHeadLinesBean>() {
            @Override
            public void success(NewsHeadLinesBean bean) {
                if (bean != null) {
                    callBack.success(bean);
                } else {
                    callBack.fail("数据请求失败", false);
                }
            }

            @Override
            public void fail(String errorCode, boolean isAuthFail) {
                callBack.fail(errorCode, false);
            }
        }, NewsHeadLinesBean.class);
    }

    @Override
    public void getAdMet(final ICallBack callBack) {
        // The AdBean list is forwarded as parsed. Unlike the String-based calls, this method adds
        // no null or empty check of its own.
        NetWorkGetHelper.getInstance()
                .getJsonObject(Conf.getAdUrl(), null)
                .tag(this)
                .enqueue(new GsonResponseHandler<List<AdBean>>() {
                    @Override
                    public void onFailure(int statusCode, String error) {
                        callBack.fail(error, false);
                    }

                    @Override
                    public void onSuccess(int statusCode, List<AdBean> list) {
                        callBack.success(list);
                    }
                });
    }

    /**
     * The category list returns the raw String for the caller to parse, with empty bodies reported
     * as failures.
     */
    @Override
    public void getClassList(final ICallBack callBack) {
        mClassListTask = HttpRequestUtils.getHttpData(SetRequestHeaderHelper.getJHRequestSetting(), Conf.getClassUrl(),
                new ICallBack<String>() {
            @Override
            public void success(String s) {
                if (TextUtils.isEmpty(s)) {
                    callBack.fail("数据请求失败", false);
                } else {
                    callBack.success(s);
                }
            }

            @Override
            public void fail(String errorCode, boolean isAuthFail) {
                callBack.fail(errorCode, false);
            }
        }, String.class);
    }


    /** 获取首页配置的楼层 **/
    @Override
    public void getLayout(final ICallBack callBack) {
        // The request is tagged with this instance, so the OkHttp cancel in cancelRequest stops
        // it. The parsed ShowLayoutBean is forwarded without any check.
        NetWorkGetHelper.getInstance()
                .getJsonObject(Conf.getLayout(), null)
                .tag(this)
                .enqueue(new GsonResponseHandler<ShowLayoutBean>() {
                    @Override
                    public void onFailure(int statusCode, String error) {
                        callBack.fail(error, false);
                    }

                    @Override
                    public void onSuccess(int statusCode, ShowLayoutBean bean) {
                        callBack.success(bean);
                    }
                });
    }

    /** 获取购物车数量 **/
    @Override
    public void getShopCartNum(final ICallBack callBack) {
        // The whole SmartECommShopCartNumBean is handed back, and the caller extracts the count
        // itself.
        NetWorkGetHelper.getInstance()
                .getJsonObject(Conf.getShopCartNum(), null)
                .tag(this)
                .enqueue(new GsonResponseHandler<SmartECommShopCartNumBean>() {
                    @Override
                    public void onFailure(int statusCode, String error) {
                        callBack.fail(error, false);
                    }

                    @Override
                    public void onSuccess(int statusCode, SmartECommShopCartNumBean bean) {
                        callBack.success(bean);
                    }
                });
    }

    @Override
    public void getUserAuth(final ICallBack callBack) {
        // The permission bean is forwarded unchecked, so the caller decides what counts as
        // authorized.
        NetWorkGetHelper.getInstance()
                .getJsonObject(Conf.getUserAuth(), null)
                .tag(this)
                .enqueue(new GsonResponseHandler<SmartECommUserAuthBean>() {
                    @Override
                    public void onFailure(int statusCode, String error) {
                        callBack.fail(error, false);
                    }

                    @Override
                    public void onSuccess(int statusCode, SmartECommUserAuthBean response) {
                        callBack.success(response);
                    }
                });
    }

    @Override
    public void getInteractiveMessage(String appId, final ICallBack callBack) {
        // The app id is used only to build the URL. The response is read as a list of strings, the
        // same type that handleInteractiveMessage takes.
        NetWorkGetHelper.getInstance()
                .getJsonObject(Conf.getInteractiveMessage(appId), null)
                .tag(this)
                .enqueue(new GsonResponseHandler<List<String>>() {
                    @Override
                    public void onFailure(int statusCode, String error) {
                        callBack.fail(error, false);
                    }

                    @Override
                    public void onSuccess(int statusCode, List<String> beans) {
                        callBack.success(beans);
                    }
                });
    }

    @Override
    public void getPositiveEnergyAd(Context context, final ICallBack callBack) {
        // The advertisement implementation is resolved at runtime by component and interface name.
        ISubmitAdvertise submitAdvertise = (ISubmitAdvertise)
                ImplerControl.getInstance().getImpl(
                        "advertisement",
                        "ISubmitAdvertise",
                        null);
        // If no implementation is found, the method returns without calling callBack, so the
        // caller gets neither success nor failure.
        if (submitAdvertise != null) {
            ArrayMap<String,Object> map = new ArrayMap<>();
            map.put("AppId", AppSystem.getInstance().getAppId());
            map.put("FromAppId", AppSystem.getInstance().getAppId());
            // A logged-out user gets a fixed constant in place of the user id, and IsAnon below is
            // true in the same case.
            if (ILoginService.getIntance().isUserLogin()) {
                map.put("UserId", ILoginService.getIntance().getLoginUserId());
            } else {
                map.put("UserId", "00000000-0000-0000-0000-000000000000");
            }
            map.put("ProductType", 86);// 广告类型
            map.put("IsAnon", !ILoginService.getIntance().isUserLogin());
            map.put("StoreId", Utils.getStoreId());
            // AreaCode comes from the last saved location and may be an empty string.
            map.put("AreaCode", getAreCode(context));
            // Only the first page of up to 10 advertisements is requested.
            map.put("PageIndex", 1);
            map.put("PageSize", 10);
            map.put("AppVersion", AppSystem.getInstance().getVersionName());
            map.put("PhoneBrand", Build.BRAND);
            map.put("PhoneModel", Build.MODEL);
            map.put("Device_Model", Build.MODEL);
            map.put("Device_Info", Build.VERSION.RELEASE);
            map.put("ClientType","android");
            map.put("RoleName", Utils.getUserRole());
            // Results come back through IGetAdData. A null bean is reported as a failure with a
            // fixed message, and an error message is passed through unchanged.
            submitAdvertise.getAdData(map, new IGetAdData<AdvertiseResponseBean>() {
                @Override
                public void getAdSuccess(AdvertiseResponseBean bean) {
                    if (bean != null) {
                        callBack.success(bean);
                    } else {
                        callBack.fail("信息获取错误", false);
                    }
                }

                @Override
                public void getADError(String errorMessage) {
                    callBack.fail(errorMessage, false);
                }
            });
        }
    }

    @Override
    public void getProfile(final ICallBack callBack) {
        NetWorkGetHelper.getInstance()
                .getJsonObject(Conf.getProfile(), null)
                .tag(this)
                .enqueue(new GsonResponseHandler<SmartProfileBean>() {
                    @Override
                    public void onFailure(int statusCode, String error) {
                        callBack.fail(error, false);
                    }

                    @Override
                    public void onSuccess(int statusCode, SmartProfileBean bean) {
                        callBack.success(bean);
                    }
                });
    }

    /**
     * Reads adCode from the last_location preferences and prefixes "3-" when it is present. For
     * example, a stored "1234" becomes "3-1234", while a missing or empty value is returned as an
     * empty string.
     */
    private String getAreCode(Context context) {
        // 获取adCode
        SharedPreferences sp = context.getSharedPreferences("last_location", Context.MODE_PRIVATE);
        String adCode = sp.getString("adCode", "");
        if (!TextUtils.isEmpty(adCode)) {
            adCode = "3-" + adCode;
        }
        return adCode;
    }

    @Override
    public void cancelRequest() {
        // Each stored task is cancelled only if it exists; fields never set by a request stay null
        // and are skipped.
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
        if (mSmartECommCartNumTask != null) {
            mSmartECommCartNumTask.cancleTask();
        }
        if (mUserAuthTask != null) {
            mUserAuthTask.cancleTask();
        }
        if (mInteractiveMessageTask != null) {
            mInteractiveMessageTask.cancleTask();
        }
        // This cancels every NetWorkGetHelper call tagged with this instance, covering requests
        // that have no stored task.
        SmartOkhttpOperation.getInstance().getOkhttp().cancel(this);
    }
}
