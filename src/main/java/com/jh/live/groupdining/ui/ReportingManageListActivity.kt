/*
 * Hosts three ReportingManageListFragment pages in a ViewPager with a sliding tab bar, a search
 * box and a filter panel that slides in over a dimmed backdrop. The activity keeps three values as
 * shared state: the selected tab (auditStatus), the last submitted search text and the last
 * confirmed filter. Submitting a search and confirming the filter both post a
 * NotifyReportingManageEvent carrying all three values. Switching tabs only updates auditStatus
 * and posts nothing. The filter fragment is created and added the first time the panel is toggled.
 */
package com.jh.live.groupdining.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.jh.basic.SmartAbstractBaseKtActivity
import com.jh.eventControler.EventControler
import com.jh.jhstyle.view.JHTitleBar
import com.jh.live.governance.fragment.FilterScreenFragment
import com.jh.live.governance.model.CoFilerScreenDto
import com.jh.live.groupdining.adapters.SmartTabItemAdapter
import com.jh.live.groupdining.event.NotifyReportingManageEvent
import com.jh.live.groupdining.models.GroupDiningModel
import com.jh.live.groupdining.ui.fragments.ReportingManageListFragment
import com.jh.publicintelligentsupersion.utils.DisplayUtils
import com.jh.qgp.utils.SoftKeyBoardListener
import com.pelmedor.commonlib.livecom.R

/**
 *  描述: 报备管理
 */
class ReportingManageListActivity : SmartAbstractBaseKtActivity<GroupDiningModel>() {

    /**
     * Order matches the fragment indices 0, 1 and 2 created in initData, so each title labels the
     * page whose position equals its index.
     */
    private val titles = arrayOf("待审核", "已通过", "已驳回")

    private lateinit var jhTitleBar: JHTitleBar
    private lateinit var vpFragment: ViewPager
    private lateinit var stlTab: SlidingTabLayout
    private lateinit var edtSearch: EditText
    private lateinit var vBg: View
    private lateinit var flAddScreen: FrameLayout

    /**
     * Index of the selected page, sent as the status in every posted event; starts at 0 because
     * the pager opens on the first page.
     */
    private var auditStatus = 0
    /**
     * Holds the last submitted text, not the live contents of the box; it is "" when the box was
     * blank at submission.
     */
    private var searchContent = ""
    /**
     * Flipped on every call to operateScreenDialog and read by the backdrop click handler.
     */
    private var isShowScreen = false

    /**筛选弹窗是否已初始化*/
    private var isInitDialog = false

    /**
     * Last value confirmed in the filter fragment; null until the first confirm, and then sent as
     * null in events.
     */
    var filter: CoFilerScreenDto? = null
    override fun showMessage(obj: Any) {
    }

    companion object {
        @JvmStatic
        fun openReportingManageListActivity(mContext: Context) {
            mContext.startActivity(Intent(mContext, ReportingManageListActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_reporting_manage_list
    }

    override fun initView() {
        jhTitleBar = findViewById(R.id.jh_title_bar)
        vpFragment = findViewById(R.id.vp_fragment)
        stlTab = findViewById(R.id.stl_tab)
        edtSearch = findViewById(R.id.edt_search)
        vBg = findViewById(R.id.v_bg)
        flAddScreen = findViewById(R.id.fl_add_screen)
        jhTitleBar.setTitleText("报备管理")
        jhTitleBar.setRightImg(R.drawable.icon_filter_dark, true)
        jhTitleBar.setOnViewClick(object : JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onRightClick() {
                operateScreenDialog()
            }

            override fun onCenterClick() {
            }
        })

        //监听软件盘是否隐藏
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {

            }

            // Restores the box to the last submitted text, so unsubmitted edits are dropped when
            // the keyboard hides. For example, with "ab" submitted and "abc" typed, the box shows
            // "ab" again. Whitespace-only input counts as "", so it stays if nothing was
            // submitted.
            override fun keyBoardHide(height: Int) {
                val editContent = if (edtSearch.text.toString().isBlank()) {
                    ""
                } else {
                    edtSearch.text.toString()
                }
                if (searchContent != editContent) {
                    edtSearch.setText(searchContent)
                }
            }

        })

        //监听 软件盘搜索按钮
        edtSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(p0: TextView?, actionId: Int, p2: KeyEvent?): Boolean {
                // 3 is EditorInfo.IME_ACTION_SEARCH, the keyboard's search key; other actions fall
                // through to return false for default handling.
                if (actionId == 3) {
                    searchContent = if (edtSearch.text.toString().isBlank()) {
                        ""
                    } else {
                        edtSearch.text.toString()
                    }
                    mViewModel.hideKeyBoard(this@ReportingManageListActivity, edtSearch)
                    // Both branches post the same values, because searchContent has already been
                    // normalised to "" when blank.
                    if (searchContent.isNotBlank()) {
                        EventControler.getDefault().post(NotifyReportingManageEvent(auditStatus, searchContent, filter))
                    } else {
                        EventControler.getDefault().post(NotifyReportingManageEvent(auditStatus, "", filter))

                    }
                    return true
                }
                return false
            }

        })

        // Closes the panel only if it is open, since operateScreenDialog would otherwise open it.
        vBg.setOnClickListener {//点击空白区域 关闭弹窗
            if (isShowScreen) {
                operateScreenDialog()
            }
        }

    }


    override fun initData() {
        val list = ArrayList<Fragment>()
        list.add(ReportingManageListFragment.newInstance(0))
        list.add(ReportingManageListFragment.newInstance(1))
        list.add(ReportingManageListFragment.newInstance(2))
        val mAdapter = SmartTabItemAdapter(list, supportFragmentManager)
        vpFragment.adapter = mAdapter
        // With three pages, a limit of 2 keeps every page's fragment retained by the pager
        // whichever tab is selected.
        vpFragment.offscreenPageLimit = 2
        stlTab.setTabSpaceEqual(true) //tab自适应
        stlTab.setViewPager(vpFragment, titles)

        vpFragment.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Position maps directly to the status; any other position falls back to 0.
                auditStatus = when (position) {
                    0 -> 0
                    1 -> 1
                    2 -> 2
                    else -> 0
                }
            }

        })
    }

    /**
     * 打开或关闭筛选
     */
    private fun operateScreenDialog() {
        // Sizes the panel and adds the filter fragment once; without the flag, each toggle would
        // add another fragment instance to the container.
        if (!isInitDialog) {
            isInitDialog = true
            val params = flAddScreen.layoutParams
            // Two thirds of the screen height, for example 1920 px gives a 1280 px panel.
            params.height = resources.displayMetrics.heightPixels * 2 / 3
            flAddScreen.layoutParams = params
            supportFragmentManager
                    .beginTransaction()
                    .add(R.id.fl_add_screen, mFilterScreenFragment)
                    .commit()
        }
        if (isShowScreen) {
            isShowScreen = false
            // The backdrop is hidden immediately, so its alpha fade below is not visible; only the
            // panel's slide shows.
            vBg.visibility = View.GONE
            vBg.isClickable = false

            // Moves the panel down by the full screen height, which puts it below the visible
            // area.
            val animator = ObjectAnimator.ofFloat(flAddScreen, "translationY", DisplayUtils.getHeight(this).toFloat())
            animator.duration = 400
            animator.start()

            val animator2 = ObjectAnimator.ofFloat(vBg, "alpha", 0f)
            animator2.duration = 400
            animator2.start()

        } else {
            isShowScreen = true
            vBg.visibility = View.VISIBLE
            vBg.isClickable = true

            // Moves the panel back to its laid-out position over 400 ms while the backdrop fades
            // to opaque.
            val animator = ObjectAnimator.ofFloat(flAddScreen, "translationY", 0f)
            animator.duration = 400
            animator.start()

            val animator2 = ObjectAnimator.ofFloat(vBg, "alpha", 1f)
            animator2.duration = 400
            animator2.start()
        }
    }

    /**
     * Lazy, so the fragment is built on its first use in operateScreenDialog. Confirming closes
     * the panel, stores the dto and posts an event with the current tab and the submitted search
     * text, not the live text in the box.
     */
    private val mFilterScreenFragment: FilterScreenFragment by lazy {
        FilterScreenFragment("", false).apply {
            setOnClickListener(object : FilterScreenFragment.OnClickListener {
                override fun onClickSure(dto: CoFilerScreenDto?) {
                    operateScreenDialog()
                    filter = dto
                    // Logs the region and location identifiers of the chosen filter at error
                    // level.
                    Log.e("filter", "${filter?.provinceCode}-----" +
                            "${filter?.cityCode}-----" +
                            "${filter?.districtCode}-----" +
                            "${filter?.locationId}-----" +
                            "${filter?.communityId}")
                    EventControler.getDefault().post(NotifyReportingManageEvent(auditStatus, searchContent, filter))
                }
            })
        }
    }
}
