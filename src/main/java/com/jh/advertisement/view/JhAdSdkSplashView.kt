/*
 * Builds and runs an app launch splash ad inside a caller-supplied container, and reports its
 * progress through OnJhAdSdkSplashListener. On construction it renders the ad cached from the
 * previous run, then fetches a fresh list from GetCoastADP and keeps only the first item in
 * AdCacheUtils (preloading its image) for the next launch. A cached entry with platformType 1 is
 * handed by channelMerchant to a third-party SDK loader, whose callbacks reveal the container and
 * report show, click and completion. Any other entry is drawn as a tappable image with a
 * five-second countdown driven by a Handler. The container stays fully transparent until one of
 * these paths sets its alpha to 1, and the pause flags shared by the lifecycle observer and each
 * SDK close callback decide whether completion is reported at once or when the activity starts
 * again.
 */
package com.jh.advertisement.view

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentActivity
import com.beizi.fusion.AdListener
import com.beizi.fusion.BeiZis
import com.beizi.fusion.SplashAd
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.google.gson.Gson
import com.jh.advertisement.AdvertisementApp
import com.jh.advertisement.bean.ILifeCycleMonitor
import com.jh.advertisement.manager.AdvertiseOperateManager
import com.jh.advertisement.util.AD_BEI_ZI_IS_START_INIT
import com.jh.advertisement.util.AD_CHUAN_GDT_START_INIT
import com.jh.advertisement.util.AD_CHUAN_KS_START_INIT
import com.jh.advertisement.util.AD_CHUAN_SHAN_JIA_START_INIT
import com.jh.advertisement.util.AD_KUAI_YOU_IS_START_INIT
import com.jh.advertisement.util.AdCacheUtils
import com.jh.advertisement.util.AdvertisementUtils
import com.jh.advertisement.util.SpanUtils
import com.jh.advertisement.util.getScreenWidth
import com.jh.advertisement.webservice.GetCoastADP
import com.jh.common.app.application.AppSystem
import com.jh.common.login.ILoginService
import com.jh.jhpicture.imageload.loader.JHImageLoader
import com.jh.utils.ViewUtils
import com.norradex.publicAdvertisementInterface.bean.AdvertiseResponseBean
import com.norradex.publicAdvertisementInterface.bean.AdvertiseResponseDTO
import com.norradex.publicAdvertisementInterface.interfaces.IGetAdData
import com.norradex.publicAdvertisementInterface.interfaces.OnJhAdSdkSplashListener
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsInitCallback
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsSplashScreenAd
import com.kwad.sdk.api.SdkConfig
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.constants.LoadAdParams
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.util.AdError
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.util.HashMap

/**
 * Constructing the object starts everything, because the init block at the end calls getAdData. A
 * null adContainer makes getAdData return before any request, so the listener then receives no
 * callback at all. Every listener call uses a safe call, so a null listener only silences the
 * reports.
 */
class JhAdSdkSplashView(
    val mActivity: FragmentActivity,
    val adContainer: ViewGroup?,
    val mOnAdSdkSplashListener: OnJhAdSdkSplashListener?
) {

    /**
     * Set on onPause and cleared when the screen resumes without having stopped. The close and
     * dismiss callbacks skip onComplete while it is true, because onStart reports completion
     * itself once the activity comes back.
     */
    private var isPause = false

    /**
     * True when onPause stopped a running countdown (handler was non-null). onResume restarts the
     * countdown only if this is still true, and onStop clears it, so a countdown stopped by a full
     * stop is never resumed.
     */
    private var countdownPaused = false

    /**
     * Marks a pause that has not yet been followed by onStop. onResume clears isPause only while
     * this is true, so after a real stop isPause stays set and onStart reports completion.
     */
    private var pausedOnly = false

    /**
     * Created on first use. It parses the cached ad in getAdData and serialises the fresh first
     * item for the cache comparison.
     */
    private val gson: Gson by lazy {
        Gson()
    }

    /**
     * Non-null exactly while a countdown is scheduled: openTimTask creates it, closeTimTask nulls
     * it. onPause relies on this to decide whether the countdown needs resuming.
     */
    private var handler: AutoPlayTaskHandler? = null

    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates it, so
     * ticks run on that thread. The view is reached through a WeakReference and a tick is dropped
     * if it has been collected.
     */
    private class AutoPlayTaskHandler(view: JhAdSdkSplashView) : Handler() {
        private val mReference: WeakReference<JhAdSdkSplashView> by lazy {
            WeakReference<JhAdSdkSplashView>(view);
        }

        /**
         * Every message counts as one tick, whatever its what value; handleAutoPlay then schedules
         * the next one.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            mReference.get()?.handleAutoPlay()
        }
    }

    /**
     * Two steps in order. First, the ad saved by the previous run is rendered straight away. Then
     * a fresh request is made whose result is only cached (and, for platformType 0, preloaded), so
     * a new ad appears on the next launch rather than this one. Failure is reported to the
     * listener only when nothing was rendered from the cache.
     */
    private fun getAdData() {
        adContainer?:return
        adContainer.alpha = 0.0F
        // Both null, empty and the literal "{}" count as no cached ad here and in the callbacks
        // below; the callbacks compare against this same captured value.
        val adCacheJsonStr =
            AdCacheUtils.getInstance(mActivity).getString("positive_energy_key")
        Log.e("JhAdSdkSplashView", "${adCacheJsonStr}----")
        // A non-empty cache is rendered synchronously, before the network call below is even made.
        if (!adCacheJsonStr.isNullOrEmpty() && adCacheJsonStr != "{}") {
            val adObj = gson.fromJson(adCacheJsonStr, AdvertiseResponseDTO::class.java)
            fillAdSdkSplashView(adObj)
        }
        val params = ArrayMap<String, Any>()
        params["AppId"] = AppSystem.getInstance().appId
        params["FromAppId"] = AppSystem.getInstance().appId
        // A logged-out user is sent as a fixed id with IsAnon set to true; a logged-in user sends
        // the login id with IsAnon false.
        params["UserId"] =
            if (ILoginService.getIntance().isUserLogin) ILoginService.getIntance().loginUserId else "00000000-0000-0000-0000-000000000000"
        params["ProductType"] = 91
        params["IsAnon"] = !ILoginService.getIntance().isUserLogin
        params["StoreId"] = AdvertisementUtils.getStoreId()
        params["AreaCode"] = AdvertisementUtils.getAreCode(mActivity)
        params["AppVersion"] = AppSystem.getInstance().versionName
        params["PhoneBrand"] = Build.BRAND
        params["PhoneModel"] = Build.MODEL
        params["Device_Model"] = Build.MODEL
        params["Device_Info"] = Build.VERSION.RELEASE
        params["ClientType"] = "android"
        // Up to 100 items may come back, but only result.data[0] is ever used.
        params["PageSize"] = 100
        params["PageIndex"] = 1
        params["RoleName"] = AdvertisementUtils.getUserRole()
        GetCoastADP(object : IGetAdData<AdvertiseResponseBean> {
            override fun getAdSuccess(result: AdvertiseResponseBean) {
                // Any non-empty list counts as success, even if the first item serialises to "{}".
                if (result.data != null && result.data.size > 0) {
                    Log.e("JhAdSdkSplashView", "getAdData:------有 ")
                    if (!adCacheJsonStr.isNullOrEmpty() && adCacheJsonStr != "{}") {
                    }
                    // The first item is re-serialised so it can be compared as text with the
                    // cached string and stored in the same form that fillAdSdkSplashView later
                    // parses.
                    val curAdJsonStr = gson.toJson(result.data[0])
                    if (!curAdJsonStr.isNullOrEmpty() && curAdJsonStr != "{}") {
                        // Equal text means the cache already holds this ad: nothing is rewritten
                        // and no image is preloaded again.
                        if (curAdJsonStr != adCacheJsonStr) {
                            AdCacheUtils.getInstance(mActivity).putString("positive_energy_key", curAdJsonStr)
                            // Only platformType 0 has its imageUrl preloaded, so the next launch's
                            // own-image path can load it from Glide's disk cache. Preloading is
                            // skipped while isPause is set; platformType 1 needs no preload
                            // because its SDK loads its own content.
                            when (result.data[0].platformType) {
                                0 -> {
                                    if (!result.data[0].imageUrl.isNullOrBlank() && !isPause) {
                                        Glide.with(mActivity).load(result.data[0].imageUrl)
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE).preload()
                                    }
                                }
                                1 -> {
                                }
                            }
                        }
                    }

                } else {
                    // An empty list fails the listener only if nothing was shown from the cache,
                    // but the cache is cleared either way, so the next launch starts with no ad.
                    if (adCacheJsonStr.isNullOrEmpty() || adCacheJsonStr == "{}") {
                        mOnAdSdkSplashListener?.onAdFail("数据为空")
                    }
                    Log.e("JhAdSdkSplashView", "数据为空")
                    AdCacheUtils.getInstance(mActivity).putString("positive_energy_key", "")
                }
            }

            // A request error leaves the cache untouched and fails the listener only when no
            // cached ad was rendered.
            override fun getADError(errMsg: String?) {
                if (adCacheJsonStr.isNullOrEmpty() || adCacheJsonStr == "{}") {
                    mOnAdSdkSplashListener?.onAdFail(errMsg ?: "加载失败")
                }
            }
        }).getAdData(params)
    }

    /**
     * channelMerchant values accepted for platformType 1. Any other value fails the listener
     * before any view is added to the container.
     */
    private val adType = arrayOf(
        1,
        2,
        5,
        6,
        7,
        8,
    )

    /**
     * Builds the views for one ad. With platformType 1 the container stays transparent and the SDK
     * loader decides when to show it. Otherwise the own image is shown at once with the countdown.
     * displayType 2 in both paths gives a split screen: the ad takes the upper part and a strip
     * below shows an optional icon and a styled label; any other displayType fills the container.
     */
    private fun fillAdSdkSplashView(adObj: AdvertiseResponseDTO?) {
        adObj ?: return
        if (adObj.platformType == 1) {
            if (!adType.contains(adObj.channelMerchant)) {
                mOnAdSdkSplashListener?.onAdFail("未找到相应的广告联盟平台")
                return;
            }
            Log.e("InitActivity", "fillAdSdkSplashView: ")
            // onAdLoaded(1) is reported before the SDK has loaded anything; the container's alpha
            // is still 0 from getAdData and is raised later by the SDK callbacks.
            mOnAdSdkSplashListener?.onAdLoaded(1)
            // A white vertical LinearLayout fills the container. Its children are weighted 5 to 1,
            // so on a 1800 px tall container the ad area gets 1500 px and the bottom strip 300 px.
            if (adObj.displayType == 2) {
                val screenWidth = getScreenWidth(mActivity)
                var linearLayout = LinearLayout(mActivity)
                linearLayout.layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
                linearLayout.setBackgroundColor(Color.parseColor("#ffffff"))
                linearLayout.orientation = LinearLayout.VERTICAL
                adContainer?.addView(linearLayout)
                var relativeLayout = RelativeLayout(mActivity)
                if (relativeLayout.layoutParams != null) {
                    (relativeLayout.layoutParams as LinearLayout.LayoutParams).weight = 5f
                    (relativeLayout.layoutParams as LinearLayout.LayoutParams).height = 0
                    (relativeLayout.layoutParams as LinearLayout.LayoutParams).width = screenWidth
                } else {
                    relativeLayout.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        0,
                        5f
                    )
                }
                linearLayout.addView(relativeLayout)
                Log.e("kssdk", "fillAdSdkSplashView: ")
                // The SDK ad goes only into the upper, weight-5 area, not into the whole
                // container.
                loadThirdAd(relativeLayout, adObj)

                // LinearLayout.addView gives a child without params a LinearLayout.LayoutParams,
                // which is why the casts after addView here, and for the views below, are valid.
                var ll_btn = LinearLayout(mActivity);
                linearLayout.addView(ll_btn)
                (ll_btn.layoutParams as LinearLayout.LayoutParams).width =
                    LinearLayout.LayoutParams.MATCH_PARENT
                (ll_btn.layoutParams as LinearLayout.LayoutParams).height = 0
                (ll_btn.layoutParams as LinearLayout.LayoutParams).weight = 1f
                ll_btn.gravity = Gravity.CENTER
                ll_btn.orientation = LinearLayout.HORIZONTAL

                var iv = ImageView(mActivity)
                ll_btn.addView(iv)
                // The icon is square at 13.5% of the screen width: for a 1080 px screen, 1080 *
                // 0.135 = 145.8, truncated to 145 px each side, with a 15 dp gap to the label.
                // Without an image URL the icon is GONE, so the label is centred alone.
                if (!TextUtils.isEmpty(adObj.displayADImage2)) {
                    iv.visibility = View.VISIBLE
                    (iv.layoutParams as LinearLayout.LayoutParams).width =
                        (screenWidth * 0.135).toInt()
                    (iv.layoutParams as LinearLayout.LayoutParams).height =
                        (iv.layoutParams as LinearLayout.LayoutParams).width
                    (iv.layoutParams as LinearLayout.LayoutParams).rightMargin =
                        AdvertisementUtils.dip2px(mActivity, 15.0f)
                    JHImageLoader.with(mActivity).url(adObj.displayADImage2).into(iv)
                } else {
                    iv.visibility = View.GONE
                }

                val tv_btn = TextView(mActivity)
                ll_btn.addView(tv_btn)
                // An empty label text is replaced by a fixed default and written back into adObj.
                if (TextUtils.isEmpty(adObj.displayContent2)) {
                    adObj.displayContent2 = "查安康"
                }
                // A missing style model gets bold, #2f3856 and size 18, so the parseColor call
                // below always receives a value in the expected form.
                if (adObj.displayContent2StyleModel == null) {
                    val styleModelBean = AdvertiseResponseDTO.DisplayContent2StyleModelBean()
                    styleModelBean.setBold(true)
                    styleModelBean.setColor("#2f3856")
                    styleModelBean.setFontSize(18)
                    adObj.displayContent2StyleModel = styleModelBean
                } else {
                    // Color.parseColor throws on input it cannot parse. A value that does not
                    // start with '#', or that parseColor cannot read, is replaced by the default
                    // before it reaches parseColor.
                    if (adObj.displayContent2StyleModel.color.isNullOrEmpty() || !adObj.displayContent2StyleModel.color.startsWith(
                            "#"
                        )
                    ) {
                        adObj.displayContent2StyleModel.setColor("#2f3856")
                    }
                    try {
                        Color.parseColor(adObj.displayContent2StyleModel.color)
                    } catch (e: IllegalArgumentException) {
                        adObj.displayContent2StyleModel.setColor("#2f3856")
                    }
                    // Zero or negative sizes fall back to 18 before scaling.
                    if (adObj.displayContent2StyleModel.fontSize <= 0) {
                        adObj.displayContent2StyleModel.setFontSize(18)
                    }
                }
                // Font size scales with screen width against a 375-unit base: on a 1080 px screen
                // the ratio is 2.88, so size 18 becomes 18 * 2.88 = 51.84, truncated to 51.
                val ratio = div(screenWidth.toDouble(), 375.0)
                val spanUtils = SpanUtils.with(tv_btn)
                    .append(adObj.displayContent2)
                    .setForegroundColor(Color.parseColor(adObj.displayContent2StyleModel.color))
                    .setFontSize(
                        (ratio * adObj.displayContent2StyleModel.fontSize).toInt(), false
                    )
                // Bold is applied only when the style model asks for it; create() runs last, after
                // all styling.
                if (adObj.displayContent2StyleModel.isBold) {
                    spanUtils.setBold()
                }
                spanUtils.create()
            } else {
                // Full-screen SDK slot: the whole container is given to loadThirdAd.
                var relativeLayout = RelativeLayout(mActivity)
                relativeLayout.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                adContainer?.addView(relativeLayout)
                loadThirdAd(relativeLayout, adObj)

            }

        } else {
            // Own-image path: the container is made visible and onAdLoaded(0) is reported even if
            // the activity is finishing; only the view building below is skipped then.
            adContainer?.alpha = 1.0F
            mOnAdSdkSplashListener?.onAdLoaded(0)
            if (mActivity.isDestroyed || mActivity.isFinishing) {
                return
            }
            // Clears anything already in the container so the own ad is its only content.
            adContainer?.removeAllViews()
            if (adObj.displayType == 2) {
                val screenWidth = getScreenWidth(mActivity)
                var linearLayout = LinearLayout(mActivity)
                linearLayout.layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
                linearLayout.setBackgroundColor(Color.parseColor("#ffffff"))
                linearLayout.orientation = LinearLayout.VERTICAL
                // The whole split layout, including the bottom strip, is the click target. A click
                // hands adObj to AdvertiseOperateManager and then reports onAdClick.
                linearLayout.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        var advertiseOperateManager = AdvertiseOperateManager.getInstance()
                        advertiseOperateManager.clickAdvertiseNew2(
                            mActivity,
                            adObj,
                            adObj.popularizingType,
                            0,
                            true,
                            null
                        )
                        mOnAdSdkSplashListener?.onAdClick()
                    }
                })
                adContainer?.addView(linearLayout)
                var relativeLayout = RelativeLayout(mActivity)
                // Same 5-to-1 split as the SDK branch, but here the upper area holds the image and
                // the countdown label.
                linearLayout.addView(relativeLayout)
                (relativeLayout.layoutParams as LinearLayout.LayoutParams).weight = 5f
                (relativeLayout.layoutParams as LinearLayout.LayoutParams).height = 0
                (relativeLayout.layoutParams as LinearLayout.LayoutParams).width = screenWidth
                var iv = ImageView(mActivity)
                relativeLayout.addView(iv)
                // After addView the ImageView has RelativeLayout params, so width and height can
                // be set in place; the image is cropped to fill the upper area.
                iv.layoutParams.width = screenWidth
                iv.layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT
                iv.scaleType = ImageView.ScaleType.CENTER_CROP
                Glide.with(mActivity).load(adObj.imageUrl).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(iv)
                // autoView and its shared lp1 can only have one parent; the two call sites are in
                // exclusive branches of a single fillAdSdkSplashView call.
                relativeLayout.addView(autoView, lp1)

                var ll_btn = LinearLayout(mActivity);
                linearLayout.addView(ll_btn)
                (ll_btn.layoutParams as LinearLayout.LayoutParams).width =
                    LinearLayout.LayoutParams.MATCH_PARENT
                (ll_btn.layoutParams as LinearLayout.LayoutParams).height = 0
                (ll_btn.layoutParams as LinearLayout.LayoutParams).weight = 1f
                ll_btn.gravity = Gravity.CENTER
                ll_btn.orientation = LinearLayout.HORIZONTAL

                var iv1 = ImageView(mActivity)
                ll_btn.addView(iv1)
                if (!TextUtils.isEmpty(adObj.displayADImage2)) {
                    iv1.visibility = View.VISIBLE
                    (iv1.layoutParams as LinearLayout.LayoutParams).width =
                        (screenWidth * 0.135).toInt()
                    (iv1.layoutParams as LinearLayout.LayoutParams).height =
                        (iv1.layoutParams as LinearLayout.LayoutParams).width
                    (iv1.layoutParams as LinearLayout.LayoutParams).rightMargin =
                        AdvertisementUtils.dip2px(mActivity, 15.0f)
                    JHImageLoader.with(mActivity).url(adObj.displayADImage2).into(iv1)
                } else {
                    iv1.visibility = View.GONE
                }

                val tv_btn = TextView(mActivity)
                ll_btn.addView(tv_btn)
                if (TextUtils.isEmpty(adObj.displayContent2)) {
                    adObj.displayContent2 = "查安康"
                }
                if (adObj.displayContent2StyleModel == null) {
                    val styleModelBean = AdvertiseResponseDTO.DisplayContent2StyleModelBean()
                    styleModelBean.setBold(true)
                    styleModelBean.setColor("#2f3856")
                    styleModelBean.setFontSize(18)
                    adObj.displayContent2StyleModel = styleModelBean
                } else {
                    // Same colour and size normalisation as the SDK branch, so parseColor below
                    // never sees a value it rejected.
                    if (adObj.displayContent2StyleModel.color.isNullOrEmpty() || !adObj.displayContent2StyleModel.color.startsWith(
                            "#"
                        )
                    ) {
                        adObj.displayContent2StyleModel.setColor("#2f3856")
                    }
                    try {
                        Color.parseColor(adObj.displayContent2StyleModel.color)
                    } catch (e: IllegalArgumentException) {
                        adObj.displayContent2StyleModel.setColor("#2f3856")
                    }
                    if (adObj.displayContent2StyleModel.fontSize <= 0) {
                        adObj.displayContent2StyleModel.setFontSize(18)
                    }
                }
                val ratio = div(screenWidth.toDouble(), 375.0)
                val spanUtils = SpanUtils.with(tv_btn)
                    .append(adObj.displayContent2)
                    .setForegroundColor(Color.parseColor(adObj.displayContent2StyleModel.color))
                    .setFontSize(
                        (ratio * adObj.displayContent2StyleModel.fontSize).toInt(), false
                    )
                if (adObj.displayContent2StyleModel.isBold) {
                    spanUtils.setBold()
                }
                spanUtils.create()
                // The countdown starts only after all views are in place; when it reaches zero
                // handleAutoPlay reports onComplete.
                openTimTask()

                mOnAdSdkSplashListener?.onAdShow()
                // Across the file, setEnergyAdCost gets 1 together with a show or load report and
                // 0 together with a click report.
                AdvertiseOperateManager.getInstance().setEnergyAdCost(mActivity, adObj, 1)
            } else {
                // Full-screen own ad: the clickable RelativeLayout holds a cropped image with the
                // countdown label in its top-right corner.
                var relativeLayout = RelativeLayout(mActivity)
                relativeLayout.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                relativeLayout.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        var advertiseOperateManager = AdvertiseOperateManager.getInstance()
                        advertiseOperateManager.clickAdvertiseNew2(
                            mActivity,
                            adObj,
                            adObj.popularizingType,
                            0,
                            true,
                            null
                        )
                        mOnAdSdkSplashListener?.onAdClick()
                    }
                })
                adContainer?.addView(relativeLayout)
                var iv = ImageView(mActivity)
                relativeLayout.addView(iv)
                iv.layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
                iv.layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT
                iv.scaleType = ImageView.ScaleType.CENTER_CROP
                Glide.with(mActivity).load(adObj.imageUrl).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(iv)
                relativeLayout.addView(autoView, lp1)
                openTimTask()
                mOnAdSdkSplashListener?.onAdShow()
                AdvertiseOperateManager.getInstance().setEnergyAdCost(mActivity, adObj, 1)
            }
        }
    }

    /**
     * Divides with BigDecimal to ten decimal places, rounding half up: 1080 / 375 gives 2.88, and
     * 1079 / 375 gives 2.8773333333. It is only called with a divisor of 375.
     */
    private fun div(v1: Double, v2: Double): Double {
        val b1 = BigDecimal.valueOf(v1)
        val b2 = BigDecimal.valueOf(v2)
        return b1.divide(b2, 10, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    /**
     * One countdown tick. autoTime starts at 5, so ticks one second apart show 4, 3, 2, 1, 0; at 0
     * the handler is dropped and onComplete is reported. If the activity is finishing, the
     * countdown stops without reporting completion. autoTime is never reset, so a countdown
     * resumed after a pause continues from where it stopped.
     */
    private fun handleAutoPlay() {
        if (!mActivity.isFinishing && !mActivity.isDestroyed) {
            autoTime--
            autoView.text = "跳过 ${autoTime}"
            if (autoTime > 0) {
                handler?.sendEmptyMessageDelayed(0, 1000)
            } else {
                closeTimTask()
                mOnAdSdkSplashListener?.onComplete()
            }
        } else {
            closeTimTask()
        }
    }

    // Starts the one-second countdown of the skip button
    private fun openTimTask() {
        // A new handler is made after each closeTimTask. Each call queues one more message, so
        // calling this while a countdown is running would make it tick twice per second.
        if (handler == null) {
            handler = AutoPlayTaskHandler(this)
        }
        handler?.sendEmptyMessageDelayed(0, 1000)
    }

    /**
     * Removes every pending tick and drops the handler, which is how onPause later tells whether a
     * countdown was running.
     */
    private fun closeTimTask() {
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    /**
     * Pins the countdown label to the top-right of its RelativeLayout, 15 dp from the end and 40
     * dp from the top. It is created once and reused by both own-ad layouts.
     */
    private val lp1: RelativeLayout.LayoutParams by lazy {
        var lp1 = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        lp1.setMarginEnd(AdvertisementUtils.dip2px(mActivity, 15.0f))
        lp1.topMargin = AdvertisementUtils.dip2px(mActivity, 40.0f)
        lp1.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        lp1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        lp1

    }

    /**
     * Rounded background of the countdown label; its alpha byte 0x80 makes it about half
     * transparent.
     */
    internal val backDrawable: GradientDrawable by lazy {
        var drawable = GradientDrawable()
        drawable.cornerRadius = AdvertisementUtils.dip2px(mActivity, 15.0f).toFloat()
        drawable.setColor(Color.parseColor("#80101020"))
        drawable
    }

    /**
     * Created on first use with the current autoTime; handleAutoPlay updates its text on every
     * tick.
     */
    private val autoView: TextView by lazy {
        var view = TextView(mActivity)
        view.background = backDrawable
        view.text = "跳过 ${autoTime}"
        view.setPadding(
            AdvertisementUtils.dip2px(mActivity, 8.0f),
            AdvertisementUtils.dip2px(mActivity, 4.0f),
            AdvertisementUtils.dip2px(mActivity, 8.0f),
            AdvertisementUtils.dip2px(mActivity, 4.0f),
        )
        view.setTextColor(Color.WHITE)
        view.textSize = 14.0f
        view
    }

    /**
     * Seconds left on the own-ad countdown. The label shows it, and handleAutoPlay decrements it
     * and completes at 0.
     */
    internal var autoTime = 5



    /**
     * Holds the GDT ad created in loadGdtSplashAd so it can be configured and shown after
     * construction.
     */
    var splashAD:SplashAD? = null
    /**
     * Assigned in loadBeiZiAd and read back in that ad's onAdLoaded callback to show it.
     */
    var splashAd: SplashAd? = null

    /**
     * The adContainer parameter shadows the class property of the same name: loaders work in this
     * inner layout, and reach the outer container through this@JhAdSdkSplashView when they raise
     * its alpha.
     */
    private fun loadThirdAd(adContainer: ViewGroup, adObj: AdvertiseResponseDTO) {
        Log.e("kkk", "loadThirdAd: ${adObj.channelMerchant}")
        when (adObj.channelMerchant) {
            1 -> {
                loadShuYinAd(adContainer, adObj)
            }
            2 -> {
                loadKuaiYouAd(adContainer, adObj)
            }
            6 -> {
                loadSplashAd(adContainer, adObj)
            }
            7 -> {
                loadGdtSplashAd(adContainer, adObj)
            }
            8 -> {
                requestSplashScreenAd(adContainer, adObj)
            }
            else -> {
                mOnAdSdkSplashListener?.onAdFail("未找到广告联盟平台")
            }
        }
    }

    private fun loadKuaiYouAd(adContainer: ViewGroup, adObj: AdvertiseResponseDTO) {
        AD_KUAI_YOU_IS_START_INIT = true
    }

    /**
     * Initialises the SDK on every call, creates a SplashAd with a 10000 ms timeout and starts
     * loading. The outer container becomes visible only in onAdLoaded, where the ad is shown in
     * the inner layout.
     */
    private fun loadBeiZiAd(adContainer: ViewGroup, adObj: AdvertiseResponseDTO) {
        AD_BEI_ZI_IS_START_INIT = true
        BeiZis.init(mActivity, "YOUR_BEIZI_APP_ID")
        Log.e("JhAdSdkSplashView", "倍孜开始初始化")
        splashAd = SplashAd(mActivity, null, "YOUR_BEIZI_SPLASH_AD_ID", object : AdListener {
            override fun onAdShown() {//广告已展示后回调
                Log.e("JhAdSdkSplashView", "倍孜开始展示")
                mOnAdSdkSplashListener?.onAdShow()
                AdvertiseOperateManager.getInstance().setEnergyAdCost(mActivity, adObj, 1)
            }

            override fun onAdTick(millis: Long) {
            }

            override fun onAdFailedToLoad(code: Int) {//广告加载失败后回调
                mOnAdSdkSplashListener?.onAdFail(code.toString())
                Log.e("JhAdSdkSplashView", "倍孜失败---$code")
            }

            override fun onAdLoaded() {//广告加载成功后回调
                this@JhAdSdkSplashView.adContainer?.alpha = 1F
                // Here adContainer is the loadBeiZiAd parameter, the inner layout.
                splashAd?.show(adContainer)
                mOnAdSdkSplashListener?.onThirdAdLoaded()
            }

            override fun onAdClosed() {//广告点击关闭后回调
                Log.e("JhAdSdkSplashView", "倍孜结束---")
                if (!isPause) {
                    mOnAdSdkSplashListener?.onComplete()
                }
            }

            override fun onAdClicked() {//广告点击后回调
                mOnAdSdkSplashListener?.onAdClick()
                AdvertiseOperateManager.getInstance().setEnergyAdCost(mActivity, adObj, 0)
            }
        }, 10000)
        splashAd?.loadAd(0, 0)
    }

    //————————CSJ
    fun loadSplashAd(adContainer: ViewGroup, adObj: AdvertiseResponseDTO) {
        // The global flag is set before init is attempted, so the SDK is initialised at most once
        // per process even if init or start fails.
        if (!AD_CHUAN_SHAN_JIA_START_INIT) {
            AD_CHUAN_SHAN_JIA_START_INIT = true
            Log.e(
                "TTAdSdk", "loadChuanShanJiaAd: " + TTAdSdk.init(
                    mActivity,
                    AdvertisementApp.buildConfig(mActivity)
                )
            )
            TTAdSdk.start(object : TTAdSdk.Callback {
                override fun success() {
                    Log.e("TTAdSdk","success: ")
                }

                override fun fail(code: Int, msg: String?) {
                    Log.e("TTAdSdk","fail: $msg===$code")
                }
            })
        }
        // Express size is in dp (the screen height is converted from px), while the image size
        // below uses raw screen pixels.
        val codeId = "YOUR_CSJ_SPLASH_CODE_ID"
        val expressViewWidth = ViewUtils.getScreenWidthDp(mActivity);
        val screenHeight = ViewUtils.getScreenHeight(mActivity);
        val expressViewHeight = ViewUtils.px2dip(mActivity, screenHeight);

        val width: Int = ViewUtils.getScreenWidth(mActivity)
        val height: Int = ViewUtils.getScreenHeight(mActivity)

        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setExpressViewAcceptedSize(
                expressViewWidth, expressViewHeight
            )
            .setImageAcceptedSize(width, height)
            .build()

        val mTTAdNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity)
        // Waits up to 3500 ms. Load success only reports onThirdAdLoaded; the ad is shown once
        // onSplashRenderSuccess arrives.
        mTTAdNative.loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
                Log.e("TTAdSdk", "CSJActivity-onSplashLoadSuccess, ")
                mOnAdSdkSplashListener?.onThirdAdLoaded()
            }

            override fun onSplashLoadFail(error: CSJAdError?) {
                Log.e(
                    "TTAdSdk", "CSJActivity-onSplashLoadFail, errorCode: "
                            + error?.code.toString() + ", errorMsg: " + error?.msg
                )
                // A failure is reported only when both the error and its message are non-null;
                // otherwise the listener hears nothing.
                if (error != null) {
                    error.msg?.let { mOnAdSdkSplashListener?.onAdFail(it) }
                }
            }

            override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd?) {
                Log.e("TTAdSdk", "onSplashRenderSuccess: ")
                // Rendering, not loading, is what triggers display in the inner layout.
                showSplashAd(csjSplashAd,adContainer,adObj)
            }

            override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
                Log.e(
                    "TTAdSdk", "CSJActivity-onSplashRenderFail, errorCode: "
                            + error?.code.toString() + ", errorMsg: " + error?.msg
                )
                if (error != null) {
                    error.msg?.let { mOnAdSdkSplashListener?.onAdFail(it) }
                }
            }
        }, 3500)
    }


    //展示sdk提供的默认开屏
    fun showSplashAd(ad: CSJSplashAd?, container: ViewGroup?,adObj: AdvertiseResponseDTO) {
        //设置SplashView的交互监听器
        ad?.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
            // Inside showSplashAd, adContainer is the class property, since the parameter is named
            // container; so the outer container becomes visible here when the SDK reports the ad
            // as shown. The listener is set before showSplashView so this callback is not missed.
            override fun onSplashAdShow(csjSplashAd: CSJSplashAd?) {//广告展示
                adContainer?.alpha = 1F
                Log.e("TTAdSdk", "onSplashAdShow: ")
                mOnAdSdkSplashListener?.onAdShow()
                AdvertiseOperateManager.getInstance()
                    .setEnergyAdCost(mActivity, adObj, 1)
            }

            override fun onSplashAdClick(csjSplashAd: CSJSplashAd?) {//广告被点击
                Log.e("TTAdSdk", "onSplashAdClick: ")
                mOnAdSdkSplashListener?.onAdClick()
                AdvertiseOperateManager.getInstance().setEnergyAdCost(mActivity, adObj, 0)
            }

            override fun onSplashAdClose(
                csjSplashAd: CSJSplashAd?,
                type: Int
            ) {//广告关闭
                // While paused, completion is left to onStart.
                if (!isPause) {
                    mOnAdSdkSplashListener?.onComplete()
                }
            }
        })
        // With a null container the listener is set but the ad is never shown.
        if (container != null) {
            Log.e("TTAdSdk", "showSplashAd: ")
            ad?.showSplashView(container)
        }
    }

    //______GDT
    fun loadGdtSplashAd(adContainer: ViewGroup, adObj: AdvertiseResponseDTO) {
        // One-time initialisation guarded by a global flag set before start, so a failed start is
        // not retried.
        if (!AD_CHUAN_GDT_START_INIT) {
            AD_CHUAN_GDT_START_INIT = true
            GDTAdSdk.initWithoutStart(mActivity, "YOUR_GDT_APP_ID")
            GDTAdSdk.start(object : GDTAdSdk.OnStartListener {
                override fun onStartSuccess() {
                    Log.e("gdt", "onStartSuccess: ")
                }

                override fun onStartFailed(e: Exception?) {
                    Log.e("gdt onStartFailed:", "$e")
                }
            })
        }
        // Fetch timeout of 1500 ms; the listener reports through mOnAdSdkSplashListener and
        // records costs against adObj.
        splashAD = SplashAD(mActivity, "YOUR_GDT_SPLASH_POS_ID", object : SplashADListener {
            // Completion is reported only when not paused; otherwise onStart reports it.
            override fun onADDismissed() {
                Log.e("gdt", "onADDismissed: ")
                if (!isPause) {
                    mOnAdSdkSplashListener?.onComplete()
                }
            }

            // The listener receives the error's string form; a null error becomes the text "null".
            override fun onNoAD(error: AdError?) {
                mOnAdSdkSplashListener?.onAdFail("$error")
                Log.e("gdt", "onNoAD: ${error?.errorMsg}====${error?.errorCode}")
            }

            override fun onADPresent() {
            }

            override fun onADClicked() {
                Log.e("gdt", "onADClicked: ")
                mOnAdSdkSplashListener?.onAdClick()
                AdvertiseOperateManager.getInstance().setEnergyAdCost(mActivity, adObj, 0)
            }

            override fun onADTick(millis: Long) {
                mOnAdSdkSplashListener?.onAdClick()
                AdvertiseOperateManager.getInstance().setEnergyAdCost(mActivity, adObj, 0)
            }

            override fun onADExposure() {
                Log.e("gdt", "onADExposure: ")
            }

            // Loading alone makes the outer container visible and records a cost with 1.
            override fun onADLoaded(millis: Long) {
                Log.e("gdt", "onADLoaded: $millis")
                this@JhAdSdkSplashView.adContainer?.alpha = 1F
                mOnAdSdkSplashListener?.onThirdAdLoaded()
                AdvertiseOperateManager.getInstance().setEnergyAdCost(mActivity, adObj, 1)
            }
        }, 1500)
        splashAD?.setLoadAdParams(getLoadAdParams("splash"))

        // Fetches without showing, then immediately asks for a full-screen show in the inner
        // layout, before onADLoaded has arrived.
        splashAD?.fetchAdOnly()
        splashAD?.showFullScreenAd(adContainer)
    }

    /**
     * Wraps a fixed set of extra entries in LoadAdParams; only custom_key varies, taking the given
     * value.
     */
    fun getLoadAdParams(value: String): LoadAdParams {
        val map: MutableMap<String, String> = HashMap()
        map["custom_key"] = value
        map["staIn"] = "com.qq.e.demo"
        map["thrmei"] = "aaaa_bbbb_cccc_dddd"
        val params = LoadAdParams()
        params.setDevExtra(map)
        return params
    }

    //_________KS
    fun requestSplashScreenAd(adContainer: ViewGroup, adObj: AdvertiseResponseDTO) {
        // One-time initialisation guarded by a global flag set first; init and start results are
        // only logged.
        if (!AD_CHUAN_KS_START_INIT) {
            AD_CHUAN_KS_START_INIT = true
            KsAdSDK.init(
                mActivity, SdkConfig.Builder()
                    .appId("YOUR_KS_APP_ID")
                    .setInitCallback(object : KsInitCallback {
                        override fun onSuccess() {
                            Log.i("kssdk", "init success time: ")
                        }

                        override fun onFail(code: Int, msg: String?) {
                            Log.i("kssdk", "init fail code:$code--msg:$msg")
                        }
                    })
                    .setStartCallback(object : KsInitCallback {
                        override fun onSuccess() {
                            Log.i("kssdk", "start success")
                        }

                        override fun onFail(code: Int, msg: String?) {
                            Log.i("kssdk", "start fail msg: $msg")
                        }
                    })
                    .build()
            )
            KsAdSDK.start()
        }
        // The same number is passed to the builder and set again as posId.
        val scene: KsScene = KsScene.Builder(24723000001)
            .build()
        scene.posId = 24723000001
        val splashADListener: KsLoadManager.SplashScreenAdListener =
            object : KsLoadManager.SplashScreenAdListener {
                override fun onError(code: Int, msg: String?) {
                    Log.e("kssdk", "onError: $code===$msg")
                    // msg.toString() turns a null message into the text "null" rather than
                    // skipping the report.
                    mOnAdSdkSplashListener?.onAdFail(msg.toString())
                }

                override fun onRequestResult(adNumber: Int) {
                    Log.e("kssdk", "onRequestResult: $adNumber")
                }

                // On load the outer container is made visible and the SDK view is built with its
                // interaction listener, then added to the inner layout.
                override fun onSplashScreenAdLoad(splashScreenAd: KsSplashScreenAd?) {
                    Log.e("kssdk", "onSplashScreenAdLoad: ")
                    this@JhAdSdkSplashView.adContainer?.alpha = 1F
                    mOnAdSdkSplashListener?.onThirdAdLoaded()
                    val ksSplashView: View? = splashScreenAd?.getView(
                        mActivity,
                        object : KsSplashScreenAd.SplashScreenAdInteractionListener {
                            override fun onAdClicked() {
                                mOnAdSdkSplashListener?.onAdClick()
                                AdvertiseOperateManager.getInstance()
                                    .setEnergyAdCost(mActivity, adObj, 0)
                            }

                            override fun onAdShowError(code: Int, msg: String?) {
                                Log.e("kssdk", "onAdShowError: $code==$msg")
                            }

                            // Both the natural end and a skip report completion unless paused.
                            override fun onAdShowEnd() {
                                Log.e("kssdk", "onAdShowEnd: ")
                                if (!isPause) {
                                    mOnAdSdkSplashListener?.onComplete()
                                }
                            }

                            override fun onAdShowStart() {
                                Log.e("kssdk", "onAdShowStart: ")
                                mOnAdSdkSplashListener?.onAdShow()
                                AdvertiseOperateManager.getInstance()
                                    .setEnergyAdCost(mActivity, adObj, 1)
                            }

                            // Same rule as onAdShowEnd, so exactly one of the two paths is
                            // expected to end the ad.
                            override fun onSkippedAd() {
                                if (!isPause) {
                                    mOnAdSdkSplashListener?.onComplete()
                                }
                            }

                            override fun onDownloadTipsDialogShow() {}
                            override fun onDownloadTipsDialogDismiss() {}
                            override fun onDownloadTipsDialogCancel() {}
                        })
                    // The inner layout's params are replaced with LinearLayout params that match
                    // the parent in both directions before the SDK view is added.
                    adContainer.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    ksSplashView!!.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // The SDK view fills the inner layout.
                    adContainer.addView(ksSplashView)
                }
            }
        KsAdSDK.getLoadManager()?.loadSplashScreenAd(scene, splashADListener)
    }

    //_________SHUYIN
    private fun loadShuYinAd(adContainer: ViewGroup, adObj: AdvertiseResponseDTO) {
    }

    /**
     * Kotlin runs initialisers in textual order, so this block, placed last, runs after adType,
     * the flags and autoTime are set. getAdData may call fillAdSdkSplashView synchronously, so
     * moving this block above those properties would leave them unset during rendering.
     */
    init {
        getAdData()
        // The overrides coordinate the pause flags: pause then resume without a stop clears
        // isPause and resumes the countdown; pause then stop leaves isPause set, so onStart
        // reports completion and later SDK close callbacks do not report it again.
        mActivity.lifecycle.addObserver(object : ILifeCycleMonitor() {
            override fun onCreate() {
            }

            // Only a pause with no stop in between is undone here; after a stop, isPause stays
            // true.
            override fun onResume() {
                if (pausedOnly) {
                    pausedOnly = false
                    isPause = false
                }
                if (countdownPaused) {
                    countdownPaused = false
                    openTimTask()
                }
            }

            // Records whether a countdown was running before stopping it, so onResume can restart
            // it with the remaining autoTime.
            override fun onPause() {
                isPause = true
                pausedOnly = true
                countdownPaused = handler != null
                closeTimTask()
            }

            // A stop turns the pause into a full leave: neither isPause nor the countdown will be
            // restored by onResume.
            override fun onStop() {
                pausedOnly = false
                countdownPaused = false
            }

            override fun onDestroy() {
            }

            // Reports completion for an ad whose close was suppressed, or whose countdown was
            // stopped, while paused. isPause stays true after this.
            override fun onStart() {
                if (isPause) {
                    mOnAdSdkSplashListener?.onComplete()
                }
            }
        })
    }

}
