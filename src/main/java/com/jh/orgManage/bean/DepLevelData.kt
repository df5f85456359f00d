/*
 * Holds mutable, nullable department id and name values as one pair.
 */
package com.jh.orgManage.bean

data class DepLevelData(var depId: String?, var depName: String?) {

}
