/*
 * Displays a single shop's home screen: header, follow state and follower count, a horizontal
 * coupon strip, a paged product list with sort tabs, and a cart badge. onCreate fires several
 * presenter requests, and each result returns through one of the handle* callbacks, which update
 * the views. The product list is paged through the shared fields page, limit, priceSort and
 * salesSort. Every reload goes through the mShopProList lambda, and handleShopProListMet either
 * applies the result or rolls the page back. Scroll position drives a cross-fade between two sets
 * of header controls, using yOffset, which is measured in onWindowFocusChanged.
 */
package com.jh.smartecommshopcomponent.ui.activitys

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.app.util.BaseToast
import com.jh.authoritycomponentinterface.event.UserTypeAndRoleEvent
import com.jh.basic.BaseActivity
import com.jh.common.login.ILoginService
import com.jh.component.getImpl.ImplerControl
import com.jh.eventControler.EventControler
import com.jh.jhpicture.imageload.loader.JHImageLoader
import com.jh.qgp.event.HandleSmartShopCartNumEvent
import com.jh.qgp.utils.SpanUtils
import com.jh.qgp.utils.ViewUtils
import com.jh.qgp.utils.smartBuriedPoint
import com.jh.qgp.view.BadgeView
import com.jh.qgp.view.smartrefreshlayout.layout.api.RefreshFooter
import com.jh.qgp.view.smartrefreshlayout.layout.simple.SimpleMultiListener
import com.jh.smartecommproductdetailscomponentinterface.callback.IOpenSmartECommProductDetails
import com.jh.smartecommsearchinterface.callback.IOpenSmartECommSearch
import com.jh.smartecommshopcartcomponentinterface.Content
import com.jh.smartecommshopcartcomponentinterface.callback.IOpenSmartECommShopCart
import com.jh.smartecommshopcomponent.R
import com.jh.smartecommshopcomponent.adapter.SmartECommProListAdapter
import com.jh.smartecommshopcomponent.bean.ShopProListBean
import com.jh.smartecommshopcomponent.bean.SmartECommShopCouponBean
import com.jh.smartecommshopcomponent.bean.SmartECommShopInfoBean
import com.jh.smartecommshopcomponent.mvp.imodel.ISmartECommShopModel
import com.jh.smartecommshopcomponent.mvp.iview.ISmartECommShopView
import com.jh.smartecommshopcomponent.mvp.modelimpl.SmartECommShopModelImpl
import com.jh.smartecommshopcomponent.mvp.presenterimpl.SmartECommShopPresenterImpl

import kotlinx.android.synthetic.main.activity_smart_ecomm_shop.*

class SmartECommShopActivity : BaseActivity<ISmartECommShopModel, ISmartECommShopView, SmartECommShopPresenterImpl>(),
    ISmartECommShopView {

    // Local copy of the follow state. It is set from the server in handleIsUserConcerned and
    // flipped in handleUserCancelOrConcerned only when a follow or unfollow call succeeds.
    private var isConcerned = false
    // Height of the search bar, assigned on each window focus change. It is the scroll distance
    // over which the header fades, and the base sticky offset of csl_lay.
    private var yOffset = 0
    // Product adapter, built on first use with the screen width. Its click callback looks up the
    // product-details component at click time. If no implementation is registered, the safe call
    // yields null and a toast is shown instead.
    private val mSmartECommProListAdapter by lazy {
        SmartECommProListAdapter(
            ArrayList(),
            this,
            ViewUtils.getWidth(this)
        ) { position, id ->
            var impl =
                ImplerControl.getInstance().getImpl(
                    com.jh.smartecommproductdetailscomponentinterface.Content.COMPONENT_NAME,
                    com.jh.smartecommproductdetailscomponentinterface.Content.INTERFACE_NAME,
                    null
                ) as? IOpenSmartECommProductDetails
            impl?.openSmartECommProductDetailsActivity(this, id, "")?: showToast(  "暂不支持功能")
        }
    }
    // Both layout managers are created once and swapped on rv_list by the line/grid toggle, so
    // toggling does not build new managers each time.
    private val proLineManger by lazy {
        LinearLayoutManager(this)
    }
    private val proStaggeredManager by lazy {
        StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }
    // Read once from the launch intent. The extras must be present or the !! throws; a missing key
    // gives an empty string. openSmartECommShopActivity supplies this key.
    private val shopId by lazy {
        intent.extras!!.getString("shopId", "")
    }
    private val width by lazy {
        ViewUtils.getWidth(this)
    }
    // Lazy, so the bar height is captured at the first access in onWindowFocusChanged and reused
    // on later focus changes.
    private val ll_search_height by lazy {
        var dimension = ll_search_lay.height
        dimension
    }
    // Layout chosen by the toggle: 1 is the linear list and 2 is the two-column grid. The
    // adapter's viewType 3 is set separately when the list is empty.
    private var vSortType = 1
    // Coupon strip adapter. Each cell shows the cash amount large between small currency and
    // condition lines. The button label returns to its first text unless the coupon is received
    // and its useState is not "0".
    private val mAdapter by lazy {
        object :
            BaseQuickAdapter<SmartECommShopCouponBean, BaseViewHolder>(R.layout.lay_smart_ecomm_shop_coupon_item,
                null) {
            override fun convert(helper: BaseViewHolder?, item: SmartECommShopCouponBean?) {
                item?.let {
                    SpanUtils.with(helper?.getView<TextView>(R.id.tv_coupon_des))
                        .append("¥")
                        .setFontSize(11, true)
                        .append(item.cash)
                        .setFontSize(18, true)
                        .append("\n")
                        .append(item.direction)
                        .setFontSize(11, true)
                        .create()

                    helper?.setText(
                        R.id.tv_get, if (item.isReceive) {
                            when (item.useState) {
                                "0" -> "立即领取"
                                else -> "已经领取"
                            }
                        } else "立即领取"
                    )
                }
            }
        }.apply {
            // Only coupons whose useState is "0" react to a click. The position is passed to the
            // presenter so that handleReceiveCoupon can patch the same row afterwards.
            setOnItemClickListener { adapter, view, position ->
                val couponBean = adapter.data[position] as SmartECommShopCouponBean
                if (couponBean.useState == "0") {
                    smartBuriedPoint(null, "page_dianpuzhuye", "click_btn_youhuiquan")
                    presenter.receiveCoupon(this@SmartECommShopActivity, position, couponBean.id, shopId = couponBean.shopId)
                }
            }
        }
    }
    // Paging and sort state shared by the sort tabs, load-more, the login event and
    // handleShopProListMet. page starts at 1 and grows by one per load-more; limit is the page
    // size and is also the threshold for detecting the last page.
    private var categoryId = ""
    private var limit = 20
    private var page = 1
    private var priceSort = ""
    private var salesSort = ""
    // Single entry point for product requests. On page 1 it shows progress and re-enables
    // load-more, and it clears any earlier no-more-data state so a new sort or filter can page
    // again.
    private var mShopProList: () -> Unit = {
        if (page == 1) {
            showProgress()
            srl_refresh.setEnableLoadMore(true)
            srl_refresh.resetNoMoreData()
        }
        presenter.getShopProList(shopId, categoryId, limit, page, priceSort, salesSort)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView must run before initView and handleView, because they reach the layout's
        // views through synthetic properties.
        setContentView(R.layout.activity_smart_ecomm_shop)
        // Registration lets the onEventMainThread overloads receive login/role and cart-count
        // events. It is undone in onDestroy.
        EventControler.getDefault().register(this)

        initView()
        handleView()

        presenter.getShopInfoMet(shopId)
        // Coupons are requested with the logged-in user's id, or an empty string when logged out.
        // The same rule is reused after a login/role event.
        presenter.getCouponList(shopId, if (ILoginService.getIntance().isUserLogin()) {
            ILoginService.getIntance().getLoginUserId()
        } else {
            ""
        })
        presenter.getNumOfPeopleConcerned(shopId)
        presenter.isUserConcerned(shopId)
        mShopProList()
        presenter.getShopCartNum()

        // currency symbol shown with the product prices
        val tenantId = "YOUR_TENANT_ID"
        val text = if (tenantId == "YOUR_TENANT_ID") "$" else "¥"
        mSmartECommProListAdapter.setUSDtext(text)

    }

    // The three factories supply BaseActivity with this screen's model, view and presenter; the
    // activity itself acts as the view.
    override fun createModel(): ISmartECommShopModel {
        return SmartECommShopModelImpl()
    }

    override fun createView(): ISmartECommShopView {
        return this
    }

    override fun createPresenter(): SmartECommShopPresenterImpl {
        return SmartECommShopPresenterImpl()
    }

    // Fills the header from shop info; a null bean leaves the header untouched. Both classify
    // icons and the follow button are hidden with INVISIBLE, not GONE, so the layout keeps their
    // space.
    override fun handleShopInfoMet(mSmartECommShopInfoBean: SmartECommShopInfoBean?) {
        mSmartECommShopInfoBean?.let {
            JHImageLoader.with(this).url(it.icon ?: "").rectRoundCorner(6).into(iv_shop_icon)
            tv_shop_name.text = it.name
            if (it.isIsCategories) {
                iv_classify1.visibility = View.VISIBLE
                iv_classify2.visibility = View.VISIBLE
            } else {
                iv_classify1.visibility = View.INVISIBLE
                iv_classify2.visibility = View.INVISIBLE
            }

            if (it.isIsAttention) {
                tv_select_concerned.visibility = View.VISIBLE
            } else {
                tv_select_concerned.visibility = View.INVISIBLE
            }

            // With no background image, a left-to-right dark gradient is drawn instead of loading
            // a picture.
            if (it.backgroundImg.isNullOrEmpty()) {
                iv_background1.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    colors = intArrayOf(
                        Color.parseColor("#000000"),
                        Color.parseColor("#2E0F1F")
                    )
                    gradientType = GradientDrawable.LINEAR_GRADIENT
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                }
            } else {
                JHImageLoader.with(this).url(it.backgroundImg).into(iv_background1)
            }
        }
    }


    // Applies one page of products. On page 1, a non-empty result replaces the data and scrolls to
    // the top, while an empty one switches the adapter to viewType 3 and clears it. Later pages
    // append. A page shorter than limit ends paging: with limit 20, getting 13 items marks no more
    // data.
    override fun handleShopProListMet(mShopProListBean: ShopProListBean?) {
        hideProgress()
        mShopProListBean?.let {
            if (page == 1) {
                if (!it.items.isNullOrEmpty()) {
                    mSmartECommProListAdapter.viewType = vSortType
                    mSmartECommProListAdapter.setNewData(it.items)
                    rv_list.scrollTo(0, 0)
                } else {
                    mSmartECommProListAdapter.viewType = 3
                    mSmartECommProListAdapter.clearData()
                }
            } else {
                mSmartECommProListAdapter.viewType = vSortType
                it.items?.let { items -> mSmartECommProListAdapter.addData(items) }
            }

            if ((it.items?.size ?: 0) < limit) {
                srl_refresh.finishLoadMoreWithNoMoreData()
            } else {
                srl_refresh.finishLoadMore()
            }

        } ?: let {
            if (page > 1) {
                page--
                srl_refresh.finishLoadMore()
            } else {
                mSmartECommProListAdapter.viewType = 3
                mSmartECommProListAdapter.clearData()
                srl_refresh.setEnableLoadMore(false)
            }
        }
    }

    // Counts above 10000 use whole units of ten thousand with integer division, so 25300 shows as
    // 2 with the 万 suffix. Counts from 1 to 10000 are shown as-is, and 0 or less hides the label.
    override fun handleShopConcernedNum(num: Int) {
        if (num > 10000) {
            tv_concerned_des.visibility = View.VISIBLE
            tv_concerned_des.text = "${num / 10000}万人已关注"
        } else if (num > 0) {
            tv_concerned_des.visibility = View.VISIBLE
            tv_concerned_des.text = "${num}人已关注"
        } else {
            tv_concerned_des.visibility = View.INVISIBLE
        }
    }

    override fun handleIsUserConcerned(bool: Boolean) {
        isConcerned = bool
        if (bool) {
            tv_select_concerned.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            tv_select_concerned.text = "已关注"
            tv_select_concerned.setTextColor(Color.parseColor("#F76B2D"))
            tv_select_concerned.setBackgroundResource(R.drawable.shape_solid_ffffff_corner_23)
        } else {
            tv_select_concerned.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.icon_smart_ecomm_concerned, 0, 0, 0)
            tv_select_concerned.text = "关注"
            tv_select_concerned.setTextColor(Color.parseColor("#ffffff"))
            tv_select_concerned.setBackgroundResource(R.drawable.shape_solid_f76b2d_corner_23)
        }
    }

    // The flag is flipped only when the call succeeds, so a failure redraws the button in its
    // current state. The follower count is requested again either way.
    override fun handleUserCancelOrConcerned(bool: Boolean) {
        if (bool) {
            isConcerned = !isConcerned
        }

        if (isConcerned) {
            tv_select_concerned.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            tv_select_concerned.text = "已关注"
            tv_select_concerned.setTextColor(Color.parseColor("#F76B2D"))
            tv_select_concerned.setBackgroundResource(R.drawable.shape_solid_ffffff_corner_23)
        } else {
            tv_select_concerned.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.icon_smart_ecomm_concerned, 0, 0, 0)
            tv_select_concerned.text = "关注"
            tv_select_concerned.setTextColor(Color.parseColor("#ffffff"))
            tv_select_concerned.setBackgroundResource(R.drawable.shape_solid_f76b2d_corner_23)
        }

        presenter.getNumOfPeopleConcerned(shopId)
    }

    override fun handleCouponList(mList: List<SmartECommShopCouponBean>) {
        smartBuriedPoint(null, "page_dianpuzhuye", "dianpu_youhuiquan_baoguang")
        mAdapter.setNewData(mList)
    }

    // Updates the received flag and state of the clicked coupon in place and rebinds only that
    // row. The position must still be valid in mAdapter.data.
    override fun handleReceiveCoupon(isBool: Boolean, useState: String, position: Int) {
        val updateItem = mAdapter.data.get(position)
        updateItem.isReceive = isBool
        updateItem.useState = useState
        mAdapter.setData(position, updateItem)
    }

    // The first call creates badgeView lazily and attaches it to rl_cart_num.
    override fun handleShopCartNum(num: Int) {
        badgeView.setBadgeCount(num)
    }

    // Null or empty messages are dropped, so presenter errors without text produce no toast.
    override fun showToast(info: String?) {
        if(!info.isNullOrEmpty()) {
            BaseToast.getInstance(this, info).show()
        }
    }

    override fun initView() {
        // The back-to-top button starts invisible and fades in through the scroll listener.
        iv_back_top.alpha = 0f
        srl_refresh.setEnableFooterFollowWhenNoMoreData(true)
    }

    override fun handleView() {
        rv_list.layoutManager = proLineManger
        rv_list.adapter = mSmartECommProListAdapter
        rv_coupon_list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rv_coupon_list.adapter = mAdapter

        // Switching layout changes the adapter viewType and the layout manager only while the list
        // is not in the empty state (viewType 3). Otherwise only vSortType and the icon change,
        // and the next non-empty page 1 picks up vSortType.
        iv_sort_line_or_grid.setOnClickListener {
            if (vSortType == 1) {
                //切换列表样式
                vSortType = 2
                iv_sort_line_or_grid.setImageResource(R.drawable.icon_smart_ecomm_line2_sort)
                if (mSmartECommProListAdapter.viewType != 3) {
                    mSmartECommProListAdapter.viewType = vSortType
                    rv_list.setLayoutManager(proStaggeredManager)
                }
            } else {
                vSortType = 1
                iv_sort_line_or_grid.setImageResource(R.drawable.icon_smart_ecomm_grid2_sort)
                if (mSmartECommProListAdapter.viewType != 3) {
                    mSmartECommProListAdapter.viewType = vSortType
                    rv_list.setLayoutManager(proLineManger)
                }
            }
        }

        // mutate gives this view its own drawable state, so setting alpha does not change other
        // views that share the same background resource. The bar starts fully transparent.
        ll_search_lay.background.mutate().alpha = 0

        // The header background height is 0.36 of the screen width: a 1080 px wide screen gives
        // about 389 px.
        ViewUtils.setViewSize(iv_background1,
            width, width * 0.36
            )

        // Maps scroll to a 0–255 alpha over yOffset pixels: with yOffset 150 and scrollY 75, alpha
        // is 127. The first control set then fades to about 0.5 and the second rises to about 0.5.
        // The back-to-top button reaches only 0.255 at alpha 255.
        csl_lay.setOnVerticalScrollChangeListener { v, scrollY, oldScrollY, scrollState ->
            val alpha = scrollY * 255 / yOffset
            iv_return1.alpha = (255 - alpha) / 255f
            iv_return2.alpha = alpha / 255f
            tv_search1.alpha = (255 - alpha) / 255f
            tv_search2.alpha = alpha / 255f
            iv_classify1.alpha = (255 - alpha) / 255f
            iv_classify2.alpha = alpha / 255f
            iv_back_top.alpha = alpha.toFloat() / 1000

            ll_search_lay.background.mutate().alpha = alpha
            // Past yOffset the computed alpha exceeds 255, so the bar background is held at fully
            // opaque.
            if (alpha >= 255) {
                ll_search_lay.background.mutate().alpha = 255
            }
        }

        iv_back_top.setOnClickListener {
            // Scrolls csl_lay back to cl_lay rather than to a fixed offset.
            csl_lay.scrollToChild(cl_lay)
        }

        srl_refresh.setEnableLoadMore(true)
        srl_refresh.setEnableRefresh(false)
        srl_refresh.setEnableFooterFollowWhenNoMoreData(true)
        // page is advanced before the request; handleShopProListMet steps it back if the result is
        // null.
        srl_refresh.setOnLoadMoreListener {
            page++
            mShopProList()
        }

        srl_refresh.setOnMultiListener(object : SimpleMultiListener() {
            override fun onFooterMoving(
                footer: RefreshFooter?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                footerHeight: Int,
                maxDragHeight: Int,
            ) {
                // While the load-more footer is dragged, the sticky offset follows it, so sticky
                // content stays below the search bar plus the footer offset.
                csl_lay.setStickyOffset(offset + yOffset)
            }
        })

        // Default sort: both sort keys are cleared and paging restarts from page 1. The underline
        // is moved under this tab using the tab's measured width and x.
        tv_comprehensive.setOnClickListener {
            tv_line.width = tv_comprehensive.width
            tv_line.translationX = tv_comprehensive.x
            tv_comprehensive.setTextColor(Color.parseColor("#F76B2D"))
            tv_sale.setTextColor(Color.parseColor("#2f3856"))
            tv_price.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.icon_smart_ecomm_price_normal, 0)
            tv_price.setTextColor(Color.parseColor("#2f3856"))
            priceSort = ""
            salesSort = ""
            page = 1
            mShopProList()
        }

        tv_sale.setOnClickListener {
            tv_line.width = tv_sale.width
            tv_line.translationX = tv_sale.x
            tv_comprehensive.setTextColor(Color.parseColor("#2f3856"))
            tv_sale.setTextColor(Color.parseColor("#F76B2D"))
            tv_price.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.icon_smart_ecomm_price_normal, 0)
            tv_price.setTextColor(Color.parseColor("#2f3856"))
            priceSort = ""
            // Sales sort always sends salesSort "2" and clears the price sort.
            salesSort = "2"
            page = 1
            mShopProList()
        }

        tv_price.setOnClickListener {
            tv_line.width = tv_price.width
            tv_line.translationX = tv_price.x
            // Price alternates each tap. From empty or "2" it becomes "1" with the up icon, and
            // from "1" it becomes "2" with the down icon, so the sequence is "", "1", "2", "1".
            priceSort = if (priceSort == "" || priceSort != "1") {
                tv_price.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
                    0,
                    R.drawable.icon_smart_ecomm_price_up,
                    0)
                "1"
            } else {
                tv_price.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
                    0,
                    R.drawable.icon_smart_ecomm_price_down,
                    0)
                "2"
            }
            tv_price.setTextColor(Color.parseColor("#F76B2D"))
            tv_comprehensive.setTextColor(Color.parseColor("#2f3856"))
            tv_sale.setTextColor(Color.parseColor("#2f3856"))
            salesSort = ""
            page = 1
            mShopProList()
        }

        iv_return1.setOnClickListener {
            finish()
        }

        iv_return2.setOnClickListener {
            finish()
        }

        iv_classify1.setOnClickListener {
            smartBuriedPoint(null, "page_dianpuzhuye", "click_btn_fenlei")
            SmartECommShopClassifyActivity.openSmartECommShopClassifyActivity(this, shopId)
        }

        iv_classify2.setOnClickListener {
            smartBuriedPoint(null, "page_dianpuzhuye", "click_btn_fenlei")
            SmartECommShopClassifyActivity.openSmartECommShopClassifyActivity(this, shopId)
        }

        // The presenter toggles the follow state on the server; the result arrives in
        // handleUserCancelOrConcerned.
        tv_select_concerned.setOnClickListener {
            //关注
            presenter.cancelOrConcerned(this, shopId)
        }

        // The search component is looked up by name at click time. A missing implementation shows
        // the unsupported-feature toast, and the tracking event is sent either way.
        tv_search1.setOnClickListener {
            (ImplerControl.getInstance().getImpl("SmartECommSearch", "ISmartECommSearch", null) as? IOpenSmartECommSearch)
                ?.openSmartECommShopSearchActivity(this, "", shopId, "")
                ?: BaseToast.getInstance(this, "暂不支持功能").show()
            smartBuriedPoint(null, "page_dianpuzhuye", "click_btn_sousuo")
        }

        tv_search2.setOnClickListener {
            (ImplerControl.getInstance().getImpl("SmartECommSearch", "ISmartECommSearch", null) as? IOpenSmartECommSearch)
                ?.openSmartECommShopSearchActivity(this, "", shopId, "")
                ?: BaseToast.getInstance(this, "暂不支持功能").show()
            smartBuriedPoint(null, "page_dianpuzhuye", "click_btn_sousuo")
        }

        // The cart component is resolved on each click. If none is registered, a toast is shown
        // instead of navigating.
        rl_cart.setOnClickListener {
            (ImplerControl.getInstance().getImpl(
                Content.COMPONENT_NAME,
                Content.INTERFACE_NAME,
                null) as? IOpenSmartECommShopCart)
                ?.openSmartECommShopCartActivity(this)
                ?: BaseToast.getInstance(this, "暂不支持功能").show()
        }


    }

    // Runs on every focus change, after layout, when view heights are known. It pushes the shop
    // icon below the search bar and sets yOffset and the sticky offset from the bar height.
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        (iv_shop_icon.layoutParams as ViewGroup.MarginLayoutParams).topMargin = ll_search_height
        iv_shop_icon.layoutParams = iv_shop_icon.layoutParams

        val location = intArrayOf(0, 0)
        iv_shop_icon.getLocationInWindow(location)

        yOffset = ll_search_lay.height
        csl_lay.setStickyOffset(yOffset)

        // The tab underline is placed under the default tab only on the first focus gain. Later
        // focus changes keep whatever tab the user picked.
        if(isFirst){
            tv_line.width = tv_comprehensive.width
            tv_line.translationX = tv_comprehensive.x
            isFirst = false
        }
    }

    // Converts dp to px, rounding to the nearest pixel with +0.5: 10 dp at density 2.75 gives 27.5
    // + 0.5, which is 28.
    private fun dip2px(mContext: Context, dpValue: Float): Int {
        val scale = mContext.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    // After a login or role change, the coupon list, follow state, first product page and cart
    // count are reloaded for the new user.
    fun onEventMainThread(event: UserTypeAndRoleEvent?) {

        presenter.getCouponList(shopId, if (ILoginService.getIntance().isUserLogin()) {
            ILoginService.getIntance().getLoginUserId()
        } else {
            ""
        })
        presenter.isUserConcerned(shopId)
        page = 1
        mShopProList()
        presenter.getShopCartNum()
    }

    // Cart events are handled only while the cart entry is visible. Update type "2" refetches the
    // count from the presenter; any other type uses the count carried by the event.
    fun onEventMainThread(event: HandleSmartShopCartNumEvent) {
        if (rl_cart.visibility == View.VISIBLE) {
            if ("2" == event.updateType) {
                presenter.getShopCartNum()
            } else {
                badgeView.setBadgeCount(event.goodNum)
            }
        }
    }

    // Created on first access, so the badge is attached only once a cart count arrives.
    val badgeView by lazy {
        BadgeView(this).apply {
            setTargetView(rl_cart_num)
            setBackground(9, Color.parseColor("#F76B2D"))
            setBadgeGravity(Gravity.TOP or Gravity.RIGHT)
        }
    }

    companion object {
        /**
         * Launches this screen with the shopId extra, which the lazy shopId field requires.
         */
        fun openSmartECommShopActivity(mContext: Context, shopId: String) {
            var intent = Intent(mContext, SmartECommShopActivity::class.java).apply {
                putExtra("shopId", shopId)
            }
            mContext.startActivity(intent)
        }
    }

    // Set to false after the first window focus so the underline is initialized only once.
    private var isFirst = true
    override fun onDestroy() {
        super.onDestroy()
        EventControler.getDefault().unregister(this)
    }

    // Reports page entry with smartBuriedPoint, using the page key that the click events use.
    // onPause reports leaving with the same key.
    override fun onResume() {
        super.onResume()
        smartBuriedPoint(null, "page_dianpuzhuye", "dianpuzhuye_jinru")
    }

    override fun onPause() {
        super.onPause()
        smartBuriedPoint(null, "page_dianpuzhuye", "dianpuzhuye_likai")
    }
}
