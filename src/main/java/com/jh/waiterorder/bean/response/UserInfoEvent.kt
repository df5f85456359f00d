/*
 * Carries a required id, while name and phoneNumber may be null.
 */
package com.jh.waiterorder.bean.response

data class UserInfoEvent(val id : String,
                         val name : String?,
                         val phoneNumber : String?)
