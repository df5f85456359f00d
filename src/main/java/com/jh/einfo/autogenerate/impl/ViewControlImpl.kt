/*
 * Builds the store-info item views from the view model's module list and hands each one to the
 * IStoreInfoView host through addItemView. toGeneraterView first scans for certificate-image
 * modules (three fixed model codes) whose JSON value parses to a MapData with key "1". If any is
 * found, only those three kinds are generated; otherwise every module is. It stores the owner and
 * view model, which reSumeView reuses to clear the host and rebuild, so toGeneraterView must run
 * first. handlerItemView with type 1 prunes an already built layout down to certificate items.
 */
package com.jh.einfo.autogenerate.impl

import android.content.Context
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.jh.einfo.autogenerate.Iinterfaces.IStoreInfoView
import com.jh.einfo.autogenerate.Iinterfaces.IViewControl
import com.jh.einfo.autogenerate.bean.MapData
import com.jh.einfo.autogenerate.bean.ViewData
import com.jh.einfo.autogenerate.bean.ViewItemContent
import com.jh.einfo.autogenerate.decorateView.BaseView
import com.jh.einfo.autogenerate.decorateView.TransmitView
import com.jh.einfo.autogenerate.factory.GenerateViewFactory
import com.jh.einfo.autogenerate.viewmodel.StoreInfoModel
import com.jh.einfo.autogenerate.widgets.ComboCertImageView
import com.jh.util.GsonUtil

class ViewControlImpl(private val mContext: Context, private val mIStoreInfoView: IStoreInfoView) :
    IViewControl {

    /**
     * Set by toGeneraterView; because it is lateinit, calling reSumeView before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mOwner: LifecycleOwner

    private lateinit var mViewModel: StoreInfoModel

    override fun toGeneraterView(context: Context, owner: LifecycleOwner, viewmodel: StoreInfoModel) {

        mOwner = owner

        mViewModel = viewmodel

        var hideModuleCertPic: Boolean = false

        // If any certificate image module is flagged with key "1", only certificate image modules are shown
        for (i in 0 until viewmodel.mStoreModelList.value!!.size) {
            val mode = viewmodel.mStoreModelList.value?.get(i)
            if (mode?.modelCode == "se_aptitude_foodimg" ||
                mode?.modelCode == "se_level_levelimg" ||
                mode?.modelCode == "se_medical_img"
            ) {
                // modelValue is a JSON string parsed into MapData; a null key falls back to "0",
                // so only an explicit "1" switches the filter on.
                val mapData = GsonUtil.fromJson(mode?.modelValue, MapData::class.java)
                if ((mapData.key ?: "0") == "1") {
                    hideModuleCertPic = true
                }
            }
        }


        // The second pass builds views in list order, wrapping each module with a fresh
        // ViewItemContent and passing activity params and transmit data to the factory.
        for (i in 0 until viewmodel.mStoreModelList.value!!.size) {
            val mode = viewmodel.mStoreModelList.value?.get(i)
            if (hideModuleCertPic){
                when(mode?.modelCode){
                    "se_aptitude_foodimg", "se_level_levelimg", "se_medical_img" -> {
                        // visibleLine is false only for the last index of the full list, even when
                        // non-certificate modules are skipped; with 4 modules, indices 0 to 2 get
                        // true and index 3 gets false.
                        mode?.visibleLine = i != viewmodel.mStoreModelList.value!!.size - 1
                        val viewItemContent = ViewItemContent()
                        val viewData = ViewData(viewDataItem = mode!!, viewDataItemContent = viewItemContent)
                        val view = GenerateViewFactory.genraterView(context,
                            owner,
                            viewData,
                            viewmodel.mActivityParams,
                            viewmodel.mTransmitData,
                            mIStoreInfoView)
                        // The factory can return null, and such modules simply add nothing.
                        if (view != null) {
                            mIStoreInfoView.addItemView(view)
                        }
                    }

                }
            } else {
                mode?.visibleLine = i != viewmodel.mStoreModelList.value!!.size - 1
                val viewItemContent = ViewItemContent()
                val viewData = ViewData(viewDataItem = mode!!, viewDataItemContent = viewItemContent)
                val view = GenerateViewFactory.genraterView(context,
                    owner,
                    viewData,
                    viewmodel.mActivityParams,
                    viewmodel.mTransmitData,
                    mIStoreInfoView)
                if (view != null) {
                    mIStoreInfoView.addItemView(view)
                }
            }

        }
    }



    /**
     * Only type 1 triggers filtering; any other type leaves the layout unchanged.
     */
    override fun handlerItemView(type: Int,vg: LinearLayout) {
        if (1 == type) {
            filterVgView(vg)
        }
    }

    /**
     * Clears the host's items and regenerates from the view model's current module list, so any
     * list posted since the last build is picked up.
     */
    override fun reSumeView() {
        mIStoreInfoView.removeAllView()
        toGeneraterView(mContext, mOwner, mViewModel)
    }


    fun filterVgView(vg: LinearLayout) {
        // Walks from the last child back to the first so that removing a child does not shift the
        // indices still to be visited.
        for (index in vg.childCount - 1 downTo 0) {
            val childView = vg.getChildAt(index)
            if (childView is BaseView || childView is TransmitView) {
                val itemView = childView as BaseView
                if (itemView.mData.viewDataItem.modelCode == "se_aptitude_foodimg"
                    || itemView.mData.viewDataItem.modelCode == "se_level_levelimg"
                    || itemView.mData.viewDataItem.modelCode == "se_medical_img") {
                    // Certificate items stay, and those that are ComboCertImageView also show
                    // their tip; every other matching item is removed through the host.
                    if (childView is ComboCertImageView) {
                        childView.showTips()
                    }

                } else {
                    mIStoreInfoView.removeItemView(itemView)
                }

            }
        }

    }
}
