/*
 * Fetches the ad configuration from the server and writes it into the "sp_ad" shared preferences
 * under ad_play_time, ad_play_enable, ad_pay_channel and ad_switch. doTask sends the request that
 * a subclass builds in initRequest and parses the reply into mResult. success reads that field, so
 * it only sees server values when it runs after doTask. success writes one of three sets of
 * values: the server's, all zero/false when the call succeeded with no data, or fixed defaults
 * when there is no usable result. fail writes the same defaults except ad_switch.
 */
package com.jh.admanagercomponent.network.task;

import android.content.Context;

import com.jh.admanagercomponent.network.requests.RequestAdConfig;
import com.jh.admanagercomponent.network.results.AdConfigResult;
import com.jh.admanagercomponent.utils.HttpUtils;
import com.jh.app.taskcontrol.JHBaseTask;
import com.jh.common.bean.ContextDTO;
import com.jh.exception.JHException;
import com.jh.net.JHHttpClient;
import com.jh.net.NetStatus;
import com.jh.publicintelligentsupersion.utils.SharedPreferencesUtils;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.jh.util.GsonUtil;

public abstract class AdConfigTask extends JHBaseTask {

    private boolean mIsNoNetWork = false;
    /**
     * Parsed reply; stays null when getWebClient throws UnInitiateException, which sends success
     * to its default branch.
     */
    private AdConfigResult mResult;
    private Context mContext;

    public AdConfigTask(Context context) {
        mContext = context;
    }


    @Override
    public void doTask() throws JHException {
        if (!NetStatus.hasNet(mContext)) {
            mIsNoNetWork = true;
        }
        try {
            JHHttpClient client = ContextDTO.getWebClient();
            client.setRetryTimes(1);

            // The request object is turned into a body by TextUtil.parseHttpVersionRequst and sent
            // to the ad config address from HttpUtils; the reply string is mapped onto
            // AdConfigResult.
            String strResult = client.request(HttpUtils.getAdConfig(), TextUtil.parseHttpVersionRequst(initRequest()));
            mResult = GsonUtil.parseMessage(strResult, AdConfigResult.class);
        } catch (ContextDTO.UnInitiateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void success() {
        // A reply that is missing or not marked successful falls to the default values below: play
        // time 10, ads and pay channel enabled, ad_switch false.
        if (mResult != null && mResult.isIsSuccess()) {
            // A successful reply without data writes 0 (the literal 00 is the int 0) and false for
            // every key, which switches ads off instead of using the defaults.
            if (mResult.getData() != null) {
                //存储广告配置
                SharedPreferencesUtils.init(mContext, "sp_ad").putInt("ad_play_time", mResult.getData().getAdvDur());//广告播放时长

                SharedPreferencesUtils.init(mContext, "sp_ad").putBoolean("ad_play_enable", mResult.getData().isAdvState());//广告开关
                SharedPreferencesUtils.init(mContext, "sp_ad").putBoolean("ad_pay_channel", mResult.getData().isPayChannelState());//支付渠道状态

                SharedPreferencesUtils.init(mContext, "sp_ad").putBoolean("ad_switch", mResult.getData().isNoAuth());//广告开关（true：关闭广告，false：打开广告）
            } else {
                //存储广告配置
                SharedPreferencesUtils.init(mContext, "sp_ad").putInt("ad_play_time", 00);//广告播放时长

                SharedPreferencesUtils.init(mContext, "sp_ad").putBoolean("ad_play_enable", false);//广告开关
                SharedPreferencesUtils.init(mContext, "sp_ad").putBoolean("ad_pay_channel", false);//支付渠道状态

                SharedPreferencesUtils.init(mContext, "sp_ad").putBoolean("ad_switch", false);//广告开关（true：关闭广告，false：打开广告）
            }

        } else {
            //存储默认广告配置
            SharedPreferencesUtils.init(mContext, "sp_ad").putInt("ad_play_time", 10);//广告播放时长

            SharedPreferencesUtils.init(mContext, "sp_ad").putBoolean("ad_play_enable", true);//广告开关
            SharedPreferencesUtils.init(mContext, "sp_ad").putBoolean("ad_pay_channel", true);//支付渠道状态

            SharedPreferencesUtils.init(mContext, "sp_ad").putBoolean("ad_switch", false);//广告开关（true：关闭广告，false：打开广告）
        }
    }

    /**
     * Unlike the default branch of success, ad_switch is not written here, so it keeps whatever
     * value was stored last.
     */
    @Override
    public void fail(String strResult) {
        super.fail(strResult);
        //存储默认广告配置
        SharedPreferencesUtils.init(mContext, "sp_ad").putInt("ad_play_time", 10);//广告播放时长

        SharedPreferencesUtils.init(mContext, "sp_ad").putBoolean("ad_play_enable", true);//广告开关
        SharedPreferencesUtils.init(mContext, "sp_ad").putBoolean("ad_pay_channel", true);//支付渠道状态

    }

    /**
     * Called during every doTask run to build the request body; subclasses fill in its fields.
     */
    public abstract RequestAdConfig initRequest();
}
