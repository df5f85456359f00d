/*
 * Shows the result of the health-check detail request in OrgPersonInfoActivity. Both outcomes
 * first hide the activity's loading indicator. A usable response fills the health-check row with
 * the check date and a round-cornered picture, and tapping the picture is handed to
 * HealthCheckPicClickListener. Otherwise the row and its divider line are hidden.
 */
package com.jh.orgManage.ui.activity

import android.view.View
import com.jh.jhpicture.imageload.loader.JHImageLoader
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.orgManage.bean.GetHsDetectInfoResponseBean

class HealthCheckCallback(private val activity: OrgPersonInfoActivity):ICallBack<GetHsDetectInfoResponseBean> {

    override fun success(resp: GetHsDetectInfoResponseBean?) {
        activity.processHideLoading()
        // A null response changes nothing apart from the loading indicator.
        if (resp != null) {
            if (resp.content == null) {
                activity.orgPersonInfoLine6.visibility = View.GONE
                activity.orgPersonClHealthyCheck.visibility = View.GONE
            } else {
                // The row is hidden only when both fields are empty. If only one is empty, the row
                // still shows and gets the empty value.
                if (resp.content.btime.isEmpty() && resp.content.imgurl.isEmpty()) {
                    activity.orgPersonInfoLine6.visibility = View.GONE
                    activity.orgPersonClHealthyCheck.visibility = View.GONE
                    return
                }
                activity.orgPersonTvHealthyCheckDate.text = resp.content.btime
                JHImageLoader.with(activity)
                        .url(resp.content.imgurl).rectRoundCorner(5)
                        .into(activity.orgPersonTvHealthyCheckPic)
                // The listener receives the whole response and this callback.
                activity.orgPersonTvHealthyCheckPic.setOnClickListener(
                        HealthCheckPicClickListener(resp, this)
                )
            }
        }
    }

    override fun fail(errMsg: String?, isNoNetWork: Boolean) {
        activity.processHideLoading()
    }

}
