/*
 * A form widget that lets the user pick a district, street and community and type a detailed
 * address, and keeps all of it in one AreaData record. The constructor first builds the layout and
 * click handling, then seeds state from the activity parameters and any saved JSON. While seeding,
 * it asks SelectAreaModel for streets and communities and observes the results into streetData and
 * communityData, which the selection dialogs later read. Confirming a street clears and refetches
 * the communities. Outside results arrive through notityData, and getViewData and
 * checkItemInputData both work from the same areaData.
 */
package com.jh.einfo.autogenerate.widgets

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Point
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.jh.app.util.BaseToastV
import com.jh.common.app.application.AppSystem
import com.jh.component.getImpl.ImplerControl
import com.jh.einfo.R
import com.jh.einfo.autogenerate.bean.ActivityParams
import com.jh.einfo.autogenerate.bean.AreaData
import com.jh.einfo.autogenerate.bean.ViewData
import com.jh.einfo.autogenerate.bean.ViewDataTransmit
import com.jh.einfo.autogenerate.decorateView.TransmitView
import com.jh.einfo.autogenerate.viewmodel.SelectAreaModel
import com.jh.einfo.databinding.ComboSelectAreaViewBinding
import com.jh.einfo.settledIn.activity.SelectDistrictActivity
import com.jh.einfo.settledIn.model.DataModel
import com.jh.jhjsoncom.config.Constans
import com.jh.liveinterface.contants.LiveContants
import com.jh.liveinterface.dto.AreaDto
import com.jh.liveinterface.dto.AreaSelectDto
import com.jh.liveinterface.interfaces.IStartChangeAreaInterface
import com.jh.net.NetStatus
import com.jh.themecomponent.uitls.UniversalImageUtils
import com.jh.util.GsonUtil

/**
 * Extends TransmitView, so it gets notifications through notityData and hands back its value
 * through getViewData; it also handles clicks on its own rows.
 */
class ComboSelectAreaView(
    context: Context,
    owner: LifecycleOwner,
    data: ViewData,
    transmitData: LiveData<ViewDataTransmit>,
    activityParams: ActivityParams
) :
    TransmitView(context, owner, data, transmitData, activityParams),
    View.OnClickListener {

    private lateinit var binding: ComboSelectAreaViewBinding
    /**
     * Street options for the street dialog, appended by the mStreetData observer. Callers clear it
     * before a new request so options from different districts do not mix.
     */
    lateinit var streetData: MutableList<DataModel>
    /**
     * Community options for the community dialog, appended by the mCommunityData observer and
     * cleared before each new street's request.
     */
    lateinit var communityData: MutableList<DataModel>
    /**
     * The single record that getViewData serializes and checkItemInputData validates. It starts
     * empty and is replaced only when saved JSON is parsed or a code 6 district change arrives.
     */
    private var areaData: AreaData = AreaData()
    /**
     * Created on the first street click and then reused; its wheel data is reloaded from
     * streetData each time it is shown through the reuse branch.
     */
    private var streetDialog: AreaSelectorDialog? = null
    private var communityDialog: AreaSelectorDialog? = null
    private lateinit var mViewModel: SelectAreaModel
    /**
     * Location handed to the address picker. It is assigned in initData, and code 6 in notityData
     * writes into it, so initData must have run first.
     */
    private lateinit var locationData: AreaSelectDto
    private lateinit var mOwner: LifecycleOwner

    init {
        // mOwner must be set before initData, because observerData uses it as the lifecycle owner
        // for both observers.
        mOwner = owner
        mData = data

        // initView must come before initData, since initData writes into binding views that only
        // exist after inflation.
        initView(context)
        initData(data)
    }

    /**
     * Only two codes are handled: code 2 applies a picked location, and code 6 switches to a new
     * district. Any other code is ignored.
     */
    override fun notityData(data: ViewDataTransmit) {

        when (data.code) {
            2 -> {
                // The value is cast without a check, so a code 2 payload that is not an
                // AreaSelectDto throws ClassCastException.
                locationData = data.value as AreaSelectDto
                setBaseInfoLocationData(locationData)
            }

            6 -> {
                //变化区域，更换城市街道
                areaData = AreaData()
                locationData.address = ""
                locationData.latitude = ""
                locationData.longitude = ""

                binding.tvStoreBaseinfoAddress.text = ""
                binding.etStoreBaseinfoLocationReal.setText("")

                // The list is read by position as districtcode, district, city, province. A list
                // with fewer than four entries throws IndexOutOfBoundsException.
                val list = (data.value as MutableList<String>)

                areaData.districtcode = list[0]
                areaData.district = list[1]
                areaData.city = list[2]
                areaData.province = list[3]

                binding.tvStoreStreetName.text = ""

                binding.tvStoreBaseinfoCommunity.text = ""

                //所在城市
                if (!TextUtils.isEmpty(areaData.district)) {
                    // The parts are joined with no separator; for example, province "P", city "C"
                    // and district "D" display as "PCD".
                    binding.tvStoreDistrictName.text =
                        areaData.province + areaData.city + areaData.district
                }

                if (!TextUtils.isEmpty(areaData.districtcode)) {
                    // The list is cleared first because the street observer appends; without this,
                    // the old district's streets would stay in the dialog.
                    streetData.clear()
                    mViewModel.getStreetInfo(areaData.districtcode)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun initView(context: Context) {

        // The layout is inflated with the Activity's inflater, so the context passed in must be an
        // Activity or this cast throws.
        binding = ComboSelectAreaViewBinding.inflate((context as Activity).layoutInflater)
        this.addView(binding.root)
        binding.ivDistrict.setImageResource(UniversalImageUtils.getInstance().iconRightArrowDark)
        binding.ivStreet.setImageResource(UniversalImageUtils.getInstance().iconRightArrowDark)
        binding.ivCommunity.setImageResource(UniversalImageUtils.getInstance().iconRightArrowDark)

        //只读时隐藏按钮，不可修改
        if (mActivityParams?.isRead == false) {
            // Edit mode is entered only when isRead is exactly false. A null mActivityParams or a
            // null isRead makes the comparison false and takes the read-only branch.
            binding.tvStoreDistrictName.setOnClickListener(this)
            binding.tvStoreStreetName.setOnClickListener(this)
            binding.tvStoreBaseinfoCommunity.setOnClickListener(this)
            binding.ivStoreBaseinfoLocation.setOnClickListener(this)

            binding.etStoreBaseinfoLocationReal.isEnabled = true

            /**
             * 输入详细地址
             */
            binding.etStoreBaseinfoLocationReal.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Each edit copies the same text into both address and locataddress and into
                    // the location label. Because of this, typing a detailed address also
                    // satisfies the marked-location check in checkItemInputData.
                    areaData.address = s.toString()
                    areaData.locataddress = s.toString()
                    binding.tvStoreBaseinfoAddress.text = s.toString()
                }
            })
        } else {
            // In read-only mode the field is disabled, the arrows and the locate icon are hidden,
            // and the hints are blanked, so empty rows show nothing.
            binding.etStoreBaseinfoLocationReal.isEnabled = false

            binding.ivDistrict.visibility = View.INVISIBLE
            binding.ivCommunity.visibility = View.INVISIBLE
            binding.ivStreet.visibility = View.INVISIBLE
            binding.ivStoreBaseinfoLocation.visibility = View.INVISIBLE

            binding.tvStoreDistrictName.hint = ""
            binding.tvStoreStreetName.hint = ""
            binding.tvStoreBaseinfoCommunity.hint = ""

            binding.tvStoreBaseinfoAddress.hint = ""
            binding.etStoreBaseinfoLocationReal.hint = ""
        }

        //该应用只显示一个家庭地址,相当于一个定位地址
        if ("66107b4a-c832-4949-9a4b-f15a8af36f38" == AppSystem.getInstance().appId || Constans.cuurentStopOperateid.equals("05188175-4de3-4663-957f-a610148a86a6")) {
            // For the app id and operator id tested above, only the address label row stays
            // visible. Because checkItemInputData checks a row only when it is visible, hiding
            // these rows also skips their required-field checks.
            binding.storeDistrictNameLl.visibility = View.GONE
            binding.viewLineArea1.visibility = View.GONE
            binding.storeStreetNameLl.visibility = View.GONE
            binding.viewLineArea2.visibility = View.GONE
            binding.rlCommunity.visibility = View.GONE
            binding.viewLineArea3.visibility = View.GONE
            binding.rlDetailLocation.visibility = View.GONE
            binding.viewLineArea4.visibility = View.GONE

            // mActivityParams is force-unwrapped here, so it must be non-null whenever this branch
            // runs. Type 2 picks a different label; every other value, including 0 and 1, gets the
            // same label.
            if (mActivityParams!!.appBusinessType == 0) {
                binding.tvStoreBaseinfoAddressTip.text = "家庭地址"
            } else if (mActivityParams!!.appBusinessType == 1) {
                binding.tvStoreBaseinfoAddressTip.text = "家庭地址"
            } else if (mActivityParams!!.appBusinessType == 2) {
                binding.tvStoreBaseinfoAddressTip.text = "物业地址"
            } else {
                binding.tvStoreBaseinfoAddressTip.text = "家庭地址"
            }
        }
    }

    fun initData(data: ViewData) {
        // The model is built from the Activity's application, so it depends on the same Activity
        // cast used in initView.
        mViewModel = SelectAreaModel((context as Activity).application)

        streetData = ArrayList()
        communityData = ArrayList()

        locationData = AreaSelectDto()

        val storeAreaName = mActivityParams?.storeAreaName
        val storeAreaLevel = mActivityParams?.storeAreaLevel
        val storeAreaCode = mActivityParams?.storeAreaCode

        // Store area parameters are applied before the saved value. With level "3", this can lock
        // the district and prefetch its streets even when no saved data exists.
        requestAreaData(storeAreaName, storeAreaLevel, storeAreaCode)

        // areaData is replaced here only when modelValue is non-empty. Otherwise it stays an
        // empty AreaData until a code 6 notification arrives.
        if (data.viewDataItem.modelValue.length > 0) {

            // The saved JSON replaces the empty record, and its fields then fill each row.
            areaData = GsonUtil.parseMessage(data.viewDataItem.modelValue, AreaData::class.java)

            setDistrictName(areaData.province, areaData.city, areaData.district)
            binding.tvStoreStreetName.text = areaData.street
            binding.tvStoreBaseinfoAddress.text = areaData.locataddress
            binding.tvStoreBaseinfoCommunity.text = areaData.community
            // In edit mode this setText fires the text watcher. As a result, locataddress and the
            // location label end up equal to address, overwriting the value set two lines above.
            binding.etStoreBaseinfoLocationReal.setText(areaData.address)

            //构造经纬度
            locationData.latitude = areaData.latitude
            locationData.longitude = areaData.longitude
            locationData.address = areaData.address

            // Streets and communities for the saved codes are prefetched so both dialogs have
            // options without the user first re-choosing a district.
            mViewModel.getStreetInfo(areaData.districtcode)
            mViewModel.getCommunityData(areaData.streetcode)
        }

        // The observers are attached after the requests. LiveData gives a newly active observer
        // its latest value, so results that arrived earlier are still delivered.
        observerData()
    }

    private fun observerData() {

        // Null results are skipped. Non-null results are appended rather than replacing the list,
        // which is why every caller clears the list before requesting again.
        mViewModel.mStreetData.observe(mOwner, Observer {
            if (it != null) {
                streetData.addAll(it)
            }
        })

        mViewModel.mCommunityData.observe(mOwner, Observer {
            if (it != null) {
                communityData.addAll(it)
            }
        })
    }

    override fun isVisibleLine(isVisible: Boolean) {
        if (isVisible) {
            // Shows or removes the bottom divider; GONE also frees the divider's space in the
            // layout.
            binding.viewAreaLine.visibility = View.VISIBLE
        } else {
            binding.viewAreaLine.visibility = View.GONE
        }
    }

    override fun checkItemInputData(): Boolean {

        // The checks run only when the item is required, that is, when modelMust is 1. They go in
        // the order district, street, detail, location. A row is checked only if it is visible,
        // and the first empty field sets errMsg and returns false.
        if (mData.viewDataItem.modelMust == 1) {
            if (binding.storeDistrictNameLl.visibility == View.VISIBLE && areaData.district.length == 0) {
                mData.itemResult.errMsg = "请填写区域信息"
                return false
            }

            if (binding.storeStreetNameLl.visibility == View.VISIBLE && areaData.street.length == 0) {
                mData.itemResult.errMsg = "请填写街道信息"
                return false
            }

            if (binding.rlDetailLocation.visibility == View.VISIBLE && areaData.address.length == 0) {
                mData.itemResult.errMsg = "请填写详细地址"
                return false
            }

            if (binding.rlLocation.visibility == View.VISIBLE && areaData.locataddress.length == 0) {
                mData.itemResult.errMsg = "请填写标识位置"
                return false
            }
        }

        return true
    }

    override fun getViewData(): ViewData {
        //转成json
        val gson = Gson()
        // Gson serializes the whole areaData, including code fields the user never sees, into
        // modelValue. The same mData instance is then returned.
        val jsonString = gson.toJson(areaData)

        mData.viewDataItem.modelValue = jsonString

        return mData
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_store_district_name -> {
                // An empty area code, or "000000", opens the district picker with no limit. When
                // both level and code are set, they are passed as "level-code"; for example, level
                // "3" and code "X" give "3-X". A code with an empty level falls through to the
                // unrestricted call.
                if (TextUtils.isEmpty(mActivityParams?.storeAreaCode) || "000000" == mActivityParams?.storeAreaCode) {
                    //请求全部
                    SelectDistrictActivity.startActivityForResult(context)

                } else if (!TextUtils.isEmpty(mActivityParams?.storeAreaLevel) &&
                    !TextUtils.isEmpty(mActivityParams?.storeAreaCode)
                ) {
                    SelectDistrictActivity.startActivityForResult(
                        context,
                        mActivityParams?.storeAreaLevel + "-" + mActivityParams?.storeAreaCode
                    )
                } else {
                    SelectDistrictActivity.startActivityForResult(context)

                }
            }
            R.id.tv_store_street_name -> {
                // Opens the street dialog built from streetData.
                showTitleDialog()
            }
            R.id.tv_store_baseinfo_community -> {
                // Opens the community dialog built from communityData.
                setCommunity()
            }
            R.id.iv_store_baseinfo_location -> {
                // Starts the map-based location picker.
                goToLocation()
            }
        }
    }

    private fun setDistrictName(provinceName: String?, cityName: String?, districtName: String?) {
        // The district text is shown only when all three names are non-empty. When the store level
        // is "3", the row is also disabled so the district cannot be changed.
        if (!TextUtils.isEmpty(provinceName) && !TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(
                districtName
            )
        ) {
            binding.tvStoreDistrictName.text = provinceName + cityName + districtName
            if (!TextUtils.isEmpty(mActivityParams?.storeAreaLevel)) {
                if (mActivityParams?.storeAreaLevel == "3") {
                    binding.tvStoreDistrictName.isEnabled = false
                }
            }
        }
    }

    private fun requestAreaData(
        storeAreaName: String?,
        storeAreaLevel: String?,
        storeAreaCode: String?
    ) {

        // Only level "3" with a non-empty name acts here: it shows that fixed district, disables
        // the row, and prefetches its streets. Any other level leaves the row unchanged.
        if (!TextUtils.isEmpty(storeAreaLevel) && storeAreaLevel == "3") {
            if (!TextUtils.isEmpty(storeAreaName)) {
                binding.tvStoreDistrictName.text = storeAreaName
                binding.tvStoreDistrictName.isEnabled = false
                //请求街道
                if (storeAreaCode != null) {
                    mViewModel.getStreetInfo(storeAreaCode)
                }
            }
        } else if (!TextUtils.isEmpty(storeAreaLevel)) {
            if (storeAreaLevel == "2") {
            }

        }
    }

    //设置街道
    private fun showTitleDialog() {
        // The dialog is built with its listener only when it does not exist yet and streetData has
        // entries. If the list is empty on the first click, the else branch below builds it
        // without wheel data, and later clicks load streetData through the reuse branch.
        if (streetDialog == null) {
            if (!streetData.isEmpty()) {
                if (streetData.size > 0) {
                    streetDialog = AreaSelectorDialog(context)
                    streetDialog?.setTitle("街道/镇")
                    val size = Point()
                    (context as Activity).windowManager.defaultDisplay.getSize(size)
                    streetDialog?.setDisplayWidth(size.x)
                    // The dialog is set up with setCls(1), and the chosen entry always arrives in
                    // currentProvince; currentCity and currentArea are not read.
                    streetDialog?.setCls(1)
                    streetDialog?.setOnAddressChangedListener(object :
                        AreaSelectorDialog.OnAddressChangedListener {
                        override fun onConfirmed(
                            currentProvince: DataModel?,
                            currentCity: DataModel?,
                            currentArea: DataModel?
                        ) {
                            streetDialog?.dismiss()
                            if (currentProvince != null) {
                                areaData.street = currentProvince.name;
                                areaData.streetcode = currentProvince.code;
                                binding.tvStoreStreetName.text = currentProvince.name
                                // Choosing a street clears the community name and resets its code
                                // to a fixed value, then requests communities for the new street
                                // code, since the old community no longer applies.
                                areaData.community = ""
                                areaData.communitycode = "00000000-0000-0000-0000-000000000000"
                                binding.tvStoreBaseinfoCommunity.text = ""

                                communityData.clear()
                                mViewModel.getCommunityData(currentProvince.code)
                            }
                        }

                        override fun onCanceled() {
                            streetDialog?.dismiss()
                        }
                    })
                }
            }
        }

        if (streetDialog != null) {
            // The initial selection is the first street's name. When the list is empty, a fixed
            // placeholder name is used instead.
            val rs = if (!streetData.isEmpty() && streetData.size > 0) {
                streetData[0].name
            } else {
                "食药所"
            }
            // The cast holds because initData assigns an ArrayList to streetData and the field is
            // never reassigned.
            streetDialog?.setFristWheelData(streetData as java.util.ArrayList<DataModel>, rs)
            streetDialog?.show()
        } else {
            streetDialog = AreaSelectorDialog(context)
            streetDialog?.setTitle("街道/镇")
            val size = Point()
            (context as Activity).windowManager.defaultDisplay.getSize(size)
            streetDialog?.setDisplayWidth(size.x)
            streetDialog?.setCls(1)
            streetDialog?.setOnAddressChangedListener(object :
                AreaSelectorDialog.OnAddressChangedListener {
                override fun onConfirmed(
                    currentProvince: DataModel?,
                    currentCity: DataModel?,
                    currentArea: DataModel?
                ) {
                    streetDialog?.dismiss()
                    if (currentProvince != null) {
                        areaData.street = currentProvince.name
                        areaData.streetcode = currentProvince.code
                        binding.tvStoreStreetName.text = currentProvince.name

                        areaData.community = ""
                        areaData.communitycode = "00000000-0000-0000-0000-000000000000"
                        binding.tvStoreBaseinfoCommunity.text = ""

                        communityData.clear()
                        mViewModel.getCommunityData(currentProvince.code)//请求社区
                    }
                }

                override fun onCanceled() {
                    streetDialog?.dismiss()
                }
            })
            streetDialog?.show()
        }
    }

    //设置社区
    private fun setCommunity() {
        // Follows the same build-or-reuse pattern as showTitleDialog, but it reads communityData
        // and falls back to an empty default name.
        if (communityDialog == null) {
            if (!communityData.isEmpty()) {
                if (communityData.size > 0) {
                    communityDialog = AreaSelectorDialog(context)
                    communityDialog?.setTitle("社区")
                    val size = Point()
                    (context as Activity).windowManager.defaultDisplay.getSize(size)
                    communityDialog?.setDisplayWidth(size.x)
                    communityDialog?.setCls(1)
                    communityDialog?.setOnAddressChangedListener(object :
                        AreaSelectorDialog.OnAddressChangedListener {
                        override fun onConfirmed(
                            currentProvince: DataModel?,
                            currentCity: DataModel?,
                            currentArea: DataModel?
                        ) {
                            communityDialog?.dismiss()
                            // A null selection only closes the dialog and leaves the community
                            // unchanged.
                            if (currentProvince == null) {
                                return
                            }

                            binding.tvStoreBaseinfoCommunity.text = currentProvince.name;
                            areaData.communitycode = currentProvince.code
                            areaData.community = currentProvince.name;
                        }

                        override fun onCanceled() {
                            communityDialog?.dismiss()
                        }
                    })
                }
            }
        }

        if (communityDialog != null) {
            val rs = if (!communityData.isEmpty() && communityData.size > 0) {
                communityData[0].name
            } else {
                ""
            }
            communityDialog?.setFristWheelData(communityData as java.util.ArrayList<DataModel>, rs)
            communityDialog?.show()
        } else {
            communityDialog = AreaSelectorDialog(context)
            communityDialog?.setTitle("社区")
            val size = Point()
            (context as Activity).windowManager.defaultDisplay.getSize(size)
            communityDialog?.setDisplayWidth(size.x)
            communityDialog?.setCls(1)
            communityDialog?.setOnAddressChangedListener(object :
                AreaSelectorDialog.OnAddressChangedListener {
                override fun onConfirmed(
                    currentProvince: DataModel?,
                    currentCity: DataModel?,
                    currentArea: DataModel?
                ) {
                    communityDialog?.dismiss()
                    if (currentProvince == null) {
                        return
                    }
                    binding.tvStoreBaseinfoCommunity.text = currentProvince.name;
                    areaData.communitycode = currentProvince.code
                    areaData.community = currentProvince.name;
                }

                override fun onCanceled() {
                    communityDialog?.dismiss()
                }
            })
            communityDialog?.show()
        }
    }

    //定位按钮，跳转到定位页面
    private fun goToLocation() {
        // Without a network connection, the picker is not opened; a toast is shown instead.
        if (!NetStatus.hasNet(context)) {
            BaseToastV.getInstance(context)
                .showToastShort(context.getString(R.string.errcode_network_unavailable))
            return
        }
        val areaContent = binding.tvStoreDistrictName.text.toString()
        // The picker implementation is looked up by name through ImplerControl and cast directly
        // to IStartChangeAreaInterface.
        val startChangeAreaInterface =
            ImplerControl.getInstance().getImpl(
                LiveContants.LIVECOMCONTANTS, "IStartChangeAreaInterface",
                null
            ) as IStartChangeAreaInterface

        // An empty district text is passed as null rather than as an empty string; otherwise the
        // shown district names are passed along with locationData.
        if (TextUtils.isEmpty(areaContent)) {
            startChangeAreaInterface.startSelectAddressActivity(
                context, locationData, null,
                false
            )
        } else {
            startChangeAreaInterface.startSelectAddressActivity(
                context, locationData, areaContent,
                false
            )
        }
    }

    private fun setBaseInfoLocationData(location: AreaSelectDto?) {

        // Results with no district or no address are ignored entirely.
        if (location == null) return
        if (location.district == null || location.address == null) {
            return
        }
        val districtcode = location.provinceCode
        val addresscode = location.address
        // The location's provinceCode and address text are checked against the current province.
        // On a mismatch, checkChoiceAreaCode shows its own dialog and nothing is copied.
        val eq: Boolean = checkChoiceAreaCode(districtcode, addresscode)
        if (eq) {
            val locationStr = location.locationAddress

            if (!TextUtils.isEmpty(locationStr)) {
                binding.tvStoreBaseinfoAddress.text = locationStr
                // In edit mode this setText runs the watcher, which sets address and locataddress
                // to locationStr. The lines below then replace address with location.address when
                // it is non-null.
                binding.etStoreBaseinfoLocationReal.setText(locationStr)
            }

            val address = location.address
            if (address != null) {
                areaData.address = address
            }

            if (locationStr != null) {
                areaData.locataddress = locationStr
            }

            // Only non-null fields overwrite areaData, so any part the result lacks keeps its
            // previous value.
            if (location.city != null) {
                areaData.city = location.city
            }
            if (location.cityCode != null) {
                areaData.citycode = location.cityCode
            }
            if (location.district != null) {
                areaData.district = location.district
            }
            if (location.districtCode != null) {
                areaData.districtcode = location.districtCode
            }
            if (location.latitude != null) {
                areaData.latitude = location.latitude
            }
            if (location.longitude != null) {
                areaData.longitude = location.longitude
            }
            if (location.province != null) {
                areaData.province = location.province
            }
            if (location.provinceCode != null) {
                areaData.provincecode = location.provinceCode
            }
        }

    }

    /**
     * 检测定位返回结果解析出来的code 与初始化城市code是否一致
     */
    private fun checkChoiceAreaCode(districtcode: String, addresscode: String): Boolean {
        // The province code comes from areaData when present. Otherwise it is looked up as the
        // parent of districtcode with its first two characters removed; for example, "ABCDEF"
        // becomes "CDEF". A districtcode only one character long makes substring throw.
        val provinccode = if (!TextUtils.isEmpty(areaData.provincecode)) {
            areaData.provincecode
        } else {
            val startChangeAreaInterface: IStartChangeAreaInterface =
                ImplerControl.getInstance().getImpl(
                    LiveContants.LIVECOMCONTANTS, "IStartChangeAreaInterface",
                    null
                ) as IStartChangeAreaInterface

            var code: String
            if (!TextUtils.isEmpty(areaData.districtcode)) {
                // 获取省级地区id
                val provinceAreaCode = areaData.districtcode.substring(2)
                val parentArea: AreaDto? =
                    startChangeAreaInterface.getParentAreaContaintOneLevel(provinceAreaCode)

                if (parentArea == null || TextUtils.isEmpty(parentArea?.code)) {
                    code = ""
                } else {
                    code = parentArea.code
                }
            } else {
                code = ""
            }
            code
        }

        // The check is skipped, and true is returned, when the address is empty or contains a
        // fixed region name, or when either code is empty. A mismatch is decided by substring
        // containment: a province code of "PQ12" contains "Q1" and so passes.
        if (!TextUtils.isEmpty(addresscode) && !addresscode.contains("新疆")) {
            if (!TextUtils.isEmpty(districtcode)) {
                if (!TextUtils.isEmpty(provinccode)) {
                    if (!provinccode.contains(districtcode)) {
                        // The dialog cannot be cancelled, and its only button reopens the location
                        // picker.
                        val builder =
                            AlertDialog.Builder(context).setCancelable(false)
                                .setMessage("您选择的所在位置不在所选区域范围内！")
                                .setPositiveButton("去修改") { dialog, which ->
                                    dialog.dismiss()
                                    goToLocation()
                                }
                        val dialog = builder.create()
                        dialog.show()
                        return false;
                    }
                }
            }
        }

        return true
    }
}
