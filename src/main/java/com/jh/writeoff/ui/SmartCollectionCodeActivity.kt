/*
 * Shows a full-width QR code image with a description and a title picked by a numeric mode, all
 * passed in through intent extras by the companion launcher. The extras are read lazily, the views
 * are bound lazily after setContentView, and initView fills them once in onCreate. While the
 * screen is resumed it keeps the display awake at full brightness and undoes both on pause.
 */
package com.jh.writeoff.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.jh.basic.BaseActivity
import com.jh.jhpicture.imageload.loader.JHImageLoader
import com.jh.jhstyle.view.JHTitleBar
import com.jh.ordermeal.R
import com.jh.qgp.utils.ViewUtils
import com.jh.writeoff.mvp.imodel.ICollectionCodeModel
import com.jh.writeoff.mvp.iview.ICollectionCodeView
import com.jh.writeoff.mvp.modelimpl.CollectionCodeModelImpl
import com.jh.writeoff.mvp.presenterimpl.CollectionCodePresenterImpl

/**
 * Description：扫码收款最大化
 */
class SmartCollectionCodeActivity : BaseActivity<ICollectionCodeModel, ICollectionCodeView, CollectionCodePresenterImpl>()
        , ICollectionCodeView {
    companion object {
        /**
         * Static for Java callers; the extra keys written here must match the ones the lazy
         * properties read.
         */
        @JvmStatic
        fun openSmartCollectionCodeActivity(mContext: Context, urlPath: Int, qrCodeUrl: String = "", description: String = "", shopId: String = "") {
            val intent = Intent(mContext, SmartCollectionCodeActivity::class.java)
            intent.putExtra("shopId", shopId)
            intent.putExtra("qrCodeUrl", qrCodeUrl)
            intent.putExtra("description", description)
            intent.putExtra("urlPath", urlPath)
            mContext.startActivity(intent)
        }
    }

    private val jh_title_bar by lazy { findViewById<JHTitleBar>(R.id.jh_title_bar) }
    private val iv_img by lazy { findViewById<ImageView>(R.id.iv_img) }
    private val tv_des by lazy { findViewById<TextView>(R.id.tv_des) }

    private val shopId by lazy {
        // getString returns the given empty default when the key is missing from the extras.
        intent.extras?.getString("shopId", "") as String
    }

    private val qrCodeUrl by lazy {
        intent.extras?.getString("qrCodeUrl", "") as String
    }

    private val description by lazy {
        intent.extras?.getString("description", "") as String
    }

    private val urlPath by lazy {
        // Defaults to 1, which initView treats as the receiving-code title; any other value
        // selects the promotion-code title.
        intent.extras?.getInt("urlPath", 1) as Int
    }

    /**
     * 图片直径
     */
    private val imgSize: Double by lazy {
        // Square side is 90% of the width from ViewUtils, e.g. 1080 gives 972.0.
        ViewUtils.getWidth(this) * 0.9
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, since the lazy view properties look up ids in it
        // on first access.
        setContentView(R.layout.activity_smart_collection_code)
        initView()
    }

    override fun createModel(): ICollectionCodeModel? {
        return CollectionCodeModelImpl()
    }

    override fun createView(): ICollectionCodeView? {
        return this
    }

    override fun createPresenter(): CollectionCodePresenterImpl? {
        return CollectionCodePresenterImpl()
    }

    override fun initView() {
        jh_title_bar.setTitleText(if (urlPath == 1) "服务员收款码" else "服务员推广码")
        jh_title_bar.setOnViewClick(object : JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onCenterClick() {

            }

            override fun onRightClick() {

            }

        })
        // Equal width and height keep the QR code square.
        ViewUtils.setViewSize(iv_img, imgSize, imgSize)
        JHImageLoader.with(this).url(qrCodeUrl).into(iv_img)
        tv_des.text = description

    }

    override fun showToast(info: String?) {

    }

    override fun handleView() {

    }

    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        ViewUtils.setWindowBrightness(this, 1f)
    }

    override fun onPause() {
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // -1f reverses the full brightness set in onResume.
        ViewUtils.setWindowBrightness(this, -1f)
    }

}
