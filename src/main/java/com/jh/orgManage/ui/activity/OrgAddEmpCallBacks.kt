/*
 * Network and view callbacks for OrgAddEmpActivity; each holds the activity and writes straight
 * into its fields and binding. The roles load comes first: RolesCallBack stores the role list and,
 * when booleanExtra is true, starts four further loads, making one show-loading call before each.
 * PersonInfoCallBack marks the employee's roles in rolesList, so it gives the right selection only
 * after the roles have arrived. The other classes toggle role chips, hide the submit bar while the
 * keyboard is shown, and close or report the sharing-relation responses.
 */
package com.jh.orgManage.ui.activity

import android.view.View
import android.widget.LinearLayout
import com.jh.common.enterpriselogin.util.SoftKeyBoardListener
import com.jh.jhpicture.imageload.loader.JHImageLoader
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.jhtool.toast.JHToastUtils
import com.jh.orgManage.bean.OrgAddEmpBean
import com.jh.orgManage.bean.OrgGetEmployInfoResponseBean
import com.jh.qgp.network.okhttp.response.IResponseHandler
import okhttp3.Response

/**
 * The organisation's roles; an edit then loads the employee, the detection, the health
 * certificate and the certificate list.
 */
class RolesCallBack(private val activity: OrgAddEmpActivity) : ICallBack<OrgAddEmpBean.ResponseBean> {
    /**
     * Hides the loader started for the roles request before anything else happens.
     */
    override fun success(result: OrgAddEmpBean.ResponseBean?) {
        activity.processHideLoadingStart()
        activity.rolesList = result?.data
        // When booleanExtra is false only the roles are loaded and the form stays empty.
        if (activity.booleanExtra) {
            // Each follow-up load gets its own show-loading call, four in all.
            activity.processShowLoadingStart()
            activity.setPersonInfo()
            activity.processShowLoadingStart()
            activity.setHealthCheck()
            activity.processShowLoadingStart()
            activity.setHealthCertification()
            activity.processShowLoadingStart()
            activity.setCertificationList()
        }
    }

    /**
     * The role list keeps its previous value; a null message shows no toast.
     */
    override fun fail(errorMsg: String?, isNoNetwork: Boolean) {
        activity.processHideLoadingStart()
        if (errorMsg != null) JHToastUtils.showLongToast(errorMsg)
    }
}

/**
 * Fills the form with the employee being edited; its roles ("id,name|id,name") come selected.
 */
class PersonInfoCallBack(private val activity: OrgAddEmpActivity) : ICallBack<OrgGetEmployInfoResponseBean> {
    override fun success(result: OrgGetEmployInfoResponseBean?) {
        activity.processHideLoadingStart()
        // A null result leaves the form unfilled, although the loader is already hidden.
        if (result == null) return
        activity.editPersonInfo = result
        // Stored as an empty string rather than null when the employee has no head icon.
        activity.orgAddEmpImgHeadUrl = result.headerIcon ?: ""
        activity.activityBinding.apply {
            orgPersonInfoItemName.setText(result.name)
            orgPersonInfoItemPersonAccount.setText(result.loginAccount)
            // The login account cannot be edited once the employee exists.
            orgPersonInfoItemPersonAccount.isEnabled = false
            orgPersonInfoItemWorkNum.setText(result.empRelationCode)
            orgPersonInfoItemIsLeader.isChecked = result.isLeaders
            orgPersonInfoItemDepartName.text = result.deptName
            JHImageLoader.with(activity).url(result.headerIcon).rectRoundCorner(5).into(orgAddEmpImgHeadIcon)
            result.areaCode?.let {
                activity.areaCodeText = it
                areaCode.text = it
            }
            orgAddEmpStates.visibility = View.VISIBLE
            // A tap sets employeeEnable true only for the on-duty button and keeps exactly one of
            // the two buttons selected.
            val state = View.OnClickListener { v ->
                activity.employeeEnable = v == orgAddEmpStatesBeOn
                orgAddEmpStatesBeOn.isSelected = activity.employeeEnable
                orgAddEmpStatesLeave.isSelected = !activity.employeeEnable
            }
            orgAddEmpStatesBeOn.setOnClickListener(state)
            orgAddEmpStatesLeave.setOnClickListener(state)
            // Calls the listener directly, so the first selection follows isEnable without a tap.
            state.onClick(if (result.isEnable) orgAddEmpStatesBeOn else orgAddEmpStatesLeave)
        }
        // For example, roleInfo "7,Admin|9,Clerk" gives ids [7, 9]; a null roleInfo gives an empty
        // list, so every role ends up unselected.
        val ids = result.roleInfo?.split("|")?.map { it.substringBefore(",") } ?: emptyList()
        activity.rolesSelectList.clear()
        activity.rolesList?.forEach {
            // Uses rolesList from RolesCallBack; while that list is null no role is marked and
            // rolesSelectList stays empty.
            it.selected = it.id in ids
            if (it.selected) activity.rolesSelectList.add(it)
        }
        // Clears the old chips, then draws only the selected roles, passing false to
        // processingRole.
        activity.activityBinding.orgAddEmpRoleList.removeAllViews()
        activity.processingRole(activity.activityBinding.orgAddEmpRoleList, activity.rolesSelectList, false)
    }

    override fun fail(errorMsg: String?, isNoNetwork: Boolean) {
        activity.processHideLoadingStart()
        if (errorMsg != null) JHToastUtils.showLongToast(errorMsg)
    }
}

/**
 * A role chip in the role dialog: a tap selects or unselects the role and redraws the chips.
 */
class ProcessingRoleClickListener(
    private val roles: ArrayList<OrgAddEmpBean.DataBean>,
    private val tagLayout: LinearLayout
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The chip's tag must be its index in roles, as set when the chips were drawn.
        val role = roles[v.tag as Int]
        role.selected = !role.selected
        // Every chip is rebuilt after the toggle; the layout's context must be an
        // OrgAddEmpActivity for the cast to succeed.
        tagLayout.removeAllViews()
        (tagLayout.context as OrgAddEmpActivity).processingRole(tagLayout, roles, true)
    }
}

/**
 * Keeps the submit bar out of the way while the keyboard is up.
 */
class SoftKeyBoardChangeListener(private val activity: OrgAddEmpActivity) : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
    /**
     * height is not used; only the submit bar's visibility changes.
     */
    override fun keyBoardShow(height: Int) {
        activity.activityBinding.orgAddEmpSubmit.visibility = View.GONE
    }

    override fun keyBoardHide(height: Int) {
        activity.activityBinding.orgAddEmpSubmit.visibility = View.VISIBLE
    }
}

/**
 * The store relation (source type 6) of a new family member; a failure is told.
 */
open class SaveSharingRelationHandler : IResponseHandler {
    /**
     * Only closes the response body; a success shows nothing.
     */
    override fun onSuccess(response: Response) {
        response.close()
    }

    /**
     * Shows the server's message as a long toast.
     */
    override fun onFailure(statusCode: Int, error_msg: String?) {
        JHToastUtils.showLongToast(error_msg)
    }

    override fun onProgress(currentBytes: Long, totalBytes: Long) {
    }
}

/**
 * The store relation (source type 13) of a new employee.
 */
class SaveSharingRelationTypeHandler : SaveSharingRelationHandler()
