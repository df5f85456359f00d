/*
 * Picks the widget for one store-info item by its modelCode and builds it with the context, the
 * item's ViewData and the activity parameters. It then sets whether the widget draws its divider
 * line. Only the label, scope and area widgets get the lifecycle owner and the shared transmit
 * LiveData, and only the certificate image widget gets the interactive page. An empty code yields
 * null, so the caller has to skip that item, and any code not listed becomes a plain edit-text
 * row.
 */
package com.jh.einfo.autogenerate.factory

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.jh.einfo.autogenerate.Iinterfaces.IModelCode
import com.jh.einfo.autogenerate.Iinterfaces.IStoreViewInteractive
import com.jh.einfo.autogenerate.bean.ActivityParams
import com.jh.einfo.autogenerate.bean.ViewData
import com.jh.einfo.autogenerate.bean.ViewDataTransmit
import com.jh.einfo.autogenerate.decorateView.BaseView
import com.jh.einfo.autogenerate.widgets.ComboCertImageView
import com.jh.einfo.autogenerate.widgets.ComboEditTextView
import com.jh.einfo.autogenerate.widgets.ComboLabelListView
import com.jh.einfo.autogenerate.widgets.ComboLogoImageView
import com.jh.einfo.autogenerate.widgets.ComboScopeListView
import com.jh.einfo.autogenerate.widgets.ComboSelectAreaView

/**
 * 按配置项的 code 生成控件：标签、经营品类、位置、门店图片、证照图片，其余为输入框
 */
object GenerateViewFactory {

    fun genraterView(
        context: Context,
        owner: LifecycleOwner,
        viewData: ViewData,
        activityParams: ActivityParams,
        transmitData: LiveData<ViewDataTransmit>,
        interactive: IStoreViewInteractive
    ): BaseView? {
        // The empty-code branch returns straight from the function, so the divider step below
        // never runs for it.
        val view = when (viewData.viewDataItem.modelCode) {
            "" -> return null
            IModelCode.SE_BASEINFO_LABEL -> ComboLabelListView(context, viewData, owner, transmitData, activityParams)
            IModelCode.SE_STORETYPE_MEALCATE -> ComboScopeListView(context, viewData, owner, transmitData, activityParams)
            IModelCode.SE_BASEINFO_LOCATION -> ComboSelectAreaView(context, owner, viewData, transmitData, activityParams)
            // Store image, home logo and home image items all share the logo image widget.
            IModelCode.SE_BASEINFO_STOREIMG, IModelCode.SE_ADVER_HOMELOGO, IModelCode.SE_ADVER_HOMEIMG ->
                ComboLogoImageView(context, viewData, activityParams)
            // Three certificate-style codes share the one widget that can ask the page to
            // re-layout through interactive.
            IModelCode.SE_APTITUDE_FOODING, IModelCode.SE_LEVEL_LEVELIMG, IModelCode.SE_MEDICAL_IMG ->
                ComboCertImageView(context, viewData, activityParams, interactive)
            else -> ComboEditTextView(context, viewData, activityParams)
        }
        // StoreMode's default visibleLine is true, so an item that does not set it shows its
        // divider.
        view.isVisibleLine(viewData.viewDataItem.visibleLine)
        return view
    }
}
