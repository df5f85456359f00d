/*
 * Shows a full-screen splash ad and closes itself when the ad ends or fails. openSplashHotActivity
 * launches it only when a usable value is cached under AD_KEY. onCreate drops the title bar, makes
 * the status bar transparent, then hands the ll_add_ad container and a listener to
 * JhAdSdkSplashView. The listener's onComplete and onAdFail callbacks call finish(), and back
 * presses are ignored, so the ad cannot be dismissed with the back key.
 */
package com.jh.advertisement.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Window

import androidx.fragment.app.FragmentActivity

import com.jh.advertisement.util.AD_KEY
import com.jh.advertisement.util.AdCacheUtils
import com.jh.advertisement.view.JhAdSdkSplashView
import com.jh.utils.StatusBarUtils
import com.norradex.publicAdvertisementInterface.interfaces.OnJhAdSdkSplashListener
import com.pelmedor.commonlib.publicadvertisement.R

class SplashHotActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_splash_hot)
        StatusBarUtils.setStatusBarTransParent(this)
        JhAdSdkSplashView(
            this, findViewById(R.id.ll_add_ad), object : OnJhAdSdkSplashListener {
                override fun onAdLoaded(platform: Int) {
                }

                override fun onComplete() {
                    // Skips finish() when the activity is already closing, so it is not finished
                    // twice.
                    if (!isFinishing) {
                        finish()
                    }
                }

                override fun onThirdAdLoaded() {
                }

                override fun onAdClick() {
                    if (isFinishing) {
                        finish()
                    }
                }

                override fun onAdShow() {
                }

                override fun onAdFail(msg: String) {
                    finish()
                }
            }
        )
    }

    /**
     * 禁用返回键
     */
    override fun onBackPressed() {}

    companion object {
        @JvmStatic
        fun openSplashHotActivity(mContext: Context) {
            val value = AdCacheUtils.getInstance(mContext).getString(AD_KEY)
            // A null, empty or "{}" value means no ad config is cached, so nothing starts; any
            // other string, such as a non-empty JSON object, opens the splash.
            if (!value.isNullOrEmpty() && "{}" != value) {
                val intent = Intent(mContext, SplashHotActivity::class.java)
                mContext.startActivity(intent)
            }
        }
    }
}
