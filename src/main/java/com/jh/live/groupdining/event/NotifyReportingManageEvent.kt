package com.jh.live.groupdining.event

import com.jh.live.governance.model.CoFilerScreenDto

/**
 * describe 发通知
 */
data class NotifyReportingManageEvent(val auditStatus: Int,val searchContent:String,val filter: CoFilerScreenDto?)
