/*
 * Shows a patrol-record screen that lists stores and nine summary counters, filtered by store
 * type, administrative area and a store-name keyword. When the view is created, initView sends two
 * requests in parallel, one for the user's default area code and one for the default store types.
 * Whichever reply arrives second triggers the first getData call. The presenter's three LiveData
 * streams feed back into initData's observers, which fill the list and the counters, show toasts
 * and close the shared progress dialog. A slide-up filter panel and an export-then-share flow also
 * call into the presenter using the same type, code and keyword.
 */
package com.jh.live.governance.fragment

import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface
import com.jh.common.app.application.AppSystem
import com.jh.common.dialog.ProgressDialog
import com.jh.common.utils.ElementJudgeUtil
import com.jh.component.getImpl.ImplerControl
import com.jh.eventControler.EventControler
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.jhtool.toast.JHToastUtils
import com.jh.live.governance.adapter.PatrolRecordAdapter
import com.jh.live.governance.model.AreaInfoReq
import com.jh.live.governance.model.CoFilerScreenDto
import com.jh.live.governance.model.CommonParam
import com.jh.live.governance.model.ReturnStoreTypeDto
import com.jh.live.governance.model.SpStoreData
import com.jh.live.governance.model.UserAreaQueryRes
import com.jh.live.governance.present.PatrolRecordPresenter
import com.jh.live.utils.DeviceUtils
import com.jh.live.utils.HttpUtils
import com.jh.live.utils.ParamUtils
import com.jh.live.utils.ShareReflectionUtil
import com.jh.live.utils.Utils
import com.jh.net.NetStatus
import com.jh.publicintelligentsupersion.utils.DisplayUtils
import com.jh.publicintelligentsupersion.views.PbStateView
import com.jh.publicshareinterface.callback.cancleButton
import com.jh.publicshareinterface.interfaces.IGetView
import com.jh.publicshareinterface.interfaces.IShareDialog
import com.jh.publicshareinterface.interfaces.IShareResult
import com.jh.publicshareinterface.interfaces.IshareView
import com.jh.themecomponent.uitls.UniversalImageUtils
import com.pelmedor.commonlib.livecom.R

/**
 * Holds the current filter state (type, code and the search box text), and every list or export
 * request reads it when the request is sent.
 */
class PatrolRecordListFragment : Fragment() {

    /**
     * Filled by the store-type reply as the Ids of the matching items joined by commas, each
     * followed by a comma. The filter panel falls back to it when no store type is chosen.
     */
    var defaultType: String? = null   //默认门店类型code
    /**
     * Stays null until the store-type reply arrives. The area callback checks it to decide whether
     * it is the second reply and should load the list.
     */
    var type: String? = null   //选择门店类型code

    /**
     * Created eagerly with the same literal that initView sends as businessId. It is added to
     * frame_fragment_p only on the first showDialog call.
     */
    var filterScreenFragment: FilterScreenFragment = FilterScreenFragment("1060")
    /**
     * Makes sure the filter fragment is added and the panel height is set only once per fragment
     * instance.
     */
    private var isInit = false
    /**
     * Guards showDialog and hideDialog so that each animation runs only when the state actually
     * changes.
     */
    var isShowing = false  //是否显示弹窗 默认不显示

    private lateinit var mProgressDialog: ProgressDialog
    /**
     * Backing list for the adapter. It is cleared and refilled on every list reply rather than
     * replaced.
     */
    private var listBean: MutableList<SpStoreData> = mutableListOf()
    private lateinit var btnBack: ImageView
    private lateinit var ivPatrolFilter: ImageView
    private lateinit var ivPatrolExport: ImageView
    private lateinit var recyclerView: RecyclerView
    private lateinit var llSearchP: LinearLayout
    private lateinit var editStoreName: EditText
    private lateinit var themeClearEdit: ImageView
    private lateinit var pbState: PbStateView
    private lateinit var icEquipmentStoreCount: ConstraintLayout
    private lateinit var icEquipmentInspectStoreCount: ConstraintLayout
    private lateinit var icEquipmentInspectTimes: ConstraintLayout
    private lateinit var icLicenseImgStoreCount: ConstraintLayout
    private lateinit var icLicenseInspectStoreCount: ConstraintLayout
    private lateinit var icLicenseInspectTimes: ConstraintLayout
    private lateinit var icInspectTimes: ConstraintLayout
    private lateinit var icQualifiedTimes: ConstraintLayout
    private lateinit var icUnqualifiedTimes: ConstraintLayout
    private lateinit var frameBg: View
    private lateinit var frameFragmentP: FrameLayout
    private lateinit var patrolAdapter: PatrolRecordAdapter

    /**
     * Created on first access. The observers in initData and every getData or export call share
     * this one instance.
     */
    private val mViewModel: PatrolRecordPresenter by lazy { PatrolRecordPresenter() }   //ViewModel 等同于MVP中的presenter

    private lateinit var shareDialog: IShareDialog    //列表分享dialog

    private lateinit var shareView: IshareView   //分享dialog中的IshareView


    /**
     * Starts as "all". The store-type callback loads the list only once the area reply has
     * replaced this value.
     */
    var code = "all"   //选择的范围code
    /**
     * Set from the first entry of the area reply. The filter panel falls back to it when nothing
     * is chosen.
     */
    var defaultCode = ""  //范围默认code


    /**
     * initView must run before initData because the observers touch lateinit views and
     * mProgressDialog. The event bus registration here is paired with the unregister in
     * onDestroyView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = layoutInflater.inflate(R.layout.fragment_patrol_record_list, null)
        EventControler.getDefault().register(this)
        initView(view)
        initData()
        return view
    }

    override fun onDestroyView() {
        EventControler.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Registers the presenter observers with this fragment as lifecycle owner, so callbacks stop
     * when the fragment is destroyed.
     */
    fun initData() {
        filterScreenFragment.setOnlyUseAddress(true)  //设置为只选择行政和网格
        //请求结果监听
        mViewModel.spResult.observe(this, Observer {
            // A failed result only shows its message and closes the progress dialog. The list and
            // counters keep their previous contents.
            if (!it.result) {
                JHToastUtils.showShortToast(it.msg)
                dismissDialog()
            }
        })
        //获取导出URL
        mViewModel.spExport.observe(this, Observer {
            // An export reply without a URL is ignored. In that case the progress dialog shown by
            // the export button is not closed here.
            if (it != null && !it.url.isNullOrEmpty()) {
                initShareDialog(it.url!!)
            }

        })
        //获取列表数据监听
        mViewModel.spModelList.observe(this, Observer {
            if (it != null) {

                // Clearing first means an empty reply leaves no stale rows behind, even though the
                // adapter is not given the empty list.
                listBean.clear()
                // A non-empty r1 shows the list. Otherwise the placeholder view appears with a 175
                // by 215 dp no-data image.
                if (!it.r1.isNullOrEmpty()) {
                    listBean.addAll(it.r1)
                    pbState.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE
                    patrolAdapter.setData(listBean)
                } else {
                    pbState.visibility = View.VISIBLE
                    recyclerView.visibility = View.GONE
                    pbState.setNoDataShow(false)
                    pbState.setPlaceHint("暂无数据")
                    pbState.setPlaceImg(
                        UniversalImageUtils.getInstance().imgNoData,
                        DeviceUtils.dip2px(requireContext(), 175f),
                        DeviceUtils.dip2px(requireContext(), 215f)
                    )
                }
                //安装设备门店数
                icEquipmentStoreCount.findViewById<TextView>(R.id.tv_num).text =
                    if (it.r0[0].equipment_store_count.isNullOrEmpty()) "0" else it.r0[0].equipment_store_count
                // Each of the nine tiles reads the matching field from the first row of r0. It
                // writes that value into tv_num, or "0" when the field is null or empty, and then
                // sets the tile label.
                icEquipmentStoreCount.findViewById<TextView>(R.id.tv_type).text =
                    "安装设备"
                //安装设备已巡查门店数
                icEquipmentInspectStoreCount.findViewById<TextView>(R.id.tv_num).text =
                    if (it.r0[0].equipment_inspect_store_count.isNullOrEmpty()) "0" else it.r0[0].equipment_inspect_store_count
                icEquipmentInspectStoreCount.findViewById<TextView>(R.id.tv_type).text =
                    "已巡查"
                //安装设备累计巡查次数
                icEquipmentInspectTimes.findViewById<TextView>(R.id.tv_num).text =
                    if (it.r0[0].equipment_inspect_times.isNullOrEmpty()) "0" else it.r0[0].equipment_inspect_times
                icEquipmentInspectTimes.findViewById<TextView>(R.id.tv_type).text =
                    "累计巡查"
                //上传证照照片 门店数
                icLicenseImgStoreCount.findViewById<TextView>(R.id.tv_num).text =
                    if (it.r0[0].license_img_store_count.isNullOrEmpty()) "0" else it.r0[0].license_img_store_count
                icLicenseImgStoreCount.findViewById<TextView>(R.id.tv_type).text =
                    "上传资质证照"
                //证照已审核门店数
                icLicenseInspectStoreCount.findViewById<TextView>(R.id.tv_num).text =
                    if (it.r0[0].license_inspect_store_count.isNullOrEmpty()) "0" else it.r0[0].license_inspect_store_count
                icLicenseInspectStoreCount.findViewById<TextView>(R.id.tv_type).text =
                    "已审核"
                //累计审核次数
                icLicenseInspectTimes.findViewById<TextView>(R.id.tv_num).text =
                    if (it.r0[0].license_inspect_times.isNullOrEmpty()) "0" else it.r0[0].license_inspect_times
                icLicenseInspectTimes.findViewById<TextView>(R.id.tv_type).text =
                    "累计审核"
                //巡查审核 巡查次数
                icInspectTimes.findViewById<TextView>(R.id.tv_num).text =
                    if (it.r0[0].inspect_times.isNullOrEmpty()) "0" else it.r0[0].inspect_times
                icInspectTimes.findViewById<TextView>(R.id.tv_type).text =
                    "巡查审核"
                //合格
                icQualifiedTimes.findViewById<TextView>(R.id.tv_num).text =
                    if (it.r0[0].qualified_times.isNullOrEmpty()) "0" else it.r0[0].qualified_times
                icQualifiedTimes.findViewById<TextView>(R.id.tv_type).text =
                    "合格"
                //不合格次数
                icUnqualifiedTimes.findViewById<TextView>(R.id.tv_num).text =
                    if (it.r0[0].unqualified_times.isNullOrEmpty()) "0" else it.r0[0].unqualified_times
                icUnqualifiedTimes.findViewById<TextView>(R.id.tv_type).text =
                    "不合格次数"
            }
            // Runs for null and non-null replies alike, so every list response closes the loading
            // dialog opened by getData.
            dismissDialog()
        })

    }

    /**
     * 获取门店列表数据
     */
    fun getData() {
        // Sends the current type, area code and raw search text. A blank keyword is passed as an
        // empty string.
        mProgressDialog.show()
        mViewModel.getSpData(type, code, editStoreName.text.toString())
    }

    /**
     * Checks isShowing first, so calling it when nothing is showing does nothing.
     */
    private fun dismissDialog(){
        if (mProgressDialog.isShowing) {
            mProgressDialog.dismiss()
        }
    }

    /**
     * Binds the views, starts the two setup requests, configures the list and wires every click
     * handler.
     */
    fun initView(view: View) {
        btnBack = view.findViewById(R.id.btnBack)
        ivPatrolFilter = view.findViewById(R.id.iv_patrol_filter)
        ivPatrolExport = view.findViewById(R.id.iv_patrol_export)
        recyclerView = view.findViewById(R.id.recyclerView)
        llSearchP = view.findViewById(R.id.ll_search_p)
        editStoreName = view.findViewById(R.id.edit_store_name)
        themeClearEdit = view.findViewById(R.id.theme_clear_edit)
        pbState = view.findViewById(R.id.pb_state)
        icEquipmentStoreCount = view.findViewById(R.id.ic_equipment_store_count)
        icEquipmentInspectStoreCount = view.findViewById(R.id.ic_equipment_inspect_store_count)
        icEquipmentInspectTimes = view.findViewById(R.id.ic_equipment_inspect_times)
        icLicenseImgStoreCount = view.findViewById(R.id.ic_license_img_store_count)
        icLicenseInspectStoreCount = view.findViewById(R.id.ic_license_inspect_store_count)
        icLicenseInspectTimes = view.findViewById(R.id.ic_license_inspect_times)
        icInspectTimes = view.findViewById(R.id.ic_inspect_times)
        icQualifiedTimes = view.findViewById(R.id.ic_qualified_times)
        icUnqualifiedTimes = view.findViewById(R.id.ic_unqualified_times)
        frameBg = view.findViewById(R.id.frame_bg)
        frameFragmentP = view.findViewById(R.id.frame_fragment_p)

        btnBack.setImageResource(UniversalImageUtils.getInstance().getIconBackDark())
        ivPatrolFilter.setImageResource(UniversalImageUtils.getInstance().getIconFilterDark())
        ivPatrolExport.setImageResource(UniversalImageUtils.getInstance().getIconExportDark())
        // The progress dialog is created here, so any getData call before initView would fail on
        // the uninitialized property.
        mProgressDialog = ProgressDialog(requireActivity(), "加载中...", true)

        //获取下拉范围列表
        val areaParam = AreaInfoReq()
        // Builds the request for the areas the user may view.
        areaParam.appId = ParamUtils.getAppId()
        areaParam.userId = ParamUtils.getUserId()
        val autoConfigService =
            ImplerControl.getInstance()
                .getImpl(
                    "AutoConfigComponent",
                    "IAutoConfigTempInterface",
                    null
                ) as IAutoConfigTempInterface?
        if (autoConfigService != null && "3" == autoConfigService.getUserIdentity()) {
            val roleName = autoConfigService.getCurrentRoles()
            // Only when the auto-config component exists and reports identity "3" are businessId
            // and roleName added. Otherwise the request carries only appId and userId.
            areaParam.businessId = "1060"
            areaParam.roleName = roleName
        }
        val areaUrl = HttpUtils.GetAreaList()
        HttpRequestUtils.postHttpData(
            areaParam,
            areaUrl,
            object : ICallBack<UserAreaQueryRes> {
                override fun success(result: UserAreaQueryRes?) {
                    // Only the first content entry is used. A missing, unsuccessful or empty reply
                    // leaves code as "all" and shows a toast.
                    if (result != null && result.isIsSuccess && result.content != null && result.content.size > 0) {
                        val contentBean = result.content[0]
                        defaultCode = contentBean.code.toString()
                        code = defaultCode
                        // If the store-type reply has already set type, this is the second reply,
                        // so the list is loaded now. Otherwise the store-type callback will do it.
                        if (type != null) {
                            getData()
                        }

                    } else {

                        JHToastUtils.showShortToast("未获取到网格权限")
                    }
                }

                override fun fail(error: String?, isNetworkError: Boolean) {

                    // Network and server failures only show a toast. Neither code nor type
                    // changes, so the list is not requested.
                    JHToastUtils.showShortToast(error.toString())
                }
            },
            UserAreaQueryRes::class.java
        )


        //获取下拉的门店类型
        val requStoreType = CommonParam(
            ParamUtils.getOrgId(), ParamUtils.getAppId(), ParamUtils
                .getUserId(), ParamUtils.getClientType(), "0", "0"
        )
        // The same identity check and role fields as the area request are applied to the
        // store-type request.
        if (autoConfigService != null && "3" == autoConfigService.getUserIdentity()) {
            val roleName = autoConfigService.getCurrentRoles()
            requStoreType.businessId = "1060"
            requStoreType.roleName = roleName
        }
        val reqStoreUrl = HttpUtils.GetOperateList()
        HttpRequestUtils.postHttpData(requStoreType, reqStoreUrl, object :
            ICallBack<ReturnStoreTypeDto> {
            override fun success(result: ReturnStoreTypeDto?) {
                if (result != null && result.content != null && result.content.size > 0) {
                    // This local variable shadows the field, which is why the assignment below
                    // uses this@PatrolRecordListFragment.
                    var defaultType = ""
                    for (item in result.content) {
                        // For example, two matching items with Ids A and B give "A,B,". Items with
                        // any other ParentId are skipped.
                        if (item.ParentId == "00000000-0000-0000-0000-000000000000") {
                            defaultType += item.Id + ","
                        }
                    }
                    this@PatrolRecordListFragment.defaultType = defaultType
                    type = defaultType
                    // The mirror of the area callback's check: the list is loaded only after code
                    // has left "all". Whichever reply comes last triggers exactly one getData.
                    if (code != "all"){
                        getData()
                    }
                } else {

                    // An empty store-type reply shows the same toast text as the area failure and
                    // leaves type null.
                    JHToastUtils.showShortToast("未获取到网格权限")
                }
            }

            override fun fail(error: String?, isNetworkError: Boolean) {

                JHToastUtils.showShortToast(error.toString())
            }
        }, ReturnStoreTypeDto::class.java)

        patrolAdapter = PatrolRecordAdapter(requireActivity())
        recyclerView.adapter = patrolAdapter
        recyclerView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        // Nested scrolling is turned off and a fixed size is set. Focus is also disabled so the
        // list does not take focus from the search field.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.isFocusable = false
        recyclerView.setHasFixedSize(true)

        //点击导出 弹窗
        ivPatrolExport.setOnClickListener {
            showExportDialog()
        }

        //搜索框点击搜索
        editStoreName.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An empty keyword does not search. Returning true consumes the action either way.
                if (TextUtils.isEmpty(v.text)) {
                    JHToastUtils.showShortToast("请输入搜索关键字")
                    return@setOnEditorActionListener true
                }
                // Without a connection only a long toast is shown, and no request is sent.
                if (!NetStatus.hasNet(requireActivity().application)) {
                    JHToastUtils.showLongToast("网络不给力，请稍后再试")
                    return@setOnEditorActionListener true
                }

                // The clear icon appears only after a search that was actually sent.
                themeClearEdit.visibility = View.VISIBLE
                getData()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        //一键清空搜索框
        themeClearEdit.setOnClickListener {
            // Clearing the text and calling getData right away reloads the unfiltered list for the
            // current type and code.
            themeClearEdit.visibility = View.GONE
            editStoreName.setText("")
            getData()
        }
        //返回
        btnBack.setOnClickListener {
            requireActivity().finish()
        }
        // The dimmed backdrop closes the filter panel when tapped, but only while it is open.
        frameBg.setOnClickListener {
            if (isShowing) {
                hideDialog()
            }
        }
        //门店过滤查询
        ivPatrolFilter.setOnClickListener {
            // Toggles the panel on every tap.
            if (!isShowing) {
                showDialog()
            } else {
                hideDialog()
            }

            // The filter listener is registered again on each tap, after the panel has been
            // toggled.
            filterScreenFragment.setOnClickListener(object : FilterScreenFragment.OnClickListener {

                override fun onClickSure(dto: CoFilerScreenDto?) {
                    hideDialog()

                    // A second-level store type wins over the first-level one. For example,
                    // storeTypeId T1 with storeSecTypeId T2 gives type T2.
                    if (!dto!!.storeTypeId.isNullOrEmpty()) {

                        type = if (dto.storeSecTypeId.isNullOrEmpty()) {
                            dto.storeTypeId
                        } else {
                            dto.storeSecTypeId
                        }
                    } else {
                        // No store type chosen falls back to the default type list built from the
                        // store-type reply.
                        type = defaultType
                    }

                    // Picks the most specific area chosen, in this order: community, location,
                    // district, city, province. For example, a city plus a district gives the
                    // district code.
                    if (!dto.communityId.isNullOrEmpty()) {
                        code = dto.communityId
                    } else if (!dto.locationId.isNullOrEmpty()) {
                        //点具体网格
                        code = dto.locationId
                    } else if (!dto.districtCode.isNullOrEmpty()) {
                        //点区县
                        code = dto.districtCode
                    } else if (!dto.cityCode.isNullOrEmpty()) {
                        //点城市
                        code = dto.cityCode
                    } else if (!dto.provinceCode.isNullOrEmpty()) {
                        //点省市
                        code = dto.provinceCode
                    } else {
                        // With no area chosen, code returns to the first area from the setup
                        // reply, not to "all".
                        code = defaultCode  //全部
                    }
                    // Every confirm reloads the list, even when the filter is unchanged.
                    getData()
                }
            })

        }

    }

    /**
     * 导出弹窗
     */
    private fun showExportDialog() {

        // Builds the export confirmation dialog from a custom layout.
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        val inflater: LayoutInflater = LayoutInflater.from(requireActivity())
        val view: View = inflater.inflate(R.layout.dialog_patrol_export, null)
        val btnSure = view.findViewById<View>(R.id.dialog_btn_sure) as Button
        val btnCancle = view.findViewById<View>(R.id.dialog_btn_cancel) as Button


        val dialog = builder.create()
        btnSure.setOnClickListener {
            dialog.dismiss()
            // The progress dialog stays open until the export URL arrives and initShareDialog
            // closes it.
            mProgressDialog.show()
            mViewModel.getSpDataExport(type, code, editStoreName.text.toString())
        }
        btnCancle.setOnClickListener {
            dialog.dismiss()
        }

        // setContentView and setLayout are applied after show. Clearing FLAG_ALT_FOCUSABLE_IM lets
        // the window interact with the soft keyboard, and the width is set to 285 dp.
        dialog.show()
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        dialog.window?.setContentView(view)
        dialog.window?.setLayout(Utils.dip2px(requireContext(), 285f), ViewGroup.LayoutParams.WRAP_CONTENT)

    }

    /**
     * 显示弹窗
     */
    fun showDialog() {
        // Opening the filter forces the list visible and hides the placeholder, even when the last
        // reply was empty.
        pbState.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        if (!isInit) {
            isInit = true
            //添加fragment
            val layoutParams = frameFragmentP.layoutParams as ConstraintLayout.LayoutParams
            val dm = resources.displayMetrics
            // On first use the panel takes two thirds of the screen height. For example, a 1920 px
            // tall screen gives a 1280 px panel.
            layoutParams.height = dm.heightPixels * 2 / 3
            frameFragmentP.layoutParams = layoutParams
            requireActivity().supportFragmentManager.beginTransaction()
                .add(R.id.frame_fragment_p, filterScreenFragment).commit()

        }
        // Runs after the one-time setup so the fragment is added even on a redundant call.
        if (isShowing) {
            return
        }
        isShowing = !isShowing
        frameBg.visibility = View.VISIBLE
        frameBg.isClickable = true

        // Slides the panel to translationY 0 and fades in the backdrop, both over 400 ms.
        val fragmentPAnimator = ObjectAnimator.ofFloat(frameFragmentP, "translationY", 0f)
        fragmentPAnimator.duration = 400
        fragmentPAnimator.start()

        val frameBgAnimator = ObjectAnimator.ofFloat(frameBg, "alpha", 1f)
        frameBgAnimator.duration = 400
        frameBgAnimator.start()

    }

    /**
     * 隐藏弹窗
     */
    fun hideDialog() {
        // A second hide call returns here, so the animations run only once per close.
        if (!isShowing) {
            return
        }
        isShowing = !isShowing
        frameBg.visibility = View.GONE
        frameBg.isClickable = false
        // Moves the panel down by the full screen height, out of view. The backdrop is set to GONE
        // before its fade starts.
        val fragmentPAnimator = ObjectAnimator.ofFloat(
            frameFragmentP, "translationY",
            DisplayUtils.getHeight(requireContext()).toFloat()
        )
        fragmentPAnimator.duration = 400
        fragmentPAnimator.start()

        val frameBgAnimator = ObjectAnimator.ofFloat(frameBg, "alpha", 0f)
        frameBgAnimator.duration = 400
        frameBgAnimator.start()
    }

    /**
     * 初始化分享
     *
     * @param url 分享的导出地址
     */
    private fun initShareDialog(url: String) {
        // Continues only if the share element check succeeds. The failure callback does nothing,
        // so the progress dialog stays open in that case.
        ElementJudgeUtil.shareElement(object : ElementJudgeUtil.IElementJudgeBack {
            override fun success() {
                //分享组件
                val getView = ImplerControl.getInstance()
                    .getImpl("share", "IGetView", null) as IGetView?
                if (getView != null) {
                    // The dialog and its view come from the "share" component. If no IGetView is
                    // registered, nothing happens and the progress dialog is not closed.
                    shareDialog = getView.getShareDialog(requireContext())//dialog本身
                    shareView = shareDialog.shareView  // dialog中的view 的操作类
                    shareView.setShareTopTitle("分享到")
                    // Stops here with a toast when no app on the device can handle the share.
                    if (!ShareReflectionUtil.executeCheckSupportShare(shareView)) {
                        JHToastUtils.showShortToast("您手机上没有安装支持分享的软件")
                        dismissDialog()
                        return
                    }
                    // The progress dialog is closed and the share dialog shown before the short
                    // URL provider and content are set on shareView.
                    dismissDialog()
                    showShareDialog()
                    // Supplies short URLs by passing the share arguments through to
                    // ShareReflectionUtil.
                    shareView.setGetShortUrlContent(object : IshareView.IShareShortUrlContent {
                        override fun getShareShortUrlContent(
                            shareOriUrl: String, tenantId: String, shareAppId: String,
                            shareContentId: String, shareContentType: String, pageCode: String?, shareUrlType: Int
                        ): String {
                            val result = ShareReflectionUtil.getShareShortUrlContent(
                                shareAppId,
                                shareOriUrl,
                                shareAppId,
                                shareContentId,
                                shareContentType,
                                pageCode,
                                shareUrlType
                            )
                            return result
                        }

                    })
                    // The export URL is used both as the square URL and as the share content URL,
                    // with fixed title and description texts.
                    ShareReflectionUtil.setShareSquareUrl(shareView, url)
                    shareView.setShareContent(
                        url,
                        "在线巡检",
                        "导出巡检数据",
                        "", "",
                        AppSystem.getInstance().appName, object : IShareResult {
                            // The share result callbacks are empty, so the screen does not react
                            // to success, failure or cancel.
                            override fun success(appId: String?) {

                            }

                            override fun faild() {

                            }

                            override fun cancle() {

                            }

                        }, 0, 0
                    )
                }
            }

            // Leaves the loading dialog in place when the share element check fails.
            override fun faild(elementFailCode: Int, elementFailType: String?) {

            }

        })

    }

    /**
     * 显示分享弹窗
     */
    fun showShareDialog() {
        if (shareView == null) {
            return
        }
        val v = object : cancleButton {

            override fun click() {

                hideShareLayout()
            }
        }
        // Wires the share grid and cancel button so that cancel hides the share layout.
        ShareReflectionUtil.executeSetGridViewAndSetCancleButton(shareView, v)
        if (shareDialog == null) {
            return
        }
        // Toggles the dialog, so calling this while it is showing closes it.
        if (shareDialog.isShowing) {
            shareDialog.dismiss()
        } else {
            shareDialog.show()
        }
    }

    /**
     * 隐藏掉分享dialog的view
     */
    private fun hideShareLayout() {
        if (shareView == null) {
            return
        }
        // Depends on the share view being a RelativeLayout. Any other type makes this cast throw.
        val relativeLayout = shareView as RelativeLayout
        if (relativeLayout.visibility == View.VISIBLE) {
            relativeLayout.visibility = View.GONE
            // The view is set to GONE first, then slides down by its own height over 500 ms.
            val toY = relativeLayout.height
            val trans = TranslateAnimation(0F, 0F, 0F, toY.toFloat())
            trans.duration = 500
            relativeLayout.startAnimation(trans)
        }
    }

}
