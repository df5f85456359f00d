/*
 * Shows a risk point list screen with a title bar, three dropdown filters (community grid,
 * subject, risk), summary totals and a tabbed ViewPager whose pages come from
 * RiskPointPagerAdapter. onCreate reads the launch extras and may override the identity and store
 * values from the auto-config and store-selection components. It then asks the shared
 * RiskPointPresenterImpl for the grid list in data-only mode, and that callback caches the grid
 * choice, builds the pager and requests statistics. Presenter results return through the
 * IRiskPointView callbacks, while popup dismissals, searches and refresh requests arrive as
 * EventControler messages. The chosen filter values live in the presenter, and this activity only
 * reads them back to label the filters.
 */
package com.jh.amapcomponent.risk_point

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.jh.amapcomponent.risk_point.adapter.RiskPointPagerAdapter
import com.jh.amapcomponent.risk_point.bean.RiskPointChooseItem1Response
import com.jh.amapcomponent.risk_point.bean.RiskPointChooseItem2Response
import com.jh.amapcomponent.risk_point.bean.RiskPointChooseItem3Response
import com.jh.amapcomponent.risk_point.bean.RiskPointListDataResponse
import com.jh.amapcomponent.risk_point.bean.RiskPointStatisticalDataResponse
import com.jh.amapcomponent.risk_point.dialog.Item1ChoosePopWindow
import com.jh.amapcomponent.risk_point.dialog.Item2ChoosePopWindow
import com.jh.amapcomponent.risk_point.dialog.Item3ChoosePopWindow
import com.jh.amapcomponent.risk_point.message.ChooseDialogDismissMessage
import com.jh.amapcomponent.risk_point.message.LoadDataSuccessMessage
import com.jh.amapcomponent.risk_point.message.RiskPointItem2Message
import com.jh.amapcomponent.risk_point.message.RiskPointItem3Message
import com.jh.amapcomponent.risk_point.message.RiskPointRefreshMessage
import com.jh.amapcomponent.risk_point.presenter.IRiskPointView
import com.jh.amapcomponent.risk_point.presenter.RiskPointPresenterImpl
import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface
import com.jh.component.getImpl.ImplerControl
import com.jh.eventControler.EventControler
import com.jh.fragment.JHFragmentActivity
import com.jh.jhstyle.view.JHTitleBar
import com.jh.jhtool.toast.JHToastUtils
import com.jh.jhwebview.dto.WebViewRiskPointEvent
import com.jh.jhwebview.utils.WebviewSharepreferencesUtil
import com.jh.liveinterface.contants.LiveContants
import com.jh.liveinterface.dto.StoreBaseInfo
import com.jh.liveinterface.interfaces.ISelectStoreCallback
import com.jh.menu.JHMenuItem
import com.jh.qgp.view.smartrefreshlayout.header.classicsheader.ClassicsHeader
import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout
import com.pelmedor.commonlib.amapcomponent.R

import java.lang.ref.WeakReference
import java.math.BigDecimal

/**
 * Implements View.OnClickListener for the three filter headers, and IRiskPointView so the
 * presenter can hand results back; each request passes the presenter a WeakReference to this
 * activity.
 */
class RiskPointListActivity : JHFragmentActivity(),View.OnClickListener,IRiskPointView{

    //网格码
    private var gridCode:String?=""
    /**
     * Store name; in B identity it labels the subject filter, and it is the search text for the
     * first subject-list request.
     */
    private var storeNick:String?=""
    /**
     * Assigned from the intent in onCreate with a false default and read there with !! right
     * after.
     */
    private var fromAmap:Boolean?=false

    /**
     * True means B identity: the grid filter is hidden, the subject filter cannot be opened, and
     * gridCode becomes the presenter's storeId.
     */
    private var isToBIdentity = true
    /**
     * Set when launched through a JHMenuItem that points at this activity; makes onPause raise the
     * shared risk-data refresh flag.
     */
    private var notifyAutoConfigRefreshExamine = false
    /**
     * Looked up lazily by getStoreInfo and kept for later calls.
     */
    private var iSelectStoreCallback: ISelectStoreCallback? = null

    private lateinit var jhTitleBar: JHTitleBar
    /**
     * Readable from outside, assignable only inside this class.
     */
    lateinit var tabLayout: TabLayout
        private set
    private lateinit var viewPager: ViewPager
    private lateinit var llRiskPointChoiceItem:LinearLayout
    private lateinit var llRiskPointCommunity:LinearLayout
    private lateinit var llRiskPointItem2:LinearLayout
    private lateinit var llRiskPointItem3:LinearLayout
    private lateinit var tvRiskPointNameChoose1:TextView
    private lateinit var tvRiskPointNameChoose2:TextView
    private lateinit var tvRiskPointNameChoose3:TextView
    private lateinit var tvRiskPointRiskPointTotalNum:TextView
    private lateinit var tvRiskPointRiskPointTotalRate:TextView
    private lateinit var llCoverGrayRiskPoint:LinearLayout
    private lateinit var smartRefreshLayout: SmartRefreshLayout

    private var item1ChoosePopWindow:Item1ChoosePopWindow?=null//社区网格
    private var item2ChoosePopWindow:Item2ChoosePopWindow?=null//主体
    private var item3ChoosePopWindow:Item3ChoosePopWindow?=null//风险

    /**
     * Shared instance from getInstance; its static onDestroy is called when this activity is
     * destroyed.
     */
    private  lateinit var presenter: RiskPointPresenterImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_risk_point_list)
        jhTitleBar = findViewById(R.id.jh_title_bar)
        tabLayout = findViewById(R.id.tabLayout)
        viewPager = findViewById(R.id.viewPager)
        llRiskPointChoiceItem = findViewById(R.id.ll_risk_point_choice_item)
        llRiskPointCommunity = findViewById(R.id.ll_risk_point_community)
        llRiskPointItem2 = findViewById(R.id.ll_risk_point_item2)
        llRiskPointItem3 = findViewById(R.id.ll_risk_point_item3)
        tvRiskPointNameChoose1 = findViewById(R.id.tv_risk_point_name_choose_1)
        tvRiskPointNameChoose2 = findViewById(R.id.tv_risk_point_name_choose_2)
        tvRiskPointNameChoose3 = findViewById(R.id.tv_risk_point_name_choose_3)
        tvRiskPointRiskPointTotalNum = findViewById(R.id.tv_risk_point_risk_point_total_num)
        tvRiskPointRiskPointTotalRate = findViewById(R.id.tv_risk_point_risk_point_total_rate)
        // Registration lasts until onDestroy, and every onEventMainThread handler below depends on
        // it.
        EventControler.getDefault().register(this)
        llCoverGrayRiskPoint = findViewById(R.id.ll_cover_gray_risk_point)
        //定义刷新
        smartRefreshLayout = findViewById(R.id.srl_refresh2)
        smartRefreshLayout.setRefreshHeader(ClassicsHeader(this))
        // Pull-to-refresh only posts a ReceiveWebviewNetEvent; the spinner is stopped later, when
        // a LoadDataSuccessMessage arrives.
        smartRefreshLayout.setOnRefreshListener {
            EventControler.getDefault().post(ReceiveWebviewNetEvent())
        }

        isToBIdentity = intent.getBooleanExtra("toBIdentity",false)
        gridCode = intent?.getStringExtra("gridCode")
        storeNick = intent?.getStringExtra("storeNick")
        fromAmap = intent?.getBooleanExtra("fromAmap",false)
        // When not opened from the map, identity is re-derived from the auto-config component, and
        // getStoreInfo then replaces storeNick and gridCode with the selected store if there is
        // one. If the component is absent, the intent values stand.
        if (!fromAmap!!){
            val iAutoConfigTempInterface = ImplerControl.getInstance().getImpl(
                "AutoConfigComponent", "IAutoConfigTempInterface", null) as IAutoConfigTempInterface?
            if(iAutoConfigTempInterface!=null){
                //身份为2时为B身份
                isToBIdentity = TextUtils.equals(iAutoConfigTempInterface.userIdentity,"2")
                getStoreInfo()
            }
        }

        // In B identity the subject label shows the store name with no arrow, because the subject
        // popup is never opened for B.
        if (isToBIdentity){//去除网格
            llRiskPointCommunity.visibility = View.GONE
            //修改默认选择主体
            tvRiskPointNameChoose2.text = storeNick
            tvRiskPointNameChoose2.setCompoundDrawables(null,null,null,null)

        }

        initTitle()
        llRiskPointCommunity.setOnClickListener(this)
        // The subject filter is clickable only for non-B users.
        if (!isToBIdentity) {
            llRiskPointItem2.setOnClickListener(this)
        }
        llRiskPointItem3.setOnClickListener(this)
        //初始化presenter
        presenter = RiskPointPresenterImpl.getInstance()
        if (isToBIdentity){//去除网格
            // Only B identity passes gridCode to the presenter as storeId.
            if (gridCode!=null){
                //设置storeId
                presenter.storeId = gridCode!!
            }
        }
        presenter.setToBIdentity(isToBIdentity)
        // The loading indicator is hidden by the statistics callbacks, which the data-only grid
        // request below leads to on success.
        showLoading()
        presenter.getRiskPointChooseItem1(WeakReference(this),true)

        //采用生命周期检测刷新页面
        val menu = intent.extras?.getSerializable("JHMenuItem") as JHMenuItem?
        if (menu != null && "com.jh.amapcomponent.risk_point.RiskPointListActivity".equals(menu.invokeActivity)) {
            notifyAutoConfigRefreshExamine = true
        }

    }

    /**
     * Returns the selected store, or null when the callback component or its storeInfo is missing.
     * As a side effect it overwrites storeNick and gridCode with that store's name and id.
     */
    fun getStoreInfo(): StoreBaseInfo? {
        if (iSelectStoreCallback == null) {
            iSelectStoreCallback = ImplerControl.getInstance().getImpl(
                LiveContants.LIVECOMCONTANTS,
                "ISelectStoreCallback", null
            ) as ISelectStoreCallback?
        }
        if (iSelectStoreCallback != null && iSelectStoreCallback?.storeInfo != null) {
            val infoBean: StoreBaseInfo = iSelectStoreCallback!!.storeInfo
            storeNick = infoBean.storeName
            gridCode = infoBean.storeId
            if (infoBean != null) {
                return infoBean
            }
        }
        return null
    }

    /**
     * 初始化viewPager
     * @return Unit
     */
    private fun initViewPager() {
        // Keeps up to three pages on each side of the current one alive instead of destroying
        // them.
        viewPager.offscreenPageLimit = 3
        viewPager.adapter = RiskPointPagerAdapter(supportFragmentManager)
        // Tabs are created from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager)
    }


    private fun initTitle() {
        jhTitleBar.setTitleText("风险点位清单")
        jhTitleBar.setOnViewClick(object : JHTitleBar.OnViewClickListener{
            override fun onLeftClick() {
                finish()
            }

            override fun onRightClick() {

            }

            override fun onCenterClick() {

            }
        })
    }

    /**
     * Each filter header flips its arrow up, then either fetches its list the first time (the
     * response opens the popup) or reopens the existing popup under the filter row with the gray
     * cover. Arrows point down again in the ChooseDialogDismissMessage handler.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.ll_risk_point_community->{
                tvRiskPointNameChoose1.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,ResourcesCompat.getDrawable(resources,R.drawable.risk_point_arrow_up,null),null)
                if (item1ChoosePopWindow==null){
                    // false asks for the response to build and show the popup rather than only
                    // cache data.
                    presenter.getRiskPointChooseItem1(WeakReference(this),false)
                }else{
                    item1ChoosePopWindow?.showAsDropDown(llRiskPointChoiceItem, llCoverGrayRiskPoint)
                }
            }
            R.id.ll_risk_point_item2->{
                //非主体身份显示
                tvRiskPointNameChoose2.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,ResourcesCompat.getDrawable(resources,R.drawable.risk_point_arrow_up,null),null)
                if (item2ChoosePopWindow==null){
                    // The first subject request searches by storeNick; later searches come from
                    // RiskPointItem2Message.
                    presenter.getRiskPointBChooseItem2(storeNick,WeakReference(this))
                }else{
                    item2ChoosePopWindow?.showAsDropDown(llRiskPointChoiceItem, llCoverGrayRiskPoint)
                }
            }
            R.id.ll_risk_point_item3->{
                tvRiskPointNameChoose3.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,ResourcesCompat.getDrawable(resources,R.drawable.risk_point_arrow_up,null),null)
                if (item3ChoosePopWindow==null){
                    presenter.getRiskPointChooseItem3(WeakReference(this))
                }else{
                    item3ChoosePopWindow?.showAsDropDown(llRiskPointChoiceItem, llCoverGrayRiskPoint)
                }
            }
        }
    }

    /**
     * 获取统计数据成功
     */
    override fun onGetStatisticalSuccess(response: RiskPointStatisticalDataResponse) {
        hideLoading()
        response.content?.let {
            // total is shown as the raw string, and alrate is a fraction shown as a percentage. A
            // null or empty alrate shows "-%" instead; the second check is true for null because
            // null != false.
            if (it.total!=null){
                tvRiskPointRiskPointTotalNum.text = response.content!!.total
            }
            if (!it.alrate.isNullOrEmpty()){
                // A non-numeric alrate makes the BigDecimal constructor throw
                // NumberFormatException.
                tvRiskPointRiskPointTotalRate.text = convertToPercentage(BigDecimal(response.content!!.alrate!!))
            }
            if (it.alrate?.isEmpty() != false) {
                tvRiskPointRiskPointTotalRate.text = "-%"
            }
        }


    }

    /**
     * Scales by 100 and drops trailing zeros without exponent notation. For example, "0.125" gives
     * 12.500, then 12.5, so "12.5%"; "0.5" gives 50.0, stripped to 5E+1, printed as "50", so
     * "50%".
     */
    private fun convertToPercentage(decimalValue: BigDecimal): String {
        val percentageValue = decimalValue.multiply(BigDecimal("100"))
        val noTrailingZeros = percentageValue.stripTrailingZeros()
        val formattedValue = noTrailingZeros.toPlainString()
        return "$formattedValue%"
    }
    /**
     * 获取统计数据失败
     */
    override fun onGetStatisticalFail(errorMsg: String?) {
        hideLoading()
        errorMsg?.let {
            JHToastUtils.showLongToast(errorMsg)
        }
    }

    /**
     * 获取区域网格列表成功
     */
    override fun onGetChooseItem1Success(response: RiskPointChooseItem1Response, onlyGetData: Boolean) {
        // true only for the startup request: cache the grid matching gridCode in the presenter,
        // build the pager and load statistics. false builds a new popup from the list.
        if (onlyGetData){
            //设置item1网格只缓存数据
            if (gridCode!=null){
                presenter.setItem1ChooseOnlyData(gridCode!!)
            }
            initViewPager()
            //页面第一次打开展示，获取统计信息
            presenter.getStatisticalData(WeakReference(this))
        }else{
            //初始化popWindow
            if (!TextUtils.isEmpty(gridCode)){
                //选中gridCode
                for (element in response.content) {
                    // String equals, so a null code never matches, and several entries with the
                    // same code would all be marked as selected.
                    if (element.code.equals(gridCode)) {
                        element.isSelect = true
                    }
                }
            }
            item1ChoosePopWindow = Item1ChoosePopWindow(this,response.content)
            item1ChoosePopWindow!!.showAsDropDown(llRiskPointChoiceItem, llCoverGrayRiskPoint)
        }

    }

    /**
     * 获取区域网格列表失败
     */
    override fun onGetChooseItem1Fail(errorMsg: String?) {
        errorMsg?.let {
            JHToastUtils.showLongToast(errorMsg)
        }
    }

    /**
     * B获取主体列表成功
     */
    override fun onGetChooseItem2Success(response: RiskPointChooseItem2Response) {
        // The subject popup is reused across searches, with only its data replaced before it is
        // shown again.
        if (item2ChoosePopWindow==null){
            item2ChoosePopWindow = Item2ChoosePopWindow(response.content,this)
        }else{
            item2ChoosePopWindow!!.setNewData(response.content)
        }
        item2ChoosePopWindow?.showAsDropDown(llRiskPointChoiceItem, llCoverGrayRiskPoint)
    }

    /**
     * B获取主体列表失败
     */
    override fun onGetChooseItem2Fail(errorMsg: String?) {
        errorMsg?.let {
            JHToastUtils.showLongToast(errorMsg)
        }
    }

    /**
     * 获取风险列表成功
     */
    override fun onGetChooseItem3Success(response: RiskPointChooseItem3Response) {
        // Unlike the subject popup, the risk popup is rebuilt from each response.
        item3ChoosePopWindow = Item3ChoosePopWindow(response.content,this)
        item3ChoosePopWindow!!.showAsDropDown(llRiskPointChoiceItem, llCoverGrayRiskPoint)
    }

    /**
     * 获取风险列表失败
     */
    override fun onGetChooseItem3Fail(errorMsg: String?) {
        errorMsg?.let {
            JHToastUtils.showLongToast(errorMsg)
        }
    }

    /**
     * List data is not consumed by this activity.
     */
    override fun onGetListDataSuccess(response: RiskPointListDataResponse) {
    }

    /**
     * 获取列表失败
     */
    override fun onGetListDataFail(errorMsg: String?) {
        errorMsg?.let {
            JHToastUtils.showLongToast(errorMsg)
        }
    }

    companion object {
        /**
         * Packs the extras read in onCreate; bIdentity defaults to true and fromAmap to false.
         * With fromAmap false, onCreate may replace the identity and store values from other
         * components.
         */
        fun startUpActivity(context: Context, bIdentity:Boolean=true,store_point_id:String,storeNick:String,
                            fromAmap:Boolean=false){
            val intent = Intent(context,RiskPointListActivity::class.java)
            intent.putExtra("gridCode",store_point_id)
            intent.putExtra("storeNick",storeNick)
            intent.putExtra("toBIdentity",bIdentity)
            intent.putExtra("fromAmap",fromAmap)
            context.startActivity(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        // Raises the shared flag on every pause, not only on exit, when the activity was opened
        // through the matching menu item.
        if (notifyAutoConfigRefreshExamine){
            //通知刷新风险数据
            WebviewSharepreferencesUtil.refreshRiskdata = true
        }
    }
    override fun onDestroy() {
        EventControler.getDefault().unregister(this)
        // Unregistering first means no bus handler calls into the presenter after its static
        // onDestroy.
        RiskPointPresenterImpl.onDestroy()
        super.onDestroy()
    }

    /**
     * Handlers from here on receive messages from the EventControler bus registered in onCreate.
     * This one repeats the subject search with the text typed in the popup.
     */
    fun onEventMainThread(message: RiskPointItem2Message) {
        //请求主体列表，入参：searchStr
        presenter.getRiskPointBChooseItem2(message.etSearchStr,WeakReference(this))
    }

    fun onEventMainThread(message: RiskPointItem3Message) {
        //请求风险列表
        presenter.getRiskPointChooseItem3(WeakReference(this))
    }

    fun onEventMainThread(message: LoadDataSuccessMessage) {//加载数据成功
        smartRefreshLayout.finishRefresh()
    }

    fun onEventMainThread(message: WebViewRiskPointEvent) {
        showLoading()
        //延迟500ms后刷新统计数据
        viewPager.postDelayed({
            hideLoading()
            presenter.getStatisticalData(WeakReference(this))
        },500)
    }

    fun onEventMainThread(message: RiskPointRefreshMessage) {//刷新数据
        presenter.getStatisticalData(WeakReference(this))
    }

    fun onEventMainThread(message: ChooseDialogDismissMessage) {//选择弹窗关闭
        // chooseItem 1, 2 and 3 match the grid, subject and risk filters. Each case resets the
        // arrow and shows the presenter's chosen value, or the default label when nothing is
        // chosen.
        when(message.chooseItem){
            1->{
                tvRiskPointNameChoose1.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,ResourcesCompat.getDrawable(resources,R.drawable.risk_point_arrow_down,null),null)
                tvRiskPointNameChoose1.text = "社区网格"
                if (presenter.mItem1ChooseData!=null){
                    tvRiskPointNameChoose1.text = presenter.mItem1ChooseData?.name
                }
                // A new grid choice clears the subject and risk labels and drops their popups, so
                // the next click fetches fresh lists for the new grid.
                tvRiskPointNameChoose2.text = "主体"
                tvRiskPointNameChoose3.text = "风险"
                item2ChoosePopWindow = null
                item3ChoosePopWindow = null
            }
            2->{
                tvRiskPointNameChoose2.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,ResourcesCompat.getDrawable(resources,R.drawable.risk_point_arrow_down,null),null)
                tvRiskPointNameChoose2.text = "主体"
                if (presenter.mItem2ChooseData!=null){
                    tvRiskPointNameChoose2.text = presenter.mItem2ChooseData?.storeName
                }
            }
            3->{
                tvRiskPointNameChoose3.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,ResourcesCompat.getDrawable(resources,R.drawable.risk_point_arrow_down,null),null)
                tvRiskPointNameChoose3.text = "风险"
                if (presenter.mItem3ChooseData!=null){
                    tvRiskPointNameChoose3.text = presenter.mItem3ChooseData?.pointName
                }
            }
        }
    }

}
