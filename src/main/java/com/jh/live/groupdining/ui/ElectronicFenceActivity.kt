/*
 * Shows a searchable, filterable, paged list of electronic fence records, opens a detail screen
 * for a tapped record and can export the data. Every list request goes through
 * mViewModel.getElectronicFence with the shared page, limit, searchContent and filter fields. The
 * observer registered in initData merges each answer into mAdapter, replacing the list when page
 * is 1 and appending otherwise. Refresh, search and a new filter all reset page to 1 before
 * requesting, while load-more increments it first. The filter panel is a fragment added lazily
 * into flAddScreen and slid in or out by operateScreenDialog, with vBg as a dimming backdrop that
 * can close it.
 */
package com.jh.live.groupdining.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jh.app.util.BaseToast
import com.jh.basic.SmartAbstractBaseKtActivity
import com.jh.live.governance.fragment.FilterScreenFragment
import com.jh.live.governance.model.CoFilerScreenDto
import com.jh.live.groupdining.adapters.ElectronicFenceAdapter
import com.jh.live.groupdining.bean.ElectronicFenceContent
import com.jh.live.groupdining.models.GroupDiningModel
import com.jh.publicintelligentsupersion.utils.DisplayUtils
import com.jh.qgp.utils.getEmptyLay
import com.jh.qgp.utils.SoftKeyBoardListener
import com.jh.qgp.view.SmartInquiryInfoDialog
import com.jh.qgp.view.smartrefreshlayout.footer.classicsfooter.footer.ClassicsFooter
import com.jh.qgp.view.smartrefreshlayout.header.classicsheader.ClassicsHeader
import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout
import com.jh.qgp.view.smartrefreshlayout.layout.listener.OnLoadMoreListener
import com.jh.qgp.view.smartrefreshlayout.layout.listener.OnRefreshListener
import com.pelmedor.commonlib.livecom.R

class ElectronicFenceActivity : SmartAbstractBaseKtActivity<GroupDiningModel>() {
    /**
     * One-based page number of the latest request; reset to 1 by refresh, search and filter
     * changes, and incremented by load-more.
     */
    var page = 1
    val limit = 20
    /**
     * Last submitted search text, empty when none; requests use this value, not the live contents
     * of edtSearch.
     */
    var searchContent = ""
    /**
     * Set once the filter fragment has been added, so operateScreenDialog sizes the panel and adds
     * the fragment only on its first call.
     */
    private var isInitDialog = false
    /**
     * Whether the filter panel is currently open; operateScreenDialog flips it on every call.
     */
    private var isShowScreen = false
    /**
     * Conditions chosen in the filter fragment, null until the user applies one; passed unchanged
     * to both list and export requests.
     */
    var filter:CoFilerScreenDto? = null
    private lateinit var iv_back: ImageView
    private lateinit var tv_title: TextView
    private lateinit var iv_down: ImageView
    private lateinit var iv_select: ImageView
    private lateinit var srlRefresh:SmartRefreshLayout
    private lateinit var rvList:RecyclerView
    private lateinit var edtSearch:EditText
    private lateinit var vBg:View
    private lateinit var flAddScreen:FrameLayout
    override fun initData() {
       showProgress()
       // The first load asks for page 1 with the current filter and passes no search argument.
       mViewModel.getElectronicFence(page,limit,filter = filter)

        mViewModel.handleElectronicFenceData.observe(this,{
           hideProgress()
           // A page-1 answer replaces the list, so a refresh, search or new filter drops older
           // rows; any later page is appended below them.
           if (page == 1) {
               mAdapter.setNewData(it)
           } else {
               mAdapter.addData(it)
           }

           // When nothing is listed, load-more is switched off and the empty placeholder is built
           // once and then kept on the adapter.
           if (mAdapter.data.isNullOrEmpty()) {
               srlRefresh.setEnableLoadMore(false)
               if (mAdapter.emptyView == null) {
                   mAdapter.emptyView =
                       getEmptyLay(this, "暂无数据", R.drawable.bg_store_no_data)
               }
           } else {
               // The request sends no page, so one answer holds the whole list.
               srlRefresh.setEnableLoadMore(true)
               srlRefresh.finishLoadMoreWithNoMoreData()
           }
           srlRefresh.finishRefresh()
       })
        mViewModel.handleFileExport.observe(this,{
            hideProgress()
            // An empty export result means the export failed and only a toast is shown; otherwise
            // the result is handed to fileDownload.
            if (it.isNotEmpty()){
           mViewModel.fileDownload(this@ElectronicFenceActivity,it)
            }else{
                BaseToast.getInstance(this@ElectronicFenceActivity,"文件导出失败,请稍后重试").show()
            }
       })
    }

    override fun initView() {
        iv_back = findViewById(R.id.iv_back)
        tv_title = findViewById(R.id.tv_title)
        iv_down = findViewById(R.id.iv_down)
        iv_select = findViewById(R.id.iv_select)
        srlRefresh = findViewById(R.id.srl_refresh)
        rvList = findViewById(R.id.rv_list)
        edtSearch = findViewById(R.id.edt_search)
        vBg = findViewById(R.id.v_bg)
        flAddScreen = findViewById(R.id.fl_add_screen)
        iv_back.setOnClickListener {
            finish()
        }
        tv_title.text = "电子围栏监控"
        iv_select.setOnClickListener {
            operateScreenDialog()
        }
        // Export runs only after the user confirms in the dialog; the progress indicator stays up
        // until handleFileExport answers.
        iv_down.setOnClickListener {
            val dialog = object : SmartInquiryInfoDialog(
                this,
                "请使用筛选条件减少导出的数据条数,导出过程将阻碍其他操作，是否继续..."
            ) {
                override fun onSure() {
                   showProgress()
                   // Sends only the current filter; the search text is not part of the export.
                   mViewModel.fileExport(filter)

                }
            }
            dialog.show()
        }
        rvList.layoutManager = LinearLayoutManager(this)
        rvList.adapter = mAdapter
        srlRefresh.setEnableRefresh(true)
        srlRefresh.setEnableLoadMore(true)
        srlRefresh.refreshFooter = ClassicsFooter(this)
        srlRefresh.refreshHeader = ClassicsHeader(this)
        srlRefresh.setEnableFooterFollowWhenNoMoreData(true)
        // Page is incremented before the request, so the first pull-up after page 1 asks for page
        // 2 with the same search and filter.
        srlRefresh.setOnLoadMoreListener(OnLoadMoreListener {
            page++
            mViewModel.getElectronicFence(page,limit,searchContent,filter)
        })

        // Pull-down restarts at page 1 so the observer replaces the whole list.
        srlRefresh.setOnRefreshListener(OnRefreshListener {
            page = 1
            mViewModel.getElectronicFence(page,limit,searchContent,filter)
        })

        SoftKeyBoardListener.setListener(
            this,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {

                }

                // Restores the last submitted search text when the keyboard closes without a search
                override fun keyBoardHide(height: Int) {
                    // Blank text counts as empty, matching how a submitted search is stored.
                    val s =
                        if (edtSearch.text.isNullOrBlank())
                            "" else edtSearch.text.toString()
                    if (searchContent != s) {
                        edtSearch.setText(searchContent)
                    }

                }
            })
        // Only the keyboard's search action is handled and consumed by returning true; any other
        // action falls through to default handling.
        edtSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Whitespace-only input is stored as an empty string, so the next request runs
                // without a search term.
                searchContent = if (edtSearch.text.isNullOrBlank())
                    "" else edtSearch.text.toString()
                mViewModel.hideKeyBoard(this, edtSearch)
                showProgress()
                // Both branches restart from page 1, and the page-1 answer then replaces the list
                // in the initData observer.
                if (searchContent.isNotBlank()) {
                    page = 1
                    mViewModel.getElectronicFence(page,limit,searchContent,filter)
                } else {
                    page = 1
                    mViewModel.getElectronicFence(page,limit,"",filter)

                }
                return@setOnEditorActionListener true
            }
            false
        }
        // The backdrop closes the panel only while it is open; closing also hides it and makes it
        // non-clickable.
        vBg.setOnClickListener {
            if (isShowScreen)
                operateScreenDialog()

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_electronic_fence
    }


    override fun showMessage(obj: Any) {

    }

    /**
     * Built lazily when initView binds it to rvList; a tap casts the row to ElectronicFenceContent
     * and opens ElectronicFenceItemAreaActivity with its warningType and name.
     */
    private val mAdapter: ElectronicFenceAdapter by lazy {
        ElectronicFenceAdapter(this, arrayListOf()).apply {
            setOnItemClickListener { adapter, view, position ->
                val bean = adapter.data[position] as ElectronicFenceContent
                ElectronicFenceItemAreaActivity.openElectronicFenceItemAreaActivity(
                    this@ElectronicFenceActivity,
                    bean.warningType,bean.name
                )
            }
        }

    }

    private val mFilterScreenFragment: FilterScreenFragment by lazy {
        FilterScreenFragment(
            "",
            false,
            true,
            "闯入时间",
            false,
            false
        )
            .apply {
                // Applying filters first closes the panel, then stores the chosen filter and
                // reloads from page 1 with the current search text.
                setOnClickListener{
                    operateScreenDialog()
                    filter = it
                    Log.e("filter","${filter?.provinceCode}-----${filter?.cityCode}-----${filter?.districtCode}-----${filter?.locationId}-----${filter?.communityId}")
                    showProgress()
                    page = 1
                    mViewModel.getElectronicFence(page,limit,searchContent,filter)
                }
            }
    }

    /**
     * Toggles the filter panel between open and closed; the first call also sizes the container
     * and attaches the fragment.
     */
    fun operateScreenDialog() {
        if (!isInitDialog) {
            isInitDialog = true
            var layoutPrams = flAddScreen.layoutParams
            // The panel takes two thirds of the screen height, e.g. a 2400 px display gives 1600
            // px.
            layoutPrams.height = this.resources.displayMetrics.heightPixels * 2 / 3
            flAddScreen.layoutParams = layoutPrams
            supportFragmentManager
                .beginTransaction()
                .add(R.id.fl_add_screen, mFilterScreenFragment)
                .commit()
        }
        if (isShowScreen) {
            isShowScreen = false
            vBg.visibility = View.GONE
            vBg.isClickable = false
            // Closing slides the panel down by the screen height from DisplayUtils.getHeight and
            // fades the backdrop to transparent, both over 400 ms.
            val animator = ObjectAnimator.ofFloat(
                flAddScreen, "translationY",
                DisplayUtils.getHeight(this).toFloat()
            )
            animator.duration = 400
            animator.start()
            val animatorBg = ObjectAnimator.ofFloat(vBg, "alpha", 0.0f)
            animatorBg.duration = 400
            animatorBg.start()
        } else {
            isShowScreen = true
            vBg.visibility = View.VISIBLE
            vBg.isClickable = true
            // Opening slides the panel back to its laid-out position and fades the backdrop to
            // full opacity over the same 400 ms.
            val objectAnimator = ObjectAnimator.ofFloat(flAddScreen, "translationY", 0.0f)
            objectAnimator.duration = 400
            objectAnimator.start()
            val animatorBg = ObjectAnimator.ofFloat(vBg, "alpha", 1.0f)
            animatorBg.duration = 400
            animatorBg.start()
        }
    }
    companion object{
        @JvmStatic
        fun openElectronicFenceActivity(mContext:Context){
            val intent = Intent(mContext, ElectronicFenceActivity::class.java)
            mContext.startActivity(intent)
        }
    }
}
