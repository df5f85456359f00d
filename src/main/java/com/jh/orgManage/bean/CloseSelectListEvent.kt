/*
 * Carries one mutable Boolean flag that data-class equality compares.
 */
package com.jh.orgManage.bean

data class CloseSelectListEvent(var isClose: Boolean) {
}
