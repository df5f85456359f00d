package com.jh.wmenucompoent.signrecords.activity

import com.jh.wmenucompoent.signrecords.view.DateSelecterDialog

// 定义一个单例对象，实现callBackSData接口
object DateSelectCallback : DateSelecterDialog.callBackSData {
    // 实现接口中的方法，不做任何处理
    override fun getSdata(year: Int, month: Int) {
    }
}
