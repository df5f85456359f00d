/*
 * Runs a dish search screen for one table's order. Each edit of the search box stores the text in
 * key and asks the presenter for matching dishes. Results come back through getMealShopListSearch
 * or getMealShopListSearchFail into the product adapter or the empty layout. While the box is
 * blank, the recent-keyword tags are shown instead; they are refilled by handleLatelyKeyWord
 * whenever the presenter loads, records or clears them. The key field is shared by the text
 * watcher, the IME action, onResume and handleRefreshUI, so each of them searches for the last
 * text entered. Cart changes come back through showBottomStatus, which redraws the bottom bar, and
 * showAddCartAnim, which animates toward the cart icon whose width is measured after layout.
 */
package com.jh.waiterorder.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jh.app.util.BaseToast
import com.jh.basic.BaseActivity
import com.jh.ordermeal.R
import com.jh.ordermeal.dialog.OrderMealAskDialog
import com.jh.qgp.utils.SoftKeyBoardListener
import com.jh.qgp.utils.ViewUtils
import com.jh.qgp.utils.getEmptyLay
import com.jh.qgp.view.flowlayout.SmartTagFlowLayout
import com.jh.utils.HandleButtonListenerUtils
import com.jh.view.GoodsView
import com.jh.waiterorder.adapter.SmartCaterKeyWordAdapter
import com.jh.waiterorder.bean.adapterdata.MealShopListDishesAdapterBean
import com.jh.waiterorder.bean.response.UserInfoEvent
import com.jh.waiterorder.mvp.imodel.MealShopListSearchModel
import com.jh.waiterorder.mvp.iview.MealShopListSearchView
import com.jh.waiterorder.mvp.modelimpl.MealShopListSearchModelImpl
import com.jh.waiterorder.mvp.presenterimpl.MealShopListSearchPresenterImpl
import com.jh.waiterorder.ui.adapter.MealShopListDishesAdapter

class MealShopListSearchActivity :
    BaseActivity<MealShopListSearchModel, MealShopListSearchView, MealShopListSearchPresenterImpl>(),
    MealShopListSearchView {

    /**
     * Built in onCreate from the name and phone extras, replaced by onEventMainThread, and handed
     * to isCanSureOrder when the sure button is tapped.
     */
    private var userEvent: UserInfoEvent? = null
    /**
     * Cart icon width in pixels, 0 until the first global layout. showAddCartAnim uses half of it
     * to aim at the icon's centre: an icon at x=600 that is 80 wide gives an end x of 640.
     */
    private var mShoppingCartWidth: Int = 0
    /**
     * Current search text. It is "" whenever the box holds only whitespace, so a blank check on it
     * decides between searching and showing history.
     */
    var key = ""
    /**
     * Shared by reference with latelyAdapter. handleLatelyKeyWord refills this same list in place
     * and then notifies the adapter, so the list object must never be replaced.
     */
    private val mLatelyStrList: MutableList<String> = ArrayList()
    private val latelyAdapter by lazy {
        SmartCaterKeyWordAdapter(mLatelyStrList, this)
    }
    /**
     * Created on first use. Each item is 28% of ViewUtils.getWidth, so a width of 1080 gives 302
     * (302.4 truncated). The key given here is read only once; later keys reach the adapter
     * through setNewData.
     */
    private val mProductAdapter by lazy {
        MealShopListDishesAdapter(
            this, ArrayList(), (ViewUtils.getWidth(this) * 0.28).toInt(), key
        ).apply {
            // Inside apply, the trailing this is the adapter itself. The key is read from the
            // activity at click time, not captured when the adapter is built.
            setOnViewItemClick { i, view ->
                presenter.handleButtonListener(
                    i,
                    view,
                    this@MealShopListSearchActivity,
                    tableId,
                    orderId,
                    this@MealShopListSearchActivity.key,
                    this
                )
            }
        }
    }
    /**
     * Read once, on first access. Bundle.getString returns "" when the key is absent or was put as
     * null, as openMealShopListSearchActivity does for null arguments.
     */
    private val tableId: String by lazy {
        intent.extras?.getString("tableId", "") as String
    }
    private val orderId: String by lazy {
        intent.extras?.getString("orderId", "") as String
    }
    private val peopleNum: String by lazy {
        intent.extras?.getString("peopleNum", "") as String
    }
    private val tableName: String by lazy {
        intent.extras?.getString("tableName", "") as String
    }
    /**
     * Falls back to 10 when no dineWay extra is present.
     */
    private val dineWay: Int by lazy {
        intent.extras?.getInt("dineWay", 10) as Int
    }
    private val userName : String by lazy {
        intent.extras?.getString("userName","") as String
    }
    private val userPhoneNumber : String by lazy {
        intent.extras?.getString("userPhoneNumber","") as String
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before handleView and the later findViewById calls, or those
        // lookups find nothing.
        setContentView(R.layout.activity_meal_shop_list_search)
        userEvent = UserInfoEvent("",userName,userPhoneNumber)
        handleView()
        // Loads the saved recent keywords, which arrive later through handleLatelyKeyWord.
        presenter.getLatelyKeyWord(this)
        // Sets the bottom bar's first state for this table from the adapter's contents.
        HandleButtonListenerUtils.getInstance(this, mProductAdapter)
            .handleBottomStatus(this, tableId)
        val cartIcon = findViewById<ImageView>(R.id.iv_shop_cart)
        // Only registers a layout listener. mShoppingCartWidth stays 0 until the icon has been
        // laid out.
        getCartIconWidth(cartIcon)
    }

    override fun onResume() {
        super.onResume()
        // Repeats the last non-blank search each time the screen comes back. Nothing is fetched
        // while the box is blank.
        if (key.isNotBlank()) {
            presenter.getMealShopListSearch(key, tableId, mProductAdapter, this)
        }
    }

    companion object {
        /**
         * Extra names here must match the lazy readers above. FLAG_ACTIVITY_CLEAR_TOP clears any
         * activities above an existing instance of this screen in the task.
         */
        @JvmStatic
        fun openMealShopListSearchActivity(
            mContext: Context,
            tableId: String?,
            peopleNum: String?,
            tableName: String?,
            orderId: String?,
            dineWay: Int,
            userName : String?,
            userPhoneNumber : String?
        ) {
            val mealShopListActivity =
                Intent(mContext, MealShopListSearchActivity::class.java).apply {
                    putExtra("tableId", tableId)
                    putExtra("peopleNum", peopleNum)
                    putExtra("tableName", tableName)
                    putExtra("orderId", orderId)
                    putExtra("dineWay", dineWay)
                    putExtra("userName",userName)
                    putExtra("userPhoneNumber",userPhoneNumber)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            mContext.startActivity(mealShopListActivity)
        }
    }

    /**
     * These overrides supply the model, the view and the presenter. The activity acts as its own
     * view, and the presenter is built with it.
     */
    override fun createModel(): MealShopListSearchModel {
        return MealShopListSearchModelImpl()
    }

    override fun createView(): MealShopListSearchView {
        return this
    }

    override fun createPresenter(): MealShopListSearchPresenterImpl {
        return MealShopListSearchPresenterImpl(this)
    }

    /**
     * Left empty. All view wiring happens in handleView, which onCreate calls directly.
     */
    override fun initView() {

    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun handleView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<LinearLayout>(R.id.ll_pr_load).apply {
            // mutate() gives this view its own drawable copy, so setting alpha to 180 of 255
            // (about 70%) does not change other views that share the same resource.
            val outdraw = background.mutate()
            outdraw.alpha = 180
        }
        findViewById<SmartTagFlowLayout>(R.id.stf_history).apply {
            setAdapter(latelyAdapter)
            // Stores the tag as key, records it, and hides the keyboard. setText then fires
            // afterTextChanged, which runs the search. The cursor is moved to the end, and true
            // consumes the click.
            setOnTagClickListener { _, position, _ ->
                key = mLatelyStrList[position]
                presenter.handleLatelyKeyWord(this@MealShopListSearchActivity, key)
                presenter.hideKeyBoard(
                    this@MealShopListSearchActivity,
                    this@MealShopListSearchActivity.findViewById<EditText>(R.id.edt_search)
                )
                this@MealShopListSearchActivity.findViewById<EditText>(R.id.edt_search).setText(key)
                this@MealShopListSearchActivity.findViewById<EditText>(R.id.edt_search).setSelection(key.length)
                true
            }
        }
        SoftKeyBoardListener.setListener(
            this@MealShopListSearchActivity,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                // The search label is visible only while the soft keyboard is up.
                override fun keyBoardShow(height: Int) {
                    findViewById<TextView>(R.id.tv_search).visibility = View.VISIBLE
                }

                override fun keyBoardHide(height: Int) {
                    findViewById<TextView>(R.id.tv_search).visibility = View.GONE
                    // Closing the keyboard records a non-blank key in the recent list. A word
                    // typed and then dismissed is saved this way too.
                    if (key.isNotBlank()) presenter.handleLatelyKeyWord(
                        this@MealShopListSearchActivity,
                        key
                    )
                }

            })

        //搜索关键字
        findViewById<EditText>(R.id.edt_search).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, so each keystroke issues a new search. Text of only spaces
                // becomes "", so "  " shows history rather than searching.
                key = if (findViewById<EditText>(R.id.edt_search).text.toString().isBlank()) ""
                else findViewById<EditText>(R.id.edt_search).text.toString()
                if (key.isNotBlank()) {
                    findViewById<LinearLayout>(R.id.ll_history).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.rv_list).visibility = View.VISIBLE
                    presenter.getMealShopListSearch(key, tableId, mProductAdapter, this@MealShopListSearchActivity)
                } else {
                    // Blank text swaps back to the history panel. The adapter's old rows are
                    // hidden but not cleared.
                    findViewById<LinearLayout>(R.id.ll_history).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.rv_list).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_empty).visibility = View.GONE
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })
        // The search key hides the keyboard and searches again for the current key, which the
        // watcher has already searched. Returning false for other actions leaves them to default
        // handling.
        findViewById<EditText>(R.id.edt_search).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                presenter.hideKeyBoard(this@MealShopListSearchActivity, findViewById<EditText>(R.id.edt_search))
                if (key.isNotBlank()) presenter.getMealShopListSearch(
                    key,
                    tableId,
                    mProductAdapter,
                    this@MealShopListSearchActivity
                )
                true
            } else false
        }
        //清除搜索历史
        findViewById<ImageView>(R.id.iv_del).setOnClickListener {
            // History is cleared only if the user confirms. The dialog's tip text is supplied
            // through setMsgToTip.
            object : OrderMealAskDialog(this) {
                override fun onSureClick() {
                    presenter.clearLatelyKeyWord(this@MealShopListSearchActivity)
                }

                override fun setMsgToTip(tipView: TextView) {
                    tipView.text = "清除历史记录"
                }
            }.show()
        }
        findViewById<RecyclerView>(R.id.rv_list).apply {
            layoutManager = LinearLayoutManager(this@MealShopListSearchActivity)
            adapter = mProductAdapter
        }

        // Tapping the cart area sends -1 and the cart icon, where item clicks send the values from
        // the adapter callback. The tap only does anything while showBottomStatus has it enabled.
        findViewById<LinearLayout>(R.id.ll_lay1).setOnClickListener {
            presenter.handleButtonListener(
                -1, findViewById<ImageView>(R.id.iv_shop_cart), this,
                tableId, orderId, key, mProductAdapter
            )
        }
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            // The true flag and the current userEvent go with the table, order, people and
            // dine-way values. The button is enabled only when the cart is non-empty.
            presenter.isCanSureOrder(
                findViewById(R.id.tv_sure),
                this,
                tableId,
                tableName,
                peopleNum,
                true,
                orderId,
                dineWay,
                mProductAdapter,
                userEvent
            )
        }
    }

    override fun showToast(info: String?) {
        // Null or blank messages are dropped without showing anything.
        if (!info.isNullOrBlank()) BaseToast.getInstance(this, info).show()
    }

    @SuppressLint("SetTextI18n")
    override fun getMealShopListSearch(mList: MutableList<MealShopListDishesAdapterBean>) {
        // The empty view is hidden and rv_list is shown again here.
        mProductAdapter.setNewData(mList, key)
        findViewById<LinearLayout>(R.id.ll_empty).visibility = View.GONE
        findViewById<RecyclerView>(R.id.rv_list).visibility = View.VISIBLE
    }

    @SuppressLint("InflateParams")
    override fun getMealShopListSearchFail(str: String) {
        // Clears the list and shows the empty layout. Any earlier empty view is removed first, so
        // the latest message is the one shown.
        mProductAdapter.setNewData(ArrayList(), null)
        // The list is hidden as well as emptied, so only the message layout is visible.
        findViewById<RecyclerView>(R.id.rv_list).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_empty).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_empty).removeAllViews()
        if (findViewById<LinearLayout>(R.id.ll_empty).childCount <= 0) {
            findViewById<LinearLayout>(R.id.ll_empty).addView(getEmptyLay(this, str))
        }
    }

    override fun showBottomStatus(cartNum: Int, allPrice: Double) {
        // Example: a cart count of 150 shows "99+" and a count of 42 shows "42". An allPrice of
        // 12.5 shows "¥ 12.50".
        if (cartNum > 0) {
            findViewById<ImageView>(R.id.iv_shop_cart).apply {
                // An animated drawable is set here, which the AnimationDrawable cast in
                // showAddCartAnim depends on. The empty-cart branch uses a different resource.
                background =
                    resources.getDrawable(R.drawable.anim_open_cart)
                isEnabled = true
            }
            findViewById<LinearLayout>(R.id.ll_lay1).isEnabled = true
            findViewById<TextView>(R.id.tv_badge_num).apply {
                visibility = View.VISIBLE
                if (cartNum > 99) {
                    text = "99+"
                } else text = "" + cartNum.toString()
            }
            findViewById<TextView>(R.id.tv_tip_and_price).apply {
                text = "¥ " + String.format("%.2f", allPrice)
                setTextColor(resources.getColor(R.color.color_ffffff))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0f)
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }

            findViewById<TextView>(R.id.tv_sure).apply {
                text = "选好了"
                isEnabled = true
                setBackgroundResource(R.drawable.shape_solid_f76b2d_cornertopright_25_cornerbottomright_25)
            }
        } else {
            // An empty cart disables the icon, the cart area and the sure button, and shows a
            // prompt in place of the price.
            findViewById<ImageView>(R.id.iv_shop_cart).apply {
                background =
                    resources.getDrawable(R.drawable.shop_list_no_cart)
                isEnabled = false
            }
            findViewById<LinearLayout>(R.id.ll_lay1).isEnabled = false
            findViewById<TextView>(R.id.tv_badge_num).visibility = View.GONE
            findViewById<TextView>(R.id.tv_tip_and_price).apply {
                text = "选择菜品加入购物车"
                setTextColor(resources.getColor(R.color.black_999))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f)
                typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            findViewById<TextView>(R.id.tv_sure).apply {
                text = ""
                isEnabled = false
                setBackgroundResource(R.drawable.shape_solid_424855_cornertopright_25_cornerbottomright_25)
            }
        }
    }

    override fun showAddCartAnim(startView: View?) {
        // The view that was tapped stays disabled until animEnd, so it cannot start a second drop
        // while one is running. A null startView throws here.
        startView!!.isEnabled = false
        //开始掉落的商品
        val startLocation = IntArray(2)
        // Both points are window coordinates, the same space as the decor view the GoodsView is
        // added to.
        startView.getLocationInWindow(startLocation)
        val endLocation = IntArray(2)
        findViewById<ImageView>(R.id.iv_shop_cart).apply {
            getLocationInWindow(endLocation)
        }
        val goodView =
            GoodsView(this)
        goodView.setCircleStartPoint(startLocation[0], startLocation[1])
        //设置圆形目标点
        goodView.setCircleEndPoint(
            endLocation[0] + (mShoppingCartWidth / 2),
            endLocation[1]
        )
        //GoodsView的ParentView
        window.decorView.apply {
            (this as ViewGroup).addView(goodView)
        }
        // The GoodsView is added to the window's decor view so that it can draw outside the list's
        // bounds.
        goodView.startAnimation()
        goodView.addOnAnimEnd(object : GoodsView.OnAnimEnd {
            override fun animEnd() {
                startView.isEnabled = true
            }
        })
        //帧动画播放
        val animationDrawable =
            findViewById<ImageView>(R.id.iv_shop_cart).background as AnimationDrawable
        // Starts the cart's frame animation only if it is not already running.
        if (!animationDrawable.isRunning) animationDrawable.start()
    }

    //获取购物车图标以及宽度
    @SuppressLint("InflateParams")
    private fun getCartIconWidth(view: View) {
        val viewTreeObserver = view.viewTreeObserver
        // The listener removes itself on its first callback, so the width is taken once, after the
        // icon's first layout.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                findViewById<ImageView>(R.id.iv_shop_cart).viewTreeObserver.removeOnGlobalLayoutListener(this)
                mShoppingCartWidth = findViewById<ImageView>(R.id.iv_shop_cart).measuredWidth
            }
        })
    }

    /**
     * Clears the list and refills it in place. An empty result makes the history header INVISIBLE,
     * which hides it but keeps its space.
     */
    override fun handleLatelyKeyWord(latelyStr: MutableList<String>) {
        mLatelyStrList.clear()
        if (latelyStr.isNotEmpty()) mLatelyStrList.addAll(latelyStr)
        if (mLatelyStrList.isEmpty()) {
            findViewById<RelativeLayout>(R.id.rl_search).visibility = View.INVISIBLE
        } else {
            findViewById<RelativeLayout>(R.id.rl_search).visibility = View.VISIBLE
        }
        latelyAdapter.notifyDataChanged()
    }

    /**
     * Same guard as onResume: reloads results only for a non-blank key.
     */
    override fun handleRefreshUI() {
        if (key.isNotBlank()) {
            presenter.getMealShopListSearch(key, tableId, mProductAdapter, this)
        }
    }

    //loading视图
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun showLoad(isShow: Boolean) {
        // Each show call adds a fresh ProgressBar. Hiding removes every child and makes the
        // overlay INVISIBLE.
        if (isShow) {
            findViewById<LinearLayout>(R.id.ll_pr_load).apply {
                val proBar = ProgressBar(context)
                proBar.indeterminateDrawable =
                    getDrawable(R.drawable.process_dialog_mipmap)

                addView(proBar)
                visibility = View.VISIBLE
            }
        } else {
            findViewById<LinearLayout>(R.id.ll_pr_load).apply {
                removeAllViews()
                visibility = View.INVISIBLE
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first back event is checked; held-key repeats go straight to the default. If
        // the presenter returns true, it has handled back and the screen stays open. False falls
        // through to the default handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if (!presenter.handleReturnKey(this, mProductAdapter)) {
                super.onKeyDown(keyCode, event)
            } else {
                true
            }
        } else super.onKeyDown(keyCode, event)

    }

    //跨界面修改用户信息
    fun onEventMainThread(event: UserInfoEvent) {
        // Replaces the user info that later sure taps pass to isCanSureOrder.
        userEvent = event
    }
}
