/*
 * Wheel-picker callback that stores the chosen month on the activity and refreshes one date label
 * in the time dialog.
 */
package com.jh.autoconfigcomponent.activity

import com.jh.publicintelligentsupersion.views.PbWheelView

internal class HistoricalTaskMonthSelectListener(private val activity: HistoricalTaskActivity) :
    PbWheelView.OnSelectListener {

    override fun selecting(id: Int, text: String) {}

    override fun endSelect(id: Int, text: String) {
        // Removes the 月 suffix; the label is then rebuilt from the activity's shared year, month
        // and day fields.
        activity.month = text.replace("月", "")
        // True updates time_status and false updates time_end, so only the label being edited
        // changes.
        if(activity.swich){
            activity.runOnUiThread {

                activity.tiemDialog?.time_status?.text = activity.year+"-"+ activity.month+"-"+ activity.day
            }

        }else{
            activity.runOnUiThread {
                activity.tiemDialog?.time_end?.text = activity.year+"-"+ activity.month+"-"+ activity.day
            }
        }
    }

}
