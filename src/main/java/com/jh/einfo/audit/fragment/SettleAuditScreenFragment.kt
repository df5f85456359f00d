/*
 * Builds the filter panel for the settlement audit list. It has a five-level region cascade, a
 * two-level operating-entity picker and a two-level label picker, each shown as three-column
 * grids. initData creates the adapters, initEvent wires their callbacks, and loadData then loads
 * the data. Selecting an item at one level fills the next level's adapter, from a cached subData
 * list or from a network call, and deselecting it removes those entries again. Operating entities
 * and labels arrive from view-model LiveData as flat lists and are nested into parent and child
 * entries before display. Tapping confirm collects every adapter's selection into a
 * SettleAuditScreen, hands it to the registered OnClickListener and posts it on the event bus;
 * tapping the background only reports a cancel.
 */
package com.jh.einfo.audit.fragment

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.lifecycle.Observer

import com.jh.amapcomponent.supermap.api.HttpUrls
import com.jh.amapcomponent.supermap.filter.view.FilterGridView
import com.jh.live.governance.model.AreaInfoReq
import com.jh.live.governance.model.GetAreaByLevelReq
import com.jh.live.governance.model.UserAreaQueryRes
import com.jh.common.app.application.AppSystem
import com.jh.common.dialog.ProgressDialog
import com.jh.common.login.ILoginService
import com.jh.current.ui.BaseKtFragment
import com.jh.einfo.R
import com.jh.einfo.audit.adapter.FilterLabelAdapter
import com.jh.einfo.audit.adapter.SettleAuditFilterAreaAdapter
import com.jh.einfo.audit.data.ResGetOperAndLabel
import com.jh.einfo.audit.data.SettleAuditScreen
import com.jh.einfo.audit.model.SettleAuditListModel
import com.jh.einfo.databinding.FragmentSettleAuditScreenBinding
import com.jh.eventControler.EventControler
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.themecomponent.uitls.UniversalImageUtils

/**
 * 结算审核页面-筛选页面
 */
class SettleAuditScreenFragment: BaseKtFragment<FragmentSettleAuditScreenBinding, SettleAuditListModel>(),
    View.OnClickListener {

    //区域1 数据适配器
    private lateinit var mAreaAdapter1: SettleAuditFilterAreaAdapter
    //区域2 数据适配器
    private lateinit var mAreaAdapter2: SettleAuditFilterAreaAdapter
    //区域3 数据适配器
    private lateinit var mAreaAdapter3: SettleAuditFilterAreaAdapter
    //区域4 数据适配器
    private lateinit var mAreaAdapter4: SettleAuditFilterAreaAdapter
    //区域5 数据适配器
    private lateinit var mAreaAdapter5: SettleAuditFilterAreaAdapter
    //运营主体 一级适配器
    private lateinit var mOperAdapter1: FilterLabelAdapter
    //运营主体 二级适配器
    private lateinit var mOperAdapter2: FilterLabelAdapter
    //标签 一级适配器
    private lateinit var mLabelAdapter1: FilterLabelAdapter
    //标签 二级适配器
    private lateinit var mLabelAdapter2: FilterLabelAdapter
    //所有标签
    var mLabel: MutableList<ResGetOperAndLabel.DataBean.MainLabelListBean> = mutableListOf()
    //所有运营主体
    var mOper: MutableList<ResGetOperAndLabel.DataBean.MainLabelListBean> = mutableListOf()

    //加载进度
    private val mProgress: ProgressDialog by lazy {
        // Created lazily on first use by showLoadDialog or hideLoadDialog, and activity is read at
        // that moment; the nullable cast passes a null activity through instead of throwing.
        ProgressDialog(activity as Context?, "加载中...")
    }

    //区域是否展开1
    private var isExpandArea1 = false
    //区域是否展开2
    private var isExpandArea2 = false
    //区域是否展开3
    private var isExpandArea3 = false
    //区域是否展开4
    private var isExpandArea4 = false
    //区域是否展开5
    private var isExpandArea5 = false

    //运营主体 一级是否展开
    private var isExpandOper1 = false
    //运营主体 二级是否展开
    private var isExpandOper2 = false
    //标签 一级是否展开1
    private var isExpandLabel1 = false
    //标签 二级是否展开2
    private var isExpandLabel2 = false

    /**
     * Receives cancel and confirm events from onClick and stays null until setOnClickListener is
     * called; while it is null, a confirm tap still builds the filter and posts it on the event
     * bus.
     */
    private var myOnClickListener: OnClickListener? = null
    //页面类别
    var mPageType = 1
    fun setPageType(pageType: Int) {
        this.mPageType = pageType
    }

    /**
     * Order matters: every lateinit adapter is created and attached to its grid before initEvent
     * registers callbacks and before loadData can deliver data, because touching a lateinit
     * adapter earlier throws UninitializedPropertyAccessException. All nine grids use the same
     * item layout and three columns.
     */
    override fun initData() {
        // Area adapters start with no data; level 1 is filled by loadData and levels 2 to 5 only
        // through getAreaData.
        mAreaAdapter1 = SettleAuditFilterAreaAdapter(context,null,R.layout.settle_audit_item_filter_adapter_layout)
        mAreaAdapter2 = SettleAuditFilterAreaAdapter(context,null,R.layout.settle_audit_item_filter_adapter_layout)
        mAreaAdapter3 = SettleAuditFilterAreaAdapter(context,null,R.layout.settle_audit_item_filter_adapter_layout)
        mAreaAdapter4 = SettleAuditFilterAreaAdapter(context,null,R.layout.settle_audit_item_filter_adapter_layout)
        mAreaAdapter5 = SettleAuditFilterAreaAdapter(context,null,R.layout.settle_audit_item_filter_adapter_layout)
        binding.rlSettleAuditChoiceArea.gvAreaContent1.numColumns = 3
        binding.rlSettleAuditChoiceArea.gvAreaContent1.adapter = mAreaAdapter1

        binding.rlSettleAuditChoiceArea.gvAreaContent2.numColumns = 3
        binding.rlSettleAuditChoiceArea.gvAreaContent2.adapter = mAreaAdapter2

        binding.rlSettleAuditChoiceArea.gvAreaContent3.numColumns = 3
        binding.rlSettleAuditChoiceArea.gvAreaContent3.adapter = mAreaAdapter3

        binding.rlSettleAuditChoiceArea.gvAreaContent4.numColumns = 3
        binding.rlSettleAuditChoiceArea.gvAreaContent4.adapter = mAreaAdapter4

        binding.rlSettleAuditChoiceArea.gvAreaContent5.numColumns = 3
        binding.rlSettleAuditChoiceArea.gvAreaContent5.adapter = mAreaAdapter5

        // The operating-entity adapters share FilterLabelAdapter with the label group; level 1 is
        // filled by the operList observer and level 2 only by selecting level-1 entries.
        mOperAdapter1 = FilterLabelAdapter(context,null,R.layout.settle_audit_item_filter_adapter_layout)
        mOperAdapter2 = FilterLabelAdapter(context,null,R.layout.settle_audit_item_filter_adapter_layout)
        binding.rlSettleAuditChoiceOper.gvOperateContent1.numColumns = 3
        binding.rlSettleAuditChoiceOper.gvOperateContent1.adapter = mOperAdapter1

        binding.rlSettleAuditChoiceOper.gvOperateContent2.numColumns = 3
        binding.rlSettleAuditChoiceOper.gvOperateContent2.adapter = mOperAdapter2

        mLabelAdapter1 = FilterLabelAdapter(context,null,R.layout.settle_audit_item_filter_adapter_layout)
        mLabelAdapter2 = FilterLabelAdapter(context,null,R.layout.settle_audit_item_filter_adapter_layout)

        binding.rlSettleAuditLabel.gvLabelContent1.numColumns = 3
        binding.rlSettleAuditLabel.gvLabelContent1.adapter = mLabelAdapter1

        binding.rlSettleAuditLabel.gvLabelContent2.numColumns = 3
        binding.rlSettleAuditLabel.gvLabelContent2.adapter = mLabelAdapter2
        // initEvent must run before loadData, so the level-1 adapters already have listeners when
        // the first addData arrives.
        initEvent()
        loadData()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_settle_audit_screen
    }

    /**
     * Every header row and both bottom buttons route to this fragment's onClick, which tells them
     * apart by view id.
     */
    override fun initView() {
        binding.viewSettleAuditScreenBg.setOnClickListener(this)
        //区域1
        binding.rlSettleAuditChoiceArea.rlArea1.setOnClickListener(this)
        //区域2
        binding.rlSettleAuditChoiceArea.rlArea2.setOnClickListener(this)
        //区域3
        binding.rlSettleAuditChoiceArea.rlArea3.setOnClickListener(this)
        //区域4
        binding.rlSettleAuditChoiceArea.rlArea4.setOnClickListener(this)
        //区域5
        binding.rlSettleAuditChoiceArea.rlArea5.setOnClickListener(this)
        //运营主体 一级
        binding.rlSettleAuditChoiceOper.rlOperate1.setOnClickListener(this)
        //运营主体 二级
        binding.rlSettleAuditChoiceOper.rlOperate2.setOnClickListener(this)
        //标签 一级
        binding.rlSettleAuditLabel.rlLabel1.setOnClickListener(this)
        //标签 二级
        binding.rlSettleAuditLabel.rlLabel2.setOnClickListener(this)
        // 重置
        binding.tvSettleAuditChoiceBottomReset.setOnClickListener(this)
        // 确定
        binding.tvSettleAuditChoiceBottomSure.setOnClickListener(this)
    }

    /**
     * Wires the region cascade: each adapter's onSelectState feeds the next adapter, and each
     * lower adapter's dataSize shows or hides its own header and grid. For example, selecting a
     * province in mAreaAdapter1 loads its cities into mAreaAdapter2; once that adapter reports a
     * size above zero, rlArea2 and gvAreaContent2 become visible, and deselecting the province
     * removes the same list again.
     */
    private fun initEvent() {
        mAreaAdapter1.setOnItemLinstener(object : SettleAuditFilterAreaAdapter.OnItemLinstener{
            override fun onSelectState(data: UserAreaQueryRes.ContentBean, isSelect: Boolean) {
                if (isSelect) {
                    val rlv = binding.rlSettleAuditChoiceArea.rlArea2
                    getAreaData(data,mAreaAdapter2,rlv)
                } else {
                    // Removes the list that getAreaData stored in subData, so the same objects
                    // added on selection are the ones taken back out.
                    mAreaAdapter2.removeData(data.subData)
                }
            }
            // Level 1 gets no visibility toggle from its size, unlike levels 2 to 5.
            override fun dataSize(size: Int) {
            }
            // Lets the adapter set the header text of its own level.
            override fun title(title: String) {
                binding.rlSettleAuditChoiceArea.tvAreaTitle1.text = title
            }
        })

        mAreaAdapter2.setOnItemLinstener(object : SettleAuditFilterAreaAdapter.OnItemLinstener{
            override fun onSelectState(data: UserAreaQueryRes.ContentBean, isSelect: Boolean) {
                if (isSelect) {
                    val rlv = binding.rlSettleAuditChoiceArea.rlArea3
                    getAreaData(data,mAreaAdapter3,rlv)
                } else {
                    mAreaAdapter3.removeData(data.subData)
                }
            }
            override fun dataSize(size: Int) {
                // Header and grid are hidden together whenever level 2 has no entries; levels 3 to
                // 5 repeat this pattern with their own views.
                binding.rlSettleAuditChoiceArea.rlArea2.visibility = if (size > 0) View.VISIBLE else View.GONE
                binding.rlSettleAuditChoiceArea.gvAreaContent2.visibility = if (size > 0) View.VISIBLE else View.GONE
            }
            override fun title(title: String) {
                binding.rlSettleAuditChoiceArea.tvAreaTitle2.text = title
            }
        })

        mAreaAdapter3.setOnItemLinstener(object : SettleAuditFilterAreaAdapter.OnItemLinstener{
            override fun onSelectState(data: UserAreaQueryRes.ContentBean, isSelect: Boolean) {
                if (isSelect) {
                    val rlv = binding.rlSettleAuditChoiceArea.rlArea4
                    getAreaData(data,mAreaAdapter4,rlv)
                } else {
                    mAreaAdapter4.removeData(data.subData)
                }
            }
            override fun dataSize(size: Int) {
                binding.rlSettleAuditChoiceArea.rlArea3.visibility = if (size > 0) View.VISIBLE else View.GONE
                binding.rlSettleAuditChoiceArea.gvAreaContent3.visibility = if (size > 0) View.VISIBLE else View.GONE
            }
            override fun title(title: String) {
                binding.rlSettleAuditChoiceArea.tvAreaTitle3.text = title
            }
        })

        mAreaAdapter4.setOnItemLinstener(object : SettleAuditFilterAreaAdapter.OnItemLinstener{
            override fun onSelectState(data: UserAreaQueryRes.ContentBean, isSelect: Boolean) {
                if (isSelect) {
                    val rlv = binding.rlSettleAuditChoiceArea.rlArea5
                    getAreaData(data,mAreaAdapter5,rlv)
                } else {
                    mAreaAdapter5.removeData(data.subData)
                }
            }
            override fun dataSize(size: Int) {
                binding.rlSettleAuditChoiceArea.rlArea4.visibility = if (size > 0) View.VISIBLE else View.GONE
                binding.rlSettleAuditChoiceArea.gvAreaContent4.visibility = if (size > 0) View.VISIBLE else View.GONE
            }
            override fun title(title: String) {
                binding.rlSettleAuditChoiceArea.tvAreaTitle4.text = title
            }
        })
        // Level 5 has no further level to fill, so a selection here starts no loading;
        // ShowCheckedUi reads these selections as community ids.
        mAreaAdapter5.setOnItemLinstener(object : SettleAuditFilterAreaAdapter.OnItemLinstener{
            override fun onSelectState(data: UserAreaQueryRes.ContentBean, isSelect: Boolean) {

            }
            override fun dataSize(size: Int) {
                binding.rlSettleAuditChoiceArea.rlArea5.visibility = if (size > 0) View.VISIBLE else View.GONE
                binding.rlSettleAuditChoiceArea.gvAreaContent5.visibility = if (size > 0) View.VISIBLE else View.GONE
            }
            override fun title(title: String) {
                binding.rlSettleAuditChoiceArea.tvAreaTitle5.text = title
            }
        })

        //运营主体 一级adapter
        mOperAdapter1.setOnItemLinstener(object : FilterLabelAdapter.OnItemLinstener{
            // A level-1 entity's children were attached by the operList observer. Selecting it
            // appends them to level 2 only when there are some, and deselecting removes the same
            // childLabels list.
            override fun onSelectState(data: ResGetOperAndLabel.DataBean.MainLabelListBean, isSelect: Boolean) {
                if (isSelect) {
                    if (data.childLabels.isNotEmpty()) {
                        mOperAdapter2.addData(data.childLabels)
                    }
                } else {
                    mOperAdapter2.removeData(data.childLabels)
                }
            }
            override fun dataSize(size: Int) {
            }
        })
        //运营主体 二级adapter
        mOperAdapter2.setOnItemLinstener(object : FilterLabelAdapter.OnItemLinstener{
            // Level 2 is the deepest operating-entity level; ShowCheckedUi reads its selections
            // directly.
            override fun onSelectState(data: ResGetOperAndLabel.DataBean.MainLabelListBean, isSelect: Boolean) {
            }
            // Shows the level-2 header and grid only while the adapter holds at least one entry,
            // so they appear once a selected level-1 entity has children.
            override fun dataSize(size: Int) {
                binding.rlSettleAuditChoiceOper.rlOperate2.visibility = if (size > 0) View.VISIBLE else View.GONE
                binding.rlSettleAuditChoiceOper.gvOperateContent2.visibility = if (size > 0) View.VISIBLE else View.GONE
            }
        })
        //标签 一级adapter
        mLabelAdapter1.setOnItemLinstener(object : FilterLabelAdapter.OnItemLinstener{
            // Same parent-to-child pattern as the operating-entity group, driven by the children
            // built in the mainLabel observer.
            override fun onSelectState(data: ResGetOperAndLabel.DataBean.MainLabelListBean, isSelect: Boolean) {
                if (isSelect) {
                    if (data.childLabels.isNotEmpty()) {
                        mLabelAdapter2.addData(data.childLabels)
                    }
                } else {
                    mLabelAdapter2.removeData(data.childLabels)
                }
            }
            override fun dataSize(size: Int) {
            }
        })
        //标签 二级adapter
        mLabelAdapter2.setOnItemLinstener(object : FilterLabelAdapter.OnItemLinstener{
            override fun onSelectState(data: ResGetOperAndLabel.DataBean.MainLabelListBean, isSelect: Boolean) {
            }
            override fun dataSize(size: Int) {
                binding.rlSettleAuditLabel.rlLabel2.visibility = if (size > 0) View.VISIBLE else View.GONE
                binding.rlSettleAuditLabel.gvLabelContent2.visibility = if (size > 0) View.VISIBLE else View.GONE

            }
        })
    }

    /**
     * Requests the user's top-level regions by app id and login user id, then calls the view model
     * and observes its operList, operMsg, mainLabel and labelMsg LiveData.
     */
    private fun loadData() {
        val areaReq = AreaInfoReq()
        areaReq.appId = AppSystem.getInstance().appId
        areaReq.userId = ILoginService.getIntance().loginUserId
        HttpRequestUtils.postHttpData(areaReq, HttpUrls.GetUserAreaQuery(), object :
            ICallBack<UserAreaQueryRes> {
            override fun success(obj: UserAreaQueryRes) {
                // hideLoadDialog checks isShowing, so it does nothing here when no dialog was
                // shown for this request.
                hideLoadDialog()
                // getContent() fills level 1 only; deeper levels come from getAreaData.
                mAreaAdapter1.addData(obj.getContent())
                // The same response object is also posted on the event bus for other subscribers.
                EventControler.getDefault().post(obj)
            }

            // On failure the level-1 grid stays empty and no message is shown here.
            override fun fail(errMsg: String, isNoNetWork: Boolean) {
                hideLoadDialog()
            }
        },UserAreaQueryRes::class.java)
        // The observers are registered after this call; LiveData hands its latest value to a newly
        // active observer, so a value set before observe is still delivered.
        mViewModel.getRipxAuthInfo()
        //运营主体
        mViewModel.operList.observe(this, Observer {
            // The list is sorted by level in place first, so every level-1 entry is in mOper
            // before any entry naming it as parent is processed. Example: [B (level 2, parentId
            // A), A (level 1)] sorts to [A, B]; A goes into mOper and B is attached as A's child.
            // Entries whose parentId matches no level-1 id are dropped, including ones whose
            // parent is itself level 2, because mOper holds only level-1 entries.
            if (it.isNotEmpty()) {
                //排序
                it.sortWith(Comparator<ResGetOperAndLabel.DataBean.MainLabelListBean> { o1, o2 ->
                    compareValues(o1.level, o2.level)
                })
                mOper.clear()
                for (l in it) {
                    if (l.level == 1) {
                        mOper.add(l)
                    } else {
                        for (oper in mOper) {
                            if (TextUtils.equals(oper.id, l.parentId)) {
                                oper.addChildLabel(l)
                                break
                            }
                        }
                    }
                }
                mOperAdapter1.addData(mOper)
            } else {
                // An empty list hides the whole operating-entity section.
                binding.rlSettleAuditChoiceOper.root.visibility = View.GONE
            }
        })
        mViewModel.operMsg.observe(this, Observer {
            // Any value on operMsg hides the section, whatever the message holds.
            binding.rlSettleAuditChoiceOper.root.visibility = View.GONE
        })
        //标签
        mViewModel.mainLabel.observe(this, Observer {
            // Builds the label tree into mLabel the same way the operating-entity observer does,
            // and passes only the level-1 entries to mLabelAdapter1; their children travel inside
            // them as childLabels.
            if (it.isNotEmpty()) {
                //排序
                it.sortWith(Comparator<ResGetOperAndLabel.DataBean.MainLabelListBean> { o1, o2 ->
                    compareValues(o1.level, o2.level)
                })
                mLabel.clear()
                for (l in it) {
                    if (l.level == 1) {
                        mLabel.add(l)
                    } else {
                        for (label in mLabel) {
                            if (TextUtils.equals(label.id, l.parentId)) {
                                label.addChildLabel(l)
                                break
                            }
                        }
                    }
                }
                mLabelAdapter1.addData(mLabel)
            } else {
                binding.rlSettleAuditLabel.root.visibility = View.GONE
            }
        })
        mViewModel.labelMsg.observe(this, Observer {
            // Any labelMsg value hides the label section.
            binding.rlSettleAuditLabel.root.visibility = View.GONE
        })
    }

    /**
     * Fills the given next-level adapter with the children of data. The first selection of an item
     * posts its code and level to GetAreaByLevel with the progress dialog shown. The response
     * content is cached on the item as subData and isAlreadyGetData is set, so selecting the same
     * item again reuses subData without another request.
     */
    private fun getAreaData(data: UserAreaQueryRes.ContentBean, adapter: SettleAuditFilterAreaAdapter,rlv: RelativeLayout){
        // Level is compared as a string, so only the exact text "5" stops the lookup.
        if("5" != data.level){//第5层级无子数据
            if (data.isAlreadyGetData) {
                //已经获取过数据
                adapter.addData(data.subData)
            } else {
                showLoadDialog()
                val req = GetAreaByLevelReq()
                req.code = data.code
                req.level = data.level
                HttpRequestUtils.postHttpData(req, HttpUrls.GetAreaByLevel(), object : ICallBack<UserAreaQueryRes> {
                    override fun success(obj: UserAreaQueryRes) {
                        hideLoadDialog()
                        // The cache lives on the bean itself, so it lasts as long as that item
                        // object and serves every later selection of it.
                        data.isAlreadyGetData = true
                        data.subData = obj.content
                        adapter.addData(data.subData)
                    }
                    // On failure isAlreadyGetData stays false, so the next selection of the same
                    // item requests again.
                    override fun fail(errMsg: String, isNoNetWork: Boolean) {
                        hideLoadDialog()
                    }
                }, UserAreaQueryRes::class.java)
            }
        }
    }


    /**
     * Pass null to stop receiving cancel and confirm events.
     */
    fun setOnClickListener(onClickListener: OnClickListener?) {
        this.myOnClickListener = onClickListener
    }

    /**
     * Implemented by the host: onClickCancel follows a tap on the background view, and onClickSure
     * receives the built filter after the confirm button is tapped.
     */
    public interface OnClickListener{
        fun onClickCancel()
        fun onClickSure(screenDto: SettleAuditScreen)
    }

    /**
     * Compares the clicked view id against each registered view in turn; a null view or an id
     * outside the chain does nothing. Each header tap flips its own isExpand flag and passes the
     * new value to expandAndHide.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id != null && id == binding.viewSettleAuditScreenBg.id) {
            myOnClickListener?.onClickCancel()
        } else if (id != null && id == binding.rlSettleAuditChoiceArea.rlArea1.id) {
            isExpandArea1 = !isExpandArea1
            expandAndHide(isExpandArea1, binding.rlSettleAuditChoiceArea.gvAreaContent1, binding.rlSettleAuditChoiceArea.ivAreaState1)
        } else if (id != null && id == binding.rlSettleAuditChoiceArea.rlArea2.id) {
            isExpandArea2 = !isExpandArea2
            expandAndHide(isExpandArea2, binding.rlSettleAuditChoiceArea.gvAreaContent2, binding.rlSettleAuditChoiceArea.ivAreaState2)
        } else if (id != null && id == binding.rlSettleAuditChoiceArea.rlArea3.id) {
            isExpandArea3 = !isExpandArea3
            expandAndHide(isExpandArea3, binding.rlSettleAuditChoiceArea.gvAreaContent3, binding.rlSettleAuditChoiceArea.ivAreaState3)
        } else if (id != null && id == binding.rlSettleAuditChoiceArea.rlArea4.id) {
            isExpandArea4 = !isExpandArea4
            expandAndHide(isExpandArea4, binding.rlSettleAuditChoiceArea.gvAreaContent4, binding.rlSettleAuditChoiceArea.ivAreaState4)
        } else if (id != null && id == binding.rlSettleAuditChoiceArea.rlArea5.id) {
            isExpandArea5 = !isExpandArea5
            expandAndHide(isExpandArea5, binding.rlSettleAuditChoiceArea.gvAreaContent5, binding.rlSettleAuditChoiceArea.ivAreaState5)
        } else if (id != null && id == binding.rlSettleAuditChoiceOper.rlOperate1.id) {
            isExpandOper1 = !isExpandOper1
            expandAndHide(isExpandOper1, binding.rlSettleAuditChoiceOper.gvOperateContent1, binding.rlSettleAuditChoiceOper.ivOperateState1)
        } else if (id != null && id == binding.rlSettleAuditChoiceOper.rlOperate2.id) {
            isExpandOper2 = !isExpandOper2
            expandAndHide(isExpandOper2, binding.rlSettleAuditChoiceOper.gvOperateContent2, binding.rlSettleAuditChoiceOper.ivOperateState2)
        } else if (id != null && id == binding.rlSettleAuditLabel.rlLabel1.id) {
            isExpandLabel1 = !isExpandLabel1
            expandAndHide(isExpandLabel1, binding.rlSettleAuditLabel.gvLabelContent1, binding.rlSettleAuditLabel.ivLabelState1)
        } else if (id != null && id == binding.rlSettleAuditLabel.rlLabel2.id) {
            isExpandLabel2 = !isExpandLabel2
            expandAndHide(isExpandLabel2, binding.rlSettleAuditLabel.gvLabelContent2, binding.rlSettleAuditLabel.ivLabelState2)
        } else if (id != null && id == binding.tvSettleAuditChoiceBottomReset.id) {
            clearCheckedUi()
        } else if (id != null && id == binding.tvSettleAuditChoiceBottomSure.id) {
            ShowCheckedUi()
        }
    }

    /**
     * A true flag hides the grid and shows the down arrow, and false shows the grid with the up
     * arrow; since all flags start false, the first tap on a header hides its grid.
     */
    private fun expandAndHide(isExpand: Boolean, gv: FilterGridView, iv: ImageView) {
        gv.visibility = if (isExpand) View.GONE else View.VISIBLE
        iv.setImageResource(if (isExpand) UniversalImageUtils.getInstance().iconDownArrowDark else UniversalImageUtils.getInstance().iconUpArrowDark)
    }
    /**
     * 筛选 清空UI
     */
    private fun clearCheckedUi() {
        // Only the level-1 adapter of each group is called here; lower-level adapters are not
        // reset directly by this method.
        mAreaAdapter1.resetData()
        mOperAdapter1.resetData()
        mLabelAdapter1.resetData()
    }

    /**
     * 筛选 显示UI
     */
    private fun ShowCheckedUi() {
        // Turns the current selections into a SettleAuditScreen, then delivers it to the listener
        // and to the event bus.
        val screen = SettleAuditScreen()
        val cityCodes = ArrayList<String>()
        val communityIds = ArrayList<String>()
        val districtCodes = ArrayList<String>()
        val locationIds = ArrayList<String>()
        val mainIds = ArrayList<String>()
        val operateIds = ArrayList<String>()
        val provinceCodes = ArrayList<String>()
        //社区
        if (mAreaAdapter5.selectData.isNotEmpty()) {
            for (i in 0 until mAreaAdapter5.selectData.size) {
                communityIds.add(mAreaAdapter5.selectData[i].code)
            }
        }
        //街道
        if (mAreaAdapter4.selectData.isNotEmpty()) {
            for (i in 0 until mAreaAdapter4.selectData.size) {
                locationIds.add(mAreaAdapter4.selectData[i].code)
            }
        }
        //县市
        if (mAreaAdapter3.selectData.isNotEmpty()) {
            for (i in 0 until mAreaAdapter3.selectData.size) {
                districtCodes.add(mAreaAdapter3.selectData[i].code)
            }
        }
        //地市
        if (mAreaAdapter2.selectData.isNotEmpty()) {
            for (i in 0 until mAreaAdapter2.selectData.size) {
                cityCodes.add(mAreaAdapter2.selectData[i].code)
            }
        }
        //省
        if (mAreaAdapter1.selectData.isNotEmpty()) {
            for (i in 0 until mAreaAdapter1.selectData.size) {
                provinceCodes.add(mAreaAdapter1.selectData[i].code)
            }
        }
        //运营主体二级
        if (mOperAdapter2.selectData.isNotEmpty()) {
            for (i in 0 until mOperAdapter2.selectData.size) {
                operateIds.add(mOperAdapter2.selectData[i].id)
            }
        } else {
            //运营主体一级
            if (mOperAdapter1.selectData.isNotEmpty()) {
                for (i in 0 until mOperAdapter1.selectData.size) {
                    val bean = mOperAdapter1.selectData[i]
                    operateIds.add(bean.id)
                    if (mOperAdapter2.selectData.isNullOrEmpty()) {
                        //选择一级无子选项时 赋值其下子选项id
                        if (bean.childLabels.isNotEmpty()) {
                            for (j in 0 until bean.childLabels.size) {
                                operateIds.add(bean.childLabels[j].id)
                            }
                        }
                    }
                }
            }
        }


        //标签二级
        if (mLabelAdapter2.selectData.isNotEmpty()) {
            for (i in 0 until mLabelAdapter2.selectData.size) {
                mainIds.add(mLabelAdapter2.selectData[i].id)
            }
        } else {
            //标签一级
            if (mLabelAdapter1.selectData.isNotEmpty()) {
                for (i in 0 until mLabelAdapter1.selectData.size) {
                    val bean = mLabelAdapter1.selectData[i]
                    mainIds.add(bean.id)
                    if (mLabelAdapter2.selectData.isNullOrEmpty()) {
                        //选择一级无子选项时 赋值其下子选项id
                        if (bean.childLabels.isNotEmpty()) {
                            for (j in 0 until bean.childLabels.size) {
                                mainIds.add(bean.childLabels[j].id)
                            }
                        }
                    }
                }
            }
        }
        // Appends into the screen's own lists; a group with nothing selected leaves its list with
        // no entries.
        screen.CommunityIds.addAll(communityIds)
        screen.LocationIds.addAll(locationIds)
        screen.DistrictCodes.addAll(districtCodes)
        screen.CityCodes.addAll(cityCodes)
        screen.ProvinceCodes.addAll(provinceCodes)
        screen.MainIds.addAll(mainIds)
        screen.OperateIds.addAll(operateIds)

        // The listener is called first, then the same object is posted on the event bus, so both
        // receivers get one instance.
        myOnClickListener?.onClickSure(screen)
        EventControler.getDefault().post(screen)
    }

    /**
     * One dialog is shared by all requests, and the isShowing checks stop show or dismiss from
     * being called twice; the first request to finish closes it for any still pending.
     */
    private fun showLoadDialog(){
        if (!mProgress.isShowing) {
            mProgress.show()
        }
    }

    private fun hideLoadDialog(){
        if (mProgress.isShowing) {
            mProgress.dismiss()
        }
    }

    /**
     * Messages passed here are ignored.
     */
    override fun showMessage(obj: Any) {
    }
}
