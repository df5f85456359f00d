/*
 * Shows a paged list of car dispatch messages for one day, optionally filtered by a search name,
 * using the data the CarDynamicModel view model publishes through carDynamicMsgList. Every request
 * goes through getCarDynamicMsg with the shared pageIndex, searchName and date fields, and the
 * single observer registered in initData uses pageIndex to decide between replacing and appending
 * rows. Refresh, the search key, an emptied search box and a picked date all reset pageIndex to 1,
 * while load-more advances it. initData reads tv_date, so it relies on initView having assigned
 * the views first.
 */
package com.jh.live.groupdining.ui

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jh.basic.SmartAbstractBaseKtActivity
import com.jh.jhstyle.view.JHStateView
import com.jh.jhstyle.view.JHTitleBar
import com.jh.live.governance.model.CoFilerScreenDto
import com.jh.live.groupdining.adapters.CarDynamicMsgAdapter
import com.jh.live.groupdining.bean.MsgContent
import com.jh.live.groupdining.models.CarDynamicModel
import com.jh.publicintelligentsupersion.interfaces.OnDateTimeChoiceListener
import com.jh.publicintelligentsupersion.model.DataString
import com.jh.publicintelligentsupersion.model.PatrolDateTime
import com.jh.publicintelligentsupersion.utils.PatrolDateTimeDialogUtil
import com.jh.qgp.utils.FastClickUtil
import com.jh.qgp.utils.SoftKeyBoardListener
import com.jh.qgp.utils.getEmptyLay
import com.jh.qgp.view.smartrefreshlayout.footer.classicsfooter.footer.ClassicsFooter
import com.jh.qgp.view.smartrefreshlayout.header.classicsheader.ClassicsHeader
import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout
import com.pelmedor.commonlib.livecom.R

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CarDynamicMessageActivity : SmartAbstractBaseKtActivity<CarDynamicModel>() {

    private lateinit var jhTitleBar:JHTitleBar
    private lateinit var srlRefresh:SmartRefreshLayout
    private lateinit var rvList: RecyclerView
    private lateinit var svCar: JHStateView

    private lateinit var flAddScreen: FrameLayout
    private lateinit var vBg: View
    private var filter:CoFilerScreenDto= CoFilerScreenDto()
    private lateinit var edtSearch:EditText
    /**
     * One-based page counter shared by every request and by the observer, which treats 1 as a
     * fresh list and anything higher as an extra page to append.
     */
    private var pageIndex: Int = 1
    /**
     * Active filter sent with each request. An empty string means no filter. It changes only when
     * the search key is pressed or the box is emptied, so text that has been typed but not
     * submitted is not part of it.
     */
    private var searchName: String = ""

    private lateinit var tv_date:TextView

    /**
     * Day sent with each request, in yyyy-MM-dd form. It is set to today in initData and replaced
     * by whatever the date dialog returns.
     */
    private var date:String=""

    private val mAdapter: CarDynamicMsgAdapter by lazy {
        CarDynamicMsgAdapter(arrayListOf()).apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position] as MsgContent
                val gpsEuqId = item.gpsEuqId
                val nArchivesId = item.nArchivesId
                val storeId = item.storeId
                // Keeps only the text before the first space and swaps slashes for dashes, so
                // "yyyy/MM/dd HH:mm" becomes "yyyy-MM-dd". A value with no space is kept whole.
                val subTime = item.subTime.split(" ")[0].replace("/","-")
                ShowMapInfoActivityNew.openShowMapInfoActivity(this@CarDynamicMessageActivity,0.0, 0.0, false, "", true, gpsEuqId, 1, nArchivesId, storeId, subTime);

            }
        }
    }

    companion object {

        @JvmStatic
        fun startActivity(mContext: Context) {
            val i = Intent(mContext, CarDynamicMessageActivity::class.java)
            mContext.startActivity(i)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_car_dynamic_msg
    }

    /**
     * Only non-empty strings are shown as a toast. Any other object is ignored.
     */
    override fun showMessage(obj: Any) {
        if(obj is String && obj.isNotEmpty()){
            Toast.makeText(this,obj, Toast.LENGTH_SHORT).show()
        }
    }

    override fun initData() {
        showProgress()
        val today = LocalDate.now()

        var month = today.monthValue.toString()
        var day = today.dayOfMonth.toString()
        // Month and day are zero-padded to two digits so the string matches yyyy-MM-dd. For
        // example, month 3 and day 9 become "03" and "09".
        if(today.monthValue<10){
            month="0${today.monthValue}"
        }
        if(today.dayOfMonth<10){
            day="0${today.dayOfMonth}"
        }
        date="${ today.year}-$month-$day"
        tv_date.text= date

        // The first load asks for page 1 with no search filter for today.
        mViewModel.getCarDynamicMsg(pageIndex,"",date)
        mViewModel.carDynamicMsgList.observe(this){
            hideProgress()
            run {
                hideProgress()
                // pageIndex is read when the result arrives, so a result is appended only when the
                // request that produced it was load-more.
                if (pageIndex == 1) {
                    mAdapter.setNewData(it)
                } else {
                    mAdapter.addData(it)
                }

                // On an empty list, load-more is switched off and the empty view is built once,
                // then reused on later empty results.
                if (mAdapter.data.isNullOrEmpty()) {
                    srlRefresh.setEnableLoadMore(false)
                    if (mAdapter.emptyView == null) {
                        mAdapter.emptyView = getEmptyLay(this, "暂无数据", com.pelmedor.commonlib.livecom.R.drawable.bg_store_no_data)
                    }
                } else {
                    // A page with fewer than 20 rows is treated as the last one. For example, 15
                    // rows show the no-more-data footer, while 20 rows keep load-more enabled.
                    if(it.size<20){
                        srlRefresh.finishLoadMoreWithNoMoreData()
                    }else{
                        srlRefresh.finishLoadMore()
                        srlRefresh.setEnableLoadMore(true)
                    }
                }
                // This runs in every branch, so the pull-to-refresh header closes whichever kind
                // of request produced the data.
                srlRefresh.finishRefresh()
            }
        }

    }

    override fun initView() {
        jhTitleBar=findViewById(R.id.jh_title_bar)
        srlRefresh=findViewById(R.id.srl_refresh)
        rvList=findViewById(R.id.rv_list)
        edtSearch=findViewById(R.id.edt_search)
        tv_date=findViewById(R.id.tv_date)
        jhTitleBar.setTitleText("出车信息")
        jhTitleBar.setOnViewClick(object : JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onCenterClick() {

            }

            override fun onRightClick() {

            }
        })

        rvList.layoutManager= LinearLayoutManager(this)
        rvList.adapter=mAdapter
        srlRefresh.setEnableRefresh(true)
        srlRefresh.setEnableLoadMore(true)
        srlRefresh.setRefreshFooter(ClassicsFooter(this))
        srlRefresh.setRefreshHeader(ClassicsHeader(this))
        srlRefresh.setEnableFooterFollowWhenNoMoreData(true)
        // The page is advanced before the request, keeping the current search and date.
        srlRefresh.setOnLoadMoreListener {
                pageIndex++
                mViewModel.getCarDynamicMsg(pageIndex,searchName,date)
        }

        // Pull-to-refresh reloads from page 1 with the current search and date.
        srlRefresh.setOnRefreshListener {
            pageIndex = 1
            mViewModel.getCarDynamicMsg(pageIndex,searchName,date)
        }

        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {

            }

            override fun keyBoardHide(height: Int) {
                // When the keyboard closes, the box is reset to the last submitted searchName if
                // its text differs, with blank text counted as "". Resetting to "" also fires
                // afterTextChanged, which reloads the unfiltered first page.
                if ((if(edtSearch.text.toString().isBlank()) "" else edtSearch.text.toString()) != searchName) {
                    edtSearch.setText(searchName)
                }
            }
        })
        edtSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Whitespace-only input is stored as "", so it counts as no filter.
                searchName = if(edtSearch.text.toString().isBlank()) "" else edtSearch.text.toString()
                mViewModel.hideKeyBoard(this, edtSearch)
                // Both branches request page 1. The only difference is that the blank case sends
                // "" explicitly, which searchName already holds.
                if (searchName.isNotBlank()) {
                    pageIndex = 1
                    mViewModel.getCarDynamicMsg(pageIndex,searchName,date)
                } else {
                    pageIndex = 1
                    mViewModel.getCarDynamicMsg(pageIndex,"",date)
                }
                // Returning true consumes the search action, and any other action falls through to
                // the default handling.
                true
            } else {
                false
            }
        }

        edtSearch.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only an emptied box clears searchName and reloads. It reloads the first
            // unfiltered page right away, while non-empty text waits for the search key.
            override fun afterTextChanged(s: Editable?) {
                if(s.toString().isEmpty()){
                    searchName = ""
                    showProgress()
                    pageIndex = 1
                    mViewModel.getCarDynamicMsg(pageIndex,"",date)
                }
            }

        })

        tv_date.setOnClickListener {
            showDateChoice()
        }
    }

    /**
     * 选择日期
     */
    private fun showDateChoice() {
        // Rapid repeat taps are dropped so that only one dialog opens.
        if (FastClickUtil.isFastDoubleClick()) {
            return
        }
        val years: MutableList<DataString> = ArrayList<DataString>()
        // Builds five year entries, from the current year back four years, each with its list
        // index as its id string.
        var year = Calendar.getInstance(Locale.CHINA).get(Calendar.YEAR)
        for (i in 0..4) {
            years.add(DataString("" + i, "" + year))
            year--
        }
        val calendar = Calendar.getInstance()
        // The calendar given to the dialog is moved back one month from now.
        calendar.add(Calendar.MONTH,-1)
        val dateTime = PatrolDateTime("0", calendar, years)

        // The fixed 1901-01-01 to 2099-12-31 range is parsed in the default time zone and passed
        // to the dialog as millisecond limits.
        val simpleDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        var maxTime: Date? = null
        try {
            maxTime = simpleDateFormat.parse("2099-12-31")
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val calMax = Calendar.getInstance()
        calMax.time = maxTime
        dateTime.maxChoiceTime = calMax.timeInMillis

        var minTime: Date? = null
        try {
            minTime = simpleDateFormat.parse("1901-01-01")
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val calMin = Calendar.getInstance()
        calMin.time = minTime
        dateTime.minChoiceTime = calMin.timeInMillis

        PatrolDateTimeDialogUtil().showPatrolPow(this, object : OnDateTimeChoiceListener {
            override fun onDateChoice(string: DataString) {
                run {
                    // The dialog's string is used as the new date as is, and the list reloads from
                    // page 1 with the current search.
                    date = string.Str
                    tv_date.text = date
                    pageIndex = 1
                    mViewModel.getCarDynamicMsg(pageIndex,searchName,date)
                }
            }
        },dateTime,com.pelmedor.commonlib.livecom.R.color.color_3F96FF)
    }
}
