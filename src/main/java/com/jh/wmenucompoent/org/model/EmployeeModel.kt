/*
 * ViewModel that reads the org.json text through JsonUtil, parses it into EmployeeBean and
 * publishes its user list on employees.
 */
package com.jh.wmenucompoent.org.model

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.jh.current.lifecycle.BaseViewModel
import com.jh.wmenucompoent.org.manager.JsonUtil

class EmployeeModel(application : Application) : BaseViewModel(application) {

    val employees: MutableLiveData<List<EmployeeInfo>> = MutableLiveData()

    fun getEmployee(context: Context) {
        val jsonStr = JsonUtil.getJson(context, "org.json")
        val employeeBean: EmployeeBean = JsonUtil.JsonToObject(jsonStr, EmployeeBean::class.java)
        // Assigning value rather than calling postValue must happen on the main thread.
        employees.value = employeeBean.data.userList
    }

}
