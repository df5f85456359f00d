/*
 * Wraps one required read-only string, no; equality compares that value.
 */
package com.jh.waiterorder.bean.response

data class SmartNoBean(val no : String)
