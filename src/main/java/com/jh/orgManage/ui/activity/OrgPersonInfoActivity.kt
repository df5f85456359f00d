/*
 * Shows one employee's details screen and fills it from several server requests. onCreate inflates
 * the layout, binds the views, hides sections according to app-ID flags, then posts requests
 * through HttpRequestUtils for person info, the health check, the health certificate, the
 * certificate list, the task count and, for listed app IDs, training and exam summaries. Each
 * callback writes its result straight into the bound views. The counter showTime pairs
 * processShowLoading with processHideLoading, so the loading indicator closes only after the last
 * counted request returns. Launch through startUpActivity, because several requests read its
 * intent extras with non-null casts.
 */
package com.jh.orgManage.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.jh.app.util.BaseToast
import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface
import com.jh.component.getImpl.ImplerControl
import com.jh.employeefiles.activitys.HealthCertEditActivity
import com.jh.employeefiles.tasks.bean.HealthCertEditBean
import com.jh.fragment.JHFragmentActivity
import com.jh.jhjsoncom.config.Constans
import com.jh.jhpicture.imageload.loader.JHImageLoader
import com.jh.jhstyle.view.JHTitleBar
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.jhtool.utils.JHSharedPreferencesUtils
import com.jh.orgManage.adapter.OrgPersonInfoCerListAdapter
import com.jh.orgManage.bean.ExamScoreInfo
import com.jh.orgManage.bean.GetHsDetectInfoRequestBean
import com.jh.orgManage.bean.GetHsDetectInfoResponseBean
import com.jh.orgManage.bean.HealthCertificationReq
import com.jh.orgManage.bean.HealthCertificationRes
import com.jh.orgManage.bean.OrgGetEmployInfoRequestBean
import com.jh.orgManage.bean.OrgGetEmployInfoResponseBean
import com.jh.orgManage.bean.OrgGetHealthListReq
import com.jh.orgManage.bean.OrgGetHealthListRes
import com.jh.orgManage.bean.RequestTaskBean
import com.jh.orgManage.bean.ResponseTaskBean
import com.jh.orgManage.bean.TrainInfoBean
import com.jh.orgManage.ui.dialog.OrgClickPhoneDialog
import com.jh.orgManage.utils.DateUtils
import com.jh.orgManage.utils.HttpUtils
import com.jh.orgManage.utils.JHWebReflection
import com.jh.system.application.AppSystem
import com.jh.webviewinterface.dto.JHWebViewData
import com.pelmedor.commonlib.orgmanagecomponent.R

import java.util.Calendar

/**
 * 描述：人员信息
 */
class OrgPersonInfoActivity : JHFragmentActivity(), View.OnClickListener {
    /**
     * App IDs for which the exam and training section is shown: initView makes it visible and
     * clickable, and initData requests its data only when the current appId is in this array.
     */
    private val isShowKaoPeiAppIds = arrayOf(
        "fc7fb2e0-392a-49d0-97a3-f249a042bb58",
        "9be42759-9686-4541-b5a4-2be15a5c7d73"
    )
    /**
     * Starts true and is set to false by the person-info callback when the employee is not
     * enabled, just after processTextColor grays the fields.
     */
    private var isPersonEnable = true //当前人员是否在职
    /**
     * Number of counted requests still in flight. processShowLoading adds one, processHideLoading
     * subtracts one, and the indicator is hidden only when it returns to 0.
     */
    private var showTime = 0
    private var orgGetHealthListRes: OrgGetHealthListRes? = null
    private lateinit var cl_exam_info: ConstraintLayout
    private lateinit var cl_train_info: ConstraintLayout
    /**
     * This flag and isShowHealCer are cleared by the certificate-list and health-certificate
     * callbacks. The certificate heading is hidden only once both are false, whichever callback
     * arrives second.
     */
    private var isShowCerList: Boolean = true
    private var isShowHealCer: Boolean = true
    private var userName = ""
    /**
     * Evaluated once when the activity instance is built, so AppSystem must already be
     * initialised. It is true when the appId matches one of two fixed IDs or when
     * Constans.cuurentStopOperateid matches a third one.
     */
    private val isFamily: Boolean = run {
        val app = AppSystem.getInstance()
        val appId = app.appId
        val isFamilyAppId =
            appId == "66107b4a-c832-4949-9a4b-f15a8af36f38" || appId == "3952cf92-9d2a-4d57-b09a-dd090e1033c3" || Constans.cuurentStopOperateid.equals("05188175-4de3-4663-957f-a610148a86a6")
        isFamilyAppId
    }
    /**
     * Like isFamily, fixed at construction from AppSystem's appId. When true, initView hides the
     * certificate and self-check views and initData skips every request except person info.
     */
    private val isZCBOrZGB = run {
        val app = AppSystem.getInstance()
        val appId = app.appId
        val isZCBOrZGB = appId == "820bf1a5-ec1e-455b-b669-15d0a7c74b21" || appId == "630ab900-a933-4dd8-ac19-4c93617fdbbe"
        isZCBOrZGB
    }
    private lateinit var org_person_info_cl_state: ConstraintLayout
    private lateinit var org_person_info_cl_person_number: ConstraintLayout
    /** 顶部栏 */
    private lateinit var orgPersonInfoTitle: JHTitleBar/*标题*/
    /**
     * 个人信息模块：
     */
    private lateinit var orgPersonInfoName: TextView/*员工名*/
    private lateinit var orgPersonInfoStatus: TextView/*员工领导标签*/
    private lateinit var orgPersonInfoHeadIcon: ImageView/*头像*/
    private lateinit var orgPersonInfoPhoneTip: TextView/*手机号*/
    private lateinit var orgPersonInfoTvState: TextView/*在职状态*/
    private lateinit var orgPersonInfoTvDepartment: TextView/*部门*/
    private lateinit var orgPersonInfoTvPersonNumber: TextView/*人员编号*/
    private lateinit var orgPersonInfoTvRole: TextView/*岗位*/

    //体检、健康证
    private lateinit var orgPersonTvHealthyCheck: TextView/*体检*/
    /**
     * Left non-private together with the other health-check views below, so code outside this
     * class, such as the callback object built in setHealthCheck, can reach them.
     */
    lateinit var orgPersonTvHealthyCheckDate: TextView/*体检日期*/
    lateinit var orgPersonTvHealthyCheckPic: ImageView/*体检状态图片*/
    private lateinit var orgPersonTvHealthyCheckDateTip: TextView/*体检日期单位*/
    lateinit var orgPersonClHealthyCheck: ConstraintLayout/*人员体检约束布局*/
    private lateinit var itemOrgPersonInfoTop: ConstraintLayout/*健康证布局*/
    private lateinit var itemOrgPersonInfoTvPersonName: TextView/*健康证姓名*/
    private lateinit var itemOrgPersonInfoTvCertificationName: TextView/*健康证信息标题*/
    private lateinit var itemOrgPersonInfoTvPersonNameTip: TextView/*健康证姓名tip*/
    private lateinit var itemOrgPersonInfoTvCertificationState: TextView/*健康证状态*/
    private lateinit var itemOrgPersonInfoTvCertificationStateTip: TextView/*健康证状态Tip*/
    lateinit var orgPersonInfoLine6: View
    private lateinit var orgPersonInfoLine7: View
    private lateinit var orgPersonInfoClPhone: ConstraintLayout
    private lateinit var orPersonInfoTvCertificationList: TextView
    private lateinit var orPersonInfoCertificationPicRecycle: RecyclerView
    private lateinit var llSelfCheckInfo: LinearLayout
    private lateinit var tvTodayCount: TextView
    private lateinit var tvAllCount: TextView
    private lateinit var ll_exam_train_info: LinearLayout

    /**
     * Filled by the health-certificate callback and read in onClick. Until that response arrives,
     * tapping the certificate row does nothing.
     */
    private var healthCertificationRes: HealthCertificationRes? = null

    private lateinit var org_person_info_cl_department: ConstraintLayout
    private lateinit var org_person_info_line_3: View
    private lateinit var org_person_info_line_4: View
    /**
     * The constructor gets isPersonEnable as it stands on the first read of adapter, which in
     * onCreate happens in initEvent. Setting isPersonEnable later does not change an adapter that
     * is already built.
     */
    val adapter: OrgPersonInfoCerListAdapter by lazy {
        OrgPersonInfoCerListAdapter(isPersonEnable)
    }

    /**
     * Must run after setContentView and before the other init methods, because every lateinit view
     * used later is assigned here. Touching one earlier throws
     * UninitializedPropertyAccessException.
     */
    private fun initView() {
        itemOrgPersonInfoTop = findViewById(R.id.item_org_person_info_top)
        orgPersonInfoClPhone = findViewById(R.id.org_person_info_cl_phone)
        orgPersonInfoLine7 = findViewById(R.id.org_person_info_line_7)
        orgPersonInfoPhoneTip = findViewById(R.id.org_person_info_phone_tip)
        orPersonInfoCertificationPicRecycle =
            findViewById(R.id.or_person_info_certification_pic_recycle)
        orPersonInfoTvCertificationList = findViewById(R.id.or_person_info_tv_certification_list)
        itemOrgPersonInfoTvPersonName = findViewById(R.id.item_org_person_info_tv_person_name)
        itemOrgPersonInfoTvCertificationState =
            findViewById(R.id.item_org_person_info_tv_certification_state)
        orgPersonInfoName = findViewById(R.id.org_person_info_name)
        orgPersonInfoStatus = findViewById(R.id.org_person_info_status)
        orgPersonInfoHeadIcon = findViewById(R.id.org_person_info_head_icon)
        orgPersonInfoTvDepartment = findViewById(R.id.org_person_info_tv_department)
        orgPersonInfoTvPersonNumber = findViewById(R.id.org_person_info_tv_person_number)
        orgPersonInfoTvRole = findViewById(R.id.org_person_info_tv_role)
        orgPersonInfoTvState = findViewById(R.id.org_person_info_tv_state)
        orgPersonTvHealthyCheck = findViewById(R.id.org_person_tv_healthy_check)
        orgPersonTvHealthyCheckDateTip = findViewById(R.id.org_person_tv_healthy_check_date_tip)
        orgPersonTvHealthyCheckDate = findViewById(R.id.org_person_tv_healthy_check_date)
        itemOrgPersonInfoTvCertificationName =
            findViewById(R.id.item_org_person_info_tv_certification_name)
        itemOrgPersonInfoTvPersonNameTip = findViewById(R.id.item_org_person_info_tv_person_name_tip)
        itemOrgPersonInfoTvCertificationStateTip =
            findViewById(R.id.item_org_person_info_tv_certification_state_tip)
        orgPersonInfoLine6 = findViewById(R.id.org_person_info_line_6)
        orgPersonClHealthyCheck = findViewById(R.id.org_person_cl_healthy_check)
        orgPersonTvHealthyCheckPic = findViewById(R.id.org_person_tv_healthy_check_pic)
        orgPersonInfoTitle = findViewById<JHTitleBar>(R.id.org_person_info_title)
        llSelfCheckInfo = findViewById(R.id.ll_self_check_info)
        tvTodayCount = findViewById(R.id.tv_today_count)
        tvAllCount = findViewById(R.id.tv_all_count)
        org_person_info_cl_department = findViewById(R.id.org_person_info_cl_department)
        org_person_info_line_3 = findViewById(R.id.org_person_info_line_3)
        org_person_info_cl_person_number = findViewById(R.id.org_person_info_cl_person_number)
        org_person_info_line_4 = findViewById(R.id.org_person_info_line_4)
        org_person_info_cl_state = findViewById(R.id.org_person_info_cl_state)
        val tv_self_check = findViewById<TextView>(R.id.tv_self_check)
        tv_study_course_count = findViewById(R.id.tv_study_course_count)
        tv_study_time = findViewById(R.id.tv_study_time)
        tv_study_count = findViewById(R.id.tv_study_count)
        tv_study_avg_rate = findViewById(R.id.tv_study_avg_rate)
        tv_recent_exams = findViewById(R.id.tv_recent_exams)
        tv_exam_scores = findViewById(R.id.tv_exam_scores)
        cl_exam_info = findViewById(R.id.cl_exam_info)
        cl_train_info = findViewById(R.id.cl_train_info)
        ll_exam_train_info = findViewById(R.id.ll_exam_train_info)

        // Hides the certificate, department, person-number, state and self-check rows. This
        // matches initData, which sends no requests for those rows when isFamily is true.
        if (isFamily) {
            itemOrgPersonInfoTop.visibility = View.GONE
            orPersonInfoTvCertificationList.visibility = View.GONE
            org_person_info_cl_department.visibility = View.GONE
            org_person_info_line_3.visibility = View.GONE
            org_person_info_cl_person_number.visibility = View.GONE
            org_person_info_line_4.visibility = View.GONE
            org_person_info_cl_state.visibility = View.GONE
            orgPersonInfoLine6.visibility = View.GONE
            tv_self_check.visibility = View.GONE
            llSelfCheckInfo.visibility = View.GONE
        }
        // Hides the certificate block and the self-check entry. Department, number and state stay
        // visible, unlike the isFamily case.
        if (isZCBOrZGB) {
            orPersonInfoTvCertificationList.visibility = View.GONE
            itemOrgPersonInfoTop.visibility = View.GONE
            orgPersonInfoLine7.visibility = View.GONE
            orPersonInfoCertificationPicRecycle.visibility = View.GONE
            tv_self_check.visibility = View.GONE
            llSelfCheckInfo.visibility = View.GONE
        }
        // The section is shown only for the listed app IDs. Only then do the two rows get click
        // handlers that open web pages.
        if (isShowKaoPeiAppIds.contains(AppSystem.getInstance().appId)) {
            ll_exam_train_info.visibility = View.VISIBLE
            //学习信息
            cl_train_info.setOnClickListener {
                // The page URL carries this screen's userId and the current appId as query
                // parameters, on the HttpUtils.WebNtppAddress base. JHWebReflection opens it in
                // the in-app web view.
                val url =
                    "${HttpUtils.WebNtppAddress}HMView/TrainStudy/?needLogin=1&userId=$userId&jhWebView=1&isLogin=1&hidjhnavigation=1&appId=${AppSystem.getInstance().appId}#/UserCockpit?hidjhnavigation=1&isClose=0&isReadAddressUserId=1"
                val jhWebViewData = JHWebViewData(url, "")
                JHWebReflection.startJHWebview(this, jhWebViewData)
            }
            //考试信息
            cl_exam_info.setOnClickListener {
                val url =
                    "${HttpUtils.WebTpwxAddress}HMView/JoinExam.html#/MyHistory?hidjhnavigation=1&needLogin=1&newpage=1&userId=$userId&appId=${AppSystem.getInstance().appId}&isClose=0&isReadAddressUserId=1"
                val jhWebViewData = JHWebViewData(url, "")
                JHWebReflection.startJHWebview(this, jhWebViewData)
            }
        } else {
            ll_exam_train_info.visibility = View.GONE
        }
    }

    /**
     * Runs last in onCreate, after initData has sent its requests. The handlers set here therefore
     * read whatever the callbacks have stored by the time the user taps.
     */
    private fun initEvent() {
        itemOrgPersonInfoTop.setOnClickListener(this)
        // The position i indexes the list stored in orgGetHealthListRes. That is the same list
        // setCertificationList passes to adapter.addData, so list positions and data positions
        // line up as long as the adapter holds only that response.
        adapter.setOnItemClickListener { adapter, view, i ->
            if (orgGetHealthListRes?.getData() != null) {
                val contentBean = orgGetHealthListRes!!.getData()[i]
                OrgAddCertificationActivity.startActivity(this@OrgPersonInfoActivity, contentBean)
            }
        }
        // Takes the number from the phone text view, which the person-info callback fills from
        // loginAccount. Before that response arrives, the dialog gets the layout's initial text.
        orgPersonInfoClPhone.setOnClickListener {
            val phone = orgPersonInfoPhoneTip.text.toString()
            OrgClickPhoneDialog(this@OrgPersonInfoActivity, phone).show()
        }
        // The self-check screen comes from a component looked up by name through ImplerControl.
        // When no implementation is registered, a toast is shown instead of failing.
        llSelfCheckInfo.setOnClickListener {
            val autoConfigTempInterface =
                ImplerControl.getInstance().getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null) as IAutoConfigTempInterface?
            if (autoConfigTempInterface != null) {
                autoConfigTempInterface.openSmartPersonFilesTaskActivity(this, orgId, userName, userId, storeId)
            } else {
                BaseToast.getInstance(this@OrgPersonInfoActivity, "暂不支持此功能").show()
            }
        }
    }

    companion object {
        /**
         * 描述：启动当前界面
         */
        fun startUpActivity(context: Context, EmployeeId: String, orgId: String, userId: String, Name: String) {
            // The four extra keys must match the ones read by the lazy properties and by the set*
            // request methods. Those methods cast the extras to non-null String, so a missing
            // extra makes them throw.
            val intent = Intent(context, OrgPersonInfoActivity::class.java)
            intent.putExtra("EmployeeId", EmployeeId)
            intent.putExtra("orgId", orgId)
            intent.putExtra("userId", userId)
            intent.putExtra("Name", Name)
            context.startActivity(intent)
        }
    }

    /**
     * Read from the launching intent on first access and then cached. Unlike the casts in the set*
     * methods, a missing extra yields null here.
     */
    private val orgId: String? by lazy {
        val stringExtra = intent.getStringExtra("orgId")
        return@lazy stringExtra
    }
    private val userId: String? by lazy {
        val stringExtra = intent.getStringExtra("userId")
        return@lazy stringExtra
    }
    /**
     * Uses OrgManageMainActivity.storeId unless it is null or blank, then falls back to the
     * "PageStoreId" shared preference. setHealthCertification computes its own value with
     * isNullOrEmpty, so a whitespace-only store ID is handled differently there.
     */
    private val storeId: String? by lazy {
        val storeId = if (OrgManageMainActivity.storeId.isNullOrBlank()) {
            JHSharedPreferencesUtils.init(this).getString("PageStoreId")
        } else {
            OrgManageMainActivity.storeId
        }
        return@lazy storeId
    }
    private lateinit var tv_study_course_count: TextView
    private lateinit var tv_study_time: TextView
    private lateinit var tv_study_count: TextView
    private lateinit var tv_study_avg_rate: TextView
    private lateinit var tv_recent_exams: TextView
    private lateinit var tv_exam_scores: TextView
    /**
     * The order matters. The layout must exist before initView binds views, views must be bound
     * before initTitle and initData, and initEvent runs last, so it creates the adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_org_person_info)
        initView()
        initTitle()
        initData()
        initEvent()
    }

    /**
     * Handles only the health-certificate row. It copies the loaded certificate into a
     * HealthCertEditBean and opens the edit screen with request code 2.
     */
    override fun onClick(view: View) {
        when (view) {
            itemOrgPersonInfoTop -> {
                val healthCertEditBean = HealthCertEditBean()
                val certificationRes = healthCertificationRes
                if (certificationRes != null) {
                    // A healthTime that is empty or exactly "无" leaves examDate and examValid
                    // unset on the bean.
                    if (!TextUtils.isEmpty(certificationRes.healthTime) && "无" != certificationRes.healthTime) {
                        // The value is split on every '-'. Pieces 0 and 1 become the start and end
                        // dates, so "A-B" gives examDate "A" and examValid "B", and a value
                        // without '-' sets neither.
                        val splits = certificationRes.healthTime!!.split("-")
                        if (splits.isNotEmpty() && splits.size > 1) {
                            healthCertEditBean.examDate = splits[0] //有效起始日期
                            healthCertEditBean.examValid = splits[1] //有效截止日期
                        }
                    }
                    healthCertEditBean.examImg = certificationRes.examImg
                    healthCertEditBean.healNum = certificationRes.healNum //证号
                    healthCertEditBean.examOrg = certificationRes.examOrg //发证机构
                    healthCertEditBean.idyNum = certificationRes.idyNum //身份证号
                    healthCertEditBean.isReport = certificationRes.isReport
                    healthCertEditBean.isHave = certificationRes.isHave
                    healthCertEditBean.examName = certificationRes.examName //姓名
                    HealthCertEditActivity.StartActivityForResult(this, 2, healthCertEditBean)
                }
            }
        }
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // Person info is always requested. Each counted request is preceded by one
        // processShowLoading, so showTime reaches 4 on the full path and 1 when only person info
        // is sent.
        processShowLoading()
        setPersonInfo()
        // The health, certificate and task requests are skipped for isFamily and isZCBOrZGB apps,
        // matching the rows initView hid. getTaskCount, getTrainInfo and getExamScoreInfo are not
        // counted in showTime.
        if (!isFamily && !isZCBOrZGB) {
            processShowLoading()
            setHealthCheck()
            processShowLoading()
            setHealthCertification()
            processShowLoading()
            setCertificationList()
            getTaskCount()
            if (isShowKaoPeiAppIds.contains(AppSystem.getInstance().appId)) {
                getTrainInfo()
                getExamScoreInfo()
            }
        }
    }

    /**
     * 描述：展示Loading
     */
    fun processShowLoading() {
        // Calls showLoading on every use, even while the indicator is already up. Only the count
        // decides when it is hidden.
        showLoading()
        showTime++
    }

    /**
     * 描述：关闭Loading
     */
    fun processHideLoading() {
        // Each counted request must reach this exactly once, from success or fail. With four
        // pending, the first three calls leave the indicator up and the fourth hides it.
        showTime--
        if (showTime == 0) {
            hideLoading()
        }
    }

    /**
     * 描述：获取证书列表
     */
    private fun setCertificationList() {
        // The userId extra is cast to non-null String, so a missing extra throws before any
        // request is sent.
        val orgGetEmployeeListReq = OrgGetHealthListReq(intent.getStringExtra("userId") as String)
        HttpRequestUtils.postHttpData(orgGetEmployeeListReq, HttpUtils.getCertificateListUrl(),
            object : ICallBack<OrgGetHealthListRes> {
                override fun success(t: OrgGetHealthListRes?) {
                    processHideLoading()
                    orgGetHealthListRes = t
                    orPersonInfoCertificationPicRecycle.adapter = adapter
                    // A null body or null data marks the certificate list as absent. The heading
                    // is hidden only if the health-certificate callback has also cleared
                    // isShowHealCer.
                    if (t?.data == null) {
                        isShowCerList = false
                        if (!isShowCerList && !isShowHealCer) {
                            orPersonInfoTvCertificationList.visibility = View.GONE
                        }
                    }
                    // Non-null data is appended to the adapter. An empty list also clears
                    // isShowCerList, so an empty response and a missing one hide the heading the
                    // same way.
                    t?.let {
                        it.data?.let {
                            adapter.addData(it)
                            if (it.isEmpty()) {
                                isShowCerList = false
                            }
                            if (!isShowCerList && !isShowHealCer) {
                                orPersonInfoTvCertificationList.visibility = View.GONE
                            }
                        }
                    }
                }

                override fun fail(errMsg: String?, isNetWorkError: Boolean) {
                    processHideLoading()
                }
            }, OrgGetHealthListRes::class.java)
    }

    /**
     * 描述：获取健康证
     */
    private fun setHealthCertification() {
        // Both extras are cast to non-null String, so startUpActivity must have supplied them.
        val orgId = intent.getStringExtra("orgId") as String
        val userId = intent.getStringExtra("userId") as String
        // The store ID falls back to the "PageStoreId" preference only when
        // OrgManageMainActivity.storeId is null or empty. A blank but non-empty value is sent as
        // it is.
        val storeId: String =
            if (OrgManageMainActivity.storeId.isNullOrEmpty()) JHSharedPreferencesUtils.init(
                this
            ).getString("PageStoreId") else OrgManageMainActivity.storeId
        val healCer = HealthCertificationReq(
            orgId, storeId, userId
        )
        HttpRequestUtils.postHttpData(
            healCer,
            HttpUtils.getHealCer(),
            object : ICallBack<HealthCertificationRes> {
                override fun success(t: HealthCertificationRes?) {
                    healthCertificationRes = t
                    processHideLoading()
                    t?.let {
                        // With no certificate, the row and its divider are hidden and
                        // isShowHealCer is cleared. Otherwise both are made visible again. The
                        // name and state below are set either way.
                        if (!t.isHasHealthCertificate) {
                            itemOrgPersonInfoTop.visibility = View.GONE
                            orgPersonInfoLine7.visibility = View.GONE
                            isShowHealCer = false
                            if (!isShowCerList && !isShowHealCer) {
                                orPersonInfoTvCertificationList.visibility = View.GONE
                            }
                        } else {
                            itemOrgPersonInfoTop.visibility = View.VISIBLE
                            orgPersonInfoLine7.visibility = View.VISIBLE
                        }
                        itemOrgPersonInfoTvPersonName.text = intent.getStringExtra("Name")
                        // healDays picks the label and color: above 30 shows "正常", 16 to 30 shows
                        // "30天内到期", 1 to 15 shows the day count (7 gives "7天后过期"), and 0 or less
                        // shows "已过期".
                        if (it.healDays > 30) {
                            itemOrgPersonInfoTvCertificationState.text = "正常"
                            itemOrgPersonInfoTvCertificationState.setTextColor(resources.getColor(R.color.org_ff04a174))
                        } else if (it.healDays <= 30 && it.healDays >= 16) {
                            itemOrgPersonInfoTvCertificationState.text = "30天内到期"
                            itemOrgPersonInfoTvCertificationState.setTextColor(resources.getColor(R.color.org_ED6A0C))
                        } else if (it.healDays <= 15 && it.healDays >= 1) {
                            itemOrgPersonInfoTvCertificationState.text = it.healDays.toString() + "天后过期"
                            itemOrgPersonInfoTvCertificationState.setTextColor(resources.getColor(R.color.org_ED6A0C))
                        } else if (it.healDays <= 0) {
                            itemOrgPersonInfoTvCertificationState.text = "已过期"
                            itemOrgPersonInfoTvCertificationState.setTextColor(resources.getColor(R.color.org_EA3149))
                        }
                    }
                }

                override fun fail(errMsg: String?, isNetWorkError: Boolean) {
                    processHideLoading()
                }
            },
            HealthCertificationRes::class.java
        )

    }

    /**
     * 描述：获取人员信息
     */
    private fun setPersonInfo() {
        // The EmployeeId extra drives this request. Its callback also sets userName, which the
        // self-check click handler passes on.
        val orgGetEmpInfo = OrgGetEmployInfoRequestBean(intent.getStringExtra("EmployeeId") as String)
        HttpRequestUtils.postHttpData(
            orgGetEmpInfo,
            HttpUtils.getEmpInfo(),
            object : ICallBack<OrgGetEmployInfoResponseBean> {
                override fun success(t: OrgGetEmployInfoResponseBean?) {
                    processHideLoading()
                    t?.let {
                        // userName stays "" until this response arrives, so the self-check screen
                        // opened before then gets an empty name.
                        userName = it.name
                        orgPersonInfoName.text = it.name
                        if (it.isLeaders == true) {
                            orgPersonInfoStatus.visibility = View.VISIBLE
                        } else {
                            orgPersonInfoStatus.visibility = View.GONE
                        }
                        JHImageLoader
                            .with(this@OrgPersonInfoActivity).url(it.headerIcon).rectRoundCorner(5)
                            .placeHolder(R.drawable.emp_person_default_head_icon)
                            .error(R.drawable.emp_person_default_head_icon)
                            .into(orgPersonInfoHeadIcon)
                        orgPersonInfoPhoneTip.text = t.loginAccount
                        orgPersonInfoTvDepartment.text = it.deptName
                        orgPersonInfoTvPersonNumber.text = it.empRelationCode
                        // roleInfo is split on '|'. Each piece that contains ',' contributes the
                        // text after its first comma, and the pieces are joined with ','. For
                        // example "a,Manager|b,Clerk|x" gives "Manager,Clerk".
                        if (it.roleInfo != null) {
                            // A piece with more than one comma contributes only the part between
                            // its first and second comma, because index 1 is taken.
                            val split = it.roleInfo.split("|").toTypedArray()
                            var roleName = ""
                            for (s in split) {
                                if (s.contains(",")) {
                                    roleName += s.split(",").toTypedArray()[1] + ","
                                }
                            }
                            if (roleName.endsWith(",")) {
                                roleName = roleName.substring(0, roleName.length - 1)
                            }
                            orgPersonInfoTvRole.text = roleName
                        }
                        // A null isEnable counts as not enabled. That branch grays the fields and
                        // clears isPersonEnable.
                        if (t.isEnable == true) {
                            orgPersonInfoTvState.text = "在职"
                            orgPersonInfoTvState.setTextColor(Color.parseColor("#2D2F32"))
                        } else {
                            orgPersonInfoTvState.text = "离职"
                            orgPersonInfoTvState.setTextColor(Color.parseColor("#EA3149"))
                            processTextColor()
                            isPersonEnable = false
                        }
                    }
                }

                override fun fail(errMsg: String?, isNetWorkError: Boolean) {
                    processHideLoading()
                }
            },
            OrgGetEmployInfoResponseBean::class.java
        )
    }

    /**
     * 描述：文字颜色转为灰色
     */
    private fun processTextColor() {
        // Grays the leader tag, contact, department, number, role, health-check and certificate
        // texts. The person-info callback calls it for employees who are not enabled.
        orgPersonInfoStatus.background = resources.getDrawable(R.drawable.org_employee_info_status_bg_gray)
        orgPersonInfoStatus.setTextColor(resources.getColor(R.color.org_ff939498))
        orgPersonInfoPhoneTip.setTextColor(resources.getColor(R.color.org_ff939498))
        orgPersonInfoTvDepartment.setTextColor(resources.getColor(R.color.org_ff939498))
        orgPersonInfoTvPersonNumber.setTextColor(resources.getColor(R.color.org_ff939498))
        orgPersonInfoTvRole.setTextColor(resources.getColor(R.color.org_ff939498))
        orgPersonTvHealthyCheck.setTextColor(resources.getColor(R.color.org_ff939498))
        orgPersonTvHealthyCheckDateTip.setTextColor(resources.getColor(R.color.org_ff939498))
        orgPersonTvHealthyCheckDate.setTextColor(resources.getColor(R.color.org_ff939498))
        itemOrgPersonInfoTvCertificationName.setTextColor(resources.getColor(R.color.org_ff939498))
        itemOrgPersonInfoTvPersonNameTip.setTextColor(resources.getColor(R.color.org_ff939498))
        itemOrgPersonInfoTvPersonName.setTextColor(resources.getColor(R.color.org_ff939498))
        itemOrgPersonInfoTvCertificationStateTip.setTextColor(resources.getColor(R.color.org_ff939498))
        itemOrgPersonInfoTvCertificationState.setTextColor(resources.getColor(R.color.org_ff939498))
    }

    /**
     * 描述：获取人员体检信息
     */
    private fun setHealthCheck() {
        // The orgId and userId extras are cast to non-null String. The request also sends the
        // current appId and a fixed "1".
        val orgId = intent.getStringExtra("orgId") as String
        val userId = intent.getStringExtra("userId") as String
        val appId = AppSystem.getInstance().appId
        // The response goes to HealthCheckCallback built with this activity rather than to an
        // inline callback, so updating the health-check views is left to that class.
        val healthCheckReq =
            GetHsDetectInfoRequestBean(appId, orgId, userId, "1")
        HttpRequestUtils.postHttpData(
            healthCheckReq,
            HttpUtils.GetHsDetectInfo(),
            HealthCheckCallback(this),
            GetHsDetectInfoResponseBean::class.java
        )
    }

    /**
     * 描述：初始化标题
     */
    private fun initTitle() {
        // Sets the title. Only the left button does anything, and it closes the screen.
        orgPersonInfoTitle.setTitleText("个人信息")
        orgPersonInfoTitle.setOnViewClick(object : JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onCenterClick() {
            }

            override fun onRightClick() {
            }
        })
    }

    /**
     * Fetches today's and the cumulative task counts for the self-check row. This request does not
     * use the loading counter.
     */
    private fun getTaskCount() {
        val requestTaskBean = RequestTaskBean()
        // pageSize 1 keeps the returned page minimal; the row uses only the totalCount and num
        // fields of data.
        requestTaskBean.workStatus = 0
        requestTaskBean.appId = AppSystem.getInstance().appId
        requestTaskBean.orgId = orgId
        requestTaskBean.pageIndex = 1
        requestTaskBean.pageSize = 1
        requestTaskBean.storeId = storeId
        requestTaskBean.userId = userId
        val c = Calendar.getInstance()
        // Calendar.MONTH is zero-based, hence the +1. Month and day are not zero-padded, so
        // single-digit values appear as one digit.
        requestTaskBean.queryDate = c.get(Calendar.YEAR).toString() + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH)
        HttpRequestUtils.postHttpData(requestTaskBean, HttpUtils.getTaskCount(), object : ICallBack<ResponseTaskBean> {
            override fun success(t: ResponseTaskBean) {
                // A failed flag, missing data or a failed request all show "今日0次" and "累计0次", so
                // the row never keeps its layout placeholder.
                if (t.isIsSuccess && t.data != null) {
                    tvTodayCount.text = "今日" + t.data.totalCount + "次"
                    tvAllCount.text = "累计" + t.data.num + "次"
                } else {
                    tvTodayCount.text = "今日0次"
                    tvAllCount.text = "累计0次"
                }
            }

            override fun fail(errMsg: String, isNetWorkError: Boolean) {
                tvTodayCount.text = "今日0次"
                tvAllCount.text = "累计0次"
            }
        }, ResponseTaskBean::class.java)
    }

    /**
     * 描述：最近考试
     **/
    private fun getExamScoreInfo() {
        // Asks for a single paper record (count 1) for this user with PaperType 0 and an empty
        // PaperId. Only the first returned entry is shown.
        val params = ArrayMap<String, Any?>()
        params["UserId"] = userId
        params["PaperType"] = 0
        params["AppId"] = AppSystem.getInstance().appId
        params["count"] = 1
        params["PaperId"] = ""
        HttpRequestUtils.postHttpData(params, HttpUtils.getExamScoreInfo(), object : ICallBack<ExamScoreInfo> {
            override fun success(t: ExamScoreInfo) {
                // An empty or missing list, or a failed request, shows "无信息记录" in both rows.
                if (t.data != null && t.data.isNotEmpty()) {
                    tv_recent_exams.text = "最近考试" + "  " + t.data[0].questionNaireName
                    // The result is shown as "合格" or "不合格" only when markingStatus is 1, depending
                    // on isQualified being 1. Any other markingStatus shows "未判分".
                    if (t.data[0].markingStatus == 1) {
                        if (t.data[0].isQualified == 1) {
                            tv_exam_scores.text = "考试成绩  合格"
                        } else {
                            tv_exam_scores.text = "考试成绩  不合格"
                        }
                    } else {
                        tv_exam_scores.text = "考试成绩  未判分"
                    }
                } else {
                    tv_recent_exams.text = "最近考试  无信息记录"
                    tv_exam_scores.text = "考试成绩  无信息记录"
                }
            }

            override fun fail(errMsg: String, isNetWorkError: Boolean) {
                tv_recent_exams.text = "最近考试  无信息记录"
                tv_exam_scores.text = "考试成绩  无信息记录"
            }
        }, ExamScoreInfo::class.java)
    }

    /**
     * 描述：学习信息
     **/
    private fun getTrainInfo() {
        // Requests the training summary. The response is a list of target and number pairs rather
        // than fixed fields.
        val params = ArrayMap<String, Any?>()
        params["UserId"] = userId
        params["Appid"] = AppSystem.getInstance().appId
        HttpRequestUtils.postHttpData(params, HttpUtils.getTrainInfo(), object : ICallBack<TrainInfoBean> {
            // Each view is set only if its target appears in model_As. Targets missing from a
            // non-empty list leave that view with its layout text, while an empty or missing list
            // sets all four to zero.
            override fun success(t: TrainInfoBean) {
                /**
                 * EffectiveDuration:有效时长，单位s；
                 * ReadCount:阅读次数；
                 * CourseNum:课程数量；
                 * ReadingProgress:平均进度；
                 */
                if (t.data?.model_As == null || t.data.model_As.isEmpty()) {
                    tv_study_course_count.text = "学习课程" + "  0" + "个"
                    tv_study_time.text = "累计学习时长" + "  0" + "秒"
                    tv_study_count.text = "学习次数" + "  0" + "次"
                    tv_study_avg_rate.text = "平均学习完成度 0.00%"
                } else {
                    for (d in t.data.model_As) {
                        when (d.targe) {
                            "EffectiveDuration" -> {
                                // The number is truncated to whole seconds by toInt before
                                // DateUtils formats it.
                                tv_study_time.text =
                                    "累计学习时长" + "  " + DateUtils.convertSecondsToDaysHoursMinutes(d.num.toInt())
                            }
                            "ReadCount" -> {
                                // "%.0f" rounds to a whole number, so 12.0 shows "12". The course
                                // count below uses the same format.
                                tv_study_count.text = "学习次数" + "  " + String.format("%.0f", d.num) + "次"
                            }
                            "CourseNum" -> {
                                tv_study_course_count.text = "学习课程" + "  " + String.format("%.0f", d.num) + "个"
                            }
                            "ReadingProgress" -> {
                                // The progress is a fraction scaled to a percentage with two
                                // decimals, so 0.456 becomes "45.60%".
                                tv_study_avg_rate.text = "平均学习完成度" + "  " + String.format("%.2f", d.num * 100) + "%"
                            }
                        }
                    }
                }
            }

            override fun fail(errMsg: String, isNetWorkError: Boolean) {
                tv_study_course_count.text = "学习课程" + "  0" + "个"
                tv_study_time.text = "累计学习时长" + "  0" + "秒"
                tv_study_count.text = "学习次数" + "  0" + "次"
                tv_study_avg_rate.text = "平均学习完成度 0.00%"
            }
        }, TrainInfoBean::class.java)
    }
}
