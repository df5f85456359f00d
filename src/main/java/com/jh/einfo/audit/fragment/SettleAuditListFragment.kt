package com.jh.einfo.audit.fragment

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.jh.app.util.BaseToastV
import com.jh.current.ui.BaseKtFragment
import com.jh.einfo.R
import com.jh.einfo.audit.activity.SettleAuditSearchListActivity
import com.jh.einfo.audit.adapter.SettleAuditFragmentAdapter
import com.jh.einfo.audit.data.EventRefreshData
import com.jh.einfo.audit.data.SettleAuditScreen
import com.jh.einfo.audit.model.SettleAuditListModel
import com.jh.einfo.databinding.FragmentSettleAuditListBinding
import com.jh.einfo.utils.SoftKeyboardStateHelper
import com.jh.einfo.widgets.CommentReplayView
import com.jh.einfo.widgets.LazyViewPager
import com.jh.eventControler.EventControler

class SettleAuditListFragment : BaseKtFragment<FragmentSettleAuditListBinding, SettleAuditListModel>(),
        LazyViewPager.OnPageChangeListener, View.OnClickListener {

    private var keyWord: String = ""
    private var currentIndex: Int = 0
    private var pageType = 0

    //核算审核待审核界面
    private lateinit var auditingFragment: SettleAuditingFragment

    //核算审核已审核界面
    private lateinit var auditPassFragment: SettleAuditPassFragment

    //核算审核审核不通过界面
    private lateinit var unPassFragment: SettleAuditUnPassFragment

    //筛选显示
    private lateinit var screenFragment: SettleAuditScreenFragment

    private lateinit var transaction: FragmentTransaction


    /**
     * Registered only between onStart and onStop, so refresh events posted while the fragment is
     * stopped are not received.
     */
    override fun onStart() {
        super.onStart()
        EventControler.getDefault().register(this@SettleAuditListFragment)
    }

    override fun onStop() {
        super.onStop()
        EventControler.getDefault().unregister(this@SettleAuditListFragment)
    }

    override fun initView() {
        binding.clSettleTab1.setOnClickListener(this)
        binding.clSettleTab2.setOnClickListener(this)
        binding.clSettleTab3.setOnClickListener(this)
        binding.ivSettleAuditReturn.setOnClickListener(this)
        binding.ivSettleScreen.setOnClickListener(this)
        binding.ivSettleSearch.setOnClickListener(this)
        binding.tvSettleSearchCancel.setOnClickListener(this)
        binding.ivSearchClear.setOnClickListener(this)
    }

    override fun initData() {
        arguments?.let {
            pageType = it.getInt("pageType")
        }
        // The same Bundle instance becomes the arguments of all three pages. A missing "pageType"
        // argument reads as 0.
        val bundle = Bundle().apply {
            putInt("pageType", pageType)
        }

        // pageType 1 shows the filter title bar; every other value shows the search bar.
        if (pageType == 1) {
            binding.clScreenTitle.visibility = View.VISIBLE
            binding.clSearchTitle.visibility = View.GONE
        } else {
            binding.clScreenTitle.visibility = View.GONE
            binding.clSearchTitle.visibility = View.VISIBLE
        }

        screenFragment = SettleAuditScreenFragment()
        transaction = childFragmentManager.beginTransaction()

        // The filter panel is added once here. Afterwards it is shown and hidden only through the
        // visibility of its container.
        transaction.add(binding.flSettleAuditScreen.id, screenFragment)
        transaction.commitAllowingStateLoss()

        screenFragment.setOnClickListener(object : SettleAuditScreenFragment.OnClickListener {
            override fun onClickSure(screenDto: SettleAuditScreen) {
                // The chosen filter goes to all three pages together with the visible index, and
                // the panel is then hidden.
                auditingFragment.setScreenDto(screenDto, currentIndex)
                auditPassFragment.setScreenDto(screenDto, currentIndex)
                unPassFragment.setScreenDto(screenDto, currentIndex)
                binding.flSettleAuditScreen.visibility = View.GONE
            }

            override fun onClickCancel() {
                binding.flSettleAuditScreen.visibility = View.GONE
            }

        })

        val fragmentList = arrayListOf<Fragment>()
        //待审核
        auditingFragment = SettleAuditingFragment()
        auditingFragment.arguments = bundle
        //已审核
        auditPassFragment = SettleAuditPassFragment()
        auditPassFragment.arguments = bundle
        //审核不通过
        unPassFragment = SettleAuditUnPassFragment()
        unPassFragment.arguments = bundle

        // The insertion order fixes the page indexes: 0 is pending, 1 is passed and 2 is not
        // passed. currentIndex, the when blocks and updateTabView all rely on this order.
        fragmentList.add(auditingFragment)
        fragmentList.add(auditPassFragment)
        fragmentList.add(unPassFragment)
        binding.vpSettleAudit.adapter = SettleAuditFragmentAdapter(childFragmentManager, fragmentList)
        binding.vpSettleAudit.setCurrentItem(0, false)
        binding.vpSettleAudit.offscreenPageLimit = 0
        binding.vpSettleAudit.setOnPageChangeListener(this)

        binding.llPublishReplay.setOnSendCommentReplay(object : CommentReplayView.OnSendCommentReplay {
            override fun sendCommentReplay(replayContent: String?) {
                // A null or empty reason keeps the input open and shows a prompt. Only the visible
                // page receives a reason.
                if (replayContent.isNullOrEmpty()) {
                    showMessage("请输入审核不通过原因")
                    return
                }
                when (currentIndex) {
                    0 -> auditingFragment.setReason(replayContent)
                    1 -> auditPassFragment.setReason(replayContent)
                    2 -> unPassFragment.setReason(replayContent)
                }
                hideSoftKeyBoard()
                binding.llPublishReplay.visibility = View.GONE
            }

            override fun cancleCommentReplay() {
                hideSoftKeyBoard()
                binding.llPublishReplay.visibility = View.GONE
            }
        })

        // Closing the keyboard also hides the reason input, so dismissing the keyboard counts as
        // cancelling.
        binding.llPublishReplay.let {
            SoftKeyboardStateHelper(it)
                    .addSoftKeyboardStateListener(object : SoftKeyboardStateHelper.SoftKeyboardStateListener {

                        override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {}

                        override fun onSoftKeyboardClosed() {
                            binding.llPublishReplay.visibility = View.GONE
                        }
                    })
        }

        // pageType 2 opens with the search field focused and the keyboard shown.
        if (pageType == 2) {
            showSoftInputFromWindow(requireActivity())
        }

        binding.etSettleSearch.setOnEditorActionListener { textView, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Returning true consumes the search action, so an empty query stays in the field
                // with the keyboard open.
                if (TextUtils.isEmpty(textView?.text)) {
                    showMessage("请输入门店名称")
                    return@setOnEditorActionListener true
                }
                // The keyword is sent to all three pages, not just the visible one, so switching
                // tabs keeps the same search.
                keyWord = textView?.text.toString()
                auditingFragment.setKeyWord(keyWord, currentIndex)
                auditPassFragment.setKeyWord(keyWord, currentIndex)
                unPassFragment.setKeyWord(keyWord, currentIndex)
                binding.etSettleSearch.clearFocus()
                hideSoftKeyBoard()
            }
            // Every path except an empty search returns false, which leaves the action to the
            // default editor handling.
            return@setOnEditorActionListener false
        }
        binding.etSettleSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The clear icon is visible only while the field holds text.
                binding.ivSearchClear.visibility = if (TextUtils.isEmpty(s.toString())) View.GONE else View.VISIBLE
            }
        })
    }

    /**
     * SOFT_INPUT_STATE_ALWAYS_VISIBLE is set on the host activity's window, not just this
     * fragment. Focus is requested first so that the keyboard attaches to the search field.
     */
    private fun showSoftInputFromWindow(activity: Activity) {
        binding.etSettleSearch.let {
            it.isFocusable = true
            it.isFocusableInTouchMode = true
            it.requestFocus()
        }
        // inputWindow 弹出软键盘
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    private fun hideSoftKeyBoard() {
        val imm = activity?.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Event codes: 3 opens the reason input with the keyboard, any negative value reloads only the
     * visible page, and any other value is handed to updateTabView as a tab index.
     */
    fun onEventMainThread(refreshData: EventRefreshData) {
        if (refreshData.refreshType != 3) {
            if (refreshData.refreshType < 0) {
                when (currentIndex) {
                    0 -> auditingFragment.refreshData()
                    1 -> auditPassFragment.refreshData()
                    2 -> unPassFragment.refreshData()
                }
            } else {
                updateTabView(refreshData.refreshType)
            }
        } else {
            binding.llPublishReplay.visibility = View.VISIBLE
            binding.llPublishReplay.showKeyBorad()
        }
    }

    /**
     * Same dispatch as onEventMainThread, except that code 3 is not treated specially here.
     */
    fun refreshData(type: Int) {
        if (type < 0) {
            when (currentIndex) {
                0 -> auditingFragment.refreshData()
                1 -> auditPassFragment.refreshData()
                2 -> unPassFragment.refreshData()
            }
        } else {
            updateTabView(type)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_settle_audit_list


    /**
     * Only non-empty strings are shown as a toast; any other value is ignored.
     */
    override fun showMessage(`object`: Any) {
        if (`object` is String && !TextUtils.isEmpty(`object`)) {
            BaseToastV.getInstance(requireContext()).showToastShort(`object`.toString())
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * currentIndex is assigned only here, so it follows whatever page the pager reports as
     * selected, including changes made through updateTabView.
     */
    override fun onPageSelected(position: Int) {
        currentIndex = position
        updateTabView(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * The selected tab is shown blue and bold with its underline visible; the other two are grey,
     * normal weight, with no underline. The pager then jumps to that page without animation. An
     * index outside 0..2 changes no tab styling.
     */
    private fun updateTabView(position: Int) {
        when (position) {
            0 -> {
                binding.tvSettleAuditing.setTextColor(Color.parseColor("#1377E3"))
                binding.tvSettleAuditing.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.viewAuditingLine.visibility = View.VISIBLE

                binding.tvSettleAuditPass.setTextColor(Color.parseColor("#989A9C"))
                binding.tvSettleAuditPass.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.viewAuditPassLine.visibility = View.GONE

                binding.tvSettleAuditUnpass.setTextColor(Color.parseColor("#989A9C"))
                binding.tvSettleAuditUnpass.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.viewAuditUnpassLine.visibility = View.GONE

            }

            1 -> {
                binding.tvSettleAuditing.setTextColor(Color.parseColor("#989A9C"))
                binding.tvSettleAuditing.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.viewAuditingLine.visibility = View.GONE

                binding.tvSettleAuditPass.setTextColor(Color.parseColor("#1377E3"))
                binding.tvSettleAuditPass.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.viewAuditPassLine.visibility = View.VISIBLE

                binding.tvSettleAuditUnpass.setTextColor(Color.parseColor("#989A9C"))
                binding.tvSettleAuditUnpass.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.viewAuditUnpassLine.visibility = View.GONE


            }

            2 -> {//审核不通过
                binding.tvSettleAuditing.setTextColor(Color.parseColor("#989A9C"))
                binding.tvSettleAuditing.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.viewAuditingLine.visibility = View.GONE

                binding.tvSettleAuditPass.setTextColor(Color.parseColor("#989A9C"))
                binding.tvSettleAuditPass.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.viewAuditPassLine.visibility = View.GONE

                binding.tvSettleAuditUnpass.setTextColor(Color.parseColor("#1377E3"))
                binding.tvSettleAuditUnpass.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.viewAuditUnpassLine.visibility = View.VISIBLE
            }
        }
        binding.vpSettleAudit.setCurrentItem(position, false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.clSettleTab1.id -> {
                updateTabView(0)
            }

            binding.clSettleTab2.id -> {
                updateTabView(1)
            }

            binding.clSettleTab3.id -> {
                updateTabView(2)
            }

            binding.ivSettleAuditReturn.id -> {
                activity?.finish()
            }
            binding.tvSettleSearchCancel.id -> {
                activity?.also {
                    // The result is RESULT_OK with refreshType -1 on the activity's own intent. -1
                    // is the negative code that refreshData treats as "reload the visible page".
                    it.setResult(Activity.RESULT_OK, it.intent.putExtra("refreshType", -1))
                    it.finish()
                }
            }
            //弹出筛选界面
            binding.ivSettleScreen.id -> {
                if (screenFragment == null) {
                    screenFragment = SettleAuditScreenFragment()
                    transaction.add(binding.flSettleAuditScreen.id, screenFragment)
                    transaction.commitAllowingStateLoss()
                } else {
                    // This re-shows the panel that was added in initData; no new fragment is
                    // created.
                    binding.flSettleAuditScreen.visibility = View.VISIBLE
                }
            }

            binding.ivSettleSearch.id -> {
                SettleAuditSearchListActivity.startActivity(requireActivity())
            }

            binding.ivSearchClear.id -> {
                binding.etSettleSearch.setText("")
            }
        }
    }
}
