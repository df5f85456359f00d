/*
 * Wheel-picker callback that stores the chosen year on the activity and refreshes one date label
 * in the time dialog.
 */
package com.jh.autoconfigcomponent.activity

import com.jh.publicintelligentsupersion.views.PbWheelView

internal class HistoricalTaskYearSelectListener(private val activity: HistoricalTaskActivity) :
    PbWheelView.OnSelectListener {

    override fun selecting(id: Int, text: String) {}

    override fun endSelect(id: Int, text: String) {
        // Drops the 年 suffix; month and day are read back from fields the other wheel listeners
        // set.
        activity.year = text.replace("年", "")
        // When swich is true, time_status is updated; otherwise time_end is, both formatted as
        // year-month-day.
        if(activity.swich){
            activity.runOnUiThread {
                activity.tiemDialog?.time_status?.text =  activity.year+"-"+ activity.month+"-"+ activity.day
            }
        }else{
            activity.runOnUiThread {

                activity.tiemDialog?.time_end?.text =  activity.year+"-"+ activity.month+"-"+ activity.day
            }
        }
    }
}
