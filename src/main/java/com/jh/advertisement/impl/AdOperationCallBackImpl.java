/*
 * Loads and immediately shows third-party ads, choosing the SDK by the platform enum in a
 * LoadAdBean and relaying each SDK's events to one IThreeAdCallBack. Either initAd overload stores
 * the bean, the callback and a host activity in fields, then dispatches by ad type to
 * initInterstitialAd, initFullScreenVod, initRewardVod or initNativeAd. Each of these branches on
 * AD_CHUAN_SJ, AD_YOU_LH or AD_KUAI_SHOU and starts an asynchronous load whose listener shows the
 * ad, or for info flow places the rendered view in the bean's container. The listeners read
 * mIThreeAdCallBack and mActivity when they fire, so a later initAd that replaces those fields
 * also redirects events from loads that are still pending.
 */
package com.jh.advertisement.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.jh.app.util.BaseToast;
import com.jh.common.app.application.AppSystem;
import com.norradex.publicAdvertisementInterface.bean.LoadAdBean;
import com.norradex.publicAdvertisementInterface.bean.LoadAdBean.AdAllPlatformEnum;
import com.norradex.publicAdvertisementInterface.interfaces.IAdOperationCallBack;
import com.norradex.publicAdvertisementInterface.interfaces.IThreeAdCallBack;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.NativeAdExtraData;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One instance keeps at most one ad object of each kind in its fields, and every new init call
 * overwrites the shared bean, activity and callback. Events from all ad types and platforms go
 * through the same mIThreeAdCallBack, so a caller that runs two loads on one instance cannot tell
 * their events apart.
 */
public class AdOperationCallBackImpl implements IAdOperationCallBack {
    /**
     * Replaced on every initAd call, even with null, before any check. Each init method reads both
     * the platform and the size or container values from it.
     */
    private LoadAdBean mLoadAdBean;
    /**
     * Holds the first express ad from the AD_CHUAN_SJ info-flow load after render() is requested
     * on it. Each new load overwrites it.
     */
    private TTNativeExpressAd mTTAd;
    /**
     * Holds the first view returned by the AD_YOU_LH info-flow load. It is the view that is added
     * to the container and rendered.
     */
    private NativeExpressADView nativeExpressADView;
    /**
     * Host activity used to create every SDK loader and to show full-screen ads. It comes from the
     * Activity overload directly or from Fragment.getActivity(), and can therefore be null.
     */
    private Activity mActivity;
    /**
     * Non-null only after the Fragment overload. The Activity overload resets it so that
     * initNativeAd does not replace the activity passed in with one taken from an older fragment.
     */
    private Fragment mFragment;
    /**
     * The AD_CHUAN_SJ reward ad. It is set in the load callback, shown at once and then cleared to
     * null.
     */
    private TTRewardVideoAd mAdRewardVod;
    /**
     * Set to the AD_CHUAN_SJ full-screen ad when it loads. Showing goes through handlePlaqueAd
     * with the callback's own argument.
     */
    private TTFullScreenVideoAd mPlaqueVideoAd;
    /**
     * The AD_CHUAN_SJ interstitial, held only while its listener is attached and the show is
     * started, then cleared.
     */
    private TTFullScreenVideoAd mPlaqueAd;

    private String onlySupportPlatform = null;
    /**
     * When false, the AD_YOU_LH info-flow view is added and rendered as soon as it loads. When
     * true and the ad is a video, that step waits for onVideoCached. A non-video ad sets it back
     * to false.
     */
    private boolean isPreloadVideo = false;
    /**
     * Gates render() on the AD_YOU_LH info-flow view. Only the onVideoCached path clears it, so
     * after one render there the immediate path no longer renders either.
     */
    private boolean mIsLoadAndShow = true;
    /**
     * Kept from an earlier call when a later initAd passes null. Every listener checks it for null
     * before each event.
     */
    private IThreeAdCallBack mIThreeAdCallBack;
    /**
     * Separate fields keep interstitial and full-screen loads from overwriting each other. Each
     * listener reads its own field to show the ad, and the field is assigned before its load call.
     */
    private UnifiedInterstitialAD iad, iadFull;
    /**
     * Cleared before each AD_KUAI_SHOU interstitial load and set to the first ad of a non-empty
     * result.
     */
    private KsInterstitialAd mKsInterstitialAd;
    /**
     * Same as mKsInterstitialAd, but for the full-screen branch.
     */
    private KsInterstitialAd mKsInterstitialFullAd;

    @Override
    public void loadAd() {
        Log.e("TTAdSdk", "loadAd: ");
        // Runs only with a bean that has a non-empty ad string and a type. Every platform and type
        // case below ends in break, so this method calls no SDK and sends no callback; loading
        // happens in initAd.
        if (mLoadAdBean != null && !TextUtils.isEmpty(mLoadAdBean.getAd()) && mLoadAdBean.getAdTypeEnum() != null) {
            if (mLoadAdBean.getAdAllPlatform() == AdAllPlatformEnum.AD_BEI_ZI) {
                switch (mLoadAdBean.getAdTypeEnum()) {
                    case INTERSTITIAL:
                    case REWARDVOD:
                    case INFO_FLOW:
                        break;
                    default:
                        break;
                }
            } else if (mLoadAdBean.getAdAllPlatform() == AdAllPlatformEnum.AD_YOU_LH) {
                switch (mLoadAdBean.getAdTypeEnum()) {
                    case INTERSTITIAL:
                    case REWARDVOD:
                    case INFO_FLOW:
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void initAd(Activity activity, LoadAdBean loadAdBean, IThreeAdCallBack iThreeAdCallBack) {
        // The field is replaced before the null check, so after an early return it holds null (or
        // a bean without a type) for later calls.
        mLoadAdBean = loadAdBean;
        if (mLoadAdBean == null) {
            return;
        }
        // Without a type there is nothing to dispatch on, so the method returns silently; the
        // callback gets no failure event.
        if (mLoadAdBean.getAdTypeEnum() == null) {
            return;
        }
        // A null argument keeps the callback from an earlier call rather than clearing it.
        if (iThreeAdCallBack != null) {
            mIThreeAdCallBack = iThreeAdCallBack;
        }
        mActivity = activity;
        // Clearing the fragment makes initNativeAd keep the activity given here instead of asking
        // an older fragment again.
        mFragment = null;
        // Each case starts an asynchronous load whose results arrive through SDK listeners. Any
        // type not listed falls through to default, so nothing happens and no callback fires.
        switch (mLoadAdBean.getAdTypeEnum()) {
            case INTERSTITIAL:
                initInterstitialAd();
                break;
            case FULLSCREENVOD:
                initFullScreenVod();
                break;
            case REWARDVOD:
                initRewardVod();
                break;
            case INFO_FLOW:
                // Only info flow uses the bean's width, height and container. For example, width
                // 340 and height 0 with a FrameLayout produce a request sized 340 wide and a
                // rendered view placed in that FrameLayout.
                initNativeAd(mLoadAdBean.getWidth(), mLoadAdBean.getHeight(), mLoadAdBean.getViewContainer());
                break;
            default:
                break;
        }
    }

    @Override
    public void initAd(Fragment fragment, LoadAdBean loadAdBean, IThreeAdCallBack iThreeAdCallBack) {
        // As in the Activity overload, the bean field is overwritten before validation.
        mLoadAdBean = loadAdBean;

        if (mLoadAdBean == null) {
            return;
        }
        if (mLoadAdBean.getAdTypeEnum() == null) {
            return;
        }
        // A null callback keeps the previous one.
        if (iThreeAdCallBack != null) {
            mIThreeAdCallBack = iThreeAdCallBack;
        }
        // The fragment is stored and the activity is taken from it. Fragment.getActivity() returns
        // null while the fragment is not attached.
        mFragment = fragment;
        // With a null fragment, mActivity keeps whatever an earlier call set. An unattached
        // fragment yields null here.
        if (fragment != null) {
            mActivity = fragment.getActivity();
        }

        // The dispatch is the same as in the Activity overload; only the source of mActivity
        // differs.
        switch (mLoadAdBean.getAdTypeEnum()) {
            case INTERSTITIAL:
                initInterstitialAd();
                break;
            case FULLSCREENVOD:
                initFullScreenVod();
                break;
            case REWARDVOD:
                initRewardVod();
                break;
            case INFO_FLOW:
                initNativeAd(mLoadAdBean.getWidth(), mLoadAdBean.getHeight(), mLoadAdBean.getViewContainer());
                break;
            default:
                break;
        }
    }

    private void initInterstitialAd() {
        // Only AD_CHUAN_SJ, AD_YOU_LH and AD_KUAI_SHOU are handled. Any other platform value
        // matches no branch, so nothing loads and no callback fires.
        Log.e("lihua", "initInterstitialAd: " + mLoadAdBean.getAdAllPlatform());
        if (mLoadAdBean.getAdAllPlatform() == AdAllPlatformEnum.AD_CHUAN_SJ) {
            // The interstitial for this platform is requested through the full-screen video API,
            // with a fixed code id and a real-time LOAD type.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId("CSJ_INTERSTITIAL_CODE_ID")
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .build();

            // A new loader is created per call from mActivity, which is the activity current at
            // request time.
            TTAdNative mAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);
            mAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int i, String s) {
                    // Only the message string reaches onAdFailed; the numeric code is logged and
                    // dropped.
                    Log.e("TTAdSdk", "Callback --> onError: " + i + ", " + s);
                    if (mIThreeAdCallBack != null) {
                        mIThreeAdCallBack.onAdFailed(s);
                    }
                }

                @Override
                public void onFullScreenVideoCached() {
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    // On success the order is onAdReceive, then the interaction listener is
                    // attached, then the ad is shown. The listener must be in place before the
                    // show call so that onAdShow is not missed.
                    Log.e("TTAdSdk", "Callback --> onFullScreenVideoAdLoad");
                    if (mIThreeAdCallBack != null) {
                        mIThreeAdCallBack.onAdReceive();
                    }
                    mPlaqueAd = ad;

                    mPlaqueAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            if (mIThreeAdCallBack != null) {
                                mIThreeAdCallBack.onAdExpose();
                            }
                            Log.d("TTAdSdk", "Callback --> FullVideoAd show");
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            Log.d("TTAdSdk", "Callback --> FullVideoAd bar click");
                        }

                        // Close, completion and skip each send onAdClose. A caller can therefore
                        // receive onAdClose more than once for one ad, for example on skip and
                        // then on close, and should tolerate repeats.
                        @Override
                        public void onAdClose() {
                            if (mIThreeAdCallBack != null) {
                                mIThreeAdCallBack.onAdClose();
                            }
                            Log.d("TTAdSdk", "Callback --> FullVideoAd close");
                        }

                        @Override
                        public void onVideoComplete() {
                            if (mIThreeAdCallBack != null) {
                                mIThreeAdCallBack.onAdClose();
                            }
                            Log.d("TTAdSdk", "Callback --> FullVideoAd Complete");
                        }

                        @Override
                        public void onSkippedVideo() {
                            if (mIThreeAdCallBack != null) {
                                mIThreeAdCallBack.onAdClose();
                            }
                            Log.d("TTAdSdk", "Callback --> FullVideoAd Skip");
                        }

                    });
                    // The ad is shown in the activity current when the load returns, with
                    // CUSTOMIZE_SCENES and no scene name.
                    mPlaqueAd.showFullScreenVideoAd(mActivity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, null);
                    // No reference is kept after the show call; events continue through the
                    // listener attached above.
                    mPlaqueAd = null;


                }

                // The show already happened when the ad loaded, so the cache callback only logs.
                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                    Log.e("TTAdSdk", "Callback --> onFullScreenVideoCached");
                }
            });
        } else if (mLoadAdBean.getAdAllPlatform() == AdAllPlatformEnum.AD_YOU_LH) {
            // The listener below reads iad when the ad arrives. That works because iad is assigned
            // here before loadAD is called further down.
            iad = new UnifiedInterstitialAD(mActivity, "YLH_INTERSTITIAL_POS_ID", new UnifiedInterstitialADListener() {
                @Override
                public void onADReceive() {
                    Log.e("gdt", "onADReceive: ");
                    if (mIThreeAdCallBack != null) {
                        // This platform reports onAdReady instead of onAdReceive, so callers must
                        // handle both names as "ad loaded".
                        mIThreeAdCallBack.onAdReady();
                    }
                    // Shows the ad as soon as it is received, without waiting for onVideoCached.
                    iad.show();
                }

                @Override
                public void onVideoCached() {
                    Log.e("gdt", "onVideoCached: ");
                }

                @Override
                public void onNoAD(AdError adError) {
                    // Only the error message reaches onAdFailed; the code is logged.
                    Log.e("gdt", "onNoAD: " + adError.getErrorMsg() + "==" + adError.getErrorCode());
                    if (mIThreeAdCallBack != null) {
                        mIThreeAdCallBack.onAdFailed(adError.getErrorMsg());
                    }
                }

                // Both onADOpened and onADExposure send onAdExpose, so a caller may get it twice
                // for one display.
                @Override
                public void onADOpened() {
                    Log.e("gdt", "onADOpened: ");
                    if (mIThreeAdCallBack != null) {
                        mIThreeAdCallBack.onAdExpose();
                    }
                }

                @Override
                public void onADExposure() {
                    if (mIThreeAdCallBack != null) {
                        mIThreeAdCallBack.onAdExpose();
                    }
                }

                @Override
                public void onADClicked() {
                    if (mIThreeAdCallBack != null) {
                        mIThreeAdCallBack.onAdClick();
                    }
                }

                @Override
                public void onADLeftApplication() {

                }

                @Override
                public void onADClosed() {
                    if (mIThreeAdCallBack != null) {
                        mIThreeAdCallBack.onAdClose();
                    }
                }

                @Override
                public void onRenderSuccess() {
                    Log.e("gdt", "onRenderSuccess: ");
                }

                @Override
                public void onRenderFail() {
                    Log.e("gdt", "onRenderFail: ");
                }
            });

// 视频需要用
            iad.setMediaListener(new UnifiedInterstitialMediaListener() {
                // Every media event here is only logged; none reaches the callback.
                @Override
                public void onVideoInit() {
                    Log.e("gdt", "onVideoInit: ");
                }

                @Override
                public void onVideoLoading() {
                    Log.e("gdt", "onVideoLoading: ");
                }

                @Override
                public void onVideoReady(long duration) {
                    Log.e("gdt", "onVideoReady: ");
                }

                @Override
                public void onVideoStart() {
                    Log.e("gdt", "onVideoStart: ");

                }

                @Override
                public void onVideoPause() {
                    Log.e("gdt", "onVideoPause: ");

                }

                @Override
                public void onVideoComplete() {

                }

                @Override
                public void onVideoError(AdError error) {
                    // Video errors are logged only; the callback is not told.
                    Log.e("gdt", "onVideoPause: " + error.getErrorCode());
                }

                @Override
                public void onVideoPageOpen() {
                }

                @Override
                public void onVideoPageClose() {
                }
            });

            // These developer extras are attached through LoadAdParams before loadAD; the values
            // are passed as-is, and only custom_key differs between the three AD_YOU_LH ad kinds.
            Map<String, String> extraInfo = new HashMap<>();
            extraInfo.put("custom_key", "interstitial");
            extraInfo.put("staIn", "com.qq.e.demo");
            extraInfo.put("thrmei", "aaaa_bbbb_cccc_dddd");
            LoadAdParams loadAdParams = new LoadAdParams();
            loadAdParams.setDevExtra(extraInfo);
            iad.setLoadAdParams(loadAdParams);

            // 加载视频广告时，可以自定义视频广告的配置
            VideoOption.Builder builder = new VideoOption.Builder();
            // This first build result is replaced below. Only the muted build with auto-play
            // policy 0 is passed to setVideoOption.
            VideoOption option = builder.build();
            option = builder.setAutoPlayMuted(true)                    // 设置进入页面时是否静音
                    .setAutoPlayPolicy(0) // 设置视频自动播放时机
                    .build();
            iad.setVideoOption(option);
            // Starts the asynchronous load; onADReceive or onNoAD in the listener decides what
            // happens next.
            iad.loadAD();
        } else if (mLoadAdBean.getAdAllPlatform() == AdAllPlatformEnum.AD_KUAI_SHOU) {
            // Drops any earlier interstitial so the field only ever holds the result of this
            // request.
            mKsInterstitialAd = null;
            // The scene carries the fixed numeric position id for this ad kind; nothing else is
            // set.
            KsScene scene = new KsScene.Builder(24723000003L)
                    .build();
            // Errors are reported as onAdFailed, and empty results are only logged. No onAdReceive
            // is sent, so on success the first event a caller can see is onAdExpose or onAdClick.
            KsAdSDK.getLoadManager().loadInterstitialAd(scene,new KsLoadManager.InterstitialAdListener() {
                @Override
                public void onError(int code, String msg) {
                    Log.e("kssdk", "onError: "+code+"===="+msg);
                    if (mIThreeAdCallBack != null) {
                        mIThreeAdCallBack.onAdFailed(msg);
                    }
                }

                @Override
                public void onRequestResult(int adNumber) {
                    // The requested ad count is only logged.
                    Log.e("kssdk", "onRequestResult: "+adNumber);

                }

                @Override
                public void onInterstitialAdLoad(List<KsInterstitialAd> adList) {
                    // A null or empty list ends the flow with no callback, neither received nor
                    // failed.
                    if (adList != null && adList.size() > 0) {
                        // Only the first ad is used, even when several are returned.
                        mKsInterstitialAd = adList.get(0);
                        // 广告回调接口
                        Log.e("kssdk", "onInterstitialAdLoad: ");
                        // Sound is off and landscape is not forced for this interstitial.
                        KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder()
                                .videoSoundEnable(false) // 播放时是否带声音
                                .showLandscape(false) // 是否强制横屏
                                .build();
                        // The listener is attached before showInterstitialAd so that onAdShow
                        // reaches the caller.
                        mKsInterstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                            @Override
                            public void onAdClicked() {
                                if (mIThreeAdCallBack != null) {
                                    mIThreeAdCallBack.onAdClick();
                                }
                            }

                            @Override
                            public void onAdShow() {
                                Log.e("kssdk", "onAdShow: ");
                                if (mIThreeAdCallBack != null) {
                                    mIThreeAdCallBack.onAdExpose();
                                }
                            }

                            // Closing, page dismissal and skipping all send onAdClose, so repeats
                            // are possible for one ad.
                            @Override
                            public void onAdClosed() {
                                if (mIThreeAdCallBack != null) {
                                    mIThreeAdCallBack.onAdClose();
                                }
                            }

                            @Override
                            public void onPageDismiss() {
                                if (mIThreeAdCallBack != null) {
                                    mIThreeAdCallBack.onAdClose();
                                }
                            }

                            // Video play events are logged only.
                            @Override
                            public void onVideoPlayError(int errorCode, int extra) {
                                Log.e("ksdk", "onVideoPlayError: "+errorCode+"=="+extra);
                            }

                            @Override
                            public void onVideoPlayEnd() {
                                Log.e("ksdk", "onVideoPlayEnd: ");
                            }

                            @Override
                            public void onVideoPlayStart() {
                                Log.e("ksdk", "onVideoPlayStart: ");
                            }

                            @Override
                            public void onSkippedAd() {
                                if (mIThreeAdCallBack != null) {
                                    mIThreeAdCallBack.onAdClose();
                                }
                            }
                        });
                        // 展示插屏广告
                        mKsInterstitialAd.showInterstitialAd(mActivity, playConfig);
                    }
                }
            });
        }
    }

    private void initFullScreenVod() {
        // The full-screen variants of the three platforms. Any other platform value matches no
        // branch and no callback fires.
        Log.e("lihua", "initFullScreenVod: " + mLoadAdBean.getAdAllPlatform());
        if (mLoadAdBean.getAdAllPlatform() == AdAllPlatformEnum.AD_CHUAN_SJ) {
            // This request fixes vertical orientation, unlike the interstitial slot.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId("CSJ_FULLSCREEN_CODE_ID")
                    .setOrientation(TTAdConstant.VERTICAL)
                    .setAdLoadType(TTAdLoadType.LOAD)//标注此次的广告请求用途为实时加载
                    .build();
            TTAdNative mAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);
            mAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int i, String s) {
                    // The message string goes to onAdFailed; the code is logged.
                    Log.e("TTAdSdk", "Callback --> onError: " + i + ", " + s);
                    if (mIThreeAdCallBack != null) {
                        mIThreeAdCallBack.onAdFailed(s);
                    }
                }

                @Override
                public void onFullScreenVideoCached() {
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    // onAdReceive is sent first; handlePlaqueAd then attaches the listener and
                    // shows the ad only if the mediation manager already reports it ready.
                    Log.e("TTAdSdk", "Callback --> onFullScreenVideoAdLoad");
                    if (mIThreeAdCallBack != null) {
                        mIThreeAdCallBack.onAdReceive();
                    }
                    mPlaqueVideoAd = ad;
                    handlePlaqueAd(ad, mActivity);
                }

                // The cached callback calls handlePlaqueAd again, so a show that the readiness
                // check blocked at load time can go through once the video is cached.
                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                    Log.e("TTAdSdk", "Callback --> onFullScreenVideoCached");
                    handlePlaqueAd(ad, mActivity);
                }
            });
        } else if (mLoadAdBean.getAdAllPlatform() == AdAllPlatformEnum.AD_YOU_LH) {
            // A separate UnifiedInterstitialAD with its own position id; its listener reads
            // iadFull, which is set before loadFullScreenAD.
            iadFull = new UnifiedInterstitialAD(mActivity, "YLH_FULLSCREEN_POS_ID", new UnifiedInterstitialADListener() {
                @Override
                public void onADReceive() {
                    Log.e("gdt", "onADReceive: ");
                    if (mIThreeAdCallBack != null) {
                        // As in the interstitial branch, this platform reports onAdReady rather
                        // than onAdReceive.
                        mIThreeAdCallBack.onAdReady();
                    }
                    // Full-screen ads are shown with showFullScreenAD on the current mActivity,
                    // not with show().
                    iadFull.showFullScreenAD(mActivity);

                }

                @Override
                public void onVideoCached() {
                    Log.e("gdt", "onVideoCached: ");
                }

                @Override
                public void onNoAD(AdError adError) {
                    Log.e("gdt", "onNoAD: " + adError.getErrorMsg() + "==" + adError.getErrorCode());
                    if (mIThreeAdCallBack != null) {
                        mIThreeAdCallBack.onAdFailed(adError.getErrorMsg());
                    }
                }

                // onADOpened and onADExposure both send onAdExpose.
                @Override
                public void onADOpened() {
                    Log.e("gdt", "onADOpened: ");
                    if (mIThreeAdCallBack != null) {
                        mIThreeAdCallBack.onAdExpose();
                    }
                }

                @Override
                public void onADExposure() {
                    if (mIThreeAdCallBack != null) {
                        mIThreeAdCallBack.onAdExpose();
                    }
                }

                @Override
                public void onADClicked() {
                    if (mIThreeAdCallBack != null) {
                        mIThreeAdCallBack.onAdClick();
                    }
                }

                @Override
                public void onADLeftApplication() {

                }

                @Override
                public void onADClosed() {
                    if (mIThreeAdCallBack != null) {
                        mIThreeAdCallBack.onAdClose();
                    }
                }

                @Override
                public void onRenderSuccess() {
                    Log.e("gdt", "onRenderSuccess: ");
                }

                @Override
                public void onRenderFail() {

                }
            });


// 视频需要用
            iadFull.setMediaListener(new UnifiedInterstitialMediaListener() {
                @Override
                public void onVideoInit() {

                }

                @Override
                public void onVideoLoading() {

                }

                @Override
                public void onVideoReady(long duration) {

                }

                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoComplete() {

                }

                @Override
                public void onVideoError(AdError error) {

                }

                @Override
                public void onVideoPageOpen() {
                }

                @Override
                public void onVideoPageClose() {
                }
            });
            // Same extras as the interstitial request except for custom_key.
            Map<String, String> extraInfo = new HashMap<>();
            extraInfo.put("custom_key", "full_screen_interstitial");
            extraInfo.put("staIn", "com.qq.e.demo");
            extraInfo.put("thrmei", "aaaa_bbbb_cccc_dddd");
            LoadAdParams loadAdParams = new LoadAdParams();
            loadAdParams.setDevExtra(extraInfo);
            iadFull.setLoadAdParams(loadAdParams);
            // Only muting is set; auto-play policy is left at the SDK default.
            VideoOption option = new VideoOption.Builder()
                    .setAutoPlayMuted(true)
                    .build();
            iadFull.setVideoOption(option);
            // loadFullScreenAD is the counterpart of loadAD for this object; onADReceive then
            // shows the ad.
            iadFull.loadFullScreenAD();
        } else if (mLoadAdBean.getAdAllPlatform() == AdAllPlatformEnum.AD_KUAI_SHOU) {
            // Cleared before the request so a failed or empty load does not leave an older ad in
            // the field.
            mKsInterstitialFullAd = null;

            // A different fixed position id from the interstitial scene; the rest of the flow is
            // the same.
            KsScene scene = new KsScene.Builder(24723000004L)
                    .build();
            // This works like the interstitial branch. Load errors are reported as onAdFailed, and
            // an empty list ends silently.
            KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
                @Override
                public void onError(int code, String msg) {
                    Log.e("kssdk", "onError: "+code+"===="+msg);
                    if (mIThreeAdCallBack != null) {
                        mIThreeAdCallBack.onAdFailed(msg);
                    }
                }

                @Override
                public void onRequestResult(int adNumber) {
                    Log.e("kssdk", "onRequestResult: "+adNumber);
                }

                @Override
                public void onInterstitialAdLoad(List<KsInterstitialAd> adList) {
                    // Empty or null results end silently.
                    if (adList != null && adList.size() > 0) {
                        mKsInterstitialFullAd = adList.get(0);
                        // 广告回调接口
                        Log.e("kssdk", "initFullScreenVod:onInterstitialAdLoad ");
                        // Default play config, unlike the interstitial branch, which turns sound
                        // off.
                        KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder()
                                .build();
                        // All close-type events here also map to onAdClose, and video events are
                        // ignored.
                        mKsInterstitialFullAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                            @Override
                            public void onAdClicked() {
                                if (mIThreeAdCallBack != null) {
                                    mIThreeAdCallBack.onAdClick();
                                }
                            }

                            @Override
                            public void onAdShow() {
                                Log.e("kssdk", "onAdShow: ");
                                if (mIThreeAdCallBack != null) {
                                    mIThreeAdCallBack.onAdExpose();
                                }

                            }

                            @Override
                            public void onAdClosed() {
                                if (mIThreeAdCallBack != null) {
                                    mIThreeAdCallBack.onAdClose();
                                }
                            }

                            @Override
                            public void onPageDismiss() {
                                if (mIThreeAdCallBack != null) {
                                    mIThreeAdCallBack.onAdClose();
                                }
                            }

                            @Override
                            public void onVideoPlayError(int errorCode, int extra) {

                            }

                            @Override
                            public void onVideoPlayEnd() {

                            }

                            @Override
                            public void onVideoPlayStart() {

                            }

                            @Override
                            public void onSkippedAd() {
                                if (mIThreeAdCallBack != null) {
                                    mIThreeAdCallBack.onAdClose();
                                }
                            }
                        });

                        // 展示插屏广告
                        mKsInterstitialFullAd.showInterstitialAd(mActivity, playConfig);
                    }
                }
            });
        }
    }

    /**
     * Attaches a new interaction listener each call, replacing any earlier one, then shows the ad
     * only if getMediationManager().isReady() is true. When it is not ready nothing is shown and
     * no callback fires, so the caller sees only the onAdReceive sent earlier.
     */
    public void handlePlaqueAd(TTFullScreenVideoAd ad, Activity activity) {
        // Show and the three close-type events map to onAdExpose and onAdClose; bar clicks are
        // logged only.
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                if (mIThreeAdCallBack != null) {
                    mIThreeAdCallBack.onAdExpose();
                }
                Log.d("TTAdSdk", "Callback --> FullVideoAd show");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.d("TTAdSdk", "Callback --> FullVideoAd bar click");
            }

            @Override
            public void onAdClose() {
                if (mIThreeAdCallBack != null) {
                    mIThreeAdCallBack.onAdClose();
                }
                Log.d("TTAdSdk", "Callback --> FullVideoAd close");
            }

            // Completion sends onAdClose here as well, so a completed then closed ad produces two
            // onAdClose events.
            @Override
            public void onVideoComplete() {
                if (mIThreeAdCallBack != null) {
                    mIThreeAdCallBack.onAdClose();
                }
                Log.d("TTAdSdk", "Callback --> FullVideoAd Complete");
            }

            @Override
            public void onSkippedVideo() {
                if (mIThreeAdCallBack != null) {
                    mIThreeAdCallBack.onAdClose();
                }
                Log.d("TTAdSdk", "Callback --> FullVideoAd Skip");
            }

        });
        Log.e("TTAdSdk", "handlePlaqueAd: " + ad.getMediationManager().isReady());
        // The readiness check guards the show; the same ad may come back here from the cached
        // callback.
        if (ad.getMediationManager().isReady()) {
            ad.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, null);
        }
    }

    private void initRewardVod() {
        // Only the AD_CHUAN_SJ branch issues a load in this method.
        Log.e("lihua", "initRewardVod: " + mLoadAdBean.getAdAllPlatform());
        if (mLoadAdBean.getAdAllPlatform() == AdAllPlatformEnum.AD_CHUAN_SJ) {
            // The reward slot sets only a code id and the LOAD type.
            AdSlot mSlot = new AdSlot.Builder()
                    .setCodeId("CSJ_REWARD_CODE_ID")
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .build();
            // The loader is created and used in one expression; no reference is kept.
            TTAdSdk.getAdManager().createAdNative(mActivity).loadRewardVideoAd(mSlot, new TTAdNative.RewardVideoAdListener() {
                @Override
                public void onError(int i, String s) {
                    Log.e("lihua", "onError: " + s + "===" + i);
                    if (mIThreeAdCallBack != null) {
                        // The message goes to onAdFailed; the numeric code is logged.
                        mIThreeAdCallBack.onAdFailed(s);
                    }
                }

                // Both cache overloads send onVideoCache, so the caller may receive it from either
                // or both.
                @Override
                public void onRewardVideoCached() {
                    if (mIThreeAdCallBack != null) {
                        mIThreeAdCallBack.onVideoCache();
                    }
                }

                @Override
                public void onRewardVideoCached(TTRewardVideoAd ad) {
                    if (mIThreeAdCallBack != null) {
                        mIThreeAdCallBack.onVideoCache();
                    }
                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
                    // The order is onAdReceive, then the listener, then the show, then clearing
                    // the field, as in the interstitial flow.
                    Log.e("TTAdSdk", "onRewardVideoAdLoad: ");
                    if (mIThreeAdCallBack != null) {
                        mIThreeAdCallBack.onAdReceive();
                    }
                    // 设置激励视频广告交互回调
                    mAdRewardVod = rewardVideoAd;
                    mAdRewardVod.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            Log.e("TTAdSdk", "onRewardVideoAdLoad: ");

                            // Showing the reward video sends onAdExpose.
                            if (mIThreeAdCallBack != null) {
                                mIThreeAdCallBack.onAdExpose();
                            }

                        }

                        @Override
                        public void onAdVideoBarClick() {
                            Log.e("TTAdSdk", "onAdVideoBarClick: ");

                        }

                        @Override
                        public void onAdClose() {
                            Log.e("TTAdSdk", "onRewardVideoAdLoad: ");

                            if (mIThreeAdCallBack != null) {
                                mIThreeAdCallBack.onAdClose();
                            }

                        }

                        // Here completion maps to the caller's onVideoComplete, not to onAdClose
                        // as in the full-screen flows, so a caller can tell a finished reward
                        // video from a close.
                        @Override
                        public void onVideoComplete() {
                            if (mIThreeAdCallBack != null) {
                                mIThreeAdCallBack.onVideoComplete();
                            }

                        }

                        @Override
                        public void onVideoError() {
                            Log.e("TTAdSdk", "onVideoError: ");

                        }

                        // Reward verification and arrival details are only logged; the caller
                        // receives no reward data from these callbacks.
                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                            Log.e("TTAdSdk", "onRewardVerify: ");

                        }

                        @Override
                        public void onRewardArrived(boolean rewardVerify, int rewardType, Bundle rewardBundle) {
                            Log.e("TTAdSdk", "onRewardArrived: ");

                        }

                        // A skip is logged only; the later close still sends onAdClose.
                        @Override
                        public void onSkippedVideo() {
                            Log.e("TTAdSdk", "onSkippedVideo: ");

                        }
                    });
                    // Shows on the current mActivity as soon as the ad loads, then clears the
                    // field.
                    mAdRewardVod.showRewardVideoAd(mActivity);
                    mAdRewardVod = null;
                }
            });
            if (mAdRewardVod == null) {
                return;
            }
            mAdRewardVod.showRewardVideoAd(mActivity);
            mAdRewardVod = null;
        } else if (mLoadAdBean.getAdAllPlatform() == AdAllPlatformEnum.AD_KUAI_SHOU) {

        } else if (mLoadAdBean.getAdAllPlatform() == AdAllPlatformEnum.AD_YOU_LH) {

        }
    }

    /**
     * 加载信息流广告
     */
    private void initNativeAd(int width, int height, ViewGroup viewContainer) {
        // A missing container shows a toast from the application context and returns before any
        // load, without calling the callback.
        if (viewContainer == null) {
            BaseToast.getInstance(AppSystem.getInstance().getContext(), "展示广告信息流类型容器不可为空").show();
            return;
        }
        // The activity is read again from the fragment stored by the fragment overload of initAd.
        // Fragment.getActivity() returns null while the fragment is not attached.
        if (mFragment != null) {
            // Re-reading here picks up the activity the fragment is attached to now, which may be
            // null if it has been detached.
            mActivity = mFragment.getActivity();
        }
        // The container is emptied before the load, so any earlier ad disappears even if this load
        // fails.
        viewContainer.removeAllViews();
        final RecyclerView mRecyclerView = new RecyclerView(mActivity);
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The margins are 10 dp converted to pixels; at density 2.0 dip2px gives (int)(10 × 2.0 +
        // 0.5) = 20 px on the left, right and bottom.
        layoutParams.setMargins(dip2px(mActivity, 10), 0, dip2px(mActivity, 10), dip2px(mActivity, 10));
        mRecyclerView.setLayoutParams(layoutParams);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        // Horizontal scrolling with a PagerSnapHelper snaps one item per swipe.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        snapHelper.attachToRecyclerView(mRecyclerView);//滑动后的图片过渡动画
        if (mLoadAdBean.getAdAllPlatform() == AdAllPlatformEnum.AD_CHUAN_SJ) {

            // One ad is requested at the express size given by the bean's width and height.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId("CSJ_NATIVE_CODE_ID")
                    .setAdCount(1)
                    .setExpressViewAcceptedSize(width, height)
                    .build();
            // The loader uses mActivity as resolved above, so for the Fragment overload it follows
            // the fragment's current activity.
            TTAdNative mAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);
            mAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    Log.e("TTAdSdk", "load error : " + code + ", " + message);
                    if (mIThreeAdCallBack != null) {
                        // This path passes the numeric code as a string, for example "40004", to
                        // onAdFailed, unlike the full-screen flows, which pass the message. The
                        // container is also cleared.
                        mIThreeAdCallBack.onAdFailed(code + "");
                    }
                    viewContainer.removeAllViews();
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    // An empty result returns with no callback and leaves the container empty from
                    // the earlier removeAllViews.
                    if (ads == null || ads.size() == 0) {
                        return;
                    }
                    if (mIThreeAdCallBack != null) {
                        mIThreeAdCallBack.onAdReceive();
                    }
                    Log.i("TTAdSdk", " Native ad onAdLoaded");
                    // Makes the container visible before rendering so the view will show when it
                    // is added.
                    if (viewContainer.getVisibility() != View.VISIBLE) {
                        viewContainer.setVisibility(View.VISIBLE);
                    }
                    // Only the first returned ad is used and kept in mTTAd.
                    mTTAd = ads.get(0);
                    mTTAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                        // Dismissal sends onAdClose and clears the container, leaving it visible
                        // but empty.
                        @Override
                        public void onAdDismiss() {
                            if (mIThreeAdCallBack != null) {
                                mIThreeAdCallBack.onAdClose();
                            }
                            if (viewContainer != null && viewContainer.getChildCount() > 0) {
                                viewContainer.removeAllViews();
                            }
                        }

                        @Override
                        public void onAdClicked(View view, int type) {
                            if (mIThreeAdCallBack != null) {
                                mIThreeAdCallBack.onAdClick();
                            }
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            if (mIThreeAdCallBack != null) {
                                mIThreeAdCallBack.onAdExpose();
                            }
                        }

                        // Render failures are logged only; the caller got onAdReceive and hears
                        // nothing more.
                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            Log.e("TTAdSdk", "render fail:" + msg + "===" + code);

                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            Log.e("TTAdSdk", "render onRenderSuccess:");
                            // The rendered view replaces anything in the container. Nothing
                            // appears until render() below succeeds.
                            viewContainer.removeAllViews();
                            viewContainer.addView(view);
                        }
                    });
                    // Rendering is asynchronous; the listener above receives the result.
                    mTTAd.render();

                }
            });
        } else if (mLoadAdBean.getAdAllPlatform() == AdAllPlatformEnum.AD_YOU_LH) {
// 优量汇广告加载监听器
            NativeExpressAD mAdManager = new NativeExpressAD(mActivity, new ADSize(width, ADSize.AUTO_HEIGHT), "YLH_NATIVE_POS_ID", new NativeExpressAD.NativeExpressADListener() {
                @Override
                public void onADLoaded(List<NativeExpressADView> adList) {

                    // onAdReceive is sent when the list arrives and again from onRenderSuccess, so
                    // this platform can report it twice.
                    if (mIThreeAdCallBack != null) {
                        mIThreeAdCallBack.onAdReceive();
                    }
                    nativeExpressADView = adList.get(0);
                     /*广告返回模板渲染广告类型为视频广告(AdPatternType:2)*/
                    if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
                        // Of these callbacks only onVideoCached acts; the others are empty.
                        nativeExpressADView.setMediaListener(new NativeExpressMediaListener() {
                            @Override
                            public void onVideoInit(NativeExpressADView arg0) {
                            }

                            @Override
                            public void onVideoLoading(NativeExpressADView arg0) {
                            }

                            @Override
                            public void onVideoReady(NativeExpressADView arg0, long arg1) {
                            }

                            @Override
                            public void onVideoStart(NativeExpressADView arg0) {
                            }

                            @Override
                            public void onVideoPause(NativeExpressADView arg0) {
                            }

                            @Override
                            public void onVideoComplete(NativeExpressADView arg0) {
                            }

                            @Override
                            public void onVideoError(NativeExpressADView arg0, AdError arg1) {
                            }

                            @Override
                            public void onVideoPageOpen(NativeExpressADView arg0) {
                            }

                            @Override
                            public void onVideoPageClose(NativeExpressADView arg0) {
                            }

                            @Override
                            public void onVideoCached(NativeExpressADView nativeExpressADView) {
                                // Runs only in preload mode. It replaces the container content
                                // with this view and renders it once, then clears mIsLoadAndShow
                                // so later cache events add the view without rendering again.
                                if (isPreloadVideo && nativeExpressADView != null) {
                                    if (viewContainer.getChildCount() > 0) {
                                        viewContainer.removeAllViews();
                                    }
                                    viewContainer.addView(nativeExpressADView);
                                    if(mIsLoadAndShow) {
                                        nativeExpressADView.render();
                                        mIsLoadAndShow = false;
                                    }
                                }
                            }
                        });
                        // preloadVideo starts caching, and the view is added in onVideoCached
                        // above.
                        if (isPreloadVideo) {
                            nativeExpressADView.preloadVideo();
                        }
                    } else {
                        // Non-video ads cannot wait for a video cache, so the flag drops to false
                        // and the immediate path below runs.
                        isPreloadVideo = false;
                    }

                    // The container is not cleared first here; it relies on the removeAllViews
                    // done before the load.
                    if (!isPreloadVideo) {
                        viewContainer.addView(nativeExpressADView);
                        // Renders only while mIsLoadAndShow is still true; this path does not
                        // reset it, so each later load also renders.
                        if(mIsLoadAndShow) {
                            nativeExpressADView.render();
                        }
                    }

                }

                @Override
                public void onRenderFail(NativeExpressADView adView) {
                }

                // A successful render sends onAdReceive again rather than a separate render event.
                @Override
                public void onRenderSuccess(NativeExpressADView adView) {
                    if (mIThreeAdCallBack != null) {
                        mIThreeAdCallBack.onAdReceive();
                    }
                }

                @Override
                public void onADExposure(NativeExpressADView adView) {
                    if (mIThreeAdCallBack != null) {
                        mIThreeAdCallBack.onAdExpose();
                    }
                }

                @Override
                public void onADClicked(NativeExpressADView adView) {
                    if (mIThreeAdCallBack != null) {
                        mIThreeAdCallBack.onAdClick();
                    }
                }

                // Closing sends onAdClose and empties the container.
                @Override
                public void onADClosed(NativeExpressADView adView) {
                    if (mIThreeAdCallBack != null) {
                        mIThreeAdCallBack.onAdClose();
                    }
                    if (viewContainer != null && viewContainer.getChildCount() > 0) {
                        viewContainer.removeAllViews();
                    }
                }

                @Override
                public void onADLeftApplication(NativeExpressADView adView) {
                    //广告点击开启第三方应用市场等回调
                }

                @Override
                public void onNoAD(AdError error) {
                    if (mIThreeAdCallBack != null) {
                        // The message string is passed to onAdFailed; nothing is removed from the
                        // container.
                        mIThreeAdCallBack.onAdFailed(error.getErrorMsg());
                    }
                    Log.e("gdt", "onNoAD: " + error.getErrorMsg());
                }//没有广告，这里是无广告投放
            });//这里是有效的一些广告参数
            // Extras as in the other AD_YOU_LH requests, with custom_key set for native express.
            Map<String, String> extraInfo = new HashMap<>();
            extraInfo.put("custom_key", "native_express");
            extraInfo.put("staIn", "com.qq.e.demo");
            extraInfo.put("thrmei", "aaaa_bbbb_cccc_dddd");
            LoadAdParams loadAdParams = new LoadAdParams();
            loadAdParams.setDevExtra(extraInfo);
            // Requests one ad; the results come back through onADLoaded or onNoAD.
            mAdManager.loadAD(1, loadAdParams);
        } else if (mLoadAdBean.getAdAllPlatform() == AdAllPlatformEnum.AD_KUAI_SHOU) {
            NativeAdExtraData nativeAdExtraData = new NativeAdExtraData();
            // 普通直播间
            nativeAdExtraData.setShowLiveStatus(1);
            // 竖屏直播间
            nativeAdExtraData.setShowLiveStyle(1);

            // Only the width from the bean is set on the scene; the bean's height is not used for
            // this platform.
            KsScene scene = new KsScene.Builder(24723000002L)
                    .setNativeAdExtraData(nativeAdExtraData)
                    .width(width) // 单位dp, 可以根据容器的实际宽度，直接传入
                    .adNum(1) // 单次请求广告数量
                    .build();
            // 请求信息流广告，结果在onFeedAdLoad中返回
            KsAdSDK.getLoadManager().loadConfigFeedAd(scene,new KsLoadManager.FeedAdListener() {
                @Override
                public void onError(int code, String msg) {
                    // The numeric code is passed as a string to onAdFailed and the container is
                    // cleared, as in the AD_CHUAN_SJ branch.
                    Log.e("kssdk", "onError: "+code+"==="+msg);
                    if (mIThreeAdCallBack != null) {
                        mIThreeAdCallBack.onAdFailed(code+"");
                    }
                    viewContainer.removeAllViews();
                }

                @Override
                public void onFeedAdLoad(List<KsFeedAd> adList) {
// 广告填充成功
                    if (adList == null || adList.size() == 0){
                        // A null or empty list returns without any callback.
                        return;
                    }if (mIThreeAdCallBack != null) {
                        mIThreeAdCallBack.onAdReceive();
                    }
                    if (adList.size() != 0) {
                        Log.i("kssdk", " Native ad onAdLoaded");
                        HashMap expressAdExtra = new HashMap();
                        // The container is made visible before the rendered view is added.
                        if (viewContainer.getVisibility() != View.VISIBLE) {
                            viewContainer.setVisibility(View.VISIBLE);
                        }
                        // Only the first feed ad is used; it is held in a local variable, not a
                        // field.
                        KsFeedAd mKsFeedAd = adList.get(0);
                        mKsFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                            // Clicks and displays map to onAdClick and onAdExpose. Dislike and
                            // download-dialog events send nothing, and this listener has no close
                            // event, so the caller gets no onAdClose from this platform.
                            @Override
                            public void onAdClicked() {
                                if (mIThreeAdCallBack != null) {
                                    mIThreeAdCallBack.onAdClick();
                                }
                            }

                            @Override
                            public void onAdShow() {
                                Log.e("kssdk", "onAdShow: ");
                                if (mIThreeAdCallBack != null) {
                                    mIThreeAdCallBack.onAdExpose();
                                }
                            }

                            @Override
                            public void onDislikeClicked() {
// 当点击了不感兴趣按钮
                            }

                            @Override
                            public void onDownloadTipsDialogShow() {

                            }

                            @Override
                            public void onDownloadTipsDialogDismiss() {

                            }
                        });
                        mKsFeedAd.setVideoPlayConfig(new KsAdVideoPlayConfig.Builder()
                                .dataFlowAutoStart(false) // 4G网络是否自动播放视频
                                .videoAutoPlayType(1) // 视频自动播放的设置
                                .build());
                        // Rendering is asynchronous. On success the view replaces the container
                        // content; on failure the error is only logged and the caller is not told.
                        mKsFeedAd.render(new KsFeedAd.AdRenderListener() {
                            @Override
                            public void onAdRenderSuccess(View view) {
                                Log.e("kssdk", "onAdRenderSuccess: ");
                                viewContainer.removeAllViews();
                                viewContainer.addView(view);
                            }

                            @Override
                            public void onAdRenderFailed(int code, String msg) {
                                Log.e("kssdk", "onAdRenderFailed: "+code+"==="+msg);

                            }
                        });
                    }

                }
            });
        }
    }


    /**
     * Converts dp to pixels with the display density and adds 0.5 before truncating, which rounds
     * to the nearest pixel for positive values. For example, 10 dp at density 2.75 gives
     * (int)(27.5 + 0.5) = 28. For negative input the truncation goes toward zero, so rounding
     * differs.
     */
    private int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * The reverse of dip2px, with the same rounding: 45 px at density 2.0 gives (int)(22.5 + 0.5)
     * = 23 dp.
     */
    private int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

}
