/*
 * Lets a user add an organization member or edit an existing one. It collects account, name,
 * department, roles and head image, and outside family mode also nucleic-acid, health-certificate
 * and certificate-list data. onCreate inflates the binding and then runs initData, initView,
 * initEvent and sendAreaCode; the startup requests share the showTimeStart counter. Submitting
 * goes through clickSubmit, which validates the fields and runs one of three modes: add (1), edit
 * (2) or the second add stage (3). The follow-up uploads share the showTime counter, and the
 * screen finishes when that counter returns to zero. Child screens answer through
 * onActivityResult, while health-certificate and department choices arrive as EventControler
 * events.
 */
package com.jh.orgManage.ui.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.Geocoder
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.albumsinterface.contants.AlbumsContants
import com.jh.albumsinterface.dto.AlbumsAttrs
import com.jh.albumsinterface.interfaces.IOnChoosePhotoFinishedListener
import com.jh.albumsinterface.interfaces.IStartAlbumsInterface
import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface
import com.jh.common.bean.ContextDTO
import com.jh.common.enterpriselogin.util.SoftKeyBoardListener
import com.jh.common.login.ChangeAreaCodeActivity
import com.jh.common.login.ILoginService
import com.jh.common.login.SharedPreferencesUtil
import com.jh.common.login.bean.AreaCodeBean
import com.jh.component.getImpl.ImplerControl
import com.jh.employeefiles.activitys.HealthCertEditActivity
import com.jh.employeefiles.inter.ICreateOrUpdateHealView
import com.jh.employeefiles.presenter.CreateOrUpdateHealPresenter
import com.jh.employeefiles.tasks.bean.HealthCertEditBean
import com.jh.employeefiles.tasks.req.InsertHsDetectInfoReq
import com.jh.employeefiles.tasks.res.BaseHealthRes
import com.jh.employeefiles.tasks.res.InsertHsDetectInfoRes
import com.jh.eventControler.EventControler
import com.jh.fragment.JHFragmentActivity
import com.jh.jhjsoncom.config.Constans
import com.jh.jhpicture.imageload.loader.JHImageLoader
import com.jh.jhstyle.view.JHTitleBar
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.jhtool.toast.JHToastUtils
import com.jh.liveinterface.contants.LiveContants
import com.jh.liveinterface.dto.StoreBaseInfo
import com.jh.liveinterface.interfaces.ISelectStoreCallback
import com.jh.locationcomponentinterface.dto.LocationInfo
import com.jh.orgManage.adapter.OrgCertificationListAdapter
import com.jh.orgManage.bean.GetHsDetectInfoRequestBean
import com.jh.orgManage.bean.GetHsDetectInfoResponseBean
import com.jh.orgManage.bean.HealthCertificationReq
import com.jh.orgManage.bean.HealthCertificationRes
import com.jh.orgManage.bean.OrgAddEmpBean
import com.jh.orgManage.bean.OrgCerUploadBean
import com.jh.orgManage.bean.OrgEmpEditReqAndResBean
import com.jh.orgManage.bean.OrgGetEmployInfoRequestBean
import com.jh.orgManage.bean.OrgGetEmployInfoResponseBean
import com.jh.orgManage.bean.OrgGetHealthListReq
import com.jh.orgManage.bean.OrgGetHealthListRes
import com.jh.orgManage.bean.Sub
import com.jh.orgManage.common.OrgItemDecoration
import com.jh.orgManage.serviceProcessing.model.AddStoreRelationReq
import com.jh.orgManage.serviceProcessing.model.EmployeeInfo
import com.jh.orgManage.serviceProcessing.model.ListAddEmployeesInfoDTOReq
import com.jh.orgManage.serviceProcessing.model.ReturnDto
import com.jh.orgManage.utils.Constants
import com.jh.orgManage.utils.DialogUtil
import com.jh.orgManage.utils.EventHandler
import com.jh.orgManage.utils.HttpUtils
import com.jh.orgManage.utils.ScreenUtils
import com.jh.publicintelligentsupersion.views.pickview.builder.TimePickerBuilder
import com.jh.publicintelligentsupersion.views.pickview.listener.OnTimeSelectListener
import com.jh.qgp.network.helper.NetWorkPostHelper
import com.jh.system.application.AppSystem
import com.jh.util.GsonUtil
import com.jh.utils.DateUtil
import com.pelmedor.commonlib.orgmanagecomponent.R
import com.pelmedor.commonlib.orgmanagecomponent.databinding.ActivityOrgAddEmpBinding
import com.pelmedor.commonlib.orgmanagecomponent.databinding.DialogRoleBinding

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

/**
 * The activity is its own View.OnClickListener. onClick picks its branch by comparing the clicked
 * view with binding fields, so only views registered with this in initEvent reach it.
 */
class OrgAddEmpActivity : JHFragmentActivity(), View.OnClickListener {

    companion object {
        /**
         * Used as the log tag in the photo chooser callbacks.
         */
        val TAG = OrgAddEmpActivity.javaClass.simpleName
        /**
         * Starts the screen without EmployeeId or userId extras. setPersonInfo, setHealthCheck,
         * setHealthCertification and setCertificationList throw NullPointerException when those
         * extras are missing, so this overload suits the add flow.
         */
        fun startActivity(
            context: Context,
            orgId: String,
            depId: String,
            depName: String,
            storeId: String,
            isEdit: Boolean = false
        ) {
            val intent = Intent(context, OrgAddEmpActivity::class.java)
            intent.apply {
                putExtra("orgId", orgId)
                putExtra("depId", depId)
                putExtra("depName", depName)
                putExtra("storeId", storeId)
                putExtra("isEdit", isEdit)
            }
            context.startActivity(intent)
        }

        /**
         * Same as the overload above, plus the EmployeeId and userId extras that the edit-loading
         * requests read. isEdit still defaults to false, so callers opening the editor must pass
         * true to get the department picker, the edit submit type and the back-key confirmation.
         */
        fun startActivity(
            context: Context,
            orgId: String,
            depId: String,
            depName: String,
            storeId: String,
            EmployeeId: String,
            userId: String,
            isEdit: Boolean = false
        ) {
            val intent = Intent(context, OrgAddEmpActivity::class.java)
            intent.apply {
                putExtra("orgId", orgId)
                putExtra("depId", depId)
                putExtra("depName", depName)
                putExtra("storeId", storeId)
                putExtra("EmployeeId", EmployeeId)
                putExtra("userId", userId)
                putExtra("isEdit", isEdit)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Assigned first in onCreate. Every other method reaches views through it, so nothing here may
     * run before setContentView.
     */
    internal lateinit var activityBinding: ActivityOrgAddEmpBinding

    private lateinit var orgCertificationListAdapter: OrgCertificationListAdapter
    internal var booleanExtra: Boolean = false                          // 是否为编辑状态
    private lateinit var editBean: HealthCertEditBean                   // 健康证编辑界面需要
    /**
     * clickSubmit type 2 dereferences it with !! for userId. An edit submit therefore needs this
     * object to be filled first.
     */
    internal var editPersonInfo: OrgGetEmployInfoResponseBean? = null   // 编辑状态下的员工对象

    /**
     * Set by setHealthCheck. On an edit submit, its content.detectId is sent back with the
     * nucleic-acid record.
     */
    private var healCheckInfo: GetHsDetectInfoResponseBean? = null      // 核酸检测信息
    /**
     * Follows the health-certificate switch through its change listener. clickSubmit checks
     * editBean's certificate fields only while this is true.
     */
    private var isNeedHealthCer = false                                 // 是否需要健康证
    /**
     * All roles of the organization. Each DataBean's selected flag is the working selection: the
     * role dialog edits it, and clickSubmit turns it into roleInfo. While null or empty, tapping
     * the roles row does nothing.
     */
    internal var rolesList: ArrayList<OrgAddEmpBean.DataBean>? = null
    private lateinit var albums: IStartAlbumsInterface                  // 图片选择

    /**
     * Looked up lazily and cached by getStoreInfo.
     */
    private var iSelectStoreCallback: ISelectStoreCallback? = null
    /**
     * Becomes true after a type-1 add succeeds outside family and ZCB/ZGB mode. From then on, the
     * submit button runs type 3 against currentUserId instead of adding again.
     */
    private var isHaveUserId = false
    internal var employeeEnable = true // 是否为在职状态
    /**
     * Number of submit-stage requests still waiting for a reply. processShowLoading adds one per
     * request and processHideLoading removes one per reply; reaching zero closes the screen.
     */
    var showTime = 0
    /**
     * Number of startup loads still running, such as roles and area code. The loading indicator is
     * hidden only when this returns to zero.
     */
    var showTimeStart = 0
    /**
     * Index of the certificate row tapped last. It is -1 until a row is tapped, and it picks the
     * row to refresh when request 102 returns.
     */
    private var clickPosition = -1
    /**
     * The selected subset of rolesList, shown as read-only tags under the roles row. It is rebuilt
     * from the selected flags each time the role dialog is confirmed.
     */
    internal var rolesSelectList = ArrayList<OrgAddEmpBean.DataBean>()

    /**
     * Comma-joined ids of the selected roles. clickSubmit rebuilds it on every submit, and the
     * type-2 request sends it unchanged.
     */
    private var roleInfo = ""

    // 图片url
    private var healthCerPicUrl = ""    // 健康证照片
    private var nuclerPicUrl = ""   // 核算检测证明

    internal var orgAddEmpImgHeadUrl = "" // 员工头像url

    /**
     * One list instance shared with OrgCertificationListAdapter and passed to
     * OrgAddCertificationActivity. It is cleared and refilled in place, never reassigned, so the
     * adapter always sees the current rows.
     */
    private var cerUploadElements: ArrayList<OrgCerUploadBean.DataBean> = arrayListOf()
    private var currentRole = ""
    /**
     * User id taken from the statusCode of the type-1 reply. Type 3 attaches the nucleic-acid,
     * health and certificate data to it.
     */
    private var currentUserId = ""
    /**
     * Resolved on first use, in initData's setRoles call. It throws NullPointerException if the
     * orgId extra is missing.
     */
    private val orgId by lazy { intent.getStringExtra("orgId") ?: throw NullPointerException() }
    /**
     * Evaluated once, when the activity object is built, from the running app id. When true, the
     * certificate group is hidden and not validated, and a successful add finishes at once, as in
     * family mode.
     */
    private val isZCBOrZGB = (AppSystem.getInstance().appId ==
            "<app-id-1>"
            || AppSystem.getInstance().appId ==
            "<app-id-2>")
    /**
     * Current department. It starts as the depId extra and changes when a Sub event arrives;
     * comparing it with oldDepartId decides which refresh event is sent after saving.
     */
    private var departId:String = ""
    private val oldDepartId by lazy { intent.getStringExtra("depId") ?: throw NullPointerException() }

    /**
     * Phone prefix sent with the employee. In family mode it also decides whether the phone format
     * check applies, because that check runs there only for +86. sendAreaCode or the area-code
     * picker replaces it.
     */
    var areaCodeText = "+86"


    /**
     * Order matters here. initView and initEvent read booleanExtra, which initData sets, and
     * initEvent's listeners use editBean and albums, which initData creates. Registering with
     * EventControler lets the onEventMainThread handlers receive results.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityBinding = ActivityOrgAddEmpBinding.inflate(layoutInflater)
        setContentView(activityBinding.root)
        EventControler.getDefault().register(this)
        initTitle()
        initData()
        initView()
        initEvent()
        sendAreaCode()
    }


    /**
     * Sets view visibility by mode. The second groupCert assignment always runs last, so groupCert
     * ends up hidden in family or ZCB/ZGB mode and visible otherwise.
     */
    private fun initView() {
        activityBinding.apply {
            orgAddEmpCerList.addItemDecoration(OrgItemDecoration())
            if (!booleanExtra) {
                // 非编辑状态，隐藏证件区域并设置提交按钮文字
                groupCert.visibility = View.GONE
                orgAddEmpTvSubmit.text =
                    if (Constants.ISFAMILY) "确定" else "添加员工"
            }
            groupCert.visibility =
                if (Constants.ISFAMILY || isZCBOrZGB) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

            // 家庭模式下隐藏员工号、部门和领导
            lineEmpNumber.visibility = if (Constants.ISFAMILY) View.GONE else View.VISIBLE
            // The area-code selector is the inverse of the rows around it: it shows only in family
            // mode. Outside family mode, areaCodeText keeps whatever sendAreaCode set.
            areaCode.visibility = if (Constants.ISFAMILY) View.VISIBLE else View.GONE
            llEmpNumber.visibility = if (Constants.ISFAMILY) View.GONE else View.VISIBLE
            lineEmpDep.visibility = if (Constants.ISFAMILY) View.GONE else View.VISIBLE
            llEmpDep.visibility = if (Constants.ISFAMILY) View.GONE else View.VISIBLE
            lineEmpLeader.visibility = if (Constants.ISFAMILY) View.GONE else View.VISIBLE
            rlEmpLeader.visibility = if (Constants.ISFAMILY) View.GONE else View.VISIBLE
        }
    }

    /**
     * Loads the employee named by the EmployeeId extra. The reply goes to PersonInfoCallBack, a
     * separate class built with this activity.
     */
    internal fun setPersonInfo() {
        val employId = intent.getStringExtra("EmployeeId") ?: throw NullPointerException()
        HttpRequestUtils.postHttpData(
            OrgGetEmployInfoRequestBean(
                employId
            ),
            HttpUtils.getEmpInfo(),
            PersonInfoCallBack(this),
            OrgGetEmployInfoResponseBean::class.java
        )
    }

    /**
     * Fetches the stored type "1" nucleic-acid record for the userId extra. On success it shows
     * the date and image, keeps the image url so an unchanged edit sends it again, and keeps the
     * whole reply for its detectId. Both success and failure call processHideLoadingStart, so a
     * matching processShowLoadingStart keeps the counter balanced.
     */
    internal fun setHealthCheck() {
        val userId = intent.getStringExtra("userId") ?: throw NullPointerException()
        HttpRequestUtils.postHttpData(
            GetHsDetectInfoRequestBean(
                AppSystem.getInstance().appId,
                orgId,
                userId,
                "1"
            ),
            HttpUtils.GetHsDetectInfo(),
            object : ICallBack<GetHsDetectInfoResponseBean> {
                override fun success(obj: GetHsDetectInfoResponseBean?) {
                    processHideLoadingStart()
                    if (null != obj) {
                        activityBinding.orgAddEmpHealthCheckDate.text = obj.content?.btime
                        JHImageLoader.with(this@OrgAddEmpActivity)
                            .url(obj.content?.imgurl)
                            .rectRoundCorner(5)
                            .into(activityBinding.orgAddEmpHealthCheckItemsImgPic)
                        // The stored url is replaced only when the reply has content. A reply
                        // without content leaves the previous url.
                        obj.content?.let {
                            nuclerPicUrl = it.imgurl
                        }
                        healCheckInfo = obj
                    }
                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                    processHideLoadingStart()
                }
            },
            GetHsDetectInfoResponseBean::class.java
        )
    }

    /**
     * Copies the stored health certificate into editBean. HealthCertEditActivity and clickSubmit's
     * checks then start from the server values instead of empty ones.
     */
    internal fun setHealthCertification() {
        val userId = intent.getStringExtra("userId") ?: throw NullPointerException()
        val storeId = intent.getStringExtra("storeId") ?: throw NullPointerException()
        HttpRequestUtils.postHttpData(
            HealthCertificationReq(
                orgId,
                storeId,
                userId
            ),
            HttpUtils.getHealCer(),
            object : ICallBack<HealthCertificationRes> {
                override fun success(obj: HealthCertificationRes?) {
                    processHideLoadingStart()
                    if (null != obj) {
                        editBean.examImg = obj.examImg
                        editBean.idyNum = obj.idyNum
                        editBean.healNum = obj.healNum
                        editBean.examOrg = obj.examOrg
                        editBean.setReport(obj.isReport)
                        editBean.setHave(obj.isHave)
                        editBean.examName = obj.examName
                        editBean.setIsShowHealthCard(obj.isHasHealthCertificate)
                        // healthTime holds the start and end joined by a dash. The text "A-B"
                        // gives examDate "A" and examValid "B"; anything after a second dash is
                        // dropped, and without a dash both fields keep their previous values.
                        if (obj.healthTime != null && obj.healthTime.contains("-")) {
                            val strings = obj.healthTime.split("-")
                            editBean.examDate = strings[0]
                            editBean.examValid = strings[1]
                        }
                        // Setting isChecked in code fires the switch listener from initEvent. In
                        // edit mode with examImg just filled, that listener shows the certificate
                        // card and does not open the editor.
                        activityBinding.orgAddEmpHealthCheckItemsIsNeedHealthCer.isChecked =
                            obj.isHasHealthCertificate
                    }


                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                    processHideLoadingStart()
                }
            },
            HealthCertificationRes::class.java
        )
    }

    /**
     * Replaces cerUploadElements with the user's certificates. A null picture, id or certExpire
     * becomes an empty string, so later isNullOrEmpty checks such as uploadCertification's see one
     * consistent value.
     */
    internal fun setCertificationList() {
        val userId = intent.getStringExtra("userId") ?: throw NullPointerException()
        HttpRequestUtils.postHttpData(
            OrgGetHealthListReq(
                userId
            ),
            HttpUtils.getCertificateListUrl(),
            object : ICallBack<OrgGetHealthListRes> {
                override fun success(obj: OrgGetHealthListRes?) {
                    processHideLoadingStart()
                    if (obj == null) return
                    obj.data?.let { data ->
                        if (cerUploadElements.isNotEmpty()) {
                            cerUploadElements.clear()
                        }
                        for (i in data) {
                            val dataBean = OrgCerUploadBean.DataBean(
                                certificateCode = i.certificateCode,
                                certificateType = i.certificateType,
                                certificateTypeId = i.certificateTypeId,
                                issueDate = i.issueDate,
                                picPath = i.picture ?: "",
                                userName = i.userName,
                                id = i.id ?: "",
                                certExpire = i.certExpire ?: ""
                            )
                            cerUploadElements.add(dataBean)
                        }
                        // A full refresh is used because every row may have changed.
                        orgCertificationListAdapter.notifyDataSetChanged()
                    }
                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                    processHideLoadingStart()
                }
            },
            OrgGetHealthListRes::class.java
        )
    }

    /**
     * 接收健康证编辑页返回的数据，并进行处理
     */
    fun onEventMainThread(bean: HealthCertEditBean) {
        // Only whereFrom 3 is handled. That is the value this activity passes to
        // HealthCertEditActivity.StartActivityForResult, so beans with any other whereFrom are
        // ignored.
        when(bean.whereFrom){
            3->{
                // The returned bean replaces editBean, so clickSubmit's checks and
                // submitHealthDetail use the edited values.
                editBean = bean
                // When isReport is 0, the ID number, image and certificate number decide together.
                // All three present shows the card, all three empty unchecks the switch and hides
                // the card, and a partial set leaves the views as they were.
                if (bean.isReport() == 0) {
                    if (TextUtils.isEmpty(
                            bean.idyNum
                        ) || TextUtils.isEmpty(
                            bean.examImg
                        ) || TextUtils.isEmpty(
                            bean.healNum
                        )
                    ) {
                        if ((TextUtils.isEmpty(
                                editBean.idyNum
                            ) && TextUtils.isEmpty(
                                editBean.examImg
                            ) && TextUtils.isEmpty(
                                editBean.healNum
                            ))
                        ) {
                            // Unchecking fires the switch listener, which also clears
                            // isNeedHealthCer, so submit stops checking certificate fields.
                            activityBinding.orgAddEmpHealthCheckItemsIsNeedHealthCer.isChecked = false
                            activityBinding.rlHealthCert.visibility = View.GONE
                            activityBinding.tvHealthCertAdd.visibility = View.GONE
                        }
                    } else {
                        if (editBean.sourceType != null) {
                            if (editBean.sourceType == 1) {
                                // sourceType 1 marks the certificate as downloadable. Any other
                                // value leaves isCanDownLoad unchanged.
                                editBean.isCanDownLoad = true
                            }
                        }
                        activityBinding.rlHealthCert.visibility = View.VISIBLE
                        activityBinding.tvHealthCertAdd.visibility = View.VISIBLE
                    }
                } else {
                    // Otherwise only the image decides. An empty image unchecks the switch and
                    // hides the card; a present image shows the card.
                    if (TextUtils.isEmpty(bean.examImg)) {
                        if (TextUtils.isEmpty(editBean.examImg)) {
                            activityBinding.orgAddEmpHealthCheckItemsIsNeedHealthCer.isChecked = false
                            activityBinding.rlHealthCert.visibility = View.GONE
                            activityBinding.tvHealthCertAdd.visibility = View.GONE
                        }
                    } else {
                        if (editBean.sourceType != null) {
                            if (editBean.sourceType == 1) {
                                editBean.isCanDownLoad = true
                            }
                        }
                        activityBinding.rlHealthCert.visibility = View.VISIBLE
                        activityBinding.tvHealthCertAdd.visibility = View.VISIBLE
                    }
                }
            }
        }

    }

    /**
     * 接收部门选择后的数据，并处理
     */
    fun onEventMainThread(sub: Sub) {
        activityBinding.orgPersonInfoItemDepartName.text = sub.name
        // sub.id is asserted non-null, so a Sub without an id throws here.
        departId = sub.id!!
    }

    /**
     * Creates editBean and the album service before any listener can use them, reads the edit flag
     * and starts the roles request, which counts as one startup load.
     */
    private fun initData() {
        departId = intent.getStringExtra("depId") ?: throw NullPointerException()
        editBean = HealthCertEditBean()
        albums = ImplerControl.getInstance()
            .getImpl("jhalbums", "IStartAlbumsInterface", null) as IStartAlbumsInterface

        booleanExtra = intent.getBooleanExtra("isEdit", false)
        activityBinding.orgPersonInfoItemDepartName.text = intent.getStringExtra("depName")
        setRoles()
        // isNeedHealthCer is still false here, because only the switch listener registered later
        // sets it. This branch therefore hides the content.
        if (isNeedHealthCer) {
            activityBinding.orgAddHealthCerContent.visibility = View.VISIBLE
        } else {
            activityBinding.orgAddHealthCerContent.visibility = View.GONE
        }
        // The adapter is bound to cerUploadElements itself. Tapping a row opens the certificate
        // editor with request 102, the row index and the whole list; onActivityResult handles the
        // reply.
        if (activityBinding.orgAddEmpCerList.adapter == null) {
            orgCertificationListAdapter = OrgCertificationListAdapter(cerUploadElements)
            activityBinding.orgAddEmpCerList.adapter = orgCertificationListAdapter
            orgCertificationListAdapter.onItemClickListener =
                object : BaseQuickAdapter.OnItemClickListener {
                    override fun onItemClick(
                        adapter: BaseQuickAdapter<Any, BaseViewHolder>?,
                        view: View?,
                        position: Int
                    ) {
                        clickPosition = position
                        OrgAddCertificationActivity.startActivityForResult(
                            this@OrgAddEmpActivity,
                            102,
                            position,
                            true,
                            cerUploadElements
                        )
                    }
                }
        }

    }

    private fun initEvent() {
        activityBinding.orgAddEmpHeadIcon.setOnClickListener(this)
        // 上传核酸检测证明
        activityBinding.orgAddEmpHealthCheckItemsPic.setOnClickListener(this)
        // 上传健康证
        activityBinding.orgAddEmpHealthCheckItemsUploadHealthCerPic.setOnClickListener(this)

        // 选择所在部门
        if (booleanExtra) {
            // The department picker is wired only in edit mode. In add mode the department stays
            // the depId extra.
            activityBinding.orgPersonInfoItemDepartName.setOnClickListener(this)
        }
        // 检测日期
        activityBinding.orgAddEmpHealthCheckItemsDate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                setHealthCheckTime()
            }
        })
        // 健康证明开始日期
        activityBinding.orgHealthCertificationUploadTvDate1.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                setStartTime()
            }
        })
        // 健康证明结束日期
        activityBinding.orgHealthCertificationUploadTvDate2.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                setEndTime()
            }
        })

        // 添加证件
        activityBinding.orgAddEmpAddCerOperate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Request 101 adds a certificate. When it returns, the last row is refreshed.
                OrgAddCertificationActivity.startActivityForResult(
                    this@OrgAddEmpActivity,
                    101,
                    isUpdate = false,
                    dataBeans = cerUploadElements
                )
            }
        })

        // 健康证按钮监听
        activityBinding.orgAddEmpHealthCheckItemsIsNeedHealthCer.setOnCheckedChangeListener { _, isChecked ->
            isNeedHealthCer = isChecked
            // When the switch turns on and an image already exists, the card shows at once.
            if (isNeedHealthCer) {
                if (!TextUtils.isEmpty(editBean.examImg)) {
                    activityBinding.rlHealthCert.visibility = View.VISIBLE
                    activityBinding.tvHealthCertAdd.visibility = View.VISIBLE
                }
                // The editor opens unless the screen is editing and the card is already visible,
                // for example after setHealthCertification loaded an image. In that case the user
                // opens the editor by tapping rlHealthCert.
                if (!(booleanExtra && activityBinding.rlHealthCert.visibility == View.VISIBLE)) {
                    HealthCertEditActivity.StartActivityForResult(
                        this@OrgAddEmpActivity,
                        3,
                        editBean
                    )
                }
            } else {
                // Turning the switch off only hides the card. editBean keeps its values, so
                // turning it on again shows the same data.
                activityBinding.rlHealthCert.visibility = View.GONE
            }
        }
        // 健康证图片位置
        activityBinding.rlHealthCert.setOnClickListener(this)
        // 添加员工点击事件
        activityBinding.orgAddEmpSubmit.setOnClickListener(this)
        // 员工角色
        activityBinding.orgAddEmpRoles.setOnClickListener(this)

        SoftKeyBoardListener.setListener(
            this@OrgAddEmpActivity, SoftKeyBoardChangeListener(
                this@OrgAddEmpActivity
            )
        )

        // On losing focus this applies clickSubmit's phone rule without the isEnabled test. A
        // failure only shows a toast; it neither blocks input nor clears the field.
        activityBinding.orgPersonInfoItemPersonAccount.setOnFocusChangeListener { view, b ->
            // 失去焦点时，除特定运营id和应用外，校验手机号格式并提示
            if (!b) {
                if (Constans.cuurentStopOperateid != "05188175-4de3-4663-957f-a610148a86a6" && "<app-id-3>" != AppSystem.getInstance().appId && (!Constants.ISFAMILY || areaCodeText == "+86")) {
                    if (!validatePhoneNumber(activityBinding.orgPersonInfoItemPersonAccount.text.toString())) {
                        JHToastUtils.showLongToast("请输入正确的手机号")
                    }
                }
            }

        }

        // Request code 1 opens the area-code picker. onActivityResult recognizes its reply by
        // resultCode 10000000 alone.
        activityBinding.areaCode.setOnClickListener {
            startActivityForResult(
                Intent(
                    this,
                    ChangeAreaCodeActivity::class.java
                ), 1
            )
        }
    }

    /**
     * Guesses the phone prefix from the last stored location. The location is reverse-geocoded to
     * a three-letter and a two-letter country code, both starting as "CHN". The code table is then
     * fetched, and the entry whose countryERCode equals either code is picked.
     */
    private fun sendAreaCode() {
        val location = SharedPreferencesUtil.getInstance().location
        val locationInfo =
            GsonUtil.parseMessage(location, LocationInfo::class.java) as LocationInfo
        val latitude = locationInfo.latitude
        val longitude = locationInfo.longitude

        var code = "CHN"
        var country = code
        try {
            val gc = Geocoder(this, Locale.getDefault())
            // An empty result makes ls[0] throw. The outer catch then keeps the defaults, as it
            // does for any geocoder failure.
            val ls = gc.getFromLocation(latitude, longitude, 1)
            if (ls != null) {
                val l: Locale = ls[0].locale
                code = l.getISO3Country()
                try {
                    country = l.country
                } catch (e: Exception) {
                }
            }
        } catch (e: java.lang.Exception) {
        }
        val params = HashMap<String, Any>()
        // Counts as one startup load alongside setRoles.
        processShowLoadingStart()
        HttpRequestUtils.getHttpData(
            HttpUtils.GetPhoneCode(),
            object : ICallBack<AreaCodeBean?> {
                override fun success(obj: AreaCodeBean?) {
                    processHideLoadingStart()
                    val asList: MutableList<AreaCodeBean.DataBean>?
                    if(obj != null){
                        asList = obj.data
                    }else{
                        asList = null
                    }
                    // The loop does not stop at the first match, so when several entries match,
                    // the last one wins. With no match the prefix stays as it was, +86 by default.
                    if (asList != null && asList.size > 0) for (dataBean in asList) {
                        if (dataBean.countryERCode == country || dataBean.countryERCode == code) {
                            areaCodeText = dataBean.code
                            activityBinding.areaCode.text = dataBean.code
                        }
                    }
                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                    processHideLoadingStart()
                    // A failed table request resets both the field and the label to +86.
                    areaCodeText = "+86"
                    activityBinding.areaCode.text = "+86"
                }
            },
            AreaCodeBean::class.java
        )
    }

    /*
    *验证手机号
    * */
    private fun validatePhoneNumber(mobiles: String): Boolean {
        // Accepts exactly eleven digits: a 1, then a digit from 3 to 9, then nine more digits.
        // Spaces, a leading plus, a country prefix or a second digit of 2 all fail.
        var flag = false
        try {
            //联系电话正则表达式
            val str = "^1[3456789]\\d{9}$"
            //初始化正则表达式
            val pattern = Pattern.compile(str)
            //匹配给定内容
            val matcher = pattern.matcher(mobiles)
            flag = matcher.matches()
        } catch (e: Exception) {
            flag = false
        }
        return flag
    }

    // 设置检测日期
    private fun setHealthCheckTime() {
        // Only the year, month and day columns are enabled. The date is written with dashes, and
        // submitINucleicAcid later rewrites them to dots.
        val view = TimePickerBuilder(this@OrgAddEmpActivity, OnTimeSelectListener { date, _ ->
            activityBinding.orgAddEmpHealthCheckDate.text =
                DateUtil.SimpleDateFormat("yyyy-MM-dd", date)
        })
            .setTitleColor(Color.parseColor("#2D2F32"))
            .setSubmitColor(Color.parseColor("#04A174"))
            .setCancelColor(Color.parseColor("#939498"))
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .build()
        view.setTitleText("检测日期");
        view.show();
    }


    /**
     * 设置开始时间
     */
    private fun setStartTime() {
        // Refuses a start date later than the chosen end date and keeps the old text. Both dates
        // go through the same yyyy.MM.dd format, and the picked date is formatted and parsed again
        // to drop its time of day. A start on the same day as the end is allowed, because only a
        // strictly later value is refused. With an empty end field no check is made.
        val view = TimePickerBuilder(this@OrgAddEmpActivity, OnTimeSelectListener { date, _ ->
            val str2 = activityBinding.orgHealthCertificationUploadTvDate2.text.toString()
            if (str2.isNotEmpty()) {
                val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd")
                val date1 = simpleDateFormat.parse(str2)
                val time1 = date1.time
                val date2 = simpleDateFormat.parse(simpleDateFormat.format(date))
                val time2 = date2.time
                if (time2 > time1) {
                    JHToastUtils.showLongToast("开始时间不能晚于结束时间")
                    return@OnTimeSelectListener
                }
            }
            activityBinding.orgHealthCertificationUploadTvDate1.text =
                DateUtil.SimpleDateFormat("yyyy.MM.dd", date)
        })
            .setTitleColor(Color.parseColor("#2D2F32"))
            .setSubmitColor(Color.parseColor("#04A174"))
            .setCancelColor(Color.parseColor("#939498"))
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .build()
        view.setTitleText("选择开始时间")
        view.show()
    }

    private fun setEndTime() {
        // Mirrors setStartTime. An end date strictly earlier than the start is refused, and an
        // equal day passes.
        val view = TimePickerBuilder(this@OrgAddEmpActivity, OnTimeSelectListener { date, _ ->
            val str2 = activityBinding.orgHealthCertificationUploadTvDate1.text.toString()
            if (str2.isNotEmpty()) {
                val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd")
                val date1 = simpleDateFormat.parse(str2)
                val time1 = date1.time
                val date2 = simpleDateFormat.parse(simpleDateFormat.format(date))
                val time2 = date2.time
                if (time2 < time1) {
                    JHToastUtils.showLongToast("结束时间不能早于开始时间")
                    return@OnTimeSelectListener
                }
            }
            activityBinding.orgHealthCertificationUploadTvDate2.text =
                DateUtil.SimpleDateFormat("yyyy.MM.dd", date)
        }).setTitleColor(Color.parseColor("#2D2F32"))
            .setSubmitColor(Color.parseColor("#04A174"))
            .setCancelColor(Color.parseColor("#939498"))
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .build()
        view.setTitleText("选择结束时间")
        view.show()
    }

    // 拍照或添加图片
    private fun gotoChooseOrTakePhotoDialog(titleStr: String, targetView: ImageView) {
        // Opens the album component for a single photo that uploads automatically, with camera
        // shots scaled to 1000 by 1000. When picking finishes, only the first selected photo is
        // used: its local path is previewed in targetView and its web path goes to the url field
        // matching that view.
        val attrs = AlbumsAttrs()
        attrs.title = titleStr
        attrs.isSingleChoose = true
        attrs.max_choose_count = 1
        attrs.isAutoUpload = true
        // 照片类型
        attrs.dialogType = AlbumsContants.AlbumsDialogType.All
        attrs.isPhotoZoom = false
        attrs.takePhotoHeight = 1000 // 拍照缩放图片的尺寸
        attrs.takePhotoWidth = 1000
        albums.showAlbumsDialog(this@OrgAddEmpActivity, attrs, object : IOnChoosePhotoFinishedListener {
            override fun choosePhotoFinished(attrs: AlbumsAttrs) {
                Log.d(TAG, "-------choosePhotoFinished---------")
                //选中图片集合
                val photos = attrs.selectedPhoto
                if (photos != null && photos.size > 0) {
                    //加载一张图片
                    val photoModel = photos[0]
                    JHImageLoader.with(this@OrgAddEmpActivity)
                        .url(photoModel.localPath)
                        .rectRoundCorner(5)
                        .into(targetView)
                    // 把地址暂存在对应的url中
                    when (targetView) {
                        activityBinding.orgAddEmpImgHeadIcon -> {
                            orgAddEmpImgHeadUrl = photoModel.webPath
                        }

                        activityBinding.orgAddEmpHealthCheckItemsImgPic -> {
                            nuclerPicUrl = photoModel.webPath
                        }

                        activityBinding.orgAddEmpHealthCheckItemsUploadHealthCerImgPic -> {
                            healthCerPicUrl = photoModel.webPath
                        }

                    }
                }

            }

            override fun choosePhotoCanceled() {
                Log.d(TAG, "-------choosePhotoCanceled---------")
            }

            override fun cantTakePhoto(msg: String) {
                Log.d(OrgAddEmpActivity.javaClass.simpleName, "-------cantTakePhoto---------")
            }
        })

    }

    // 加载员工角色
    private fun setRoles() {
        // Requests the organization's custom roles for this app id. It counts as a startup load,
        // and the reply goes to RolesCallBack.
        val requestBean = OrgAddEmpBean.RequestBean(
            orgId, AppSystem.getInstance().appId
        )
        processShowLoadingStart()
        HttpRequestUtils.postHttpData(
            requestBean,
            HttpUtils.getGetCustomRoleInfoByOrgIdUrl(),
            RolesCallBack(this),
            OrgAddEmpBean.ResponseBean::class.java
        )
    }

    /**
     * Appends one tag view per role to tagLayout without clearing it first. A caller that reuses a
     * layout must remove its views beforehand, as the role dialog's confirm does. Selected roles
     * get the highlighted background and text colour, and each tag stores its list index as its
     * view tag.
     */
    fun processingRole(
        tagLayout: LinearLayout,
        listCustomRoleInfo: ArrayList<OrgAddEmpBean.DataBean>,
        isClick: Boolean
    ) {
        val mInflater = LayoutInflater.from(tagLayout.context)
        for (i in listCustomRoleInfo.indices) {
            val dataBean = listCustomRoleInfo[i]  // 每一个标签
            val tvTagView: View =
                mInflater.inflate(R.layout.orgmanage_textview_tag, null)
            val linearLayout = tvTagView as LinearLayout
            val tvNew =
                linearLayout.findViewById<View>(R.id.tv_tag_name) as TextView
            tvNew.text = dataBean.name

            if (listCustomRoleInfo[i].selected) {
                tvNew.setBackgroundResource(R.drawable.emp_apply_btn_attrs_check_new)
                tvNew.setTextColor(tagLayout.context.resources.getColor(R.color.org_ff1377e3))

            } else {
                tvNew.setBackgroundResource(R.drawable.emp_apply_btn_attrs_normal_new)
                tvNew.setTextColor(tagLayout.context.resources.getColor(R.color.color_606266))

            }
            linearLayout.setTag(i)
            // 判断是否允许点击
            if (isClick) {
                linearLayout.setOnClickListener(
                    ProcessingRoleClickListener(
                        listCustomRoleInfo,
                        tagLayout
                    )
                )
            }
            tagLayout.addView(linearLayout)
        }
    }

    private fun initTitle() {
        activityBinding.orgAddEmpTitle.setTitleText(if (Constants.ISFAMILY) "添加家庭成员" else "添加员工");
        activityBinding.orgAddEmpTitle.setOnViewClick(object :
            JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {
                // The left title button finishes directly, without the confirmation that onKeyDown
                // shows in edit mode.
                finish()
            }

            override fun onCenterClick() {

            }

            override fun onRightClick() {

            }
        })
    }

    /**
     * 点击事件
     * @param v View
     */
    override fun onClick(v: View) {
        when (v) {
            activityBinding.orgAddEmpHeadIcon -> {
                gotoChooseOrTakePhotoDialog("更换头像", activityBinding.orgAddEmpImgHeadIcon)
            }

            activityBinding.orgAddEmpHealthCheckItemsPic -> {
                gotoChooseOrTakePhotoDialog(
                    "核算检测证明",

                    activityBinding.orgAddEmpHealthCheckItemsImgPic
                )
            }

            activityBinding.orgAddEmpHealthCheckItemsUploadHealthCerPic -> {
                gotoChooseOrTakePhotoDialog(
                    "健康证照片",
                    activityBinding.orgAddEmpHealthCheckItemsUploadHealthCerImgPic
                )
            }

            activityBinding.orgAddEmpSubmit -> {
                // The submit type is 2 while editing, 3 once a first-stage add has produced a user
                // id, and 1 otherwise.
                if (booleanExtra) {
                    clickSubmit(2)
                } else {
                    if (isHaveUserId) {
                        clickSubmit(3)
                    } else {
                        clickSubmit(1)
                    }
                }
            }

            activityBinding.orgAddEmpRoles -> {
                // The dialog opens only after roles have loaded into a non-empty list.
                if (rolesList != null && rolesList!!.isNotEmpty()) {
                    showRoleDialog()
                }
            }

            activityBinding.rlHealthCert -> {
                HealthCertEditActivity.StartActivityForResult(this, 3, editBean)
            }

            activityBinding.orgPersonInfoItemDepartName -> {
                OrgDepartmentSelectActivity.startActivity(this,orgId)
            }

            else -> {
            }
        }
    }

    /**
     * Validation runs in a fixed order and stops at the first failure with a toast: account, phone
     * format, name, roles, then health-certificate fields. The certificate block runs only when
     * the switch is on and neither family nor ZCB/ZGB mode applies. It reads editBean, not the
     * on-screen text fields.
     */
    private fun clickSubmit(type: Int) {
        if (activityBinding.orgPersonInfoItemPersonAccount.text.toString().isBlank()) {
            JHToastUtils.showLongToast("请输入个人账号")
            return
        }
        // The phone format is enforced except for one operator, one app, and family numbers
        // outside +86. It is checked only
        // while the account field is editable, so a disabled field's value is not checked.
        if (Constans.cuurentStopOperateid != "05188175-4de3-4663-957f-a610148a86a6" && "<app-id-3>" != AppSystem.getInstance().appId) {
            if (activityBinding.orgPersonInfoItemPersonAccount.isEnabled && (!Constants.ISFAMILY || areaCodeText == "+86")) {
                if (!validatePhoneNumber(activityBinding.orgPersonInfoItemPersonAccount.text.toString())) {
                    JHToastUtils.showLongToast("请输入正确的手机号")
                    return
                }
            }
        }


        if (activityBinding.orgPersonInfoItemName.text.toString().isBlank()) {
            JHToastUtils.showLongToast("请输入姓名")
            return
        }
        val empInfo = EmployeeInfo()
        empInfo.departmentId = departId
        empInfo.headImg = orgAddEmpImgHeadUrl
        empInfo.headerIcon = orgAddEmpImgHeadUrl
        empInfo.loginAccount = activityBinding.orgPersonInfoItemPersonAccount.text.toString()
        empInfo.name = activityBinding.orgPersonInfoItemName.text.toString()
        empInfo.empRelationCode = activityBinding.orgPersonInfoItemWorkNum.text.toString()
        empInfo.setIsLeaders(activityBinding.orgPersonInfoItemIsLeader.isChecked)
        empInfo.orgId = orgId
        empInfo.areaCode = areaCodeText


        // Selected role ids are joined with commas and the trailing comma is cut. Ids "a" and "b"
        // give "a,b," and then "a,b". No selection leaves the string empty and stops the submit.
        roleInfo = ""
        if (rolesList != null) {
            for (i in rolesList!!.indices) {
                if (rolesList!![i].selected) {
                    roleInfo += rolesList!![i].id + ","
                }
            }
        }
        if (roleInfo.endsWith(",")) {
            val endIndex = roleInfo.length - 1
            roleInfo = roleInfo.substring(0, endIndex)
        }
        empInfo.roleInfo = roleInfo
        if (roleInfo.isEmpty()) {
            JHToastUtils.showLongToast("请选择角色")
            return
        }
        // 健康证明相关内容
        val editStartDateSt = activityBinding.orgAddEmpHealthCheckDate.text.toString()
        val editHealCerSt = activityBinding.orgAddInfoHelCerNum.text.toString()
        val editStartTimeSt = activityBinding.orgHealthCertificationUploadTvDate1.text.toString()
        val editEndTimeSt = activityBinding.orgHealthCertificationUploadTvDate2.text.toString()
        val editCompanySt =
            activityBinding.orgAddEmpHealthCheckItemsTvHealthCerCompany.text.toString()
        val editIDSt = activityBinding.orgAddEmpHealthCheckItemsHealthTvCerIdCardNum.text.toString()
        if (isNeedHealthCer && !Constants.ISFAMILY && !isZCBOrZGB) {
            // 健康证
            if (editBean.examImg.isNullOrBlank()) {
                JHToastUtils.showLongToast("请上传健康证照片")
                return
            }
            // When isReport is 0, the certificate number and ID number are also required.
            // Otherwise only the image and the two dates are checked.
            if (editBean.isReport() == 0) {
                // 健康证编号
                if (editBean.healNum.isNullOrBlank()) {
                    JHToastUtils.showLongToast("请输入健康证编号")
                    return
                }
            }

            if (editBean.examDate.isNullOrBlank()) {
                JHToastUtils.showLongToast("请选择开始日期")
                return
            }
            if (editBean.examValid.isNullOrBlank()) {
                JHToastUtils.showLongToast("请选择结束日期")
                return
            }
            // The examining organisation is required only for sourceType 2.
            if (editBean.sourceType == 2) {
                if (editBean.examOrg.isNullOrBlank()) {
                    JHToastUtils.showLongToast("请输入体检单位")
                    return
                }
            }
            if (editBean.isReport() == 0) {
                if (editBean.idyNum.isNullOrBlank()) {
                    JHToastUtils.showLongToast("请输入身份证号")
                    return
                }
            }
        }
        when (type) {
            // 添加员工
            1 -> {
                // Type 1 sends a list holding just this one employee.
                val listAddEmployeesInfoDTO = ArrayList<EmployeeInfo>()
                listAddEmployeesInfoDTO.add(empInfo)
                val bean = ListAddEmployeesInfoDTOReq()
                bean.listAddEmployeesInfoDTO = listAddEmployeesInfoDTO
                showLoading()
                HttpRequestUtils.postHttpData(
                    bean,
                    HttpUtils.getAddEmployeesInfoByMobileUrl(),
                    object : ICallBack<ReturnDto?> {
                        override fun success(obj: ReturnDto?) {
                            hideLoading()
                            if (obj != null) {
                                if (!obj.isIsSuccess) {
                                    JHToastUtils.showLongToast(obj.message)
                                } else {
                                    // A success flag with a null statusCode still counts as
                                    // failure, because statusCode supplies the new member's user
                                    // id.
                                    if (null == obj.statusCode) {
                                        JHToastUtils.showLongToast("系统异常，请稍后重试")
                                    } else {
                                        // Family mode also posts the sourceType 6 store relation,
                                        // and every successful add posts the sourceType 13
                                        // relation. Both are queued and the flow does not wait for
                                        // their replies.
                                        if (Constants.ISFAMILY) {
                                            addSotreRelation(obj.userId)
                                        }
                                        addSotreRelationType(obj.userId)
                                        //保存当前添加人员的userID，新增员工健康证时需要用来生成健康证

                                        if (Constants.ISFAMILY || isZCBOrZGB) {
                                            if (oldDepartId == departId) {
                                                EventHandler.notifyEvent(
                                                    EventHandler.Event.onEditEmployeeInfoChanged,
                                                    0,
                                                    this
                                                )
                                            } else {
                                                // 部门变更时通知刷新根列表
                                                EventHandler.notifyEvent(
                                                    EventHandler.Event.onEditEmployeeRefreshRoot,
                                                    0,
                                                    this
                                                )
                                            }
                                            hideLoading()
                                            finish() // 添加完成后关闭添加界面
                                        } else {
                                            isHaveUserId = true
                                            currentUserId = obj.statusCode
                                            activityBinding.groupBaseInfo.visibility = View.GONE
                                            activityBinding.groupCert.visibility = View.VISIBLE
                                            activityBinding.orgAddEmpTvSubmit.text = "保存"
                                        }

                                    }
                                }
                            }
                        }

                        override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                            hideLoading()
                            if (errMsg != null) {
                                JHToastUtils.showLongToast(errMsg)
                            }
                        }
                    },
                    ReturnDto::class.java
                )
            }
            // 编辑员工
            2 -> {
                showLoading()
                // The positional arguments follow EmployeeDTO's constructor order. The two false
                // literals and the ContextDTO user id are passed as they stand.
                val bean = OrgEmpEditReqAndResBean.EmployeeDTO(
                    departId,
                    activityBinding.orgPersonInfoItemWorkNum.text.toString(),
                    orgAddEmpImgHeadUrl,
                    editPersonInfo?.employeeId,
                    false,
                    employeeEnable,
                    activityBinding.orgPersonInfoItemIsLeader.isChecked,
                    activityBinding.orgPersonInfoItemPersonAccount.text.toString(),
                    activityBinding.orgPersonInfoItemName.text.toString(),
                    orgId,
                    editPersonInfo?.positionId,
                    roleInfo,
                    ContextDTO.getCurrentUserId(),
                    false,
                    areaCodeText
                )
                HttpRequestUtils.postHttpData(
                    OrgEmpEditReqAndResBean.EditRequest(bean),
                    HttpUtils.getUpdateEmployeesInfoByMobileUrl(),
                    object : ICallBack<ReturnDto?> {
                        override fun success(obj: ReturnDto?) {
                            if (obj != null) {
                                // The plain loader is hidden and the counted one takes over. One
                                // count goes to the nucleic-acid request, one to the health
                                // request and one to the last certificate upload. With two
                                // certificates, showTime reaches 3, and the screen closes after
                                // the nucleic-acid reply, the health reply and the second upload's
                                // reply.
                                hideLoading()
                                if (obj.isIsSuccess) {
                                    processShowLoading()
                                    // 更新核酸检测
                                    submitINucleicAcid(
                                        editStartDateSt, nuclerPicUrl,
                                        editPersonInfo?.userId, orgId, healCheckInfo?.content?.detectId
                                    )
                                    // 更新录入健康证状态及信息
                                    processShowLoading()
                                    submitHealthDetail(
                                        editPersonInfo!!.userId,
                                        healthCerPicUrl,
                                        editHealCerSt,
                                        editStartTimeSt,
                                        editEndTimeSt,
                                        editCompanySt,
                                        editIDSt,
                                        isNeedHealthCer
                                    )
                                    // 更新证件列表
                                    for (i in cerUploadElements.indices) {
                                        val isLastOne = i == cerUploadElements.size - 1
                                        uploadCertification(
                                            cerUploadElements[i],
                                            editPersonInfo!!.userId,
                                            isLastOne
                                        )
                                    }
                                } else {
                                    // A failed edit leaves the screen open and shows the server
                                    // message if there is one.
                                    if (obj.message.isNotEmpty()) JHToastUtils.showLongToast(obj.message)
                                }
                            }
                        }

                        override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                            hideLoading()
                            if (errMsg != null) {
                                JHToastUtils.showLongToast(errMsg)
                            }
                        }
                    },
                    ReturnDto::class.java
                )
            }
            3 -> {
                // Second stage of an add. It sends the same three kinds of request as an edit, but
                // uses currentUserId and an empty detectId, so a new nucleic-acid record is
                // created. With no certificates, showTime waits for only two replies.
                showLoading()
                // 核算检测证明
                processShowLoading()
                submitINucleicAcid(
                    editStartDateSt, nuclerPicUrl,
                    currentUserId, orgId, ""
                )
                // 录入健康证状态及信息
                processShowLoading()
                submitHealthDetail(
                    currentUserId,
                    healthCerPicUrl,
                    editHealCerSt,
                    editStartTimeSt,
                    editEndTimeSt,
                    editCompanySt,
                    editIDSt,
                    isNeedHealthCer
                )
                // 录入证件列表
                for (i in cerUploadElements.indices) {
                    val isLastOne = i == cerUploadElements.size - 1
                    uploadCertification(cerUploadElements[i], currentUserId, isLastOne)
                }
            }

            else -> {

            }
        }

    }

    // 添加店铺关系
    private fun addSotreRelation(userId: String) {
        // Skips the request when the auto-config operaTwoid equals Constants.FAMILY_SALE.
        // Otherwise it posts the sourceType 6 relation for the current store.
        val storeInfo = getStoreInfo()
        val autoConfig =
            ImplerControl.getInstance().getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null) as IAutoConfigTempInterface
        val operaTwoid = autoConfig.operaTwoid
        if (Constants.FAMILY_SALE == operaTwoid) {
            return
        }
        saveSharingRelation(storeInfo, userId)
    }

    // 添加店铺关系
    private fun addSotreRelationType(userId: String) {
        val storeInfo = getStoreInfo()
        saveSharingRelationType(storeInfo, userId)
    }


    /**
     * Builds a relation from the current store to the new user within the same app. storeId is
     * null when getStoreInfo finds no store. The reply goes to SaveSharingRelationHandler, and
     * nothing here waits for it.
     */
    fun saveSharingRelation(storeInfo: StoreBaseInfo?, userId: String) {
        val addStoreRelationReq = AddStoreRelationReq()
        addStoreRelationReq.fromShopAppId = AppSystem.getInstance().appId
        addStoreRelationReq.toShopAppId = AppSystem.getInstance().appId
        addStoreRelationReq.fromStoreId = storeInfo?.storeId
        addStoreRelationReq.fromUserId = "00000000-0000-0000-0000-000000000000"
        addStoreRelationReq.toUserId = userId
        addStoreRelationReq.sourceType = 6
        //提交店铺关系
        NetWorkPostHelper.getInstance().postJsonObject(
            HttpUtils.AddStoreRelationUrl(),
            addStoreRelationReq
        ).enqueue(SaveSharingRelationHandler())
    }


    /**
     * Same request as saveSharingRelation, but with sourceType 13 and its own handler.
     */
    fun saveSharingRelationType(storeInfo: StoreBaseInfo?, userId: String) {
        val addStoreRelationReq = AddStoreRelationReq()
        addStoreRelationReq.fromShopAppId = AppSystem.getInstance().appId
        addStoreRelationReq.toShopAppId = AppSystem.getInstance().appId
        addStoreRelationReq.fromStoreId = storeInfo?.storeId
        addStoreRelationReq.fromUserId = "00000000-0000-0000-0000-000000000000"
        addStoreRelationReq.toUserId = userId
        addStoreRelationReq.sourceType = 13
        //提交店铺关系
        NetWorkPostHelper.getInstance().postJsonObject(
            HttpUtils.AddStoreRelationUrl(),
            addStoreRelationReq
        ).enqueue(SaveSharingRelationTypeHandler())
    }


    /**
     * Looks up the store-selection component once and caches it in iSelectStoreCallback; a failed
     * lookup is tried again on the next call. Returns null when there is no component or the
     * component has no store.
     */
    fun getStoreInfo(): StoreBaseInfo? {
        if (null == iSelectStoreCallback) {
            iSelectStoreCallback =
                ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS,"ISelectStoreCallback",null) as ISelectStoreCallback?
        }
        if (iSelectStoreCallback != null) {
            val storeBaseInfo = iSelectStoreCallback!!.storeInfo
            if (null != storeBaseInfo) {
                return storeBaseInfo
            }
        }
        return null
    }


    /**
     * Fills appId, the target userId and the logged-in subId into the shared row bean before
     * posting it. Only the call for the last row touches showTime, so the counter waits for that
     * reply alone. Errors from any row still show a toast.
     */
    private fun uploadCertification(
        uploadBean: OrgCerUploadBean.DataBean,
        statusCode: String,
        lastOne: Boolean
    ) {
        if (lastOne) {
            processShowLoading()
        }
        uploadBean.appId = AppSystem.getInstance().appId
        uploadBean.userId = statusCode
        uploadBean.subId = ILoginService.getIntance().lastUserId

        if (uploadBean.id.isNullOrEmpty()) {
            uploadBean.id = "00000000-0000-0000-0000-000000000000"
        }
        uploadBean.id = uploadBean.id
        HttpRequestUtils.postHttpData(
            OrgCerUploadBean.RequestBean(uploadBean),
            com.jh.employeefiles.utils.HttpUtils.getSubmitEmployeeCertificateUrl(),
            object : ICallBack<OrgCerUploadBean.ResponseBean> {
                override fun success(obj: OrgCerUploadBean.ResponseBean?) {
                    if (lastOne) {
                        processHideLoading()
                    }
                }

                override fun fail(errMsg: String, isNoNetWork: Boolean) {
                    if (lastOne) {
                        processHideLoading()
                    }
                    JHToastUtils.showLongToast(errMsg)
                }

            },
            OrgCerUploadBean.ResponseBean::class.java
        )
    }

    /**
     * 提交健康证相关
     */
    fun submitHealthDetail(
        userId: String,
        healthUrl: String?,
        healthNumber: String,
        startTime: String,
        endTime: String,
        healthCompany: String,
        idCard: String,
        isNeedHealthCer: Boolean
    ) {
        // Sends editBean through CreateOrUpdateHealPresenter after stamping it with the switch
        // state, the user id, the account text as claimTel and the storeId extra. The certificate
        // values come from editBean, as filled by HealthCertEditActivity or
        // setHealthCertification. Success and error each release one showTime count.
        val createOrUpdateHealPresenter = CreateOrUpdateHealPresenter(this, object : ICreateOrUpdateHealView {
            override fun getCreateOrUpdateHealSuccess(baseHealthRes: BaseHealthRes?) {
               processHideLoading()
            }

            override fun getCreateOrUpdateHealError(errMsg: String?) {
                processHideLoading()
            }
        })
        editBean.setIsShowHealthCard(isNeedHealthCer)
        editBean.userId = userId
        editBean.claimTel = activityBinding.orgPersonInfoItemPersonAccount.text.toString()
        editBean.storeId = intent.getStringExtra("storeId")
        createOrUpdateHealPresenter.createOrUpdateHeal(editBean)
    }


    /**
     * Posts a type "1" detect record with an empty etime. A null date leaves btime unset, an empty
     * date sends an empty btime, a date containing a dot is sent as is, and any other date is
     * converted.
     */
    fun submitINucleicAcid(
        editStartDateSt: String?,
        imgPath: String?,
        userId: String?,
        orgId: String?,
        detectId: String?
    ) {
        var editStartDateSt = editStartDateSt
        val inserthsDetectInforeq = InsertHsDetectInfoReq()
        val requestDTO = InsertHsDetectInfoReq.RequestDtoBean()
        requestDTO.appId = AppSystem.getInstance().appId
        requestDTO.orgId = orgId
        requestDTO.userId = userId
        requestDTO.type = "1"
        // 如果原本存在的核算检测为空，则视为新增
        if (detectId.isNullOrEmpty()) {
            requestDTO.detectId = "00000000-0000-0000-0000-000000000000"
        } else {
            requestDTO.detectId = detectId
        }
        requestDTO.imgurl = imgPath
        if (editStartDateSt != null) {
            if (editStartDateSt.isNotEmpty()) {
                //判断是否需要转换
                if (editStartDateSt.contains(".")) {
                    requestDTO.btime = editStartDateSt
                } else {
                    // The picker writes yyyy-MM-dd, which is rewritten here as yyyy.MM.dd, so the
                    // dashes become dots. Text in neither form would make parse throw.
                    val sdf = SimpleDateFormat("yyyy-MM-dd")
                    val date = sdf.parse(editStartDateSt)
                    val newSDF = SimpleDateFormat("yyyy.MM.dd")
                    editStartDateSt = newSDF.format(date)
                    requestDTO.btime = editStartDateSt
                }
            } else {
                requestDTO.btime = ""
            }
        }
        requestDTO.etime = ""
        inserthsDetectInforeq.requestDto = requestDTO

        HttpRequestUtils.postHttpData(
            inserthsDetectInforeq,
            HttpUtils.InsertHsDetectInfo(),
            object : ICallBack<InsertHsDetectInfoRes> {
                override fun success(obj: InsertHsDetectInfoRes) {
                    processHideLoading()
                }

                override fun fail(errMsg: String, isNoNetWork: Boolean) {
                   processHideLoading()
                }

            },
            InsertHsDetectInfoRes::class.java
        )
    }


    // 计数处理多个并发提交的loading
    fun processShowLoading() {
        // Each counted request calls this once before it starts. The labelled loader is shown
        // again on every call.
        showTime++
        Log.e("loading####show####hide", "---$showTime")
        showLoading("正在提交信息",true)
    }

    /**
     * Every counted reply calls this once, success or failure. When the counter reaches zero, the
     * success toast, the refresh event and finish run, and a department change sends the
     * root-refresh event instead of the plain change event.
     */
    fun processHideLoading() {
        showTime--
        if (showTime == 0) {
            JHToastUtils.showLongToast("提交成功")
            if(oldDepartId == departId){
                EventHandler.notifyEvent(
                    EventHandler.Event.onEditEmployeeInfoChanged,
                    0,
                    this
                )
            }else{
                // 部门变更时通知刷新根列表
                EventHandler.notifyEvent(
                    EventHandler.Event.onEditEmployeeRefreshRoot,
                    0,
                    this
                )
            }

            hideLoading()
            finish()
        }
        Log.e("loading####show####hide", "---$showTime")
    }
    /**
     * Startup counterpart of processShowLoading. It only shows and hides the loader and never
     * finishes the screen.
     */
    fun processShowLoadingStart() {
        showTimeStart++
        showLoading()
    }

    fun processHideLoadingStart() {
        showTimeStart--
        if (showTimeStart == 0) {
            hideLoading()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Certificate editor replies arrive with resultCode 100. Request 101 means a
            // certificate was added, and request 102 means a row was edited.
            requestCode == 101 && resultCode == 100 -> {
                processActivityResult(data, false)
            }
            requestCode == 102 && resultCode == 100 -> {
                processActivityResult(data, true)
            }
            // This is checked after the certificate cases and ignores the request code, so any
            // reply with this result code that carries an AREACODE bean updates the prefix.
            resultCode == 10000000 -> {
                val areaCodeBean = data?.getSerializableExtra("AREACODE") as? AreaCodeBean.DataBean
                if (areaCodeBean != null) {
                    areaCodeText = areaCodeBean.code
                    activityBinding.areaCode.text = areaCodeBean.code
                }
            }
        }
    }

    /**
     * Replaces the shared list with the one the editor returned. Edit replies refresh the tapped
     * row; add replies refresh the last row, which holds the appended certificate.
     */
    private fun processActivityResult(data: Intent?, isUpload: Boolean) {
        data?.let {
            data.getSerializableExtra("dataList")?.let {
                if (cerUploadElements.isNotEmpty()) {
                    cerUploadElements.clear()
                }
                // The extra is cast to ArrayList<OrgCerUploadBean.DataBean>; any other type would
                // throw ClassCastException here.
                cerUploadElements.addAll(it as ArrayList<OrgCerUploadBean.DataBean>)
            }
            if (isUpload) {
                orgCertificationListAdapter.notifyItemChanged(clickPosition)
            } else {
                orgCertificationListAdapter.notifyItemChanged(cerUploadElements.size - 1)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 编辑时按下返回键会弹出是否需要退出
        if (keyCode == KeyEvent.KEYCODE_BACK && booleanExtra) {
            DialogUtil.createAlertDialog(
                this,
                "您确认要退出？",
                "取消",
                "确认",
                true,
                true,
                object : DialogUtil.OnDiaLogClickIsNotShow {
                    override fun onRight() {
                        finish()
                    }

                    override fun onLeft() {

                    }

                })
            // Returning true consumes the back key, so the activity stays open until the dialog's
            // right button calls finish.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 自定义员工角色栏
     */

    fun showRoleDialog() {
        // Edits rolesList's selected flags directly. oldSelected snapshots them so the close icon
        // can restore the state from before the dialog opened, while confirm keeps the changes and
        // redraws the read-only tag list from them.
        val dialogBuilder = AlertDialog.Builder(this)
        val roleDialogView: View =
            LayoutInflater.from(this).inflate(R.layout.dialog_role, null)
        val viewBinding = DialogRoleBinding.bind(roleDialogView)
        val roleDialog = dialogBuilder.create()
        val oldSelected = rolesList!!.map { it.selected }
        processingRole(viewBinding.tagRoles, rolesList!!, true)
        viewBinding.orgAddRoleTvSubmit.setOnClickListener {
            roleDialog.dismiss()
            // rolesSelectList is rebuilt from scratch, and the main tag layout is emptied before
            // redrawing, because processingRole only appends.
            rolesSelectList.clear()
            for (i in 0 until rolesList!!.size) {
                if (rolesList!![i].selected) {
                    rolesSelectList.add(rolesList!![i])
                }
            }

            activityBinding.orgAddEmpRoleList.removeAllViews()
            processingRole(activityBinding.orgAddEmpRoleList, rolesSelectList, false)
        }
        viewBinding.ivCloseDialog.setOnClickListener {
            rolesList!!.forEachIndexed { i, role -> role.selected = oldSelected[i] }
            roleDialog.dismiss()
        }
        roleDialog.show()
        // The content view and size are applied after show(). The dialog sits at the bottom, full
        // width and 420dp tall.
        roleDialog.window?.setContentView(viewBinding.root)
        roleDialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            ScreenUtils.dip2px(this, 420f)
        )
        roleDialog.window?.setGravity(Gravity.BOTTOM)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate, so events stop reaching a destroyed activity.
        EventControler.getDefault().unregister(this)
    }
}
