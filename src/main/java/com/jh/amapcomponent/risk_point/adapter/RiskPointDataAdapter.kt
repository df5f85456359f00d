/*
 * Binds each risk point record into one row of the item_risk_point_list_data layout for a
 * BaseQuickAdapter list. On every bind, convert fills all text views from the record. Rows are
 * recycled, so each view whose look depends on the record is set in both branches of its
 * condition. Two click handlers pass a URL to a web view screen obtained from ImplerControl. The
 * check button gets one only when currTaskStatus is 1 or 3, and the report area gets one on every
 * row.
 */
package com.jh.amapcomponent.risk_point.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jh.amapcomponent.risk_point.bean.RiskPointListDataResponseData
import com.jh.component.getImpl.ImplerControl
import com.jh.jhtool.toast.JHToastUtils
import com.jh.webviewinterface.dto.JHWebViewData
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants
import com.pelmedor.commonlib.amapcomponent.R
import java.math.BigDecimal

/**
 * 风险点列表adapter
 */
class RiskPointDataAdapter(val state: Int) : BaseQuickAdapter<RiskPointListDataResponseData, BaseViewHolder>(R.layout.item_risk_point_list_data) {
    /**
     * BaseQuickAdapter calls this for each visible position. Only currTaskStatus 1 or 3 gives the
     * active "去检查" style with a listener. Any other status, including values not handled here,
     * gets the plain green "已检查" style with its listener cleared, so a recycled row cannot open
     * the previous record's check page.
     */
    override fun convert(helper: BaseViewHolder, item: RiskPointListDataResponseData) {
        //处理状态
        if(item.currTaskStatus == 1 || item.currTaskStatus == 3){
            (helper.getView(R.id.tv_risk_check_go_in) as TextView).setBackgroundResource(R.drawable.bg_risk_point_check_corner)
            (helper.getView(R.id.tv_risk_check_go_in) as TextView).setTextColor(mContext.getColor(android.R.color.white))
            (helper.getView(R.id.tv_risk_check_go_in) as TextView).setText("去检查")
            (helper.getView(R.id.tv_risk_check_go_in) as TextView).setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    // A null or empty pointUrl stops here with a long toast, and no web view is
                    // started.
                    if(TextUtils.isEmpty(item.pointUrl)){
                        JHToastUtils.showLongToast("url为空")
                        return
                    }
                    val jhwebViewData = JHWebViewData()
                    // The parameters are joined with '&', so pointUrl is expected to carry a query
                    // string already. For example, pointUrl "p?a=1" with pointId 7 gives
                    // "p?a=1&submitTag=1&riskCheckId=7".
                    jhwebViewData.setUrl(item.pointUrl + "&submitTag=1" + "&riskCheckId="+item.pointId)
                    // The web view launcher is looked up on each click through ImplerControl, by
                    // component name and interface name. The cast to a non-null type requires this
                    // lookup to return an implementation.
                    val baseDetailJHWebViewManager: IStartJHWebViewActivity =
                        ImplerControl.getInstance()
                            .getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null) as IStartJHWebViewActivity
                    // Opens the page with the adapter's mContext and false as the third argument,
                    // the same call the report handler makes.
                    baseDetailJHWebViewManager.startJHWebViewActivity(mContext, jhwebViewData, false)
                }
            })
        }else{
            (helper.getView(R.id.tv_risk_check_go_in) as TextView).setBackground(null)
            (helper.getView(R.id.tv_risk_check_go_in) as TextView).setTextColor(Color.parseColor("#04A174"))
            (helper.getView(R.id.tv_risk_check_go_in) as TextView).setText("已检查")
            (helper.getView(R.id.tv_risk_check_go_in) as TextView).setOnClickListener(null)
        }

        (helper.getView(R.id.tv_risk_point_pointName) as TextView).setText(item.pointName)
        (helper.getView(R.id.tv_risk_point_pointType) as TextView).setText(item.pointType)
        // The grid and days-left views are hidden for null or empty values and made visible
        // otherwise. Both states are set on every bind so that a recycled row never keeps the
        // other state.
        if(TextUtils.isEmpty(item.pointGrid)){
            (helper.getView(R.id.tv_risk_point_pointGridStr) as TextView).setVisibility(View.GONE)
        }else {
            (helper.getView(R.id.tv_risk_point_pointGridStr) as TextView).setVisibility(View.VISIBLE)
            (helper.getView(R.id.tv_risk_point_pointGridStr) as TextView).setText(item.pointGrid)
        }
        if(TextUtils.isEmpty(item.pointDay)){
            (helper.getView(R.id.tv_risk_point_days_left) as TextView).setVisibility(View.GONE)
        }else{
            (helper.getView(R.id.tv_risk_point_days_left) as TextView).setVisibility(View.VISIBLE)
            (helper.getView(R.id.tv_risk_point_days_left) as TextView).setText(item.pointDay)
        }
        (helper.getView(R.id.tv_risk_point_pointAddr) as TextView).setText(item.pointAddr)
        (helper.getView(R.id.tv_risk_point_pointQuency) as TextView).setText(item.pointQuency)
        // Only the literal text "null" is blanked here; any other value, null included, is passed
        // straight to setText.
        if ("null" != item.pointPersonStr) {
            (helper.getView(R.id.tv_risk_point_pointPersonStr) as TextView).setText(item.pointPersonStr)
        }else{
            (helper.getView(R.id.tv_risk_point_pointPersonStr) as TextView).setText("")
        }
        (helper.getView(R.id.tv_risk_point_pointCycle) as TextView).setText(item.pointCycle)
        (helper.getView(R.id.tv_risk_point_alCount) as TextView).setText(item.alCount.toString()+"次")
        (helper.getView(R.id.tv_risk_point_shCount1) as TextView).setText(item.shCount.toString()+"次")
        // The completion rate is shown as a percentage, so a rate of 0.85 becomes "85%". A null
        // rate clears the text.
        if(item.pointRateStr != null)
            (helper.getView(R.id.tv_risk_point_complete_data) as TextView).setText(convertToPercentage(java.math.BigDecimal(item.pointRateStr)))
        else
            (helper.getView(R.id.tv_risk_point_complete_data) as TextView).setText("")
        (helper.getView(R.id.tv_risk_point_recent_check_person) as TextView).setText(item.rePerson)
        //检查时间
        if("0001.01.01" == item.reTime){
            (helper.getView(R.id.tv_risk_point_check_time) as TextView).setText("                   ")
        }else{
            (helper.getView(R.id.tv_risk_point_check_time) as TextView).setText(item.reTime)
        }

        (helper.getView(R.id.ll_risk_point_reportUrl) as LinearLayout).setOnClickListener(object: View.OnClickListener{
            // Unlike the check button, the report area gets a listener on every row whatever the
            // status. It opens reportUrl as given, without extra parameters.
            override fun onClick(v: View?) {
                if(TextUtils.isEmpty(item.reportUrl)){
                    JHToastUtils.showLongToast("url为空")
                    return
                }
                val jhwebViewData = JHWebViewData()
                jhwebViewData.setUrl(item.reportUrl)
                val baseDetailJHWebViewManager: IStartJHWebViewActivity =
                    ImplerControl.getInstance()
                        .getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null) as IStartJHWebViewActivity
                baseDetailJHWebViewManager.startJHWebViewActivity(mContext, jhwebViewData, false)
            }
        })
    }
    /**
     * Scales a fraction by 100 and drops trailing zeros. toPlainString keeps the result out of
     * exponent form: 0.5 becomes 50.0, which strips to 5E+1 and prints as "50%", while 0.125 gives
     * "12.5%".
     */
    private fun convertToPercentage(decimalValue: BigDecimal): String {
        val percentage = decimalValue.multiply(BigDecimal("100"))
        return percentage.stripTrailingZeros().toPlainString() + "%"
    }
}
