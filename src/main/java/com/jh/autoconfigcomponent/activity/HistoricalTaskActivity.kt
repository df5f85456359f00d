/*
 * Shows a paged, filterable list of historical tasks and lets the user open their forms, fill in
 * sub-items and submit them. initData fills one shared RequestHistoricals and sends it through
 * TemplatePresenter. Each reply arrives in onHistoricalScreenData, which appends the page to
 * mResult and fenzu and sets a fresh ExamineTaskAdapter. The filter popup, its radio groups and
 * the custom date dialog all edit that same request object, and the "fix" button resends it from
 * page 1. Row taps go through ExamineTaskPersener, whose callbacks push sub-items into the adapter
 * by row position. Pickers for photos, signatures, addresses and options first store
 * mParentPostion and mItemPostion, so their later results land in the right item.
 */
package com.jh.autoconfigcomponent.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jh.app.util.BaseToast
import com.jh.app.util.BaseToastV
import com.jh.autoconfigcomponent.R
import com.jh.autoconfigcomponent.base.BaseView
import com.jh.autoconfigcomponent.bean.InspectionRelevanceBean
import com.jh.autoconfigcomponent.interfaces.APresenter
import com.jh.autoconfigcomponent.interfaces.IHistoricalScreenCallback
import com.jh.autoconfigcomponent.network.bean.ExamineSubitemBean
import com.jh.autoconfigcomponent.network.requestbody.RequestHistoricals
import com.jh.autoconfigcomponent.network.responsebody.RectificationRespon
import com.jh.autoconfigcomponent.network.responsebody.ResCheckControl
import com.jh.autoconfigcomponent.network.responsebody.ResGetStoreBaseInfo
import com.jh.autoconfigcomponent.network.responsebody.ResLevelInfoData
import com.jh.autoconfigcomponent.network.responsebody.ResponseFormData
import com.jh.autoconfigcomponent.network.responsebody.ResponseHistoricals
import com.jh.autoconfigcomponent.network.responsebody.ResponseUpdateTable
import com.jh.autoconfigcomponent.network.responsebody.ResponseWorkList
import com.jh.autoconfigcomponent.network.responsebody.WalletBalanceBean
import com.jh.autoconfigcomponent.network.urls.HttpUrls
import com.jh.autoconfigcomponent.presenter.TemplatePresenter
import com.jh.autoconfigcomponent.tempfactory.CustomFactory
import com.jh.autoconfigcomponent.utils.Conf
import com.jh.autoconfigcomponent.utils.ExamineHintDialog
import com.jh.autoconfigcomponent.utils.MyDialog
import com.jh.autoconfigcomponent.utils.SelectExamineDialog
import com.jh.autoconfigcomponent.utils.SoftKeyBoardListener
import com.jh.autoconfigcomponent.view.ITemplateGenreView
import com.jh.autoconfigcomponent.viewcontainer.adapter.ExamineTaskAdapter
import com.jh.autoconfigcomponent.viewcontainer.inters.TaskInterfaces
import com.jh.autoconfigcomponent.viewcontainer.persenter.ExamineTaskPersener
import com.jh.autoconfigcomponent.viewcontainer.persenter.LableDataParse
import com.jh.autoconfigcomponent.viewcontainer.utils.BeanSubscriber
import com.jh.autoconfigcomponent.viewcontainer.view.AutoRecyclerView
import com.jh.autoconfigcomponent.viewcontainer.widget.AssociateMenuDetailDialog
import com.jh.autoconfigcomponent.viewcontainer.widget.AssociateMenuDialog
import com.jh.common.bean.ContextDTO
import com.jh.common.dialog.ProgressDialog
import com.jh.common.login.ILoginService
import com.jh.component.getImpl.ImplerControl
import com.jh.eventControler.EventControler
import com.jh.fragment.JHFragmentActivity
import com.jh.jhjsoncom.config.Constans
import com.jh.jhstyle.app_text_size.AppSetFontSizeUtils
import com.jh.jhstyle.view.tkrefreshlayout.RefreshListenerAdapter
import com.jh.jhstyle.view.tkrefreshlayout.TwinklingRefreshLayout
import com.jh.jhtool.toast.JHToastUtils
import com.jh.jhtool.utils.AppCommonParamUtils
import com.jh.jhtool.utils.JHSharedPreferencesUtils
import com.jh.liveinterface.contants.LiveContants
import com.jh.liveinterface.contants.LiveTenConstants
import com.jh.liveinterface.dto.AreaSelectDto
import com.jh.liveinterface.dto.ImgAndVideo
import com.jh.liveinterface.interfaces.IStartChangeAreaInterface
import com.jh.liveinterface.interfaces.ImgAndVideoCallback
import com.jh.monitorvideointerface.bean.AddFiveInfoParamsV2
import com.jh.monitorvideointerface.bean.FiveVideoReturnParam
import com.jh.monitorvideointerface.bean.FiveVideoStartParam
import com.jh.monitorvideointerface.bean.OnFiveVideoBack
import com.jh.monitorvideointerface.business.bean.BusinessMostDto
import com.jh.monitorvideointerface.interpackage.MonitorVideoInterface
import com.jh.net.NetStatus
import com.jh.patrolupload.interfaces.ImageFileUpLoadInterface
import com.jh.permission.JHPermission
import com.jh.permission.PermissionListener
import com.jh.permission.PermissionOptions
import com.jh.publicintelligentsupersion.utils.SelectDateUtil
import com.jh.publicintelligentsupersion.views.PbDateSelectorDialog
import com.jh.publicintelligentsupersion.views.PbWheelView
import com.jh.signature.activity.SignatureActivity
import com.jh.signature.model.SignEvent
import com.jh.system.application.AppSystem
import com.jh.util.GsonUtil
import com.jh.webmessagecomponent.utils.JHWebReflection
import com.jh.webviewinterface.dto.JHWebViewData
import com.pelmedor.umeng.UmengConstant
import com.pelmedor.umeng.UmengUtils

import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The activity is the hub for three sources of events: clicks from its own views and the filter
 * popup, adapter events from TaskInterfaces, and presenter replies from
 * ExamineTaskPersener.ExamineTaskCallBack and ITemplateGenreView. Many callbacks locate their
 * target only by row position in mAdapter.getmItems(), so a callback can only land on the row it
 * was meant for while the list keeps that order.
 */
class HistoricalTaskActivity : JHFragmentActivity(), View.OnClickListener, RadioGroup.OnCheckedChangeListener,
    IHistoricalScreenCallback, ITemplateGenreView, TaskInterfaces.OnExamineListener,
    TaskInterfaces.OnExamineSubitemListener, ExamineTaskPersener.ExamineTaskCallBack,
    AssociateMenuDialog.OnAssociateListetner {

    // 历史任务
    private lateinit var historlist_rv: AutoRecyclerView
    /**
     * Shown below the list when no further page can be loaded. setListData and the refresh
     * listener set its visibility together with the load-more switch.
     */
    private lateinit var end_list: TextView
    /**
     * A new instance is built over mResult after every page in setListData, so this reference
     * changes with each load. It is null until the first non-null page arrives, and the many
     * `mAdapter!!` calls below assume that has happened.
     */
    var mAdapter: ExamineTaskAdapter? = null

    //模板生成
    private lateinit var myPresenter: APresenter

    /**
     * The page counter starts at 1. Refresh and "fix" reset it to 1, load-more adds one, and every
     * change is copied into requestHistoricals before the request is sent.
     */
    private var PageIndex = 1
    private var task_ed_lay: RelativeLayout? = null
    private var old_task_back: ImageView? = null
    private var screen_work: TextView? = null

    private var scrollview: NestedScrollView? = null
    private lateinit var old_task_refresh: TwinklingRefreshLayout
    private var popupWindow: PopupWindow? = null
    private var chongzhi: Button? = null
    private var all_task: RadioButton? = null
    private var complete_task: RadioButton? = null
    private var not_task: RadioButton? = null
    private var alltiem_task: RadioButton? = null
    private var week_task: RadioButton? = null
    private var moon_task: RadioButton? = null
    private var fix: Button? = null
    private var off_screen: RelativeLayout? = null
    private var myself_time: TextView? = null
    private var sousuo_task: EditText? = null
    private var name_ti: TextView? = null
    private var edit_show_hide: RelativeLayout? = null
    private var softKeyBoardListener: SoftKeyBoardListener? = null
    private var gen: RelativeLayout? = null
    private var out_set: ImageView? = null
    private var screen_popup: RelativeLayout? = null
    private var radio_1: RadioGroup? = null
    private var radio_2: RadioGroup? = null
    private var startDateDialog: PbDateSelectorDialog? = null
    /**
     * The custom date-range dialog. initShowDialog builds a new one only when none exists or the
     * current one is not showing.
     */
    internal var tiemDialog: PbDateSelectorDialog? = null
    /**
     * year, month and day are the text parts of a yyyy-MM-dd date, so month and day keep their
     * leading zero. They seed the dialog's start and end fields.
     */
    internal var year: String? = null
    internal var month: String? = null
    internal var day: String? = null
    /**
     * True while the start field of the range dialog is the active one, false after the end field
     * is tapped. It is internal, so other classes in the module can read it.
     */
    internal var swich = true

    private var mProgressDialog: ProgressDialog? = null

    /**
     * Handles every per-task request: form info, store info, check control, submission and
     * signature upload. Its replies come back through the ExamineTaskCallBack overrides below.
     */
    private var mPresenter: ExamineTaskPersener? = null// 任务present

    /**
     * mResult and fenzu always receive the same pages and are always cleared together. mResult
     * backs the adapter, while the refresh listener only reads fenzu's size.
     */
    lateinit var mResult: MutableList<ResponseWorkList.DataBean>
    lateinit var fenzu: MutableList<ResponseWorkList.DataBean>
    /**
     * One request object mutated in place by paging, the status and time radio groups, the custom
     * range and the search box. It is created in initview, so initData must run after it.
     */
    private var requestHistoricals: RequestHistoricals? = null
    /**
     * Holds the source id of the task most recently confirmed for submission in onExamineCommit.
     */
    private var taskId: String? = null
    /**
     * Parent row index stored before a picker starts. onActivityResult, onEventMainThread and
     * setBaseInfoLocationData use it to find the row later.
     */
    private var mParentPostion = 0       // 父items的位置
    private var mItemPostion = 0         // 子items 的位置
    /**
     * Read from preferences under PageOrgId in initData and passed to updateExaimine when a task
     * is submitted.
     */
    private var mStoreOrgId: String? = null  //上传页面OrgId

    /**
     * Today's date as yyyy-MM-dd. It is set only by the validity check in onExamineCommit and read
     * again by onCollapseListener.
     */
    private var mDate: String? = null
    private var mStoreAddress: String? = null

    /**
     * Replaced by GetStoreBaseInfoSuccess. Only its company name is used, and it is handed to the
     * adapter.
     */
    private var mStoreBaseInfo: ResGetStoreBaseInfo = ResGetStoreBaseInfo()

    /**
     * initview must run before initData, because initData dereferences requestHistoricals and
     * myPresenter, which initview creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        setContentView(R.layout.activity_old_task)
        // Registers for SignEvent delivery to onEventMainThread. The matching unregister is in
        // onDestroy.
        EventControler.getDefault().register(this)
        initview()
        initData()
    }

    /**
     * Reads the store address from the intent, sets year, month and day to today, and fills the
     * request with default values. Those defaults are status 0, empty name and times, page size
     * 20, and ids from the app, preferences and login service. Then it sends the first page
     * request.
     */
    private fun initData() {
        mStoreAddress = intent.getStringExtra("mStoreAddress")
        val date = Date()
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val time = sdf.format(date)
        // The yyyy-MM-dd format always splits on "-" into exactly three parts: year, month and
        // day.
        val str = time.split("-")
        year = str[0]
        month = str[1]
        day = str[2]

        requestHistoricals!!.setWorkStatus(0)

        requestHistoricals!!.setAppId(AppSystem.getInstance().getAppId())
        requestHistoricals!!.setName("")
        requestHistoricals!!.setOrgId(AppCommonParamUtils.getOrgId())
        requestHistoricals!!.setStartTime("")
        requestHistoricals!!.setEndTime("")
        requestHistoricals!!.setPageIndex(PageIndex)
        // This page size of 20 must match the `page.size < 20` test in setListData, which decides
        // that the last page has been reached.
        requestHistoricals!!.setPageSize(20)
        requestHistoricals!!.setRoleName(JHSharedPreferencesUtils.init(this).getString("roleName", ""))
        // Constans.userIdentity must be numeric text, because Integer.parseInt throws
        // NumberFormatException otherwise.
        requestHistoricals!!.setRoleTypeClient(Integer.parseInt(Constans.userIdentity))
        requestHistoricals!!.setStoreId(JHSharedPreferencesUtils.init(this).getString("PageStoreId"))
        requestHistoricals!!.setStoreOrgId(JHSharedPreferencesUtils.init(this).getString("PageOrgId"))
        mStoreOrgId = JHSharedPreferencesUtils.init(this).getString("PageOrgId")
        requestHistoricals!!.setUserId(ILoginService.getIntance().getLastUserId())
        requestHistoricals!!.setQueryDate("")
        // The reply is delivered asynchronously to onHistoricalScreenData.
        myPresenter.requestHistoricalScreen(requestHistoricals)
    }

    /**
     * Creates the lists, the request and both presenters, then binds the main views. The filter
     * popup's layout is inflated once and its views are kept as fields, so the filter state stays
     * the same between openings. This method also installs the keyboard and pull-to-refresh
     * listeners.
     */
    private fun initview() {
        mProgressDialog = ProgressDialog(this, "提交中...")

        mResult = ArrayList()
        fenzu = ArrayList()
        requestHistoricals = RequestHistoricals()
        mPresenter = ExamineTaskPersener(this, this)
        //模板生成
        myPresenter = TemplatePresenter(CustomFactory(this, this), this)

        task_ed_lay = findViewById(R.id.task_ed_lay)

        //历史任务

        historlist_rv = this.findViewById(R.id.historlist_rv)
        historlist_rv.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        end_list = this.findViewById(R.id.end_list)
        scrollview = this.findViewById(R.id.scrollview)
        old_task_refresh = this.findViewById(R.id.old_task_refresh)
        old_task_back = this.findViewById(R.id.old_task_back)
        screen_work = this.findViewById(R.id.screen_work)

        // Inflated without a parent, because the view becomes the content of the PopupWindow below
        // instead of joining the activity layout.
        val inflater = LayoutInflater.from(this).inflate(R.layout.screen_popu, null)
        chongzhi = inflater.findViewById(R.id.chongzhi)
        fix = inflater.findViewById(R.id.fix)
        out_set = inflater.findViewById(R.id.out_set)
        out_set?.setOnClickListener(this)
        screen_popup = inflater.findViewById(R.id.screen_popup)
        gen = inflater.findViewById(R.id.gen)
        off_screen = inflater.findViewById(R.id.off_screen)
        myself_time = inflater.findViewById(R.id.myself_time)
        sousuo_task = inflater.findViewById(R.id.sousuo_task)
        edit_show_hide = inflater.findViewById(R.id.edit_show_hide)
        radio_1 = inflater.findViewById(R.id.radio_1)
        radio_2 = inflater.findViewById(R.id.radio_2)
        // Both radio groups report to onCheckedChanged. The quick-range buttons also get click
        // listeners, so one tap runs both handlers.
        radio_1?.setOnCheckedChangeListener(this)
        radio_2?.setOnCheckedChangeListener(this)
        all_task = inflater.findViewById(R.id.all_task)
        complete_task = inflater.findViewById(R.id.complete_task)
        not_task = inflater.findViewById(R.id.not_task)
        alltiem_task = inflater.findViewById(R.id.alltiem_task)
        week_task = inflater.findViewById(R.id.week_task)
        moon_task = inflater.findViewById(R.id.moon_task)
        week_task?.setOnClickListener(this)
        moon_task?.setOnClickListener(this)

        // The popup fills the whole screen. It is focusable so the search EditText can receive
        // keyboard input, and touches outside it close it.
        popupWindow = PopupWindow(this)
        popupWindow!!.setClippingEnabled(false)
        popupWindow!!.setContentView(inflater)
        popupWindow!!.setBackgroundDrawable(null)
        popupWindow!!.setFocusable(true)
        popupWindow!!.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        popupWindow!!.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        popupWindow!!.setOutsideTouchable(true)


        alltiem_task?.setOnClickListener(this)
        fix?.setOnClickListener(this)
        off_screen?.setOnClickListener(this)
        myself_time?.setOnClickListener(this)
        old_task_back?.setOnClickListener(this)
        screen_work?.setOnClickListener(this)
        chongzhi?.setOnClickListener(this)

        // Must run after gen and edit_show_hide are bound, because the keyboard callbacks
        // dereference both views with `!!`.
        setSoftKeyBoardListener()

        name_ti = this.findViewById(R.id.name_ti)

        AppSetFontSizeUtils.fontSizeSetting(*arrayOf(name_ti, screen_work))
        // Pull-down restarts from page 1 with emptied lists. Pull-up asks for the next page, and
        // setListData appends that page.
        old_task_refresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // The load-more decision uses the number of rows loaded before the clear. For
                // example, 40 rows enable load-more and 15 rows disable it and show the end
                // marker. onHistoricalScreenData turns load-more back on before the reply is
                // applied.
                if (fenzu.size > 20) {
                    old_task_refresh.setEnableLoadmore(true)
                    end_list.setVisibility(View.GONE)
                } else {
                    old_task_refresh.setEnableLoadmore(false)
                    end_list.setVisibility(View.VISIBLE)
                }
                // The lists are emptied before the request, so the reply replaces the list instead
                // of adding to it.
                fenzu.clear()
                mResult.clear()
                PageIndex = 1
                requestHistoricals!!.setPageIndex(PageIndex)
                myPresenter.requestHistoricalScreen(requestHistoricals)
            }

            // Only the page number changes here. All filter values already in requestHistoricals
            // are kept, so the next page matches the current filter.
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                PageIndex += 1
                requestHistoricals!!.setPageIndex(PageIndex)
                myPresenter.requestHistoricalScreen(requestHistoricals)

            }
        })
    }

    /**
     * One handler for every click on the screen and in the popup. Each branch tests a different
     * view id, so at most one branch runs per click.
     */
    override fun onClick(v: View) {

        if (v.id == R.id.out_set) {
            popupWindow!!.dismiss()
        }
        // Reset restores the default status, all-time range, empty search text and default
        // custom-date label, both on screen and in requestHistoricals. It sends no request; the
        // values take effect on the next "fix". The setChecked calls also fire onCheckedChanged,
        // which writes the same defaults again.
        if (v.id == R.id.chongzhi) {
            week_task!!.setBackgroundResource(R.drawable.screen_radio_flase)
            moon_task!!.setBackgroundResource(R.drawable.screen_radio_flase)

            all_task!!.setChecked(true)
            requestHistoricals!!.setWorkStatus(0)
            alltiem_task!!.setChecked(true)
            requestHistoricals!!.setStartTime("")
            requestHistoricals!!.setEndTime("")
            myself_time!!.setText("自定义时间")
            myself_time!!.setTextColor(Color.parseColor("#ff606266"))
            myself_time!!.setBackgroundResource(R.drawable.screen_radio_flase)
            sousuo_task!!.setText("")
            requestHistoricals!!.setName("")

        }
        // Applies the filter. It clears both lists, copies the custom range and the search text
        // into the request, goes back to page 1 and sends the request. The adapter is notified
        // right away, so old rows disappear before the reply arrives.
        if (v.id == R.id.fix) {
            showLoading()
            fenzu.clear()
            mResult.clear()
            // A custom range label has the form "start  至  end" with two spaces on each side, as
            // written by the dialog's confirm handler. The times appended to each part make the
            // range cover both days completely.
            if (myself_time!!.getText().toString() != "自定义时间") {
                val strs = myself_time!!.getText().toString().split("  至  ")

                requestHistoricals!!.setStartTime(strs[0] + " 00:00:00")
                requestHistoricals!!.setEndTime(strs[1] + " 23:59:00")

            }
            // The name is overwritten only when the search text is not empty, so an empty box
            // keeps the previous name. Only reset clears the name.
            if (sousuo_task!!.getText().toString().length != 0) {
                requestHistoricals!!.setName(sousuo_task!!.getText().toString())
            }
            PageIndex = 1
            requestHistoricals!!.setPageIndex(PageIndex)
            myPresenter.requestHistoricalScreen(requestHistoricals)
            mAdapter?.notifyDataSetChanged()
            popupWindow!!.dismiss()
        }
        if (v.id == R.id.old_task_back) {
            this.finish()
        }
        // Makes the search row visible again before the full-screen popup opens. The keyboard
        // listener hides it while the keyboard is up.
        if (v.id == R.id.screen_work) {
            edit_show_hide!!.setVisibility(View.VISIBLE)
            popupWindow!!.showAtLocation(this.findViewById<View>(R.id.icon_grouptask), Gravity.BOTTOM, 0, 0)
        }
        if (v.id == R.id.off_screen) {
            if (popupWindow!!.isShowing()) {
                popupWindow!!.dismiss()
            }
        }
        // Choosing a custom range clears the all-time radio button by checking and then unchecking
        // it. It also greys all quick-range buttons, then opens the range dialog unless one is
        // already showing. The request times are changed only when the dialog is confirmed and
        // "fix" is pressed.
        if (v.id == R.id.myself_time) {
            alltiem_task!!.setChecked(true)
            alltiem_task!!.setChecked(false)
            alltiem_task!!.setTextColor(Color.parseColor("#606266"))
            alltiem_task!!.setBackgroundResource(R.drawable.screen_radio_flase)

            week_task!!.setBackgroundResource(R.drawable.screen_radio_flase)
            moon_task!!.setBackgroundResource(R.drawable.screen_radio_flase)
            if (tiemDialog != null) {
                if (!tiemDialog!!.isShowing()) {
                    initShowDialog()
                }
            } else {
                initShowDialog()
            }


        }
        // Highlights all-time, resets the custom label to its default text and resets year, month
        // and day to today. onCheckedChanged clears the request times for this choice.
        if (R.id.alltiem_task == v.id) {
            alltiem_task!!.setChecked(true)
            alltiem_task!!.setBackgroundResource(R.drawable.screen_radio_true)
            myself_time!!.setText("自定义时间")
            myself_time!!.setTextColor(Color.parseColor("#ff606266"))
            myself_time!!.setBackgroundResource(R.drawable.screen_radio_flase)

            alltiem_task!!.setTextColor(Color.parseColor("#04A174"))
            week_task!!.setTextColor(Color.parseColor("#606266"))
            moon_task!!.setTextColor(Color.parseColor("#606266"))
            week_task!!.setBackgroundResource(R.drawable.screen_radio_flase)
            moon_task!!.setBackgroundResource(R.drawable.screen_radio_flase)
            val date = Date()
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val time = sdf.format(date)
            val str = time.split("-")
            year = str[0]
            month = str[1]
            day = str[2]

        }
        // Highlights the week option and drops any custom range label. The request times for the
        // last seven days are set by onCheckedChanged when radio_2 reports the change.
        if (R.id.week_task == v.id) {
            week_task!!.setChecked(true)
            week_task!!.setBackgroundResource(R.drawable.screen_radio_true)
            myself_time!!.setText("自定义时间")
            myself_time!!.setTextColor(Color.parseColor("#ff606266"))
            myself_time!!.setBackgroundResource(R.drawable.screen_radio_flase)

            alltiem_task!!.setTextColor(Color.parseColor("#606266"))
            week_task!!.setTextColor(Color.parseColor("#04A174"))
            moon_task!!.setTextColor(Color.parseColor("#606266"))
            alltiem_task!!.setBackgroundResource(R.drawable.screen_radio_flase)
            moon_task!!.setBackgroundResource(R.drawable.screen_radio_flase)
            val date = Date()
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val time = sdf.format(date)
            val str = time.split("-")
            year = str[0]
            month = str[1]
            day = str[2]


        }
        // Same as the week branch, but for the 30-day option. onCheckedChanged sets the start time
        // to 30 days back through getTimeday(30).
        if (R.id.moon_task == v.id) {
            moon_task!!.setChecked(true)
            moon_task!!.setBackgroundResource(R.drawable.screen_radio_true)
            myself_time!!.setText("自定义时间")
            myself_time!!.setTextColor(Color.parseColor("#ff606266"))
            myself_time!!.setBackgroundResource(R.drawable.screen_radio_flase)

            alltiem_task!!.setTextColor(Color.parseColor("#606266"))
            moon_task!!.setTextColor(Color.parseColor("#04A174"))
            week_task!!.setTextColor(Color.parseColor("#606266"))
            alltiem_task!!.setBackgroundResource(R.drawable.screen_radio_flase)
            week_task!!.setBackgroundResource(R.drawable.screen_radio_flase)
            val date = Date()
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val time = sdf.format(date)
            val str = time.split("-")
            year = str[0]
            month = str[1]
            day = str[2]

        }
    }

    /**
     * Builds the range dialog through SelectDateUtil and replaces its confirm button's click
     * handler with the validation below. It attaches wheel listeners that receive this activity.
     * The start field is seeded either from an existing custom label or from year, month and day.
     */
    private fun initShowDialog() {
        tiemDialog = SelectDateUtil.showDateSelectorDialog(this, "选择时间", object : SelectDateUtil.OnSelectDateLisenter {
            override fun onConfirmed(year: Int, moth: Int, day: Int) {

            }

            // If no custom range was confirmed, which means the label still shows its default
            // text, cancelling highlights all-time again. That undoes the greying done when the
            // dialog was opened.
            override fun onCanceled() {
                if (myself_time!!.getText().toString() == "自定义时间") {

                    alltiem_task!!.setChecked(true)
                    alltiem_task!!.setTextColor(Color.parseColor("#04A174"))
                    alltiem_task!!.setBackgroundResource(R.drawable.screen_radio_true)
                }
                tiemDialog!!.dismiss()
            }
        })
        if (tiemDialog != null) {
            // Confirm runs three checks in order: an end date was picked, the start is not after
            // now, and the start comes before the end. If any check fails, a toast is shown and
            // the dialog stays open. On success the label is written in the "  至  " format that
            // the "fix" branch splits.
            tiemDialog!!.tvConfirm?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The end field keeps this prompt text until it is tapped, because only its
                    // click handler writes a date into it. This check therefore means the user
                    // never opened the end field.
                    if (tiemDialog?.time_end?.getText().toString().equals("结束时间")) {
                        Toast.makeText(this@HistoricalTaskActivity, "请选择结束时间", Toast.LENGTH_LONG).show()
                        return
                    }
                    val endTime = tiemDialog?.time_end?.getText().toString()
                    val entime = endTime.split("-")
                    // 开始时间
                    val startTime = tiemDialog?.time_status?.getText().toString()
                    val statime = startTime.split("-")
                    val sysTime = System.currentTimeMillis()

                    try {
                        // The start date is parsed to midnight, so any start up to and including
                        // today passes against the current time. Only future dates are rejected. A
                        // ParseException is only printed, and the remaining checks still run.
                        val sysDate = SimpleDateFormat("yyyy-MM-dd").parse(tiemDialog?.time_status?.getText().toString())
                        if (sysDate.time > sysTime) {
                            Toast.makeText(this@HistoricalTaskActivity, "开始时间请选择今天（包括）之前的日期", Toast.LENGTH_LONG).show()
                            return
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    val dt1 = SimpleDateFormat("yyyy-MM-dd").parse(
                        tiemDialog?.time_status?.getText().toString(),
                        ParsePosition(0)
                    ).getTime()
                    val dt2 = SimpleDateFormat("yyyy-MM-dd").parse(
                        tiemDialog?.time_end?.getText().toString(),
                        ParsePosition(0)
                    ).getTime()
                    // Equal dates fail this check, so a range must span at least two calendar
                    // days. For example, choosing the same day for start and end shows the toast.
                    if (dt1 >= dt2) {
                        Toast.makeText(
                            this@HistoricalTaskActivity,
                            "结束时间请选择" + tiemDialog?.time_status?.getText().toString() + "之后的日期",
                            Toast.LENGTH_LONG
                        ).show()
                        return
                    }
                    myself_time!!.setText(
                        tiemDialog?.time_status?.getText().toString() + "  至  " + tiemDialog?.time_end?.getText().toString()
                    )
                    myself_time!!.setTextColor(Color.parseColor("#04A174"))
                    myself_time!!.setBackgroundResource(R.drawable.screen_radio_true)
                    tiemDialog?.dismiss()
                }
            })
        }
        // One listener each for the year, month and day wheels, each constructed with this
        // activity.
        tiemDialog?.mViewYear?.setOnSelectListener(HistoricalTaskYearSelectListener(this))
        tiemDialog?.mViewMonth?.setOnSelectListener(HistoricalTaskMonthSelectListener(this))
        tiemDialog?.mViewDay?.setOnSelectListener(HistoricalTaskDaySelectListener(this))
        // When the dialog is reopened with a custom range already set, both fields are restored
        // from the label. The start field becomes active, and year, month and day are reset from
        // the start date.
        if (myself_time!!.getText().toString() != "自定义时间") {
            val strs = myself_time!!.getText().toString().split("  至  ")
            tiemDialog?.time_status?.setText(strs[0])
            tiemDialog?.time_end?.setText(strs[1])
            tiemDialog?.time_status?.setBackgroundResource(R.drawable.time_choice_bg)
            tiemDialog?.time_status?.setTextColor(Color.parseColor("#04A174"))
            swich = true
            val str = strs[0].split("-")
            year = str[0]
            month = str[1]
            day = str[2]
        } else {
            // With no custom range, the start field shows year-month-day. That is today, or the
            // date last set by a quick-range click.
            tiemDialog?.time_status?.setText(year + "-" + month + "-" + day)
            tiemDialog?.time_status?.setBackgroundResource(R.drawable.time_choice_bg)
            tiemDialog?.time_status?.setTextColor(Color.parseColor("#04A174"))
        }
        tiemDialog?.setPbWheelViewNum(4)
        tiemDialog?.tiem_add_relayout?.setVisibility(View.VISIBLE)
        tiemDialog?.time_end?.setBackgroundResource(R.drawable.screen_radio_selector)
        // Tapping the start field makes it the active field (swich = true) and greys the end
        // field.
        tiemDialog?.time_status?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                tiemDialog?.time_status?.setBackgroundResource(R.drawable.time_choice_bg)
                tiemDialog?.time_status?.setTextColor(Color.parseColor("#04A174"))
                tiemDialog?.time_end?.setBackgroundResource(R.drawable.screen_radio_flase)
                tiemDialog?.time_end?.setTextColor(Color.parseColor("#ff939498"))
                swich = true
            }
        })
        // Tapping the end field makes it active (swich = false). It immediately fills the field
        // with the current year, month and day, which also removes the prompt text checked on
        // confirm.
        tiemDialog?.time_end?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                swich = false

                tiemDialog?.time_end?.setText(year + "-" + month + "-" + day)
                tiemDialog?.time_end?.setBackgroundResource(R.drawable.time_choice_bg)
                tiemDialog?.time_end?.setTextColor(Color.parseColor("#04A174"))
                tiemDialog?.time_status?.setBackgroundResource(R.drawable.screen_radio_flase)
                tiemDialog?.time_status?.setTextColor(Color.parseColor("#ff939498"))
            }
        })
    }

    /**
     * 0 when gen is in its resting position, 1 after it was lifted. This flag keeps repeated show
     * or hide callbacks from shifting gen twice.
     */
    private var keyboardShifted = 0
    /**
     * 设置软键盘监听器，弹起和收起键盘处理
     */
    private fun setSoftKeyBoardListener() {
        softKeyBoardListener = SoftKeyBoardListener(this)
        softKeyBoardListener!!.setOnSoftKeyBoardChangeListener(object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                edit_show_hide!!.setVisibility(View.GONE)
                if (keyboardShifted == 0) {
                    gen!!.setTranslationY(-height.toFloat())
                    keyboardShifted = 1
                }
            }

            override fun keyBoardHide(height: Int) {
                edit_show_hide!!.setVisibility(View.VISIBLE)
                if (keyboardShifted == 1) {
                    gen!!.setTranslationY(0f)
                    keyboardShifted = 0
                }
            }
        })
    }


    /**
     * Maps the radio choices into requestHistoricals without sending anything; "fix" sends the
     * request. In radio_1, all, complete and not-done map to status 0, 1 and 2. In radio_2,
     * all-time clears both times, week sets the last 7 days, and month sets the last 30 days.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        if (group.id == R.id.radio_1) {
            if (checkedId == R.id.all_task) {
                all_task!!.setTextColor(Color.parseColor("#04A174"))
                complete_task!!.setTextColor(Color.parseColor("#606266"))
                not_task!!.setTextColor(Color.parseColor("#606266"))
                requestHistoricals!!.setWorkStatus(0)
            }
            if (checkedId == R.id.complete_task) {
                all_task!!.setTextColor(Color.parseColor("#606266"))
                complete_task!!.setTextColor(Color.parseColor("#04A174"))
                not_task!!.setTextColor(Color.parseColor("#606266"))
                requestHistoricals!!.setWorkStatus(1)

            }
            if (checkedId == R.id.not_task) {
                all_task!!.setTextColor(Color.parseColor("#606266"))
                complete_task!!.setTextColor(Color.parseColor("#606266"))
                not_task!!.setTextColor(Color.parseColor("#04A174"))
                requestHistoricals!!.setWorkStatus(2)

            }
        }
        if (group.id == R.id.radio_2) {
            if (checkedId == R.id.alltiem_task) {
                requestHistoricals!!.setStartTime("")
                requestHistoricals!!.setEndTime("")
                alltiem_task!!.setTextColor(Color.parseColor("#04A174"))
                week_task!!.setTextColor(Color.parseColor("#606266"))
                moon_task!!.setTextColor(Color.parseColor("#606266"))
                alltiem_task!!.setBackgroundResource(R.drawable.screen_radio_true)

            }
            if (checkedId == R.id.week_task) {
                alltiem_task!!.setTextColor(Color.parseColor("#606266"))
                week_task!!.setTextColor(Color.parseColor("#04A174"))
                moon_task!!.setTextColor(Color.parseColor("#606266"))
                alltiem_task!!.setBackgroundResource(R.drawable.screen_radio_flase)

                // The start is 7 days before now at 00:00:00, and the end is today at 23:59:00.
                // Both come from getTimeday.
                requestHistoricals!!.setStartTime(getTimeday(7))
                requestHistoricals!!.setEndTime(getTimeday(1))
            }
            if (checkedId == R.id.moon_task) {
                alltiem_task!!.setTextColor(Color.parseColor("#606266"))
                week_task!!.setTextColor(Color.parseColor("#606266"))
                moon_task!!.setTextColor(Color.parseColor("#04A174"))
                alltiem_task!!.setBackgroundResource(R.drawable.screen_radio_flase)


                requestHistoricals!!.setStartTime(getTimeday(30))
                requestHistoricals!!.setEndTime(getTimeday(1))

            }
        }
    }

    /**
     * Only the values 7 and 1 are special. Any other argument goes back 30 days. The default
     * Calendar is lenient, so setting SECOND to a negative value rolls the date backwards. 604800
     * seconds is 7 × 86400, or seven days, and 2592000 seconds is 30 × 86400, or thirty days. For
     * example, getTimeday(1) gives today's date followed by " 23:59:00".
     */
    fun getTimeday(day: Int): String {
        val format = SimpleDateFormat("yyyy-MM-dd")
        val currentTime = Calendar.getInstance()
        if (day == 7) {
            currentTime.set(Calendar.SECOND, currentTime.get(Calendar.SECOND) - 604800)
            return format.format(currentTime.getTime()) + " 00:00:00"
        } else if (day == 1) {
            // Sets the seconds to their current value, so the date stays today.
            currentTime.set(Calendar.SECOND, currentTime.get(Calendar.SECOND))
            return format.format(currentTime.getTime()) + " 23:59:00"
        } else {
            currentTime.set(Calendar.SECOND, currentTime.get(Calendar.SECOND) - 2592000)
            return format.format(currentTime.getTime()) + " 00:00:00"
        }
    }

    /**
     * Appends one page to both lists and sets load-more and the empty-state views. Then it sets a
     * new adapter over the whole mResult. getData() must not be null because of `!!`. A null page
     * list changes nothing, not even the loading indicator.
     */
    private fun setListData(responseHistoricals: ResponseHistoricals) {
        val data = responseHistoricals.getData()
        val page = data!!.getPageData()
        if (page != null) {
            fenzu.addAll(page)
            mResult.addAll(page)
            // A short page means no more data. For example, 13 rows turn off load-more. A full
            // page of 20 leaves it on, and if the next page then returns 0 rows, the end marker
            // appears.
            if (page.size < 20) {
                old_task_refresh.setEnableLoadmore(false)
                end_list.setVisibility(View.VISIBLE)
            }
            // An empty page after earlier pages only shows the end marker. An empty first page
            // hides the list and shows the task_ed_lay empty-state layout.
            if (page.size == 0) {
                if (mResult.size > 0) {
                    end_list.setVisibility(View.VISIBLE)
                } else {
                    task_ed_lay!!.setVisibility(View.VISIBLE)
                    old_task_refresh.setVisibility(View.GONE)
                    end_list.setVisibility(View.GONE)
                }

            } else {
                task_ed_lay!!.setVisibility(View.GONE)
                old_task_refresh.setVisibility(View.VISIBLE)
            }

            hideLoading()
            // A fresh adapter over the full mResult is set after every page instead of notifying
            // the old one.
            mAdapter = ExamineTaskAdapter(this, mResult, this, this, true)
            historlist_rv.setAdapter(mAdapter)
        }

    }

    // 历史页面的请求
    override fun onHistoricalScreenData(responseHistoricals: ResponseHistoricals) {
        old_task_refresh.setEnableLoadmore(true)
        end_list.setVisibility(View.GONE)
        setListData(responseHistoricals)
        old_task_refresh.finishRefreshing()
        old_task_refresh.finishLoadmore()
    }

    /**
     * Chooses the action by task type. Type 0 loads the form's sub-items, and sometimes store base
     * info. Types 1 and 4 request store basics for the executing org. Type 2 opens the approval
     * web form directly. Other types do nothing.
     */
    override fun onExamineClick(position: Int, result: ResponseWorkList.DataBean) {
        if (result.getTaskType() == 0) {  // 表单执行任务
            var isMoreRectificationTask = false
            // This flag is true only for a repeat-rectification task beyond its first round. For
            // example, rrtNumber 2 gives true and 1 gives false. It travels through
            // requestFormInfoById to formInfoSuccess.
            if (result.getIsRrtTask() == 1) { // 多次整改任务
                if (result.getRrtNumber() > 1) { // 多次整改请求值
                    isMoreRectificationTask = true
                }
            }
            // Store base info is fetched only when the app id equals this literal and the user
            // identity is "3". The reply is handled in GetStoreBaseInfoSuccess.
            if (AppSystem.getInstance().getAppId() == "YOUR_APP_ID" && "3" == Constans.userIdentity) {
                mPresenter!!.GetStoreBaseInfo(result.getExecuteId())
            }
            mPresenter!!.requestFormInfoById(
                result.getBusinessId(),
                position,
                result.getWorkId(),
                isMoreRectificationTask,
                result.getResultBusinessId()
            )
        } else if (result.getTaskType() == 1 || result.getTaskType() == 4) {
            mPresenter!!.requestStoreBasic(result.getExecuteOrgId(), position, result.getExecuteId())
        } else if (result.getTaskType() == 2) {
            val subItem = ArrayList<ExamineSubitemBean.DataBean>()
            val approvalObj = ExamineSubitemBean.DataBean()
            approvalObj.setLabel(result.getApprovalTitle())
            approvalObj.setType("approval")
            subItem.add(approvalObj)
            // Stores the row position. Store name and id come from the first sub-item already in
            // the adapter for this row, or stay empty if none is loaded.
            mParentPostion = position
            val mResultSubItem = this.mAdapter!!.getmItems()[position]
            var StoreName = ""
            var StoreId = ""
            var WorkId: String? = ""
            var url: String? = ""
            if (mResultSubItem != null && mResultSubItem.size > 0) {
                StoreName = mResultSubItem[0].getLabel()
                StoreId = mResultSubItem[0].getStoreId() ?: ""
            }
            var userType = ""
            // User identity "2" maps to userType B and takes the store id from preferences,
            // replacing the row's value. Identity "3" maps to G, and any other identity maps to C.
            if ("2" == Constans.userIdentity) {
                userType = "B"
                StoreId = JHSharedPreferencesUtils.init(this).getString("PageStoreId")
            } else if ("3" == Constans.userIdentity) {
                userType = "G"
            } else {
                userType = "C"
            }
            if (2 == result.getTaskType()) {
                WorkId = result.getWorkId()
                // A work status of 1 puts taskType=2 in the URL, and any other status puts
                // taskType=1. The rest of the query string is the same in both branches.
                if ("" + result.getWorkStatus() == "1") {
                    url = HttpUrls.getTableUrl + "title=" + result.getApprovalTitle() +
                            "&isProcessEngine=1&jhWebView=1&isX5=1&hideShare=1&WorkId=" + WorkId + "&businessId=" +
                            result.getResultBusinessId() + "&userType=" + userType + "&TaskId=" + result.getSourceId() +
                            "&storeId=" + StoreId + "&StoreName=" + StoreName + "&UserId=" +
                            ContextDTO.getCurrentUserId() + "&formId=" + result.getBusinessId() +
                            "&checkFormid=" + result.getParentFormId() + "&checkBusinessid=" + result.getParentBusinessId() +
                            "&formTaskId=" + result.getFormTaskId() +
                            "&taskType=2&submitTag=1&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]"
                } else {
                    url = HttpUrls.getTableUrl + "title=" + result.getApprovalTitle() +
                            "&isProcessEngine=1&jhWebView=1&isX5=1&hideShare=1&WorkId=" + WorkId + "&businessId=" +
                            result.getResultBusinessId() + "&userType=" + userType + "&TaskId=" + result.getSourceId() +
                            "&storeId=" + StoreId + "&StoreName=" + StoreName + "&UserId=" +
                            ContextDTO.getCurrentUserId() + "&formId=" + result.getBusinessId() +
                            "&checkFormid=" + result.getParentFormId() + "&checkBusinessid=" + result.getParentBusinessId() +
                            "&formTaskId=" + result.getFormTaskId() +
                            "&taskType=1&submitTag=1&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]"
                }

            }

            // Opens the built URL in the app's web view. No result is handled on return.
            val jhWebViewData = JHWebViewData()
            jhWebViewData.setUrl(url)
            JHWebReflection.startJHWebview(
                this,
                jhWebViewData
            )
        }
    }

    /**
     * Builds the web-form URL from the task type and the work type, then opens it. Type 2 opens an
     * approval form. Type 4 opens a risk-inspection form. All other types open a read-only history
     * form for work type "2" or an execution form for work type "1". Any other work type on that
     * last path leaves url empty.
     */
    private fun toBrowseWebTable(
        position: Int,
        mResultSubItem: List<ExamineSubitemBean.DataBean>?,
        result: ResponseWorkList.DataBean,
        taskType: Int,
        workType: String
    ) {
        mParentPostion = position
        var StoreName = ""
        var StoreId = ""
        if (mResultSubItem != null && mResultSubItem.size > 0) {
            StoreName = mResultSubItem.get(0).getLabel()
            StoreId = mResultSubItem.get(0).getStoreId() ?: ""
        }
        var url = ""
        var userType = ""
        // The same identity mapping as in onExamineClick: identity "2" takes the store id from
        // preferences, identity "3" is user type G, and all others are C.
        if ("2" == Constans.userIdentity) {
            userType = "B"
            StoreId = JHSharedPreferencesUtils.init(this).getString("PageStoreId")
        } else if ("3" == Constans.userIdentity) {
            userType = "G"
        } else {
            userType = "C"
        }

        if (2 == result.getTaskType()) {
            // The mapping is the reverse of onExamineClick's: work type "1" gives taskType=1 in
            // the URL, and any other value gives taskType=2.
            if (workType == "1") {
                url = HttpUrls.getTableUrl + "title=" + result.getApprovalTitle() +
                        "&isProcessEngine=1&jhWebView=1&isX5=1&hideShare=1&WorkId=" + result.getWorkId() +
                        "&businessId=" + result.getResultBusinessId() + "&userType=" + userType + "&TaskId=" + result.getSourceId() +
                        "&storeId=" + StoreId + "&StoreName=" + StoreName + "&UserId=" + ContextDTO.getCurrentUserId() +
                        "&formId=" + result.getBusinessId() + "&checkFormid=" + result.getParentFormId() +
                        "&checkBusinessid=" + result.getParentBusinessId() + "&formTaskId=" + result.getFormTaskId() +
                        "&taskType=1&submitTag=1&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]"
            } else {
                url = HttpUrls.getTableUrl + "title=" + result.getApprovalTitle() +
                        "&isProcessEngine=1&jhWebView=1&isX5=1&hideShare=1&WorkId=" + result.getWorkId() +
                        "&businessId=" + result.getResultBusinessId() + "&userType=" + userType + "&TaskId=" + result.getSourceId() +
                        "&storeId=" + StoreId + "&StoreName=" + StoreName + "&UserId=" + ContextDTO.getCurrentUserId() +
                        "&formId=" + result.getBusinessId() + "&checkFormid=" + result.getParentFormId() +
                        "&checkBusinessid=" + result.getParentBusinessId() + "&formTaskId=" + result.getFormTaskId() +
                        "&taskType=2&submitTag=1&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]"
            }

        } else if (4 == result.getTaskType()) {  //风险监查

            val builder = StringBuilder()
            builder.append(HttpUrls.getTableUrl)
            // A repeat-rectification risk task uses the rectification form id and links the parent
            // business id. Otherwise the inspect form id is used, with the task's business id as
            // the risk case.
            if (result.getIsRrtTask() == 1) { // 多次整改 逻辑
                builder.append("formId=").append(Conf.RectificationFormId)
                builder.append("&checkBusinessId=").append(result.getParentBusinessId())
            } else {//风险监察执行
                builder.append("formId=").append(Conf.InspectFormId)
                builder.append("&riskCaseId=").append(result.getBusinessId())
            }
            builder.append("&businessId=").append(result.getResultBusinessId())
            builder.append("&title=").append(result.getName())
            builder.append("&submitTaskNotityRefresh=1")
            builder.append("&TaskId=").append(result.getSourceId())
            builder.append("&WorkId=").append(result.getWorkId())
            builder.append("&TaskDetailId=").append(result.getSourceId()) //任务详情ID
            builder.append("&storeId=").append(StoreId)
            builder.append("&jhParams=[userId|appId]")
            builder.append("&jhWebView=1&hideShare=1&searchTag=1&isLogin=1&isX5=1&submitTag=1")
            builder.append("&hidjhnavigation=1")
            // Tasks with status 1 or 2 open read-only.
            if (result.getWorkStatus() == 1 || result.getWorkStatus() == 2) {
                builder.append("&isReadonly=true")
            }
            url = builder.toString()
        } else {
            // History view: read-only, with an empty designId parameter and the full parameter
            // set.
            if (workType == "2") { // 历史任务
                url =
                    HttpUrls.getTableUrl + "businessId=" + result.getResultBusinessId() + "&userType=" + userType +
                            "&designId=&WorkId=" + result.getWorkId() + "&TaskId=" + result.getSourceId() +
                            "&storeId=" + StoreId + "&StoreName=" + StoreName + "&UserId=" + ContextDTO.getCurrentUserId() +
                            "&formId=" + result.getBusinessId() + "&checkFormid=" + result.getParentFormId() +
                            "&checkBusinessid=" + result.getParentBusinessId() +
                            "&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]&isReadonly=true"
            } else if (workType == "1") { // 执行任务
                if (result.getIsRrtTask() == 1) { // 多次整改 逻辑
                    // Later rounds of a repeat-rectification task include the existing result's
                    // businessId, so the saved form opens. The first round, and tasks that are not
                    // repeat rectifications, omit businessId.
                    if (result.getRrtNumber() > 1) { // 非第一次进行打开的是浏览表单
                        url = HttpUrls.getTableUrl + "jhWebView=1&isX5=1&hideShare=1&WorkId=" + result.getWorkId() +
                                "&businessId=" + result.getResultBusinessId() + "&userType=" + userType + "&TaskId=" + result.getSourceId() +
                                "&storeId=" + StoreId + "&StoreName=" + StoreName + "&UserId=" + ContextDTO.getCurrentUserId() +
                                "&formId=" + result.getBusinessId() + "&checkFormid=" + result.getParentFormId() +
                                "&checkBusinessid=" + result.getParentBusinessId() +
                                "&submitTag=1&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]"
                    } else {//进行任务的执行表单
                        url = HttpUrls.getTableUrl + "jhWebView=1&isX5=1&hideShare=1&WorkId=" + result.getWorkId() +
                                "&userType=" + userType + "&TaskId=" + result.getSourceId() +
                                "&storeId=" + StoreId + "&StoreName=" + StoreName +
                                "&UserId=" + ContextDTO.getCurrentUserId() + "&formId=" + result.getBusinessId() +
                                "&checkFormid=" + result.getParentFormId() + "&checkBusinessid=" + result.getParentBusinessId() +
                                "&submitTag=1&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]"
                    }
                } else {
                    url = HttpUrls.getTableUrl + "jhWebView=1&isX5=1&hideShare=1&WorkId=" + result.getWorkId() +
                            "&userType=" + userType + "&TaskId=" + result.getSourceId() +
                            "&storeId=" + StoreId + "&StoreName=" + StoreName +
                            "&UserId=" + ContextDTO.getCurrentUserId() + "&formId=" + result.getBusinessId() +
                            "&checkFormid=" + result.getParentFormId() + "&checkBusinessid=" + result.getParentBusinessId() +
                            "&submitTag=1&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]"
                }
            }
        }
        val jhWebViewData = JHWebViewData()
        jhWebViewData.setUrl(url)
        JHWebReflection.startJHWebview(
            this,
            jhWebViewData
        )
    }


    /**
     * Records one analytics event under UmengConstant.auto_page. Its single map entry holds the
     * account, name, task id, form id and current time in milliseconds, joined with their labels.
     */
    private fun toCommitRuleFail(name: String, formId: String, taskId: String) {
        val map = HashMap<String, String>()
        map.put(
            UmengConstant.auto_commit_rule_fail, "acoount:" + ILoginService.getIntance().getAccount() +
                    "name:" + name + "taskId:" + taskId + "formId:" + formId +
                    "time:" + System.currentTimeMillis()
        )
        UmengUtils.onEvenObject(
            this,
            UmengConstant.auto_page,
            map
        )
    }

    /**
     * Routing order matters here. History work (work type "2") for task types 1, 2 and 4 opens
     * read-only web forms without any time check. Other cases may be checked against the task's
     * validity window first. Execution work of types 1, 2 and 4 then opens web forms, and only the
     * remaining combinations reach the native confirm-and-submit dialog.
     */
    override fun onExamineCommit(
        position: Int,
        mResultSubItem: List<ExamineSubitemBean.DataBean>, result: ResponseWorkList.DataBean, taskType: Int,
        workType: String
    ) {
        if (taskType == 1 && workType == "2") { //历史表单-- 自检自查
            this.toBrowseWebTable(position, mResultSubItem, result, taskType, workType)
            return
        }
        if (taskType == 2 && workType == "2") { //历史任务-- 审核
            this.toBrowseWebTable(position, mResultSubItem, result, taskType, workType)
            return
        }

        if (taskType == 4 && workType == "2") { //历史表单-- 监查查
            this.toBrowseWebTable(position, mResultSubItem, result, taskType, workType)
            return
        }

        // 验证时间
        val format = SimpleDateFormat("HH:mm:ss")
        val date = Date()
        val format1 = SimpleDateFormat("yyyy-MM-dd")
        val strSystemTime = format.format(date)
        try {

            // The validity check is skipped for repeat-rectification tasks and for work type "1".
            // When it does run and fails, a past-due toast is shown and nothing opens.
            if (result.getIsRrtTask() != 1 && workType != "1") {
                // mDate is stored as a field, because onCollapseListener reuses it in its own
                // validity check.
                mDate = format1.format(date).toString()
                val isTime = Constans.isEffectiveDate(
                    strSystemTime, result.getStartTime(),
                    result.getEndTime(), mDate
                )
                if (!isTime) {  // 验证false 过期
                    BaseToastV.getInstance(this).showToastShort(resources.getString(R.string.examine_past_due_hint))
                    return
                }
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        if (taskType == 1 && workType == "1") { // 执行表单-- 自检自查
            this.toBrowseWebTable(position, mResultSubItem, result, taskType, workType)
            return
        }
        if (taskType == 2 && workType == "1") { //调转网页
            toBrowseWebTable(position, mResultSubItem, result, taskType, workType)
            return
        }

        if (taskType == 4 && workType == "1") { //调转网页 风险监察
            toBrowseWebTable(position, mResultSubItem, result, taskType, workType)
            return
        }

        // Only the right button acts: it validates and submits. Close and the left button just
        // close the dialog.
        MyDialog.createAlertDialog(this, object : MyDialog.OnDiaLogClick {
            override fun onClose() {

            }

            override fun onLeft() {

            }

            override fun onRight() {
                val params = ArrayList<Any>()
                val mSercerItemId = ArrayList<String>()

                // transString fills params and mSercerItemId from the sub-items and returns false
                // when required data is missing. In that case the user is told to complete the
                // form, an analytics failure event is sent and nothing is submitted.
                if (!LableDataParse.getInstance().transString(
                        mResultSubItem, params, mSercerItemId,
                        result.getRrtNumber()
                    )
                ) {
                    BaseToastV.getInstance(this@HistoricalTaskActivity).showToastShort("请您把任务数据填写完整")
                    toCommitRuleFail(result.getName(), result.getBusinessId(), result.getSourceId())
                    return
                }
                val workStatus = result.getWorkStatus()
                var isSubmit = false
                // Only tasks with work status 0 are submitted with isSubmit = true. All other
                // statuses are sent as updates.
                if (workStatus == 0) {
                    isSubmit = true
                }

                taskId = result.getSourceId()

                // The progress dialog is closed in updateExamineTask when the presenter reports
                // back.
                mProgressDialog?.show()
                mPresenter!!.updateExaimine(
                    position,
                    result.getBusinessId(),
                    result.getResultBusinessId(),
                    result.getWorkId(),
                    isSubmit,
                    params,
                    result.getExecuteId(),
                    result.getSourceId(),
                    mStoreOrgId,
                    mSercerItemId,
                    result.getRrtNumber()
                )
            }
        })

    }

    /**
     * index 0 opens the parent execution form read-only, and index 1 opens the approval form
     * read-only. index 2 delegates to toBrowseWebTable with no sub-items, so store name stays
     * empty there. For index 0 and 1, identity "2" supplies the store id from preferences, and all
     * other identities send an empty one.
     */
    override fun onCorrectClick(
        index: Int, parentPostion: Int, taskDetailId: String, dataBean: ResponseWorkList.DataBean,
        workType: String, taskType: Int, statePeople: String
    ) {
        var url = ""
        val StoreId: String
        val userType: String
        if ("2" == Constans.userIdentity) {
            StoreId = JHSharedPreferencesUtils.init(this).getString("PageStoreId")
            userType = "B"
        } else if ("3" == Constans.userIdentity) {
            userType = "G"
            StoreId = ""
        } else {
            userType = "C"
            StoreId = ""
        }
        if (index == 0) { // 查看执行表单
            var urlPirendservices = HttpUrls.getTableUrl
            // The second table URL is chosen when both parent ids equal this literal id or are
            // both empty. Otherwise the first table URL is used.
            if ("00000000-0000-0000-0000-000000000000" == dataBean.getParentBusinessId() &&
                "00000000-0000-0000-0000-000000000000" == dataBean.getParentFormId()
            ) {
                urlPirendservices = HttpUrls.getTableUrl2
            } else if (TextUtils.isEmpty(dataBean.getParentBusinessId()) &&
                TextUtils.isEmpty(dataBean.getParentFormId())
            ) {
                urlPirendservices = HttpUrls.getTableUrl2
            }
            val formId = dataBean.getParentFormId()
            val businessId = dataBean.getParentBusinessId()
            url = urlPirendservices + "hidjhnavigation=1&isX5=1&FormId=" + formId + "&BusinessId=" +
                    businessId + "&taskId=" + taskDetailId + "&appId=" +
                    com.jh.common.app.application.AppSystem.getInstance().getAppId() +
                    "&userId=" + ContextDTO.getCurrentUserId() + "&userType=" + userType + "&storeId=" +
                    StoreId + "&userName=" + statePeople + "&historyWork=1&isReadonly=true"
        } else if (index == 1) { // 查看审批表单
            url = HttpUrls.getTableUrl1 + "hidjhnavigation=1&businessId=" + dataBean.getResultBusinessId() + "&userType=" +
                    userType + "&designId=&WorkId=" + dataBean.getWorkId() + "&TaskId=" +
                    dataBean.getSourceId() + "&storeId=" + StoreId + "&UserId=" +
                    ContextDTO.getCurrentUserId() + "&formId=" + dataBean.getBusinessId() + "&checkFormid=" + dataBean.getParentFormId() +
                    "&checkBusinessid=" + dataBean.getParentBusinessId() +
                    "&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]&isReadonly=true"
        } else if (index == 2) { // 查看执行表单 - 执行任务查看执行表单
            toBrowseWebTable(parentPostion, null, dataBean, taskType, workType)
            return
        }

        // PostBusinessParas is appended only when one of the first two branches built a URL.
        if (!TextUtils.isEmpty(url)) {
            url = url + "&PostBusinessParas=" + dataBean.getParentBusinessId()
        }

        val jhWebViewData = JHWebViewData()
        jhWebViewData.setUrl(url)
        JHWebReflection.startJHWebview(
            this,
            jhWebViewData
        )
    }

    /**
     * When a row collapses, its cached global config is dropped from BeanSubscriber. If the task
     * is still inside its validity window, the entered sub-item data is stored through
     * insertExamineTaskData, keyed by work id. formInfoSuccess later calls getExamineTaskData with
     * the same work id.
     */
    override fun onCollapseListener(
        position: Int,
        result: ResponseWorkList.DataBean, mResultSubItem: List<ExamineSubitemBean.DataBean>?
    ) {
        BeanSubscriber.getInstance().remove(position)
        val format = SimpleDateFormat("HH:mm:ss")
        val date = Date()
        val strSystemTime = format.format(date)
        try {
            // The date part is mDate from the last validity check in onExamineCommit, not
            // recomputed here.
            val isTime = Constans.isEffectiveDate(
                strSystemTime, result.getStartTime(),
                result.getEndTime(), mDate
            )
            if (!isTime) {  // 验证false 过期
                return
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        LableDataParse.getInstance().insertExamineTaskData(result.getWorkId(), mResultSubItem, result.getEndDate())
    }

    /**
     * Shows the tip text in its own dialog; nothing else changes.
     */
    override fun onExamineHint(Tipcontent: String, v: View) {
        val examineHintDialog = ExamineHintDialog(this)
        examineHintDialog.initView(Tipcontent)
        examineHintDialog.show()
    }


    override fun onGetRectification(mfromidUrl: String, position: Int) {
        // The reply arrives in GetRectificationRecordSuccess with the same position.
        mPresenter!!.GetRectificationRecord(mfromidUrl, position)
    }

    override fun onSelfCheckReportExpand(mResult: ResponseWorkList.DataBean, position: Int) {
        // Expands the row with an empty sub-item list. The true flag is passed straight to the
        // adapter.
        this.mAdapter!!.notitySubItemExamineTemp(true, position, ArrayList())
    }

    /**
     * Multi-shot capture is used only when the row's global config turns on the photo setting,
     * transMorePhoteParams returns more than one business entry, and the target item has no files
     * yet. Everything else goes to the single camera without a guide.
     */
    override fun toCamera(
        parentPostion: Int,
        position: Int,
        type: String,
        photoModel: String,
        photoScene: String,
        photoShow: Boolean,
        isCompanyName: Boolean,
        isHdModel: Boolean
    ) {
        val moreParamsEntity = BeanSubscriber.getInstance().isConfigMorePhoto(parentPostion)
        //多图拍照
        if (moreParamsEntity != null && moreParamsEntity.isPhotoSettingOn()) {
            val bean = this.mAdapter!!.getmItems()[parentPostion]
            if (bean != null) {
                val biess =
                    LableDataParse.getInstance().transMorePhoteParams(moreParamsEntity, bean, position, mStoreAddress)
                // For example, 2 business entries on an item with no files start multi-shot
                // capture. One entry, or an item that already has files, falls through to
                // toFiveCamera.
                if (biess != null && biess.getBusinessArr() != null && biess.getBusinessArr().size > 1) {
                    if (bean[position].getFiles() == null) {
                        this.toMorePhtotCamera(biess, parentPostion)
                        return
                    } else if (bean[position].getFiles().size <= 0) {
                        this.toMorePhtotCamera(biess, parentPostion)
                        return
                    }
                }
            }
        }
        this.toFiveCamera(
            parentPostion,
            position,
            photoModel,
            null,
            false,
            photoScene,
            photoShow,
            isCompanyName,
            isHdModel
        )
    }

    /**
     * Stores the positions, then converts each file into an ImgAndVideo for the viewer. fileType
     * must be numeric text, because Integer.valueOf throws otherwise. Type 2 entries also carry
     * the attachment id as the video id.
     */
    override fun toBrowse(
        parentPostion: Int, postion: Int, files: List<ExamineSubitemBean.DataBean.FileBean>,
        mIsExecuteTask: Boolean
    ) {
        mParentPostion = parentPostion
        mItemPostion = postion
        val implerControl = ImplerControl.getInstance()
        // The cast needs an ImgAndVideoCallback implementation registered under this name.
        val imgAndVideoCallback = implerControl.getImpl(
            LiveTenConstants.LIVETENCONTANTS,
            "ImgAndVideoCallback", null
        ) as ImgAndVideoCallback

        val imgAndVideos = ArrayList<ImgAndVideo>()
        for (i in files.indices) {
            val imgAndVideo = ImgAndVideo()
            val fileBean = files[i]
            val type = Integer.valueOf(fileBean.getFileType())
            imgAndVideo.setType(type)
            imgAndVideo.setImageUrl(fileBean.getFileUrl())
            if (imgAndVideo.getType() == 2) {
                imgAndVideo.setVideoId(fileBean.getAttachmentId())
            }
            imgAndVideos.add(imgAndVideo)
        }
        imgAndVideoCallback.startImgAndVideoActivity(this, imgAndVideos, mIsExecuteTask)
    }

    /**
     * Photos of self-inspection results are shown in the same viewer. Images become type 1, and
     * other entries become type 2 with their attachment id as the video id when one exists. The
     * viewer is opened with its final argument set to false.
     */
    override fun toBrowseSelfInpection(selfInpction: List<ResCheckControl.CheckBean.PhotoBean>) {
        val implerControl = ImplerControl.getInstance()
        val imgAndVideoCallback = implerControl.getImpl(
            LiveTenConstants.LIVETENCONTANTS,
            "ImgAndVideoCallback", null
        ) as ImgAndVideoCallback

        val imgAndVideos = ArrayList<ImgAndVideo>()
        for (i in selfInpction.indices) {
            val imgAndVideo = ImgAndVideo()
            val photoBean = selfInpction[i]
            if (photoBean.isIsImage) {
                imgAndVideo.setType(1)
            } else {
                imgAndVideo.setType(2)
                if (photoBean.getAttachmentId() != null) {
                    imgAndVideo.setVideoId(photoBean.getAttachmentId())
                }
            }
            imgAndVideo.setImageUrl(photoBean.getUrl())
            imgAndVideos.add(imgAndVideo)
        }
        imgAndVideoCallback.startImgAndVideoActivity(this, imgAndVideos, false)
    }

    /**
     * Opens an option list for one sub-item; positions outside the loaded row are ignored.
     * "select" items use plain labels, so the written text and value are the same.
     * "inspectControl" items write the option key as text and its name as value.
     */
    override fun toSelectText(parentPosition: Int, position: Int) {
        val mResultSubItem = this.mAdapter!!.getmItems()[parentPosition]
        if (mResultSubItem != null && mResultSubItem.size > 0) {
            if (mResultSubItem.size <= position) {
                return
            }
            val result = mResultSubItem[position]
            val selectExamineDialog = SelectExamineDialog(this)
            if (result.getType() == "select") {
                selectExamineDialog.setData(result.getOptionLabels())
            } else if (result.getType() == "inspectControl") {
                selectExamineDialog.setDataTwo(result.getOptionSelectInspect())
            }
            selectExamineDialog.setmSelectListener(object : SelectExamineDialog.OnSelectListener {
                override fun onSelectCallback(index: Int) {
                    var label = ""
                    var name = ""
                    try {
                        if ("select" == result.getType()) {
                            if (result.getOptionLabels() != null) {
                                name = result.getOptionLabels().get(index) as String
                                label = name
                            }
                        } else if ("inspectControl" == result.getType()) {
                            if (result.getOptionSelectInspect() != null) {
                                val `object` = result.getOptionSelectInspect()
                                    .get(index) as ExamineSubitemBean.DataBean.OptionlabelsTwo
                                name = `object`.getName()
                                label = `object`.getKey()
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("Exception", "------------Exception:$e")
                    }

                    // The adapter's items are read again inside the callback, so the value is
                    // written to the current row list at this position.
                    val data = mAdapter!!.getmItems()
                    if (data != null) {
                        val mResultSubItem = data[parentPosition]
                        if (mResultSubItem != null && mResultSubItem.size > position) {
                            mResultSubItem[position].setText(label)
                            mResultSubItem[position].setValue(name)
                            mAdapter!!.notifyItemChanged(parentPosition)
                        }
                    }
                }

            })
            selectExamineDialog.show()
        }
    }

    /**
     * Date items get yyyy-MM-dd text with zero-padded month and day. For example, month 3 and day
     * 12 produce "-03-12" after the year. The text goes to the adapter through notifyItemView.
     */
    override fun toSelectDate(parentPosition: Int, position: Int) {
        startDateDialog = SelectDateUtil.showDateSelectorDialog(
            this,
            "",
            object : SelectDateUtil.OnSelectDateLisenter {
                override fun onConfirmed(year: Int, moth: Int, day: Int) {
                    startDateDialog!!.dismiss()
                    val stringBuffer = StringBuffer()
                    stringBuffer.append(year.toString() + "-")
                    if (moth < 10) {
                        stringBuffer.append("0$moth")
                    } else {
                        stringBuffer.append(moth)
                    }
                    stringBuffer.append("-")
                    if (day < 10) {
                        stringBuffer.append("0$day")
                    } else {
                        stringBuffer.append(day)
                    }
                    mAdapter!!.notifyItemView(parentPosition, position, stringBuffer.toString())

                }

                override fun onCanceled() {

                }
            })
    }


    /**
     * Once camera permission is granted the multi-shot capture starts; on denial a toast is shown.
     */
    private fun toMorePhtotCamera(morePhotoData: BusinessMostDto, postion: Int) {
        // The postion argument is the parent row index that the callers pass in.
        JHPermission.getInstance(this)
            .request(
                PermissionOptions.Builder().setPermissions(Manifest.permission.CAMERA).build(),
                HistoricalTaskPhotoPermissionListener(this, morePhotoData, postion)
            )
    }

    /**
     * Works like toCamera, but the single-camera fallback receives the guide object and isGuide =
     * true.
     */
    override fun toGuideOption(
        parantPostion: Int,
        position: Int,
        photoModel: String,
        photoGuideBean: FiveVideoStartParam.PhotoGuideObj,
        photoScene: String,
        photoShow: Boolean,
        isCompanyName: Boolean,
        isHdModel: Boolean
    ) {
        val moreParamsEntity = BeanSubscriber.getInstance().isConfigMorePhoto(parantPostion)
        //多图拍照
        if (moreParamsEntity != null && moreParamsEntity.isPhotoSettingOn()) {
            val bean = this.mAdapter!!.getmItems()[parantPostion]
            if (bean != null) {
                val biess =
                    LableDataParse.getInstance().transMorePhoteParams(moreParamsEntity, bean, position, mStoreAddress)
                if (biess != null && biess.getBusinessArr() != null && biess.getBusinessArr().size > 1) {
                    if (bean[position].getFiles() == null) {
                        this.toMorePhtotCamera(biess, parantPostion)
                        return
                    } else if (bean[position].getFiles().size <= 0) {
                        this.toMorePhtotCamera(biess, parantPostion)
                        return
                    }
                }
            }
        }
        this.toFiveCamera(
            parantPostion,
            position,
            photoModel,
            photoGuideBean,
            true,
            photoScene,
            photoShow,
            isCompanyName,
            isHdModel
        )
    }

    /**
     * Stores both positions for onEventMainThread, which handles the returned SignEvent of type
     * "task_label". The signature name is "customer" followed by the compact timestamp from
     * getDate(1). Below API 23 the one-argument getColor is used.
     */
    override fun toSignature(parantPostion: Int, position: Int) {
        mParentPostion = parantPostion
        mItemPostion = position
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            SignatureActivity.startSignatureActivity(
                this, resources.getColor(R.color.rgb333333),
                resources.getColor(R.color.white), 18, "customer" + getDate(1), "task_label"
            )
        } else {
            SignatureActivity.startSignatureActivity(
                this@HistoricalTaskActivity,
                resources.getColor(R.color.rgb333333, null),
                resources.getColor(R.color.white),
                18,
                "customer" + getDate(1),
                "task_label"
            )
        }
    }

    override fun toDelSignature(parantPostion: Int, position: Int) {
        // Clears the signature of that item in the adapter by passing null for both the path and
        // the date.
        this@HistoricalTaskActivity.mAdapter!!.notifyItemViewSignature(parantPostion, position, null, null)
    }


    /**
     * Stops with a toast when there is no network. Otherwise it opens the address picker, passing
     * the current value as the starting address when it is not empty. onActivityResult writes a
     * location returned with REQUEST_CODE_LOC into the stored positions.
     */
    fun goToLocation(value: String, title: String) {
        if (!NetStatus.hasNet(this)) {
            BaseToastV.getInstance(this).showToastShort(resources.getString(R.string.errcode_network_unavailable))
            return
        }
        val iscai = ImplerControl.getInstance().getImpl(
            LiveContants.LIVECOMCONTANTS, "IStartChangeAreaInterface",
            null
        ) as IStartChangeAreaInterface

        if (TextUtils.isEmpty(value)) {
            iscai.startSelectAddressActivity(this, null, null, false, title)
        } else {
            iscai.startSelectAddressActivity(this, null, value, false, title)
        }
    }

    /**
     * The positions must be stored before the picker opens, because the result only carries the
     * location.
     */
    override fun toSelectAddress(parantPostion: Int, position: Int, value: String, title: String) {
        mParentPostion = parantPostion
        mItemPostion = position
        goToLocation(value, title)
    }

    /**
     * result must not be null because of `!!`. Only the parent position is stored before the
     * dialog opens.
     */
    override fun toAsscoiateTable(parantPostion: Int, position: Int, result: ExamineSubitemBean.DataBean?) {
        mParentPostion = parantPostion
        var mAssociateMenuDialog = AssociateMenuDialog(this, result!!, this)
        mAssociateMenuDialog.show()
    }

    override fun toAsscoiateTableDetail(designId: String?, formId: String?, businiess: String?) {
        // All three ids must be non-null, because each is unwrapped with `!!`.
        var mAssociateMenuDialog = AssociateMenuDetailDialog(this, designId!!, formId!!, businiess!!)
        mAssociateMenuDialog.show()
    }

    /**
     * On success, loads form info for the first returned task into row 0, with an empty work id
     * and no repeat rectification.
     */
    override fun examinesTaskSuccess(isSuccess: Boolean, mResult: List<ResponseWorkList.DataBean>?) {
        if (isSuccess && mResult!!.size > 0) {
            mPresenter!!.requestFormInfoById(mResult.get(0).getBusinessId(), 0, "", false, "")
        }
    }

    /**
     * Only closes the progress dialog and confirms submission. The list is not reloaded here.
     */
    override fun updateExamineTask(
        position: Int, formId: String, responseUpdateTable: ResponseUpdateTable,
        isInsert: Boolean, workid: String
    ) {
        if (mProgressDialog != null) {
            mProgressDialog!!.dismiss()
            BaseToastV.getInstance(this).showToastShort("任务已提交")
        }
    }

    /**
     * Returns true once any item has type "rectification". A null bean or null data returns false.
     */
    private fun isHavaRectification(dataBanList: ExamineSubitemBean?): Boolean {
        var ishav = false

        if (dataBanList != null) {
            val data: List<ExamineSubitemBean.DataBean>? = dataBanList.getData()
            if (data != null) {
                for (i in data.indices) {
                    val result = data.get(i)
                    if ("rectification" == result.getType()) {
                        ishav = true
                        break
                    }
                }
            }
        }

        return ishav
    }

    /**
     * Loads a row's sub-items. It first stores the row's global config. If the form has a
     * rectification item, it filters the items, gathers check ids, and then either sets AI data or
     * requests check control. Otherwise it filters and shows the items. Last, it either requests
     * submitted values or restores locally stored data. Any exception, such as a position outside
     * mResult, is logged and the row stays as it was.
     */
    override fun formInfoSuccess(
        examineSubitemBean: ExamineSubitemBean, position: Int, formId: String, workId: String,
        isMoreRectificationTask: Boolean
    ) {
        // 已完成的为第一次查看 第二次则为查看执行的整改结果
        try {
            val result = mResult.get(position)
            if (examineSubitemBean.getGlobal() != null) {
                // toCamera and toGuideOption later read this per-row config through
                // isConfigMorePhoto.
                BeanSubscriber.getInstance().add(position, examineSubitemBean.getGlobal())
            }
            if (isHavaRectification(examineSubitemBean)) { //有整改事项

                // The unfiltered items are shown first with the flag false. The filtered list
                // replaces them in the later notify calls.
                if (examineSubitemBean.getData() != null && examineSubitemBean.getData().size > 0) {
                    this@HistoricalTaskActivity.mAdapter!!.notitySubItemExamineTemp(
                        false, position,
                        examineSubitemBean.getData()
                    )
                }
                val checkids = ArrayList<String>()
                val fieldids = ArrayList<String>()
                val sortNums = ArrayList<Int>()
                val items = examineSubitemBean.getData()
                //在这里处理关联的id
                val listData = ArrayList<ExamineSubitemBean.DataBean>()
                if (items != null && items.size > 0) {
                    for (i in items.indices) {
                        val result = items[i]
                        // A && (!A || B) reduces to A && B, so an item counts as hidden only when
                        // isHidden() is true and it has no select rule list. For example, a hidden
                        // item with a select rule list is kept.
                        val isHidden = result.isHidden() && (!result.isHidden() || null == result.getSelectRuleList())
                        // An item is kept when its type is in Constans.parseType and it is not
                        // hidden, or is an addrselect. Textarea items are kept only in later
                        // repeat-rectification rounds and only when they have a value. For
                        // example, rrtNumber 1 drops every textarea, and rrtNumber 2 drops only
                        // those with a null value.
                        if (Constans.parseType.contains(result.getType()) &&
                            (!isHidden || "addrselect" == result.getType()) &&
                            !("textarea" == result.getType() &&
                                    (mResult[position].getRrtNumber() <= 1 ||
                                            mResult[position].getRrtNumber() > 1 && result.getValue() == null))
                        ) {
                            listData.add(result)
                        }
                        // For each rectification item with a check id, three lists grow in step:
                        // sortNums gets its index in the unfiltered list, fieldids gets the check
                        // id, and checkids gets the item id. requestCheckControl relies on these
                        // three lists staying aligned.
                        if ("rectification" == result.getType() && null != result.getHasreceivetype()) {
                            val typeObj = result.getHasreceivetype()
                            if (null != typeObj.getCheckid()) {
                                sortNums.add(i)
                                if (null != result.getHasreceivetype()) {
                                    val bean = result.getHasreceivetype()
                                    fieldids.add(bean.getCheckid())
                                }

                                val checkId = result.getId()
                                checkids.add(checkId)

                            }
                        }
                        //当字段类型为“refform”的时候，只展示部分字段
                        if ("refform" == result.getType() && null != result.getFormObj()) {
                            val formObj = result.getFormObj()
                            if (formObj.getSelFieldList() != null) {
                                val fieldList = ArrayList<ExamineSubitemBean.DataBean.FormObjBean.SelFieldListBean>()
                                for (j in result.getFormObj().getSelFieldList().indices) {
                                    val forms = result.getFormObj().getSelFieldList().get(j)
                                    if ("text" == forms.getFieldType() ||
                                        "radio" == forms.getFieldType() ||
                                        "checkbox" == forms.getFieldType() ||
                                        "select" == forms.getFieldType() ||
                                        "ckeditor" == forms.getFieldType()
                                    ) {
                                        fieldList.add(forms)
                                    }
                                }
                                result.getFormObj().setSelFieldList(fieldList)
                            }
                        }
                    }

                    // The data is replaced only when the filter removed something, so the original
                    // list object stays when everything passes.
                    if (items.size > listData.size) {
                        examineSubitemBean.setData(listData)
                    }
                }
                val url = mResult.get(position).getAiImgUrl()
                // An unfinished task (status 0) with an AI image URL gets AI data merged into its
                // row instead of the check-control request.
                if (mResult.get(position).getWorkStatus() == 0 && url != null && url.length > 0) { //未出来 && ai 图片存在

                    LableDataParse.getInstance().setAiTask(mAdapter!!.getmItems()[position], url)
                    mAdapter!!.notifyItemChanged(position)

                } else {

                    // Check-control data is requested only when both parent ids are non-null.
                    // Otherwise the filtered items are shown directly with the flag true.
                    if (mResult.get(position).getParentBusinessId() != null) {
                        if (mResult.get(position).getParentFormId() != null) {

                            val parentbusinessId = mResult.get(position).getParentBusinessId()
                            val parentFormId = mResult.get(position).getParentFormId()
                            val businessId = mResult.get(position).getBusinessId()
                            mPresenter!!.requestCheckControl(
                                position,
                                fieldids,
                                parentbusinessId,
                                parentFormId,
                                sortNums,
                                businessId,
                                mResult.get(position).getResultBusinessId(),
                                checkids
                            )
                        } else {
                            this@HistoricalTaskActivity.mAdapter!!.notitySubItemExamineTemp(
                                true,
                                position, examineSubitemBean.getData()
                            )
                        }
                    } else {
                        this@HistoricalTaskActivity.mAdapter!!.notitySubItemExamineTemp(
                            true, position,
                            examineSubitemBean.getData()
                        )
                    }
                }

            } else {
                // Without rectification items the same type, hidden and refform filtering applies,
                // but textarea items are not treated specially. If the form data is null or empty,
                // nothing is shown at this point.
                if (examineSubitemBean.getData() != null && examineSubitemBean.getData().size > 0) {

                    val listData = ArrayList<ExamineSubitemBean.DataBean>()
                    val items = examineSubitemBean.getData()
                    for (i in items.indices) {
                        val result = examineSubitemBean.getData().get(i)
                        val isHidden = result.isHidden() && (!result.isHidden() || null == result.getSelectRuleList())
                        if (Constans.parseType.contains(result.getType()) &&
                            (!isHidden || "addrselect" == result.getType())
                        ) {
                            listData.add(result)
                        }
                        //当字段类型为“refform”的时候，只展示部分字段
                        if ("refform" == result.getType() && null != result.getFormObj()) {
                            val formObj = result.getFormObj()
                            if (formObj.getSelFieldList() != null) {
                                val fieldList = ArrayList<ExamineSubitemBean.DataBean.FormObjBean.SelFieldListBean>()
                                for (j in result.getFormObj().getSelFieldList().indices) {
                                    val forms = result.getFormObj().getSelFieldList().get(j)
                                    if ("text" == forms.getFieldType() ||
                                        "radio" == forms.getFieldType() ||
                                        "checkbox" == forms.getFieldType() ||
                                        "select" == forms.getFieldType() ||
                                        "ckeditor" == forms.getFieldType()
                                    ) {
                                        fieldList.add(forms)
                                    }
                                }
                                result.getFormObj().setSelFieldList(fieldList)
                            }
                        }
                    }
                    if (examineSubitemBean.getData().size > listData.size) {
                        examineSubitemBean.setData(listData)
                    }

                    this@HistoricalTaskActivity.mAdapter!!.notitySubItemExamineTemp(
                        true, position,
                        examineSubitemBean.getData()
                    )
                }
            }
            // In the first round of a repeat rectification, the row is shown again with the flag
            // false after the branches above.
            if (result.getIsRrtTask() == 1 && result.getRrtNumber() <= 1) {

                this@HistoricalTaskActivity.mAdapter!!.notitySubItemExamineTemp(
                    false, position,
                    examineSubitemBean.getData()
                )
            }
            // A completed task (status 1) that is not a later rectification round loads its
            // submitted values through reuestFormData. Otherwise locally stored data for the work
            // id is looked up, and the row is shown again only when some is found. The flag is
            // false when both parent ids exist and true otherwise.
            if (result.getWorkStatus() == 1 && !isMoreRectificationTask) { //已完成 未整改 查看
                // 请求返回数据
                mPresenter!!.reuestFormData(position, result.getResultBusinessId(), result.getBusinessId())
            } else {
                val bean = LableDataParse.getInstance().getExamineTaskData(workId, examineSubitemBean.getData())
                if (bean != null) {
                    if (mResult.get(position).getParentBusinessId() != null) {
                        if (mResult.get(position).getParentFormId() != null) {
                            this@HistoricalTaskActivity.mAdapter!!.notitySubItemExamineTemp(
                                false,
                                position, examineSubitemBean.getData()
                            )
                        } else {
                            this@HistoricalTaskActivity.mAdapter!!.notitySubItemExamineTemp(
                                true,
                                position, examineSubitemBean.getData()
                            )
                        }
                    } else {
                        this@HistoricalTaskActivity.mAdapter!!.notitySubItemExamineTemp(
                            true, position,
                            examineSubitemBean.getData()
                        )
                    }
                }
            }


        } catch (e: Exception) {
            Log.e("HistoricalTaskActivity", "formInfoSuccess failed at position $position", e)
        }
    }


    override fun formInfoDataSuccess(position: Int, responseFormData: ResponseFormData) {

        // Merges the fetched values into the adapter's current items for this row, then redraws
        // only that row.
        LableDataParse.getInstance().setTempData(mAdapter!!.getmItems()[position], responseFormData.getData())
        mAdapter!!.notifyItemChanged(position)
    }

    override fun formInfoDataSuccess(
        position: Int, responseFormData: ResponseFormData,
        isMoreRectificationTask: Boolean, obj: ExamineSubitemBean, businessId: String, WorkId: String
    ) {
        // Merges the fetched values into obj's items first, so the rerun of formInfoSuccess sees
        // them.
        LableDataParse.getInstance().setTempData(obj.getData(), responseFormData.getData())
        formInfoSuccess(obj, position, businessId, WorkId, isMoreRectificationTask)

    }


    /**
     * result is a JSON array of objects. Each object is read as a map of strings, and each value
     * is parsed into an InspectionRelevanceBean. A non-empty check id adds the array index to
     * sortNums and the check id to checkids. For example, an array of 3 where only element 1 has a
     * check id gives sortNums [1]. All item ids of the row are then collected, and check control
     * is requested for them.
     */
    override fun relationshipSuccess(
        isSuccess: Boolean, postion: Int, result: String,
        inspectionFormId: String, inspectionBusinessId: String, workStatus: Int, formId: String,
        businessId: String
    ) {
        if (isSuccess) {
            try {
                val jsonArray = JSONArray(result)
                val checkids = ArrayList<String>()
                val sortNums = ArrayList<Int>()
                for (i in 0 until jsonArray.length()) {
                    val obj = jsonArray.get(i) as JSONObject
                    val type = object : TypeToken<Map<String, String>>() {

                    }.type
                    val gson = GsonBuilder().enableComplexMapKeySerialization().create()
                    val maps = gson.fromJson<Map<String, String>>(obj.toString(), type)
                    for (entry in maps.entries) {
                        val bean = GsonUtil.parseMessage(entry.value, InspectionRelevanceBean::class.java)
                        if (bean.getCheckid() != null && bean.getCheckid().length > 0) {
                            sortNums.add(i)
                            val checkId = bean.getCheckid()
                            checkids.add(checkId)
                        }
                    }

                }
                val resultitems = ArrayList<String>()
                // If the row has no items, resultitems stays empty and the request is still sent.
                val items = mAdapter!!.getmItems()[postion]
                if (items != null) {
                    for (i in items.indices) {
                        val result1 = items[i]
                        val orgId = result1.getId()
                        resultitems.add(orgId)
                    }
                }

                // 下面请求表格的数据
                mPresenter!!.requestCheckControl(
                    postion, checkids, inspectionBusinessId, inspectionFormId, sortNums
                    , formId, businessId, resultitems
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }


        }
    }

    /**
     * On success, the check results go into the row's items at the indexes in sortNums, and the
     * row is redrawn. A failure changes nothing. The row must already exist because of `!!`.
     */
    override fun checkControl(
        postion: Int, isSuccess: Boolean, resCheckControl: ResCheckControl?,
        sortNums: List<Int>
    ) {

        if (isSuccess) {

            val list = mAdapter!!.getmItems()[postion]!!
            LableDataParse.getInstance().setSeltInspectionAbarbeitungData(list, sortNums, resCheckControl?.getCheck())
            mAdapter!!.notifyItemChanged(postion)
        }
    }

    override fun GetRectificationRecordSuccess(respon: RectificationRespon, postion: Int) {
        // Shows the rectification record in the row through the adapter, with the flag true.
        mAdapter!!.notityZhengExamineTemp(true, postion, respon)
    }

    /**
     * The company name reaches the adapter only if one exists at reply time. It is not applied to
     * an adapter created later.
     */
    override fun GetStoreBaseInfoSuccess(response: ResGetStoreBaseInfo) {
        mStoreBaseInfo = response
        if (mAdapter != null) {
            mAdapter!!.setStoreName(mStoreBaseInfo.getCompanyName())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The selected location is written into the item at mParentPostion and mItemPostion, as
        // set in toSelectAddress. Exceptions while writing it are logged and shown to the user.
        if (REQUEST_CODE_LOC == requestCode && null != data) { //地址选择页面返回
            // The extra must hold an AreaSelectDto under LOCATION_INFO, or the cast throws before
            // the try block.
            val location = data.getSerializableExtra(LOCATION_INFO)
                    as AreaSelectDto
            try {
                setBaseInfoLocationData(location)
                mAdapter!!.notifyItemChanged(mParentPostion)
            } catch (e: Exception) {
                Log.e("HistoricalTaskActivity", "setBaseInfoLocationData failed", e)
                BaseToastV.getInstance(this).showToastShort("地址设置失败，请重新选择")
            }

        }
    }

    /**
     * Writes address, longitude and latitude into the item at the stored positions. A missing row
     * throws at `!!`, and onActivityResult catches that and shows a toast.
     */
    private fun setBaseInfoLocationData(location: AreaSelectDto) {
        val data = this@HistoricalTaskActivity.mAdapter!!.getmItems()[mParentPostion]!![mItemPostion]
        if (data != null) {
            data.setAddress(location.getAddress())
            data.setLng(location.getLongitude())
            data.setLat(location.getLatitude())
        }else{
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Pairs with the register call in onCreate, so SignEvents stop arriving after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventControler.getDefault().unregister(this)
    }

    /**
     * Looks up the camera module by name and shows a toast when none is registered. A successful
     * capture becomes a FileBean that is added to the item through notifyItemView. A video becomes
     * type "2" with its thumbnail URL, video URL and save id. A photo becomes type "1" with the
     * path of its first captured file. An unsuccessful return shows a failure toast.
     */
    private fun toFivePhoto(parantPostion: Int, postion: Int, params: FiveVideoStartParam) {
        val implerControl = ImplerControl.getInstance()
        var `object`: Any? = implerControl!!.getImpl(
            "MonitorVideoConstant",
            "MonitorVideoInterface", null
        )

        var jhmonitor: MonitorVideoInterface? = null
        if (`object` != null) {
            jhmonitor = `object` as MonitorVideoInterface
        }
        if (jhmonitor != null) {
            jhmonitor!!.startRecodeVideo(this, params, object : OnFiveVideoBack {
                override fun setBottomRightBack() {

                }


                override fun setOnFiveVideoBack(fiveVideoReturnParam: FiveVideoReturnParam) {
                    if (fiveVideoReturnParam.isSuccess()) { //成功返回
                        val fileBean = ExamineSubitemBean.DataBean.FileBean()
                        if (fiveVideoReturnParam.isVideo()) { //是否是视频
                            val structVideo = fiveVideoReturnParam.getVideoModel()
                            fileBean.setFileUrl(structVideo.getHttpFirstUrl())
                            fileBean.setVideoUrl(structVideo.getHttpVideoUrl())
                            fileBean.setFileType("2")
                            fileBean.setAttachmentId(fiveVideoReturnParam.getSaveId())
                            fileBean.setFileName("视频")
                        } else {
                            val structPhoto = fiveVideoReturnParam.getPictureModel()
                            // 设置图片路径
                            fileBean.setFileUrl(
                                (structPhoto.getFiveVideos().get(0) as AddFiveInfoParamsV2.FlLocationPathListBean).getVideoPath()
                            )
                            fileBean.setFileType("1")
                            fileBean.setFileName("任务图片")
                        }
                        this@HistoricalTaskActivity.mAdapter!!.notifyItemView(parantPostion, postion, fileBean)

                    } else {
                        BaseToast.getInstance(
                            this@HistoricalTaskActivity,
                            "提交失败"
                        ).show()
                    }
                }

            })
        } else {
            JHToastUtils.showShortToast("不支持此功能")
        }
    }


    /**
     * Only events of type "task_label" are handled. The positions are copied when the event
     * arrives, so the upload callback writes to the same item even if another picker changes the
     * shared positions in the meantime. The local image appears at once, and after a successful
     * upload the item's signature URL becomes the remote path. A failed upload leaves only the
     * local path.
     */
    fun onEventMainThread(event: SignEvent) {
        val activity = this
        val filePath = event.getSignBackImgPath()

        if ("task_label" == event.getType()) {
            val signParentPos = mParentPostion
            val signItemPos = mItemPostion
            mAdapter!!.notifyItemViewSignature(
                signParentPos,
                signItemPos, filePath, Constans.getNowSignatureDate()
            )
            mPresenter!!.upLoadSignImg(activity, filePath, object : ImageFileUpLoadInterface {
                override fun upLoadSuccess(filePath: String, httpImgPath: String, arg: Any) {


                    mAdapter!!.getmItems()[signParentPos]!![signItemPos].setSignatureUrl(httpImgPath)

                }

                override fun upLoadFaild(filePath: String, arg: Any) {
                }
            })
        }
    }

    /**
     * Once camera permission is granted, this builds the camera parameters and hands them to
     * toFivePhoto. With a guide, the mask photo and guide object are set, and the explanation
     * pop-up is turned off when the item already has files. The mode is 2 for "wud-shortVideo", 0
     * for "wud-shortVideoPlus" and 1 for everything else. Upload is always enabled.
     */
    private fun toFiveCamera(
        parantPostion: Int,
        postion: Int,
        photoModel: String,
        photoGuideBean: FiveVideoStartParam.PhotoGuideObj?,
        isGuide: Boolean,
        photoScene: String,
        photoShow: Boolean,
        isCompanyName: Boolean,
        isHdModel: Boolean
    ) {
        JHPermission.getInstance(this).request(
            PermissionOptions.Builder().setPermissions(Manifest.permission.CAMERA).build(),
            object : PermissionListener {
                override fun onGranted() {
                    val params = FiveVideoStartParam()
                    var photoMode = 0
                    if (isGuide && null != photoGuideBean) {
                        // 设置掩遮图片地址
                        params.setCamereGuide(photoGuideBean.getMaskPhoto())
                        params.setPhotoGuideObj(photoGuideBean)
                        params.setPhotoGuide(true)
                        if (mAdapter!!.getmItems()[parantPostion] != null && mAdapter!!.getmItems()[parantPostion]!!.size > postion) {
                            val result = mAdapter!!.getmItems()[parantPostion]!![postion]
                            if (null != result && result.getFiles() != null && result.getFiles().size > 0) {
                                photoGuideBean.setDisPopExplain(true)
                            } else {
                                photoGuideBean.setDisPopExplain(false)
                            }
                        }
                    }
                    var lable = ""
                    // The label is empty when the position is outside the row; otherwise it is the
                    // item's label. transParams joins it with the scene.
                    if (mAdapter!!.getmItems()[parantPostion] != null && mAdapter!!.getmItems()[parantPostion]!!.size > postion) {
                        val result = mAdapter!!.getmItems()[parantPostion]!![postion]
                        lable = result.getLabel()
                    }
                    params.setUpload(true)
                    if ("wud-shortVideo" == photoModel) { //拍视频
                        photoMode = 2
                        // All three branches build the same five values: the current date, scene
                        // and label, null, the store address if photoShow is true, and the company
                        // name if isCompanyName is true. Only the mode differs.
                        params.setFiveParam(arrayOf(
                            Constans.getNowDateOfDay(), transParams(photoScene, lable), null,
                            if (photoShow) mStoreAddress else "",
                            if (isCompanyName) Constans.companyName else ""
                        ))
                    } else if ("wud-shortVideoPlus" == photoModel) { //微电影
                        params.setFiveParam(arrayOf(
                            Constans.getNowDateOfDay(), transParams(photoScene, lable), null,
                            if (photoShow) mStoreAddress else "",
                            if (isCompanyName) Constans.companyName else ""
                        ))
                    } else {// 拍照
                        photoMode = 1
                        params.setFiveParam(arrayOf(
                            Constans.getNowDateOfDay(), transParams(photoScene, lable), null,
                            if (photoShow) mStoreAddress else "",
                            if (isCompanyName) Constans.companyName else ""
                        ))
                    }
                    params.setFiveMode(photoMode)
                    params.setHdModel(isHdModel)
                    toFivePhoto(parantPostion, postion, params)
                }

                // Denial only shows a toast, and no camera is opened.
                override fun onDenied(permissions: List<String>) {
                    BaseToast.getInstance(this@HistoricalTaskActivity, "此功能需要开启相机权限")
                        .show()
                }
            })


    }

    companion object {
        const val LOCATION_INFO = "location_info"
        /**
         * onActivityResult compares incoming results against this request code.
         */
        const val REQUEST_CODE_LOC = 0x199

        private fun getHetRuan(activity: Activity): Int {
            val usableHeightSansKeyboard = 0
            val r = Rect()
            val decorView = activity.getWindow().getDecorView()

            if (decorView != null) {
                decorView.getWindowVisibleDisplayFrame(r)
            }

            return usableHeightSansKeyboard
        }

        /**
         * 获得当前日期：flag =0 为 yyyy-MM-dd；否则为 yyyy-MM-dd HH:mm:ss 去掉 "-"、空格和 ":"
         */
        fun getDate(flag: Int): String {
            var mDate = ""
            val date = Date()
            val stringDateFormat =
                if (flag == 0) "yyyy-MM-dd" else "yyyy-MM-dd HH:mm:ss"
            val sdf = SimpleDateFormat(stringDateFormat)
            mDate = sdf.format(date)
            // With any non-zero flag, the dashes, spaces and colons are removed, so the result is
            // 14 digits in yyyyMMddHHmmss order. toSignature uses this to build names.
            if (0 != flag) {
                mDate = mDate.replace("-".toRegex(), "")
                mDate = mDate.replace(" ".toRegex(), "")
                mDate = mDate.replace(":".toRegex(), "")
            }
            return mDate
        }
    }

    /**
     * Joins scene and label with "-" only when both are non-empty. For example, scene "A" and
     * label "B" give "A-B", scene null and label "B" give "B", scene "A" and label "" give "A",
     * and two empty values give "".
     */
    private fun transParams(photoScene: String?, lable: String?): String {
        val s_txt = StringBuffer()
        if (photoScene != null) {
            s_txt.append(photoScene)
        }
        if (lable != null && lable.length > 0) {
            if (photoScene != null && photoScene.length > 0) {
                s_txt.append("-" + lable)
            } else {
                s_txt.append(lable)
            }
        }
        return s_txt.toString()
    }

    /**
     * This override and the ones after it have empty bodies, so these callbacks have no effect on
     * this screen.
     */
    override fun generateViewCallback(views: List<BaseView>) {

    }

    override fun onGrowthLevelCallBack(imgUrl: String?) {

    }

    override fun processRevocationSuccess(isSuccess: Boolean) {

    }

    override fun submitInspectTask(resultBuinessId: String, taskId: String) {

    }

    override fun onGoToLookReportContent(position: Int) {

    }

    override fun onRefreshLayout() {

    }

    override fun onResLevelInfoCallback(resLevelInfoData: ResLevelInfoData) {

    }

    override fun onWalletBalanceCallBack(mWalletBalanceBean: WalletBalanceBean) {
    }

    override fun generateSIDs(sids: String) {
    }

}
